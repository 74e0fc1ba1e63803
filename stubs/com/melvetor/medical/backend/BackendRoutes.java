// Route table of the app's backend for BackendStandIn (from the app's API classes): verb, path, op + data shape[, store].
package com.melvetor.medical.backend;

/**
 * One route a line: verb (G GET, P POST, U PUT, D DELETE), path ({id} = one path segment or its rest),
 * op (C create, U update, D delete, L list, R detail, M mine, N count, A action, T toggle, W make current, O order create, P payment, S special logic)
 * followed by the JSON kind of the data the caller declares (a array, o object, s string, n number, o:field an object
 * holding the list under field, a:field the list of that field of the records, the items of a list field; a trailing * on a list: every
 * user's records that fit what is sent, not only the caller's and the seeded ones), and the store when it is not the path cut at its first {id}, or for paths without
 * one, the path minus its last segment (two-segment paths are their own store); M answers the caller's record of a
 * store that every user has (made on first read). Then field=spec: a field the server computes for each answered
 * record from other stores (BackendStandIn.computed), field=# a field of the answer's envelope beside data holding the whole count of the list (all pages), or field=value: the state an order creation or an action sets,
 * or the records a list or count keeps; field=@: the sent field names the user whose records a read answers (the caller, or a member of a family the caller is in; anyone else: none),
 * field=@value: of another member's records it answers those with the value (what they share: publicStatus=@1).
 */
