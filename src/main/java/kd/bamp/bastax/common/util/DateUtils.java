package kd.bamp.bastax.common.util;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * yyyy年MM月
     */
    public static final String YYYYMM_CHINESE = "yyyy年MM月";

    /**
     * yyyy年MM月dd日
     */
    public static final String YYYYMMDD_CHINESE = "yyyy年MM月dd日";
}
