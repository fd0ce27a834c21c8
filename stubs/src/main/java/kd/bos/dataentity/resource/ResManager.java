/* Stand-in for the kd.bos platform (stubs/): no resource files here, so every text is the default it is given. */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String description, String resourceId, String systemType) {
        return description;
    }
}
