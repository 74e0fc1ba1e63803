/*
 * Static helpers that send the app's hospital requests through OkGo: hospital and department
 * search, doctor schedules, registration orders, patient cards, outpatient payments, inspection
 * and check reports, queues and the home-page hospital. Each request goes to a RetrofitService
 * URL, and its parsed BaseResult goes to the JsonCallback the caller passes in. Most methods put
 * their arguments into a TreeMap, wrap it in a JSONObject and POST it as a JSON body. A few use
 * GET query parameters, or add an id to the URL. Optional values use sentinels (0 for time bounds,
 * -1 for ids, null for coordinates, an empty string for order numbers), and a key whose sentinel
 * is present is left out of the request.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.AllPaymentResult;
import com.melvetor.medical.bean.BindPatientCardResult;
import com.melvetor.medical.bean.CheckReportDetailResult;
import com.melvetor.medical.bean.CheckReportListResult;
import com.melvetor.medical.bean.ConfirmPaymentOrderResult;
import com.melvetor.medical.bean.DoctorRegisterDateResult;
import com.melvetor.medical.bean.HomePageHospitalInfoResult;
import com.melvetor.medical.bean.HospitalHotDeptResult;
import com.melvetor.medical.bean.InspectionReportDetailResult;
import com.melvetor.medical.bean.InspectionReportListResult;
import com.melvetor.medical.bean.PatientCardResult;
import com.melvetor.medical.bean.PaymentDetailResult;
import com.melvetor.medical.bean.QueueDetailResult;
import com.melvetor.medical.bean.QueueListResult;
import com.melvetor.medical.bean.RegisterDepartmentResult;
import com.melvetor.medical.bean.RegisterDoctorDetailResult;
import com.melvetor.medical.bean.RegisterDoctorResult;
import com.melvetor.medical.bean.RegisterDoctorTimePoint;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegisterOrderDetailResult;
import com.melvetor.medical.bean.RegisterOrderListResult;
import com.melvetor.medical.bean.RegistrationDateResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SaveRegistrationOrderResult;
import com.melvetor.medical.bean.TreatmentProcessResult;
import com.melvetor.medical.bean.UnpaidPaymentResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Has no fields and no instances, and every method is static, so calls share no state and can be
 * made in any order; each call starts its own independent request.
 */
public class HospitalApi {

    /**
     * 查询医院列表
     *
     * @params pageNum     是      int 页码
     * @params pageSize    是      int 每页条数
     * @params provinceCode    是      String 省份区域编号
     * @params cityCode       是      String 城区区域编号
     * @params tenantName       是      String 门诊名称
     * @params userLongitude 是      String 用户所在经度
     * @params userLatitude     是      String 用户所在纬度
     * @params rank     是      int 排序方式
     * @params hospitalTypes  是      List<String> 医院类型
     * @params hospitalLevels  是      List<String> 医院等级
     */
    public static void getRegisterHospitalList(int pageNum, int pageSize, String provinceCode, String cityCode, String tenantName
            , String userLongitude, String userLatitude, int rank, List<String> hospitalTypes, List<String> hospitalLevels, JsonCallback<BaseResult<List<RegisterHospitalResult>>> callback) {
        // A TreeMap gives its entries to JSONObject in alphabetical key order (cityCode,
        // hospitalLevels, hospitalTypes, pageNum, ...), whatever order the puts below happen in.
        Map<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("tenantName", tenantName);
        params.put("userLongitude", userLongitude);
        params.put("userLatitude", userLatitude);
        params.put("rank", rank);
        // The two List arguments go in as list values rather than as joined strings, so they are
        // sent in the body as collections.
        params.put("hospitalTypes", hospitalTypes);
        params.put("hospitalLevels", hospitalLevels);
        // The JSONObject is built only after every put, so all ten keys go into the body; nothing
        // here leaves out an empty filter.
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<RegisterHospitalResult>>> request = OkGo.<BaseResult<List<RegisterHospitalResult>>>post(RetrofitService.URL_SEARCH_HOSPITALS)
                .upJson(jsonObject);
        // execute returns as soon as the request is queued, and the callback later gets either the
        // BaseResult holding the hospital list or the failure.
        request.execute(callback);
    }

