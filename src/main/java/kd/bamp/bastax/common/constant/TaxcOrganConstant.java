/*
 * Names the fields of the tax-organ entity and joins id, parent, number, name and longnumber into
 * a select list; every field in the class is non-final.
 */
package kd.bamp.bastax.common.constant;

/**
 * @description 管理机构常量类
 */
public class TaxcOrganConstant {

    public static String ENTITYNAME ="bastax_taxorgan";

    public static String ID ="id";

    public static String NUMBER ="number";

    public static String NAME ="name";

    public static String PARENT ="parent";

    public static String LONGNUMBER ="longnumber";

    public static String TAXC_BASE_QUERY_FIELDS= ID + "," + PARENT + "," + NUMBER + "," + NAME + "," + LONGNUMBER;

}
