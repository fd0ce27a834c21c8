/*
 * Checks that validatorTaxOrgQuote returns the QuoteOrgEntityEnum constant of an entity whose
 * stored rows reference one of the given org ids, and null when none does. The rows are saved
 * once, before the tests, into the stub host's static in-memory store. Rows of bos_entityobject
 * give each entity its number and table alias.
 */
package kd.bamp.bastax.common.validator;

import static kd.bamp.bastax.common.HostRows.entries;
import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bamp.bastax.common.enums.QuoteOrgEntityEnum;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class TaxorgQuoteValidatorTest {

    @BeforeClass
    public static void fillHost() {
        BusinessDataServiceHelper.save("bos_entityobject",
                row("id", "tctb_tax_main", "number", "tctb_tax_main", "alias", "t_tctb_tax_main"),
                row("id", "tctb_org_group_latest", "number", "tctb_org_group_latest", "alias", "t_tctb_org_group"),
                row("id", "tctrc_risk_run_list", "number", "tctrc_risk_run_list", "alias", "t_tctrc_risk_run"),
                row("id", "tctb_draft_main", "number", "tctb_draft_main", "alias", ""));
        // orgid holds a reference row, and the stub's filters compare a reference by its id, so
        // this row holds org 811.
        BusinessDataServiceHelper.save("tctb_tax_main", row("id", 1L, "orgid", row("id", 811L)));
        // Org 822 appears only in the second entry row of orgrow.
        BusinessDataServiceHelper.save("tctb_org_group_latest",
                row("id", 2L, "orgrow", entries(row("orgid", 820L, "parentid", 821L), row("orgid", 822L, "parentid", 820L))));
        // A match on assignorg 831 is expected below, not only on runorg.
        BusinessDataServiceHelper.save("tctrc_risk_run_list", row("id", 3L, "runorg", 830L, "assignorg", 831L));
        BusinessDataServiceHelper.save("tctb_draft_main", row("id", 4L, "org", 840L));
    }

    @Test
    public void findsEntityThatReferencesTaxOrg() {
        // Only 811 matches a row and 899 matches none, yet a match is still found for the list as
        // a whole.
        assertEquals(QuoteOrgEntityEnum.TCTB_TAX_MAIN, TaxorgQuoteValidator.validatorTaxOrgQuote(Arrays.asList(811L, 899L)));
        assertEquals(QuoteOrgEntityEnum.TCTRC_RISK_RUN_LIST, TaxorgQuoteValidator.validatorTaxOrgQuote(Collections.singletonList(831L)));
        assertNull(TaxorgQuoteValidator.validatorTaxOrgQuote(Collections.singletonList(899L)));
    }

    @Test
    public void matchesThroughAnyEntryRow() {
        assertEquals(QuoteOrgEntityEnum.TCTB_ORG_GROUP_LATEST,
                TaxorgQuoteValidator.validatorTaxOrgQuote(Collections.singletonList(822L)));
    }

    @Test
    public void entityWithEmptyAliasIsNotChecked() {
        // Org 840 is stored in tctb_draft_main, yet null is expected because that entity's alias
        // is empty.
        assertNull(TaxorgQuoteValidator.validatorTaxOrgQuote(Collections.singletonList(840L)));
    }
}
