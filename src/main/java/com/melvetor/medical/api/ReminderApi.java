/*
 * Wraps the medicine-kit endpoints: medicines, dose units, reminders, today's reminder status and
 * the intake history. Nearly every method fills a fresh TreeMap, so the JSON keys come out in
 * alphabetical order. It turns the map into JSON with GsonUtils and posts it through OkGo to
 * RetrofitHelper.BASE_URL plus a fixed path. The typed BaseResult is delivered later to the
 * caller's JsonCallback. The class keeps no state; calls scoped to the user read
 * CacheManager.getUserId() at call time, so they send whichever id is cached at that moment.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.bean.MedicineRemindHistoryResult;
import com.melvetor.medical.bean.MedicineResult;
import com.melvetor.medical.bean.TodayRemindResult;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 吃药提醒相关接口
 */
public class ReminderApi {

    /**
     * 添加药品
     *
     * @param medicineName
     * @param expirationTime
     * @param medicineRemark
     * @param callback
     */
    public static void addMedicine(String medicineName, String expirationTime, String medicineRemark, JsonCallback<BaseResult<String>> callback) {
        // The cached user id goes out as dwellerId for medicines, while the reminder calls send
        // the same id as makeDwellerId.
        Map<String, Object> map = new TreeMap<>();
        map.put("medicineName", medicineName);
        map.put("expirationTime", expirationTime);
        map.put("medicineRemark", medicineRemark);
        map.put("dwellerId", CacheManager.getUserId());

        // upJson makes the serialized map the raw JSON request body; execute returns at once and
        // the outcome reaches callback later.
        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicine/addMedicine")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 获取药品信息列表
     *
     * @param callback
     */
    public static void getMedicineList(JsonCallback<BaseResult<List<MedicineResult>>> callback) {
        // Only the user id is sent, so the list is not filtered further on the client side.
        Map<String, Object> map = new TreeMap<>();
        map.put("dwellerId", CacheManager.getUserId());

        OkGo.<BaseResult<List<MedicineResult>>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicine/queryMedicine")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 药品详情
     *
     * @param id
     * @param callback
     */
    public static void getMedicineDetail(String id, JsonCallback<BaseResult<MedicineResult>> callback) {
        // Medicine ids are passed as strings, unlike reminder ids, which this class takes as ints.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);

        OkGo.<BaseResult<MedicineResult>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicine/queryMedicineDetail")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 编辑药品信息
     *
     * @param id
     * @param medicineName
     * @param expirationTime
     * @param medicineRemark
     * @param callback
     */
    public static void updateMedicine(String id, String medicineName, String expirationTime, String medicineRemark, JsonCallback<BaseResult<String>> callback) {
        // No user id is sent on update; the medicine is selected by id alone, and all three
        // editable fields are always included.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("medicineName", medicineName);
        map.put("expirationTime", expirationTime);
        map.put("medicineRemark", medicineRemark);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicine/updateMedicine")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 删除药品
     *
     * @param id
     * @param callback
     */
    public static void deleteMedicine(String id, JsonCallback<BaseResult<String>> callback) {
        // Deletion is keyed only by the medicine id; the success payload is typed as a plain
        // string.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicine/deleteMedicine")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 获取药品计量单位
     *
     * @param callback
     */
    public static void getDoseUnit(JsonCallback<BaseResult<List<String>>> callback) {
        // No body is attached, unlike every other call in this class; the request carries only the
        // path.
        OkGo.<BaseResult<List<String>>>post(RetrofitHelper.BASE_URL + "/medicalKit/dose/getDoseUnit")
                .execute(callback);
    }


    /**
     * 添加简单提醒
     *
     * @param medicineName
     * @param simpleTimeList
     * @param repeatRule
     * @param everyWeekRule
     * @param cycleRule
     * @param callback
     */
    public static void addSimpleReminder(String medicineName, String jzrId,
                                   String[] simpleTimeList, int repeatRule, Integer[] everyWeekRule, String cycleRule, String intervalRule, long startDate,
                                         String dose, String doseUnit,
                                   JsonCallback<BaseResult<String>> callback) {

        // takeMedicineTimeRule 0 marks the simple timing rule. The advanced variant posts to this
        // same endpoint with 1, and the two differ only in their time fields: simpleTimeList here,
        // versus highFixedTimeList and the three highInterval values there.
        Map<String, Object> map = new TreeMap<>();
        map.put("takeMedicineTimeRule", 0);
        map.put("medicineName", medicineName);
        map.put("jzrId", jzrId);
        map.put("makeDwellerId", CacheManager.getUserId());
        // Gson writes String[] and Integer[] as JSON arrays in their given order, so a two-element
        // simpleTimeList becomes a two-element JSON array with the same order.
        map.put("simpleTimeList", simpleTimeList);
        map.put("repeatRule", repeatRule);
        map.put("everyWeekRule", everyWeekRule);
        map.put("cycleRule", cycleRule);
        map.put("intervalRule", intervalRule);
        // startDate is a long sent as a JSON number, passed through unchanged from the caller.
        map.put("startDate", startDate);
        map.put("dose", dose);
        map.put("doseUnit", doseUnit);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/addMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 更新简单提醒
     *
     * @param medicineName
     * @param simpleTimeList
     * @param repeatRule
     * @param everyWeekRule
     * @param cycleRule
     * @param callback
     */
    public static void updateSimpleReminder(int id, String medicineName, String jzrId,
                                      String[] simpleTimeList, int repeatRule, Integer[] everyWeekRule, String cycleRule, String intervalRule, long startDate,
                                            String dose, String doseUnit, long nextTime,
                                      JsonCallback<BaseResult<String>> callback) {

        // Mirrors addSimpleReminder but adds id to pick the reminder and nextTime, and posts to
        // updateMedicineRemind instead of addMedicineRemind.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("takeMedicineTimeRule", 0);
        map.put("medicineName", medicineName);
        map.put("jzrId", jzrId);
        map.put("makeDwellerId", CacheManager.getUserId());
        map.put("simpleTimeList", simpleTimeList);
        map.put("repeatRule", repeatRule);
        map.put("everyWeekRule", everyWeekRule);
        map.put("cycleRule", cycleRule);
        map.put("intervalRule", intervalRule);
        map.put("startDate", startDate);
        map.put("dose", dose);
        map.put("doseUnit", doseUnit);
        // nextTime is sent only by the two update methods; the add methods have no such field.
        map.put("nextTime", nextTime);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 添加高级提醒
     *
     * @param medicineName
     * @param highFixedTimeList
     * @param highIntervalStartTime
     * @param highIntervalEndTime
     * @param highIntervalTime
     * @param repeatRule
     * @param everyWeekRule
     * @param cycleRule
     * @param callback
     */
    public static void addAdvanceReminder(String medicineName, String jzrId, String[] highFixedTimeList, String highIntervalStartTime,
                                    String highIntervalEndTime, String highIntervalTime, int repeatRule, Integer[] everyWeekRule,
                                    String cycleRule, String intervalRule, long startDate, String dose, String doseUnit,
                                    JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new TreeMap<>();
        // Rule 1 means the timing comes from highFixedTimeList together with
        // highIntervalStartTime, highIntervalEndTime and highIntervalTime; simpleTimeList is not
        // sent at all.
        map.put("takeMedicineTimeRule", 1);
        map.put("medicineName", medicineName);
        map.put("jzrId", jzrId);
        map.put("makeDwellerId", CacheManager.getUserId());
        map.put("highFixedTimeList", highFixedTimeList);
        map.put("highIntervalStartTime", highIntervalStartTime);
        map.put("highIntervalEndTime", highIntervalEndTime);
        map.put("highIntervalTime", highIntervalTime);
        map.put("repeatRule", repeatRule);
        map.put("everyWeekRule", everyWeekRule);
        map.put("cycleRule", cycleRule);
        map.put("intervalRule", intervalRule);
        map.put("startDate", startDate);
        map.put("dose", dose);
        map.put("doseUnit", doseUnit);

        // Same path as addSimpleReminder; only takeMedicineTimeRule and the time fields tell the
        // two kinds apart.
        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/addMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 更新高级提醒
     *
     * @param medicineName
     * @param highFixedTimeList
     * @param highIntervalStartTime
     * @param highIntervalEndTime
     * @param highIntervalTime
     * @param repeatRule
     * @param everyWeekRule
     * @param cycleRule
     * @param callback
     */
    public static void updateAdvanceReminder(int id, String medicineName, String jzrId, String[] highFixedTimeList, String highIntervalStartTime,
                                             String highIntervalEndTime, String highIntervalTime, int repeatRule, Integer[] everyWeekRule,
                                             String cycleRule, String intervalRule, long startDate, String dose, String doseUnit, long nextTime,
                                             JsonCallback<BaseResult<String>> callback) {
        // Same body as addAdvanceReminder plus id and nextTime, posted to the shared update path
        // used by updateSimpleReminder.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("takeMedicineTimeRule", 1);
        map.put("medicineName", medicineName);
        map.put("jzrId", jzrId);
        map.put("makeDwellerId", CacheManager.getUserId());
        map.put("highFixedTimeList", highFixedTimeList);
        map.put("highIntervalStartTime", highIntervalStartTime);
        map.put("highIntervalEndTime", highIntervalEndTime);
        map.put("highIntervalTime", highIntervalTime);
        map.put("repeatRule", repeatRule);
        map.put("everyWeekRule", everyWeekRule);
        map.put("cycleRule", cycleRule);
        map.put("intervalRule", intervalRule);
        map.put("startDate", startDate);
        map.put("dose", dose);
        map.put("doseUnit", doseUnit);
        map.put("nextTime", nextTime);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }

    /**
     * 提醒列表
     *
     * @param callback
     */
    public static void getRemindList(JsonCallback<BaseResult<List<AllReminderResult>>> callback) {
        // Filters by makeDwellerId, the same cached id that the add and update methods record for
        // each reminder.
        Map<String, Object> map = new TreeMap<>();
        map.put("makeDwellerId", CacheManager.getUserId());

        OkGo.<BaseResult<List<AllReminderResult>>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 改变提醒状态
     *
     * @param id
     * @param remindStatus
     * @param callback
     */
    public static void switchRemindStatus(int id, int remindStatus, JsonCallback<BaseResult<String>> callback) {
        // Only id and the new remindStatus are sent; the status value is passed through as given,
        // with no range check here.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("remindStatus", remindStatus);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateMedicineRemindStatus")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 提醒详情
     *
     * @param id
     * @param callback
     */
    public static void getRemindDetail(int id, JsonCallback<BaseResult<AllReminderResult>> callback) {
        // The single result uses AllReminderResult, the same type as each element returned by
        // getRemindList.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);

        OkGo.<BaseResult<AllReminderResult>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryMedicineRemindDetail")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 删除提醒
     *
     * @param id
     * @param callback
     */
    public static void deleteRemind(int id, JsonCallback<BaseResult<String>> callback) {
        // Removes the reminder by its int id only; no user id accompanies the request.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/deleteMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 获取今天提醒信息
     *
     * @param callback
     */
    public static void getTodayRemind(JsonCallback<BaseResult<TodayRemindResult>> callback) {
        // Unlike the list calls, the result is typed as one TodayRemindResult object rather than a
        // list.
        Map<String, Object> map = new TreeMap<>();
        map.put("makeDwellerId", CacheManager.getUserId());

        OkGo.<BaseResult<TodayRemindResult>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/searchTodayMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 更新今日提醒状态
     *
     * @param id               主键id
     * @param completeStatus   完成状态
     * @param callback
     */
    public static void updateTodayMedicineRemindStatus(int id, int completeStatus, JsonCallback<BaseResult<String>> callback) {
        // Sends just the entry id and completeStatus, unchecked, to a path separate from
        // updateMedicineRemindStatus.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("completeStatus", completeStatus);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateTodayMedicineRemindStatus")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    /**
     * 吃药记录表
     * @param callback
     */
    public static void getMedicineRemindHistory(JsonCallback<BaseResult<List<MedicineRemindHistoryResult>>> callback) {
        // The history is scoped by makeDwellerId, like the reminder list, and comes back as a list
        // of MedicineRemindHistoryResult.
        Map<String, Object> map = new TreeMap<>();
        map.put("makeDwellerId", CacheManager.getUserId());

        OkGo.<BaseResult<List<MedicineRemindHistoryResult>>>post(RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryTakeMedicineRemind")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
}
