/*
 * Lists the entities to check before an organization is removed, each with the fields that may
 * refer to it and the message to show when a reference exists. A constant is found by entity name
 * without regard to case.
 */
package kd.bamp.bastax.common.enums;

/**
 * description:
 *
 * 用于标识被组织字段引用的标识
 */
public enum QuoteOrgEntityEnum {
    TCTB_TAX_MAIN("tctb_tax_main", "orgid",
            new MultiLangEnumBridge("税务组织或其下级组织已被引用，不允许移除。", "QuoteOrgEntityEnum_0", "bamp-bastax-common")),
    /**
     * Field lists are comma-separated and may use dotted paths into entry rows, as in
     * orgrow.orgid.
     */
    TCTB_ORG_GROUP_LATEST("tctb_org_group_latest", "orgrow.orgid,orgrow.parentid",
            new MultiLangEnumBridge("税务组织或其下级组织已被引用，不允许移除。", "QuoteOrgEntityEnum_0", "bamp-bastax-common")),
    TCTB_ORG_TAKERELATION("tctb_org_takedata", "taxorg,accountorg",
            new MultiLangEnumBridge("税务组织或其下级组织已被引用，不允许移除。", "QuoteOrgEntityEnum_0", "bamp-bastax-common")),
    TCTB_DECLARE_MAIN("tctb_declare_main", "org",
            new MultiLangEnumBridge("税务组织或其下级组织已被引用，不允许移除。", "QuoteOrgEntityEnum_0", "bamp-bastax-common")),
    TCTB_DRAFT_MAIN("tctb_draft_main", "org",
            new MultiLangEnumBridge("税务组织或其下级组织已被引用，不允许移除。", "QuoteOrgEntityEnum_0", "bamp-bastax-common")),

    /**
     * Only this entry uses the second message key; the other five share the first one.
     */
    TCTRC_RISK_RUN_LIST("tctrc_risk_run_list", "runorg,assignorg",
            new MultiLangEnumBridge("纳税主体信息已被引用，不允许移除。", "QuoteOrgEntityEnum_1", "bamp-bastax-common"))

    ;


    /**
     * 实体名称
     */
    private final String entityName;

    /**
     * 要查哪些字段是否被引用
     */
    private final String selectFields;
    /**
     * 多语占位符
     */
    private MultiLangEnumBridge bridge = null;


    QuoteOrgEntityEnum(String entityName, String selectFields, MultiLangEnumBridge bridge) {
        this.entityName = entityName;
        this.selectFields = selectFields;
        this.bridge = bridge;
    }

    /**
     * Scans the constants in declaration order and returns the first whose entity name equals the
     * argument ignoring case, or null when none does or the argument is null.
     */
    public static QuoteOrgEntityEnum getQuoteEntityEnumByEntityName(String entityName) {
        for (QuoteOrgEntityEnum entityEnum : QuoteOrgEntityEnum.values()) {
            if (entityEnum.getEntityName().equalsIgnoreCase(entityName)) {
                return entityEnum;
            }
        }
        return null;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getSelectFields() {
        return selectFields;
    }

    /**
     * 组织被引用变更提示信息
     * @return 返回组织被引用变更提示信息
     */
    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    /**
     * getBridge hands back the bridge itself, while this loads the localized text from it.
     */
    public String getMessage() {
        return this.bridge.loadKDString();
    }
}
