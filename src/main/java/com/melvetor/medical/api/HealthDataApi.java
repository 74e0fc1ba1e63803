/*
 * Wraps each blood sugar, blood oxygen, blood pressure and device server call in a static method.
 * Each method packs its arguments into a TreeMap, turns that map into a JSON string with
 * GsonUtils, and posts it as the request body through OkGo, handing the caller's JsonCallback to
 * execute. Because every key is a String, the TreeMap keeps them in alphabetical order, so the
 * JSON fields come out sorted whatever order the puts run in. No method keeps state or waits for a
 * reply; each returns once the request is handed to OkGo, and the callback later receives the
 * parsed BaseResult. The generic type given to OkGo.post matches the callback's type in every
 * method, and a new call must keep them matched.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.health.AddBloodOxygenRecordResult;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.bean.health.DeviceCategoryResult;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.TreeMap;

/**
 * 健康数据相关Api
 */
public class HealthDataApi {
    /**
     * 添加血糖记录
     *
     * @param type
     * @param value
     * @param measureTime
     */
    public static void addBloodSugarRecord(Integer type, Double value, Long measureTime,
                                           JsonCallback<BaseResult<AddBloodSugarRecordResult>> jsonCallback) {
        // The String keys sort alphabetically, so for type 1, value 5.6 and measure time t the
        // body becomes {"measureTime":t,"type":1,"value":5.6}, not the order of the puts below.
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("type", type);
        map.put("value", value);
        map.put("measureTime", measureTime);
        // GsonUtils.toJson walks the map in key order; the boxed Integer, Double and Long become
        // JSON numbers.
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<AddBloodSugarRecordResult>> request
                = OkGo.<BaseResult<AddBloodSugarRecordResult>>post("https://api.health.example/his/bloodSugarRecord/addBloodSugarRecord")
                .upJson(json);
        // Passing a callback makes execute asynchronous, so this method returns at once and the
        // outcome, success or failure, reaches the caller only through jsonCallback.
        request.execute(jsonCallback);

    }

    /**
     * 修改血糖记录
     *
     * @param id
     * @param type
     * @param value
     * @param measureTime
     * @param jsonCallback
     */
    public static void updateBloodSugarRecord(Integer id, Integer type, Double value, Long measureTime,
                                              JsonCallback<BaseResult<AddBloodSugarRecordResult>> jsonCallback) {
        // Same fields as addBloodSugarRecord plus the id of the record being changed; id sorts
        // first, giving {"id":..,"measureTime":..,"type":..,"value":..}.
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("value", value);
        map.put("measureTime", measureTime);
        String json = GsonUtils.toJson(map);
        // The reply reuses the add call's AddBloodSugarRecordResult type, so a change to that bean
        // affects both calls.
        PostRequest<BaseResult<AddBloodSugarRecordResult>> request
                = OkGo.<BaseResult<AddBloodSugarRecordResult>>post("https://api.health.example/his/bloodSugarRecord/updateBloodSugarRecord")
                .upJson(json);
        request.execute(jsonCallback);

    }


    /**
     * Sends the time range as two Long values; in the JSON endTime comes before startTime because
     * of the sorted keys. The callback expects the same BloodSugarDataBean list that
     * getBloodSugarRecord returns.
     */
    public static void getBloodSugarTrend(Long startTime, Long endTime,
                                          JsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> request
                = OkGo.<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>post("https://api.health.example/his/bloodSugarRecord/searchBloodSugarTrend")
                .upJson(json);
        request.execute(jsonCallback);

    }


    /**
     * The page number goes out under the key pageNum, not pageNo, while pageSize keeps its name;
     * page 1 of 20 gives {"pageNum":1,"pageSize":20}.
     */
    public static void getBloodSugarRecord(int pageNo, int pageSize,
                                           JsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> request
                = OkGo.<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>post("https://api.health.example/his/bloodSugarRecord/queryBloodSugarRecordHistory")
                .upJson(json);
        request.execute(jsonCallback);

    }


    /**
     * Only the record id is sent; id is a primitive int here, so it can never be null, and the
     * reply is a plain BaseResult<String>.
     */
    public static void deleteBloodSugarRecord(int id,
                                              JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/bloodSugarRecord/deleteBloodSugarRecord")
                .upJson(json);
        request.execute(jsonCallback);
    }

    /**
     * Serialises the list itself instead of a map, so the body is a JSON array of targets rather
     * than an object; an empty list sends [].
     */
    public static void addBloodSugarTarget(List<BloodSugarTargetResult> resultList,
                                           JsonCallback<BaseResult<String>> jsonCallback) {
        String json = GsonUtils.toJson(resultList);
        PostRequest<BaseResult<String>> request
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/bloodSugarTarget/addBloodSugarTarget")
                .upJson(json);
        request.execute(jsonCallback);
    }

