/*
 * Stand-in for the kd.bos platform (stubs/): the entity rows of the host, held in memory by entity
 * name. save() stores rows (a row with the id of a stored one replaces it); load() returns the
 * stored rows, references included, that pass every filter, ordered by one field when given.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    public static void save(String entityName, DynamicObject... rows) {
        List<DynamicObject> stored = STORE.computeIfAbsent(entityName, k -> new ArrayList<>());
        for (DynamicObject row : rows) {
            stored.removeIf(old -> old.get("id") != null && Objects.equals(old.getString("id"), row.getString("id")));
            stored.add(row);
        }
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return load(entityName, selectProperties, filters, null);
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters, String orderBy) {
        return find(entityName, filters, orderBy).toArray(new DynamicObject[0]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static List<DynamicObject> find(String entityName, QFilter[] filters, String orderBy) {
        List<DynamicObject> found = STORE.getOrDefault(entityName, new ArrayList<>()).stream()
                .filter(row -> filters == null || Arrays.stream(filters).allMatch(f -> f == null || f.test(row)))
                .collect(Collectors.toList());
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            found.sort(Comparator.comparing(row -> (Comparable) row.get(orderBy.trim()),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return found;
    }
}
