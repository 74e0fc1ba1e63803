// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api;

public enum RCLiveMixType {
    RCMixTypeDefault(0, 1),
    RCMixTypeOneToOne(1, 2),
    RCMixTypeGridTwo(2, 2);

    private final int value;
    private final int seatCount;

    RCLiveMixType(int value, int seatCount) {
        this.value = value;
        this.seatCount = seatCount;
    }

    public int getValue() {
        return value;
    }

    public int getSeatCount() {
        return seatCount;
    }

    /**
     * The type with this value, or null for a value no built-in type has.
     */
    public static RCLiveMixType valueOf(int value) {
        for (RCLiveMixType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static RCLiveMixType strValueOf(String value) {
        return valueOf(Integer.parseInt(value));
    }
}
