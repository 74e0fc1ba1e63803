/*
 * Wraps each wallet endpoint in a static call that builds its parameters, sends them as a JSON
 * POST body through OkGo, and hands the reply to the caller's JsonCallback. Parameters go into a
 * TreeMap, so keys reach the server sorted alphabetically whatever order they are put in. Each
 * method returns at once and the result arrives later through the callback, where JsonConvert
 * parses the body into the BaseResult type named in the callback's generic argument and turns any
 * status other than 200 into onError. No state is shared between calls, and only the config-detail
 * query uses GET with no body.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.wallet.AliPayAuthInfoResult;
import com.melvetor.medical.bean.wallet.BindSocialUserResult;
import com.melvetor.medical.bean.wallet.CreateRechargeOrderResult;
import com.melvetor.medical.bean.wallet.IncomeRecordResult;
import com.melvetor.medical.bean.wallet.PasswordFreePaymentConfigResult;
import com.melvetor.medical.bean.wallet.RateResult;
import com.melvetor.medical.bean.wallet.WalletGeneralDataResult;
import com.melvetor.medical.bean.wallet.WalletSocialAccountDataResult;
import com.melvetor.medical.bean.wallet.WithdrawalRecordDetailResult;
import com.melvetor.medical.bean.wallet.WithdrawalRecordResult;
import com.melvetor.medical.bean.wallet.WithdrawalResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static methods and no fields, so it is used without an instance and concurrent calls
 * share nothing here.
 */
public class WalletApi {

