/*
 * Shows a row of four sort controls (comprehensive, distance, price, filter) and reports the
 * chosen sort code to an OnFilterCallback. Taps arrive in onViewClicked. If an AppBarLayout has
 * been supplied and marked expanded, the tap waits until that bar reports collapsed; otherwise it
 * runs at once through click. click restyles the labels so only the chosen one is bold, stores
 * sortType and notifies the callback. The filter control instead opens ExamFilterConditionsDialog,
 * whose result highlights the filter label and goes to the same callback. The price control
 * alternates between two codes on successive taps.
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
import com.melvetor.medical.widget.dialog.ExamFilterConditionsDialog;
import com.google.android.material.appbar.AppBarLayout;

public class ExamComboFilterConditionLayout extends FrameLayout {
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
    private ExamFilterConditionsDialog examFilterConditionsDialog;
    private boolean isPriceAscending = false;//是否价格升序展示
    private Integer sortType;//综合排序为1，离我最近为2，价格排序为3或4
    private AppBarLayout appBarLayout;
    private boolean appBarLayoutIsExpanded;
    /**
     * Listener waiting for the collapse that will run a deferred tap; no more than one is
     * registered at a time.
     */
    private AppBarStateChangeListener pendingCollapseListener;

    public ExamComboFilterConditionLayout(Context context) {
        this(context, null);
    }

    public ExamComboFilterConditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamComboFilterConditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_exam_combo_filter_condition, this, true));
        // Puts every label in its normal style and shows the default price indicator before any
        // tap.
        resetTextStatus();
        // The dialog's sort code is forwarded as it is and is not stored in sortType.
        examFilterConditionsDialog = new ExamFilterConditionsDialog(context, new ExamFilterConditionsDialog.OnFilterCallback() {
            @Override
            public void onSelect(Integer sortType) {
                resetTextStatus();
                setSelectTextStatus(tvFilter);
                onFilterCallback.onSelect(sortType);
            }
        });

    }

    public void setOnFilterCallback(OnFilterCallback onFilterCallback) {
        this.onFilterCallback = onFilterCallback;
    }

    /**
     * Only onViewClicked reads appBarLayoutIsExpanded, and this class never updates it, so the
     * caller must call this again whenever the app bar's state changes.
     */
    public void setAppBarLayoutState(AppBarLayout appBarLayout, boolean appBarLayoutIsExpanded) {
        this.appBarLayout = appBarLayout;
        this.appBarLayoutIsExpanded = appBarLayoutIsExpanded;
    }

    /**
     * Goes through onViewClicked like a real tap, so it also waits for the app bar to collapse
     * when the bar is marked expanded.
     */
    public void selectTabOne() {
        llComprehensive.performClick();
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_distance, R.id.ll_price, R.id.ll_filter})
    public void onViewClicked(View view) {
        if (appBarLayout != null) {
            if (appBarLayoutIsExpanded) {
                //是展开的，收缩后的结果才执行点击
                if (pendingCollapseListener != null) {
                    // A newer tap replaces an older one that is still waiting, so only the last
                    // tapped view runs after the collapse.
                    appBarLayout.removeOnOffsetChangedListener(pendingCollapseListener);
                }
                pendingCollapseListener = new AppBarStateChangeListener() {
                    public void onStateChanged(AppBarLayout layout, State state) {
                        if (state == State.EXPANDED) {
                            //展开状态
                        } else if (state == State.COLLAPSED) {
                            //折叠状态
                            click(view);
                            ExamComboFilterConditionLayout.this.appBarLayout.removeOnOffsetChangedListener(this);
                            // The field is cleared only if no newer tap has replaced this listener
                            // in the meantime, so a newer pending listener is not lost.
                            if (pendingCollapseListener == this) {
                                pendingCollapseListener = null;
                            }
                        }
                    }
                };
                appBarLayout.addOnOffsetChangedListener(pendingCollapseListener);
                // Starts the collapse; its COLLAPSED state runs the deferred tap.
                appBarLayout.setExpanded(false);
            } else {
                click(view);
            }
        } else {
            click(view);
        }
    }

    public void click(View view) {
        // Without a callback the tap is dropped entirely, and the filter dialog does not open
        // either.
        if (onFilterCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                resetTextStatus();
                setSelectTextStatus(tvComprehensive);
                sortType = 1;
                onFilterCallback.onSelect(sortType);
                break;
            case R.id.ll_distance:
                resetTextStatus();
                setSelectTextStatus(tvDistance);
                sortType = 2;
                onFilterCallback.onSelect(sortType);
                break;
            case R.id.ll_price:
                resetTextStatus();
                setSelectTextStatus(tvPrice);
                llPriceDefault.setVisibility(GONE);
                ivPrice.setVisibility(VISIBLE);
                // The direction alternates on each price tap and is not reset by the other
                // controls. A first price tap gives 4 with the up arrow and the next gives 3 with
                // the down arrow. The sequence price, comprehensive, price also ends at 3.
                if (!isPriceAscending) {
                    ivPrice.setImageResource(R.drawable.exam_filter_up_arrow);
                    sortType = 4;
                } else {
                    ivPrice.setImageResource(R.drawable.exam_filter_down_arrow);
                    sortType = 3;
                }
                isPriceAscending = !isPriceAscending;
                onFilterCallback.onSelect(sortType);
                break;
            case R.id.ll_filter:
                examFilterConditionsDialog.show();
                break;
        }
    }

    /**
     * Hides the price arrow and shows the default indicator, so the price case must show the arrow
     * again after calling this.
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
         * @param sortType 综合排序为1，离我最近为2，价格排序为3或4
         */
        void onSelect(Integer sortType);
    }
}