    /**
     * 查询科室列表
     *
     * @params tenantId       是      int 医院ID
     * @params departmentName 否      String 搜索关键字
     */
    public static void getRegisterDepartments(int tenantId, String departmentName, JsonCallback<BaseResult<List<RegisterDepartmentResult>>> callback) {
        // GET form: tenantId and departmentName go into the query string instead of a JSON body,
        // and departmentName is passed on exactly as given.
        GetRequest<BaseResult<List<RegisterDepartmentResult>>> request = OkGo.<BaseResult<List<RegisterDepartmentResult>>>get(RetrofitService.URL_SEARCH_DEPARTMENTS_REGISTRABLE)
                .params("tenantId", tenantId)
                .params("departmentName", departmentName);
        request.execute(callback);
    }

    /**
     * 查询科室列表-有病史
     *
     * @params tenantId       是      int 医院ID
     * @params departmentName 否      String 搜索关键字
     */
    public static void getIllnessHistoryDepartments(int tenantId, String departmentName, JsonCallback<BaseResult<List<RegisterDepartmentResult>>> callback) {
        // Builds the same request as getRegisterDepartments with the same two query parameters;
        // only the endpoint constant differs, so callers can swap one for the other without
        // changing arguments.
        GetRequest<BaseResult<List<RegisterDepartmentResult>>> request = OkGo.<BaseResult<List<RegisterDepartmentResult>>>get(RetrofitService.URL_SEARCH_DEPARTMENTS_ILLNESS_HISTORY)
                .params("tenantId", tenantId)
                .params("departmentName", departmentName);
        request.execute(callback);
    }

