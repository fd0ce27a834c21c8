/* Stand-in for the kd.bos platform (stubs/): a node of a tree shown by a form, with its children. */
package kd.bos.entity.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

    private String parentid;

    private String id;

    private String text;

    private boolean isOpened;

    private String longNumber;

    private Object data;

    private final List<TreeNode> children = new ArrayList<>();

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIsOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public String getLongNumber() {
        return longNumber;
    }

    public void setLongNumber(String longNumber) {
        this.longNumber = longNumber;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The live list: changing it changes this node's children. */
    public List<TreeNode> getChildren() {
        return children;
    }

    public void addChild(TreeNode child) {
        children.add(child);
    }

    /** The depth of the node with this id below this node, counted from level; -1 when it is absent. */
    public int getNodeLevel(String nodeId, int level) {
        if (nodeId.equals(id)) {
            return level;
        }
        for (TreeNode child : children) {
            int found = child.getNodeLevel(nodeId, level + 1);
            if (found >= 0) {
                return found;
            }
        }
        return -1;
    }

    /** The node with this id, looked for level steps below this node; null when it is not there. */
    public TreeNode getTreeNode(String nodeId, int level) {
        if (level <= 0) {
            return level == 0 && nodeId.equals(id) ? this : null;
        }
        for (TreeNode child : children) {
            TreeNode found = child.getTreeNode(nodeId, level - 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
