/*
 * Stores app-wide user and settings data in the static CacheUtil store, one string key per item,
 * and reads it back. Setters pass objects straight to CacheUtil.put. Getters for complex objects
 * fetch the stored text and parse it with the shared Gson instance. Most of them substitute an
 * empty object, list or set when Gson yields null, so callers rarely see null. The user-field
 * accessors, isLogin and isCurrentUser all go through getLoginInfo on each call instead of keeping
 * a copy. clearAppData wipes the whole store and then signs the user out of the RongIM and JPush
 * services.
 */
package com.melvetor.medical.utils;

import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.HomePageTabResult;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.bean.PatientCardHistoryInfo;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnofen.cachemanage.CacheUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 存储统计中心
 * </p>
 */
public class CacheManager {

    /**
     * 经纬度列表
     */
    static final String LATLNGS = "LatLngs";
    /**
     * 版本编号
     */
    static final String VERSION_CODE = "versionCode";
    /**
     * 版本类型
     */
    static final String VERSION_TYPE = "versionType";
    /**
     * 用户信息
     */
    static final String USERINFO = "userInfo";
    /**
     * 是否有首页权限
     */
    static final String HOMEPAGETABPERMISSION = "homePageTabPermission";
    /**
     * 共享定位
     */
    static final String SHARELOCATIONSTATUS = "shareLocationStatus";
    /**
     * 一起看房间id
     */
    static final String WATCH_TOGETHER_ROOM_ID = "watchTogetherRoomId";
    /**
     * 低电量提醒
     */
    static final String SHAREBATTERYSTATUS = "shareBatteryStatus";
    /**
     * 定位
     */
    static final String LOCATION = "location";

    /**
     * Key for the single IllnessHistoryInfo object; each setIllnessHistoryInfo call replaces the
     * previous one.
     */
    static final String ILLNESSHISTORYINFO = "illnessHistoryInfo";

    /**
     * Key for the single PatientCardHistoryInfo object read and written by the patient card
     * methods below.
     */
    static final String PATIENTCARDHISTORYINFO = "PatientCardHistoryInfo";
    /**
     * 药品搜索记录
     */
    static final String HOSPITALSEARCHHISTORY = "hospitalSearchHistory";
    /**
     * 所有围栏数据
     */
    static final String FENCEALLFAMILYRESULT = "FenceAllFamilyResult";
    /**
     * 检查列表
     */
    public static final String EXAM_COMBO_LIST = "ExamComboListResultList";
    /**
     * 当前选择的家
     */
    static final String FAMILY_ID = "familyId";

    /**
     * One Gson instance shared by every getter that turns stored text back into objects.
     */
    private static Gson gson = new Gson();
    private static List<HomePageTabResult.HomepageTabsBean> homepageTabsBeanList;


    public static void setVersionCode(Integer versionCode) {
        CacheUtil.put(VERSION_CODE, versionCode);
    }

    public static Integer getVersionCode() {
        // When nothing is stored, the installed app's version code from AppUtils is returned
        // instead. That fallback is not written back, so the next call computes it again.
        Integer versionCode = CacheUtil.get(VERSION_CODE, Integer.class);
        if (versionCode == null){
            versionCode = AppUtils.getAppVersionCode();
        }
        return versionCode;
    }

    public static void setLocation(Location location) {
        CacheUtil.put(LOCATION, location);
    }

    public static Location getLocation() {
        String locationStr = CacheUtil.get(LOCATION);
        // The stored text must be JSON that Gson can map onto Location. An empty Location is
        // returned instead of null when Gson yields nothing.
        Location location = gson.fromJson(locationStr, Location.class);
        if (location == null) {
            location = new Location();
        }
        return location;
    }

    /**
     * 设置登录信息
     *
     * @param loginInfo 用户信息实体
     */
    public static void setLoginInfo(LoginResult loginInfo) {
        CacheUtil.put(CacheManager.USERINFO, loginInfo);
    }

    /**
     * 获取登录信息
     */
    public static LoginResult getLoginInfo() {
        String loginInfoStr = CacheUtil.get(USERINFO);
        // Every user accessor below calls this method, so each call parses the stored login data
        // again.
        LoginResult loginInfo = gson.fromJson(loginInfoStr, LoginResult.class);
        if (loginInfo == null) {
            // The fallback also gets an empty UserBean, so chains like
            // getLoginInfo().getUser().getUserId() still work when no one has logged in.
            loginInfo = new LoginResult();
            loginInfo.setUser(new LoginResult.UserBean());
        }
        return loginInfo;
    }

