/* Stand-in for the kd.bos platform (stubs/): entities are rows of "bos_entityobject" (id, number, alias, bizappid). */
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class EntityMetadataCache {

    /** The metadata of the entity with this number, or null when the host has none. */
    public static MainEntityType getDataEntityType(String entityNumber) {
        DynamicObjectCollection types = QueryServiceHelper.query("bos_entityobject", "alias,bizappid",
                new QFilter("number", "=", entityNumber).toArray());
        return types.isEmpty() ? null
                : new MainEntityType(types.get(0).getString("alias"), types.get(0).getString("bizappid"));
    }
}
