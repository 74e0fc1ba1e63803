/*
 * Wraps the consultation back end in static request helpers built on OkGo. Each method turns its
 * arguments into query parameters, a path segment or a JSON body, sends one request to a URL
 * constant imported statically from RetrofitService, and passes the parsed BaseResult to the
 * caller's JsonCallback. Reads use GET with query parameters. Order creation and group membership
 * use POST with a JSON body serialized from a TreeMap, and cancel, finish and refund use PUT. No
 * method blocks or returns data: results arrive through OkGo's asynchronous execute. Two
 * no-argument methods instead push server data into RongIM's user and group caches, and the user
 * one first reads the signed-in user from CacheManager.
 */
package com.melvetor.medical.network.api;

import android.net.Uri;
import android.text.TextUtils;

import com.melvetor.medical.bean.ConsultIllnessHistoryResult;
import com.melvetor.medical.bean.consultation.AgreementInfoResult;
import com.melvetor.medical.bean.consultation.AllDepartmentResult;
import com.melvetor.medical.bean.consultation.ChatDoctorResult;
import com.melvetor.medical.bean.consultation.ConsultationOrderDetailResult;
import com.melvetor.medical.bean.consultation.ConsultationOrderListResult;
import com.melvetor.medical.bean.consultation.ConsultationStatusResult;
import com.melvetor.medical.bean.consultation.ConsultationSummaryResult;
import com.melvetor.medical.bean.consultation.CreateConsultationOrderResult;
import com.melvetor.medical.bean.consultation.DoctorAudioSchedulingResult;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.DoctorEvaluationResult;
import com.melvetor.medical.bean.consultation.DoctorGroupInfoResult;
import com.melvetor.medical.bean.consultation.DoctorGroupMemberResult;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.bean.consultation.DoctorServiceOrderResult;
import com.melvetor.medical.bean.consultation.DoctorVideoSchedulingResult;
import com.melvetor.medical.bean.consultation.EvaluationDetailResult;
import com.melvetor.medical.bean.consultation.HealthGuideResult;
import com.melvetor.medical.bean.consultation.HotDepartmentResult;
import com.melvetor.medical.bean.consultation.JoinGroupStatusResult;
import com.melvetor.medical.bean.consultation.PrivateDoctorOrderDetailResult;
import com.melvetor.medical.bean.consultation.SpecialistDoctorListResult;
import com.melvetor.medical.bean.consultation.SpecialistInquiryResult;
import com.melvetor.medical.bean.consultation.TitleAndPriceResult;
import com.melvetor.medical.enumeration.CommonContentListResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.melvetor.medical.network.RetrofitService.*;

/**
 * Holds no state and has only static members, so callers need no instance and may call the methods
 * in any order.
 */
public class ConsultationApi {

    /**
     * A GET with no parameters; the generic type fixed here is what the callback's response is
     * parsed into.
     */
    public static void getHotDepartment(JsonCallback<BaseResult<List<HotDepartmentResult>>> callback) {
        OkGo.<BaseResult<List<HotDepartmentResult>>>get(URL_GETHOTDEPT)
                .execute(callback);
    }

    public static void getAllDepartment(JsonCallback<BaseResult<List<AllDepartmentResult>>> callback) {
        OkGo.<BaseResult<List<AllDepartmentResult>>>get(URL_GETDEPARTMENTLIST)
                .execute(callback);
    }

    public static void getDoctorTitleAndPrice(JsonCallback<BaseResult<TitleAndPriceResult>> callback) {
        OkGo.<BaseResult<TitleAndPriceResult>>get(URL_GETDOCTORLEVELNAME)
                .execute(callback);
    }

