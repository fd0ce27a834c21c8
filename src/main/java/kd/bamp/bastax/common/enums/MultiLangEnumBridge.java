/*
 * Carries a default text, a resource key and a subsystem id, and turns them into a display string
 * on demand by passing all three to ResManager.loadKDString.
 */
package kd.bamp.bastax.common.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * description: 获取资源文件桥接类
 */
public class MultiLangEnumBridge {
    /**
     * 要读取的资源信息
     */
    private String description;
    /**
     * 资源key
     */
    private String resourceID;
    /**
     * 子系统id
     */
    private String systemType;

    /**
     * Leaves all three fields null, and only description has a setter.
     */
    public MultiLangEnumBridge() {
    }

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceID() {
        return resourceID;
    }

    public String getSystemType() {
        return systemType;
    }

    /**
     * Nothing is cached, so each call repeats the lookup.
     */
    public String loadKDString() {
        return ResManager.loadKDString(this.getDescription(), this.getResourceID(), this.getSystemType());
    }
}
