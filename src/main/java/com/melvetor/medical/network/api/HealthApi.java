/*
 * Wraps the health-management endpoints (doctors, medicine and diagnosis records, measurement and
 * custom tasks, task progress, health plans and their projects, the health profile and assessment
 * questionnaires) as static calls that send an OkGo request. Each call hands the parsed BaseResult
 * to the caller's JsonCallback asynchronously. Ids are either concatenated onto URL constants or
 * sent as query parameters, and created or updated data goes as a JSON body serialised by
 * GsonUtils. The only state read beyond the arguments is the cached user id that
 * getTaskRecordByDate takes from CacheManager.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.MyDoctorResult;
import com.melvetor.medical.bean.health.CustomHealthTaskResult;
import com.melvetor.medical.bean.health.CustomTaskRecordResult;
import com.melvetor.medical.bean.health.DepressionTaskRecordResult;
import com.melvetor.medical.bean.health.HealthMeasureTaskResult;
import com.melvetor.medical.bean.health.HealthPlanDetailResult;
import com.melvetor.medical.bean.health.HealthPlanListResult;
import com.melvetor.medical.bean.health.HealthPlanTaskDetailResult;
import com.melvetor.medical.bean.health.HealthPlanTaskListResult;
import com.melvetor.medical.bean.health.HealthTestDetailResult;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.bean.health.HealthTestSummaryResult;
import com.melvetor.medical.bean.health.HealthTodayPlanTaskListResult;
import com.melvetor.medical.bean.health.MedicineRecordResult;
import com.melvetor.medical.bean.health.MonthTaskProgressResult;
import com.melvetor.medical.bean.health.TaskRecordResult;
import com.melvetor.medical.bean.health.TodayTaskProgressResult;
import com.melvetor.medical.bean.health.UnCompleteOrderResult;
import com.melvetor.medical.bean.health.UserHealthInfoResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.melvetor.medical.network.RetrofitService.*;

public class HealthApi {
    /**
     * Paging values and patientId go straight into the query, so paging is whatever the caller
     * passes.
     */
    public static void getMyDoctorList(int pageNum, int pageSize,String patientId, JsonCallback<BaseResult<List<MyDoctorResult>>> callback) {
        OkGo.<BaseResult<List<MyDoctorResult>>>get(URL_MYDOCTOR_LIST)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("patientId", patientId)
                .execute(callback);
    }

    /**
     * Sends a single query keyed only by userId, with no paging parameters.
     */
    public static void getMedicineRecordList(String userId, JsonCallback<BaseResult<List<MedicineRecordResult>>> callback) {
        OkGo.<BaseResult<List<MedicineRecordResult>>>get(URL_DIAGNOSE_RECORD_LIST)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * Sends pageSize but no pageNum, so the server chooses which page comes back.
     */
    public static void getUnCompleteOrderList(String userId, int pageSize, JsonCallback<BaseResult<List<UnCompleteOrderResult>>> callback) {
        OkGo.<BaseResult<List<UnCompleteOrderResult>>>get(URL_DIAGNOSE_RECORD_DIAGNOSING)
                .params("userId", userId)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    /**
     * Lists the measurement task types for userId in one unpaged query.
     */
    public static void getHealthMeasureTaskList(String userId, JsonCallback<BaseResult<List<HealthMeasureTaskResult>>> callback) {
        OkGo.<BaseResult<List<HealthMeasureTaskResult>>>get(URL_TASK_TYPE_LIST)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * Posts userId and taskUniqueCode as a JSON body. deleteHealthMeasureTask sends the same two
     * keys, so both calls name a task the same way.
     */
    public static void addHealthMeasureTask(String userId, String taskUniqueCode, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("taskUniqueCode", taskUniqueCode);
        OkGo.<BaseResult<String>>post(URL_USER_TASK_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * A DELETE that carries a JSON body, which OkGo's upJson allows on this request type.
     */
    public static void deleteHealthMeasureTask(String userId, String taskUniqueCode, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("taskUniqueCode", taskUniqueCode);
        OkGo.<BaseResult<String>>delete(URL_USER_TASK_CANCEL)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * period is an int and the two active times are longs, so all three are written as JSON
     * numbers. Their units and meaning are defined by the server.
     */
    public static void addCustomTask(String userId, String taskName, int period
            , long activeBeginTime, long activeEndTime, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("taskName", taskName);
        map.put("period", period);
        map.put("activeBeginTime", activeBeginTime);
        map.put("activeEndTime", activeEndTime);
        OkGo.<BaseResult<String>>post(URL_USER_CUSTOMIZE_TASK_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Lists the user's custom tasks in one query by userId.
     */
    public static void getCustomTaskList(String userId, JsonCallback<BaseResult<List<CustomHealthTaskResult>>> callback) {
        OkGo.<BaseResult<List<CustomHealthTaskResult>>>get(URL_USER_CUSTOMIZE_TASK_LIST)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * Gets the completion records for one custom task, selected by taskId.
     */
    public static void getCustomTaskRecordList(String taskId, JsonCallback<BaseResult<List<CustomTaskRecordResult>>> callback) {
        OkGo.<BaseResult<List<CustomTaskRecordResult>>>get(URL_USER_CUSTOMIZE_TASK_RECORDS)
                .params("taskId", taskId)
                .execute(callback);
    }

    /**
     * Gets depression task records for userId.
     */
    public static void getDepressionTaskRecordList(String userId, JsonCallback<BaseResult<List<DepressionTaskRecordResult>>> callback) {
        OkGo.<BaseResult<List<DepressionTaskRecordResult>>>get(URL_DEPRESSIONLIST_TASK_RECORDS)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * Passes the task id as a query parameter, unlike completeCustomTask, which appends it to the
     * path.
     */
    public static void getCustomTaskDetail(String customizeTaskId, JsonCallback<BaseResult<CustomHealthTaskResult>> callback) {
        OkGo.<BaseResult<CustomHealthTaskResult>>get(URL_USER_CUSTOMIZE_TASK_INFO)
                .params("customizeTaskId", customizeTaskId)
                .execute(callback);
    }

    /**
     * customizeTaskId is appended directly to the URL, and the PUT has no body.
     */
    public static void completeCustomTask(String customizeTaskId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_USER_CUSTOMIZE_TASK_COMPLETE + customizeTaskId)
                .execute(callback);
    }

    /**
     * Takes no id: the PUT carries neither a path id nor a body.
     */
    public static void completeDepressionTask(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_TASK_RECORD_COMPLETION_DEPRESSION)
                .execute(callback);
    }

    /**
     * userTaskId is sent twice, once appended to the URL and once in the JSON body under
     * "userTaskId".
     */
    public static void deleteCustomTaskList(String userTaskId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userTaskId", userTaskId);
        OkGo.<BaseResult<String>>delete(URL_USER_CUSTOMIZE_TASK_DELETE + userTaskId)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Today's completion totals for userId.
     */
    public static void getTodayTaskProgress(String userId, JsonCallback<BaseResult<TodayTaskProgressResult>> callback) {
        OkGo.<BaseResult<TodayTaskProgressResult>>get(URL_TASK_RECORD_COMPLETION_TOTAL_TODAY)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * The monthly completion totals, queried the same way as the daily ones.
     */
    public static void getMonthTaskProgress(String userId, JsonCallback<BaseResult<MonthTaskProgressResult>> callback) {
        OkGo.<BaseResult<MonthTaskProgressResult>>get(URL_TASK_RECORD_COMPLETION_TOTAL_MONTH)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * All task records for userId, with no date filter.
     */
    public static void getTaskRecord(String userId, JsonCallback<BaseResult<List<TaskRecordResult>>> callback) {
        OkGo.<BaseResult<List<TaskRecordResult>>>get(URL_TASK_RECORD_LIST)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * The only call here that reads the user id from CacheManager instead of taking it as an
     * argument. It must therefore run after the cached id has been set. timeStamp is sent as a
     * long query value.
     */
    public static void getTaskRecordByDate(long timeStamp, JsonCallback<BaseResult<List<TaskRecordResult>>> callback) {
        OkGo.<BaseResult<List<TaskRecordResult>>>get(URL_TASK_RECORD_TODAY)
                .params("userId", CacheManager.getUserId())
                .params("timeStamp", timeStamp)
                .execute(callback);
    }

    /**
     * Gets plan-list records for userId. It shares the TaskRecordResult element type with
     * getTaskRecord.
     */
    public static void getTaskPlatList(String userId, JsonCallback<BaseResult<List<TaskRecordResult>>> callback) {
        OkGo.<BaseResult<List<TaskRecordResult>>>get(URL_TASK_RECORD_PLANLIST)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * userId goes as a plain request parameter on this POST, not as a JSON body.
     */
    public static void remind(String userId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(URL_USER_TASK_REMIND)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * Adds a task to a plan by taskUniqueCode for userId, with optional blood-sugar and
     * blood-pressure record ids.
     */
    public static void joinHealthGuide(String taskUniqueCode, String userId, String bloodSugarRecordId, String bloodPressureRecordId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskUniqueCode", taskUniqueCode);
        map.put("userId", userId);
        // A null id keeps its key out of the map. An empty string still counts as present and is
        // sent.
        if(bloodSugarRecordId != null){
            map.put("bloodSugarRecordId", bloodSugarRecordId);
        }
        if(bloodPressureRecordId != null){
            map.put("bloodPressureRecordId", bloodPressureRecordId);
        }
        OkGo.<BaseResult<String>>post(URL_USER_TASK_ADD_PLAN)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * planType is fixed at 1, and up to 1000 plans come back as page 1.
     */
    public static void getPlanList(JsonCallback<BaseResult<List<HealthPlanListResult>>> callback) {
        OkGo.<BaseResult<List<HealthPlanListResult>>>get(URL_USER_PLAN)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .params("planType", 1)
                .execute(callback);
    }

    /**
     * URL_USER_PLAN is the base for the plan's detail, join, quit and today paths, each built as
     * the base, then planId, then a suffix.
     */
    public static void getPlanDetail(String planId, JsonCallback<BaseResult<HealthPlanDetailResult>> callback) {
        OkGo.<BaseResult<HealthPlanDetailResult>>get(URL_USER_PLAN + planId + "/detail")
                .execute(callback);
    }

    /**
     * Joining and quitting are both body-less PUTs; only the suffix differs.
     */
    public static void joinPlan(String planId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_USER_PLAN + planId + "/joinPlan")
                .execute(callback);
    }

    public static void quitPlan(String planId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_USER_PLAN + planId + "/quitPlan")
                .execute(callback);
    }

    /**
     * The same constant is used as a list endpoint with planId as a query parameter, and as the
     * base for the per-project paths below.
     */
    public static void getPlanTaskList(String planId, JsonCallback<BaseResult<List<HealthPlanTaskListResult>>> callback) {
        OkGo.<BaseResult<List<HealthPlanTaskListResult>>>get(URL_USER_PLAN_PROJECT)
                .params("planId", planId)
                .execute(callback);
    }

    /**
     * projectId is concatenated between the base and "/detail".
     */
    public static void getPlanTaskDetail(String projectId, JsonCallback<BaseResult<HealthPlanTaskDetailResult>> callback) {
        OkGo.<BaseResult<HealthPlanTaskDetailResult>>get(URL_USER_PLAN_PROJECT + projectId + "/detail")
                .execute(callback);
    }

    /**
     * Marks a project complete with a body-less PUT to "/completeProject".
     */
    public static void completePlanTask(String projectId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_USER_PLAN_PROJECT + projectId + "/completeProject")
                .execute(callback);
    }

    /**
     * Reads the profile at the constant plus userId plus "/info".
     */
    public static void getUserHealthInfo(String userId, JsonCallback<BaseResult<UserHealthInfoResult>> callback) {
        OkGo.<BaseResult<UserHealthInfoResult>>get(URL_USER_HEALTHINFO + userId + "/info")
                .execute(callback);
    }

    /**
     * Serialises the whole result object as the body, so every field Gson writes from it is posted
     * to the bare constant.
     */
    public static void saveUserHealthInfo(UserHealthInfoResult userHealthInfoResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(URL_USER_HEALTHINFO)
                .upJson(GsonUtils.toJson(userHealthInfoResult))
                .execute(callback);
    }

    /**
     * Today's tasks for the plan, at the base plus planId plus "/today".
     */
    public static void getToadyPlanTaskList(String planId, JsonCallback<BaseResult<List<HealthTodayPlanTaskListResult>>> callback) {
        OkGo.<BaseResult<List<HealthTodayPlanTaskListResult>>>get(URL_USER_PLAN + planId + "/today")
                .execute(callback);
    }

    public static void getHealthTestQuestionList(int assessId, JsonCallback<BaseResult<List<HealthTestListResult>>> callback) {
        OkGo.<BaseResult<List<HealthTestListResult>>>get(URL_USER_HEALTHINFO_ASSESS)
                .params("pageSize", assessId)
                .execute(callback);
    }

    /**
     * userId and assessId both go into the path, joined by "/assessComplete/", and the answers
     * list is posted as a JSON array. The response is the assessment summary.
     */
    public static void completeHealthTestQuestionList(List<HealthTestDetailResult> healthTestDetailResultList, String userId, int assessId, JsonCallback<BaseResult<HealthTestSummaryResult>> callback) {
        OkGo.<BaseResult<HealthTestSummaryResult>>post(URL_USER_HEALTHINFO + userId + "/assessComplete/" + assessId)
                .upJson(GsonUtils.toJson(healthTestDetailResultList))
                .execute(callback);
    }

    /**
     * Gets the assessment report for userId, parsed as a single summary.
     */
    public static void getHealthTestResult(String userId, JsonCallback<BaseResult<HealthTestSummaryResult>> callback) {
        OkGo.<BaseResult<HealthTestSummaryResult>>get(URL_USER_HEALTHINFO + userId + "/assessReport")
                .execute(callback);
    }

    /**
     * Gets the user's assessment history as a list of the same summary type.
     */
    public static void getHealthTestResultList(String userId, JsonCallback<BaseResult<List<HealthTestSummaryResult>>> callback) {
        OkGo.<BaseResult<List<HealthTestSummaryResult>>>get(URL_USER_HEALTH_ASSESS_RECORD)
                .params("userId", userId)
                .execute(callback);
    }

}
