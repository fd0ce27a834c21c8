/*
 * Names the form, view, entity and application identifiers used by tax-organization code; as
 * interface fields they are implicitly public, static and final.
 */
package kd.bamp.bastax.common.constant;

public interface FormConstant {
    /**
     * 纳税组织表单号
     */
    public static final String FORM_ORG = "tctb_org_entity";

    /**
     * 纳税组织默认视图
     */
    public static final String TCTB_ORG_VIEW = "tctb_org_default_view";

    /**
     * 企业组织实体标识
     */
    public static final String BOS_ORG = "bos_org";

    /**
     * bastax 应用ID
     */
    public static final String APPID_BASTAX = "bastax";


}
