/* Stand-in for the kd.bos platform (stubs/): a list of data rows, as entry rows or as a query's answer. */
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {

    private static final long serialVersionUID = 1L;
}
