/*
 * Names the fields of the tax-area entity, including dotted paths into its group and country
 * references, and joins the plain keys into one select list. ENTITYNAME, ID and QueryFiled are not
 * final.
 */
package kd.bamp.bastax.common.constant;

public class TaxcAreaConstant {



    public static String ENTITYNAME ="bastax_taxarea";

    public static String ID = "id";

    public static final String NUMBER = "number";

    public static final String NAME = "name";

    public static final String STATUS = "status";

    public static final String CREATOR = "creator";

    public static final String MODIFIER = "modifier";

    public static final String ENABLE = "enable";

    /**
     * Dotted keys such as group.enable, group.id and country.id address a field of the referenced
     * group or country record; QueryFiled lists only group and country themselves.
     */
    public static final String GROUP_ENABLE = "group.enable";

    public static final String CREATETIME = "createtime";

    public static final String MODIFYTIME = "modifytime";

    public static final String MASTERID = "masterid";

    public static final String GROUP = "group";

    public static final String COUNTRY = "country";

    public static final String COUNTRY_ID = "country.id";

    public static final String GROUP_ID = "group.id";

    public static final String STARTDATE = "startdate";

    public static final String ENDDATE = "enddate";

    public static final String ADMINDIVISION = "admindivision";

    public static String QueryFiled = ID + "," + NUMBER + "," + NAME + "," + STATUS + "," + CREATOR + "," + MODIFIER +
            "," + ENABLE + "," + CREATETIME + "," + MODIFYTIME+ "," + MASTERID+"," + GROUP +","+ COUNTRY +","+ STARTDATE +","+ ENDDATE+","+ADMINDIVISION;
}
