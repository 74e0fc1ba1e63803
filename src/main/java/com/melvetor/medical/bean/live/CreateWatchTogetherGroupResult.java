/*
 * Read-only holder of one group id string, which is null until the field is assigned from outside.
 */
package com.melvetor.medical.bean.live;

public class CreateWatchTogetherGroupResult {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
