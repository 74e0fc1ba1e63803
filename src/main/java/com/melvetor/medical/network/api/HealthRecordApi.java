/*
 * Builds and sends the health-record requests: inspection reports, illness history, a doctor list
 * and health-info options. Every method except queryDoctorList copies its arguments into a
 * TreeMap, turns it into a JSON body with GsonUtils and posts it with OkGo to an endpoint constant
 * from RetrofitService. queryDoctorList instead sends a GET with one query parameter. The methods
 * keep no state and return nothing. Each call runs asynchronously, and its outcome reaches only
 * the supplied JsonCallback, whose generic type matches the one given to post or get.
 */
package com.melvetor.medical.network.api;

import com.melvetor.medical.bean.HealthInfoSelectValueResult;
import com.melvetor.medical.bean.health.SaveHealthInfoAllValueResult;
import com.melvetor.medical.bean.health.record.DoctorResult;
import com.melvetor.medical.bean.health.record.HealthReportResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @From 健康档案相关接口
 */
public class HealthRecordApi {
    /**
     * @From 新增检查报告
     */
    public static void addInspectionReport(String reportName, String inspectionTime, String hospitalName,
                                           String inspectionContent, List<String> reportImg, Integer publicStatus,
                                           JsonCallback<BaseResult<String>> jsonCallback) {
        // TreeMap sorts keys alphabetically, so the JSON fields come out in key order, not
        // insertion order: hospitalName, inspectionContent, inspectionTime, publicStatus,
        // reportImg, reportName.
        Map<String, Object> param = new TreeMap<>();
        param.put("reportName", reportName);
        param.put("inspectionTime", inspectionTime);
        param.put("hospitalName", hospitalName);
        param.put("inspectionContent", inspectionContent);
        // The list of image strings is serialised as a JSON array, e.g. ["a.jpg","b.jpg"].
        param.put("reportImg", reportImg);
        param.put("publicStatus", publicStatus);
        // execute queues the request and returns at once; success or failure is reported only
        // through jsonCallback.
        OkGo.<BaseResult<String>>post(RetrofitService.ADDINSPECTIONREPORT).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 修改检查报告
     */
    public static void updateInspectionReport(int id, String reportName, String inspectionTime, String hospitalName,
                                              String inspectionContent, List<String> reportImg, Integer publicStatus,
                                              JsonCallback<BaseResult<String>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // Apart from id, this body carries the same six fields as addInspectionReport, but it is
        // posted to the update endpoint.
        param.put("id", id);
        param.put("reportName", reportName);
        param.put("inspectionTime", inspectionTime);
        param.put("hospitalName", hospitalName);
        param.put("inspectionContent", inspectionContent);
        param.put("reportImg", reportImg);
        param.put("publicStatus", publicStatus);
        OkGo.<BaseResult<String>>post(RetrofitService.UPDATEINSPECTIONREPORT).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 删除检查报告
     */
    public static void deleteInspectionReport(int id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // For example, deleteInspectionReport(7, cb) posts the body {"id":7}.
        param.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETEINSPECTIONREPORT).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 查询检查报告列表
     */
    public static void queryInspectionReportList(String dwellerId, JsonCallback<BaseResult<List<HealthReportResult>>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // The list query sends only dwellerId, and the response is parsed as a list of
        // HealthReportResult.
        param.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<HealthReportResult>>>post(RetrofitService.QUERYINSPECTIONREPORTLIST).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 查询检查报告详情
     */
    public static void queryInspectionReport(int id, String dwellerId, JsonCallback<BaseResult<HealthReportResult>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        param.put("id", id);
        // Because of key sorting, queryInspectionReport(3, "d1", cb) posts
        // {"dwellerId":"d1","id":3}, with dwellerId ahead of id.
        param.put("dwellerId", dwellerId);
        OkGo.<BaseResult<HealthReportResult>>post(RetrofitService.QUERYINSPECTIONREPORT).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 新增就诊史
     */
    public static void addIllnessHistory(Integer hospitalId, String hospitalName, String departmentId,
                                         String departmentName, String doctorCode, String doctorName,
                                         Integer patientVisitType, int publicStatus, long hospitalizeTime,
                                         String illnessDesc, String diagnosis, String medicalAdvice,
                                         List<String> illnessHistoryImg, JsonCallback<BaseResult<String>> jsonCallback) {
        // The thirteen fields below appear in alphabetical order in the body, so departmentId
        // comes first and publicStatus last.
        Map<String, Object> param = new TreeMap<>();
        param.put("hospitalId", hospitalId);
        param.put("hospitalName", hospitalName);
        param.put("departmentId", departmentId);
        param.put("departmentName", departmentName);
        param.put("doctorCode", doctorCode);
        param.put("doctorName", doctorName);
        param.put("patientVisitType", patientVisitType);
        // publicStatus is a primitive int here, so it always holds a number, whereas hospitalId
        // and patientVisitType are boxed and may be passed as null.
        param.put("publicStatus", publicStatus);
        // hospitalizeTime is a long and is written to the JSON as a plain number.
        param.put("hospitalizeTime", hospitalizeTime);
        param.put("illnessDesc", illnessDesc);
        param.put("diagnosis", diagnosis);
        param.put("medicalAdvice", medicalAdvice);
        // The image list goes out as a JSON array under illnessHistoryImg.
        param.put("illnessHistoryImg", illnessHistoryImg);
        OkGo.<BaseResult<String>>post(RetrofitService.ADDILLNESSHISTORY).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 修改就诊史
     */
    public static void updateIllnessHistory(Integer id, Integer hospitalId, String hospitalName, String departmentId,
                                            String departmentName, String doctorCode, String doctorName,
                                            Integer patientVisitType, int publicStatus, long hospitalizeTime,
                                            String illnessDesc, String diagnosis, String medicalAdvice,
                                            List<String> illnessHistoryImg, JsonCallback<BaseResult<String>> jsonCallback) {
        // This is the same field set as addIllnessHistory plus id, and that id is a boxed Integer,
        // unlike the int id taken by deleteIllnessHistory and queryIllnessHistory.
        Map<String, Object> param = new TreeMap<>();
        param.put("id", id);
        param.put("hospitalId", hospitalId);
        param.put("hospitalName", hospitalName);
        param.put("departmentId", departmentId);
        param.put("departmentName", departmentName);
        param.put("doctorCode", doctorCode);
        param.put("doctorName", doctorName);
        param.put("patientVisitType", patientVisitType);
        param.put("publicStatus", publicStatus);
        param.put("hospitalizeTime", hospitalizeTime);
        param.put("illnessDesc", illnessDesc);
        param.put("diagnosis", diagnosis);
        param.put("medicalAdvice", medicalAdvice);
        param.put("illnessHistoryImg", illnessHistoryImg);
        // The body goes to the update endpoint; the server answer is parsed as BaseResult<String>,
        // just as for the add request.
        OkGo.<BaseResult<String>>post(RetrofitService.UPDATEILLNESSHISTORY).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 查询就诊史列表
     */
    public static void queryIllnessHistoryList(String dwellerId, JsonCallback<BaseResult<List<IllnessHistoryResult>>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // The response is parsed as a list of IllnessHistoryResult, one per history entry.
        param.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<IllnessHistoryResult>>>post(RetrofitService.QUERYILLNESSHISTORYLIST).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 查询就诊史详情
     */
    public static void queryIllnessHistory(int id, String dwellerId, JsonCallback<BaseResult<IllnessHistoryResult>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        param.put("id", id);
        // As with the report detail, the body is sorted as {"dwellerId":...,"id":...}.
        param.put("dwellerId", dwellerId);
        OkGo.<BaseResult<IllnessHistoryResult>>post(RetrofitService.QUERYILLNESSHISTORY).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 删除就诊史
     */
    public static void deleteIllnessHistory(int id, JsonCallback<BaseResult<String>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // Only id is sent, e.g. deleteIllnessHistory(12, cb) posts {"id":12}.
        param.put("id", id);
        OkGo.<BaseResult<String>>post(RetrofitService.DELETEILLNESSHISTORY).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * Asks for the doctors of one department; the response is parsed as a list of DoctorResult.
     */
    public static void queryDoctorList(String hisDeptId, JsonCallback<BaseResult<List<DoctorResult>>> jsonCallback) {
        // This is the only request in this class sent as a GET: hisDeptId travels as a URL query
        // parameter rather than in a JSON body.
        OkGo.<BaseResult<List<DoctorResult>>>get(RetrofitService.DOCTORLIST).params("hisDeptId", hisDeptId).execute(jsonCallback);
    }

    /**
     * @From 获取健康信息选项
     */
    public static void getHealthInfoSelectValue(String dwellerId, JsonCallback<BaseResult<List<HealthInfoSelectValueResult>>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // dwellerId is the only field sent; the response is parsed as a list of
        // HealthInfoSelectValueResult.
        param.put("dwellerId", dwellerId);
        OkGo.<BaseResult<List<HealthInfoSelectValueResult>>>post(RetrofitService.HEALTHINFO_CELLS_LIST).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 查询健康信息单项选项填写详情
     */
    public static void getHealthInfoAllValue(int healthType, JsonCallback<BaseResult<List<String>>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        // healthType is the only body field, and the answer is a plain list of strings.
        param.put("healthType", healthType);
        OkGo.<BaseResult<List<String>>>post(RetrofitService.HEALTHINFO_OPTIONS).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }

    /**
     * @From 保存健康信息单项选项
     */
    public static void saveHealthInfoAllValue(int healthType, List<String> healthValues, String other, JsonCallback<BaseResult<SaveHealthInfoAllValueResult>> jsonCallback) {
        Map<String, Object> param = new TreeMap<>();
        param.put("healthType", healthType);
        // For example, saveHealthInfoAllValue(2, ["a","b"], "x", cb) posts
        // {"healthType":2,"healthValues":["a","b"],"other":"x"}.
        param.put("healthValues", healthValues);
        param.put("other", other);
        // Unlike the other save calls, which return BaseResult<String>, this response is parsed
        // into SaveHealthInfoAllValueResult.
        OkGo.<BaseResult<SaveHealthInfoAllValueResult>>post(RetrofitService.HEALTHINFO_SAVE).upJson(GsonUtils.toJson(param)).execute(jsonCallback);
    }
}
