package kd.bamp.bastax.common.util;

import java.util.Collection;

/**
 * 判空工具类
 */
public class EmptyCheckUtils {

    /**
     * 集合为 null 或没有元素时为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 主键为 null 或 0 时为空
     */
    public static boolean isEmpty(Long id) {
        return id == null || id == 0L;
    }
}
