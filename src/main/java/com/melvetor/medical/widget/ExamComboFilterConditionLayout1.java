/*
 * Shows four sort controls and combines the chosen sort with five filter values from
 * ExamFilterConditionsDialog1, reporting all seven to an OnFilterCallback. click sets the sort
 * pair sortBy and sortOrder, and the filter values are cached when the dialog returns. Each report
 * therefore carries the latest of both, and any value not yet chosen is sent as null. Taps pass
 * through onViewClicked, which waits for a supplied AppBarLayout to collapse when it is marked
 * expanded and otherwise runs click at once. Label styling keeps only the chosen sort control
 * bold, and the price control alternates between ascending and descending.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.ExamFilterConditionsDialog1;
import com.google.android.material.appbar.AppBarLayout;

public class ExamComboFilterConditionLayout1 extends FrameLayout {
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_price_default)
    LinearLayout llPriceDefault;
    private Context context;
    private OnFilterCallback onFilterCallback;
    private ExamFilterConditionsDialog1 examFilterConditionsDialog1;
    private boolean isPriceAscending = false;//是否价格升序展示
    private Integer sortBy;//排序方式
    private Integer sortOrder;//排序规则
    private AppBarLayout appBarLayout;
    private boolean appBarLayoutIsExpanded;
    /**
     * Filter values last returned by the dialog. They are null until the dialog first reports, and
     * every later sort tap reuses them unchanged.
     */
    private Integer merchantType;
    private Integer suitCrowd;
    private Integer merchantAppointment;
    private Integer comboType;
    private Integer suitGender;

    public ExamComboFilterConditionLayout1(Context context) {
        this(context, null);
    }

    public ExamComboFilterConditionLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamComboFilterConditionLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_exam_combo_filter_condition1, this, true));
        resetTextStatus();
        // On a dialog result the five values are cached and reported together with the current
        // sort pair, which is still null if no sort control has run yet. Unlike the sort controls,
        // this path leaves the label styling unchanged.
        examFilterConditionsDialog1 = new ExamFilterConditionsDialog1(context, 1, new ExamFilterConditionsDialog1.OnFilterCallback() {
            @Override
            public void onSelect(Integer merchantType, Integer suitCrowd, Integer merchantAppointment, Integer comboType, Integer suitGender) {
                ExamComboFilterConditionLayout1.this.merchantType = merchantType;
                ExamComboFilterConditionLayout1.this.suitCrowd = suitCrowd;
                ExamComboFilterConditionLayout1.this.merchantAppointment = merchantAppointment;
                ExamComboFilterConditionLayout1.this.comboType = comboType;
                ExamComboFilterConditionLayout1.this.suitGender = suitGender;
                onFilterCallback.onSelect(sortBy, sortOrder, ExamComboFilterConditionLayout1.this.merchantType, ExamComboFilterConditionLayout1.this.suitCrowd, ExamComboFilterConditionLayout1.this.merchantAppointment, ExamComboFilterConditionLayout1.this.comboType, ExamComboFilterConditionLayout1.this.suitGender);
            }
        });
    }

    public void setOnFilterCallback(OnFilterCallback onFilterCallback) {
        this.onFilterCallback = onFilterCallback;
    }

    /**
     * This class only reads the expanded flag and never updates it, so the caller must keep it
     * current.
     */
    public void setAppBarLayoutState(AppBarLayout appBarLayout, boolean appBarLayoutIsExpanded) {
        this.appBarLayout = appBarLayout;
        this.appBarLayoutIsExpanded = appBarLayoutIsExpanded;
    }

    /**
     * Goes through onViewClicked like a real tap, so it also waits for the collapse when the app
     * bar is marked expanded.
     */
    public void selectTabOne() {
        llComprehensive.performClick();
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_distance, R.id.ll_price, R.id.ll_filter})
    public void onViewClicked(View view) {
        if (appBarLayout != null) {
            if (appBarLayoutIsExpanded) {
                //是展开的，收缩后的结果才执行点击
                appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    // Runs the tap only on COLLAPSED; EXPANDED or any other state leaves the
                    // listener waiting.
                    public void onStateChanged(AppBarLayout layout, State state) {
                        if (state == State.EXPANDED) {
                            //展开状态
                        } else if (state == State.COLLAPSED) {
                            //折叠状态
                            click(view);
                            // Removes itself so the tap runs once and not on every later collapse.
                            ExamComboFilterConditionLayout1.this.appBarLayout.removeOnOffsetChangedListener(this);
                        }
                    }
                });
                // Starts the collapse that the listener is waiting for.
                appBarLayout.setExpanded(false);
            } else {
                click(view);
            }
        } else {
            click(view);
        }
    }

    public void click(View view) {
        // Without a callback the tap is dropped, and the filter dialog does not open either.
        if (onFilterCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                resetTextStatus();
                setSelectTextStatus(tvComprehensive);
                sortBy = 4;
                // Comprehensive sort sends no order, so sortOrder is reset to null instead of
                // keeping the value from an earlier distance or price tap.
                sortOrder = null;
                onFilterCallback.onSelect(sortBy, sortOrder, merchantType, suitCrowd, merchantAppointment, comboType, suitGender);
                break;
            case R.id.ll_distance:
                resetTextStatus();
                setSelectTextStatus(tvDistance);
                sortBy = 3;
                sortOrder = 1;
                onFilterCallback.onSelect(sortBy, sortOrder, merchantType, suitCrowd, merchantAppointment, comboType, suitGender);
                break;
            case R.id.ll_price:
                resetTextStatus();
                setSelectTextStatus(tvPrice);
                llPriceDefault.setVisibility(GONE);
                ivPrice.setVisibility(VISIBLE);
                // A first price tap sends sortBy 2 and sortOrder 1 with the up arrow; the next
                // sends 2 and 2 with the down arrow. The flag survives taps on other controls, so
                // the sequence price, distance, price ends at 2 and 2.
                if (!isPriceAscending) {
                    ivPrice.setImageResource(R.drawable.exam_filter_up_arrow);
                    sortBy = 2;
                    sortOrder = 1;
                } else {
                    ivPrice.setImageResource(R.drawable.exam_filter_down_arrow);
                    sortBy = 2;
                    sortOrder = 2;
                }
                isPriceAscending = !isPriceAscending;
                onFilterCallback.onSelect(sortBy, sortOrder, merchantType, suitCrowd, merchantAppointment, comboType, suitGender);
                break;
            case R.id.ll_filter:
                // Opening the dialog leaves the sort pair and label styling untouched; results
                // come back through the callback set in init.
                examFilterConditionsDialog1.show();
                break;
        }
    }

    /**
     * Restores the normal label style and the default price indicator; the price case shows the
     * arrow again after calling this.
     */
    void resetTextStatus() {
        setNormalTextStatus(tvComprehensive);
        setNormalTextStatus(tvDistance);
        setNormalTextStatus(tvPrice);
        setNormalTextStatus(tvFilter);
        llPriceDefault.setVisibility(VISIBLE);
        ivPrice.setVisibility(GONE);
    }

    void setNormalTextStatus(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    void setSelectTextStatus(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 商家排序回调
     */
    public interface OnFilterCallback {
        /**
         * 选择条件
         *
         * @param sortBy 排序方式: 2-价格 3-距离 4-综合排序
         * @param sortOrder 排序规则: 1-升序 2-降序
         * @param merchantType 商家类型
         * @param suitCrowd 体检人群
         * @param merchantAppointment 提前预约
         * @param comboType 套餐分类
         * @param suitGender 适用性别
         */
        void onSelect(Integer sortBy, Integer sortOrder, Integer merchantType, Integer suitCrowd, Integer merchantAppointment, Integer comboType, Integer suitGender);
    }
}
