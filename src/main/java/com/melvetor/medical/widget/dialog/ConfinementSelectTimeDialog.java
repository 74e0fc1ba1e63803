/*
 * Lets the user pick a check-in day for the combo given by comboId in a dialog pinned to the
 * bottom of the screen. Construction runs init, which sizes the window and requests a list of
 * months; when it arrives, the months appear in a horizontal list and the first one is selected
 * automatically. Each month selection runs getDayList, which builds a five-column grid of days
 * with their remaining room counts and sets up the confirm button. Tapping a day that still has
 * rooms stores it in the dayListResult field. Confirm reads that field and hands it to the
 * OnSelectCallBack after dismissing the dialog.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.bean.confinement.DayListResult;
import com.melvetor.medical.bean.confinement.MonthListResult;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfinementSelectTimeDialog extends Dialog {
    @BindView(R.id.bt_confirm)
     CommonCornerButton bt_confirm;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_day)
    RecyclerView rvDay;
    @BindView(R.id.ll_has_data)
    LinearLayout llHasData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Sent as the first argument of both the month request and the day request.
     */
    private String comboId;
    /**
     * Used only as the constructor argument of each JsonCallback the dialog creates.
     */
    private String tag;
    /**
     * The day currently chosen in the grid, or null when nothing is chosen or the last tapped day
     * had no rooms left; the confirm button reads it.
     */
    private DayListResult dayListResult;
    /**
     * Receives the chosen day once confirm has passed both of its checks.
     */
    public interface OnSelectCallBack {
        void onSelect(DayListResult dayListResult);
    }
    private OnSelectCallBack onSelectCallBack;
    /**
     * The fields must be assigned before init, because init starts the month request with comboId
     * and tag at once. The callback must not be null, since confirm calls it directly.
     */
    public ConfinementSelectTimeDialog(@NonNull Context context, String tag, String comboId,OnSelectCallBack onSelectCallBack) {
        super(context, R.style.commonDialog);
        this.comboId=comboId;
        this.tag=tag;
        this.onSelectCallBack=onSelectCallBack;
        init(context);
    }

    public void init(Context context) {
        setContentView(R.layout.dialog_confinement_select_time);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // ButterKnife looks the views up in the dialog window's content, so the layout has to be
        // set first or the required-view lookups would fail.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        ScreenUtils.getScreenHeight();
        // Full width with a fixed height of 380dp, converted to pixels for the current screen
        // density, anchored to the bottom with a slide-in and slide-out animation style.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = SizeUtils.dp2px(380);
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        // Nothing is drawn in the month list until this success handler runs, because the list,
        // its adapter and its click handling are all set up inside it.
        TpsApi.getMonthList(comboId,new JsonCallback<BaseResult<List<MonthListResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<MonthListResult>> result) {
                 List<MonthListResult> monthListResults =result.getData();
                rvMonth.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                MonthAdapter monthAdapter = new MonthAdapter(monthListResults);
                rvMonth.setAdapter(monthAdapter);
                // notifyDataSetChanged is needed because the check flag lives on the data items,
                // and MonthAdapter.convert reads that flag to show the indicator. Selecting a
                // month also sets the year label and reloads the day grid for that month.
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<MonthListResult> monthListResults = monthAdapter.getData();
                        for (MonthListResult monthListResult : monthListResults) {
                            monthListResult.setCheck(false);
                        }
                        MonthListResult monthListResult=monthListResults.get(position);
                        monthListResult.setCheck(true);
                        monthAdapter.notifyDataSetChanged();
                        tvYear.setText(monthListResult.getYear());
                        getDayList(monthListResult,context);
                    }
                });
                // An empty list hides the content area and shows the no-data text instead.
                // Otherwise the first month is preselected without a tap. For example, with months
                // [A, B], A gets the indicator, its year is shown and getDayList(A) runs.
                if (monthListResults.size()>0){
                    llHasData.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    MonthListResult monthListResult=monthListResults.get(0);
                    monthListResult.setCheck(true);
                    tvYear.setText(monthListResult.getYear());
                    getDayList(monthListResult,context);
                }else {
                    llHasData.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Requests the days for the month's time value. On success it replaces the grid's layout
     * manager and adapter, so every month switch produces a new adapter. The confirm listener is
     * attached here rather than in init, so confirm has no listener from this class until the
     * first day list arrives.
     */
    private void getDayList(MonthListResult monthListResult, Context context){
        TpsApi.getDayList(comboId,monthListResult.getTime(),new JsonCallback<BaseResult<List<DayListResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<DayListResult>> result) {
                List<DayListResult> dayListResults= result.getData();

                rvDay.setLayoutManager(new GridLayoutManager(context,5));
                DayAdapter dayAdapter = new DayAdapter(dayListResults);
                rvDay.setAdapter(dayAdapter);
                // Every tap first clears all check flags. A day with a room count above zero
                // becomes the stored selection and is checked. A full day, with zero or fewer
                // rooms, sets the selection back to null, so nothing stays checked. For example,
                // tapping a day with 3 rooms stores it, and then tapping a full day clears it
                // again.
                dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<DayListResult> dayListResults= dayAdapter.getData();
                        for (DayListResult dayListResult : dayListResults) {
                            dayListResult.setCheck(false);
                        }
                        if (dayListResults.get(position).getRoomNumber()>0){
                            dayListResult = dayListResults.get(position);
                            dayListResults.get(position).setCheck(true);
                            dayAdapter.notifyDataSetChanged();
                        }
                        else {
                            dayListResult =null;
                            dayListResults.get(position).setCheck(false);
                            dayAdapter.notifyDataSetChanged();
                        }

                    }
                });
                // The checks run in order. With no selection, a toast is shown and the dialog
                // stays open. With a selection whose room count is not positive, a different toast
                // is shown. Otherwise the dialog is dismissed and the callback then receives the
                // stored day.
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dayListResult==null){
                            ToastUtils.showShort("请选择选择预约入住时间");
                            return;
                        }
                        if (dayListResult.getRoomNumber()<=0){
                            ToastUtils.showShort("当前日期已约满");
                            return;
                        }
                        dismiss();
                        onSelectCallBack.onSelect(dayListResult);
                    }
                });
            }
        });
    }
    /**
     * Each row shows the month text, and the indicator view is shown or hidden according to the
     * item's check flag.
     */
    class MonthAdapter extends BaseQuickAdapter<MonthListResult, BaseViewHolder> {
        public MonthAdapter(@Nullable List<MonthListResult> data) {
            super(R.layout.item_confinement_month, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthListResult item) {
             helper.setText(R.id.tv_month,item.getMonth());
             helper.setVisible(R.id.v_indicator,item.isCheck());
        }
    }
    /**
     * Each cell shows the day as MM-dd, taken from its millisecond date, together with a badge for
     * the room count. The cell background reflects the item's check flag.
     */
    class DayAdapter extends BaseQuickAdapter<DayListResult, BaseViewHolder> {
        public DayAdapter(@Nullable List<DayListResult> data) {
            super(R.layout.item_confinement_day, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayListResult item) {
            AnsenLinearLayout rootView = helper.getView(io.rong.imkit.R.id.rootView);
            AnsenLinearLayout alRoomNumber = helper.getView(R.id.al_roomNumber);
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getDate(), "MM-dd"));
            int roomNumber=item.getRoomNumber();
            // A positive count shows the number of rooms left in reddish text on a translucent
            // reddish badge. Zero or a negative count shows the full label in white on grey.
            if (roomNumber>0){
                helper.setText(R.id.tv_roomNumber, "剩"+roomNumber+"间");
                helper.setTextColor(R.id.tv_roomNumber, Color.parseColor("#F08A8A"));
                alRoomNumber.setSolidColor(Color.parseColor("#66F08A8A"));
            }else {
                helper.setText(R.id.tv_roomNumber, "已约满");
                helper.setTextColor(R.id.tv_roomNumber, Color.parseColor("#ffffff"));
                alRoomNumber.setSolidColor(Color.parseColor("#D1D1D1"));
            }
            alRoomNumber.resetBackground();
            // A checked cell uses the same translucent tint as the available-room badge; the
            // leading 66 in the colour string is the alpha byte of the ARGB value.
            if (item.isCheck()){
                rootView.setSolidColor(Color.parseColor("#66F08A8A"));
            }else {

                rootView.setSolidColor(Color.parseColor("#ffffff"));

            }
            rootView.resetBackground();
        }

    }

}
