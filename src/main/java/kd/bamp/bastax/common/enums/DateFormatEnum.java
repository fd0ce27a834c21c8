/*
 * Pairs each date pattern string with a bridge whose text is a regular expression for that
 * pattern. getFormat returns the pattern, and getZhengze loads the expression through the bridge
 * on each call.
 */
package kd.bamp.bastax.common.enums;

import kd.bamp.bastax.common.util.DateUtils;
import kd.bos.dataentity.resource.ResManager;

/**
 * description: 日期格式枚举类
 */
public enum DateFormatEnum {
    /**
     * yyyy-MM-dd
     */
    YYYY_MM_DD("yyyy-MM-dd", new MultiLangEnumBridge("\\d{4}-\\d{2}-\\d{2}", "DateFormatEnum_6", "bamp-bastax-common")),
    /**
     * yyyy
     */
    YYYY("yyyy", new MultiLangEnumBridge("\\d{4}", "DateFormatEnum_7","bamp-bastax-common")),
    /**
     * yyyy-MM
     */
    YYYY_MM("yyyy-MM", new MultiLangEnumBridge("\\d{4}-\\d{2}", "DateFormatEnum_8","bamp-bastax-common")),
    /**
     * yyyyMM
     */
    YYYYMM("yyyyMM", new MultiLangEnumBridge("\\d{6}", "DateFormatEnum_9","bamp-bastax-common")),
    /**
     * yyyy年MM月
     */
    YYYYMM_CHINESE(DateUtils.YYYYMM_CHINESE, new MultiLangEnumBridge(ResManager.loadKDString("\\d{4}年\\d{2}月", "DateFormatEnum_4", "bamp-bastax-common"),
            "DateFormatEnum_4", "bamp-bastax-common")),
    /**
     * yyyy年MM月dd日
     */
    YYYYMMDD_CHINESE(DateUtils.YYYYMMDD_CHINESE, new MultiLangEnumBridge(ResManager.loadKDString("\\d{4}年\\d{1,2}月\\d{1,2}日", "DateFormatEnum_5", "bamp-bastax-common"),
            "DateFormatEnum_5", "bamp-bastax-common")),
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", new MultiLangEnumBridge("\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}:\\d{2}\\.?\\d{0,}", "DateFormatEnum_10","bamp-bastax-common")),
    /**
     * yyyy-MM-dd HH:mm
     */
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", new MultiLangEnumBridge("\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}", "DateFormatEnum_11","bamp-bastax-common")),
    /**
     * yyyyMMddHHmmssSS
     */
    YYYYMMDDHHMMSSSS("yyyyMMddHHmmssSS", new MultiLangEnumBridge("\\d{16}", "DateFormatEnum_12","bamp-bastax-common"))

    ;


    /**
     * Pattern string, such as "yyyyMM", for text in that layout; for YYYYMMDDHHMMSSSS the
     * 16-letter pattern goes with an expression of exactly 16 digits.
     */
    private String format;

    private String zhengze;
    /**
     * Holds the expression as default text plus its resource key; each constant builds its own
     * bridge, so none is shared.
     */
    private MultiLangEnumBridge bridge = null;


    DateFormatEnum(String format, MultiLangEnumBridge bridge) {
        this.format = format;
        this.bridge = bridge;
    }

    public String getFormat() {
        return format;
    }

    public String getZhengze() {
        // The expression comes from a resource lookup rather than a stored string, so its text
        // follows the resources in use; for the two Chinese patterns the default text was already
        // loaded once when the constants were created.
        return this.bridge.loadKDString();
    }
}
