/*
 * Stand-in for the kd.bos platform (stubs/): queries on the rows that BusinessDataServiceHelper
 * holds. Each stored row that passes the filters gives one flat row keyed by the selected paths;
 * a reference is selected as its id, and a path through an entry collection as its first entry's value.
 */
package kd.bos.servicehelper;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        rows.addAll(select(entityName, selectFields, filters, null));
        return rows;
    }

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBys) {
        return new DataSet(select(entityName, selectFields, filters, orderBys).iterator());
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !BusinessDataServiceHelper.find(entityName, filters, null).isEmpty();
    }

    private static List<Row> select(String entityName, String selectFields, QFilter[] filters, String orderBy) {
        return BusinessDataServiceHelper.find(entityName, filters, orderBy).stream().map(stored -> {
            Row row = new Row();
            for (String field : selectFields.split(",")) {
                Object value = stored.get(field.trim());
                row.set(field.trim(), value instanceof DynamicObject ? ((DynamicObject) value).get("id") : value);
            }
            return row;
        }).collect(Collectors.toList());
    }
}