    /**
     * Builds one query map for a paged, filtered doctor search. The seven leading arguments are
     * always put, even when null, while the three Integer filters are added only when non-null, so
     * a caller drops a price bound or the sort flag by passing null. For example, minPrice 100,
     * maxPrice null and highToLow 1 produce miniPrice=100 and highToLow=1, with no maxPrice key.
     */
    public static void getDoctorList(int pageNum, int pageSize, String firstDeptId, String secondDeptId, String provinceCode, String keyWord, String doctorLevelName, Integer minPrice, Integer maxPrice, Integer highToLow, JsonCallback<BaseResult<List<DoctorListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("firstDeptId", firstDeptId);
        params.put("secondDeptId", secondDeptId);
        params.put("provinceCode", provinceCode);
        params.put("keyWord", keyWord);
        params.put("doctorLevelName", doctorLevelName);
        if (minPrice != null) {
            // The key sent is spelled miniPrice, the same key getPrivateDoctorList sends.
            params.put("miniPrice", String.valueOf(minPrice));
        }
        if (maxPrice != null) {
            params.put("maxPrice", String.valueOf(maxPrice));
        }
        if (highToLow != null) {
            params.put("highToLow", String.valueOf(highToLow));
        }
        OkGo.<BaseResult<List<DoctorListResult>>>get(URL_GETDOCTORSLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Builds the same parameters as getDoctorList, key for key, but sends them to the social
     * worker list URL; a change to the filter keys has to be repeated in all four list builders.
     */
    public static void getPsychologistDoctorList(int pageNum, int pageSize, String firstDeptId, String secondDeptId, String provinceCode, String keyWord, String doctorLevelName, Integer minPrice, Integer maxPrice, Integer highToLow, JsonCallback<BaseResult<List<DoctorListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("firstDeptId", firstDeptId);
        params.put("secondDeptId", secondDeptId);
        params.put("provinceCode", provinceCode);
        params.put("keyWord", keyWord);
        params.put("doctorLevelName", doctorLevelName);
        if (minPrice != null) {
            params.put("miniPrice", String.valueOf(minPrice));
        }
        if (maxPrice != null) {
            params.put("maxPrice", String.valueOf(maxPrice));
        }
        if (highToLow != null) {
            params.put("highToLow", String.valueOf(highToLow));
        }
        OkGo.<BaseResult<List<DoctorListResult>>>get(URL_SOCIALWORKERLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Uses the same filter map as getDoctorList, sent to the specialist list URL and parsed into
     * SpecialistDoctorListResult rather than DoctorListResult.
     */
    public static void getSpecialistDoctorList(int pageNum, int pageSize, String firstDeptId, String secondDeptId, String provinceCode, String keyWord, String doctorLevelName, Integer minPrice, Integer maxPrice, Integer highToLow, JsonCallback<BaseResult<List<SpecialistDoctorListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("firstDeptId", firstDeptId);
        params.put("secondDeptId", secondDeptId);
        params.put("provinceCode", provinceCode);
        params.put("keyWord", keyWord);
        params.put("doctorLevelName", doctorLevelName);
        if (minPrice != null) {
            params.put("miniPrice", String.valueOf(minPrice));
        }
        if (maxPrice != null) {
            params.put("maxPrice", String.valueOf(maxPrice));
        }
        if (highToLow != null) {
            params.put("highToLow", String.valueOf(highToLow));
        }
        OkGo.<BaseResult<List<SpecialistDoctorListResult>>>get(URL_SPECIALISTDOCTORLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * doctorId goes as the only query parameter, and the detail comes back as a single object
     * rather than a list.
     */
    public static void getDoctorDetail(String doctorId, JsonCallback<BaseResult<DoctorDetailResult>> callback) {
        OkGo.<BaseResult<DoctorDetailResult>>get(URL_GETDOCTORDETAILS)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * Lists the specialist inquiry entries for one doctor, keyed by doctorId in the query.
     */
    public static void getSpecialistServiceList(String doctorId, JsonCallback<BaseResult<List<SpecialistInquiryResult>>> callback) {
        OkGo.<BaseResult<List<SpecialistInquiryResult>>>get(URL_GETDOCTORD_SPECIALISTINQUIRY)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * Unlike the list builders above, the ints go straight to OkGo's typed params overloads
     * instead of through String.valueOf, giving the same paged query.
     */
    public static void getDoctorEvaluationList(int pageNum, int pageSize, String doctorId, JsonCallback<BaseResult<List<DoctorEvaluationResult>>> callback) {
        OkGo.<BaseResult<List<DoctorEvaluationResult>>>get(URL_GETCOMMENTLIST)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * Fetches the selectable evaluation phrases; no doctor or consultation id is sent with the
     * request.
     */
    public static void getEvaluationContent(JsonCallback<BaseResult<List<CommonContentListResult>>> callback) {
        OkGo.<BaseResult<List<CommonContentListResult>>>get(URL_GETVIEWCOMMENTS)
                .execute(callback);
    }

    /**
     * Posts a rating as a JSON body holding consultId, the list of chosen content strings and the
     * integer grade. Because the map is a TreeMap, the JSON keys come out in alphabetical order
     * (consultGrade, consultId, content) whatever order they were inserted in.
     */
    public static void saveEvaluation(String consultId, List<String> content, int consultGrade, JsonCallback<BaseResult<List<CommonContentListResult>>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("consultId", consultId);
        mapParam.put("content", content);
        mapParam.put("consultGrade", consultGrade);
        // Serializes the map once; the list becomes a JSON array and the grade a number, and
        // upJson sends this string as the request body.
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<List<CommonContentListResult>>>post(URL_SAVECOMMENT)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Sends both ids as query parameters; neither is checked before sending.
     */
    public static void getEvaluationDetail(String consultId, String commentId, JsonCallback<BaseResult<EvaluationDetailResult>> callback) {
        OkGo.<BaseResult<EvaluationDetailResult>>get(URL_GET_COMMENTS_DETAIL)
                .params("consultId", consultId)
                .params("commentId", commentId)
                .execute(callback);
    }

    /**
     * The video schedule is fetched per doctor, so doctorId is part of the query, while the audio
     * schedule below takes no arguments at all.
     */
    public static void getDoctorVideoScheduling(String doctorId, JsonCallback<BaseResult<List<DoctorVideoSchedulingResult>>> callback) {
        OkGo.<BaseResult<List<DoctorVideoSchedulingResult>>>get(URL_DOCTOR_SCHEDULE_VEDIO)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    public static void getDoctorAudioScheduling(JsonCallback<BaseResult<List<DoctorAudioSchedulingResult>>> callback) {
        OkGo.<BaseResult<List<DoctorAudioSchedulingResult>>>get(URL_DOCTOR_SCHEDULE_VOICE)
                .execute(callback);
    }

    /**
     * Creates an ordinary consultation order with a JSON POST. Every argument is put into the map,
     * including the boxed beginTime and endTime and the image list, and deviceType is added as a
     * tenth key. createPsychologistOrder builds the same ten-key body and createSpecialistOrder
     * adds specialistInquiryId; only the target URL differs.
     */
    public static void createOrder(String doctorId, int consultType, List<String> imgList, int healthRecordAuthority, String ofpatientId, String illnessDesc, String scheduleId, Long beginTime, Long endTime, JsonCallback<BaseResult<CreateConsultationOrderResult>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("doctorId", doctorId);
        mapParam.put("consultType", consultType);
        mapParam.put("imgList", imgList);
        mapParam.put("healthRecordAuthority", healthRecordAuthority);
        mapParam.put("ofpatientId", ofpatientId);
        mapParam.put("illnessDesc", illnessDesc);
        mapParam.put("scheduleId", scheduleId);
        mapParam.put("beginTime", beginTime);
        mapParam.put("endTime", endTime);
        // This value is hard-coded rather than taken from the caller. The same constant appears in
        // all three order creators, so changing it means changing each one.
        mapParam.put("deviceType", 1);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<CreateConsultationOrderResult>>post(URL_SAVECONSULT)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Builds the ten keys of createOrder plus specialistInquiryId and posts them to the specialist
     * save URL. The response is parsed into the same CreateConsultationOrderResult type.
     */
    public static void createSpecialistOrder(String doctorId, int consultType, List<String> imgList, int healthRecordAuthority, String ofpatientId, String illnessDesc, String scheduleId, Long beginTime, Long endTime, String specialistInquiryId, JsonCallback<BaseResult<CreateConsultationOrderResult>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("doctorId", doctorId);
        mapParam.put("consultType", consultType);
        mapParam.put("imgList", imgList);
        mapParam.put("healthRecordAuthority", healthRecordAuthority);
        mapParam.put("ofpatientId", ofpatientId);
        mapParam.put("illnessDesc", illnessDesc);
        mapParam.put("scheduleId", scheduleId);
        mapParam.put("beginTime", beginTime);
        mapParam.put("endTime", endTime);
        mapParam.put("deviceType", 1);
        mapParam.put("specialistInquiryId", specialistInquiryId);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<CreateConsultationOrderResult>>post(URL_INQUIRY_SAVECONSULT)
                .upJson(json)
                .execute(callback);
    }

    /**
     * The body is identical to createOrder, key for key; only the endpoint differs.
     */
    public static void createPsychologistOrder(String doctorId, int consultType, List<String> imgList, int healthRecordAuthority, String ofpatientId, String illnessDesc, String scheduleId, Long beginTime, Long endTime, JsonCallback<BaseResult<CreateConsultationOrderResult>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("doctorId", doctorId);
        mapParam.put("consultType", consultType);
        mapParam.put("imgList", imgList);
        mapParam.put("healthRecordAuthority", healthRecordAuthority);
        mapParam.put("ofpatientId", ofpatientId);
        mapParam.put("illnessDesc", illnessDesc);
        mapParam.put("scheduleId", scheduleId);
        mapParam.put("beginTime", beginTime);
        mapParam.put("endTime", endTime);
        mapParam.put("deviceType", 1);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<CreateConsultationOrderResult>>post(URL_INQUIRY_SAVEPSYCHOLOGISTCONSULT)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Fetches a paged order list. queryType is optional; when it is null the key is left out
     * entirely, so the request carries only pageNum and pageSize.
     */
    public static void getOrderList(int pageNum, int pageSize, Integer queryType, JsonCallback<BaseResult<List<ConsultationOrderListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        if (queryType != null) {
            params.put("queryType", String.valueOf(queryType));
        }

        OkGo.<BaseResult<List<ConsultationOrderListResult>>>get(URL_CONSULT_ORDER_LIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Uses the same paging and optional queryType as getOrderList, sent to the specialist inquiry
     * order list URL.
     */
    public static void getSpecialistOrderList(int pageNum, int pageSize, Integer queryType, JsonCallback<BaseResult<List<ConsultationOrderListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        if (queryType != null) {
            params.put("queryType", String.valueOf(queryType));
        }

        OkGo.<BaseResult<List<ConsultationOrderListResult>>>get(URL_INQUIRY_ORDER_LIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Uses the same paging and optional queryType as getOrderList, sent to the psychologist order
     * list URL.
     */
    public static void getPsychologistOrderList(int pageNum, int pageSize, Integer queryType, JsonCallback<BaseResult<List<ConsultationOrderListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        if (queryType != null) {
            params.put("queryType", String.valueOf(queryType));
        }

        OkGo.<BaseResult<List<ConsultationOrderListResult>>>get(URL_CONSULT_ORDER_PSYCHOLOGISTORDERLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * Looks up one consultation by either of two identifiers, each checked with TextUtils.isEmpty
     * so null and "" are treated alike. orderNo is sent as the consultId query parameter, while
     * orderNumber becomes a path segment. The two checks are independent: if both are non-empty,
     * two requests go out and the same callback receives both responses; if both are empty,
     * nothing is sent and the callback never runs.
     */
    public static void getOrderDetail(String orderNo, String orderNumber, JsonCallback<BaseResult<ConsultationOrderDetailResult>> callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(orderNo)){
            params.put("consultId", orderNo);
            OkGo.<BaseResult<ConsultationOrderDetailResult>>get(URL_CONSULT_ORDER_DETAIL)
                    .params(params)
                    .execute(callback);
        }
        if (!TextUtils.isEmpty(orderNumber)){
            // The URL_DELETE_CONSULT constant is reused here as the path prefix. For an
            // orderNumber of A1, the request goes to that prefix followed by
            // A1/detailByOrderNumber.
            OkGo.<BaseResult<ConsultationOrderDetailResult>>get(URL_DELETE_CONSULT + orderNumber + "/detailByOrderNumber")
                    .execute(callback);
        }
    }

    /**
     * Sends a PUT with consultId as a parameter; orderNo carries the same consultation id that
     * getOrderDetail sends under that key.
     */
    public static void cancelOrder(String orderNo, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_CANCEL_CONSULT)
                .params("consultId", orderNo)
                .execute(callback);
    }

    /**
     * This DELETE carries the id twice: appended to the URL path and again as the consultId
     * parameter.
     */
    public static void deleteOrder(String orderNo, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_DELETE_CONSULT + orderNo)
                .params("consultId", orderNo)
                .execute(callback);
    }

    /**
     * Has the same shape as cancelOrder, a PUT with consultId, and differs only in URL.
     */
    public static void finishOrder(String orderNo, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FINISH_CONSULT)
                .params("consultId", orderNo)
                .execute(callback);
    }

    /**
     * Adds refundDescription next to consultId; both travel as PUT parameters.
     */
    public static void applyForRefund(String orderNo, String refundDescription, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_APPLYFORREFUND)
                .params("consultId", orderNo)
                .params("refundDescription", refundDescription)
                .execute(callback);
    }

    /**
     * Queries with the consultation, user and doctor ids together; none of the three is checked
     * for null here.
     */
    public static void getConsultationStatus(String consultId, String userId, String doctorId, JsonCallback<BaseResult<ConsultationStatusResult>> callback) {
        OkGo.<BaseResult<ConsultationStatusResult>>get(URL_HIM_DOCTORCONSULT_COUNTDOWNANDSTATUS)
                .params("consultId", consultId)
                .params("userId", userId)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * Returns the service orders the server reports for this doctorId; deciding what an empty list
     * means is left to the caller.
     */
    public static void getIsHasDoctorService(String doctorId, JsonCallback<BaseResult<List<DoctorServiceOrderResult>>> callback) {
        OkGo.<BaseResult<List<DoctorServiceOrderResult>>>get(URL_GET_CONSULT_ID)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * This overload only fetches; the no-argument overload below uses it to fill RongIM's user
     * cache.
     */
    public static void getChatDoctorInfoList(JsonCallback<BaseResult<List<ChatDoctorResult>>> callback) {
        OkGo.<BaseResult<List<ChatDoctorResult>>>get(URL_GETCONSULTDOCTORINFO)
                .execute(callback);
    }

    /**
     * Refreshes RongIM's user-info cache in two steps. First it updates the signed-in user from
     * CacheManager synchronously, then it updates every doctor the server returns, asynchronously.
     * Because of this order, the user's own entry is refreshed even if the request fails or
     * returns no data.
     */
    public static void getChatDoctorInfoList() {
        // 先更新自己的用户信息
        String userId = CacheManager.getUserId();
        String userNickname = CacheManager.getUserName();
        String userHeadPortrait = CacheManager.getUserHeadUrl();
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userNickname, Uri.parse(userHeadPortrait)));

        // 再更新融云头像姓名
        getChatDoctorInfoList(new JsonCallback<BaseResult<List<ChatDoctorResult>>>("") {
            // Only onSuccess is overridden, so on failure this code changes nothing and the doctor
            // cache stays as it was.
            @Override
            public void onSuccess(BaseResult<List<ChatDoctorResult>> listBaseResult) {
                List<ChatDoctorResult> chatDoctors = listBaseResult.getData();
                // A null data list ends the update quietly; an empty list also changes nothing,
                // because the loop has no items.
                if (chatDoctors == null) {
                    return;
                }
                for (ChatDoctorResult bean : chatDoctors) {
                    String doctorId = bean.getDoctorId();
                    String doctorName = bean.getDoctorName();
                    // Defaults to an empty string so that Uri.parse never receives null; a doctor
                    // without an avatar still gets a cache entry with id and name.
                    String doctorAvatar = "";
                    if (bean.getDoctorAvatar() != null) {
                        doctorAvatar = bean.getDoctorAvatar();
                    }
                    // Refreshes the cached entry under each doctorId, so repeated calls keep
                    // RongIM in step with the latest server list.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(doctorId, doctorName, Uri.parse(doctorAvatar)));
                }
            }
        });


    }

    /**
     * Applies the same pattern to groups: it fetches the doctor groups and refreshes RongIM's
     * group cache with each id and name. No portrait is supplied, so every entry gets a Uri parsed
     * from an empty string, and null data returns early.
     */
    public static void getDoctorGroupInfoList() {
        getDoctorGroupInfoList(new JsonCallback<BaseResult<List<DoctorGroupInfoResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<DoctorGroupInfoResult>> listBaseResult) {
                List<DoctorGroupInfoResult> groups = listBaseResult.getData();
                if (groups == null) {
                    return;
                }
                for (DoctorGroupInfoResult bean : groups) {
                    RongIM.getInstance().refreshGroupInfoCache(new Group(bean.getGroupId(), bean.getGroupName(), Uri.parse("")));
                }
            }
        });
    }

    /**
     * A fetch-only overload used by the method above; callers that need the group list itself pass
     * their own callback.
     */
    public static void getDoctorGroupInfoList(JsonCallback<BaseResult<List<DoctorGroupInfoResult>>> callback) {
        OkGo.<BaseResult<List<DoctorGroupInfoResult>>>get(URL_HIM_DOCTOR_GETGROUPS)
                .execute(callback);
    }

    /**
     * Shares its result type with getHotDepartment but reads a different URL constant.
     */
    public static void getHomePageHotDepartmentList(JsonCallback<BaseResult<List<HotDepartmentResult>>> callback) {
        OkGo.<BaseResult<List<HotDepartmentResult>>>get(URL_GETAUTHORITYDEPT)
                .execute(callback);
    }

    /**
     * The department id is sent under the key deptId.
     */
    public static void getHomePageHotDepartmentDoctorList(String departmentId, JsonCallback<BaseResult<List<DoctorListResult>>> callback) {
        OkGo.<BaseResult<List<DoctorListResult>>>get(URL_GETAUTHORITYDOCTOR)
                .params("deptId", departmentId)
                .execute(callback);
    }

    public static void getAgreementInfo(JsonCallback<BaseResult<AgreementInfoResult>> callback) {
        OkGo.<BaseResult<AgreementInfoResult>>get(URL_AGREEMENT_INFO)
                .execute(callback);
    }

    /**
     * Fetches the history keyed by ofpatientId, the same id createOrder puts in its body.
     */
    public static void getIllnessHistoryList(String ofpatientId, JsonCallback<BaseResult<List<ConsultIllnessHistoryResult>>> callback) {
        OkGo.<BaseResult<List<ConsultIllnessHistoryResult>>>get(URL_CONSULT_HISTORYCONSULT)
                .params("ofpatientId", ofpatientId)
                .execute(callback);
    }

    /**
     * Builds the query only from ids that are non-null, so either may be omitted, and with both
     * null the request carries no parameters. Unlike getOrderDetail, the check is for null only,
     * so an empty string is still sent.
     */
    public static void getHealthGuide(String consultId, String healthGuidanceId, JsonCallback<BaseResult<HealthGuideResult>> callback) {
        HashMap<String, String> params = new HashMap<>();
        if (consultId != null) {
            params.put("consultId", consultId);
        }
        if (healthGuidanceId != null) {
            params.put("healthGuidanceId", healthGuidanceId);
        }
        OkGo.<BaseResult<HealthGuideResult>>get(URL_HIM_HEALTH_GUIDANCE_DETAIL)
                .params(params)
                .execute(callback);
    }

    /**
     * Splices the consultation id into the path between the base constant and "/detail" without an
     * emptiness check; an empty id gives the base followed directly by "/detail".
     */
    public static void getConsultationSummary(String consultId, JsonCallback<BaseResult<ConsultationSummaryResult>> callback) {
        OkGo.<BaseResult<ConsultationSummaryResult>>get(URL_ADMIN_CONSULTRESULT_GET + consultId + "/detail")
                .execute(callback);
    }

    /**
     * Join and exit send the same JSON body, groupId and groupName in TreeMap order, and differ
     * only in URL.
     */
    public static void joinDoctorGroup(String groupId, String groupName, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("groupId", groupId);
        mapParam.put("groupName", groupName);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<String>>post(URL_HIM_DOCTOR_JOIN_MEMBER)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Builds the same body as joinDoctorGroup and posts it to the quit URL.
     */
    public static void exitDoctorGroup(String groupId, String groupName, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("groupId", groupId);
        mapParam.put("groupName", groupName);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<String>>post(URL_HIM_DOCTOR_QUITGROUPCHAT)
                .upJson(json)
                .execute(callback);
    }

    /**
     * groupId is the only query parameter for the member lookup.
     */
    public static void getDoctorGroupMember(String groupId, JsonCallback<BaseResult<DoctorGroupMemberResult>> callback) {
        OkGo.<BaseResult<DoctorGroupMemberResult>>get(URL_HIM_DOCTOR_QUERY_MEMBER)
                .params("groupId", groupId)
                .execute(callback);
    }

    /**
     * Checks join status per doctor, keyed by doctorId rather than by group id.
     */
    public static void getJoinGroupStatus(String doctorId, JsonCallback<BaseResult<JoinGroupStatusResult>> callback) {
        OkGo.<BaseResult<JoinGroupStatusResult>>get(URL_HIM_DOCTOR_JOIN_STATUS)
                .params("doctorId", doctorId)
                .execute(callback);
    }

    /**
     * Creates a private doctor order whose JSON body holds the doctor and the list of user ids the
     * order covers; the TreeMap puts doctorId before userIdList.
     */
    public static void createPrivateDoctorOrder(String doctorId, List<String> userIdList, JsonCallback<BaseResult<CreateConsultationOrderResult>> callback) {
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("doctorId", doctorId);
        mapParam.put("userIdList", userIdList);
        String json = GsonUtils.toJson(mapParam);
        OkGo.<BaseResult<CreateConsultationOrderResult>>post(URL_HIM_FAMILYCONSULT_SAVE)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Uses the same dual lookup as getOrderDetail. A non-empty orderId goes as a query parameter
     * to the base plus "orderDetail", and a non-empty orderNumber becomes a path segment before
     * "/detailByOrderNumber". If both are set, two responses reach one callback; if neither is
     * set, no request is made.
     */
    public static void getPrivateDoctorOrderDetail(String orderId, String orderNumber, JsonCallback<BaseResult<PrivateDoctorOrderDetailResult>> callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
            OkGo.<BaseResult<PrivateDoctorOrderDetailResult>>get(URL_HIM_FAMILYCONSULT + "orderDetail")
                    .params(params)
                    .execute(callback);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            OkGo.<BaseResult<PrivateDoctorOrderDetailResult>>get(URL_HIM_FAMILYCONSULT + orderNumber + "/detailByOrderNumber")
                    .execute(callback);
        }
    }

    /**
     * Puts the order id in the path before "/cancel"; the PUT carries no parameters or body.
     */
    public static void cancelPrivateDoctorOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_HIM_FAMILYCONSULT + orderId + "/cancel")
                .execute(callback);
    }

    /**
     * Mirrors applyForRefund, but the id is sent under the key orderId instead of consultId.
     */
    public static void applyForPrivateDoctorRefund(String orderId, String refundDescription, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_HIM_FAMILYCONSULT_APPLYFORREFUND)
                .params("orderId", orderId)
                .params("refundDescription", refundDescription)
                .execute(callback);
    }

    /**
     * Builds the same filter map as getDoctorList, here with the parameter itself named miniPrice.
     * Null Integer filters are omitted, while the string filters are always put.
     */
    public static void getPrivateDoctorList(int pageNum, int pageSize, String firstDeptId, String secondDeptId, String provinceCode, String keyWord, String doctorLevelName, Integer miniPrice, Integer maxPrice, Integer highToLow, JsonCallback<BaseResult<List<DoctorListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("firstDeptId", firstDeptId);
        params.put("secondDeptId", secondDeptId);
        params.put("provinceCode", provinceCode);
        params.put("keyWord", keyWord);
        params.put("doctorLevelName", doctorLevelName);
        if (miniPrice != null) {
            params.put("miniPrice", String.valueOf(miniPrice));
        }
        if (maxPrice != null) {
            params.put("maxPrice", String.valueOf(maxPrice));
        }
        if (highToLow != null) {
            params.put("highToLow", String.valueOf(highToLow));
        }
        OkGo.<BaseResult<List<DoctorListResult>>>get(URL_HIM_FAMILYDOCTORLIST)
                .params(params)
                .execute(callback);
    }

    /**
     * The map is empty, so the GET adds no parameters and the request is just the URL.
     */
    public static void getMyPrivateDoctorList(JsonCallback<BaseResult<List<DoctorListResult>>> callback) {
        HashMap<String, String> params = new HashMap<>();
        OkGo.<BaseResult<List<DoctorListResult>>>get(URL_HIM_FAMILYDOCTOR_MYFAMILYDOCTORLIST)
                .params(params)
                .execute(callback);
    }
}
