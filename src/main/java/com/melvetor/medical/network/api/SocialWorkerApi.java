/*
 * Static wrappers that send REST requests for the social-worker features: communities, service
 * guides, contacts, the worker station, feedback, activities, announcements, questionnaires and
 * service records. Each method picks an HTTP verb and a URL constant, then adds query parameters,
 * a path id or a Gson-serialized JSON body. It hands the caller's JsonCallback to execute, and the
 * typed BaseResult arrives there. The class holds no state and the methods do not depend on each
 * other. Several endpoints share one base URL and differ only by verb or an appended id.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.socialworker.ActivityResult;
import com.melvetor.medical.bean.socialworker.AnnouncementResult;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.bean.socialworker.ContactsResult;
import com.melvetor.medical.bean.socialworker.FeedbackListResult;
import com.melvetor.medical.bean.socialworker.QuestionnaireResult;
import com.melvetor.medical.bean.socialworker.ServiceListResult;
import com.melvetor.medical.bean.socialworker.ServiceObjectDetailResult;
import com.melvetor.medical.bean.socialworker.ServiceRecordListResult;
import com.melvetor.medical.bean.socialworker.ServiceRecordResult;
import com.melvetor.medical.bean.socialworker.SocialWorkerStationResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.melvetor.medical.network.RetrofitService.*;

public class SocialWorkerApi {
    /**
     * 查询所有社区列表
     * @param lat 纬度坐标
     * @param lng 经度坐标
     * @param pageNum 当前页号
     * @param pageSize 每页记录数
     * @param searchKey 检索关键字
     */
    public static void getCommunityList(Double lat, Double lng, int pageNum, int pageSize, String searchKey, String regionId, JsonCallback<BaseResult<List<CommunityListResult>>> callback) {
        // A null coordinate is sent as an empty string rather than passed to String.valueOf, which
        // would yield the text "null". The lat and lng keys are therefore sent on every call, even
        // when no location is known.
        OkGo.<BaseResult<List<CommunityListResult>>>get(URL_SOCIALWORKER_COMMUNITY_LIST)
                .params("lat", lat == null ? "" : String.valueOf(lat))
                .params("lng", lng == null ? "" : String.valueOf(lng))
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("searchKey", searchKey)
                .params("regionId",regionId)
                .execute(callback);
    }

    /**
     * 查询我所加入的社区列表
     */
    public static void getMyCommunityList(JsonCallback<BaseResult<List<CommunityListResult>>> callback) {
        OkGo.<BaseResult<List<CommunityListResult>>>get(URL_SOCIALWORKER_DWELLERCOMMUNITY)
                .execute(callback);
    }

    /**
     * 加入社区
     * @param params
     * @param callback
     */
    public static void applyJoinCommunity(Map<String,Object> params, JsonCallback<BaseResult<String>> callback) {
        // The caller's map is turned into JSON by Gson and posted as the body. This POST uses the
        // same URL constant as the GET in getMyCommunityList and the DELETE in exitCommunity, so
        // only the verb selects the action.
        OkGo.<BaseResult<String>>post(URL_SOCIALWORKER_DWELLERCOMMUNITY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 查询居民当前所在社区
     */
    public static void getMyCommunity(JsonCallback<BaseResult<CommunityListResult>> callback){
        OkGo.<BaseResult<CommunityListResult>>get(URL_SOCIALWORKERCOMMUNITY_DWELLER)
                .execute(callback);
    }

    /**
     * 居民绑定社区
     * @param communityId
     * @param callback
     */
    public static void bindCommunity(String communityId, JsonCallback<BaseResult<Object>> callback) {
        // The community id is concatenated straight onto the URL constant with no separator added,
        // so any slash must come from the constant. The request is a PUT with no body.
        OkGo.<BaseResult<Object>>put(URL_SOCIALWORKERCOMMUNITY_BIND + communityId)
                .execute(callback);
    }

    /**
     * 居民退出社区
     * @param communityId
     * @param callback
     */
    public static void exitCommunity(String communityId, JsonCallback<BaseResult<Object>> callback) {
        // Uses the same base URL as the join and list calls. Appending the id and switching to
        // DELETE turns it into the exit request.
        OkGo.<BaseResult<Object>>delete(URL_SOCIALWORKER_DWELLERCOMMUNITY + communityId)
                .execute(callback);
    }

    /**
     * 查询社区服务指南列表
     * @param pageNum 每页记录索引值
     * @param pageSize 每页记录数
     */
    public static void getServiceList(int pageNum, int pageSize, String searchKey, JsonCallback<BaseResult<List<ServiceListResult>>> callback) {
        // functionType is fixed at 2 for this list, so callers control only paging and the search
        // key.
        OkGo.<BaseResult<List<ServiceListResult>>>get(URL_SOCIALWORKER_SERVICEGUIDE_LIST)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("functionType", 2)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询通讯录列表
     */
    public static void getContactsList(String searchKey, JsonCallback<BaseResult<List<ContactsResult>>> callback) {
        OkGo.<BaseResult<List<ContactsResult>>>get(URL_SOCIALWORKER_SERVICEOBJECT_MAILLIST)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询社工通讯录列表
     */
    public static void getSocialWorkerList(String socialWorkerOrgId, JsonCallback<BaseResult<List<ContactsResult>>> callback) {
        // The caller's socialWorkerOrgId is sent under the shorter query key orgId.
        OkGo.<BaseResult<List<ContactsResult>>>get(URL_SOCIALWORKER_SERVICEOBJECT)
                .params("orgId",socialWorkerOrgId)
                .execute(callback);
    }

    /**
     * 获取社工站详情
     */
    public static void getSocialWorkerStationDetail(JsonCallback<BaseResult<SocialWorkerStationResult>> callback){
        OkGo.<BaseResult<SocialWorkerStationResult>>get(URL_SOCIALWORKER_SOCIALWORKERORG_DETAIL)
                .execute(callback);
    }

    /**
     * 我的反馈列表
     */
    public static void getFeedbackList(int pageNum,int pageSize,JsonCallback<BaseResult<List<FeedbackListResult>>> callback){
        OkGo.<BaseResult<List<FeedbackListResult>>>get(URL_SOCIALWORKER_OPINIONFEEDBACK)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    /**
     * 查询活动列表
     * @param pageNum 每页记录索引值
     * @param pageSize 每页记录数
     */
    public static void getActivityList(int pageNum, int pageSize, String searchKey, JsonCallback<BaseResult<List<ActivityResult>>> callback) {
        OkGo.<BaseResult<List<ActivityResult>>>get(URL_SOCIALWORKER_ACTIVITY)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 按坐标查询活动列表
     */
    public static void getActivityList(int pageNum, int pageSize, Double lng
            , Double lat, String searchKey, JsonCallback<BaseResult<List<ActivityResult>>> callback) {
        // This overload unboxes both coordinates with doubleValue(), so lng and lat must be
        // non-null. A null throws NullPointerException before any request is built.
        // getCommunityList, by contrast, sends an empty string for a null coordinate.
        OkGo.<BaseResult<List<ActivityResult>>>get(URL_SOCIALWORKER_ACTIVITY)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("lng", lng.doubleValue())
                .params("lat", lat.doubleValue())
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询我的活动列表
     */
    public static void getMyActivityList(String searchKey, JsonCallback<BaseResult<List<ActivityResult>>> callback) {
        // Paging is pinned to page 1 with a page size of 99999999, so the whole list is asked for
        // in one response and the caller passes only a search key.
        OkGo.<BaseResult<List<ActivityResult>>>get(URL_SOCIALWORKER_ACTIVITYUSER)
                .params("pageNum", 1)
                .params("pageSize", 99999999)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询公告接收人列表
     * @param pageNum 每页记录索引值
     * @param pageSize 每页记录数
     */
    public static void getAnnouncementReceiveList(int pageNum, int pageSize, String searchKey, JsonCallback<BaseResult<List<AnnouncementResult>>> callback) {
        OkGo.<BaseResult<List<AnnouncementResult>>>get(URL_SOCIALWORKER_ANNOUNCEMENT)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询问卷调查列表
     * @param pageNum 每页记录索引值
     * @param pageSize 每页记录数
     */
    public static void getQuestionnaireList(int pageNum, int pageSize, String searchKey, JsonCallback<BaseResult<List<QuestionnaireResult>>> callback) {
        // The questionnaire list and getMyQuestionnaireList send identical paging and search
        // parameters. They differ only in the URL constant.
        OkGo.<BaseResult<List<QuestionnaireResult>>>get(URL_FEEDBACK_NEWQUESTIONNAIRE)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 查询我的问卷列表
     * @param pageNum 每页记录索引值
     * @param pageSize 每页记录数
     */
    public static void getMyQuestionnaireList(int pageNum, int pageSize, String searchKey, JsonCallback<BaseResult<List<QuestionnaireResult>>> callback) {
        OkGo.<BaseResult<List<QuestionnaireResult>>>get(URL_FEEDBACK_NEWQUESTIONNAIREANSWER)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("searchKey", searchKey)
                .execute(callback);
    }

    /**
     * 获取服务记录列表
     * @param pageNum
     * @param callback
     */
    public static void getServiceRecordList(int pageNum, JsonCallback<BaseResult<List<ServiceRecordListResult>>> callback) {
        // The page size is fixed at 20 and only pageNum comes from the caller. For example,
        // pageNum 3 asks for the third page of 20 records. Values are converted to strings because
        // the map is typed String to String.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));

        OkGo.<BaseResult<List<ServiceRecordListResult>>>get(URL_SOCIALWORKER_SERVICERECORD)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取服务记录详情
     * @param serviceRecordId
     * @param callback
     */
    public static void getServiceRecordDetail(String serviceRecordId, JsonCallback<BaseResult<ServiceRecordResult>> callback) {
        // The record id is appended directly to the service-record base URL, which is the same
        // constant that getServiceRecordList queries without an id.
        OkGo.<BaseResult<ServiceRecordResult>>get(URL_SOCIALWORKER_SERVICERECORD + serviceRecordId)
                .execute(callback);
    }

    /**
     * 获取服务对象详情
     * @param serviceObjectId
     * @param callback
     */
    public static void getServiceObjectDetail(String serviceObjectId, JsonCallback<BaseResult<ServiceObjectDetailResult>> callback) {
        // The service-object id is appended directly to its base URL, and the request carries no
        // query parameters.
        OkGo.<BaseResult<ServiceObjectDetailResult>>get(URL_SOCIALWORKER_ADMIN_SERVICEOBJECT + serviceObjectId)
                .execute(callback);
    }

    /**
     * 修改服务记录评价
     * @param serviceRecordId
     * @param evaluateScore
     * @param evaluateContent
     * @param callback
     */
    public static void addEvaluation(String serviceRecordId, int evaluateScore, String evaluateContent, JsonCallback<BaseResult<String>> callback) {
        // The values are kept as Object so that evaluateScore stays an Integer and Gson writes it
        // as a JSON number rather than a string. The map is then sent as the PUT body.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceRecordId", serviceRecordId);
        map.put("evaluateScore",evaluateScore);
        map.put("evaluateContent",evaluateContent);

        OkGo.<BaseResult<String>>put(URL_SOCIALWORKER_SERVICERECORD_EVALUATE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 查询用户是否是服务对象
     * @param callback
     */
    public static void isServiceObject(JsonCallback<BaseResult<Integer>> callback) {
        // The answer comes back as BaseResult of Integer rather than a boolean. Callers must
        // interpret the number themselves.
        OkGo.<BaseResult<Integer>>get(URL_SOCIALWORKER_SERVICEOBJECT_ISSERVICEOBJECT)
                .execute(callback);
    }
}
