/*
 * Gathers the app's HTTP contract in one place. String constants hold service prefixes, bare
 * endpoint paths, full endpoint URLs and web-page URLs, and the annotated methods describe
 * requests that Retrofit implements at runtime. Full URLs are plain concatenations onto
 * RetrofitHelper.BASE_URL or RetrofitHelper.BASE_H5_URL. Method paths are host-relative and
 * resolve against whatever base URL the creating Retrofit instance has. Most methods post a
 * caller-built JSON RequestBody and emit one decoded bean; replies with no specific bean type
 * decode into Base. The methods share no state, and each subscription to a returned Observable
 * performs its own HTTP exchange.
 */
package com.melvetor.medical.network;

import com.melvetor.medical.bean.AddressListEntity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.DeviceSetEntity;
import com.melvetor.medical.bean.EcgEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FamilyListEntity;
import com.melvetor.medical.bean.FriendPermissEntity;
import com.melvetor.medical.bean.HistoryDayEntity;
import com.melvetor.medical.bean.HotDateEntity;
import com.melvetor.medical.bean.OxygnEntity;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.SetPatientArchivesBean;
import com.melvetor.medical.bean.SugarEntity;
import com.melvetor.medical.bean.TiWenHistoryEntity;
import com.melvetor.medical.bean.XinDianHistoryEntity;
import com.melvetor.medical.bean.XueTangHistoryEntity;
import com.melvetor.medical.bean.XueYaHistoryEntity;
import com.melvetor.medical.bean.XueYangHistoryEntity;
import com.melvetor.medical.bean.XueyaEntity;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit.create turns this interface into a dynamic proxy that reads each method's annotations;
 * the proxy takes no part in the constant fields, which exist only as shared strings. Every field
 * of a Java interface is implicitly public static final, so each string is fixed once the
 * interface is initialized and reads the same from any class.
 */
public interface RetrofitService {

    /**
     * Bare paths without a service prefix; the URL_ constants further down prepend the prefix
     * themselves. For example FH + ADDTRANSPOND gives "/fh/gcxx/addTranspond", exactly the part of
     * URL_ADDTRANSPOND after BASE_URL, so the right prefix has to be joined to reproduce the full
     * form.
     */
    String ADDTRANSPOND = "/gcxx/addTranspond";
    /**
     * Service prefix shared by the hospital, department, registration, queue and exam URLs below;
     * AIMIHIS + QUERY_DOCTOR yields "/aimihis/doctor/detail", the path inside URL_QUERY_DOCTOR.
     */
    String AIMIHIS = "/aimihis";
    /**
     * Every alarmConfig, alarmNotify and location path in this list appears in its URL_ form under
     * the "/ehr" prefix, not "/fh"; here URL_ALARMCONFIG_DELETE is BASE_URL + EHR +
     * ALARMCONFIG_DELETE.
     */
    String ALARMCONFIG_DELETE = "/alarmConfig/delete";
    String ALARMNOTIFYADMINS = "/alarmNotify/alarmNotifyAdmins";
    String ALARM_ADD = "/alarmConfig/add";
    String ALARM_LIST = "/alarmConfig/list";
    /**
     * Prefix of the shared "/base" URLs further down; none of the bare paths in this list is
     * joined to it in a URL_ constant.
     */
    String BASE = "/base";
    /**
     * URL_BIND, URL_WATCH_LIST, URL_WATCH_DETAIL, URL_LASTLOCATION and URL_WATCH_UNBIND put these
     * watch paths under "/ehr"; for example EHR + BIND gives "/ehr/watch/bind/dweller".
     */
    String BIND = "/watch/bind/dweller";
    String CHANGEALARMNOTIFYDETAILHANDSTATUS = "/alarmNotify/changeAlarmNotifyDetailHandStatus";
    String CHANGEALARMNOTIFYHANDLESTATUS = "/alarmNotify/changeAlarmNotifyHandleStatus";
    String COUPON = "/coupon";
    String DELALARMCONFIGDETAIL = "/alarmConfig/delAlarmConfigDetail";
    String DELALARMCONFIGDWELLER = "/alarmConfig/delAlarmConfigDweller";
    /**
     * Prefix used only by URL_QUERYTEAMSKILLED, which is BASE_URL + DOCTORLOGIN +
     * QUERYTEAMSKILLED. The other bare paths with URL_ forms take "/fh", "/ehr" or, for
     * QUERY_DOCTOR, "/aimihis".
     */
    String DOCTORLOGIN = "/doctorlogin";
    /**
     * Under "/fh" in its URL_ form, as are the sysDweller, dwellerPermission, family and sysUser
     * bare paths: URL_DWELLERNOWTENANT is BASE_URL + FH + DWELLERNOWTENANT.
     */
    String DWELLERNOWTENANT = "/sysDweller/dwellerNowTenant";
    String DWELLERPERMISSION = "/dwellerPermission/list";
    String EDITALARMCONFIGDETAIL = "/alarmConfig/editAlarmConfigDetail";
    String EDITALARMCONFIGDWELLER = "/alarmConfig/editAlarmConfigDweller";
    String EHR = "/ehr";
    String EXAM = "/exam";
    /**
     * FAMILY is a top-level prefix used by the "/family/info/...", "/family/member/..." and
     * similar URLs. It is distinct from the bare "/family/listAllFamily" and
     * "/family/queryFamilyByPhone" paths, which sit under "/fh" in their URL_ forms, so a path
     * segment "/family" can belong to either.
     */
    String FAMILY = "/family";
    String FEEDBACK = "/feedback";
    String FH = "/fh";
    String FINDALARMNOTIFYBYID = "/alarmNotify/findAlarmNotifyById";
    String FINDDWELLERNEWLOCATION = "/location/findDwellerNewLocation";
    /**
     * The name and the value differ: the path is "/gcxx/queryFive", and URL_GETNEWS places it
     * under "/fh", beside ADDTRANSPOND in the same gcxx stem.
     */
    String GETNEWS = "/gcxx/queryFive";
    String GETORGFIRSTLIST = "/org/getOrgFirstList";
    String GETTEAMCHATS = "/chat/getTeamChats";
    String HEALTH = "/health";
    /**
     * URL_HEARTRATE_LIST puts this under "/ehr"; URL_WATCH_HEARTRATE_LIST shares the
     * "/ehr/heartRate/" stem but ends in listByWatch and has no bare counterpart.
     */
    String HEARTRATE_LIST = "/heartRate/list";
    String HIM = "/him";
    String HY_GETFAMILY = "/hy/getFamily";
    String JPC = "/jpc";
    String LASTLOCATION = "/watch/lastLocation";
    String LISTALARMCONFIGDETAIL = "/alarmConfig/listAlarmConfigDetail";
    String LISTALARMCONFIGDWELLER = "/alarmConfig/listAlarmConfigDweller";
    String LISTALARMNOTIFYDETAILSBYID = "/alarmNotify/listAlarmNotifyDetailsById";
    String LISTALLDWELLERADUIT = "/sysDweller/listAllDwellerAduit";
    String LISTALLDWELLERALARMNOTIFY = "/alarmNotify/listAllDwellerAlarmNotify";
    String LISTALLLOCATION = "/location/listAllLocation";
    String LISTDWELLERLOCATIONPATH = "/location/listDwellerLocationPath";
    String MALL = "/mall";
    String MATERNITY = "/maternity";
    String MEDIA = "/media";
    String MEDICALKIT = "/medicalKit";
    String MEDICINE = "/medicine";
    String PATIENT = "/patient";
    String PAYMENT = "/payment";
    String QUERYRELATION = "/jzr/queryRelation";
    String QUERYTEAMSKILLED = "/mmteam/queryTeamSkilled";
    /**
     * URL_QUERY_DOCTOR joins this path to the "/aimihis" prefix, while the similarly named
     * SEARCH_HOSPITAL_DOCTORS joins "/fh" in URL_SEARCH_HOSPITAL_DOCTORS.
     */
    String QUERY_DOCTOR = "/doctor/detail";
    String QUERY_FAMILY_BY_PHONE = "/family/queryFamilyByPhone";
    String RESTHOME = "/resthome";
    String SAVEALARMCONFIGDETAIL = "/alarmConfig/saveAlarmConfigDetail";
    String SAVEALARMCONFIGDWELLER = "/alarmConfig/saveAlarmConfigDweller";
    String SAVE_APP_LOCATION_POINT = "/location/saveAppPoint";
    String SEARCH_HOSPITAL_DOCTORS = "/sysUser/searchHospitalDoctors";
    /**
     * SIGN and EHR hold the same text "/ehr", so concatenating either gives identical paths.
     */
    String SIGN = "/ehr";
    String SOCIALWORKER = "/socialworker";
    /**
     * The value is "/family/listAllFamily", whatever the name suggests;
     * URL_SYSELECTRICFENCE_LISTALLFAMILY places it under "/fh".
     */
    String SYSELECTRICFENCE_LISTALLFAMILY = "/family/listAllFamily";
    String SYSUSER_LISTALLTENANTADMIN = "/sysUser/listAllTenantAdmin";
    String TPS = "/tps";
    String UMS = "/ums";
    String UPDATEALARMCONFIGNAME = "/alarmConfig/updateAlarmConfigName";
    String VIP = "/vip";
    String WALLET = "/wallet";
    String WATCH_DETAIL = "/watch/detail";
    String WATCH_LIST = "/watch/list";
    String WATCH_UNBIND = "/watch/unbind/dweller";
    /**
     * Prefix of URL_ADD_DWELLERCONTACT, the only full URL in this interface under "/yanglao".
     */
    String YANGLAO = "/yanglao";

