/*
 * Shows a medication history for one chosen family member: a horizontal strip of members, a month
 * calendar with status dots for each day, and the dose records for the chosen day. Three fields
 * drive every request. userId is the chosen member, date_month is the visible month and date_day
 * is the selected day. Listeners, clicks and the event handler change one of these fields and then
 * fetch again. getUserList picks the member and then loads that day's records, while
 * getMonthReminderTag redraws the calendar markers on its own. Record rows let the signed-in
 * member change a dose's status, or send a reminder to another member, and each status change
 * refreshes both the calendar and the list.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.medicine.MedicineReminderListResult;
import com.melvetor.medical.bean.medicine.MedicineReminderTagResult;
import com.melvetor.medical.bean.medicine.MedicineUserResult;
import com.melvetor.medical.event.UpdateReminderUserEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderStatisticsActivity;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineRecordFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.rv_reminder)
    RecyclerView rvReminder;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_calendar_date)
    TextView tvCalendarDate;

    private UserAdapter userAdapter;
    private ReminderAdapter reminderAdapter;

    /**
     * Index of the chosen member in the member list. It starts at 0 and is set from
     * UpdateReminderUserEvent. getUserList resets it to 0 when it points past the end of a
     * refreshed list.
     */
    private int position;
    private String remindId;

    /**
     * Id of the chosen member. It is null until getUserList first succeeds, so any request made
     * before then carries a null id.
     */
    private String userId;
    /**
     * Millisecond timestamp of the month whose markers are fetched. When the user pages the
     * calendar, it is rebuilt from that month's year and month text.
     */
    private long date_month = TimeUtils.getNowMills();// 默认是当月
    /**
     * Millisecond timestamp of the day whose records are listed. It is also passed to the
     * statistics screen, and it changes whenever the calendar reports a selection.
     */
    private long date_day = TimeUtils.getNowMills();// 默认是今天

    /**
     * The arguments bundle is empty, and no argument is read back.
     */
    public static MedicineRecordFragment newInstance() {
        Bundle args = new Bundle();
        MedicineRecordFragment fragment = new MedicineRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicine_record;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("服药记录");
        left.setText("今天");
        ivWrite.setImageResource(R.drawable.reminder_statistics);

        // The first header pads the month, as in 2024年03月, but the month-change listener writes it
        // without padding, as in 2024年3月.
        tvCalendarDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy年MM月"));

        // Members scroll sideways in one row. The adapter starts empty and is filled by
        // getUserList.
        rvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new UserAdapter(new ArrayList<>());
        rvUser.setAdapter(userAdapter);

        rvReminder.setLayoutManager(new LinearLayoutManager(activity));
        reminderAdapter = new ReminderAdapter(new ArrayList<>());
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_reminder_history, null);
        // Shown whenever getHistoryList hands the adapter an empty list.
        reminderAdapter.setEmptyView(emptyView);
        rvReminder.setNestedScrollingEnabled(false);
        rvReminder.setAdapter(reminderAdapter);

        // Paging the calendar refreshes only the month markers. The record list keeps showing
        // date_day until a day is selected.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvCalendarDate.setText(year + "年" + month + "月");
                // Rebuilds a timestamp from the header text. For example, year 2024 and month 3
                // give "2024年3月", which the pattern yyyy年MM月 parses to the start of March 2024 in
                // the device time zone.
                date_month = TimeUtils.string2Millis(year + "年" + month + "月", "yyyy年MM月");
                getMonthReminderTag();
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Every selection reloads that day's records, whether it came from a tap or from
                // code (isClick false).
                date_day = calendar.getTimeInMillis();
                getHistoryList();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Both member list and markers are fetched each time the page is shown. The marker request
        // runs at the same time as the member request, so on first display it uses whatever userId
        // holds at that moment, which may be null.
        super.onSupportVisible();
        getUserList();
        getMonthReminderTag();
    }

    @Override
    public void initData() {
    }

    /**
     * 该月提醒的服药标签
     */
    private void getMonthReminderTag() {
        // Sends the month timestamp, the chosen member and the constant 2. The reply lists days,
        // each with three status flags.
        MedicineApi.getMonthReminderTag(date_month, userId, 2, new JsonCallback<BaseResult<List<MedicineReminderTagResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineReminderTagResult>> response) {
                // The keys are each Calendar's toString(), which is how the calendar library
                // matches markers to days.
                Map<String, Calendar> stringCalendarMap = new HashMap<>();
                List<MedicineReminderTagResult> data = response.getData();
                for (MedicineReminderTagResult result : data) {
                    long calendar = result.getDate();
                    // A day gets one scheme for each flag equal to 1, so it shows zero to three
                    // coloured markers. A day with no flags set still gets an entry, with an empty
                    // scheme list.
                    List<Calendar.Scheme> mSchemes = new ArrayList<>();
                    if (result.getNotTakeStatus() == 1) {
                        mSchemes.add(new Calendar.Scheme(0xFFE62003, ""));
                    }
                    if (result.getOverTimeTakeStatus() == 1) {
                        mSchemes.add(new Calendar.Scheme(0xFFF9AC3B, ""));
                    }
                    if (result.getOnTimeTakeStatus() == 1) {
                        mSchemes.add(new Calendar.Scheme(0xFF1AC09E, ""));
                    }
                    // Year, month and day come from formatting the timestamp in the device time
                    // zone. For a date on 5 March 2024 this gives 2024, 3 and 5, because parseInt
                    // drops the leading zeros of "03" and "05".
                    int year = Integer.parseInt(TimeUtils.millis2String(calendar, "yyyy"));
                    int month = Integer.parseInt(TimeUtils.millis2String(calendar, "MM"));
                    int day = Integer.parseInt(TimeUtils.millis2String(calendar, "dd"));
                    Calendar rawCalendar = new Calendar();
                    rawCalendar.setYear(year);
                    rawCalendar.setMonth(month);
                    rawCalendar.setDay(day);
                    rawCalendar.setSchemes(mSchemes);
                    stringCalendarMap.put(rawCalendar.toString(), rawCalendar);
                }
                // The whole month's map goes to the calendar in one call, so a day absent from the
                // reply shows no markers.
                mCalendarView.setSchemeDate(stringCalendarMap);
            }
        });
    }

    private void getUserList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {
                // Expects getData() and its member list to be present. Every member starts
                // unchecked.
                List<MedicineUserResult> listResult = response.getData().getMemberList().stream().map(member -> new MedicineUserResult(member.getUserId(), member.getUserName(), member.getUserAvatar(), false)).collect(Collectors.toList());
                // If there are no members, nothing changes: the strip, userId and the record list
                // all keep their earlier state.
                if (listResult.size() > 0) {
                    // The index is reset before the placeholder is appended, so position always
                    // lands on a real member. For example, a stored index of 4 with three members
                    // becomes 0.
                    if (position > listResult.size() - 1) {
                        position = 0;
                    }
                    MedicineUserResult result = listResult.get(position);
                    result.setCheck(true);
                    // userId must be set before getHistoryList below, so the records loaded belong
                    // to the member just checked.
                    userId = result.getUserId();
                    // 末尾的空项用作“添加成员”入口
                    listResult.add(new MedicineUserResult(null, null, null, false));
                    // The adapter's list is replaced outright, which drops earlier check states.
                    userAdapter.replaceData(listResult);
                    // Only the record list reloads here. Callers that also need the calendar
                    // markers call getMonthReminderTag themselves.
                    getHistoryList();
                }
            }
        });
    }

    private void getHistoryList() {
        // Uses the current date_day and userId. Each response replaces the whole list, and an
        // empty response shows the empty view.
        MedicineApi.getHistoryList(date_day, userId, remindId, new JsonCallback<BaseResult<List<MedicineReminderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineReminderListResult>> response) {
                List<MedicineReminderListResult> data = response.getData();
                reminderAdapter.replaceData(data);
            }
        });
    }

    @OnClick({R.id.left, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Scrolls the calendar back to today, with animation.
                mCalendarView.scrollToCurrent(true);
                break;
            case R.id.iv_write:
                Intent intent = new Intent(activity, ReminderStatisticsActivity.class);
                // The statistics screen receives the selected day under the key "date", as a long
                // millisecond value.
                intent.putExtra("date", date_day);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReminderUserEvent event) {
        // The event carries an index into the member strip. Storing it and reloading lets
        // getUserList check the same member again, and the markers are refreshed too.
        position = event.position;
        getUserList();
        getMonthReminderTag();
    }

    /**
     * Binds one avatar per member plus the placeholder at the end. Any item whose userId is null
     * or empty is treated as the add-member entry.
     */
    class UserAdapter extends BaseQuickAdapter<MedicineUserResult, BaseViewHolder> {

        public UserAdapter(List<MedicineUserResult> data) {
            super(R.layout.item_reminder_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineUserResult item) {
            SimpleDraweeView sd_user_avatar = helper.getView(R.id.sd_user_avatar);
            helper.setText(R.id.tv_user_name, item.getUserName());
            TextView tv_user_name = helper.getView(R.id.tv_user_name);
            // The checked member's name is drawn larger. The dimension resources are already
            // converted to pixels, so the size unit is COMPLEX_UNIT_PX.
            tv_user_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.isCheck() ? getResources().getDimension(R.dimen.sp_12) : getResources().getDimension(R.dimen.sp_10));
            helper.setVisible(R.id.iv_indicator, item.isCheck());
            if (TextUtils.isEmpty(item.getUserId())) {
                FrescoUtil.loadImageFromRes(sd_user_avatar,R.drawable.reminder_add_user);
                // Tapping the placeholder opens the family list instead of choosing a member.
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       startActivity(new Intent(activity, MyFamilyListActivity.class));
                    }
                });
            }else {
                FrescoUtil.loadImageFromNet(sd_user_avatar, item.getAvatar());
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each pass unchecks one item and checks the tapped one again, so after
                        // the loop only the tapped item is checked.
                        for (MedicineUserResult result : getData()) {
                            result.setCheck(false);
                            item.setCheck(true);
                        }
                        // The whole list is redrawn because at least two rows changed their check
                        // state.
                        notifyDataSetChanged();
                        // userId changes before both requests, so both are made for the newly
                        // chosen member.
                        userId = item.getUserId();
                        getHistoryList();
                        getMonthReminderTag();

                        // The posted index counts positions in the adapter data, which matches
                        // what onEventBus stores in position.
                        EventBus.getDefault().post(new UpdateReminderUserEvent(getData().indexOf(item)));
                    }
                });
            }


        }
    }

    /**
     * Binds one dose record per row. The icon, label, colours, strike-through and action buttons
     * are all chosen by getCompleteStatus.
     */
    class ReminderAdapter extends BaseQuickAdapter<MedicineReminderListResult, BaseViewHolder> {

        public ReminderAdapter(List<MedicineReminderListResult> data) {
            super(R.layout.item_medicine_reminder, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineReminderListResult item) {
            // Shown as month-day and 24-hour time, for example 03-05 08:30.
            helper.setText(R.id.tv_takeMedicineTime, TimeUtils.millis2String(item.getTakeMedicineTime(), "MM-dd HH:mm"));
            SimpleDraweeView sd_medicine_pic = helper.getView(R.id.sd_medicine_pic);
            FrescoUtil.loadImageFromNet(sd_medicine_pic, item.getMedicineImage());
            helper.setText(R.id.tv_medicine_name, item.getMedicineName());
            // The dose and its unit are joined with no separator.
            helper.setText(R.id.tv_medicine_dosage, item.getDose() + item.getDoseUnit());
            // Colours are reset to dark before the switch because rows are recycled and statuses
            // 10 and 20 turn them grey.
            helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_333333));

            TextView tv_medicine_name = helper.getView(R.id.tv_medicine_name);
            TextView tv_medicine_dosage = helper.getView(R.id.tv_medicine_dosage);


            // All three action rows are hidden first, so a recycled row shows only the row the
            // status below turns back on.
            helper.setGone(R.id.ll_remind_status_5, false);
            helper.setGone(R.id.ll_remind_status_15, false);
            helper.setGone(R.id.ll_remind_status_other_user, false);
            // 按服药状态设置显示
            switch (item.getCompleteStatus()) {
                case 0:
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_0);
                    helper.setText(R.id.tv_remind_status, "未来服用");
                    helper.setTextColor(R.id.tv_remind_status, 0x801AC09E);
                    // Clearing uses AND with the inverted flag, so the paint's other flags are
                    // kept.
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_0);
                    helper.setText(R.id.tv_remind_status, "即将服用");
                    helper.setTextColor(R.id.tv_remind_status, 0x801AC09E);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_5);
                    helper.setText(R.id.tv_remind_status, "请服用后点击打卡");
                    helper.setTextColor(R.id.tv_remind_status, 0xFF1AC09E);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // Only the signed-in member gets skip and take buttons; for anyone else, a
                    // single remind button is shown instead.
                    if (CacheManager.isCurrentUser(userId)) {
                        helper.setGone(R.id.ll_remind_status_5, true);
                        helper.setOnClickListener(R.id.al_remind_status_5_skip, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Skipping moves the record to status 15, and taking moves it to
                                // 10.
                                updateReminderStatus(item, 15);
                            }
                        });
                        helper.setOnClickListener(R.id.al_remind_status_5_take_medicine, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateReminderStatus(item, 10);
                            }
                        });
                    } else {
                        helper.setGone(R.id.ll_remind_status_other_user, true);
                        helper.setOnClickListener(R.id.al_remind_status_other_user, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                remindOtherUser(item);
                            }
                        });
                    }
                    break;
                case 10:
                    helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_999999));
                    helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_999999));

                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_10);
                    helper.setText(R.id.tv_remind_status, "已准点服用");
                    helper.setTextColor(R.id.tv_remind_status, 0xFF1AC09E);

                    // OR adds strike-through and keeps the paint's other flags.
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 15:
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_15);
                    helper.setText(R.id.tv_remind_status, "漏服用药");
                    helper.setTextColor(R.id.tv_remind_status, 0xFFE84129);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // For the signed-in member, a status 15 record offers only the late-take
                    // button, which moves it to status 20.
                    if (CacheManager.isCurrentUser(userId)) {
                        helper.setGone(R.id.ll_remind_status_15, true);
                        helper.setOnClickListener(R.id.al_remind_status_15_take_medicine, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateReminderStatus(item, 20);
                            }
                        });
                    } else {
                        helper.setGone(R.id.ll_remind_status_other_user, true);
                        helper.setOnClickListener(R.id.al_remind_status_other_user, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                remindOtherUser(item);
                            }
                        });
                    }
                    break;
                case 20:
                    helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_999999));
                    helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_999999));

                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_20);
                    helper.setText(R.id.tv_remind_status, "已超时服用");
                    helper.setTextColor(R.id.tv_remind_status, 0xFFF9AC3B);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }
        }

        /**
         * 点击打卡   准时或者超时服用药品
         */
        private void updateReminderStatus(MedicineReminderListResult result, int status) {
            // Sends the record's history id with the new status code. On success, both markers and
            // list are fetched again, since the change affects the day's markers and this row.
            MedicineApi.updateReminderStatus(result.getHistoryId(), status, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> response) {
                    getMonthReminderTag();
                    getHistoryList();
                }
            });
        }

        /**
         * 提醒其他家庭成员
         */
        private void remindOtherUser(MedicineReminderListResult result) {
            // Sends the record's medicine id with the chosen member's id. On success it only shows
            // a toast and reloads nothing.
            MedicineApi.remindOtherUser(result.getMedicineId(), userId, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> response) {
                    showToast("提醒成功");
                }
            });
        }
    }
}
