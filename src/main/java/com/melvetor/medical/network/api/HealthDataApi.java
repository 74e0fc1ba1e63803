/*
 * Wraps the app's health-data HTTP endpoints as static helpers: blood sugar, blood oxygen, blood
 * pressure and temperature records, bound devices, doctor notification, abnormal-data reminders
 * and ECG uploads. Most helpers copy their arguments into a TreeMap, serialize it with GsonUtils
 * into a JSON body, and POST it through OkGo to a URL constant from RetrofitService. The two ECG
 * upload helpers instead send form parameters that include a file, and one device query is a plain
 * GET. Every call is asynchronous: the method returns once the request is queued, and the result
 * or error reaches the supplied callback typed to the expected BaseResult payload. The class holds
 * no state, so calls may come in any order.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.HealthWarnRemindResult;
import com.melvetor.medical.bean.health.AddBloodOxygenRecordResult;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.bean.health.AddTemperatureRecordResult;
import com.melvetor.medical.bean.health.AlarmDoctorResult;
import com.melvetor.medical.bean.health.BindDeviceCategoryResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.bean.health.DeviceCategoryResult;
import com.melvetor.medical.bean.health.EcgMeasureResult;
import com.melvetor.medical.bean.health.TemperatureRecordResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no fields, so each method builds a fresh request from its own arguments and nothing
 * carries over between calls.
 */
public class HealthDataApi {

