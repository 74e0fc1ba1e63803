/*
 * Wraps the mall's goods, cart, address, order, refund, review, coupon, delivery and
 * volunteer-service endpoints as static methods, each building an OkGo request and handing it to
 * the caller's JsonCallback. A method either appends ids to a RetrofitService URL constant,
 * attaches query parameters for GET, or serializes a map, list or DTO with GsonUtils into a JSON
 * body for POST and PUT. No state is kept between calls, and each method returns at once while the
 * response arrives later through the callback. Ordering between requests is therefore up to
 * callers that chain one response into the next call. Optional filters are added only when
 * non-null or non-empty, so the server sees them as absent rather than blank.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.bean.mall.AddressDetailResult;
import com.melvetor.medical.bean.mall.AddressListResult;
import com.melvetor.medical.bean.mall.AppointmentTimeResult;
import com.melvetor.medical.bean.mall.CalculateSkuAmountDTO;
import com.melvetor.medical.bean.mall.CreateOrderDTO;
import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.bean.mall.CreateShoppingCartOrderDTO;
import com.melvetor.medical.bean.mall.DeliveryCompanyResult;
import com.melvetor.medical.bean.mall.DeliveryInfoResult;
import com.melvetor.medical.bean.mall.DistributionWayParam;
import com.melvetor.medical.bean.mall.DistributionWayResult;
import com.melvetor.medical.bean.mall.EvaluationCountResult;
import com.melvetor.medical.bean.mall.EvaluationListResult;
import com.melvetor.medical.bean.mall.GoodsCreateOrderResult;
import com.melvetor.medical.bean.mall.GoodsDetailResult;
import com.melvetor.medical.bean.mall.GoodsListResult;
import com.melvetor.medical.bean.mall.GoodsOrderDetailResult;
import com.melvetor.medical.bean.mall.GoodsOrderListResult;
import com.melvetor.medical.bean.mall.MallFavoriteCountResult;
import com.melvetor.medical.bean.mall.MallMerchantListResult;
import com.melvetor.medical.bean.mall.MallOrderCountResult;
import com.melvetor.medical.bean.mall.MerchantCategoryResult;
import com.melvetor.medical.bean.mall.MerchantDetailResult;
import com.melvetor.medical.bean.mall.MerchantListResult;
import com.melvetor.medical.bean.mall.MerchantProductCategoryResult;
import com.melvetor.medical.bean.mall.MerchantServiceSettingResult;
import com.melvetor.medical.bean.mall.OrderCalculateResult;
import com.melvetor.medical.bean.mall.OrderDetailResult;
import com.melvetor.medical.bean.mall.OrderListResult;
import com.melvetor.medical.bean.mall.ProductCategoryResult;
import com.melvetor.medical.bean.mall.ProductDetailResult;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.bean.mall.ProductSortTypeResult;
import com.melvetor.medical.bean.mall.RefundDetailResult;
import com.melvetor.medical.bean.mall.RefundListResult;
import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.bean.mall.RelationOrderResult;
import com.melvetor.medical.bean.mall.ResortMerchantResult;
import com.melvetor.medical.bean.mall.ResortResult;
import com.melvetor.medical.bean.mall.ServiceCategoryListResult;
import com.melvetor.medical.bean.mall.ShoppingCartAmountResult;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.bean.mall.VirtualPhoneExtensionResult;
import com.melvetor.medical.bean.mall.VolunteerServiceResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 商城相关接口数据获取
 */
public class MallApi {


    /**
     * 获取积分商品列表
     */
    public static void getGoodsList(int pageNum, JsonCallback<BaseResult<List<GoodsListResult>>> callback) {
        //积分商品列表
        OkGo.<BaseResult<List<GoodsListResult>>>get(RetrofitService.URL_MALL_GOODS_PAGE).params("pageNum", pageNum).params("pageSize", 20).execute(callback);
    }

    /**
     * 获取积分商品详情
     */
    public static void getGoodsDetail(String id, JsonCallback<BaseResult<GoodsDetailResult>> callback) {
        //积分商品详情
        OkGo.<BaseResult<GoodsDetailResult>>get(RetrofitService.URL_MALL_GOODS_DETAIL + id + "/detail")
                .execute(callback);
    }

