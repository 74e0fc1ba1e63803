/*
 * Care-home billing calls: listing payments and their details, listing orders and expense records
 * with optional tenant and date filters, creating an order for a set of months, reading,
 * cancelling and deleting orders, and fetching pay info and the list of authorised providers. Each
 * static method sends one OkGo request and delivers the reply asynchronously to the caller's
 * JsonCallback. Ids are either appended to a URL constant or sent as query parameters. The list
 * calls fix page 1 with a page size of 1000 rather than paging.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.resthome.ResthomeListResult;
import com.melvetor.medical.bean.resthome.ResthomeOrderDetailResult;
import com.melvetor.medical.bean.resthome.ResthomeOrderListResult;
import com.melvetor.medical.bean.resthome.ResthomeOrderRecordDetailResult;
import com.melvetor.medical.bean.resthome.ResthomeOrderRecordListResult;
import com.melvetor.medical.bean.resthome.ResthomePaymentCreateOrderResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentDetailResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentListResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentOrderFilterDateListResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 养老院API
 */

public class ResthomeApi {
    /**
     * 获取缴费列表
     *
     * @param ofpatientId
     * @param callback
     */
    public static void getPaymentList(String ofpatientId, JsonCallback<BaseResult<List<ResulthomePaymentListResult>>> callback) {
        // Page 1 with page size 1000: one call returns up to 1000 entries, and nothing here
        // fetches later pages.
        GetRequest<BaseResult<List<ResulthomePaymentListResult>>> request = OkGo.<BaseResult<List<ResulthomePaymentListResult>>>get(RetrofitService.URL_RESTHOME_PAYMENT_LIST)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .params("ofpatientId", ofpatientId);
        request.execute(callback);
    }

    /**
     * 获取缴费详情
     *
     * @param occupancyId
     * @param dateList
     * @param callback
     */
    public static void getPaymentDetail(long occupancyId, String dateList, JsonCallback<BaseResult<ResulthomePaymentDetailResult>> callback) {
        // occupancyId is appended straight to the URL constant with no separator. dateList goes in
        // the query string exactly as the caller formats it.
        GetRequest<BaseResult<ResulthomePaymentDetailResult>> request = OkGo.<BaseResult<ResulthomePaymentDetailResult>>get(RetrofitService.URL_RESTHOME_PAYMENT_DETAIL + occupancyId)
                .params("dateList", dateList);
        request.execute(callback);
    }


    /**
     * 根据账单记录id获取账单详情
     *
     * @param id
     * @param callback
     */
    public static void getPaymentRecordDetail(long id, JsonCallback<BaseResult<ResthomeOrderRecordDetailResult>> callback) {
        GetRequest<BaseResult<ResthomeOrderRecordDetailResult>> request = OkGo.get(RetrofitService.URL_RESTHOME_PAYMENT_EXPENSE_DETAIL + id);
        request.execute(callback);
    }

    /**
     * 获取缴费日期列表
     *
     * @param callback
     */
    public static void getPaymentOrderFilterDateList(JsonCallback<BaseResult<List<ResulthomePaymentOrderFilterDateListResult>>> callback) {
        GetRequest<BaseResult<List<ResulthomePaymentOrderFilterDateListResult>>> request = OkGo.get(RetrofitService.URL_RESTHOME_PAYMENT_EXPENSE_DATEQUERY);
        request.execute(callback);
    }

    /**
     * 查询自己的订单列表
     */
    public static void getOrderList(Integer tenantId, String ofpatientId, Long beginDate, Long endDate,
                                    JsonCallback<BaseResult<List<ResthomeOrderListResult>>> callback) {
        // pageNum and pageSize are fixed and ofpatientId is always put. tenantId is added only
        // when it is non-null.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        params.put("ofpatientId", ofpatientId);
        if (tenantId != null) {
            params.put("tenantId", String.valueOf(tenantId));
        }
        // beginDate decides whether a range is sent. When it is set, endDate is written along with
        // it, so beginDate 100 and endDate 200 give beginDate=100 and endDate=200. When beginDate
        // is null, neither key appears.
        if (beginDate != null) {
            params.put("beginDate", String.valueOf(beginDate));
            params.put("endDate", String.valueOf(endDate));
        }

        OkGo.<BaseResult<List<ResthomeOrderListResult>>>get(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_GET).params(params)
                .execute(callback);
    }

