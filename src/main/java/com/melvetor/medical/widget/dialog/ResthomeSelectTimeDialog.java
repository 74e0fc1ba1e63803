/*
 * Bottom sheet for choosing payment months from a list of millisecond timestamps shown in a
 * four-column grid. The first month starts selected, and the selection always stays a run of
 * months starting at the first: checking one fills in every earlier month, and unchecking one
 * clears it and all later months. On confirm, the timestamps of the checked months are collected
 * in list order and passed to the callback, but only when at least one month is checked. Inflation
 * and binding run from the constructor, so the sheet is ready before show.
 */
package com.melvetor.medical.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ResthomeSelectTimeDialog extends BottomSheetDialog {
    @BindView(R.id.rv_audio_scheduling)
    RecyclerView rvScheduling;
    @BindView(R.id.bt_confirm)
    CommonCornerButton bt_confirm;
    /**
     * Month timestamps in milliseconds, in the order they are displayed; null or empty gives an
     * empty grid.
     */
    private List<Long> list;
    private OnSelectCallBack onSelectCallBack;

    public ResthomeSelectTimeDialog(@NonNull Context context, List<Long> list, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.list = list;
        this.onSelectCallBack = onSelectCallBack;
        // Setup runs here instead of in onCreate, so the content view and bindings exist as soon
        // as the dialog is constructed.
        init(context);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_resthome_select_time, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Wraps each timestamp with a check flag, and only index 0 starts checked.
        List<DateBean> dateBeen = new ArrayList<>();
        if (list != null && list.size() > 0) {
           for (int i = 0; i < list.size(); i++) {
              if(i == 0){
                 dateBeen.add(new DateBean(list.get(i), true));
              }else{
                 dateBeen.add(new DateBean(list.get(i), false));
              }
            }
        }

        // Four columns, so with 6 months the first row holds 4 cells and the second row holds 2.
        rvScheduling.setLayoutManager(new GridLayoutManager(context,4));
        Adapter adapter = new Adapter(dateBeen);
        rvScheduling.setAdapter(adapter);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DateBean> dateBeens = new ArrayList<>();
                // Reads the check state from the adapter's data, which the month click handlers
                // change in place.
                for (DateBean dateBean : adapter.getData()) {
                    if (dateBean.isCheck()) {
                        dateBeens.add(dateBean);
                    }
                }

                // Reached only when no month is checked, for example when the input list was
                // empty; a short toast is shown and the sheet stays open.
                if (dateBeens.size() == 0) {
                    ToastUtils.showShort("请选择缴费月份");
                    return;
                }

                List<Long> longList = new ArrayList<>();
                for (DateBean dateBean : dateBeens) {
                    longList.add(dateBean.getDate());
                }

                // Passes the timestamps in grid order, for example the first three months when the
                // selection ends at index 2.
                onSelectCallBack.onSelect(longList);
                dismiss();
            }
        });
    }

    class Adapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

        public Adapter(List<DateBean> list) {
            super(R.layout.item_resthome_payment_date, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateBean item) {
            // Shows each timestamp as year and month in the device's default time zone.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getDate(), "yyyy-MM"));
            AnsenLinearLayout alTime = helper.getView(R.id.al_time);
            if (item.isCheck()) {
                alTime.setSolidColor(Color.parseColor("#330CC696"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0CC696"));
            } else {
                alTime.setSolidColor(Color.parseColor("#FFE8E8E8"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF333333"));
            }

            // Applies the solid colour chosen above, which changes only after this reset call.
            alTime.resetBackground();

            // The first month stays selected; checking a month selects all earlier ones,
            // unchecking it clears it and every later one.
            helper.setOnClickListener(R.id.tv_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Taps on position 0 are ignored, so the first month can never be unchecked.
                   if (helper.getAdapterPosition() != 0) {
                      // indexOf matches by identity, because DateBean does not override equals, so
                      // equal timestamps still resolve to this exact item.
                      int index = getData().indexOf(item);
                      index += 1;
                      if (!item.isCheck()) {
                         // Checking the month at index 3 marks indices 0 through 3.
                         for (int i = 0; i < index; i++) {
                            getData().get(i).setCheck(true);
                         }
                      } else {
                         // Unchecking the month at index 2 in a list of five clears indices 2, 3
                         // and 4.
                         for (int i = index - 1; i < getData().size(); i++) {
                            getData().get(i).setCheck(false);
                         }
                      }

                      notifyDataSetChanged();
                   }
                }
            });
        }
    }

    /**
     * Holds one month's timestamp together with its mutable selection flag.
     */
    public class DateBean {
        Long date;
        boolean check;

        public DateBean(Long date, boolean check) {
            this.date = date;
            this.check = check;
        }

        public Long getDate() {
            return date;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public interface OnSelectCallBack {
       void onSelect(List<Long> dateBeens);
    }
}
