/*
 * Names the fields of the supervision entity, the string codes for its system and enable flags,
 * and QFilter factories that match by id or number. QueryFiled joins twelve field keys, ending in
 * fullname and issystem, into one select list that can be paired with these filters.
 */
package kd.bamp.bastax.common.constant;

import java.util.List;

import kd.bos.orm.query.QFilter;

public class SupervisionConstant {


    public static String ENTITYNAME ="bastax_supervision";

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

    public static final String FULLNAME = "fullname";

    public static final String ISSYSTEM = "issystem";

    /**
     * 否
     */
    public static final String ISSYSTEM_ON = "0";

    /**
     * 是
     */
    public static final String ISSYSTEM_YES = "1";


    /**
     * The enable codes are "1" for yes and "0" for no, the same strings as ISSYSTEM_YES and
     * ISSYSTEM_ON.
     */
    public static final String ENABLE_YES = "1";

    public static final String ENABLE_NO = "0";

    /**
     * Computed once when the class loads; because ID is not final, a later reassignment of ID
     * leaves this string unchanged.
     */
    public static String QueryFiled = ID + "," + NUMBER + "," + NAME + "," + STATUS + "," + CREATOR + "," + MODIFIER +
            "," + ENABLE + "," + CREATETIME + "," + MODIFYTIME+ "," + MASTERID+"," + FULLNAME +","+ ISSYSTEM;

    /**
     * 通过主键过滤数据行
     *
     * @param id
     * @return
     */
    public static QFilter idQFilter(Long id) {
        return new QFilter(ID, "=", id);
    }


    /**
     * 通过多个主键过滤数据行
     *
     * @param ids
     * @return
     */
    public static QFilter idsQFilter(List<Long> ids) {
        return new QFilter(ID, "in", ids);
    }


    /**
     * 通过编码过滤数据行
     *
     * @param number
     * @return
     */
    public static QFilter numberQFilter(String number) {
        // A single number gives "=", and the List overload below gives "in".
        return new QFilter(NUMBER, "=", number);
    }


    /**
     * 通过多个编码过滤数据行
     *
     * @param numbers
     * @return
     */
    public static QFilter numberQFilter(List<String> numbers) {
        return new QFilter(NUMBER, "in", numbers);
    }

}
