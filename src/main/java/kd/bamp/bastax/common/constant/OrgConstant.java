/*
 * Holds organization status codes, view and function identifiers, and the mainland taxation-system
 * id. Organization status uses "2" and "3", unlike the "1"/"0" data-status codes in
 * BillStatusConstant, so the two sets of codes must not be mixed.
 */
package kd.bamp.bastax.common.constant;

/**
 * @Description 组织常量类
 */
public class OrgConstant {
    /**
     * 组织(纳税实体,利润中心等)状态为启用
     */
    public static final String ORG_VAL_STATUS_ENABLE = "2";

    /**
     * 组织(纳税实体,利润中心等)状态为禁用
     */
    public static final String ORG_VAL_STATUS_DISABLE = "3";

    /**
     * 纳税人管理视图ID
     */
    public static final String ORG_VIEWTYPE_TAXC = "40";
    /**
     * 纳税人管理实体功能类别ID
     */
    public static final String ORG_FUNCTION_TAXC = "40";

    public static final long ORG_VIEWID_TAXC_OLD = 947076820862300160L;
    /**
     * 纳税人管理视图ID
     */
    public static final String ORG_VIEWTYPE_TAXC_OLD = "10_taxc";


    /**
     * 税制 = 大陆  对应税制中的枚举值
     */
    public static final Long CHN_TAXATIONSYS = 1L;
}
