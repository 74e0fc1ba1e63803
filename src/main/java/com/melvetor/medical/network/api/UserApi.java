/*
 * Sends the app's user-side requests to the backend: login, profile, real-name and phone changes,
 * patients, tenant and region membership, favorites, messages, agreement and account actions. Each
 * public static method builds one OkGo request against a URL constant from the static import of
 * RetrofitService, runs it with execute, and returns nothing; the result arrives only through the
 * passed callback, typed as the BaseResult payload the method expects. Bodies are built either as
 * a HashMap or TreeMap turned into a string by GsonUtils.toJson, or as a TreeMap wrapped in an
 * org.json JSONObject. GET inputs go out as query parameters or are appended to the URL path. The
 * class keeps no mutable state; updatePatient alone reads a cached value through CacheManager.
 */
package com.melvetor.medical.network.api;

import static com.melvetor.medical.network.RetrofitService.*;

import android.text.TextUtils;
import android.util.Pair;

import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.AgreementNoticeResult;
import com.melvetor.medical.bean.AppModuleResult;
import com.melvetor.medical.bean.ApplicationDetailResult;
import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.bean.DoctorInfoResult;
import com.melvetor.medical.bean.FavoriteDoctorResult;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.bean.HomepageFunctionResult;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.bean.MessageListResult;
import com.melvetor.medical.bean.MyTenantResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegionResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.ServiceCountResult;
import com.melvetor.medical.bean.SysUserResult;
import com.melvetor.medical.bean.TenantResult;
import com.melvetor.medical.bean.UpdatePhoneResult;
import com.melvetor.medical.bean.UpdateRealNameResult;
import com.melvetor.medical.bean.doctor.ArticleListResult;
import com.melvetor.medical.bean.doctor.VideoListResult;
import com.melvetor.medical.bean.joinTenantResult;
import com.melvetor.medical.bean.mall.FavoriteMerchantResult;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.bean.mall.ViewRecordListResult;
import com.melvetor.medical.bean.user.UserProfileResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Holds no instance state, so every request is started through a static method and nothing ties
 * one call to another. A caller that needs results in sequence must chain the next call from
 * inside the previous callback.
 */
public class UserApi {
    /**
     * 登录
     *   query type {@link #LOGIN_TYPE_PASSWORD #LOGIN_TYPE_SMSCODE #LOGIN_TYPE_QQ_LOGIN #LOGIN_TYPE_WX_LOGIN}
     *   --------------  write  ------------------
     *   loginType           登录方式 smsCode（验证码登录）/password（账号密码登录）/ QQLogin登录 / WXLogin登录/bindQQLogin绑定并登录 bindWXLogin 绑定并登录
     *   wxCode              用于获取OPENID和UNIONID
     *   smsCode             短信验证码
     *   username            用户名
     *   password            密码
     *   wxOpenid            用户标识
     *   phone               手机号码
     *   appType             1客户端(APP)
     *   deviceType          1 android
     *   --------------------------------------------
     *   return  {@link LoginResult}
     */
    static final int APP_TYPE_USER = 1;
    /**
     * These two codes are added to the body of every login and bind-and-login request;
     * resetPassword sends only appType, and no other method uses either code.
     */
    static final int DEVICE_TYPE_ANDROID = 1;
    /**
     * These strings are sent as the loginType field. The plain login methods fix their own type,
     * while the two third-party methods accept one of them from the caller and use it to pick the
     * id fields.
     */
    public static final String LOGIN_TYPE_SMSCODE = "smsCode",
            LOGIN_TYPE_PASSWORD = "password",
            LOGIN_TYPE_QQ_LOGIN = "QQLogin",
            LOGIN_TYPE_WX_LOGIN = "WXLogin",
            LOGIN_TYPE_BIND_QQ_LOGIN = "bindQQLogin",
            LOGIN_TYPE_BIND_WX_LOGIN = "bindWXLogin";

