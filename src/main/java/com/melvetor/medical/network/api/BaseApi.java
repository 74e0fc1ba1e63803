/*
 * Static OkGo wrappers for shared endpoints: nation list, region tree and area search, SMS code
 * sending and checking, app version lookup, chat record saving, hospital type lookup, file
 * uploads, weather, about info, a Qiniu token and an AMap nearby search. Each method builds its
 * request from its arguments and passes the parsed BaseResult to the caller's JsonCallback. POST
 * and PUT bodies are JSON built from a map, and GET methods send their arguments as query
 * parameters; none of them adds the verify and timeStamp fields used in Api. The MessageContent
 * overload of saveChatsRecord forwards text messages to the four-argument version.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.AboutInfoResult;
import com.melvetor.medical.bean.HospitalTypeAndLevelResult;
import com.melvetor.medical.bean.VersionBean;
import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.bean.WeatherResult;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.lzy.okgo.OkGo;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 基础接口
 */
public class BaseApi {
    /**
     * 民族列表
     *
     * @param callback
     */
    public static void getNationList(JsonCallback<BaseResult<List<String>>> callback) {
        // An empty map gives an empty JSON object, so the POST body is {} rather than no body at
        // all.
        TreeMap<String, Object> map = new TreeMap<>();
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<List<String>>>post(RetrofitService.URL_BASE_NATIONLIST)
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 获取省份地区树
     */
    public static void getRegionList(JsonCallback<BaseResult<List<RegionResult>>> callback) {
        // GET without any parameters.
        OkGo.<BaseResult<List<RegionResult>>>get(RetrofitService.URL_REGION_LIST)
                .execute(callback);
    }

    /**
     * 查询地区树的某一层级的全部地区
     *
     * @param level 地区层级
     * @param callback
     */
    public static void getRegionTree(int level, JsonCallback<BaseResult<List<RegionResult>>> callback) {
        // level is sent as a query parameter; OkGo sends the int in its string form.
        OkGo.<BaseResult<List<RegionResult>>>get(RetrofitService.URL_REGION_TREE)
                .params("level", level)
                .execute(callback);
    }

    /**
     * 搜索地区
     *
     * @param key
     * @param callback
     */
    public static void searchArea(String key, JsonCallback<BaseResult<List<WeatherCityResult>>> callback) {
        // The search key goes out unchanged as the key query parameter.
        OkGo.<BaseResult<List<WeatherCityResult>>>get(RetrofitService.URL_SEARCH_AREAS)
                .params("key", key)
                .execute(callback);
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     * @param callback
     */
    public static void sendPhoneVerifyCode(String phone, JsonCallback<BaseResult<String>> callback) {
        // This overload sends no type field; the overload further down adds one, and both post to
        // the same URL.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SENDPHONESMS)
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 验证短信的有效性
     *
     * @param phone
     * @param code
     * @param callback
     */
    public static void verifyCode(String phone, String code, JsonCallback<BaseResult<String>> callback) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("code", code);
        JSONObject jsonObject = new JSONObject(map);
        // Uses PUT rather than POST, with phone and code in the JSON body; the result of the check
        // arrives only through the callback.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BASE_SMS_VERIFY)
                .upJson(jsonObject)
                .execute(callback);
    }


    /**
     * 发送短信验证码
     *
     * @param type     验证码类型
     * @param phone
     * @param callback
     */
    public static void sendPhoneVerifyCode(int type, String phone, JsonCallback<BaseResult<String>> callback) {
        // type is stored as an int next to phone; the TreeMap puts the keys in the order phone,
        // type.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", type);
        map.put("phone", phone);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SENDPHONESMS)
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * 获取版本号
     */
    public static void getVersionUpdateInfo(String versionCode, String portType, JsonCallback<BaseResult<VersionBean.DataBean>> callback) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("versionCode", versionCode);
        map.put("portType", portType);
        // appType is fixed at 1 on every call; versionCode and portType are passed through as
        // strings from the caller.
        map.put("appType", 1);
        JSONObject params = new JSONObject(map);
        OkGo.<BaseResult<VersionBean.DataBean>>post(RetrofitService.URL_GETAPPVERSIONTWO)
                .upJson(params)
                .execute(callback);
    }

    /**
     * 发送消息转接口
     */
    public static void saveChatsRecord(String content, String receiveUserId, long sendTime, JsonCallback<BaseResult<String>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        // No verify or timeStamp is added; sendTime is stored as a long and becomes a JSON number.
        dataParams.put("content", content);
        dataParams.put("receiveUserId", receiveUserId);
        dataParams.put("sendTime", sendTime);
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SAVECHATSRECORD)
                .upJson(params)
                .execute(callback);
    }
    /**
     * Overload with no result for the caller: only TextMessage content is forwarded, any other
     * MessageContent type sends no request, and the success callback discards the result.
     */
    public static void saveChatsRecord(MessageContent messageContent, String receiveUserId, long sendTime){
        if (messageContent instanceof TextMessage){
            saveChatsRecord(((TextMessage) messageContent).getContent(), receiveUserId, sendTime, new JsonCallback<BaseResult<String>>("") {
                @Override
                public void onSuccess(BaseResult<String> result) {
                }
            });
        }
    }

