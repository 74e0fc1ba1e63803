/*
 * Wraps the app's backend endpoints as static methods, each of which builds one HTTP request with
 * OkGo and hands the parsed response to the caller's callback, typed as a BaseResult of the
 * expected bean. Most methods collect fields in a TreeMap, get a signature from SignUtils for the
 * endpoint path, add it under verify together with a timestamp under timeStamp, and post the map
 * as a JSON body. Some methods skip the signature and instead send a bean as the whole body, GET
 * query parameters or no body at all. No state is shared between calls, and each method returns
 * once execute has queued the request, with the result arriving later through the callback.
 * Several methods share one URL constant and differ only by HTTP verb.
 */
package com.melvetor.medical.network.api;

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
import com.melvetor.medical.bean.SysUserResult;
import com.melvetor.medical.bean.WatchContactsResult;
import com.melvetor.medical.bean.WatchDetailResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Holds no fields, so each call works only from its arguments and the static helpers it reads,
 * such as CacheManager, DateUtil and SignUtils.
 */
public class NingBoApi {

    /**
     * Sends a plain GET with no body, signature or timestamp to the same URL constant that
     * addFamily posts to, updateFamily puts to and deleteFamily appends an id to. Only the verb
     * separates listing from the writes.
     */
    public static void getFamilyList(JsonCallback<BaseResult<List<FenceAllFamilyResult>>> jsonCallback) {
        OkGo.<BaseResult<List<FenceAllFamilyResult>>>get(RetrofitService.URL_ADD_DWELLERCONTACT)
                .execute(jsonCallback);
    }

