/*
 * Stand-in for the kd.bos platform (stubs/): a data row, its values by property name. A name
 * a.b reads b of the object held in a; through an entry collection it reads b of each entry row.
 * A reference reads as its id, and the id of an empty reference as 0.
 */
package kd.bos.dataentity.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicObject {

    private final Map<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        List<Object> found = values(name);
        return found.isEmpty() ? null : found.get(0);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value instanceof DynamicObject) {
            return ((DynamicObject) value).getLong("id");
        }
        return value == null ? 0L : value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }

    public String getString(String name) {
        return text(get(name));
    }

    /** The values at a path: one for each entry row where the path goes through an entry collection. */
    public List<Object> values(String path) {
        List<Object> found = new ArrayList<>();
        collect(this, path, found);
        return found;
    }

    private static void collect(Object value, String path, List<Object> found) {
        if (path == null) {
            found.add(value);
        } else if (value instanceof DynamicObjectCollection) {
            for (DynamicObject row : (DynamicObjectCollection) value) {
                collect(row, path, found);
            }
        } else if (!(value instanceof DynamicObject)) {
            found.add(value == null && "id".equals(path) ? Long.valueOf(0L) : null);
        } else if (((DynamicObject) value).values.containsKey(path)) {
            found.add(((DynamicObject) value).values.get(path));
        } else {
            int dot = path.indexOf('.');
            Object head = ((DynamicObject) value).values.get(dot < 0 ? path : path.substring(0, dot));
            collect(head, dot < 0 ? null : path.substring(dot + 1), found);
        }
    }

    /** A value as text, the way filters compare it: a reference as its id, a boolean as "1" or "0". */
    public static String text(Object value) {
        if (value instanceof DynamicObject) {
            return text(((DynamicObject) value).get("id"));
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return value == null ? null : value.toString();
    }
}
