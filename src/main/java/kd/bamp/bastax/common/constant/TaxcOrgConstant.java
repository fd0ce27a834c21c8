/*
 * Names the fields of the tax-organization entity in two forms: dotted paths such as
 * entryentity.entry_status, and bare entry_ keys naming the same fields inside the entry.
 * QueryFiled uses the dotted forms plus org.id, org.name and org.number from the linked
 * organization. ENTITYNAME holds the same string as BastaxEntityConstant.BASTAX_TAXORG.
 */
package kd.bamp.bastax.common.constant;

public class TaxcOrgConstant {

    public static String ENTITYNAME = "bastax_taxorg";

    public static String ID = "id";
    /*纳税组织与企业组织相关*/
    public static final String ORG = "org.id";

    /**
     * ORG, ORG_NAME and ORG_NUM are paths into the linked organization, so ORG yields its id
     * rather than the reference itself.
     */
    public static final String ORG_NAME = "org.name";

    public static final String ORG_NUM = "org.number";
    /*纳税人相关*/
    public static final String TAXPAYER = "entryentity.entry_taxpayer";

    public static final String ISTAXPAYER = "entryentity.entry_istaxpayer";

    public static final String UNIFIEDSOCIALCODE = "entryentity.entry_unifiedsocialcode";

    /**
     * cmborgtype, isvirtual and licensestatus are header fields and carry no entry prefix.
     */
    public static final String CMBORGTYPE = "cmborgtype";
    /*使用状态相关*/
    public static final String STATUS = "entryentity.entry_status";

    public static final String ISVIRTUAL = "isvirtual";

    /*纳税人详情相关*/
    public static final String TAXPAYERDETAIL = "entryentity.entry_taxpayerdetail";

    public static final String LICENSESTATUS = "licensestatus";
    /*区域相关*/
    public static final String TAXATIONSYS = "entryentity.entry_taxationsys";

    public static final String TAXAREA = "entryentity.entry_taxarea";

    public static final String APPLYTAXTYPE = "entryentity.entry_applytaxtype";

    public static final String ENTRY_ENTITY = "entryentity";

    public static final String ENTRY_TAXPAYER = "entry_taxpayer";

    public static final String ENTRY_ISTAXPAYER = "entry_istaxpayer";



    public static final String ENTRY_UNIFIEDSOCIALCODE = "entry_unifiedsocialcode";



    public static final String ENTRY_STATUS = "entry_status";

    public static final String ENTRY_AXPAYERDETAIL = "entry_taxpayerdetail";

    public static final String ENTRY_TAXATIONSYS = "entry_taxationsys";

    /**
     * Path to the id of the taxation system referenced by an entry row.
     */
    public static final String ENTRY_TAXATIONSYS_ID= "entry_taxationsys.id";
    public static final String ENTRY_TAXAREA = "entry_taxarea";

    public static final String ENTRY_APPLYTAXTYPE = "entry_applytaxtype";

    /**
     * Holds the same boxed Long value 1 as OrgConstant.CHN_TAXATIONSYS.
     */
    public static final Long TaxationSys_CHAIN_MAINLAND = 1L;




    public static final String QueryFiled = ID + "," + ORG + "," + ORG_NAME+","+ORG_NUM + "," + TAXPAYER + "," + ISTAXPAYER  + "," + UNIFIEDSOCIALCODE  + "," + CMBORGTYPE + "," + LICENSESTATUS + "," +
            TAXPAYERDETAIL + "," + ISVIRTUAL + "," + STATUS  + "," + TAXATIONSYS + "," +TAXAREA+","+APPLYTAXTYPE;


}
