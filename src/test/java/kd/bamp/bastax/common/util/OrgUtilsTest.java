/*
 * Builds one org view, 9001, in a @BeforeClass step and checks OrgUtils against it: finding
 * default views, loading the view's enabled orgs as string maps or data rows, building the sorted
 * org tree with its level, long number and full name, mapping structure ids to org ids, and
 * reading the old-view sync parameter of the current org. The tree path is getAllOrgByViewId, then
 * getOrgTreeMap for the children lists, then createTreeNode for the root, then createChildNodes to
 * attach the descendants. A few tests build their own maps to cover a missing root, an empty name
 * and sibling order.
 */
package kd.bamp.bastax.common.util;

import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OrgUtilsTest {

    /**
     * The view every shared test reads; view 9002 holds only one leaf row and serves as the view
     * with no tree-type row.
     */
    private static final long VIEW = 9001L;

    /** View 9001: 总部 (1) over 北京 (2) and 上海 (3), 海淀 (4) under 北京, and 停用 (5), disabled. */
    @BeforeClass
    public static void fillHost() {
        DynamicObject head = org(1L, "总部", "ZB", 1L, true);
        DynamicObject beijing = org(2L, "北京", "BJ", 2L, true);
        DynamicObject shanghai = org(3L, "上海", "SH", 2L, true);
        DynamicObject haidian = org(4L, "海淀", "HD", 3L, true);
        DynamicObject disabled = org(5L, "停用", "TY", 2L, false);
        BusinessDataServiceHelper.save("bos_org", head, beijing, shanghai, haidian, disabled);
        DynamicObject view = row("id", VIEW);
        // Structure rows are saved out of tree order, so the tree and map checks cannot rely on
        // insert order.
        BusinessDataServiceHelper.save("bos_org_structure",
                row("id", 900104L, "view", view, "org", haidian, "parent", beijing, "isleaf", true, "longnumber", "ZB!BJ!HD"),
                row("id", 900101L, "view", view, "org", head, "parent", null, "isleaf", false, "longnumber", "ZB"),
                row("id", 900103L, "view", view, "org", shanghai, "parent", head, "isleaf", true, "longnumber", "ZB!SH"),
                row("id", 900102L, "view", view, "org", beijing, "parent", head, "isleaf", false, "longnumber", "ZB!BJ"),
                row("id", 900105L, "view", view, "org", disabled, "parent", head, "isleaf", true, "longnumber", "ZB!TY"),
                row("id", 900201L, "view", row("id", 9002L), "org", head, "parent", null, "isleaf", true, "longnumber", "ZB"));
    }

    /**
     * The pattern argument is stored as orgpattern: 1 for the root, 2 for 北京, 上海 and 停用, 3 for 海淀.
     */
    private static DynamicObject org(long id, String name, String number, long pattern, boolean enable) {
        return row("id", id, "name", name, "number", number, "orgpattern", pattern, "enable", enable);
    }

    @Test
    public void findsDefaultViewSchemaAndLocalDefaultView() {
        // 7002 is the default with tree type 40, while 7003 is also default but of type 10, so
        // getDefaultViewSchemaInfoId must pick by type 40 and not just by isdefault.
        BusinessDataServiceHelper.save("bos_org_viewschema", row("id", 7001L, "isdefault", false, "treetype", "40"),
                row("id", 7002L, "isdefault", true, "treetype", "40"), row("id", 7003L, "isdefault", true, "treetype", "10"));
        // Both local views are marked default, but only 7102 is enabled, so it is the one
        // expected.
        BusinessDataServiceHelper.save("tctb_org_default_view", row("id", 7101L, "isdefault", "1", "enable", "0"),
                row("id", 7102L, "isdefault", "1", "enable", "1"));

        assertEquals(Long.valueOf(7002L), OrgUtils.getDefaultViewSchemaInfoId());
        assertEquals(Long.valueOf(7003L), OrgUtils.getDefaultViewSchemaByTypeId("10"));
        // An unknown tree type gives 0 rather than null.
        assertEquals(Long.valueOf(0L), OrgUtils.getDefaultViewSchemaByTypeId("99"));
        assertEquals(Long.valueOf(7102L), OrgUtils.getLocalDefaultViewId());
    }

    @Test
    public void loadsEnabledOrgsOfViewAsMaps() {
        // Keys are org ids as strings; the disabled org 5 is left out.
        Map<String, Map<String, String>> orgs = OrgUtils.getAllOrgByViewId(VIEW);

        assertEquals(new TreeSet<>(Arrays.asList("1", "2", "3", "4")), orgs.keySet());
        Map<String, String> haidian = orgs.get("4");
        // Every value is a string: parentid holds the parent org's id, and isleaf is "1" or "0".
        assertEquals(Arrays.asList("4", "海淀", "HD", "2", "1", "ZB!BJ!HD"), Arrays.asList(haidian.get("id"),
                haidian.get("name"), haidian.get("number"), haidian.get("parentid"), haidian.get("isleaf"), haidian.get("longnumber")));
        // The root's null parent is reported as "0", which createTreeNode later uses to find the
        // root.
        assertEquals("0", orgs.get("1").get("parentid"));
        assertEquals("0", orgs.get("2").get("isleaf"));
        // An extra filter narrows the view's orgs; here only 北京 passes the number filter.
        assertEquals(Collections.singleton("2"), OrgUtils.getAllOrgByViewId(VIEW, new QFilter("org.number", "=", "BJ")).keySet());
    }

    @Test
    public void orgPatternKeepsRootsOfAnotherPattern() {
        // Pattern 2 keeps 北京 and 上海 and also the root of pattern 1, but drops 海淀 (pattern 3) and
        // the disabled org.
        assertEquals(new TreeSet<>(Arrays.asList("1", "2", "3")), OrgUtils.getAllOrgByOrgpatternId(VIEW, 2L).keySet());
    }

    @Test
    public void loadsOrgRecordsWithTreeTypeOfTheirView() {
        // Tree types live in t_org_viewschema on route sys, written here straight through DB.
        DB.execute(DBRoute.of("sys"), "create table t_org_viewschema (fid bigint, ftreetypeid bigint)");
        DB.executeBatch(DBRoute.of("sys"), "insert into t_org_viewschema values (?, ?)",
                Collections.singletonList(new Object[] { VIEW, 40L }));

        // A null filter means no extra condition, so every enabled org of the view is returned as
        // a data row.
        Map<String, DynamicObject> records = OrgUtils.getAllOrgByView(VIEW, null);
        assertEquals(new TreeSet<>(Arrays.asList("1", "2", "3", "4")), records.keySet());
        assertEquals("上海", records.get("3").getString("name"));

        Map<String, Map<String, Object>> withType = OrgUtils.getAllOrgMapByView(VIEW, new QFilter("org.number", "in",
                Arrays.asList("ZB", "HD")));
        assertEquals(new TreeSet<>(Arrays.asList("1", "4")), withType.keySet());
        // cmborgtype comes from the view's ftreetypeid, 40 here.
        assertEquals(40L, withType.get("4").get("cmborgtype"));
        assertEquals("海淀", ((DynamicObject) withType.get("4").get("org")).getString("name"));
        // view 9002 has no row in t_org_viewschema
        assertEquals(10L, OrgUtils.getAllOrgMapByView(9002L, null).get("1").get("cmborgtype"));
    }

    @Test
    public void buildsSortedOrgTreeAndFindsNodes() {
        Map<String, Map<String, String>> orgs = OrgUtils.getAllOrgByViewId(VIEW);
        // Children lists are keyed by parent id; a leaf such as 4 has an empty list rather than no
        // entry.
        Map<String, List<Map<String, String>>> children = OrgUtils.getOrgTreeMap(orgs);
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.singletonList(orgs.get("4"))),
                Arrays.asList(children.get("4"), children.get("2")));

        TreeNode root = OrgUtils.createTreeNode(orgs);
        // createChildNodes fills the node it is given and returns that same node.
        assertSame(root, OrgUtils.createChildNodes(children, root.getId(), root));
        assertEquals(Arrays.asList("1", "总部", "ZB"), Arrays.asList(root.getId(), root.getText(), root.getLongNumber()));
        assertEquals(Arrays.asList("2", "3"), ids(root.getChildren()));
        assertEquals("0", data(root).get("isleaf"));

        TreeNode haidian = OrgUtils.getTreeNodeById("4", root);
        // Descendants' long numbers append node ids to the root's long number with "!", so 海淀
        // becomes ZB!2!4 rather than its stored ZB!BJ!HD.
        assertEquals("ZB!2!4", haidian.getLongNumber());
        // Level counts from 1 at the root, so the grandchild 海淀 is level 3.
        assertEquals("3", data(haidian).get("level"));
        // The full name joins the names along the path from the root with "_".
        assertEquals("总部_北京_海淀", data(haidian).get("fullname"));
        assertEquals("1", data(haidian).get("isleaf"));
        assertEquals("0", data(OrgUtils.getTreeNodeById("2", root)).get("isleaf"));
        // The disabled org never enters the tree, so searching for it gives null.
        assertNull(OrgUtils.getTreeNodeById("5", root));
    }

    @Test
    public void treeRulesForMissingRootEmptyNamesAndSiblingOrder() {
        Map<String, Map<String, String>> noRoot = new HashMap<>();
        noRoot.put("8", orgMap("8", "孤儿", "7"));
        // Without an org whose parentid is "0" there is no root, and createTreeNode returns null.
        assertNull(OrgUtils.createTreeNode(noRoot));

        Map<String, Map<String, String>> orgs = new HashMap<>();
        for (Map<String, String> org : Arrays.asList(orgMap("1", "根", "0"), orgMap("2", "张", "1"), orgMap("3", "", "1"),
                orgMap("4", "阿", "1"), orgMap("5", "李", "1"))) {
            orgs.put(org.get("id"), org);
        }
        TreeNode root = OrgUtils.createTreeNode(orgs);
        OrgUtils.createChildNodes(OrgUtils.getOrgTreeMap(orgs), "1", root);
        // The org with the empty name is left out, and siblings are ordered 阿, 李, 张, which follows
        // Chinese pronunciation rather than code-point order.
        assertEquals(Arrays.asList("4", "5", "2"), ids(root.getChildren()));
        // An empty children map gives null instead of the passed node.
        assertNull(OrgUtils.createChildNodes(new HashMap<>(), "1", root));
    }

    @Test
    public void buildsLeafNodesFromPlainListSkippingParentId() {
        TreeNode parent = OrgUtils.createTreeNode(Collections.singletonMap("1", orgMap("1", "总部", "0")));
        parent.setLongNumber("ZB");
        List<Map<String, Object>> left = new ArrayList<>();
        // The list includes the parent's own id 1, which buildTreeNodeByList skips.
        for (String[] node : new String[][] { { "1", "总部" }, { "7", "西区" }, { "8", "东区" } }) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", node[0]);
            item.put("text", node[1]);
            left.add(item);
        }

        List<TreeNode> nodes = OrgUtils.buildTreeNodeByList(parent, left);
        assertEquals(Arrays.asList("7", "8"), ids(nodes));
        assertEquals("ZB!8", nodes.get(1).getLongNumber());
        // Nodes built from the list are leaves one level below the parent, with the parent's name
        // and the node text joined by "_".
        assertEquals(Arrays.asList("1", "2", "总部_东区"),
                Arrays.asList(data(nodes.get(1)).get("isleaf"), data(nodes.get(1)).get("level"), data(nodes.get(1)).get("fullname")));
    }

    @Test
    public void mapsStructureIdsToOrgIds() {
        // Structure ids 900102 and 900103 map to orgs 2 and 3; the result is sorted before
        // comparing because its order is not fixed.
        assertEquals(Arrays.asList("2", "3"), OrgUtils.getOrgIdByStructurePkids(Arrays.asList("900102", "900103"))
                .stream().sorted().collect(Collectors.toList()));
        // An id with no structure row gives an empty collection.
        assertTrue(OrgUtils.getOrgIdByStructurePkids(Collections.singletonList("1")).isEmpty());
    }

    @Test
    public void oldTaxViewSyncFollowsBastaxParameterOfCurrentOrg() {
        BusinessDataServiceHelper.save("bos_app", row("id", "app-bastax", "number", "bastax"));
        // Org 1 stores the Boolean true, org 2 the string "true", so the two rows test how the
        // stored value's type is read.
        BusinessDataServiceHelper.save("bos_appparam", row("id", 8101L, "app", "app-bastax", "org", 1L, "key", "syncold", "value", true),
                row("id", 8102L, "app", "app-bastax", "org", 2L, "key", "syncold", "value", "true"));

        // The current org chooses which parameter row is read: org 1 gives true, org 2 with its
        // string value gives false.
        RequestContext.set(501L, 1L);
        assertTrue(OrgUtils.isSyncOldTaxView("syncold"));
        RequestContext.set(501L, 2L);
        assertEquals(false, OrgUtils.isSyncOldTaxView("syncold"));
    }

    /**
     * The long number is set to the id so that every node of a hand-built tree has one.
     */
    private static Map<String, String> orgMap(String id, String name, String parentId) {
        Map<String, String> org = new HashMap<>();
        org.put("id", id);
        org.put("name", name);
        org.put("parentid", parentId);
        org.put("longnumber", id);
        return org;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> data(TreeNode node) {
        return (Map<String, String>) node.getData();
    }

    /**
     * Collects node ids in child order, which the sibling-order assertions depend on.
     */
    private static List<String> ids(List<TreeNode> nodes) {
        return nodes.stream().map(TreeNode::getId).collect(Collectors.toList());
    }
}
