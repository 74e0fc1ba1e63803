/*
 * Static helpers that send the medicine and medication-reminder HTTP requests through OkGo and
 * pass each response to the caller's JsonCallback. Each method builds exactly one request and
 * returns at once; the outcome arrives later through the callback, typed as the BaseResult shown
 * in its generic argument. Writes serialize a DTO or a small map to a JSON body with GsonUtils.
 * Reads either send filters as query parameters or append an ID to a base URL. The class holds no
 * state, and a few base URLs are reused with different HTTP methods, so the method alone decides
 * whether a call creates, updates, reads or deletes.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.medicine.MedicineCategory;
import com.melvetor.medical.bean.medicine.MedicineDTO;
import com.melvetor.medical.bean.medicine.MedicineRemindDTO;
import com.melvetor.medical.bean.medicine.MedicineReminderListResult;
import com.melvetor.medical.bean.medicine.MedicineReminderTagResult;
import com.melvetor.medical.bean.medicine.MedicineResult;
import com.melvetor.medical.bean.medicine.ReminderStatisticsResult;
import com.melvetor.medical.bean.medicine.SymptomResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能用药接口类
 */
public class MedicineApi {

    /********************************************************************
     ********************************************************************
     * 新增药品信息
     */
    public static void addMedicine(MedicineDTO medicineDTO, JsonCallback<BaseResult<String>> callback) {
        // The whole DTO is serialized with Gson and sent as the POST body, so the server receives
        // the DTO's fields under the names Gson gives them.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDICINE_MEDICINE)
                .upJson(GsonUtils.toJson(medicineDTO))
                .execute(callback);
    }

