/*
 * A filter bar with three tabs. Two tabs pick a sort order: comprehensive is 0 and nearest
 * distance is 1. The third opens a popup for housing condition and nursing model. The layout holds
 * the current sort type and both filter values. Every change sends all three to OnSelectCallBack,
 * so the receiver always gets the full query. setOnSelectCallBack must be called before any tap,
 * because the callback is invoked without a null check.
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

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.ConfinementConditionPopupWindow;

public class ConfinementSelectConditionLayout extends FrameLayout {
    private Context context;
    private ConfinementConditionPopupWindow confinementConditionPopupWindow;
    /**
     * Only 0 and 1 are ever assigned. The comprehensive tab resets it to 0, and so does reset.
     */
    private Integer sortingType = 0;//默认排序0综合排序,1距离最近
    private String housingCondition;
    private String nursingModel;
    /**
     * Set once the popup reports a selection, and cleared only by reset. It decides the filter
     * tab's highlight when the popup closes.
     */
    private boolean conditionIsSelect;
    private OnSelectCallBack onSelectCallBack;

    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;

    public ConfinementSelectConditionLayout(Context context) {
        this(context, null);
    }

    public ConfinementSelectConditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfinementSelectConditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // attachToRoot makes the inflated views children of this FrameLayout. The returned view is
        // this layout, which the binding then searches.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confinement_select_condition, this, true);
        ButterKnife.bind(this, view);
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    /**
     * Restores the defaults and labels without calling onSelectCallBack, so the caller must reload
     * by itself. The popup instance is kept and is not told of the reset.
     */
    public void reset() {
        conditionIsSelect = false;
        sortingType = 0;
        housingCondition = null;
        nursingModel = null;
        tvComprehensive.setText("综合排序");
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvService.setText("筛选");
        tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivService.setImageResource(R.drawable.consultation_black_down_arrow);
        tvDistance.setText("距离最近");
        tvDistance.setTextColor(context.getResources().getColor(R.color.color_333333));
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_service, R.id.ll_distance})
    public void onViewClicked(View view) {
        click(view);
    }

    /**
     * Public so a caller can trigger a tab in code by passing one of the three containers. Any
     * other view id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                // Only one sort tab is highlighted at a time. setNormal leaves the filter tab's
                // colour alone.
                setNormal();
                tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_F08A8A));
                sortingType = 0;
                // Sends the current filter values with the new sort. For example, a tap on
                // distance after a filter choice sends 1 with the stored housing condition and
                // nursing model.
                onSelectCallBack.onSelected(sortingType, housingCondition, nursingModel);
                break;
            case R.id.ll_service:
                showConditionPopupWindow();
                break;
            case R.id.ll_distance:
                setNormal();
                tvDistance.setTextColor(context.getResources().getColor(R.color.color_F08A8A));
                sortingType = 1;
                onSelectCallBack.onSelected(sortingType, housingCondition, nursingModel);
                break;
        }
    }

    private void setNormal() {
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvDistance.setTextColor(context.getResources().getColor(R.color.color_333333));
    }

    public void showConditionPopupWindow() {
        // The filter tab is shown as normal while the popup is open. onDismiss then recolors it
        // according to conditionIsSelect.
        tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivService.setImageResource(R.drawable.confinement_filter_normal);
        // Created on the first tap and reused on later ones.
        if (confinementConditionPopupWindow == null){
            confinementConditionPopupWindow = new ConfinementConditionPopupWindow(context, new ConfinementConditionPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(String housingCondition, String nursingModel) {
                    ConfinementSelectConditionLayout.this.housingCondition = housingCondition;
                    ConfinementSelectConditionLayout.this.nursingModel = nursingModel;
                    // Reports the sortingType unchanged, alongside the new filter values.
                    onSelectCallBack.onSelected(sortingType, ConfinementSelectConditionLayout.this.housingCondition, ConfinementSelectConditionLayout.this.nursingModel);
                    conditionIsSelect = true;
                }
            });
        }
        // Re-registered on every opening. It reads conditionIsSelect at the moment of dismissal.
        confinementConditionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (conditionIsSelect){
                    tvService.setTextColor(context.getResources().getColor(R.color.color_F08A8A));
                    ivService.setImageResource(R.drawable.confinement_filter_select);
                }else {
                    tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
                    ivService.setImageResource(R.drawable.confinement_filter_normal);
                }
            }
        });
        // Anchors the popup just below the filter tab.
        confinementConditionPopupWindow.showAsDropDown(llService);
    }

    public interface OnSelectCallBack {
        /**
         * sortingType is 0 or 1. Both strings are null until the popup reports a selection.
         */
        void onSelected(Integer sortingType, String housingCondition, String nursingModel);//默认排序0综合排序,1距离最近； 住房情况； 护理模式
    }
}
