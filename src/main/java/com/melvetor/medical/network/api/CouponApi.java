/*
 * Sends the coupon HTTP requests through OkGo. There are two GET list queries whose optional
 * filters go into a query-parameter map only when they are supplied, and one POST that claims a
 * coupon with a one-field JSON body. Each static method returns at once, and OkGo hands the
 * outcome to the caller's typed JsonCallback, so results must be handled there. No state is kept
 * between calls.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.coupon.CouponResult;
import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * comment:优惠券 api
 */
public class CouponApi {

    /**
     * 获取优惠券列表
     *
     * @param commodityId 商品 id
     * @param merchantId  商户 id
     * @param callback    回调
     */
    public static void getCouponList(String commodityId, Integer merchantId, JsonCallback<BaseResult<List<CouponResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // A filter goes into the map only when it is non-empty, so a null or empty commodityId
        // drops the filter rather than sending an empty value.
        if (!TextUtils.isEmpty(commodityId)) {
            map.put("commodityId", commodityId);
        }
        // The merchant id is sent under the key "tenantId"; for example, merchantId 12 becomes
        // tenantId=12.
        if (merchantId != null) {
            map.put("tenantId", String.valueOf(merchantId));
        }
        // The app's version code is always attached, even when no other filter is given.
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        OkGo.<BaseResult<List<CouponResult>>>get(RetrofitService.URL_COUPON_LIST)
                .params(map)
                .execute(callback);
    }

    /**
     * 获取我的优惠券列表
     *
     * @param status      查询类型
     * @param commodityId 商品 id
     * @param type        类型
     * @param moduleType  业务类型
     * @param callback    回调
     */
    public static void getMyCouponList(Integer status, String commodityId, Integer type, String moduleType, JsonCallback<BaseResult<List<MyCouponResult>>> callback) {
        Map<String, String> map = new HashMap<>();
        // The four filters are optional and each is added on its own; when all are null or empty,
        // the request carries only versionCode.
        if (status != null) {
            map.put("status", String.valueOf(status));
        }
        if (!TextUtils.isEmpty(commodityId)) {
            map.put("commodityId", commodityId);
        }
        if (type != null) {
            map.put("type", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(moduleType)) {
            map.put("moduleType", moduleType);
        }
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        OkGo.<BaseResult<List<MyCouponResult>>>get(RetrofitService.URL_COUPON_RECEIVE_LIST)
                .params(map)
                .execute(callback);
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券 id
     * @param callback 回调
     */
    public static void receiveCoupon(String couponId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        // The id is wrapped in a JSON object such as {"couponId":"88"} and sent as the request
        // body rather than as a query parameter.
        map.put("couponId", couponId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_COUPON_RECEIVE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
}
