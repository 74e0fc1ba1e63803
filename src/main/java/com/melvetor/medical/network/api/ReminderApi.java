/*
 * Medicine and medication-reminder calls: adding, listing, reading, editing and deleting
 * medicines, fetching dose units, creating and updating simple or advanced reminder plans,
 * switching a plan's status, and reading today's reminders and the history. Every method builds
 * one OkGo request and hands the caller's JsonCallback to execute, so each reply arrives
 * asynchronously. Most bodies are TreeMaps that Gson serializes to JSON with keys in sorted order.
 * A few calls send form or query parameters instead. Where the current user is needed,
 * CacheManager.getUserId() is read at call time, so the value sent is whatever the cache holds at
 * that moment.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.bean.MedicineRemindHistoryResult;
import com.melvetor.medical.bean.MedicineResult;
import com.melvetor.medical.bean.TodayRemindResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ReminderApi {

    /**
     * 添加药品
     *
     * @param medicineName   药品名称
     * @param expirationTime //过期时间
     * @param medicineRemark //药品备注
     * @param callback
     */
    public static void addMedicine(String medicineName
            , String expirationTime
            , String medicineRemark
            , final JsonCallback<BaseResult<String>> callback) {
        // The medicine is tied to the current user: dwellerId is taken from CacheManager, not from
        // the caller. expirationTime is sent as the caller's string, unparsed.
        Map<String, Object> params = new TreeMap<>();
        params.put("medicineName", medicineName);
        params.put("expirationTime", expirationTime);
        params.put("medicineRemark", medicineRemark);
        params.put("dwellerId", CacheManager.getUserId());
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_ADD_MEDICINE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 获取药品列表
     *
     * @param callback
     */
    public static void getMedicineList(final JsonCallback<BaseResult<List<MedicineResult>>> callback) {
        // The list is scoped only by dwellerId from CacheManager. The request carries no paging
        // fields.
        Map<String, Object> params = new TreeMap<>();
        params.put("dwellerId", CacheManager.getUserId());
        PostRequest<BaseResult<List<MedicineResult>>> request = OkGo.<BaseResult<List<MedicineResult>>>post(RetrofitService.URL_QUERY_MEDICINE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 获取药品详情
     *
     * @param id       药品id
     * @param callback
     */
    public static void getMedicineDetail(String id
            , final JsonCallback<BaseResult<MedicineResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        PostRequest<BaseResult<MedicineResult>> request = OkGo.<BaseResult<MedicineResult>>post(RetrofitService.URL_QUERY_MEDICINE_DETAIL)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 修改药品
     *
     * @param id             药品id
     * @param medicineName   药品名称
     * @param expirationTime //过期时间
     * @param medicineRemark //药品备注
     * @param callback
     */
    public static void updateMedicine(String id
            , String medicineName
            , String expirationTime
            , String medicineRemark
            , final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Unlike addMedicine, no dwellerId is sent. The medicine is picked out by id alone, and
        // the three edited fields are sent as given.
        params.put("id", id);
        params.put("medicineName", medicineName);
        params.put("expirationTime", expirationTime);
        params.put("medicineRemark", medicineRemark);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_MEDICINE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 删除药品
     *
     * @param id       药品id
     * @param callback
     */
    public static void deleteMedicine(String id
            , final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_DELETE_MEDICINE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }


    /**
     * 获取剂量单位
     *
     * @param callback
     */
    public static void getDoseUnit(final JsonCallback<BaseResult<List<String>>> callback) {
        // POST with neither a body nor parameters. The reply is read as a list of unit strings.
        PostRequest<BaseResult<List<String>>> request = OkGo.post(RetrofitService.URL_GET_DOSEUNIT);
        request.execute(callback);
    }

    // 以下是提醒计划

    /**
     * 添加提醒服药计划
     *
     * @param jzrId 被提醒人id
     **/
    public static void addSimpleReminder(String medicineName, String jzrId, String[] simpleTimeList
            , int repeatRule, Integer[] everyWeekRule
            , String cycleRule, String intervalRule
            , long startDate, String dose
            , String doseUnit, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // 0 marks a simple plan. addAdvanceReminder posts to the same endpoint with 1, so this
        // flag and the time fields are what tell the two kinds apart.
        params.put("takeMedicineTimeRule", 0);
        params.put("medicineName", medicineName);
        params.put("jzrId", jzrId);
        // makeDwellerId is always the cached current user who creates the plan, while jzrId is
        // whoever the caller names as the person to remind.
        params.put("makeDwellerId", CacheManager.getUserId());
        // Gson writes the String[] and Integer[] values as JSON arrays, so a two-element
        // simpleTimeList becomes a two-element JSON array.
        params.put("simpleTimeList", simpleTimeList);
        params.put("repeatRule", repeatRule);
        params.put("everyWeekRule", everyWeekRule);
        params.put("cycleRule", cycleRule);
        params.put("intervalRule", intervalRule);
        // startDate is a long and goes out as a JSON number. dose and doseUnit stay strings.
        params.put("startDate", startDate);
        params.put("dose", dose);
        params.put("doseUnit", doseUnit);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_ADD_MEDICINE_REMIND)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 更新普通提醒
     *
     * @param id           提醒id
     * @param medicineName 药品名称
     * @param jzrId        被提醒人id
     */
    public static void updateSimpleReminder(int id, String medicineName, String jzrId
            , String[] simpleTimeList, int repeatRule, Integer[] everyWeekRule
            , String cycleRule, String intervalRule
            , long startDate, String dose
            , String doseUnit, long nextTime, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Sends the same fields as addSimpleReminder plus id, which picks the plan to change, and
        // nextTime. Both update methods share URL_UPDATE_MEDICINE_REMIND and differ by
        // takeMedicineTimeRule.
        params.put("id", id);
        params.put("takeMedicineTimeRule", 0);
        params.put("medicineName", medicineName);
        params.put("jzrId", jzrId);
        params.put("makeDwellerId", CacheManager.getUserId());
        params.put("simpleTimeList", simpleTimeList);
        params.put("repeatRule", repeatRule);
        params.put("everyWeekRule", everyWeekRule);
        params.put("cycleRule", cycleRule);
        params.put("intervalRule", intervalRule);
        params.put("startDate", startDate);
        params.put("dose", dose);
        params.put("doseUnit", doseUnit);
        params.put("nextTime", nextTime);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_MEDICINE_REMIND)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 添加高级提醒
     *
     * @param jzrId 被提醒人id
     **/
    public static void addAdvanceReminder(String medicineName, String jzrId
            , String[] highFixedTimeList
            , String highIntervalStartTime, String highIntervalEndTime
            , String highIntervalTime, int repeatRule
            , Integer[] everyWeekRule
            , String cycleRule, String intervalRule
            , long startDate, String dose
            , String doseUnit, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // 1 marks an advanced plan. In place of simpleTimeList it sends highFixedTimeList plus an
        // interval start, end and interval time, all as the caller's strings.
        params.put("takeMedicineTimeRule", 1);
        params.put("medicineName", medicineName);
        params.put("jzrId", jzrId);
        params.put("makeDwellerId", CacheManager.getUserId());
        params.put("highFixedTimeList", highFixedTimeList);
        params.put("highIntervalStartTime", highIntervalStartTime);
        params.put("highIntervalEndTime", highIntervalEndTime);
        params.put("highIntervalTime", highIntervalTime);
        params.put("repeatRule", repeatRule);
        params.put("everyWeekRule", everyWeekRule);
        params.put("cycleRule", cycleRule);
        params.put("intervalRule", intervalRule);
        params.put("startDate", startDate);
        params.put("dose", dose);
        params.put("doseUnit", doseUnit);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_ADD_MEDICINE_REMIND)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 更新高级提醒
     *
     * @param id           提醒id
     * @param medicineName 药品名称
     * @param jzrId        被提醒人id
     */
    public static void updateAdvanceReminder(int id, String medicineName, String jzrId
            , String[] highFixedTimeList
            , String highIntervalStartTime, String highIntervalEndTime
            , String highIntervalTime, int repeatRule, Integer[] everyWeekRule
            , String cycleRule, String intervalRule
            , long startDate, String dose
            , String doseUnit, long nextTime, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Carries every addAdvanceReminder field plus id and nextTime. Only takeMedicineTimeRule 1
        // and the time fields separate it from updateSimpleReminder on the shared endpoint.
        params.put("id", id);
        params.put("takeMedicineTimeRule", 1);
        params.put("medicineName", medicineName);
        params.put("jzrId", jzrId);
        params.put("makeDwellerId", CacheManager.getUserId());
        params.put("highFixedTimeList", highFixedTimeList);
        params.put("highIntervalStartTime", highIntervalStartTime);
        params.put("highIntervalEndTime", highIntervalEndTime);
        params.put("highIntervalTime", highIntervalTime);
        params.put("repeatRule", repeatRule);
        params.put("everyWeekRule", everyWeekRule);
        params.put("cycleRule", cycleRule);
        params.put("intervalRule", intervalRule);
        params.put("startDate", startDate);
        params.put("dose", dose);
        params.put("doseUnit", doseUnit);
        params.put("nextTime", nextTime);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_MEDICINE_REMIND)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 获取提醒列表
     *
     * @param userId
     * @param callback
     */
    public static void getRemindList(String userId
            , final JsonCallback<BaseResult<List<AllReminderResult>>> callback) {
        // Here userId is a form parameter on the POST, not a JSON body, and it comes from the
        // caller rather than from CacheManager.
        PostRequest<BaseResult<List<AllReminderResult>>> request = OkGo.<BaseResult<List<AllReminderResult>>>post(RetrofitService.URL_QUERY_MEDICINE_REMIND)
                .params("userId", userId);
        request.execute(callback);
    }

    /**
     * 切换提醒状态
     *
     * @param id           提醒id
     * @param remindStatus 提醒状态
     * @param callback
     */
    public static void switchRemindStatus(int id, int remindStatus
            , final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // id picks the plan and remindStatus is the new value. The client sends it as given, with
        // no range check.
        params.put("id", id);
        params.put("remindStatus", remindStatus);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_MEDICINE_REMIND_STATUS)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }


    /**
     * 获取提醒详情
     *
     * @param id
     * @param callback
     */
    public static void getRemindDetail(int id
            , final JsonCallback<BaseResult<AllReminderResult>> callback) {
        // Reads one plan. Its reply type, AllReminderResult, is the element type getRemindList
        // returns.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        PostRequest<BaseResult<AllReminderResult>> request = OkGo.<BaseResult<AllReminderResult>>post(RetrofitService.URL_QUERY_MEDICINE_REMIND_DETAIL)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 删除提醒计划
     *
     * @param id
     * @param callback
     */
    public static void deleteRemind(int id
            , final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_DELETE_MEDICINE_REMIND)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }


    /**
     * 获取今日用药提醒
     *
     * @param callback
     */
    public static void getTodayRemind(final JsonCallback<BaseResult<TodayRemindResult>> callback) {
        Map<String, Object> params1 = new TreeMap<>();
        params1.put("userId", CacheManager.getUserId());

        // userId goes as a form parameter read from CacheManager, so the reply covers the user
        // cached when the call is made.
        PostRequest<BaseResult<TodayRemindResult>> request = OkGo.<BaseResult<TodayRemindResult>>post(RetrofitService.URL_SEARCH_TODAY_MEDICINE_REMIND)
                .params("userId", CacheManager.getUserId());
        request.execute(callback);
    }


    /**
     * 更新今日用药提醒服药完成情况
     *
     * @param id     服药计划id
     * @param status 完成状态
     */
    public static void updateTodayMedicineRemindStatus(int id, int status
            , final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // The caller's status is sent under the key completeStatus, next to the id as given.
        params.put("id", id);
        params.put("completeStatus", status);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_UPDATE_TODAY_MEDICINE_REMIND_STATUS)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 用药提醒历史查询
     */
    public static void getMedicineRemindHistory(String userId, final JsonCallback<BaseResult<List<MedicineRemindHistoryResult>>> callback) {
        // History is a GET with userId in the query string, unlike the POSTs used by the other
        // reminder reads.
        GetRequest<BaseResult<List<MedicineRemindHistoryResult>>> request = OkGo.<BaseResult<List<MedicineRemindHistoryResult>>>get(RetrofitService.URL_QUERY_TAKE_MEDICINE_REMIND)
                .params("userId", userId);
        request.execute(callback);
    }
}
