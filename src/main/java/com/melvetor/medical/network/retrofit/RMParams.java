/*
 * Builds the parameter maps that the app's network requests send: its methods write named entries
 * into one sorted map and hand that same map back. The entries come from three sources: the
 * method's arguments, constants fixed in the code, and values for the logged-in user that are read
 * from CacheManager when the instance is created. The map is allocated once per instance and
 * shared by every builder method, so entries written by one call stay when another call on the
 * same instance runs; a new instance starts empty. Iteration follows TreeMap key order, which is
 * the String natural ordering, not the order of the put calls.
 */
package com.melvetor.medical.network.retrofit;

import android.content.Context;

import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;

import java.util.Map;
import java.util.TreeMap;

public class RMParams {
    /**
     * The one map that every builder method writes into and returns. Callers get this field
     * itself, not a new map, so a later call on the same instance changes a map that an earlier
     * caller may still hold.
     */
    private Map<String, Object> params;

    /**
     * Field initializers run once, at construction. dwellerId and clName therefore hold whatever
     * CacheManager reported at that moment, and an existing instance keeps sending those values if
     * the cached user changes later. pageSize "20" is the default page length for list builders
     * that take no size of their own. boundTerminalType "1" is sent both as a device field and
     * under the ordersZd order key.
     */
    private String pageSize = "20", boundTerminalType = "1", dwellerId = CacheManager.getUserId(), clName = CacheManager.getUserName();

    /**
     * Construction allocates an empty TreeMap. Creating a new instance is the way to begin a
     * request with no entries left over from earlier calls.
     */
    public RMParams(Context context) {
        params = new TreeMap<>();

    }