    /**
     * 密码登录
     *
     * @param username
     * @param password
     * @param callback
     */
    public static void loginByPassword(String username, String password, JsonCallback<BaseResult<LoginResult>> callback) {
        // A HashMap is enough because Gson produces the JSON text, so key order does not matter
        // here. All four login methods post to URL_OAUTH_LOGIN and differ only in the fields they
        // add.
        Map<String, Object> params = new HashMap<>();
        params.put("loginType", LOGIN_TYPE_PASSWORD);//密码登录
        params.put("appType", APP_TYPE_USER);//用户客户端
        params.put("deviceType", DEVICE_TYPE_ANDROID);//android设备类型
        params.put("username", username);
        params.put("password", password);
        // Passes a JSON string to upJson; the TreeMap-based methods further down use the
        // JSONObject overload instead. Both overloads send the map's entries as the JSON request
        // body.
        PostRequest<BaseResult<LoginResult>> req = OkGo.<BaseResult<LoginResult>>post(URL_OAUTH_LOGIN).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 短信验证码登录
     *
     * @param phone
     * @param smsCode
     * @param callback
     */
    public static void loginByCode(String phone, String smsCode, JsonCallback<BaseResult<LoginResult>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginType", LOGIN_TYPE_SMSCODE);//验证码登录
        params.put("appType", APP_TYPE_USER);//用户客户端
        params.put("deviceType", DEVICE_TYPE_ANDROID);//android设备类型
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        PostRequest<BaseResult<LoginResult>> req = OkGo.<BaseResult<LoginResult>>post(URL_OAUTH_LOGIN).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 使用第三方登录（QQ/微信）
     *
     * @param loginType 登录方式 {@link #LOGIN_TYPE_QQ_LOGIN #LOGIN_TYPE_WX_LOGIN}
     * @param openid
     * @param wxCode
     * @param callback
     */
    public static void loginByThirdPlatform(String loginType, String openid, String wxCode, JsonCallback<BaseResult<LoginResult>> callback) {
        // loginType must not be null, because equals is called on it before anything else is put
        // into the map.
        Map<String, Object> params = new HashMap<>();

        // For QQ the openid is added even when it is empty or null; only the WeChat branch checks
        // for empty values.
        if (loginType.equals(LOGIN_TYPE_QQ_LOGIN)) {
            params.put("qqOpenid", openid);
        }
        // WeChat skips empty values through TextUtils.isEmpty. For example, an empty openid with
        // wxCode "abc" yields a body holding wxCode, loginType, appType and deviceType, and no
        // wxOpenid.
        if (loginType.equals(LOGIN_TYPE_WX_LOGIN)) {
            if (!TextUtils.isEmpty(openid)) {
                params.put("wxOpenid", openid);
            }
            if (!TextUtils.isEmpty(wxCode)){
                params.put("wxCode", wxCode);
            }
        }

        // Any loginType other than the QQ or WeChat login constants falls through both branches.
        // It is still sent, but the body then carries no third-party id at all.
        params.put("loginType", loginType);
        params.put("appType", APP_TYPE_USER);//用户客户端
        params.put("deviceType", DEVICE_TYPE_ANDROID);//android设备类型
        PostRequest<BaseResult<LoginResult>> req = OkGo.<BaseResult<LoginResult>>post(URL_OAUTH_LOGIN).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 绑定手机号
     *
     * @param loginType 登录方式 {@link #LOGIN_TYPE_BIND_QQ_LOGIN  #LOGIN_TYPE_BIND_WX_LOGIN}
     * @param openid
     * @param wxCode
     * @param phone
     * @param smsCode
     * @param callback
     */
    public static void loginAndBindPhoneByThirdPlatform(String loginType, String openid, String wxCode, String phone, String smsCode, JsonCallback<BaseResult<LoginResult>> callback) {
        Map<String, Object> params = new HashMap<>();

        // Only the two bind constants match here. Passing LOGIN_TYPE_QQ_LOGIN or
        // LOGIN_TYPE_WX_LOGIN to this method therefore sends the phone and SMS code with no
        // third-party id.
        if (loginType.equals(LOGIN_TYPE_BIND_QQ_LOGIN)) {
            params.put("qqOpenid", openid);
        }
        if (loginType.equals(LOGIN_TYPE_BIND_WX_LOGIN)) {
            if (!TextUtils.isEmpty(openid)) {
                params.put("wxOpenid", openid);
            }
            if (!TextUtils.isEmpty(wxCode)){
                params.put("wxCode", wxCode);
            }
        }

        params.put("appType", APP_TYPE_USER);//用户客户端
        params.put("deviceType", DEVICE_TYPE_ANDROID);//android设备类型
        // phone and smsCode are added on every path, whatever loginType is, so the server receives
        // the phone to bind together with its verification code.
        params.put("loginType", loginType);
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        PostRequest<BaseResult<LoginResult>> req = OkGo.<BaseResult<LoginResult>>post(URL_OAUTH_LOGIN).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 获取当前用户信息
     *   ----------------- read  ------------------
     *   {@link RetrofitService#URL_USER_PROFILE}
     *   -----------------------------------------
     */
    public static void getUserProfile(JsonCallback<BaseResult<UserProfileResult>> callback) {
        // A plain GET with no parameters; OkGo.get infers the generic type from the assignment
        // target.
        GetRequest<BaseResult<UserProfileResult>> req = OkGo.get(URL_USER_PROFILE);
        req.execute(callback);
    }

    /**
     * 我的服务 获各项数量
     * return   {@link ServiceCountResult}
     */
    public static void getServicesCount(JsonCallback<BaseResult<ServiceCountResult>> callback) {
        // Like getUserProfile, this is a parameterless GET whose typed result goes straight to the
        // callback.
        GetRequest<BaseResult<ServiceCountResult>> req = OkGo.get(URL_USER_SERVICES_COUNT);
        req.execute(callback);
    }

    /**
     * 重置密码
     *     ==================== read ========================
     *     {@link RetrofitService#URL_USER_PASSWORD}
     *     ==================================================
     *     appType --     1用户客户端
     *     code    --     验证码
     *     password --     新密码
     *     phone --     手机号码
     */
    public static void resetPassword(String phone,String code, String password, JsonCallback<BaseResult<String>> callback) {
        // This method names the verification code "code", whereas the login methods call it
        // "smsCode". It sends appType but no deviceType, and uses PUT rather than POST.
        Map<String, Object> params = new HashMap<>();
        params.put("appType", APP_TYPE_USER);
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_USER_PASSWORD).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 实名认证
     *
     * @param name
     * @param idcard
     * @param callback
     */
    public static void authorizeRealName(String name, String idcard, JsonCallback<BaseResult<String>> callback) {
//        name 真实名称
//        idcard 身份证号码
        Map<String, Object> params = new TreeMap<>();
        // A TreeMap keeps keys sorted, so the JSON lists idcard before name. The same holds in
        // every TreeMap-based body below.
        params.put("name", name);
        params.put("idcard", idcard);
        // JSONObject copies the map's entries, and upJson(JSONObject) sends them as the JSON body.
        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_REALNAME_AUTHENTICATION).upJson(content);
        req.execute(callback);
    }

    /**
     * 完善基本资料
     *
     * @param realname
     * @param gender
     * @param birthday
     * @param callback
     */
    public static void completeBasicInfo(String realname, int gender, long birthday, JsonCallback<BaseResult<String>> callback) {
//          realname 真实名称
//          gender   性别
//          birthday 出生日期
        Map<String, Object> params = new TreeMap<>();
        // Because the TreeMap sorts its keys, the body comes out as birthday, gender, realname.
        // The int gender and the long birthday stay numbers in the JSON rather than strings.
        params.put("realname", realname);
        params.put("gender", gender);
        params.put("birthday", birthday);
        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_COMPLETE_BASIC_INFO).upJson(content);
        req.execute(callback);
    }

    /**
     * 个人中心账户信息
     *    ==================== read ========================
     *    成功后{@link AccountInfoResult}
     *    ==================================================
     *   {@link RetrofitService#URL_ACCOUNT_INFO}
     *
     * @param callback
     */
    public static void getAccountInfo(DialogJsonCallback<BaseResult<AccountInfoResult>> callback) {
        // Takes a DialogJsonCallback rather than a JsonCallback, as do the three update methods
        // that follow. Otherwise it is a plain parameterless GET.
        GetRequest<BaseResult<AccountInfoResult>> req = OkGo.get(URL_ACCOUNT_INFO);
        req.execute(callback);
    }

    /**
     * 修改真实姓名
     *
     * @param realname
     */
    public static void updateRealName(String realname, DialogJsonCallback<BaseResult<UpdateRealNameResult>> callback) {


        Map<String, Object> params = new TreeMap<>();
        // The key here is "realname"; updateUserName below sends "userName" to a different URL,
        // and the two are not interchangeable.
        params.put("realname", realname);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<UpdateRealNameResult>> req = OkGo.<BaseResult<UpdateRealNameResult>>put(URL_EDITREALNAME).upJson(content);
        req.execute(callback);
    }
    /**
     * 修改昵称
     *
     * @param userName
     */
    public static void updateUserName(String userName, DialogJsonCallback<BaseResult<UpdateRealNameResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // The body holds the single field userName.
        params.put("userName", userName);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<UpdateRealNameResult>> req = OkGo.<BaseResult<UpdateRealNameResult>>put(URL_EDITUSERNAME).upJson(content);
        req.execute(callback);
    }

    /**
     * 修改手机号
     * @param phone
     * @param code
     * @param callback
     */
    public static void updatePhone(String phone, String code, DialogJsonCallback<BaseResult<UpdatePhoneResult>> callback) {


        Map<String, Object> params = new TreeMap<>();
        // Sorted key order gives {"code":…, "phone":…}. The phone and its verification code travel
        // together in one PUT.
        params.put("phone", phone);
        params.put("code", code);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<UpdatePhoneResult>> req = OkGo.<BaseResult<UpdatePhoneResult>>put(URL_EDITPHONE).upJson(content);
        req.execute(callback);

    }


    /**
     * 用户查询就诊人
     * @param callback
     */
    public static void getPatientList(JsonCallback<BaseResult<PatientListResult>> callback){
        // Returns a single PatientListResult, not a List, so the server's list wrapper comes back
        // as one object.
        GetRequest<BaseResult<PatientListResult>> req = OkGo.get(URL_QUERY_PATIENT);
        req.execute(callback);
    }

    /**
     * 根据就诊人id获取就诊人信息
     * @param patientId
     * @param callback
     */
    public static void getPatientById(String patientId,JsonCallback<BaseResult<PatientResult>> callback){

        // The id goes into the path. For patientId "7" the URL is the URL_QUERY_ID_PATIENT prefix
        // followed by "7/detail", so the prefix must end where the id should begin.
        GetRequest<BaseResult<PatientResult>> req = OkGo.get(URL_QUERY_ID_PATIENT + patientId + "/detail");
        req.execute(callback);
    }

    /**
     * 用户修改就诊人信息
     * @param patientId
     * @param patientPhone
     * @param code
     * @param defaultFlag
     */
    public static void updatePatient(String patientId,String patientPhone,String code,int defaultFlag,JsonCallback<BaseResult<String>> callback){


        Map<String, Object> params = new TreeMap<>();
        // createDwellerId is not a parameter. It is read from CacheManager.getUserId when the
        // method runs, so the body carries whatever user id is cached at that moment.
        params.put("createDwellerId", CacheManager.getUserId());
        params.put("patientId", patientId);
        params.put("patientPhone", patientPhone);
        params.put("code", code);
        // The int is sent under the key patientDefault, the same key updatePatientDetail and
        // addPatient use.
        params.put("patientDefault", defaultFlag);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_UPDATE_PATIENT).upJson(content);
        req.execute(callback);
    }


    /**
     * 用户修改就诊人信息
     * @param patientId
     * @param realName
     * @param patientPhone
     * @param patientIdcard
     * @param homeAddress
     * @param companyName
     * @param patientDefault
     * @param callback
     */
    public static void updatePatientDetail(String patientId, String realName, String patientIdcard,String patientPhone, String homeAddress, String companyName,int patientDefault, String province, String city, String area, JsonCallback<BaseResult<String>> callback){


        // This method and updatePatient both PUT to URL_UPDATE_PATIENT but send different field
        // sets. This one has no createDwellerId or code, and adds name, id card, address, company
        // and the optional region fields.
        Map<String, Object> params = new TreeMap<>();
        params.put("patientId", patientId);
        params.put("realName", realName);
        params.put("patientIdcard", patientIdcard);
        params.put("patientPhone", patientPhone);
        params.put("homeAddress", homeAddress);
        params.put("companyName", companyName);
        params.put("patientDefault", patientDefault);

        // Only null region values are left out; an empty string is still sent. The fields from
        // patientId to patientDefault are put unconditionally, even when null.
        if (province != null){
            params.put("province",province);
        }
        if (city != null){
            params.put("city",city);
        }
        if (area != null){
            params.put("area",area);
        }

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_UPDATE_PATIENT).upJson(content);
        req.execute(callback);
    }



    /**
     * 用户删除就诊人信息
     * @param patientId
     * @param callback
     */
    public static void deletePatient(String patientId,JsonCallback<BaseResult<String>> callback){
        // Sends a DELETE with the id appended directly to the URL and no body. For patientId "9",
        // the URL is URL_DELETE_PATIENT immediately followed by "9".
        OkGo.<BaseResult<String>>delete(URL_DELETE_PATIENT + patientId)
                .execute(callback);
    }


    /**
     * 添加用户就诊人
     * @param patientDefault
     * @param realName
     * @param patientIdcard
     * @param patientPhone
     * @param homeAddress
     * @param companyName
     * @param callback
     */
    public static void addPatient(int patientDefault,String realName,String patientIdcard,String patientPhone, String homeAddress, String companyName, String province, String city, String area, JsonCallback<BaseResult<String>> callback){

        // Adding a patient uses POST to URL_ADD_PATIENT, while both update methods use PUT to
        // URL_UPDATE_PATIENT.
        Map<String, Object> params = new TreeMap<>();
        params.put("patientDefault", patientDefault);
        params.put("realName", realName);
        params.put("patientIdcard", patientIdcard);
        params.put("patientPhone", patientPhone);
        // Besides the three region fields, homeAddress and companyName are also left out when null
        // here, whereas updatePatientDetail always sends them. patientDefault, realName,
        // patientIdcard and patientPhone are always put.
        if (homeAddress != null){
            params.put("homeAddress", homeAddress);
        }
        if (companyName != null){
            params.put("companyName", companyName);
        }
        if (province != null){
            params.put("province",province);
        }
        if (city != null){
            params.put("city",city);
        }
        if (area != null){
            params.put("area",area);
        }

        JSONObject content = new JSONObject(params);
        PostRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>post(URL_ADD_PATIENT).upJson(content);

        req.execute(callback);
    }

    /**
     * 添加就诊人时验证身份证和姓名是否存在（健康档案）
     * @param idcard
     * @param realname
     * @param callback
     */
    public static void getOfPatientExist(String idcard , String realname,JsonCallback<BaseResult<CheckIDCardResult>> callback){
        // Map<String, String> matches the params(Map) overload of the GET request, so idcard and
        // realname travel in the query string rather than in a body.
        Map<String, String> params = new TreeMap<>();
        params.put("idcard", idcard);
        params.put("realname", realname);

        GetRequest<BaseResult<CheckIDCardResult>> req = OkGo.<BaseResult<CheckIDCardResult>>get(URL_QUERYOFPATIENTEXIST).params(params);

        req.execute(callback);
    }

    /**
     * 修改就诊人手机号
     * @param id
     * @param phone
     * @param code
     * @param callback
     */
    public static void updatePatientPhone(String id , String phone, String code,JsonCallback<BaseResult<String>> callback){

        Map<String, Object> params = new TreeMap<>();
        // The phone goes under "phone" here, whereas updatePatient sends it as "patientPhone" to a
        // different URL.
        params.put("patientId", id);
        params.put("phone", phone);
        params.put("code", code);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_UPDATEOFPATIENTPHONE).upJson(content);
        req.execute(callback);
    }


    /**
     * 转移家庭成员
     * @param dwellerTenantId
     * @param relation
     * @param callback
     */
    public static void transferFamily(String dwellerTenantId, int relation, JsonCallback<BaseResult<String>> callback){
        Map<String, Object> params = new TreeMap<>();
        // The dwellerTenantId argument is sent under the key "id", with relation as a JSON number.
        params.put("id", dwellerTenantId);
        params.put("relation", relation);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_PATIENTTRANSFERFAMILY).upJson(content);
        req.execute(callback);
    }


    /**
     * 电话号码重复校验
     * @param id
     * @param phone
     * @param code
     * @param dwellerId
     * @param callback
     */
    public static void phoneVerification(String id,String phone,String code,String dwellerId,JsonCallback<BaseResult<String>> callback){

        // All four fields are sent even when null, as a POST. The body orders them code,
        // dwellerId, id, phone.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("phone", phone);
        params.put("code", code);
        params.put("dwellerId", dwellerId);

        JSONObject content = new JSONObject(params);
        PostRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>post(URL_PHONEVERIFICATION).upJson(content);
        req.execute(callback);
    }


    /**
     * 姓名身份证校验
     * @param id
     * @param realName
     * @param idcard
     * @param callback
     */
    public static void realNameVerification(String id, String realName ,String idcard,JsonCallback<BaseResult<String>> callback){
        // The realName argument is sent under the lowercase key "realname", matching
        // getOfPatientExist and updateRealName rather than the patient methods' "realName".
        Map<String, Object> params = new TreeMap<>();
        params.put("realname", realName);
        params.put("idcard", idcard);
        params.put("id", id);

        JSONObject content = new JSONObject(params);
        PostRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>post(URL_REALNAMEVERIFICATION).upJson(content);
        req.execute(callback);
    }

    /**
     * 申请加入租户和小区
     * {@link joinTenantResult}
     * @param tenantId  租户ID
     * @param regionId 小区ID
     * @param homeProvince 家庭住址省
     * @param homeCity 家庭住址市
     * @param homeArea 家庭住址区
     * @param nation 民族
     * @param politicalStatus 政治面貌 中共党员 103 / 民主党派  104 /九三学社  105/农工民主党  106/致公党   107 /群众   108/共青团员   109
     * @param callback
     */
    public static void joinTenant(Long tenantId, String regionId, String homeProvince , String homeCity, String homeArea, String nation, int politicalStatus, JsonCallback<BaseResult<joinTenantResult>> callback){
        Map<String, Object> params = new TreeMap<>();
        // tenantId is a boxed Long, so a null can reach the TreeMap, which accepts null values.
        // politicalStatus is sent as the int code listed in the javadoc.
        params.put("tenantId", tenantId);
        params.put("regionId", regionId);
        params.put("homeProvince", homeProvince);
        params.put("homeCity", homeCity);
        params.put("homeArea", homeArea);
        params.put("nation", nation);
        params.put("politicalStatus", politicalStatus);

        JSONObject content = new JSONObject(params);
        PostRequest<BaseResult<joinTenantResult>> req = OkGo.<BaseResult<joinTenantResult>>post(URL_APPLYJOINTENANTANDREGION).upJson(content);
        req.execute(callback);
    }


    /**
     * 查询租户和小区申请详情
     * {@link com.melvetor.medical.bean.ApplicationDetailResult}
     * @param applicationId
     * @param callback
     */
    public static void getApplicationDetail(String applicationId,JsonCallback<BaseResult<ApplicationDetailResult>> callback){

        // The application id is appended to the path with no separator and no query parameters.
        GetRequest<BaseResult<ApplicationDetailResult>> req = OkGo.<BaseResult<ApplicationDetailResult>>get(URL_APPLICATIONDETAIL + applicationId);
        req.execute(callback);
    }


    /**
     * 删除租户和小区申请
     * @param applicationId
     * @param callback
     */
    public static void deleteApplication(String applicationId,JsonCallback<BaseResult<String>> callback){
        // Same pattern as deletePatient: a DELETE whose id is appended to the URL, with no body.
        OkGo.<BaseResult<String>>delete(URL_DELETEAPPLICATION + applicationId)
                .execute(callback);
    }

    /**
     * 修改租户和小区申请
     * @param tenantId
     * @param applicationId
     * @param regionId
     * @param homeProvince
     * @param homeCity
     * @param homeArea
     * @param nation
     * @param politicalStatus
     * @param callback
     */
    public static void editApplication(long tenantId, String applicationId, String regionId, String homeProvince , String homeCity, String homeArea, String nation, int politicalStatus, JsonCallback<BaseResult<joinTenantResult>> callback){

        // Sends the same fields as joinTenant plus applicationId, but uses PUT to
        // URL_EDITAPPLICATION rather than POST. tenantId here is a primitive long, so it cannot be
        // null.
        Map<String, Object> params = new TreeMap<>();
        params.put("tenantId", tenantId);
        params.put("applicationId", applicationId);
        params.put("regionId", regionId);
        params.put("homeProvince", homeProvince);
        params.put("homeCity", homeCity);
        params.put("homeArea", homeArea);
        params.put("nation", nation);
        params.put("politicalStatus", politicalStatus);

        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<joinTenantResult>> req = OkGo.<BaseResult<joinTenantResult>>put(URL_EDITAPPLICATION).upJson(content);
        req.execute(callback);
    }

    
    

    /**
     * 退出租户
     * @param tenantId  租户Id
     * @param callback
     */
    public static void quitTenant(long tenantId,JsonCallback<BaseResult<String>> callback){
        Map<String, Object> params = new TreeMap<>();
        // quitTenant and switchDwellerTenant both send a body containing only tenantId; only the
        // URL tells the two actions apart.
        params.put("tenantId", tenantId);
        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_DWELLERQUITTENANT).upJson(content);
        req.execute(callback);
    }


