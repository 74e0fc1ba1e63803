/*
 * Inflates a sort-and-filter bar for exam organisations. It keeps two kinds of state: the sort
 * picked by tapping a sort tab (4 for overall, 3 for distance), and the latest merchant type,
 * advance booking and combo type picked in a filter dialog. Each sort tap or filter pick reports
 * all four values together through one callback, so the latest choice of the other kind goes along
 * with it. Taps are ignored until setOnFilterCallback has been called, so the filter dialog cannot
 * open before then.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.ExamFilterConditionsDialog1;

/**
 * 体检机构的排序筛选栏：综合排序、离我最近和筛选。每次选择都把排序方式和筛选弹窗里的
 * 商家类型、提前预约、套餐分类一起回调
 */
public class ExamOrgFilterConditionLayout extends FrameLayout {
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * Null until setOnFilterCallback is called.
     */
    private OnFilterCallback onFilterCallback;
    /**
     * Created once in the constructor; the same instance opens each time the filter tab is tapped.
     */
    private ExamFilterConditionsDialog1 examFilterConditionsDialog1;
    /**
     * Null until a sort tab is tapped, so a filter pick made first reports a null sort.
     */
    private Integer sortBy;//排序方式
    /**
     * 筛选弹窗最近一次的选择，之后点排序时一起回调
     */
    private Integer merchantType;
    /**
     * Like merchantType, null until the filter dialog first reports a pick.
     */
    private Integer merchantAppointment;
    private Integer comboType;

    public ExamOrgFilterConditionLayout(Context context) {
        this(context, null);
    }

    public ExamOrgFilterConditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamOrgFilterConditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding has to come before resetTextStatus, which styles the bound text views.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_exam_org_filter_condition, this, true));
        resetTextStatus();
        // 机构筛选不含体检人群和适用性别（弹窗类型 2）
        examFilterConditionsDialog1 = new ExamFilterConditionsDialog1(context, 2, new ExamFilterConditionsDialog1.OnFilterCallback() {
            @Override
            public void onSelect(Integer merchantType, Integer suitCrowd, Integer merchantAppointment, Integer comboType, Integer suitGender) {
                // suitCrowd and suitGender arrive here but are neither stored nor passed on.
                ExamOrgFilterConditionLayout.this.merchantType = merchantType;
                ExamOrgFilterConditionLayout.this.merchantAppointment = merchantAppointment;
                ExamOrgFilterConditionLayout.this.comboType = comboType;
                // The current sortBy is sent with the new filter values. The dialog can only have
                // been opened from onViewClicked, which requires a callback.
                onFilterCallback.onSelect(sortBy, ExamOrgFilterConditionLayout.this.merchantType, ExamOrgFilterConditionLayout.this.merchantAppointment, ExamOrgFilterConditionLayout.this.comboType);
            }
        });
    }

    public void setOnFilterCallback(OnFilterCallback onFilterCallback) {
        this.onFilterCallback = onFilterCallback;
    }

    /**
     * 选中综合排序，没有设置回调时不起作用
     */
    public void selectTabOne() {
        // Runs the container's click listener, so the restyle, sort change and callback are the
        // same as for a real tap.
        llComprehensive.performClick();
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_distance, R.id.ll_filter})
    public void onViewClicked(View view) {
        if (onFilterCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                // All three labels, the filter label included, go back to normal before the tapped
                // one is bolded, so only one sort tab looks selected.
                resetTextStatus();
                setSelectTextStatus(tvComprehensive);
                sortBy = 4;
                onFilterCallback.onSelect(sortBy, merchantType, merchantAppointment, comboType);
                break;
            case R.id.ll_distance:
                resetTextStatus();
                setSelectTextStatus(tvDistance);
                sortBy = 3;
                onFilterCallback.onSelect(sortBy, merchantType, merchantAppointment, comboType);
                break;
            case R.id.ll_filter:
                // Opening the dialog changes neither the tab styles nor sortBy; the callback fires
                // only when the dialog reports a pick.
                examFilterConditionsDialog1.show();
                break;
        }
    }

    /**
     * Normal state for all three labels: grey text at regular weight.
     */
    void resetTextStatus() {
        setNormalTextStatus(tvComprehensive);
        setNormalTextStatus(tvDistance);
        setNormalTextStatus(tvFilter);
    }

    void setNormalTextStatus(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Selected state: darker text in bold.
     */
    void setSelectTextStatus(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 机构排序筛选回调
     */
    public interface OnFilterCallback {
        /**
         * @param sortBy              排序方式: 3-距离 4-综合排序
         * @param merchantType        商家类型
         * @param merchantAppointment 提前预约
         * @param comboType           套餐分类
         */
        void onSelect(Integer sortBy, Integer merchantType, Integer merchantAppointment, Integer comboType);
    }
}