    /**
     * 是否登录了
     */
    public static boolean isLogin() {
        // Logged in means only that the stored user id is non-empty; the token is not checked.
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 判断是否是当前登录用户
     *
     * @param userId 被判断用户id
     * @return 是否
     */
    public static boolean isCurrentUser(String userId) {
        // getUserId never returns null, so a null argument gives false instead of throwing. When
        // logged out the stored id is empty, so an empty argument gives true.
        return getUserId().equals(userId);
    }

    /**
     * accessToken 编码
     */
    public static String getEncodeAuthorization() {
        LoginResult loginResult = getLoginInfo();

        // Token head and token are joined and percent-encoded by Uri.encode, so the value can go
        // into a URL, where a space becomes %20.
        return Uri.encode(loginResult.getTokenHead() + loginResult.getToken());
    }

    public static void clearAppData() {
        // The store is cleared first, so isLogin is already false when the IM logout and JPush
        // alias removal run.
        clearAll();

        RongIM.getInstance().logout();

        // Removes the push alias bound to this device, with 0 as the operation sequence number.
        JPushInterface.deleteAlias(APP.app, 0);
    }

    public static String getImToken() {
        // The getters from here to getUserPhone return an empty string in place of a missing
        // field.
        String imToken = getLoginInfo().getImToken();
        return imToken == null ? "" : imToken;
    }

    public static String getUserId() {
        String userId = getLoginInfo().getUser().getUserId();
        return userId == null ? "" : userId;
    }

    public static String getUserName() {
        String passName = getLoginInfo().getUser().getName();
        return passName == null ? "" : passName;
    }

    public static String getUserNameMasking() {
        String passName = getLoginInfo().getUser().getName();
        // Masks every character but the last, e.g. a three-character name becomes two asterisks
        // followed by its final character. An empty or missing name gives an empty string, and a
        // one-character name gives a single asterisk.
        if (TextUtils.isEmpty(passName)) {
            return "";
        }
        if (passName.length() == 1) {
            return "*";
        }
        String userNameMasking = "";
        for (int i = 0; i < passName.length() - 1; i++) {
            userNameMasking += "*";
        }
        // Keeps only the last character; length is counted in Java chars.
        userNameMasking += passName.substring(passName.length() - 1, passName.length());
        return userNameMasking;
    }

    public static String getUserHeadUrl() {
        String headUrl = getLoginInfo().getUser().getAvatar();
        return headUrl == null ? "" : headUrl;
    }

    public static String getUserPhone() {
        String phone = getLoginInfo().getUser().getPhone();
        return phone == null ? "" : phone;
    }

    public static void clearAll() {
        // Removes every key in the store, not only the login data, so version type, location
        // status and search history are lost as well.
        CacheUtil.clearAll();
    }


    public static void setFenceAllLatLngList(List<LatLng> Listdate) {
        CacheUtil.put(LATLNGS, Listdate);
    }

    public static List<LatLng> getFenceAllLatLngs() {
        String listAllLatLngStr = CacheUtil.get(LATLNGS);
        // The anonymous TypeToken subclass keeps the generic element type, which plain List.class
        // would lose, so Gson builds LatLng objects instead of generic maps.
        List<LatLng> listDateList = gson.fromJson(listAllLatLngStr, new TypeToken<List<LatLng>>() {
        }.getType());
        if (null == listDateList) {
            listDateList = new ArrayList<>();
        }
        return listDateList;
    }


    /**
     * 获取所有围栏数据
     */
    public static List<FenceAllFamilyResult> getFenceAllFamilyList(){
        String dateList = CacheUtil.get(FENCEALLFAMILYRESULT);

        // Same TypeToken approach as the LatLng list. An empty ArrayList replaces a missing value.
        List<FenceAllFamilyResult> list = gson.fromJson(dateList, new TypeToken<List<FenceAllFamilyResult>>() {
        }.getType());

        if (null == list) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 设置所有围栏数据
     * @param Listdate 围栏数据
     */
    public static void setFenceAllFamilyList(List<FenceAllFamilyResult> Listdate) {
        CacheUtil.put(FENCEALLFAMILYRESULT, Listdate);
    }

    /**
     *  设置检查集合
     * @param date 检查集合
     */
    public static void setExamComboListResultSet(Set<ExamComboListResult> date){
        CacheUtil.put(EXAM_COMBO_LIST,date);
    }

    /**
     * 获取检查集合
     */
    public static Set<ExamComboListResult> getExamComboListResultSet(){
        String examComboListResultSetStr = CacheUtil.get(EXAM_COMBO_LIST);
        // Parsed as a Set, so elements that are equal under ExamComboListResult's equals collapse
        // into one. A new HashSet is returned when nothing is stored.
        Set<ExamComboListResult> examComboListResultSet = gson.fromJson(examComboListResultSetStr, new TypeToken<Set<ExamComboListResult>>() {
        }.getType());
        if (null == examComboListResultSet) {
            examComboListResultSet = new HashSet<>();
        }
        return examComboListResultSet;
    }

    private static void setData(List<HomePageTabResult.HomepageTabsBean> list) {

        for (HomePageTabResult.HomepageTabsBean homepageTabsBean : list) {
            homepageTabsBeanList.add(homepageTabsBean);
            List<HomePageTabResult.HomepageTabsBean> children = homepageTabsBean.getChildren();
            if (children != null && children.size() > 0) {
                setData(children);
            }
        }
    }


    /**
     * 设置药品筛选
     *
     * @param hospitalSearchHistoryList 搜索记录
     */
    public static void setHospitalSearchHistory(List<String> hospitalSearchHistoryList) {
        CacheUtil.put(HOSPITALSEARCHHISTORY, hospitalSearchHistoryList);
    }

    /**
     * 获取药品筛选
     */
    public static List<String> getHospitalSearchHistory() {
        String hospitalSearchHistory = CacheUtil.get(HOSPITALSEARCHHISTORY);
        // The search history is a JSON array of strings; a fresh empty list is returned when
        // nothing is stored.
        List<String> tempList = gson.fromJson(hospitalSearchHistory, new TypeToken<List<String>>() {
        }.getType());

        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        return tempList;
    }

    public static void setIllnessHistoryInfo(IllnessHistoryInfo illnessHistoryInfo) {
        CacheUtil.put(ILLNESSHISTORYINFO, illnessHistoryInfo);
    }

    public static IllnessHistoryInfo getIllnessHistoryInfo() {
        String illnessHistoryInfoStr = CacheUtil.get(ILLNESSHISTORYINFO);
        // An empty IllnessHistoryInfo stands in for a missing value, so callers can read fields
        // without a null check.
        IllnessHistoryInfo illnessHistoryInfo = gson.fromJson(illnessHistoryInfoStr, IllnessHistoryInfo.class);
        if (illnessHistoryInfo == null) {
            illnessHistoryInfo = new IllnessHistoryInfo();
        }
        return illnessHistoryInfo;
    }

    public static void setPatientCardHistoryInfo(PatientCardHistoryInfo patientCardHistoryInfo) {
        CacheUtil.put(PATIENTCARDHISTORYINFO, patientCardHistoryInfo);
    }

    public static PatientCardHistoryInfo getPatientCardHistoryInfo() {
        String patientCardHistoryInfoStr = CacheUtil.get(PATIENTCARDHISTORYINFO);
        // Unlike the other object getters there is no fallback, so this returns null when Gson
        // yields nothing and callers must check.
        return gson.fromJson(patientCardHistoryInfoStr, PatientCardHistoryInfo.class);
    }

    /**
     * 设置共享定位状态
     *
     * @param shareLocationTypeEnum 共享定位状态
     */
    public static void setShareLocationStatus(ShareLocationTypeEnum shareLocationTypeEnum) {
        CacheUtil.put(SHARELOCATIONSTATUS, shareLocationTypeEnum);
    }

    /**
     * 获取共享定位状态
     *
     * @return 共享定位状态
     */
    public static ShareLocationTypeEnum getShareLocationStatus() {
        return CacheUtil.get(SHARELOCATIONSTATUS, ShareLocationTypeEnum.class);
    }

    /**
     * 设置低电量提醒状态
     *
     * @param shareBatteryStatus 低电量提醒状态
     */
    public static void setShareBatteryStatus(Integer shareBatteryStatus) {
        CacheUtil.put(SHAREBATTERYSTATUS, shareBatteryStatus);
    }

    /**
     * 获取低电量提醒状态
     *
     * @return 低电量提醒状态
     */
    public static Integer getShareBatteryStatus() {
        return CacheUtil.get(SHAREBATTERYSTATUS, Integer.class);
    }

    /**
     * 设置一起看房间id
     *
     * @param roomId 房间id
     */
    public static void setWatchTogetherRoomId(String roomId) {
        CacheUtil.put(WATCH_TOGETHER_ROOM_ID, roomId);
    }

    /**
     * 获取一起看房间id
     *
     * @return 房间id
     */
    public static String getWatchTogetherRoomId() {
        return CacheUtil.get(WATCH_TOGETHER_ROOM_ID);
    }

    public static void setFamilyId(String familyId) {
        CacheUtil.put(FAMILY_ID, familyId);
    }

    public static String getFamilyId() {
        return CacheUtil.get(FAMILY_ID);
    }

    /**
     * 设置版本样式
     * @param versionType 版本类型
     */
    public static void setVersionType(VersionTypeEnum versionType){
        CacheUtil.put(VERSION_TYPE, versionType);
    }

    public static VersionTypeEnum getVersionType() {
        // Falls back to ELDERLY_VERSION when no type has been stored, so the elderly layout is the
        // default.
        VersionTypeEnum versionType = CacheUtil.get(VERSION_TYPE, VersionTypeEnum.class);
        if (versionType == null) {
            versionType = VersionTypeEnum.ELDERLY_VERSION;
        }
        return versionType;
    }
}
