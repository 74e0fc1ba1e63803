/*
 * Static wrappers for the confinement-center booking flow. They list and filter merchants, show
 * merchant details, introduction pages and housing conditions, then list combos and combo details.
 * They also create orders and list, view, cancel, delete, refund or pay the balance of orders, and
 * give monthly and daily breakdowns. Each method builds an OkGo request from a URL constant,
 * usually appending ids and fixed path suffixes, and adds query parameters or a Gson JSON body.
 * The caller's JsonCallback receives the typed BaseResult. No state is shared between calls.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.confinement.ConfinementComboDetailResult;
import com.melvetor.medical.bean.confinement.ConfinementComboListResult;
import com.melvetor.medical.bean.confinement.ConfinementCreateOrderInfoResult;
import com.melvetor.medical.bean.confinement.ConfinementCreateOrderResult;
import com.melvetor.medical.bean.confinement.ConfinementDetailResult;
import com.melvetor.medical.bean.confinement.ConfinementHousingConditionResult;
import com.melvetor.medical.bean.confinement.ConfinementIntroResult;
import com.melvetor.medical.bean.confinement.ConfinementListResult;
import com.melvetor.medical.bean.confinement.ConfinementOrderDetailResult;
import com.melvetor.medical.bean.confinement.ConfinementOrderListResult;
import com.melvetor.medical.bean.confinement.DayListResult;
import com.melvetor.medical.bean.confinement.MonthListResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.melvetor.medical.network.RetrofitService.*;

/**
 * description : 月子中心相关接口
 */
public class TpsApi {

