/*
 * Defines two string codes, "1" and "0", for an import flag.
 */
package kd.bamp.bastax.common.constant;

public class TaxConstant {

    /**
     * 是否导入 - 否
     */
    public static final String ENABLE = "1";

    /**
     * 是否导入 - 是
     */
    public static final String DISABLE = "0";
}
