// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.imlib.model;

public class ChatRoomInfo {
    private final int totalMemberCount;

    public ChatRoomInfo(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC
    }
}
