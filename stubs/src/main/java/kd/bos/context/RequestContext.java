/* Stand-in for the kd.bos platform (stubs/): the current request's user and org, set by the host. */
package kd.bos.context;

public class RequestContext {

    private static final RequestContext CURRENT = new RequestContext();

    private long userId;

    private long orgId;

    public static RequestContext get() {
        return CURRENT;
    }

    /** The host's login: who the current user is, and in which org. */
    public static void set(long userId, long orgId) {
        CURRENT.userId = userId;
        CURRENT.orgId = orgId;
    }

    public String getUserId() {
        return String.valueOf(userId);
    }

    public long getCurrUserId() {
        return userId;
    }

    public long getOrgId() {
        return orgId;
    }
}
