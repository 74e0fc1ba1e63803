/*
 * Wraps each backend endpoint in a static method that sends one asynchronous JSON POST through
 * OkGo and hands the outcome to the caller's callback. Every method follows the same steps. It
 * builds a fresh TreeMap and asks SignUtils for a signature while that map is still empty, passing
 * the endpoint path without its "/fh" or "/sign" prefix. It then adds the call's fields, the
 * "verify" signature and a "timeStamp" from DateUtil. The map is turned into JSON by one of three
 * serializers (org.json JSONObject, blankj GsonUtils or a plain Gson) and sent with upJson. Calls
 * share no state apart from values that the location upload reads from CacheManager and
 * DeviceUtils.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.AddAlarmSettingFamilyRequest;
import com.melvetor.medical.bean.AlarmDetailLocation;
import com.melvetor.medical.bean.AlarmDetailResult;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.bean.AlarmNotifyDetailsResult;
import com.melvetor.medical.bean.AlarmSettingAlarmConfigRequest;
import com.melvetor.medical.bean.AlarmSettingListResult;
import com.melvetor.medical.bean.DwellerCheckLogResult;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FenceAlarmResult;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.bean.HeartRateResult;
import com.melvetor.medical.bean.LastLocationResult;
import com.melvetor.medical.bean.LocationPathPointResult;
import com.melvetor.medical.bean.MyTenantResult;
import com.melvetor.medical.bean.RegionResult;
import com.melvetor.medical.bean.SysUserResult;
import com.melvetor.medical.bean.TenantResult;
import com.melvetor.medical.bean.WatchDetailResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Methods return as soon as the request is queued, and results arrive only through the callback,
 * so callers must not expect any response data when the call returns. The callback's generic
 * parameter fixes the response type of each call, and it must match the BaseResult payload that
 * the endpoint sends back.
 */
public class NingBoApi {


    //获取所有用户
    public static void getAllFamily(JsonCallback<BaseResult<List<FenceAllFamilyResult>>> callback) {
        // TreeMap keeps keys in natural string order, and the (SortedMap) casts below succeed only
        // because the map is a TreeMap. Swapping in a HashMap would throw ClassCastException at
        // runtime.
        Map<String, Object> map = new TreeMap<>();
        // getSign receives the map before any put, so here and in every other method it sees no
        // request fields and no timeStamp. Moving the puts above this line would change what it is
        // given. The path passed here is the URL's path without the "/fh" segment:
        // "/family/listAllFamily" for ".../fh/family/listAllFamily".
        String sign = SignUtils.getSign((SortedMap) map, "/family/listAllFamily");
        map.put("verify", sign);
        // The timestamp is added after signing, so it is sent in the body but was not in the map
        // that getSign received.
        map.put("timeStamp", DateUtil.createTimeStamp());
        // No request fields are added, so the JSON body holds only the two keys "timeStamp" and
        // "verify".
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<FenceAllFamilyResult>>> request = OkGo.<BaseResult<List<FenceAllFamilyResult>>>post("http://api.medical.example/fh/family/listAllFamily")
                .upJson(params);

        // execute(callback) runs the request asynchronously in OkGo and reports success or failure
        // through the callback.
        request.execute(callback);
    }
    //获取所有管理员
    public static void getAllAdmin(JsonCallback<BaseResult<List<FenceAllAdminResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        // This uses the same empty-map signing as getAllFamily, and the signed path
        // "/sysUser/listAllTenantAdmin" again matches the URL minus "/fh".
        String sign = SignUtils.getSign((SortedMap) map, "/sysUser/listAllTenantAdmin");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<FenceAllAdminResult>>> request = OkGo.<BaseResult<List<FenceAllAdminResult>>>post("http://api.medical.example/fh/sysUser/listAllTenantAdmin")
                .upJson(params);
        request.execute(callback);
    }


