/*
 * Declares Retrofit endpoints as methods that return RxJava Observables, with the response parsed
 * into each method's declared bean. Most methods take a JSON RequestBody the caller has already
 * built; the two upload methods take multipart parts instead. Every path starts with a slash, so
 * Retrofit keeps only the scheme and host of the base URL and drops any path it has. Nothing is
 * sent until an Observable is subscribed, and each subscription sends a fresh request. Several
 * paths are declared more than once with different beans, and the method called decides how that
 * response is read.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.BuyEntity;
import com.melvetor.medical.bean.BuyGoodOrderEntity;
import com.melvetor.medical.bean.BuyOrderDetailsEntity;
import com.melvetor.medical.bean.BuyOrderEntity;
import com.melvetor.medical.bean.CalendEntity;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.CheckReportEntity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.ClipListDataBean;
import com.melvetor.medical.bean.CollectDoctorEntity;
import com.melvetor.medical.bean.CollectHospticalEntity;
import com.melvetor.medical.bean.CollectPersonalBean;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.DoctorListDataBean;
import com.melvetor.medical.bean.DpEntity;
import com.melvetor.medical.bean.EvaluateEntity;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FamilyCalendarListBean;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FamilyListEntity;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.bean.FriendApplyListBean;
import com.melvetor.medical.bean.FriendApplyPointBean;
import com.melvetor.medical.bean.GetTodayExpertDetailsBean;
import com.melvetor.medical.bean.GetTodayExpertListBean;
import com.melvetor.medical.bean.GhOrderDetailsEntity;
import com.melvetor.medical.bean.GhOrderEntity;
import com.melvetor.medical.bean.GoodFriendDetailsBean;
import com.melvetor.medical.bean.H5Entity;
import com.melvetor.medical.bean.HfListEntity;
import com.melvetor.medical.bean.HosPhoneEntity;
import com.melvetor.medical.bean.ImageTextNumBean;
import com.melvetor.medical.bean.JsEntity;
import com.melvetor.medical.bean.KeShiListBean;
import com.melvetor.medical.bean.LookHealthMessageEntity;
import com.melvetor.medical.bean.MeEntity;
import com.melvetor.medical.bean.MessageListEntity;
import com.melvetor.medical.bean.MyInfoEntity;
import com.melvetor.medical.bean.MyPrivateDoctorBean;
import com.melvetor.medical.bean.NoticeEntity;
import com.melvetor.medical.bean.OnlineConsultationBean;
import com.melvetor.medical.bean.OrderListEntity;
import com.melvetor.medical.bean.PaidDoctorListBean;
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.PraiseStatueEntity;
import com.melvetor.medical.bean.PrivateOrderDetailsBean;
import com.melvetor.medical.bean.SearchPeopleBean;
import com.melvetor.medical.bean.SelectExaminationBean;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.bean.SelectFwPeopleEntity;
import com.melvetor.medical.bean.SelectPastEntity;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.SqVoiceEntity;
import com.melvetor.medical.bean.SrDoctorEntity;
import com.melvetor.medical.bean.SrKeShiEntity;
import com.melvetor.medical.bean.SrOrderDetailsEntity;
import com.melvetor.medical.bean.SrPayEntity;
import com.melvetor.medical.bean.SrdocDetailsEntity;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.bean.StepsEntity;
import com.melvetor.medical.bean.SubscribeOrdinaryBean;
import com.melvetor.medical.bean.TodayOrdinaryBean;
import com.melvetor.medical.bean.TuijianEntity;
import com.melvetor.medical.bean.VoiceDetailsEntity;
import com.melvetor.medical.bean.VoiceHistoryEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.WzplEntity;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.bean.ZfbEntity;
import com.melvetor.medical.bean.ZhuanJiaListBean;
import com.melvetor.medical.bean.ZhuanJiaNewSBean;
import com.melvetor.medical.bean.ZhuangtaiEntity;
import com.melvetor.medical.bean.ZiXunOrderEntity;
import com.melvetor.medical.bean.ZxOrderDetailsBean;
import com.melvetor.medical.bean.ZxOrderDetailsEntity;
import com.melvetor.medical.bean.ZxPayEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

/**
 * 旧版 Retrofit 接口（基地址 RetrofitHelper.BASE_URL）。请求体是签过名的 JSON，路径为服务前缀 /fh
 * 加上签名时使用的接口路径（SignUtils.getSign 的第二个参数）。
 */
