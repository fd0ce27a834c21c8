/*
 * Reads organizations from the platform's org structure and view schema entities and turns them
 * into display tree nodes. A typical path starts with getAllOrgByViewId, which loads the enabled
 * orgs of one view into a flat map keyed by org id. getOrgTreeMap then regroups that map into
 * parent-to-children lists, and createTreeNode picks a root whose parentid is "0". Finally
 * createChildNodes and buildTreeNode hang the children under that root recursively, sorting
 * siblings with a Chinese collator. Other helpers resolve default view ids, load full org records,
 * map structure ids to org ids and read a boolean app parameter.
 */
package kd.bamp.bastax.common.util;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bamp.bastax.common.constant.OrgConstant;
import kd.bamp.bastax.common.util.param.SystemParamUtil;
import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

public class OrgUtils {

	/**
	 * Shared collator used only by sortTreeNode to order sibling nodes by display text.
	 */
	private static Comparator<Object> CHINA_COMPARATOR = Collator.getInstance(Locale.CHINA);

	/**
	 * 获取当前默认的OrgViewSchema.Id
	 */
	public static Long getDefaultViewSchemaInfoId() {
		// Delegates with the OrgConstant.ORG_VIEWTYPE_TAXC tree type.
		return getDefaultViewSchemaByTypeId(OrgConstant.ORG_VIEWTYPE_TAXC);
	}

	public static Long getDefaultViewSchemaByTypeId(String typeId) {
		DynamicObjectCollection coll = QueryServiceHelper.query("bos_org_viewschema", "id",
				getDefaultViewSchemaQFilter(typeId));
		// Returns 0 rather than null when no default schema matches, so callers must treat 0 as
		// "none"; when several match, the first row returned wins.
		return EmptyCheckUtils.isEmpty(coll) ? 0L : coll.get(0).getLong("id");
	}

	public static QFilter[] getDefaultViewSchemaQFilter(String typeId) {
		// Both conditions apply: the schema is flagged default and belongs to the given tree type.
		QFilter f = new QFilter("isdefault", "=", "1");
		QFilter qf = new QFilter("treetype", "=", typeId);
		return new QFilter[] { f, qf };
	}

	public static Map<String, Map<String, String>> getAllOrgByViewId(Long orgViewSchemaId) {
		return getAllOrgByViewId(orgViewSchemaId, null);
	}

	/**
	 * Builds a flat map from org id to a string map of id, name, number, parentid, isleaf ("1" or
	 * "0") and longnumber for every enabled org in the view, optionally narrowed by qFilter.
	 */
	public static Map<String, Map<String, String>> getAllOrgByViewId(Long orgViewSchemaId, QFilter qFilter) {
		QFilter orgViewIdFilter = new QFilter("view", "=", orgViewSchemaId);
		if (qFilter != null) {
			// The caller's filter is ANDed onto the view condition, and the enable condition is
			// added after it.
			orgViewIdFilter.and(qFilter);
		}
		orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
		Map<String, Map<String, String>> orgTreeMap = new HashMap<String, Map<String, String>>();
		// try-with-resources closes the DataSet even if reading a row throws; rows arrive ordered
		// by longnumber.
		try (DataSet data = QueryServiceHelper.queryDataSet(
				"kd.tmc.fbd.formplugin.companysys.CompanySysViewEdit.getAllOrgByViewId()", "bos_org_structure",
				"id,org.id,org.name,org.number,parent.id,isleaf,longnumber", orgViewIdFilter.toArray(), "longnumber");) {

			while (data.hasNext()) {
				Map<String, String> mtree = new HashMap<String, String>();
				Row row = data.next();
				// Keys use the org id, not the structure row id, so a later row for the same org
				// overwrites an earlier one.
				String id = String.valueOf(row.getLong("org.id"));
				mtree.put("id", id);
				mtree.put("name", row.getString("org.name"));
				mtree.put("number", row.getString("org.number"));
				// A parent id of 0 is stored as "0", which createTreeNode uses to recognise the
				// root.
				mtree.put("parentid", String.valueOf(row.getLong("parent.id")));
				mtree.put("isleaf", row.getBoolean("isleaf") ? "1" : "0");
				mtree.put("longnumber", row.getString("longnumber"));
				orgTreeMap.put(id, mtree);
			}
		}
		return orgTreeMap;
	}

