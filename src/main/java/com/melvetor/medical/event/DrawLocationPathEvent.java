/*
 * Carries a list of location path points. The constructor replaces the default empty list, so
 * passing null leaves dataList null.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.LocationPathPointResult;

import java.util.ArrayList;
import java.util.List;

public class DrawLocationPathEvent {

    public List<LocationPathPointResult> dataList = new ArrayList<>();

    public DrawLocationPathEvent(List<LocationPathPointResult> dataList) {
        this.dataList = dataList;
    }
}
