/*
 * Shows a three-cell filter bar for tenant, patient and date range, and each cell opens its own
 * dropdown popup anchored beneath it. A popup is built on its first click and reused afterwards.
 * Picking an entry writes the label into the cell, marks the cell as selected, stores the chosen
 * value and pushes all four current filter values to the registered OnSelectCallBack. When a popup
 * closes, the cell's text colour and arrow show whether it has ever held a choice.
 * setOnSelectCallBack must be called before any choice is made, since every path calls the
 * callback without a null check.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.resthome.ResthomeListResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentOrderFilterDateListResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.RegisterOrderSelectPatientPopup;
import com.melvetor.medical.widget.popup.ResthomeSelectDatePopup;
import com.melvetor.medical.widget.popup.ResthomeSelectTenantPopup;

public class ResthomeSelectConditionLayout extends FrameLayout {

    private Context context;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.iv_comprehensive)
    ImageView ivComprehensive;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    private ResthomeSelectTenantPopup resthomeSelectTenantPopup;
    private ResthomeSelectDatePopup resthomeSelectDatePopup;

    /**
     * Each flag is set once its cell receives a value and is never cleared in this class. After
     * the first pick, the cell keeps the theme colour and blue down arrow on every dismiss.
     */
    private boolean comprehensiveIsSelect;
    private boolean departmentIsSelect;
    private boolean serviceIsSelect ;

    private OnSelectCallBack onSelectCallBack;
    /**
     * These four are the filter values sent through the callback, and each stays null until its
     * cell is chosen. For example, picking only a date reports a null tenantId and a null
     * ofpatientId.
     */
    private Integer tenantId;//租户id
    private String ofpatientId;//患者id
    private Long beginDate;//开始日期
    private Long endDate;//结束日期
    private RegisterOrderSelectPatientPopup registerOrderSelectPatientPopup;

    public ResthomeSelectConditionLayout(Context context) {
        this(context, null);
    }

    public ResthomeSelectConditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResthomeSelectConditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With attachToRoot true, inflate returns this layout itself, so ButterKnife binds against
        // the layout. The bound views are ready as soon as the constructor returns.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_resthome_select_condition, this, true);
        ButterKnife.bind(this, view);

    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_department, R.id.ll_service})
    public void onViewClicked(View view) {
        click(view);
    }

    /**
     * Callers can also open a cell's popup by passing one of the three cell views here. Any other
     * view id matches no case and does nothing.
     */
    public void click(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.ll_comprehensive:
                showResthomePopupWindow();
                break;
            case R.id.ll_department:
                showPatientPopupWindow();
                break;
            case R.id.ll_service:
                showDatePopupWindow();
                break;

        }
    }
    /**
     * 选择租户和患者并处理选择结果
     * @param tenantId
     * @param tenantName
     * @param patientId
     * @param patientName
     */
    public void selectTenantAndPatient(int tenantId, String tenantName,String patientId,String patientName) {
        // Presets tenant and patient without opening either popup and styles both cells as
        // selected (theme colour, blue down arrow). It then reports at once, passing whatever
        // dates were chosen earlier, or null if none were.
        this.tenantId =  tenantId;
        tvComprehensive.setText(tenantName);
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivComprehensive.setImageResource(R.drawable.consultation_blue_down_arrow);
        comprehensiveIsSelect = true;

        this.ofpatientId = patientId;
        tvDepartment.setText(patientName);
        tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivDepartment.setImageResource(R.drawable.consultation_blue_down_arrow);
        departmentIsSelect = true;

        onSelectCallBack.onSelected(tenantId,ofpatientId,beginDate,endDate);
    }

    /**
     * 租户选择框
     */
    public void showResthomePopupWindow() {
        // Highlights the cell with an up arrow while the popup is open, and the dismiss listener
        // below turns it back into a down arrow.
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivComprehensive.setImageResource(R.drawable.consultation_blue_up_arrow);
        // The popup, its selection callback and its dismiss listener are created only on the first
        // open. Later opens reuse the same instance.
        if (resthomeSelectTenantPopup == null) {
            resthomeSelectTenantPopup = new ResthomeSelectTenantPopup(context, new ResthomeSelectTenantPopup.OntenantSelectCallBack() {
                @Override
                public void onSelected(ResthomeListResult item) {
                    // Only the label changes here. The colour and arrow are settled by the dismiss
                    // listener when the popup closes.
                    tvComprehensive.setText(item.getTenantName());
                    comprehensiveIsSelect = true;

                    tenantId = item.getTenantId();
                    onSelectCallBack.onSelected(tenantId,ofpatientId, beginDate, endDate);

                }
            });
            resthomeSelectTenantPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // A cell that has never been chosen returns to the neutral dark text and black
                    // arrow.
                    if (comprehensiveIsSelect){
                        tvComprehensive.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivComprehensive.setImageResource(R.drawable.consultation_blue_down_arrow);
                    }else {
                        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivComprehensive.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        resthomeSelectTenantPopup.showAsDropDown(llComprehensive);
    }

    /**
     * 患者筛选
     */
    public void showPatientPopupWindow() {
        tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivDepartment.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (registerOrderSelectPatientPopup == null) {
            registerOrderSelectPatientPopup = new RegisterOrderSelectPatientPopup(context, new RegisterOrderSelectPatientPopup.OnPatientSelectCallBack() {
                @Override
                public void onSelected(PatientResult item) {
                    tvDepartment.setText(item.getRealName());
                    departmentIsSelect = true;

                    // Only the patient id is replaced. The report still carries the current tenant
                    // and dates, or null where none has been chosen.
                    ofpatientId = item.getPatientId();
                    onSelectCallBack.onSelected(tenantId,ofpatientId, beginDate, endDate);
                }
            });
        }
        // Unlike the tenant popup, this dismiss listener is assigned on every open, replacing the
        // previous one with an equivalent listener.
        registerOrderSelectPatientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (departmentIsSelect){
                    tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    ivDepartment.setImageResource(R.drawable.consultation_blue_down_arrow);
                }else {
                    tvDepartment.setTextColor(context.getResources().getColor(R.color.color_333333));
                    ivDepartment.setImageResource(R.drawable.consultation_black_down_arrow);
                }
            }
        });
        registerOrderSelectPatientPopup.showAsDropDown(llDepartment);
    }

    /**
     * 日期选择框
     */
    public void showDatePopupWindow() {
        tvService.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivService.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (resthomeSelectDatePopup == null) {
            resthomeSelectDatePopup = new ResthomeSelectDatePopup(context, new ResthomeSelectDatePopup.OntenantSelectCallBack() {
                @Override
                public void onSelected(ResulthomePaymentOrderFilterDateListResult item) {
                    tvService.setText(item.getValue());
                    serviceIsSelect = true;

                    // Both bounds come from the same picked option and are replaced together, so
                    // the report never mixes one option's start with another's end.
                    beginDate = item.getBeginTime();
                    endDate = item.getEndTime();
                    onSelectCallBack.onSelected(tenantId,ofpatientId, beginDate, endDate);
                }
            } );
        }
        resthomeSelectDatePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (serviceIsSelect){
                    tvService.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    ivService.setImageResource(R.drawable.consultation_blue_down_arrow);
                }else {
                    tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
                    ivService.setImageResource(R.drawable.consultation_black_down_arrow);
                }
            }
        });
        resthomeSelectDatePopup.showAsDropDown(llService);
    }

    /**
     * Receives the whole filter state after each change, with null for any value not chosen yet.
     */
    public interface OnSelectCallBack {
        void onSelected(Integer tenantId,String ofpatientId, Long beginDate, Long endDate);
    }

}
