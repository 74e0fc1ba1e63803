/*
 * Collects the app's shared constant values: deep-link URI pieces built by string concatenation,
 * push message type strings, payment key names, key names for extras and flags, date-format
 * patterns, and fixed arrays of Chinese labels. Because these are declared in an interface, every
 * field is implicitly public, static and final, and every nested interface is implicitly static. A
 * class can read the values by qualified name or by implementing the interface. String fields
 * initialised from literals or from other constants are compile-time constants, so they are
 * inlined into callers, and changing one means recompiling the classes that use it.
 */
package com.melvetor.medical.constant;

public interface ConstantPool {
    interface NativeUri {
        String SCHEME = "aimi";
        String HOST = "aijiauser";
        String SCHEME_HOST = SCHEME + "://" + HOST;
        String PATH_WEBVIEW = "/app/webView";
        String URI_WEBVIEW = SCHEME_HOST + PATH_WEBVIEW;
        String PATH_SELECT_DATE = "/app/selectDate";
        String URI_SELECT_DATE = SCHEME_HOST + PATH_SELECT_DATE;
        String PATH_HEALTH_QUESTION = "/app/service/question";
        String PATH_CONSULTATION = "/app/service/consultation";
        String PATH_SPECIALIST = "/app/service/specialist";
        String PATH_REMINDER = "/app/service/reminder";
        String PATH_EMPTY = "/app/service/empty";
        String PATH_REGISTER = "/app/service/register";
        String PATH_CONFINEMENT = "/app/service/confinement";
        String PATH_GENETEST = "/app/service/geneTest";
        String PATH_PSYCHOLOGIST = "/app/service/psychologist";
        String PATH_HEALTH_STEP = "/app/service/step";
        String PATH_PRODUCT_LIST = "/app/service/productList";
        String PATH_PRODUCT_DETAIL = "/app/service/productDetail";
        String PATH_GOODS_LIST = "/app/service/goodsList";
        String PATH_EXAM_MAIN = "/app/service/examMain";
        String PATH_EXAM_COMBO_LIST = "/app/service/examComboList";
        String PATH_EXAM_QUERY = "/app/service/examQuery";
        String PATH_EXAM_TEAM = "/app/service/examTeam";
        String PATH_FAMILY = "/app/family";
        String PATH_HEALTH_RECORD = "/app/service/healthRecord";
        String PATH_MALL_ORDER_LIST = "/app/service/mall/orderList";
        String PATH_MALL_FAVORITE_LIST = "/app/service/mall/favoriteList";
        String PATH_VACCINES_MANAGER = "/app/service/vaccinesManager";
        String PATH_VACCINES_DETAIL = "/app/service/vaccinesDetail";
        String PATH_HOSPITAL_REGISTER = "app/hospital/register";
        String PATH_HOSPITAL_QUEUE = "app/hospital/queue";
        String PATH_HOSPITAL_PAYMENT = "app/hospital/payment";
        String PATH_HOSPITAL_REPORT = "app/hospital/report";
        String PATH_VIDEO_PLAY = "/app/videoPlay";
        String PATH_DOCTOR_VIDEO_PLAY = "/app/service/doctorVideoPlay";
        String PATH_SELECT_PATIENT_CARD = "/app/service/selectPatientCard";
        String PATH_SOS = "/app/service/sos";
        String PATH_RESTHOME_PAYMENT = "/app/service/resthomePayment";
        String PATH_BABY_HOUSE_KEEPER = "/app/service/babyHousekeeper";
        String PATH_BREEDING_HOUSE_KEEPER = "/app/service/breedingHousekeeper";
        String PATH_DOCTOR_GROUP_CONVERSATION = "/app/service/doctorGroupConversation";
        String PATH_SECURITY_MANAGEMENT = "/app/service/securityManagement";
        String PATH_COMMEMORATION_DAY_DETAIL = "/app/service/commemorationDayDetail";
        String PATH_SELECT_ADDRESS_LOCATION = "/app/service/selectAddressLocation";
        String PATH_JPC_MENU_LIST = "/app/service/jpcMenuList";

        /**
         * Each of these is joined from two constants, so the result is itself a compile-time
         * constant rather than being built at run time.
         */
        String URI_EXAM_QUERY = SCHEME_HOST + PATH_EXAM_QUERY;
        String URI_PRODUCT_DETAIL = SCHEME_HOST + PATH_PRODUCT_DETAIL;
        String URL_COMMEMORATION_DAY_LIST = SCHEME_HOST + PATH_COMMEMORATION_DAY_DETAIL;
    }

