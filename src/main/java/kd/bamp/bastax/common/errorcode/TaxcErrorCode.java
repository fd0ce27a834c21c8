/*
 * Binds each six-digit result code to a bridge holding its message. getCode returns the code
 * unchanged, and getMessage loads the localized message on every call.
 */
package kd.bamp.bastax.common.errorcode;

import kd.bamp.bastax.common.enums.MultiLangEnumBridge;

public enum TaxcErrorCode {
    /**
     * 成功
     */
    TAXC_SUCCESS_CODE("000000", new MultiLangEnumBridge("成功", "TaxcErrorCode_0", "bamp-bastax-common")),
    TAXC_ORG_ID_IS_NULL_CODE("060001", new MultiLangEnumBridge("税务组织ID不能为空", "TaxcErrorCode_1", "bamp-bastax-common")),
    TAXC_UNIFIEDSOCIAL_CODE_IS_NULL_CODE("060002",
            new MultiLangEnumBridge("统一社会信用代码不能为空。", "TaxcErrorCode_2", "bamp-bastax-common")),


    ;

    private String code;
    private MultiLangEnumBridge message;

    TaxcErrorCode(String code, MultiLangEnumBridge message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    /**
     * No message text is stored; each call repeats the resource lookup.
     */
    public String getMessage() {
        return message.loadKDString();
    }
}
