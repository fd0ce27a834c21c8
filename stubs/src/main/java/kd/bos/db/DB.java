/*
 * Stand-in for the kd.bos platform (stubs/): runs SQL through JDBC. The JDBC URL of route R is the
 * system property db.R.url (user db.R.user, password db.R.password); by default it is an
 * in-memory H2 database named R, kept for the life of the JVM.
 */
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class DB {

    /** Ids are unique in this JVM: they start from the clock and only grow. */
    private static final AtomicLong LAST_ID = new AtomicLong(System.currentTimeMillis() << 10);

    private static Connection connect(DBRoute route) throws SQLException {
        String key = "db." + route.getRouteKey();
        return DriverManager.getConnection(
                System.getProperty(key + ".url", "jdbc:h2:mem:" + route.getRouteKey() + ";DB_CLOSE_DELAY=-1"),
                System.getProperty(key + ".user", ""), System.getProperty(key + ".password", ""));
    }

    private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
        for (int i = 0; params != null && i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
    }

    public static <T> T query(DBRoute route, String sql, ResultSetHandler<T> handler) {
        return query(route, sql, null, handler);
    }

    public static <T> T query(DBRoute route, String sql, Object[] params, ResultSetHandler<T> handler) {
        try (Connection con = connect(route); PreparedStatement ps = con.prepareStatement(sql)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                return handler.handle(rs);
            }
        } catch (Exception e) {
            throw new IllegalStateException("query failed on route " + route.getRouteKey() + ": " + sql, e);
        }
    }

    /** Returns what JDBC's execute returns: true when the statement gave a result set. */
    public static boolean execute(DBRoute route, String sql) {
        try (Connection con = connect(route); PreparedStatement ps = con.prepareStatement(sql)) {
            return ps.execute();
        } catch (SQLException e) {
            throw new IllegalStateException("execute failed on route " + route.getRouteKey() + ": " + sql, e);
        }
    }

    public static int[] executeBatch(DBRoute route, String sql, List<Object[]> paramList) {
        try (Connection con = connect(route); PreparedStatement ps = con.prepareStatement(sql)) {
            for (Object[] params : paramList) {
                bind(ps, params);
                ps.addBatch();
            }
            return ps.executeBatch();
        } catch (SQLException e) {
            throw new IllegalStateException("batch failed on route " + route.getRouteKey() + ": " + sql, e);
        }
    }

    public static long genLongId(String tableName) {
        return LAST_ID.incrementAndGet();
    }

    public static String genStringId(String tableName) {
        return Long.toString(genLongId(tableName), 36);
    }
}