    /**
     * Holds fifteen message type strings that are all distinct, so each value identifies exactly
     * one kind of push message. PUSH_MEDICINE_REMINDER_CHANNEL breaks the PUSH_TYPE_ naming
     * pattern; its value is a channel name rather than a type.
     */
    interface JPushConstant {
        String PUSH_TYPE_ORDER_UPDATE = "orderUpdate";
        String PUSH_TYPE_REMIND = "medicineRemind";
        String PUSH_TYPE_VACCINES_REMIND = "vaccinesRemind";
        String PUSH_TYPE_HEALTH_TASK_REMIND = "healthTaskRemind";
        String PUSH_TYPE_LIVE = "liveVideo";
        String PUSH_TYPE_ALARM = "alarm";
        String PUSH_TYPE_PAY_FINISH = "payFinish";
        String PUSH_TYPE_NEWS = "pushNews";
        String PUSH_DF_PAY = "dfPay";
        String PUSH_TYPE_FAMILY_LOCATION = "familyLocation";
        String PUSH_TYPE_BREEDINGHOUSEKEEPER = "breedingHousekeeper";
        String PUSH_MEDICINE_REMINDER_CHANNEL = "medicineReminder";
        String PUSH_TYPE_QUEUE_UPDATE = "queueUpdate";
        String PUSH_TYPE_COMMEMORATION_DAY = "commemorationDay";
        String PUSH_TYPE_COMMON = "pushCommon";
    }

    /**
     * Holds short camelCase strings paired with payment and order fields such as the order number,
     * id, amount and type.
     */
    interface PayConstant {
        String H5_PAY_URL = "h5PayUrl";
        String H5_PAY_REFERER = "h5PayReferer";
        String ORDER_NUMBER = "orderNumber";
        String ORDER_ID = "orderId";
        String ORDER_AMOUNT = "orderAmount";
        String QUESTIONNAIRE_URL = "questionnaireUrl";
        String ORDER_TYPE = "orderType";
        String VERIFIED_STATUS = "verifiedStatus";
    }

