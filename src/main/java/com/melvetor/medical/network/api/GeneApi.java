/*
 * Wraps the genetic-testing endpoints (detection catalogue, hospitals, orders, refunds and
 * reports) as static calls that send an OkGo request and pass the parsed BaseResult to the
 * caller's JsonCallback. Results arrive asynchronously through the callback; no method returns a
 * value and no state is shared between calls. Ids are concatenated onto URL constants, filters and
 * paging go as query parameters, and order or refund data is put in a map and sent as a JSON body
 * built by GsonUtils. Most methods send exactly one request, but getGeneOrderDetail can send none
 * or two.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.gene.GeneCreateOrderResult;
import com.melvetor.medical.bean.gene.GeneDetectionDetailResult;
import com.melvetor.medical.bean.gene.GeneDetectionListResult;
import com.melvetor.medical.bean.gene.GeneHospitalResult;
import com.melvetor.medical.bean.gene.GeneOrderDetailResult;
import com.melvetor.medical.bean.gene.GeneOrderListResult;
import com.melvetor.medical.bean.gene.GeneRefundInfoResult;
import com.melvetor.medical.bean.gene.GeneReportResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.melvetor.medical.network.RetrofitService.*;

public class GeneApi {
    /**
     * pageNum and pageSize are passed through unchanged, so which page number comes first and any
     * size limit are up to the server.
     */
    public static void getGeneDetectionList(int pageNum, int pageSize, JsonCallback<BaseResult<List<GeneDetectionListResult>>> callback) {
        OkGo.<BaseResult<List<GeneDetectionListResult>>>get(URL_GENE_DETECTION_PAGE)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    /**
     * The id is appended straight onto the constant with no separator or encoding, so a null id
     * becomes the text "null" in the path.
     */
    public static void getGeneDetectionDetail(String geneDetectionId, JsonCallback<BaseResult<GeneDetectionDetailResult>> callback) {
        OkGo.<BaseResult<GeneDetectionDetailResult>>get(URL_GENE_DETECTION_DETAIL + geneDetectionId)
                .execute(callback);
    }

    /**
     * Requests page 1 with size 1000, so up to 1000 hospitals come back in one response. Every
     * value is turned into a String because the map is Map<String, String>.
     */
    public static void getGeneHospitalList(String geneDetetcionId, Double userLatitude, Double userLongitude, String provinceCode, JsonCallback<BaseResult<List<GeneHospitalResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        map.put("geneDetectionId", geneDetetcionId);
        // The coordinates are optional: a null Double leaves its key out of the query, and a
        // present one is stringified, e.g. 31.23 becomes "31.23".
        if(userLatitude != null){
            map.put("userLatitude", String.valueOf(userLatitude));
        }
        if(userLongitude != null){
            map.put("userLongitude", String.valueOf(userLongitude));
        }
        map.put("provinceCode", provinceCode);
        OkGo.<BaseResult<List<GeneHospitalResult>>>get(URL_GENE_HOSPITAL_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * All booking fields go into one JSON body sent by POST. reserveTime is a long, so it is
     * written as a JSON number rather than a quoted string.
     */
    public static void createGeneOrder(String detectionId, String hospitalId, long reserveTime, String patientName, String patientPhone, String patientIdcard, JsonCallback<BaseResult<GeneCreateOrderResult>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("geneDetectionId", detectionId);
        map.put("hospitalId", hospitalId);
        map.put("reserveTime", reserveTime);
        map.put("patientName", patientName);
        map.put("patientPhone", patientPhone);
        map.put("patientIdcard", patientIdcard);
        OkGo.<BaseResult<GeneCreateOrderResult>>post(URL_GENE_ORDER_CONFIRM)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * queryType is passed through as the filter, and the list is fetched as page 1 of size 1000.
     */
    public static void getGeneOrderList(String queryType, JsonCallback<BaseResult<List<GeneOrderListResult>>> callback) {
        OkGo.<BaseResult<List<GeneOrderListResult>>>get(URL_GENE_ORDER_LIST)
                .params("queryType", queryType)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * Looks an order up by its id (".../detail") or by its order number
     * (".../detailByOrderNumber"). Both paths are built on the same URL constant.
     */
    public static void getGeneOrderDetail(String oderId, String orderNumber, JsonCallback<BaseResult<GeneOrderDetailResult>> callback) {
        if(!TextUtils.isEmpty(oderId)){
            OkGo.<BaseResult<GeneOrderDetailResult>>get(URL_GENE_ORDER_DETAIL + oderId + "/detail")
                    .execute(callback);
        }
        // This is a separate if, not an else-if. When both arguments are non-empty, two requests
        // share one callback, so it runs once per response. When both are empty, nothing is sent
        // and the callback never runs.
        if(!TextUtils.isEmpty(orderNumber)){
            OkGo.<BaseResult<GeneOrderDetailResult>>get(URL_GENE_ORDER_DETAIL + orderNumber + "/detailByOrderNumber")
                    .execute(callback);
        }
    }

    /**
     * Cancelling is a PUT on the order id plus "/cancel", with no body.
     */
    public static void cancelGeneOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(URL_GENE_ORDER_CANCEL +orderId + "/cancel")
                .execute(callback);
    }

    /**
     * Deleting is an HTTP DELETE with the id appended directly and no body.
     */
    public static void deleteGeneOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(URL_GENE_ORDER_DELETE +orderId)
                .execute(callback);
    }

    public static void getRefundReason(JsonCallback<BaseResult<List<String>>> callback) {
        OkGo.<BaseResult<List<String>>>get(URL_GENE_ORDER_REFUNDREASON)
                .execute(callback);
    }

    /**
     * Unlike the other order calls, orderId travels in the JSON body of this PUT, next to the two
     * reason strings, not in the path.
     */
    public static void applyRefund(String orderId, String refundReason ,String refundSpecificReason, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("refundReason", refundReason);
        map.put("refundSpecificReason", refundSpecificReason);
        OkGo.<BaseResult<String>>put(URL_GENE_ORDER_REFUND)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Builds the path as the constant, then the order id, then "/refundInfo".
     */
    public static void getRefundInfo(String orderId, JsonCallback<BaseResult<GeneRefundInfoResult>> callback) {
        OkGo.<BaseResult<GeneRefundInfoResult>>get(URL_GENE_ORDER_REFUNDINFO +orderId + "/refundInfo")
                .execute(callback);
    }

    /**
     * Fetches the report by reportId at the constant plus the id plus "/info".
     */
    public static void getReport(String reportId, JsonCallback<BaseResult<GeneReportResult>> callback) {
        OkGo.<BaseResult<GeneReportResult>>get(URL_GENE_REPORT + reportId + "/info")
                .execute(callback);
    }
}
