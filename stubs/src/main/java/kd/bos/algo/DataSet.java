/* Stand-in for the kd.bos platform (stubs/): the rows of a query, read once, front to back. */
package kd.bos.algo;

import java.util.Iterator;

public class DataSet implements Iterator<Row>, AutoCloseable {

    private final Iterator<Row> rows;

    public DataSet(Iterator<Row> rows) {
        this.rows = rows;
    }

    @Override
    public boolean hasNext() {
        return rows.hasNext();
    }

    @Override
    public Row next() {
        return rows.next();
    }

    @Override
    public void close() {
    }
}
