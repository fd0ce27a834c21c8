package kd.bamp.bastax.common.util;

import java.io.Reader;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.ResultSetHandler;

import oracle.sql.CLOB;

/**
 * 数据库处理工具类
 */
public class DBUtils {

    /**
     * 默认数据库路由
     */
    private static final String DBKEY = "taxc";

    /**
     * 方法说明：使用默认数据库查询
     *
     * @param sql 查询语句
     * @return list
     */
    public static List<Map<String, Object>> query(String sql) {
        // Uses the default "taxc" route.
        return DBUtils.query(DBKEY, sql);
    }

    /**
     * 方法说明：使用默认数据库查询
     *
     * @param sql 查询语句
     * @return list
     */
    public static List<Map<String, Object>> query(String sql, Object[] params) {
        return DBUtils.query(DBKEY, sql, params);
    }

    /**
     * 方法说明：使用指定数据查询
     *
     * @param dbKey 数据库路由key
     * @param sql 查询语句
     * @return list
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> query(String dbKey, String sql, Object[] params) {
        // Each row becomes a map keyed by the upper-cased column name, so callers must use
        // upper-case keys whatever case the driver reports.
        return DB.query(DBRoute.of(dbKey), sql, params, new ResultSetHandler<List<Map<String, Object>>>() {
            @Override
            public List<Map<String, Object>> handle(ResultSet rs) throws Exception {

                // A query with no rows returns an empty list, never null.
                List<Map<String, Object>> list = new ArrayList<>(16);

                ResultSetMetaData rsmd = rs.getMetaData();
                int columnCount = rsmd.getColumnCount();
                //处理查询结果
                while (rs.next()) {
                    Map<String, Object> hm = new HashMap<>();
                    for (int i = 0; i < columnCount; i++) {
                        // JDBC column indexes start at 1, hence i + 1.
                        String columnName = rsmd.getColumnName(i + 1);
                        // The value is read by name, so two columns with the same name collapse
                        // into a single map entry.
                        Object columnValue = rs.getObject(columnName);
                        // CLOB values are read into a String here while the result set is still
                        // open. The map then holds plain text rather than a driver object.
                        if (columnValue instanceof CLOB) {
                            hm.put(columnName.toUpperCase(), readOracleClob((CLOB) columnValue));
                        } else {
                            hm.put(columnName.toUpperCase(), columnValue);
                        }
                    }
                    list.add(hm);
                }
                return list;
            }
        });
    }

    /**
     * 方法说明：使用指定数据库查询
     *
     * @param dbKey 数据库路由key
     * @param sql 查询语句
     * @return list
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> query(String dbKey, String sql) {
        // This has the same row mapping as the parameterised overload, but the SQL runs without
        // bind parameters.
        return DB.query(DBRoute.of(dbKey), sql, new ResultSetHandler<List<Map<String, Object>>>() {
            @Override
            public List<Map<String, Object>> handle(ResultSet rs) throws Exception {

                List<Map<String, Object>> list = new ArrayList<>(16);

                ResultSetMetaData rsmd = rs.getMetaData();
                int columnCount = rsmd.getColumnCount();
                //处理查询结果
                while (rs.next()) {
                    Map<String, Object> hm = new HashMap<>();
                    for (int i = 0; i < columnCount; i++) {
                        String columnName = rsmd.getColumnName(i + 1);
                        Object columnValue = rs.getObject(columnName);
                        if (columnValue instanceof CLOB) {
                            hm.put(columnName.toUpperCase(), readOracleClob((CLOB) columnValue));
                        } else {
                            hm.put(columnName.toUpperCase(), columnValue);
                        }
                    }
                    list.add(hm);
                }
                return list;
            }
        });
    }

    /**
     * Reads the whole CLOB in blocks of 1024 chars. The loop ends once read returns -1 at end of
     * stream; the stream is closed then, or on error.
     */
    private static String readOracleClob(CLOB clob) throws Exception {
        try (Reader reader = clob.getCharacterStream()) {
            StringBuilder buff = new StringBuilder();
            char[] block = new char[1024];
            int len = 0;
            do {
                len = reader.read(block);
                if (len > 0) {
                    buff.append(block, 0, len);
                }
            } while (len > 0);
            return buff.toString();
        }
    }

    /**
     * 方法说明：使用默认数据库执行sql
     *
     * @param sql sql
     * @return boolean
     */
    public static boolean execute(String sql) {
        return DB.execute(DBRoute.of(DBKEY), sql);
    }

    /**
     * 方法说明：获取long类型的ID
     *
     * @param tableName 表名
     * @return long
     */
    public static long getLongId(String tableName) {
        // The id comes from DB id generation for the given table name.
        return DB.genLongId(tableName);
    }

    /**
     * 方法说明：获取String类型的ID
     *
     * @param tableName 表名
     * @return String
     */
    public static String getStringId(String tableName) {
        return DB.genStringId(tableName);
    }

    /**
     * 方法说明：批量执行
     *
     * @param dbKey 数据库路由key
     * @param sql sql
     * @param paramList 参数列表
     * @return int[]
     */
    public static int[] executeBatch(String dbKey, String sql, List<Object[]> paramList) {
        // Returns one update count per parameter array in paramList.
        return DB.executeBatch(DBRoute.of(dbKey), sql, paramList);
    }

    /**
     * 方法说明：使用默认数据库批量执行
     *
     * @param sql sql
     * @param paramList 参数列表
     * @return int[]
     */
    public static int[] executeBatch(String sql, List<Object[]> paramList) {
        return executeBatch(DBKEY, sql, paramList);
    }

}
