// Stand-in for the AMap search hosts (restsdk.amap.com), which can't be reached here: the places that GeocodeSearch and Inputtips answer from are the POIs seeded in the backend stand-in.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The POIs of the AMap around-search that the app's server answers (/base/amap/around), read from
 * the server named by the system property medical.backend.
 */
public final class SeededPlaces {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private SeededPlaces() {
    }

    /**
     * Hands the places (AMap POI objects: id, name, location "lng,lat", address, pname, cityname,
     * adname, adcode) to the callback on the main thread; null where no server is set or it can't
     * be reached, as the search host's network error.
     */
    public static void load(String query, Consumer<List<JsonObject>> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String backend = System.getProperty("medical.backend");
        if (backend == null) {
            main.post(() -> callback.accept(null));
            return;
        }
        HttpUrl url = HttpUrl.get(backend + "/base/amap/around?" + query);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.accept(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<JsonObject> places = new ArrayList<>();
                JsonObject around = JsonParser.parseString(JsonParser.parseString(response.body().string())
                        .getAsJsonObject().get("data").getAsString()).getAsJsonObject();
                for (JsonElement poi : around.getAsJsonArray("pois")) {
                    places.add(poi.getAsJsonObject());
                }
                main.post(() -> callback.accept(places));
            }
        });
    }

    /** The place's field, "" where it has none. */
    public static String text(JsonObject place, String key) {
        return place.has(key) && !place.get(key).isJsonNull() ? place.get(key).getAsString() : "";
    }

    /** The place's point, from its location "lng,lat". */
    public static LatLonPoint point(JsonObject place) {
        String[] lngLat = text(place, "location").split(",");
        return new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
    }

    /** Metres between the two points. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