	public static Map<String, Map<String, String>> getAllOrgByOrgpatternId(Long viewId, Long orgpatternId) {
		// Keeps orgs of the given pattern plus any top-level node with parent id 0, so the root
		// stays in the result and the tree can still be anchored.
		QFilter qFilter = new QFilter("org.orgpattern", "=", orgpatternId);
		qFilter.or(new QFilter("parent.id", "=", 0));
		return getAllOrgByViewId(viewId, qFilter);
	}

	/**
	 * Two-step load: structure rows of the view give the org ids, then bos_org records with credit
	 * code, pattern, capital, establishment date and representative are loaded for those ids and
	 * keyed by org id string.
	 */
	public static Map<String, DynamicObject> getAllOrgByView(Long orgViewSchemaId, QFilter qFilter) {
		QFilter orgViewIdFilter = new QFilter("view", "=", orgViewSchemaId);
		if (qFilter != null) {
			orgViewIdFilter.and(qFilter);
		}
		orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
		Map<String, DynamicObject> orgTreeMap = new HashMap<>();
		DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load("bos_org_structure", "id,org",
				new QFilter[] { orgViewIdFilter }, "longnumber");

		List<Long> ids = new ArrayList<>();
		if (Objects.nonNull(dynamicObjects) && dynamicObjects.length > 0) {
			for (DynamicObject dynamicObject : dynamicObjects) {
				ids.add(dynamicObject.getLong("org.id"));
			}
		}
		QFilter orgIdFilter = new QFilter("id", "in", ids);
		DynamicObject[] orgDynamicObjects = BusinessDataServiceHelper.load("bos_org",
				"id,uniformsocialcreditcode,orgpattern,registeredcapital,establishmentdate,frepresentative",
				new QFilter[] { orgIdFilter });
		if (Objects.nonNull(orgDynamicObjects) && orgDynamicObjects.length > 0) {
			for (DynamicObject dynamicObject : orgDynamicObjects) {
				String orgId = dynamicObject.getString("id");
				orgTreeMap.put(orgId, dynamicObject);
			}
		}
		return orgTreeMap;
	}
	
	/**
	 * Reads the view schema's tree type directly from the sys database table, returning 10 when no
	 * row has the given view id.
	 */
	private static long getViewTreeType(long viewId) {
		return DB.query(DBRoute.of("sys"), "select ftreetypeid as treetype from t_org_viewschema where fid = ? ",
				new Object[] { viewId }, e -> e.next() ? e.getLong("treetype") : 10L);
	}