final class BackendRoutes {
    static final String TABLE = """
P /aimihis/check/detail Ro
P /aimihis/check/list La
G /aimihis/dept/list La
G /aimihis/dept/registrable La
G /aimihis/dept/registrable/hot La
G /aimihis/doctor/deptDoctors La
P /aimihis/doctor/detail So /aimihis/doctor/detail
P /aimihis/doctor/regDateList La
P /aimihis/doctor/registrable So
G /aimihis/exam/combo La /aimihis/exam/combo
G /aimihis/exam/combo/filterItem Ro
G /aimihis/exam/healthCertificate Ro /aimihis/exam/healthCertificate
G /aimihis/exam/order La /aimihis/exam/order
P /aimihis/exam/order Oo /aimihis/exam/order orderStatus=100 appointmentType=1
G /aimihis/exam/order/cancelOrder As orderStatus=110
G /aimihis/exam/order/dateList La:date /aimihis/exam/date
G /aimihis/exam/order/detail Ro
U /aimihis/exam/order/edit Us
U /aimihis/exam/order/hisRefund As orderStatus=140
G /aimihis/exam/order/teamInfo So
D /aimihis/exam/order/{id} Ds
U /aimihis/exam/order/{id} Us orderStatus=130
G /aimihis/exam/report La /aimihis/exam/report
G /aimihis/exam/report/examProjectDetail La /aimihis/exam/report/project
G /aimihis/exam/report/{id} Ro
P /aimihis/hospital/detail Ro
P /aimihis/hospital/list La
P /aimihis/inspection/detail Ro
P /aimihis/inspection/list La
P /aimihis/outpatientPayment/confirmOrder Oo /aimihis/outpatientPayment/order
P /aimihis/outpatientPayment/detail Ro
P /aimihis/outpatientPayment/list La
G /aimihis/outpatientPayment/myself La
P /aimihis/outpatientPayment/unpaidList La paymentStatus=1
P /aimihis/patientCard/bind So /aimihis/patientCard
P /aimihis/patientCard/simpleList La
P /aimihis/queue/detail Ro
P /aimihis/queue/join As
P /aimihis/queue/list La
P /aimihis/queue/listSubscribed La
P /aimihis/queue/subscribe As
P /aimihis/queue/unsubscribe As
P /aimihis/reg/cancelOrder As orderStatus=3
P /aimihis/reg/confirmOrder Oo orderStatus=1
P /aimihis/reg/dateList La /aimihis/reg/date
P /aimihis/reg/deleteOrder Ds
P /aimihis/reg/orderDetail Ro
P /aimihis/reg/orderList La
P /aimihis/reg/payOrder Po
P /aimihis/reg/returnReg As
P /aimihis/reg/timePoint La /aimihis/reg/timePoint
G /aimihis/treatment/process/{id} Ro
P /auth/oauth/bindQQOpenid Ss
P /auth/oauth/bindWxOpenid Ss
P /auth/oauth/token So
G /base/amap/around Ss
P /base/app/currentVersion Ro
G /base/app/setting/about La
G /base/areas/list La
G /base/areas/search La
G /base/areas/tree La
G /base/file/qiniu/token Ss
P /base/file/upload Ss
P /base/file/uploadList Sa
G /base/hospital/typeAndGrade Mo /base/hospital/typeAndGrade hospitalTypeList=*/aimihis/hospital:tenantType hospitalGradeList=*/aimihis/hospital:tenantLevelName
P /base/message/save Cs
P /base/nationList La:name
P /base/sms/sendPhoneCode Ss
U /base/sms/verify Ss
G /base/weather/condition Ro
P /base/zfb/authInfo Ro
G /coupon/coupon/list Sa
P /coupon/coupon/receive Ss /coupon/coupon/receive
G /coupon/coupon/receiveList Sa /coupon/coupon/receive
P /doctorlogin/mmteam/queryTeamSkilled La
P /ehr/alarmConfig/add Co
P /ehr/alarmConfig/delAlarmConfigDetail Ds /ehr/alarmConfig/detail
P /ehr/alarmConfig/delAlarmConfigDweller Ds /ehr/alarmConfig/dweller
P /ehr/alarmConfig/delete Ds
P /ehr/alarmConfig/editAlarmConfigDetail Us /ehr/alarmConfig/detail
P /ehr/alarmConfig/editAlarmConfigDweller Us /ehr/alarmConfig/dweller
P /ehr/alarmConfig/list Sa
P /ehr/alarmConfig/listAlarmConfigDetail La /ehr/alarmConfig/detail
P /ehr/alarmConfig/listAlarmConfigDweller Sa /ehr/alarmConfig/dweller
P /ehr/alarmConfig/saveAlarmConfigDetail Cs /ehr/alarmConfig/detail
P /ehr/alarmConfig/saveAlarmConfigDweller Cs /ehr/alarmConfig/dweller
P /ehr/alarmConfig/updateAlarmConfigName Us
P /ehr/alarmNotify/alarmNotifyAdmins As
P /ehr/alarmNotify/changeAlarmNotifyDetailHandStatus Us
P /ehr/alarmNotify/changeAlarmNotifyHandleStatus Us
P /ehr/alarmNotify/findAlarmNotifyById Ro
P /ehr/alarmNotify/listAlarmNotifyDetailsById La
P /ehr/alarmNotify/listAllDwellerAlarmNotify La
P /ehr/alarmNotify/myAlarmNotify La
P /ehr/bloodOxygenRecord/addBloodOxygenRecord Co
P /ehr/bloodOxygenRecord/deleteBloodOxygenRecord Ds
P /ehr/bloodOxygenRecord/queryBloodOxygenRecordHistory La dwellerId=@
P /ehr/bloodOxygenRecord/queryLatest7BloodOxygen La dwellerId=@
P /ehr/bloodOxygenRecord/searchBloodOxygenTrend La dwellerId=@
P /ehr/bloodOxygenRecord/updateBloodOxygenRecord Us
P /ehr/bloodPressureRecord/addBloodPressureRecord Co
P /ehr/bloodPressureRecord/deleteBloodPressureRecord Ds
P /ehr/bloodPressureRecord/queryBloodPressureRecordHistory La dwellerId=@
P /ehr/bloodPressureRecord/queryLatest7BloodPressure La dwellerId=@
P /ehr/bloodPressureRecord/searchBloodPressureTrend La dwellerId=@
P /ehr/bloodPressureRecord/updateBloodPressureRecord Uo
P /ehr/bloodSugarRecord/addBloodSugarRecord Co
P /ehr/bloodSugarRecord/deleteBloodSugarRecord Ds
P /ehr/bloodSugarRecord/queryBloodSugarRecordHistory La dwellerId=@
P /ehr/bloodSugarRecord/searchBloodSugarTrend La dwellerId=@
P /ehr/bloodSugarRecord/updateBloodSugarRecord Uo
P /ehr/bloodSugarTarget/addBloodSugarTarget Cs
P /ehr/bloodSugarTarget/queryBloodSugarDefaultTarget La /ehr/bloodSugarTarget/default
P /ehr/bloodSugarTarget/queryBloodSugarTarget La
P /ehr/bodyTemperature/addBodyTemperature Co
P /ehr/bodyTemperature/deleteBodyTemperature Ds
P /ehr/bodyTemperature/queryBodyTemperatureHistory La dwellerId=@
P /ehr/bodyTemperature/queryLatest7BodyTemperature La dwellerId=@
P /ehr/bodyTemperature/searchBodyTemperatureTrend La dwellerId=@
P /ehr/bodyTemperature/updateBodyTemperature Us
P /ehr/device/addDevice Cs
P /ehr/device/deleteDevice Ds
G /ehr/device/myDevice Sa /ehr/device
P /ehr/device/queryCategoryDevice Sa
P /ehr/device/queryDevice Ro
P /ehr/device/queryDeviceCategory Sa /ehr/device
P /ehr/device/queryDevices Sa
P /ehr/device/updateDevice Us
P /ehr/dwellerCity/addDwellerCity Cs
P /ehr/dwellerCity/deleteDwellerCity Ds
P /ehr/dwellerCity/queryDwellerCity Sa
P /ehr/dwellerCity/queryFamily La
P /ehr/dwellerCity/updateDwellerCity Us
P /ehr/dwellerCity/updateDwellerCityWeight Ss
P /ehr/ecg/fileParser So
P /ehr/ecgRecord/add Co
P /ehr/ecgRecord/getById Ro
P /ehr/ecgRecord/lastOne Ro dwellerId=@
P /ehr/ecgRecord/list La dwellerId=@
P /ehr/healthInfo/cellList Sa dwellerId=@
P /ehr/healthInfo/options La:name /ehr/healthInfo/option
P /ehr/healthInfo/save So /ehr/healthInfo/answer
P /ehr/healthRecord Mo /ehr/healthRecord systolicBloodPressure=/ehr/bloodPressureRecord.systolicBloodPressure diastolicBloodPressure=/ehr/bloodPressureRecord.diastolicBloodPressure bloodPressureTime=/ehr/bloodPressureRecord.measureTime bloodPressureStatus=/ehr/bloodPressureRecord.bloodPressureState bloodSugar=/ehr/bloodSugarRecord.value bloodSugarTime=/ehr/bloodSugarRecord.measureTime bloodSugarStatus=/ehr/bloodSugarRecord.bloodSugarState bloodOxygen=/ehr/bloodOxygenRecord.bloodOxygenValue bloodOxygenTime=/ehr/bloodOxygenRecord.measureTime bloodOxygenStatus=/ehr/bloodOxygenRecord.bloodOxygenState bodyTemperature=/ehr/bodyTemperature.temperature bodyTemperatureTime=/ehr/bodyTemperature.measureTime bodyTemperatureStatus=/ehr/bodyTemperature.temperatureState ecgState=/ehr/ecgRecord.ecgState ecgTime=/ehr/ecgRecord.measureTime dwellerId=@
P /ehr/healthWarnRemind/queryHealthWarnRemind Ro
P /ehr/healthWarnRemind/switchHealthWarnRemind Us
P /ehr/heartRate/list La
P /ehr/heartRate/listByWatch La
G /ehr/hotArea/list La
P /ehr/illnessHistory/addIllnessHistory Cs
P /ehr/illnessHistory/deleteIllnessHistory Ds
P /ehr/illnessHistory/queryIllnessHistory Ro dwellerId=@ publicStatus=@1
P /ehr/illnessHistory/queryIllnessHistoryList La dwellerId=@ publicStatus=@1
P /ehr/illnessHistory/updateIllnessHistory Us
P /ehr/inspectionReport/addInspectionReport Cs
P /ehr/inspectionReport/deleteInspectionReport Ds
P /ehr/inspectionReport/queryInspectionReport Ro dwellerId=@ publicStatus=@1
P /ehr/inspectionReport/queryInspectionReportList La dwellerId=@ publicStatus=@1
P /ehr/inspectionReport/updateInspectionReport Us
P /ehr/location/findDwellerNewLocation La
P /ehr/location/listAllLocation Ro
P /ehr/location/listDwellerLocationPath La
P /ehr/location/saveAppPoint Cs
P /ehr/watch/addContacts Ss /ehr/watch/contacts
P /ehr/watch/bind/dweller Ss /ehr/watch
P /ehr/watch/detail Ro alarm=*/ehr/alarmNotify@deviceId. hearRate=/ehr/heartRate@deviceId.?deviceId location=/ehr/location@deviceId.?deviceId
G /ehr/watch/find As
P /ehr/watch/lastLocation Ro
P /ehr/watch/list La
G /ehr/watch/myContacts La /ehr/watch/contacts
G /ehr/watch/sendMessage As
P /ehr/watch/unbind/dweller Ds /ehr/watch
P /exam/cart/add Ss
D /exam/cart/batch Ds
U /exam/cart/check Ss
P /exam/cart/number/add So /exam/cart
P /exam/cart/number/reduce So /exam/cart
G /exam/cart/page Sa
G /exam/combo/contrast/list La /exam/combo/detail
G /exam/combo/detail/{id} Ro
G /exam/combo/page Sa
G /exam/merchant/detail/{id} Ro
G /exam/merchant/page Sa
P /exam/order/add Oo orderStatus=100
U /exam/order/appointment/add So /exam/order
U /exam/order/cancel/{id} As /exam/order orderStatus=110
P /exam/order/cart/add Oo /exam/order orderStatus=100
G /exam/order/detail/{id} Ro /exam/order
G /exam/order/page La
D /exam/order/{id} Ds
G /exam/projectCategory/list La projectList=/exam/project
P /exam/refund/add Ss /exam/refund
G /exam/refund/detail Ro
G /exam/refund/reasonList La:reason /exam/refund/reason
G /family/call Mo /family/call callStatus=0
U /family/call Cs /family/callRecord callStatus=1
U /family/call/closeWarn Ss
U /family/call/community As
U /family/call/open Us /family/call callStatus=1
U /family/call/openWarn Ss
U /family/call/setting Us /family/call/setting
G /family/call/settingInfo Sa /family/call/setting
G /family/call/verify Ss
G /family/call/warnStatus So
G /family/callRecord La
U /family/callRecord/{id}/over As
G /family/commemorationDay La
P /family/commemorationDay Cs
U /family/commemorationDay Us
G /family/commemorationDay/dayNotice Sa /family/commemorationDay
G /family/commemorationDay/giftList La:url /family/commemorationDay/gift
D /family/commemorationDay/{id} Ds
G /family/commemorationDay/{id}/detail Ro
G /family/familyTask La
U /family/familyTask/step/{id} Ss /family/familyTask/step
G /family/happinessGallery La
P /family/happinessGallery Ss
U /family/happinessGallery Ss
G /family/info Ro
U /family/info Us
D /family/info/deleteFamily Ss
G /family/info/familyList La
G /family/info/familyMemberList La memberList=/family/member
P /family/info/join/{id} So
P /family/info/joinFamily So
G /family/info/members Ro memberList=/family/member
G /family/info/password Ro
U /family/info/quitFamily Ss
G /family/info/ranking So
U /family/info/{id}/changeFamily Ws /family/info
P /family/location/member/add Ss
P /family/location/remind/add Cs
G /family/location/remind/list/{id} La /family/location/remind
D /family/location/remind/{id} Ds
D /family/member/batch Ss
G /family/member/detail/{id} Ro /family/member
U /family/member/device Us
G /family/member/familyMemberList La
G /family/member/info/{id} So /family/member
G /family/member/list So /family/info memberCount=#/family/member
U /family/member/phoneBattery/{id} Ss
U /family/member/updateFamilyMember Us
U /family/member/updateMember Us
G /family/moments La /family/moment likeQuantity=#*/family/moments/like@relationId likeStatus=#/family/moments/like@relationId commentList=*/family/moments/comment@relationId
P /family/moments Ss /family/moment
P /family/moments/comment Ss /family/moments/comment
D /family/moments/{id} Ds /family/moment
D /family/moments/{id}/cancelLike Ds /family/moments/like
G /family/moments/{id}/commentList La /family/moments/comment
D /family/moments/{id}/deleteComment Ds /family/moments/comment
G /family/moments/{id}/detail Ro /family/moment likeQuantity=#*/family/moments/like@relationId likeStatus=#/family/moments/like@relationId commentList=*/family/moments/comment@relationId
P /family/moments/{id}/like Cs /family/moments/like
G /feedback/newQuestionnaire La
G /feedback/newQuestionnaireAnswer La
P /fh/areas/queryHotAreas La
P /fh/areas/searchAreas La
P /fh/chat/getTeamChats La
P /fh/dwellerCity/addDwellerCity Cs
P /fh/dwellerCity/deleteDwellerCity Ds
P /fh/dwellerCity/queryDwellerCity Sa
P /fh/dwellerCity/queryFamily La
P /fh/dwellerCity/updateDwellerCity Us
P /fh/dwellerCity/updateDwellerCityWeight Ss
P /fh/dwellerPermission/list Ro
P /fh/family/listAllFamily La
P /fh/family/queryFamilyByPhone So
P /fh/gcxx/addTranspond Cs
P /fh/gcxx/queryFive La
P /fh/hy/getFamily So
P /fh/jzr/queryRelation La:name /fh/jzr/relation
P /fh/mmteam/queryCustomTeamDoctorDetail Ro
P /fh/mmteam/queryTeamDetails Ro /fh/mmteam/teamGroup
P /fh/mmteam/queryTeamMemberList La /fh/mmteam/teamMember
P /fh/ks/searchDepartments La
P /fh/ofpatient/addOfpatient Cs
P /fh/ofpatient/deleteOfpatient Ds
P /fh/ofpatient/queryIdOfpatient Ro
P /fh/ofpatient/queryOfpatient La
P /fh/ofpatient/updateOfpatient Us
P /fh/org/getOrg La
P /fh/org/getOrgArea Sa /fh/org/area
P /fh/org/getOrgFirstList La
P /fh/payteam/queryPayTeam Ro
P /fh/payteam/savePayTeam Oo /fh/payteam
P /fh/payteam/updatePayCustomTeamZeroMoney Ao /fh/payteam
P /fh/org/queryHospital Ro
P /fh/org/queryHospitalTypeAndGrade Ro
P /fh/org/searchHospitals La
P /fh/sryswzddjl/addDwellerNotifyDoctor Co
P /fh/sryswzddjl/queryPrivateDoctorList Ro
P /fh/sysDweller/applyJoinTenantAndRegion Cs
P /fh/sysDweller/checkOutDwellerTenant As
P /fh/sysDweller/dwellerNowTenant Ro
P /fh/sysDweller/dwellerQuitTenant Cs
P /fh/sysDweller/listAllDwellerAduit La
P /fh/sysDweller/listAllDwellerTenant La
P /fh/sysTenant/listAllTenantAndDwellerStatus La
P /fh/sysTenant/listTenantRegionByPid La
P /fh/sysUser/listAllTenantAdmin La
P /fh/sysUser/queryDoctor Ro
P /fh/sysUser/searchHospitalDoctors La
G /health/assessRecord La
G /health/diagnose/record/diagnosing Sa /him/dweller/consult
G /health/diagnose/record/list La
P /health/healthInfo Cs
G /health/healthInfo/assess La
P /health/healthInfo/{id}/assessComplete/{id} So
G /health/healthInfo/{id}/assessReport Ro
G /health/healthInfo/{id}/info So
G /health/myDoctor/list La
G /health/plan La joinStatus=#/health/plan/join@relationId
G /health/plan/{id}/detail Ro joinStatus=#/health/plan/join@relationId
U /health/plan/{id}/joinPlan Cs /health/plan/join
U /health/plan/{id}/quitPlan Ds /health/plan/join
G /health/plan/{id}/today Sa
G /health/project La completeStatus=#/health/project/done@relationId
U /health/project/{id}/completeProject Cs /health/project/done
G /health/project/{id}/detail Ro completeStatus=#/health/project/done@relationId
U /health/task/record/complete/depression Us
G /health/task/record/complete/depressionList La
G /health/task/record/completion/total/month So /health/task/record
G /health/task/record/completion/total/today Ro
G /health/task/record/list La
G /health/task/record/planList La
G /health/task/record/today La
G /health/task/type/list La
G /health/user/customize/record/list La
P /health/user/customize/task/add Ss
U /health/user/customize/task/complete/{id} As /health/task/record completeStatus=1
G /health/user/customize/task/info So /health/user/customize/task
G /health/user/customize/task/list Sa /health/user/customize/task
D /health/user/customize/task/{id} Ss
P /health/user/task/add Ss
P /health/user/task/add/plan Cs
D /health/user/task/cancel Ds
P /health/user/task/remind As
G /him/consultResult/{id}/detail So /him/consultResult
G /him/doctorConsult/countDownAndStatus So
G /him/dweller/bulletin/info Ro
G /him/dweller/comment/detail Ro
G /him/dweller/comment/list La*
P /him/dweller/comment/save Sa
G /him/dweller/comment/viewContent La /him/dweller/comment/viewContent
U /him/dweller/consult/applyForRefund Ss consultStatus=245
U /him/dweller/consult/cancel Ss consultStatus=240
G /him/dweller/consult/doctorList La
U /him/dweller/consult/finishConsult Ss consultStatus=220
G /him/dweller/consult/getConsultId La consultStatus=联系医生
G /him/dweller/consult/historyConsult La
G /him/dweller/consult/orderDetail So
G /him/dweller/consult/orderList La
G /him/dweller/consult/psychologistOrderList La
P /him/dweller/consult/save Oo paymentStatus=10
P /him/dweller/consult/savePsychologistConsult Oo paymentStatus=10
D /him/dweller/consult/{id} Ss
G /him/dweller/consult/{id}/detailByOrderNumber So /him/dweller/consult
G /him/dweller/dept/authorityHot La
G /him/dweller/dept/hot La
G /him/dweller/dept/list La
G /him/dweller/doctor/authorityDoctor La
G /him/dweller/doctor/detail Ro
G /him/dweller/doctor/familyDoctorList La
G /him/dweller/doctor/getGroups La
P /him/dweller/doctor/joinMember As
G /him/dweller/doctor/joinStatus Ao
G /him/dweller/doctor/levelName Ro
G /him/dweller/doctor/list La
G /him/dweller/doctor/myFamilyDoctorList La
G /him/dweller/doctor/queryMember Ro
P /him/dweller/doctor/quitGroupChat As
G /him/dweller/doctor/schedule La
G /him/dweller/doctor/schedule/voice La
G /him/dweller/doctor/socialWorkerList La
G /him/dweller/doctor/specialistDoctorList La
U /him/dweller/familyConsult/applyForRefund As status=5
G /him/dweller/familyConsult/orderDetail Ro
P /him/dweller/familyConsult/save Oo status=1
U /him/dweller/familyConsult/{id}/cancel As status=2
G /him/dweller/familyConsult/{id}/detailByOrderNumber Ro
G /him/dweller/inquiry/orderList La
P /him/dweller/inquiry/save Oo paymentStatus=10
G /him/health/guidance/detail So /him/health/guidance
G /him/specialistInquiry/inquiryList La
P /his/bloodOxygenRecord/addBloodOxygenRecord Co
P /his/bloodOxygenRecord/deleteBloodOxygenRecord Ds
P /his/bloodOxygenRecord/queryBloodOxygenRecordHistory La
P /his/bloodOxygenRecord/queryLatest7BloodOxygen La
P /his/bloodOxygenRecord/searchBloodOxygenTrend La
P /his/bloodOxygenRecord/updateBloodOxygenRecord Us
P /his/bloodPressureRecord/addBloodPressureRecord Co
P /his/bloodPressureRecord/deleteBloodPressureRecord Ds
P /his/bloodPressureRecord/queryBloodPressureRecordHistory La
P /his/bloodPressureRecord/queryLatest7BloodPressure La
P /his/bloodPressureRecord/searchBloodPressureTrend La
P /his/bloodPressureRecord/updateBloodPressureRecord Uo
P /his/bloodSugarRecord/addBloodSugarRecord Co
P /his/bloodSugarRecord/deleteBloodSugarRecord Ds
P /his/bloodSugarRecord/queryBloodSugarRecordHistory La
P /his/bloodSugarRecord/searchBloodSugarTrend La
P /his/bloodSugarRecord/updateBloodSugarRecord Uo
P /his/bloodSugarTarget/addBloodSugarTarget Cs
P /his/bloodSugarTarget/queryBloodSugarDefaultTarget La /his/bloodSugarTarget/default
P /his/bloodSugarTarget/queryBloodSugarTarget La
P /his/device/addDevice Cs
P /his/device/deleteDevice Ds
P /his/device/queryCategoryDevice La
P /his/device/queryDevice Ro
P /his/device/queryDeviceCategory La
P /his/device/queryDevices La
P /his/device/updateDevice Us
P /his/yygh/queryDepartmentNoDoctors Ro /his/yygh/doctors
P /his/yygh/queryDoctorDateList La /his/yygh/date
G /jpc/appeal La
P /jpc/appeal Cs
G /jpc/appeal/{id}/detail Ro
G /jpc/appointmentConsult La
P /jpc/appointmentConsult Cs
G /jpc/appointmentConsult/timeList La:time /jpc/appointmentConsult/time
G /jpc/appointmentConsult/{id}/detail Ro
G /jpc/info/detail Ro
P /mall/distributionSetting/time La
G /mall/distributionSetting/way La:wayTypeList
P /mall/distributionSetting/wayList La
G /mall/expressSetting/deliveryCompanys La
G /mall/filter/merchant La
G /mall/filter/sortType La
G /mall/home/count Mo /mall/home/count productFavoriteCount=#/ums/favorite?favoriteType=20 merchantFavoriteCount=#/ums/favorite?favoriteType=30 viewCount=#/mall/productViewRecord
G /mall/home/orderCount Mo /mall/home/orderCount waitPayOrderCount=#/mall/storeOrder?status=待支付 progressOrderCount=#/mall/storeOrder?status=进行中 waitCommentOrderCount=#/mall/storeOrder?status=待评价
G /mall/merchant La
G /mall/merchant/serviceUseType La
G /mall/merchant/{id} Ro
G /mall/merchant/{id}/announcement Ro
G /mall/merchant/{id}/serviceUseType Ro
G /mall/merchantCategory La
G /mall/merchantResort La
P /mall/order/create Oo paymentStatus=10
G /mall/order/page/all La /mall/order
G /mall/order/page/completed La /mall/order orderStatus=已完成
G /mall/order/page/shipping La /mall/order orderStatus=待收货
G /mall/order/page/unpaid La /mall/order paymentStatus=10
G /mall/order/{id}/detail Ro
G /mall/platformCategory La
G /mall/product/page La
G /mall/product/{id}/detail Ro
G /mall/productComment Sa
P /mall/productComment Sa
G /mall/productComment/count So
G /mall/productViewRecord La
G /mall/refund La
P /mall/refund Ss
P /mall/refund/deliver As refundStatus=4
G /mall/refund/detail Ro
G /mall/refund/maxRefundAmount Sn
G /mall/refund/reasonList La:reason /mall/refund/reason
G /mall/resortRecord La
G /mall/resortRecord/history La
D /mall/resortRecord/{id} Ds
G /mall/selfDeliverySetting/address Ro
G /mall/selfDeliverySetting/time La
P /mall/shoppingCart/add Ss
P /mall/shoppingCart/addList Ss
U /mall/shoppingCart/check Ss
U /mall/shoppingCart/checkAll Ss
U /mall/shoppingCart/checkMerchant Ss
G /mall/shoppingCart/list Sa
P /mall/shoppingCart/number/add Ss /mall/shoppingCart
P /mall/shoppingCart/number/reduce Ss /mall/shoppingCart
G /mall/shoppingCart/quantity Sn
D /mall/shoppingCart/{id}/delete Ds
G /mall/storeOrder La
P /mall/storeOrder/calcAmount So
P /mall/storeOrder/calcOrderAmount So
G /mall/storeOrder/call/notice Ro /mall/storeOrder
P /mall/storeOrder/create Oo status=1
G /mall/storeOrder/deliveryInfo So
P /mall/storeOrder/receiveCouponList Sa /coupon/coupon/receive
G /mall/storeOrder/relationOrder Ro
G /mall/storeOrder/relationOrder2 So
P /mall/storeOrder/shoppingCart/create Oo /mall/storeOrder status=1
P /mall/storeOrder/transference As
U /mall/storeOrder/{id}/cancel As status=2
U /mall/storeOrder/{id}/complete As status=6
D /mall/storeOrder/{id}/delete Ds
G /mall/storeOrder/{id}/detail So
G /mall/storeOrder/{id}/detailByOrderNumber So
G /mall/storeProduct/categoryMainList La /mall/storeProduct/categoryMainList
G /mall/storeProduct/page Sa
G /mall/storeProduct/recommend/page Sa /mall/storeProduct
G /mall/storeProduct/time La /mall/storeProduct/time
G /mall/storeProduct/{id}/detail So
G /mall/userAddress La
P /mall/userAddress Cs
U /mall/userAddress Us
G /mall/userAddress/default Ro
G /mall/userAddress/resort Us
D /mall/userAddress/{id} Da:id
G /mall/userAddress/{id} Ro
G /mall/volunteerService Sa
P /mall/volunteerService Cs
U /mall/volunteerService Us
D /mall/volunteerService{id} Ds
P /maternity/babyArchive/addRemind As remindStatus=1
G /maternity/babyArchive/archiveList La
G /maternity/babyArchive/babyDetail So /maternity/babyArchive
U /maternity/babyArchive/closeRemind/{id} As /maternity/babyArchive remindStatus=0
G /maternity/babyArchive/remindStatus/{id} Ro /maternity/babyArchive
P /maternity/babyArchive/saveBaby Cs remindStatus=0 remindDay=0 remindTime=
U /maternity/babyArchive/updateBaby Us
D /maternity/babyArchive/{id}/delete Da
G /maternity/babyVaccines Sa
P /maternity/babyVaccines/addVaccines/{id} Ss
U /maternity/babyVaccines/cancel/{id} Ss
D /maternity/babyVaccines/delete/{id} Ss
G /maternity/babyVaccines/detail So
U /maternity/babyVaccines/editDate Ss
G /maternity/babyVaccines/home So
U /maternity/babyVaccines/over Ss
G /maternity/pregnantArchive/archiveList La
G /maternity/pregnantArchive/detail So
P /maternity/pregnantArchive/save Cs
U /maternity/pregnantArchive/update Us
D /maternity/pregnantArchive/{id}/delete Da
G /media/ads Ro
P /media/ads/detail Rs
G /media/ads/popups Ro
P /media/ads/record As
G /media/article La
P /media/article/reward Oo
G /media/article/reward/amountList La /media/article/reward/amountList
G /media/article/{id} Ro likeNumber=#*/media/commonLike@relationId likeStatus=#/media/commonLike@relationId commentNumber=#*/media/comment@relationId favoriteNumber=#*/ums/favorite@associationId favoriteStatus=#/ums/favorite@associationId
G /media/banner/list La
G /media/category/health La
D /media/comment Ds
G /media/comment Sa*
P /media/comment Ss userId=$me
D /media/commonLike Ds
P /media/commonLike Cs
P /media/giftOrder Oo
G /media/giftOrder/giftDetail Ro
P /media/giftOrder/sendFreeGift As
G /media/healthNews/today Ro readStatus=#/media/healthNews/read@relationId
G /media/healthNews/{id} Ro
P /media/healthNews/{id}/read Cs /media/healthNews/read
G /media/live/categoryList La /media/live/category
G /media/live/getSeatStatus Ro
G /media/live/liveAppointList La
G /media/live/notice Ro
G /media/live/{id}/liveAppointDetail Ro isFollow=/media/liveFavorite@videoId.id favoriteNumber=#*/media/liveFavorite@videoId
G /media/live/{id}/liveDetail Ro
P /media/liveFavorite/addOrCancel Ts
G /media/liveGift/list La
P /media/liveLike/add Cs
P /media/liveQuestion/addQuestion Ss
G /media/liveQuestion/list Sa
G /media/liveQuestion/myQuestion La
G /media/liveQuestion/questionNumber Mo /media/liveQuestion/questionNumber number=#*/media/liveQuestion myQuestionNumber=#/media/liveQuestion
P /media/question/answer Ss /media/question/answer
G /media/question/today Ro questionStatus=#/media/question/answer@questionId rightOrWrong=/media/question/answer@questionId.rightOrWrong
P /media/share As
G /media/user/answer/list Sa /media/question/answer
G /media/user/answer/statistic So /media/question/answer
G /media/v2/healthNews/page La
G /media/video/list La
G /media/video/{id} Ro likeNumber=#*/media/commonLike@relationId likeStatus=#/media/commonLike@relationId commentNumber=#*/media/comment@relationId favoriteNumber=#*/ums/favorite@associationId favoriteStatus=#/ums/favorite@associationId
P /media/watching/room So
G /media/watching/room/detail So
P /media/watching/room/joinRoom Ss
G /media/watching/room/queryRoom Ro groupMembers=/media/watching/room/member
D /media/watching/room/quitRoom Ss
G /media/watching/room/userInfoList La
P /medicalKit/dose/getDoseUnit La:unit
P /medicalKit/medicine/addMedicine Cs
P /medicalKit/medicine/deleteMedicine Ds
P /medicalKit/medicine/queryMedicine Sa /medicalKit/medicine
P /medicalKit/medicine/queryMedicineDetail Ro
P /medicalKit/medicine/updateMedicine Us
P /medicalKit/medicineRemind/addMedicineRemind Cs
P /medicalKit/medicineRemind/deleteMedicineRemind Ds
P /medicalKit/medicineRemind/queryMedicineRemind La
P /medicalKit/medicineRemind/queryMedicineRemindDetail Ro
G /medicalKit/medicineRemind/queryTakeMedicineRemind Sa
P /medicalKit/medicineRemind/queryTakeMedicineRemind Sa
P /medicalKit/medicineRemind/searchTodayMedicineRemind Ro
P /medicalKit/medicineRemind/updateMedicineRemind Us
P /medicalKit/medicineRemind/updateMedicineRemindStatus Us
P /medicalKit/medicineRemind/updateTodayMedicineRemindStatus Us
G /medicine/dose/doseUnitList La:unit
G /medicine/medicine La
P /medicine/medicine Cs
U /medicine/medicine Us
D /medicine/medicine/{id} Ds
G /medicine/medicine/{id} Ro
G /medicine/medicineCategory La
P /medicine/medicineRemind Cs
U /medicine/medicineRemind Us
G /medicine/medicineRemind/historyList Sa /medicine/medicineRemind/history userId=@
G /medicine/medicineRemind/monthMedicine Sa /medicine/medicineRemind/history userId=@
P /medicine/medicineRemind/remindUserTakeMedicine Ss
G /medicine/medicineRemind/searchDayMedicineRemind Sa /medicine/medicineRemind/history userId=@
G /medicine/medicineRemind/statistics So
G /medicine/medicineRemind/symptomList La userId=@
U /medicine/medicineRemind/updateTodayMedicineRemindStatus Us /medicine/medicineRemind/history
D /medicine/medicineRemind/{id} Ds
G /medicine/medicineRemind/{id} Ro
G /patient/doctor/detail Ro
U /patient/followup/task/ofpatient/article/{id}/overArticleTask As
U /patient/user/followup/plan As /patient/user/followup/plan successStatus=1
G /patient/user/followup/plan/detail Ro
P /patient/user/report/add Cs
P /payment/aliPay/appPay Ps
P /payment/aliPay/faceToFacePreCreate Ps
G /payment/order Sa
G /payment/order/detail So
G /payment/order/df Sa
G /payment/order/df/memberPay Ss
G /payment/order/df/scanOrder Ss
U /payment/order/payComplete Ps
U /payment/order/{id}/cancel Ss
P /payment/payghgm/registeredOrder Oo /old/registration
G /payment/user/integral/info Mo
G /payment/user/integralRecord La
P /payment/walletPay/appPay Po
P /payment/wxPay/appPay Po
G /payment/wxPay/payForAnother Po
G /resthome/bedOccupancy La
G /resthome/bedOccupancy/{id} So /resthome/bedOccupancy
G /resthome/expense La
G /resthome/expense/dateQuery La
G /resthome/expense/{id} Ro
G /resthome/order La
P /resthome/order Oo status=10
G /resthome/order/detail Ro
U /resthome/order/{id}/cancel As status=15
D /resthome/order/{id}/delete Ds
G /resthome/order/{id}/pay Po
G /resthome/tenant La
P /sign/alarmConfig/add Co
P /sign/alarmConfig/delAlarmConfigDetail Ds /sign/alarmConfig/detail
P /sign/alarmConfig/delAlarmConfigDweller Ds /sign/alarmConfig/dweller
P /sign/alarmConfig/delete Ds
P /sign/alarmConfig/editAlarmConfigDetail Us /sign/alarmConfig/detail
P /sign/alarmConfig/editAlarmConfigDweller Us /sign/alarmConfig/dweller
P /sign/alarmConfig/list La
P /sign/alarmConfig/listAlarmConfigDetail La /sign/alarmConfig/detail
P /sign/alarmConfig/listAlarmConfigDweller La /sign/alarmConfig/dweller
P /sign/alarmConfig/saveAlarmConfigDetail Cs /sign/alarmConfig/detail
P /sign/alarmConfig/saveAlarmConfigDweller Cs /sign/alarmConfig/dweller
P /sign/alarmConfig/updateAlarmConfigName Us
P /sign/alarmNotify/alarmNotifyAdmins As
P /sign/alarmNotify/changeAlarmNotifyDetailHandStatus Us
P /sign/alarmNotify/changeAlarmNotifyHandleStatus Us
P /sign/alarmNotify/findAlarmNotifyById Ro
P /sign/alarmNotify/listAlarmNotifyDetailsById La
P /sign/alarmNotify/listAllDwellerAlarmNotify La
P /sign/heartRate/list La
P /sign/location/findDwellerNewLocation La
P /sign/location/listAllLocation Ro
P /sign/location/listDwellerLocationPath La
P /sign/location/saveAppPoint Cs
P /sign/watch/lastLocation Ro
P /sign/watch/unbind/dweller Cs
P /sms/sendPhoneSms Ss
G /socialworker/activity La
G /socialworker/activityUser La
G /socialworker/announcement La
G /socialworker/community Sa
U /socialworker/community/{id} Wo
G /socialworker/dweller Ro /socialworker/community
G /socialworker/dwellerCommunity La
P /socialworker/dwellerCommunity Ss
D /socialworker/dwellerCommunity/{id} Do
G /socialworker/evaluate Ro
P /socialworker/evaluate Cs
G /socialworker/evaluate/myEvaluateList Sa /socialworker/evaluate
G /socialworker/opinionFeedback La
G /socialworker/serviceGuide La
G /socialworker/serviceObject/isServiceObject Nn
G /socialworker/serviceObject/{id} Ro
G /socialworker/serviceRecord La
U /socialworker/serviceRecord/evaluate As evaluateBy=$me
G /socialworker/serviceRecord/{id} Ro
G /socialworker/socialWorker La
G /socialworker/socialWorker/mailList La
G /socialworker/socialWorkerOrg/detail So /socialworker/socialWorkerOrg
G /tps/combo/page La
G /tps/combo/{id}/dayList Sa /tps/combo/day
G /tps/combo/{id}/detail Ro
G /tps/combo/{id}/monthList Sa /tps/combo/day
G /tps/combo/{id}/{id}/comboOrder Ro
G /tps/gene/detection/page La
G /tps/gene/detection/{id} Ro
G /tps/gene/hospital/page La
P /tps/gene/order/confirm Oo orderStatus=100 geneOrderStatus=100
G /tps/gene/order/list La
U /tps/gene/order/refund Ss /tps/gene/refund
G /tps/gene/order/refundReason La:reason /tps/gene/refundReason
D /tps/gene/order/{id} Ds
U /tps/gene/order/{id}/cancel As orderStatus=110 geneOrderStatus=110
G /tps/gene/order/{id}/detail Ro
G /tps/gene/order/{id}/detailByOrderNumber Ro
G /tps/gene/order/{id}/refundInfo Ro /tps/gene/refund
G /tps/gene/report/{id}/info Ro
G /tps/merchant/housingConditionList Ro
G /tps/merchant/info/{id} Ro
G /tps/merchant/page/{id} Ro
P /tps/order/createOrder Oo status=10
G /tps/order/page La
D /tps/order/{id} Ds
U /tps/order/{id}/cancel As status=15
G /tps/order/{id}/detail Ro
G /tps/order/{id}/detailByOrderNumber Ro
U /tps/order/{id}/payBalanceAmount Po
U /tps/order/{id}/refund As
G /tps/v2/merchant/list La
G /ums/appModule/homeList Ro
G /ums/doctor/homeInfo Ro
G /ums/family/members Ro
G /ums/favorite/collectState/{id} Nn /ums/favorite
G /ums/favorite/list Sa
U /ums/favorite/save Ts
G /ums/massage/messagesAmount Nn messageReadStatus=0
G /ums/massage/page La
U /ums/massage/readMessage/{id} As /ums/massage messageReadStatus=1
P /ums/oauth/login So
P /ums/ofpatient/add Ss /ums/ofpatient
U /ums/ofpatient/edit Us
G /ums/ofpatient/list So
G /ums/qrcode/{id} Ro
U /ums/ofpatient/phone Ss /ums/ofpatient
P /ums/ofpatient/phoneVerification As authentication=1
P /ums/ofpatient/realnameVerification As
U /ums/ofpatient/relation Us
D /ums/ofpatient/{id} Ds
G /ums/ofpatient/{id}/detail Ro
G /ums/region/list Sa /ums/region
G /ums/tenant/appModule/list La
G /ums/tenant/dwellerApplicable La
P /ums/tenantDweller/application So
U /ums/tenantDweller/edit Uo
G /ums/tenantDweller/list La
U /ums/tenantDweller/quitTenant As
D /ums/tenantDweller/{id} Ds
G /ums/tenantDweller/{id} Ro
G /ums/user/accountInfo So
G /ums/user/adminPage La
U /ums/user/agreement Ss
G /ums/user/agreementNotice So
U /ums/user/basicInfo Us
G /ums/user/certified/dweller So
G /ums/user/home/hospital/hospitalInfo Ro
P /ums/user/home/hospital/saveOrUpdate Cs
U /ums/user/lastLoginAndInvited Us
U /ums/user/logOff Ss
U /ums/user/password Ss
G /ums/user/phone So
U /ums/user/phone Uo
G /ums/user/profile So
U /ums/user/qqOpenid Us
U /ums/user/realname Uo
U /ums/user/realname/authentication Us
G /ums/user/servicesCount Mo /ums/user/servicesCount ofPatientCount=#/ums/ofpatient collectCount=#/ums/favorite couponCount=#/coupon/coupon/receive
U /ums/user/tenant Us
U /ums/user/userName Uo
U /ums/user/wxOpenid Us
G /vip/smsOfpatient/allFamilyMembers Sa
P /vip/smsOrder/save Oo
G /vip/smsProduct/list La
G /wallet/config/detail So
P /wallet/config/passwordSetting Ss /wallet/config
P /wallet/config/resetPassword/oldPassword Ss /wallet/config
P /wallet/config/resetPassword/phoneVerify Us /wallet/config
P /wallet/config/setPassword Us
P /wallet/financeAccount/bindSocialUser Co
P /wallet/financeAccount/general Mo /wallet/financeAccount passwordSetting=#/wallet/config?password
P /wallet/financeAccount/getByType Mo /wallet/financeAccount/social
P /wallet/rechargeOrder/confirm Oo
P /wallet/serviceFee/calculation So /wallet/serviceFee
P /wallet/transaction/income/list La
P /wallet/transaction/withdrawal/list La
P /wallet/withdrawal/detail Ro
P /wallet/withdrawal/transfer So /wallet/withdrawal
G /yanglao/dwellerContact Sa
P /yanglao/dwellerContact Cs
U /yanglao/dwellerContact Us
D /yanglao/dwellerContact/{id} Ds
P /fh/hy/getFamilyTwo La
P /sign/ecg/id So /sign/ecg/android
P /sign/ecg/delete Ds /sign/ecg/android
P /sign/ecg/timescope So /sign/ecg/android
P /fh/jzr/getHis Ro
P /fh/sbbd/getBoundList Lo:list
P /fh/sbbd/updateBoundAs Us
P /fh/dweller/resetPassword Ss
P /fh/sbbd/addBound Cs
P /fh/sbbd/delBound Ds
P /fh/family/addFamily Cs
P /fh/family/updateFamily Us
P /fh/family/delFamily Ds
P /fh/family/listFamily Ro
P /fh/jzr/completeUser As
P /fh/rc/addRc Cs scheduleDwellerId=$me
P /fh/rc/getRclist Sa
P /fh/rc/getRcdaylist La /fh/rc/day
P /fh/hy/findFriend So /fh/dweller
P /fh/hy/passFriend Ss /fh/hy
P /fh/hy/saveFriend Ss /fh/hy/apply
P /fh/blj/deleteCase Ds
P /fh/blj/queryCaseList La
P /fh/blj/saveCase Cs
P /fh/blj/updateCase Us
P /fh/tjbg/deleteReportList Ds
P /fh/tjbg/queryReportList La
P /fh/tjbg/saveReportList Cs reportDwellerId=$me
P /fh/tjbg/updateReportList Us
P /fh/newscommentdto/delNewsCommentdto Ss /fh/newscommentdto
P /fh/newscommentdto/queryNewsCommentdtoByOne So /fh/newscommentdto
P /fh/newscommentdto/saveNewsCommentdto Ss /fh/newscommentdto
P /fh/newscommentdto/queryNewsCommentdtoList La* revertNum=#*/fh/newscommentdto/reply@newsCommentNewsParentId total=#
P /fh/gcxx/queryGiveLikeType Mo /fh/gcxx/like likeType=0
P /fh/gcxx/addGiveLike Us /fh/gcxx/like
P /fh/jbjkxx/delBasicToHistoryOne Ds /fh/jbjkxx/past
P /fh/jbjkxx/queryBasicHealthList Mo healthAllergy= healthAllergyName= healthExposed= healthExposedName= healthHeredity=
P /fh/jbjkxx/queryBasicHealthStatus Mo /fh/jbjkxx/status
P /fh/jbjkxx/queryBasicToHistory La /fh/jbjkxx/past
P /fh/jbjkxx/saveBasicHealthList Us
P /fh/jbjkxx/saveBasicToHistoryOne Cs /fh/jbjkxx/past
P /fh/jbjkxx/updateBasicToHistoryOne Us /fh/jbjkxx/past
P /fh/conversion/queryConversionList La
P /fh/nls/getPowerNumber Mo /fh/nls nlz=0
P /fh/exchangeOrders/queryExchangeOrdersDetails So /fh/exchangeOrders
P /fh/dwellerorders/queryDwellerOrdersListThree Sa
P /fh/sryswzddjl/getSrysjlList Sa
P /fh/bs/getStepnumberList Sa
P /fh/exchangeOrders/saveExchangeOrders Cs
P /fh/exchangeOrders/updateExchangeOrders As
P /fh/scys/getDoctor La /old/collectDoctor
P /fh/online/getWzDoctors La /old/wzDoctor
P /fh/online/getWzDoctorList La /old/wzDoctor
P /fh/online/getWzByOne So /old/wzDoctorDetail
P /fh/online/getIschatPt As /old/ischat
P /fh/online/getWzSrys La /old/srDoctor
P /fh/online/getWzSrysByOne Ro /old/srDoctorDetail
P /fh/advisory/queryList Sa /old/wzOrder
P /fh/commentdto/saveCommentdto Cs /old/comment
P /fh/dd/getYyghId So /old/registration
P /fh/yygh/saveCondition Co /old/condition
P /fh/yygh/getDoctorHyZj So /old/doctorHy
P /fh/org/queryOfficePhone La /old/officePhone
P /fh/sbb/getList La /old/goods
P /fh/paysbgm/savePaySbgm Oo /old/buyOrder
P /fh/fp/getFp Mo /old/invoice
P /fh/fp/saveFp Co /old/invoice
P /fh/online/saveOnline Oo /old/onlinezx
P /fh/paywzddbgm/savePayWzddgm Oo /old/wzOrder
P /fh/zsxx/getWallet Mo /old/wallet
P /fh/online/getWzFriendList Sa /fh/hy
P /fh/paysrysgm/savePaySrysgm Oo /old/srOrder
P /fh/wzddb/getWzId So /old/wzOrder
P /fh/wzddb/getSrysByOne Ro /old/srOrder
P /fh/commentdto/queryCommentdtoOrderList La /old/comment
P /fh/commentdto/queryCommentdtoOrderMenu Mo /old/commentMenu gh=#/old/registration zxzx=#/old/wzOrder srys=#/old/srOrder sb=#/old/buyOrder
P /fh/scys/getDoctorHos Lo:list /old/collectHos
P /fh/scysprivate/getPrivateScys La /old/collectPrivate
P /fh/scys/delScys Ds /old/collectDoctor
P /fh/scys/delScysHos Ds /old/collectHos
P /fh/scys/saveScys Ss /old/collectDoctor
P /fh/online/getIschat As /old/ischat
P /fh/qn/qiniuUpload Ss
P /fh/zsxx/getXitzList Mo /old/notice
P /fh/zsxx/getXitz Ss /old/notice
P /fh/online/getRegistrationDoctorList La /old/registrationDoctor
P /fh/hy/getFamilyByOne Mo /old/familyStats
P /fh/sgz/getTimeline La /old/timeline
P /fh/sgz/getFriendTimeline La /old/timeline
P /fh/sgz/addTimeline Ss /old/timeline timelineDwellerId=$me
P /fh/sgz/delTimeline Ds /old/timeline
P /fh/sqlb/queryApplyforList La /fh/hy/apply
P /fh/signin/getSignins So
P /fh/signin/saveSignin Cs /old/signin/day
P /fh/nls/nlrj La /old/energyDiary
P /fh/nls/getQdFxNum Mo /old/energy qdNum=#/old/signin/day
P /fh/wx/nonPayOrders Po
P /fh/zfb/nonPayOrders Po
P /fh/fp/getFps La /old/invoice/history
P /fh/fp/getFplsxq Ro /old/invoice/history
P /fh/fp/saveHistoryOrderFp Co /old/invoice/history invoicecFpzt=3
P /fh/sbddb/getSbId So /old/buyOrder
P /fh/sbddb/getSbList Lo:list /old/buyOrder
P /sign/dloodglucose/save Cs
P /sign/dloodglucose/id So
P /sign/dloodglucose/delete Ds
P /sign/dloodglucose/timescope So
P /sign/animalheat/timescope So
P /sign/animalheat/id So
P /sign/animalheat/delete Ds
P /sign/auth/save Cs
P /sign/auth/query Ro
P /sign/animalheat/save Cs
P /sign/bloodoxygen/id So
P /sign/bloodoxygen/delete Ds
P /sign/bloodoxygen/timescope So
P /sign/bloodoxygen/save Cs
G /ums/address/list La
P /ums/address/add Cs
U /ums/address/edit Us
D /ums/address/{id} Ds
U /ums/user/avatar So
P /sign/timing/query Mo /sign/timing etTimingState=2 etTimingTime=
P /sign/timing/save Cs
P /sign/animahistory/querycalendar La
P /sign/animahistory/queryhistory La
P /sign/ecgh/querycalendar Sa /sign/ecg/android
P /sign/ecgh/queryhistory Sa /sign/ecg/android
P /sign/dghc/querycalendar La
P /sign/dghc/queryhistory La
P /sign/bphc/querycalendar La
P /sign/bphc/queryhistory La
P /sign/bohc/querycalendar La
P /sign/bohc/queryhistory La
P /sign/bloodPressure/save Cs
P /sign/bloodPressure/id So
P /sign/bloodPressure/delete Ds
P /sign/bloodPressure/timescope So /sign/bloodPressure
P /sign/ecg/android/save Cs
""";
}