    /**
     * Sends the caller's page number with the default page size "20" and adds a constant
     * newsAppType. In TreeMap order the six keys come out as newsAppType, newsName, newsType,
     * pageNum, pageSize, timeStamp: after the shared "news" prefix, capital A sorts before N and N
     * before T, and "pageN" sorts before "pageS".
     */
    public Map<String, Object> GetParkList(String timeStamp, String pageNum,String newsName,String newsType) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("newsName", newsName);
        params.put("newsType", newsType);
        params.put("newsAppType", "1");//写死
        return params;
    }

    /**
     * Adds three keys and removes nothing. For example, calling GetToDz and then GetToZf on one
     * instance returns a map that still holds likeType from the first call.
     */
    public Map<String, Object> GetToDz(String newsId,String likeType,String timeStamp) {
        params.put("newsId", newsId);
        params.put("likeType", likeType);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Writes the same two keys as getPraiseStatue. On a reused instance the second call overwrites
     * newsId and timeStamp from the first instead of adding to them.
     */
    public Map<String, Object> GetToZf(String newsId,String timeStamp) {
        params.put("newsId", newsId);
        params.put("timeStamp", timeStamp);
        return params;
    }

    public Map<String, Object> getPraiseStatue(String newsId, String timeStamp) {
        params.put("newsId", newsId);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * The page size here is the constant "100" instead of the default "20". On a reused instance
     * this call replaces a pageSize of "20" left by an earlier list builder, and a later
     * default-paged call sets it back to "20".
     */
    public Map<String, Object> GetParkPlList(String timeStamp, String pageNum,String newsCommentNewsId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", "100");//写死
        params.put("newsCommentNewsId", newsCommentNewsId);
        return params;
    }

    /**
     * The one comment-text argument is stored twice, under newsCommentPrimaryContext and under
     * newsCommentContext. The commenting user is the dwellerId cached at construction, not an
     * argument.
     */
    public Map<String, Object> GetToPl(String timeStamp,String newsCommentNewsId,String newsCommentContext) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        params.put("newsCommentNewsId", newsCommentNewsId);
        params.put("newsCommentPrimaryContext", newsCommentContext);
        params.put("newsCommentContext", newsCommentContext);
        return params;
    }

    /**
     * Identifies the target by news id plus comment id, with a timestamp. No user or paging keys
     * are added.
     */
    public Map<String, Object> HfList(String timeStamp,String newsCommentNewsId,String newsCommentId) {
        params.put("timeStamp", timeStamp);
        params.put("newsCommentNewsId", newsCommentNewsId);
        params.put("newsCommentId", newsCommentId);
        return params;
    }

    /**
     * Unlike GetToPl, the current and primary comment texts arrive as separate arguments.
     * newsCommentPicture is set to an empty string, so that key is present in the map even though
     * no picture is passed in.
     */
    public Map<String, Object> ToHf(String timeStamp,String newsCommentContext,String newsCommentNewsParentId,String newsCommentNewsId,String newsCommentId,String newsCommentPrimaryContext) {
        params.put("dwellerId", dwellerId);
        params.put("newsCommentPicture", "");//写死
        params.put("timeStamp", timeStamp);
        params.put("newsCommentContext", newsCommentContext);
        params.put("newsCommentNewsParentId", newsCommentNewsParentId);
        params.put("newsCommentNewsId", newsCommentNewsId);
        params.put("newsCommentId", newsCommentId);
        params.put("newsCommentPrimaryContext", newsCommentPrimaryContext);

        return params;
    }

    /**
     * Needs only the comment id and a timestamp. A reused map keeps any newsCommentNewsId or text
     * entries that earlier reply builders left in it.
     */
    public Map<String, Object> ToDelHf(String timeStamp,String newsCommentId) {
        params.put("timeStamp", timeStamp);
        params.put("newsCommentId", newsCommentId);
        return params;
    }

    /**
     * Writes timeStamp alone, so on a new instance the returned map has exactly one entry.
     */
    public Map<String, Object> GetTuiJianParkList(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }
    /**
     * Uses the default page size "20". The put order differs from GetParkList, but the TreeMap
     * sorts its keys, so the order of put calls has no effect on what a consumer iterates.
     */
    public Map<String, Object> Get_GhAndTjList(String timeStamp, String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * Pairs the timestamp with the user id cached at construction. The result depends on the user
     * logged in when this instance was created, not when the method is called.
     */
    public Map<String, Object> Get_MessageInfo(String timeStamp) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Seven arguments map one-to-one onto keys. Two more entries come from the instance:
     * boundDwellerId takes the cached user id and boundTerminalType takes the fixed "1".
     */
    public Map<String, Object> Get_Bind_device(String boundFacilityName,String boundAddress,String boundShebeiType,
    String boundShebeiMfrs,String boundCreatedate,String boundUpdatetime,String timeStamp) {

        params.put("boundFacilityName", boundFacilityName);
        params.put("boundAddress", boundAddress);
        params.put("boundShebeiType", boundShebeiType);
        params.put("boundShebeiMfrs", boundShebeiMfrs);
        params.put("boundCreatedate", boundCreatedate);
        params.put("boundUpdatetime", boundUpdatetime);

        params.put("timeStamp", timeStamp);
        params.put("boundDwellerId", dwellerId);
        params.put("boundTerminalType", boundTerminalType);
        return params;
    }

    /**
     * Identifies the binding by boundId alone. No user id is added, so the map carries one only if
     * an earlier call on the instance wrote it.
     */
    public Map<String, Object> Get_UnBannerDevice(String timeStamp,String boundId) {
        params.put("timeStamp", timeStamp);
        params.put("boundId", boundId);
        return params;
    }

    /**
     * The user id goes under etTimingDwellerId, not dwellerId. On an instance also used for a
     * builder that writes dwellerId, both keys are present with the same value.
     */
    public Map<String, Object> Get_QueryDeviceSet(String timeStamp,String etTimingType) {
        params.put("timeStamp", timeStamp);
        params.put("etTimingType", etTimingType);
        params.put("etTimingDwellerId", dwellerId);
        return params;
    }

    /**
     * Shares etTimingType and etTimingDwellerId with Get_QueryDeviceSet and adds the state and
     * time arguments. The time string is passed through as given, with no parsing.
     */
    public Map<String, Object> Get_SaveDeviceSet(String timeStamp,String etTimingType,String etTimingState,String etTimingTime) {
        params.put("timeStamp", timeStamp);
        params.put("etTimingType", etTimingType);
        params.put("etTimingState", etTimingState);
        params.put("etTimingTime", etTimingTime);
        params.put("etTimingDwellerId", dwellerId);
        return params;
    }
    /**
     * The caller's pageSizeValue replaces the default "20" for this request. A later default-paged
     * call on the same instance resets pageSize to "20".
     */
    public Map<String, Object> Get_deviceList(String timeStamp, String pageSizeValue, String pageNum,String boundShebeiType) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSizeValue);
        params.put("boundDwellerId", dwellerId);
        params.put("pageNum", pageNum);
        params.put("boundShebeiType", boundShebeiType);
        params.put("boundTerminalType", boundTerminalType);
        return params;
    }

    /**
     * Writes the address and the new boundAs value as given. The cached user id is not added here.
     */
    public Map<String, Object> Get_UpdatedeviceNice(String timeStamp, String boundAddress,String boundAs) {
        params.put("timeStamp", timeStamp);
        params.put("boundAddress", boundAddress);
        params.put("boundAs", boundAs);
        return params;
    }

    /**
     * tiwenTypename is the constant "4" and tiwenName is filled from clName, which was captured at
     * construction. The creator name and creator id come from the arguments, so the record name
     * and creator id can refer to different users if the caller passes a different id.
     */
    public Map<String, Object> Update_Hot(String timeStamp, String tiwenUpload, String name, String tiwenTws,String tiwenCreator,String tiwenCreatorid) {
        params.put("timeStamp", timeStamp);
        params.put("tiwenTypename", "4");// 写死
        params.put("tiwenUpload", tiwenUpload);
        params.put("dwellerId", dwellerId);
        params.put("tiwenName", clName);
        params.put("tiwenTws", tiwenTws);
        params.put("tiwenCreator", tiwenCreator);
        params.put("tiwenCreatorid", tiwenCreatorid);
        return params;
    }
    /**
     * GetHotDate, GetOxygnDate, GetXueyaDate, GetSugarDate and GetEcgDate all write startTime,
     * endTime, facilityType, days, timeStamp and dwellerId; they differ only in the key used for
     * the creator id. Reusing one instance for two of them leaves both creator-id keys in the map.
     */
    public Map<String, Object> GetHotDate(String startTime,String endTime,String facilityType,String timeStamp,String tiwenCreatorid,String days) {
        params.put("tiwenCreatorid", tiwenCreatorid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("facilityType", facilityType);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        params.put("days", days);
        return params;
    }

    /**
     * For the same arguments, GetNodeDate and DeleteNodeDate build maps with identical keys and
     * values. Nothing in the map tells the two requests apart.
     */
    public Map<String, Object> GetNodeDate(String tiwenId,String timeStamp) {
        params.put("tiwenId", tiwenId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same three keys as GetNodeDate. A single record is addressed by tiwenId together with the
     * cached user id.
     */
    public Map<String, Object> DeleteNodeDate(String tiwenId,String timeStamp) {
        params.put("tiwenId", tiwenId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same shape as GetHotDate, with xueyangCreatorid as the creator key. startTime, endTime and
     * days are passed through unchanged as strings, so the caller must supply a consistent range.
     */
    public Map<String, Object> GetOxygnDate(String startTime,String endTime,String facilityType,String timeStamp,String xueyangCreatorid,String days) {
        params.put("xueyangCreatorid", xueyangCreatorid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("facilityType", facilityType);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        params.put("days", days);

        return params;
    }

    /**
     * Looks up one reading by xueyangId and adds the cached user id. It writes the same key set as
     * DeleteOxygnNodeDate.
     */
    public Map<String, Object> GetOxygnNodeDate(String xueyangId,String timeStamp) {
        params.put("xueyangId", xueyangId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same keys as GetOxygnNodeDate, so a reused instance ends up holding whichever xueyangId was
     * written last.
     */
    public Map<String, Object> DeleteOxygnNodeDate(String xueyangId,String timeStamp) {
        params.put("xueyangId", xueyangId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Unlike Update_Hot, the record name comes from the xueyangName argument. clName fills
     * xueyangCreator, so the creator name is the user cached at construction while the creator id
     * is whatever the caller passes.
     */
    public Map<String, Object> Update_Oxygn(String timeStamp, String xueyangName, String xueyangUpload,String xueyangSjxyz,String xueyangSjmbz,String xueyangCreatorid) {
        params.put("timeStamp", timeStamp);
        params.put("xueyangUpload", xueyangUpload);
        params.put("dwellerId", dwellerId);
        params.put("xueyangName", xueyangName);
        params.put("xueyangSjxyz", xueyangSjxyz);
        params.put("xueyangSjmbz", xueyangSjmbz);
        params.put("xueyangCreator", clName);
        params.put("xueyangCreatorid", xueyangCreatorid);
        return params;
    }

    /**
     * Same range-query shape as GetHotDate, with xueyaCreatorid as the creator key. The days
     * argument is stored as a string beside startTime and endTime.
     */
    public Map<String, Object> GetXueyaDate(String startTime,String endTime,String facilityType,String timeStamp,String xueyaCreatorid,String days) {
        params.put("xueyaCreatorid", xueyaCreatorid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("facilityType", facilityType);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        params.put("days", days);
        return params;
    }

    /**
     * Fetches one reading by xueyaId, adding the timestamp and the cached user id.
     */
    public Map<String, Object> GetXueyaNodeDate(String xueyaId,String timeStamp) {
        params.put("xueyaId", xueyaId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * The key set is identical to GetXueyaNodeDate for the same arguments.
     */
    public Map<String, Object> DeleteXueyaNodeDate(String xueyaId,String timeStamp) {
        params.put("xueyaId", xueyaId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Nine arguments plus two instance values: xueyaCreator from clName and dwellerId from the
     * cached user id. xueyaSsy, xueyaSzy and unitType are written as the caller's strings, with no
     * conversion or range check.
     */
    public Map<String, Object> Save_Xueya(String timeStamp, String xueyaTypename, String unitType,String xueyaUpload,String xueyaName,String xueyaSsy,String xueyaSzy,String xueyaSjmbz,String xueyaCreatorid) {
        params.put("timeStamp", timeStamp);
        params.put("xueyaTypename", xueyaTypename);
        params.put("unitType", unitType);
        params.put("xueyaUpload", xueyaUpload);
        params.put("xueyaName", xueyaName);
        params.put("xueyaSsy", xueyaSsy);
        params.put("xueyaSzy", xueyaSzy);
        params.put("xueyaSjmbz", xueyaSjmbz);
        params.put("xueyaCreator", clName);
        params.put("xueyaCreatorid", xueyaCreatorid);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Range query with xuetangCreatorid as the creator key. Otherwise it writes the same keys as
     * GetHotDate.
     */
    public Map<String, Object> GetSugarDate(String startTime,String endTime,String facilityType,String timeStamp,String xuetangCreatorid,String days) {
        params.put("xuetangCreatorid", xuetangCreatorid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("facilityType", facilityType);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        params.put("days", days);

        return params;
    }

    /**
     * Fetches one reading by xuetangId with the timestamp and cached user id.
     */
    public Map<String, Object> GetSugarNodeDate(String xuetangId,String timeStamp) {
        params.put("xuetangId", xuetangId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same keys as GetSugarNodeDate; only the request it feeds differs.
     */
    public Map<String, Object> DeleteSugarNodeDate(String xuetangId,String timeStamp) {
        params.put("xuetangId", xuetangId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * timeStamp is the sixth parameter here, not the first as in many builders. Every parameter is
     * a String, so swapping two arguments compiles without error and silently sends values under
     * the wrong keys. xuetangCreator comes from the cached clName.
     */
    public Map<String, Object> Save_Sugar(String xuetangTypename,String xuetangUpload,String xuetangName,String xuetangXtz,String xuetangClsd,String timeStamp,String xuetangCreatorid) {

        params.put("xuetangTypename", xuetangTypename);
        params.put("xuetangUpload", xuetangUpload);
        params.put("dwellerId", dwellerId);
        params.put("xuetangName", xuetangName);
        params.put("xuetangXtz", xuetangXtz);
        params.put("xuetangClsd", xuetangClsd);
        params.put("xuetangCreator", clName);
        params.put("xuetangCreatorid", xuetangCreatorid);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Range query with xindianCreatorid as the creator key. Apart from that key it matches
     * GetHotDate.
     */
    public Map<String, Object> GetEcgDate(String startTime,String endTime,String facilityType,String timeStamp,String xindianCreatorid,String days) {
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("facilityType", facilityType);
        params.put("timeStamp", timeStamp);
        params.put("xindianCreatorid", xindianCreatorid);
        params.put("dwellerId", dwellerId);
        params.put("days", days);

        return params;
    }

    /**
     * Fetches one record by xindianId plus the cached user id.
     */
    public Map<String, Object> GetEcgNodeDate(String xindianId,String timeStamp) {
        params.put("xindianId", xindianId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same key set as GetEcgNodeDate.
     */
    public Map<String, Object> DeleteEcgNodeDate(String xindianId,String timeStamp) {
        params.put("xindianId", xindianId);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Paged with the default size "20" and the caller's page number. No user id is added.
     */
    public Map<String, Object> Get_ReserveOrderList(String timeStamp,String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        return params;
    }

    /**
     * Identifies the order by registrationId and timestamp only.
     */
    public Map<String, Object> Get_GhOrderDetails(String timeStamp,String registrationId) {
        params.put("timeStamp", timeStamp);
        params.put("registrationId", registrationId);

        return params;
    }

    /**
     * Uses ordersNumber as the identifier; the same key also appears in GetPay and Get_Order_Pay.
     */
    public Map<String, Object> Get_DelReserveOrder(String timeStamp,String ordersNumber) {
        params.put("timeStamp", timeStamp);
        params.put("ordersNumber", ordersNumber);
        return params;
    }

    /**
     * flag comes before ordersNumber and timeStamp in the parameter list. All three are Strings
     * and are written as given.
     */
    public Map<String, Object> Get_Order_Pay(String flag,String ordersNumber,String timeStamp) {
        params.put("flag", flag);
        params.put("ordersNumber", ordersNumber);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Default page size "20". The page number is a String, as in the other String-paged builders.
     */
    public Map<String, Object> Get_FamilyList(String timeStamp,String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * Identifies the family entry by familyId alone, with the timestamp.
     */
    public Map<String, Object> Delete_Family(String timeStamp,String familyId) {
        params.put("timeStamp", timeStamp);
        params.put("familyId", familyId);
        return params;
    }

    /**
     * Two parameter names differ from their keys: familyAadhar is written under familyIdcard and
     * familyStats under familyIfmarried. verifyCode and familyNumber are written here, which
     * Update_Family does not do.
     */
    public Map<String, Object> Add_Family(String verifyCode,String medicalCard,String lxrxm,String lxrdh, String lxrzjh, String familyCh,String familyName, String familyPhone,String familyAadhar,String familyAge, String familySex,String familyStats,String familyNumber,String timeStamp) {

        params.put("verifyCode", verifyCode);
        params.put("medicalCard", medicalCard);
        params.put("lxrxm", lxrxm);
        params.put("lxrdh", lxrdh);
        params.put("lxrzjh", lxrzjh);
        params.put("familyCh", familyCh);
        params.put("familyName", familyName);
        params.put("familyPhone", familyPhone);
        params.put("familyIdcard", familyAadhar);
        params.put("familyAge", familyAge);
        params.put("familySex", familySex);
        params.put("familyIfmarried", familyStats);
        params.put("familyNumber", familyNumber);
        params.put("timeStamp", timeStamp);
        return params;
    }
    /**
     * Shares twelve keys with Add_Family and adds familyId. On an instance first used for
     * Add_Family, verifyCode and familyNumber would stay in the map beside familyId, because
     * nothing here removes them.
     */
    public Map<String, Object> Update_Family(String medicalCard,String lxrxm,String lxrdh, String lxrzjh, String familyCh,String familyName, String familyPhone,String familyAadhar,String familyAge, String familySex,String familyStats,String timeStamp,String familyId) {

        params.put("medicalCard", medicalCard);
        params.put("lxrxm", lxrxm);
        params.put("lxrdh", lxrdh);
        params.put("lxrzjh", lxrzjh);
        params.put("familyCh", familyCh);
        params.put("familyName", familyName);
        params.put("familyPhone", familyPhone);
        params.put("familyIdcard", familyAadhar);
        params.put("familyAge", familyAge);
        params.put("familySex", familySex);
        params.put("familyIfmarried", familyStats);
        params.put("timeStamp", timeStamp);
        params.put("familyId", familyId);
        return params;
    }

    /**
     * Default page size, with the cached user id sent as scyshosDwellerId rather than dwellerId.
     */
    public Map<String, Object> Get_CollectHoasticalList(String timeStamp,String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("scyshosDwellerId", dwellerId);
        return params;
    }

    /**
     * Writes the doctor id under scysDoctorId with a timestamp.
     */
    public Map<String, Object> Get_SaveOnlineDoctor(String timeStamp,String scysDoctorId) {
        params.put("timeStamp", timeStamp);
        params.put("scysDoctorId", scysDoctorId);

        return params;
    }

    /**
     * Same as Get_SaveOnlineDoctor plus xqType. A reused instance keeps xqType if a later call
     * needs only the first two keys.
     */
    public Map<String, Object> Get_QXOnlineDoctor(String timeStamp,String scysDoctorId,String xqType) {
        params.put("timeStamp", timeStamp);
        params.put("scysDoctorId", scysDoctorId);
        params.put("xqType", xqType);
        return params;
    }

    /**
     * Default page size "20"; no user or filter keys.
     */
    public Map<String, Object> Get_CollectDoctorList(String timeStamp,String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * The doctor id goes under doctorId here, while the collect builders use scysDoctorId. xqType
     * is passed through.
     */
    public Map<String, Object> Get_OnLineDoctorDetials(String timeStamp,String doctorId,String xqType) {
        params.put("timeStamp", timeStamp);
        params.put("doctorId", doctorId);
        params.put("xqType", xqType);
        return params;
    }

    /**
     * Two keys, doctorId and timeStamp, so on a reused instance xqType from
     * Get_OnLineDoctorDetials would remain.
     */
    public Map<String, Object> Get_SrDoctorDetials(String timeStamp,String doctorId) {
        params.put("timeStamp", timeStamp);
        params.put("doctorId", doctorId);
        return params;
    }

    /**
     * isSc is sent as the caller's string under scysPrivateDoctorid's companion key.
     */
    public Map<String, Object> Get_SRDoctor(String timeStamp,String scysPrivateDoctorid,String isSc) {
        params.put("timeStamp", timeStamp);
        params.put("scysPrivateDoctorid", scysPrivateDoctorid);
        params.put("isSc", isSc);
        return params;
    }

    /**
     * Adds the constant messagetxApptype "2" and sends the cached user id as messagetxAwayid. The
     * page size is the default "20".
     */
    public Map<String, Object> Get_MessageList(String timeStamp, String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("messagetxApptype", "2");//写死
        params.put("messagetxAwayid", dwellerId);
        return params;
    }

    /**
     * messagetxReadtype is always the constant "1"; the caller supplies only the message id and
     * timestamp.
     */
    public Map<String, Object> Set_MessageType(String timeStamp, String messagetxId) {
        params.put("timeStamp", timeStamp);
        params.put("messagetxId", messagetxId);
        params.put("messagetxReadtype", "1");//写死
        return params;
    }

    /**
     * ordersZd takes boundTerminalType, the String "1". MakeBuyOrder writes the String "2" under
     * the same key, and SrDoctorZhifu and ZxZhifu write the Integer 2, so the stored value type
     * differs by builder.
     */
    public Map<String, Object> MMBWxAndZfb(String ordersCommodityName,String ordersRealityMoney,String ordersNotes,String flag) {
        params.put("ordersCommodityName", ordersCommodityName);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ordersNotes", ordersNotes);
        params.put("flag", flag);
        params.put("ordersZd", boundTerminalType);
        return params;
    }

    /**
     * Writes two constant order fields, twenty-two arguments and ordersZd on every call. isDbYy
     * and isZjPu are ints, so they are stored as Integer values beside the Strings. This builder
     * uses the lowercase key timestamp, which a TreeMap keeps separate from timeStamp.
     */
    public Map<String, Object> GuahaoZfbAndWx(String ordersCommodityName,String ordersRealityMoney,String ordersNotes,String timestamp,String hb,String yyks,String yyys,String jzrq,
                                               String jzyy, String jjdd,String ghfy, String jzrxm,String jzrsjh,String jzrsfz, String patid,String phSource,String yySource,String ksdm, int isDbYy, int isZjPu, String flag,
                                               String yyhx,String blh,String registrationHxHxsjd,String startTime,String endTime) {
        params.put("ordersDealType", "1"); // 写死
        params.put("ordersPayType", "1"); // 写死
        params.put("ordersCommodityName", ordersCommodityName);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ordersNotes", ordersNotes);
        params.put("timestamp", timestamp);
        params.put("hb", hb);
        params.put("yyks", yyks);
        params.put("yyys", yyys);
        params.put("jzrq", jzrq);
        params.put("jzyy", jzyy);
        params.put("jjdd", jjdd);
        params.put("ghfy", ghfy);
        params.put("jzrxm", jzrxm);
        params.put("jzrsjh", jzrsjh);
        params.put("jzrsfz", jzrsfz);
        params.put("patid", patid);
        params.put("phSource", phSource);
        params.put("yySource", yySource);
        params.put("flag", flag);
        params.put("ksdm", ksdm);
        params.put("isDbYy", isDbYy);
        params.put("isZjPu", isZjPu);
        params.put("ordersZd", boundTerminalType);
        params.put("blh", blh);

        // The four extra keys are written only when ordersCommodityName equals exactly "1". On a
        // new instance a name of "1" yields 29 entries and any other name yields 25. equals is
        // called on the argument, so a null ordersCommodityName throws NullPointerException here,
        // after the earlier entries are already in the map.
        if(ordersCommodityName.equals("1")){
            params.put("yyhx", yyhx);
            params.put("registrationHxHxsjd", registrationHxHxsjd);
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        return params;
    }


    /**
     * Shares most keys with GuahaoZfbAndWx but adds registrationOrders and writes no
     * ordersDealType, ordersPayType, hb or blh. It has no conditional block, so yyhx and the
     * time-range keys are not set.
     */
    public Map<String, Object> ZfbAndWxHuanhao(String ordersCommodityName,String ordersRealityMoney,String ordersNotes,String timestamp, String yyks,
                                               String yyys,String jzrq, String jzyy,String jjdd,String ghfy, String jzrxm,String jzrsjh,String jzrsfz, String patid,
                                               String phSource,String yySource, String flag,String ksdm,int isDbYy, int isZjPu, String registrationOrders) {
        params.put("ordersCommodityName", ordersCommodityName);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ordersNotes", ordersNotes);
        params.put("timestamp", timestamp);
        params.put("yyks", yyks);
        params.put("yyys", yyys);
        params.put("jzrq", jzrq);
        params.put("jzyy", jzyy);
        params.put("jjdd", jjdd);
        params.put("ghfy", ghfy);
        params.put("jzrxm", jzrxm);
        params.put("jzrsjh", jzrsjh);
        params.put("jzrsfz", jzrsfz);
        params.put("patid", patid);
        params.put("phSource", phSource);
        params.put("yySource", yySource);
        params.put("flag", flag);
        params.put("ksdm", ksdm);
        params.put("isDbYy", isDbYy);
        params.put("isZjPu", isZjPu);
        params.put("registrationOrders", registrationOrders);
        params.put("ordersZd", boundTerminalType);

        return params;
    }

    /**
     * Constant deal and pay types, the caller's amounts, address fields and invoice id, and
     * ordersZd from boundTerminalType "1". The money values are passed through as the caller's
     * strings, with no parsing.
     */
    public Map<String, Object> GoodsWxAndZfb(String ordersCommodityName,String ordersCommodityMoney,String ordersConveyMoney,String ordersRealityMoney,
        String ordersNotes,String sbid,String timestamp,String flag,String facilityOrdersPhone, String facilityOrdersDwellerName,String facilityOrdersAddress,
        String ordersCommodityNameExtra,String facilityOrdersInvoiceId
        ){
        params.put("ordersDealType", "1"); // 写死
        params.put("ordersPayType", "1"); // 写死
        params.put("ordersCommodityName", ordersCommodityName);
        params.put("ordersCommodityMoney", ordersCommodityMoney);
        params.put("ordersConveyMoney", ordersConveyMoney);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ordersNotes", ordersNotes);
        params.put("sbid", sbid);
        params.put("timestamp", timestamp);
        params.put("flag", flag);
        params.put("ordersZd", boundTerminalType);
        params.put("facilityOrdersPhone", facilityOrdersPhone);
        params.put("facilityOrdersDwellerName", facilityOrdersDwellerName);
        params.put("facilityOrdersAddress", facilityOrdersAddress);
        // A TreeMap keeps one entry per key, so this second put under ordersCommodityName replaces
        // the first. The returned map carries ordersCommodityNameExtra, and the earlier
        // ordersCommodityName argument does not reach it.
        params.put("ordersCommodityName", ordersCommodityNameExtra);
        params.put("facilityOrdersInvoiceId", facilityOrdersInvoiceId);
        return params;
    }

    /**
     * Default page size "20", with wzlx passed through as a String. getConStatusData, by contrast,
     * stores wzlx as an Integer.
     */
    public Map<String, Object> ZiXunlist(String timeStamp, String pageNum, String wzlx) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("wzlx", wzlx);
        return params;
    }

    /**
     * Identifies the record by wzddbId with a timestamp.
     */
    public Map<String, Object> AskNewS(String timeStamp, String wzddbId) {
        params.put("timeStamp", timeStamp);
        params.put("wzddbId", wzddbId);
        return params;
    }

    /**
     * Writes privatedoctorId with the timestamp; no user id is added.
     */
    public Map<String, Object> AskPrivateData(String timeStamp, String privatedoctorId) {
        params.put("timeStamp", timeStamp);
        params.put("privatedoctorId", privatedoctorId);
        return params;
    }

    /**
     * pageSize comes from an int argument and is stored as an Integer, unlike the String "20" used
     * by default-paged builders. The synthesis filter is sent under getOrgSynthesize, whereas
     * getHospitalList uses orgSynthesize.
     */
    public Map<String, Object> GetHospitalsList(int pageSizeValue,int pageNum,int orgHisOff,String orgName,String timeStamp,String orgCityCode,String orgAreaCodeDistrict,
                                                String orgProvinceCode,String orgType,String getOrgSynthesize,String orgLevelName) {
        params.put("pageSize", pageSizeValue);
        params.put("pageNum", pageNum);
        params.put("orgHisOff", orgHisOff);
        params.put("orgName", orgName);
        params.put("timeStamp", timeStamp);
        params.put("orgCityCode", orgCityCode);
        params.put("orgAreaCodeDistrict", orgAreaCodeDistrict);
        params.put("orgProvinceCode", orgProvinceCode);
        params.put("orgType", orgType);
        params.put("getOrgSynthesize", getOrgSynthesize);
        params.put("orgLevelName",orgLevelName);
        return params;
    }

    /**
     * Three int arguments are stored as Integer values. Only paging, orgHisOff and the timestamp
     * are written.
     */
    public Map<String, Object> GetHomePageHospitalsList(int pageSizeValue,int pageNum,int orgHisOff,String timeStamp) {
        params.put("pageSize", pageSizeValue);
        params.put("pageNum", pageNum);
        params.put("orgHisOff", orgHisOff);
        params.put("timeStamp", timeStamp);
        return params;
    }



    /**
     * The int parameter pageSize shadows the field of the same name, so the argument is written,
     * not the default "20". The timestamp is not an argument: DateUtil.createTimeStamp() is called
     * while the map is filled, so each call stamps its own time.
     */
    public Map<String, Object> getHospitalList(int pageSize, int pageNum, int orgHisOff, String orgName,
                                               String orgType, String orgSynthesize, String orgLevelName, String orgLongitude, String orgLatitude, String orgProvince, String orgCity,
                                               String orgArea) {
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("orgHisOff", orgHisOff);
        params.put("orgName", orgName);
        params.put("orgType", orgType);
        params.put("orgSynthesize", orgSynthesize);
        params.put("orgLevelName", orgLevelName);
        params.put("orgLongitude", orgLongitude);
        params.put("orgLatitude", orgLatitude);
        params.put("orgProvince", orgProvince);
        params.put("orgCity", orgCity);
        params.put("orgArea", orgArea);
        params.put("timeStamp", DateUtil.createTimeStamp());
        return params;
    }

    /**
     * pageSize is again a shadowing int argument. This method writes no timeStamp, so a map from a
     * new instance has ten entries.
     */
    public Map<String, Object> getDoctorList(int pageSize, int pageNum, String orgType, String orgLevelName,
                                             String doctorOrgYjoffice, String orgProvince, String orgCity, String fwszbType, String criteria, String highToLow) {
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        params.put("orgType", orgType);
        params.put("orgLevelName", orgLevelName);
        params.put("doctorOrgYjoffice", doctorOrgYjoffice);
        params.put("orgProvince", orgProvince);
        params.put("orgCity", orgCity);
        params.put("fwszbType", fwszbType);

        params.put("criteria", criteria);
        params.put("highToLow", highToLow);

        return params;
    }

    /**
     * Four entries: Integer paging plus longitude and latitude passed as strings.
     */
    public Map<String, Object> GetphbHospitaList(int pageSizeValue,int pageNum,String orgLongitude,String orgLatitude) {
        params.put("pageSize", pageSizeValue);
        params.put("pageNum", pageNum);
        params.put("orgLongitude", orgLongitude);
        params.put("orgLatitude", orgLatitude);
        return params;
    }


    /**
     * code is written as given beside the timestamp.
     */
    public Map<String, Object> GetCityList(String code, String timeStamp) {
        params.put("code", code);
        params.put("timeStamp", timeStamp);
        return params;
    }
    /**
     * Overloaded by GetDepartmentsList(String, String, int) further down. A call with two Strings
     * selects this form, whose first argument goes under param; the three-argument form writes
     * orgId instead.
     */
    public Map<String, Object> GetDepartmentsList(String param, String timeStamp) {
        params.put("param", param);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * The time-window strings pass through unchanged, and the cached user id is added as
     * dwellerId.
     */
    public Map<String, Object> getzhaunjialist(String param,String officeCode,String startTime,String endTime,String timeStamp) {
        params.put("param", param);
        params.put("officeCode", officeCode);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);

        return params;
    }

    /**
     * Adds orgId and the cached user id to the office and param values.
     */
    public Map<String, Object> GetTodayExpertList(String param,String officeCode,String timeStamp,String orgId) {
        params.put("param", param);
        params.put("officeCode", officeCode);
        params.put("timeStamp", timeStamp);
        params.put("orgId", orgId);
        params.put("dwellerId", dwellerId);

        return params;
    }

    /**
     * dwellerId comes from the dwellerIdValue argument, not the cached field, so this builder
     * writes whatever id the caller supplies. Passing the cached id gives the same entry the field
     * would.
     */
    public Map<String, Object> getzhuanjiannews(String param,String doctorCode,String ksrq,String jsrq,String timeStamp,String dwellerIdValue) {
        params.put("param", param);
        params.put("doctorCode", doctorCode);
        params.put("ksrq", ksrq);
        params.put("jsrq", jsrq);
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerIdValue);

        return params;
    }

    /**
     * scyshosIscollect is an int and is stored as an Integer. The other seven values are Strings.
     */
    public Map<String, Object> CollectExpert(String timeStamp,String scyshosDoctorName, String scyshosDoctorKs, String scyshosDoctorJs, String scyshosDoctorCode,
    String scyshosDoctorJb,String scyshosMoney,int scyshosIscollect) {

        params.put("timeStamp", timeStamp);
        params.put("scyshosDoctorName", scyshosDoctorName);
        params.put("scyshosDoctorKs", scyshosDoctorKs);
        params.put("scyshosDoctorJs", scyshosDoctorJs);
        params.put("scyshosDoctorCode", scyshosDoctorCode);
        params.put("scyshosDoctorJb", scyshosDoctorJb);
        params.put("scyshosMoney", scyshosMoney);
        params.put("scyshosIscollect", scyshosIscollect);

        return params;
    }

    /**
     * The doctor is identified by ysCode here, not doctorId.
     */
    public Map<String, Object> GetTodayExpertDetails(String param, String ysCode, String timeStamp, String orgId) {
        params.put("param", param);
        params.put("ysCode", ysCode);
        params.put("timeStamp", timeStamp);
        params.put("orgId", orgId);
        return params;
    }

    /**
     * cxrq is passed as the caller's string with no date parsing.
     */
    public Map<String, Object> GetSubscribeOrdinary(String param,String officeCode,String cxrq,String timeStamp) {
        params.put("param", param);
        params.put("officeCode", officeCode);
        params.put("cxrq", cxrq);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Three String entries; no date key, unlike GetSubscribeOrdinary.
     */
    public Map<String, Object> GetTodayOrdinary(String param,String officeCode,String timeStamp) {
        params.put("param", param);
        params.put("officeCode", officeCode);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * The page number and size are ints stored as Integer values. Note that timeStamp comes first
     * in the parameter list and pageSizeValue last.
     */
    public Map<String, Object> GetPatientList(String timeStamp,int pageNum,int pageSizeValue) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        return params;
    }

    /**
     * jzrSex and jzrIshf are ints stored as Integers. The id card and phone are Strings written as
     * given.
     */
    public Map<String, Object> AddPatient(String jzrCh, String jzrName, String jzrIdcard,
                                          String jzrPhone, int jzrSex,int jzrIshf,String timeStamp) {
        params.put("jzrCh", jzrCh);
        params.put("jzrName", jzrName);
        params.put("jzrIdcard", jzrIdcard);
        params.put("jzrPhone", jzrPhone);
        params.put("jzrSex", jzrSex);
        params.put("jzrIshf", jzrIshf);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Same keys as AddPatient plus jzrId. On an instance reused from AddPatient, every value is
     * overwritten with this call's arguments.
     */
    public Map<String, Object> ModifyPatient(String jzrId, String jzrCh, String jzrName, String jzrIdcard,
                                                    String jzrPhone, int jzrSex,int jzrIshf, String timeStamp) {
        params.put("jzrId", jzrId);
        params.put("jzrCh", jzrCh);
        params.put("jzrName", jzrName);
        params.put("jzrIdcard", jzrIdcard);
        params.put("jzrPhone", jzrPhone);
        params.put("jzrSex", jzrSex);
        params.put("jzrIshf", jzrIshf);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * timelineJurisdictionType is stored as an Integer. hyids is a single String, so any list of
     * ids must already be joined by the caller.
     */
    public Map<String, Object> AddTimeThings(String timeStamp,String timelineText, String timelineTp,
                                             int timelineJurisdictionType,String hyids) {
        params.put("timeStamp", timeStamp);
        params.put("timelineText", timelineText);
        params.put("timelineTp", timelineTp);
        params.put("timelineJurisdictionType", timelineJurisdictionType);
        params.put("hyids", hyids);

        return params;
    }

    /**
     * Integer paging with a timestamp.
     */
    public Map<String, Object> TimeThingsList(String timeStamp,int pageNum,int pageSizeValue) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        return params;
    }

    /**
     * Same paging as TimeThingsList plus goodFriendId, written with a capital F.
     */
    public Map<String, Object> PersonalTimeThingsList(String timeStamp,int pageNum,int pageSizeValue,String goodFriendId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("goodFriendId", goodFriendId);
        return params;
    }

    /**
     * Identifies the entry by timelineId.
     */
    public Map<String, Object> DeleteTimeThings(String timeStamp,String timelineId) {
        params.put("timeStamp", timeStamp);
        params.put("timelineId", timelineId);
        return params;
    }

    /**
     * Integer paging with a timestamp.
     */
    public Map<String, Object> FriendListData(String timeStamp, int pageNum, int pageSizeValue) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        return params;
    }

    /**
     * The key is goodfriendFid, with a lowercase f, which differs from goodFriendId in
     * PersonalTimeThingsList.
     */
    public Map<String, Object> FriendDetailsData(String timeStamp, String goodfriendFid) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendFid",goodfriendFid);
        return params;
    }

    /**
     * goodfriendSchedule is an int stored as an Integer.
     */
    public Map<String, Object> NoticeScheduleData(String timeStamp, String goodfriendFid,int goodfriendSchedule) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendFid",goodfriendFid);
        params.put("goodfriendSchedule",goodfriendSchedule);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> FriendApplyListData(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Same keys as FriendDetailsData, so the two maps are indistinguishable for equal arguments.
     */
    public Map<String, Object> AgreeFriendApplyData(String timeStamp, String goodfriendFid) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendFid",goodfriendFid);
        return params;
    }

    /**
     * Integer paging with a timestamp.
     */
    public Map<String, Object> DoctorListData(String timeStamp, int pageNum, int pageSizeValue) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> ConversationListData(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Looks the person up by dwellerPhone.
     */
    public Map<String, Object> SearchPeople(String timeStamp, String dwellerPhone) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerPhone",dwellerPhone);
        return params;
    }

    /**
     * Combines phone, goodfriendFid and ch. On a reused instance the entry written by SearchPeople
     * under dwellerPhone is overwritten by this call.
     */
    public Map<String, Object> AddToFamily(String timeStamp, String dwellerPhone, String goodfriendFid, String ch) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerPhone",dwellerPhone);
        params.put("goodfriendFid",goodfriendFid);
        params.put("ch",ch);
        return params;
    }

    /**
     * Identifies the friend by goodfriendId and writes the new goodfriendDwellerAs value.
     */
    public Map<String, Object> UpdateCall(String timeStamp, String goodfriendId, String goodfriendDwellerAs) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendId",goodfriendId);
        params.put("goodfriendDwellerAs",goodfriendDwellerAs);
        return params;
    }

    /**
     * Identifies the friend by goodfriendId alone.
     */
    public Map<String, Object> DeletePeople(String timeStamp, String goodfriendId) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendId",goodfriendId);
        return params;
    }

    /**
     * scheduleJurisdictionType is stored as an Integer. scheduleRcdate and scheduleTime are passed
     * through as strings, and hyids is a single joined String.
     */
    public Map<String, Object> AddSchedule(String timeStamp,String scheduleBt,String scheduleText,String scheduleRcdate,String scheduleTime,int scheduleJurisdictionType,String hyids,int goodfriendId, int scheduleDwellerId) {
        params.put("timeStamp", timeStamp);
        params.put("scheduleBt", scheduleBt);
        params.put("scheduleText", scheduleText);
        params.put("scheduleRcdate", scheduleRcdate);
        params.put("scheduleTime", scheduleTime);
        params.put("scheduleJurisdictionType", scheduleJurisdictionType);
        params.put("hyids", hyids);
        return params;
    }
    /**
     * Same content keys as AddSchedule plus scheduleId. It does not write scheduleJurisdictionType
     * or hyids, so on a reused instance those would survive from an earlier AddSchedule.
     */
    public Map<String, Object> EditSchedule(String timeStamp,String scheduleId,String scheduleBt,String scheduleText,String scheduleRcdate,String scheduleTime,int goodfriendId, int scheduleDwellerId) {
        params.put("timeStamp", timeStamp);
        params.put("scheduleId", scheduleId);
        params.put("scheduleBt", scheduleBt);
        params.put("scheduleText", scheduleText);
        params.put("scheduleRcdate", scheduleRcdate);
        params.put("scheduleTime", scheduleTime);
        return params;
    }

    /**
     * Identifies the schedule by scheduleId.
     */
    public Map<String, Object> DeleteSchedule(String timeStamp, String scheduleId) {
        params.put("timeStamp", timeStamp);
        params.put("scheduleId",scheduleId);
        return params;
    }

    /**
     * Year, month and day are sent as separate Strings, with Integer paging.
     */
    public Map<String, Object> GetFamilyCalendar(String timeStamp, int pageNum, int pageSizeValue,String scheduleYear,String scheduleMonth,String scheduleDay) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("scheduleYear", scheduleYear);// 年
        params.put("scheduleMonth", scheduleMonth);// 月
        params.put("scheduleDay", scheduleDay);// 日
        return params;
    }

    /**
     * The same year and month keys as GetFamilyCalendar, without day or paging.
     */
    public Map<String, Object> ScheduleThing(String timeStamp, String scheduleYear,String scheduleMonth) {
        params.put("timeStamp", timeStamp);
        params.put("scheduleYear", scheduleYear);// 年
        params.put("scheduleMonth", scheduleMonth);// 月
        return params;
    }

    /**
     * political and dwellerLinkRelation are boxed Integer parameters, so null is accepted and
     * stored as a null value, which a TreeMap permits for values; the int parameters cannot be
     * null. Two keys differ from their parameter names: dwellerCommunityid is written as
     * dwellerCommunityId and political as dwellerPoliticalStatus.
     */
    public Map<String, Object> savePersonal(String timeStamp, String dwellerName, String dwellerPhone, int dwellerSex,
                                            String dwellerIdcard, int dwellerMarriage,String dwellerBirth,
                                            String dwellerCommunityNo,String dwellerCommunityid,String dwellerCommunityHospitalId,String dwellerCommunityHospitalNo,
                                            String dwellerCommunityName,String dwellerNowProvince,
                                            String dwellerNowCity,String dwellerNowArea,String dwellerHjProvince,
                                            String dwellerHjCity,String dwellerHjArea,String dwellerHjStreet,
                                            String dwellerNation,int dwellerBlood,int dwellerRh,String dwellerCultureLevel,
                                            String dwellerProfession,String dwellerWork,int dwellerDwelType,String dwellerStreet,
                                            int dwellerIsSign,String dwellerSignTime,String dwellerLinkman,String dwellerLinkphone,
                                            String dwellerHoscost,String dwellerHoscostOrther,Integer political,Integer dwellerLinkRelation) {

        params.put("timeStamp", timeStamp);
        params.put("dwellerName", dwellerName);
        params.put("dwellerPhone", dwellerPhone);
        params.put("dwellerSex", dwellerSex);
        params.put("dwellerIdcard", dwellerIdcard);
        params.put("dwellerMarriage", dwellerMarriage);
        params.put("dwellerBirth", dwellerBirth);
        params.put("dwellerCommunityNo", dwellerCommunityNo);
        params.put("dwellerCommunityId", dwellerCommunityid);
        params.put("dwellerCommunityHospitalId", dwellerCommunityHospitalId);
        params.put("dwellerCommunityHospitalNo", dwellerCommunityHospitalNo);
        params.put("dwellerCommunityName", dwellerCommunityName);
        params.put("dwellerNowProvince", dwellerNowProvince);
        params.put("dwellerNowCity", dwellerNowCity);
        params.put("dwellerNowArea", dwellerNowArea);
        params.put("dwellerHjProvince", dwellerHjProvince);
        params.put("dwellerHjCity", dwellerHjCity);
        params.put("dwellerHjArea", dwellerHjArea);
        params.put("dwellerHjStreet", dwellerHjStreet);
        params.put("dwellerNation", dwellerNation);
        params.put("dwellerBlood", dwellerBlood);
        params.put("dwellerRh", dwellerRh);
        params.put("dwellerCultureLevel", dwellerCultureLevel);
        params.put("dwellerProfession", dwellerProfession);
        params.put("dwellerWork", dwellerWork);
        params.put("dwellerDwelType", dwellerDwelType);
        params.put("dwellerStreet", dwellerStreet);
        params.put("dwellerIsSign", dwellerIsSign);
        params.put("dwellerSignTime", dwellerSignTime);
        params.put("dwellerLinkman", dwellerLinkman);
        params.put("dwellerLinkphone", dwellerLinkphone);
        params.put("dwellerHoscost", dwellerHoscost);
        params.put("dwellerHoscostOrther", dwellerHoscostOrther);
        // The profile id is the user id cached at construction, not an argument. The profile saved
        // is that of the user logged in when this instance was created.
        params.put("dwellerId", dwellerId);
        params.put("dwellerPoliticalStatus", political);
        params.put("dwellerLinkRelation", dwellerLinkRelation);

        return params;
    }

    /**
     * Pairs the timestamp with the cached user id.
     */
    public Map<String, Object> GetPersonal(String timeStamp) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Writes both caseDwellerId from the argument and dwellerId from the cache, so the two can
     * name different users.
     */
    public Map<String, Object> MedicalClipListData(String timeStamp, int pageNum, int pageSizeValue,String caseDwellerId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("caseDwellerId", caseDwellerId);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * casePicture is one String, so several pictures must already be joined by the caller.
     */
    public Map<String, Object> addMedicalClip(String timeStamp, String caseSeekmedicalTime, String caseSeekmedicalHosp,
                                              String caseSeekmedicalOffice, String caseSeekmedicalDiag, String casePicture) {
        params.put("timeStamp", timeStamp);
        params.put("caseSeekmedicalTime", caseSeekmedicalTime);
        params.put("caseSeekmedicalHosp", caseSeekmedicalHosp);
        params.put("caseSeekmedicalOffice", caseSeekmedicalOffice);
        params.put("caseSeekmedicalDiag", caseSeekmedicalDiag);
        params.put("casePicture", casePicture);

        return params;
    }

    /**
     * Identifies the record by caseId.
     */
    public Map<String, Object> delMedicalClip(String timeStamp, String caseId) {
        params.put("timeStamp", timeStamp);
        params.put("caseId", caseId);
        return params;
    }

    /**
     * Same keys as addMedicalClip plus caseId.
     */
    public Map<String, Object> editMedicalClip(String timeStamp,String caseId,String caseSeekmedicalTime, String caseSeekmedicalHosp,
                                               String caseSeekmedicalOffice, String caseSeekmedicalDiag,String casePicture) {
        params.put("timeStamp", timeStamp);
        params.put("caseId", caseId);
        params.put("caseSeekmedicalTime", caseSeekmedicalTime);
        params.put("caseSeekmedicalHosp", caseSeekmedicalHosp);
        params.put("caseSeekmedicalOffice", caseSeekmedicalOffice);
        params.put("caseSeekmedicalDiag", caseSeekmedicalDiag);
        params.put("casePicture", casePicture);
        return params;
    }

    /**
     * Writes both the Wx and Qq fields on every call; values the caller does not have are sent as
     * whatever it passes, empty or null.
     */
    public Map<String, Object> BindthreeLogin(String timeStamp,String dwellerWxOpenid, String dwellerWxNickname,
    String dwellerQqnickname, String dwellerQqOpenid, String dwellerLoginType, String dwellerWxUnionid) {
        params.put("timeStamp", timeStamp);
        params.put("dwellerWxOpenid", dwellerWxOpenid);
        params.put("dwellerWxNickname", dwellerWxNickname);
        params.put("dwellerQqnickname", dwellerQqnickname);
        params.put("dwellerQqOpenid", dwellerQqOpenid);
        params.put("dwellerLoginType", dwellerLoginType);
        params.put("dwellerWxUnionid", dwellerWxUnionid);
        return params;
    }

    /**
     * The map gets a single phone entry.
     */
    public Map<String, Object> getWjpswWordImp(String timeStamp, String phone) {
        params.put("phone", phone);
        return params;
    }

    /**
     * code is the first parameter but sorts first in the map anyway; dwellerPassword is stored as
     * the caller's string.
     */
    public Map<String, Object> getWjNewSImp(String code, String dwellerPhone, String dwellerPassword, String timeStamp) {
        params.put("dwellerPhone", dwellerPhone);
        params.put("code", code);
        params.put("dwellerPassword", dwellerPassword);
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Paging uses the keys row and page instead of pageSize and pageNum, stored as Integer values.
     */
    public Map<String, Object> ExaminationList(String timeStamp,int row, int page, String medicalStartDate, String medicalEndDate) {

        params.put("timeStamp", timeStamp);
        params.put("row", row);
        params.put("page", page);
        params.put("medicalStartDate", medicalStartDate);
        params.put("medicalEndDate", medicalEndDate);

        return params;
    }


    /**
     * Three-argument overload of GetDepartmentsList. It writes timeStamp and orgId and, unlike the
     * two-String form, no param entry.
     */
    public Map<String, Object> GetDepartmentsList(String timeStamp, String orgId, int type) {
        params.put("timeStamp", timeStamp);
        params.put("orgId", orgId);
        return params;
    }

    /**
     * Integer paging plus optional name, hospital and department filters, all passed through as
     * Strings.
     */
    public Map<String, Object> GetTextDoctorList(String timeStamp,int pageNum,int pageSizeValue,String doctorName,String doctorOrgId,String departmentsId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("doctorName", doctorName);//医生姓名
        params.put("doctorOrgId", doctorOrgId);//医院id
        params.put("departmentsId", departmentsId);//科室id
        return params;
    }

    // 提交患者提医生信息
    public Map<String, Object> CommitPatientMsg(String onlinezxSymptom,String onlinezxPatientTx,String onlinezxSymptomZp,String onlinezxName,String wzddbSex,String wzddAge,String wzddIdcard,String timeStamp) {
        // Every value is a String passed through, including wzddbSex and wzddAge. The keys mix the
        // wzddb and wzdd prefixes exactly as written.
        params.put("onlinezxSymptom", onlinezxSymptom);
        params.put("onlinezxPatientTx", onlinezxPatientTx);
        params.put("onlinezxSymptomZp", onlinezxSymptomZp);
        params.put("onlinezxName", onlinezxName);
        params.put("wzddbSex", wzddbSex);
        params.put("wzddAge", wzddAge);
        params.put("wzddIdcard", wzddIdcard);
        params.put("timeStamp", timeStamp);
        return params;
    }

    // 提交免费提医生信息
    public Map<String, Object> CommitFreeDoctorMsg(String timeStamp, String doctorId, String doctorTx, String doctorSjh) {
        // Four String entries: the doctor id, doctorTx and doctorSjh, plus the timestamp.
        params.put("timeStamp", timeStamp);
        params.put("doctorId", doctorId);
        params.put("doctorTx", doctorTx);
        params.put("doctorSjh", doctorSjh);
        return params;
    }

    /**
     * Integer paging with a timestamp.
     */
    public Map<String, Object> GetPaidDoctor(String timeStamp,int pageNum,int pageSizeValue) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        return params;
    }

    /**
     * Looks up by doctor id under the wzddbysjlNumberDoctorId key.
     */
    public Map<String, Object> GetImgTextNumData(String timeStamp, String wzddbysjlNumberDoctorId) {
        params.put("timeStamp", timeStamp);
        params.put("wzddbysjlNumberDoctorId", wzddbysjlNumberDoctorId);
        return params;
    }

    /**
     * wzddbysjlNumberWzlx and wzddbysjlNumberConver are ints stored as Integers.
     */
    public Map<String, Object> SaveImgTextNumData(String timeStamp,int wzddbysjlNumberWzlx, String wzddbysjlNumberDoctorId, int wzddbysjlNumberConver) {
        params.put("timeStamp", timeStamp);
        params.put("wzddbysjlNumberWzlx", wzddbysjlNumberWzlx);
        params.put("wzddbysjlNumberDoctorId", wzddbysjlNumberDoctorId);
        params.put("wzddbysjlNumberConver", wzddbysjlNumberConver);
        return params;
    }

    //保存音频视屏状态
    public Map<String, Object> SaveVVStatusData(String timeStamp,int wzddbysjlWzlx, String wzddbysjlDoctorId, int wzddbysjlJsType, long wzddbysjlSc) {
        // wzddbysjlSc is a long and is stored boxed as a Long, the one Long value these builders
        // write. The two ints become Integers.
        params.put("timeStamp", timeStamp);
        params.put("wzddbysjlWzlx", wzddbysjlWzlx);
        params.put("wzddbysjlDoctorId", wzddbysjlDoctorId);//医生ID
        params.put("wzddbysjlJsType", wzddbysjlJsType);
        params.put("wzddbysjlSc", wzddbysjlSc);//通话时长
        return params;
    }

    /**
     * wzlx is an int here and is stored as an Integer, while ZiXunlist and ZxZhifu store wzlx as a
     * String.
     */
    public Map<String, Object> getConStatusData(String timeStamp, int wzlx, String doctorId) {
        params.put("timeStamp", timeStamp);
        params.put("wzlx", wzlx);
        params.put("doctorId", doctorId);
        return params;
    }

    /**
     * signinMonth and signinYear are ints stored as Integers, with month placed before year in the
     * parameter list.
     */
    public Map<String, Object> GetCalendInfo(String timeStamp, int signinMonth, int signinYear) {
        params.put("timeStamp", timeStamp);
        params.put("signinMonth", signinMonth);
        params.put("signinYear", signinYear);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> SetCalend(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }
    /**
     * Default page size "20" with a String page number.
     */
    public Map<String, Object> Buylist(String timeStamp, String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }
    /**
     * Default page size plus commentOrgId.
     */
    public Map<String, Object> Dplist(String timeStamp, String pageNum,String commentOrgId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("commentOrgId", commentOrgId);
        return params;
    }

    /**
     * ordersNotes is a fixed text label and ordersZd is the String "2". ordersIsinvoice is an int
     * stored as an Integer, and the timestamp key is the lowercase timestamp.
     */
    public Map<String, Object> MakeBuyOrder(String ordersCommodityName,String ordersCommodityMoney,String ordersRealityMoney,String sbid,String timestamp,
                                            String facilityOrdersPhone,String facilityOrdersDwellerName,String facilityOrdersAddress,String facilityType,int ordersIsinvoice) {
        params.put("ordersCommodityName", ordersCommodityName);
        params.put("ordersCommodityMoney",ordersCommodityMoney);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ordersNotes", "购买设备");
        params.put("sbid", sbid);
        params.put("timestamp", timestamp);
        params.put("facilityOrdersPhone", facilityOrdersPhone);
        params.put("facilityOrdersDwellerName", facilityOrdersDwellerName);
        params.put("facilityOrdersAddress", facilityOrdersAddress);
        params.put("ordersZd", "2");//写死
        params.put("facilityType", facilityType);
        params.put("ordersIsinvoice", ordersIsinvoice);

        return params;
    }

    /**
     * Default page size; the three type filters are passed through as Strings.
     */
    public Map<String, Object> GetOrderlist(String timeStamp, String pageNum,String orderType,String orderPaymentType,String orderNewType) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("orderType", orderType);
        params.put("orderPaymentType", orderPaymentType);
        params.put("orderNewType", orderNewType);
        return params;
    }
    /**
     * Default page size "20" with a String page number.
     */
    public Map<String, Object> BuyOrderlist(String timeStamp, String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }
    /**
     * Identifies the order by facilityOrdersId.
     */
    public Map<String, Object> BuyOrderDetails(String timeStamp, String facilityOrdersId) {
        params.put("timeStamp", timeStamp);
        params.put("facilityOrdersId", facilityOrdersId);
        return params;
    }
    /**
     * Default page size "20" with a String page number.
     */
    public Map<String, Object> Addresslist(String timeStamp, String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Identifies the address by addressId.
     */
    public Map<String, Object> Delete_Address(String timeStamp,String addressId) {
        params.put("timeStamp", timeStamp);
        params.put("addressId", addressId);
        return params;
    }

    /**
     * defaultAddress is stored as the Integer 1. No timestamp is written, so the map holds one
     * only if an earlier call on the instance added it.
     */
    public Map<String, Object> Add_Address(String name,String phone,String address,String provinceName,String provinceCode,
                                           String cityName, String cityCode, String areaName, String areaCode) {
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("defaultAddress", 1);// 只有默认
        params.put("provinceName", provinceName);
        params.put("provinceCode", provinceCode);
        params.put("cityName", cityName);
        params.put("cityCode", cityCode);
        params.put("areaName", areaName);
        params.put("areaCode", areaCode);

        return params;
    }

    /**
     * Same keys as Add_Address plus addressId.
     */
    public Map<String, Object> Update_Address(String addressId,String name,String phone,String address,String provinceName,String provinceCode,
                                           String cityName, String cityCode, String areaName, String areaCode) {
        params.put("addressId", addressId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("defaultAddress", 1);// 只有默认
        params.put("provinceName", provinceName);
        params.put("provinceCode", provinceCode);
        params.put("cityName", cityName);
        params.put("cityCode", cityCode);
        params.put("areaName", areaName);
        params.put("areaCode", areaCode);

        return params;
    }

    /**
     * Both paging values are fixed: pageSize "100" and pageNum "0". GetYunDongList uses "1" as its
     * fixed first page, so the two builders send different starting page numbers.
     */
    public Map<String, Object> Get_FaimalyList(String timeStamp) {
        params.put("timeStamp", timeStamp);
        params.put("pageSize", "100");
        params.put("pageNum", "0");

        return params;
    }

    /**
     * Identifies the friend by goodfriendId.
     */
    public Map<String, Object> Get_SelectFaimaly(String timeStamp,String goodfriendId) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendId", goodfriendId);

        return params;
    }

    /**
     * energydiaryType is passed through as a String.
     */
    public Map<String, Object> Set_JiaoShui(String timeStamp,String goodfriendId, String energydiaryType) {
        params.put("timeStamp", timeStamp);
        params.put("goodfriendId", goodfriendId);
        params.put("energydiaryType", energydiaryType);
        return params;
    }

    /**
     * Integer paging plus energydiaryShowtype, also stored as an Integer.
     */
    public Map<String, Object> GetExperienceDiary(String timeStamp, int pageNum, int pageSizeValue,int energydiaryShowtype) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("energydiaryShowtype", energydiaryShowtype);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> GetSignShare(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Default page size "20"; the date range and both status filters are passed through as
     * Strings.
     */
    public Map<String, Object> GetVoiceHistoryList(String timeStamp,String ksrq,String jsrq,String invoiceZfType,String pageNum,String invoicecFpzt) {
        params.put("timeStamp", timeStamp);
        params.put("ksrq", ksrq);
        params.put("jsrq", jsrq);
        params.put("invoiceZfType", invoiceZfType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("invoicecFpzt", invoicecFpzt);

        return params;
    }

    /**
     * Identifies the invoice by invoiceId.
     */
    public Map<String, Object> GetVoiceDetails(String timeStamp,String invoiceId) {
        params.put("timeStamp", timeStamp);
        params.put("invoiceId", invoiceId);
        return params;
    }

    /**
     * invoiceType is stored as the Integer 2, while every argument is a String. All of the
     * caller's invoice fields are written even when they are empty.
     */
    public Map<String, Object> GetSqVoice(String timeStamp, String invoiceTt,String invoiceSh,String invoiceKhyh,String invoiceYhzh,String invoiceQydz,String invoiceQydh,
                                          String invoiceZfType, String invoiceTtType, String invoiceMoney, String facilityOrdersCode,String invoiceCommodityName) {
        params.put("timeStamp", timeStamp);
        params.put("invoiceType", 2);//写死
        params.put("invoiceTt", invoiceTt);
        params.put("invoiceSh", invoiceSh);
        params.put("invoiceKhyh", invoiceKhyh);
        params.put("invoiceYhzh", invoiceYhzh);
        params.put("invoiceQydz", invoiceQydz);
        params.put("invoiceQydh", invoiceQydh);

        params.put("invoiceZfType", invoiceZfType);
        params.put("invoiceTtType", invoiceTtType);
        params.put("invoiceMoney", invoiceMoney);
        params.put("facilityOrdersCode", facilityOrdersCode);
        params.put("invoiceCommodityName", invoiceCommodityName);

        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> GetVoiceInfo(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Two ints stored as Integers, and no timestamp.
     */
    public Map<String, Object> SetNoticeInfo(int dwellerFamilyrl,int dwellerReminder) {
        params.put("dwellerFamilyrl", dwellerFamilyrl);
        params.put("dwellerReminder", dwellerReminder);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> GetNoticeInfo(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * The cached user id goes under dsDwellerId.
     */
    public Map<String, Object> GetFrinedPermiss(String timeStamp) {
        params.put("timeStamp", timeStamp);
        params.put("dsDwellerId", dwellerId);
        return params;
    }

    /**
     * dsType is stored as the Integer 3. dsVisibleManIds is one String, so the caller must join
     * multiple ids into it.
     */
    public Map<String, Object> SetFrinedPermiss(String timeStamp, String dsVisibleManIds) {
        params.put("timeStamp", timeStamp);
        params.put("dsVisibleManIds", dsVisibleManIds);
        params.put("dsType", 3);
        params.put("dsDwellerId", dwellerId);

        return params;
    }

    /**
     * detectionTime and inspectorId are passed through as Strings.
     */
    public Map<String, Object> GetClDay(String timeStamp, String detectionTime,String inspectorId) {
        params.put("timeStamp", timeStamp);
        params.put("detectionTime", detectionTime);
        params.put("inspectorId", inspectorId);

        return params;
    }

    /**
     * Writes orgId with the timestamp.
     */
    public Map<String, Object> GetSrKs(String timeStamp, String orgId) {
        params.put("timeStamp", timeStamp);
        params.put("orgId", orgId);
        return params;
    }

    /**
     * pageNum is an int stored as an Integer, while pageSize is the default String "20", so the
     * paging entries have different value types.
     */
    public Map<String, Object> GetSrYsList(String timeStamp, int pageNum, String doctorName, String doctorOrgId, String doctorOrgCode,
                                           String departmentsId, String departmentsCode, String yjOfficeId, String yjOfficeCode) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        params.put("doctorName", doctorName);//医生姓名
        params.put("doctorOrgId", doctorOrgId);//医院id
        params.put("doctorOrgCode", doctorOrgCode);
        params.put("departmentsId", departmentsId);
        params.put("departmentsCode", departmentsCode);
        params.put("yjOfficeId", yjOfficeId);
        params.put("yjOfficeCode", yjOfficeCode);

        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> GetMmbye(String timeStamp) {
        params.put("timeStamp", timeStamp);

        return params;
    }

    /**
     * wzlx is stored as the Integer 5.
     */
    public Map<String, Object> GetSrDoctorFw(String timeStamp, String doctorId) {
        params.put("timeStamp", timeStamp);
        params.put("doctorId", doctorId);
        params.put("wzlx", 5);//写死

        return params;
    }


    /**
     * Same key set as GetSrDoctorFw, minus wzlx.
     */
    public Map<String, Object> Get_Fw_List(String timeStamp, String doctorId) {
        params.put("timeStamp", timeStamp);
        params.put("doctorId", doctorId);

        return params;
    }


    /**
     * The pay type and commodity name are constants and ordersZd is the Integer 2. The timestamp
     * key is the lowercase timestamp.
     */
    public Map<String, Object> SrDoctorZhifu(String ordersCommodityMoney,String ordersRealityMoney,String ysid,
                                             String timestamp,String kdmmb,String wzsc,String wzddbFwdxid,
                                             String kdnls,String ordersSys,String doctorPersonFirm,int ordersIsinvoice) {

        params.put("ordersPayType", "1");//写死
        params.put("ordersCommodityName", "购买私人医生");//写死
        params.put("ordersCommodityMoney", ordersCommodityMoney);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("ysid", ysid);
        params.put("timestamp", timestamp);
        params.put("kdnls", kdnls);
        params.put("wzsc", wzsc);
        params.put("wzddbFwdxid", wzddbFwdxid);
        params.put("kdmmb", kdmmb);
        params.put("ordersSys", ordersSys);
        params.put("ordersZd", 2);//写死
        params.put("doctorPersonFirm", doctorPersonFirm);//私人医生公司ID

        params.put("ordersIsinvoice", ordersIsinvoice);
        return params;
    }
    /**
     * GetPay, GetSrAndZiXun and GetH5 write identical keys, ordersNumber and lowercase timestamp.
     * For equal arguments their maps are the same.
     */
    public Map<String, Object> GetPay(String ordersNumber, String timestamp) {

        params.put("ordersNumber", ordersNumber);
        params.put("timestamp", timestamp);

        return params;
    }

    /**
     * Same two keys as GetPay.
     */
    public Map<String, Object> GetSrAndZiXun(String ordersNumber, String timestamp) {

        params.put("ordersNumber", ordersNumber);
        params.put("timestamp", timestamp);

        return params;
    }

    /**
     * Like SrDoctorZhifu, but with a different fixed commodity name and extra jzrid, jzrxm, wzlx
     * and wzddbBq entries. ordersZd is the Integer 2.
     */
    public Map<String, Object> ZxZhifu(String jzrid, String ordersCommodityMoney, String ordersRealityMoney, String wzlx, String ysid,
                                       String timestamp, String jzrxm, String kdnls, String wzddbBq, String kdmmb, String ordersSys, String doctorPersonFirm,int ordersIsinvoice) {
        params.put("jzrid", jzrid);
        params.put("ordersPayType", "1");//写死
        params.put("ordersCommodityName", "在线咨询服务");//写死
        params.put("ordersCommodityMoney", ordersCommodityMoney);
        params.put("ordersRealityMoney", ordersRealityMoney);
        params.put("wzlx", wzlx);
        params.put("ysid", ysid);
        params.put("timestamp", timestamp);
        params.put("jzrxm", jzrxm);
        params.put("kdnls", kdnls);
        params.put("wzddbBq", wzddbBq);
        params.put("kdmmb", kdmmb);
        params.put("ordersSys", ordersSys);
        params.put("ordersZd", 2);//写死
        params.put("doctorPersonFirm", doctorPersonFirm);//私人医生公司ID
        params.put("ordersIsinvoice", ordersIsinvoice);
        return params;
    }


    /**
     * Default page size "20" plus reportDwellerId from the argument.
     */
    public Map<String, Object> GetCheckReportList(String timeStamp, String pageNum,String reportDwellerId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("reportDwellerId", reportDwellerId);
        return params;
    }

    /**
     * reportPicture is one String, passed through as given.
     */
    public Map<String, Object> AddCheckReport(String timeStamp, String reportTime, String reportOrganiza,String reportType, String reportPicture) {
        params.put("timeStamp", timeStamp);
        params.put("reportTime", reportTime);
        params.put("reportOrganiza", reportOrganiza);
        params.put("reportType", reportType);
        params.put("reportPicture", reportPicture);

        return params;
    }

    /**
     * Same keys as AddCheckReport plus reportId.
     */
    public Map<String, Object> UpdateCheckReport(String timeStamp, String reportTime, String reportOrganiza,String reportType, String reportPicture,String reportId) {
        params.put("timeStamp", timeStamp);
        params.put("reportTime", reportTime);
        params.put("reportOrganiza", reportOrganiza);
        params.put("reportType", reportType);
        params.put("reportPicture", reportPicture);
        params.put("reportId", reportId);

        return params;
    }

    /**
     * Identifies the report by reportId.
     */
    public Map<String, Object> DeleteCheckReport(String timeStamp, String reportId) {
        params.put("timeStamp", timeStamp);
        params.put("reportId", reportId);
        return params;
    }

    /**
     * Same two keys as GetPay.
     */
    public Map<String, Object> GetH5(String ordersNumber, String timestamp) {

        params.put("ordersNumber", ordersNumber);
        params.put("timestamp", timestamp);

        return params;
    }

    /**
     * Writes pastType with the timestamp and no user id.
     */
    public Map<String, Object> GetPastList(String timeStamp,String pastType) {
        params.put("timeStamp", timeStamp);
        params.put("pastType", pastType);
        return params;
    }

    /**
     * dwellerId comes from the dwellerIdValue argument, not the cached field.
     */
    public Map<String, Object> GetNewsPastList(String dwellerIdValue, String timeStamp, String pastType,String pageNum) {
        params.put("timeStamp", timeStamp);
        params.put("pastType", pastType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dwellerId", dwellerIdValue);
        return params;
    }

    /**
     * dwellerId here is the cached user id, so the entry is added for the user cached at
     * construction.
     */
    public Map<String, Object> GetAddPastList(String timeStamp,String pastType,String pastName,String pastTime) {
        params.put("timeStamp", timeStamp);
        params.put("pastType", pastType);
        params.put("pastName", pastName);
        params.put("pastTime", pastTime);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Same keys as GetAddPastList plus pastId.
     */
    public Map<String, Object> GetUpdatePastList(String timeStamp,String pastType,String pastName,String pastTime,String pastId) {
        params.put("timeStamp", timeStamp);
        params.put("pastType", pastType);
        params.put("pastName", pastName);
        params.put("pastTime", pastTime);
        params.put("pastId", pastId);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Identifies the entry by pastId together with the cached user id.
     */
    public Map<String, Object> GetDeletePast(String timeStamp,String pastId) {
        params.put("timeStamp", timeStamp);
        params.put("pastId", pastId);
        params.put("dwellerId", dwellerId);
        return params;
    }

    /**
     * Writes timeStamp alone.
     */
    public Map<String, Object> GetLookHealthMessage(String timeStamp) {
        params.put("timeStamp", timeStamp);
        return params;
    }

    /**
     * Every argument is a String and is written under a key equal to its own parameter name. A
     * misplaced argument therefore compiles and silently lands under the wrong key. No timestamp
     * or user id is added.
     */
    public Map<String, Object> GetSaveHealth(String healthAllergy, String healthAllergyOther, String healthExposed, String healthHeredity,
                                             String healthDiseaseNames, String healthHypertenTime, String healthDiabetesTime, String healthHeartTime,
                                             String healthPulmonaryTime, String healthApoplexyTime, String healthMentalTime, String healthTuberculosisTime,
                                             String healthHepatitisTime, String healthContagionTime, String healthCancerTime, String healthOccupationalTime, String healthOtherTime,
                                             String healthCancerName, String healthOccupationalName, String healthContagion,String healthDiseaseOther,
                                             String healthFatherDisease, String healthFatherOther,String healthFatherCancer, String healthMotherDisease,
                                             String healthMotherOther, String healthMotherCancer, String healthSiblingsDisease, String healthSiblingsOther,
                                             String healthSiblingsCancer, String healthChildrenDisease, String healthChildrenOther, String healthChildrenCancer,
                                             String healthDisability, String healthDisabilityOther, String healthExhaust, String healthExhaustOther, String healthFuel,
                                             String healthFuelOther, String healthWater, String healthWaterOther, String healthToilet, String healthToiletOther,
                                             String healthPoultry, String healthPoultryOther, String healthNote,String healthAllergyName,String healthExposedName,String healthDiseaseXxnames,
                                             String healthFatherDiseaseName,String healthMotherDiseaseName,String healthSiblingsDiseaseName,String healthChildrenDiseaseName,
                                             String healthDisabilityName,String healthExhaustName,String healthFuelName,String healthWaterName,String healthToiletName,String healthPoultryName) {

        params.put("healthAllergy", healthAllergy);
        params.put("healthAllergyOther", healthAllergyOther);
        params.put("healthExposed", healthExposed);
        params.put("healthHeredity", healthHeredity);
        params.put("healthDiseaseNames", healthDiseaseNames);
        params.put("healthHypertenTime", healthHypertenTime);
        params.put("healthDiabetesTime", healthDiabetesTime);
        params.put("healthHeartTime", healthHeartTime);
        params.put("healthPulmonaryTime", healthPulmonaryTime);
        params.put("healthApoplexyTime", healthApoplexyTime);
        params.put("healthMentalTime", healthMentalTime);
        params.put("healthTuberculosisTime", healthTuberculosisTime);
        params.put("healthHepatitisTime", healthHepatitisTime);
        params.put("healthContagionTime", healthContagionTime);
        params.put("healthCancerTime", healthCancerTime);
        params.put("healthOccupationalTime", healthOccupationalTime);
        params.put("healthOtherTime", healthOtherTime);
        params.put("healthCancerName", healthCancerName);
        params.put("healthOccupationalName", healthOccupationalName);
        params.put("healthContagion", healthContagion);
        params.put("healthDiseaseOther", healthDiseaseOther);
        params.put("healthFatherDisease", healthFatherDisease);
        params.put("healthFatherOther", healthFatherOther);
        params.put("healthFatherCancer", healthFatherCancer);
        params.put("healthMotherDisease", healthMotherDisease);
        params.put("healthMotherOther", healthMotherOther);

        params.put("healthMotherCancer", healthMotherCancer);
        params.put("healthSiblingsDisease", healthSiblingsDisease);
        params.put("healthSiblingsOther", healthSiblingsOther);
        params.put("healthSiblingsCancer", healthSiblingsCancer);
        params.put("healthChildrenDisease", healthChildrenDisease);
        params.put("healthChildrenOther", healthChildrenOther);
        params.put("healthChildrenCancer", healthChildrenCancer);
        params.put("healthDisability", healthDisability);
        params.put("healthDisabilityOther", healthDisabilityOther);

        params.put("healthExhaust", healthExhaust);
        params.put("healthExhaustOther", healthExhaustOther);
        params.put("healthFuel", healthFuel);
        params.put("healthFuelOther", healthFuelOther);
        params.put("healthWater", healthWater);
        params.put("healthWaterOther", healthWaterOther);
        params.put("healthToilet", healthToilet);
        params.put("healthToiletOther", healthToiletOther);
        params.put("healthPoultry", healthPoultry);
        params.put("healthPoultryOther", healthPoultryOther);

        params.put("healthNote", healthNote);
        params.put("healthAllergyName", healthAllergyName);
        params.put("healthExposedName", healthExposedName);
        params.put("healthDiseaseXxnames", healthDiseaseXxnames);
        params.put("healthFatherDiseaseName", healthFatherDiseaseName);
        params.put("healthMotherDiseaseName", healthMotherDiseaseName);
        params.put("healthSiblingsDiseaseName", healthSiblingsDiseaseName);
        params.put("healthChildrenDiseaseName", healthChildrenDiseaseName);

        params.put("healthDisabilityName", healthDisabilityName);
        params.put("healthExhaustName", healthExhaustName);
        params.put("healthFuelName", healthFuelName);
        params.put("healthWaterName", healthWaterName);
        params.put("healthToiletName", healthToiletName);
        params.put("healthPoultryName", healthPoultryName);

        return params;
    }

    /**
     * Default page size "20" with the type filters passed through.
     */
    public Map<String, Object> GetPj(String timeStamp, String pageNum,String commentType,String commentIsType) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("commentType", commentType);
        params.put("commentIsType", commentIsType);
        return params;
    }

    /**
     * pageSizeValue is a String here, unlike the int page sizes of other builders. The doctor and
     * dweller ids come from the arguments.
     */
    public Map<String, Object> getCommentList(String timeStamp,String pageNum,String pageSizeValue,
                                          String commentType,String commentIsType,String commentDoctorId,String commentDwellerId) {
        params.put("timeStamp", timeStamp);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSizeValue);
        params.put("commentType", commentType);
        params.put("commentIsType", commentIsType);
        params.put("commentDoctorId", commentDoctorId);
        params.put("commentDwellerId", commentDwellerId);
        return params;
    }

    /**
     * Writes no timestamp. The picture key is commentpicture, in lowercase, written as given.
     */
    public Map<String, Object> GetToPj(String commentContext, String commentpicture, String commentAssessmentOverallType, String commentAssessmentCommodityType,
                                       String commentAssessmentShippingType, String commentAssessmentReplyType, String commentAssessmentMatterType, String commentAssessmentEnvironmentType,
                                       String commentAssessmentAttitudeType, String commentAssessmentDoctorType, String commentId,String commentOrderNum) {
        params.put("commentContext", commentContext);
        params.put("commentpicture", commentpicture);
        params.put("commentAssessmentOverallType", commentAssessmentOverallType);
        params.put("commentAssessmentCommodityType", commentAssessmentCommodityType);
        params.put("commentAssessmentShippingType", commentAssessmentShippingType);
        params.put("commentAssessmentReplyType", commentAssessmentReplyType);
        params.put("commentAssessmentMatterType", commentAssessmentMatterType);
        params.put("commentAssessmentEnvironmentType", commentAssessmentEnvironmentType);
        params.put("commentAssessmentAttitudeType", commentAssessmentAttitudeType);
        params.put("commentAssessmentDoctorType", commentAssessmentDoctorType);
        params.put("commentId", commentId);
        params.put("commentOrderNum", commentOrderNum);
        return params;
    }

    /**
     * Paging is fixed at pageNum "1" and pageSize "100", and stepnumberNumber is stored as an
     * Integer.
     */
    public Map<String, Object> GetYunDongList(String timeStamp, int stepnumberNumber) {
        params.put("timeStamp", timeStamp);
        params.put("stepnumberNumber", stepnumberNumber);
        params.put("pageNum", "1");
        params.put("pageSize", "100");//写死
        return params;
    }

    /**
     * Default page size "20", with the hospital id under departmentsHospitalId.
     */
    public Map<String, Object> GetPhoneList(String timeStamp,String departmentsHospitalId,String pageNum) {
        params.put("timeStamp", timeStamp);// 时间戳
        params.put("departmentsHospitalId", departmentsHospitalId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Returns the map without adding anything. A new instance gives an empty map; a reused one
     * gives whatever earlier calls left in it.
     */
    public Map<String, Object> GetEvaluate() {

        return params;
    }
}
