/*
 * Sends the exam booking and report HTTP requests through OkGo, each returning at once and
 * delivering its result to the caller's typed JsonCallback. Each method chooses an HTTP verb and
 * places its data in query parameters, in the URL path or in a JSON body built with Gson. The base
 * order URL is shared by createOrder (POST), getOrderList (GET), deleteOrder (DELETE) and
 * completeOrder (PUT), so the verb alone decides the action there. Nothing is stored between
 * calls.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.exam.ExamComboResult;
import com.melvetor.medical.bean.exam.ExamCreateOrderResult;
import com.melvetor.medical.bean.exam.ExamCreateTeamOrderResult;
import com.melvetor.medical.bean.exam.ExamHealthCertificateInfoResult;
import com.melvetor.medical.bean.exam.ExamOrderDTO;
import com.melvetor.medical.bean.exam.ExamOrderDetailResult;
import com.melvetor.medical.bean.exam.ExamOrderListResult;
import com.melvetor.medical.bean.exam.ExamReportDetailResult;
import com.melvetor.medical.bean.exam.ExamReportListResult;
import com.melvetor.medical.bean.exam.ExamReportProjectDetailResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * comment:体检 api
 */
public class ExamApi {
    /**
     * 获取体检套餐列表
     *
     * @param sortType 排序方式
     * @param callback 回调
     */
    public static void getComboList(Integer sortType, JsonCallback<BaseResult<List<ExamComboResult>>> callback) {
        // sortType is unboxed with intValue(), so a null sortType throws NullPointerException
        // before any request is made; callers must always pass a value.
        OkGo.<BaseResult<List<ExamComboResult>>>get(RetrofitService.URL_AIMIHIS_EXAM_COMBO)
                .params("sortType", sortType.intValue())
                .execute(callback);
    }

    /**
     * 获取体检报告列表
     *
     * @param idCardNo 身份证号
     * @param tenantId 租户 id
     * @param callback 回调
     */
    public static void getReportList(String idCardNo, int tenantId, JsonCallback<BaseResult<List<ExamReportListResult>>> callback) {
        // The id card number and the tenant id are both always sent as query parameters; tenantId
        // is a primitive, so it cannot be left out.
        OkGo.<BaseResult<List<ExamReportListResult>>>get(RetrofitService.URL_AIMIHIS_EXAM_REPORT)
                .params("idCardNo", idCardNo)
                .params("tenantId", tenantId)
                .execute(callback);
    }

    /**
     * 获取体检报告详情
     *
     * @param reportId 体检报告 id
     * @param callback 回调
     */
    public static void getReportDetail(String reportId, JsonCallback<BaseResult<ExamReportDetailResult>> callback) {
        // The report id is appended straight onto the same base URL that getReportList queries,
        // with nothing inserted between them; a null id would add the text "null" to the path.
        OkGo.<BaseResult<ExamReportDetailResult>>get(RetrofitService.URL_AIMIHIS_EXAM_REPORT + reportId)
                .execute(callback);
    }

    /**
     * 获取体检报告项目详情
     *
     * @param reportDeptProjectId 体检报告检查项id
     * @param callback            回调
     */
    public static void getReportProjectDetail(String reportDeptProjectId, JsonCallback<BaseResult<List<ExamReportProjectDetailResult>>> callback) {
        OkGo.<BaseResult<List<ExamReportProjectDetailResult>>>get(RetrofitService.URL_AIMIHIS_EXAM_REPORT_EXAMPROJECTDETAIL)
                .params("reportDeptProjectId", reportDeptProjectId)
                .execute(callback);
    }

    /**
     * 创建订单
     *
     * @param examOrderDTO 订单 dto
     * @param callback     回调
     */
    public static void createOrder(ExamOrderDTO examOrderDTO, JsonCallback<BaseResult<ExamCreateOrderResult>> callback) {
        // Gson serializes the whole DTO into the request body, so the DTO's field names become the
        // JSON keys the server receives.
        OkGo.<BaseResult<ExamCreateOrderResult>>post(RetrofitService.URL_AIMIHIS_EXAM_ORDER)
                .upJson(GsonUtils.toJson(examOrderDTO))
                .execute(callback);
    }