    /**
     * 查询医院的等级及类型
     */
    public static void getHospitalTypeAndLevel(JsonCallback<BaseResult<HospitalTypeAndLevelResult>> callback) {
        // GET without parameters; the parsed type and grade data goes to the callback.
        OkGo.<BaseResult<HospitalTypeAndLevelResult>>get(RetrofitService.URL_QUERYHOSPITALTYPEANDGRADE)
                .execute(callback);
    }

    /**
     * 上传图片列表
     */
    public static void uploadImageList(List<File> files, JsonCallback<BaseResult<List<String>>> callback) {
        // Every file in the list goes into one multipart POST under the same part name, file.
        OkGo.<BaseResult<List<String>>>post(RetrofitService.URL_FILE_UPLOADLIST)
                .addFileParams("file", files)
                .execute(callback);
    }
    /**
     * 上传单张图片
     */
    public static void uploadImage(File file,JsonCallback<BaseResult<String>> callback) {
        // Passing a File to params makes OkGo send a multipart body with a single part named file.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_FILE_UPLOAD)
                .params("file", file)
                .execute(callback);
    }

    /**
     * Coordinates are sent as the lat and lng query parameters.
     */
    public static void getWeather(double lat,double lng,JsonCallback<BaseResult<WeatherResult>> callback){
        OkGo.<BaseResult<WeatherResult>>get(RetrofitService.URL_BASE_WEATHER_CONDITION)
                .params("lat",lat)
                .params("lng",lng)
                .execute(callback);
    }

    /**
     * GET without parameters; the result is a list of AboutInfoResult.
     */
    public static void getAboutInfo(JsonCallback<BaseResult<List<AboutInfoResult>>> callback){
        OkGo.<BaseResult<List<AboutInfoResult>>>get(RetrofitService.URL_BASE_SETUP_ABOUT)
                .execute(callback);
    }

    /**
     * GET without parameters; the token comes back as a plain string inside BaseResult.
     */
    public static void getQiniuToken(JsonCallback<BaseResult<String>> callback){
        OkGo.<BaseResult<String>>get(RetrofitService.URL_FILE_QINIU_TOKEN)
                .execute(callback);
    }

    /**
     * The arguments are boxed types and are unboxed with doubleValue and longValue, so a null
     * location or radius throws NullPointerException before any request is built. location_x is
     * sent as lng and location_y as lat, matching the inline comments.
     */
    public static void getAMapAround(Double location_x/*经度*/, Double location_y/*纬度*/,
                                     Long radius, String extensions, String keywords, String types, JsonCallback<BaseResult<String>> callback){
        OkGo.<BaseResult<String>>get(RetrofitService.URL_AMAP_AROUND)
                .params("lng",location_x.doubleValue())
                .params("lat",location_y.doubleValue())
                .params("radius",radius.longValue())
                .params("extensions",extensions)
                .params("keywords",keywords)
                .params("types", types)
                .execute(callback);
    }

}