    /**
     * 根据条件查询商家列表
     *
     * @param pageNum          页码
     * @param pageSize         每页条数
     * @param sortingType      排序方式
     * @param housingCondition 房屋条件
     * @param nursingModel     养护方式
     * @param provinceCode     省份code
     * @param cityCode         市区code
     * @param keyWord          关键字
     * @param lat              非必 坐标 纬度
     * @param lng              非必 坐标 经度
     * @param callback         请求结果监听器 code  msg  data
     */
    public static void getConfinementList(int pageNum, int pageSize, int sortingType, String housingCondition,
                                          String nursingModel, String provinceCode, String cityCode, String keyWord,
                                          Double lat, Double lng,
                                          JsonCallback<BaseResult<List<ConfinementListResult>>> callback) {

        // All filters go into a String map. The numeric paging and sorting values are converted
        // with String.valueOf, and the string filters are put in as given.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("sortingType", String.valueOf(sortingType));
        map.put("housingCondition", housingCondition);
        map.put("nursingModel", nursingModel);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("keyWord", keyWord);
        // Coordinates are added only as a pair. For example, a known lat with a null lng sends
        // neither, so the server never gets half a location.
        if (lat != null && lng != null) {
            map.put("lng", String.valueOf(lng));
            map.put("lat", String.valueOf(lat));
        }
        OkGo.<BaseResult<List<ConfinementListResult>>>get(URL_MERCHANT_LIST)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取月子中心房屋条件
     */
    public static void getConfinementHousingCondition(JsonCallback<BaseResult<ConfinementHousingConditionResult>> callback) {
        OkGo.<BaseResult<ConfinementHousingConditionResult>>get(URL_MERCHANT_HOUSINGCONDITIONLIST)
                .execute(callback);
    }

    /**
     * 获取月子中心详情
     */
    public static void getConfinementDetail(Double lng, Double lat, String id,
                                            JsonCallback<BaseResult<ConfinementDetailResult>> callback) {
        // Unlike the list query, each coordinate here is added on its own, so one may be sent
        // without the other. With both null the map stays empty.
        Map<String, String> map = new HashMap<>();
        if (lng != null) {
            map.put("lng", String.valueOf(lng));
        }
        if (lat != null) {
            map.put("lat", String.valueOf(lat));
        }
        // The merchant id is appended directly to the detail URL, and any coordinates ride along
        // as query parameters.
        OkGo.<BaseResult<ConfinementDetailResult>>get(URL_MERCHANT_DETAIL + id)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取月子中心详情（不带坐标）
     */
    public static void getConfinementDetail(String id,
                                            JsonCallback<BaseResult<ConfinementDetailResult>> callback) {

        // Same endpoint as the coordinate overload but with no query parameters at all.
        OkGo.<BaseResult<ConfinementDetailResult>>get(URL_MERCHANT_DETAIL + id).execute(callback);
    }

    /**
     * 获取月子中心介绍页
     */
    public static void getConfinementIntro(String id,
                                           JsonCallback<BaseResult<ConfinementIntroResult>> callback) {

        OkGo.<BaseResult<ConfinementIntroResult>>get(URL_MERCHANT_INTRO + id)
                .execute(callback);
    }

    /**
     * 月子中心预约-月子套餐列表
     */
    public static void getConfinementComboList(String merchantId, Long beginTime,
                                               JsonCallback<BaseResult<List<ConfinementComboListResult>>> callback) {
        // Paging is fixed at page 1 with 1000 entries, so all of a merchant's combos come back in
        // one response. beginTime is optional and is sent as the decimal text of the long only
        // when non-null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        map.put("merchantId", merchantId);
        if (beginTime != null) {
            map.put("beginTime", String.valueOf(beginTime));
        }
        OkGo.<BaseResult<List<ConfinementComboListResult>>>get(URL_COMBO_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 月子中心预约-月子套餐详情页
     */
    public static void getConfinementComboDetail(String comboId,
                                                 JsonCallback<BaseResult<ConfinementComboDetailResult>> callback) {
        // The combo id sits between the URL constant and the fixed "/detail" suffix.
        OkGo.<BaseResult<ConfinementComboDetailResult>>get(URL_COMBO_DETAIL + comboId + "/detail")
                .execute(callback);
    }

    /**
     * 月子中心预约-创建月子订单详情页
     */
    public static void getCreateOrderInfo(String comboId, List<String> roomIds,
                                          JsonCallback<BaseResult<ConfinementCreateOrderInfoResult>> callback) {
        // The room ids are joined with commas into one path segment. For example, comboId c1 with
        // rooms r1 and r2 gives URL_COMBO_CREATE_ORDER + "c1/r1,r2/comboOrder".
        OkGo.<BaseResult<ConfinementCreateOrderInfoResult>>get(URL_COMBO_CREATE_ORDER + comboId + "/" + TextUtils.join(",", roomIds) + "/comboOrder")
                .execute(callback);
    }

    /**
     * 月子中心预约-创建月子订单提交
     */
    public static void createOrder(
            String comboId,
            List<String> roomIds,
            String userPhone,
            long comboBeginTime,
            String couponReceiveId
            , JsonCallback<BaseResult<ConfinementCreateOrderResult>> callback) {
        // The values stay as Object so that Gson writes roomIds as a JSON array and comboBeginTime
        // as a number. The map then becomes the POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("comboId", comboId);
        map.put("roomIds", roomIds);
        map.put("userPhone", userPhone);
        map.put("comboBeginTime", comboBeginTime);
        map.put("couponReceiveId", couponReceiveId);

        OkGo.<BaseResult<ConfinementCreateOrderResult>>post(URL_COMBO_ORDER_CREATE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 月子中心预约-月子订单列表
     */
    public static void getOrderList(String status,
                                    JsonCallback<BaseResult<List<ConfinementOrderListResult>>> callback) {
        // The order list is also fetched as one page of up to 1000 entries, filtered by the
        // caller's status string.
        OkGo.<BaseResult<List<ConfinementOrderListResult>>>get(URL_COMBO_ORDER_LIST)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 月子中心预约-月子订单详情（按订单标识或订单号）
     */
    public static void getOrderDetail(String orderId, String orderNumber,
                                      JsonCallback<BaseResult<ConfinementOrderDetailResult>> callback) {
        // The two checks are independent, not if/else. Whenever orderId is non-empty a lookup by
        // id is sent, and whenever orderNumber is non-empty a lookup by order number is sent. If
        // both are set, two requests go out with the same callback. If both are empty, nothing is
        // sent and the callback is never invoked.
        if (!TextUtils.isEmpty(orderId)) {
            OkGo.<BaseResult<ConfinementOrderDetailResult>>get(URL_COMBO_ORDER_DETAIL + orderId + "/detail")
                    .execute(callback);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            OkGo.<BaseResult<ConfinementOrderDetailResult>>get(URL_COMBO_ORDER_DETAIL + orderNumber + "/detailByOrderNumber")
                    .execute(callback);
        }
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // Cancel, refund and pay-balance are PUTs with no body. Each is told apart only by the
        // verb suffix after the order id.
        OkGo.<BaseResult<String>>put(URL_COMBO_ORDER_CANCEL + orderId + "/cancel")
                .execute(callback);
    }

    /**
     * 用户删除订单
     */
    public static void deleteOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // Deletion uses DELETE with the order id appended and no suffix.
        OkGo.<BaseResult<String>>delete(URL_COMBO_ORDER_DELETE + orderId)
                .execute(callback);
    }
    /**
     * 用户申请退款订单
     */
    public static void refundOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // The refund request is a PUT with no body, and the order id comes before the "/refund"
        // suffix.
        OkGo.<BaseResult<String>>put(URL_COMBO_ORDER_REFUND + orderId + "/refund")
                .execute(callback);
    }

    /**
     * 月子中心预约-月子订单支付尾款
     */
    public static void payBalanceAmount(String orderId,JsonCallback<BaseResult<ConfinementCreateOrderResult>> callback){
        // The result type is the same ConfinementCreateOrderResult that createOrder returns, so
        // callers can handle both responses the same way.
        OkGo.<BaseResult<ConfinementCreateOrderResult>>put(URL_COMBO_ORDER_PAYBALANCEAMOUNT + orderId + "/payBalanceAmount")
                .execute(callback);
    }

    /**
     * 月子中心预约-月子订单变更-月份明细
     * @param orderId 订单标识
     */
    public static void getMonthList(String orderId,JsonCallback<BaseResult<List<MonthListResult>>> callback){
        // The order id is followed by the "/monthList" suffix, and no query parameters are sent.
        OkGo.<BaseResult<List<MonthListResult>>>get(URL_COMBO_MONTH_LIST + orderId + "/monthList")
                .execute(callback);
    }

    /**
     * 月子中心预约-月子订单变更-每日明细
     * @param orderId 订单标识
     * @param day 日期
     */
    public static void getDayList(String orderId, long day,JsonCallback<BaseResult<List<DayListResult>>> callback){
        // The day argument is sent as the query parameter time, with the order id in the path.
        OkGo.<BaseResult<List<DayListResult>>>get(URL_COMBO_DAY_LIST + orderId + "/dayList")
                .params("time",day)
                .execute(callback);
    }
}
