/*
 * Names the fields of the room entity and joins them into one comma-separated select list. Every
 * field here is a final String initialized from literals, so the select list is a compile-time
 * constant.
 */
package kd.bamp.bastax.common.constant;

public class RoomConstant {



    public static final String ENTITYNAME ="bastax_room";

    public static final String ID ="id";

    public static final String NUMBER ="number";

    public static final String NAME ="name";

    public static final String STATUS ="status";

    public static final String CREATOR ="creator";

    public static final String MODIFIER ="modifier";

    public static final String ENABLE ="enable";

    public static final String CREATETIME ="createtime";

    public static final String MODIFYTIME ="modifytime";

    public static final String MASTERID ="masterid";

    public static final String ROOMNO ="roomno";

    public static final String PRODUCTTYPE ="producttype";

    public static final String AREA ="area";

    public static final String BUILDING ="building";

    public static final String STAGE ="stage";

    public static final String TAXPROJECT ="taxproject";

    public static final String TAXORG ="taxorg";


    /**
     * The order is id, number, name, status, the audit fields and masterid, followed by the
     * room-specific keys ending with taxproject and taxorg; a new field must be added both as a
     * constant and here before it is selected.
     */
    public static final String QueryFiled = ID + "," + NUMBER + "," +NAME
            + "," + STATUS + "," + CREATOR  + "," + MODIFIER  + "," + ENABLE
            + "," + CREATETIME  + "," + MODIFYTIME + "," + MASTERID  + "," + ROOMNO + "," + PRODUCTTYPE
            + "," + AREA + "," + BUILDING + "," + STAGE+ "," + TAXPROJECT + "," + TAXORG;

}