    /**
     * 创建团队体检订单
     *
     * @param tenantId        租户 id
     * @param name            姓名
     * @param idcard          身份证号
     * @param appointmentDate 预约日期
     * @param callback        回调
     */
    public static void createTeamOrder(int tenantId, String name, String idcard, Long appointmentDate, JsonCallback<BaseResult<ExamCreateTeamOrderResult>> callback) {
        // The team order is requested with a GET that puts every field in the query string.
        // appointmentDate is unboxed with longValue(), so a null value throws
        // NullPointerException, and the value is sent as a plain number.
        OkGo.<BaseResult<ExamCreateTeamOrderResult>>get(RetrofitService.URL_AIMIHIS_EXAM_ORDER_TEAMINFO)
                .params("tenantId", tenantId)
                .params("name", name)
                .params("idcard", idcard)
                .params("appointmentDate", appointmentDate.longValue())
                .execute(callback);
    }

    /**
     * 获取健康证信息
     *
     * @param idCardNo 身份证号
     * @param callback 回调
     */
    public static void getHealthCertificateInfo(String idCardNo, JsonCallback<BaseResult<ExamHealthCertificateInfoResult>> callback) {
        OkGo.<BaseResult<ExamHealthCertificateInfoResult>>get(RetrofitService.URL_AIMIHIS_EXAM_HEALTHCERTIFICATE)
                .params("idCardNo", idCardNo)
                .execute(callback);
    }

    /**
     * 获取订单列表
     *
     * @param queryType 查询类型
     * @param callback  回调
     */
    public static void getOrderList(int queryType, JsonCallback<BaseResult<List<ExamOrderListResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // queryType is always sent and converted to text; for example, 2 becomes queryType=2.
        map.put("queryType", String.valueOf(queryType));
        // This uses the same base URL as createOrder, deleteOrder and completeOrder; the GET verb
        // is what makes it a list query.
        OkGo.<BaseResult<List<ExamOrderListResult>>>get(RetrofitService.URL_AIMIHIS_EXAM_ORDER)
                .params(map)
                .execute(callback);
    }

    /**
     * 删除订单
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void deleteOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // A DELETE on the order URL followed by the id removes the order; completeOrder uses the
        // same URL with PUT instead.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_AIMIHIS_EXAM_ORDER + orderId)
                .execute(callback);
    }

    /**
     * 取消订单
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void cancelOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // Cancel sends the id as a query parameter to its own endpoint, whereas deleteOrder and
        // completeOrder put it in the path.
        OkGo.<BaseResult<String>>get(RetrofitService.URL_AIMIHIS_EXAM_ORDER_CANCELORDER)
                .params("orderId", orderId)
                .execute(callback);
    }

    /**
     * 获取订单详情
     *
     * @param orderId     订单 id
     * @param orderNumber 订单编号
     * @param callback    回调
     */
    public static void getOrderDetail(String orderId, String orderNumber, JsonCallback<BaseResult<ExamOrderDetailResult>> callback) {
        // Either identifier may be supplied, and each is added only when non-empty; with both
        // empty, the request carries no parameters.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderId)) {
            map.put("orderId", orderId);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            map.put("orderNumber", orderNumber);
        }
        OkGo.<BaseResult<ExamOrderDetailResult>>get(RetrofitService.URL_AIMIHIS_EXAM_ORDER_DETAIL)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取可预约日期列表
     *
     * @param callback 回调
     */
    public static void getDateList(JsonCallback<BaseResult<List<Long>>> callback) {
        OkGo.<BaseResult<List<Long>>>get(RetrofitService.URL_AIMIHIS_EXAM_ORDER_DATELIST)
                .execute(callback);
    }

    /**
     * 修改订单预约日期
     *
     * @param orderId         订单 id
     * @param appointmentDate 预约日期
     * @param callback        回调
     */
    public static void updateAppointmentTime(String orderId, long appointmentDate, JsonCallback<BaseResult<String>> callback) {
        // Using Object values keeps JSON types, so appointmentDate is written as a number; for
        // example, {"orderId":"5","appointmentDate":123}.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("appointmentDate", appointmentDate);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_AIMIHIS_EXAM_ORDER_EDIT)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 订单完成
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void completeOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // A PUT with no body on the shared order URL plus the id marks the order complete; only
        // the verb separates this call from deleteOrder.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_AIMIHIS_EXAM_ORDER + orderId)
                .execute(callback);
    }

    /**
     * 订单退款
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void refundOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        // Unlike cancelOrder, refund sends the id in a JSON body such as {"orderId":"5"} with PUT.
        map.put("orderId", orderId);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_AIMIHIS_EXAM_ORDER_HISREFUND)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
}