    /**
     * Full endpoint URLs start here. Each is RetrofitHelper.BASE_URL followed directly by a prefix
     * and path, with no separator inserted, so BASE_URL supplies everything before the first path
     * slash. The annotated methods below never read these constants; GetFaimalyList, for instance,
     * spells out its own "/fh/hy/getFamily", the same path this constant ends in.
     */
    String URL_HY_GETFAMILY = RetrofitHelper.BASE_URL + "/fh/hy/getFamily";
    String URL_GETNEWS = RetrofitHelper.BASE_URL + "/fh/gcxx/queryFive";
    String URL_GETORGFIRSTLIST = RetrofitHelper.BASE_URL + "/fh/org/getOrgFirstList";
    String URL_ADDTRANSPOND = RetrofitHelper.BASE_URL + "/fh/gcxx/addTranspond";
    /**
     * Unlike its neighbours, this path has no bare constant above; only the full form exists.
     */
    String URL_HEALTHRECORD = RetrofitHelper.BASE_URL + "/ehr/healthRecord";
    String URL_QUERYRELATION = RetrofitHelper.BASE_URL + "/fh/jzr/queryRelation";
    /**
     * Built as BASE_URL + DOCTORLOGIN + QUERYTEAMSKILLED, the only full URL under "/doctorlogin".
     */
    String URL_QUERYTEAMSKILLED = RetrofitHelper.BASE_URL + "/doctorlogin/mmteam/queryTeamSkilled";
    String URL_GETTEAMCHATS = RetrofitHelper.BASE_URL + "/fh/chat/getTeamChats";
    /**
     * Start of the "/ehr/watch" group; URL_WATCH_UNBIND below mirrors this path with unbind in
     * place of bind.
     */
    String URL_BIND = RetrofitHelper.BASE_URL + "/ehr/watch/bind/dweller";
    String URL_WATCH_LIST = RetrofitHelper.BASE_URL + "/ehr/watch/list";
    String URL_WATCH_DETAIL = RetrofitHelper.BASE_URL + "/ehr/watch/detail";
    String URL_LASTLOCATION = RetrofitHelper.BASE_URL + "/ehr/watch/lastLocation";
    String URL_SYSELECTRICFENCE_LISTALLFAMILY = RetrofitHelper.BASE_URL + "/fh/family/listAllFamily";
    String URL_SYSUSER_LISTALLTENANTADMIN = RetrofitHelper.BASE_URL + "/fh/sysUser/listAllTenantAdmin";
    String URL_QUERY_FAMILY_BY_PHONE = RetrofitHelper.BASE_URL + "/fh/family/queryFamilyByPhone";
    /**
     * Location URLs share the "/ehr/location" stem: this save call plus the path, newest-location
     * and list-all reads further down.
     */
    String URL_SAVE_APP_LOCATION_POINT = RetrofitHelper.BASE_URL + "/ehr/location/saveAppPoint";
    String URL_LISTALLDWELLERALARMNOTIFY = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/listAllDwellerAlarmNotify";
    String URL_LISTDWELLERLOCATIONPATH = RetrofitHelper.BASE_URL + "/ehr/location/listDwellerLocationPath";
    String URL_FINDALARMNOTIFYBYID = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/findAlarmNotifyById";
    /**
     * Alarm configuration URLs: add, list, delete and name update act on "/ehr/alarmConfig". The
     * Dweller and Detail variants below each come as a list, save, edit and delete set.
     */
    String URL_ALARM_ADD = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/add";
    String URL_ALARM_LIST = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/list";
    String URL_LISTALARMCONFIGDWELLER = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/listAlarmConfigDweller";
    String URL_SAVEALARMCONFIGDWELLER = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/saveAlarmConfigDweller";
    String URL_DELALARMCONFIGDWELLER = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/delAlarmConfigDweller";
    String URL_LISTALARMCONFIGDETAIL = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/listAlarmConfigDetail";
    String URL_SAVEALARMCONFIGDETAIL = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/saveAlarmConfigDetail";
    String URL_EDITALARMCONFIGDETAIL = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/editAlarmConfigDetail";
    String URL_DELALARMCONFIGDETAIL = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/delAlarmConfigDetail";
    String URL_EDITALARMCONFIGDWELLER = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/editAlarmConfigDweller";
    String URL_ALARMCONFIG_DELETE = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/delete";
    String URL_HEARTRATE_LIST = RetrofitHelper.BASE_URL + "/ehr/heartRate/list";
    /**
     * Shares "/ehr/heartRate/" with URL_HEARTRATE_LIST but ends in listByWatch, and has no
     * bare-path constant.
     */
    String URL_WATCH_HEARTRATE_LIST = RetrofitHelper.BASE_URL + "/ehr/heartRate/listByWatch";
    /**
     * The alarmNotify URLs are spread between this line, URL_LISTALLDWELLERALARMNOTIFY,
     * URL_FINDALARMNOTIFYBYID and URL_EHR_ALARMNOTIFY_MYALARMNOTIFY elsewhere; all share
     * "/ehr/alarmNotify/".
     */
    String URL_ALARMNOTIFYADMINS = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/alarmNotifyAdmins";
    String URL_LISTALARMNOTIFYDETAILSBYID = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/listAlarmNotifyDetailsById";
    String URL_WATCH_UNBIND = RetrofitHelper.BASE_URL + "/ehr/watch/unbind/dweller";
    String URL_CHANGEALARMNOTIFYHANDLESTATUS = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/changeAlarmNotifyHandleStatus";
    String URL_CHANGEALARMNOTIFYDETAILHANDSTATUS = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/changeAlarmNotifyDetailHandStatus";
    String URL_UPDATEALARMCONFIGNAME = RetrofitHelper.BASE_URL + "/ehr/alarmConfig/updateAlarmConfigName";
    /**
     * Sits under "/fh/sysDweller", beside URL_DWELLERNOWTENANT, rather than the "/ehr" stem used
     * by the surrounding location URLs.
     */
    String URL_LISTALLDWELLERADUIT = RetrofitHelper.BASE_URL + "/fh/sysDweller/listAllDwellerAduit";
    String URL_FINDDWELLERNEWLOCATION = RetrofitHelper.BASE_URL + "/ehr/location/findDwellerNewLocation";
    String URL_LISTALLLOCATION = RetrofitHelper.BASE_URL + "/ehr/location/listAllLocation";
    String URL_DWELLERPERMISSION = RetrofitHelper.BASE_URL + "/fh/dwellerPermission/list";
    String URL_DWELLERNOWTENANT = RetrofitHelper.BASE_URL + "/fh/sysDweller/dwellerNowTenant";
    /**
     * Ends with a slash, so anything appended lands directly in the path. Plain concatenation does
     * no URL encoding, so an appended value containing "/" or "?" adds path segments or starts a
     * query. The same holds for every constant below that ends in "/".
     */
    String URL_ADD_DWELLERCONTACT = RetrofitHelper.BASE_URL + "/yanglao/dwellerContact/";
    String URL_SEARCH_HOSPITAL_DOCTORS = RetrofitHelper.BASE_URL + "/fh/sysUser/searchHospitalDoctors";
    /**
     * Hospital-side URLs under "/aimihis": department, doctor, hospital, registration, treatment,
     * patient card, outpatient payment, inspection, check, queue and exam paths all share that
     * prefix.
     */
    String URL_SEARCH_DEPARTMENTS_REGISTRABLE = RetrofitHelper.BASE_URL + "/aimihis/dept/registrable";
    String URL_SEARCH_DEPARTMENTS_ILLNESS_HISTORY = RetrofitHelper.BASE_URL + "/aimihis/dept/list";
    String URL_QUERYDEPARTMENTNODOCTORS = RetrofitHelper.BASE_URL + "/aimihis/doctor/registrable";
    String URL_SEARCH_HOSPITALS = RetrofitHelper.BASE_URL + "/aimihis/hospital/list";
    String URL_QUERYHOSPITAL = RetrofitHelper.BASE_URL + "/aimihis/hospital/detail";
    String URL_QUERYDOCTORDATELIST = RetrofitHelper.BASE_URL + "/aimihis/reg/dateList";
    String URL_QUERY_DOCTOR = RetrofitHelper.BASE_URL + "/aimihis/doctor/detail";
    String URL_TIMEPOINT = RetrofitHelper.BASE_URL + "/aimihis/reg/timePoint";
    String URL_DOCTOR_REGDATELIST = RetrofitHelper.BASE_URL + "/aimihis/doctor/regDateList";
    /**
     * URL_SEARCH_DEPARTMENTS_REGISTRABLE + "/hot" equals this constant.
     */
    String URL_REGISTRABLE_HOT = RetrofitHelper.BASE_URL + "/aimihis/dept/registrable/hot";
    /**
     * Trailing slash: whatever comes after "/aimihis/treatment/process/" is not part of this
     * string.
     */
    String URL_TREATMENT_PROCESS = RetrofitHelper.BASE_URL + "/aimihis/treatment/process/";
    /**
     * Registration order URLs share "/aimihis/reg/". confirmOrder, payOrder, orderList,
     * orderDetail, cancelOrder, returnReg and deleteOrder each get a constant, and
     * URL_QUERYDOCTORDATELIST and URL_TIMEPOINT above use the same stem.
     */
    String URL_REGISTER_CONFIRMORDER = RetrofitHelper.BASE_URL + "/aimihis/reg/confirmOrder";
    String URL_REGISTER_PAYORDER = RetrofitHelper.BASE_URL + "/aimihis/reg/payOrder";
    String URL_REGISTER_ORDERLIST = RetrofitHelper.BASE_URL + "/aimihis/reg/orderList";
    String URL_REGISTER_ORDERDETAIL = RetrofitHelper.BASE_URL + "/aimihis/reg/orderDetail";
    String URL_REGISTER_CANCELORDER = RetrofitHelper.BASE_URL + "/aimihis/reg/cancelOrder";
    String URL_REGISTER_RETURNREG = RetrofitHelper.BASE_URL + "/aimihis/reg/returnReg";
    String URL_REGISTER_DELETEORDER = RetrofitHelper.BASE_URL + "/aimihis/reg/deleteOrder";
    String URL_PATIENTCARD_BIND = RetrofitHelper.BASE_URL + "/aimihis/patientCard/bind";
    String URL_PATIENTCARD_SIMPLELIST = RetrofitHelper.BASE_URL + "/aimihis/patientCard/simpleList";
    /**
     * Outpatient payment URLs share "/aimihis/outpatientPayment/"; despite its name,
     * URL_OUTPATIENTPAYMENT_MYPAID ends in myself.
     */
    String URL_OUTPATIENTPAYMENT_UNPAIDLIST = RetrofitHelper.BASE_URL + "/aimihis/outpatientPayment/unpaidList";
    String URL_OUTPATIENTPAYMENT_LIST = RetrofitHelper.BASE_URL + "/aimihis/outpatientPayment/list";
    String URL_OUTPATIENTPAYMENT_MYPAID = RetrofitHelper.BASE_URL + "/aimihis/outpatientPayment/myself";
    String URL_OUTPATIENTPAYMENT_CONFIRMORDER = RetrofitHelper.BASE_URL + "/aimihis/outpatientPayment/confirmOrder";
    String URL_OUTPATIENTPAYMENT_DETAIL = RetrofitHelper.BASE_URL + "/aimihis/outpatientPayment/detail";
    /**
     * Inspection and check each have a list and detail pair with the same shape: swapping
     * "inspection" for "check" in one constant gives the other.
     */
    String URL_INSPECTION_LIST = RetrofitHelper.BASE_URL + "/aimihis/inspection/list";
    String URL_INSPECTION_DETAIL = RetrofitHelper.BASE_URL + "/aimihis/inspection/detail";
    String URL_CHECK_LIST = RetrofitHelper.BASE_URL + "/aimihis/check/list";
    String URL_CHECK_DETAIL = RetrofitHelper.BASE_URL + "/aimihis/check/detail";
    /**
     * Six queue constants share "/aimihis/queue/", differing only in the final segment: list,
     * listSubscribed, detail, subscribe, unsubscribe and join.
     */
    String URL_QUEUE_LIST = RetrofitHelper.BASE_URL + "/aimihis/queue/list";
    String URL_QUEUE_LISTSUBSCRIBED = RetrofitHelper.BASE_URL + "/aimihis/queue/listSubscribed";
    String URL_QUEUE_DETAIL = RetrofitHelper.BASE_URL + "/aimihis/queue/detail";
    String URL_QUEUE_SUBSCRIBE = RetrofitHelper.BASE_URL + "/aimihis/queue/subscribe";
    String URL_QUEUE_UNSUBSCRIBE = RetrofitHelper.BASE_URL + "/aimihis/queue/unsubscribe";
    String URL_QUEUE_JOIN = RetrofitHelper.BASE_URL + "/aimihis/queue/join";
    String URL_AIMIHIS_EXAM_COMBO = RetrofitHelper.BASE_URL + "/aimihis/exam/combo";
    /**
     * Ends in a slash, and URL_AIMIHIS_EXAM_REPORT_EXAMPROJECTDETAIL is exactly this string +
     * "examProjectDetail", so the two differ only in that final segment.
     */
    String URL_AIMIHIS_EXAM_REPORT = RetrofitHelper.BASE_URL + "/aimihis/exam/report/";
    String URL_AIMIHIS_EXAM_REPORT_EXAMPROJECTDETAIL = RetrofitHelper.BASE_URL + "/aimihis/exam/report/examProjectDetail";
    /**
     * Also a prefix: appending "hisRefund", "teamInfo", "detail", "cancelOrder", "dateList" or
     * "edit" gives the matching URL_AIMIHIS_EXAM_ORDER_ constants.
     */
    String URL_AIMIHIS_EXAM_ORDER = RetrofitHelper.BASE_URL + "/aimihis/exam/order/";
    String URL_AIMIHIS_EXAM_ORDER_HISREFUND = RetrofitHelper.BASE_URL + "/aimihis/exam/order/hisRefund";
    String URL_AIMIHIS_EXAM_ORDER_TEAMINFO = RetrofitHelper.BASE_URL + "/aimihis/exam/order/teamInfo";
    String URL_AIMIHIS_EXAM_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/aimihis/exam/order/detail";
    String URL_AIMIHIS_EXAM_ORDER_CANCELORDER = RetrofitHelper.BASE_URL + "/aimihis/exam/order/cancelOrder";
    String URL_AIMIHIS_EXAM_HEALTHCERTIFICATE = RetrofitHelper.BASE_URL + "/aimihis/exam/healthCertificate";
    String URL_AIMIHIS_EXAM_ORDER_DATELIST = RetrofitHelper.BASE_URL + "/aimihis/exam/order/dateList";
    String URL_AIMIHIS_EXAM_ORDER_EDIT = RetrofitHelper.BASE_URL + "/aimihis/exam/order/edit";
    String URL_AIMIHIS_COMBO_FILTER_ITEM = RetrofitHelper.BASE_URL + "/aimihis/exam/combo/filterItem";
    /**
     * Three "/vip" URLs under different stems: smsOfpatient, smsProduct and smsOrder.
     */
    String URL_QUERYPURCHASEDFAMILYLIST = RetrofitHelper.BASE_URL + "/vip/smsOfpatient/allFamilyMembers";
    String URL_SMS_PRODUCT_LIST = RetrofitHelper.BASE_URL + "/vip/smsProduct/list";
    String URL_SAVEPAYSMSPRODUCT = RetrofitHelper.BASE_URL + "/vip/smsOrder/save";
    /**
     * User-account URLs under "/ums". This group also carries the family, ofpatient,
     * tenantDweller, tenant, region and favorite paths, down to URL_HOMEPAGE_SAVEORUPDATE.
     */
    String URL_OAUTH_LOGIN = RetrofitHelper.BASE_URL + "/ums/oauth/login";
    String URL_USER_PROFILE = RetrofitHelper.BASE_URL + "/ums/user/profile";
    String URL_USER_SERVICES_COUNT = RetrofitHelper.BASE_URL + "/ums/user/servicesCount";
    String URL_USER_PASSWORD = RetrofitHelper.BASE_URL + "/ums/user/password";
    String URL_ACCOUNT_INFO = RetrofitHelper.BASE_URL + "/ums/user/accountInfo";
    String URL_EDITREALNAME = RetrofitHelper.BASE_URL + "/ums/user/realname";
    String URL_EDITUSERNAME = RetrofitHelper.BASE_URL + "/ums/user/userName";
    /**
     * Holds the same string as URL_USER_SEARCH_BY_PHONE below ("/ums/user/phone"). The URL text
     * alone does not tell the two apart, so any difference lies in how a request is made with
     * them.
     */
    String URL_EDITPHONE = RetrofitHelper.BASE_URL + "/ums/user/phone";
    String URL_REALNAME_AUTHENTICATION = RetrofitHelper.BASE_URL + "/ums/user/realname/authentication";
    String URL_COMPLETE_BASIC_INFO = RetrofitHelper.BASE_URL + "/ums/user/basicInfo";
    String URL_BIND_QQ = RetrofitHelper.BASE_URL + "/ums/user/qqOpenid";
    String URL_BIND_WX = RetrofitHelper.BASE_URL + "/ums/user/wxOpenid";
    String URL_DOCTOR_HOMEINFO = RetrofitHelper.BASE_URL + "/ums/doctor/homeInfo";
    String URL_FAVORITE_SAVE = RetrofitHelper.BASE_URL + "/ums/favorite/save";
    /**
     * Trailing slash: the part after "collectState/" is not included here.
     */
    String URL_FAVORITE_COLLECTSTATE = RetrofitHelper.BASE_URL + "/ums/favorite/collectState/";
    String URL_FAVORITE_LIST = RetrofitHelper.BASE_URL + "/ums/favorite/list";
    /**
     * URL_MESSAGE_READ ends in a slash, while the page and messagesAmount URLs beside it are
     * complete paths; all three share "/ums/massage/".
     */
    String URL_MESSAGE_READ = RetrofitHelper.BASE_URL + "/ums/massage/readMessage/";
    String URL_MESSAGE_PAGE = RetrofitHelper.BASE_URL + "/ums/massage/page";
    String URL_MESSAGE_MESSAGESAMOUNT = RetrofitHelper.BASE_URL + "/ums/massage/messagesAmount";
    String URL_TENANT_APP_MODULE_LIST = RetrofitHelper.BASE_URL + "/ums/tenant/appModule/list";
    String URL_TENANT_APP_HOMELIST = RetrofitHelper.BASE_URL + "/ums/appModule/homeList";
    String URL_USER_AGREEMENT_NOTICE = RetrofitHelper.BASE_URL + "/ums/user/agreementNotice";
    String URL_USER_AGREEMENT = RetrofitHelper.BASE_URL + "/ums/user/agreement";
    String URL_USER_SEARCH_BY_PHONE = RetrofitHelper.BASE_URL + "/ums/user/phone";
    String URL_USER_ADMIN_PAGE = RetrofitHelper.BASE_URL + "/ums/user/adminPage";
    String URL_USER_LOGOFF = RetrofitHelper.BASE_URL + "/ums/user/logOff";
    String URL_USER_LAST_LOGIN_AND_INVITED = RetrofitHelper.BASE_URL + "/ums/user/lastLoginAndInvited";
    String URL_QUERY_PATIENT = RetrofitHelper.BASE_URL + "/ums/ofpatient/list";
    /**
     * URL_QUERY_ID_PATIENT and URL_DELETE_PATIENT hold the same "/ums/ofpatient/" prefix; the URL
     * text alone does not set them apart.
     */
    String URL_QUERY_ID_PATIENT = RetrofitHelper.BASE_URL + "/ums/ofpatient/";
    String URL_UPDATE_PATIENT = RetrofitHelper.BASE_URL + "/ums/ofpatient/edit";
    String URL_ADD_PATIENT = RetrofitHelper.BASE_URL + "/ums/ofpatient/add";
    String URL_DELETE_PATIENT = RetrofitHelper.BASE_URL + "/ums/ofpatient/";
    String URL_QUERYOFPATIENTEXIST = RetrofitHelper.BASE_URL + "/ums/user/certified/dweller";
    String URL_UPDATEOFPATIENTPHONE = RetrofitHelper.BASE_URL + "/ums/ofpatient/phone";
    String URL_PATIENTTRANSFERFAMILY = RetrofitHelper.BASE_URL + "/ums/ofpatient/relation";
    String URL_PHONEVERIFICATION = RetrofitHelper.BASE_URL + "/ums/ofpatient/phoneVerification";
    String URL_REALNAMEVERIFICATION = RetrofitHelper.BASE_URL + "/ums/ofpatient/realnameVerification";
    String URL_QUERYFAMILYLIST = RetrofitHelper.BASE_URL + "/ums/family/members";
    String URL_APPLYJOINTENANTANDREGION = RetrofitHelper.BASE_URL + "/ums/tenantDweller/application";
    /**
     * URL_APPLICATIONDETAIL and URL_DELETEAPPLICATION are equal "/ums/tenantDweller/" prefixes,
     * while edit, quitTenant and list are complete paths in the same stem.
     */
    String URL_APPLICATIONDETAIL = RetrofitHelper.BASE_URL + "/ums/tenantDweller/";
    String URL_DELETEAPPLICATION = RetrofitHelper.BASE_URL + "/ums/tenantDweller/";
    String URL_EDITAPPLICATION = RetrofitHelper.BASE_URL + "/ums/tenantDweller/edit";
    String URL_DWELLERQUITTENANT = RetrofitHelper.BASE_URL + "/ums/tenantDweller/quitTenant";
    String URL_LISTALLDWELLERTENANT = RetrofitHelper.BASE_URL + "/ums/tenantDweller/list";
    String URL_CHECKOUTDWELLERTENANT = RetrofitHelper.BASE_URL + "/ums/user/tenant";
    String URL_LISTALLTENANTANDDWELLERSTATUS = RetrofitHelper.BASE_URL + "/ums/tenant/dwellerApplicable";
    String URL_LISTTENANTREGIONBYPID = RetrofitHelper.BASE_URL + "/ums/region/list";
    String URL_HOMEPAGE_HOSPITALINFO = RetrofitHelper.BASE_URL + "/ums/user/home/hospital/hospitalInfo";
    String URL_HOMEPAGE_SAVEORUPDATE = RetrofitHelper.BASE_URL + "/ums/user/home/hospital/saveOrUpdate";
    /**
     * Medicine-kit URLs under "/medicalKit": medicine add, query, detail, update and delete, a
     * dose-unit lookup, and reminder operations under "/medicalKit/medicineRemind/". A second
     * medicine group with its own stem appears later under "/medicine".
     */
    String URL_ADD_MEDICINE = RetrofitHelper.BASE_URL + "/medicalKit/medicine/addMedicine";
    String URL_QUERY_MEDICINE = RetrofitHelper.BASE_URL + "/medicalKit/medicine/queryMedicine";
    String URL_QUERY_MEDICINE_DETAIL = RetrofitHelper.BASE_URL + "/medicalKit/medicine/queryMedicineDetail";
    String URL_UPDATE_MEDICINE = RetrofitHelper.BASE_URL + "/medicalKit/medicine/updateMedicine";
    String URL_DELETE_MEDICINE = RetrofitHelper.BASE_URL + "/medicalKit/medicine/deleteMedicine";
    String URL_GET_DOSEUNIT = RetrofitHelper.BASE_URL + "/medicalKit/dose/getDoseUnit";
    String URL_ADD_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/addMedicineRemind";
    String URL_UPDATE_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateMedicineRemind";
    String URL_QUERY_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryMedicineRemind";
    String URL_UPDATE_MEDICINE_REMIND_STATUS = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateMedicineRemindStatus";
    String URL_QUERY_MEDICINE_REMIND_DETAIL = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryMedicineRemindDetail";
    String URL_DELETE_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/deleteMedicineRemind";
    String URL_SEARCH_TODAY_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/searchTodayMedicineRemind";
    String URL_UPDATE_TODAY_MEDICINE_REMIND_STATUS = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/updateTodayMedicineRemindStatus";
    String URL_QUERY_TAKE_MEDICINE_REMIND = RetrofitHelper.BASE_URL + "/medicalKit/medicineRemind/queryTakeMedicineRemind";
    /**
     * City URLs under "/ehr/dwellerCity/": query, add, update, delete, a weight update and a
     * family query.
     */
    String URL_QUERY_DWELLERCITY = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/queryDwellerCity";
    String URL_ADD_DWELLERCITY = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/addDwellerCity";
    String URL_UPDATE_DWELLERCITY = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/updateDwellerCity";
    String URL_DELETE_DWELLER_CITY = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/deleteDwellerCity";
    String URL_UPDATE_DWELLER_CITYWEIGHT = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/updateDwellerCityWeight";
    String URL_QUERY_FAMILY = RetrofitHelper.BASE_URL + "/ehr/dwellerCity/queryFamily";
    String URL_QUERY_HOTAREAS = RetrofitHelper.BASE_URL + "/ehr/hotArea/list";
    /**
     * Despite lacking the URL_ prefix, these names hold full URLs built on BASE_URL, unlike the
     * bare paths at the top of the interface; several later names, including the device, ECG,
     * report and wallet constants, follow the same pattern.
     */
    String ADD_BLOOD_SUGAR_TARGET = RetrofitHelper.BASE_URL + "/ehr/bloodSugarTarget/addBloodSugarTarget";
    String QUERY_BLOOD_SUGAR_TARGET = RetrofitHelper.BASE_URL + "/ehr/bloodSugarTarget/queryBloodSugarTarget";
    String ADD_BLOOD_SUGAR_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodSugarRecord/addBloodSugarRecord";
    String UPDATE_BLOOD_SUGAR_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodSugarRecord/updateBloodSugarRecord";
    String SEARCH_BLOOD_SUGAR_TREND = RetrofitHelper.BASE_URL + "/ehr/bloodSugarRecord/searchBloodSugarTrend";
    String QUERY_BLOOD_SUGAR_DEFAULT_TARGET = RetrofitHelper.BASE_URL + "/ehr/bloodSugarTarget/queryBloodSugarDefaultTarget";
    String QUERY_BLOOD_SUGAR_RECORD_HISTORY = RetrofitHelper.BASE_URL + "/ehr/bloodSugarRecord/queryBloodSugarRecordHistory";
    String DELETE_BLOOD_SUGAR_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodSugarRecord/deleteBloodSugarRecord";
    String QUERYHEALTHWARNREMIND = RetrofitHelper.BASE_URL + "/ehr/healthWarnRemind/queryHealthWarnRemind";
    String SWITCHHEALTHWARNREMIND = RetrofitHelper.BASE_URL + "/ehr/healthWarnRemind/switchHealthWarnRemind";
    /**
     * Both constants share the "/fh/sryswzddjl/" stem.
     */
    String QUERYPRIVATEDOCTORLIST = RetrofitHelper.BASE_URL + "/fh/sryswzddjl/queryPrivateDoctorList";
    String ADDDWELLERNOTIFYDOCTOR = RetrofitHelper.BASE_URL + "/fh/sryswzddjl/addDwellerNotifyDoctor";
    /**
     * Device URLs under "/ehr/device/": category, model and category-device queries, plus add,
     * get, delete and update.
     */
    String QUERY_DEVICE_CATEGORY = RetrofitHelper.BASE_URL + "/ehr/device/queryDeviceCategory";
    String QUERY_DEVICES_BY_MODEL = RetrofitHelper.BASE_URL + "/ehr/device/queryDevices";
    String BIND_DEVICE = RetrofitHelper.BASE_URL + "/ehr/device/addDevice";
    String GET_DEVICEBYID = RetrofitHelper.BASE_URL + "/ehr/device/queryDevice";
    String DELETE_DEVICEBYID = RetrofitHelper.BASE_URL + "/ehr/device/deleteDevice";
    String UPDATE_DEVICEBYID = RetrofitHelper.BASE_URL + "/ehr/device/updateDevice";
    String QUERYCATEGORYDEVICE = RetrofitHelper.BASE_URL + "/ehr/device/queryCategoryDevice";
    /**
     * The path ends in myDevice, not queryDevice; GET_DEVICEBYID holds the
     * "/ehr/device/queryDevice" path.
     */
    String URL_EHR_DEVICE_QUERYDEVICE = RetrofitHelper.BASE_URL + "/ehr/device/myDevice";
    /**
     * Blood-oxygen URLs under "/ehr/bloodOxygenRecord/": add, update, history, latest-seven,
     * delete and trend. The blood-pressure and body-temperature groups that follow offer the same
     * six operations under their own stems.
     */
    String ADD_BLOOD_OXYGEN_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/addBloodOxygenRecord";
    String UPDATE_BLOOD_OXYGEN_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/updateBloodOxygenRecord";
    String QUERY_BLOOD_OXYGEN_RECORD_HISTORY = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/queryBloodOxygenRecordHistory";
    String QUERY_LATEST7_BLOOD_OXYGEN = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/queryLatest7BloodOxygen";
    String DELETE_BLOOD_OXYGEN_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/deleteBloodOxygenRecord";
    String SEARCH_BLOOD_OXYGEN_TREND = RetrofitHelper.BASE_URL + "/ehr/bloodOxygenRecord/searchBloodOxygenTrend";
    String ADD_BLOOD_PRESSURE_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/addBloodPressureRecord";
    String QUERY_BLOOD_PRESSURE_RECORD_HISTORY = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/queryBloodPressureRecordHistory";
    String QUERY_LATEST7_BLOOD_PRESSURE = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/queryLatest7BloodPressure";
    String SEARCH_BLOOD_PRESSURE_TREND = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/searchBloodPressureTrend";
    String DELETE_BLOOD_PRESSURE_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/deleteBloodPressureRecord";
    String UPDATE_BLOOD_PRESSURE_RECORD = RetrofitHelper.BASE_URL + "/ehr/bloodPressureRecord/updateBloodPressureRecord";
    String ADDBODYTEMPERATURE = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/addBodyTemperature";
    String UPDATEBODYTEMPERATURE = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/updateBodyTemperature";
    String DELETEBODYTEMPERATURE = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/deleteBodyTemperature";
    String SEARCHBODYTEMPERATURETREND = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/searchBodyTemperatureTrend";
    String QUERYLATEST7BODYTEMPERATURE = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/queryLatest7BodyTemperature";
    String QUERYBODYTEMPERATUREHISTORY = RetrofitHelper.BASE_URL + "/ehr/bodyTemperature/queryBodyTemperatureHistory";
    /**
     * ECG_FILEPARSER sits under "/ehr/ecg/", while the record URLs that follow use
     * "/ehr/ecgRecord/"; ECG_RECORD_FILEPARSER ends in add despite its name.
     */
    String ECG_FILEPARSER = RetrofitHelper.BASE_URL + "/ehr/ecg/fileParser";
    String ECG_RECORD_FILEPARSER = RetrofitHelper.BASE_URL + "/ehr/ecgRecord/add";
    String ECG_RECORD_LIST = RetrofitHelper.BASE_URL + "/ehr/ecgRecord/list";
    String ECG_RECORD_LASTONE = RetrofitHelper.BASE_URL + "/ehr/ecgRecord/lastOne";
    String ECG_RECORD_GETBYID = RetrofitHelper.BASE_URL + "/ehr/ecgRecord/getById";
    /**
     * Inspection report and illness history each offer add, update, list, single query and delete
     * under their own "/ehr" stems, with matching operation names.
     */
    String ADDINSPECTIONREPORT = RetrofitHelper.BASE_URL + "/ehr/inspectionReport/addInspectionReport";
    String UPDATEINSPECTIONREPORT = RetrofitHelper.BASE_URL + "/ehr/inspectionReport/updateInspectionReport";
    String QUERYINSPECTIONREPORTLIST = RetrofitHelper.BASE_URL + "/ehr/inspectionReport/queryInspectionReportList";
    String QUERYINSPECTIONREPORT = RetrofitHelper.BASE_URL + "/ehr/inspectionReport/queryInspectionReport";
    String DELETEINSPECTIONREPORT = RetrofitHelper.BASE_URL + "/ehr/inspectionReport/deleteInspectionReport";
    String ADDILLNESSHISTORY = RetrofitHelper.BASE_URL + "/ehr/illnessHistory/addIllnessHistory";
    String UPDATEILLNESSHISTORY = RetrofitHelper.BASE_URL + "/ehr/illnessHistory/updateIllnessHistory";
    String QUERYILLNESSHISTORYLIST = RetrofitHelper.BASE_URL + "/ehr/illnessHistory/queryIllnessHistoryList";
    String QUERYILLNESSHISTORY = RetrofitHelper.BASE_URL + "/ehr/illnessHistory/queryIllnessHistory";
    String DELETEILLNESSHISTORY = RetrofitHelper.BASE_URL + "/ehr/illnessHistory/deleteIllnessHistory";
    /**
     * Under "/aimihis/doctor/", alongside URL_QUERYDEPARTMENTNODOCTORS and URL_QUERY_DOCTOR,
     * though it is declared among the "/ehr" constants.
     */
    String DOCTORLIST = RetrofitHelper.BASE_URL + "/aimihis/doctor/deptDoctors";
    String HEALTHINFO_CELLS_LIST = RetrofitHelper.BASE_URL + "/ehr/healthInfo/cellList";
    String HEALTHINFO_OPTIONS = RetrofitHelper.BASE_URL + "/ehr/healthInfo/options";
    String HEALTHINFO_SAVE = RetrofitHelper.BASE_URL + "/ehr/healthInfo/save";
    /**
     * The path is "/ehr/watch/find/", a watch path with a trailing slash, whatever DEVICE in the
     * name suggests; the sendMessage, myContacts and addContacts URLs nearby share the
     * "/ehr/watch/" stem.
     */
    String URL_EHR_DEVICE_FIND = RetrofitHelper.BASE_URL + "/ehr/watch/find/";
    String URL_EHR_DEVICE_SENDMESSAGE = RetrofitHelper.BASE_URL + "/ehr/watch/sendMessage";
    String URL_EHR_ALARMNOTIFY_MYALARMNOTIFY = RetrofitHelper.BASE_URL + "/ehr/alarmNotify/myAlarmNotify";
    String URL_EHR_DEVICE_MYCONTACTS = RetrofitHelper.BASE_URL + "/ehr/watch/myContacts";
    String URL_EHR_DEVICE_ADDCONTACTS = RetrofitHelper.BASE_URL + "/ehr/watch/addContacts ";
    /**
     * Under "/fh/qn/", separate from the "/base/file/" upload URLs further down.
     */
    String QINIUUPLOADLIST = RetrofitHelper.BASE_URL + "/fh/qn/qiniuUploadList";
    /**
     * Shared "/base" URLs: nation list, areas, SMS code and verify, app version and settings,
     * message save, hospital type and grade, file upload and token, weather, and a few more.
     */
    String URL_BASE_NATIONLIST = RetrofitHelper.BASE_URL + "/base/nationList";
    String URL_REGION_LIST = RetrofitHelper.BASE_URL + "/base/areas/list";
    String URL_REGION_TREE = RetrofitHelper.BASE_URL + "/base/areas/tree";
    String URL_SEARCH_AREAS = RetrofitHelper.BASE_URL + "/base/areas/search";
    String URL_SENDPHONESMS = RetrofitHelper.BASE_URL + "/base/sms/sendPhoneCode";
    String URL_BASE_SMS_VERIFY = RetrofitHelper.BASE_URL + "/base/sms/verify";
    String URL_GETAPPVERSIONTWO = RetrofitHelper.BASE_URL + "/base/app/currentVersion";
    String URL_SAVECHATSRECORD = RetrofitHelper.BASE_URL + "/base/message/save";
    String URL_QUERYHOSPITALTYPEANDGRADE = RetrofitHelper.BASE_URL + "/base/hospital/typeAndGrade";
    /**
     * The two upload URLs differ only by the trailing List: uploadList and upload.
     */
    String URL_FILE_UPLOADLIST = RetrofitHelper.BASE_URL + "/base/file/uploadList";
    String URL_FILE_UPLOAD = RetrofitHelper.BASE_URL + "/base/file/upload";
    String URL_BASE_WEATHER_CONDITION = RetrofitHelper.BASE_URL + "/base/weather/condition";
    String URL_BASE_SETUP_ABOUT = RetrofitHelper.BASE_URL + "/base/app/setting/about";
    String URL_FILE_QINIU_TOKEN = RetrofitHelper.BASE_URL + "/base/file/qiniu/token";
    String ZFB_AUTHINFO = RetrofitHelper.BASE_URL + "/base/zfb/authInfo";
    String URL_AMAP_AROUND = RetrofitHelper.BASE_URL + "/base/amap/around";
    /**
     * Content URLs under "/media": banners, categories, health news, questions, ads, articles,
     * comments, likes, shares, videos, watching rooms, rewards, gift orders and live.
     */
    String URL_BANNER_LIST = RetrofitHelper.BASE_URL + "/media/banner/list";
    String URL_CATEGORY_HEALTH = RetrofitHelper.BASE_URL + "/media/category/health";
    String URL_HEALTHNEWS_PAGE = RetrofitHelper.BASE_URL + "/media/v2/healthNews/page";
    /**
     * URL_HEALTHNEWS_DETAIL and URL_MEDIA_HEALTHNEWS_READ are the same "/media/healthNews/"
     * prefix, and URL_MEDIA_HEALTHNEWS_TODAY is that prefix + "today".
     */
    String URL_HEALTHNEWS_DETAIL = RetrofitHelper.BASE_URL + "/media/healthNews/";
    String URL_MEDIA_QUESTION_TODAY = RetrofitHelper.BASE_URL + "/media/question/today";
    String URL_MEDIA_QUESTION_ANSWER = RetrofitHelper.BASE_URL + "/media/question/answer";
    String URL_MEDIA_QUESTION_ANSWER_RECORD = RetrofitHelper.BASE_URL + "/media/user/answer/list";
    String URL_MEDIA_QUESTION_ANSWER_STATISTIC = RetrofitHelper.BASE_URL + "/media/user/answer/statistic";
    String URL_MEDIA_HEALTHNEWS_TODAY = RetrofitHelper.BASE_URL + "/media/healthNews/today";
    String URL_MEDIA_HEALTHNEWS_READ = RetrofitHelper.BASE_URL + "/media/healthNews/";
    String URL_MEDIA_ADS = RetrofitHelper.BASE_URL + "/media/ads";
    String URL_MEDIA_ADS_POPUPS = RetrofitHelper.BASE_URL + "/media/ads/popups";
    String URL_MEDIA_ADS_RECORD = RetrofitHelper.BASE_URL + "/media/ads/record";
    String URL_MEDIA_ADS_DETAIL = RetrofitHelper.BASE_URL + "/media/ads/detail";
    String URL_MEDIA_ADMIN_ARTICLE = RetrofitHelper.BASE_URL + "/media/article/";
    /**
     * URL_MEDIA_ADMIN_COMMENT and URL_MEDIA_COMMENT are equal strings. So are the platform
     * category, user address, product comment and refund pairs further down; only the constant
     * name differs.
     */
    String URL_MEDIA_ADMIN_COMMENT = RetrofitHelper.BASE_URL + "/media/comment";
    String URL_MEDIA_COMMENT = RetrofitHelper.BASE_URL + "/media/comment";
    String URL_MEDIA_LIVELIKE = RetrofitHelper.BASE_URL + "/media/commonLike";
    String URL_MEDIA_SHARE = RetrofitHelper.BASE_URL + "/media/share";
    /**
     * URL_MEDIA_ADMIN_VIDEO + "list" equals URL_MEDIA_ADMIN_VIDEO_LIST.
     */
    String URL_MEDIA_ADMIN_VIDEO = RetrofitHelper.BASE_URL + "/media/video/";
    String URL_MEDIA_ADMIN_VIDEO_LIST = RetrofitHelper.BASE_URL + "/media/video/list";
    /**
     * Watching-room URLs: the bare "/media/watching/room" plus detail, userInfoList, queryRoom,
     * joinRoom and quitRoom suffixes.
     */
    String URL_MEDIA_WATCHING_ROOM_DETAIL = RetrofitHelper.BASE_URL + "/media/watching/room/detail";
    String URL_MEDIA_WATCHING_ROOM = RetrofitHelper.BASE_URL + "/media/watching/room";
    String URL_MEDIA_WATCHING_ROOM_USERINFOLIST = RetrofitHelper.BASE_URL + "/media/watching/room/userInfoList";
    String URL_MEDIA_WATCHING_ROOM_QUERYROOM = RetrofitHelper.BASE_URL + "/media/watching/room/queryRoom";
    String URL_MEDIA_WATCHING_ROOM_JOINROOM = RetrofitHelper.BASE_URL + "/media/watching/room/joinRoom";
    String URL_MEDIA_WATCHING_ROOM_QUITROOM = RetrofitHelper.BASE_URL + "/media/watching/room/quitRoom";
    String URL_MEDIA_ARTICLE_REWARD_AMOUNTLIST = RetrofitHelper.BASE_URL + "/media/article/reward/amountList";
    String URL_MEDIA_ARTICLE_REWARD = RetrofitHelper.BASE_URL + "/media/article/reward";
    /**
     * URL_MEDIA_GIFTORDER is the stem; sendFreeGift and giftDetail each extend it by one segment.
     */
    String URL_MEDIA_GIFTORDER = RetrofitHelper.BASE_URL + "/media/giftOrder";
    String URL_MEDIA_GIFTORDER_SENDFREEGIFT = RetrofitHelper.BASE_URL + "/media/giftOrder/sendFreeGift";
    String URL_MEDIA_GIFTORDER_GIFDETAIL = RetrofitHelper.BASE_URL + "/media/giftOrder/giftDetail";
    String URL_LIVE_GETSEATSTATUS = RetrofitHelper.BASE_URL + "/media/live/getSeatStatus";
    /**
     * Mall URLs under "/mall" run to URL_MALL_MERCHANTRESORT, covering products, orders, filters,
     * categories, store products, addresses, cart, store orders, refunds, comments, delivery
     * settings, home counts and resort records among others.
     */
    String URL_MALL_GOODS_PAGE = RetrofitHelper.BASE_URL + "/mall/product/page";
    String URL_MALL_GOODS_DETAIL = RetrofitHelper.BASE_URL + "/mall/product/";
    String URL_MALL_ORDER_CREATE = RetrofitHelper.BASE_URL + "/mall/order/create";
    /**
     * Four order-page URLs differ only in the final segment: all, unpaid, shipping and completed.
     */
    String URL_MALL_ORDER_ALL = RetrofitHelper.BASE_URL + "/mall/order/page/all";
    String URL_MALL_ORDER_UNPAID = RetrofitHelper.BASE_URL + "/mall/order/page/unpaid";
    String URL_MALL_ORDER_SHIPPING = RetrofitHelper.BASE_URL + "/mall/order/page/shipping";
    String URL_MALL_ORDER_COMPLETED = RetrofitHelper.BASE_URL + "/mall/order/page/completed";
    String URL_MALL_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/mall/order/";
    String URL_MALL_SCREENQUERY_MERCHANT = RetrofitHelper.BASE_URL + "/mall/filter/merchant";
    String URL_MALL_SCREENQUERY_CATEGORY = RetrofitHelper.BASE_URL + "/mall/filter/category";
    String URL_MALL_ADMIN_PLATFORM_CATEGORY = RetrofitHelper.BASE_URL + "/mall/platformCategory";
    String URL_MALL_PLATFORM_CATEGORY = RetrofitHelper.BASE_URL + "/mall/platformCategory";
    String URL_MALL_SCREENQUERY_SORTTYPE = RetrofitHelper.BASE_URL + "/mall/filter/sortType";
    String URL_MALL_STOREPRODUCT_PAGE = RetrofitHelper.BASE_URL + "/mall/storeProduct/page";
    String URL_MALL_STOREPRODUCT_DETAIL = RetrofitHelper.BASE_URL + "/mall/storeProduct/";
    String URL_MALL_STOREPRODUCT_RECOMMEND_PAGE = RetrofitHelper.BASE_URL + "/mall/storeProduct/recommend/page";
    /**
     * Address URLs: ADD and GET are equal "/mall/userAddress", DELETE and DETAIL are equal
     * "/mall/userAddress/", and default and resort are complete paths.
     */
    String URL_MALL_USERADDRESS_ADD = RetrofitHelper.BASE_URL + "/mall/userAddress";
    String URL_MALL_USERADDRESS_GET = RetrofitHelper.BASE_URL + "/mall/userAddress";
    String URL_MALL_USERADDRESS_DELETE = RetrofitHelper.BASE_URL + "/mall/userAddress/";
    String URL_MALL_USERADDRESS_DETAIL = RetrofitHelper.BASE_URL + "/mall/userAddress/";
    String URL_MALL_USERADDRESS_DEFAULT = RetrofitHelper.BASE_URL + "/mall/userAddress/default";
    String URL_MALL_USERADDRESS_RESORT = RetrofitHelper.BASE_URL + "/mall/userAddress/resort";
    /**
     * Cart URLs under "/mall/shoppingCart/": add, addList, list, checkMerchant, check, number add
     * and reduce, a delete prefix, checkAll and quantity; the two number URLs differ only in their
     * last segment.
     */
    String URL_MALL_SHOPPINGCART_ADD = RetrofitHelper.BASE_URL + "/mall/shoppingCart/add";
    String URL_MALL_SHOPPINGCART_ADDLIST = RetrofitHelper.BASE_URL + "/mall/shoppingCart/addList";
    String URL_MALL_SHOPPINGCART_LIST = RetrofitHelper.BASE_URL + "/mall/shoppingCart/list";
    String URL_MALL_SHOPPINGCART_CHECKMERCHANT = RetrofitHelper.BASE_URL + "/mall/shoppingCart/checkMerchant";
    String URL_MALL_SHOPPINGCART_CHECK = RetrofitHelper.BASE_URL + "/mall/shoppingCart/check";
    String URL_MALL_SHOPPINGCART_NUMBER_ADD = RetrofitHelper.BASE_URL + "/mall/shoppingCart/number/add";
    String URL_MALL_SHOPPINGCART_NUMBER_REDUCE = RetrofitHelper.BASE_URL + "/mall/shoppingCart/number/reduce";
    String URL_MALL_SHOPPINGCART_DELETE = RetrofitHelper.BASE_URL + "/mall/shoppingCart/";
    String URL_MALL_SHOPPINGCART_CHECKALL = RetrofitHelper.BASE_URL + "/mall/shoppingCart/checkAll";
    String URL_MALL_SHOPPINGCART_QUANTITY = RetrofitHelper.BASE_URL + "/mall/shoppingCart/quantity";
    String URL_MALL_STOREORDER_CREATE = RetrofitHelper.BASE_URL + "/mall/storeOrder/create";
    String URL_MALL_STOREORDER_SHOPPINGCART_CREATE = RetrofitHelper.BASE_URL + "/mall/storeOrder/shoppingCart/create";
    String URL_MALL_STOREORDER_CALCAMOUNT = RetrofitHelper.BASE_URL + "/mall/storeOrder/calcAmount";
    String URL_MALL_STOREORDER_CALCORDERAMOUNT = RetrofitHelper.BASE_URL + "/mall/storeOrder/calcOrderAmount";
    /**
     * URL_MALL_STOREORDER_LIST has no trailing slash, and each of the four constants after it is
     * that string + "/". CANCEL, DELETE, OVER and DETAIL therefore share one prefix, and only what
     * follows it sets them apart.
     */
    String URL_MALL_STOREORDER_LIST = RetrofitHelper.BASE_URL + "/mall/storeOrder";
    String URL_MALL_STOREORDER_CANCEL = RetrofitHelper.BASE_URL + "/mall/storeOrder/";
    String URL_MALL_STOREORDER_DELETE = RetrofitHelper.BASE_URL + "/mall/storeOrder/";
    String URL_MALL_STOREORDER_OVER = RetrofitHelper.BASE_URL + "/mall/storeOrder/";
    String URL_MALL_STOREORDER_DETAIL = RetrofitHelper.BASE_URL + "/mall/storeOrder/";
    String URL_MALL_STOREORDER_RECEIVECOUPONLIST = RetrofitHelper.BASE_URL + "/mall/storeOrder/receiveCouponList";
    /**
     * Refund URLs: COMMIT and LIST are both "/mall/refund", and maxRefundAmount, reasonList,
     * detail and deliver each add one segment.
     */
    String URL_MALL_REFUND_MAXREFUNDAMOUNT = RetrofitHelper.BASE_URL + "/mall/refund/maxRefundAmount";
    String URL_MALL_REFUND_REASONLIST = RetrofitHelper.BASE_URL + "/mall/refund/reasonList";
    String URL_MALL_REFUND_COMMIT = RetrofitHelper.BASE_URL + "/mall/refund";
    String URL_MALL_REFUND_DETAIL = RetrofitHelper.BASE_URL + "/mall/refund/detail";
    String URL_MALL_REFUND_LIST = RetrofitHelper.BASE_URL + "/mall/refund";
    String URL_MALL_REFUND_DELIVER = RetrofitHelper.BASE_URL + "/mall/refund/deliver";
    String URL_MALL_ADMIN_EXPRESSSETTING_DELIVERYCOMPANYS = RetrofitHelper.BASE_URL + "/mall/expressSetting/deliveryCompanys";
    /**
     * Both constants end in "/", one under "/mall/merchant/" and the other under
     * "/mall/storeOrder/transference/".
     */
    String URL_MALL_STOREORDER_MERCHANT_GET = RetrofitHelper.BASE_URL + "/mall/merchant/";
    String URL_MALL_STOREORDER_TRANSFERENCE = RetrofitHelper.BASE_URL + "/mall/storeOrder/transference/";
    String URL_MALL_PRODUCTCOMMENT = RetrofitHelper.BASE_URL + "/mall/productComment";
    String URL_MALL_PRODUCTCOMMENT_COUNT = RetrofitHelper.BASE_URL + "/mall/productComment/count";
    String URL_MALL_PRODUCTCOMMENT_LIST = RetrofitHelper.BASE_URL + "/mall/productComment";
    /**
     * Delivery settings: distributionSetting way, wayList and time, selfDeliverySetting address
     * and time, and a storeProduct time URL.
     */
    String URL_MALL_DISTRIBUTIONSETTING_WAY = RetrofitHelper.BASE_URL + "/mall/distributionSetting/way";
    String URL_MALL_DISTRIBUTIONSETTING_WAYLIST = RetrofitHelper.BASE_URL + "/mall/distributionSetting/wayList";
    String URL_MALL_SELFDELIVERYSETTING_ADDRESS = RetrofitHelper.BASE_URL + "/mall/selfDeliverySetting/address";
    String URL_MALL_SELFDELIVERYSETTING_TIME = RetrofitHelper.BASE_URL + "/mall/selfDeliverySetting/time";
    String URL_MALL_DISTRIBUTIONSETTING_TIME = RetrofitHelper.BASE_URL + "/mall/distributionSetting/time";
    String URL_MALL_STOREPRODUCT_TIME = RetrofitHelper.BASE_URL + "/mall/storeProduct/time";
    String URL_MALL_HOME_COUNT = RetrofitHelper.BASE_URL + "/mall/home/count";
    String URL_MALL_HOME_ORDER_COUNT = RetrofitHelper.BASE_URL + "/mall/home/orderCount";
    String URL_MALL_PRODUCTVIEWRECORD = RetrofitHelper.BASE_URL + "/mall/productViewRecord";
    String URL_MALL_MERCHANTCATEGORY = RetrofitHelper.BASE_URL + "/mall/merchantCategory";
    String URL_MALL_STOREORDER_CALL_NOTICE = RetrofitHelper.BASE_URL + "/mall/storeOrder/call/notice";
    String URL_MALL_STOREORDER_DELIVERYINFO = RetrofitHelper.BASE_URL + "/mall/storeOrder/deliveryInfo";
    String URL_MALL_STOREORDER_RELATIONORDER = RetrofitHelper.BASE_URL + "/mall/storeOrder/relationOrder";
    String URL_MALL_VOLUNTEERSERVICE = RetrofitHelper.BASE_URL + "/mall/volunteerService";
    String URL_MALL_STOREPRODUCT_CATEGORYMAINLIST = RetrofitHelper.BASE_URL + "/mall/storeProduct/categoryMainList";
    /**
     * URL_MALL_RESORTMERCHANT ends in "/", and URL_MALL_RESORTMERCHANT_HISTORY is that string +
     * "history".
     */
    String URL_MALL_RESORTMERCHANT = RetrofitHelper.BASE_URL + "/mall/resortRecord/";
    String URL_MALL_RESORTMERCHANT_HISTORY = RetrofitHelper.BASE_URL + "/mall/resortRecord/history";
    String URL_MALL_MERCHANTRESORT = RetrofitHelper.BASE_URL + "/mall/merchantResort";
    /**
     * Consultation URLs under "/him". Most sit under "/him/dweller/" (departments, doctors,
     * comments, consults, inquiries, family consults); specialistInquiry, health guidance,
     * consultResult and doctorConsult sit outside it.
     */
    String URL_GETHOTDEPT = RetrofitHelper.BASE_URL + "/him/dweller/dept/hot";
    String URL_GETDEPARTMENTLIST = RetrofitHelper.BASE_URL + "/him/dweller/dept/list";
    String URL_GETDOCTORSLIST = RetrofitHelper.BASE_URL + "/him/dweller/doctor/list";
    String URL_SOCIALWORKERLIST = RetrofitHelper.BASE_URL + "/him/dweller/doctor/socialWorkerList";
    String URL_SPECIALISTDOCTORLIST = RetrofitHelper.BASE_URL + "/him/dweller/doctor/specialistDoctorList";
    String URL_GETDOCTORLEVELNAME = RetrofitHelper.BASE_URL + "/him/dweller/doctor/levelName";
    String URL_GETDOCTORDETAILS = RetrofitHelper.BASE_URL + "/him/dweller/doctor/detail";
    String URL_GETDOCTORD_SPECIALISTINQUIRY = RetrofitHelper.BASE_URL + "/him/specialistInquiry/inquiryList";
    String URL_GETCOMMENTLIST = RetrofitHelper.BASE_URL + "/him/dweller/comment/list";
    /**
     * Three save URLs: consult/save, inquiry/save and consult/savePsychologistConsult. The
     * order-list URLs after them follow the same consult and inquiry split.
     */
    String URL_SAVECONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/save";
    String URL_INQUIRY_SAVECONSULT = RetrofitHelper.BASE_URL + "/him/dweller/inquiry/save";
    String URL_INQUIRY_SAVEPSYCHOLOGISTCONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/savePsychologistConsult";
    String URL_CONSULT_ORDER_LIST = RetrofitHelper.BASE_URL + "/him/dweller/consult/orderList";
    String URL_CONSULT_ORDER_PSYCHOLOGISTORDERLIST = RetrofitHelper.BASE_URL + "/him/dweller/consult/psychologistOrderList";
    String URL_INQUIRY_ORDER_LIST = RetrofitHelper.BASE_URL + "/him/dweller/inquiry/orderList";
    String URL_CONSULT_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/him/dweller/consult/orderDetail";
    String URL_GETVIEWCOMMENTS = RetrofitHelper.BASE_URL + "/him/dweller/comment/viewContent";
    String URL_SAVECOMMENT = RetrofitHelper.BASE_URL + "/him/dweller/comment/save";
    String URL_GET_COMMENTS_DETAIL = RetrofitHelper.BASE_URL + "/him/dweller/comment/detail";
    /**
     * URL_DOCTOR_SCHEDULE_VOICE is this string + "/voice".
     */
    String URL_DOCTOR_SCHEDULE_VEDIO = RetrofitHelper.BASE_URL + "/him/dweller/doctor/schedule";
    String URL_DOCTOR_SCHEDULE_VOICE = RetrofitHelper.BASE_URL + "/him/dweller/doctor/schedule/voice";
    String URL_CANCEL_CONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/cancel";
    /**
     * Trailing slash under "/him/dweller/consult/"; cancel, finishConsult, applyForRefund and
     * getConsultId are separate complete paths in the same stem.
     */
    String URL_DELETE_CONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/";
    String URL_FINISH_CONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/finishConsult";
    String URL_APPLYFORREFUND = RetrofitHelper.BASE_URL + "/him/dweller/consult/applyForRefund";
    String URL_GET_CONSULT_ID = RetrofitHelper.BASE_URL + "/him/dweller/consult/getConsultId";
    String URL_GETCONSULTDOCTORINFO = RetrofitHelper.BASE_URL + "/him/dweller/consult/doctorList";
    String URL_GETAUTHORITYDEPT = RetrofitHelper.BASE_URL + "/him/dweller/dept/authorityHot";
    String URL_GETAUTHORITYDOCTOR = RetrofitHelper.BASE_URL + "/him/dweller/doctor/authorityDoctor";
    String URL_AGREEMENT_INFO = RetrofitHelper.BASE_URL + "/him/dweller/bulletin/info";
    String URL_CONSULT_HISTORYCONSULT = RetrofitHelper.BASE_URL + "/him/dweller/consult/historyConsult";
    String URL_HIM_HEALTH_GUIDANCE_DETAIL = RetrofitHelper.BASE_URL + "/him/health/guidance/detail";
    String URL_ADMIN_CONSULTRESULT_GET = RetrofitHelper.BASE_URL + "/him/consultResult/";
    /**
     * Group-membership URLs under "/him/dweller/doctor/": joinMember, quitGroupChat, queryMember,
     * joinStatus and getGroups.
     */
    String URL_HIM_DOCTOR_JOIN_MEMBER = RetrofitHelper.BASE_URL + "/him/dweller/doctor/joinMember";
    String URL_HIM_DOCTOR_QUITGROUPCHAT = RetrofitHelper.BASE_URL + "/him/dweller/doctor/quitGroupChat";
    String URL_HIM_DOCTOR_QUERY_MEMBER = RetrofitHelper.BASE_URL + "/him/dweller/doctor/queryMember";
    String URL_HIM_DOCTOR_JOIN_STATUS = RetrofitHelper.BASE_URL + "/him/dweller/doctor/joinStatus";
    String URL_HIM_DOCTOR_GETGROUPS = RetrofitHelper.BASE_URL + "/him/dweller/doctor/getGroups";
    /**
     * URL_HIM_FAMILYCONSULT ends in "/"; adding "save" gives URL_HIM_FAMILYCONSULT_SAVE, and
     * adding "applyForRefund" gives the constant after it.
     */
    String URL_HIM_FAMILYCONSULT = RetrofitHelper.BASE_URL + "/him/dweller/familyConsult/";
    String URL_HIM_FAMILYCONSULT_SAVE = RetrofitHelper.BASE_URL + "/him/dweller/familyConsult/save";
    String URL_HIM_FAMILYCONSULT_APPLYFORREFUND = RetrofitHelper.BASE_URL + "/him/dweller/familyConsult/applyForRefund";
    String URL_HIM_FAMILYDOCTORLIST = RetrofitHelper.BASE_URL + "/him/dweller/doctor/familyDoctorList";
    String URL_HIM_FAMILYDOCTOR_MYFAMILYDOCTORLIST = RetrofitHelper.BASE_URL + "/him/dweller/doctor/myFamilyDoctorList";
    String URL_HIM_DOCTORCONSULT_COUNTDOWNANDSTATUS = RetrofitHelper.BASE_URL + "/him/doctorConsult/countDownAndStatus";
    /**
     * URLs under "/tps": merchants, combos, combo orders and gene detection.
     */
    String URL_MERCHANT_LIST = RetrofitHelper.BASE_URL + "/tps/v2/merchant/list";
    String URL_MERCHANT_HOUSINGCONDITIONLIST = RetrofitHelper.BASE_URL + "/tps/merchant/housingConditionList";
    String URL_MERCHANT_DETAIL = RetrofitHelper.BASE_URL + "/tps/merchant/page/";
    String URL_MERCHANT_INTRO = RetrofitHelper.BASE_URL + "/tps/merchant/info/";
    String URL_COMBO_PAGE = RetrofitHelper.BASE_URL + "/tps/combo/page";
    /**
     * URL_COMBO_DETAIL, URL_COMBO_CREATE_ORDER, URL_COMBO_MONTH_LIST and URL_COMBO_DAY_LIST are
     * four equal "/tps/combo/" prefixes. The five constants from URL_COMBO_ORDER_DETAIL to
     * URL_COMBO_ORDER_PAYBALANCEAMOUNT are equal "/tps/order/" prefixes, and only appended text
     * distinguishes them.
     */
    String URL_COMBO_DETAIL = RetrofitHelper.BASE_URL + "/tps/combo/";
    String URL_COMBO_CREATE_ORDER = RetrofitHelper.BASE_URL + "/tps/combo/";
    String URL_COMBO_ORDER_CREATE = RetrofitHelper.BASE_URL + "/tps/order/createOrder";
    String URL_COMBO_ORDER_LIST = RetrofitHelper.BASE_URL + "/tps/order/page";
    String URL_COMBO_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/tps/order/";
    String URL_COMBO_ORDER_CANCEL = RetrofitHelper.BASE_URL + "/tps/order/";
    String URL_COMBO_ORDER_DELETE = RetrofitHelper.BASE_URL + "/tps/order/";
    String URL_COMBO_ORDER_REFUND = RetrofitHelper.BASE_URL + "/tps/order/";
    String URL_COMBO_ORDER_PAYBALANCEAMOUNT = RetrofitHelper.BASE_URL + "/tps/order/";
    String URL_COMBO_MONTH_LIST = RetrofitHelper.BASE_URL + "/tps/combo/";
    String URL_COMBO_DAY_LIST = RetrofitHelper.BASE_URL + "/tps/combo/";
    String URL_GENE_DETECTION_PAGE = RetrofitHelper.BASE_URL + "/tps/gene/detection/page";
    /**
     * URL_GENE_ORDER_DETAIL, _CANCEL, _DELETE and _REFUNDINFO are four equal "/tps/gene/order/"
     * prefixes; refundReason and refund are complete paths under the same stem.
     */
    String URL_GENE_DETECTION_DETAIL = RetrofitHelper.BASE_URL + "/tps/gene/detection/";
    String URL_GENE_HOSPITAL_PAGE = RetrofitHelper.BASE_URL + "/tps/gene/hospital/page";
    String URL_GENE_ORDER_CONFIRM = RetrofitHelper.BASE_URL + "/tps/gene/order/confirm";
    String URL_GENE_ORDER_LIST = RetrofitHelper.BASE_URL + "/tps/gene/order/list";
    String URL_GENE_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/tps/gene/order/";
    String URL_GENE_ORDER_CANCEL = RetrofitHelper.BASE_URL + "/tps/gene/order/";
    String URL_GENE_ORDER_DELETE = RetrofitHelper.BASE_URL + "/tps/gene/order/";
    String URL_GENE_ORDER_REFUNDINFO = RetrofitHelper.BASE_URL + "/tps/gene/order/";
    String URL_GENE_ORDER_REFUNDREASON = RetrofitHelper.BASE_URL + "/tps/gene/order/refundReason";
    String URL_GENE_ORDER_REFUND = RetrofitHelper.BASE_URL + "/tps/gene/order/refund";
    String URL_GENE_REPORT = RetrofitHelper.BASE_URL + "/tps/gene/report/";
    /**
     * Health URLs under "/health": doctors, diagnose records, tasks, task records, customised
     * tasks, plans, projects, health info and assessment records.
     */
    String URL_MYDOCTOR_LIST = RetrofitHelper.BASE_URL + "/health/myDoctor/list";
    String URL_DIAGNOSE_RECORD_LIST = RetrofitHelper.BASE_URL + "/health/diagnose/record/list";
    String URL_DIAGNOSE_RECORD_DIAGNOSING = RetrofitHelper.BASE_URL + "/health/diagnose/record/diagnosing";
    String URL_TASK_TYPE_LIST = RetrofitHelper.BASE_URL + "/health/task/type/list";
    String URL_USER_TASK_ADD = RetrofitHelper.BASE_URL + "/health/user/task/add";
    String URL_USER_TASK_CANCEL = RetrofitHelper.BASE_URL + "/health/user/task/cancel";
    /**
     * The two completion totals differ only in the last segment: today and month.
     */
    String URL_TASK_RECORD_COMPLETION_TOTAL_TODAY = RetrofitHelper.BASE_URL + "/health/task/record/completion/total/today";
    String URL_TASK_RECORD_COMPLETION_TOTAL_MONTH = RetrofitHelper.BASE_URL + "/health/task/record/completion/total/month";
    String URL_TASK_RECORD_LIST = RetrofitHelper.BASE_URL + "/health/task/record/list";
    String URL_TASK_RECORD_COMPLETION_DEPRESSION = RetrofitHelper.BASE_URL + "/health/task/record/complete/depression";
    String URL_TASK_RECORD_TODAY = RetrofitHelper.BASE_URL + "/health/task/record/today";
    String URL_TASK_RECORD_PLANLIST = RetrofitHelper.BASE_URL + "/health/task/record/planList";
    String URL_USER_CUSTOMIZE_TASK_RECORDS = RetrofitHelper.BASE_URL + "/health/user/customize/record/list";
    String URL_DEPRESSIONLIST_TASK_RECORDS = RetrofitHelper.BASE_URL + "/health/task/record/complete/depressionList";
    String URL_USER_CUSTOMIZE_TASK_ADD = RetrofitHelper.BASE_URL + "/health/user/customize/task/add";
    String URL_USER_CUSTOMIZE_TASK_LIST = RetrofitHelper.BASE_URL + "/health/user/customize/task/list";
    String URL_USER_CUSTOMIZE_TASK_INFO = RetrofitHelper.BASE_URL + "/health/user/customize/task/info";
    /**
     * URL_USER_CUSTOMIZE_TASK_COMPLETE and URL_USER_CUSTOMIZE_TASK_DELETE both end in "/"; the
     * delete one is the shorter "/health/user/customize/task/" stem that the complete one extends.
     */
    String URL_USER_CUSTOMIZE_TASK_COMPLETE = RetrofitHelper.BASE_URL + "/health/user/customize/task/complete/";
    String URL_USER_CUSTOMIZE_TASK_DELETE = RetrofitHelper.BASE_URL + "/health/user/customize/task/";
    String URL_USER_TASK_REMIND = RetrofitHelper.BASE_URL + "/health/user/task/remind";
    String URL_USER_TASK_ADD_PLAN = RetrofitHelper.BASE_URL + "/health/user/task/add/plan";
    String URL_USER_PLAN = RetrofitHelper.BASE_URL + "/health/plan/";
    String URL_USER_PLAN_PROJECT = RetrofitHelper.BASE_URL + "/health/project/";
    String URL_USER_HEALTHINFO = RetrofitHelper.BASE_URL + "/health/healthInfo/";
    String URL_USER_HEALTH_ASSESS_RECORD = RetrofitHelper.BASE_URL + "/health/assessRecord";
    String URL_USER_HEALTHINFO_ASSESS = RetrofitHelper.BASE_URL + "/health/healthInfo//assess";
    /**
     * Payment URLs under "/payment": app pay through two providers and a wallet, pay completion,
     * pay-for-another, integral info and records, order lookups and a face-to-face pre-create.
     */
    String URL_ALIPAY = RetrofitHelper.BASE_URL + "/payment/aliPay/appPay";
    String URL_WXPAY = RetrofitHelper.BASE_URL + "/payment/wxPay/appPay";
    String URL_PAY_COMPLETE = RetrofitHelper.BASE_URL + "/payment/order/payComplete";
    String URL_PAYFORANOTHER = RetrofitHelper.BASE_URL + "/payment/wxPay/payForAnother";
    String URL_USER_INTEGRAL_INFO = RetrofitHelper.BASE_URL + "/payment/user/integral/info";
    String URL_USER_INTEGRAL_INTEGRALRECORD = RetrofitHelper.BASE_URL + "/payment/user/integralRecord";
    String URL_PAYMENT_ORDER = RetrofitHelper.BASE_URL + "/payment/order";
    String URL_PAYMENT_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/payment/order/detail";
    String URL_PAYMENT_ORDER_DF_SCANORDER = RetrofitHelper.BASE_URL + "/payment/order/df/scanOrder";
    /**
     * URL_PAYMENT_ORDER_DF ends in "/"; URL_PAYMENT_ORDER_DF_SCANORDER and
     * URL_PAYMENT_ORDER_DF_MEMBERPAY are this string + "scanOrder" and + "memberPay".
     */
    String URL_PAYMENT_ORDER_DF = RetrofitHelper.BASE_URL + "/payment/order/df/";
    String URL_PAYMENT_WALLETPAY_APPPAY = RetrofitHelper.BASE_URL + "/payment/walletPay/appPay";
    String URL_PAYMENT_ORDER_DF_MEMBERPAY = RetrofitHelper.BASE_URL + "/payment/order/df/memberPay";
    String URL_PAYMENT_ALIPAY_FACETOFACEPRECREATE = RetrofitHelper.BASE_URL + "/payment/aliPay/faceToFacePreCreate";
    /**
     * Family URLs under the top-level "/family" prefix held by FAMILY: info, members, location
     * reminders, gallery, tasks, commemoration days, moments and calls.
     */
    String URL_FAMILY_JOINFAMILY = RetrofitHelper.BASE_URL + "/family/info/join/";
    String URL_FAMILY_QUIT = RetrofitHelper.BASE_URL + "/family/info/quitFamily";
    String URL_FAMILY_DELETE = RetrofitHelper.BASE_URL + "/family/info/deleteFamily";
    String URL_FAMILY_PASSWORD = RetrofitHelper.BASE_URL + "/family/info/password";
    String URL_MEMBER_LIST = RetrofitHelper.BASE_URL + "/family/member/list";
    String URL_MEMBER_INFO = RetrofitHelper.BASE_URL + "/family/member/info/";
    String URL_LOCATION_MEMBER_ADD = RetrofitHelper.BASE_URL + "/family/location/member/add";
    String URL_MEMBER_PHONEBATTERY = RetrofitHelper.BASE_URL + "/family/member/phoneBattery/";
    String URL_MEMBER_DETAIL = RetrofitHelper.BASE_URL + "/family/member/detail/";
    String URL_MEMBER_UPDATEMEMBER = RetrofitHelper.BASE_URL + "/family/member/updateMember";
    String URL_MEMBER_UPDATE_FAMILY_MEMBER = RetrofitHelper.BASE_URL + "/family/member/updateFamilyMember";
    String URL_MEMBER_BATCH = RetrofitHelper.BASE_URL + "/family/member/batch";
    String URL_LOCATION_REMIND_ADD = RetrofitHelper.BASE_URL + "/family/location/remind/add";
    /**
     * URL_LOCATION_REMIND_LIST and URL_LOCATION_REMIND_DELETE both end in a slash, so the segment
     * after them is not in the string.
     */
    String URL_LOCATION_REMIND_LIST = RetrofitHelper.BASE_URL + "/family/location/remind/list/";
    String URL_LOCATION_REMIND_DELETE = RetrofitHelper.BASE_URL + "/family/location/remind/";
    String URL_MEMBER_DEVICE = RetrofitHelper.BASE_URL + "/family/member/device";
    String URL_FAMILY_INFO = RetrofitHelper.BASE_URL + "/family/info";
    String URL_FAMILY_INFO_RANKING = RetrofitHelper.BASE_URL + "/family/info/ranking";
    String URL_FAMILY_INFO_MEMBERS = RetrofitHelper.BASE_URL + "/family/info/members";
    String URL_FAMILY_INFO_FAMILY_LIST = RetrofitHelper.BASE_URL + "/family/info/familyList";
    /**
     * Two family-member-list URLs differ only in the middle segment:
     * "/family/info/familyMemberList" and "/family/member/familyMemberList".
     */
    String URL_FAMILY_FAMILY_MEMBER_LIST = RetrofitHelper.BASE_URL + "/family/info/familyMemberList";
    String URL_FAMILY_INFO_FAMILY_MEMBER_LIST = RetrofitHelper.BASE_URL + "/family/member/familyMemberList";
    String URL_FAMILY_INFO_JOINFAMILY = RetrofitHelper.BASE_URL + "/family/info/joinFamily";
    String URL_FAMILY_HAPPINESSGALLERY = RetrofitHelper.BASE_URL + "/family/happinessGallery";
    /**
     * URL_FAMILY_FAMILYTASK + "/step/" equals URL_FAMILY_FAMILYTASK_STEP.
     */
    String URL_FAMILY_FAMILYTASK = RetrofitHelper.BASE_URL + "/family/familyTask";
    String URL_FAMILY_FAMILYTASK_STEP = RetrofitHelper.BASE_URL + "/family/familyTask/step/";
    String URL_FAMILY_COMMEMORATIONDAY = RetrofitHelper.BASE_URL + "/family/commemorationDay/";
    String URL_FAMILY_MOMENTS = RetrofitHelper.BASE_URL + "/family/moments/";
    /**
     * URL_FAMILY_CALL ends in "/". The open, warn, setting and verify URLs are complete paths
     * under "/family/call/", while URL_FAMILY_CALL_RECORD uses the separate "/family/callRecord/"
     * stem.
     */
    String URL_FAMILY_CALL = RetrofitHelper.BASE_URL + "/family/call/";
    String URL_FAMILY_CALL_OPEN = RetrofitHelper.BASE_URL + "/family/call/open";
    String URL_FAMILY_CALL_WARNSTATUS = RetrofitHelper.BASE_URL + "/family/call/warnStatus";
    String URL_FAMILY_CALL_OPENWARN = RetrofitHelper.BASE_URL + "/family/call/openWarn";
    String URL_FAMILY_CALL_CLOSEWARN = RetrofitHelper.BASE_URL + "/family/call/closeWarn";
    String URL_FAMILY_CALL_SETTINGINFO = RetrofitHelper.BASE_URL + "/family/call/settingInfo";
    String URL_FAMILY_CALL_SETTING = RetrofitHelper.BASE_URL + "/family/call/setting";
    String URL_FAMILY_CALL_RECORD = RetrofitHelper.BASE_URL + "/family/callRecord/";
    String URL_FAMILY_CALL_VERIFY = RetrofitHelper.BASE_URL + "/family/call/verify";
    /**
     * Maternity URLs: pregnant archives, baby archives, reminders and vaccines, each under its own
     * "/maternity" stem.
     */
    String URL_BREEDINGARCHIVES_SAVE = RetrofitHelper.BASE_URL + "/maternity/pregnantArchive/save";
    String URL_BREEDINGARCHIVES_UPDATE = RetrofitHelper.BASE_URL + "/maternity/pregnantArchive/update";
    String URL_BREEDINGARCHIVES_SAVE_BABY = RetrofitHelper.BASE_URL + "/maternity/babyArchive/saveBaby";
    String URL_BREEDINGARCHIVES_UPDATE_BABY = RetrofitHelper.BASE_URL + "/maternity/babyArchive/updateBaby";
    String URL_BREEDINGARCHIVES_DETAIL = RetrofitHelper.BASE_URL + "/maternity/pregnantArchive/detail";
    String URL_BREEDINGARCHIVES_ARCHIVESLIST = RetrofitHelper.BASE_URL + "/maternity/pregnantArchive/archiveList";
    String URL_BREEDINGARCHIVES_BABYARCHIVES = RetrofitHelper.BASE_URL + "/maternity/babyArchive/archiveList";
    /**
     * Both delete constants end in "/". The pregnant-archive one shares its stem with save,
     * update, detail and archiveList; the baby one shares its stem with saveBaby, updateBaby,
     * archiveList and the reminder paths.
     */
    String URL_BREEDINGARCHIVES_BREEDING_DELETE = RetrofitHelper.BASE_URL + "/maternity/pregnantArchive/";
    String URL_BREEDINGARCHIVES_BABY_DELETE = RetrofitHelper.BASE_URL + "/maternity/babyArchive/";
    String URL_BREEDINGARCHIVES_ADDREMIND = RetrofitHelper.BASE_URL + "/maternity/babyArchive/addRemind";
    String URL_BREEDINGARCHIVES_CLOSEREMIND = RetrofitHelper.BASE_URL + "/maternity/babyArchive/closeRemind/";
    String URL_BREEDINGARCHIVES_REMINDSTATUS = RetrofitHelper.BASE_URL + "/maternity/babyArchive/remindStatus/";
    String URL_BREEDINGARCHIVES_BABYDETAIL = RetrofitHelper.BASE_URL + "/maternity/babyArchive/babyDetail";
    String URL_BABYVACCINES_HOME = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/home";
    /**
     * Some vaccine URLs end in "/" (addVaccines, cancel, delete), while home, over, editDate and
     * detail are complete paths; URL_BABYVACCINES is the bare stem.
     */
    String URL_BABYVACCINES_ADDVACCINES = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/addVaccines/";
    String URL_BABYVACCINES_OVER = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/over";
    String URL_BABYVACCINES_EDITDATE = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/editDate";
    String URL_BABYVACCINES = RetrofitHelper.BASE_URL + "/maternity/babyVaccines";
    String URL_BABYVACCINES_DETAIL = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/detail";
    String URL_BABYVACCINES_CANCEL = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/cancel/";
    String URL_BABYVACCINES_DELETE = RetrofitHelper.BASE_URL + "/maternity/babyVaccines/delete/";
    /**
     * URL_LIVE_LIVE_APPOINTDETAIL and URL_LIVE_LIVE_LIVEDETAIL are equal "/media/live/" prefixes.
     * liveAppointList, notice and categoryList are complete paths under "/media/live/", while
     * questions, likes, favourites and gifts have stems of their own.
     */
    String URL_LIVE_LIVEAPPOINTLIST = RetrofitHelper.BASE_URL + "/media/live/liveAppointList";
    String URL_LIVE_LIVE_APPOINTDETAIL = RetrofitHelper.BASE_URL + "/media/live/";
    String URL_LIVE_LIVE_LIVEDETAIL = RetrofitHelper.BASE_URL + "/media/live/";
    String URL_LIVE_ADDORCANCEL = RetrofitHelper.BASE_URL + "/media/liveFavorite/addOrCancel";
    String URL_LIVEQUESTION_ADD_QUESTION = RetrofitHelper.BASE_URL + "/media/liveQuestion/addQuestion";
    String URL_LIVEQUESTION_LIST = RetrofitHelper.BASE_URL + "/media/liveQuestion/list";
    String URL_LIVEQUESTION_MYQUESTION = RetrofitHelper.BASE_URL + "/media/liveQuestion/myQuestion";
    String URL_LIVEQUESTION_QUESTIONNUMBER = RetrofitHelper.BASE_URL + "/media/liveQuestion/questionNumber";
    String URL_LIVELIKE_ADD = RetrofitHelper.BASE_URL + "/media/liveLike/add";
    String URL_LIVE_NOTICE = RetrofitHelper.BASE_URL + "/media/live/notice";
    String URL_LIVE_CATEGORYLIST = RetrofitHelper.BASE_URL + "/media/live/categoryList";
    String URL_LIVEGIFT_LIST = RetrofitHelper.BASE_URL + "/media/liveGift/list";
    /**
     * Exam URLs under the top-level "/exam" prefix held by EXAM, separate from the
     * "/aimihis/exam/" URLs above: combos, merchants, cart, project categories, orders and
     * refunds.
     */
    String URL_EXAM_COMBO_PAGE = RetrofitHelper.BASE_URL + "/exam/combo/page";
    String URL_EXAM_MERCHANT_PAGE = RetrofitHelper.BASE_URL + "/exam/merchant/page";
    String URL_EXAM_MERCHANT_DETAIL = RetrofitHelper.BASE_URL + "/exam/merchant/detail/";
    String URL_EXAM_COMBO_DETAIL = RetrofitHelper.BASE_URL + "/exam/combo/detail/";
    String URL_EXAM_CART_ADD = RetrofitHelper.BASE_URL + "/exam/cart/add";
    String URL_EXAM_CART_PAGE = RetrofitHelper.BASE_URL + "/exam/cart/page";
    String URL_EXAM_CART_NUMBER_ADD = RetrofitHelper.BASE_URL + "/exam/cart/number/add";
    String URL_EXAM_CART_NUMBER_REDUCE = RetrofitHelper.BASE_URL + "/exam/cart/number/reduce";
    String URL_EXAM_CART_CHECK = RetrofitHelper.BASE_URL + "/exam/cart/check";
    String URL_EXAM_CART_BATCH = RetrofitHelper.BASE_URL + "/exam/cart/batch";
    String URL_EXAM_PROJECT_CATEGORY_LIST = RetrofitHelper.BASE_URL + "/exam/projectCategory/list";
    String URL_EXAM_ORDER_ADD = RetrofitHelper.BASE_URL + "/exam/order/add";
    String URL_EXAM_ORDER_APPOINTMENT_ADD = RetrofitHelper.BASE_URL + "/exam/order/appointment/add";
    String URL_EXAM_ORDER_PAGE = RetrofitHelper.BASE_URL + "/exam/order/page";
    String URL_EXAM_ORDER_CART_ADD = RetrofitHelper.BASE_URL + "/exam/order/cart/add";
    String URL_EXAM_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/exam/order/detail/";
    /**
     * URL_EXAM_ORDER_DELETE is "/exam/order/", the stem of both URL_EXAM_ORDER_DETAIL ("detail/")
     * and URL_EXAM_ORDER_CANCEL ("cancel/"), which also end in a slash.
     */
    String URL_EXAM_ORDER_DELETE = RetrofitHelper.BASE_URL + "/exam/order/";
    String URL_EXAM_ORDER_CANCEL = RetrofitHelper.BASE_URL + "/exam/order/cancel/";
    String URL_EXAM_ORDER_REFUND = RetrofitHelper.BASE_URL + "/exam/refund/add";
    String URL_EXAM_ORDER_REFUND_REASON = RetrofitHelper.BASE_URL + "/exam/refund/reasonList";
    String URL_EXAM_ORDER_REFUND_DETAIL = RetrofitHelper.BASE_URL + "/exam/refund/detail";
    String URL_EXAM_COMBO_CONTRAST_LIST = RetrofitHelper.BASE_URL + "/exam/combo/contrast/list";
    /**
     * Patient URLs under "/patient": doctor detail, report add and follow-up plans;
     * URL_FOLLOWUP_PLAN_USER_ACCEPT is URL_FOLLOWUP_PLAN_USER_DETAIL without "/detail".
     */
    String URL_PATIENT_DOCTOR_DETAIL = RetrofitHelper.BASE_URL + "/patient/doctor/detail";
    String URL_PATIENT_USER_REPORT_ADD = RetrofitHelper.BASE_URL + "/patient/user/report/add";
    String URL_FOLLOWUP_PLAN_USER_DETAIL = RetrofitHelper.BASE_URL + "/patient/user/followup/plan/detail";
    String URL_FOLLOWUP_PLAN_USER_ACCEPT = RetrofitHelper.BASE_URL + "/patient/user/followup/plan";
    String URL_FOLLOWUP_PLAN_ARTICLE = RetrofitHelper.BASE_URL + "/patient/followup/task/ofpatient/article/";
    /**
     * COUPON + "/coupon/list" gives this path, so "/coupon" appears twice in a row in each coupon
     * URL.
     */
    String URL_COUPON_LIST = RetrofitHelper.BASE_URL + "/coupon/coupon/list";
    String URL_COUPON_RECEIVE_LIST = RetrofitHelper.BASE_URL + "/coupon/coupon/receiveList";
    String URL_COUPON_RECEIVE = RetrofitHelper.BASE_URL + "/coupon/coupon/receive";
    /**
     * Rest-home URLs: URL_RESTHOME_PAYMENT_LIST and _DETAIL differ only by a trailing slash, as do
     * the expense list and detail. ORDER_CREATE and ORDER_GET are equal "/resthome/order", and
     * ORDER_CANCEL, ORDER_DELETE and ORDER_PAY_INFO are equal "/resthome/order/".
     */
    String URL_RESTHOME_PAYMENT_LIST = RetrofitHelper.BASE_URL + "/resthome/bedOccupancy";
    String URL_RESTHOME_PAYMENT_DETAIL = RetrofitHelper.BASE_URL + "/resthome/bedOccupancy/";
    String URL_RESTHOME_PAYMENT_EXPENSE_DATEQUERY = RetrofitHelper.BASE_URL + "/resthome/expense/dateQuery";
    String URL_RESTHOME_PAYMENT_ORDER_CREATE = RetrofitHelper.BASE_URL + "/resthome/order";
    String URL_RESTHOME_PAYMENT_ORDER_GET = RetrofitHelper.BASE_URL + "/resthome/order";
    String URL_RESTHOME_PAYMENT_EXPENSE_DETAIL = RetrofitHelper.BASE_URL + "/resthome/expense/";
    String URL_RESTHOME_PAYMENT_EXPENSE_LIST = RetrofitHelper.BASE_URL + "/resthome/expense";
    String URL_RESTHOME_PAYMENT_ORDER_CANCEL = RetrofitHelper.BASE_URL + "/resthome/order/";
    String URL_RESTHOME_PAYMENT_ORDER_DELETE = RetrofitHelper.BASE_URL + "/resthome/order/";
    String URL_RESTHOME_PAYMENT_ORDER_DETAIL = RetrofitHelper.BASE_URL + "/resthome/order/detail";
    String URL_RESTHOME_PAYMENT_ORDER_PAY_INFO = RetrofitHelper.BASE_URL + "/resthome/order/";
    String URL_RESTHOME_PAYMENT_TENANT = RetrofitHelper.BASE_URL + "/resthome/tenant";
    /**
     * URL_MEDICINE_MEDICINE and URL_MEDICINE_MEDICINE_LIST are the same "/medicine/medicine". The
     * reminder URLs under "/medicine/medicineRemind" include the bare stem plus symptom list, day
     * search, history, today status, month, remind-user and statistics.
     */
    String URL_MEDICINE_MEDICINE = RetrofitHelper.BASE_URL + "/medicine/medicine";
    String URL_MEDICINE_MEDICINECATEGORY = RetrofitHelper.BASE_URL + "/medicine/medicineCategory";
    String URL_MEDICINE_MEDICINE_LIST = RetrofitHelper.BASE_URL + "/medicine/medicine";
    String URL_MEDICINE_FAVORITE_USERLIST = RetrofitHelper.BASE_URL + "/medicine/favorite/userList";
    String URL_MEDICINE_MEDICINEREMIND_SYMPTOMLIST = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/symptomList";
    String URL_MEDICINE_MEDICINEREMIND_SEARCHDAYMEDICINEREMIND = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/searchDayMedicineRemind";
    String URL_MEDICINE_MEDICINEREMIND_HISTORYLIST = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/historyList";
    String URL_MEDICINE_MEDICINEREMIND = RetrofitHelper.BASE_URL + "/medicine/medicineRemind";
    String URL_MEDICINE_MEDICINEREMIND_UPDATETODAYMEDICINEREMINDSTATUS = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/updateTodayMedicineRemindStatus";
    String URL_MEDICINE_MEDICINEREMIND_MONTHMEDICINE = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/monthMedicine";
    String URL_MEDICINE_MEDICINEREMIND_REMINDUSERTAKEMEDICINE = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/remindUserTakeMedicine";
    String URL_MEDICINE_MEDICINEREMIND_STATISTICS = RetrofitHelper.BASE_URL + "/medicine/medicineRemind/statistics";
    String URL_MEDICINE_DOSE_DOSEUNITLIST = RetrofitHelper.BASE_URL + "/medicine/dose/doseUnitList";
    /**
     * Under "/jpc": trailing-slash stems for appointmentConsult and appeal, an info detail, and
     * the time list, which is URL_JPC_APPOINTMENT_CONSULT + "timeList".
     */
    String URL_JPC_APPOINTMENT_CONSULT = RetrofitHelper.BASE_URL + "/jpc/appointmentConsult/";
    String URL_JPC_APPEAL = RetrofitHelper.BASE_URL + "/jpc/appeal/";
    String URL_JPC_TIME_LIST = RetrofitHelper.BASE_URL + "/jpc/appointmentConsult/timeList";
    String URL_JPC_TEENAGER_DETAIL = RetrofitHelper.BASE_URL + "/jpc/info/detail";
    /**
     * URLs under "/socialworker": evaluations, communities, service guides, service objects,
     * organisation detail, feedback, activities, announcements and service records.
     * URL_SOCIALWORKER_COMMUNITY_LIST + "/" equals URL_SOCIALWORKERCOMMUNITY_BIND.
     */
    String URL_SOCIALWORKER_EVALUATE = RetrofitHelper.BASE_URL + "/socialworker/evaluate";
    String URL_SOCIALWORKER_COMMUNITY_LIST = RetrofitHelper.BASE_URL + "/socialworker/community";
    String URL_SOCIALWORKER_DWELLERCOMMUNITY = RetrofitHelper.BASE_URL + "/socialworker/dwellerCommunity/";
    String URL_SOCIALWORKER_SERVICEGUIDE_LIST = RetrofitHelper.BASE_URL + "/socialworker/serviceGuide";
    String URL_SOCIALWORKERCOMMUNITY_DWELLER = RetrofitHelper.BASE_URL + "/socialworker/dweller";
    String URL_SOCIALWORKERCOMMUNITY_BIND = RetrofitHelper.BASE_URL + "/socialworker/community/";
    String URL_SOCIALWORKER_SERVICEOBJECT_MAILLIST = RetrofitHelper.BASE_URL + "/socialworker/socialWorker/mailList";
    String URL_SOCIALWORKER_SERVICEOBJECT = RetrofitHelper.BASE_URL + "/socialworker/socialWorker/";
    String URL_SOCIALWORKER_SOCIALWORKERORG_DETAIL = RetrofitHelper.BASE_URL + "/socialworker/socialWorkerOrg/detail";
    String URL_SOCIALWORKER_OPINIONFEEDBACK = RetrofitHelper.BASE_URL + "/socialworker/opinionFeedback/";
    String URL_SOCIALWORKER_ACTIVITY = RetrofitHelper.BASE_URL + "/socialworker/activity/";
    String URL_SOCIALWORKER_ACTIVITYUSER = RetrofitHelper.BASE_URL + "/socialworker/activityUser/";
    String URL_SOCIALWORKER_ANNOUNCEMENT = RetrofitHelper.BASE_URL + "/socialworker/announcement/";
    /**
     * Two questionnaire stems under "/feedback", each ending in "/".
     */
    String URL_FEEDBACK_NEWQUESTIONNAIRE = RetrofitHelper.BASE_URL + "/feedback/newQuestionnaire/";
    String URL_FEEDBACK_NEWQUESTIONNAIREANSWER = RetrofitHelper.BASE_URL + "/feedback/newQuestionnaireAnswer/";
    /**
     * URL_SOCIALWORKER_SERVICERECORD + "evaluate" equals URL_SOCIALWORKER_SERVICERECORD_EVALUATE,
     * and URL_SOCIALWORKER_ADMIN_SERVICEOBJECT + "isServiceObject" equals
     * URL_SOCIALWORKER_SERVICEOBJECT_ISSERVICEOBJECT.
     */
    String URL_SOCIALWORKER_SERVICERECORD = RetrofitHelper.BASE_URL + "/socialworker/serviceRecord/";
    String URL_SOCIALWORKER_ADMIN_SERVICEOBJECT = RetrofitHelper.BASE_URL + "/socialworker/serviceObject/";
    String URL_SOCIALWORKER_SERVICERECORD_EVALUATE = RetrofitHelper.BASE_URL + "/socialworker/serviceRecord/evaluate";
    String URL_SOCIALWORKER_SERVICEOBJECT_ISSERVICEOBJECT = RetrofitHelper.BASE_URL + "/socialworker/serviceObject/isServiceObject";
    /**
     * Wallet URLs under "/wallet": accounts, password setup and resets, withdrawals, transactions,
     * service-fee calculation, recharge and config. The first eleven names omit the URL_ prefix
     * yet still hold full URLs.
     */
    String FINANCEACCOUNT_GENERAL = RetrofitHelper.BASE_URL + "/wallet/financeAccount/general";
    String FINANCEACCOUNT_BINDSOCIALUSER = RetrofitHelper.BASE_URL + "/wallet/financeAccount/bindSocialUser";
    String FINANCEACCOUNT_GETBYTYPE = RetrofitHelper.BASE_URL + "/wallet/financeAccount/getByType";
    String CONFIG_SETPASSWORD = RetrofitHelper.BASE_URL + "/wallet/config/setPassword";
    String RESETPASSWORD_OLDPASSWORD = RetrofitHelper.BASE_URL + "/wallet/config/resetPassword/oldPassword";
    String RESETPASSWORD_PHONEVERIFY = RetrofitHelper.BASE_URL + "/wallet/config/resetPassword/phoneVerify";
    /**
     * WITHDRAWAL_TRANSFER and WITHDRAWAL_DETAIL use "/wallet/withdrawal/", while the withdrawal
     * and income lists sit under "/wallet/transaction/".
     */
    String WITHDRAWAL_TRANSFER = RetrofitHelper.BASE_URL + "/wallet/withdrawal/transfer";
    String WITHDRAWAL_LIST = RetrofitHelper.BASE_URL + "/wallet/transaction/withdrawal/list";
    String INCOME_LIST = RetrofitHelper.BASE_URL + "/wallet/transaction/income/list";
    String SERVICEFEE_CALCULATION = RetrofitHelper.BASE_URL + "/wallet/serviceFee/calculation";
    String WITHDRAWAL_DETAIL = RetrofitHelper.BASE_URL + "/wallet/withdrawal/detail";
    String URL_WALLET_RECHARGEORDER_CONFIRM = RetrofitHelper.BASE_URL + "/wallet/rechargeOrder/confirm";
    String URL_WALLET_CONFIG_DETAIL = RetrofitHelper.BASE_URL + "/wallet/config/detail";
    String URL_WALLET_PASSWORD_SETTING = RetrofitHelper.BASE_URL + "/wallet/config/passwordSetting";

