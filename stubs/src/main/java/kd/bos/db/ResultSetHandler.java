/* Stand-in for the kd.bos platform (stubs/): turns an open JDBC result set into the query's answer. */
package kd.bos.db;

import java.sql.ResultSet;

public interface ResultSetHandler<T> {

    T handle(ResultSet rs) throws Exception;
}
