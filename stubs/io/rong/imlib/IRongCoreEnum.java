// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN("unknown");

        private final String message;

        CoreErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    enum ChatRoomDestroyType {
        MANUAL
    }
}
