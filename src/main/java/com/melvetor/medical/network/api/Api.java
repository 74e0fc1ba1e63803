/*
 * Builds request bodies for news, home tab permissions, health data, relations, doctor skills,
 * team chat members, smart watches and nearby hospitals, posts them through OkGo, and passes each
 * parsed BaseResult to the caller's JsonCallback. Most methods follow one order: create an empty
 * TreeMap, compute verify with SignUtils.getSign from that map and an endpoint path, then add the
 * business fields, verify and a DateUtil timestamp. The map is then wrapped in a JSONObject and
 * posted as the JSON body. getHealthData skips the verify and timeStamp fields. The
 * single-argument getGroupMemberInfo runs the callback overload and copies each returned member
 * into the RongIM user info cache.
 */
package com.melvetor.medical.network.api;

import android.net.Uri;
import android.text.TextUtils;

import com.melvetor.medical.bean.DoctorSkillResult;
import com.melvetor.medical.bean.GroupMemberInfoResult;
import com.melvetor.medical.bean.HealthDataResult;
import com.melvetor.medical.bean.HomePageTabResult;
import com.melvetor.medical.bean.MapHospitalResult;
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.WatchDetailResult;
import com.melvetor.medical.bean.WatchResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls share no state; each call builds its own map
 * and request.
 */
public class Api {
    /**
     * 获取社区内容列表
     */
    public static void getHomePageNews(JsonCallback<BaseResult<List<ParkEntity.DataBean>>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        // getSign receives the map while it is still empty, along with the endpoint path; the
        // fields are put only after it returns, so moving any put above this call would change
        // what getSign is given.
        String verify = SignUtils.getSign(dataParams, "/gcxx/queryFive");
        // Paging is fixed at page 1 with 2 items per page, and the type fields below are
        // constants, so callers cannot change this query.
        dataParams.put("pageNum",1);
        dataParams.put("pageSize",2);
        dataParams.put("newsName","");
        dataParams.put("newsType","0");
        dataParams.put("newsAppType","1");
        // TreeMap orders keys by their natural order, so every key must stay a String; a key of
        // another type would throw ClassCastException on put.
        dataParams.put("verify",verify);
        // The timestamp is taken when the body is built, not when OkGo actually sends it.
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        // With FIRST_CACHE_THEN_REQUEST, OkGo first hands over any cached response stored under
        // this key and then performs the network request, so the callback can see an older result
        // before the fresh one. The key is the bare URL, so every call shares one cache entry even
        // though each body has a new timestamp.
        OkGo.<BaseResult<List<ParkEntity.DataBean>>>post(RetrofitService.URL_GETNEWS)
                .cacheKey(RetrofitService.URL_GETNEWS)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .upJson(params)
                .execute(callback);
    }
    /**
     * 获取当前登录居民的首页Tab栏展示权限
     */
    public static void getHomePageTabPermission(JsonCallback<BaseResult<HomePageTabResult>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        // No business fields are added: the body holds only verify and timeStamp.
        String verify = SignUtils.getSign(dataParams, "/dwellerPermission/list");
        dataParams.put("verify",verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);

        // Cached the same way as getHomePageNews and keyed by URL, so a cached permission set can
        // reach the callback before the network response.
        OkGo.<BaseResult<HomePageTabResult>>post(RetrofitService.URL_DWELLERPERMISSION)
                .cacheKey(RetrofitService.URL_DWELLERPERMISSION)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .upJson(params)
                .execute(callback);
    }
    /**
     * 统计新闻转发量和阅读量
     */
    public static void addTranspond(String newsId ,JsonCallback<BaseResult<String>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        // The signing order is the same as above; newsId is added after signing. No cacheKey or
        // cacheMode is set here, unlike the two methods above.
        String verify = SignUtils.getSign(dataParams, "/gcxx/addTranspond");
        dataParams.put("newsId",newsId);
        dataParams.put("verify",verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_ADDTRANSPOND)
                .upJson(params)
                .execute(callback);
    }

