/*
 * Wraps backend calls as static methods. Each builds a TreeMap of parameters and hands it to
 * post() for signing and JSON encoding, and OkGo delivers the parsed result to the caller's
 * JsonCallback. Most URLs are FH plus the same path that is passed as the sign path, and a few
 * come from network.RetrofitService constants. The health save, version check, service count and
 * chat archive skip post() and send unsigned bodies or none. getGroupMemberInfo and
 * saveChatsRecord supply their own callbacks.
 */
package com.melvetor.medical.api;

import android.net.Uri;
import android.text.TextUtils;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.CommitConditionResult;
import com.melvetor.medical.bean.CommonResult;
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.bean.ExchangeOrderResult;
import com.melvetor.medical.bean.GroupMemberInfoResult;
import com.melvetor.medical.bean.HealthHouseKeeperCustomTeamDoctorDetailResult;
import com.melvetor.medical.bean.HealthInfoStatueResult;
import com.melvetor.medical.bean.MapHospitalResult;
import com.melvetor.medical.bean.OrderMenuResult;
import com.melvetor.medical.bean.PayTeamOrderDetailResult;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.PowerResult;
import com.melvetor.medical.bean.RegistrationConsultationDoctorResult;
import com.melvetor.medical.bean.SaveHealthInfoResult;
import com.melvetor.medical.bean.SavePayTeamResult;
import com.melvetor.medical.bean.ServiceCountResult;
import com.melvetor.medical.bean.TeamDetailResult;
import com.melvetor.medical.bean.TeamMemberResult;
import com.melvetor.medical.bean.UserInfoResult;
import com.melvetor.medical.bean.VersionBean;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 旧版接口（配合 api.callback 的 JsonCallback）。与新版 network.api 同名的接口用相同地址；
 * 其余地址为 RetrofitHelper.BASE_URL + 服务前缀 /fh + 签名路径。每个请求体在放入参数前签名，
 * 再加上 verify 和 timeStamp。
 */
public class Api {

    /**
     * Every FH-based URL is this prefix plus its sign path, so changing the base URL or the /fh
     * segment moves all of them at once.
     */
    private static final String FH = RetrofitHelper.BASE_URL + "/fh";

    /**
     * 签名后放入 verify、timeStamp，以 JSON 提交
     */
    private static <T> void post(String signPath, String url, TreeMap<Object, Object> dataParams, JsonCallback<T> callback) {
        // getSign gets a fresh empty map plus signPath, so none of the dataParams entries affect
        // verify, and the parameters themselves travel unsigned.
        String verify = SignUtils.getSign(new TreeMap<>(), signPath);
        // verify and timeStamp are written into the caller's map after signing, so a caller key
        // with either name is overwritten.
        dataParams.put("verify", verify);
        dataParams.put("timeStamp", DateUtil.createTimeStamp());
        // TreeMap orders keys by natural ordering, so mixed key types would throw
        // ClassCastException on put. Every caller here uses String keys only.
        JSONObject params = new JSONObject(dataParams);
        // OkGo runs the request asynchronously and reports through the callback, so post() returns
        // before any response arrives.
        OkGo.<T>post(url)
                .upJson(params)
                .execute(callback);
    }

    /**
     * 查询基础健康信息
     */
    public static void getBasicHealth(String dwellerId, JsonCallback<BaseResult<SaveHealthInfoResult>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("dwellerId", dwellerId);
        // The sign path and the URL suffix are the same string, and every FH-based call in this
        // class follows that pattern.
        post("/jbjkxx/queryBasicHealthList", FH + "/jbjkxx/queryBasicHealthList", dataParams, callback);
    }

    /**
     * 保存基础健康信息（整个对象作为请求体）
     */
    public static void saveBasicHealth(SaveHealthInfoResult saveHealthInfoResult, JsonCallback<BaseResult<String>> callback) {
        // This bypasses post(). Gson writes the whole bean as the body, so no verify or timeStamp
        // field is added and the bean's field names become the JSON keys.
        OkGo.<BaseResult<String>>post(FH + "/jbjkxx/saveBasicHealthList")
                .upJson(GsonUtils.toJson(saveHealthInfoResult))
                .execute(callback);
    }

    /**
     * 查询基础健康信息各部分的填写状态
     */
    public static void getBasicHealthStatus(JsonCallback<BaseResult<HealthInfoStatueResult>> callback) {
        // An empty map still receives verify and timeStamp, so the body always has those two keys.
        post("/jbjkxx/queryBasicHealthStatus", FH + "/jbjkxx/queryBasicHealthStatus", new TreeMap<>(), callback);
    }

