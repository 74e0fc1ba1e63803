/*
 * Screen that gathers a hospital, a patient, one of that patient's cards and, in one mode, a
 * report type, then opens the list screen for the mode it was started in. initData reads the mode
 * from the "type" extra and preselects the last selection saved in CacheManager. Choices are made
 * in a chain. A hospital arrives through SelectHospitalEvent, which clears the later choices and
 * opens the next dialog, and each dialog callback can open the following one. The query click
 * checks the fields in order, launches the target screen and saves the selection back to
 * CacheManager for next time.
 */
package com.melvetor.medical.ui.hospital;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientCardHistoryInfo;
import com.melvetor.medical.bean.PatientCardResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.ReportTypeEnum;
import com.melvetor.medical.event.SelectHospitalEvent;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.ui.hospital.payment.PaymentUnpaidOrderListActivity;
import com.melvetor.medical.ui.hospital.queue.QueueListActivity;
import com.melvetor.medical.ui.hospital.report.check.CheckReportListActivity;
import com.melvetor.medical.ui.hospital.report.inspection.InspectionReportListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.melvetor.medical.widget.dialog.SelectPatientCardBottomSheetDialog;
import com.melvetor.medical.widget.dialog.SelectReportTypeSheetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPatientCardActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.tv_select_hospital)
    TextView tvSelectHospital;
    @BindView(R.id.tv_select_patient)
    TextView tvSelectPatient;
    @BindView(R.id.tv_select_patientCard)
    TextView tvSelectPatientCard;
    @BindView(R.id.tv_reportType)
    TextView tvSelectReportType;
    @BindView(R.id.ll_reportType)
    LinearLayout llReportType;


    /**
     * Mode codes matched against the "type" extra. The same values decide the title, whether the
     * report-type row shows and which screen the query click opens.
     */
    private final int 在线缴费 = 1;
    private final int 报告查询 = 2;
    private final int 电子处方 = 3;
    private final int 排队查询 = 4;
    /**
     * Current mode. It stays -1 when the extra is absent, and then no switch case matches.
     */
    private int from;

    /**
     * Null means no hospital is chosen yet. The patient, report-type and query clicks stop with a
     * toast while it is null.
     */
    private Integer tenantId;
    private String tenantName;
    /**
     * Null or empty means no patient is chosen, which blocks both the card dialog and the query.
     */
    private String patientId;
    /**
     * Card id taken from the chosen card. Null means no card is chosen, and the query is blocked.
     */
    private Long hisPatientId;
    private PatientResult patientResult;
    private ReportTypeEnum reportTypeEnum;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_patientcard;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // A key holds only one value, so if the mode was put as a string, getIntExtra returns -1
        // and the string is parsed instead. Integer.valueOf throws NumberFormatException on
        // non-numeric text. For example, a string "2" selects the 报告查询 mode.
        from = getIntent().getIntExtra("type", -1);
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            from = Integer.valueOf(type);
        }
        // An unmatched mode leaves the title and the report-type row as the layout defines them.
        switch (from) {
            case 在线缴费:
                title.setText("在线缴费");
                llReportType.setVisibility(View.GONE);
                break;
            case 电子处方:
                title.setText("电子处方");
                llReportType.setVisibility(View.GONE);
                break;
            case 排队查询:
                title.setText("排队查询");
                right.setText("查询历史");
                llReportType.setVisibility(View.GONE);
                break;
            case 报告查询:
                title.setText("报告查询");
                llReportType.setVisibility(View.VISIBLE);
                break;
        }

        // Last selection saved by a query click, or null before the first one.
        PatientCardHistoryInfo lastPatientCardHistoryInfo = CacheManager.getPatientCardHistoryInfo();

        // A tenantId extra fixes the hospital, and -1 counts as absent. The saved selection is
        // reused only when it belongs to that same hospital, so this path never preselects another
        // hospital's card.
        if (getIntent().getIntExtra("tenantId", -1) != -1) {
            tenantId = getIntent().getIntExtra("tenantId", -1);
            tenantName = getIntent().getStringExtra("tenantName");
            tvSelectHospital.setText(tenantName);
            //选择的医院 与 上次记录的医院相同 则使用上次医院就诊人信息
            if (lastPatientCardHistoryInfo != null && lastPatientCardHistoryInfo.getTenantId().equals(tenantId)) {
                initSelectData(lastPatientCardHistoryInfo);
            }
        } else {
            //使用上次选择的就诊人信息
            if (lastPatientCardHistoryInfo != null) {
                initSelectData(lastPatientCardHistoryInfo);
            }
        }
    }

    /**
     * Copies a saved selection into the fields and labels. The report type and patient are applied
     * only when present. A record without a patient leaves patientId null, so the query click will
     * ask for one, while the card number is shown as stored.
     */
    private void initSelectData(PatientCardHistoryInfo patientCardHistoryInfo) {
        tvSelectHospital.setText(patientCardHistoryInfo.getTenantName());
        tenantId = patientCardHistoryInfo.getTenantId();
        tenantName = patientCardHistoryInfo.getTenantName();

        reportTypeEnum = patientCardHistoryInfo.getReportTypeEnum();
        if (reportTypeEnum != null) {
            tvSelectReportType.setText(reportTypeEnum.getTypeName());
        }

        patientResult = patientCardHistoryInfo.getPatientResult();
        if (patientResult != null) {
            patientId = patientResult.getPatientId();
            tvSelectPatient.setText(patientResult.getRealName());
        }
        hisPatientId = patientCardHistoryInfo.getHisPatientId();
        tvSelectPatientCard.setText(patientCardHistoryInfo.getPatientCardNo());
    }


    /**
     * Single handler for every clickable row. Each branch checks the selections its action depends
     * on and shows a toast instead of continuing when one is missing.
     */
    @OnClick({R.id.back, R.id.right, R.id.ll_select_hospital, R.id.ll_select_patient, R.id.ll_select_patientCard, R.id.ll_reportType, R.id.ll_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens queue history with the current selection as it stands, without the checks the
            // query row applies.
            case R.id.right://排队查询历史
                Intent intent = new Intent(activity, QueueListActivity.class);
                intent.putExtra("hisPatientId", hisPatientId);
                intent.putExtra("patientResult", patientResult);
                intent.putExtra("from", "from_queue_subscribe");
                startActivity(intent);
                break;
            case R.id.ll_select_hospital://选择医院
                // No result is read here. A chosen hospital reaches this screen only through
                // onEventBus, the only place besides the load path that sets tenantId.
                intent = new Intent(activity, IllnessHistoryHospitalListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_select_patient:
                if (tenantId == null) {
                    showToast("请选择医院");
                    return;
                }
                showSelectPatientBottomSheetDialog();
                break;
            case R.id.ll_select_patientCard:
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请选择就诊人");
                    return;
                }
                showSelectPatientCardBottomSheetDialog();
                break;
            case R.id.ll_reportType:
                if (tenantId == null) {
                    showToast("请选择医院");
                    return;
                }
                showSelectReportTypeBottomSheetDialog();
                break;
            // Checks run in selection order: hospital, report type (only in the 报告查询 mode),
            // patient, then card. The toast therefore names the first missing choice.
            case R.id.ll_query:
                if (tenantId == null) {
                    showToast("请选择医院");
                    return;
                }
                if (from == 报告查询 && reportTypeEnum == null) {
                    showToast("请选择报告类型");
                    return;
                }
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请选择就诊人");
                    return;
                }
                if (hisPatientId == null) {
                    showToast("请选择就诊卡");
                    return;
                }
                // Each mode passes the card id and the patient to its list screen. Only the queue
                // target gets a "from" tag instead of the hospital name, and only the report
                // targets also get the report type.
                switch (from) {
                    case 在线缴费:
                        intent = new Intent(activity, PaymentUnpaidOrderListActivity.class);
                        intent.putExtra("hisPatientId", hisPatientId);
                        intent.putExtra("patientResult", patientResult);
                        intent.putExtra("hospitalName", tenantName);
                        startActivity(intent);
                        break;
                    case 电子处方:
                        intent = new Intent(activity, ElectronicPrescriptionListActivity.class);
                        intent.putExtra("hisPatientId", hisPatientId);
                        intent.putExtra("patientResult", patientResult);
                        intent.putExtra("hospitalName", tenantName);
                        startActivity(intent);
                        break;
                    case 排队查询:
                        intent = new Intent(activity, QueueListActivity.class);
                        intent.putExtra("hisPatientId", hisPatientId);
                        intent.putExtra("patientResult", patientResult);
                        intent.putExtra("from", "from_queue_all");
                        startActivity(intent);
                        break;
                    case 报告查询:
                        // reportTypeEnum is non-null here because of the earlier check. A type
                        // other than these two opens nothing, but the selection is still saved
                        // below.
                        switch (reportTypeEnum) {
                            case CHECK_REPORT:
                                intent = new Intent(activity, CheckReportListActivity.class);
                                intent.putExtra("hisPatientId", hisPatientId);
                                intent.putExtra("reportType", reportTypeEnum);
                                intent.putExtra("patientResult", patientResult);
                                intent.putExtra("hospitalName", tenantName);
                                startActivity(intent);
                                break;
                            case INSPECTION_REPORT:
                                intent = new Intent(activity, InspectionReportListActivity.class);
                                intent.putExtra("hisPatientId", hisPatientId);
                                intent.putExtra("reportType", reportTypeEnum);
                                intent.putExtra("patientResult", patientResult);
                                intent.putExtra("hospitalName", tenantName);
                                startActivity(intent);
                                break;
                        }
                        break;
                }
                // Runs after any mode branch, even when no screen was opened, so the next visit
                // preselects this hospital, patient, card and report type. The card number is read
                // back from its label, which holds the value set by the card dialog or by
                // initSelectData.
                PatientCardHistoryInfo patientCardHistoryInfo = new PatientCardHistoryInfo();
                patientCardHistoryInfo.setTenantId(tenantId);
                patientCardHistoryInfo.setTenantName(tenantName);
                patientCardHistoryInfo.setPatientResult(patientResult);
                patientCardHistoryInfo.setHisPatientId(hisPatientId);
                patientCardHistoryInfo.setPatientCardNo(tvSelectPatientCard.getText().toString());
                patientCardHistoryInfo.setReportTypeEnum(reportTypeEnum);
                //保存本条信息 下次默认使用
                CacheManager.setPatientCardHistoryInfo(patientCardHistoryInfo);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the labels are updated directly. A new hospital clears the
     * earlier report type, patient id and card before the chain restarts. In the 报告查询 mode it
     * restarts with the report-type dialog, otherwise with the patient dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectHospitalEvent event) {
        tvSelectHospital.setText(event.registerHospitalResult.getTenantName());
        tenantId = event.registerHospitalResult.getId();
        tenantName = event.registerHospitalResult.getTenantName();

        reportTypeEnum = null;
        tvSelectReportType.setText("");
        patientId = null;
        tvSelectPatient.setText("");
        hisPatientId = null;
        tvSelectPatientCard.setText("");
        if (from == 报告查询) {
            if (reportTypeEnum == null) {
                showSelectReportTypeBottomSheetDialog();
            }
        } else {
            if (patientId == null) {
                showSelectPatientBottomSheetDialog();
            }
        }
    }

    /**
     * After a type is picked, the patient dialog follows only if no patient is chosen yet.
     * Changing the type therefore keeps an existing patient and card.
     */
    private void showSelectReportTypeBottomSheetDialog() {
        new SelectReportTypeSheetDialog().show(activity, new SelectReportTypeSheetDialog.OnSelectReportTypeCallBack() {
            @Override
            public void onSelect(ReportTypeEnum type) {
                reportTypeEnum = type;
                tvSelectReportType.setText(type.getTypeName());
                if (patientId == null) {
                    showSelectPatientBottomSheetDialog();
                }
            }
        });
    }

    /**
     * Picking a patient first clears the card and its label. Because hisPatientId has just been
     * set to null, the card dialog then always opens.
     */
    private void showSelectPatientBottomSheetDialog() {
        new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult selectPatientResult) {
                patientResult = selectPatientResult;
                patientId = patientResult.getPatientId();
                tvSelectPatient.setText(patientResult.getRealName());
                hisPatientId = null;
                tvSelectPatientCard.setText("");
                if (hisPatientId == null) {
                    showSelectPatientCardBottomSheetDialog();
                }
            }
        }).show();
    }

    /**
     * The dialog receives patientId, tenantId and tenantName. Only its pick sets hisPatientId and
     * the card label, which the query click requires.
     */
    private void showSelectPatientCardBottomSheetDialog() {
        new SelectPatientCardBottomSheetDialog(activity, TAG, patientId, tenantId, tenantName, new SelectPatientCardBottomSheetDialog.OnSelectPatientCardCallBack() {
            @Override
            public void onSelect(PatientCardResult patientCardResult) {
                hisPatientId = patientCardResult.getHisPatientId();
                tvSelectPatientCard.setText(patientCardResult.getPatientCardNo());
            }
        }).show();
    }

}
