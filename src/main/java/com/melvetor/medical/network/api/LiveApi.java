/*
 * Static request builders for the live-stream endpoints, each handing one request to OkGo, whose
 * asynchronous execute delivers the decoded BaseResult to the caller's JsonCallback. Read calls
 * send GET query parameters, while calls that change state fill a string map, serialize it with
 * GsonUtils and post it as a JSON body. No state is kept between calls; every method builds its
 * own parameters, so the methods can be called in any order.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.live.DoctorLiveListResult;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.bean.live.LiveCategoryResult;
import com.melvetor.medical.bean.live.LiveGiftResult;
import com.melvetor.medical.bean.live.LiveNoticeResult;
import com.melvetor.medical.bean.live.LiveQuestionNumberResult;
import com.melvetor.medical.bean.live.LiveQuestionResult;
import com.melvetor.medical.bean.live.SeatSwitchStatusResult;
import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, and every method returns before the server answers, so results are only available
 * inside the supplied callback.
 */
public class LiveApi {
    /**
     * Asks for page 1 with size 1000, so one call fetches up to 1000 entries instead of paging.
     * Only the filters that are set are added: liveType "" with relationId null and relationType 2
     * sends just pageNum=1, pageSize=1000 and relationType=2.
     */
    public static void getDoctorLiveList(String liveType, String relationId, Integer relationType, JsonCallback<BaseResult<List<DoctorLiveListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out
        // rather than sending an empty filter.
        if (!TextUtils.isEmpty(liveType)) {
            params.put("liveType", liveType);
        }
        if (!TextUtils.isEmpty(relationId)) {
            params.put("relationId", relationId);
        }
        // relationType is a nullable Integer, so null skips the filter while 0 is still sent as
        // "0".
        if (relationType != null) {
            params.put("relationType", String.valueOf(relationType));
        }
        OkGo.<BaseResult<List<DoctorLiveListResult>>>get(RetrofitService.URL_LIVE_LIVEAPPOINTLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * videoId is used twice: once in the URL path, between the base constant and
     * "/liveAppointDetail", and again as a query parameter.
     */
    public static void getLiveAppointDetail(String videoId, JsonCallback<BaseResult<LiveAppointDetailResult>> callback) {
        OkGo.<BaseResult<LiveAppointDetailResult>>get(RetrofitService.URL_LIVE_LIVE_APPOINTDETAIL + videoId + "/liveAppointDetail")
                .params("videoId", videoId)
                .execute(callback);
    }

    /**
     * Same shape as getLiveAppointDetail, but the path ends in "/liveDetail"; both responses
     * decode into LiveAppointDetailResult.
     */
    public static void getLiveDetail(String videoId, JsonCallback<BaseResult<LiveAppointDetailResult>> callback) {
        OkGo.<BaseResult<LiveAppointDetailResult>>get(RetrofitService.URL_LIVE_LIVE_LIVEDETAIL + videoId + "/liveDetail")
                .params("videoId", videoId)
                .execute(callback);
    }

    /**
     * Only videoId is sent, with no flag to choose between adding and cancelling, so which of the
     * two happens is not decided by this method.
     */
    public static void addOrCancelLiveFavorite(String videoId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_LIVE_ADDORCANCEL)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * The body key is liveVideoId, whereas the question list calls below send the same kind of id
     * under videoId.
     */
    public static void addQuestion(String liveVideoId, String questionContent, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("liveVideoId", liveVideoId);
        params.put("questionContent", questionContent);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_LIVEQUESTION_ADD_QUESTION)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * answerStatus is optional: null omits the filter, and any value, including 0, is sent as its
     * decimal string. Like the doctor list, it asks for page 1 of size 1000.
     */
    public static void getAllQuestionList(String videoId, Integer answerStatus, JsonCallback<BaseResult<List<LiveQuestionResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", String.valueOf(1000));
        if (answerStatus != null) {
            params.put("answerStatus", String.valueOf(answerStatus));
        }
        OkGo.<BaseResult<List<LiveQuestionResult>>>get(RetrofitService.URL_LIVEQUESTION_LIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Takes no status filter and decodes straight into a list of
     * LiveQuestionResult.LiveQuestionListBean, not the outer LiveQuestionResult used by
     * getAllQuestionList.
     */
    public static void getMyQuestionList(String videoId, JsonCallback<BaseResult<List<LiveQuestionResult.LiveQuestionListBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", String.valueOf(1000));
        OkGo.<BaseResult<List<LiveQuestionResult.LiveQuestionListBean>>>get(RetrofitService.URL_LIVEQUESTION_MYQUESTION)
                .params(params)
                .execute(callback);
    }

    public static void getQuestionNumber(String videoId, JsonCallback<BaseResult<LiveQuestionNumberResult>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        OkGo.<BaseResult<LiveQuestionNumberResult>>get(RetrofitService.URL_LIVEQUESTION_QUESTIONNUMBER)
                .params(params)
                .execute(callback);
    }

    /**
     * The live id is posted under the key liveId, not the videoId used by the detail and favorite
     * calls.
     */
    public static void praise(String liveId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("liveId", liveId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_LIVELIKE_ADD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * relationType is a primitive int here, so unlike getDoctorLiveList it is always sent.
     */
    public static void getLiveNotice(String relationId, int relationType, JsonCallback<BaseResult<LiveNoticeResult>> callback) {
        OkGo.<BaseResult<LiveNoticeResult>>get(RetrofitService.URL_LIVE_NOTICE)
                .params("relationId", relationId)
                .params("relationType", relationType)
                .execute(callback);
    }

    public static void getLiveCategory(JsonCallback<BaseResult<List<LiveCategoryResult>>> callback) {
        OkGo.<BaseResult<List<LiveCategoryResult>>>get(RetrofitService.URL_LIVE_CATEGORYLIST)
                .execute(callback);
    }

    public static void getGiftList(JsonCallback<BaseResult<List<LiveGiftResult>>> callback) {
        OkGo.<BaseResult<List<LiveGiftResult>>>get(RetrofitService.URL_LIVEGIFT_LIST)
                .execute(callback);
    }

    /**
     * Posts the live and gift ids as JSON and decodes the answer as a CreateProductOrderResult,
     * while sendFreeGift gets back only a string.
     */
    public static void rewardLive(String liveVideoId, String liveGiftId, JsonCallback<BaseResult<CreateProductOrderResult>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("liveGiftId", liveGiftId);
        OkGo.<BaseResult<CreateProductOrderResult>>post(RetrofitService.URL_MEDIA_GIFTORDER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Keys the live as liveId, whereas rewardLive sends liveVideoId for the same purpose.
     */
    public static void sendFreeGift(String liveId, String liveGiftId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("liveGiftId", liveGiftId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_GIFTORDER_SENDFREEGIFT)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Looks a gift up by order id, the kind of id carried in the order result that rewardLive
     * returns.
     */
    public static void getGiftByOrder(String orderId, JsonCallback<BaseResult<LiveGiftResult>> callback) {
        OkGo.<BaseResult<LiveGiftResult>>get(RetrofitService.URL_MEDIA_GIFTORDER_GIFDETAIL)
                .params("orderId", orderId)
                .execute(callback);
    }

    public static void getSeatSwitchStatus(String liveId, JsonCallback<BaseResult<SeatSwitchStatusResult>> callback) {
        OkGo.<BaseResult<SeatSwitchStatusResult>>get(RetrofitService.URL_LIVE_GETSEATSTATUS)
                .params("liveId", liveId)
                .execute(callback);
    }
}