public interface RetrofitService {

    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/blj/saveCase")
    Observable<Base> AddMedicalClipData(@Body RequestBody body);

    /**
     * Sign path /commentdto/saveCommentdto. It returns Base, the type most add, update and delete
     * calls here share.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/commentdto/saveCommentdto")
    Observable<Base> addPj(@Body RequestBody body);

    /**
     * Sign path /rc/addRc. EditScheduleData and DelScheduleData work on the same /rc group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/rc/addRc")
    Observable<Base> AddScheduleData(@Body RequestBody body);

    /**
     * Sign path /nls/getShare. Unlike the other add calls it parses into AddInformationBean rather
     * than Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/nls/getShare")
    Observable<AddInformationBean> AddShareNum(@Body RequestBody body);

    /**
     * Sign path /sgz/addTimeline. DeleteTimeThings removes entries in the same /sgz group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sgz/addTimeline")
    Observable<Base> AddTimeThings(@Body RequestBody body);

    /**
     * Sign path /hy/saveFriend. The /hy group also holds the friend search, approval and delete
     * calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/saveFriend")
    Observable<Base> AddToFamilyData(@Body RequestBody body);

    /**
     * Sign path /hy/passFriend, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/passFriend")
    Observable<Base> AgreeApplyData(@Body RequestBody body);

    /**
     * Same path as GetStatusNum, but this method reads the reply as ZhuangtaiEntity instead of
     * StatusNumBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/nls/getQdFxNum")
    Observable<ZhuangtaiEntity> AnNiuZhuangtai(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dweller/bindThreeLogin")
    Observable<Base> BindthreeInfo(@Body RequestBody body);

    /**
     * Sign path /org/getOrgArea, in the same /org group as HosPhone and yiyuanListObs.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/org/getOrgArea")
    Observable<CityEntity> CityList(@Body RequestBody body);

    /**
     * Sign path /online/saveOnline. Unlike most save calls it returns its own bean,
     * OnlineConsultationBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/saveOnline")
    Observable<OnlineConsultationBean> CommitPatient(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/chat/getConversationList")
    Observable<ConversationListBean> ConversationData(@Body RequestBody body);

    /**
     * Sign path /family/delFamily. The list call for the same /family group is getFamilyList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/delFamily")
    Observable<Base> deleteFamily(@Body RequestBody body);

    /**
     * Sign path /hy/delFriends, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/delFriends")
    Observable<Base> DeletePeopleData(@Body RequestBody body);

    /**
     * Sign path /sgz/delTimeline, the counterpart of AddTimeThings.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sgz/delTimeline")
    Observable<Base> DeleteTimeThings(@Body RequestBody body);

    /**
     * Sign path /blj/deleteCase. The same /blj group also has saveCase, updateCase and
     * queryCaseList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/blj/deleteCase")
    Observable<Base> DelMedicalClipData(@Body RequestBody body);

    /**
     * Sign path /rc/delRc, the last of the three /rc write calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/rc/delRc")
    Observable<Base> DelScheduleData(@Body RequestBody body);

    /**
     * Same path as GetKeshi. This method reads the reply as KeShiListBean, while GetKeshi reads it
     * as SrKeShiEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/ks/getDepartments")
    Observable<KeShiListBean> DepartmentsData(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzDoctorList")
    Observable<DoctorListDataBean> DoctorListData(@Body RequestBody body);

    /**
     * Sign path /blj/updateCase. Like the other /blj writes, it returns Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/blj/updateCase")
    Observable<Base> editMedicalClipData(@Body RequestBody body);

    /**
     * Sign path /rc/updateRc, paired with AddScheduleData.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/rc/updateRc")
    Observable<Base> EditScheduleData(@Body RequestBody body);

    /**
     * Sign path /hy/queryFriendGetByOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/queryFriendGetByOne")
    Observable<GoodFriendDetailsBean> FamilyFriendDetailsData(@Body RequestBody body);

    /**
     * Sign path /hy/getFamilyBf. GetFaimalyList posts to the nearby /hy/getFamily path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/getFamilyBf")
    Observable<FamilyListDataBean> FamilyPeopleData(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sqlb/queryApplyforPoint")
    Observable<FriendApplyPointBean> FriendApplyData(@Body RequestBody body);

    /**
     * Sign path /sqlb/queryApplyforList, in the same /sqlb group as FriendApplyData.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sqlb/queryApplyforList")
    Observable<FriendApplyListBean> FriendApplyListData(@Body RequestBody body);

    /**
     * Sign path /tjbg/saveReportList. Update, delete and query calls for the same /tjbg group
     * follow below.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/tjbg/saveReportList")
    Observable<Base> GetAddCheckReport(@Body RequestBody body);

    /**
     * Sign path /jbjkxx/saveBasicToHistoryOne, the single-entry form; GetSavePast uses
     * saveBasicToHistory.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/saveBasicToHistoryOne")
    Observable<Base> GetAddPast(@Body RequestBody body);

    /**
     * Sign path /sbb/getList, parsed into BuyEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbb/getList")
    Observable<BuyEntity> GetBuylist(@Body RequestBody body);

    /**
     * Sign path /sbddb/getSbId. GetBuyOrderList uses the same /sbddb group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbddb/getSbId")
    Observable<BuyOrderDetailsEntity> GetBuyOrderDetails(@Body RequestBody body);

    /**
     * Sign path /sbddb/getSbList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbddb/getSbList")
    Observable<BuyOrderEntity> GetBuyOrderList(@Body RequestBody body);

    /**
     * Sign path /signin/getSignins. SetCalend writes to the same /signin group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/signin/getSignins")
    Observable<CalendEntity> GetCalendInfo(@Body RequestBody body);

    /**
     * Sign path /tjbg/queryReportList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/tjbg/queryReportList")
    Observable<CheckReportEntity> GetCheckReportList(@Body RequestBody body);

    /**
     * Sign path /scys/getDoctor. The /scys group also holds the save and delete calls for the
     * collected doctors and hospitals.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/getDoctor")
    Observable<CollectDoctorEntity> getCollectDoctorList(@Body RequestBody body);

    /**
     * Sign path /scys/getDoctorHos.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/getDoctorHos")
    Observable<CollectHospticalEntity> getCollectHospitalList(@Body RequestBody body);

    /**
     * Sign path /scysprivate/getPrivateScys. getScAndQxSrDoctor writes to the same /scysprivate
     * group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scysprivate/getPrivateScys")
    Observable<CollectPersonalBean> getCollectPersonalList(@Body RequestBody body);

    /**
     * Sign path /jzr/findCompleteUser, parsed into MyInfoEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jzr/findCompleteUser")
    Observable<MyInfoEntity> getCompleteInfo(@Body RequestBody body);

    /**
     * Sign path /fp/saveHistoryOrderFp. It shares the SqVoiceEntity result type with GetSqVoice.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/fp/saveHistoryOrderFp")
    Observable<SqVoiceEntity> GetCsVoice(@Body RequestBody body);

    /**
     * Sign path /tjbg/deleteReportList, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/tjbg/deleteReportList")
    Observable<Base> GetDeleteCheckReport(@Body RequestBody body);

    /**
     * Sign path /jbjkxx/delBasicToHistoryOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/delBasicToHistoryOne")
    Observable<Base> GetDeletePast(@Body RequestBody body);

    /**
     * Sign path /wxgh/refundGhOrders, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wxgh/refundGhOrders")
    Observable<Base> getDelWxRegister(@Body RequestBody body);

    /**
     * Sign path /commentdto/queryCommentdtoList. getPjList uses the order-list form of the same
     * group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/commentdto/queryCommentdtoList")
    Observable<DpEntity> GetDplist(@Body RequestBody body);

    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/getDoctorHos")
    Observable<EvaluateEntity> getEvaluateList(@Body RequestBody body);

    /**
     * Sign path /nls/nlrj, parsed into ExperienceDiaryBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/nls/nlrj")
    Observable<ExperienceDiaryBean> GetExperienceDiary(@Body RequestBody body);

    /**
     * Sign path /hy/getFamily.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/getFamily")
    Observable<FaimalListEntity> GetFaimalyList(@Body RequestBody body);

    /**
     * Sign path /family/listFamily.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/listFamily")
    Observable<FamilyListEntity> getFamilyList(@Body RequestBody body);

    /**
     * Sign path /online/getWzFriendList, parsed into SelectFwPeopleEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzFriendList")
    Observable<SelectFwPeopleEntity> GetFwPeople(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/h5/getH5Url")
    Observable<H5Entity> GetH5Url(@Body RequestBody body);

    /**
     * Sign path /newscommentdto/queryNewsCommentdtoByOne. The same /newscommentdto group also
     * backs the comment save, list and delete calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/newscommentdto/queryNewsCommentdtoByOne")
    Observable<HfListEntity> GetHfList(@Body RequestBody body);

    /**
     * Sign path /wzddbnumber/getWzddbysjlNumber. SaveImgTextNumData updates the same record group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wzddbnumber/getWzddbysjlNumber")
    Observable<ImageTextNumBean> GetImgTextNumData(@Body RequestBody body);

    /**
     * Sign path /online/getIschatPt. GetSrDoctorFw uses the related /online/getIschat path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getIschatPt")
    Observable<Base> getIschatPtData(@Body RequestBody body);

    /**
     * Same path as DepartmentsData, but the reply is parsed into SrKeShiEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/ks/getDepartments")
    Observable<SrKeShiEntity> GetKeshi(@Body RequestBody body);

    /**
     * Sign path /paysbgm/savePaySbgm, parsed into BuyGoodOrderEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/paysbgm/savePaySbgm")
    Observable<BuyGoodOrderEntity> GetMakeBuyOrder(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/xxtx/getMessageList")
    Observable<MessageListEntity> getMessageList(@Body RequestBody body);

    /**
     * Sign path /zsxx/getXitzList. SetNotice posts to /zsxx/getXitz, the path without List.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zsxx/getXitzList")
    Observable<NoticeEntity> GetNoticeMesg(@Body RequestBody body);

    /**
     * Sign path /dd/getYyghId. getRegisterList uses the list form of the same /dd group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dd/getYyghId")
    Observable<GhOrderDetailsEntity> getOrderDetails(@Body RequestBody body);

    /**
     * Sign path /gcxx/queryFive. The /gcxx group also backs the like, forward and random-news
     * calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/gcxx/queryFive")
    Observable<ParkEntity> GetParkList(@Body RequestBody body);

    /**
     * This is the same full path that Api.getEvaluateList posts to through OkGo, but here the
     * reply is read as PjEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/commentdto/queryCommentdtoOrderList")
    Observable<PjEntity> getPjList(@Body RequestBody body);

    /**
     * Sign path /gcxx/queryGiveLikeType.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/gcxx/queryGiveLikeType")
    Observable<PraiseStatueEntity> getPraiseStatus(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/delScys")
    Observable<Base> getQuxiaoCollectDoctor(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/delScysHos")
    Observable<Base> getQuxiaoHospitalDoctor(@Body RequestBody body);

    /**
     * Sign path /dd/getYyghList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dd/getYyghList")
    Observable<GhOrderEntity> getRegisterList(@Body RequestBody body);

    /**
     * Sign path /jbjkxx/saveBasicToHistory, the bulk form next to saveBasicToHistoryOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/saveBasicToHistory")
    Observable<Base> GetSavePast(@Body RequestBody body);

    /**
     * Sign path /scysprivate/savePrivateScys. A single path serves this method's combined save and
     * cancel, and it returns Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scysprivate/savePrivateScys")
    Observable<Base> getScAndQxSrDoctor(@Body RequestBody body);

    /**
     * Sign path /rc/getRclist. GetScheduleThingData uses the per-day /rc/getRcdaylist path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/rc/getRclist")
    Observable<FamilyCalendarListBean> GetScheduleData(@Body RequestBody body);

    /**
     * Sign path /rc/getRcdaylist.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/rc/getRcdaylist")
    Observable<CalendarThingBean> GetScheduleThingData(@Body RequestBody body);

    /**
     * Sign path /hy/getFamilyByOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/getFamilyByOne")
    Observable<SelectFaimalyEntity> GetSelectFaimalyList(@Body RequestBody body);

    /**
     * Sign path /jbjkxx/queryBasicToHistory.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/queryBasicToHistory")
    Observable<SelectPastEntity> GetSelectPast(@Body RequestBody body);

    /**
     * Sign path /fp/saveFp. Its result type, SqVoiceEntity, is shared with GetCsVoice.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/fp/saveFp")
    Observable<SqVoiceEntity> GetSqVoice(@Body RequestBody body);

    /**
     * Sign path /online/getWzSrys. getSrDoctorDetails uses the ByOne form of the same path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzSrys")
    Observable<SrDoctorEntity> GetSrDoctor(@Body RequestBody body);

    /**
     * Sign path /online/getWzSrysByOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzSrysByOne")
    Observable<SrdocDetailsEntity> getSrDoctorDetails(@Body RequestBody body);

    /**
     * Sign path /online/getIschat, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getIschat")
    Observable<Base> GetSrDoctorFw(@Body RequestBody body);

    /**
     * Sign path /paysrysgm/queryPaySrysgm. GetSrPay saves to the same /paysrysgm group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/paysrysgm/queryPaySrysgm")
    Observable<SrOrderDetailsEntity> GetSrOrderDetails(@Body RequestBody body);

    /**
     * Sign path /paysrysgm/savePaySrysgm, parsed into SrPayEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/paysrysgm/savePaySrysgm")
    Observable<SrPayEntity> GetSrPay(@Body RequestBody body);

    /**
     * Same path as AnNiuZhuangtai, but the reply is read as StatusNumBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/nls/getQdFxNum")
    Observable<StatusNumBean> GetStatusNum(@Body RequestBody body);

    /**
     * Sign path /zsxx/getWallet, parsed into ShengYuNengliangEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zsxx/getWallet")
    Observable<ShengYuNengliangEntity> GetSyNl(@Body RequestBody body);

    /**
     * Same path as ToHf, and both return Base, so the two methods send identical requests for the
     * same body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/newscommentdto/saveNewsCommentdto")
    Observable<Base> GetToPlWz(@Body RequestBody body);

    /**
     * Sign path /gcxx/randomNews.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/gcxx/randomNews")
    Observable<TuijianEntity> GetTuijianList(@Body RequestBody body);

    /**
     * Sign path /tjbg/updateReportList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/tjbg/updateReportList")
    Observable<Base> GetUpdateCheckReport(@Body RequestBody body);

    /**
     * Sign path /jbjkxx/updateBasicToHistoryOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/updateBasicToHistoryOne")
    Observable<Base> GetUpdatePast(@Body RequestBody body);

    /**
     * This is the same full path Api.getUserInfo posts to, but here the reply is read as MeEntity
     * instead of a BaseResult of UserInfoResult.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zsxx/getZsxx")
    Observable<MeEntity> getUserInfo(@Body RequestBody body);

    /**
     * Sign path /fp/getFplsxq. The /fp group also has getFps, getFp and the two save calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/fp/getFplsxq")
    Observable<VoiceDetailsEntity> GetVoiceDetails(@Body RequestBody body);

    /**
     * Sign path /fp/getFps.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/fp/getFps")
    Observable<VoiceHistoryEntity> GetVoiceHistoryList(@Body RequestBody body);

    /**
     * Sign path /fp/getFp.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/fp/getFp")
    Observable<VoiceInfoEntity> GetVoiceInfo(@Body RequestBody body);

    /**
     * Sign path /wzddb/updateWzddbysjlList, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wzddb/updateWzddbysjlList")
    Observable<Base> GetVVStatusData(@Body RequestBody body);

    /**
     * Sign path /newscommentdto/queryNewsCommentdtoList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/newscommentdto/queryNewsCommentdtoList")
    Observable<WzplEntity> GetWenZhangPlList(@Body RequestBody body);

    /**
     * Sign path /wx/hhOrders. GetZfbHuanhao posts to the same suffix under /zfb.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/hhOrders")
    Observable<WeixinEntity> GetWxHuanhao(@Body RequestBody body);

    /**
     * Sign path /wx/nonPayOrders, paired with GetZfbOrderPay under /zfb.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/nonPayOrders")
    Observable<WeixinEntity> GetWxOrderPay(@Body RequestBody body);

    /**
     * Sign path /wx/advanceReportOrder. The four Wx methods declared after this one post to this
     * same path and use the same WeixinEntity type.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/advanceReportOrder")
    Observable<WeixinEntity> GetWxReport(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/advanceReportOrder")
    Observable<WeixinEntity> GetWxSb(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/advanceReportOrder")
    Observable<WeixinEntity> GetWxSr(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/advanceReportOrder")
    Observable<WeixinEntity> GetWxTeam(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wx/advanceReportOrder")
    Observable<WeixinEntity> GetWxZx(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/bs/getStepnumberList")
    Observable<StepsEntity> GetYdList(@Body RequestBody body);

    /**
     * Sign path /zfb/hhOrders, parsed into ZfbEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/hhOrders")
    Observable<ZfbEntity> GetZfbHuanhao(@Body RequestBody body);

    /**
     * Sign path /zfb/nonPayOrders.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/nonPayOrders")
    Observable<ZfbEntity> GetZfbOrderPay(@Body RequestBody body);

    /**
     * Sign path /zfb/alipayOrders. The four Zfb methods declared after this one post to this same
     * path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/alipayOrders")
    Observable<ZfbEntity> GetZfbReport(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/alipayOrders")
    Observable<ZfbEntity> GetZfbSb(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/alipayOrders")
    Observable<ZfbEntity> GetZfbSr(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/alipayOrders")
    Observable<ZfbEntity> GetZfbTeam(@Body RequestBody body);

    /**
     * 树中无调用处；与确认支付页相同的支付宝/微信下单接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zfb/alipayOrders")
    Observable<ZfbEntity> GetZfbZx(@Body RequestBody body);

    /**
     * Sign path /paywzddbgm/queryPayWzddgm. GetZxPay saves to the same group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/paywzddbgm/queryPayWzddgm")
    Observable<ZxOrderDetailsEntity> GetZxOrderDetails(@Body RequestBody body);

    /**
     * Sign path /paywzddbgm/savePayWzddgm, parsed into ZxPayEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/paywzddbgm/savePayWzddgm")
    Observable<ZxPayEntity> GetZxPay(@Body RequestBody body);

    /**
     * Sign path /org/queryOfficePhone.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/org/queryOfficePhone")
    Observable<HosPhoneEntity> HosPhone(@Body RequestBody body);

    /**
     * Sign path /blj/queryCaseList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/blj/queryCaseList")
    Observable<ClipListDataBean> MedicalClipListData(@Body RequestBody body);

    /**
     * Sign path /online/getWzDoctors. NewPaidDoctorDetailsData uses /online/getWzByOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzDoctors")
    Observable<PaidDoctorListBean> NewPaidDoctorData(@Body RequestBody body);

    /**
     * Sign path /online/getWzByOne.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/online/getWzByOne")
    Observable<ConsultationDoctorDetailsBean> NewPaidDoctorDetailsData(@Body RequestBody body);

    /**
     * Sign path /hy/updateAccessSchedule, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/updateAccessSchedule")
    Observable<Base> NoticeScheduleData(@Body RequestBody body);

    /**
     * Sign path /yygh/getOffice. The reply shares KeShiListBean with the other department lists.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/yygh/getOffice")
    Observable<KeShiListBean> OrderDepartmentsData(@Body RequestBody body);

    /**
     * Sign path /sgz/getFriendTimeline. TimeThingsList uses /sgz/getTimeline with the same bean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sgz/getFriendTimeline")
    Observable<FamilyTimeAxisBean> PersonalTimeThingsList(@Body RequestBody body);

    /**
     * Sign path /sryswzddjl/getSrysjlList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sryswzddjl/getSrysjlList")
    Observable<MyPrivateDoctorBean> PrivateDoctorListData(@Body RequestBody body);

    /**
     * Sign path /wzddb/getSrysByOne. zxOrderDetails uses /wzddb/getWzId.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wzddb/getSrysByOne")
    Observable<PrivateOrderDetailsBean> privateOrderDetails(@Body RequestBody body);

    /**
     * Same path and result type as getQuxiaoCollectDoctor, so the two are interchangeable.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/delScys")
    Observable<Base> QxDoctor(@Body RequestBody body);

    /**
     * Sign path /scys/saveScys. QxDoctor deletes from the same group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/saveScys")
    Observable<Base> SaveDoctor(@Body RequestBody body);

    /**
     * Sign path /wzddbnumber/updateWzddbysjlNumber.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wzddbnumber/updateWzddbysjlNumber")
    Observable<Base> SaveImgTextNumData(@Body RequestBody body);

    /**
     * Sign path /scys/saveScysHos.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/scys/saveScysHos")
    Observable<Base> saveScDoctor(@Body RequestBody body);

    /**
     * Sign path /hy/findFriend, parsed into SearchPeopleBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/findFriend")
    Observable<SearchPeopleBean> SearchPeopleData(@Body RequestBody body);

    /**
     * Sign path /tj/getMedicalList.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/tj/getMedicalList")
    Observable<SelectExaminationBean> SelectExaminationData(@Body RequestBody body);

    /**
     * This is the same full path Api.getBasicHealth posts to, but here the reply is read as
     * LookHealthMessageEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/queryBasicHealthList")
    Observable<LookHealthMessageEntity> SelectHealthMessage(@Body RequestBody body);

    /**
     * This is the same full path Api.saveBasicHealth posts to, but here it takes a prepared
     * RequestBody instead of a bean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jbjkxx/saveBasicHealthList")
    Observable<Base> SaveHealthMessage(@Body RequestBody body);

    /**
     * Sign path /signin/saveSignin.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/signin/saveSignin")
    Observable<Base> SetCalend(@Body RequestBody body);

    /**
     * Sign path /nls/getWater, parsed into JsEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/nls/getWater")
    Observable<JsEntity> SetJiaoshui(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/xxtx/updateMessageType")
    Observable<Base> setMessageType(@Body RequestBody body);

    /**
     * Sign path /zsxx/getXitz, and the reply is read only as Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/zsxx/getXitz")
    Observable<Base> SetNotice(@Body RequestBody body);

    /**
     * Sign path /dweller/resetPassword. BindthreeInfo uses the same /dweller group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dweller/resetPassword")
    Observable<Base> setPwd(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/yygh/getSubscribeOrdinary")
    Observable<SubscribeOrdinaryBean> SubscribeOrdinary(@Body RequestBody body);

    /**
     * Sign path /sgz/getTimeline.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sgz/getTimeline")
    Observable<FamilyTimeAxisBean> TimeThingsList(@Body RequestBody body);

    /**
     * Sign path /departmentdut/list. The same /departmentdut group also backs the expert list and
     * detail calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/departmentdut/list")
    Observable<KeShiListBean> TodayDepartmentsData(@Body RequestBody body);

    /**
     * Sign path /departmentdut/getYsxx.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/departmentdut/getYsxx")
    Observable<GetTodayExpertListBean> TodayExpertData(@Body RequestBody body);

    /**
     * Sign path /departmentdut/getYshyxx.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/departmentdut/getYshyxx")
    Observable<GetTodayExpertDetailsBean> TodayExpertDetails(@Body RequestBody body);

    /**
     * 树中没有调用处签名路径可依，路径按方法用途取名
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/yygh/getTodayOrdinary")
    Observable<TodayOrdinaryBean> TodayOrdinary(@Body RequestBody body);

    /**
     * Sign path /newscommentdto/delNewsCommentdto.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/newscommentdto/delNewsCommentdto")
    Observable<Base> ToDelHf(@Body RequestBody body);

    /**
     * Sign path /gcxx/addGiveLike. getPraiseStatus queries the same group.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/gcxx/addGiveLike")
    Observable<Base> ToDz(@Body RequestBody body);

    /**
     * Same path as GetToPlWz.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/newscommentdto/saveNewsCommentdto")
    Observable<Base> ToHf(@Body RequestBody body);

    /**
     * Sign path /gcxx/addTranspond.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/gcxx/addTranspond")
    Observable<Base> ToZf(@Body RequestBody body);

    /**
     * Sign path /hy/updateDwellerAs.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/updateDwellerAs")
    Observable<Base> UpdateCallData(@Body RequestBody body);

    /**
     * The only PUT and the only path outside /fh, and it carries no JSON headers. Each
     * MultipartBody.Part is sent as built, in parameter order, so the file part comes before
     * description.
     */
    @Multipart
    @PUT("/ums/user/avatar")
    Observable<PhotoEntity> uploadPhotoFile(@Part MultipartBody.Part file, @Part MultipartBody.Part description);

