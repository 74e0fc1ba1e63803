/*
 * Lets the user build a list of daily clock times in "HH:mm" form, starting from the list passed
 * to newInstance. Tapping ll_add opens an hour-and-minute picker preset one hour after the last
 * entry. A picked time is appended unless it is already present, and each row's delete icon
 * removes its time. The same list object backs the adapter and is returned by getTimeList, so the
 * caller reads the current selection directly.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment.advance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FixedPeriodFragment extends BaseFragment {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_add)       LinearLayout llAdd;
    private                      Adapter      adapter;
    /**
     * Shared by the adapter and getTimeList; every add and remove goes through this list. Entries
     * stay unique because the picker rejects duplicates.
     */
    private                      List<String> list = new ArrayList<>();

    public static FixedPeriodFragment newInstance(List<String> highFixedTimeList) {
        Bundle bundle = new Bundle();
        // A null list is allowed and leaves the list empty in initData. Any other List that is not
        // an ArrayList fails this cast.
        bundle.putStringArrayList("highFixedTimeList",(ArrayList) highFixedTimeList);
        FixedPeriodFragment fragment = new FixedPeriodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        ArrayList<String> highFixedTimeList = getArguments().getStringArrayList("highFixedTimeList");
        if (highFixedTimeList != null) {
            list.addAll(highFixedTimeList);
        }
        adapter = new Adapter(list);
        // Nested scrolling is turned off so this list moves with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void showTimePicker() {
        //当前日期
        Calendar nowCal = Calendar.getInstance();
        // 用于获取当前年份
        int currentYear = nowCal.get(Calendar.YEAR);
        // Presets the wheels to the last entry plus one hour: "08:30" opens at 09:30. "23:15"
        // gives hour 24, which the lenient Calendar rolls to 00:15 of the next day. An entry that
        // is not digits around a colon throws here.
        if (list.size() > 0) {

            String[] split = list.get(list.size() - 1).split(":");

            String time = split[0];
            String time1 = split[1];
            nowCal.set(nowCal.get(Calendar.YEAR),
                    nowCal.get(Calendar.MONTH), nowCal.get(Calendar.DAY_OF_MONTH), Integer.valueOf(time)+1, Integer.valueOf(time1));
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(currentYear - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 0, 1);

        // setType enables only the hour and minute wheels. The ten-year range on either side of
        // the current year bounds only the hidden date part.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = TimeUtils.date2String(date, "HH:mm");
                // The first time is added without a check. Later ones are refused with a toast
                // when the same HH:mm already exists.
                if (list.size() == 0) {
                    list.add(dateStr);
                    adapter.notifyDataSetChanged();
                } else {
                    if (list.contains(dateStr)) {
                        showToast("该时间点已被添加");
                        return;
                    }
                    list.add(dateStr);
                    adapter.notifyDataSetChanged();
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))// 中间文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))// 两侧文字颜色
                .setDate(nowCal)
                .setRangDate(startDate, endDate)// 设置要显示的时间范围
                .build();
        pvTime.show();
    }

    /**
     * Returns the live list, not a copy, so callers see every addition and deletion made in this
     * fragment.
     */
    public List<String> getTimeList() {
        return list;
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> data) {
            super(R.layout.item_fixed_period, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Stops RecyclerView from reusing this holder for other rows.
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_time, item);
            helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value. Because entries are unique, this removes exactly the
                    // tapped time, and then the whole list is redrawn.
                    getData().remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick(R.id.ll_add)
    public void onViewClicked() {
        showTimePicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fixed_period;
    }

    @Override
    public void initView() {

    }
}