    /**
     * 查询账户概要
     */
    public static void getWalletGeneralData(JsonCallback<BaseResult<WalletGeneralDataResult>> callback) {

        // An empty map still serializes to {}, so the endpoint receives an empty JSON object
        // rather than no body.
        Map<String, Object> params = new TreeMap<>();

        // GsonUtils turns the map into a JSON string that upJson sends as the request body;
        // execute starts the call asynchronously and returns at once.
        OkGo.<BaseResult<WalletGeneralDataResult>>post(RetrofitService.FINANCEACCOUNT_GENERAL)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 根据类型查询账户信息
     */
    public static void getWalletSocialAccountData(int accountType, JsonCallback<BaseResult<WalletSocialAccountDataResult>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("type", accountType);

        OkGo.<BaseResult<WalletSocialAccountDataResult>>post(RetrofitService.FINANCEACCOUNT_GETBYTYPE)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 绑定第三方账号
     *
     * @param type 账号类型
     * @param code 第三方账号授权获取的code
     */
    public static void bindSocialUser(int type, String code, JsonCallback<BaseResult<BindSocialUserResult>> callback) {

        // TreeMap ordering makes the body {"code":...,"type":...} even though the keys could be
        // put in any order.
        Map<String, Object> params = new TreeMap<>();
        params.put("code", code);
        params.put("type", type);

        OkGo.<BaseResult<BindSocialUserResult>>post(RetrofitService.FINANCEACCOUNT_BINDSOCIALUSER)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 设置支付密码
     *
     * @param pwd 密码
     */
    public static void setPassword(String pwd, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // Sent under the same password key that changePassword and forgetPassword use for the new
        // password.
        params.put("password", pwd);

        OkGo.<BaseResult<String>>post(RetrofitService.CONFIG_SETPASSWORD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 旧密码重置
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public static void changePassword(String oldPwd, String newPwd, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // oldPassword sorts before password, so the body reads {"oldPassword":...,"password":...}.
        params.put("oldPassword", oldPwd);
        params.put("password", newPwd);

        OkGo.<BaseResult<String>>post(RetrofitService.RESETPASSWORD_OLDPASSWORD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 根据短信验证码操作
     *
     * @param verifyCode 短信验证码
     * @param pwd        密码
     */
    public static void forgetPassword(String verifyCode, String pwd, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("verifyCode", verifyCode);
        params.put("password", pwd);

        OkGo.<BaseResult<String>>post(RetrofitService.RESETPASSWORD_PHONEVERIFY)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 提现
     *
     * @param platform 提现平台
     * @param price    提现金额
     * @param payPwd   支付密码
     */
    public static void withdrawal(Integer platform, Double price, String payPwd, JsonCallback<BaseResult<WithdrawalResult>> callback) {

        // The keys sort to amount, password, platform; price goes out under amount as a JSON
        // number, so 12.5 is sent as 12.5.
        Map<String, Object> params = new TreeMap<>();
        params.put("platform", platform);
        params.put("amount", price);
        params.put("password", payPwd);

        OkGo.<BaseResult<WithdrawalResult>>post(RetrofitService.WITHDRAWAL_TRANSFER)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 提现记录
     */
    public static void getWithdrawalRecordList(long startDate, long endDate, JsonCallback<BaseResult<List<WithdrawalRecordResult>>> callback) {

        // Asks for page 1 with a page size of 10000, so one call covers the whole startTime to
        // endTime range up to 10000 records instead of paging; the longs are passed through
        // unconverted, so the caller must supply the unit the server expects.
        Map<String, Object> params = new TreeMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("pageNum", 1);
        params.put("pageSize", 10000);

        OkGo.<BaseResult<List<WithdrawalRecordResult>>>post(RetrofitService.WITHDRAWAL_LIST)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 提现记录详情
     *
     * @param id 记录id
     */
    public static void getWithdrawalRecordDetail(int id, JsonCallback<BaseResult<WithdrawalRecordDetailResult>> callback) {

        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);

        OkGo.<BaseResult<WithdrawalRecordDetailResult>>post(RetrofitService.WITHDRAWAL_DETAIL)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 收入记录
     */
    public static void getIncomeRecordList(long startDate, long endDate, JsonCallback<BaseResult<List<IncomeRecordResult>>> callback) {

        // Same single-page request as getWithdrawalRecordList, against the income list endpoint,
        // also asking for up to 10000 records in one call.
        Map<String, Object> params = new TreeMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("pageNum", 1);
        params.put("pageSize", 10000);

        OkGo.<BaseResult<List<IncomeRecordResult>>>post(RetrofitService.INCOME_LIST)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 查询支付宝授权信息
     */
    public static void getAliPayAuthInfo(JsonCallback<BaseResult<AliPayAuthInfoResult>> callback) {

        Map<String, Object> params = new TreeMap<>();

        OkGo.<BaseResult<AliPayAuthInfoResult>>post(RetrofitService.ZFB_AUTHINFO)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 计算服务费
     *
     * @param price 用户金额
     */
    public static void calculateRate(double price, JsonCallback<BaseResult<RateResult>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // Only the amount is sent; the fee in RateResult comes back from the server, and nothing
        // is computed locally.
        params.put("amount", price);

        OkGo.<BaseResult<RateResult>>post(RetrofitService.SERVICEFEE_CALCULATION)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 生成充值订单
     *
     * @param orderAmount 充值金额
     */
    public static void createRechargeOrder(double orderAmount, JsonCallback<BaseResult<CreateRechargeOrderResult>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // The order amount goes out as a JSON number; the created order comes back in
        // CreateRechargeOrderResult.
        params.put("orderAmount", orderAmount);

        OkGo.<BaseResult<CreateRechargeOrderResult>>post(RetrofitService.URL_WALLET_RECHARGEORDER_CONFIRM)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 修改钱包配置
     *
     * @param walletPassword 钱包密码
     * @param passwordStatus 免密设置
     */
    public static void editPasswordFreePaymentConfig(String walletPassword, int passwordStatus, JsonCallback<BaseResult<String>> callback) {

        Map<String, Object> params = new TreeMap<>();
        // Both settings travel in one request, so the wallet password is sent together with every
        // change of passwordStatus.
        params.put("walletPassword", walletPassword);
        params.put("passwordStatus", passwordStatus);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_WALLET_PASSWORD_SETTING)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);

    }

    /**
     * 钱包支付配置详情
     */
    public static void getPasswordFreePaymentConfig(JsonCallback<BaseResult<PasswordFreePaymentConfigResult>> callback) {

        // Unlike the other calls this is a GET with no upJson body; the callback still parses the
        // reply as BaseResult<PasswordFreePaymentConfigResult>.
        OkGo.<BaseResult<PasswordFreePaymentConfigResult>>get(RetrofitService.URL_WALLET_CONFIG_DETAIL)
                .execute(callback);

    }
}