    /**
     * An empty TreeMap serialises to {}, so this call posts an empty JSON object and only the
     * endpoint decides which targets come back.
     */
    public static void getBloodSugarCustomTarget(
            JsonCallback<BaseResult<List<BloodSugarTargetResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodSugarTargetResult>>> post
                = OkGo.<BaseResult<List<BloodSugarTargetResult>>>post("https://api.health.example/his/bloodSugarTarget/queryBloodSugarTarget")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Same empty body and the same list type as getBloodSugarCustomTarget; only the endpoint
     * differs, so one callback type serves both.
     */
    public static void getBloodSugarDefaultTarget(
            JsonCallback<BaseResult<List<BloodSugarTargetResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodSugarTargetResult>>> post
                = OkGo.<BaseResult<List<BloodSugarTargetResult>>>post("https://api.health.example/his/bloodSugarTarget/queryBloodSugarDefaultTarget")
                .upJson(json);
        post.execute(jsonCallback);
    }


    /**
     * Posts {} and expects a list of DeviceCategoryResult.
     */
    public static void getDeviceCategory(JsonCallback<BaseResult<List<DeviceCategoryResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<DeviceCategoryResult>>> post
                = OkGo.<BaseResult<List<DeviceCategoryResult>>>post("https://api.health.example/his/device/queryDeviceCategory")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * The model argument travels under the key no, the same key addBindDevice uses for its no
     * argument.
     */
    public static void getBindDeviceListByModel(String model, JsonCallback<BaseResult<List<BindDeviceResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("no", model);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BindDeviceResult>>> post
                = OkGo.<BaseResult<List<BindDeviceResult>>>post("https://api.health.example/his/device/queryDevices")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Sorted keys give mac, name, no, remarkName, type in the body; type is a primitive int and so
     * is always a number, unlike the four String arguments, which may be null.
     */
    public static void addBindDevice(String name, String no, String mac, String remarkName,int type,
                                     JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("name", name);
        map.put("no", no);
        map.put("mac", mac);
        map.put("remarkName", remarkName);
        map.put("type",type);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/device/addDevice")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Fetches one device by id; the reply is a single BindDeviceResult, not the list the other
     * device queries return.
     */
    public static void getBindDeviceById(int id,
                                         JsonCallback<BaseResult<BindDeviceResult>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<BindDeviceResult>> post
                = OkGo.<BaseResult<BindDeviceResult>>post("https://api.health.example/his/device/queryDevice")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Body is just {"id":n}, the same shape getBindDeviceById sends, so only the endpoint tells
     * the two apart.
     */
    public static void deleteBindDeviceById(int id,
                                            JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/device/deleteDevice")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Only remarkName is sent with the id; the name, no, mac and type set in addBindDevice are not
     * part of this body.
     */
    public static void updateBindDevice(int id,String remarkName,
                                         JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("remarkName",remarkName);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/device/updateDevice")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * The device type number goes out under the key type, the same key under which addBindDevice
     * sends a device's type.
     */
    public static void getBindDeviceListByCategory(int deviceType,
                                                   JsonCallback<BaseResult<List<BindDeviceResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("type", deviceType);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BindDeviceResult>>> post
                = OkGo.<BaseResult<List<BindDeviceResult>>>post("https://api.health.example/his/device/queryCategoryDevice")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Blood oxygen and heart rate are Integers, unlike blood sugar's Double value; sorted keys
     * give bloodOxygenValue, heartRate, measureTime.
     */
    public static void addBloodOxygenRecord(Integer bloodOxygenValue, Integer heartRate, Long measureTime,
                                            JsonCallback<BaseResult<AddBloodOxygenRecordResult>> jsonCallback
    ) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("bloodOxygenValue", bloodOxygenValue);
        map.put("heartRate", heartRate);
        map.put("measureTime", measureTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<AddBloodOxygenRecordResult>> post
                = OkGo.<BaseResult<AddBloodOxygenRecordResult>>post("https://api.health.example/his/bloodOxygenRecord/addBloodOxygenRecord")
                .upJson(json);
        post.execute(jsonCallback);
    }

    /**
     * Differs from the add call in the extra id and in its reply type, BaseResult<String>, rather
     * than the add result bean.
     */
    public static void updateBloodOxygenRecord(Integer id, Integer bloodOxygenValue, Integer heartRate, Long measureTime,
                                               JsonCallback<BaseResult<String>> jsonCallback
    ) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("bloodOxygenValue", bloodOxygenValue);
        map.put("heartRate", heartRate);
        map.put("measureTime", measureTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/bloodOxygenRecord/updateBloodOxygenRecord")
                .upJson(json);
        post.execute(jsonCallback);
    }


    /**
     * Paging works as in getBloodSugarRecord, with pageNo sent as pageNum.
     */
    public static void getBloodOxygenRecord(int pageNo, int pageSize,
                                            JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodOxygenRecordResult>>> request
                = OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post("https://api.health.example/his/bloodOxygenRecord/queryBloodOxygenRecordHistory")
                .upJson(json);
        request.execute(jsonCallback);

    }


    /**
     * Takes no arguments: the body is {}, so the client sends no time range at all.
     */
    public static void getLatest7DayBloodOxygenRecord(
            JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodOxygenRecordResult>>> post
                = OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post("https://api.health.example/his/bloodOxygenRecord/queryLatest7BloodOxygen")
                .upJson(json);
        post.execute(jsonCallback);

    }


    /**
     * id is a boxed Integer here while deleteBloodSugarRecord takes an int, so this method accepts
     * a null id.
     */
    public static void deleteBloodOxygenRecord(Integer id,
                                               JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/bloodOxygenRecord/deleteBloodOxygenRecord")
                .upJson(json);
        post.execute(jsonCallback);
    }


    /**
     * Trend and history for blood oxygen both parse into BloodOxygenRecordResult lists; endTime
     * sorts before startTime in the body.
     */
    public static void getBloodOxygenTrend(Long startTime, Long endTime,
                                           JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodOxygenRecordResult>>> request
                = OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post("https://api.health.example/his/bloodOxygenRecord/searchBloodOxygenTrend")
                .upJson(json);
        request.execute(jsonCallback);

    }

    /**
     * Systolic, diastolic and heart rate are separate Integer fields; sorted keys put
     * diastolicBloodPressure first and systolicBloodPressure last, after heartRate and
     * measureTime.
     */
    public static void addBloodPressureRecord(Integer systolicBloodPressure, Integer diastolicBloodPressure,
                                              Integer heartRate, Long measureTime,
                                              JsonCallback<BaseResult<AddBloodPressureRecordResult>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("systolicBloodPressure", systolicBloodPressure);
        map.put("diastolicBloodPressure", diastolicBloodPressure);
        map.put("heartRate", heartRate);
        map.put("measureTime", measureTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<AddBloodPressureRecordResult>> post
                = OkGo.<BaseResult<AddBloodPressureRecordResult>>post("https://api.health.example/his/bloodPressureRecord/addBloodPressureRecord")
                .upJson(json);
        post.execute(jsonCallback);

    }


    /**
     * Paging as in the other history calls: pageNo is sent as pageNum.
     */
    public static void getBloodPressureRecord(int pageNo, int pageSize,
                                              JsonCallback<BaseResult<List<BloodPressureRecordResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodPressureRecordResult>>> request
                = OkGo.<BaseResult<List<BloodPressureRecordResult>>>post("https://api.health.example/his/bloodPressureRecord/queryBloodPressureRecordHistory")
                .upJson(json);
        request.execute(jsonCallback);

    }


    public static void getLatest7DayBloodPressureRecord(
            JsonCallback<BaseResult<List<BloodPressureRecordResult>>> jsonCallback) {
        // Left empty, so the body is {}, just like the seven-day blood oxygen call.
        TreeMap<Object, Object> map = new TreeMap<>();

        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodPressureRecordResult>>> request
                = OkGo.<BaseResult<List<BloodPressureRecordResult>>>post("https://api.health.example/his/bloodPressureRecord/queryLatest7BloodPressure")
                .upJson(json);
        request.execute(jsonCallback);

    }


    /**
     * Same body shape as the blood sugar and blood oxygen trend calls, with blood pressure records
     * as the list type.
     */
    public static void getBloodPressureTrend(Long startTime, Long endTime,
                                             JsonCallback<BaseResult<List<BloodPressureRecordResult>>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<BloodPressureRecordResult>>> request
                = OkGo.<BaseResult<List<BloodPressureRecordResult>>>post("https://api.health.example/his/bloodPressureRecord/searchBloodPressureTrend")
                .upJson(json);
        request.execute(jsonCallback);

    }

    /**
     * Boxed Integer id, like the blood oxygen delete.
     */
    public static void deleteBloodPressureRecord(Integer id,
                                                 JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/his/bloodPressureRecord/deleteBloodPressureRecord")
                .upJson(json);
        post.execute(jsonCallback);

    }

    /**
     * Unlike updateBloodOxygenRecord, this update parses the reply as
     * AddBloodPressureRecordResult, the add call's type, so both blood pressure calls share one
     * result bean.
     */
    public static void updateBloodPressureRecord(Integer id, Integer systolicBloodPressure,
                                                 Integer diastolicBloodPressure,
                                                 Integer heartRate,
                                                 Long measureTime,
                                                 JsonCallback<BaseResult<AddBloodPressureRecordResult>> jsonCallback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("systolicBloodPressure", systolicBloodPressure);
        map.put("diastolicBloodPressure", diastolicBloodPressure);
        map.put("heartRate", heartRate);
        map.put("measureTime", measureTime);
        String json = GsonUtils.toJson(map);
        PostRequest<BaseResult<AddBloodPressureRecordResult>> post
                = OkGo.<BaseResult<AddBloodPressureRecordResult>>post("https://api.health.example/his/bloodPressureRecord/updateBloodPressureRecord")
                .upJson(json);
        post.execute(jsonCallback);

    }
}
