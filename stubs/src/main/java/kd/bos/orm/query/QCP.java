/* Stand-in for the kd.bos platform (stubs/): the compare operators of QFilter that the library names. */
package kd.bos.orm.query;

public class QCP {

    public static final String in = "in";
}
