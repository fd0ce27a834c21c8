/* Stand-in for the kd.bos platform (stubs/): an open form, handed to plug-ins by the host. */
package kd.bos.form;

public interface IFormView {

    FormShowParameter getFormShowParameter();

    String getEntityId();
}
