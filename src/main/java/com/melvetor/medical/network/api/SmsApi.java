/*
 * Static request helpers for the SMS service. Two GET calls list the purchasable products and the
 * families that already bought SMS, and one POST submits a purchase order. Each method builds an
 * OkGo request against a URL constant and passes the caller's callback to execute, which receives
 * the parsed BaseResult.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.SmsOrderResult;
import com.melvetor.medical.bean.SmsServiceFamilyResult;
import com.melvetor.medical.bean.SmsServiceResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import static com.melvetor.medical.network.RetrofitService.*;

public class SmsApi {
    /**
     * 查询短信服务产品列表
     */
    public static void getService(JsonCallback<BaseResult<List<SmsServiceResult>>> callback){
        OkGo.<BaseResult<List<SmsServiceResult>>>get(URL_SMS_PRODUCT_LIST)
                .execute(callback);
    }

    /**
     * 查询用户已购买短信的家庭列表
     */
    public static void queryPurchasedFamilyList(JsonCallback<BaseResult<List<SmsServiceFamilyResult>>> callback){
        OkGo.<BaseResult<List<SmsServiceFamilyResult>>>get(URL_QUERYPURCHASEDFAMILYLIST)
                .execute(callback);
    }

    /**
     * 保存短信购买订单
     */
    public static void creteSmsOrder(String ofPatientId, String productId, JsonCallback<BaseResult<SmsOrderResult>>callback){
        // The order body is built from a map and wrapped in a JSONObject. The patient id goes
        // under the key ofpatientId, and months is fixed at 1, so callers cannot choose the
        // duration.
        Map<String, Object> objectMap = new TreeMap<>();
        objectMap.put("ofpatientId",ofPatientId);
        objectMap.put("productId",productId);
        objectMap.put("months",1);
        JSONObject jsonObject = new JSONObject(objectMap);
        OkGo.<BaseResult<SmsOrderResult>>post(URL_SAVEPAYSMSPRODUCT)
                .upJson(jsonObject)
                .execute(callback);
    }
}
