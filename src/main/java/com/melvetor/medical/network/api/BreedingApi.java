/*
 * Wraps the breeding archive, baby archive and baby vaccine endpoints: creating, editing, reading
 * and deleting archives, marking vaccines done, changing their dates, and switching vaccination
 * reminders on and off. Create and edit calls put their fields into a HashMap and send it as a
 * JSON string made by GsonUtils, using POST to create and PUT to edit, while lookups are GETs with
 * query parameters. Several calls append an id straight onto a URL constant, and no encoding is
 * applied to it here. Each response is parsed into a BaseResult and passed to the caller's
 * JsonCallback.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.health.BabyRecordListResult;
import com.melvetor.medical.bean.health.BabyRecordResult;
import com.melvetor.medical.bean.health.BabyVaccinesListResult;
import com.melvetor.medical.bean.health.BreedingRecordListResult;
import com.melvetor.medical.bean.health.BreedingRecordResult;
import com.melvetor.medical.bean.health.VaccinesDetailResult;
import com.melvetor.medical.bean.health.VaccinesRemindResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields; every method builds its own map and request, so calls share no state.
 */
public class BreedingApi {
    /**
     * 新建育龄档案
     */
    public static void createBreedingRecord(String ofpatientId, String hospitalId, long expectedDate,//期待受孕时间
                                            JsonCallback<BaseResult<String>> callback){
        // HashMap has no fixed order, so key order in the JSON can vary; unlike Api, no verify or
        // timeStamp is added. expectedDate is a long and becomes a JSON number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ofpatientId",ofpatientId);
        map.put("hospitalId",hospitalId);
        map.put("expectedDate",expectedDate);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_BREEDINGARCHIVES_SAVE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 编辑育龄档案
     */
    public static void updateBreedingRecord(String pregnantArchiveId,String ofpatientId, String hospitalId, long expectedDate,//期待受孕时间
                                            JsonCallback<BaseResult<String>> callback){
        // Sends the same fields as createBreedingRecord plus pregnantArchiveId, which identifies
        // the archive, by PUT to a separate update URL.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pregnantArchiveId",pregnantArchiveId);
        map.put("ofpatientId",ofpatientId);
        map.put("hospitalId",hospitalId);
        map.put("expectedDate",expectedDate);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BREEDINGARCHIVES_UPDATE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * 新建宝宝档案
     */
    public static void createBabyRecord(String relation,String babyName,String babyPhoto,
                                        long babyBirthday,int babyGender,
                                            JsonCallback<BaseResult<String>> callback){
        // babyGender is an int and babyBirthday a long, so both become JSON numbers; babyPhoto is
        // passed through as the caller's string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("relation",relation);
        map.put("babyName",babyName);
        map.put("babyPhoto",babyPhoto);
        map.put("babyBirthday",babyBirthday);
        map.put("babyGender",babyGender);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_BREEDINGARCHIVES_SAVE_BABY)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
    /**
     * 编辑宝宝档案
     */
    public static void updateBabyRecord(String babyArchiveId ,String relation,String babyName,String babyPhoto,
                                        long babyBirthday,int babyGender,
                                        JsonCallback<BaseResult<String>> callback){
        // Sends the same fields as createBabyRecord plus babyArchiveId, by PUT to the update URL.
        HashMap<String, Object> map = new HashMap<>();
        map.put("babyArchiveId",babyArchiveId);
        map.put("relation",relation);
        map.put("babyName",babyName);
        map.put("babyPhoto",babyPhoto);
        map.put("babyBirthday",babyBirthday);
        map.put("babyGender",babyGender);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BREEDINGARCHIVES_UPDATE_BABY)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
    /**
     * 查询育龄档案详情
     */
    public static void getBreedingRecordDetail(String pregnantArchiveId,
                                            JsonCallback<BaseResult<BreedingRecordResult>> callback){
        // The map holds only strings because OkGo sends it as query parameters.
        HashMap<String, String> map = new HashMap<>();
        // An empty or null id is left out of the query instead of being sent as an empty value, so
        // the request then carries no parameters.
        if (!TextUtils.isEmpty(pregnantArchiveId)) {
            map.put("pregnantArchiveId", pregnantArchiveId);
        }
        OkGo.<BaseResult<BreedingRecordResult>>get(RetrofitService.URL_BREEDINGARCHIVES_DETAIL)
                .params(map)
                .execute(callback);

    }

    /**
     * 查询育龄档案列表
     */
    public static void getBreedingRecordListList(JsonCallback<BaseResult<List<BreedingRecordListResult>>> callback){
        // GET without parameters; the whole list arrives in one response, with no paging
        // arguments.
        OkGo.<BaseResult<List<BreedingRecordListResult>>>get(RetrofitService.URL_BREEDINGARCHIVES_ARCHIVESLIST)
                .execute(callback);
    }

    /**
     * 查询宝宝档案列表
     */
    public static void getBabyRecordListList(JsonCallback<BaseResult<List<BabyRecordListResult>>> callback){
        // GET without parameters, like the breeding archive list.
        OkGo.<BaseResult<List<BabyRecordListResult>>>get(RetrofitService.URL_BREEDINGARCHIVES_BABYARCHIVES)
                .execute(callback);
    }
    /**
     * 查询宝宝档案详情
     */
    public static void getBabyRecordDetail(String babyArchiveId,JsonCallback<BaseResult<BabyRecordResult>> callback){
        // The archive id is sent as a query parameter, unlike the delete calls below, which put it
        // in the path.
        OkGo.<BaseResult<BabyRecordResult>>get(RetrofitService.URL_BREEDINGARCHIVES_BABYDETAIL)
                .params("babyArchiveId", babyArchiveId)
                .execute(callback);
    }

    /**
     * 删除备孕档案
     */
    public static void deleteBreedingRecord(String pregnantArchiveId, JsonCallback<BaseResult<List<BreedingRecordListResult>>> callback ){
                // The id is placed between the base URL and "/delete"; for example, id 42 gives
                // URL_BREEDINGARCHIVES_BREEDING_DELETE + "42/delete".
                OkGo.<BaseResult<List<BreedingRecordListResult>>>delete(RetrofitService.URL_BREEDINGARCHIVES_BREEDING_DELETE+pregnantArchiveId+"/delete")
                .execute(callback);
    }
    /**
     * 删除宝宝档案
     */
    public static void deleteBabyRecord(String babyArchiveId, JsonCallback<BaseResult<List<BreedingRecordListResult>>> callback){
        // Builds the path the same way as deleteBreedingRecord, but from the baby delete base URL.
        OkGo.<BaseResult<List<BreedingRecordListResult>>>delete(RetrofitService.URL_BREEDINGARCHIVES_BABY_DELETE+babyArchiveId+"/delete")
                .execute(callback);
    }

    /**
     * 宝宝疫苗首页
     */
    public static void getBabyVaccinesList(String babyArchiveId, JsonCallback<BaseResult<BabyVaccinesListResult>> callback){
        // The baby archive id is sent as a query parameter for the vaccine home data.
        OkGo.<BaseResult<BabyVaccinesListResult>>get(RetrofitService.URL_BABYVACCINES_HOME)
                .params("babyArchiveId", babyArchiveId)
                .execute(callback);
    }
    /**
     * 宝宝疫苗添加
     */
    public static void addBabyVaccines(String babyArchiveId, JsonCallback<BaseResult<String>> callback){
        // POST with no body: the archive id appended to the URL is the only input.
        OkGo.<BaseResult<String>>post(RetrofitService.URL_BABYVACCINES_ADDVACCINES+babyArchiveId)
                .execute(callback);
    }
    /**
     * 完成接种
     */
    public static void completeBabyVaccines(String babyVaccinesInoculationId,long inoculationDate,JsonCallback<BaseResult<String>> callback){
        // completeBabyVaccines and changeBabyVaccines send the same two fields and differ only in
        // URL; inoculationDate is a long and becomes a JSON number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("babyVaccinesInoculationId", babyVaccinesInoculationId);
        map.put("inoculationDate", inoculationDate);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BABYVACCINES_OVER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
    /**
     * 宝宝疫苗修改日期
     */
    public static void changeBabyVaccines(String babyVaccinesInoculationId,long inoculationDate,JsonCallback<BaseResult<String>> callback){
        // The body is identical to the one in completeBabyVaccines; only the PUT target differs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("babyVaccinesInoculationId", babyVaccinesInoculationId);
        map.put("inoculationDate", inoculationDate);
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BABYVACCINES_EDITDATE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
    /**
     * 查询疫苗列表
     */
    public static void getAllBabyVaccinesList(String babyArchiveId ,Integer type,JsonCallback<BaseResult<List<BabyVaccinesListResult.VaccinesListBean>>> callback){
        HashMap<String, String> map = new HashMap<>();
        map.put("babyArchiveId",babyArchiveId);
        // type is optional: when it is null it is left out of the query, and otherwise it is
        // turned into its decimal string because the map holds only strings, so type 2 is sent as
        // type=2.
        if (type!=null){map.put("type",String.valueOf(type));}
        OkGo.<BaseResult<List<BabyVaccinesListResult.VaccinesListBean>>>get(RetrofitService.URL_BABYVACCINES)
                .params(map)
                .execute(callback);
    }
    /**
     * 开启疫苗接种提醒
     */
    public static void addVaccinesRemind(String babyArchiveId,Integer remindDay,String remindTime,JsonCallback<BaseResult<String>> callback){
        // remindDay is a boxed Integer and remindTime is a string; both are passed through as the
        // caller gives them, next to the archive id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("babyArchiveId",babyArchiveId);
        map.put("remindDay",remindDay);
        map.put("remindTime",remindTime);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_BREEDINGARCHIVES_ADDREMIND)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }
    /**
     * 关闭疫苗接种提醒
     */
    public static void closeVaccinesRemind(String remindId,JsonCallback<BaseResult<String>> callback){
        // PUT with no body; the reminder id appended to the URL is the only input.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BREEDINGARCHIVES_CLOSEREMIND+remindId)
                .execute(callback);
    }
    /**
     * 查询疫苗提醒状态
     */
    public static void getVaccinesRemindStatus(String babyArchiveId,JsonCallback<BaseResult<VaccinesRemindResult>> callback){
        // The archive id goes into the path rather than the query, unlike getBabyVaccinesList.
        OkGo.<BaseResult<VaccinesRemindResult>>get(RetrofitService.URL_BREEDINGARCHIVES_REMINDSTATUS+babyArchiveId)
                .execute(callback);
    }

    /**
     * 查询疫苗详情
     */
    public static void getVaccinesDetail(String babyArchiveId,String babyVaccinesId,JsonCallback<BaseResult<VaccinesDetailResult>> callback){
        // Both ids are sent as query parameters.
        OkGo.<BaseResult<VaccinesDetailResult>>get(RetrofitService.URL_BABYVACCINES_DETAIL)
                .params("babyArchiveId", babyArchiveId)
                .params("babyVaccinesId", babyVaccinesId)
                .execute(callback);
    }
    /**
     * 取消接种完成
     */
    public static void cancelVaccinesComplete(String babyVaccinesId,JsonCallback<BaseResult<String>> callback){
        // PUT with no body; the vaccine id appended to the URL is the only input. Completing a
        // vaccine sends babyVaccinesInoculationId instead.
        OkGo.<BaseResult<String>>put(RetrofitService.URL_BABYVACCINES_CANCEL+babyVaccinesId)
                .execute(callback);
    }
    /**
     * 删除疫苗记录
     */
    public static void deleteVaccines(String babyVaccinesId,JsonCallback<BaseResult<String>> callback){
        // The id is appended with no "/delete" suffix, unlike the archive deletes above.
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_BABYVACCINES_DELETE+babyVaccinesId)
                .execute(callback);
    }
}