    /**
     * 通过手机号获取亲情账号信息
     *
     * @param familyPhone 亲情账号手机号
     */
    public static void getFamilyByPhone(String familyPhone, JsonCallback<BaseResult<SysUserResult>> callback) {
        Map<String, Object> map = new TreeMap<>();
        // familyPhone is put after signing, so the phone number is not part of the map that
        // getSign received.
        String sign = SignUtils.getSign((SortedMap) map, "/family/queryFamilyByPhone");
        map.put("familyPhone", familyPhone);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        // GsonUtils turns the TreeMap into a JSON string whose keys follow the map's sorted order,
        // here familyPhone, timeStamp, verify. upJson then gets a String rather than a JSONObject.
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<SysUserResult>> request = OkGo.<BaseResult<SysUserResult>>post("http://api.medical.example/fh/family/queryFamilyByPhone")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Posts the device's current position under the "/sign" prefix. lng and lat go in as doubles
     * and come out as JSON numbers.
     */
    public static void uploadAppLocation(double lng, double lat, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/saveAppPoint");
        // dataType is fixed to the integer 1 here, so it is written as the number 1.
        // getLocationPath takes dataType as a String and sends it quoted.
        map.put("dataType", 1);
        // The user id is read from CacheManager when the method runs, so whatever it holds at that
        // moment is what gets sent.
        map.put("userId", CacheManager.getUserId());
        // The device number comes from blankj DeviceUtils rather than from a caller argument.
        map.put("deviceNo", DeviceUtils.getUniqueDeviceId());
        // locationTime is the device's current time in epoch milliseconds, kept separate from the
        // timeStamp added below.
        map.put("locationTime", TimeUtils.getNowMills());
        map.put("lng", lng);
        map.put("lat", lat);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        // The URL carries "/sign" before the path, while getSign was given
        // "/location/saveAppPoint" with no prefix.
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/location/saveAppPoint")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * All four arguments are Strings, so startTime and endTime are sent as JSON strings. Callers
     * must format them as the server expects, because the method passes them through unchanged.
     */
    public static void getLocationPath(String dataType, String userId, String startTime, String endTime, JsonCallback<BaseResult<List<LocationPathPointResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/listDwellerLocationPath");
        map.put("dataType", dataType);
        map.put("userId", userId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<LocationPathPointResult>>> request = OkGo.<BaseResult<List<LocationPathPointResult>>>post("http://api.medical.example/sign/location/listDwellerLocationPath")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * This is a paged list filtered by alarmType. Gson writes the body keys in sorted order as
     * alarmType, pageNum, pageSize, timeStamp, verify, regardless of the order of the puts.
     */
    public static void getAlarmList(int pageNum, int pageSize, int alarmType, JsonCallback<BaseResult<List<AlarmDetailResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/listAllDwellerAlarmNotify");
        map.put("alarmType", alarmType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<AlarmDetailResult>>> request = OkGo.<BaseResult<List<AlarmDetailResult>>>post("http://api.medical.example/sign/alarmNotify/listAllDwellerAlarmNotify")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Takes a DialogJsonCallback rather than a JsonCallback. The id is a String and is sent as a
     * quoted JSON string.
     */
    public static void getAlarmInfo(String id, DialogJsonCallback<BaseResult<AlarmInfoResult>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/findAlarmNotifyById");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<AlarmInfoResult>> request = OkGo.<BaseResult<AlarmInfoResult>>post("http://api.medical.example/sign/alarmNotify/findAlarmNotifyById")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * fencePoints is passed through as one String, and the method neither parses nor checks it.
     */
    public static void addAlarmSetting(int configType, String configName, String fencePoints, JsonCallback<BaseResult<AlarmSettingListResult>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/add");
        map.put("configType", configType);
        map.put("configName", configName);
        map.put("fencePoints", fencePoints);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<AlarmSettingListResult>> request = OkGo.<BaseResult<AlarmSettingListResult>>post("http://api.medical.example/sign/alarmConfig/add")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Uses the same paging pair as getAlarmList plus configType, and all three are ints sent as
     * JSON numbers.
     */
    public static void getAlarmSettingList(int configType, int pageNum, int pageSize, JsonCallback<BaseResult<List<AlarmSettingListResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/list");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("configType", configType);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<AlarmSettingListResult>>> request = OkGo.<BaseResult<List<AlarmSettingListResult>>>post("http://api.medical.example/sign/alarmConfig/list")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * alarmConfigId is a String here, so it is sent quoted, while the delete and edit calls for
     * config dwellers take an int id.
     */
    public static void getAlarmSettingFamilyList(String alarmConfigId, int pageNum, int pageSize, JsonCallback<BaseResult<List<FenceBindFamilyResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/listAlarmConfigDweller");
        map.put("alarmConfigId", alarmConfigId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<FenceBindFamilyResult>>> request = OkGo.<BaseResult<List<FenceBindFamilyResult>>>post("http://api.medical.example/sign/alarmConfig/listAlarmConfigDweller")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * The whole list is nested under one key and becomes a JSON array of objects built from the
     * beans' fields.
     */
    public static void saveAlarmSettingDweller(List<AddAlarmSettingFamilyRequest> dwellerList, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/saveAlarmConfigDweller");
        map.put("sysAlarmConfigDwellerList", dwellerList);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        // A plain Gson instance is used here instead of GsonUtils. With its default settings, map
        // entries holding null are left out of the output.
        Gson gson = new Gson();
        String params = gson.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/saveAlarmConfigDweller")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * id is an int and goes out as a JSON number.
     */
    public static void deleteAlarmSettingDweller(int id, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delAlarmConfigDweller");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/delAlarmConfigDweller")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Lists the detail entries of one config, page by page. It has the same parameter shape as
     * getAlarmSettingFamilyList but a different endpoint and result type.
     */
    public static void getAlarmSettingAlarmList(String alarmConfigId, int pageNum, int pageSize, JsonCallback<BaseResult<List<FenceAlarmResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/listAlarmConfigDetail");
        map.put("alarmConfigId", alarmConfigId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<FenceAlarmResult>>> request = OkGo.<BaseResult<List<FenceAlarmResult>>>post("http://api.medical.example/sign/alarmConfig/listAlarmConfigDetail")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * The request bean is nested as a JSON object under "sysAlarmConfigDetail", with its fields
     * written by GsonUtils.
     */
    public static void saveAlarmSettingAlarmConfig(AlarmSettingAlarmConfigRequest alarmConfigRequest, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/saveAlarmConfigDetail");
        map.put("sysAlarmConfigDetail", alarmConfigRequest);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/saveAlarmConfigDetail")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Sends every editable field at once. timeType, pushType, positionType and alarmNotify are
     * Strings forwarded unchanged, while id and alarmType are ints written as numbers.
     */
    public static void updateAlarmSettingAlarmConfig(int id, int alarmType, String timeType, String pushType, String positionType, String alarmNotify, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/editAlarmConfigDetail");
        map.put("id", id);
        map.put("alarmType", alarmType);
        map.put("timeType", timeType);
        map.put("pushType", pushType);
        map.put("positionType", positionType);
        map.put("alarmNotify", alarmNotify);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/editAlarmConfigDetail")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Counterpart of saveAlarmSettingAlarmConfig that removes one detail entry by its int id.
     */
    public static void deleteAlarmSettingAlarmConfig(int id, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delAlarmConfigDetail");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/delAlarmConfigDetail")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * notifyDwellers and notifyAdmins are single Strings, so any list of recipients must already
     * be joined by the caller in the form the server reads.
     */
    public static void updateAlarmSettingDweller(int id, String notifyDwellers, String notifyAdmins, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/editAlarmConfigDweller");
        map.put("id", id);
        map.put("notifyDwellers", notifyDwellers);
        map.put("notifyAdmins", notifyAdmins);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        // Serialized with a fresh plain Gson like saveAlarmSettingDweller, so a null
        // notifyDwellers or notifyAdmins is dropped from the body rather than sent as null.
        Gson gson = new Gson();
        String params = gson.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/editAlarmConfigDweller")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Deletes a whole config. Unlike the detail and dweller deletes, the id here is a String.
     */
    public static void deleteAlarmSetting(String id, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delete");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/delete")
                .upJson(params);
        request.execute(callback);
    }

    //获取心率信息
    public static void getFamilyHeartRateList(String dwellerId, long startTime, long endTime, JsonCallback<BaseResult<List<HeartRateResult>>> callback) {
        // startTime and endTime are longs and are written as JSON numbers, unlike the String range
        // in getLocationPath.
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/heartRate/list");
        map.put("dwellerId", dwellerId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<HeartRateResult>>> request = OkGo.<BaseResult<List<HeartRateResult>>>post("http://api.medical.example/sign/heartRate/list")
                .upJson(params);
        request.execute(callback);
    }

    //通知管理员
    public static void notifyAdmins(String ids,String notifyId, JsonCallback<BaseResult<String>> callback) {
        // ids and notifyId are both forwarded as Strings with no checks, and any joining of
        // several ids into ids is left to the caller.
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/alarmNotifyAdmins");
        map.put("ids", ids);
        map.put("notifyId", notifyId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmNotify/alarmNotifyAdmins")
                .upJson(params);
        request.execute(callback);
    }

    //根据报警id获取通知详情
    public static void getAlarmNotifyDetails(String id, JsonCallback<BaseResult<List<AlarmNotifyDetailsResult>>> callback) {
        // Returns a list for a single id, under the "/sign" prefix.
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/listAlarmNotifyDetailsById");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<List<AlarmNotifyDetailsResult>>> request = OkGo.<BaseResult<List<AlarmNotifyDetailsResult>>>post("http://api.medical.example/sign/alarmNotify/listAlarmNotifyDetailsById")
                .upJson(params);
        request.execute(callback);
    }

    //展示亲情列表
    public static void getFamilyFriendList(JsonCallback<BaseResult<FaimalListEntity.DataBean>> callback) {
        // The signed path "/hy/getFamily" maps to ".../fh/hy/getFamily".
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/hy/getFamily");
        // Asks for a fixed first page of size 1000, so a single request fetches up to 1000 entries
        // and nothing beyond that.
        map.put("pageSize", 1000);
        map.put("pageNum", 1);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<FaimalListEntity.DataBean>> request = OkGo.<BaseResult<FaimalListEntity.DataBean>>post("http://api.medical.example/fh/hy/getFamily")
                .upJson(params);
        request.execute(callback);
    }

    //解绑
    public static void unbindWatch(String deviceNo, JsonCallback<BaseResult<String>> callback) {
        // deviceNo is the only field and comes from the argument, whereas uploadAppLocation fills
        // deviceNo from DeviceUtils.
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/watch/unbind/dweller");
        map.put("deviceNo", deviceNo);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/watch/unbind/dweller")
                .upJson(params);
        request.execute(callback);
    }


    /**
     * id is a String here while the detail variant below takes an int. Keep these types, since
     * Gson writes the first quoted and the second as a number.
     */
    public static void changeAlarmNotifyHandleStatus(String id, int handleStatus, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/changeAlarmNotifyHandleStatus");
        map.put("id", id);
        map.put("handleStatus", handleStatus);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmNotify/changeAlarmNotifyHandleStatus")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Same shape as changeAlarmNotifyHandleStatus, but it targets one notification detail and
     * sends the id as a JSON number.
     */
    public static void changeAlarmNotifyDetailHandStatus(int id, int handleStatus, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/changeAlarmNotifyDetailHandStatus");
        map.put("id", id);
        map.put("handleStatus", handleStatus);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        String params = GsonUtils.toJson(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmNotify/changeAlarmNotifyDetailHandStatus")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * deviceId is an int, and the result type is a nested location bean from WatchDetailResult.
     */
    public static void getLastedLocation(int deviceId, JsonCallback<BaseResult<WatchDetailResult.LocationBean>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/watch/lastLocation");
        map.put("deviceId", deviceId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        // This method returns to org.json: new JSONObject(map) builds the body, and upJson uses
        // its JSONObject overload.
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<WatchDetailResult.LocationBean>> request = OkGo.<BaseResult<WatchDetailResult.LocationBean>>post("http://api.medical.example/sign/watch/lastLocation")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Renames a config, and both id and configName are Strings.
     */
    public static void updateAlarmConfigName(String id, String configName, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/updateAlarmConfigName");
        map.put("id", id);
        map.put("configName", configName);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/sign/alarmConfig/updateAlarmConfigName")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Sends only the paging ints, and the response is a list of tenants.
     */
    public static void getAllTenantAndDwellerStatus(int pageNum, int pageSize, JsonCallback<BaseResult<List<TenantResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysTenant/listAllTenantAndDwellerStatus");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<TenantResult>>> request = OkGo.<BaseResult<List<TenantResult>>>post("http://api.medical.example/fh/sysTenant/listAllTenantAndDwellerStatus")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * pid is a boxed Long, so a caller may pass null. TreeMap accepts null values, and the entry
     * is still put.
     */
    public static void getTenantRegionByPid(long tenantId, Long pid, JsonCallback<BaseResult<List<RegionResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysTenant/listTenantRegionByPid");
        map.put("tenantId", tenantId);
        map.put("pid", pid);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<RegionResult>>> request = OkGo.<BaseResult<List<RegionResult>>>post("http://api.medical.example/fh/sysTenant/listTenantRegionByPid")
                .upJson(params);
        request.execute(callback);
    }


    /**
     * tenantId is a primitive long, unlike the boxed Long in joinTenantAndRegion.
     */
    public static void quitTenant(long tenantId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/dwellerQuitTenant");
        map.put("tenantId", tenantId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/fh/sysDweller/dwellerQuitTenant")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Both ids are boxed Longs, so a null argument still becomes a map entry, and how org.json
     * handles it decides what the server receives.
     */
    public static void joinTenantAndRegion(Long tenantId, Long regionId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/applyJoinTenantAndRegion");
        map.put("tenantId", tenantId);
        map.put("regionId", regionId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/fh/sysDweller/applyJoinTenantAndRegion")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Sends only timeStamp and verify, and the response is a list of records.
     */
    public static void getAllDwellerAduit(JsonCallback<BaseResult<List<DwellerCheckLogResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/listAllDwellerAduit");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<DwellerCheckLogResult>>> request = OkGo.<BaseResult<List<DwellerCheckLogResult>>>post("http://api.medical.example/fh/sysDweller/listAllDwellerAduit")
                .upJson(params);
        request.execute(callback);
    }

    //应用方获取用户最新定位
    public static void getDwellerNewLocation(String dwellerId, DialogJsonCallback<BaseResult<List<LastLocationResult>>> callback) {
        // Like getAlarmInfo, this takes a DialogJsonCallback, and the result is a list even though
        // only one dweller id is sent.
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/findDwellerNewLocation");
        map.put("dwellerId", dwellerId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<LastLocationResult>>> request = OkGo.<BaseResult<List<LastLocationResult>>>post("http://api.medical.example/sign/location/findDwellerNewLocation")
                .upJson(params);
        request.execute(callback);
    }


    /**
     * Puts a String id, a String dwellerId and a long tenantId into one body, so the first two go
     * out quoted and tenantId as a number.
     */
    public static void getAlarmDetailAllLocation(String id, String dwellerId, long tenantId, JsonCallback<BaseResult<AlarmDetailLocation>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/listAllLocation");
        map.put("id", id);
        map.put("dwellerId", dwellerId);
        map.put("tenantId", tenantId);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<AlarmDetailLocation>> request = OkGo.<BaseResult<AlarmDetailLocation>>post("http://api.medical.example/sign/location/listAllLocation")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Sends no fields beyond timeStamp and verify, and the list arrives in the callback.
     */
    public static void getAllDwellerTenant(JsonCallback<BaseResult<List<MyTenantResult>>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/listAllDwellerTenant");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<List<MyTenantResult>>> request = OkGo.<BaseResult<List<MyTenantResult>>>post("http://api.medical.example/fh/sysDweller/listAllDwellerTenant")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Follows the same empty-body pattern as getAllDwellerTenant, but the result is a single
     * object.
     */
    public static void getCurrentDwellerTenant(JsonCallback<BaseResult<MyTenantResult>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/dwellerNowTenant");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<MyTenantResult>> request = OkGo.<BaseResult<MyTenantResult>>post("http://api.medical.example/fh/sysDweller/dwellerNowTenant")
                .upJson(params);
        request.execute(callback);
    }

    /**
     * Counterpart of getCurrentDwellerTenant that sends only tenantId, as a long.
     */
    public static void switchDwellerTenant(long tenantId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/checkOutDwellerTenant");
        map.put("tenantId", tenantId);

        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(map);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("http://api.medical.example/fh/sysDweller/checkOutDwellerTenant")
                .upJson(params);
        request.execute(callback);
    }


}
