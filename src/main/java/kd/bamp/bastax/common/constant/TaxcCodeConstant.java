/*
 * Names the fields of the tax-code entity, including its two entry collections, and joins all of
 * them into one select list. Entry fields are written as "entry.field" paths, such as
 * entryentity.taxrate and entryentity1.valuesource, so the select list reaches into entry rows
 * from the header. Several keys repeat strings from BastaxEntityConstant, for example
 * entryentity1, offsetlogo and taxationsys. Changing one copy therefore leaves the other pointing
 * at the old key.
 */
package kd.bamp.bastax.common.constant;

/**
 *
 * 税码基础资料常量
 */
public class TaxcCodeConstant {

    /**
     * Unlike most of the other constant classes, this one declares ENTITYNAME and ID final.
     */
    public static final String ENTITYNAME ="bastax_taxcode";

    public static  final String ID = "id";

    public static final String NUMBER = "number";

    public static final String NAME = "name";

    public static final String STATUS = "status";

    public static final String CREATOR = "creator";

    public static final String MODIFIER = "modifier";

    public static final String ENABLE = "enable";

    public static final String CREATETIME = "createtime";

    public static final String MODIFYTIME = "modifytime";

    public static final String MASTERID = "masterid";

    public static final String CREATEORG = "createorg";

    public static final String ORG = "org";

    public static final String USEORG = "useorg";

    public static final String CTRLSTRATEGY = "ctrlstrategy";

    public static final String SOURCEDATA = "sourcedata";

    public static final String BITINDEX = "bitindex";

    public static final String SRCINDEX = "srcindex";

    public static final String TAXCODETYPE = "taxcodetype";

    public static final String COUNTRY = "country";

    public static final String TAXCODEPROPERTY = "taxcodeproperty";

    public static final String TAXTYPE = "taxtype";

    public static final String CONTAINSTAX = "containstax";

    public static final String STARTDATE = "startdate";

    public static final String ENDDATE = "enddate";

    /**
     * Entry collection keys; the dotted constants below address fields inside each row of these
     * collections.
     */
    public static final String ENTRYENTITY = "entryentity";

    public static final String OFFSETLOGO = "offsetlogo";

    public static final String TAXATIONSYS = "taxationsys";

    public static final String TAXAREAGROUP = "taxareagroup";

    public static final String OFFSETTAX = "offsettax";

    public static final String DEDUCTIBLE = "deductible";

    public static final String IMPACTCOST = "impactcost";

    public static final String ENTRYENTITY1 = "entryentity1";

    /**
     * The row sequence field of each entry is selected alongside that entry's values.
     */
    public static final String ENTRYENTITY_SEQ = "entryentity.seq";

    public static final String ENTRYENTITY_TAXRATE = "entryentity.taxrate";

    public static final String ENTRYENTITY1_SEQ = "entryentity1.seq";

    public static final String ENTRYENTITY1_RESULT = "entryentity1.result";

    public static final String ENTRYENTITY1_VALUETYPE = "entryentity1.valuetype";

    public static final String ENTRYENTITY1_VALUESOURCE = "entryentity1.valuesource";

    public static final String ENTRYENTITY1_DECIMALPRECISION = "entryentity1.decimalprecision";

    public static final String ENTRYENTITY1_VALUEDECIMAL = "entryentity1.valuedecimal";

    public static final String ENTRYENTITY1_VALUENUMBER = "entryentity1.valuenumber";

    public static final String ENTRYENTITY1_VALUEID = "entryentity1.valueid";

    /**
     * String code for an enabled tax code, for comparison with the value of the enable field.
     */
    public static final String ENABLE_VALUE = "1";

    /**
     * Joins all forty-two field constants, with the dotted entry paths last; a field added to the
     * entity needs both a constant and a term in this chain before it is selected.
     */
    public static final String QueryFiled = ID+","+NUMBER+","+NAME+","+STATUS+","+CREATOR+","+MODIFIER+","+ENABLE+","+CREATETIME+","+MODIFYTIME+","+MASTERID
            +","+CREATEORG+","+ORG+","+USEORG+","+CTRLSTRATEGY+","+SOURCEDATA+","+BITINDEX+","+SRCINDEX+","+TAXCODETYPE
            +","+COUNTRY+","+TAXCODEPROPERTY+","+TAXTYPE+","+CONTAINSTAX+","+STARTDATE+","+ENDDATE+","+ENTRYENTITY
            +","+OFFSETLOGO+","+TAXATIONSYS+","+TAXAREAGROUP+","+OFFSETTAX+","+DEDUCTIBLE+","+IMPACTCOST+","+ENTRYENTITY1
            +","+ENTRYENTITY_SEQ+","+ENTRYENTITY_TAXRATE+","+ENTRYENTITY1_SEQ+","+ENTRYENTITY1_RESULT+","+ENTRYENTITY1_VALUETYPE
            +","+ENTRYENTITY1_VALUESOURCE+","+ENTRYENTITY1_DECIMALPRECISION+","+ENTRYENTITY1_VALUEDECIMAL+","+ENTRYENTITY1_VALUENUMBER
            +","+ENTRYENTITY1_VALUEID;



}