	/**
	 * Same two-step load as getAllOrgByView, but each value is a map holding "org" (the bos_org
	 * record) and "cmborgtype" (the tree type of the view its structure row belongs to).
	 */
	public static Map<String, Map<String, Object>> getAllOrgMapByView(Long orgViewSchemaId, QFilter qFilter) {
		QFilter orgViewIdFilter = new QFilter("view", "=", orgViewSchemaId);
		if (qFilter != null) {
			orgViewIdFilter.and(qFilter);
		}
		orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
		Map<String, Map<String, Object>> orgTreeMap = new HashMap<>();
		DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load("bos_org_structure", "id,org,view",
				new QFilter[] { orgViewIdFilter }, "longnumber");

		List<Long> ids = new ArrayList<>();
		Map<Long,Long> orgCmborgtypeMap = new HashMap<>();
		Map<Long,Long> viewMap = new HashMap<>();
		if (Objects.nonNull(dynamicObjects) && dynamicObjects.length > 0) {
			for (DynamicObject dynamicObject : dynamicObjects) {
				long orgId = dynamicObject.getLong("org.id");
				ids.add(orgId);
				long viewId = dynamicObject.getLong("view.id");
				// viewMap caches the tree type per view id, so the SQL lookup runs once per
				// distinct view rather than once per row; because the filter fixes the view, this
				// is normally one query.
				Long treetype = viewMap.get(viewId);
				if (null == treetype) {
					treetype = getViewTreeType(viewId);
					viewMap.put(viewId, treetype);
				}
				orgCmborgtypeMap.put(orgId, treetype);
			}
		}
		QFilter orgIdFilter = new QFilter("id", "in", ids);
		String selectProperties = "id,uniformsocialcreditcode,orgpattern,registeredcapital,establishmentdate,frepresentative";
		DynamicObject[] orgDynamicObjects = BusinessDataServiceHelper.load("bos_org", selectProperties,
				new QFilter[] { orgIdFilter });
		if (Objects.nonNull(orgDynamicObjects) && orgDynamicObjects.length > 0) {
			for (DynamicObject dynamicObject : orgDynamicObjects) {
				String orgId = dynamicObject.getString("id");
				HashMap<String, Object> map = new HashMap<>();
				map.put("org", dynamicObject);
				// Falls back to 10, the same default getViewTreeType uses, when the org id was not
				// collected from the structure rows.
				map.put("cmborgtype", orgCmborgtypeMap.getOrDefault(Long.parseLong(orgId), 10L));
				orgTreeMap.put(orgId, map);
			}
		}
		return orgTreeMap;
	}

	/**
	 * Turns the flat id map into an adjacency map from org id to its list of child org maps; every
	 * org with a non-null id other than "0" gets an entry, and leaves get an empty list.
	 */
	public static Map<String, List<Map<String, String>>> getOrgTreeMap(Map<String, Map<String, String>> orgMap) {
		Map<String, List<Map<String, String>>> orgTreeMap = new HashMap<String, List<Map<String, String>>>();
		for (Map.Entry<String, Map<String, String>> orgEntry : orgMap.entrySet()) {
			OrgUtils.buildOrgTree(orgEntry.getValue(), orgMap, orgTreeMap);
		}
		return orgTreeMap;
	}

	/**
	 * Registers org, makes sure its parent is registered (recursing up the chain if needed), then
	 * appends org to the parent's list. Example: A (parent 0), B (parent A), C (parent B), visited
	 * C first: C's list is created, recursion reaches B, then A; A stops because "0" is not in
	 * orgMap, B is added to A's list, and then C is added to B's list.
	 */
	public static void buildOrgTree(Map<String, String> org, Map<String, Map<String, String>> orgMap,
			Map<String, List<Map<String, String>>> orgTreeMap) {

		String orgid = org.get("id");
		if (orgid == null || orgid.equalsIgnoreCase("0"))
			return;

		String parentid = org.get("parentid");
		Map<String, String> parentOrg = orgMap.get(parentid);

		// The entry is created before the parent check, so roots and orgs whose parent is missing
		// from orgMap still get a list.
		if (orgTreeMap.get(orgid) == null) {
			orgTreeMap.put(orgid, new ArrayList<Map<String, String>>());
		}

		if (parentOrg == null)
			return;

		// The org's own entry already exists at this point, so a chain of parents that loops back
		// finds it registered and stops instead of recursing forever.
		if (orgTreeMap.get(parentid) == null) {
			OrgUtils.buildOrgTree(parentOrg, orgMap, orgTreeMap);
		}

		List<Map<String, String>> parentList = orgTreeMap.get(parentid);
		// The recursion returns without registering a parent whose own id is null or "0", so its
		// list can still be absent.
		if (parentList == null)
			return;

		// Prevents a second copy when the same org is reached both directly and through a
		// descendant's recursion; maps are compared by equality.
		if (!parentList.contains(org)) {
			parentList.add(org);
		}

	}

