/*
 * Sends the weather screen's city and contact requests to the server, each through OkGo, with the
 * reply parsed into a BaseResult by the caller's JsonCallback. Three of the calls read the current
 * user id from CacheManager at call time and send it as dwellerId, so they act for whoever is
 * logged in when the method runs. updateCity, deleteCity and sortCity pick records by id instead,
 * and getHotArea is a GET with no body.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.bean.WeatherContactsResult;
import com.melvetor.medical.bean.WeatherMyCityResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 天气相关接口
 */

public class WeatherApi {

    /**
     * 定位获取位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static void getWeatherCity(Double latitude, Double longitude, JsonCallback<BaseResult<List<WeatherMyCityResult>>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // The user id is read from CacheManager on each call, not stored, so a change of logged-in
        // user takes effect on the next request.
        params.put("dwellerId", CacheManager.getUserId());
        // TreeMap puts dwellerId, lat, lng in that order; the coordinates are boxed Doubles
        // written as JSON numbers.
        params.put("lat", latitude);
        params.put("lng", longitude);

        OkGo.<BaseResult<List<WeatherMyCityResult>>>post(RetrofitService.URL_QUERY_DWELLERCITY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取联系人
     *
     * @param key 模糊查询关键字
     */
    public static void getContacts(String key, JsonCallback<BaseResult<List<WeatherContactsResult>>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", CacheManager.getUserId());
        params.put("key", key);

        OkGo.<BaseResult<List<WeatherContactsResult>>>post(RetrofitService.URL_QUERY_FAMILY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 获取热门城市
     */
    public static void getHotArea(JsonCallback<BaseResult<List<WeatherCityResult>>> callback) {
        OkGo.<BaseResult<List<WeatherCityResult>>>get(RetrofitService.URL_QUERY_HOTAREAS)
                .execute(callback);

    }

    /**
     * 添加城市
     *
     * @param areaIds 省市区Ids
     * @param family  家人Ids
     */
    public static void addCity(String areaIds, String family, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", CacheManager.getUserId());
        // areaIds and family are sent as the single strings given, not split into lists; note the
        // key is areasId, with an s.
        params.put("areasId", areaIds);
        params.put("family", family);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_ADD_DWELLERCITY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 修改城市
     *
     * @param id      记录Id
     * @param areaIds 省市区Ids
     * @param family  家人Ids
     */
    public static void updateCity(int id, String areaIds, String family, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // Editing sends the record id instead of dwellerId, so the record is picked by id alone.
        params.put("id", id);
        params.put("areasId", areaIds);
        params.put("family", family);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_DWELLERCITY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 删除城市
     *
     * @param id 记录Id
     */
    public static void deleteCity(int id, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_DELETE_DWELLER_CITY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 修改城市排序
     *
     * @param ids 城市排序 按照先后
     */
    public static void sortCity(int[] ids, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // Gson writes the int array as a JSON array in index order, so ids {7,3,9} go out as
        // {"idList":[7,3,9]}, and that order is the new sort order.
        params.put("idList", ids);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_DWELLER_CITYWEIGHT)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }
}