    /**
     * Unlike the other methods here, the body carries only dwellerId, with no verify or timeStamp
     * field; the caller's dwellerId goes into the map unchanged.
     */
    public static void getHealthData(String dwellerId ,JsonCallback<BaseResult<HealthDataResult>> callback) {
        TreeMap<Object, Object> map = new TreeMap<>();
        map.put("dwellerId",dwellerId);
        JSONObject params = new JSONObject(map);
        OkGo.<BaseResult<HealthDataResult>>post(RetrofitService.URL_HEALTHRECORD)
                .upJson(params)
                .execute(callback);
    }
    /**
     * Signs and posts a body with no business fields; the server's list of strings is passed to
     * the callback unchanged.
     */
    public static void getRelation(JsonCallback<BaseResult<List<String>>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/jzr/queryRelation");
        dataParams.put("verify",verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<List<String>>>post(RetrofitService.URL_QUERYRELATION)
                .upJson(params)
                .execute(callback);
    }
    /**
     * Same shape as getRelation, with a different signing path and URL and a list of
     * DoctorSkillResult as the result.
     */
    public static void getDoctorSkill(JsonCallback<BaseResult<List<DoctorSkillResult>>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/mmteam/queryTeamSkilled");
        dataParams.put("verify",verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<List<DoctorSkillResult>>>post(RetrofitService.URL_QUERYTEAMSKILLED)
                .upJson(params)
                .execute(callback);
    }
    /**
     * teamId is added after signing; the member list goes to the caller's callback without
     * processing.
     */
    public static void getGroupMemberInfo(String teamId,JsonCallback<BaseResult<List<GroupMemberInfoResult>>> callback) {
        //拼接数据
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/chat/getTeamChats");
        dataParams.put("teamId",teamId);
        dataParams.put("verify",verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<List<GroupMemberInfoResult>>>post(RetrofitService.URL_GETTEAMCHATS)
                .upJson(params)
                .execute(callback);
    }
    /**
     * Overload that creates its own callback: it fetches the team members and refreshes the RongIM
     * user info cache, and returns nothing to the caller. Only onSuccess is overridden here, so
     * any other outcome is left to JsonCallback's own handling.
     */
    public static void getGroupMemberInfo(String teamId){
        getGroupMemberInfo(teamId, new JsonCallback<BaseResult<List<GroupMemberInfoResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<GroupMemberInfoResult>> result) {
                List<GroupMemberInfoResult> data = result.getData();
                // A response without data ends the update; an empty list simply runs the loop zero
                // times.
                if (data==null){return;}
                for (GroupMemberInfoResult infoResult:data) {
                    String doctorTx = infoResult.getDoctorTx();
                    // Uri.parse throws on null, so a missing avatar is replaced with an empty
                    // string, and the cached user then carries an empty Uri.
                    if (TextUtils.isEmpty(doctorTx)){doctorTx="";}
                    //刷新单例UserInfoCache中的数据
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(infoResult.getDoctorId(),
                            infoResult.getDoctorXm(), Uri.parse(doctorTx)));
                }
            }
        });
    }



    /**
     * 获取智能手表列表
     */
    public static void getWatchList(int pageNum, int pageSize, JsonCallback<BaseResult<List<WatchResult>>> callback) {
        // pageNum and pageSize come from the caller, unlike the fixed paging in getHomePageNews;
        // both are stored as Integer and become JSON numbers.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/watch/list");
        dataParams.put("pageNum", pageNum);
        dataParams.put("pageSize", pageSize);
        dataParams.put("verify", verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<List<WatchResult>>>post(RetrofitService.URL_WATCH_LIST)
                .upJson(params)
                .execute(callback);
    }
    /**
     * 绑定手表
     */
    public static void bindWatch(String deviceNo, JsonCallback<BaseResult<String>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        // deviceNo is sent as a string and is added after signing, like the fields in the other
        // methods.
        String verify = SignUtils.getSign(dataParams, "/watch/bind/dweller");
        dataParams.put("deviceNo", deviceNo);
        dataParams.put("verify", verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_BIND)
                .upJson(params)
                .execute(callback);
    }
    /**
     * 查询手表详情
     */
    public static void getWatchDetail(int deviceId, JsonCallback<BaseResult<WatchDetailResult>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/watch/detail");
        // deviceId is an int and becomes a JSON number, while bindWatch identifies the device by
        // the string deviceNo.
        dataParams.put("deviceId", deviceId);
        dataParams.put("verify", verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<WatchDetailResult>>post(RetrofitService.URL_WATCH_DETAIL)
                .upJson(params)
                .execute(callback);
    }

    /**
     * Latitude and longitude are stored as boxed Doubles and become JSON numbers; paging is fixed
     * at page 1 with 3 items, so callers cannot change how many hospitals are requested.
     */
    public static void getMapHospitalList(double orgLatitude, double orgLongitude, JsonCallback<BaseResult<List<MapHospitalResult>>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        String verify = SignUtils.getSign(dataParams, "/org/getOrgFirstList");
        dataParams.put("orgLatitude", orgLatitude);
        dataParams.put("orgLongitude", orgLongitude);
        dataParams.put("pageNum", 1);
        dataParams.put("pageSize", 3);
        dataParams.put("verify", verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject params = new JSONObject(dataParams);
        OkGo.<BaseResult<List<MapHospitalResult>>>post(RetrofitService.URL_GETORGFIRSTLIST)
                .upJson(params)
                .execute(callback);
    }
}
