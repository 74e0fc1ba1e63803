/*
 * Parses a fence string of "lng,lat" pairs separated by ";" into AMap point lists. The two methods
 * use the same parsing steps and differ only in the point type they build: DPoint from the
 * location package or LatLng from the maps package. Null or empty input gives an empty list.
 */
package com.melvetor.medical.view.watch.fence;

import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Util
{
    /**
     * Example: "120.1,30.2;121.0,31.5" becomes DPoint(30.2,120.1) then DPoint(31.5,121.0), with
     * latitude first in each point.
     */
    public static List<DPoint> toAMapGeoFenceList(String geoFence) {
        List<DPoint> pointList = new ArrayList<>();
        if(geoFence != null && !geoFence.equals("")) {
            String[] fenceArray = geoFence.split(";");
            for (int i = 0; i < fenceArray.length; i++)
            {
                String fence = fenceArray[i];
                // Skips empty segments, such as the one a doubled ";" produces.
                if(fence == null || fence.equals(""))
                    continue;
                String[] latlngString = fence.split(",");
                try {
                    // A segment that does not split into exactly two parts is dropped without
                    // logging, while a number that fails to parse is logged and skipped, and
                    // parsing goes on with the next segment.
                    if(latlngString.length == 2) {
                        // In the string the second value is latitude and the first is longitude,
                        // so they are swapped into the constructor's order.
                        double lat = Double.parseDouble(latlngString[1]);
                        double lng = Double.parseDouble(latlngString[0]);
                        pointList.add(new DPoint(lat, lng));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return pointList;
    }



    /**
     * Same parsing rules and coordinate order as toAMapGeoFenceList, but builds LatLng points for
     * map drawing.
     */
    public static List<LatLng> toAMapList(String geoFence) {
        List<LatLng> pointList = new ArrayList<>();
        if(geoFence != null && !geoFence.equals("")) {
            String[] fenceArray = geoFence.split(";");
            for (int i = 0; i < fenceArray.length; i++)
            {
                String fence = fenceArray[i];
                if(fence == null || fence.equals(""))
                    continue;
                String[] latlngString = fence.split(",");
                try {
                    if(latlngString.length == 2) {
                        double lat = Double.parseDouble(latlngString[1]);
                        double lng = Double.parseDouble(latlngString[0]);
                        pointList.add(new LatLng(lat, lng));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return pointList;
    }

}
