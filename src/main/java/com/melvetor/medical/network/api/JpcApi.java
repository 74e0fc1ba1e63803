/*
 * Static helpers for the Jpc appointment, appeal, teenager-detail and social-worker evaluation
 * requests, each sent through OkGo to a RetrofitService URL with the parsed BaseResult passed to
 * the caller's JsonCallback. Request bodies are made by Gson serialization of a bean or a map. One
 * collection URL takes both POST create and GET list, and adding an id plus "/detail" to it gives
 * the detail path.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.MyEvaluationResult;
import com.melvetor.medical.bean.SocialWorkerResult;
import com.melvetor.medical.bean.jpc.AppealResult;
import com.melvetor.medical.bean.jpc.AppointmentResult;
import com.melvetor.medical.bean.jpc.TeenagerDetailResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, so no state is shared between requests.
 */
public class JpcApi {

    public static void getAppointmentConsultTimeList(JsonCallback<BaseResult<List<String>>> callback) {
        OkGo.<BaseResult<List<String>>>get(RetrofitService.URL_JPC_TIME_LIST).execute(callback);
    }

    public static void getTeenagerDetail(JsonCallback<BaseResult<TeenagerDetailResult>> callback) {
        OkGo.<BaseResult<TeenagerDetailResult>>get(RetrofitService.URL_JPC_TEENAGER_DETAIL).execute(callback);
    }

    /**
     * The whole AppointmentResult bean is serialized by Gson as the body, so the same type
     * describes both the request and the list items that come back.
     */
    public static void createAppointment(AppointmentResult appointmentResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(RetrofitService.URL_JPC_APPOINTMENT_CONSULT)
                .upJson(GsonUtils.toJson(appointmentResult))
                .execute(callback);
    }

    public static void getAppointmentList(JsonCallback<BaseResult<List<AppointmentResult>>> callback) {
        // Always asks for page 1 with a page size of 10000, so the caller gets one large page and
        // does no paging of its own.
        OkGo.<BaseResult<List<AppointmentResult>>>get(RetrofitService.URL_JPC_APPOINTMENT_CONSULT)
                .params("pageNum", 1)
                .params("pageSize", 10000)
                .execute(callback);
    }


    public static void getAppointmentDetail(String id, JsonCallback<BaseResult<AppointmentResult>> callback) {
        // The id is joined onto the collection URL: for example, id "42" gives
        // URL_JPC_APPOINTMENT_CONSULT + "42/detail".
        OkGo.<BaseResult<AppointmentResult>>get(RetrofitService.URL_JPC_APPOINTMENT_CONSULT + id + "/detail")
                .execute(callback);
    }

    public static void createAppeal(AppealResult appealResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(RetrofitService.URL_JPC_APPEAL)
                .upJson(GsonUtils.toJson(appealResult))
                .execute(callback);
    }

    public static void getAppealList(JsonCallback<BaseResult<List<AppealResult>>> callback) {
        // Uses the same fixed paging as getAppointmentList.
        OkGo.<BaseResult<List<AppealResult>>>get(RetrofitService.URL_JPC_APPEAL)
                .params("pageNum", 1)
                .params("pageSize", 10000)
                .execute(callback);
    }

    public static void getAppealDetail(String id, JsonCallback<BaseResult<AppealResult>> callback) {
        OkGo.<BaseResult<AppealResult>>get(RetrofitService.URL_JPC_APPEAL + id + "/detail")
                .execute(callback);
    }


    public static void getSocialWorker(JsonCallback<BaseResult<SocialWorkerResult>> callback) {
        OkGo.<BaseResult<SocialWorkerResult>>get(RetrofitService.URL_SOCIALWORKER_EVALUATE).execute(callback);
    }

    public static void getMyEvaluation(JsonCallback<BaseResult<List<MyEvaluationResult>>> callback) {
        // Adds "/myEvaluateList" to the evaluation URL, while the plain URL serves getSocialWorker
        // (GET) and addEvaluation (POST).
        OkGo.<BaseResult<List<MyEvaluationResult>>>get(RetrofitService.URL_SOCIALWORKER_EVALUATE + "/myEvaluateList").execute(callback);
    }

    public static void addEvaluation(String relationId, int relationType, int score, String content, JsonCallback<BaseResult<String>> callback) {
        // The key order of the HashMap does not matter, because Gson writes the four entries as
        // fields of one JSON object, for example score 5 becomes "score":5.
        Map<String, Object> params = new HashMap<>();
        params.put("relationId", relationId);
        params.put("relationType", relationType);
        params.put("score", score);
        params.put("content", content);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_SOCIALWORKER_EVALUATE)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

}