    /**
     * 积分商品创建订单
     */
    public static void createGoodsOrder(String userAddressId, String productId, JsonCallback<BaseResult<GoodsCreateOrderResult>> callback) {
        //积分商品创建订单
        Map<String, Object> params = new TreeMap<>();
        // A TreeMap keeps keys sorted, so Gson writes the body as addressId, deviceType,
        // productCount, productId in that order, whatever order the puts run in.
        params.put("addressId", userAddressId);
        params.put("productId", productId);
        // productCount is fixed at 1, so each call orders exactly one unit of one goods item, and
        // deviceType is likewise fixed at 1 rather than taken from the caller.
        params.put("productCount", 1);
        params.put("deviceType", 1);
        // The sorted map is turned into a JSON string and sent as the POST body; the created order
        // reaches the callback once the asynchronous request completes.
        OkGo.<BaseResult<GoodsCreateOrderResult>>post(RetrofitService.URL_MALL_ORDER_CREATE)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 积分商品订单-全部
     */
    public static void getAllOrderList(JsonCallback<BaseResult<List<GoodsOrderListResult>>> callback) {
        //积分商品订单-全部
        OkGo.<BaseResult<List<GoodsOrderListResult>>>get(RetrofitService.URL_MALL_ORDER_ALL)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * 积分商品订单-待付款
     */
    public static void getUnpaidOrderList(JsonCallback<BaseResult<List<GoodsOrderListResult>>> callback) {
        //积分商品订单-待付款
        OkGo.<BaseResult<List<GoodsOrderListResult>>>get(RetrofitService.URL_MALL_ORDER_UNPAID)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * 积分商品订单-待发货
     */
    public static void getShippingOrderList(JsonCallback<BaseResult<List<GoodsOrderListResult>>> callback) {
        //积分商品订单-待发货
        OkGo.<BaseResult<List<GoodsOrderListResult>>>get(RetrofitService.URL_MALL_ORDER_SHIPPING)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * 积分商品订单-已完成
     */
    public static void getCompletedOrderList(JsonCallback<BaseResult<List<GoodsOrderListResult>>> callback) {
        //积分商品订单-已完成
        OkGo.<BaseResult<List<GoodsOrderListResult>>>get(RetrofitService.URL_MALL_ORDER_COMPLETED)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * 获取积分商品订单详情
     */
    public static void getGoodsOrderDetail(String orderId, JsonCallback<BaseResult<GoodsOrderDetailResult>> callback) {
        //积分商品订单-详情
        OkGo.<BaseResult<GoodsOrderDetailResult>>get(RetrofitService.URL_MALL_ORDER_DETAIL + orderId + "/detail")
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * 获取店铺列表（筛选用）
     */
    public static void getMerchantList(String merchantName, JsonCallback<BaseResult<List<MallMerchantListResult>>> callback) {
        // merchantName is added without an emptiness check, unlike the optional filters in
        // getProductList, so an empty search string is still sent under that key.
        OkGo.<BaseResult<List<MallMerchantListResult>>>get(RetrofitService.URL_MALL_SCREENQUERY_MERCHANT)
                .params("merchantName", merchantName)
                .execute(callback);
    }

    /**
     * 后台获取平台商品分类（商品上架时使用）
     */
    public static void getPlatformProductCategory(JsonCallback<BaseResult<List<ProductCategoryResult>>> callback) {
        // No query parameters are sent; the request is identified by the URL constant alone.
        OkGo.<BaseResult<List<ProductCategoryResult>>>get(RetrofitService.URL_MALL_ADMIN_PLATFORM_CATEGORY)
                .execute(callback);
    }

    /**
     * 后台获取平台服务分类（型商品上架时使用）
     * categoryOrigin 分类来源
     * mainType 主类型
     * pid 父id
     */
    public static void getPlatformMerchantCategory(Integer categoryOrigin, Integer mainType, String pid,
                                                   JsonCallback<BaseResult<List<MerchantCategoryResult>>> callback) {
        // A map of strings is built so that only supplied filters reach the query string; OkGo's
        // params(Map) adds each entry as a query parameter.
        Map<String, String> params = new HashMap<>();
        // Integer rather than int lets callers pass null to leave a filter out; a value such as 2
        // is sent as the string "2".
        if (categoryOrigin != null) params.put("categoryOrigin", String.valueOf(categoryOrigin));
        if (mainType != null) params.put("mainType", String.valueOf(mainType));
        // TextUtils.isEmpty is true for both null and "", so either one skips pid, while a string
        // of spaces is still sent.
        if (!TextUtils.isEmpty(pid)) params.put("pid", pid);
        // With all three filters absent, the GET carries no parameters at all.
        OkGo.<BaseResult<List<MerchantCategoryResult>>>get(RetrofitService.URL_MALL_PLATFORM_CATEGORY)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取商城商品排序类型列表（筛选用）
     */
    public static void getSortTypeList(JsonCallback<BaseResult<List<ProductSortTypeResult>>> callback) {
        //商品排序类型（筛选用）
        OkGo.<BaseResult<List<ProductSortTypeResult>>>get(RetrofitService.URL_MALL_SCREENQUERY_SORTTYPE)
                .execute(callback);
    }

    /**
     * 获取商城商品列表
     */
    public static void getProductList(int pageNum, int pageSize, String provinceCode, String cityCode, String areaCode, String merchantId,
                                      List<Long> categoryIds, Integer sortType, String searchKey, String merchantCategoryId,
                                      Integer productType, String categoryCodeList,
                                      JsonCallback<BaseResult<List<ProductListResult>>> callback) {
        // Both getProductList overloads build the same query; this one has no isIntegral argument,
        // so that key is never sent from here.
        Map<String, String> params = new HashMap<>();
        // Paging values are always sent, stringified because the map holds only strings: page 2 of
        // size 20 gives pageNum=2 and pageSize=20.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Each region, merchant and category filter drops out when null or empty, so a caller can
        // narrow by any mix of province, city or area codes.
        if (!TextUtils.isEmpty(provinceCode)) params.put("provinceCode", provinceCode);
        if (!TextUtils.isEmpty(cityCode)) params.put("cityCode", cityCode);
        if (!TextUtils.isEmpty(areaCode)) params.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(merchantId)) params.put("merchantId", merchantId);
        if (!TextUtils.isEmpty(merchantCategoryId)) params.put("merchantCategoryId", merchantCategoryId);
        // productType is boxed, so null means no type filter and any number, including 0, is sent.
        if (productType != null) params.put("productType", String.valueOf(productType)); //商品类型
        // The size check guards the trim below: on an empty list the joined string would be empty,
        // and substring(0, -1) would throw StringIndexOutOfBoundsException.
        if (categoryIds != null && categoryIds.size() > 0) {
            String categoryIdStr = "";
            for (Long categoryId : categoryIds) {
                // Each id is appended with a trailing comma, so ids 3, 7 and 12 yield "3,7,12,". A
                // null element in the list would be appended as the text null.
                categoryIdStr = categoryIdStr + categoryId + ",";
            }
            // Dropping the last character removes the final comma, turning "3,7,12," into
            // "3,7,12", the comma-separated form sent as categoryIds.
            categoryIdStr = categoryIdStr.substring(0, categoryIdStr.length() - 1);
            params.put("categoryIds", categoryIdStr);
        }
        // sortType is sent as its decimal string only when the caller supplies one.
        if (sortType != null) params.put("sortType", String.valueOf(sortType));
        // searchKey is forwarded exactly as typed, with no trimming; a string of spaces passes the
        // emptiness check.
        if (!TextUtils.isEmpty(searchKey)) params.put("searchKey", searchKey);
        // categoryCodeList arrives already as one string and is sent as-is, unlike categoryIds,
        // which is joined from a list above.
        if (!TextUtils.isEmpty(categoryCodeList)) params.put("categoryCodeList", categoryCodeList);
        // The GET asks for one page of products matching whichever filters survived the checks
        // above.
        OkGo.<BaseResult<List<ProductListResult>>>get(RetrofitService.URL_MALL_STOREPRODUCT_PAGE)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取商城商品列表
     */
    public static void getProductList(int pageNum, int pageSize, String provinceCode, String cityCode, String areaCode, String merchantId,
                                      List<Long> categoryIds, Integer sortType, String searchKey, String merchantCategoryId,
                                      Integer productType, String categoryCodeList, Integer isIntegral,
                                      JsonCallback<BaseResult<List<ProductListResult>>> callback) {
        // This builds the same query as the overload above plus an optional isIntegral flag; a
        // change to any filter rule has to be made in both overloads to keep them in step.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(provinceCode)) params.put("provinceCode", provinceCode);
        if (!TextUtils.isEmpty(cityCode)) params.put("cityCode", cityCode);
        if (!TextUtils.isEmpty(areaCode)) params.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(merchantId)) params.put("merchantId", merchantId);
        if (!TextUtils.isEmpty(merchantCategoryId)) params.put("merchantCategoryId", merchantCategoryId);
        if (productType != null) params.put("productType", String.valueOf(productType)); //商品类型
        // The join works as in the other overload: the size check keeps substring off an empty
        // string, and ids 5 and 9 become "5,9".
        if (categoryIds != null && categoryIds.size() > 0) {
            String categoryIdStr = "";
            for (Long categoryId : categoryIds) {
                categoryIdStr = categoryIdStr + categoryId + ",";
            }
            categoryIdStr = categoryIdStr.substring(0, categoryIdStr.length() - 1);
            params.put("categoryIds", categoryIdStr);
        }
        if (sortType != null) params.put("sortType", String.valueOf(sortType));
        if (!TextUtils.isEmpty(searchKey)) params.put("searchKey", searchKey);
        if (!TextUtils.isEmpty(categoryCodeList)) params.put("categoryCodeList", categoryCodeList);
        // isIntegral is the only key this overload adds; passing null leaves it out and gives the
        // same query as the shorter overload.
        if (isIntegral != null) params.put("isIntegral", String.valueOf(isIntegral));
        OkGo.<BaseResult<List<ProductListResult>>>get(RetrofitService.URL_MALL_STOREPRODUCT_PAGE)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取商城商品详情
     * @param productId 商品id
     */
    public static void getProductDetail(String productId, JsonCallback<BaseResult<ProductDetailResult>> callback) {
        //商品详情
        OkGo.<BaseResult<ProductDetailResult>>get(RetrofitService.URL_MALL_STOREPRODUCT_DETAIL + productId + "/detail")
                .execute(callback);
    }

    /**
     * 获取商城推荐商品列表
     */
    public static void getRecommendProductList(int pageNum, int pageSize, String merchantId, Integer isIntegral,
                                               JsonCallback<BaseResult<List<ProductListResult>>> callback) {
        // Recommendation paging is always sent, while merchantId and isIntegral are optional
        // filters dropped when empty or null.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(merchantId)) params.put("merchantId", merchantId);
        // With merchantId empty and isIntegral null, only pageNum and pageSize go out.
        if (isIntegral != null) params.put("isIntegral", String.valueOf(isIntegral));
        //商品列表
        OkGo.<BaseResult<List<ProductListResult>>>get(RetrofitService.URL_MALL_STOREPRODUCT_RECOMMEND_PAGE)
                .params(params)
                .execute(callback);
    }

    /**
     * 创建商品订单
     */
    public static void createOrder(CreateOrderDTO dto, JsonCallback<BaseResult<CreateProductOrderResult>> callback) {
        // Gson serializes the whole CreateOrderDTO, so that class's field names become the body's
        // keys; the response type is shared with createShoppingCartOrder.
        OkGo.<BaseResult<CreateProductOrderResult>>post(RetrofitService.URL_MALL_STOREORDER_CREATE)
                .upJson(GsonUtils.toJson(dto))
                .execute(callback);
    }

    /**
     * 购物车订单-创建订单
     */
    public static void createShoppingCartOrder(CreateShoppingCartOrderDTO dto, JsonCallback<BaseResult<CreateProductOrderResult>> callback) {
        // Cart checkout posts its own DTO to a separate endpoint but is read back as the same
        // CreateProductOrderResult as a single-product order.
        OkGo.<BaseResult<CreateProductOrderResult>>post(RetrofitService.URL_MALL_STOREORDER_SHOPPINGCART_CREATE)
                .upJson(GsonUtils.toJson(dto))
                .execute(callback);
    }

    /**
     * 创建收货地址
     */
    public static void createAddress(String realName, String phone, String provinceCode, String province, String cityCode,
                                     String city, String districtCode, String district, String detail, String labelValue,
                                     int defaultStatus, int shareStatus, Double lat, Double lng,
                                     JsonCallback<BaseResult<String>> callback) {
        // All fourteen address fields are put into the body with no checks, including lat and lng,
        // which are boxed Doubles and so may be null.
        Map<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("phone", phone);
        // Each region level travels as both a code and a display name, for example provinceCode
        // alongside province.
        params.put("provinceCode", provinceCode);
        params.put("province", province);
        params.put("cityCode", cityCode);
        params.put("city", city);
        params.put("districtCode", districtCode);
        params.put("district", district);
        params.put("detail", detail);
        params.put("labelValue", labelValue);
        // defaultStatus and shareStatus are primitive ints, so they are always present in the JSON
        // as numbers.
        params.put("defaultStatus", defaultStatus);
        params.put("shareStatus", shareStatus);
        params.put("lat", lat);
        params.put("lng", lng);
        //创建收货地址
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_USERADDRESS_ADD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 更新收货地址
     */
    public static void updateAddress(String userAddressId, String realName, String phone, String provinceCode, String province,
                                     String cityCode, String city, String districtCode, String district, String detail,
                                     String labelValue, int defaultStatus, int shareStatus, Double lat, Double lng,
                                     JsonCallback<BaseResult<String>> callback) {
        // The body matches createAddress except for userAddressId, which identifies the record
        // being changed.
        Map<String, Object> params = new HashMap<>();
        params.put("userAddressId", userAddressId);
        params.put("realName", realName);
        params.put("phone", phone);
        params.put("provinceCode", provinceCode);
        params.put("province", province);
        params.put("cityCode", cityCode);
        params.put("city", city);
        params.put("districtCode", districtCode);
        params.put("district", district);
        params.put("detail", detail);
        params.put("labelValue", labelValue);
        params.put("defaultStatus", defaultStatus);
        params.put("shareStatus", shareStatus);
        params.put("lat", lat);
        // The request then goes out as a PUT to the same URL constant createAddress posts to, so
        // the HTTP method and the extra id are what separate an update from a create.
        params.put("lng", lng);
        //更新收货地址
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_USERADDRESS_ADD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取收货地址列表
     */
    public static void getAddressList(JsonCallback<BaseResult<List<AddressListResult>>> callback) {
        // No parameters are sent; the response is parsed as a list of AddressListResult, a
        // different type from the single-record AddressDetailResult.
        OkGo.<BaseResult<List<AddressListResult>>>get(RetrofitService.URL_MALL_USERADDRESS_GET)
                .execute(callback);
    }

    /**
     * 删除收货地址
     */
    public static void deleteAddress(String userAddressId, JsonCallback<BaseResult<List<String>>> callback) {
        // The address id is appended directly to the URL constant with no separator added here, so
        // the constant has to end exactly where the id begins.
        OkGo.<BaseResult<List<String>>>delete(RetrofitService.URL_MALL_USERADDRESS_DELETE + userAddressId)
                .execute(callback);
    }

    /**
     * 根据id获取收货地址详情
     */
    public static void getAddressDetail(String userAddressId, JsonCallback<BaseResult<AddressDetailResult>> callback) {
        // This uses the same id-in-path pattern as deleteAddress, read with GET.
        OkGo.<BaseResult<AddressDetailResult>>get(RetrofitService.URL_MALL_USERADDRESS_DETAIL + userAddressId)
                .execute(callback);
    }

    /**
     * 获取默认收货地址
     */
    public static void getDefaultAddress(JsonCallback<BaseResult<AddressListResult>> callback) {
        // The default address is parsed as a single AddressListResult, the same element type
        // getAddressList returns.
        OkGo.<BaseResult<AddressListResult>>get(RetrofitService.URL_MALL_USERADDRESS_DEFAULT)
                .execute(callback);
    }

    /**
     * 收货地址排序
     */
    public static void resortAddress(String resortAddressIds, JsonCallback<BaseResult<String>> callback) {
        // The caller's string is sent unchanged as the query parameter named userId on a GET; any
        // joining of ids into that string happens before this call.
        OkGo.<BaseResult<String>>get(RetrofitService.URL_MALL_USERADDRESS_RESORT)
                .params("userId", resortAddressIds)
                .execute(callback);
    }

    /**
     * 添加单个sku到购物车
     */
    public static void addSingleSkuToCart(String productId, String productSkuId, int quantity, JsonCallback<BaseResult<String>> callback) {
        // quantity is a primitive int, so it is always written as a JSON number next to the
        // product and SKU ids.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("productSkuId", productSkuId);
        params.put("quantity", quantity);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_SHOPPINGCART_ADD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 添加多个sku到购物车
     */
    public static void addMultipleSkuToCart(List<OrderListResult.ProductImageListBean> productSku, JsonCallback<BaseResult<String>> callback) {
        // The list itself is the JSON body, producing a top-level array rather than an object,
        // with one element per ProductImageListBean.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_SHOPPINGCART_ADDLIST)
                .upJson(GsonUtils.toJson(productSku))
                .execute(callback);
    }

    /**
     * 获取购物车列表
     */
    public static void getShoppingCartList(JsonCallback<BaseResult<List<ShoppingCartListResult>>> callback) {
        // No parameters are sent; the cart comes back as a list of ShoppingCartListResult.
        OkGo.<BaseResult<List<ShoppingCartListResult>>>get(RetrofitService.URL_MALL_SHOPPINGCART_LIST)
                .execute(callback);
    }

    /**
     * 商品选择或取消
     */
    public static void checkProduct(String cartId, JsonCallback<BaseResult<String>> callback) {
        //商品选择或取消
        Map<String, Object> params = new HashMap<>();
        // Only cartId is sent, with no target state, while checkMerchant and
        // checkAllShoppingCartSku both pass an explicit checkStatus.
        params.put("cartId", cartId);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_SHOPPINGCART_CHECK)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 店铺选择或取消
     */
    public static void checkMerchant(String merchantId, int checkStatus, JsonCallback<BaseResult<String>> callback) {
        //店铺选择或取消
        Map<String, Object> params = new HashMap<>();
        // Unlike checkProduct, the wanted state travels as checkStatus alongside the merchant id,
        // so repeating a call with the same value requests the same state.
        params.put("merchantId", merchantId);
        params.put("checkStatus", checkStatus);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_SHOPPINGCART_CHECKMERCHANT)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 规格数量增加
     */
    public static void addSkuNumber(String cartId, JsonCallback<BaseResult<String>> callback) {
        //规格数量增加
        Map<String, Object> params = new HashMap<>();
        // The body names only the cart line, and no amount is sent, so the size of each change is
        // set by the endpoint.
        params.put("cartId", cartId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_SHOPPINGCART_NUMBER_ADD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 规格数量减少
     */
    public static void reduceSkuNumber(String cartId, JsonCallback<BaseResult<String>> callback) {
        //规格数量减少
        Map<String, Object> params = new HashMap<>();
        // This mirrors addSkuNumber against the reduce endpoint, posting the same one-key body.
        params.put("cartId", cartId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_SHOPPINGCART_NUMBER_REDUCE)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 删除购物车sku
     */
    public static void deleteShoppingCartSku(String cartId, JsonCallback<BaseResult<String>> callback) {
        //删除购物车sku
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MALL_SHOPPINGCART_DELETE + cartId + "/delete")
                .execute(callback);
    }

    /**
     * 全选或取消
     */
    public static void checkAllShoppingCartSku(int checkStatus, JsonCallback<BaseResult<String>> callback) {
        //全选或取消
        Map<String, Object> params = new HashMap<>();
        // No cart or merchant id is sent, only the requested checkStatus.
        params.put("checkStatus", checkStatus);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_SHOPPINGCART_CHECKALL)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取购物车商品总数
     */
    public static void getShoppingCartQuantity(JsonCallback<BaseResult<Integer>> callback) {
        //购物车商品总数
        OkGo.<BaseResult<Integer>>get(RetrofitService.URL_MALL_SHOPPINGCART_QUANTITY)
                .execute(callback);
    }

    /**
     * 购物车-订单价格核算
     */
    public static void calculateShoppingCartAmount(CalculateSkuAmountDTO dto, JsonCallback<BaseResult<ShoppingCartAmountResult>> callback) {
        //购物车-订单价格核算
        OkGo.<BaseResult<ShoppingCartAmountResult>>post(RetrofitService.URL_MALL_STOREORDER_CALCAMOUNT)
                .upJson(GsonUtils.toJson(dto))
                .execute(callback);
    }

    /**
     * 商品详情-订单价格核算
     */
    public static void calculateOrderAmount(CalculateSkuAmountDTO dto, JsonCallback<BaseResult<OrderCalculateResult>> callback) {
        //商品详情-订单价格核算
        OkGo.<BaseResult<OrderCalculateResult>>post(RetrofitService.URL_MALL_STOREORDER_CALCORDERAMOUNT)
                .upJson(GsonUtils.toJson(dto))
                .execute(callback);
    }

    /**
     * 单个获取商铺详情
     */
    public static void getMerchantDetail(String merchantId, JsonCallback<BaseResult<MerchantDetailResult>> callback) {
        //单个获取商铺详情
        OkGo.<BaseResult<MerchantDetailResult>>get(RetrofitService.URL_MALL_STOREORDER_MERCHANT_GET + merchantId)
                .execute(callback);
    }

    /**
     * 获取商铺公告
     */
    public static void getMerchantAnnouncement(String merchantId, JsonCallback<BaseResult<Map>> callback) {
        // The path is the merchant URL constant plus the id and "/announcement"; the raw Map
        // result leaves key lookup to the caller.
        OkGo.<BaseResult<Map>>get(RetrofitService.URL_MALL_STOREORDER_MERCHANT_GET + merchantId + "/announcement")
                .execute(callback);
    }

    /**
     * 获取商铺列表
     */
    public static void getMerchantList(int containType, int pagesize, Long platformCategoryId, String keyword,
                                       Double lat, Double lng, String areaCode,
                                       JsonCallback<BaseResult<List<MerchantListResult>>> callback) {
        //商铺列表
        Map<String, String> params = new HashMap<>();
        // containType and the page size are always sent, while pageNum is fixed at "1", so only
        // the first page is ever requested and pagesize sets its length.
        params.put("containType", String.valueOf(containType)); //包含的类型
        params.put("pageNum", "1");
        params.put("pageSize", String.valueOf(pagesize));
        // platformCategoryId is a Long, so null skips it; otherwise a value such as 42 is sent as
        // "42".
        if (platformCategoryId != null) params.put("platformCategoryId", String.valueOf(platformCategoryId));
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        // lat and lng are checked separately, so passing only one coordinate sends only that one.
        if (lat != null) params.put("lat", String.valueOf(lat));
        if (lng != null) params.put("lng", String.valueOf(lng));
        if (!TextUtils.isEmpty(areaCode)) params.put("areaCode", areaCode);

        // The list uses the bare merchant URL constant with query parameters, while
        // getMerchantDetail appends an id to the same constant.
        OkGo.<BaseResult<List<MerchantListResult>>>get(RetrofitService.URL_MALL_STOREORDER_MERCHANT_GET)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取商品订单列表
     * status 订单状态
     */
    public static void getOrderList(int status, JsonCallback<BaseResult<List<OrderListResult>>> callback) {
        //获取商品订单列表
        OkGo.<BaseResult<List<OrderListResult>>>get(RetrofitService.URL_MALL_STOREORDER_LIST)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 店铺服务-订单取消
     */
    public static void cancelOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        //服务订单取消
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_STOREORDER_CANCEL + orderId + "/cancel")
                .execute(callback);
    }

    /**
     * 店铺服务-订单删除
     */
    public static void deleteOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        //服务订单删除
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MALL_STOREORDER_DELETE + orderId + "/delete")
                .execute(callback);
    }

    /**
     * 商品订单完成
     */
    public static void completeOrder(String orderId, JsonCallback<BaseResult<String>> callback) {
        // Completion is a PUT with no body; the order id sits in the path before "/complete".
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_STOREORDER_OVER + orderId + "/complete")
                .execute(callback);
    }


    /**
     * 获取商品订单详情
     * 可以根据orderId/orderNumber获取
     */
    public static void getOrderDetail(String orderId, String orderNumber, JsonCallback<BaseResult<OrderDetailResult>> callback) {
        // orderId and orderNumber are checked independently: a non-empty orderId requests the
        // /detail path, and a non-empty orderNumber requests /detailByOrderNumber.
        if (!TextUtils.isEmpty(orderId))
            OkGo.<BaseResult<OrderDetailResult>>get(RetrofitService.URL_MALL_STOREORDER_DETAIL + orderId + "/detail")
                    .execute(callback);
        // This check does not depend on the first, so when both values are non-empty two requests
        // go out with the same callback. When both are empty, nothing is sent and the callback
        // never runs.
        if (!TextUtils.isEmpty(orderNumber))
            OkGo.<BaseResult<OrderDetailResult>>get(RetrofitService.URL_MALL_STOREORDER_DETAIL + orderNumber + "/detailByOrderNumber")
                    .execute(callback);
    }

    /**
     * 计算最大退款金额
     */
    public static void getRefundMaxAmount(String orderId, String productSkuId, JsonCallback<BaseResult<Double>> callback) {
        // Both ids are sent as query parameters, and the response body is parsed as a single
        // Double.
        OkGo.<BaseResult<Double>>get(RetrofitService.URL_MALL_REFUND_MAXREFUNDAMOUNT)
                .params("orderId", orderId)
                .params("productSkuId", productSkuId)
                .execute(callback);
    }

    /**
     * 申请退款
     */
    public static void applyRefund(String orderId, String productId, String productSkuId, String amount, int refundType,
                                   String refundReason, String refundDescription, List<String> refundImageList,
                                   JsonCallback<BaseResult<String>> callback) {
        // amount is a String, so it is sent as JSON text exactly as the caller formatted it, such
        // as "12.50" rather than 12.5, while refundType is a primitive int and always a number.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("productId", productId);
        params.put("productSkuId", productSkuId);
        params.put("amount", amount);
        params.put("refundType", refundType);
        params.put("refundReason", refundReason);
        params.put("refundDescription", refundDescription);
        // The image list is embedded as a JSON array under refundImageList.
        params.put("refundImageList", refundImageList);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_REFUND_COMMIT)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取退款原因枚举
     */
    public static void getRefundReason(String orderId, JsonCallback<BaseResult<List<String>>> callback) {
        // Only orderId is sent, and the reasons come back as a plain list of strings.
        OkGo.<BaseResult<List<String>>>get(RetrofitService.URL_MALL_REFUND_REASONLIST)
                .params("orderId", orderId)
                .execute(callback);
    }

    /**
     * 获取退款详情
     */
    public static void getRefundDetail(String orderId, String productSkuId, JsonCallback<BaseResult<RefundDetailResult>> callback) {
        // Refund detail is keyed by the order and SKU pair, the same two query parameters
        // getRefundMaxAmount sends.
        OkGo.<BaseResult<RefundDetailResult>>get(RetrofitService.URL_MALL_REFUND_DETAIL)
                .params("orderId", orderId)
                .params("productSkuId", productSkuId)
                .execute(callback);
    }


    /**
     * 获取我的退款列表
     */
    public static void getRefundList(JsonCallback<BaseResult<List<RefundListResult>>> callback) {
        // No filters or paging are sent.
        OkGo.<BaseResult<List<RefundListResult>>>get(RetrofitService.URL_MALL_REFUND_LIST)
                .execute(callback);
    }

    /**
     * 填写物流单号
     */
    public static void delivery(String refundId, String deliveryNumber, String deliveryCode, String deliveryCompany,
                                JsonCallback<BaseResult<String>> callback) {
        // The four delivery fields go into the JSON body under their own names; deliveryCode and
        // deliveryCompany are separate strings, so the caller supplies both the code and the name.
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        params.put("deliveryNumber", deliveryNumber);
        params.put("deliveryCode", deliveryCode);
        params.put("deliveryCompany", deliveryCompany);
        //填写物流单号
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_REFUND_DELIVER)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取物流公司列表
     */
    public static void getDeliveryCompanyList(JsonCallback<BaseResult<List<DeliveryCompanyResult>>> callback) {
        // This parameterless GET returns the company list as DeliveryCompanyResult items.
        OkGo.<BaseResult<List<DeliveryCompanyResult>>>get(RetrofitService.URL_MALL_ADMIN_EXPRESSSETTING_DELIVERYCOMPANYS)
                .execute(callback);
    }

    /**
     * 上传评价
     */
    public static void uploadEvaluation(String orderId, String productId, String productSkuId, int productScore, String comment,
                                        Integer anonymousStatus, List<String> imageList, JsonCallback<BaseResult<List<RefundListResult>>> callback) {
        //上传评论
        Map<String, Object> params = new HashMap<>();
        // The score is a primitive int and always present, anonymousStatus is boxed, and the image
        // list is posted under the key images rather than imageList.
        params.put("orderId", orderId); //订单id
        params.put("productId", productId); //商品id
        params.put("productSkuId", productSkuId); //商品规格id
        params.put("productScore", productScore); //评分
        params.put("comment", comment); //评论
        params.put("anonymousStatus", anonymousStatus); //是否匿名
        params.put("images", imageList); //图片
        OkGo.<BaseResult<List<RefundListResult>>>post(RetrofitService.URL_MALL_PRODUCTCOMMENT)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }


    /**
     * 获取评价数量列表
     */
    public static void getEvaluationCount(String productId, String productSkuId, JsonCallback<BaseResult<EvaluationCountResult>> callback) {
        // productId is put with no check; only productSkuId is optional, so the request is scoped
        // to the product and, only when one is given, to a SKU.
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId); //商品id
        if (!TextUtils.isEmpty(productSkuId)) params.put("productSkuId", productSkuId); //规格id不必填
        OkGo.<BaseResult<EvaluationCountResult>>get(RetrofitService.URL_MALL_PRODUCTCOMMENT_COUNT)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取评价列表
     */
    public static void getEvaluationList(int pageNum, int pageSize, int evaluationType, String productId, String productSkuId,
                                         JsonCallback<BaseResult<List<EvaluationListResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum)); //页码
        params.put("pageSize", String.valueOf(pageSize)); //每页数量
        // evaluationType is sent under the query key type, a different name from the Java
        // parameter.
        params.put("type", String.valueOf(evaluationType)); //评论类型
        params.put("productId", productId); //商品id
        if (!TextUtils.isEmpty(productSkuId)) params.put("productSkuId", productSkuId); //规格id不必填
        OkGo.<BaseResult<List<EvaluationListResult>>>get(RetrofitService.URL_MALL_PRODUCTCOMMENT_LIST)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取优惠券列表
     */
    public static void getCouponList(Integer status, Integer type, List<ShoppingCartListResult.CartListBean> orderItemList,
                                     String merchantId,
                                     JsonCallback<BaseResult<List<MyCouponResult>>> callback) {
        //获取优惠券列表
        Map<String, Object> params = new HashMap<>();
        // The body mixes types: orderItemList goes in as a JSON array of cart beans, while status,
        // type and versionCode are converted to strings first, so status 1 appears as "1".
        params.put("orderItemList", orderItemList);
        params.put("merchantId", merchantId);
        if (status != null) params.put("status", String.valueOf(status)); //状态
        if (type != null) params.put("type", String.valueOf(type)); //类型
        // versionCode is read from the installed app at call time through
        // AppUtils.getAppVersionCode, so every coupon query carries the app's build number.
        params.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        // This is posted as JSON, so the nested item list arrives as structured data rather than a
        // flat query string.
        OkGo.<BaseResult<List<MyCouponResult>>>post(RetrofitService.URL_MALL_STOREORDER_RECEIVECOUPONLIST).upJson(GsonUtils.toJson(params)).execute(callback);
    }

    /**
     * 获取服务配送方式
     */
    public static void getDistributionWay(String userAddressId, String merchantId, String productIds,
                                          JsonCallback<BaseResult<List<Integer>>> callback) {
        // productIds is a single string, so several ids have to be joined by the caller; the
        // result is a bare list of integers.
        OkGo.<BaseResult<List<Integer>>>get(RetrofitService.URL_MALL_DISTRIBUTIONSETTING_WAY)
                .params("userAddressId", userAddressId)
                .params("merchantId", merchantId)
                .params("productIds", productIds)
                .execute(callback);
    }

    /**
     * 获取服务配送方式
     */
    public static void getDistributionWayList(List<DistributionWayParam> params,
                                          JsonCallback<BaseResult<List<DistributionWayResult>>> callback) {
        // This is the batch form of getDistributionWay: a list of DistributionWayParam is posted
        // as a top-level JSON array, and a list of DistributionWayResult comes back.
        OkGo.<BaseResult<List<DistributionWayResult>>>post(RetrofitService.URL_MALL_DISTRIBUTIONSETTING_WAYLIST)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取自提地址
     */
    public static void getSelfDeliveryAddress(String merchantId, JsonCallback<BaseResult<AddressDetailResult>> callback) {
        // The pickup address is looked up by merchant alone and parsed as AddressDetailResult, the
        // same type as a user address detail.
        OkGo.<BaseResult<AddressDetailResult>>get(RetrofitService.URL_MALL_SELFDELIVERYSETTING_ADDRESS)
                .params("merchantId", merchantId)
                .execute(callback);
    }

    /**
     * 获取自提时间列表
     */
    public static void getSelfDeliveryTimeList(String merchantId, JsonCallback<BaseResult<List<AppointmentTimeResult>>> callback) {
        // This uses the same merchant-only lookup as the pickup address, returning time slots as
        // AppointmentTimeResult.
        OkGo.<BaseResult<List<AppointmentTimeResult>>>get(RetrofitService.URL_MALL_SELFDELIVERYSETTING_TIME)
                .params("merchantId", merchantId)
                .execute(callback);
    }

    /**
     * 通过商品id获取可预约时间列表（上门服务）
     */
    public static void getAppointmentTimeList(String productId, JsonCallback<BaseResult<List<AppointmentTimeResult>>> callback) {
        // This lookup is keyed by product rather than merchant but returns the same
        // AppointmentTimeResult type as the pickup time list.
        OkGo.<BaseResult<List<AppointmentTimeResult>>>get(RetrofitService.URL_MALL_STOREPRODUCT_TIME)
                .params("productId", productId)
                .execute(callback);
    }

    /**
     * 获取配送预约时间
     */
    public static void getCityDistributionTimeList(String merchantId, String userAddressId, List<String> productSkuIds,
                                                   JsonCallback<BaseResult<List<AppointmentTimeResult>>> callback) {
        // Unlike the other time lists, this one is a POST: productSkuIds is embedded as a JSON
        // array next to the merchant and address ids.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("userAddressId", userAddressId);
        params.put("productSkuIds", productSkuIds);
        OkGo.<BaseResult<List<AppointmentTimeResult>>>post(RetrofitService.URL_MALL_DISTRIBUTIONSETTING_TIME)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 获取商城收藏数量相关
     */
    public static void getMallFavoriteCount(JsonCallback<BaseResult<MallFavoriteCountResult>> callback) {
        // The favorite counts come from a parameterless GET with its own result type.
        OkGo.<BaseResult<MallFavoriteCountResult>>get(RetrofitService.URL_MALL_HOME_COUNT)
                .execute(callback);
    }

    /**
     * 获取商城订单数量相关
     */
    public static void getMallOrderCount(JsonCallback<BaseResult<MallOrderCountResult>> callback) {
        // Order counts come from a separate parameterless GET, parsed as MallOrderCountResult.
        OkGo.<BaseResult<MallOrderCountResult>>get(RetrofitService.URL_MALL_HOME_ORDER_COUNT)
                .execute(callback);
    }

    /**
     * 商品分类（商家端）
     */
    public static void getMerchantProductCategory(String merchantId, JsonCallback<BaseResult<List<MerchantProductCategoryResult>>> callback) {
        // The category list for one merchant is selected by the merchantId query parameter.
        OkGo.<BaseResult<List<MerchantProductCategoryResult>>>get(RetrofitService.URL_MALL_MERCHANTCATEGORY)
                .params("merchantId", merchantId)
                .execute(callback);
    }


    /**
     * 线上订单占用虚拟电话分机号
     */
    public static void getVirtualPhoneExtension(String userAddressId, String servicePersonalId,
                                                JsonCallback<BaseResult<VirtualPhoneExtensionResult>> callback) {
        // Both ids are query parameters, and the response is parsed as
        // VirtualPhoneExtensionResult.
        OkGo.<BaseResult<VirtualPhoneExtensionResult>>get(RetrofitService.URL_MALL_STOREORDER_CALL_NOTICE)
                .params("userAddressId", userAddressId)
                .params("servicePersonalId", servicePersonalId)
                .execute(callback);
    }

    /**
     * 获取配送信息
     */
    public static void getDeliveryInfo(String deliveryNumber, String deliveryCode,
                                       JsonCallback<BaseResult<DeliveryInfoResult>> callback) {
        // Tracking is looked up by number and carrier code, the same pair the refund delivery call
        // posts.
        OkGo.<BaseResult<DeliveryInfoResult>>get(RetrofitService.URL_MALL_STOREORDER_DELIVERYINFO)
                .params("deliveryNumber", deliveryNumber)
                .params("deliveryCode", deliveryCode)
                .execute(callback);
    }

    /**
     * 查询使用客户收货地址关联的服务预约单
     */
    public static void getRelationOrder(String orderNumber, JsonCallback<BaseResult<RelationOrderResult>> callback) {
        // The lookup uses orderNumber, not orderId.
        OkGo.<BaseResult<RelationOrderResult>>get(RetrofitService.URL_MALL_STOREORDER_RELATIONORDER)
                .params("orderNumber", orderNumber)
                .execute(callback);
    }

    /**
     * 查询使用客户收货地址关联的服务预约单
     */
    public static void getRelationOrder2(String orderNumber, JsonCallback<BaseResult<RelationMerchantOrderResult>> callback) {
        // This variant appends the character 2 to the same URL constant and parses the response as
        // RelationMerchantOrderResult instead of RelationOrderResult.
        OkGo.<BaseResult<RelationMerchantOrderResult>>get(RetrofitService.URL_MALL_STOREORDER_RELATIONORDER + "2")
                .params("orderNumber", orderNumber)
                .execute(callback);
    }

    /**
     * 获取商家服务项目设置
     */
    public static void getMerchantServiceSetting(String merchantId,
                                                 JsonCallback<BaseResult<MerchantServiceSettingResult>> callback) {
        // For a single merchant, the id sits in the path before "/serviceUseType".
        OkGo.<BaseResult<MerchantServiceSettingResult>>get(RetrofitService.URL_MALL_STOREORDER_MERCHANT_GET + merchantId + "/serviceUseType")
                .execute(callback);
    }

    /**
     * 获取商家服务类型列表
     */
    public static void getMerchantServiceTypeList(String merchantIdList,
                                                JsonCallback<BaseResult<List<MerchantServiceSettingResult>>> callback) {
        // The multi-merchant form appends "/serviceUseType" directly to the constant and sends
        // merchantIdList as one query string, so several ids have to be joined by the caller; a
        // list of settings comes back.
        OkGo.<BaseResult<List<MerchantServiceSettingResult>>>get(RetrofitService.URL_MALL_STOREORDER_MERCHANT_GET + "/serviceUseType")
                .params("merchantIdList", merchantIdList)
                .execute(callback);
    }

    /**
     * 转交订单
     */
    public static void transferOrder(String transferenceUserId, String orderId,
                                                   JsonCallback<BaseResult<String>> callback) {
        // Both ids are posted in a JSON body: orderId names the order and transferenceUserId the
        // user who receives it.
        Map<String, Object> params = new HashMap<>();
        params.put("transferenceUserId", transferenceUserId);
        params.put("orderId", orderId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_STOREORDER_TRANSFERENCE)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }

    /**
     * 志愿者服务列表
     */
    public static void getVolunteerServiceList(String createBy, String serviceUserId,
                                          JsonCallback<BaseResult<List<VolunteerServiceResult>>> callback) {
        // Paging is pinned to page 1 with size 99999, so the whole result is requested in a single
        // page; createBy and serviceUserId are always added as filters.
        OkGo.<BaseResult<List<VolunteerServiceResult>>>get(RetrofitService.URL_MALL_VOLUNTEERSERVICE)
                .params("pageNum", 1)
                .params("pageSize", 99999)
                .params("createBy", createBy)
                .params("serviceUserId", serviceUserId)
                .execute(callback);
    }

    /**
     * 志愿者服务创建
     */
    public static void createVolunteerService(VolunteerServiceResult result,
                                               JsonCallback<BaseResult<String>> callback) {
        // Create and update send the same VolunteerServiceResult to the same URL constant, and
        // only the HTTP method, POST here, tells them apart.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MALL_VOLUNTEERSERVICE)
                .upJson(GsonUtils.toJson(result))
                .execute(callback);
    }

    /**
     * 志愿者服务更新
     */
    public static void updateVolunteerService(VolunteerServiceResult result,
                                              JsonCallback<BaseResult<String>> callback) {
        // A PUT to the create URL is what marks this call as an update.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_MALL_VOLUNTEERSERVICE)
                .upJson(GsonUtils.toJson(result))
                .execute(callback);
    }

    /**
     * 志愿者服务删除
     */
    public static void deleteVolunteerService(String volunteerServiceId,
                                                    JsonCallback<BaseResult<String>> callback) {
        // Delete appends the id directly to the shared volunteer-service URL constant.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MALL_VOLUNTEERSERVICE + volunteerServiceId)
                .execute(callback);
    }

    /**
     * 服务分类列表
     */
    public static void getServiceCategoryList(JsonCallback<BaseResult<List<ServiceCategoryListResult>>> callback) {
        // This parameterless GET returns the service category list.
        OkGo.<BaseResult<List<ServiceCategoryListResult>>>get(RetrofitService.URL_MALL_STOREPRODUCT_CATEGORYMAINLIST)
                .execute(callback);
    }

    /**
     * 服务记录
     */
    public static void getResortList(int pageNum, int pageSize,
                                     JsonCallback<BaseResult<List<ResortResult>>> callback) {
        // Paging is controlled by the caller here, unlike the fixed page sizes used for the order
        // lists above.
        OkGo.<BaseResult<List<ResortResult>>>get(RetrofitService.URL_MALL_RESORTMERCHANT)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    /**
     * 删除服务记录
     */
    public static void deleteResortRecord(String resortId,
                                          JsonCallback<BaseResult<String>> callback) {
        // Deletion reuses the list URL constant with the record id appended, sent as a DELETE.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MALL_RESORTMERCHANT + resortId)
                .execute(callback);
    }

    /**
     * 服务记录(历史记录)
     */
    public static void getHistoryResortList(int pageNum, int pageSize,
                                     JsonCallback<BaseResult<List<ResortResult>>> callback) {
        // This uses the same paging as getResortList against the history URL, returning the same
        // ResortResult type.
        OkGo.<BaseResult<List<ResortResult>>>get(RetrofitService.URL_MALL_RESORTMERCHANT_HISTORY)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    /**
     * 关联协助和服务
     */
    public static void getResortMerchantList(int pageNum, int pageSize, String helpType,
                                         JsonCallback<BaseResult<List<ResortMerchantResult>>> callback) {
        // helpType is an extra string filter, always added beside the paging values.
        OkGo.<BaseResult<List<ResortMerchantResult>>>get(RetrofitService.URL_MALL_MERCHANTRESORT)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("helpType", helpType)
                .execute(callback);
    }
}
