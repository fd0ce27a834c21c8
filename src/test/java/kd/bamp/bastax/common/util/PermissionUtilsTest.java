/*
 * Saves one bastax app, the bastax_taxorg entity with its own app id, and five permission grants
 * for two users, then checks PermissionUtils on org lists, all-org permission and single
 * permission items. The current user comes from RequestContext, set at the start of each test.
 * Calls that take a form read the app number from its show parameter and the entity from the view,
 * falling back to the entity's own app when the app number is unknown; a list view is checked
 * against its bill form.
 */
package kd.bamp.bastax.common.util;

import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bamp.bastax.common.constant.PermItemConst;
import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.mvc.list.ListView;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class PermissionUtilsTest {

    /** User 701 may view tax orgs 71 and 72; user 702 may view them in all orgs, and add them under the entity's app. */
    @BeforeClass
    public static void fillHost() {
        BusinessDataServiceHelper.save("bos_app", row("id", "app-bastax", "number", "bastax"));
        // bizappid points the entity at app-entity, which is the fallback when a caller names an
        // unknown app.
        BusinessDataServiceHelper.save("bos_entityobject",
                row("id", "bastax_taxorg", "number", "bastax_taxorg", "alias", "t_bastax_taxorg", "bizappid", "app-entity"));
        // Grants 1 to 3 name one org each; grant 4 names no org, which counts as permission in
        // every org; grant 5 gives ADDNEW only under app-entity.
        BusinessDataServiceHelper.save("perm_grant",
                row("id", 1L, "user", 701L, "app", "app-bastax", "entity", "bastax_taxorg", "permitem", PermItemConst.VIEW, "org", 71L),
                row("id", 2L, "user", 701L, "app", "app-bastax", "entity", "bastax_taxorg", "permitem", PermItemConst.VIEW, "org", 72L),
                row("id", 3L, "user", 701L, "app", "app-bastax", "entity", "bastax_stage", "permitem", PermItemConst.VIEW, "org", 73L),
                row("id", 4L, "user", 702L, "app", "app-bastax", "entity", "bastax_taxorg", "permitem", PermItemConst.VIEW),
                row("id", 5L, "user", 702L, "app", "app-entity", "entity", "bastax_taxorg", "permitem", PermItemConst.ADDNEW));
    }

    /**
     * A minimal form view with only the show parameter carrying the app number and the entity id.
     */
    private static IFormView form(String appNumber, String entityId) {
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setAppId(appNumber);
        return new IFormView() {
            @Override
            public FormShowParameter getFormShowParameter() {
                return showParameter;
            }

            @Override
            public String getEntityId() {
                return entityId;
            }
        };
    }

    @Test
    public void listsPermittedOrgsOfUser() {
        RequestContext.set(701L, 71L);
        // The form overload with no item returns the same orgs as the VIEW call below, 71 and 72.
        assertEquals(Arrays.asList(71L, 72L), PermissionUtils.getAllPermOrgs(form("bastax", "bastax_taxorg")).getHasPermOrgs());
        assertEquals(Arrays.asList(71L, 72L),
                PermissionUtils.getAllPermOrgs("bastax", "bastax_taxorg", PermItemConst.VIEW).getHasPermOrgs());
        // Grants are per entity: the stage grant gives org 73 only, with no overlap with the
        // tax-org grants.
        assertEquals(Collections.singletonList(73L),
                PermissionUtils.getAllPermOrgsByUserId("bastax", "bastax_stage", PermItemConst.VIEW, 701L).getHasPermOrgs());

        HasPermOrgResult all = PermissionUtils.getAllPermOrgsByUserId("bastax", "bastax_taxorg", PermItemConst.VIEW, 702L);
        // User 702's VIEW grant has no org, so it means all orgs.
        assertTrue(all.hasAllOrgPerm());
        // User 701 holds no ADDNEW grant, so there is no all-org permission for it.
        assertFalse(PermissionUtils.getAllPermOrgs("bastax", "bastax_taxorg", PermItemConst.ADDNEW).hasAllOrgPerm());
    }

    @Test
    public void emptyUserIdMeansCurrentUser() {
        RequestContext.set(701L, 71L);
        // A null user id falls back to the current user, 701.
        assertEquals(Arrays.asList(71L, 72L),
                PermissionUtils.getAllPermOrgsByUserId("bastax", "bastax_taxorg", PermItemConst.VIEW, null).getHasPermOrgs());
        // A user id of 0 counts as empty too and also falls back to user 701.
        assertEquals(Arrays.asList(71L, 72L),
                PermissionUtils.getAllPermOrgsByUserId("bastax", "bastax_taxorg", PermItemConst.VIEW, 0L).getHasPermOrgs());
    }

    @Test
    public void unknownAppFallsBackToAppOfEntity() {
        RequestContext.set(702L, 71L);
        // nosuchapp matches no bos_app row, so the entity's app, app-entity, is used, where user
        // 702 holds ADDNEW with no org.
        assertTrue(PermissionUtils.getAllPermOrgs("nosuchapp", "bastax_taxorg", PermItemConst.ADDNEW).hasAllOrgPerm());
        assertTrue(PermissionUtils.getAllPermOrgs(form("nosuchapp", "bastax_taxorg"), PermItemConst.ADDNEW).hasAllOrgPerm());
        assertTrue(PermissionUtils.hasSpecificPerm(form("nosuchapp", "bastax_taxorg"), PermItemConst.ADDNEW));
        // With the known app bastax there is no fallback, and ADDNEW was granted only under
        // app-entity, so the check fails.
        assertFalse(PermissionUtils.hasSpecificPerm(form("bastax", "bastax_taxorg"), PermItemConst.ADDNEW));
    }

    @Test
    public void checksPermissionItemOfCurrentUser() {
        RequestContext.set(701L, 71L);
        assertTrue(PermissionUtils.hasSpecificPerm(form("bastax", "bastax_taxorg"), PermItemConst.VIEW));
        // User 701 holds VIEW but not EDIT.
        assertFalse(PermissionUtils.hasSpecificPerm(form("bastax", "bastax_taxorg"), PermItemConst.EDIT));
        RequestContext.set(703L, 71L);
        // User 703 has no grants at all.
        assertFalse(PermissionUtils.hasSpecificPerm(form("bastax", "bastax_taxorg"), PermItemConst.VIEW));
    }

    @Test
    public void listViewIsCheckedAgainstItsBillForm() {
        RequestContext.set(701L, 71L);
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setAppId("bastax");
        // A list whose form id is bos_list and whose bill form is bastax_taxorg.
        ListView list = new ListView(showParameter, "bos_list", "bastax_taxorg");

        // The check uses the list's bill form, bastax_taxorg, where user 701 holds VIEW.
        assertTrue(PermissionUtils.hasSpecificPerm(list, PermItemConst.VIEW));
        assertEquals(Arrays.asList(71L, 72L), PermissionUtils.getAllPermOrgs(list).getHasPermOrgs());
        // A plain form with entity bos_list fails, because no grant names that entity.
        assertFalse(PermissionUtils.hasSpecificPerm(form("bastax", "bos_list"), PermItemConst.VIEW));
    }
}
