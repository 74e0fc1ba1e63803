/*
 * Sends the login, account-binding and verification-code requests. The three login methods post
 * form parameters, not JSON, to the same token path and differ only in grant_type and the
 * credential fields. Every login request carries the same client_id and client_secret pair. The
 * binding and code methods instead wrap a TreeMap in an org.json JSONObject and post it as a JSON
 * body. All calls are asynchronous, report only through the given JsonCallback, and keep no state.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.LoginResult;
import com.lzy.okgo.OkGo;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 用户相关接口
 */
public class UserApi {

    /**
     * 密码登录
     *
     * @param phone    手机号码
     * @param password 密码
     * @param callback 接口回调
     */
    public static void loginByPassword(String phone, String password, JsonCallback<BaseResult<LoginResult>> callback) {
        // Under the password grant, the phone number travels in the username field beside
        // password.
        OkGo.<BaseResult<LoginResult>>post(RetrofitHelper.BASE_URL + "/auth/oauth/token")
                .params("grant_type", "password")
                .params("client_id", "YOUR_CLIENT_ID")
                .params("client_secret", "YOUR_CLIENT_SECRET")
                .params("username", phone)
                .params("password", password)
                .execute(callback);
    }

    /**
     * 验证码登录
     *
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 接口回调
     */
    public static void loginByCode(String phone, String code, JsonCallback<BaseResult<LoginResult>> callback) {

        // Same token path as password login; the sms_code grant replaces username and password
        // with phone and sms_code fields.
        OkGo.<BaseResult<LoginResult>>post(RetrofitHelper.BASE_URL + "/auth/oauth/token")
                .params("grant_type", "sms_code")
                .params("client_id", "YOUR_CLIENT_ID")
                .params("client_secret", "YOUR_CLIENT_SECRET")
                .params("phone", phone)
                .params("sms_code", code)
                .execute(callback);
    }

    /**
     * 第三方平台登录
     *
     * @param type     授权类型 1=qq 2=微信
     * @param openId   微信/QQ的openId
     * @param callback 接口回调
     */
    public static void loginByThirdPlatform(int type, String openId, JsonCallback<BaseResult<LoginResult>> callback) {
        // Type 1 posts grant_type qq_login with qq_openid, and type 2 posts wx_login with
        // wx_openid. Any other value matches no case, so nothing is sent and callback is never
        // invoked.
        switch (type) {
            case 1:
                OkGo.<BaseResult<LoginResult>>post(RetrofitHelper.BASE_URL + "/auth/oauth/token")
                        .params("grant_type", "qq_login")
                        .params("client_id", "YOUR_CLIENT_ID")
                        .params("client_secret", "YOUR_CLIENT_SECRET")
                        .params("qq_openid", openId)
                        .execute(callback);
                break;
            case 2:
                OkGo.<BaseResult<LoginResult>>post(RetrofitHelper.BASE_URL + "/auth/oauth/token")
                        .params("grant_type", "wx_login")
                        .params("client_id", "YOUR_CLIENT_ID")
                        .params("client_secret", "YOUR_CLIENT_SECRET")
                        .params("wx_openid", openId)
                        .execute(callback);
                break;
        }
    }

    /**
     * 绑定微信号
     *
     * @param wxOpenid
     * @param phone
     * @param code
     * @param callback
     */
    public static void bindPhoneWithWeiXin(String wxOpenid, String phone, String code, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> map = new TreeMap<>();
        // The body uses the camelCase key wxOpenid, while the login form field for the same kind
        // of id is wx_openid.
        map.put("wxOpenid", wxOpenid);
        map.put("phone", phone);
        map.put("code", code);
        // This goes through org.json instead of GsonUtils, which ReminderApi and WeatherApi use to
        // build their bodies.
        JSONObject jsonObject = new JSONObject(map);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/auth/oauth/bindWxOpenid")
                .upJson(jsonObject)
                .execute(callback);

    }

    /**
     * 绑定qq
     *
     * @param qqOpenid
     * @param phone
     * @param code
     * @param callback
     */
    public static void bindPhoneWithQQ(String qqOpenid, String phone, String code, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> map = new TreeMap<>();
        // Same shape as bindPhoneWithWeiXin, with key qqOpenid, posted to bindQQOpenid instead.
        map.put("qqOpenid", qqOpenid);
        map.put("phone", phone);
        map.put("code", code);
        JSONObject jsonObject = new JSONObject(map);

        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/auth/oauth/bindQQOpenid")
                .upJson(jsonObject)
                .execute(callback);

    }

    /**
     * 发送手机验证码
     *
     * @param phone    手机号码
     * @param callback 接口回调
     */
    public static void sendPhoneVerifyCode(String phone, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        JSONObject jsonObject = new JSONObject(map);

        // Only the phone is sent, outside the token path, and the success payload is typed as a
        // string.
        OkGo.<BaseResult<String>>post(RetrofitHelper.BASE_URL + "/sms/sendPhoneSms")
                .upJson(jsonObject)
                .execute(callback);
    }
}
