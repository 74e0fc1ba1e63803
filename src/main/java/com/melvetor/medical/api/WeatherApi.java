/*
 * Wraps the city-weather endpoints: the user's saved cities, family contact groups, area search
 * and popular areas, and adding, editing, deleting and reordering saved cities. Each method fills
 * a fresh TreeMap, serializes it with GsonUtils and posts it through OkGo to BASE_URL plus a path
 * under /fh. The typed BaseResult is returned asynchronously to the JsonCallback. User-scoped
 * calls read CacheManager.getUserId() at call time and send it as dwellerId; edits, deletes and
 * reordering name saved cities only by their int ids.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.WeatherContactsResult;
import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.bean.WeatherMyCityResult;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <pre>
 *     desc   : 天气接口
 * </pre>
 */

public class WeatherApi {

    /**
     * 获取我的城市列表
     *
     * @param callback
     */
    public static void getWeatherCity(Double latitude, Double longitude, JsonCallback<BaseResult<List<WeatherMyCityResult>>> callback) {
        // The boxed Doubles are stored as lat and lng without any check, so a null coordinate
        // stays null in the map given to the serializer.
        Map<String, Object> map = new TreeMap<>();
        map.put("dwellerId", CacheManager.getUserId());
        map.put("lat", latitude);
        map.put("lng", longitude);

        OkGo.<BaseResult<List<WeatherMyCityResult>>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/queryDwellerCity")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }


    /**
     * 获取联系人分组
     *
     * @param callback
     */
    public static void getContacts(String key, JsonCallback<BaseResult<List<WeatherContactsResult>>> callback) {
        // The user id and key are sent together; key is not checked here, so an empty or null
        // value is passed through as given.
        Map<String, Object> map = new TreeMap<>();
        map.put("dwellerId", CacheManager.getUserId());
        map.put("key", key);

        OkGo.<BaseResult<List<WeatherContactsResult>>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/queryFamily")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 搜索城市
     *
     * @param key
     * @param callback
     */
    public static void searchArea(String key, JsonCallback<BaseResult<List<WeatherCityResult>>> callback) {
        // Search is not tied to the user: key is the only field sent.
        Map<String, Object> map = new TreeMap<>();
        map.put("key", key);

        OkGo.<BaseResult<List<WeatherCityResult>>>post(RetrofitHelper.BASE_URL + "/fh/areas/searchAreas")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 常用城市列表
     *
     * @param callback
     */
    public static void getHotArea(JsonCallback<BaseResult<List<WeatherCityResult>>> callback) {
        // The map is left empty, so the body is the JSON object {} rather than no body at all, as
        // getDoseUnit in ReminderApi does.
        Map<String, Object> map = new TreeMap<>();

        OkGo.<BaseResult<List<WeatherCityResult>>>post(RetrofitHelper.BASE_URL + "/fh/areas/queryHotAreas")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 添加城市
     *
     * @param areasId
     * @param family
     * @param callback
     */
    public static void addCity(String areasId, String family, JsonCallback<BaseResult<String>> callback) {
        // family is sent as one string, exactly as the caller built it, along with the cached user
        // id.
        Map<String, Object> map = new TreeMap<>();
        map.put("dwellerId", CacheManager.getUserId());
        map.put("areasId", areasId);
        map.put("family", family);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/addDwellerCity")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 局部更新
     *
     * @param id       主键id
     * @param areasId  区域Id
     * @param family   关联家人
     * @param callback
     */
    public static void updateCity(int id, String areasId, String family, JsonCallback<BaseResult<String>> callback) {
        // No user id is sent here; the saved city is picked by id, and both areasId and family are
        // always included.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("areasId", areasId);
        map.put("family", family);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/updateDwellerCity")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 删除城市
     *
     * @param id
     * @param callback
     */
    public static void deleteCity(int id, JsonCallback<BaseResult<String>> callback) {
        // Removes the saved city by its int id only.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/deleteDwellerCity")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    /**
     * 城市排序
     *
     * @param idList
     * @param callback
     */
    public static void sortCity(int[] idList, JsonCallback<BaseResult<String>> callback) {
        // The int[] becomes a JSON array in its given order, for example {7, 3, 5} becomes
        // [7,3,5]. The TreeMap sorts only keys, so the ids reach the weight-update path in the
        // order the caller chose.
        Map<String, Object> map = new TreeMap<>();
        map.put("idList", idList);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/fh/dwellerCity/updateDwellerCityWeight")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
}