    /**
     * A literal not built from RetrofitHelper, so it stays fixed whatever BASE_URL holds; its
     * trailing slash lets a path be appended straight after it.
     */
    String BASE_URL_QINIU = "http://image.medapp.example/";

    /**
     * Another literal independent of both RetrofitHelper bases.
     */
    String WEB_URL_QRCODE = "mm.medapp.example/qr";

    /**
     * Web-page URLs start here. Each is RetrofitHelper.BASE_H5_URL + a page path, so these follow
     * the H5 base, not the API base used by the URL_ constants.
     */
    String WEB_URL_USER_CONTRACT = RetrofitHelper.BASE_H5_URL+"/agreement";
    String WEB_URL_USER_PRIVACY_CONTRACT = RetrofitHelper.BASE_H5_URL + "/privacy";
    String WEB_URL_USER_LEGAL_DECLARATION = RetrofitHelper.BASE_H5_URL + "/legalDeclaration";
    String WEB_URL_APP_DOWNLOAD = RetrofitHelper.BASE_H5_URL + "/download";
    /**
     * Ends in "?postId=", so appended text becomes the postId query value: WEB_URL_FEEDBACK + "12"
     * gives BASE_H5_URL + "/helplist?postId=12". Plain concatenation does not percent-encode the
     * appended value.
     */
    String WEB_URL_FEEDBACK = RetrofitHelper.BASE_H5_URL + "/helplist?postId=";
    /**
     * Ends in a bare "?", so whatever follows has to supply its own key=value pairs, joined by "&"
     * when there are several.
     */
    String WEB_URL_WEATHER_DETAIL = RetrofitHelper.BASE_H5_URL + "/weatherdetail?";
    /**
     * Like WEB_URL_FEEDBACK, this ends with a parameter name and "=", so appended text becomes the
     * postName value.
     */
    String WEB_URL_SHORT_MESSAGE = RetrofitHelper.BASE_H5_URL + "/serviceagreement?postName=";
    /**
     * Ends in "?hosptailId=", so an appended value fills the hosptailId parameter.
     */
    String WEB_URL_HOSPITALDETAIL = RetrofitHelper.BASE_H5_URL + "/hospitaldetail?hosptailId=";
    String WEB_URL_ANTENATAL_CHECK_TIMELINE = RetrofitHelper.BASE_H5_URL + "/antenatal/check/timeline";
    String WEB_URL_BABY_EAT = RetrofitHelper.BASE_H5_URL + "/baby/eat";

