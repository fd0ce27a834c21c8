/*
 * Names the fields of the stage entity, the bill-status codes it stores, and QFilter factories for
 * id, number and tax organization. QueryFiled lists twelve fields, including taxorg and
 * taxproject, and the filters build conditions on those same keys. The status codes "A", "B" and
 * "C" are the same values behind BillStatusConstant's filters.
 */
package kd.bamp.bastax.common.constant;

import java.util.List;

import kd.bos.orm.query.QFilter;

public class StageConstant {


    /**
     * ENTITYNAME and ID are not final, unlike the keys below; QueryFiled reads ID only once, at
     * class initialization.
     */
    public static String ENTITYNAME = "bastax_stage";

    public static String ID = "id";

    public static final String NUMBER = "number";

    public static final String NAME = "name";

    public static final String STATUS = "status";

    public static final String CREATOR = "creator";

    public static final String MODIFIER = "modifier";

    public static final String ENABLE = "enable";

    public static final String CREATETIME = "createtime";

    public static final String MODIFYTIME = "modifytime";

    public static final String MASTERID = "masterid";

    public static final String TAXORG = "taxorg";

    public static final String TAXPROJECT = "taxproject";

    /**
     * 新增实体状态标识
     */
    public static final String NEWADD = "A";

    /**
     * 提交实体状态标识
     */
    public static final String SUBMIT = "B";

    /**
     * 审核实体状态标识
     */
    public static final String AUDIT = "C";


    public static String QueryFiled = ID + "," + NUMBER + "," + NAME + "," + STATUS + "," + CREATOR + "," + MODIFIER + "," + ENABLE + "," + CREATETIME +
            "," + MODIFYTIME + "," + MASTERID + "," + TAXORG + "," + TAXPROJECT;

    /**
     * 通过纳税组织id过滤数据行
     *
     * @param taxOrgId
     * @return
     */
    public static QFilter taxOrgQFilter(Long taxOrgId) {
        return new QFilter(TAXORG, "=", taxOrgId);
    }


    /**
     * 通过多个纳税组织id过滤数据行
     *
     * @param taxOrgIds
     * @return
     */
    public static QFilter taxOrgQFilter(List<Long> taxOrgIds) {
        // Overloads taxOrgQFilter: one id gives "=", and a list of ids gives "in".
        return new QFilter(TAXORG, "in", taxOrgIds);
    }

    /**
     * 通过编码过滤数据行
     *
     * @param number
     * @return
     */
    public static QFilter numberQFilter(String number) {
        return new QFilter(NUMBER, "=", number);
    }


    /**
     * 通过多个编码过滤数据行
     *
     * @param numbers
     * @return
     */
    public static QFilter number(List<String> numbers) {
        // The list form of the number filter is named number rather than numberQFilter, so it is
        // not an overload of the single-value method above.
        return new QFilter(NUMBER, "in", numbers);
    }

    /**
     * 通过主键过滤数据行
     *
     * @param id
     * @return
     */
    public static QFilter idQFilter(Long id) {
        return new QFilter(ID, "=", id);
    }

}
