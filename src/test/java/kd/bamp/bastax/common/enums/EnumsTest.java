/*
 * Covers error codes with their localized messages, the lookup of the entities whose references
 * block removing a tax org, the date-format patterns with their matching regexes, and the lookup
 * of address terms by key. Each lookup is checked for a hit, a miss and its case handling.
 */
package kd.bamp.bastax.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import kd.bamp.bastax.common.errorcode.TaxcErrorCode;

public class EnumsTest {

    @Test
    public void codesAndLocalizedMessages() {
        assertEquals("060001", TaxcErrorCode.TAXC_ORG_ID_IS_NULL_CODE.getCode());
        assertEquals("税务组织ID不能为空", TaxcErrorCode.TAXC_ORG_ID_IS_NULL_CODE.getMessage());
        // With no translation available, loadKDString gives back the default text it was built
        // with.
        assertEquals("成功", new MultiLangEnumBridge("成功", "TaxcErrorCode_0", "bamp-bastax-common").loadKDString());

        // The name given in upper case still finds the constant, and the lower-case
        // tctb_org_takedata below is found too, so the lookup accepts both forms.
        QuoteOrgEntityEnum risk = QuoteOrgEntityEnum.getQuoteEntityEnumByEntityName("TCTRC_RISK_RUN_LIST");
        assertEquals(QuoteOrgEntityEnum.TCTRC_RISK_RUN_LIST, risk);
        assertEquals("纳税主体信息已被引用，不允许移除。", risk.getMessage());
        assertEquals("税务组织或其下级组织已被引用，不允许移除。",
                QuoteOrgEntityEnum.getQuoteEntityEnumByEntityName("tctb_org_takedata").getMessage());
        // An entity name with no constant gives null rather than throwing.
        assertNull(QuoteOrgEntityEnum.getQuoteEntityEnumByEntityName("tctb_unknown"));
    }

    @Test
    public void dateFormatsMatchTheirPatterns() {
        for (DateFormatEnum format : DateFormatEnum.values()) {
            // A fixed instant keeps the formatted text stable; every enum constant's pattern must
            // produce text its own regex accepts.
            String text = new SimpleDateFormat(format.getFormat()).format(new Date(1700000000005L));
            assertTrue(format + " " + text, text.matches(format.getZhengze()));
        }
        assertEquals("yyyy年MM月dd日", DateFormatEnum.YYYYMMDD_CHINESE.getFormat());
        // The regex accepts single-digit months and days as well as the padded form the pattern
        // produces.
        assertTrue("2024年1月5日".matches(DateFormatEnum.YYYYMMDD_CHINESE.getZhengze()));
        assertFalse("2024-01".matches(DateFormatEnum.YYYYMM_CHINESE.getZhengze()));
    }

    @Test
    public void addressTermByKey() {
        assertEquals(AddressTermsEnum.CITY, AddressTermsEnum.getEnumByKey("City"));
        // Key lookup ignores case: "City" and "city" both resolve to CITY.
        assertEquals("2", AddressTermsEnum.getEnumByKey("city").getLevel());
        assertEquals("bd_country", AddressTermsEnum.getEnumByKey("country").getBillFormId());
        assertNull(AddressTermsEnum.getEnumByKey("street"));
        // A null key gives null rather than throwing.
        assertNull(AddressTermsEnum.getEnumByKey(null));
    }
}
