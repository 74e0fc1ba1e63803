/*
 * Wraps patient-side server calls as static methods that each build one OkGo request and hand the
 * caller's JsonCallback to execute, so each result arrives asynchronously in that callback.
 * Lookups (doctor detail, follow-up plan detail) go out as GET with query parameters. Adding a
 * report posts a JSON body, and accepting a plan and finishing an article task use PUT. No state
 * is kept between calls, so the methods can be called in any order.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.patientregister.DoctorDetailResult;
import com.melvetor.medical.bean.patientregister.FollowUpPlanPatientDetailResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户API
 */
public class PatientApi {
    /**
     * 获取医生的详细信息
     */

    public static void getDoctorDetail(String userId, final JsonCallback<BaseResult<DoctorDetailResult>> callback) {
        // The id comes in as userId but is sent as the query parameter doctorId.
        GetRequest<BaseResult<DoctorDetailResult>> request = OkGo.<BaseResult<DoctorDetailResult>>get(RetrofitService.URL_PATIENT_DOCTOR_DETAIL)
                .params("doctorId", userId);
        request.execute(callback);
    }

    /**
     * 居住人添加报告
     */

    public static void addReport(String doctorId
            , String ofpatientId
            , long visitTime
            , String reportReason
            , String diagnosticResults
            , int reportType, final JsonCallback<BaseResult<String>> callback) {
        // Gson turns this map into the JSON body. A HashMap gives no fixed key order, so fields
        // are read by name. visitTime and reportType go out as JSON numbers, and the other values
        // go out as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("ofpatientId", ofpatientId);
        params.put("visitTime", visitTime);
        params.put("reportReason", reportReason);
        params.put("diagnosticResults", diagnosticResults);
        params.put("reportType", reportType);

        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_PATIENT_USER_REPORT_ADD)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 获取随访计划详情, 居住人端
     */

    public static void getSendPlanRecordPatientDetail(String followupPlanOfpatientId, final JsonCallback<BaseResult<FollowUpPlanPatientDetailResult>> callback) {
        GetRequest<BaseResult<FollowUpPlanPatientDetailResult>> request = OkGo.<BaseResult<FollowUpPlanPatientDetailResult>>get(RetrofitService.URL_FOLLOWUP_PLAN_USER_DETAIL)
                .params("followupPlanOfpatientId", followupPlanOfpatientId);
        request.execute(callback);
    }

    /**
     * 居住人接受随访计划
     */
    public static void joinPlan(String followupPlanOfpatientId, long baselineDate, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("followupPlanOfpatientId", followupPlanOfpatientId);
        params.put("baselineDate", baselineDate);

        // PUT with a JSON body holding the plan id and baselineDate. The long baselineDate is
        // written as a number.
        PutRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>put(RetrofitService.URL_FOLLOWUP_PLAN_USER_ACCEPT)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    public static void completeArticleTask(String articleId, final JsonCallback<BaseResult<String>> callback) {
        // No separator is added between the URL constant and articleId, so the constant must end
        // where the id starts. The PUT carries no body, and the id in the path is all the request
        // sends.
        PutRequest<BaseResult<String>> request = OkGo.put(RetrofitService.URL_FOLLOWUP_PLAN_ARTICLE + articleId + "/overArticleTask");
        request.execute(callback);
    }
}