	/**
	 * Takes the flat id-to-fields map, not the adjacency map, and builds only the root node from
	 * an entry whose parentid is "0". Returns null when there is none; with several roots, the
	 * choice follows HashMap iteration order.
	 */
	public static TreeNode createTreeNode(Map<String, Map<String, String>> orgTreeMap) {

		Map<String, Map<String, String>> rootIdMap = orgTreeMap.entrySet().stream()
				.filter(v -> "0".equals(v.getValue().get("parentid")))
				.collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue()));
		Set<String> rootIdSet = rootIdMap.keySet();
		String rootId;
		if (!rootIdSet.isEmpty()) {
			rootId = rootIdSet.toArray(new String[] {})[0];
		} else {
			return null;
		}
		String rootName = orgTreeMap.get(rootId).get("name");

		TreeNode root = new TreeNode();
		root.setParentid("");
		root.setId(rootId);
		root.setText(rootName);
		root.setIsOpened(true);
		root.setLongNumber(orgTreeMap.get(rootId).get("longnumber"));
		HashMap<String, String> dataMap = new HashMap<String, String>();
		// Starts as a non-leaf at level 1; buildTreeNode flips isleaf to "1" if the root has no
		// children.
		dataMap.put("isleaf", "0");
		dataMap.put("level", "1");
		dataMap.put("fullname", rootName);
		root.setData(dataMap);
		return root;
	}

	public static TreeNode createChildNodes(Map<String, List<Map<String, String>>> orgTreeMap, String rootId,
			TreeNode root) {
		// Returns null instead of the root for null or empty input. Otherwise the root's subtree
		// is filled in place, and root data must be a HashMap with "level" and "fullname", as
		// createTreeNode sets them.
		if (orgTreeMap == null || rootId == null || orgTreeMap.size() == 0 || root == null)
			return null;
		OrgUtils.buildTreeNode(orgTreeMap, rootId, root);
		return root;
	}

	/**
	 * Depth-first: each child's longnumber is the parent's plus "!" and its id, its level is one
	 * deeper, and its fullname is the parent's fullname plus "_" and its name. Example: root "R",
	 * level 1, "Group" gives child id 5 named "East" the values "R!5", level 2, "Group_East".
	 */
	public static void buildTreeNode(Map<String, List<Map<String, String>>> orgTreeMap, String rootId,
			TreeNode treeNode) {
		List<Map<String, String>> childList = orgTreeMap.get(rootId);
		// The cast requires the node data to be a HashMap, which every builder here sets.
		HashMap<String, String> dataMap = (HashMap<String, String>) treeNode.getData();
		if (childList == null || childList.size() == 0) {
			dataMap.put("isleaf", "1");
			return;
		}
		String parentLongNumber = treeNode.getLongNumber();
		int parentLevel = Integer.parseInt(dataMap.get("level"));
		String parentName = dataMap.get("fullname");

		for (Map<String, String> org : childList) {
			TreeNode childrenTree = new TreeNode();
			String orgid = org.get("id");
			// Skipped entries get no node, and their subtrees are never visited.
			if ("0".equals(orgid) || StringUtil.isEmpty(org.get("name")))
				continue;
			childrenTree.setParentid(org.get("parentid"));
			childrenTree.setId(orgid);
			childrenTree.setText(org.get("name"));
			childrenTree.setIsOpened(false);
			childrenTree.setLongNumber(parentLongNumber + "!" + orgid);
			HashMap<String, String> childDataMap = new HashMap<String, String>();
			childDataMap.put("isleaf", "0");
			childDataMap.put("level", String.valueOf(parentLevel + 1));
			childDataMap.put("fullname", parentName + "_" + org.get("name"));
			childrenTree.setData(childDataMap);
			treeNode.addChild(childrenTree);
			OrgUtils.buildTreeNode(orgTreeMap, orgid, childrenTree);
		}
		// Runs after every child subtree is built, so each level is sorted separately.
		OrgUtils.sortTreeNode(treeNode.getChildren());
	}

	public static void sortTreeNode(List<TreeNode> nodes) {
		if (nodes == null || nodes.isEmpty())
			return;
		// Sorts in place using Chinese collation rules rather than raw character codes.
		Collections.sort(nodes, (node1, node2) -> {
			return CHINA_COMPARATOR.compare(node1.getText(), node2.getText());
		});
	}

	public static TreeNode getTreeNodeById(String nodeId, TreeNode unitTreeNode) {
		// Finds the node's depth starting from level 0, then fetches it at that depth.
		int level = unitTreeNode.getNodeLevel(nodeId, 0);
		return unitTreeNode.getTreeNode(nodeId, level);
	}

	/**
	 * Turns maps with "id" and "text" into leaf nodes one level under parentTreeNode and returns
	 * them without attaching them. The "id" values must be Strings for the cast, and the parent
	 * data must hold "level".
	 */
	public static List<TreeNode> buildTreeNodeByList(TreeNode parentTreeNode, List<Map<String, Object>> leftNodes) {
		List<TreeNode> treeNodes = new ArrayList<>(leftNodes.size());
		HashMap<String, String> parentData = (HashMap<String, String>) parentTreeNode.getData();
		for (Map<String, Object> treeNode : leftNodes) {
			// Drops the entry that repeats the parent's own id.
			if (parentTreeNode.getId().equals(treeNode.get("id")))
				continue;
			TreeNode childrenTree = new TreeNode();
			childrenTree.setParentid(parentTreeNode.getId());
			childrenTree.setId((String) treeNode.get("id"));
			childrenTree.setText((String) treeNode.get("text"));
			childrenTree.setIsOpened(false);
			childrenTree.setLongNumber(parentTreeNode.getLongNumber() + "!" + treeNode.get("id"));
			HashMap<String, String> childDataMap = new HashMap<String, String>();
			childDataMap.put("isleaf", "1");
			int level = Integer.parseInt(parentData.get("level")) + 1;
			childDataMap.put("level", String.valueOf(level));
			childDataMap.put("fullname", parentTreeNode.getText() + "_" + treeNode.get("text"));
			childrenTree.setData(childDataMap);
			treeNodes.add(childrenTree);
		}

		return treeNodes;
	}

	public static Long getLocalDefaultViewId() {
		QFilter f = new QFilter("isdefault", "=", "1").and(new QFilter("enable", "=", "1"));
		DynamicObjectCollection coll = QueryServiceHelper.query("tctb_org_default_view", "id", new QFilter[] { f });
		// Returns 0 when no enabled default view exists; the first row wins if several do.
		return coll != null && !coll.isEmpty() ? coll.get(0).getLong("id") : 0L;
	}
	
	/**
	 * Maps structure row ids (numeric strings, parsed as longs) to org ids read as strings; an
	 * empty list comes back when nothing matches, and output order follows the query, not the
	 * input.
	 */
	public static final List<String> getOrgIdByStructurePkids(List<String> structureIds) {
		DynamicObjectCollection dys = QueryServiceHelper.query("bos_org_structure", "org", new QFilter[] { 
				new QFilter("id", "in", structureIds.stream().map(v-> Long.parseLong(v)).collect(Collectors.toList()))});
		return EmptyCheckUtils.isEmpty(dys) ? new ArrayList<>() : dys.stream().map(v-> v.getString("org")).collect(Collectors.toList());
	}

	/**
	 * 判断是否同步旧组织视图
	 */
	public static boolean isSyncOldTaxView(String paramKey) {
		// Only a Boolean true parameter counts; a missing, null or non-Boolean value yields false.
		boolean isSync = false;
		Object sync = SystemParamUtil.getAppParameter("bastax", paramKey);
		if (sync instanceof Boolean && (boolean) sync) {
			isSync = true;
		}
		return isSync;
	}
	
	
}
