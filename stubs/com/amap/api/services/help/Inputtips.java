// Stand-in for the AMap search SDK's Inputtips (com.amap.api:search), whose host can't be reached here: the tips are the places seeded in the backend stand-in (SeededPlaces) whose name holds the keyword.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SeededPlaces;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public final void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public final void requestInputtipsAsyn() {
        String keyword = query.getKeyword();
        SeededPlaces.load("keywords=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8), places -> {
            List<Tip> tips = new ArrayList<>();
            if (places == null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            for (JsonObject place : places) {
                if (SeededPlaces.text(place, "name").contains(keyword)) {
                    Tip tip = new Tip();
                    tip.setID(SeededPlaces.text(place, "id"));
                    tip.setName(SeededPlaces.text(place, "name"));
                    tip.setAddress(SeededPlaces.text(place, "address"));
                    tip.setDistrict(SeededPlaces.text(place, "pname") + SeededPlaces.text(place, "cityname") + SeededPlaces.text(place, "adname"));
                    tip.setAdcode(SeededPlaces.text(place, "adcode"));
                    tip.setPostion(SeededPlaces.point(place));
                    tips.add(tip);
                }
            }
            listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