    /**
     * 修改药品
     */
    public static void updateMedicine(MedicineDTO medicineDTO, JsonCallback<BaseResult<String>> callback) {
        // Uses the same URL as addMedicine, so only PUT rather than POST marks this request as an
        // update instead of a create.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MEDICINE_MEDICINE)
                .upJson(GsonUtils.toJson(medicineDTO))
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 获取药品大类
     */
    public static void getMedicineCategory(JsonCallback<BaseResult<List<MedicineCategory>>> callback) {
        // Takes no parameters; the explicit type witness must match the callback's type argument,
        // or the call to execute will not compile.
        OkGo.<BaseResult<List<MedicineCategory>>>get(RetrofitService.URL_MEDICINE_MEDICINECATEGORY)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 获取药品大类下具体的药品名称
     *
     * @param categoryId 药品大类ID
     * @param userId 用户ID
     */
    public static void getMedicineList(String categoryId, String userId, JsonCallback<BaseResult<List<MedicineResult>>> callback) {
        // Both values go into the GET query string, for example categoryId=3 and userId=u1, rather
        // than into a body.
        OkGo.<BaseResult<List<MedicineResult>>>get(RetrofitService.URL_MEDICINE_MEDICINE_LIST)
                .params("categoryId", categoryId)
                .params("userId", userId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 获取药品详情
     *
     * @param medicineId 药品ID
     */
    public static void getMedicineDetail(String medicineId, JsonCallback<BaseResult<MedicineDTO>> callback) {
        // The ID is joined as a path segment, so medicineId "42" requests the list URL followed by
        // "/42". The string is concatenated without any encoding.
        OkGo.<BaseResult<MedicineDTO>>get(RetrofitService.URL_MEDICINE_MEDICINE_LIST + "/" + medicineId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 删除药品
     */
    public static void deleteMedicine(String medicineId, JsonCallback<BaseResult<String>> callback) {
        // Builds the same path as getMedicineDetail; only DELETE instead of GET makes this request
        // remove the medicine.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MEDICINE_MEDICINE_LIST + "/" + medicineId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 查询症状列表
     *
     * @param date   日期时间戳
     * @param userId 用户ID
     */
    public static void getSymptomList(long date, String userId, JsonCallback<BaseResult<List<SymptomResult>>> callback) {
        // The long timestamp is sent as a query parameter in its decimal form, together with the
        // user ID.
        OkGo.<BaseResult<List<SymptomResult>>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND_SYMPTOMLIST)
                .params("date", date)
                .params("userId", userId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 查询用药列表
     *
     * @param date     日期时间戳
     * @param userId   用户id
     * @param remindId 提醒ID
     */
    public static void getReminderList(long date, String userId, String remindId, JsonCallback<BaseResult<List<MedicineReminderListResult>>> callback) {
        // Sends the day's timestamp, the user and the reminder ID as three query parameters, with
        // remindId passed through unchanged.
        OkGo.<BaseResult<List<MedicineReminderListResult>>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND_SEARCHDAYMEDICINEREMIND)
                .params("date", date)
                .params("userId", userId)
                .params("remindId", remindId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 查询历史用药列表
     *
     * @param date     日期时间戳
     * @param userId   用户id
     * @param remindId 提醒ID
     */
    public static void getHistoryList(long date, String userId, String remindId, JsonCallback<BaseResult<List<MedicineReminderListResult>>> callback) {
        // Takes the same parameters as getReminderList and parses into the same result type, so
        // the same list handling can serve both. Only the history URL differs.
        OkGo.<BaseResult<List<MedicineReminderListResult>>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND_HISTORYLIST)
                .params("date", date)
                .params("userId", userId)
                .params("remindId", remindId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 添加用药提醒信息
     */
    public static void createReminder(MedicineRemindDTO medicineRemindDTO, JsonCallback<BaseResult<String>> callback) {
        // The reminder DTO becomes the JSON body of a POST to the base reminder URL.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDICINE_MEDICINEREMIND)
                .upJson(GsonUtils.toJson(medicineRemindDTO))
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 编辑用药提醒信息
     */
    public static void updateReminder(MedicineRemindDTO medicineRemindDTO, JsonCallback<BaseResult<String>> callback) {
        // Uses the same URL and body as createReminder; PUT marks the request as an edit.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MEDICINE_MEDICINEREMIND)
                .upJson(GsonUtils.toJson(medicineRemindDTO))
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 查询用药提醒详情
     *
     * @param remindId 药品提醒ID
     */
    public static void getReminderDetail(String remindId, JsonCallback<BaseResult<MedicineRemindDTO>> callback) {
        // Appends remindId as a path segment on the base reminder URL. deleteReminder builds the
        // same path.
        OkGo.<BaseResult<MedicineRemindDTO>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND + "/" + remindId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 查询用药提醒当月标记
     *
     * @param date   日期时间戳
     * @param userId 用户id
     * @param type   提醒类型
     */
    public static void getMonthReminderTag(long date, String userId, int type, JsonCallback<BaseResult<List<MedicineReminderTagResult>>> callback) {
        // Query parameters are matched by name, so their order in this chain does not matter; type
        // is sent as an integer.
        OkGo.<BaseResult<List<MedicineReminderTagResult>>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND_MONTHMEDICINE)
                .params("userId", userId)
                .params("date", date)
                .params("type", type)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 删除药品提醒信息
     */
    public static void deleteReminder(String remindId, JsonCallback<BaseResult<String>> callback) {
        // Uses the same path as getReminderDetail; only DELETE distinguishes the two requests.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MEDICINE_MEDICINEREMIND + "/" + remindId)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 按照日期查询用药和症状统计
     *
     * @param date 日期时间戳
     */
    public static void getReminderStatistics(long date, JsonCallback<BaseResult<ReminderStatisticsResult>> callback) {
        // Unlike the other date queries in this class, only the date is sent and no user ID is
        // passed.
        OkGo.<BaseResult<ReminderStatisticsResult>>get(RetrofitService.URL_MEDICINE_MEDICINEREMIND_STATISTICS)
                .params("date", date)
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 更新提醒完成状态
     *
     * @param historyId      历史提醒ID
     * @param completeStatus 完成状态
     */
    public static void updateReminderStatus(String historyId, int completeStatus, JsonCallback<BaseResult<String>> callback) {
        // Builds a two-key map instead of a DTO, producing a body such as
        // {"historyId":"h1","completeStatus":1}.
        Map<String, Object> map = new HashMap<>();
        map.put("historyId", historyId);
        map.put("completeStatus", completeStatus);
        // The status update travels as a JSON body on PUT rather than as query parameters. Because
        // HashMap key order is not fixed, the key order in the JSON may vary.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MEDICINE_MEDICINEREMIND_UPDATETODAYMEDICINEREMINDSTATUS)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 关怀提醒
     *
     * @param medicineId 药品ID
     * @param userId     用户ID
     */
    public static void remindOtherUser(String medicineId, String userId, JsonCallback<BaseResult<String>> callback) {
        // A map gives the body its two keys, for example {"medicineId":"m1","userId":"u2"}.
        Map<String, Object> map = new HashMap<>();
        map.put("medicineId", medicineId);
        map.put("userId", userId);
        // Sent as a POST with a JSON body, so the medicine and the user being reminded are both in
        // the body rather than in the URL.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDICINE_MEDICINEREMIND_REMINDUSERTAKEMEDICINE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /********************************************************************
     ********************************************************************
     * 获取药品剂量单位
     */
    public static void getDoseUnit(JsonCallback<BaseResult<List<String>>> callback) {
        // The response is a list of plain strings, so no DTO type is needed to parse it.
        OkGo.<BaseResult<List<String>>>get(RetrofitService.URL_MEDICINE_DOSE_DOSEUNITLIST)
                .execute(callback);
    }
}
