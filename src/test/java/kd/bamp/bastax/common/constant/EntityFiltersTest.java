/*
 * Saves a few rows per entity through BusinessDataServiceHelper, then queries each entity with its
 * own field list and the filters its constant class builds, checking that every filter picks
 * exactly the expected rows and that the field list returns the fields the assertions read. The
 * numbers helper reduces each result to sorted number values, so the checks do not depend on query
 * order. The entities covered are the HS code, stage, supervision and tax project constants, each
 * with its own id, number, org or tax-org filters.
 */
package kd.bamp.bastax.common.constant;

import static kd.bamp.bastax.common.HostRows.entries;
import static kd.bamp.bastax.common.HostRows.row;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

public class EntityFiltersTest {

    /**
     * Sorting the numbers makes the comparison independent of the order the query returns rows in.
     */
    private static String numbers(String entityName, String fields, QFilter filter) {
        return QueryServiceHelper.query(entityName, fields, filter.toArray()).stream().map(r -> r.getString("number")).sorted().collect(Collectors.toList()).toString();
    }

    @Test
    public void filtersByIdNumberOrgAndTaxOrgWithFieldLists() {
        // Only row 1 carries a taxrate, which the last HS code assertion reads back through
        // QueryFiled.
        BusinessDataServiceHelper.save(HscodeConstant.ENTITYNAME, row("id", 1L, "number", "0101", "taxrate", 0.13),
                row("id", 2L, "number", "0102"), row("id", 3L, "number", "0103"));
        assertEquals("[0102]", numbers(HscodeConstant.ENTITYNAME, HscodeConstant.QueryFiled, HscodeConstant.idQFilter(2L)));
        assertEquals("[0101, 0103]", numbers(HscodeConstant.ENTITYNAME, HscodeConstant.QueryFiled,
                HscodeConstant.idsQFilter(Arrays.asList(1L, 3L))));
        assertEquals("[0101, 0102]", numbers(HscodeConstant.ENTITYNAME, HscodeConstant.QueryFiled,
                HscodeConstant.numberQFilter(Arrays.asList("0101", "0102"))));
        // Passes only if QueryFiled includes taxrate; the single-value numberQFilter selects row
        // 0101.
        assertEquals(0.13, QueryServiceHelper.query(HscodeConstant.ENTITYNAME, HscodeConstant.QueryFiled,
                HscodeConstant.numberQFilter("0101").toArray()).get(0).get("taxrate"));

        // The same tax org object, id 51, is shared by stage S1 and project P1, so tax-org filters
        // on 51 match both entities.
        DynamicObject taxOrg = row("id", 51L);
        BusinessDataServiceHelper.save(StageConstant.ENTITYNAME, row("id", 1L, "number", "S1", "taxorg", taxOrg),
                row("id", 2L, "number", "S2", "taxorg", row("id", 52L)));
        assertEquals("[S1]", numbers(StageConstant.ENTITYNAME, StageConstant.QueryFiled, StageConstant.taxOrgQFilter(51L)));
        assertEquals("[S1, S2]", numbers(StageConstant.ENTITYNAME, StageConstant.QueryFiled,
                StageConstant.taxOrgQFilter(Arrays.asList(51L, 52L))));
        // Stage's number filter is named number rather than numberQFilter but takes a list just
        // like the HS code version.
        assertEquals("[S2]", numbers(StageConstant.ENTITYNAME, StageConstant.QueryFiled, StageConstant.number(
                Collections.singletonList("S2"))));
        // The taxorg reference is read back as the referenced object's id, 51, through getLong.
        assertEquals(51L, QueryServiceHelper.query(StageConstant.ENTITYNAME, StageConstant.QueryFiled,
                StageConstant.idQFilter(1L).toArray()).get(0).getLong("taxorg"));

        BusinessDataServiceHelper.save(SupervisionConstant.ENTITYNAME, row("id", 1L, "number", "J1"), row("id", 2L, "number", "J2"));
        assertEquals("[J2]", numbers(SupervisionConstant.ENTITYNAME, SupervisionConstant.QueryFiled,
                SupervisionConstant.numberQFilter("J2")));

        // Project P1 carries two entry collections built with entries; P2 has none, which the id
        // filter below never selects.
        BusinessDataServiceHelper.save(TaxcProjectConstant.ENTITYNAME,
                row("id", 1L, "number", "P1", "org", row("id", 61L), "taxorg", taxOrg,
                        "tdzzsentryentity", entries(row("seq", 1, "yzl", 0.02)), "sdsentryentity", entries(row("seq", 1))),
                row("id", 2L, "number", "P2", "org", row("id", 62L), "taxorg", row("id", 52L)));
        assertEquals("[P1]", numbers(TaxcProjectConstant.ENTITYNAME, TaxcProjectConstant.QueryFiled,
                TaxcProjectConstant.orgQFilter(61L)));
        assertEquals("[P1, P2]", numbers(TaxcProjectConstant.ENTITYNAME, TaxcProjectConstant.QueryFiled,
                TaxcProjectConstant.orgsQFilter(Arrays.asList(61L, 62L))));
        // The tax-org filter takes a list, and only P2 points at tax org 52.
        assertEquals("[P2]", numbers(TaxcProjectConstant.ENTITYNAME, TaxcProjectConstant.QueryFiled,
                TaxcProjectConstant.taxOrgQFilter(Collections.singletonList(52L))));
        // The entry field comes back under a dotted entry.field key, so QueryFiled must name
        // tdzzsentryentity.yzl for this to read 0.02.
        assertEquals(0.02, QueryServiceHelper.query(TaxcProjectConstant.ENTITYNAME, TaxcProjectConstant.QueryFiled,
                TaxcProjectConstant.idsQFilter(Collections.singletonList(1L)).toArray()).get(0).get("tdzzsentryentity.yzl"));
    }
}
