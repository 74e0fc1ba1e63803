/*
 * Builds signed requests for patient records, hospital and department search, doctor schedules and
 * registration orders, each posted as a JSON object through OkGo with the caller's JsonCallback.
 * Every method keeps one order: create an empty TreeMap, compute verify with SignUtils.getSign
 * from that map and an endpoint path, add the request fields, then add verify and a fresh
 * timeStamp from DateUtil. The finished map is copied into an org.json JSONObject for the body.
 * The path handed to getSign is the request URL's path without its first segment, so the two
 * strings have to be changed together. The patient add, list and update calls also put the cached
 * user id from CacheManager under createDwellerId, a value callers never pass.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.HospitalTypeAndLevelResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegisterDepartmentResult;
import com.melvetor.medical.bean.RegisterDoctorDetailResult;
import com.melvetor.medical.bean.RegisterDoctorResult;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDateResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SaveRegistrationOrderResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Has no fields; the only shared inputs are the cached user id and the timestamp, both read anew
 * on each call.
 */
public class RegisterApi {
    /**
     * 添加就诊人
     *
     * @param patientName
     * @param patientAlias
     * @param patientIdcard
     * @param patientPhone
     * @param code
     * @param patientDefault
     * @param jsonCallback
     */
    public static void addPatient(String patientName, String patientAlias,
                                  String patientIdcard, String patientPhone, String code, int patientDefault,
                                  JsonCallback<BaseResult<String>> jsonCallback) {
        // getSign runs on the map before any field is put, so it receives an empty map; moving a
        // put above this line would change what it is given.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ofpatient/addOfpatient");
        // createDwellerId comes from CacheManager rather than a parameter, so the add, list and
        // update calls act for whichever user id is cached at call time.
        param.put("createDwellerId", CacheManager.getUserId());
        param.put("patientName", patientName);
        param.put("patientAlias", patientAlias);
        param.put("patientIdcard", patientIdcard);
        param.put("patientPhone", patientPhone);
        param.put("code", code);
        param.put("patientDefault", patientDefault);
        param.put("verify", verify);
        // A new timestamp is read on every call, after verify is computed; both go into the body
        // as ordinary fields next to the request data.
        param.put("timeStamp", DateUtil.createTimeStamp());
        // The map's entries are copied into a JSONObject, which OkGo posts as a JSON body.
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/fh/ofpatient/addOfpatient")
                .upJson(jsonObject);
        // Asynchronous: the method returns at once and the outcome reaches the caller only through
        // jsonCallback.
        post.execute(jsonCallback);
    }

    /**
     * pageNo goes out as pageNum, as in the health record history calls.
     */
    public static void getPatientList(int pageNo, int pageSize,
                                      JsonCallback<BaseResult<List<PatientResult>>> jsonCallback) {
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ofpatient/queryOfpatient");
        param.put("createDwellerId", CacheManager.getUserId());
        param.put("pageNum", pageNo);
        param.put("pageSize", pageSize);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<List<PatientResult>>> post
                = OkGo.<BaseResult<List<PatientResult>>>post("https://api.health.example/fh/ofpatient/queryOfpatient")
                .upJson(jsonObject);
        post.execute(jsonCallback);
    }

