/*
 * Thin wrappers that hand string emptiness checks and splitting to Apache Commons Lang.
 */
package kd.bamp.bastax.common.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return StringUtils.isNotEmpty(str);
    }

    /**
     * 按分隔符拆分，空字符串得到空数组
     */
    public static String[] split(String str, String separator) {
        // Each separator character splits alone, adjacent separators yield no empty tokens, and
        // null input returns null.
        return StringUtils.split(str, separator);
    }
}
