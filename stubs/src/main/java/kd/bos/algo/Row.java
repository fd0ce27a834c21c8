/* Stand-in for the kd.bos platform (stubs/): one flat row of a DataSet, keyed by the selected paths. */
package kd.bos.algo;

import kd.bos.dataentity.entity.DynamicObject;

public class Row extends DynamicObject {

    public boolean getBoolean(String name) {
        return "1".equals(getString(name));
    }
}