    public static void getRelation(JsonCallback<BaseResult<List<String>>> callback) {
        // The URL is a network.RetrofitService constant and the sign path is given separately, so
        // changing one does not change the other.
        post("/jzr/queryRelation", RetrofitService.URL_QUERYRELATION, new TreeMap<>(), callback);
    }

    /**
     * 评价列表
     */
    public static void getEvaluateList(int pageNum, int pageSize, int commentType, int commentIsType, String commentDoctorId,
                                       String commentDwellerId, JsonCallback<BaseResult<List<PjEntity.DataBean>>> callback) {
        // pageNum, pageSize and the two type flags autobox to Integer and go out as JSON numbers,
        // while both ids stay strings.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("pageNum", pageNum);
        dataParams.put("pageSize", pageSize);
        dataParams.put("commentType", commentType);
        dataParams.put("commentIsType", commentIsType);
        dataParams.put("commentDoctorId", commentDoctorId);
        dataParams.put("commentDwellerId", commentDwellerId);
        post("/commentdto/queryCommentdtoOrderList", FH + "/commentdto/queryCommentdtoOrderList", dataParams, callback);
    }

    /**
     * 评价统计菜单（全部/好评/差评…的数量）
     */
    public static void getCommentdtoOrderMenu(int commentType, String commentDoctorId, String commentDwellerId,
                                              JsonCallback<BaseResult<OrderMenuResult>> callback) {
        // Uses the same three filter keys as getEvaluateList but without pageNum and pageSize.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("commentType", commentType);
        dataParams.put("commentDoctorId", commentDoctorId);
        dataParams.put("commentDwellerId", commentDwellerId);
        post("/commentdto/queryCommentdtoOrderMenu", FH + "/commentdto/queryCommentdtoOrderMenu", dataParams, callback);
    }

    /**
     * 挂号订单补充病情
     */
    public static void commitCondition(String condition, String imageUrl, String registrationOrders,
                                       JsonCallback<BaseResult<CommitConditionResult>> callback) {
        // All three values go into the body exactly as passed, with no checks here for empty text.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("condition", condition);
        dataParams.put("imageUrl", imageUrl);
        dataParams.put("registrationOrders", registrationOrders);
        post("/yygh/saveCondition", FH + "/yygh/saveCondition", dataParams, callback);
    }

    /**
     * 可咨询的挂号医生列表
     */
    public static void getRegistrationConsultationDoctorList(int pageNum, int pageSize, String doctorOrgId,
                                                             JsonCallback<BaseResult<List<RegistrationConsultationDoctorResult>>> callback) {
        // doctorOrgId is sent as given, and the paging values go out as numbers.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("pageNum", pageNum);
        dataParams.put("pageSize", pageSize);
        dataParams.put("doctorOrgId", doctorOrgId);
        post("/online/getRegistrationDoctorList", FH + "/online/getRegistrationDoctorList", dataParams, callback);
    }

    /**
     * 兑换商品列表
     */
    public static void getExchangeGoodsList(int pageNum, int pageSize, JsonCallback<BaseResult<List<ExchangeGoodsResult>>> callback) {
        // Only the paging values are sent besides verify and timeStamp.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("pageNum", pageNum);
        dataParams.put("pageSize", pageSize);
        post("/conversion/queryConversionList", FH + "/conversion/queryConversionList", dataParams, callback);
    }

