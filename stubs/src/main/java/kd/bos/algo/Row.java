/* Stand-in for the kd.bos platform (stubs/): one flat row of a DataSet, keyed by the selected paths. */
package kd.bos.algo;

import kd.bos.dataentity.entity.DynamicObject;

public class Row extends DynamicObject {

    public boolean getBoolean(String name) {
        String value = getString(name);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
