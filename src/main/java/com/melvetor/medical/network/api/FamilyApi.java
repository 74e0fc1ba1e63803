/*
 * Wraps the family, location, gallery, commemoration-day, moment and SOS endpoints as static,
 * fire-and-return helpers over OkGo. Each method builds exactly one HTTP request against a URL
 * constant from RetrofitService. It then either appends an id to the path, adds query parameters,
 * or serialises a map or bean to a JSON body with GsonUtils, and hands the caller's JsonCallback
 * to execute. No state is shared between calls, and nothing waits for a response. Results, typed
 * as BaseResult of the expected model, arrive only through the callback.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.family.CommemorationDayResult;
import com.melvetor.medical.bean.family.DiskFileListResult;
import com.melvetor.medical.bean.family.FamilyGroupResult;
import com.melvetor.medical.bean.family.FamilyInfoResult;
import com.melvetor.medical.bean.family.FamilyMemberListResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.family.FamilyMemberSettingResult;
import com.melvetor.medical.bean.family.FamilyRankingResult;
import com.melvetor.medical.bean.family.FamilyResult;
import com.melvetor.medical.bean.family.FamilyTaskResult;
import com.melvetor.medical.bean.family.JoinFamilyResult;
import com.melvetor.medical.bean.family.LocationRemindResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.bean.family.MediaFileResult;
import com.melvetor.medical.bean.family.MomentResult;
import com.melvetor.medical.bean.family.ReceiveSOSStatus;
import com.melvetor.medical.bean.family.SOSContactResult;
import com.melvetor.medical.bean.family.SOSOpenStatusResult;
import com.melvetor.medical.bean.family.SOSRecordResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.melvetor.medical.network.RetrofitService.*;

/**
 * Has no fields and no instance methods, so every helper is independent and may be called in any
 * order. Ids are mostly concatenated straight onto the constants with no separator added here.
 */
public class FamilyApi {

    /*************************************************家庭成员*******************************************************/

    public static void joinFamily(String joinCode, JsonCallback<BaseResult<JoinFamilyResult>> callback) {
        // The join code travels in the URL path rather than a body. Java concatenation turns a
        // null code into the text null, and an empty code leaves the bare constant URL.
        OkGo.<BaseResult<JoinFamilyResult>>post(URL_FAMILY_JOINFAMILY + joinCode)
                .execute(callback);
    }