    /**
     * 查询群成员并刷新融云用户信息缓存
     */
    public static void getGroupMemberInfo(String teamId) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("teamId", teamId);
        // This call passes its own callback, so no caller is notified; its only effect is the
        // RongIM cache update in onSuccess.
        post("/chat/getTeamChats", RetrofitService.URL_GETTEAMCHATS, dataParams, new JsonCallback<BaseResult<List<GroupMemberInfoResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<GroupMemberInfoResult>> result) {
                List<GroupMemberInfoResult> data = result.getData();
                // A response without data leaves the cache untouched.
                if (data == null) {
                    return;
                }
                // Each member's id, name and avatar replace any cached entry for that id, with one
                // refresh call per member.
                for (GroupMemberInfoResult infoResult : data) {
                    String doctorTx = infoResult.getDoctorTx();
                    // A null or empty avatar becomes "", so Uri.parse never receives null and the
                    // member gets an empty Uri instead.
                    if (TextUtils.isEmpty(doctorTx)) {
                        doctorTx = "";
                    }
                    //刷新单例UserInfoCache中的数据
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(infoResult.getDoctorId(),
                            infoResult.getDoctorXm(), Uri.parse(doctorTx)));
                }
            }
        });
    }

    /**
     * 团队服务零元订单
     */
    public static void updatePayCustomTeamZeroMoney(String orderId, JsonCallback<BaseResult<CommonResult>> callback) {
        // Only the order id is sent, with no amount attached.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("orderId", orderId);
        post("/payteam/updatePayCustomTeamZeroMoney", FH + "/payteam/updatePayCustomTeamZeroMoney", dataParams, callback);
    }

    /**
     * 兑换订单详情
     */
    public static void getExchangeOrdersDetails(String orderId, JsonCallback<BaseResult<ExchangeOrderResult>> callback) {
        // Uses the orderId key, the same one updateExchangeOrders sends as its only field.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("orderId", orderId);
        post("/exchangeOrders/queryExchangeOrdersDetails", FH + "/exchangeOrders/queryExchangeOrdersDetails", dataParams, callback);
    }

    /**
     * 更新兑换订单
     */
    public static void updateExchangeOrders(String orderId, JsonCallback<BaseResult<String>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("orderId", orderId);
        post("/exchangeOrders/updateExchangeOrders", FH + "/exchangeOrders/updateExchangeOrders", dataParams, callback);
    }

    /**
     * 提交兑换订单，返回订单ID
     */
    public static void saveExchangeOrder(String conversionName, String conversionIntegral, String conversionId,
                                         String conversionExpressMoney, String address, String phone, String name,
                                         String exchangeOrdersNumber, JsonCallback<BaseResult<String>> callback) {
        // The integral, express money and order count arrive as strings, so they go out as JSON
        // strings and not as numbers.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("conversionName", conversionName);
        dataParams.put("conversionIntegral", conversionIntegral);
        dataParams.put("conversionId", conversionId);
        dataParams.put("conversionExpressMoney", conversionExpressMoney);
        dataParams.put("address", address);
        dataParams.put("phone", phone);
        dataParams.put("name", name);
        dataParams.put("exchangeOrdersNumber", exchangeOrdersNumber);
        post("/exchangeOrders/saveExchangeOrders", FH + "/exchangeOrders/saveExchangeOrders", dataParams, callback);
    }

    /**
     * 团队服务订单详情
     */
    public static void queryPayTeam(String number, JsonCallback<BaseResult<PayTeamOrderDetailResult>> callback) {
        // The lookup key here is number, not the orderId used by the exchange order calls.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("number", number);
        post("/payteam/queryPayTeam", FH + "/payteam/queryPayTeam", dataParams, callback);
    }

    /**
     * 医院的在线问诊医生列表
     */
    public static void getOnlineConsultationDoctorList(String orgCode, int pageNum, int pageSize,
                                                       JsonCallback<BaseResult<List<YsEntity.DataBean>>> callback) {
        // orgCode is inserted first, but TreeMap orders the keys alphabetically whatever the
        // insertion order.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("orgCode", orgCode);
        dataParams.put("pageNum", pageNum);
        dataParams.put("pageSize", pageSize);
        post("/online/getWzDoctorList", FH + "/online/getWzDoctorList", dataParams, callback);
    }

    /**
     * 能量值
     */
    public static void getPowerNumber(JsonCallback<BaseResult<PowerResult>> callback) {
        post("/nls/getPowerNumber", FH + "/nls/getPowerNumber", new TreeMap<>(), callback);
    }

    /**
     * 团队服务下单
     */
    public static void savePayTeam(String zffs, String ddlx, String money, String xnb, String dkcm, String fwsl,
                                   String doctorId, String mmbe, String ddzt, String jssj, String jfud, String teamId,
                                   String teamDoctorId, String teamDoctorName, String teamGroupName, String teamFlag,
                                   JsonCallback<BaseResult<SavePayTeamResult>> callback) {
        // Sixteen string values go into the body exactly as passed, with no checks here for null
        // or empty values.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("zffs", zffs);
        dataParams.put("ddlx", ddlx);
        dataParams.put("money", money);
        dataParams.put("xnb", xnb);
        dataParams.put("dkcm", dkcm);
        dataParams.put("fwsl", fwsl);
        dataParams.put("doctorId", doctorId);
        dataParams.put("mmbe", mmbe);
        dataParams.put("ddzt", ddzt);
        dataParams.put("jssj", jssj);
        dataParams.put("jfud", jfud);
        dataParams.put("teamId", teamId);
        dataParams.put("teamDoctorId", teamDoctorId);
        dataParams.put("teamDoctorName", teamDoctorName);
        dataParams.put("teamGroupName", teamGroupName);
        dataParams.put("teamFlag", teamFlag);
        post("/payteam/savePayTeam", FH + "/payteam/savePayTeam", dataParams, callback);
    }

    /**
     * 团队成员列表
     */
    public static void getTeamMemberList(String teamGroupId, JsonCallback<BaseResult<List<TeamMemberResult>>> callback) {
        // Uses the same teamGroupId key as getDoctorTeamDetails, but on a different endpoint.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("teamGroupId", teamGroupId);
        post("/mmteam/queryTeamMemberList", FH + "/mmteam/queryTeamMemberList", dataParams, callback);
    }

    /**
     * 健康管家定制团队的医生详情
     */
    public static void getHealthHouseKeeperCustomTeamDoctorDetail(String doctorId,
                                                                  JsonCallback<BaseResult<HealthHouseKeeperCustomTeamDoctorDetailResult>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("doctorId", doctorId);
        post("/mmteam/queryCustomTeamDoctorDetail", FH + "/mmteam/queryCustomTeamDoctorDetail", dataParams, callback);
    }

    /**
     * 医生团队详情
     */
    public static void getDoctorTeamDetails(String teamGroupId, JsonCallback<BaseResult<TeamDetailResult>> callback) {
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("teamGroupId", teamGroupId);
        post("/mmteam/queryTeamDetails", FH + "/mmteam/queryTeamDetails", dataParams, callback);
    }

    /**
     * 附近的前三家医院
     */
    public static void getMapHospitalList(double orgLatitude, double orgLongitude, JsonCallback<BaseResult<List<MapHospitalResult>>> callback) {
        // Latitude and longitude autobox to Double. Paging is fixed to page 1 with 3 rows, so only
        // that first short page is requested.
        TreeMap<Object, Object> dataParams = new TreeMap<>();
        dataParams.put("orgLatitude", orgLatitude);
        dataParams.put("orgLongitude", orgLongitude);
        dataParams.put("pageNum", 1);
        dataParams.put("pageSize", 3);
        // The URL comes from network.RetrofitService, but the request is signed as
        // /org/getOrgFirstList.
        post("/org/getOrgFirstList", RetrofitService.URL_GETORGFIRSTLIST, dataParams, callback);
    }

    /**
     * 会话列表
     */
    public static void getConversationData(JsonCallback<BaseResult<ConversationListBean.DataBean>> callback) {
        // Only verify and timeStamp are sent, and the callback type holds a single DataBean rather
        // than a list.
        post("/chat/getConversationList", FH + "/chat/getConversationList", new TreeMap<>(), callback);
    }

    public static void getVersionUpdateInfo(String versionCode, String portType, JsonCallback<BaseResult<VersionBean.DataBean>> callback) {
        // This bypasses post(), so no verify or timeStamp is added, and appType is always 1.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("versionCode", versionCode);
        map.put("portType", portType);
        map.put("appType", 1);
        JSONObject params = new JSONObject(map);
        OkGo.<BaseResult<VersionBean.DataBean>>post(RetrofitService.URL_GETAPPVERSIONTWO)
                .upJson(params)
                .execute(callback);
    }

    /**
     * 个人信息
     */
    public static void getUserInfo(JsonCallback<BaseResult<UserInfoResult>> callback) {
        post("/zsxx/getZsxx", FH + "/zsxx/getZsxx", new TreeMap<>(), callback);
    }

    public static void getServicesCount(JsonCallback<BaseResult<ServiceCountResult>> callback) {
        // A plain GET with no body, verify or timeStamp.
        OkGo.<BaseResult<ServiceCountResult>>get(RetrofitService.URL_USER_SERVICES_COUNT)
                .execute(callback);
    }

    /**
     * 发送的文字消息转存到服务器（其他类型消息不转存，结果不处理）
     */
    public static void saveChatsRecord(int chatsType, String receiveUserId, MessageContent messageContent) {
        // instanceof is also false for a null messageContent, so a null sends nothing.
        if (messageContent instanceof TextMessage) {
            TreeMap<Object, Object> dataParams = new TreeMap<>();
            dataParams.put("chatsType", chatsType);
            dataParams.put("content", ((TextMessage) messageContent).getContent());
            dataParams.put("receiveUserId", receiveUserId);
            // sendTime is the device clock in milliseconds, read when this method runs.
            dataParams.put("sendTime", System.currentTimeMillis());
            JSONObject params = new JSONObject(dataParams);
            // Like the version check, this body carries no verify or timeStamp.
            OkGo.<BaseResult<String>>post(RetrofitService.URL_SAVECHATSRECORD)
                    .upJson(params)
                    .execute(new JsonCallback<BaseResult<String>>("") {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                        }
                    });
        }
    }
}
