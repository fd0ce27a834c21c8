/*
 * Names the fields of the customs-code entity and offers QFilter factories that match rows by id
 * or by number. QueryFiled joins sixteen field keys with commas into one select list. The filter
 * methods build conditions on those same keys, so the two can be combined in one query.
 * ISSYSTEM_ON, ISSYSTEM_YES and ENABLE_1 are the string codes stored in those fields.
 */
package kd.bamp.bastax.common.constant;

import java.util.List;

import kd.bos.orm.query.QFilter;

/**
 *  海关编码
 */
public class HscodeConstant {

    /**
     * ENTITYNAME, ID and QueryFiled are not final, so an assignment anywhere else would change
     * them for every caller.
     */
    public static String ENTITYNAME ="bastax_hscode";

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

    public static final String UNIT = "unit";

    public static final String EDRATE = "edrate";

    public static final String TAXRATE = "taxrate";

    public static final String STARTDATE = "startdate";

    public static final String ENDDATE = "enddate";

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
     * 是否启用-开
     */
    public static final String ENABLE_1 = "1";

    /**
     * Built once at class initialization from the current field values, giving
     * "id,number,name,...,issystem"; reassigning ID afterwards does not change this string.
     */
    public static String QueryFiled = ID+","+NUMBER+","+NAME+","+STATUS+","+CREATOR+","+MODIFIER
                                    +","+ENABLE+","+CREATETIME+","+MODIFYTIME+","+MASTERID+","+UNIT+","+EDRATE
                                    +","+TAXRATE+","+STARTDATE+","+ENDDATE+","+ISSYSTEM;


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
        // The "in" operator makes one filter match every row whose id appears in the list.
        return new QFilter(ID, "in", ids);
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
    public static QFilter numberQFilter(List<String> numbers) {
        // Overloads numberQFilter by parameter type: a single String gives an "=" condition, and a
        // List gives "in".
        return new QFilter(NUMBER, "in", numbers);
    }
}
