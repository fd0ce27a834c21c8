/*
 * Checks the status predicates and the five status filters of BillStatusConstant against three
 * saved test_bill rows, so that each filter's expected result is exactly one known set of ids.
 */
package kd.bamp.bastax.common.constant;

import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

public class BillStatusConstantTest {

    @Test
    public void checksEnableAndAuditStatus() {
        // Only status "1" counts as enabled, and a null row is rejected rather than throwing.
        assertTrue(BillStatusConstant.isStatus(row("status", "1")));
        assertFalse(BillStatusConstant.isStatus(row("status", "0")));
        assertFalse(BillStatusConstant.isStatus(null));
        // Only bill status "C" passes, so the intermediate status "B" is rejected.
        assertTrue(BillStatusConstant.isBillStatus(row("billstatus", "C")));
        assertFalse(BillStatusConstant.isBillStatus(row("billstatus", "B")));
        assertFalse(BillStatusConstant.isBillStatus(null));
    }

    @Test
    public void filtersRowsByStatus() {
        BusinessDataServiceHelper.save("test_bill", row("id", 1L, "status", "1", "billstatus", "A"),
                row("id", 2L, "status", "0", "billstatus", "B"), row("id", 3L, "status", "1", "billstatus", "C"));

        // Row status splits 1 and 3 from 2, while bill status A, B and C map one-to-one to the
        // new, submit and audit filters.
        assertEquals("[1, 3]", ids(BillStatusConstant.enableQFilter()));
        assertEquals("[2]", ids(BillStatusConstant.disableQfilter()));
        assertEquals("[1]", ids(BillStatusConstant.newAddQFilter()));
        assertEquals("[2]", ids(BillStatusConstant.submitQfilter()));
        assertEquals("[3]", ids(BillStatusConstant.auditQfilter()));
    }

    /**
     * Runs the filter against test_bill and renders the ids in the order the query returns them,
     * which the expected strings rely on.
     */
    private static String ids(QFilter filter) {
        List<DynamicObject> rows = QueryServiceHelper.query("test_bill", "id", filter.toArray());
        return rows.stream().map(r -> r.getLong("id")).collect(Collectors.toList()).toString();
    }
}
