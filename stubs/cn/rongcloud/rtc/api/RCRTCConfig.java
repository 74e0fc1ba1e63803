// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;

    private RCRTCConfig(Builder builder) {
        this.hardwareDecoder = builder.hardwareDecoder;
        this.hardwareEncoder = builder.hardwareEncoder;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            this.hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            this.hardwareEncoder = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
