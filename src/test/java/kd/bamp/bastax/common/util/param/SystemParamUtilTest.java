/*
 * Checks that app parameters are read for the request's current org or for a given org. The rows
 * are saved into the stub host's in-memory store: a bos_app row ties app number tctb to id
 * app-tctb, and each bos_appparam row holds one value per app, org and key.
 */
package kd.bamp.bastax.common.util.param;

import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class SystemParamUtilTest {

    @Test
    public void readsAppParameterForCurrentOrGivenOrg() {
        BusinessDataServiceHelper.save("bos_app", row("id", "app-tctb", "number", "tctb"));
        BusinessDataServiceHelper.save("bos_appparam",
                row("id", 8201L, "app", "app-tctb", "org", 61L, "key", "enableoverseastax", "value", true),
                row("id", 8202L, "app", "app-tctb", "org", 62L, "key", "enableoverseastax", "value", "true"),
                row("id", 8203L, "app", "app-tctb", "org", 62L, "key", "declarecycle", "value", "month"));

        // Makes 62 the current org, so the two-argument read below is expected to find the
        // declarecycle row of org 62.
        RequestContext.set(501L, 62L);
        assertEquals("month", SystemParamUtil.getAppParameter("tctb", "declarecycle"));
        assertEquals(true, SystemParamUtil.getAppParameter("tctb", "enableoverseastax", 61L));
        // declarecycle is stored only for org 62, so org 61 gives null.
        assertNull(SystemParamUtil.getAppParameter("tctb", "declarecycle", 61L));

        assertTrue(SystemParamUtil.isOverseasTaxOrg(61L));
        // a value that is not a Boolean, and no value at all
        assertFalse(SystemParamUtil.isOverseasTaxOrg(62L));
        assertFalse(SystemParamUtil.isOverseasTaxOrg(63L));
    }
}