    String TAB_INDEX = "tabIndex";
    /**
     * The value starts with "?", so it can only be appended to a URL that has no query string yet;
     * otherwise the result would contain two "?" characters.
     */
    String URL_FIRST_FRAME_PIC = "?vframe/jpg/offset/1";
    String WEB_URL = "url";
    String HTTP = "http";
    String ILLNESS_HISTORY_RESULT = "illnessHistoryResult";
    String OPERATION_TYPE = "operation_type";
    String MEDICAL_CHAPERON = "MEDICAL_CHAPERON";
    /**
     * This is a user-facing Chinese message meaning that the network connection failed and the
     * user should try again later.
     */
    String ErroCode = "网络连接失败，请稍后重试！";
    String AIMI_ECG_YZB0092 = "AIMI_ECG_YZB0092";
    String AIMI_BLOODOXYGEN_PC_60NW = "AIMI_BLOODOXYGEN_PC-60NW";
    String AIMI_BLOODPRESSURE_B07T = "AIMI_BLOODPRESSURE_B07T";
    String AIMI_BLOODSUGAR_BGM_503 = "AIMI_BLOODSUGAR_BGM503";
    String FIRST_GUIDE = "firstguide";
    String PATIENT = "patient";
    /**
     * Battery sharing is encoded as an int, with 0 for off and 1 for on, rather than as a boolean.
     */
    int BATTERY_SHARE_OFF = 0;
    int BATTERY_SHARE_ON = 1;
    String FROM_QUEUE_SUBSCRIBE = "from_queue_subscribe";
    String FROM_QUEUE_ALL = "from_queue_all";
    String HH_MM = "HH:mm";
    /**
     * This placeholder is five characters long, the same width as text formatted with HH_MM, so it
     * can stand in for a missing time without changing the layout.
     */
    String DEFAULT_TIME = "--:--";
    String IS_SHOW_PRIVACY_AGREEMENT_DIALOG = "is_show_privacy_agreement_dialog";
    String FROM_WARNING = "fromWarning";
    String IS_SHOW_FENCE_TIP_LAYOUT = "isShowFenceTipLayout";
    String IS_SHOW_FENCE_TIP_DIALOG = "isShowFenceTipDialog";
    String IS_SHOW_COMPLETE_USER_ACTIVITY = "is_show_complete_user_activity";
    String IS_SHOW_EMPTY_TEMPERATURE = "is_show_empty_temperature";
    String IS_SHOW_EMPTY_ECG = "is_show_empty_ecg";
    String IS_SHOW_EMPTY_BLOOD_OXYGEN = "is_show_empty_blood_oxygen";
    String IS_SHOW_EMPTY_BLOOD_SUGAR = "is_show_empty_blood_sugar";
    String LOGIN = "login";
    String FROM_REGISTER_H5PAY = "from_register_h5pay";
    String FROM_REGISTER_ORDER_LIST = "from_register_order_list";
    /**
     * The value uses four-digit years even though the name says YY. These patterns use
     * java.text.SimpleDateFormat letters: yyyy is the year, MM the month, dd the day of the month,
     * HH the 24-hour hour, mm the minute and ss the second. Swapping MM and mm silently changes
     * month into minute.
     */
    String YY_MM = "yyyy-MM";
    String YYYY_MM_DD = "yyyy-MM-dd";
    String MM_DD = "MM-dd";
    /**
     * Chinese characters are not pattern letters, so the formatter copies them unchanged. For
     * example, 年_月 produces a four-digit year, the character 年, a two-digit month, then 月.
     */
    String 年_月 = "yyyy年MM月";
    String 月_日 = "MM月dd日";
    String 月_日_HH_MM = "MM月dd日HH:mm";
    String 年 = "yyyy年";
    String 年_月_日 = "yyyy年MM月dd日";
    String 年_月_日_HH_MM = "yyyy年MM月dd日 HH:mm";
    String YYYY_DOT_MM_DOT_DD = "yyyy.MM.dd";
    String MM_DD_HH_MM = "MM-dd HH:mm";
    String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    String HH_MM_SS = "HH:mm:ss";
    String YYYY = "yyyy";
    String MM = "MM";
    String DD = "dd";
    String COMMENT_ID = "commentId";
    String FROM = "from";
    String CONSULT_ID = "consultId";
    String IS_FENCE = "isFence";
    String KEY_WORDS_NAME = "KeyWord";
    String IS_INTEGRAL = "isIntegral";
    String EXTRA_TIP = "ExtraTip";
    String IS_JOIN_FAMILY_LOCATION = "is_join_family_location";
    String FROM_LOCATION = "fromLocation";
    String FROM_QUESTIONFRAGMENT = "fromQuestionFragment";
    String FROM_LIVEACTIVITY = "fromLiveActivity";
    /**
     * Only the array references are final; the elements can still be changed by any caller, so
     * code must treat these arrays as read-only. The same rule applies to every array that
     * follows.
     */
    String[] HEALTH_HOUSEKEEPER_TITLE = {"名医在线", "推荐团队", "定制团队", "健康顾问"};
    String[] CONSULTATION_ORDER_LIST_TITLE = {"全部", "待付款", "进行中", "待评价"};
    String[] EXAM_DEMO_ORDER_LIST_TITLE = {"全部", "待付款", "待使用", "退款/售后"};
    String[] EXAM_ORDER_LIST_TITLE = {"全部", "待付款", "待使用", "已完成"};
    String[] CONFINEMENT_ORDER_LIST_TITLE = {"全部", "待付款", "待使用", "退款/售后"};
    String[] GENE_ORDER_LIST_TITLE = {"全部", "待付款", "待使用", "退款/售后"};
    String[] MY_ORDER_LIST_TITLE = {"全部订单", "待支付", "已支付", "已取消"};
    String[] HEALTH_TITLE = {"健康管理", "健康数据"};
    String[] HEALTH_CENTER_TITLE = {"健康管理", "诊疗记录"};
    String[] HEALTH_TASK_TITLE = {"身体改善", "自定义"};
    String[] GOODS_ORDER_LIST_TITLE = {"全部", "待付款", "待收货", "已完成"};
    String[] HEALTH_RECORD_TITLE = {"健康监测", "报告中心", "诊疗记录", "就诊病历", "健康史"};
    String[] REMINDER_ADVANCE_TITLE = {"固定时间", "间隔时间"};
    String[] REMINDER_WEATHER_TITLE = {"城市", "联系人"};
    String[] LIKE_DOCTOR_TITLE = {"医院", "医生", "文章", "视频", "商品", "店铺"};
    String[] SELECT_CONTACTS_TITLE = {"家人", "管理员"};
    String[] SCAN_FENCE_TITLE = {"绑定家人", "报警通知"};
    /**
     * The second label ends with a trailing space, and it is stored exactly as written here.
     */
    String[] VACCINES_TITLE = {"全部", "计划接种 ", "超时未接种", "未添加"};
    String[] MERCHANT_TITLE = {"精选", "全部", "分类", "直播"};
    String[] MALL_ORDER_TITLE = {"全部", "待支付", "进行中", "已完成", "待评价"};
    String[] MALL_FAVORITE_TITLE = {"商品收藏", "店铺关注", "浏览记录"};
    String[] FENCE_ALARM_TYPE = {"进围栏报警", "出围栏报警"};
    /**
     * These three labels mean an SOS alarm, a low-battery alarm and a wristband-removed alarm.
     */
    String[] OTHER_ALARM_TYPE = {"SOS报警", "低电报警", "手环拆除报警"};
    /**
     * There are seven choices: the first means alarm immediately, and the rest are delays from 5
     * minutes up to 2 hours.
     */
    String[] FENCE_ALARM_TIME = {"立即报警", "5分钟", "10分钟", "20分钟", "30分钟", "1小时", "2小时"};
    String[] FENCE_ALARM_DETAIL_TAB = {"报警信息", "报警家人", "通知详情"};
    String[] HOMEPAGE_TITLE = {"健康头条", "直播广场"};
    String[] HEALTH_PLAN_TITLE = {"介绍", "目录"};
    String[] DOCTOR_DETAIL_TITLE = {"直播", "文章", "视频"};
    String[] MY_COUPON_TITLE = {"待使用", "已使用", "已失效"};
    String[] SELECT_COUPON_TITLE = {"全部可用", "不可使用"};
    String[] EXAM_TITLE = {"热门套餐", "推荐医院"};
    /**
     * The three labels mean service, items, and common questions.
     */
    String[] EXAM_COMBO_TITLE = {"服务", "项目", "常见问题"};
}
