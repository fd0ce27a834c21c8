/*
 * Runs DDL, batch inserts and queries through DBUtils on the default route and on the named routes
 * taxc and sys, checking the row maps that come back and the per-row update counts. Table names
 * differ per test so the tests do not see each other's rows.
 */
package kd.bamp.bastax.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DBUtilsTest {

    @Test
    public void queryGivesRowsKeyedByUpperCaseColumns() {
        // The quoted lower-case column fname still comes back under the key FNAME, showing that
        // keys are upper-cased whatever case the SQL uses.
        DBUtils.execute("create table t_query_demo (fid bigint, \"fname\" varchar(40))");
        DBUtils.executeBatch("insert into t_query_demo values (?, ?)",
                Arrays.asList(new Object[] { 1L, "甲" }, new Object[] { 2L, "乙" }));

        List<Map<String, Object>> all = DBUtils.query("select * from t_query_demo order by fid");
        assertEquals(2, all.size());
        assertEquals("甲", all.get(0).get("FNAME"));
        assertEquals(2L, all.get(1).get("FID"));

        Object[] params = { 2L };
        assertEquals("乙", DBUtils.query("select \"fname\" from t_query_demo where fid = ?", params).get(0).get("FNAME"));
        // The table created without a route is visible on route taxc, with or without parameters.
        assertEquals("乙", DBUtils.query("taxc", "select \"fname\" from t_query_demo where fid = ?", params).get(0).get("FNAME"));
        assertEquals(2, DBUtils.query("taxc", "select fid from t_query_demo").size());
        // A query that matches nothing returns an empty list, not null.
        assertTrue(DBUtils.query("select fid from t_query_demo where fid > ?", params).isEmpty());
    }

    @Test
    public void executeBatchRunsOncePerParameterRowOnTheGivenRoute() {
        // A single empty parameter row makes the batch run the DDL statement exactly once.
        DBUtils.executeBatch("sys", "create table t_batch_demo (fid bigint)", Arrays.<Object[]>asList(new Object[0]));
        int[] counts = DBUtils.executeBatch("sys", "insert into t_batch_demo values (?)",
                Arrays.asList(new Object[] { 1L }, new Object[] { 2L }, new Object[] { 3L }));

        // One update count per parameter row, each 1 because each insert adds one row.
        assertArrayEquals(new int[] { 1, 1, 1 }, counts);
        // The alias n comes back as key N, and count(*) as a Long.
        assertEquals(3L, DBUtils.query("sys", "select count(*) as n from t_batch_demo").get(0).get("N"));
    }

    @Test
    public void idsAreNewEachTime() {
        // Two calls for the same table must give different ids, for both the long and the string
        // form.
        assertNotEquals(DBUtils.getLongId("t_demo"), DBUtils.getLongId("t_demo"));
        assertNotEquals(DBUtils.getStringId("t_demo"), DBUtils.getStringId("t_demo"));
    }
}
