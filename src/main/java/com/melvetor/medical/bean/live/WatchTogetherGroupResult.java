/*
 * Holds a room id and a group name as two independent Strings, both null until set, with a plain
 * getter and setter for each.
 */
package com.melvetor.medical.bean.live;

public class WatchTogetherGroupResult {

    private String watchingRoomId;
    private String groupName;

    public String getWatchingRoomId() {
        return watchingRoomId;
    }

    public void setWatchingRoomId(String watchingRoomId) {
        this.watchingRoomId = watchingRoomId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
