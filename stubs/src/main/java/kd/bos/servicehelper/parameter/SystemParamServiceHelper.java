/* Stand-in for the kd.bos platform (stubs/): app parameters are rows of "bos_appparam" (app, org, key, value). */
package kd.bos.servicehelper.parameter;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.param.AppParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class SystemParamServiceHelper {

    /** The value set for this app, org and key, or null when none is set. */
    public static Object loadAppParameterFromCache(AppParam param, String key) {
        DynamicObjectCollection values = QueryServiceHelper.query("bos_appparam", "value",
                new QFilter[] { new QFilter("app", "=", param.getAppId()), new QFilter("org", "=", param.getOrgId()),
                        new QFilter("key", "=", key) });
        return values.isEmpty() ? null : values.get(0).get("value");
    }
}
