/*
 * Stand-in for the kd.bos platform (stubs/): permission grants are rows of "perm_grant" (user, app,
 * entity, permitem, org); a grant with no org is for all orgs.
 */
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

public class PermissionServiceHelper {

    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNum, String permItemId) {
        List<Long> orgs = new ArrayList<>();
        boolean allOrgs = false;
        for (DynamicObject grant : grants(userId, appId, entityNum, permItemId)) {
            long orgId = grant.getLong("org");
            allOrgs |= orgId == 0L;
            if (orgId != 0L) {
                orgs.add(orgId);
            }
        }
        return new HasPermOrgResult(orgs, allOrgs);
    }

    public static boolean hasSpecificPerm(long userId, String appId, String entityNum, String permItemId) {
        return !grants(userId, appId, entityNum, permItemId).isEmpty();
    }

    private static DynamicObjectCollection grants(long userId, String appId, String entityNum, String permItemId) {
        return QueryServiceHelper.query("perm_grant", "org", new QFilter[] { new QFilter("user", "=", userId),
                new QFilter("app", "=", appId), new QFilter("entity", "=", entityNum),
                new QFilter("permitem", "=", permItemId) });
    }
}