    /**
     * Maternity and tool pages on the H5 base; none of these ends in "?" or "=", so each is a
     * complete page path as held.
     */
    String WEB_URL_PREPREGNANCYGUIDE = RetrofitHelper.BASE_H5_URL + "/prepregnancyguide/prepregnancyGuide";
    String WEB_URL_WAITINGBAG = RetrofitHelper.BASE_H5_URL + "/waitingbag/waitingbag";
    String WEB_URL_TOOLS_BABYFORECAST = RetrofitHelper.BASE_H5_URL + "/tools/babyForecast";
    String WEB_URL_TOOLS_BABYHEIGHTANDWEIGHT = RetrofitHelper.BASE_H5_URL + "/tools/babyHeightAndWeight";
    String WEB_URL_TOOLS_BABYVACCINES = RetrofitHelper.BASE_H5_URL + "/tools/babyVaccines";
    String WEB_URL_TOOLS_HEIGHTPREDICTION = RetrofitHelper.BASE_H5_URL + "/tools/heightPrediction";
    /**
     * Ends in "?userId="; the video and article URLs below end in "?id=", and WEB_URL_DOCTOR_WATCH
     * ends in a bare "?".
     */
    String WEB_URL_SHARE_MEDICINEREMIND = RetrofitHelper.BASE_H5_URL + "/share/medicineRemind?userId=";
    String WEB_URL_SHARE_PRODUCTINFO = RetrofitHelper.BASE_H5_URL + "/share/productInfo";
    String WEB_URL_DOCTOR_VIDEO = RetrofitHelper.BASE_H5_URL + "/video?id=";
    String WEB_URL_DOCTOR_ARTICLE = RetrofitHelper.BASE_H5_URL + "/article?id=";
    String WEB_URL_DOCTOR_WATCH = RetrofitHelper.BASE_H5_URL + "/watch?";
    /**
     * Community pages under "/community/" on the H5 base: feedback, government service,
     * activities, announcements and questionnaires.
     */
    String WEB_URL_COMMUNITY_FEEDBACK_ADDFEEDBACK = RetrofitHelper.BASE_H5_URL + "/community/feedback/addFeedback";
    String WEB_URL_COMMUNITY_GOVERNMENTSERVICE_GOVERNMENTSERVICEDETAIL = RetrofitHelper.BASE_H5_URL + "/community/governmentservice/governmentServiceDetail";
    String WEB_URL_COMMUNITY_ADDACTIVITY = RetrofitHelper.BASE_H5_URL + "/community/activity/addActivity";
    String WEB_URL_COMMUNITY_ACTIVITYDETAIL = RetrofitHelper.BASE_H5_URL + "/community/activity/activityDetail";
    String WEB_URL_COMMUNITY_ANNOUNCEMENTDETAIL = RetrofitHelper.BASE_H5_URL + "/community/announcement/announcementDetail";
    String WEB_URL_COMMUNITY_QUESTIONNAIREETAIL = RetrofitHelper.BASE_H5_URL + "/community/questionnaire/questionnaireDetail";
    String WEB_URL_VOLUNTEERSERVICE_ADDSERVICE = RetrofitHelper.BASE_H5_URL + "/volunteerservice/addService";
    String WEB_URL_VOLUNTEERSERVICE_SERVICEDETAIL = RetrofitHelper.BASE_H5_URL + "/volunteerservice/serviceDetail";
    /**
     * SOS record and resort pages. The four resort paths share "/resort/" on the H5 base, while
     * the resort API URLs live under "/mall/resortRecord" and "/mall/merchantResort".
     */
    String WEB_URL_SOS_RECORD = RetrofitHelper.BASE_H5_URL + "/sos/record";
    String WEB_URL_RESORT_RESIDENT_ADDRESORT = RetrofitHelper.BASE_H5_URL + "/resort/addResort";
    String WEB_URL_RESORT_RESIDENT_RESORTDETAIL = RetrofitHelper.BASE_H5_URL + "/resort/resortDetail";
    String WEB_URL_RESORT_RESIDENT_RESORTCASEDETAIL = RetrofitHelper.BASE_H5_URL + "/resort/resortCaseDetail";
    String WEB_URL_RESORT_MERCHANT_DETAIL = RetrofitHelper.BASE_H5_URL + "/resort/merchantDetail";

