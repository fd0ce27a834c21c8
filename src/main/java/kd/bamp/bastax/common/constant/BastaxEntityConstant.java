/*
 * Holds string keys used by tax base-data code: entity identifiers, field names of the tax code
 * and its sub-entry rows, value-type codes, and two fixed record identifiers. Callers pass these
 * strings to the platform's data and query APIs. Each value must therefore match the key in the
 * entity model exactly, and the Java name is not always spelled like the string it holds.
 */
package kd.bamp.bastax.common.constant;

public class BastaxEntityConstant {

    /**
     * 纳税组织实体标识
     */
    public static final String BASTAX_TAXORG = "bastax_taxorg";
    /**
     * 维护分类
     */
    public static final String MAINTAINCLASSIFY = "maintainclassify";
    /**
     * 税额有效类别
     */
    public static final String BASTAX_TAXCODE_TYPE = "bastax_taxcode_type";
    /**
     * 税额子分录
     */
    public static final String ENTRYENTITY1 = "entryentity1";

    /**
     * valuenumber, valuesource and valueId are sub-entry field keys; the string for VALUEID is
     * mixed-case "valueId", so it must be used exactly as written.
     */
    public static final String VALUENUMBER = "valuenumber";

    public static final String VALUESOURCE = "valuesource";

    public static final String VALUEID = "valueId";
    /**
     * 项目类型
     */
    public static final String VALUETYPE = "valuetype";

    /**
     * Key of the result field; TaxcCodeConstant reaches the same field through the path
     * entryentity1.result.
     */
    public static final String RESULT = "result";
    /**
     * 税率值固定为1652818108961927168
     */
    public static final String TAXSLV = "1652818108961927168";
    /**
     * 总税基固定为1652818532024594432
     */
    public static final String TAXZDSE = "1652818532024594432";

    /**
     * Primary-key field name, the same "id" string that the other constant classes here use for
     * ID.
     */
    public static final String ID = "id";

    /**
     * 0-基础资料
     */
    public static final String VALUETYPE_JCZL = "0";
    /**
     * 1-数值
     */
    public static final String VALUETYPE_SHUZ = "1";
    /**
     * 2-金额
     */
    public static final String VALUETYPE_JINE = "2";


    /**
     * 基础设置-税率表
     */
    public static final String BD_TAXRATE = "bd_taxrate";

    /**
     *基础设置-最低计税标准 
     */
    public static final String BD_MINIMUMTAX = "bd_minimumtax";
    /**
     * 税制
     */
    public static final String TAXATIONSYS = "taxationsys";
    /**
     * 税区
     */
    public static final String TAXAREAGROUP = "taxareagroup";
    /**
     * 抵扣标志
     */
    public static final String OFFSETLOGO = "offsetlogo";
    /**
     * 影响成本
     */
    public static final String IMPACTCOST = "impactcost";
    /**
     * 可抵扣
     */
    public static final String DEDUCTIBLE = "deductible";
    /**
     * 税码（比例|定额）
     */
    public static final String TAXCATEGORYID = "taxcategoryid";
    /**
     * 抵扣标志
     */
    public static final String OFFSETTAX = "offsettax";
    /**
     * 税区
     */
    public static final String TAXAREA = "taxarea";

    /**
     * Same "enable" key as the ENABLE field of HscodeConstant, RoomConstant and the other entity
     * constant classes.
     */
    public static final String ENABLE = "enable";

}
