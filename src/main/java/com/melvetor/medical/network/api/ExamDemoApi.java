/*
 * Sends a second set of exam requests through OkGo, covering combo and institution search, filter
 * options, details, a shopping cart, orders and refunds; each result is delivered asynchronously
 * to the caller's typed JsonCallback. Several list calls build a query map with a fixed page 1 and
 * page size 1000, so one request fetches the whole list. The search calls add the cached location
 * and skip any null numeric filter. Write calls encode a HashMap as a Gson JSON body, while most
 * id-based detail, delete and cancel calls append the id to the URL path. The cart calls take cart
 * ids, except addToShoppingCart, which takes a combo id.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.examDemo.ExamComboDetailResult;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.bean.examDemo.ExamCompareComboResult;
import com.melvetor.medical.bean.examDemo.ExamCreateOrderResult;
import com.melvetor.medical.bean.examDemo.ExamExtraProjectResult;
import com.melvetor.medical.bean.examDemo.ExamFilterResult;
import com.melvetor.medical.bean.examDemo.ExamOrderDetailResult;
import com.melvetor.medical.bean.examDemo.ExamOrderListResult;
import com.melvetor.medical.bean.examDemo.ExamOrgListResult;
import com.melvetor.medical.bean.examDemo.ExamOrgResult;
import com.melvetor.medical.bean.examDemo.ExamRefundDetailResult;
import com.melvetor.medical.bean.examDemo.ExamShoppingCartComboNumberResult;
import com.melvetor.medical.bean.examDemo.ExamShoppingCartComboResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * comment:体检 api
 */
public class ExamDemoApi {

