/*
 * Shows a filter popup for choosing a date range: either one of the three fixed chips ALL_DATE,
 * CURRENT_MONTH and CURRENT_YEAR, or a custom start and end day picked through
 * BottomSelectDatePopup. startDate, endDate, dateText and isCustom are the shared state. The
 * custom pickers write these fields directly, while a fixed chip writes them only when the adapter
 * binds the checked row. Picking a custom day rebuilds the chips with none checked, and picking a
 * chip clears the custom boxes, so only one mode is shown at a time. The confirm button validates
 * the choice, hands the label and millisecond range to OnSelectCallBack, then dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegisterOrderSelectDatePopup extends BasePopup {
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.al_startDate)
    AnsenLinearLayout alStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.al_endDate)
    AnsenLinearLayout alEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Labels of the fixed chips; convert switches on the Bean text, so each Bean text must equal
     * one of these constants exactly to yield a range.
     */
    public static final String ALL_DATE = "全部日期", CURRENT_MONTH = "本月", CURRENT_YEAR = "今年";

    private LinearLayout ll_rootView;
    /**
     * Range bounds in epoch milliseconds. In custom mode a 0 in either field is treated as not yet
     * picked, and ALL_DATE stores 0 for both.
     */
    private long startDate, endDate;
    /**
     * The two custom strings are the picked days formatted for display; dateText is the label of
     * the chip that was last bound while checked.
     */
    private String customStartDateText, customEndDateText, dateText;
    Context context;
    OnSelectCallBack onSelectCallBack;
    /**
     * Set true by either custom picker and false whenever a checked chip is bound; it decides
     * which branch the confirm button takes.
     */
    private boolean isCustom;

    /**
     * The bound views must already be set when super(context) returns, because initData
     * immediately calls resetFixedDate and resetCustomDate, which use rvDate and the date boxes.
     */
    public RegisterOrderSelectDatePopup(LinearLayout rootView, Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.ll_rootView = rootView;
        this.onSelectCallBack = onSelectCallBack;
        initData();
    }

    /**
     * Zeroes the range, rebuilds the chips unchecked and restores both picker boxes. It does not
     * touch dateText, which is why the reset branch assigns dateText itself afterwards.
     */
    private void initData() {
        startDate = 0;
        endDate = 0;
        resetFixedDate();
        resetCustomDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_register_order_select_date;
    }

    @OnClick({R.id.tv_reset, R.id.tv_ensure, R.id.al_startDate, R.id.al_endDate, R.id.ll})
    public void onViewClicked(View view) {
        // Any bound id without a case here falls through with no action.
        switch (view.getId()) {
            case R.id.tv_ensure:
                // Custom mode is checked in this order: start missing, end missing, end before
                // start. Only when all three checks pass is the range sent. Example: startDate
                // 1000 and endDate 500 fails the third check, so a toast is shown and the popup
                // stays open.
                if (isCustom) {
                    if (startDate == 0) {
                        ToastUtils.showShort("请选择起始日期");
                    } else if (endDate == 0) {
                        ToastUtils.showShort("请选择截止日期");
                    } else if (endDate < startDate) {
                        ToastUtils.showShort("起始日期不能晚于截止日期");
                    } else {
                        // The label is the two formatted days on separate lines.
                        onSelectCallBack.onSelected(customStartDateText + "\n" + customEndDateText, startDate, endDate);
                        dismiss();
                    }
                } else {
                    // Fixed mode sends whatever convert stored when it last bound a checked chip,
                    // with no further check, so a 0 to 0 range is passed on unchanged.
                    onSelectCallBack.onSelected(dateText, startDate, endDate);
                    dismiss();
                }

                break;
            case R.id.tv_reset:
                // Rebuilding leaves every chip unchecked; the label is set to ALL_DATE here so
                // that a later confirm reports it along with the zeroed range.
                initData();
                dateText = ALL_DATE;
                break;
            case R.id.al_startDate:
                new BottomSelectDatePopup(context, new BottomSelectDatePopup.OnSelectCallBack() {
                    @Override
                    public void onSelected(Date date) {
                        // Marks custom mode first so the next confirm validates the picked days
                        // instead of the chip values.
                        isCustom = true;
                        // Start of the selected day
                        date.setHours(0);
                        date.setMinutes(0);
                        date.setSeconds(0);
                        // Example: a pick at 15:42:10 becomes 00:00:00 of the same day before
                        // conversion. The Date passed in is changed in place.
                        startDate = TimeUtils.date2Millis(date);
                        customStartDateText = TimeUtils.date2String(date, "yyyy年MM月dd日");
                        tvStartDate.setText(customStartDateText);
                        // Fill, stroke and width are set first and resetBackground is called last,
                        // the same order used in resetCustomDate and convert.
                        alStartDate.setSolidColor(context.getResources().getColor(R.color.EFFAF1));
                        alStartDate.setStrokeColor(context.getResources().getColor(R.color.themeColor));
                        alStartDate.setStrokeWidth(2F);
                        alStartDate.resetBackground();
                        // A new unchecked chip list means no fixed choice stays highlighted, and
                        // binding it writes none of the range fields, so the custom value stands.
                        resetFixedDate();
                    }
                }).showAtLocation(ll_rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.al_endDate:
                new BottomSelectDatePopup(context, new BottomSelectDatePopup.OnSelectCallBack() {
                    @Override
                    public void onSelected(Date date) {
                        isCustom = true;
                        // The end day is stored with the time of the Date as returned, without the
                        // midnight truncation applied to the start.
                        endDate = TimeUtils.date2Millis(date);
                        customEndDateText = TimeUtils.date2String(date, "yyyy年MM月dd日");
                        tvEndDate.setText(customEndDateText);
                        alEndDate.setSolidColor(context.getResources().getColor(R.color.EFFAF1));
                        alEndDate.setStrokeColor(context.getResources().getColor(R.color.themeColor));
                        alEndDate.setStrokeWidth(2F);
                        alEndDate.resetBackground();
                        resetFixedDate();
                    }
                }).showAtLocation(ll_rootView, Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    /**
     * Installs a new adapter holding three unchecked Beans in ALL_DATE, CURRENT_MONTH,
     * CURRENT_YEAR order, laid out horizontally. Because none is checked, binding these rows
     * leaves isCustom, dateText and the range untouched.
     */
    public void resetFixedDate() {
        rvDate.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        List<Bean> dates = new ArrayList<>();
        Bean bean = new Bean(ALL_DATE);
        dates.add(bean);
        bean = new Bean(CURRENT_MONTH);
        dates.add(bean);
        bean = new Bean(CURRENT_YEAR);
        dates.add(bean);
        rvDate.setAdapter(new Adapter(dates));
    }

    /**
     * Drops the formatted labels and restores the placeholder text and unselected colours of both
     * boxes. startDate and endDate are left alone here; a chip selection overwrites them when its
     * checked row is bound.
     */
    public void resetCustomDate() {
        customStartDateText = null;
        customEndDateText = null;
        tvStartDate.setText("起始日期");
        alStartDate.setSolidColor(context.getResources().getColor(R.color.background));
        alStartDate.setStrokeColor(context.getResources().getColor(com.chinaums.pppay.R.color.white));
        alStartDate.resetBackground();
        tvEndDate.setText("截止日期");
        alEndDate.setSolidColor(context.getResources().getColor(R.color.background));
        alEndDate.setStrokeColor(context.getResources().getColor(com.chinaums.pppay.R.color.white));
        alEndDate.resetBackground();
    }

    /**
     * Chip model. text is matched against the label constants, and check marks the selected chip;
     * the adapter's click handler keeps at most one Bean checked.
     */
    static class Bean {
        public Bean(String text) {
            this.text = text;
        }

        String text;
        boolean check;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Binding a checked row has side effects: it writes isCustom, dateText, startDate and endDate,
     * so the fixed range is only computed when the RecyclerView binds that row.
     */
    class Adapter extends BaseQuickAdapter<Bean, BaseViewHolder> {
        public Adapter(List<Bean> data) {
            super(R.layout.item_register_order_select_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            helper.setText(R.id.tv_date, item.getText());
            AnsenLinearLayout view = helper.getView(R.id.al_date);
            // A tap clears every check, sets this one and calls notifyDataSetChanged. The rebind
            // that follows is what stores the chosen range. The custom boxes are then cleared.
            helper.setOnClickListener(R.id.al_date, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Bean bean : getData()) {
                        bean.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    resetCustomDate();
                }
            });
            view.setStrokeWidth(2F);
            if (item.isCheck()) {
                isCustom = false;
                dateText = item.getText();
                // Example: CURRENT_MONTH sets the start from DateUtil.getFirstDayOfMonth and the
                // end to the current time, and ALL_DATE sets both to 0. Any other text leaves the
                // previous range in place.
                switch (dateText) {
                    case ALL_DATE:
                        startDate = 0;
                        endDate = 0;
                        break;
                    case CURRENT_MONTH:
                        startDate = DateUtil.getFirstDayOfMonth();
                        endDate = TimeUtils.getNowMills();
                        break;
                    case CURRENT_YEAR:
                        startDate = DateUtil.getCurrentYearStartTime();
                        endDate = TimeUtils.getNowMills();
                        break;
                }

                view.setSolidColor(context.getResources().getColor(R.color.EFFAF1));
                view.setStrokeColor(context.getResources().getColor(R.color.themeColor));
            } else {
                view.setSolidColor(context.getResources().getColor(R.color.background));
                view.setStrokeColor(context.getResources().getColor(com.chinaums.pppay.R.color.white));
            }
            view.resetBackground();
        }
    }

    /**
     * dataText is the display label; startDate and endDate are epoch milliseconds, both 0 for
     * ALL_DATE.
     */
    public interface OnSelectCallBack {
        void onSelected(String dataText, long startDate, long endDate);
    }
}
