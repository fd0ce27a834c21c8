/*
 * Stand-in for the kd.bos platform (stubs/): a filter on data rows. Values compare as text (see
 * DynamicObject.text); a path through an entry collection matches when any entry row matches.
 * and() and or() join another filter, as one unit, to this one, in the order they are called.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;

    private final String cp;

    private final Object value;

    /** The filters joined to this one: each is {Boolean and, QFilter other}. */
    private final List<Object[]> joined = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public static QFilter isNull(String property) {
        return new QFilter(property, "is null", null);
    }

    public static QFilter isNotNull(String property) {
        return new QFilter(property, "is not null", null);
    }

    public QFilter and(QFilter other) {
        joined.add(new Object[] { Boolean.TRUE, other });
        return this;
    }

    public QFilter or(QFilter other) {
        joined.add(new Object[] { Boolean.FALSE, other });
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] { this };
    }

    public boolean test(DynamicObject row) {
        boolean result = matches(row);
        for (Object[] join : joined) {
            boolean other = ((QFilter) join[1]).test(row);
            result = (Boolean) join[0] ? result && other : result || other;
        }
        return result;
    }

    private boolean matches(DynamicObject row) {
        Set<String> wanted = value instanceof Collection
                ? ((Collection<?>) value).stream().map(DynamicObject::text).collect(Collectors.toSet()) : null;
        for (Object found : row.values(property)) {
            String text = DynamicObject.text(found);
            switch (cp) {
            case "=":
                if (Objects.equals(text, DynamicObject.text(value))) {
                    return true;
                }
                break;
            case QCP.in:
                if (wanted != null && wanted.contains(text)) {
                    return true;
                }
                break;
            case "is null":
                if (text == null) {
                    return true;
                }
                break;
            case "is not null":
                if (text != null) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("unsupported compare operator: " + cp);
            }
        }
        return false;
    }
}
