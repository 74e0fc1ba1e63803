// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.manager;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's seats, one per seat of the current mix type.
 */
public class SeatManager {
    private static final SeatManager INSTANCE = new SeatManager();
    private final List<RCLiveSeatInfo> seats = new ArrayList<>();

    public static SeatManager get() {
        return INSTANCE;
    }

    public void clear() {
        seats.clear();
    }

    /**
     * Fits the seats to the current mix type's count: the seats below it stay, missing ones are added empty.
     */
    public void reSetSeatInfo() {
        int count = LayoutManager.get().getCount();
        while (seats.size() > count) {
            seats.remove(seats.size() - 1);
        }
        while (seats.size() < count) {
            seats.add(new RCLiveSeatInfo(seats.size()));
        }
    }

    /**
     * A copy of the list; the seats in it are the managed ones.
     */
    public List<RCLiveSeatInfo> getSeatList() {
        return new ArrayList<>(seats);
    }

    public RCLiveSeatInfo getSeatByIndex(int index) {
        return index >= 0 && index < seats.size() ? seats.get(index) : null;
    }

    public RCLiveSeatInfo getSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (RCLiveSeatInfo seat : seats) {
            if (userId.equals(seat.getUserId())) {
                return seat;
            }
        }
        return null;
    }

    public List<String> getInSeatUserIds() {
        List<String> ids = new ArrayList<>();
        for (RCLiveSeatInfo seat : seats) {
            if (!TextUtils.isEmpty(seat.getUserId())) {
                ids.add(seat.getUserId());
            }
        }
        return ids;
    }

    public void update(int index, RCLiveSeatInfo info) {
        if (index < 0 || info == null) {
            return;
        }
        while (seats.size() <= index) {
            seats.add(new RCLiveSeatInfo(seats.size()));
        }
        info.setIndex(index);
        seats.set(index, info);
    }

    public void update(int index, RCLiveSeatInfo info, boolean notify) {
        update(index, info);
    }
}
