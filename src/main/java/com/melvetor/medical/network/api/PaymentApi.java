/*
 * Payment calls for orders: starting Alipay, WeChat and wallet payments, reporting a payment as
 * complete, fetching pay-for-another links, reading points totals and records, listing and
 * cancelling orders, and binding or forwarding pay-for-another orders. Each static method builds a
 * single OkGo request and passes the caller's JsonCallback to execute, so the reply arrives
 * asynchronously in that callback. Calls that start a payment send a JSON body built from a
 * TreeMap, which Gson writes with keys in sorted order. Queries use GET query parameters. The
 * methods share no state.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.OrderResult;
import com.melvetor.medical.bean.WxPayForAnotherResult;
import com.melvetor.medical.bean.WxPayResult;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.payment.DfOrderListResult;
import com.melvetor.medical.bean.payment.OrderDetailResult;
import com.melvetor.medical.bean.payment.UserIntegralRecordResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PaymentApi {
    /**
     * 支付宝支付（非面对面）
     * <p>
     * orderNo - 订单号
     */
    public static void aliPay(String orderNo, final JsonCallback<BaseResult<String>> callback) {
        // A TreeMap makes Gson write keys in sorted order. With a single key, the body is just an
        // object holding orderNo.
        Map<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_ALIPAY)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 微信支付
     * <p>
     * orderNo - 订单号
     */
    public static void wxPay(String orderNo, final JsonCallback<BaseResult<WxPayResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);
        PostRequest<BaseResult<WxPayResult>> request = OkGo.<BaseResult<WxPayResult>>post(RetrofitService.URL_WXPAY)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 微信或支付宝支付完成
     *
     * @param outTradeNo    商户订单号
     */
    public static void payComplete(String outTradeNo, final JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // The merchant trade number is sent under the key orderNo, the same key that aliPay and
        // wxPay use.
        params.put("orderNo", outTradeNo);
        PutRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>put(RetrofitService.URL_PAY_COMPLETE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 微信代支付链接和二维码获取
     *
     * @param orderNo
     * @param callback
     */
    public static void getWeChatPayForAnotherUrl(String orderNo, final JsonCallback<BaseResult<WxPayForAnotherResult>> callback) {
        GetRequest<BaseResult<WxPayForAnotherResult>> request = OkGo.<BaseResult<WxPayForAnotherResult>>get(RetrofitService.URL_PAYFORANOTHER)
                .params("orderNo", orderNo);
        request.execute(callback);
    }

    /**
     * 支付宝代支付链接和二维码获取
     *
     * @param orderNo
     * @param callback
     */
    public static void getAliPayPayForAnotherUrl(String orderNo, final JsonCallback<BaseResult<String>> callback) {
        // Unlike aliPay, the order number goes as a form parameter on the POST rather than in a
        // JSON body, and the reply is read as a plain string.
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_PAYMENT_ALIPAY_FACETOFACEPRECREATE)
                .params("orderNo", orderNo);
        request.execute(callback);
    }

    /**
     * 获取用户总积分
     *
     * @param callback
     */
    public static void getUserTotalIntegral(final JsonCallback<BaseResult<UserTotalScoreResult>> callback) {
        OkGo.<BaseResult<UserTotalScoreResult>>get(RetrofitService.URL_USER_INTEGRAL_INFO).execute(callback);
    }

    /**
     * 根据积分类型查询用户积分记录
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void getUserIntegralRecord(int pageNum, int pageSize, Integer type,
                                             final JsonCallback<BaseResult<List<UserIntegralRecordResult>>> callback) {
        // The ternary keeps a null type from becoming the text "null" through String.valueOf.
        // pageNum and pageSize are passed as ints.
        OkGo.<BaseResult<List<UserIntegralRecordResult>>>get(RetrofitService.URL_USER_INTEGRAL_INTEGRALRECORD)
                .params("type", type == null ? null : String.valueOf(type))
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .execute(callback);
    }


    /**
     * 查询自己的订单列表
     * ordersStatus 为 0 时不按状态筛选
     */
    public static void getOrderList(int pageNum, int pageSize, Integer ordersStatus,
                                    final JsonCallback<BaseResult<List<OrderResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // A status of 0 means no filter, so the key is left out. For example, ordersStatus 3 adds
        // ordersStatus=3 to the query, while 0 sends only pageNum and pageSize.
        if (ordersStatus != 0) {
            params.put("ordersStatus", String.valueOf(ordersStatus));
        }
        OkGo.<BaseResult<List<OrderResult>>>get(RetrofitService.URL_PAYMENT_ORDER).params(params).execute(callback);
    }

    /**
     * 查询订单详情
     *
     * @param orderNo
     * @param callback
     */
    public static void getOrderDetail(String orderNo, final JsonCallback<BaseResult<OrderDetailResult>> callback) {
        OkGo.<BaseResult<OrderDetailResult>>get(RetrofitService.URL_PAYMENT_ORDER_DETAIL)
                .params("orderNo", orderNo).execute(callback);
    }

    /**
     * 绑定代付的订单码
     * 参数：订单号
     */
    public static void bindDfOrder(String orderNumber, final JsonCallback<BaseResult<String>> callback) {
        // This endpoint takes the number under orderNumber, not orderNo as the payment calls above
        // do.
        GetRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>get(RetrofitService.URL_PAYMENT_ORDER_DF_SCANORDER)
                .params("orderNumber", orderNumber);
        request.execute(callback);
    }

    /**
     * 查询代付订单列表
     */
    public static void getDfOrderList(final JsonCallback<BaseResult<List<DfOrderListResult>>> callback) {
        // 包含两个参数：pageNum(第几页)和pageSize(多少条记录)
        Map<String, String> params = new HashMap<>();
        // Asks for page 1 with a page size of 9999999, so one request covers up to that many
        // records and the caller passes no paging values.
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", String.valueOf(9999999));
        GetRequest<BaseResult<List<DfOrderListResult>>> request = OkGo.<BaseResult<List<DfOrderListResult>>>get(RetrofitService.URL_PAYMENT_ORDER_DF)
                .params(params);
        request.execute(callback);
    }

    /**
     * 钱包支付
     * {"orderNo":,"password":}
     */
    public static void walletPay(String orderNo, String password, final JsonCallback<BaseResult<WxPayResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);
        // TextUtils.isEmpty is true for null and for zero-length text. In both cases the password
        // key is left out and the body holds only orderNo.
        if (!TextUtils.isEmpty(password))
            params.put("password", password);
        PostRequest<BaseResult<WxPayResult>> request = OkGo.<BaseResult<WxPayResult>>post(RetrofitService.URL_PAYMENT_WALLETPAY_APPPAY)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }

    /**
     * 转发给家庭成员
     */
    public static void sendDfToFamilyMember(String orderNumber, String userId, final JsonCallback<BaseResult<String>> callback) {
        GetRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>get(RetrofitService.URL_PAYMENT_ORDER_DF_MEMBERPAY)
                .params("orderNumber", orderNumber);
        // userId is added to the same GET, so both values travel in the query string.
        request.params("userId", userId);
        request.execute(callback);
    }

    /**
     * 取消订单
     * 参数：订单编号
     */
    public static void cancelOrder(String orderNo, final JsonCallback<BaseResult<String>> callback) {
        // The order number becomes a path segment: URL_PAYMENT_ORDER, then "/", then orderNo, then
        // "/cancel". The PUT has no body.
        PutRequest<BaseResult<String>> request = OkGo.put(RetrofitService.URL_PAYMENT_ORDER + "/" + orderNo + "/cancel");
        request.execute(callback);
    }
}
