package kd.bamp.bastax.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * description: dyo转换数据库数据使用
 */
public class DyoToDtoUtils {

    /**
     * id字段
     */
    private static final String IDKEY = "id";
    /**
     * 实体字段分隔符
     */
    private static final String SPLISTKEY = "\\.";
    /**
     * 将动态对象 DynamicObject 类型数组转换为 Long 类型列表，注意当前方法适用于字段非空时
     *
     * @param docs 动态对象 DynamicObject 类型数组
     * @param fieldKey 字段 key
     * @return Long 类型列表
     */
    public static List<Long> dyoToLong(DynamicObject[] docs, String fieldKey) {
        // A null array throws NullPointerException. Null elements become 0 through the
        // single-object overload.
        List<Long> ids = new ArrayList<>(docs.length);
        for (DynamicObject dyo : docs) {
            ids.add(dyoToLong(dyo, fieldKey));
        }
        return ids;
    }

    /**
     * 将动态对象 DynamicObject 转换为 Long 类型，注意当前方法适用于字段非空时
     *
     * @param dyo 动态对象 DynamicObject
     * @param fieldKey 字段 key
     * @return Long 类型值，动态对象为空时返回 0
     */
    public static Long dyoToLong(DynamicObject dyo, String fieldKey) {

        if (null != dyo) {
            // When the field holds a referenced object, the referenced object's id is returned
            // instead of the object; for a key a.b, field b of the object in a is returned.
            if (dyo.get(fieldKey) instanceof DynamicObject) {
                if (fieldKey.contains(".")) {
                    String[] k = fieldKey.split(SPLISTKEY);
                    return dyo.getDynamicObject(k[0]).getLong(k[1]);
                }
                return dyo.getDynamicObject(fieldKey).getLong(IDKEY);
            }

            return dyo.getLong(fieldKey);
        }
        // A null object yields 0, which cannot be told apart from a stored value of 0.
        return 0L;
    }

    /**
     * 将动态对象 DynamicObject 类型数组转换为 String 类型列表，注意当前方法适用于字段非空时
     *
     * @param docs 动态对象 DynamicObject 类型数组
     * @param fieldKey 字段 key
     * @return String 类型列表
     */
    public static List<String> dyoToStr(DynamicObject[] docs, String fieldKey) {
        List<String> ids = new ArrayList<>(docs.length);
        for (DynamicObject dyo : docs) {
            // Unlike dyoToLong, a null element here throws NullPointerException.
            ids.add(dyo.getString(fieldKey));
        }
        return ids;
    }

}
