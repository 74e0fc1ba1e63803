// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }
}