    /**
     * 查询自己的账单列表
     * 按时间查询参数：beginDate、endDate
     */
    public static void getOrderRecordList(Integer tenantId, String ofpatientId, Long beginDate, Long endDate,
                                          JsonCallback<BaseResult<List<ResthomeOrderRecordListResult>>> callback) {
        // Applies the same filters and fixed paging as getOrderList, but sends them to the
        // expense-record list endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        params.put("ofpatientId", ofpatientId);
        if (tenantId != null) {
            params.put("tenantId", String.valueOf(tenantId));
        }
        if (beginDate != null) {
            params.put("beginDate", String.valueOf(beginDate));
            params.put("endDate", String.valueOf(endDate));
        }

        OkGo.<BaseResult<List<ResthomeOrderRecordListResult>>>get(RetrofitService.URL_RESTHOME_PAYMENT_EXPENSE_LIST).params(params)
                .execute(callback);
    }


    /**
     * 创建订单
     *
     * @param occupancyId 居住信息的id
     * @param monthList   年月份list
     * @param callback
     */
    public static void createOrder(long occupancyId, List<Long> monthList, JsonCallback<BaseResult<ResthomePaymentCreateOrderResult>> callback) {
        // Gson writes monthList as a JSON array of numbers, so two months give a two-element array
        // under monthList, next to the numeric occupancyId.
        Map<String, Object> params = new HashMap<>();
        params.put("occupancyId", occupancyId);
        params.put("monthList", monthList);
        PostRequest<BaseResult<ResthomePaymentCreateOrderResult>> request = OkGo.<BaseResult<ResthomePaymentCreateOrderResult>>post(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_CREATE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }


    /**
     * 查询订单详情
     */
    public static void getOrderDetail(Long orderId, String orderNumber, JsonCallback<BaseResult<ResthomeOrderDetailResult>> callback) {
        Map<String, String> params = new HashMap<>();
        // -1 means no id, so the key is left out. With orderId -1 and a non-null orderNumber, only
        // orderNumber is sent. With both set, both go in the query.
        if (orderId != -1) {
            params.put("orderId", String.valueOf(orderId));
        }
        if (orderNumber != null) {
            params.put("orderNumber", orderNumber);
        }
        OkGo.<BaseResult<ResthomeOrderDetailResult>>get(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_DETAIL).params(params)
                .execute(callback);
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(long orderId, JsonCallback<BaseResult<String>> callback) {
        // The id forms the path: the constant, then orderId, then "/cancel". It is sent as a PUT
        // with no body.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_CANCEL + orderId + "/cancel")
                .execute(callback);
    }

    /**
     * 删除订单
     */
    public static void deleteOrder(long orderId, JsonCallback<BaseResult<String>> callback) {
        // Sends a DELETE to the constant plus orderId plus "/delete", with no body or parameters.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_DELETE + orderId + "/delete")
                .execute(callback);
    }

    /**
     * 订单支付详情
     */
    public static void getOrderPayInfo(long orderId, JsonCallback<BaseResult<ResthomePaymentCreateOrderResult>> callback) {
        // Sends a GET to the constant plus orderId plus "/pay". The reply is parsed into the same
        // type that createOrder returns.
        OkGo.<BaseResult<ResthomePaymentCreateOrderResult>>get(RetrofitService.URL_RESTHOME_PAYMENT_ORDER_PAY_INFO + orderId + "/pay")
                .execute(callback);
    }

    /**
     * 授权的服务商列表
     *
     * @param callback
     */
    public static void getResthomeList(JsonCallback<BaseResult<List<ResthomeListResult>>> callback) {
        OkGo.<BaseResult<List<ResthomeListResult>>>get(RetrofitService.URL_RESTHOME_PAYMENT_TENANT)
                .execute(callback);
    }
}
