/*
 * Gives helpers for two status fields: "status", which holds enabled or disabled codes, and
 * "billstatus", which holds the new, submitted and audited codes. The is-methods test one loaded
 * record. The QFilter factories build equality conditions on the same field and code for database
 * queries, so a check in memory and a query agree on what counts as enabled or audited. Only
 * ENABLE is public; the other codes are reachable only through the filter methods.
 */
package kd.bamp.bastax.common.constant;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public final class BillStatusConstant {

    private static final String STATUS = "status";

    private static final String BILLSTATUS = "billstatus";

    /**
     * 启用
     */
    public static final String ENABLE = "1";

    /**
     * 禁用
     */
    private static final String DISABLE = "0";

    /**
     * 新增
     */
    private static final String NEWADD = "A";

    /**
     * 提交
     */
    private static final String SUBMIT = "B";

    /**
     * 审核
     */
    private static final String AUDIT = "C";


    /**
     * 判断数据是否为启用状态
     *
     * @param dyo 单据
     * @return 是否为启用状态
     */
    public static boolean isStatus(DynamicObject dyo) {
        // A null record yields false instead of throwing.
        if (null != dyo) {
            // The stored status string is the receiver of equals; a record with "1" returns true,
            // and one with "0" returns false.
            if (dyo.getString(STATUS).equals(ENABLE)) {
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * 判断单据状态是否为C
     *
     * @param dyo 单据
     * @return 单据状态是否为C
     */
    public static boolean isBillStatus(DynamicObject dyo) {
        if (null != dyo) {
            // Only "C" counts as audited, so "A" and "B" both return false.
            if (dyo.getString(BILLSTATUS).equals(AUDIT)) {
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * 返回启用状态下的过滤条件
     *
     * @return 过滤条件
     */
    public static QFilter enableQFilter() {
        return new QFilter(STATUS, "=", ENABLE);
    }

    /**
     * 返回禁用状态下的过滤条件
     *
     * @return 过滤条件
     */
    public static QFilter disableQfilter() {
        return new QFilter(STATUS, "=", DISABLE);
    }

    /**
     * 返回新增状态下的过滤条件
     *
     * @return 过滤条件
     */
    public static QFilter newAddQFilter() {
        return new QFilter(BILLSTATUS, "=", NEWADD);
    }

    /**
     * 返回提交状态下的过滤条件
     *
     * @return 过滤条件
     */
    public static QFilter submitQfilter() {
        return new QFilter(BILLSTATUS, "=", SUBMIT);
    }

    /**
     * 返回审核状态下的过滤条件
     *
     * @return 过滤条件
     */
    public static QFilter auditQfilter() {
        return new QFilter(BILLSTATUS, "=", AUDIT);
    }

}