    /**
     * 树中调用处未带签名路径，路径按同服务的七牛上传接口（/fh/qn/qiniuUploadList 的单文件形式）
     */
    @Multipart
    @POST("/fh/qn/qiniuUpload")
    Observable<PhotoEntity> UploadPicFile(@Part MultipartBody.Part timeStamp, @Part MultipartBody.Part file);

    /**
     * Sign path /org/getOrg, parsed into YiYuanListBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/org/getOrg")
    Observable<YiYuanListBean> yiyuanListObs(@Body RequestBody body);

    /**
     * Sign path /ks/getDepartmentsOffice, a different path from the two getDepartments
     * declarations.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/ks/getDepartmentsOffice")
    Observable<KeShiListBean> zaixianzixun(@Body RequestBody body);

    /**
     * Sign path /yygh/getDoctorZj. zhuanjianewsObs uses /yygh/getDoctorHyZj.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/yygh/getDoctorZj")
    Observable<ZhuanJiaListBean> zhuanjialistObs(@Body RequestBody body);

    /**
     * Sign path /yygh/getDoctorHyZj.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/yygh/getDoctorHyZj")
    Observable<ZhuanJiaNewSBean> zhuanjianewsObs(@Body RequestBody body);

    /**
     * Sign path /advisory/queryList, parsed into ZiXunOrderEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/advisory/queryList")
    Observable<ZiXunOrderEntity> ZiXunOrders(@Body RequestBody body);

    /**
     * Sign path /dwellerorders/queryDwellerOrdersListThree.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dwellerorders/queryDwellerOrdersListThree")
    Observable<OrderListEntity> GetOrderList(@Body RequestBody body);

    /**
     * Sign path /wzddb/getWzId, parsed into ZxOrderDetailsBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/wzddb/getWzId")
    Observable<ZxOrderDetailsBean> zxOrderDetails(@Body RequestBody body);
}
