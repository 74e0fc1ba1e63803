/*
 * Shows one family member's medication reminders: a row of members, a month calendar with coloured
 * marks per day, a row of symptom chips for the chosen day, and the reminders for the chosen chip.
 * Each time the fragment becomes visible it loads the members, picks one, and from its userId
 * requests the month's tags and the day's symptoms. Loading symptoms selects the first chip, and
 * its remindId drives the reminder request. Member, date and chip choices are kept in fields
 * (userId, date_month, date_day, remindId), so every request reads whatever the latest tap or
 * callback left there.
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
import com.melvetor.medical.bean.medicine.SymptomResult;
import com.melvetor.medical.event.UpdateReminderUserEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.AddReminderActivity1;
import com.melvetor.medical.widget.CenterLinearLayoutManager;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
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

/**
 * Layout views are bound by ButterKnife field ids. Every network callback writes its result
 * straight into an adapter or the calendar.
 */
public class TodayReminderFragment extends BaseFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_calendar_date)
    TextView tvCalendarDate;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;
    @BindView(R.id.rv_symptom)
    RecyclerView rvSymptom;
    @BindView(R.id.rv_reminder)
    RecyclerView rvReminder;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Millisecond time inside the month whose tags the calendar shows. It starts at the current
     * time and is replaced by the start of a month when the calendar pages.
     */
    private long date_month = TimeUtils.getNowMills();
    /**
     * Millisecond time of the day whose symptoms and reminders are listed. It starts at the
     * current time and is replaced when a calendar day is selected.
     */
    private long date_day = TimeUtils.getNowMills();
    private UserAdapter userAdapter;
    /**
     * Selected member. It is null until the member list first loads, so the month tag request
     * is sent once the member list sets it.
     */
    private String userId;
    private ReminderAdapter reminderAdapter;
    /**
     * Index of the selected member in the loaded list. It survives reloads so getUserList can
     * reselect the same member, and onEventBus overwrites it.
     */
    private int position;
    private SymptomScrollAdapter symptomScrollAdapter;
    private CenterLinearLayoutManager centerLinearLayoutManager;
    /**
     * Symptom chip index that was selected last, used as the start point for the centring scroll
     * on the next tap.
     */
    private int lastPosition;
    /**
     * remindId of the selected symptom chip, sent with every reminder list request. An empty
     * symptom list leaves it unchanged.
     */
    private String remindId;

    /**
     * Takes no arguments, so the Bundle stays empty.
     */
    public static TodayReminderFragment newInstance() {
        Bundle args = new Bundle();
        TodayReminderFragment fragment = new TodayReminderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_reminder;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("服药提醒");
        ivWrite.setImageResource(R.drawable.reminder_add);
        // The header starts at the current month with a zero-padded month. Later pages rewrite it
        // in onMonthChange without padding.
        tvCalendarDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy年MM月"));
        //user
        rvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new UserAdapter(new ArrayList<>());
        rvUser.setAdapter(userAdapter);
        //symptom
        centerLinearLayoutManager = new CenterLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        symptomScrollAdapter = new SymptomScrollAdapter(new ArrayList<>());
        // The lambda's position is the tapped chip index. It shadows the field of the same name,
        // which holds the member index.
        symptomScrollAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: all chips are cleared before the tapped one is checked, and
            // notifyDataSetChanged redraws the colours in SymptomScrollAdapter.convert.
            for (SymptomResult data : symptomScrollAdapter.getData()) {
                data.setCheck(false);
            }
            symptomScrollAdapter.getData().get(position).setCheck(true);
            symptomScrollAdapter.notifyDataSetChanged();
            // Scrolls the row so the tapped chip moves toward the centre, starting from the chip
            // tapped before it.
            centerLinearLayoutManager.smoothScrollToPosition(rvSymptom, new RecyclerView.State(), lastPosition, position);
            if (lastPosition != position) {
                this.lastPosition = position;
            }
            // The reminder list follows the tapped chip. For example, tapping chip 2 stores its
            // remindId and reloads reminders for date_day and userId filtered by that id.
            remindId = symptomScrollAdapter.getData().get(position).getRemindId();
            getReminderList();
        });
        rvSymptom.setLayoutManager(centerLinearLayoutManager);
        rvSymptom.setAdapter(symptomScrollAdapter);
        //reminder

        rvReminder.setLayoutManager(new LinearLayoutManager(activity));
        reminderAdapter = new ReminderAdapter(new ArrayList<>());
        // Shown by BaseQuickAdapter whenever the reminder data is empty. Its button opens the add
        // screen with no remindId.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_reminder, null);
        CommonCornerButton commonCornerButton = emptyView.findViewById(R.id.btn_add);
        commonCornerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddReminderActivity(null);
            }
        });
        reminderAdapter.setEmptyView(emptyView);
        rvReminder.setNestedScrollingEnabled(false);
        rvReminder.setAdapter(reminderAdapter);

        //calendar
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvCalendarDate.setText(year + "年" + month + "月");
                String date = year + "年" + month + "月";
                // Parsing "year年month月" with a format that has no day field gives the start of
                // that month's first day, which is the month key for the tag request.
                date_month = TimeUtils.string2Millis(date, "yyyy年MM月");
                getMonthReminderTag();
            }
        });

        // Selecting a day reloads its symptoms, which in turn select the first chip and reload the
        // reminders.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                date_day = calendar.getTimeInMillis();
                getSymptomList();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Every return to this fragment reloads members first, because the later requests depend on
     * the userId that step sets.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getUserList();
    }

    /**
     * Fetches the status tags for date_month and the selected member, then replaces all the
     * calendar's marks with one entry per returned day.
     */
    private void getMonthReminderTag() {
        MedicineApi.getMonthReminderTag(date_month, userId, 1, new JsonCallback<BaseResult<List<MedicineReminderTagResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineReminderTagResult>> response) {
                // A fresh map is built each time, so days missing from the latest response lose
                // their marks after setSchemeDate.
                Map<String, Calendar> calendarMap = new HashMap<>();
                for (MedicineReminderTagResult data : response.getData()) {
                    //服药日期回显
                    long date = data.getDate();
                    // A day can carry up to three marks, one per status flag equal to 1. For
                    // example, notTake 1, overTime 0 and onTime 1 give two schemes, the missed
                    // colour followed by the on-time colour.
                    List<Calendar.Scheme> schemes = new ArrayList<>();
                    //漏服
                    if (data.getNotTakeStatus() == 1) {
                        Calendar.Scheme scheme = new Calendar.Scheme(0xFFE62003, "");
                        schemes.add(scheme);
                    }
                    //超时服用
                    if (data.getOverTimeTakeStatus() == 1) {
                        Calendar.Scheme scheme = new Calendar.Scheme(0xFFF9AC3B, "");
                        schemes.add(scheme);
                    }
                    //准点服用
                    if (data.getOnTimeTakeStatus() == 1) {
                        Calendar.Scheme scheme = new Calendar.Scheme(0xFF1AC09E, "");
                        schemes.add(scheme);
                    }
                    Calendar calendar = new Calendar();
                    // Year, month and day are taken from the formatted timestamp, so the marked
                    // day follows the device time zone. "MM" giving "03" parses to 3, which
                    // matches the 1-based month the calendar reports in onMonthChange.
                    int year = Integer.parseInt(TimeUtils.millis2String(date, "yyyy"));
                    int month = Integer.parseInt(TimeUtils.millis2String(date, "MM"));
                    int day = Integer.parseInt(TimeUtils.millis2String(date, "dd"));
                    calendar.setYear(year);
                    calendar.setMonth(month);
                    calendar.setDay(day);
                    calendar.setSchemes(schemes);
                    // The map is keyed by the Calendar's own string, so if two tags fall on the
                    // same day only the later one stays.
                    calendarMap.put(calendar.toString(), calendar);
                }
                mCalendarView.setSchemeDate(calendarMap);
            }
        });
    }

    /**
     * Loads the family members, reselects the member at position, and starts the tag and symptom
     * requests for that member. An empty member list changes nothing: the old adapters, userId and
     * calendar marks remain.
     */
    private void getUserList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {
                // Each member becomes an unchecked MedicineUserResult. Only the one at position is
                // checked below.
                List<MedicineUserResult> collect = response.getData().getMemberList().stream().map(familyMemberResult -> new MedicineUserResult(familyMemberResult.getUserId(), familyMemberResult.getUserName(), familyMemberResult.getUserAvatar(), false)).collect(Collectors.toList());
                if (collect.size() > 0) {
                    // If the list shrank below the stored index it falls back to the first member.
                    // For example, position 3 with two members becomes 0.
                    if (position > collect.size() - 1) {
                        position = 0;
                    }
                    MedicineUserResult medicineUserResult = collect.get(position);
                    medicineUserResult.setCheck(true);
                    userId = medicineUserResult.getUserId();
                    getMonthReminderTag();
                    // A trailing entry with a null userId is appended after the selection is made,
                    // so it is never selected here. UserAdapter draws it as the add-member tile.
                    collect.add(new MedicineUserResult(null, null, null, false));
                    userAdapter.replaceData(collect);
                    // Called after userId is set, so symptoms are requested for the newly selected
                    // member.
                    getSymptomList();
                }
            }
        });
    }

    /**
     * Requests the symptom chips for date_day and userId, checks the first one and loads its
     * reminders.
     */
    private void getSymptomList() {
        MedicineApi.getSymptomList(date_day, userId, new JsonCallback<BaseResult<List<SymptomResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SymptomResult>> response) {
                List<SymptomResult> data = response.getData();
                // The first chip becomes the selection and its remindId is stored before
                // getReminderList reads it.
                if (data.size() > 0) {
                    SymptomResult symptomResult = data.get(0);
                    remindId = symptomResult.getRemindId();
                    symptomResult.setCheck(true);

                    symptomScrollAdapter.replaceData(data);
                    getReminderList();
                } else {
                    // With no symptoms both rows are emptied, so reminders from the previous day
                    // or member do not stay on screen.
                    symptomScrollAdapter.replaceData(new ArrayList<>());
                    reminderAdapter.replaceData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Replaces the reminder rows with the server list for the current date_day, userId and
     * remindId. An empty list brings up the empty view.
     */
    private void getReminderList() {
        MedicineApi.getReminderList(date_day, userId, remindId, new JsonCallback<BaseResult<List<MedicineReminderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineReminderListResult>> response) {
                List<MedicineReminderListResult> data = response.getData();
                reminderAdapter.replaceData(data);
            }
        });
    }

    /**
     * Adds the remindId extra only when it is non-empty. The header icon and the empty-view button
     * pass null, and a tapped row passes its own id.
     */
    private void startAddReminderActivity(String remindId) {
        Intent intent = new Intent(activity, AddReminderActivity1.class);
        if (!TextUtils.isEmpty(remindId)) {
            intent.putExtra("remindId", remindId);
        }
        startActivity(intent);
    }

    /**
     * Handles the header back and add icons by view id.
     */
    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.iv_write:
                startAddReminderActivity(null);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches adapters through the reload. The posted index is
     * stored first so getUserList reselects that member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReminderUserEvent updateReminderUserEvent) {
        position = updateReminderUserEvent.position;
        getUserList();
        // Uses the userId held now. getUserList asks for tags again once it has picked the member
        // at the new index.
        getMonthReminderTag();
    }

    /**
     * Member avatars in a horizontal row. The selected member gets a larger name and a visible
     * indicator.
     */
    class UserAdapter extends BaseQuickAdapter<MedicineUserResult, BaseViewHolder> {

        public UserAdapter(List<MedicineUserResult> data) {
            super(R.layout.item_reminder_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineUserResult item) {
            SimpleDraweeView view = helper.getView(R.id.sd_user_avatar);
            helper.setText(R.id.tv_user_name, item.getUserName());
            TextView tvUserName = helper.getView(R.id.tv_user_name);
            // Selection is shown by text size alone: the sp_12 size for the checked member, sp_10
            // for the rest.
            if (item.isCheck()) {
                tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
            } else {
                tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
            }
            helper.setVisible(R.id.iv_indicator, item.isCheck());

            // An empty userId marks the appended add-member tile, which opens the family list
            // instead of selecting anyone.
            if (TextUtils.isEmpty(item.getUserId())) {
                FrescoUtil.loadImageFromRes(view, R.drawable.reminder_add_user);
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, MyFamilyListActivity.class));
                    }
                });
            } else {
                FrescoUtil.loadImageFromNet(view, item.getAvatar());
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every member's check flag and checks the tapped one, then redraws
                        // so only it looks selected.
                        for (MedicineUserResult user : getData()) {
                            user.setCheck(false);
                            item.setCheck(true);
                        }
                        notifyDataSetChanged();
                        // userId must be set before the two requests, because both read the field
                        // when they are sent.
                        userId = item.getUserId();
                        getSymptomList();
                        getMonthReminderTag();
                        //刷新家庭成员
                        int position = getData().indexOf(item);
                        EventBus.getDefault().post(new UpdateReminderUserEvent(position));
                    }
                });
            }
        }
    }

    /**
     * Chip adapter for a NestFullListView. Selecting a chip rebuilds the whole list by setting a
     * new adapter over the same data.
     */
    class SymptomAdapter extends NestFullListViewAdapter<SymptomResult> {

        public SymptomAdapter(List<SymptomResult> data) {
            super(R.layout.item_reminder_symptom, data);
        }

        @Override
        public void onBind(int i, SymptomResult symptomResult, NestFullViewHolder helper) {
            AnsenLinearLayout al_symptom = helper.getView(R.id.al_symptom);
            if (symptomResult.isCheck()) {
                al_symptom.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_symptom_name, getResources().getColor(R.color.white));
            } else {
                al_symptom.setSolidColor(getResources().getColor(R.color.color_EEEEEE));
                helper.setTextColor(R.id.tv_symptom_name, getResources().getColor(R.color.color_333333));
            }
            al_symptom.resetBackground();

            helper.setText(R.id.tv_symptom_name, symptomResult.getSymptom());
            helper.setOnClickListener(R.id.tv_symptom_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection like the scroll row: clear all chips, check the tapped one,
                    // then rebind through a new SymptomAdapter so the colours update.
                    for (SymptomResult data : getDatas()) {
                        data.setCheck(false);
                    }
                    symptomResult.setCheck(true);
                    nestFullListView.setAdapter(new SymptomAdapter(getDatas()));
                    remindId = symptomResult.getRemindId();
                    getReminderList();
                }
            });
        }
    }

    /**
     * Chip adapter for the horizontal symptom RecyclerView. The checked chip gets the theme fill
     * and white text, and the others get a grey fill and dark text.
     */
    class SymptomScrollAdapter extends BaseQuickAdapter<SymptomResult, BaseViewHolder> {

        public SymptomScrollAdapter(List<SymptomResult> data) {
            super(R.layout.item_reminder_symptom1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SymptomResult symptomResult) {
            AnsenLinearLayout al_symptom = helper.getView(R.id.al_symptom);
            if (symptomResult.isCheck()) {
                al_symptom.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_symptom_name, getResources().getColor(R.color.white));
            } else {
                al_symptom.setSolidColor(getResources().getColor(R.color.color_EEEEEE));
                helper.setTextColor(R.id.tv_symptom_name, getResources().getColor(R.color.color_333333));
            }
            // The fill colour is applied to the background only after resetBackground, so each
            // bind must call it after choosing the colour.
            al_symptom.resetBackground();

            helper.setText(R.id.tv_symptom_name, symptomResult.getSymptom());
        }
    }

    /**
     * One row per reminder, drawn from its completeStatus. Action buttons appear only for statuses
     * 5 and 15, and they depend on whether the selected member is the logged-in user.
     */
    class ReminderAdapter extends BaseQuickAdapter<MedicineReminderListResult, BaseViewHolder> {

        public ReminderAdapter(List<MedicineReminderListResult> data) {
            super(R.layout.item_medicine_reminder, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineReminderListResult item) {
            helper.setText(R.id.tv_takeMedicineTime, TimeUtils.millis2String(item.getTakeMedicineTime(), "MM-dd HH:mm"));
            SimpleDraweeView sdMedicinePic = helper.getView(R.id.sd_medicine_pic);
            FrescoUtil.loadImageFromNet(sdMedicinePic, item.getMedicineImage());
            helper.setText(R.id.tv_medicine_name, item.getMedicineName());
            helper.setText(R.id.tv_medicine_dosage, item.getDose() + item.getDoseUnit());
            // Rows are recycled, so text colours go back to the default here before statuses 10
            // and 20 grey them out.
            helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_333333));


            TextView tv_medicine_name = helper.getView(R.id.tv_medicine_name);
            TextView tv_medicine_dosage = helper.getView(R.id.tv_medicine_dosage);


            // All three action rows are hidden before the switch, so a recycled row never keeps
            // buttons from a previous status.
            helper.setGone(R.id.ll_remind_status_5, false);
            helper.setGone(R.id.ll_remind_status_15, false);
            helper.setGone(R.id.ll_remind_status_other_user, false);

            // Status values 0, 4, 5, 10, 15 and 20 are handled. Each case sets the icon, label and
            // label colour.
            switch (item.getCompleteStatus()) {
                case 0://未来
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_0);
                    helper.setText(R.id.tv_remind_status, "未来服用");
                    // Same hue as status 5, but with a lower alpha byte, so future and upcoming
                    // doses look faded.
                    helper.setTextColor(R.id.tv_remind_status, 0x801AC09E);
                    // Clearing the strikethrough bit is needed in every non-taken case, because a
                    // recycled row may have carried it from status 10 or 20.
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 4://即将
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_0);
                    helper.setText(R.id.tv_remind_status, "即将服用");
                    helper.setTextColor(R.id.tv_remind_status, 0x801AC09E);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 5://请服用后打卡
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_5);
                    helper.setText(R.id.tv_remind_status, "请服用后点击打卡");
                    helper.setTextColor(R.id.tv_remind_status, 0xFF1AC09E);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                    // Only the logged-in user can skip or confirm a dose. For another member the
                    // row offers a reminder instead.
                    if (CacheManager.isCurrentUser(userId)) {//当前用户
                        helper.setGone(R.id.ll_remind_status_5, true);

                        //跳过本次
                        helper.setOnClickListener(R.id.al_remind_status_5_skip, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Skipping sends 15, the value this adapter shows as a missed
                                // dose.
                                updateReminderStatus(item, 15);
                            }
                        });

                        helper.setOnClickListener(R.id.al_remind_status_5_take_medicine, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming sends 10, the value this adapter shows as taken on
                                // time.
                                updateReminderStatus(item, 10);
                            }
                        });
                    } else {
                        //代为提醒
                        helper.setGone(R.id.ll_remind_status_other_user, true);
                        helper.setOnClickListener(R.id.al_remind_status_other_user, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                remindOtherUser(item);
                            }
                        });
                    }
                    break;
                case 10://准点
                    helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_999999));
                    helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_999999));


                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_10);
                    helper.setText(R.id.tv_remind_status, "已准点服用");
                    helper.setTextColor(R.id.tv_remind_status, 0xFF1AC09E);
                    // Taken doses (10 and 20) are struck through. The OR keeps the paint's other
                    // flags.
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    break;
                case 15://漏服
                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_15);
                    helper.setText(R.id.tv_remind_status, "漏服用药");
                    helper.setTextColor(R.id.tv_remind_status, 0xFFE84129);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                    if (CacheManager.isCurrentUser(userId)) {//当前用户
                        helper.setGone(R.id.ll_remind_status_15, true);

                        //补服
                        helper.setOnClickListener(R.id.al_remind_status_15_take_medicine, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taking a missed dose late sends 20, the value shown as taken
                                // overtime.
                                updateReminderStatus(item, 20);
                            }
                        });
                    } else {
                        //代为提醒
                        helper.setGone(R.id.ll_remind_status_other_user, true);
                        helper.setOnClickListener(R.id.al_remind_status_other_user, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                remindOtherUser(item);
                            }
                        });
                    }
                    break;
                case 20:    //超时服用
                    helper.setTextColor(R.id.tv_medicine_name, getResources().getColor(R.color.color_999999));
                    helper.setTextColor(R.id.tv_medicine_dosage, getResources().getColor(R.color.color_999999));

                    helper.setImageResource(R.id.iv_remind_status, R.drawable.remind_status_20);
                    helper.setText(R.id.tv_remind_status, "已超时服用");
                    helper.setTextColor(R.id.tv_remind_status, 0xFFF9AC3B);
                    tv_medicine_name.getPaint().setFlags(tv_medicine_name.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_medicine_dosage.getPaint().setFlags(tv_medicine_dosage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }

            // Both the shadow container and the root row open the edit screen for this reminder.
            // They do so only when the selected member is the logged-in user, and tapping another
            // member's row does nothing.
            helper.setOnClickListener(R.id.shadowLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CacheManager.isCurrentUser(userId)) {
                        startAddReminderActivity(item.getRemindId());
                    }
                }
            });

            helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CacheManager.isCurrentUser(userId)) {
                        startAddReminderActivity(item.getRemindId());
                    }
                }
            });
        }

        /**
         * Posts the new status for this reminder's historyId. On success it refreshes the calendar
         * marks and the reminder rows, while the symptom chips and the selected remindId stay as
         * they are.
         */
        private void updateReminderStatus(MedicineReminderListResult data, int status) {
            MedicineApi.updateReminderStatus(data.getHistoryId(), status, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> response) {
                    getMonthReminderTag();
                    getReminderList();
                }
            });
        }

        /**
         * Asks the server to remind the selected member about this reminder's medicineId. It shows
         * a toast on success and changes nothing in the list.
         */
        private void remindOtherUser(MedicineReminderListResult data) {
            MedicineApi.remindOtherUser(data.getMedicineId(), userId, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> response) {
                    showToast("提醒成功");
                }
            });
        }
    }
}