    /**
     * 查询医院详情
     *
     * @params id       是      int 医院id
     */
    public static void getRegisterHospitalDetail(int id, JsonCallback<BaseResult<RegisterHospitalDetailResult>> callback) {
        // Single-key body: for example, id 12 gives {"id":12}, and the callback gets one
        // RegisterHospitalDetailResult rather than a list.
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<RegisterHospitalDetailResult>> request = OkGo.<BaseResult<RegisterHospitalDetailResult>>post(RetrofitService.URL_QUERYHOSPITAL)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询医院医生列表
     * @params   pageNum   int   是 当前记录起始索引
     * @params   pageSize  int   否 每页显示记录数
     * @params   tenantId  int   是 医院ID
     * @params   realname  String 否 医生关键字
     */
    public static void getRegisterHospitalDoctors(int pageNum, int pageSize, int tenantId, String realname, JsonCallback<BaseResult<List<RegisterDoctorResult>>> callback){
        // This is the one method in this class that signs its request: the map, cast to SortedMap
        // (allowed because it is a TreeMap), and the literal request path are passed to
        // SignUtils.getSign.
        Map<String, Object> params = new TreeMap<>();
        String sign = SignUtils.getSign((SortedMap) params, "/sysUser/searchHospitalDoctors");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("tenantId", tenantId);
        params.put("realname", realname);
        // The signature travels in the body under the key verify, next to a timeStamp taken from
        // DateUtil.createTimeStamp at the moment of the call.
        params.put("verify", sign);
        params.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<RegisterDoctorResult>>> request = OkGo.<BaseResult<List<RegisterDoctorResult>>>post(RetrofitService.URL_SEARCH_HOSPITAL_DOCTORS)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 查询挂号科室排班
     *
     * @params orgCode         是      String    门诊号
     * @params departmentsCode 是      String    科室编号
     */
    public static void getRegistrationDoctorDateList(String orgCode, String departmentsCode, JsonCallback<BaseResult<List<RegistrationDateResult>>> callback) {
        // Typed String to String because both values are codes; the JSON body it makes has the
        // same shape as the Object-typed maps elsewhere.
        Map<String, String> params = new TreeMap<>();
        params.put("orgCode", orgCode);
        params.put("departmentsCode", departmentsCode);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<RegistrationDateResult>>> request = OkGo.<BaseResult<List<RegistrationDateResult>>>post(RetrofitService.URL_QUERYDOCTORDATELIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    //统一查询挂号排班
    public static void getRegistrationDoctorSchedulingList(String tenantCode, String departmentsCode, long startTime, long endTime, JsonCallback<BaseResult<RegistrationDoctorSchedulingResult>> callback) {
        // startTime and endTime are longs put in as they are; nothing here checks that the start
        // comes before the end, and because the map is a TreeMap the keys go out as
        // departmentsCode, endTime, startTime, tenantCode.
        Map<String, Object> params = new TreeMap<>();
        params.put("tenantCode", tenantCode);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("departmentsCode", departmentsCode);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<RegistrationDoctorSchedulingResult>> request = OkGo.<BaseResult<RegistrationDoctorSchedulingResult>>post(RetrofitService.URL_QUERYDEPARTMENTNODOCTORS)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 查询单个挂号医生【统一接口】
     *
     * @params doctorCode 是      String    医生号
     * @params tenantCode 是      String    门诊号
     */
    public static void getRegistrationDoctorDetail(String doctorCode, String tenantCode, JsonCallback<BaseResult<RegisterDoctorDetailResult>> callback) {
        // Looks up a single doctor by doctor code within one tenant code, and the callback gets a
        // single detail object.
        Map<String, Object> params = new TreeMap<>();
        params.put("doctorCode", doctorCode);
        params.put("tenantCode", tenantCode);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<RegisterDoctorDetailResult>> request = OkGo.<BaseResult<RegisterDoctorDetailResult>>post(RetrofitService.URL_QUERY_DOCTOR)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询医生可挂时间段
     *
     * @params hisDoctorRegId 是      long    排班ID
     * @params tenantCode 是      String    门诊号
     */
    public static void getRegistrationTimePoint(long hisDoctorRegId, String tenantCode, JsonCallback<BaseResult<List<RegisterDoctorTimePoint>>> callback) {
        // hisDoctorRegId is a primitive long, so a numeric id always goes into the body; the
        // callback gets the list of bookable time points.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisDoctorRegId", hisDoctorRegId);
        params.put("tenantCode", tenantCode);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<RegisterDoctorTimePoint>>> request = OkGo.<BaseResult<List<RegisterDoctorTimePoint>>>post(RetrofitService.URL_TIMEPOINT)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询医生可挂日期
     *
     * @params departCode 是      String    科室编号
     * @params doctorCode 是      String    医生号
     * @params tenantCode 是      String    门诊号
     */
    public static void getDoctorRegisterDate(String departCode, String doctorCode, String tenantCode, JsonCallback<BaseResult<List<DoctorRegisterDateResult>>> callback) {
        // All three codes are put in as they are, and the callback gets the list of dates on which
        // this doctor in this department can be booked.
        Map<String, Object> params = new TreeMap<>();
        params.put("departCode", departCode);
        params.put("doctorCode", doctorCode);
        params.put("tenantCode", tenantCode);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<DoctorRegisterDateResult>>> request = OkGo.<BaseResult<List<DoctorRegisterDateResult>>>post(RetrofitService.URL_DOCTOR_REGDATELIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 创建挂号订单
     *
     * @params tenantCode 是      String    医院tenantCode
     * @params hisDoctorRegId 是      LONG    排班ID（挂号医生实体ID）
     * @params hisRegTimePointId 否     LONG    时间段ID
     * @params havePatientCard   是     INT     是否有就诊卡
     * @params ofpatientId       否     STRING  就诊人ID
     * @params hisPatientId      否     LONG    就诊人在医院HIS系统中的ID
     */

    public static void createRegistrationOrder(long hisDoctorRegId, long hisRegTimePointId, String ofpatientId, String tenantCode
            , Integer havePatientCard, Long hisPatientId, JsonCallback<BaseResult<SaveRegistrationOrderResult>> callback) {
        // hisDoctorRegId and hisRegTimePointId are primitive longs and always go into the body (0
        // included), while havePatientCard and hisPatientId are boxed and ofpatientId is a String,
        // so those three can be handed over as null.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisDoctorRegId", hisDoctorRegId);
        params.put("hisRegTimePointId", hisRegTimePointId);
        params.put("ofpatientId", ofpatientId);
        params.put("tenantCode", tenantCode);
        params.put("havePatientCard", havePatientCard);
        params.put("hisPatientId", hisPatientId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<SaveRegistrationOrderResult>> request = OkGo.<BaseResult<SaveRegistrationOrderResult>>post(RetrofitService.URL_REGISTER_CONFIRMORDER)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 支付挂号订单
     *
     * @params hisRegOrderId 是      LONG    hisRegOrderId
     */
    public static void payRegistrationOrder(Long hisRegOrderId, JsonCallback<BaseResult<SaveRegistrationOrderResult>> callback) {
        // Sends only the order id, and the response has the same SaveRegistrationOrderResult type
        // that createRegistrationOrder returns.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisRegOrderId", hisRegOrderId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<SaveRegistrationOrderResult>> request = OkGo.<BaseResult<SaveRegistrationOrderResult>>post(RetrofitService.URL_REGISTER_PAYORDER)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 查询挂号订单列表
     * @params   pageNum          否   int    页码
     * @params   pageSize         否   int    每页条数
     * @params   ofpatientId      是   String 就诊人ID
     * @params   createTimeBegin  否   long   创建起始时间
     * @params   createTimeEnd    否   long   创建结束时间
     */
    public static void getRegisterOrderList(int pageNum, int pageSize, String ofpatientId, long createTimeBegin
            , long createTimeEnd, JsonCallback<BaseResult<List<RegisterOrderListResult>>> callback) {
        // pageNum, pageSize and ofpatientId are always sent, and the two time bounds only when
        // they are non-zero.
        Map<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("ofpatientId", ofpatientId);
        // 0 means no bound: for example, createTimeBegin 0 with createTimeEnd 1000 leaves out
        // createTimeBegin and sends four keys, and both zero sends three.
        if (createTimeBegin != 0) {
            params.put("createTimeBegin", createTimeBegin);
        }
        if (createTimeEnd != 0) {
            params.put("createTimeEnd", createTimeEnd);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<RegisterOrderListResult>>> request = OkGo.<BaseResult<List<RegisterOrderListResult>>>post(RetrofitService.URL_REGISTER_ORDERLIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询挂号订单详情
     * @params hisRegOrderId    是  Long   整合订单ID(预约下单返回】
     * @params aimiOrderNo      是  String AIMI挂号订单号
     * 两个参数不能都为空
     */
    public static void getRegisterOrderDetail(Long hisRegOrderId, String aimiOrderNo, JsonCallback<BaseResult<RegisterOrderDetailResult>> callback) {
        // At least one of the two keys should end up in the body. If both are left out, an empty
        // JSON object is posted.
        Map<String, Object> params = new TreeMap<>();
        // -1 means no id. The comparison unboxes the Long, so callers must pass -1 rather than
        // null to leave it out, or the unboxing throws a NullPointerException.
        if (hisRegOrderId != -1L) {
            params.put("hisRegOrderId", hisRegOrderId);
        }
        // TextUtils.isEmpty is true for both null and "", so either one leaves aimiOrderNo out of
        // the body.
        if (!TextUtils.isEmpty(aimiOrderNo)) {
            params.put("aimiOrderNo", aimiOrderNo);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<RegisterOrderDetailResult>> request = OkGo.<BaseResult<RegisterOrderDetailResult>>post(RetrofitService.URL_REGISTER_ORDERDETAIL)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 取消挂号订单
     * @params hisRegOrderId    是  Long   整合订单ID(预约下单返回】
     */
    public static void cancelRegisterOrder(Long hisRegOrderId, JsonCallback<BaseResult<String>> callback) {
        // Unlike the detail lookup there is no -1 check here: the id is always put in as given,
        // and the callback gets a BaseResult carrying a String.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisRegOrderId", hisRegOrderId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_REGISTER_CANCELORDER)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     *  退款挂号订单
     * @params hisRegOrderId    是  Long   整合订单ID(预约下单返回】
     */
    public static void returnRegisterOrder(Long hisRegOrderId, JsonCallback<BaseResult<String>> callback) {
        // Same single-key body and String result as cancelRegisterOrder; only the endpoint
        // differs.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisRegOrderId", hisRegOrderId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_REGISTER_RETURNREG)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     *  删除无效挂号订单
     * @params hisRegOrderId    是  Long   整合订单ID(预约下单返回】
     */
    public static void deleteRegisterOrder(Long hisRegOrderId, JsonCallback<BaseResult<String>> callback) {
        // Same body and String result as cancel and return, sent to the delete endpoint.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisRegOrderId", hisRegOrderId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_REGISTER_DELETEORDER)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 查询诊疗卡列表(所有)
     * @params   ofpatientId String 是 就诊人ID
     * @params   tenantId    int    是 医院ID
     */
    public static void getPatientCardList(String ofpatientId, int tenantId, JsonCallback<BaseResult<List<PatientCardResult>>> callback) {
        // Both keys are always sent; the callback gets a list of PatientCardResult.
        Map<String, Object> params = new TreeMap<>();
        params.put("ofpatientId", ofpatientId);
        params.put("tenantId", tenantId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<PatientCardResult>>> request = OkGo.<BaseResult<List<PatientCardResult>>>post(RetrofitService.URL_PATIENTCARD_SIMPLELIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 关联诊疗卡
     * @params   ofpatientId String 是 就诊人ID
     * @params   tenantId    int    是 医院ID
     * @params   cardType    int    是 关联类型
     * @params   cardNo String   是 诊疗卡号
     */
    public static void bindPatientCard(int cardType, String ofpatientId, int tenantId, String cardNo, JsonCallback<BaseResult<BindPatientCardResult>> callback) {
        // All four values are always put in; cardType is an int and cardNo a String, placed as
        // given.
        Map<String, Object> params = new TreeMap<>();
        params.put("cardType", cardType);
        params.put("ofpatientId", ofpatientId);
        params.put("tenantId", tenantId);
        params.put("cardNo", cardNo);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<BindPatientCardResult>> request = OkGo.<BaseResult<BindPatientCardResult>>post(RetrofitService.URL_PATIENTCARD_BIND)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 获取待缴费清单
     * @params   hisPatientId  是  Long    HIS就诊人ID
     */
    public static void getUnpaidPaymentList(Long hisPatientId, JsonCallback<BaseResult<List<UnpaidPaymentResult>>> callback) {
        // Always sends hisPatientId, with no -1 check; the result lists the unpaid payments.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisPatientId", hisPatientId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<UnpaidPaymentResult>>> request = OkGo.<BaseResult<List<UnpaidPaymentResult>>>post(RetrofitService.URL_OUTPATIENTPAYMENT_UNPAIDLIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取订单清单
     * @params   hisPatientId  是  Long    HIS就诊人ID
     */
    public static void getAllPaymentList(Long hisPatientId, JsonCallback<BaseResult<List<AllPaymentResult>>> callback) {
        // Same body as getUnpaidPaymentList, sent to the full payment list endpoint, and the
        // result uses the AllPaymentResult type.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisPatientId", hisPatientId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<AllPaymentResult>>> request = OkGo.<BaseResult<List<AllPaymentResult>>>post(RetrofitService.URL_OUTPATIENTPAYMENT_LIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 我的所有已缴费
     * @params   pageNum         是      int 页码
     * @params   pageSize        是      int 每页条数
     */

    public static void getMyPaymentList(int pageNum, int pageSize, JsonCallback<BaseResult<List<AllPaymentResult>>> callback) {
        // GET with paging in the query string and no patient or tenant key; the result has the
        // same AllPaymentResult type as getAllPaymentList.
        GetRequest<BaseResult<List<AllPaymentResult>>> request = OkGo.<BaseResult<List<AllPaymentResult>>>get(RetrofitService.URL_OUTPATIENTPAYMENT_MYPAID)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize);
        request.execute(callback);
    }

    /**
     * 提交缴费订单
     * @params   hisOutpatientPaymentId  是  Long    HIS门诊缴费清单ID
     * @params   terminalType  是  Integer    终端类型
     */
    public static void confirmPaymentOrder(Long hisOutpatientPaymentId, JsonCallback<BaseResult<ConfirmPaymentOrderResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // terminalType is always the constant 1. The method has no parameter for it, so every
        // payment order from here carries the same value.
        params.put("terminalType", 1);
        params.put("hisOutpatientPaymentId", hisOutpatientPaymentId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<ConfirmPaymentOrderResult>> request = OkGo.<BaseResult<ConfirmPaymentOrderResult>>post(RetrofitService.URL_OUTPATIENTPAYMENT_CONFIRMORDER)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 缴费订单详情
     * @params hisOutpatientPaymentId      是  Long    HIS门诊缴费清单ID
     * @params aimiOrderNo        是  String    AIMI缴费订单号
     */
    public static void getPaymentDetail(Long hisOutpatientPaymentId, String aimiOrderNo, JsonCallback<BaseResult<PaymentDetailResult>> callback) {
        // Same scheme as getRegisterOrderDetail: -1 leaves out the numeric id (so it must not be
        // null, because of unboxing), an empty or null order number is left out, and if both are
        // left out an empty body is posted.
        Map<String, Object> params = new TreeMap<>();
        if (hisOutpatientPaymentId != -1L) {
            params.put("hisOutpatientPaymentId", hisOutpatientPaymentId);
        }
        if (!TextUtils.isEmpty(aimiOrderNo)) {
            params.put("aimiOrderNo", aimiOrderNo);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<PaymentDetailResult>> request = OkGo.<BaseResult<PaymentDetailResult>>post(RetrofitService.URL_OUTPATIENTPAYMENT_DETAIL)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取检验报告列表
     * @params hisPatientId      是  Long    HIS病人ID,诊疗卡内码
     */
    public static void getInspectionReportList(Long hisPatientId, JsonCallback<BaseResult<List<InspectionReportListResult>>> callback) {
        // Always sends hisPatientId; the result lists inspection reports.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisPatientId", hisPatientId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<InspectionReportListResult>>> request = OkGo.<BaseResult<List<InspectionReportListResult>>>post(RetrofitService.URL_INSPECTION_LIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取检验报告详情
     * @params hisInspectionId      是  Long    HIS检验报告ID
     */
    public static void getInspectionReportDetail(Long hisInspectionId, JsonCallback<BaseResult<InspectionReportDetailResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // -1 leaves out the id, so the body becomes {}; a null Long throws on unboxing at this
        // comparison.
        if (hisInspectionId != -1L) {
            params.put("hisInspectionId", hisInspectionId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<InspectionReportDetailResult>> request = OkGo.<BaseResult<InspectionReportDetailResult>>post(RetrofitService.URL_INSPECTION_DETAIL)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取检查报告列表
     * @params hisPatientId      是  Long    HIS病人ID,诊疗卡内码
     */
    public static void getCheckReportList(Long hisPatientId, JsonCallback<BaseResult<List<CheckReportListResult>>> callback) {
        // Same shape as getInspectionReportList, sent to the check report list endpoint.
        Map<String, Object> params = new TreeMap<>();
        params.put("hisPatientId", hisPatientId);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<CheckReportListResult>>> request = OkGo.<BaseResult<List<CheckReportListResult>>>post(RetrofitService.URL_CHECK_LIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取检查报告详情
     * @params hisCheckId      是  Long    HIS检查报告ID
     */
    public static void getCheckReportDetail(Long hisCheckId, JsonCallback<BaseResult<CheckReportDetailResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Same -1 sentinel and unboxing rule as the inspection detail lookup.
        if (hisCheckId != -1L) {
            params.put("hisCheckId", hisCheckId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<CheckReportDetailResult>> request = OkGo.<BaseResult<CheckReportDetailResult>>post(RetrofitService.URL_CHECK_DETAIL)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     * 队列列表
     * @params hisPatientId      是  Long    HIS病人ID,诊疗卡内码
     */
    public static void getQueueList(Long hisPatientId, JsonCallback<BaseResult<List<QueueListResult>>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Unlike the report lists, this list lookup lets -1 leave out hisPatientId and post an
        // empty body.
        if (hisPatientId != -1L) {
            params.put("hisPatientId", hisPatientId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<List<QueueListResult>>> request = OkGo.<BaseResult<List<QueueListResult>>>post(RetrofitService.URL_QUEUE_LIST)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 队列关注列表
     */
    public static void getSubscribeQueueList(JsonCallback<BaseResult<List<QueueListResult>>> callback) {
        // POST with no body and no parameters; the result has the same QueueListResult type as
        // getQueueList.
        OkGo.<BaseResult<List<QueueListResult>>>post(RetrofitService.URL_QUEUE_LISTSUBSCRIBED).execute(callback);
    }

    /**
     *  队列详情
     * @params hisQueueId      是  Long    HIS诊疗队列ID
     * @params lng             否  Double  经度
     * @params lat             否  Double  纬度
     */
    public static void getQueueDetail(Long hisQueueId, Double lng, Double lat, JsonCallback<BaseResult<QueueDetailResult>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Each key is optional on its own: for example, a queue id of 5 with a null lng and a lat
        // of 30.2 sends {"hisQueueId":5,"lat":30.2}.
        if (hisQueueId != -1L) {
            params.put("hisQueueId", hisQueueId);
        }
        if (lng != null) {
            params.put("lng", lng);
        }
        if (lat != null) {
            params.put("lat", lat);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<QueueDetailResult>> request = OkGo.<BaseResult<QueueDetailResult>>post(RetrofitService.URL_QUEUE_DETAIL)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     *  队列关注
     * @params hisQueueId      是  Long    HIS诊疗队列ID
     */
    public static void subscribeQueue(Long hisQueueId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Subscribe, unsubscribe and join all send this same single optional key, so only the
        // endpoint tells them apart.
        if (hisQueueId != -1L) {
            params.put("hisQueueId", hisQueueId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_QUEUE_SUBSCRIBE)
                .upJson(jsonObject);
        request.execute(callback);
    }



    /**
     *  队列取消关注
     * @params hisQueueId      是  Long    HIS诊疗队列ID
     */
    public static void unsubscribeQueue(Long hisQueueId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Same -1 sentinel as subscribeQueue.
        if (hisQueueId != -1L) {
            params.put("hisQueueId", hisQueueId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_QUEUE_UNSUBSCRIBE)
                .upJson(jsonObject);
        request.execute(callback);
    }


    /**
     *  加入队列
     * @params hisQueueId      是  Long    HIS诊疗队列ID
     */
    public static void joinQueue(Long hisQueueId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> params = new TreeMap<>();
        // Same -1 sentinel as subscribeQueue.
        if (hisQueueId != -1L) {
            params.put("hisQueueId", hisQueueId);
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_QUEUE_JOIN)
                .upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询当前医院信息
     * @params lng    否     double 经度
     * @params lat   否       double 纬度
     */
    public static void getHomePageHospitalInfo(Double lng, Double lat, JsonCallback<BaseResult<HomePageHospitalInfoResult>> callback) {
        // A HashMap of Strings because the values become GET query parameters: String.valueOf
        // turns 120.15 into "120.15", and a null coordinate leaves its key out.
        Map<String, String> params = new HashMap<>();
        if (lng != null) {
            params.put("lng", String.valueOf(lng));
        }
        if (lat != null) {
            params.put("lat", String.valueOf(lat));
        }
        GetRequest<BaseResult<HomePageHospitalInfoResult>> request = OkGo.<BaseResult<HomePageHospitalInfoResult>>get(RetrofitService.URL_HOMEPAGE_HOSPITALINFO)
                .params(params);
        request.execute(callback);
    }

    /**
     * 保存或修改当前医院信息
     * @params hospitalId    是       int 医院id
     */
    public static void saveHomePageHospitalInfo(int hospitalId, JsonCallback<BaseResult<String>> callback) {
        // This body is made with GsonUtils.toJson rather than JSONObject; for example, hospitalId
        // 7 becomes {"hospitalId":7}.
        Map<String, Object> params = new TreeMap<>();
        params.put("hospitalId", hospitalId);
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post(RetrofitService.URL_HOMEPAGE_SAVEORUPDATE)
                .upJson(GsonUtils.toJson(params));
        request.execute(callback);
    }


    /**
     * 查询医院热门科室
     * @params tenantId       是      int 医院ID
     */
    public static void getHospitalHotDepartment(int tenantId, JsonCallback<BaseResult<List<HospitalHotDeptResult>>> callback) {
        // GET with tenantId in the query string; the result lists hot departments.
        GetRequest<BaseResult<List<HospitalHotDeptResult>>> request = OkGo.<BaseResult<List<HospitalHotDeptResult>>>get(RetrofitService.URL_REGISTRABLE_HOT)
                .params("tenantId", tenantId);
        request.execute(callback);
    }

    /**
     * 医院流程导航
     * @params processId       是      String 流程id
     */
    public static void getTreatmentProcess(String processId, JsonCallback<BaseResult<TreatmentProcessResult>> callback) {
        // processId is joined straight onto the URL constant with no separator added, so a null id
        // adds the text "null" to the path.
        OkGo.<BaseResult<TreatmentProcessResult>>get(RetrofitService.URL_TREATMENT_PROCESS + processId)
                .execute(callback);
    }


}
