/*
 * Converts arrays of data rows into lists of ids or texts read from one named field, and reads a
 * reference field of a single row as the referenced object's id.
 */
package kd.bamp.bastax.common.util;

import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class DyoToDtoUtilsTest {

    @Test
    public void dataObjectsBecomeIdsAndTexts() {
        DynamicObject[] docs = { row("id", 11L, "number", "N1"), row("id", 12L, "number", "N2") };

        assertEquals(Arrays.asList(11L, 12L), DyoToDtoUtils.dyoToLong(docs, "id"));
        assertEquals(Arrays.asList("N1", "N2"), DyoToDtoUtils.dyoToStr(docs, "number"));
    }

    @Test
    public void referenceGivesItsIdAndNullObjectGivesZero() {
        DynamicObject taxOrg = row("id", 300L, "name", "纳税组织");

        // For a reference field the referenced object's id is returned, here 300, not the object
        // itself.
        assertEquals(Long.valueOf(300L), DyoToDtoUtils.dyoToLong(row("taxorg", taxOrg), "taxorg"));
        // A null element yields 0 instead of being skipped, so the output keeps the input's
        // positions.
        assertEquals(Arrays.asList(300L, 0L),
                DyoToDtoUtils.dyoToLong(new DynamicObject[] { row("taxorg", taxOrg), null }, "taxorg"));
    }
}