    /**
     * Sends no id in path, query or body, so the request carries only what OkGo attaches globally
     * to every call.
     */
    public static void quitFamily(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_QUIT)
                .execute(callback);
    }

    /**
     * Like quitFamily, this DELETE has no arguments beyond the callback.
     */
    public static void deleteFamily(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_FAMILY_DELETE)
                .execute(callback);
    }

    public static void getFamilyPassword(JsonCallback<BaseResult<FamilyInfoResult>> callback) {
        OkGo.<BaseResult<FamilyInfoResult>>get(URL_FAMILY_PASSWORD)
                .execute(callback);
    }

    /**
     * Returns the whole member list wrapped in one result object, unlike getAllFamilyMemberList,
     * which returns a bare list.
     */
    public static void getFamilyMemberListInfo(JsonCallback<BaseResult<FamilyMemberListResult>> callback) {
        OkGo.<BaseResult<FamilyMemberListResult>>get(URL_MEMBER_LIST)
                .execute(callback);
    }

    /**
     * The response is typed as the nested per-member element of the list result, so the list and
     * detail screens share one model.
     */
    public static void getFamilyMemberDetailInfo(String memberId, JsonCallback<BaseResult<FamilyMemberListResult.MemberVOListBean>> callback) {
        OkGo.<BaseResult<FamilyMemberListResult.MemberVOListBean>>get(URL_MEMBER_INFO + memberId)
                .execute(callback);
    }

    /**
     * Convenience overload for callers that ignore the outcome. It delegates to the four-argument
     * version with a callback whose onSuccess does nothing.
     */
    public static void uploadLocation(Double lat, Double lng, String locationName) {
        // The empty string is passed to the JsonCallback constructor. Any failure handling is
        // whatever JsonCallback does by default.
        uploadLocation(lat, lng, locationName, new JsonCallback<BaseResult<String>>("") {
            @Override
            public void onSuccess(BaseResult<String> data) {
            }
        });
    }

    /**
     * Latitude and longitude are boxed Doubles here but primitive doubles in addLocationRemind, so
     * this path can receive null coordinates from callers.
     */
    public static void uploadLocation(Double lat, Double lng, String locationName, JsonCallback<BaseResult<String>> callback) {
        // Map keys become JSON field names. For example, lat 31.2, lng 121.5 and locationName
        // "Home" give a body with those three fields.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("locationName", locationName);
        OkGo.<BaseResult<String>>post(URL_LOCATION_MEMBER_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * The int is appended in decimal to the path, so a battery of 85 produces
     * URL_MEMBER_PHONEBATTERY followed by 85.
     */
    public static void uploadBattery(int battery, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_MEMBER_PHONEBATTERY + battery)
                .execute(callback);
    }

    /**
     * Member settings are read from URL_MEMBER_DETAIL, a different constant from URL_MEMBER_INFO
     * used by getFamilyMemberDetailInfo.
     */
    public static void getFamilyMemberSetting(String memberId, JsonCallback<BaseResult<FamilyMemberSettingResult>> callback) {
        OkGo.<BaseResult<FamilyMemberSettingResult>>get(URL_MEMBER_DETAIL + memberId)
                .execute(callback);
    }

    /**
     * This and the next three methods PUT to the same URL_MEMBER_UPDATEMEMBER. Each sends memberId
     * plus exactly one changed field, for example memberId "m1" with shareLocationStatus 1.
     */
    public static void updateFamilyMemberShareLocationStatus(String memberId, int shareLocationStatus, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("shareLocationStatus", shareLocationStatus);
        OkGo.<BaseResult<String>>put(URL_MEMBER_UPDATEMEMBER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Same endpoint as the location-sharing update. Only the field name differs, so each toggle is
     * sent as its own request.
     */
    public static void updateFamilyMemberShareBatteryStatus(String memberId, int shareBatteryStatus, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("shareBatteryStatus", shareBatteryStatus);
        OkGo.<BaseResult<String>>put(URL_MEMBER_UPDATEMEMBER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Changes only the nickname field for the given member through the shared update endpoint.
     */
    public static void updateFamilyMemberUserNickName(String memberId, String userNickName, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("userNickName", userNickName);
        OkGo.<BaseResult<String>>put(URL_MEMBER_UPDATEMEMBER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Changes only the phone field. No format check happens before sending.
     */
    public static void updateFamilyMemberUserPhone(String memberId, String userPhone, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("userPhone", userPhone);
        OkGo.<BaseResult<String>>put(URL_MEMBER_UPDATEMEMBER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Unlike the four updates above, the relation change goes to URL_MEMBER_UPDATE_FAMILY_MEMBER
     * and also needs the familyId.
     */
    public static void updateFamilyMemberUserRelation(String familyId, String memberId, int relation, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", familyId);
        map.put("memberId", memberId);
        map.put("relation", relation);
        OkGo.<BaseResult<String>>put(URL_MEMBER_UPDATE_FAMILY_MEMBER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * memberIds is one string sent as a single parameter. Callers must already have joined several
     * ids into the form the server expects, because no joining happens here.
     */
    public static void deleteMembers(String memberIds, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_MEMBER_BATCH)
                .params("memberIds", memberIds)
                .execute(callback);
    }

    /**
     * The member id is appended to the path. The response is a list of reminders for that member.
     */
    public static void getLocationRemindList(String memberId, JsonCallback<BaseResult<List<LocationRemindResult>>> callback) {
        OkGo.<BaseResult<List<LocationRemindResult>>>get(URL_LOCATION_REMIND_LIST + memberId)
                .execute(callback);
    }

    /**
     * Coordinates are primitive doubles here, so they always serialise as numbers. radius is sent
     * as an int together with the label and remarks.
     */
    public static void addLocationRemind(String memberId, String remarks, double lat, double lng, String locationName, int radius, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("remarks", remarks);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("locationName", locationName);
        map.put("radius", radius);
        OkGo.<BaseResult<String>>post(URL_LOCATION_REMIND_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Removes one reminder, identified by the id appended to the path.
     */
    public static void deleteLocationRemind(String remindId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_LOCATION_REMIND_DELETE + remindId)
                .execute(callback);
    }

    /**
     * Binding is a PUT carrying device number, family, nickname and phone together in one JSON
     * body.
     */
    public static void bindWatchDevice(String deviceNo, String familyId, String nickName, String userPhone, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceNo", deviceNo);
        map.put("familyId", familyId);
        map.put("nickName", nickName);
        map.put("userPhone", userPhone);
        OkGo.<BaseResult<String>>put(URL_MEMBER_DEVICE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * URL_FAMILY_INFO also serves switchFamily and editFamilyName. Only the HTTP verb and path
     * suffix tell the three apart.
     */
    public static void getMainFamilyInfo(JsonCallback<BaseResult<MainFamilyInfoResult>> callback) {
        OkGo.<BaseResult<MainFamilyInfoResult>>get(URL_FAMILY_INFO)
                .execute(callback);
    }

    /**
     * POST creates a single gallery entry from the bean, while the PUT below sends a whole list to
     * the same URL.
     */
    public static void uploadDiskFileList(DiskFileListResult diskFileListResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(URL_FAMILY_HAPPINESSGALLERY)
                .upJson(GsonUtils.toJson(diskFileListResult))
                .execute(callback);
    }

    /**
     * The batch update body is a JSON array of entries, not a single object.
     */
    public static void updateDiskFileList(List<DiskFileListResult> list, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_HAPPINESSGALLERY)
                .upJson(GsonUtils.toJson(list))
                .execute(callback);
    }

    /**
     * Only page 1 with up to 1000 entries is requested, so any entries beyond that are never
     * fetched by this helper.
     */
    public static void getDiskFileList(JsonCallback<BaseResult<List<DiskFileListResult>>> callback) {
        OkGo.<BaseResult<List<DiskFileListResult>>>get(URL_FAMILY_HAPPINESSGALLERY)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);

    }

    /**
     * Overload of joinFamily, distinguished by its int and callback types. The familyId argument
     * is sent under the key userId, and status under relation.
     */
    public static void joinFamily(String familyId, int status, JsonCallback<BaseResult<Object>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", familyId);
        map.put("relation", status);
        OkGo.<BaseResult<Object>>post(URL_FAMILY_INFO_JOINFAMILY)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getFamilyMemberList(JsonCallback<BaseResult<FamilyMemberResult>> callback) {
        OkGo.<BaseResult<FamilyMemberResult>>get(URL_FAMILY_INFO_MEMBERS)
                .execute(callback);
    }
    /**
     * Returns a bare list of member beans, reusing the nested type of the grouped member result.
     */
    public static void getAllFamilyMemberList(JsonCallback<BaseResult<List<FamilyMemberResult.MemberListBean>>> callback) {
        OkGo.<BaseResult<List<FamilyMemberResult.MemberListBean>>>get(URL_FAMILY_INFO_FAMILY_MEMBER_LIST)
                .execute(callback);
    }
    public static void getFamilyList(JsonCallback<BaseResult<List<FamilyResult>>> callback) {
        OkGo.<BaseResult<List<FamilyResult>>>get(URL_FAMILY_INFO_FAMILY_LIST)
                .execute(callback);
    }

    /**
     * Returns families with their members grouped, from a different constant than getFamilyList.
     */
    public static void getFamilyListWithMemberInfo(JsonCallback<BaseResult<List<FamilyGroupResult>>> callback) {
        OkGo.<BaseResult<List<FamilyGroupResult>>>get(URL_FAMILY_FAMILY_MEMBER_LIST)
                .execute(callback);
    }

    /**
     * Unlike most helpers, this one inserts the slashes itself. A userId of 42 gives
     * URL_FAMILY_INFO, then /42/changeFamily.
     */
    public static void switchFamily(String userId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_INFO + "/" + userId + "/changeFamily")
                .execute(callback);
    }

    /**
     * Despite the parameter names, userId is sent as familyId and userName as familyName in a PUT
     * to the shared family URL.
     */
    public static void editFamilyName(String userId, String userName, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", userId);
        map.put("familyName", userName);
        OkGo.<BaseResult<String>>put(URL_FAMILY_INFO)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * type is a query parameter that selects which task list the server returns.
     */
    public static void getFamilyTaskList(int type, JsonCallback<BaseResult<List<FamilyTaskResult>>> callback) {
        OkGo.<BaseResult<List<FamilyTaskResult>>>get(URL_FAMILY_FAMILYTASK)
                .params("type", type)
                .execute(callback);
    }

    /**
     * The step count is appended to the path as a decimal integer, like the battery upload.
     */
    public static void uploadStepNumber(int stepNumber, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_FAMILYTASK_STEP + stepNumber)
                .execute(callback);
    }

    /**
     * Create and update share one URL and one body type; POST here and PUT below decide which
     * happens.
     */
    public static void createCommemorationDay(CommemorationDayResult commemorationDayResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(URL_FAMILY_COMMEMORATIONDAY)
                .upJson(GsonUtils.toJson(commemorationDayResult))
                .execute(callback);
    }

    /**
     * The bean is serialised whole, so it must already carry whatever identifies the record being
     * updated.
     */
    public static void updateCommemorationDay(CommemorationDayResult commemorationDayResult, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_COMMEMORATIONDAY)
                .upJson(GsonUtils.toJson(commemorationDayResult))
                .execute(callback);
    }

    /**
     * Fetches only page 1, capped at 1000 entries, filtered by the given userId.
     */
    public static void getCommemorationDayList(String userId, JsonCallback<BaseResult<List<CommemorationDayResult>>> callback) {
        OkGo.<BaseResult<List<CommemorationDayResult>>>get(URL_FAMILY_COMMEMORATIONDAY)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * The suffix begins with its own slash, while the detail and delete calls below put the id
     * directly after the constant.
     */
    public static void getGiftGifList(JsonCallback<BaseResult<List<String>>> callback) {
        OkGo.<BaseResult<List<String>>>get(URL_FAMILY_COMMEMORATIONDAY + "/giftList")
                .execute(callback);
    }

    /**
     * Separate endpoint for the day notices, with no paging or filter parameters.
     */
    public static void getCommemorationDayNoticeList(JsonCallback<BaseResult<List<CommemorationDayResult>>> callback) {
        OkGo.<BaseResult<List<CommemorationDayResult>>>get(URL_FAMILY_COMMEMORATIONDAY + "/dayNotice")
                .execute(callback);
    }

    public static void getCommemorationDayDetail(String id, JsonCallback<BaseResult<CommemorationDayResult>> callback) {
        // The id goes straight after the constant, then /detail is added. For id 7 the path ends
        // in 7/detail.
        OkGo.<BaseResult<CommemorationDayResult>>get(URL_FAMILY_COMMEMORATIONDAY + id + "/detail")
                .execute(callback);
    }

    public static void deleteCommemorationDay(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_FAMILY_COMMEMORATIONDAY + id)
                .execute(callback);
    }

    /**
     * communityId is added only when TextUtils.isEmpty is false, so null and empty both leave the
     * key out. The other four values are always put.
     */
    public static void publishMoment(String communityId, String content, int syncStatus, List<Integer> typeList, List<MediaFileResult> mediaFileList, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        map.put("content", content);
        map.put("syncStatus", syncStatus);
        // Both lists are serialised as JSON arrays inside the same body as the text content.
        map.put("typeList", typeList);
        map.put("mediaFileList", mediaFileList);
        OkGo.<BaseResult<String>>post(URL_FAMILY_MOMENTS)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Every value is stored as a String. For example, pageNum 2, pageSize 20 and type 1 become
     * "2", "20" and "1". familyId and communityId are put as given, without any emptiness check.
     */
    public static void getMomentList(int pageNum, int pageSize, String familyId, String communityId, int type, JsonCallback<BaseResult<List<MomentResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("familyId", familyId);
        map.put("communityId", communityId);
        map.put("type", String.valueOf(type));
        // Unlike the other getters, these values are passed as query parameters through one params
        // map call.
        OkGo.<BaseResult<List<MomentResult>>>get(URL_FAMILY_MOMENTS)
                .params(map)
                .execute(callback);
    }

    /**
     * A bodiless PUT that switches SOS on. verifySOSContactSetting below checks the contact
     * configuration with a GET.
     */
    public static void openSOSStatus(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL_OPEN)
                .execute(callback);
    }

    public static void verifySOSContactSetting(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>get(URL_FAMILY_CALL_VERIFY)
                .execute(callback);
    }

    public static void getMomentDetail(String id, JsonCallback<BaseResult<MomentResult>> callback) {
        OkGo.<BaseResult<MomentResult>>get(URL_FAMILY_MOMENTS + id + "/detail")
                .execute(callback);
    }

    /**
     * Deleting a moment and deleting a comment both use DELETE, but comments add a /deleteComment
     * suffix after the id.
     */
    public static void deleteMoment(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_FAMILY_MOMENTS + id)
                .execute(callback);
    }

    /**
     * Liking is a POST to id/like, and undoing it is a DELETE to id/cancelLike, so the two are not
     * symmetric paths.
     */
    public static void likeMoment(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(URL_FAMILY_MOMENTS + id + "/like")
                .execute(callback);
    }

    public static void cancelLikeMoment(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_FAMILY_MOMENTS + id + "/cancelLike")
                .execute(callback);
    }

    /**
     * The moment id is sent as relationId and commentId as pid, together with the text, in one
     * JSON body.
     */
    public static void commentMoment(String momentId, String commentId, String content, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", momentId);
        map.put("pid", commentId);
        map.put("content", content);
        OkGo.<BaseResult<String>>post(URL_FAMILY_MOMENTS + "/comment")
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void deleteMomentComment(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_FAMILY_MOMENTS + id + "/deleteComment")
                .execute(callback);
    }

    public static void getFamilyRanking(JsonCallback<BaseResult<FamilyRankingResult>> callback) {
        OkGo.<BaseResult<FamilyRankingResult>>get(URL_FAMILY_INFO_RANKING)
                .execute(callback);
    }

    /**
     * Comments are fetched separately from getMomentDetail, from the id/commentList path.
     */
    public static void getMomentCommentList(String id, JsonCallback<BaseResult<List<MomentResult.CommentListBean>>> callback) {
        OkGo.<BaseResult<List<MomentResult.CommentListBean>>>get(URL_FAMILY_MOMENTS + id + "/commentList")
                .execute(callback);
    }

    /**
     * URL_FAMILY_CALL answers GET with the open status. sendSOSFamily below PUTs to the same URL
     * to raise an alert.
     */
    public static void getSOSOpenStatus(JsonCallback<BaseResult<SOSOpenStatusResult>> callback) {
        OkGo.<BaseResult<SOSOpenStatusResult>>get(URL_FAMILY_CALL)
                .execute(callback);
    }

    /**
     * Arguments are renamed on the wire: latitude becomes lat, longitude becomes lng, address
     * becomes location and batteryLevel becomes batteryPercent.
     */
    public static void sendSOSFamily(Double latitude, Double longitude, String address, int batteryLevel, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("lat", latitude);
        map.put("lng", longitude);
        map.put("location", address);
        map.put("batteryPercent", batteryLevel);
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * The suffix community is appended with no slash and no body, unlike the family alert above.
     */
    public static void sendSOSCommunity(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL + "community")
                .execute(callback);
    }

    public static void getReceiveSOSStatus(JsonCallback<BaseResult<ReceiveSOSStatus>> callback) {
        OkGo.<BaseResult<ReceiveSOSStatus>>get(URL_FAMILY_CALL_WARNSTATUS)
                .execute(callback);
    }

    /**
     * Opening and closing SOS receipt are two bodiless PUTs to separate constants, not one toggle
     * with a flag.
     */
    public static void openReceiveSOS(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL_OPENWARN)
                .execute(callback);
    }

    public static void closeReceiveSOS(JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL_CLOSEWARN)
                .execute(callback);
    }

    /**
     * Reads the contact list that saveSOSContactSetting sends back as a JSON array.
     */
    public static void getSOSContactSetting(JsonCallback<BaseResult<List<SOSContactResult>>> callback) {
        OkGo.<BaseResult<List<SOSContactResult>>>get(URL_FAMILY_CALL_SETTINGINFO)
                .execute(callback);
    }

    /**
     * The whole list is sent in one PUT, so the body holds every contact entry the caller passes.
     */
    public static void saveSOSContactSetting(List<SOSContactResult> list, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL_SETTING)
                .upJson(GsonUtils.toJson(list))
                .execute(callback);
    }

    /**
     * Marks one record finished by appending the id and then /over to the record URL.
     */
    public static void completeSOSRecord(String id, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_FAMILY_CALL_RECORD + id + "/over")
                .execute(callback);
    }

    /**
     * Fetches only page 1 with up to 100 records, a smaller cap than the 1000 used for gallery and
     * commemoration lists.
     */
    public static void getSOSRecordList(JsonCallback<BaseResult<List<SOSRecordResult>>> callback) {
        OkGo.<BaseResult<List<SOSRecordResult>>>get(URL_FAMILY_CALL_RECORD)
                .params("pageNum", 1)
                .params("pageSize", 100)
                .execute(callback);
    }

}