    // 录入血糖
    public static void addBloodSugarRecord(Integer type, Double value, Long measureTime, JsonCallback<BaseResult<AddBloodSugarRecordResult>> callback) {
        // A TreeMap orders the JSON keys alphabetically rather than in insertion order, so the
        // body always reads measureTime, type, value whatever order the puts run in.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("value", value);
        params.put("measureTime", measureTime);
        // For example, type 1, value 6.5 and measureTime 1000 serialize to
        // {"measureTime":1000,"type":1,"value":6.5}, which upJson sends as the JSON request body.
        // execute queues the request and returns at once; the callback receives the parsed
        // BaseResult later.
        OkGo.<BaseResult<AddBloodSugarRecordResult>>post(RetrofitService.ADD_BLOOD_SUGAR_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //修改血糖数据
    public static void updateBloodSugarRecord(Integer id, Integer type, Double value, Long measureTime, JsonCallback<BaseResult<AddBloodSugarRecordResult>> callback) {
        // Same fields as the add call plus the record id, and the same response type as the add
        // call.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("value", value);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<AddBloodSugarRecordResult>>post(RetrofitService.UPDATE_BLOOD_SUGAR_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }


    // 查询血糖趋势
    public static void getBloodSugarTrend(String dwellerId, Long startTime, Long endTime, JsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> callback) {
        // The trend request sends the range bounds exactly as given; the code does not check that
        // startTime comes before endTime.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OkGo.<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>post(RetrofitService.SEARCH_BLOOD_SUGAR_TREND).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血糖历史记录
    public static void getBloodSugarRecord(String dwellerId, int pageNum, int pageSize, JsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>> callback) {
        // Paging values pass through unchanged; nothing here limits pageNum or pageSize, so the
        // server defines which page number comes first.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkGo.<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>post(RetrofitService.QUERY_BLOOD_SUGAR_RECORD_HISTORY).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //删除血糖历史记录
    public static void deleteBloodSugarRecord(int id, JsonCallback<BaseResult<String>> callback) {
        // Only the record id is sent, so deleting removes exactly the one record the server finds
        // under that key.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETE_BLOOD_SUGAR_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //添加血糖目标值
    public static void addBloodSugarTarget(List<BloodSugarTargetResult> targets, JsonCallback<BaseResult<String>> callback) {
        // The list itself is the JSON body, a top-level array rather than an object, so an empty
        // list posts "[]".
        OkGo.<BaseResult<String>>post(RetrofitService.ADD_BLOOD_SUGAR_TARGET).upJson(GsonUtils.toJson(targets)).execute(callback);
    }

    //查询血糖自定义目标值
    public static void getBloodSugarCustomTarget(JsonCallback<BaseResult<List<BloodSugarTargetResult>>> callback) {
        // Nothing is put into the map, so the body is the empty JSON object "{}". The endpoint
        // still receives a JSON POST, but it has no filter from the client.
        Map<String, Object> params = new TreeMap<>();
        OkGo.<BaseResult<List<BloodSugarTargetResult>>>post(RetrofitService.QUERY_BLOOD_SUGAR_TARGET).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血糖系统默认目标值
    public static void getBloodSugarDefaultTarget(JsonCallback<BaseResult<List<BloodSugarTargetResult>>> callback) {
        // Built exactly like the custom-target query; only the endpoint URL differs, and both
        // return a list of BloodSugarTargetResult.
        Map<String, Object> params = new TreeMap<>();
        OkGo.<BaseResult<List<BloodSugarTargetResult>>>post(RetrofitService.QUERY_BLOOD_SUGAR_DEFAULT_TARGET).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //获取设备分类列表
    public static void getDeviceCategory(JsonCallback<BaseResult<List<DeviceCategoryResult>>> callback) {
        // Another parameterless POST whose body is "{}"; the category list comes back in the
        // callback.
        Map<String, Object> params = new TreeMap<>();
        OkGo.<BaseResult<List<DeviceCategoryResult>>>post(RetrofitService.QUERY_DEVICE_CATEGORY).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询系统设备品牌型号列表
    public static void getBindDeviceListByModel(String no, JsonCallback<BaseResult<List<BindDeviceResult>>> callback) {
        // The single "no" argument is the only filter sent to the model lookup.
        Map<String, Object> params = new TreeMap<>();
        params.put("no", no);
        OkGo.<BaseResult<List<BindDeviceResult>>>post(RetrofitService.QUERY_DEVICES_BY_MODEL).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //绑定设备
    public static void addBindDevice(String name, String no, String mac, String remarkName, int type, JsonCallback<BaseResult<String>> callback) {
        // All five values go into one JSON object whose keys serialize in alphabetical order: mac,
        // name, no, remarkName, type.
        Map<String, Object> params = new TreeMap<>();
        params.put("name", name);
        params.put("no", no);
        params.put("mac", mac);
        params.put("remarkName", remarkName);
        params.put("type", type);
        OkGo.<BaseResult<String>>post(RetrofitService.BIND_DEVICE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询设备详情，入参：设备id
    public static void getBindDeviceById(int id, JsonCallback<BaseResult<BindDeviceResult>> callback) {
        // The device id is a primitive int here, so it can never be absent from the body.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<BindDeviceResult>>post(RetrofitService.GET_DEVICEBYID).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //解绑设备，入参：设备id
    public static void deleteBindDeviceById(int id, JsonCallback<BaseResult<String>> callback) {
        // Uses the same body shape as the detail query, {"id":n}, against the unbind endpoint.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETE_DEVICEBYID).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //修改设备备注，入参：设备id，备注名称
    public static void updateBindDevice(int id, String remarkName, JsonCallback<BaseResult<String>> callback) {
        // Only the id and the new remarkName are sent; other device fields are not part of this
        // request.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("remarkName", remarkName);
        OkGo.<BaseResult<String>>post(RetrofitService.UPDATE_DEVICEBYID).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //通过设备分类查询已绑定的设备，入参：设备类型
    public static void getBindDeviceListByCategory(int type, JsonCallback<BaseResult<List<BindDeviceResult>>> callback) {
        // Filters already-bound devices by the int type, which becomes the body's only key.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        OkGo.<BaseResult<List<BindDeviceResult>>>post(RetrofitService.QUERYCATEGORYDEVICE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询可绑定设备列表
    public static void getBindDeviceCategoryList(JsonCallback<BaseResult<List<BindDeviceCategoryResult>>> callback) {
        // Unlike its neighbours this is a GET with no parameters and no body, so nothing from the
        // caller reaches the server apart from the URL.
        OkGo.<BaseResult<List<BindDeviceCategoryResult>>>get(RetrofitService.URL_EHR_DEVICE_QUERYDEVICE).execute(callback);
    }


    //录入血氧数据
    public static void addBloodOxygenRecord(Integer bloodOxygenValue, Integer heartRate, Long measureTime, JsonCallback<BaseResult<AddBloodOxygenRecordResult>> callback) {
        // The add request carries no dwellerId or id; only the measurement values and the time are
        // sent.
        Map<String, Object> params = new TreeMap<>();
        params.put("bloodOxygenValue", bloodOxygenValue);
        params.put("heartRate", heartRate);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<AddBloodOxygenRecordResult>>post(RetrofitService.ADD_BLOOD_OXYGEN_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }


    //修改血氧数据
    public static void updateBloodOxygenRecord(Integer id, Integer bloodOxygenValue, Integer heartRate, Long measureTime, JsonCallback<BaseResult<String>> callback) {
        // Sends the same fields as the add call plus id, but the callback is typed to
        // BaseResult<String> rather than the add call's result type.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("bloodOxygenValue", bloodOxygenValue);
        params.put("heartRate", heartRate);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<String>>post(RetrofitService.UPDATE_BLOOD_OXYGEN_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血氧历史记录
    public static void getBloodOxygenRecord(String dwellerId, int pageNum, int pageSize, JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> callback) {
        // Paged history for one dweller, built like the blood sugar history request but parsed as
        // BloodOxygenRecordResult items.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post(RetrofitService.QUERY_BLOOD_OXYGEN_RECORD_HISTORY).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询最近7天血氧历史记录
    public static void getLatest7DayBloodOxygenRecord(String dwellerId, JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> callback) {
        // Only dwellerId is sent, with no start or end time, so the client does not choose the
        // window of records returned.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post(RetrofitService.QUERY_LATEST7_BLOOD_OXYGEN).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //删除血氧历史记录
    public static void deleteBloodOxygenRecord(Integer id, JsonCallback<BaseResult<String>> callback) {
        // The id is a boxed Integer, so callers can pass null here, unlike the int ids used by the
        // device calls.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETE_BLOOD_OXYGEN_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血氧趋势
    public static void getBloodOxygenTrend(String dwellerId, Long startTime, Long endTime, JsonCallback<BaseResult<List<BloodOxygenRecordResult>>> callback) {
        // Same body shape as the other trend queries: dwellerId plus startTime and endTime, sent
        // as given.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OkGo.<BaseResult<List<BloodOxygenRecordResult>>>post(RetrofitService.SEARCH_BLOOD_OXYGEN_TREND).upJson(GsonUtils.toJson(params)).execute(callback);
    }


    //录入血压数据
    public static void addBloodPressureRecord(Integer systolicBloodPressure, Integer diastolicBloodPressure, Integer heartRate, Long measureTime, JsonCallback<BaseResult<AddBloodPressureRecordResult>> callback) {
        // Heart rate travels with both pressure readings in one record; the keys serialize as
        // diastolicBloodPressure, heartRate, measureTime, systolicBloodPressure.
        Map<String, Object> params = new TreeMap<>();
        params.put("systolicBloodPressure", systolicBloodPressure);
        params.put("diastolicBloodPressure", diastolicBloodPressure);
        params.put("heartRate", heartRate);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<AddBloodPressureRecordResult>>post(RetrofitService.ADD_BLOOD_PRESSURE_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血压历史记录
    public static void getBloodPressureRecord(String dwellerId, int pageNum, int pageSize, JsonCallback<BaseResult<List<BloodPressureRecordResult>>> callback) {
        // Paged blood pressure history for one dweller, parsed as a list of
        // BloodPressureRecordResult.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkGo.<BaseResult<List<BloodPressureRecordResult>>>post(RetrofitService.QUERY_BLOOD_PRESSURE_RECORD_HISTORY).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询最近7天血压历史记录
    public static void getLatest7DayBloodPressureRecord(String dwellerId, JsonCallback<BaseResult<List<BloodPressureRecordResult>>> callback) {
        // As with the oxygen variant, no time range is sent; only dwellerId goes into the body.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<BloodPressureRecordResult>>>post(RetrofitService.QUERY_LATEST7_BLOOD_PRESSURE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询血压趋势
    public static void getBloodPressureTrend(String dwellerId, Long startTime, Long endTime, JsonCallback<BaseResult<List<BloodPressureRecordResult>>> callback) {
        // The range bounds are boxed Longs and are sent as passed, with no check on their order.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OkGo.<BaseResult<List<BloodPressureRecordResult>>>post(RetrofitService.SEARCH_BLOOD_PRESSURE_TREND).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //删除血压历史记录
    public static void deleteBloodPressureRecord(Integer id, JsonCallback<BaseResult<String>> callback) {
        // Posts {"id":n} to the blood pressure delete endpoint; the callback's String payload
        // carries the reply.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETE_BLOOD_PRESSURE_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //修改血压历史记录
    public static void updateBloodPressureRecord(Integer id, Integer systolicBloodPressure, Integer diastolicBloodPressure, Integer heartRate, Long measureTime, JsonCallback<BaseResult<AddBloodPressureRecordResult>> callback) {
        // Sends every field again alongside the id, so the caller supplies the full record rather
        // than only the changed values.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("systolicBloodPressure", systolicBloodPressure);
        params.put("diastolicBloodPressure", diastolicBloodPressure);
        params.put("heartRate", heartRate);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<AddBloodPressureRecordResult>>post(RetrofitService.UPDATE_BLOOD_PRESSURE_RECORD).upJson(GsonUtils.toJson(params)).execute(callback);
    }


    //查询系统私人医生列表
    public static void queryPrivateDoctorList(Integer type, JsonCallback<BaseResult<AlarmDoctorResult>> callback) {
        // Paging is fixed at page 1 with a size of 1000, so one request asks for up to 1000
        // doctors and any beyond that are never fetched by this method.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        OkGo.<BaseResult<AlarmDoctorResult>>post(RetrofitService.QUERYPRIVATEDOCTORLIST).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //选择医生 提交纪录
    public static void addDwellerNotifyDoctor(Integer type, String doctorId, String doctorPhone, JsonCallback<BaseResult<AlarmDoctorResult>> callback) {
        // Sends the chosen doctor's id and phone together with the type; the callback is typed to
        // the same AlarmDoctorResult as the list query.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("doctorId", doctorId);
        params.put("doctorPhone", doctorPhone);
        OkGo.<BaseResult<AlarmDoctorResult>>post(RetrofitService.ADDDWELLERNOTIFYDOCTOR).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //开关健康数据异常提醒
    public static void switchHealthWarnRemind(int type, int openState, JsonCallback<BaseResult<String>> callback) {
        // Both values are primitive ints, so type and openState are always present; the code does
        // not restrict openState to particular values.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("openState", openState);
        OkGo.<BaseResult<String>>post(RetrofitService.SWITCHHEALTHWARNREMIND).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询开关健康数据异常提醒
    public static void queryHealthWarnRemind(int type, JsonCallback<BaseResult<HealthWarnRemindResult>> callback) {
        // Reads the reminder setting for one type; pairs with the switch call, which writes it
        // under the same type key.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        OkGo.<BaseResult<HealthWarnRemindResult>>post(RetrofitService.QUERYHEALTHWARNREMIND).upJson(GsonUtils.toJson(params)).execute(callback);
    }


    //录入体温
    public static void addTemperatureRecord(Integer measureType, Double temperature, Long measureTime, JsonCallback<BaseResult<AddTemperatureRecordResult>> callback) {
        // Temperature is a Double and measureType an Integer; both, like measureTime, are sent as
        // given without range checks.
        Map<String, Object> params = new TreeMap<>();
        params.put("measureType", measureType);
        params.put("temperature", temperature);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<AddTemperatureRecordResult>>post(RetrofitService.ADDBODYTEMPERATURE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //修改体温
    public static void updateTemperatureRecord(Integer id, Integer measureType, Double temperature, Long measureTime, JsonCallback<BaseResult<String>> callback) {
        // Same fields as the add call plus id; the callback expects a plain String payload.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("measureType", measureType);
        params.put("temperature", temperature);
        params.put("measureTime", measureTime);
        OkGo.<BaseResult<String>>post(RetrofitService.UPDATEBODYTEMPERATURE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //删除体温
    public static void deleteTemperatureRecord(Integer id, JsonCallback<BaseResult<String>> callback) {
        // Posts {"id":n} to the temperature delete endpoint.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETEBODYTEMPERATURE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询体温趋势图
    public static void getTemperatureTrend(String dwellerId, Long startTime, Long endTime, JsonCallback<BaseResult<List<TemperatureRecordResult>>> callback) {
        // Trend query for temperatures, with dwellerId and both bounds in one JSON object.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OkGo.<BaseResult<List<TemperatureRecordResult>>>post(RetrofitService.SEARCHBODYTEMPERATURETREND).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询最近7天体温
    public static void getLatest7DayTemperatureRecord(String dwellerId, JsonCallback<BaseResult<List<TemperatureRecordResult>>> callback) {
        // Only dwellerId is sent; the request itself carries no time range.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<TemperatureRecordResult>>>post(RetrofitService.QUERYLATEST7BODYTEMPERATURE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    //查询体温历史记录
    public static void getTemperatureRecord(String dwellerId, int pageNum, int pageSize, JsonCallback<BaseResult<List<TemperatureRecordResult>>> callback) {
        // Paged temperature history, parsed as a list of TemperatureRecordResult.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkGo.<BaseResult<List<TemperatureRecordResult>>>post(RetrofitService.QUERYBODYTEMPERATUREHISTORY).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    /**
     * @param ecgFile     上传的ecg原始信号文件
     * @param ecgResult   诊断结果
     * @param heartRate   心率
     * @param measureTime 测量时间
     */
    public static void ecgFileParser(File ecgFile,
                                     String ecgResult,
                                     int heartRate,
                                     long measureTime,
                                     DialogJsonCallback<BaseResult<EcgMeasureResult>> callback) {
        // This request has no JSON body; each params call adds a form field, and the File value
        // makes OkGo send it as a multipart upload.
        PostRequest request = OkGo.post(RetrofitService.ECG_FILEPARSER);
        request.params("ecgFile", ecgFile);
        // deviceModel and phoneType are fixed values, sent on every upload whatever the caller
        // passes.
        request.params("deviceModel", "pc80b");
        request.params("phoneType", 1);
        request.params("ecgResult", ecgResult);
        request.params("heartRate", heartRate);
        request.params("measureTime", measureTime);
        // The callback is a DialogJsonCallback rather than a plain JsonCallback, so it is the type
        // that handles a dialog while the file uploads.
        request.execute(callback);
    }

    /**
     * @param ecgFile     上传的ecg原始信号文件
     * @param ecgResult   诊断结果
     * @param heartRate   心率
     * @param measureTime 测量时间
     */
    public static void saveEcgData(File ecgFile, String ecgResult, int heartRate, long measureTime,
                                   DialogJsonCallback<BaseResult<EcgMeasureResult>> callback) {
        // Builds exactly the same multipart fields as ecgFileParser; only the endpoint constant
        // differs.
        PostRequest request = OkGo.post(RetrofitService.ECG_RECORD_FILEPARSER);
        request.params("ecgFile", ecgFile);
        request.params("deviceModel", "pc80b");
        request.params("phoneType", 1);
        request.params("ecgResult", ecgResult);
        request.params("heartRate", heartRate);
        request.params("measureTime", measureTime);
        request.execute(callback);
    }

    /**
     * Returns a single EcgMeasureResult rather than a list, using only dwellerId as the filter.
     */
    public static void getLastedEcgData(String dwellerId, DialogJsonCallback<BaseResult<EcgMeasureResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        OkGo.<BaseResult<EcgMeasureResult>>post(RetrofitService.ECG_RECORD_LASTONE).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    /**
     * Paged ECG record list for one dweller, built like the other paged history queries.
     */
    public static void getEcgRecordList(String dwellerId, int pageNum, int pageSize, JsonCallback<BaseResult<List<EcgMeasureResult>>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkGo.<BaseResult<List<EcgMeasureResult>>>post(RetrofitService.ECG_RECORD_LIST).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    /**
     * The key is ecgRecordId, not id as in the other single-record requests, so a body built with
     * "id" would not match this request's shape.
     */
    public static void getEcgRecordDetail(int ecgRecordId, JsonCallback<BaseResult<EcgMeasureResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("ecgRecordId", ecgRecordId);
        OkGo.<BaseResult<EcgMeasureResult>>post(RetrofitService.ECG_RECORD_GETBYID).upJson(GsonUtils.toJson(params)).execute(callback);
    }

}
