/*
 * Seeds orgs, a default org view with its structure, app parameters, permission grants, one
 * referencing business record and a SQL table, then calls the org, database, permission,
 * parameter, reference-check and error-code helpers in turn and prints each result. fillHost has
 * to run before anything else, because every later call reads the rows it saves and the current
 * user and org it puts into RequestContext. The org section chains four OrgUtils calls: the
 * default view id selects the view, that view's orgs come back as maps keyed by org id, the root
 * node is built from them, and the parent-to-children map then hangs each descendant under that
 * root before printTree walks it depth first.
 */
package kd.bamp.bastax.common.example;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.bamp.bastax.common.constant.PermItemConst;
import kd.bamp.bastax.common.enums.QuoteOrgEntityEnum;
import kd.bamp.bastax.common.errorcode.TaxcErrorCode;
import kd.bamp.bastax.common.util.DBUtils;
import kd.bamp.bastax.common.util.OrgUtils;
import kd.bamp.bastax.common.util.PermissionUtils;
import kd.bamp.bastax.common.util.param.SystemParamUtil;
import kd.bamp.bastax.common.validator.TaxorgQuoteValidator;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.tree.TreeNode;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * description: 示例：先扮演平台，向平台替身写入一小组数据，再像插件一样调用本库并打印结果
 */
public class BastaxCommonExample {

    public static void main(String[] args) {
        fillHost();

        System.out.println("== org tree of the default view ==");
        // View 40 is the only view schema saved, and it is marked isdefault with tree type 40, so
        // its id is what this lookup is meant to return.
        Long viewId = OrgUtils.getDefaultViewSchemaInfoId();
        // Org 5 is saved with enable false, and this loader is expected to return enabled orgs
        // only, so org 5 never reaches the printed tree.
        Map<String, Map<String, String>> orgs = OrgUtils.getAllOrgByViewId(viewId);
        TreeNode root = OrgUtils.createTreeNode(orgs);
        // createChildNodes fills root in place, so its return value is not needed here.
        OrgUtils.createChildNodes(OrgUtils.getOrgTreeMap(orgs), root.getId(), root);
        printTree(root);

        System.out.println("== DBUtils query on route taxc ==");
        // Only rows whose fenable is "1" match, so the two enabled taxpayers print; column keys
        // come back upper-cased, hence FID and FNAME rather than the lower-case names in the SQL.
        for (Map<String, Object> row : DBUtils.query("select fid, fname from t_demo_taxpayer where fenable = ? order by fid",
                new Object[] { "1" })) {
            System.out.println(row.get("FID") + " " + row.get("FNAME"));
        }

        System.out.println("== orgs the current user may view as tax orgs ==");
        // User 100 holds VIEW grants on bastax_taxorg for orgs 2 and 4 only, so those two ids are
        // listed.
        System.out.println(PermissionUtils.getAllPermOrgs("bastax", "bastax_taxorg", PermItemConst.VIEW).getHasPermOrgs());

        System.out.println("== overseas tax of org 1 ==");
        // Reads the parameter saved for app tctb, org 1 and key enableoverseastax, whose value is
        // true.
        System.out.println(SystemParamUtil.isOverseasTaxOrg(1L));

        System.out.println("== tax org references ==");
        for (Long orgId : Arrays.asList(3L, 4L)) {
            // The one tctb_declare_main record points at org 3, so org 3 is reported with the
            // entity name and message of the matching reference, while org 4 has no referencing
            // record, gets null and prints as not referenced.
            QuoteOrgEntityEnum quote = TaxorgQuoteValidator.validatorTaxOrgQuote(Collections.singletonList(orgId));
            System.out.println("org " + orgId + ": " + (quote == null ? "not referenced" : quote.getEntityName() + " " + quote.getMessage()));
        }

        System.out.println("== error code ==");
        System.out.println(TaxcErrorCode.TAXC_ORG_ID_IS_NULL_CODE.getCode() + " " + TaxcErrorCode.TAXC_ORG_ID_IS_NULL_CODE.getMessage());
    }

    private static void printTree(TreeNode node) {
        @SuppressWarnings("unchecked")
        Map<String, String> data = (Map<String, String>) node.getData();
        // The root carries level 1 and gets no indent, and each level below adds two spaces, so a
        // level-3 node such as 深圳分公司 gets four; a node whose data lacks level makes parseInt
        // throw.
        String indent = String.join("", Collections.nCopies(Integer.parseInt(data.get("level")) - 1, "  "));
        System.out.println(indent + node.getId() + " " + node.getText() + " level " + data.get("level") + " " + data.get("fullname"));
        for (TreeNode child : node.getChildren()) {
            printTree(child);
        }
    }