    /**
     * 获取体检套餐列表
     *
     * @param merchantId 机构 id
     * @param callback   回调
     */
    public static void getComboList(String merchantId, JsonCallback<BaseResult<List<ExamComboListResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // Paging is fixed at page 1 with size 1000, so the result is one page and no later pages
        // are requested.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        // merchantId is put without a check, unlike the numeric filters in the overload below.
        map.put("merchantId", merchantId);
        OkGo.<BaseResult<List<ExamComboListResult>>>get(RetrofitService.URL_EXAM_COMBO_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取体检套餐列表
     *
     * @param pageNum                 当前页码
     * @param pageSize                每页数据个数
     * @param searchKey               搜索关键字
     * @param merchantId              机构 id
     * @param merchantProvinceCode    体检机构所在省编码
     * @param sortBy                  排序方式
     * @param sortOrder               排序顺序
     * @param merchantType            体检机构类型
     * @param suitCrowd               适合人群
     * @param suitGender              适合性别
     * @param comboType               套餐类型
     * @param merchantAppointmentType 预约类型
     * @param callback                回调
     */
    public static void getComboList(int pageNum, int pageSize, String searchKey,
                                    String merchantId, String merchantProvinceCode, Integer sortBy,
                                    Integer sortOrder, Integer merchantType, Integer suitCrowd,
                                    Integer suitGender, Integer comboType, Integer merchantAppointmentType,
                                    JsonCallback<BaseResult<List<ExamComboListResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // Here the caller supplies the paging, so stepping through pages is the caller's job; for
        // example, pageNum 2 with pageSize 20 asks for the second page of 20.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        // The cached location is read twice, once per coordinate. lng and lat are sent only as a
        // pair, so if either one is null, neither is sent and the server gets no position.
        Double longitude = CacheManager.getLocation().getLongitude();
        Double latitude = CacheManager.getLocation().getLatitude();
        if (longitude != null && latitude != null) {
            map.put("lng", String.valueOf(longitude));
            map.put("lat", String.valueOf(latitude));
        }

        // These three strings are put without a null check, unlike the Integer filters that
        // follow, which are skipped when null.
        map.put("merchantId", merchantId);
        map.put("searchKey", searchKey);
        map.put("merchantProvinceCode", merchantProvinceCode);
        if (sortBy != null) {
            map.put("sortBy", String.valueOf(sortBy));
        }

        if (sortOrder != null) {
            map.put("sortOrder", String.valueOf(sortOrder));
        }

        if (merchantType != null) {
            map.put("merchantType", String.valueOf(merchantType));
        }

        if (suitCrowd != null) {
            map.put("suitCrowd", String.valueOf(suitCrowd));
        }

        if (suitGender != null) {
            map.put("suitGender", String.valueOf(suitGender));
        }

        if (comboType != null) {
            map.put("comboType", String.valueOf(comboType));
        }

        // The appointment type is sent under the key "merchantAppointment" rather than the
        // parameter's name; for example, 1 becomes merchantAppointment=1.
        if (merchantAppointmentType != null) {
            map.put("merchantAppointment", String.valueOf(merchantAppointmentType));
        }

        OkGo.<BaseResult<List<ExamComboListResult>>>get(RetrofitService.URL_EXAM_COMBO_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取体检机构列表
     *
     * @param searchKey               关键字
     * @param merchantProvinceCode    体检机构所在省编码
     * @param sortBy                  排序方式
     * @param merchantType            体检机构类型
     * @param comboType               套餐类型
     * @param appointmentType         预约类型
     * @param callback                回调
     */
    public static void getOrgList(String searchKey, String merchantProvinceCode, Integer sortBy,
    Integer merchantType, Integer comboType, Integer appointmentType, JsonCallback<BaseResult<List<ExamOrgListResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // This uses the same fixed paging as getComboList(String, ...): page 1 with size 1000.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));

        // The same location rule applies as in the paged getComboList: both coordinates are sent,
        // or neither.
        Double longitude = CacheManager.getLocation().getLongitude();
        Double latitude = CacheManager.getLocation().getLatitude();
        if (longitude != null && latitude != null) {
            map.put("lng", String.valueOf(longitude));
            map.put("lat", String.valueOf(latitude));
        }

        map.put("searchKey", searchKey);
        map.put("merchantProvinceCode", merchantProvinceCode);
        if (sortBy != null) {
            map.put("sortBy", String.valueOf(sortBy));
        }

        if (merchantType != null) {
            map.put("merchantType", String.valueOf(merchantType));
        }

        if (comboType != null) {
            map.put("comboType", String.valueOf(comboType));
        }

        // appointmentType is also sent as "merchantAppointment", the same key the combo search
        // uses.
        if (appointmentType != null) {
            map.put("merchantAppointment", String.valueOf(appointmentType));
        }

        OkGo.<BaseResult<List<ExamOrgListResult>>>get(RetrofitService.URL_EXAM_MERCHANT_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取筛选条件
     *
     * @param callback 回调
     */
    public static void getFilterConditions(JsonCallback<BaseResult<ExamFilterResult>> callback) {
        OkGo.<BaseResult<ExamFilterResult>>get(RetrofitService.URL_AIMIHIS_COMBO_FILTER_ITEM)
                .execute(callback);
    }

    /**
     * 获取机构详情
     *
     * @param merchantId 机构 id
     * @param callback   回调
     */
    public static void getOrgDetail(String merchantId, JsonCallback<BaseResult<ExamOrgResult>> callback) {
        // The merchant id is appended directly to the detail URL, and getComboDetail works the
        // same way with a combo id; a null id would add the text "null" to the path.
        OkGo.<BaseResult<ExamOrgResult>>get(RetrofitService.URL_EXAM_MERCHANT_DETAIL + merchantId)
                .execute(callback);
    }

    /**
     * 获取套餐详情
     *
     * @param comboId  套餐 id
     * @param callback 回调
     */
    public static void getComboDetail(String comboId, JsonCallback<BaseResult<ExamComboDetailResult>> callback) {
        OkGo.<BaseResult<ExamComboDetailResult>>get(RetrofitService.URL_EXAM_COMBO_DETAIL + comboId)
                .execute(callback);
    }

    /**
     * 添加体检套餐至购物车
     *
     * @param comboId  套餐 id
     * @param callback 回调
     */
    public static void addToShoppingCart(String comboId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        // Adding to the cart takes a combo id and sends it as {"comboId": ...}, whereas the count,
        // check and delete calls below take cart ids.
        map.put("comboId", comboId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_EXAM_CART_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 查询购物车体检套餐列表
     *
     * @param callback 回调
     */
    public static void getShoppingCartComboList(JsonCallback<BaseResult<List<ExamShoppingCartComboResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // The fixed page 1 of size 1000 loads the whole cart in one request.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        OkGo.<BaseResult<List<ExamShoppingCartComboResult>>>get(RetrofitService.URL_EXAM_CART_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 增加购物车体检套餐数量
     *
     * @param cartId   购物车体检 id
     * @param callback 回调
     */
    public static void increaseShoppingCartCombo(String cartId, JsonCallback<BaseResult<ExamShoppingCartComboNumberResult>> callback) {
        Map<String, String> map = new HashMap<>();
        // Increase and decrease send the same {"cartId": ...} body, return the same result type
        // and differ only in the endpoint.
        map.put("cartId", cartId);
        OkGo.<BaseResult<ExamShoppingCartComboNumberResult>>post(RetrofitService.URL_EXAM_CART_NUMBER_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 减少购物车体检套餐数量
     *
     * @param cartId   购物车体检 id
     * @param callback 回调
     */
    public static void decreaseShoppingCartCombo(String cartId, JsonCallback<BaseResult<ExamShoppingCartComboNumberResult>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", cartId);
        OkGo.<BaseResult<ExamShoppingCartComboNumberResult>>post(RetrofitService.URL_EXAM_CART_NUMBER_REDUCE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 购物车体检套餐勾选
     *
     * @param cartId   购物车体检 id
     * @param callback 回调
     */
    public static void checkShoppingCartCombo(String cartId, JsonCallback<BaseResult<String>> callback) {
        // Check passes cartId through OkGo params on a PUT, not as a JSON body like the increase
        // and decrease calls.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_EXAM_CART_CHECK)
                .params("cartId", cartId)
                .execute(callback);
    }

    /**
     * 删除购物车体检套餐
     *
     * @param cartIds  购物车 id
     * @param callback 回调
     */
    public static void deleteShoppingCartCombo(List<String> cartIds, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        // This DELETE carries a JSON body holding the whole list, so several entries are removed
        // in one request; for example, ["a","b"] becomes {"cartIds":["a","b"]}.
        map.put("cartIds", cartIds);
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_EXAM_CART_BATCH)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 根据体检套餐 id 获取附加项目列表
     *
     * @param comboId  套餐 id
     * @param callback 回调
     */
    public static void getExtraProjectList(String comboId, JsonCallback<BaseResult<List<ExamExtraProjectResult>>> callback) {
        OkGo.<BaseResult<List<ExamExtraProjectResult>>>get(RetrofitService.URL_EXAM_PROJECT_CATEGORY_LIST)
                .params("comboId", comboId)
                .execute(callback);
    }

    /**
     * 创建预约订单
     *
     * @param appointmentDate  预约日期
     * @param appointmentTime  预约时段
     * @param name             姓名
     * @param gender           性别
     * @param idcard           身份证号
     * @param phone            手机号
     * @param comboId          套餐 id
     * @param projectIds       体检项目列表 id
     * @param callback         回调
     */
    public static void createOrder(long appointmentDate, String appointmentTime, String name, int gender
            , String idcard, String phone, String comboId, List<String> projectIds, JsonCallback<BaseResult<ExamCreateOrderResult>> callback) {
        // Object values keep their JSON types: appointmentDate and gender are written as numbers,
        // projectIds as an array, and the rest as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentDate", appointmentDate);
        map.put("appointmentTime", appointmentTime);
        map.put("name", name);
        map.put("gender", gender);
        map.put("idcard", idcard);
        map.put("phone", phone);
        map.put("comboId", comboId);
        map.put("projectIds", projectIds);

        OkGo.<BaseResult<ExamCreateOrderResult>>post(RetrofitService.URL_EXAM_ORDER_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 预约待完善订单
     *
     * @param appointmentDate 预约日期
     * @param appointmentTime 预约时段
     * @param name            姓名
     * @param gender          性别
     * @param idcard          身份证号
     * @param phone           手机号
     * @param orderId         订单 id
     * @param projectIds      体检项目列表 id
     * @param callback        回调
     */
    public static void completeAppointmentOrder(long appointmentDate, String appointmentTime, String name, int gender
            , String idcard, String phone, String orderId, List<String> projectIds, JsonCallback<BaseResult<ExamCreateOrderResult>> callback) {
        // The fields match createOrder except that orderId replaces comboId, and the map is sent
        // with PUT to a different endpoint, acting on an existing order.
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentDate", appointmentDate);
        map.put("appointmentTime", appointmentTime);
        map.put("name", name);
        map.put("gender", gender);
        map.put("idcard", idcard);
        map.put("phone", phone);
        map.put("orderId", orderId);
        map.put("projectIds", projectIds);

        OkGo.<BaseResult<ExamCreateOrderResult>>put(RetrofitService.URL_EXAM_ORDER_APPOINTMENT_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 查询体检订单列表
     *
     * @param queryType 订单类型
     * @param callback  回调
     */
    public static void getOrderList(int queryType, JsonCallback<BaseResult<List<ExamOrderListResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // Paging is fixed and queryType is always sent; for example, queryType 3 gives pageNum=1,
        // pageSize=1000 and queryType=3.
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(1000));
        map.put("queryType", String.valueOf(queryType));

        OkGo.<BaseResult<List<ExamOrderListResult>>>get(RetrofitService.URL_EXAM_ORDER_PAGE)
                .params(map)
                .execute(callback);
    }

    /**
     * 购物车套餐下单
     *
     * @param cartIds  购物车 id 列表
     * @param callback 回调
     */
    public static void createShoppingCartOrder(List<String> cartIds, JsonCallback<BaseResult<ExamCreateOrderResult>> callback) {
        Map<String, List<String>> map = new HashMap<>();
        // The selected cart ids are sent as a JSON array under "cartIds", and the response type is
        // the same one createOrder returns.
        map.put("cartIds", cartIds);

        OkGo.<BaseResult<ExamCreateOrderResult>>post(RetrofitService.URL_EXAM_ORDER_CART_ADD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 获取订单详情
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void getOrderDetail(String orderId, JsonCallback<BaseResult<ExamOrderDetailResult>> callback) {
        // Detail, delete and cancel each append the order id to their own base URL, using GET,
        // DELETE and PUT respectively.
        OkGo.<BaseResult<ExamOrderDetailResult>>get(RetrofitService.URL_EXAM_ORDER_DETAIL + orderId)
                .execute(callback);
    }

    /**
     * 删除订单
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void deleteOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_EXAM_ORDER_DELETE + orderId)
                .execute(callback);
    }

    /**
     * 取消订单
     *
     * @param orderId  订单 id
     * @param callback 回调
     */
    public static void cancelOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>put(RetrofitService.URL_EXAM_ORDER_CANCEL + orderId)
                .execute(callback);
    }

    /**
     * 申请退款
     *
     * @param orderId             订单 id
     * @param refundReason        退款原因
     * @param refundDescription   退款详细描述
     * @param callback            回调
     */
    public static void applyRefund(String orderId, String refundReason, String refundDescription,
                                          JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        // All three fields are put without checks and serialized into one JSON body for the POST.
        map.put("orderId", orderId);
        map.put("refundReason", refundReason);
        map.put("refundDescription", refundDescription);

        OkGo.<BaseResult<String>>post(RetrofitService.URL_EXAM_ORDER_REFUND)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 获取退款原因
     *
     * @param callback            回调
     */
    public static void getRefundReason(JsonCallback<BaseResult<List<String>>> callback) {
        OkGo.<BaseResult<List<String>>>get(RetrofitService.URL_EXAM_ORDER_REFUND_REASON)
                .execute(callback);
    }

    /**
     * 获取退款详情
     *
     * @param orderId             订单 id
     * @param callback            回调
     */
    public static void getRefundDetail(String orderId, JsonCallback<BaseResult<ExamRefundDetailResult>> callback) {
        // Unlike getOrderDetail, refund detail passes orderId as a query parameter rather than in
        // the path.
        OkGo.<BaseResult<ExamRefundDetailResult>>get(RetrofitService.URL_EXAM_ORDER_REFUND_DETAIL)
                .params("orderId", orderId)
                .execute(callback);
    }

    /**
     * 获取套餐项目对比列表
     *
     * @param comboIds            套餐 id
     * @param callback            回调
     */
    public static void getCompareComboList(String comboIds, JsonCallback<BaseResult<List<ExamCompareComboResult>>> callback) {
        // comboIds is one string sent unchanged as a single query parameter, so the caller must do
        // any joining of several ids.
        OkGo.<BaseResult<List<ExamCompareComboResult>>>get(RetrofitService.URL_EXAM_COMBO_CONTRAST_LIST)
                .params("comboIds", comboIds)
                .execute(callback);
    }
}