    /**
     * 查询用户参与的所有租户
     * @param callback
     */
    public static void getAllDwellerTenant(JsonCallback<BaseResult<List<MyTenantResult>>> callback){
        // Unlike the patient lists, the payload here is typed as a List of MyTenantResult.
        GetRequest<BaseResult<List<MyTenantResult>>> req = OkGo.<BaseResult<List<MyTenantResult>>>get(URL_LISTALLDWELLERTENANT);
        req.execute(callback);
    }

    /**
     * 切换租户
     * @param tenantId 租户ID
     * @param callback
     */
    public static void switchDwellerTenant(long tenantId,JsonCallback<BaseResult<String>> callback){
        Map<String, Object> params = new TreeMap<>();
        // Works the same as quitTenant, but PUTs to the switch URL.
        params.put("tenantId", tenantId);
        JSONObject content = new JSONObject(params);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_CHECKOUTDWELLERTENANT).upJson(content);
        req.execute(callback);
    }


    /**
     * 查询所有租户及用户在各租户中的状态，会拉取所有租户信息
     * @param callback 租户集合
     */
    public static void getAllTenantAndDwellerStatus(JsonCallback<BaseResult<List<TenantResult>>> callback){
        // Takes no parameters, so the whole tenant list comes back in one response.
        GetRequest<BaseResult<List<TenantResult>>> req = OkGo.<BaseResult<List<TenantResult>>>get(URL_LISTALLTENANTANDDWELLERSTATUS);
        req.execute(callback);
    }


    /**
     * 小区选择租户选择地区查询 租户，根据父地区查询下属地区
     *    {@link com.melvetor.medical.bean.RegionResult}
     * @param tenantId  租户ID
     * @param pid  父地区ID
     * @param callback 地区集合
     */
    public static void getTenantRegionByPid(Long tenantId, String pid,JsonCallback<BaseResult<List<RegionResult>>> callback){
        Map<String, String> params = new TreeMap<>();
        // tenantId is optional and is converted with String.valueOf because the map holds strings;
        // for example, 12 becomes "12". pid is always put, even when null.
        if (tenantId!=null){
            params.put("tenantId",String.valueOf(tenantId));
        }
        params.put("pid", pid);
        GetRequest<BaseResult<List<RegionResult>>> req = OkGo.<BaseResult<List<RegionResult>>>get(URL_LISTTENANTREGIONBYPID).params(params);

        req.execute(callback);
    }


    /**
     * 查询租户家庭列表
     * @param callback
     */
    public static void getFamilyList(JsonCallback<BaseResult<PatientListResult>> callback){
        // Reuses the PatientListResult type of getPatientList, so the same parsing serves both
        // lists.
        GetRequest<BaseResult<PatientListResult>> req = OkGo.<BaseResult<PatientListResult>>get(URL_QUERYFAMILYLIST);
        req.execute(callback);
    }


    /**
     * 绑定qq
     * @param qqNickname
     * @param qqOpenid
     * @param callback
     */
    public static void bindQQ(String qqNickname,String qqOpenid, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Uses a TreeMap but serializes it with GsonUtils, so the body is a JSON string like the
        // login methods rather than a JSONObject.
        params.put("qqNickname", qqNickname);
        params.put("qqOpenid", qqOpenid);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_BIND_QQ).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 绑定微信
     * @param wxNickname
     * @param wxOpenid
     * @param wxUnionid
     * @param callback
     */
    public static void bindWX(String wxNickname,String wxOpenid,String wxUnionid, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // All three WeChat fields are put whatever their values, including wxUnionid.
        params.put("wxNickname", wxNickname);
        params.put("wxOpenid", wxOpenid);
        params.put("wxUnionid", wxUnionid);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_BIND_WX).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     *查询医生主页信息
     *  --------- read----------------
     *   doctorId 医生ID
     *   {@link DoctorInfoResult}
     *
     * {@link RetrofitService#URL_DOCTOR_HOMEINFO}
     */
    public static void getDoctorInfo(String doctorId,JsonCallback<BaseResult<DoctorInfoResult>> callback) {
        // doctorId goes in the query string through the single-pair params overload.
        GetRequest<BaseResult<DoctorInfoResult>> req = OkGo.<BaseResult<DoctorInfoResult>>get(URL_DOCTOR_HOMEINFO).params("doctorId",doctorId);
        req.execute(callback);
    }

    /**
     * 保存收藏【收藏/取消收藏】 wrt:医院/商品/药品/视频/文章/药店/医生
     *   ----------------------- read  -----------------------
     *   favoriteType 查询类别：  医院:5 医生:10  商品:20  药店:30  视频:50  文章:60
     *   associationId 该参数依据 favoriteType:   医院id/医生id/商品id/药品编码/药店id/视频id/文章id
     *   --------------------------------------------------
     *
     *   {@link  RetrofitService#URL_FAVORITE_SAVE}
     * @param favoriteType    查询类别 医院:5 / 医生:10  / 商品:20 /  药店:30 /视频:50/ 文章:60
     * @param associationId   医院id/医生id/商品id/药品编码/药店id/视频id/文章id
     * @param callback
     */
    public static void saveFavorite(int favoriteType,String associationId,JsonCallback<BaseResult<String>> callback){
        // Both collecting and uncollecting go through this one PUT; the body holds only the
        // numeric favoriteType and the associationId.
        Map<String, Object> params = new TreeMap<>();
        params.put("favoriteType", favoriteType);
        params.put("associationId", associationId);
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_FAVORITE_SAVE).upJson(GsonUtils.toJson(params));
        req.execute(callback);
    }

    /**
     * 查询收藏状态 wrt:医院/商品/药品/视频/文章/药店/医生
     *
     * {@link RetrofitService#URL_FAVORITE_COLLECTSTATE}
     *
     * @param favoriteType  关联id类型 医院:5 / 医生:10  / 商品:20 /  药店:30 /视频:50/ 文章:60
     * @param associationId  医院id/医生id/商品id/药品编码/药店id/视频id/文章id
     * @param callback  成功：已收藏时记录Id 失败：未收藏返回0
     */
    public static void getFavoriteStatus(int favoriteType, String associationId, JsonCallback<BaseResult<Integer>> callback){
        // The id goes in the path and the type in the query. For a doctor, associationId "42" with
        // favoriteType 10 yields the URL_FAVORITE_COLLECTSTATE prefix plus "42", with
        // favoriteType=10 added as a query parameter.
        GetRequest<BaseResult<Integer>> req = OkGo.<BaseResult<Integer>>get(URL_FAVORITE_COLLECTSTATE + associationId).params("favoriteType",favoriteType);
        req.execute(callback);
    }

    /**
     * 获取收藏列表
     *
     * {@link RetrofitService#URL_FAVORITE_LIST}
     *
     * 查询类别： 医院:5 / 医生:10  / 商品:20 /  药店:30 /视频:50/ 文章:60
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void getFavoriteHospitalList(int page,int pageSize, JsonCallback<BaseResult<List<RegisterHospitalResult>>> callback){
        // Every favorites list shares URL_FAVORITE_LIST and differs only in queryType and result
        // type. Code 5 here matches the hospital code in saveFavorite's list.
        GetRequest<BaseResult<List<RegisterHospitalResult>>> req = OkGo.<BaseResult<List<RegisterHospitalResult>>>get(URL_FAVORITE_LIST).params("pageNum", page).params("pageSize", pageSize).params("queryType",5);
        req.execute(callback);
    }
    /**
     * Same request as the hospital list, with queryType 10 for doctors, parsed into
     * FavoriteDoctorResult items.
     */
    public static void getFavoriteDoctorList(int page,int pageSize, JsonCallback<BaseResult<List<FavoriteDoctorResult>>> callback){
        GetRequest<BaseResult<List<FavoriteDoctorResult>>> req = OkGo.<BaseResult<List<FavoriteDoctorResult>>>get(URL_FAVORITE_LIST).params("pageNum", page).params("pageSize", pageSize).params("queryType",10);
        req.execute(callback);
    }

    /**
     * {@link com.melvetor.medical.bean.doctor.ArticleListResult}
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void getFavoriteArticleList(int page,int pageSize, JsonCallback<BaseResult<List<ArticleListResult>>> callback){
        // queryType 60 selects articles, and the page fields are the ones the caller supplies.
        GetRequest<BaseResult<List<ArticleListResult>>> req = OkGo.<BaseResult<List<ArticleListResult>>>get(URL_FAVORITE_LIST).params("pageNum", page).params("pageSize", pageSize).params("queryType",60);
        req.execute(callback);
    }

    /**
     * {@link com.melvetor.medical.bean.doctor.VideoListResult}
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void getFavoriteVideoList(int page,int pageSize, JsonCallback<BaseResult<List<VideoListResult>>> callback){
        // queryType 50 selects videos.
        GetRequest<BaseResult<List<VideoListResult>>> req = OkGo.<BaseResult<List<VideoListResult>>>get(URL_FAVORITE_LIST).params("pageNum", page).params("pageSize", pageSize).params("queryType",50);
        req.execute(callback);
    }

    public static void getFavoriteProductList(JsonCallback<BaseResult<List<ProductListResult>>> callback){
        // Paging is fixed at page 1 with size 1000, so one request returns up to 1000 goods
        // favorites and nothing past that.
        GetRequest<BaseResult<List<ProductListResult>>> req = OkGo.<BaseResult<List<ProductListResult>>>get(URL_FAVORITE_LIST).params("pageNum", 1).params("pageSize", 1000).params("queryType",20);
        req.execute(callback);
    }

    public static void getFavoriteMerchantList(JsonCallback<BaseResult<List<FavoriteMerchantResult>>> callback){
        // The same fixed single page, with queryType 30 for pharmacies, parsed into
        // FavoriteMerchantResult.
        GetRequest<BaseResult<List<FavoriteMerchantResult>>> req = OkGo.<BaseResult<List<FavoriteMerchantResult>>>get(URL_FAVORITE_LIST).params("pageNum", 1).params("pageSize", 1000).params("queryType",30);
        req.execute(callback);
    }

    /**
     * 浏览记录
     * @param callback
     */
    public static void getViewRecordList(JsonCallback<BaseResult<List<ViewRecordListResult>>> callback){
        // A parameterless GET; the record list goes straight to the callback.
        GetRequest<BaseResult<List<ViewRecordListResult>>> req = OkGo.<BaseResult<List<ViewRecordListResult>>>get(URL_MALL_PRODUCTVIEWRECORD);
        req.execute(callback);
    }


    /**
     * 修改用户消息已读状态
     * @param id
     * @param callback
     */
    public static void updateMessageStatus(String id,JsonCallback<BaseResult<String>> callback){
        // The message id is appended to the URL, and the PUT carries no body.
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_MESSAGE_READ+ id);
        req.execute(callback);
    }

    /**
     * 用户分页展示消息记录
     * @param callback
     */
    public static void getMessageList(int pageNum, JsonCallback<BaseResult<List<MessageListResult>>> callback){
        // The page size is fixed at 20, so page n covers items 20(n−1)+1 through 20n; for example,
        // page 3 yields items 41 to 60.
        GetRequest<BaseResult<List<MessageListResult>>> req = OkGo.<BaseResult<List<MessageListResult>>>get(URL_MESSAGE_PAGE).params("pageNum",pageNum).params("pageSize", 20);
        req.execute(callback);
    }

    /**
     * 用户消息数量(未读)
     * @param callback
     */
    public static void getMessageCount(JsonCallback<BaseResult<Integer>> callback){
        // The unread count comes back as an Integer payload.
        GetRequest<BaseResult<Integer>> req = OkGo.<BaseResult<Integer>>get(URL_MESSAGE_MESSAGESAMOUNT);
        req.execute(callback);
    }

    /**
     * app端功能列表
     */
    public static void getAppModuleList(int tenantId, JsonCallback<BaseResult<List<AppModuleResult>>> callback) {
        // Sends the tenant id together with the installed app's versionCode, read through
        // AppUtils.getAppVersionCode at call time.
        GetRequest<BaseResult<List<AppModuleResult>>> req = OkGo.<BaseResult<List<AppModuleResult>>>get(URL_TENANT_APP_MODULE_LIST).params("tenantId", tenantId).params("versionCode", AppUtils.getAppVersionCode());
        req.execute(callback);
    }

    /**
     * 获取首页展示功能
     */
    public static void getHomepageFunctionList(JsonCallback<BaseResult<HomepageFunctionResult>> callback) {
        // Sends only the app's versionCode, with no tenant id.
        GetRequest<BaseResult<HomepageFunctionResult>> req = OkGo.<BaseResult<HomepageFunctionResult>>get(URL_TENANT_APP_HOMELIST).params("versionCode", AppUtils.getAppVersionCode());
        req.execute(callback);
    }

    /**
     * 获取隐私政策协议状态
     * @param callback
     */
    public static void getAgreementStatus(JsonCallback<BaseResult<AgreementNoticeResult>> callback) {
        // A parameterless GET whose result is parsed into AgreementNoticeResult.
        GetRequest<BaseResult<AgreementNoticeResult>> req = OkGo.get(URL_USER_AGREEMENT_NOTICE);
        req.execute(callback);
    }

    /**
     * 用户点击同意
     */
    public static void agree(JsonCallback<BaseResult<String>> callback) {
        // A PUT with no body; the generic type is inferred from the assignment target.
        PutRequest<BaseResult<String>> req = OkGo.put(URL_USER_AGREEMENT);
        req.execute(callback);
    }

    /**
     * 根据手机号查询人员信息
     */
    public static void searchUserByPhone(String phone, JsonCallback<BaseResult<SysUserResult>> callback) {
        // The phone goes in the query string, and the result is parsed into SysUserResult.
        GetRequest<BaseResult<SysUserResult>> req = OkGo.<BaseResult<SysUserResult>>get(URL_USER_SEARCH_BY_PHONE).params("phone", phone);
        req.execute(callback);
    }

    /**
     * 获取所有管理人员
     */
    public static void getAllAdmin(JsonCallback<BaseResult<List<FenceAllAdminResult>>> callback) {
        // Requests page 1 with size 10000, so a single call returns up to 10000 administrators.
        GetRequest<BaseResult<List<FenceAllAdminResult>>> req = OkGo.<BaseResult<List<FenceAllAdminResult>>>get(URL_USER_ADMIN_PAGE).params("pageNum", 1).params("pageSize", 10000);
        req.execute(callback);
    }

    /**
     * 注销账号
     */
    public static void deleteAccount(JsonCallback<BaseResult<String>> callback) {
        // A bodiless PUT to the logoff URL; the outcome arrives only through the callback.
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_USER_LOGOFF);
        req.execute(callback);
    }

    /**
     * 更新邀请码
     */
    public static void updateInviteCode(String code, JsonCallback<BaseResult<String>> callback) {
        // MapUtils.newHashMap with one Pair builds a single-entry map, so the body is
        // {"invitedBy": code}.
        PutRequest<BaseResult<String>> req = OkGo.<BaseResult<String>>put(URL_USER_LAST_LOGIN_AND_INVITED).upJson(GsonUtils.toJson(MapUtils.newHashMap(Pair.create("invitedBy", code))));
        req.execute(callback);
    }
}
