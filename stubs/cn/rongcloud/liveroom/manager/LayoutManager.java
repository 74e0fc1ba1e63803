// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.manager;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;

/**
 * Seat count of the current mix type; a value no built-in type has is a customer layout with one seat.
 */
public class LayoutManager {
    private static final LayoutManager INSTANCE = new LayoutManager();
    private IRCLiveLayout customerLayout;

    public static LayoutManager get() {
        return INSTANCE;
    }

    public int getCount() {
        RCLiveMixType type = RCLiveMixType.valueOf(RCDataManager.get().getMixType());
        return type == null ? 1 : type.getSeatCount();
    }

    public boolean isCustomerLayout(int mixType) {
        return RCLiveMixType.valueOf(mixType) == null;
    }

    public IRCLiveLayout getCustomerLayout() {
        return customerLayout;
    }

    public void setCustomerLayout(IRCLiveLayout layout) {
        this.customerLayout = layout;
    }
}
