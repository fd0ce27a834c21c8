/* Stand-in for the kd.bos platform (stubs/): an open list, which lists the rows of its bill form. */
package kd.bos.mvc.list;

import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;

public class ListView implements IFormView {

    private final FormShowParameter formShowParameter;

    private final String entityId;

    private final String billFormId;

    public ListView(FormShowParameter formShowParameter, String entityId, String billFormId) {
        this.formShowParameter = formShowParameter;
        this.entityId = entityId;
        this.billFormId = billFormId;
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    public String getBillFormId() {
        return billFormId;
    }
}