    /**
     * 平台的部分：当前用户与组织、组织视图、应用参数、权限、业务数据，以及 taxc 路由上的一张表
     */
    private static void fillHost() {
        // Makes user 100 current with org 1; the permission grants below are keyed by user 100 and
        // the overseas-tax parameter by org 1, so both lookups in main depend on this.
        RequestContext.set(100L, 1L);

        DynamicObject head = row("id", 1L, "name", "总部", "number", "ZB", "enable", true);
        DynamicObject south = row("id", 2L, "name", "华南公司", "number", "HN", "enable", true);
        DynamicObject east = row("id", 3L, "name", "华东公司", "number", "HD", "enable", true);
        DynamicObject shenzhen = row("id", 4L, "name", "深圳分公司", "number", "SZ", "enable", true);
        DynamicObject closed = row("id", 5L, "name", "已停用公司", "number", "TY", "enable", false);
        BusinessDataServiceHelper.save("bos_org", head, south, east, shenzhen, closed);

        // Marked isdefault with tree type 40 so that getDefaultViewSchemaInfoId in main finds it.
        DynamicObject view = row("id", 40L, "isdefault", true, "treetype", "40");
        BusinessDataServiceHelper.save("bos_org_viewschema", view);
        // Each structure row ties one org to view 40 with its parent org and a long number made of
        // the ancestor numbers joined by "!"; the root's parent is null, and isleaf is false only
        // for 总部 and 华南公司, the two orgs with children.
        BusinessDataServiceHelper.save("bos_org_structure",
                row("id", 401L, "view", view, "org", head, "parent", null, "isleaf", false, "longnumber", "ZB"),
                row("id", 402L, "view", view, "org", south, "parent", head, "isleaf", false, "longnumber", "ZB!HN"),
                row("id", 403L, "view", view, "org", east, "parent", head, "isleaf", true, "longnumber", "ZB!HD"),
                row("id", 404L, "view", view, "org", shenzhen, "parent", south, "isleaf", true, "longnumber", "ZB!HN!SZ"),
                row("id", 405L, "view", view, "org", closed, "parent", head, "isleaf", true, "longnumber", "ZB!TY"));

        // Apps are saved with both an id and a number; the parameter and grant rows below refer to
        // apps by id, while main names the app by its number.
        BusinessDataServiceHelper.save("bos_app", row("id", "app-bastax", "number", "bastax"),
                row("id", "app-tctb", "number", "tctb"));
        BusinessDataServiceHelper.save("bos_appparam",
                row("id", 1L, "app", "app-tctb", "org", 1L, "key", "enableoverseastax", "value", true));
        BusinessDataServiceHelper.save("perm_grant",
                row("id", 1L, "user", 100L, "app", "app-bastax", "entity", "bastax_taxorg", "permitem", PermItemConst.VIEW, "org", 2L),
                row("id", 2L, "user", 100L, "app", "app-bastax", "entity", "bastax_taxorg", "permitem", PermItemConst.VIEW, "org", 4L));

        // Registers tctb_declare_main with its table alias before its single record, which
        // references org 3, is saved.
        BusinessDataServiceHelper.save("bos_entityobject",
                row("id", "tctb_declare_main", "number", "tctb_declare_main", "alias", "t_tctb_declare_main"));
        BusinessDataServiceHelper.save("tctb_declare_main", row("id", 1L, "org", east));

        // The table is created through DBUtils without a route, and main reads it back through
        // DBUtils the same way.
        DBUtils.execute("create table t_demo_taxpayer (fid bigint, fname varchar(50), fenable char(1))");
        // The insert runs once per parameter row, and getLongId is called separately for each row
        // so every taxpayer gets its own id.
        DBUtils.executeBatch("insert into t_demo_taxpayer values (?, ?, ?)", Arrays.asList(
                new Object[] { DBUtils.getLongId("t_demo_taxpayer"), "华南公司", "1" },
                new Object[] { DBUtils.getLongId("t_demo_taxpayer"), "华东公司", "1" },
                new Object[] { DBUtils.getLongId("t_demo_taxpayer"), "已停用公司", "0" }));
    }

    /**
     * Arguments alternate name and value; an odd count throws ArrayIndexOutOfBoundsException at
     * the last name, and a name that is not a String throws ClassCastException.
     */
    private static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }
}
