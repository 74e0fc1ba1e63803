/*
 * Holds shared constants: a message for failed network calls, date patterns, tab title arrays,
 * string keys and device model identifiers. Interface fields are implicitly public static final,
 * so any class reads them directly without implementing the interface.
 */
package com.melvetor.medical.api;

/**
 * ConstantPool: 常量池
 */

public interface ConstantPool {
    String ErroCode = "网络连接失败，请稍后重试！";

    /**
     * Patterns use SimpleDateFormat-style letters; TimeAxisAdapter formats its day label with
     * MM_DD and its time label with HH_MM.
     */
    String YYYY_MM_DD = "yyyy-MM-dd";
    String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Java allows Chinese characters in identifiers; these patterns put the literal 年, 月 and 日
     * after the numbers.
     */
    String 年_月 = "yyyy年MM月";
    String 年_月_日 = "yyyy年MM月dd日";
    String 月_日 = "MM月dd日";
    String DD = "dd";
    String MM_DD = "MM-dd";
    String HH_MM = "HH:mm";

    String FIRST_GUIDE = "firstguide";// 首次进入引导
    String PHONE = "phone";
    String PATIENT = "patient";


    String NEWHOMEPAGE_FRAGMENT = "NewHomePageFragment";
    /**
     * Only the array reference is final; its elements can still be reassigned, so readers should
     * treat the contents as read-only.
     */
    String[] HEALTH_HOUSEKEEPER_TITLE = {"名医在线", "推荐团队", "定制团队", "健康顾问"};
    String[] REMINDER_ADVANCE_TITLE = {"固定时间", "间隔时间"};
    String[] REMINDER_WEATHER_TITLE = {"城市", "联系人"};
    String[] LIKE_DOCTOR_TITLE = {"挂号医生", "在线医生", "健康管家"};
    String[] MEDICINE_WAY_TITLE = {"医院自取", "送货上门"};
    String[] REPORT_TITLE = {"一周内", "一个月", "三个月"};
    String[] SELECT_CONTACTS_TITLE = {"家人", "管理员"};
    String[] SCAN_FENCE_TITLE = {"绑定家人", "报警通知"};
    String[] FENCE_ALARM_TYPE = {"进围栏报警", "出围栏报警"};
    String[] OTHER_ALARM_TYPE = {"SOS报警", "低电报警", "手环拆除报警"};
    String[] FENCE_ALARM_TIME = {"立即报警", "5分钟", "10分钟", "20分钟", "30分钟", "1小时", "2小时"};

    /**
     * Same shape as an HH_MM time, with dashes in place of the digits.
     */
    String DEFAULT_TIME = "--:--";

    String[] FENCE_ALARM_DETAIL_TAB = {"报警信息", "报警家人", "通知详情"};
    String FROM_HOSPITAL_DOCTOR_LIST = "from_hospital_doctor_list";
    String FROM_TEAM_MEMBER = "from_team_member";
    String FROM_RECOMMEND_TEAM = "from_recommend_team";
    String FROM_CUSTOM_TEAM = "from_custom_team";
    String FROM_LOCATION = "fromLocation";
    String FROM_WARNING = "fromWarning";
    String FROM = "from";
    String OPERATION_TYPE = "operation_type";
    String IS_SHOW_FENCE_TIP_DIALOG = "isShowFenceTipDialog";
    String IS_SHOW_FENCE_TIP_LAYOUT = "isShowFenceTipLayout";
    String IS_FENCE = "isFence";
    String RefushPark = "refushPark";// 刷新停车


    String PUSH_TYPE_RECEIVE_FRIEND_APPLY = "push_type_receive_friend_apply";
    String PUSH_TYPE_REMIND = "medicineRemind";
    String PUSH_TYPE_ALARM = "alarm";
    String IS_SHOW_EMPTY_BLOOD_SUGAR = "is_show_empty_blood_sugar";
    String IS_SHOW_EMPTY_BLOOD_OXYGEN = "is_show_empty_blood_oxygen";

    /**
     * 是否显示隐私协议对话框
     */
    String IS_SHOW_PRIVACY_AGREEMENT_DIALOG = "is_show_privacy_agreement_dialog";

    /**
     * 设备型号
     */
    String AIMI_BLOODSUGAR_BGM_503 = "AIMI_BLOODSUGAR_BGM503";

    String AIMI_BLOODOXYGEN_PC_60NW = "AIMI_BLOODOXYGEN_PC-60NW";

    String AIMI_BLOODPRESSURE_B07T = "AIMI_BLOODPRESSURE_B07T";
}