    /**
     * Social-work pages under "/socialworker/residentActivity/" on the H5 base, separate from the
     * "/socialworker" API URLs above, which are built on BASE_URL.
     */
    String WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_CREATEACTIVITY = RetrofitHelper.BASE_H5_URL + "/socialworker/residentActivity/createActivity";
    String WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_ACTIVITYLIST = RetrofitHelper.BASE_H5_URL + "/socialworker/residentActivity/activityList";
    String WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_MYACTIVITYLIST = RetrofitHelper.BASE_H5_URL + "/socialworker/residentActivity/myActivityList";
    String WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_MERCHANT_MERCHANTSTEP = RetrofitHelper.BASE_H5_URL + "/socialworker/residentActivity/merchant/merchantStep";

    /**
     * Two literals that start with the same text as BASE_URL_QINIU; they are complete file URLs
     * and do not depend on either RetrofitHelper base.
     */
    String URL_GENE_TEST_INTRO_VIDEO = "http://image.medapp.example/geneTest_intro_video.mp4";
    String URL_GENE_TEST_INTRO_VIDEO_COVER = "http://image.medapp.example/geneTest_intro_videoCover.webp";

    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/getFamily")
    Observable<FaimalListEntity> GetFaimalyList(@Body RequestBody body);

    /**
     * Same "/fh/hy" stem as GetFaimalyList but posts to getFamilyTwo, which has no constant above.
     * It decodes into FamilyListDataBean rather than FaimalListEntity, so the two calls are
     * handled as different response types.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/hy/getFamilyTwo")
    Observable<FamilyListDataBean> FamilyListData(@Body RequestBody body);

    /**
     * First of three ECG JSON calls under "/sign/ecg" (id, delete, timescope); the "/sign" prefix
     * appears only in method annotations, not in any constant. Both id and timescope decode into
     * EcgEntity, so one bean type serves a single-record read and a range read.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/ecg/id")
    Observable<EcgEntity> GetEcgNodeDate(@Body RequestBody body);

    /**
     * Returns the generic Base. With Retrofit's RxJava 2 adapter and a plain Observable of the
     * body type, a non-2xx reply reaches the subscriber as an HttpException through onError, not
     * as a Base value, so callers need an error handler as well as a value handler.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/ecg/delete")
    Observable<Base> DeleteEcgNodeDate(@Body RequestBody body);

    /**
     * The timescope form of the ECG read, paired with GetEcgNodeDate; the ECG calendar and history
     * calls use the separate "/sign/ecgh" stem further down.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/ecg/timescope")
    Observable<EcgEntity> GetEcgDate(@Body RequestBody body);

    /**
     * Posts to "/fh/jzr/getHis", in the same "/fh/jzr" stem as URL_QUERYRELATION and
     * updateMessage's completeUser; the path ends in getHis despite the method name, and the reply
     * decodes into SetPatientArchivesBean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jzr/getHis")
    Observable<SetPatientArchivesBean> SetPatientArchives(@Body RequestBody body);

    /**
     * First of four calls under "/fh/sbbd" (getBoundList, updateBoundAs, addBound, delBound). Only
     * this one decodes a specific bean, DeviceListEntity; the other three return Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbbd/getBoundList")
    Observable<DeviceListEntity> getDeviceList(@Body RequestBody body);

    /**
     * Despite the get prefix, this posts to updateBoundAs and returns Base, the same shape as
     * addBound and delBound.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbbd/updateBoundAs")
    Observable<Base> getDeviceNick(@Body RequestBody body);

    /**
     * Posts to "/fh/dweller/resetPassword" and returns Base; no other method in this interface
     * uses the "/fh/dweller" stem.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/dweller/resetPassword")
    Observable<Base> setPwd(@Body RequestBody body);

    /**
     * getBind and getUnBind differ only in the last path segment (addBound, delBound), and both
     * return Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbbd/addBound")
    Observable<Base> getBind(@Body RequestBody body);

    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/sbbd/delBound")
    Observable<Base> getUnBind(@Body RequestBody body);

    /**
     * Family calls under "/fh/family" (addFamily, updateFamily, delFamily, listFamily) are
     * separate from the top-level "/family" URLs built with FAMILY.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/addFamily")
    Observable<Base> addFamily(@Body RequestBody body);

    /**
     * Same headers and Base return as addFamily; only the final segment, updateFamily, differs.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/updateFamily")
    Observable<Base> updateFamily(@Body RequestBody body);

    /**
     * The Java name deleteFamily maps to the delFamily segment, and the call is still a POST,
     * unlike deleteAddress further down, which uses HTTP DELETE.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/delFamily")
    Observable<Base> deleteFamily(@Body RequestBody body);

    /**
     * The only read in the "/fh/family" group, decoding into FamilyListEntity; FamilyListEntity
     * and FaimalListEntity are different types despite the similar names.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/family/listFamily")
    Observable<FamilyListEntity> getFamilyList(@Body RequestBody body);

    /**
     * Posts to "/fh/jzr/completeUser" and returns Base; the method name says update while the path
     * segment says completeUser.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/fh/jzr/completeUser")
    Observable<Base> updateMessage(@Body RequestBody body);

    /**
     * Four calls under "/sign/dloodglucose" follow the save, id, delete and timescope pattern of
     * the other measurement groups. Save and delete return Base, while id and timescope decode
     * into SugarEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dloodglucose/save")
    Observable<Base> SaveSugar(@Body RequestBody body);

    /**
     * Single-record read for the glucose stem; like the ECG, temperature, oxygen and pressure
     * single reads, its path ends in id.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dloodglucose/id")
    Observable<SugarEntity> GetSugarNodeDate(@Body RequestBody body);

    /**
     * Sent as POST with no path parameter, so any identifier has to travel inside the JSON body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dloodglucose/delete")
    Observable<Base> DeleteSugarNodeDate(@Body RequestBody body);

    /**
     * Range read for the glucose stem, decoding into the same SugarEntity as GetSugarNodeDate.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dloodglucose/timescope")
    Observable<SugarEntity> GetSugarDate(@Body RequestBody body);

    /**
     * Temperature calls use the "/sign/animalheat" stem: this timescope read, GetNodeDate (id),
     * DeleteNodeDate (delete) and UpdateHot (save) further down, decoding into HotDateEntity or
     * Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animalheat/timescope")
    Observable<HotDateEntity> GetHotDate(@Body RequestBody body);

    /**
     * The generic name hides the stem: this reads only "/sign/animalheat/id", not the other
     * measurement kinds.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animalheat/id")
    Observable<HotDateEntity> GetNodeDate(@Body RequestBody body);

    /**
     * Tied to "/sign/animalheat/delete"; each other kind has its own delete method
     * (DeleteEcgNodeDate, DeleteSugarNodeDate, DeleteOxygnNodeDate, DeleteXueyaNodeDate).
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animalheat/delete")
    Observable<Base> DeleteNodeDate(@Body RequestBody body);

    /**
     * Permission calls share "/sign/auth": save returns Base, and query decodes into
     * FriendPermissEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/auth/save")
    Observable<Base> SetFriendPerssion(@Body RequestBody body);

    /**
     * Query half of the "/sign/auth" pair; it posts a body even though it only reads.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/auth/query")
    Observable<FriendPermissEntity> getFriendPerssion(@Body RequestBody body);

    /**
     * Posts to "/sign/animalheat/save"; the stem has no update segment in this interface, so the
     * Update name maps onto the save path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animalheat/save")
    Observable<Base> UpdateHot(@Body RequestBody body);

    /**
     * Oxygen calls under "/sign/bloodoxygen" come as id, delete, timescope and save; id and
     * timescope decode into OxygnEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodoxygen/id")
    Observable<OxygnEntity> GetOxygnNodeDate(@Body RequestBody body);

    /**
     * Delete for the oxygen stem; as with the other deletes, there is no path parameter, so the
     * target goes in the body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodoxygen/delete")
    Observable<Base> DeleteOxygnNodeDate(@Body RequestBody body);


    /**
     * Range read for oxygen, with the same response type as the id read.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodoxygen/timescope")
    Observable<OxygnEntity> GetOxygnDate(@Body RequestBody body);

    /**
     * Like UpdateHot, an Update name on a save path; returns Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodoxygen/save")
    Observable<Base> UpdateOxygn(@Body RequestBody body);

    @GET("/ums/address/list")
    Observable<AddressListEntity> GetAddresslist();

    /**
     * POSTs JSON to "/ums/address/add"; the reply decodes into Base rather than an address bean.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/ums/address/add")
    Observable<Base> addAddress(@Body RequestBody body);

    /**
     * PUT with a JSON body. Its headers match the POST calls, and the edit segment plus the PUT
     * method distinguish it from addAddress.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT("/ums/address/edit")
    Observable<Base> updateAddress(@Body RequestBody body);

    /**
     * addressId replaces {addressId}. Because encoded is left false, Retrofit percent-encodes the
     * value, so "a/b" becomes "a%2Fb" and stays one segment. A null id makes Retrofit fail the
     * call with an IllegalArgumentException instead of sending it.
     */
    @DELETE("/ums/address/{addressId}")
    Observable<Base> deleteAddress(@Path("addressId") String addressId);

