/* Stand-in for the kd.bos platform (stubs/): how a form was opened: here, only the app it was opened in. */
package kd.bos.form;

public class FormShowParameter {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
