// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api:search), whose host can't be reached here: reverse geocoding answers from the places seeded in the backend stand-in (SeededPlaces).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SeededPlaces;
import com.google.gson.JsonObject;

/**
 * A point's address is that of the nearest seeded place within the query's radius; a point with
 * none in reach gets an empty address.
 */
public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        SeededPlaces.load("location=" + point.getLongitude() + "," + point.getLatitude() + "&radius=" + query.getRadius(), places -> {
            if (places == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            JsonObject nearest = new JsonObject();
            float reach = query.getRadius();
            for (JsonObject place : places) {
                float distance = SeededPlaces.distance(point, SeededPlaces.point(place));
                if (distance <= reach) {
                    nearest = place;
                    reach = distance;
                }
            }
            RegeocodeAddress address = new RegeocodeAddress();
            address.setProvince(SeededPlaces.text(nearest, "pname"));
            address.setCity(SeededPlaces.text(nearest, "cityname"));
            address.setDistrict(SeededPlaces.text(nearest, "adname"));
            address.setAdCode(SeededPlaces.text(nearest, "adcode"));
            address.setFormatAddress(address.getProvince() + address.getCity() + address.getDistrict() + SeededPlaces.text(nearest, "address"));
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
