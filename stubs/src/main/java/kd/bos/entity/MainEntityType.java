/* Stand-in for the kd.bos platform (stubs/): the metadata of an entity: its table alias and its app. */
package kd.bos.entity;

public class MainEntityType {

    private final String alias;

    private final String appId;

    public MainEntityType(String alias, String appId) {
        this.alias = alias;
        this.appId = appId;
    }

    public String getAlias() {
        return alias;
    }

    public String getAppId() {
        return appId;
    }
}