    @Multipart
    @PUT("/ums/user/avatar")
    Observable<PhotoEntity> uploadPhotoFile(@Part MultipartBody.Part file, @Part MultipartBody.Part description);

    /**
     * Timing settings under "/sign/timing": query decodes into DeviceSetEntity, and save returns
     * Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/timing/query")
    Observable<DeviceSetEntity> getDeviceQuery(@Body RequestBody body);

    /**
     * Save half of the "/sign/timing" pair, returning Base.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/timing/save")
    Observable<Base> getDeviceSave(@Body RequestBody body);

    /**
     * Calendar and history pairs follow. All five querycalendar calls (animahistory, ecgh, dghc,
     * bphc, bohc) decode into HistoryDayEntity, while each queryhistory call has its own entity
     * type, so one calendar bean serves every kind.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animahistory/querycalendar")
    Observable<HistoryDayEntity> GetTiWenDay(@Body RequestBody body);

    /**
     * History list for the animahistory stem, decoding into TiWenHistoryEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/animahistory/queryhistory")
    Observable<TiWenHistoryEntity> GetTiWenList(@Body RequestBody body);

    /**
     * Calendar for the ecgh stem, with the same HistoryDayEntity as the other calendar calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/ecgh/querycalendar")
    Observable<HistoryDayEntity> GetXinDianDay(@Body RequestBody body);

    /**
     * History list for ecgh, decoding into XinDianHistoryEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/ecgh/queryhistory")
    Observable<XinDianHistoryEntity> GetXinDianList(@Body RequestBody body);

    /**
     * Calendar for the dghc stem.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dghc/querycalendar")
    Observable<HistoryDayEntity> GetXueTangDay(@Body RequestBody body);

    /**
     * History list for dghc, decoding into XueTangHistoryEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/dghc/queryhistory")
    Observable<XueTangHistoryEntity> GetXueTangList(@Body RequestBody body);

    /**
     * Calendar for the bphc stem; the method name spells Xueya where its history partner spells
     * XueYa, so a search for one spelling misses the other.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bphc/querycalendar")
    Observable<HistoryDayEntity> GetXueyaDay(@Body RequestBody body);

    /**
     * History for bphc, decoding into XueYaHistoryEntity, a separate type from the XueyaEntity
     * returned by the bloodPressure id and timescope calls.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bphc/queryhistory")
    Observable<XueYaHistoryEntity> GetXueYaList(@Body RequestBody body);

    /**
     * Calendar for the bohc stem.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bohc/querycalendar")
    Observable<HistoryDayEntity> GetXueyangDay(@Body RequestBody body);

    /**
     * History for bohc, decoding into XueYangHistoryEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bohc/queryhistory")
    Observable<XueYangHistoryEntity> GetXueYangList(@Body RequestBody body);

    /**
     * Pressure calls under "/sign/bloodPressure" come as save, id, delete and timescope, with
     * XueyaEntity for both reads.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodPressure/save")
    Observable<Base> SaveXueya(@Body RequestBody body);

    /**
     * Single-record pressure read, decoding into XueyaEntity.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodPressure/id")
    Observable<XueyaEntity> GetXueyaNodeDate(@Body RequestBody body);

    /**
     * Pressure delete, returning Base; the target goes in the body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodPressure/delete")
    Observable<Base> DeleteXueyaNodeDate(@Body RequestBody body);

    /**
     * Range pressure read, with the same XueyaEntity type as GetXueyaNodeDate.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST("/sign/bloodPressure/timescope")
    Observable<XueyaEntity> GetXueyaDate(@Body RequestBody body);

    /**
     * Multipart POST of eight parts: six file parts, then two description parts, in parameter
     * order. The ECG JSON calls above post to "/sign/ecg" endpoints, while this one goes to
     * "/sign/ecg/android/save". Null parts are skipped, so the body keeps the non-null parts in
     * their declared order; if all eight are null, building the body fails.
     */
    @Multipart
    @POST("/sign/ecg/android/save")
    Observable<Base> UploadEcgFile(@Part MultipartBody.Part file, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3, @Part MultipartBody.Part file4, @Part MultipartBody.Part file5, @Part MultipartBody.Part file6, @Part MultipartBody.Part description, @Part MultipartBody.Part description2);

}