    public static void getAllAdmin(JsonCallback<BaseResult<List<FenceAllAdminResult>>> jsonCallback) {
        // TreeMap keeps its keys in natural String order, so the body lists fields alphabetically.
        // Every key must stay comparable with the others, and putting a non-String key next to the
        // String ones would throw ClassCastException.
        Map<Object, Object> map = new TreeMap<>();
        // The signature is computed while the map is still empty, so no field later put into the
        // map is among the entries getSign receives. The raw SortedMap cast succeeds because
        // TreeMap implements SortedMap.
        String sign = SignUtils.getSign((SortedMap) map, "/sysUser/listAllTenantAdmin");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        // Unlike most methods, which serialize with GsonUtils, this one wraps the map in an
        // org.json JSONObject and uploads that object.
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<List<FenceAllAdminResult>>>post(RetrofitService.URL_SYSUSER_LISTALLTENANTADMIN)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * The phone number is sent under familyPhone. It is put after getSign runs, like every data
     * field in this class.
     */
    public static void getFamilyByPhone(String phone, JsonCallback<BaseResult<SysUserResult>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/family/queryFamilyByPhone");
        map.put("familyPhone", phone);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<SysUserResult>>post(RetrofitService.URL_QUERY_FAMILY_BY_PHONE)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * With the map's sort order the body keys come out as dataType, deviceNo, lat, lng,
     * locationTime, timeStamp, userId, verify, whatever order the puts use.
     */
    public static void uploadAppLocation(double longitude, double latitude, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/saveAppPoint");
        // dataType is fixed to the number 1 here. getLocationPath sends the caller's String
        // instead, so that value appears in JSON as a string and not a number.
        map.put("dataType", 1);
        // The user id is read from CacheManager at call time, so the request carries whichever
        // user is cached when the location is uploaded.
        map.put("userId", CacheManager.getUserId());
        map.put("deviceNo", DeviceUtils.getUniqueDeviceId());
        // locationTime is the current epoch time in milliseconds from TimeUtils. It is separate
        // from timeStamp, whose format comes from DateUtil.
        map.put("locationTime", TimeUtils.getNowMills());
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SAVE_APP_LOCATION_POINT)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The caller's beginTime is sent under the key startTime. All four data values are Strings and
     * reach the server as JSON strings exactly as given.
     */
    public static void getLocationPath(String dataType, String userId, String beginTime, String endTime, JsonCallback<BaseResult<List<LocationPathPointResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/listDwellerLocationPath");
        map.put("dataType", dataType);
        map.put("userId", userId);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<LocationPathPointResult>>>post(RetrofitService.URL_LISTDWELLERLOCATIONPATH)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The status argument is sent as alarmType. For example, page 1, size 20 and status 0 give a
     * body with the keys alarmType, pageNum, pageSize, timeStamp, verify, in that order.
     */
    public static void getAlarmList(int page, int pageSize, int status, JsonCallback<BaseResult<List<AlarmDetailResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/listAllDwellerAlarmNotify");
        map.put("alarmType", status);
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<AlarmDetailResult>>>post(RetrofitService.URL_LISTALLDWELLERALARMNOTIFY)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Sends the same three paging fields as getAlarmList to a different URL, with no verify or
     * timeStamp entries added.
     */
    public static void getMyAlarmList(int page, int pageSize, int status, JsonCallback<BaseResult<List<AlarmDetailResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("alarmType", status);
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        OkGo.<BaseResult<List<AlarmDetailResult>>>post(RetrofitService.URL_EHR_ALARMNOTIFY_MYALARMNOTIFY)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Takes a DialogJsonCallback, not a JsonCallback, and sends only the string id plus the
     * signature fields.
     */
    public static void getAlarmInfo(String id, DialogJsonCallback<BaseResult<AlarmInfoResult>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/findAlarmNotifyById");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<AlarmInfoResult>>post(RetrofitService.URL_FINDALARMNOTIFYBYID)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The json argument is put as a String value, so Gson writes it as an escaped JSON string
     * under fencePoints and not as a nested object or array. type and name go out as configType
     * and configName.
     */
    public static void addAlarmSetting(int type, String name, String json, JsonCallback<BaseResult<AlarmSettingListResult>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/add");
        map.put("configType", type);
        map.put("configName", name);
        map.put("fencePoints", json);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<AlarmSettingListResult>>post(RetrofitService.URL_ALARM_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);

    }

    /**
     * Pages through configurations of one configType. pageNum and pageSize are passed through
     * unchanged, with no range check.
     */
    public static void getAlarmSettingList(int type, int pageNum, int pageSize, JsonCallback<BaseResult<List<AlarmSettingListResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/list");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("configType", type);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<AlarmSettingListResult>>>post(RetrofitService.URL_ALARM_LIST)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The configuration id goes out as alarmConfigId. The paged result lists the bound entries as
     * FenceBindFamilyResult items.
     */
    public static void getAlarmSettingFamilyList(String id, int pageNum, int pageSize, JsonCallback<BaseResult<List<FenceBindFamilyResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/listAlarmConfigDweller");
        map.put("alarmConfigId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<FenceBindFamilyResult>>>post(RetrofitService.URL_LISTALARMCONFIGDWELLER)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The request beans are nested as a JSON array under sysAlarmConfigDwellerList. That array is
     * written by a freshly built Gson with default settings, not by GsonUtils.
     */
    public static void saveAlarmSettingDweller(List<AddAlarmSettingFamilyRequest> list, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/saveAlarmConfigDweller");
        map.put("sysAlarmConfigDwellerList", list);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SAVEALARMCONFIGDWELLER)
                .upJson(json)
                .execute(jsonCallback);
    }

    /**
     * The id here is an int and is written as a JSON number, while deleteAlarmSetting sends its id
     * as a string.
     */
    public static void deleteAlarmSettingDweller(int id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delAlarmConfigDweller");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_DELALARMCONFIGDWELLER)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);

    }

    /**
     * Has the same body shape as getAlarmSettingFamilyList, with alarmConfigId and paging. Only
     * the signed path and the URL differ, and the result is parsed as FenceAlarmResult items.
     */
    public static void getAlarmSettingAlarmList(String id, int pageNum, int pageSize, JsonCallback<BaseResult<List<FenceAlarmResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/listAlarmConfigDetail");
        map.put("alarmConfigId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<FenceAlarmResult>>>post(RetrofitService.URL_LISTALARMCONFIGDETAIL)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * The whole request bean is nested as one object under sysAlarmConfigDetail, next to verify
     * and timeStamp.
     */
    public static void saveAlarmSettingAlarmConfig(AlarmSettingAlarmConfigRequest data, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/saveAlarmConfigDetail");
        map.put("sysAlarmConfigDetail", data);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SAVEALARMCONFIGDETAIL)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);

    }

    /**
     * Posts the bean itself as the entire body, with no wrapping key, signature or timestamp. This
     * differs from saveAlarmSettingAlarmConfig, which nests the same bean type inside a signed
     * map.
     */
    public static void updateAlarmSettingAlarmConfig(AlarmSettingAlarmConfigRequest data, JsonCallback<BaseResult<String>> jsonCallback) {
        OkGo.<BaseResult<String>>post(RetrofitService.URL_EDITALARMCONFIGDETAIL)
                .upJson(GsonUtils.toJson(data))
                .execute(jsonCallback);
    }

    /**
     * Sends the int id as a JSON number under id along with the signature fields.
     */
    public static void deleteAlarmSettingAlarmConfig(int id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delAlarmConfigDetail");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_DELALARMCONFIGDETAIL)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Like updateAlarmSettingAlarmConfig, this serializes the single request bean as the whole
     * body and adds nothing else.
     */
    public static void updateAlarmSettingDweller(AddAlarmSettingFamilyRequest request, JsonCallback<BaseResult<String>> jsonCallback) {
        OkGo.<BaseResult<String>>post(RetrofitService.URL_EDITALARMCONFIGDWELLER)
                .upJson(GsonUtils.toJson(request))
                .execute(jsonCallback);
    }

    /**
     * Takes the configuration id as a String, so it reaches the server as a JSON string.
     */
    public static void deleteAlarmSetting(String id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/delete");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_ALARMCONFIG_DELETE)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * beginTime is sent under startTime. Both bounds are longs and are written as JSON numbers,
     * with no check that the start comes before the end.
     */
    public static void getFamilyHeartRateList(String dwellerId, long beginTime, long endTime, JsonCallback<BaseResult<List<HeartRateResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/heartRate/list");
        map.put("dwellerId", dwellerId);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<HeartRateResult>>>post(RetrofitService.URL_HEARTRATE_LIST)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Sends only deviceNo and skips the signature and timestamp that getFamilyHeartRateList adds.
     */
    public static void getHeartRateHeartRateList(String deviceNo, JsonCallback<BaseResult<List<HeartRateResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("deviceNo", deviceNo);
        OkGo.<BaseResult<List<HeartRateResult>>>post(RetrofitService.URL_WATCH_HEARTRATE_LIST)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * userIds is passed through as one string under ids and is not split or joined here. id
     * becomes notifyId.
     */
    public static void notifyAdmins(String userIds, String id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/alarmNotifyAdmins");
        map.put("ids", userIds);
        map.put("notifyId", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_ALARMNOTIFYADMINS)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Returns the per-recipient detail list for one notification id and parses it as
     * AlarmNotifyDetailsResult items.
     */
    public static void getAlarmNotifyDetails(String id, JsonCallback<BaseResult<List<AlarmNotifyDetailsResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/listAlarmNotifyDetailsById");
        map.put("id", id);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<List<AlarmNotifyDetailsResult>>>post(RetrofitService.URL_LISTALARMNOTIFYDETAILSBYID)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);

    }

    /**
     * Always asks for page 1 with a page size of 1000. It makes no request for any later page, so
     * the result is whatever that single page holds.
     */
    public static void getFamilyFriendList(JsonCallback<BaseResult<FaimalListEntity.DataBean>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/hy/getFamily");
        map.put("pageSize", 1000);
        map.put("pageNum", 1);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<FaimalListEntity.DataBean>>post(RetrofitService.URL_HY_GETFAMILY)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Identifies the watch only by deviceNo and adds the usual signature fields.
     */
    public static void unbindWatch(String deviceNo, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/watch/unbind/dweller");
        map.put("deviceNo", deviceNo);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_WATCH_UNBIND)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Here the notification id is a String. The detail-level variant below takes an int id, so the
     * two write different JSON types under id.
     */
    public static void changeAlarmNotifyHandleStatus(String id, int handleStatus, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/changeAlarmNotifyHandleStatus");
        map.put("id", id);
        map.put("handleStatus", handleStatus);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_CHANGEALARMNOTIFYHANDLESTATUS)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }

    /**
     * Sends the int id and handleStatus as JSON numbers to the detail endpoint.
     */
    public static void changeAlarmNotifyDetailHandStatus(int id, int handleStatus, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmNotify/changeAlarmNotifyDetailHandStatus");
        map.put("id", id);
        map.put("handleStatus", handleStatus);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        OkGo.<BaseResult<String>>post(RetrofitService.URL_CHANGEALARMNOTIFYDETAILHANDSTATUS)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);

    }

    /**
     * Sends the int deviceId as the only data field inside a JSONObject body.
     */
    public static void getLastedLocation(int deviceId, JsonCallback<BaseResult<WatchDetailResult.LocationBean>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/watch/lastLocation");
        map.put("deviceId", deviceId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<WatchDetailResult.LocationBean>>post(RetrofitService.URL_LASTLOCATION)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * Renames one configuration by id and sends configName with the signature fields in a
     * JSONObject body.
     */
    public static void updateAlarmConfigName(String id, String name, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/alarmConfig/updateAlarmConfigName");
        map.put("id", id);
        map.put("configName", name);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATEALARMCONFIGNAME)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * The body carries only verify and timeStamp. Which records come back depends on the server
     * side of the request, not on any argument.
     */
    public static void getAllDwellerAduit(JsonCallback<BaseResult<List<DwellerCheckLogResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/listAllDwellerAduit");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<List<DwellerCheckLogResult>>>post(RetrofitService.URL_LISTALLDWELLERADUIT)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * Takes a DialogJsonCallback and expects a list of LastLocationResult, even though it asks for
     * one dweller's newest location.
     */
    public static void getDwellerNewLocation(String dwellerId, DialogJsonCallback<BaseResult<List<LastLocationResult>>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/findDwellerNewLocation");
        map.put("dwellerId", dwellerId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<List<LastLocationResult>>>post(RetrofitService.URL_FINDDWELLERNEWLOCATION)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * The userId argument is sent under the key dwellerId. tenantId is a long and is written as a
     * JSON number.
     */
    public static void getAlarmDetailAllLocation(String id, String userId, long tenantId, JsonCallback<BaseResult<AlarmDetailLocation>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/location/listAllLocation");
        map.put("id", id);
        map.put("dwellerId", userId);
        map.put("tenantId", tenantId);
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<AlarmDetailLocation>>post(RetrofitService.URL_LISTALLLOCATION)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * Like getAllDwellerAduit, this sends no data fields beyond the signature and timestamp.
     */
    public static void getCurrentDwellerTenant(JsonCallback<BaseResult<MyTenantResult>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) map, "/sysDweller/dwellerNowTenant");
        map.put("verify", sign);
        map.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<MyTenantResult>>post(RetrofitService.URL_DWELLERNOWTENANT)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * Unsigned. With the sort order the body keys are contactName, contactPhone, phoneCode,
     * relationType, and code is passed through as given.
     */
    public static void addFamily(String phone, String name, int type, String code, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("contactPhone", phone);
        map.put("contactName", name);
        map.put("relationType", type);
        map.put("phoneCode", code);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_ADD_DWELLERCONTACT)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * Uses PUT on the shared contact URL. Only dwellerContactId and the new relationType are sent,
     * so this method cannot change the contact's name or phone.
     */
    public static void updateFamily(String id,int type, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("dwellerContactId", id);
        map.put("relationType", type);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_ADD_DWELLERCONTACT)
                .upJson(jsonObject)
                .execute(jsonCallback);
    }

    /**
     * The id is concatenated straight onto the URL constant with no separator added, so the
     * constant's own ending decides the resulting path.
     */
    public static void deleteFamily(String id, JsonCallback<BaseResult<String>> jsonCallback) {
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_ADD_DWELLERCONTACT + id)
                .execute(jsonCallback);
    }

    /**
     * On a GET, OkGo sends params as URL query parameters, so watchDeviceNo travels in the query
     * string and not in a body.
     */
    public static void findDevice(String data, JsonCallback<BaseResult<String>> jsonCallback) {
        OkGo.<BaseResult<String>>get(RetrofitService.URL_EHR_DEVICE_FIND)
                .params("watchDeviceNo", data)
                .execute(jsonCallback);
    }

    /**
     * Both the device number and the message text go out as query parameters on a GET, with no
     * signature.
     */
    public static void sendMessageToDevice(String deviceNo, String message, JsonCallback<BaseResult<String>> jsonCallback) {
        OkGo.<BaseResult<String>>get(RetrofitService.URL_EHR_DEVICE_SENDMESSAGE)
                .params("watchDeviceNo", deviceNo)
                .params("message", message)
                .execute(jsonCallback);
    }

    /**
     * Reads the contact list for one device through a deviceId query parameter.
     */
    public static void getContactsList(String deviceId, JsonCallback<BaseResult<List<WatchContactsResult>>> jsonCallback) {
        OkGo.<BaseResult<List<WatchContactsResult>>>get(RetrofitService.URL_EHR_DEVICE_MYCONTACTS)
                .params("deviceId", deviceId)
                .execute(jsonCallback);
    }

    /**
     * The contact list is nested as a JSON array under contactsList next to deviceId. No signature
     * or timestamp is added.
     */
    public static void addContactsList(String id, List<WatchContactsResult> result, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("deviceId", id);
        map.put("contactsList", result);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_EHR_DEVICE_ADDCONTACTS)
                .upJson(GsonUtils.toJson(map))
                .execute(jsonCallback);
    }
}
