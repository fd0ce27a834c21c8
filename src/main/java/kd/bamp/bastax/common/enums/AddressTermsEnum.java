/*
 * Maps each address term key to the form id whose records hold it, plus a level string that only
 * the administrative-division terms fill in; getEnumByKey finds a constant by key.
 */
package kd.bamp.bastax.common.enums;

public enum AddressTermsEnum {
    TAXAREA("taxarea", "bastax_taxareagroup", ""),
    COUNTRY("country", "bd_country", ""),

    /**
     * PROVINCE, CITY and COUNTY share one form id and differ only in level, so the level is what
     * tells them apart.
     */
    PROVINCE("province", "bd_admindivision", "1"),

    CITY("city", "bd_admindivision", "2"),

    COUNTY("county", "bd_admindivision", "3")
    ;


    /**
     * 地址关键字
     */
    private final String key;
    /**
     * 地址类型对应的bos
     */
    private final String billFormId;

    /**
     * 层级
     */
    private final String level;

    AddressTermsEnum(String key, String billFormId, String level) {
        this.key = key;
        this.billFormId = billFormId;
        this.level = level;
    }

    /**
     * Returns the first constant whose key equals the argument ignoring case; an unknown or null
     * key gives null.
     */
    public static final AddressTermsEnum getEnumByKey(String key) {
        for (AddressTermsEnum addressTermsEnum : AddressTermsEnum.values()) {
            if (addressTermsEnum.getKey().equalsIgnoreCase(key)) {
                return addressTermsEnum;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getBillFormId() {
        return billFormId;
    }

    public String getLevel() {
        return level;
    }
}