    /**
     * patientId is a String, and the name and id card number from addPatient are not sent, so only
     * alias, phone, code and the default flag are carried.
     */
    public static void updatePatient(String patientId,
                                     String patientAlias, String patientPhone, String code,
                                     int patientDefault,
                                     JsonCallback<BaseResult<String>> jsonCallback) {
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ofpatient/updateOfpatient");
        param.put("createDwellerId", CacheManager.getUserId());
        param.put("patientId", patientId);
        param.put("patientAlias", patientAlias);
        param.put("patientPhone", patientPhone);
        param.put("code", code);
        param.put("patientDefault", patientDefault);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/fh/ofpatient/updateOfpatient")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }

    /**
     * 删除就诊人
     *
     * @param id           就诊人id
     * @param jsonCallback
     */
    public static void deletePatient(String id, JsonCallback<BaseResult<String>> jsonCallback) {
        // Sends no user id, unlike the add, list and update calls; the patient is named only by
        // patientId.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ofpatient/deleteOfpatient");
        param.put("patientId", id);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<String>> post
                = OkGo.<BaseResult<String>>post("https://api.health.example/fh/ofpatient/deleteOfpatient")
                .upJson(jsonObject);
        post.execute(jsonCallback);
    }

    /**
     * 获取就诊人详情
     *
     * @param id
     * @param jsonCallback
     */
    public static void getPatientById(String id, JsonCallback<BaseResult<PatientResult>> jsonCallback) {
        // Same body as deletePatient; only the signed path, the URL and the single PatientResult
        // reply differ.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ofpatient/queryIdOfpatient");
        param.put("patientId", id);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<PatientResult>> post
                = OkGo.<BaseResult<PatientResult>>post("https://api.health.example/fh/ofpatient/queryIdOfpatient")
                .upJson(jsonObject);
        post.execute(jsonCallback);
    }

    public static void getRegisterHospitalList(int pageNo,int pageSize,String areaProvinceId,String areaId,
                                               String hospitalName, String longitude,
                                               String latitude,int distance,List<String> nature,
                                               List<String> levelIds,JsonCallback<BaseResult<List<RegisterHospitalResult>>> jsonCallback){
        // Argument names differ from the keys: areaProvinceId becomes tenantProvince, areaId
        // tenantCity, hospitalName tenantName and distance rank, while longitude and latitude go
        // out as Strings.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/org/searchHospitals");
        param.put("pageNum", pageNo);
        param.put("pageSize", pageSize);
        param.put("tenantProvince", areaProvinceId);
        param.put("tenantCity", areaId);
        param.put("tenantName", hospitalName);
        param.put("userLongitude",longitude);
        param.put("userLatitude",latitude);
        param.put("rank", distance);
        // Both lists are put as List objects, which JSONObject turns into JSON arrays.
        param.put("hospitalTypes", nature);
        param.put("hospitalLevels", levelIds);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<List<RegisterHospitalResult>>> post
                = OkGo.<BaseResult<List<RegisterHospitalResult>>>post("https://api.health.example/fh/org/searchHospitals")
                .upJson(jsonObject);
        post.execute(jsonCallback);
    }

    public static void getHospitalTypeAndLevel(JsonCallback<BaseResult<HospitalTypeAndLevelResult>> jsonCallback){
        // Only verify and timeStamp are sent, so the body carries no search input.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/org/queryHospitalTypeAndGrade");
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<HospitalTypeAndLevelResult>> post
                = OkGo.<BaseResult<HospitalTypeAndLevelResult>>post("https://api.health.example/fh/org/queryHospitalTypeAndGrade")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }

    /**
     * The parameter departmentsName is sent under the singular key departmentName, and tenantId as
     * an int.
     */
    public static void getDepartments(int tenantId, String departmentsName,JsonCallback<BaseResult<List<RegisterDepartmentResult>>> jsonCallback){
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/ks/searchDepartments");
        param.put("tenantId", tenantId);
        param.put("departmentName", departmentsName);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<List<RegisterDepartmentResult>>> post
                = OkGo.<BaseResult<List<RegisterDepartmentResult>>>post("https://api.health.example/fh/ks/searchDepartments")
                .upJson(jsonObject);
        post.execute(jsonCallback);
    }

    /**
     * hospitalId goes out under the generic key id.
     */
    public static void getRegisterHospitalDetail(int hospitalId,JsonCallback<BaseResult<RegisterHospitalDetailResult>> jsonCallback){
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/org/queryHospital");
        param.put("id", hospitalId);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<RegisterHospitalDetailResult>> post
                = OkGo.<BaseResult<RegisterHospitalDetailResult>>post("https://api.health.example/fh/org/queryHospital")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }

    /**
     * realName is sent under the all lower case key realname.
     */
    public static void getRegisterHospitalDoctors(int pageNo, int pageSize, int tenantId, String realName,
                                                  JsonCallback<BaseResult<List<RegisterDoctorResult>>> jsonCallback){

        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/sysUser/searchHospitalDoctors");
        param.put("pageNum", pageNo);
        param.put("pageSize", pageSize);
        param.put("tenantId", tenantId);
        param.put("realname",realName);
        param.put("verify",verify);
        param.put("timeStamp",DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<List<RegisterDoctorResult>>> post
                = OkGo.<BaseResult<List<RegisterDoctorResult>>>post("https://api.health.example/fh/sysUser/searchHospitalDoctors")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }



    /**
     * Keyed by the orgCode string, not the numeric tenantId the hospital and department calls use.
     */
    public static void getRegistrationDoctorDateList(String orgCode,JsonCallback<BaseResult<List<RegistrationDateResult>>> jsonCallback){
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/yygh/queryDoctorDateList");
        param.put("orgCode", orgCode);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<List<RegistrationDateResult>>> post
                = OkGo.<BaseResult<List<RegistrationDateResult>>>post("https://api.health.example/his/yygh/queryDoctorDateList")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }

    /**
     * 获取可预约医生
     * @param tenantCode
     * @param departmentsCode
     * @param startTime
     * @param endTime
     * @param jsonCallback
     */
    public static void getRegistrationDoctorSchedulingList(String tenantCode,String departmentsCode,String startTime,String endTime,
                                                           JsonCallback<BaseResult<RegistrationDoctorSchedulingResult>> jsonCallback){
        // The time range is passed as Strings rather than numbers; the URL's first segment differs
        // from the patient and hospital calls, while the signed path again leaves it out.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/yygh/queryDepartmentNoDoctors");
        param.put("tenantCode", tenantCode);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("departmentsCode",departmentsCode);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<RegistrationDoctorSchedulingResult>> post
                = OkGo.<BaseResult<RegistrationDoctorSchedulingResult>>post("https://api.health.example/his/yygh/queryDepartmentNoDoctors")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }


    /**
     * doctorId is a String sent as id, while getRegisterHospitalDetail sends an int under the same
     * key.
     */
    public static void getRegistrationDoctorDetail(String doctorId,JsonCallback<BaseResult<RegisterDoctorDetailResult>> jsonCallback){
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/sysUser/queryDoctor");
        param.put("id", doctorId);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<RegisterDoctorDetailResult>> post
                = OkGo.<BaseResult<RegisterDoctorDetailResult>>post("https://api.health.example/fh/sysUser/queryDoctor")
                .upJson(jsonObject);
        post.execute(jsonCallback);

    }

    public static void createRegistrationOrder(String money, String realPay, String doctorCode,String doctorName, String tenantId,String department,
                                                  String ofPatientId, long tradeTime, int type, String order,
                                               int ordersTerminal,
                                             JsonCallback<BaseResult<SaveRegistrationOrderResult>> jsonCallback) {
        // Many arguments are renamed on the way: money to ordersCommodityMoney, realPay to
        // ordersRealityMoney, ofPatientId to ofpatientId, tradeTime to registrationDate, type to
        // registrationTime and order to timeQuantum.
        TreeMap<Object, Object> param = new TreeMap<>();
        String verify = SignUtils.getSign(param, "/payghgm/registeredOrder");
        // Both amounts are Strings, so they are sent as JSON strings rather than numbers; a money
        // value of 25.00 arrives as "25.00".
        param.put("ordersCommodityMoney", money);
        param.put("ordersRealityMoney", realPay);
        param.put("doctorCode", doctorCode);
        param.put("doctorName", doctorName);//医生名字
        param.put("tenantId", tenantId);
        param.put("departmentsName", department);
        param.put("ofpatientId", ofPatientId);
        param.put("registrationDate", tradeTime);
        // registrationTime carries the int type argument, not a clock time, while the long
        // tradeTime went into registrationDate just above.
        param.put("registrationTime", type);
        param.put("timeQuantum", order);
        param.put("ordersTerminal",ordersTerminal);
        param.put("verify", verify);
        param.put("timeStamp", DateUtil.createTimeStamp());
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<BaseResult<SaveRegistrationOrderResult>> post
                = OkGo.<BaseResult<SaveRegistrationOrderResult>>post("https://api.health.example/payment/payghgm/registeredOrder")
                .upJson(jsonObject);
        // The reply is parsed as SaveRegistrationOrderResult and delivered only through
        // jsonCallback.
        post.execute(jsonCallback);
    }
}
