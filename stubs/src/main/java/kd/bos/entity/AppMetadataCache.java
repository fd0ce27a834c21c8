/* Stand-in for the kd.bos platform (stubs/): apps are rows of entity "bos_app" (id, number). */
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class AppMetadataCache {

    /** The app with this number, or null when the host has none. */
    public static AppInfo getAppInfo(String appNumber) {
        DynamicObjectCollection apps = QueryServiceHelper.query("bos_app", "id",
                new QFilter("number", "=", appNumber).toArray());
        return apps.isEmpty() ? null : new AppInfo(apps.get(0).getString("id"));
    }
}
