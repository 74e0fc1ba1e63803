/*
 * Binds medication reminder rows. Each row shows the medicine name, a time line built from the
 * time rule, repeat-rule labels in a nested list, an on/off switch when the adapter is editable,
 * and a delete action revealed by swiping. The switch and delete actions both call ReminderApi.
 * They change the item and the list only in their success callbacks, so local data follows what
 * the server accepted. Tapping a row opens ReminderDetailActivity with the reminder id, but only
 * when isEditable is set. The stored Context is used for request dialogs, the delete confirmation
 * and starting the detail screen.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderDetailActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 所有提醒列表
 *
 */
public class ReminderAdapter extends BaseQuickAdapter<AllReminderResult, BaseViewHolder> {
    /**
     * This context is used for the DialogJsonCallback requests, the CommonDialog confirmation and
     * startActivity, so it must be able to show dialogs and start activities.
     */
    Context context;
    /**
     * 是否是可以编辑，即开启开关按钮
     */
    boolean isEditable;

    /**
     * isEditable is fixed for the adapter's lifetime. It decides whether the switch is shown and
     * whether row taps open the detail screen.
     */
    public ReminderAdapter(List<AllReminderResult> data, Context context, boolean isEditable) {
        super(R.layout.item_all_reminder, data);
        this.context = context;
        this.isEditable = isEditable;

    }

    @Override
    protected void convert(BaseViewHolder helper, AllReminderResult item) {
        //侧滑滚动布局
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);

        //药物名称
        String medicineName = item.getMedicineName();
        helper.setText(R.id.tv_medicineName, medicineName);
        //提醒时间规则，0 有固定时间规则，1 有时长间隔规则
        int takeMedicineTimeRule = item.getTakeMedicineTimeRule();
        // Both time-rule branches build into this one string. A rule other than 0 or 1 leaves
        // tv_time unset for this binding.
        String fixedTimeStr = "";
        switch (takeMedicineTimeRule) {
            case 0:
                String[] fixedTimeList = item.getSimpleTimeList();
                if (fixedTimeList != null) {
                    // Each fixed time is followed by two spaces, so ["08:00", "12:00"] becomes
                    // "08:00  12:00  ". A null array shows "".
                    for (String time : fixedTimeList) {
                        fixedTimeStr += time + "  ";
                    }
                }
                helper.setText(R.id.tv_time, fixedTimeStr);
                break;
            case 1:
                //固定时间集合
                String[] minuteList = item.getHighFixedTimeList();
                //区间开始时间
                String highIntervalStartTime = item.getHighIntervalStartTime();
                //区间结束时间
                String highIntervalEndTime = item.getHighIntervalEndTime();
                //时间间隔
                String highIntervalTime = item.getHighIntervalTime();
                // Under rule 1 an explicit list of times wins, and each time is preceded by two
                // spaces, so ["30", "90"] becomes "  30  90".
                if (minuteList != null) {
                    for (String time : minuteList) {
                        fixedTimeStr += "  " + time;
                    }
                    helper.setText(R.id.tv_time, fixedTimeStr);
                } else {
                    // The interval text is shown only when start, end and interval are all
                    // non-empty. For example, 08:00, 20:00 and 30 give "08:00 - 20:00  每隔30分钟提醒".
                    // If any of them is empty, tv_time is not set.
                    if (!TextUtils.isEmpty(highIntervalStartTime) && !TextUtils.isEmpty(highIntervalEndTime) && !TextUtils.isEmpty(highIntervalTime)) {
                        String imTimeStr = highIntervalStartTime + " - " + highIntervalEndTime + "  每隔" + highIntervalTime + "分钟提醒";
                        helper.setText(R.id.tv_time, imTimeStr);
                    }
                }
                break;
        }

        NestFullListView nestFullListView = helper.getView(R.id.nestFullListView);
        //提醒周期
        String among = item.getCycleRule();
        //间隔天数
        String dayInterval = item.getIntervalRule();
        //重复规则 0 每天 1 每周 2 周期加间隔 3 每隔几天
        int repeatRule = item.getRepeatRule();
        // A repeat rule outside 0 to 3 matches no case, so the nested label list is not rebound.
        switch (repeatRule) {
            case 0:
                setAdapter(nestFullListView, Arrays.asList("每天"));
                break;
            case 1:
                //每周几要提醒
                Integer[] weekDays = item.getEveryWeekRule();
                // With no weekdays the rule labels are cleared, as under rules 2 and 3 when their
                // values are empty. The switch state and click listeners below are still bound.
                if (weekDays == null) {
                    setAdapter(nestFullListView, new ArrayList<String>());
                    break;
                }
                // StringUtil turns the weekday numbers into display labels, which become one
                // nested label each.
                List<String> weekStringList = StringUtil.array2WeekStringList(weekDays);
                setAdapter(nestFullListView, weekStringList);
                break;
            case 2:
                // Rule 2 needs both values. For example, cycle "5" and interval "2" give the two
                // labels "每5天" and "间隔2天".
                if (!TextUtils.isEmpty(among) && !TextUtils.isEmpty(dayInterval)) {
                    List<String> list = new ArrayList<>();
                    String among2 = "每" + among + "天";
                    String dayInterval2 = "间隔" + dayInterval + "天";
                    list.add(among2);
                    list.add(dayInterval2);
                    setAdapter(nestFullListView, list);
                } else {
                    setAdapter(nestFullListView, new ArrayList<String>());
                }
                break;
            case 3:
                // Rule 3 shows a single label, so an interval of "3" gives "每隔3天".
                if (TextUtils.isEmpty(dayInterval)) {
                    setAdapter(nestFullListView, new ArrayList<String>());
                    break;
                }
                List<String> list = new ArrayList<>();
                list.add("每隔" + dayInterval + "天");
                setAdapter(nestFullListView, list);
                break;
        }

        // Status 0 means on and 1 means off. Any other status leaves the checked state as it was.
        if (isEditable) {
            helper.setGone(R.id.cb_switch, true);
            //提醒状态，0 开启 1 关闭
            int remindStatus = item.getRemindStatus();
            switch (remindStatus) {
                case 0:
                    helper.setChecked(R.id.cb_switch, true);
                    break;
                case 1:
                    helper.setChecked(R.id.cb_switch,false);
                    break;
            }
        } else {
            helper.setGone(R.id.cb_switch, false);
        }

        //开关切换
        helper.setOnClickListener(R.id.cb_switch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read when the tap happens, not at bind time, so after a successful
                // toggle the next tap sends the opposite value.
                int remindStatus = item.getRemindStatus();

                switch (remindStatus) {
                    // The tap's own toggle is undone at once. The switch and the stored status
                    // change only in onSuccess, after the server accepts the request.
                    case 0:
                        helper.setChecked(R.id.cb_switch, true);
                        //关闭提醒
                        ReminderApi.switchRemindStatus(item.getId(), 1, new DialogJsonCallback<BaseResult<String>>(TAG, ReminderAdapter.this.context) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                //注意关闭提醒也要重新设置缓存中数据
                                item.setRemindStatus(1);
                                helper.setChecked(R.id.cb_switch, false);
                            }
                        });
                        break;
                    case 1:
                        helper.setChecked(R.id.cb_switch, false);
                        //开启提醒
                        ReminderApi.switchRemindStatus(item.getId(), 0, new DialogJsonCallback<BaseResult<String>>(TAG, ReminderAdapter.this.context) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                //注意开启提醒也要重新设置缓存中数据
                                item.setRemindStatus(0);
                                helper.setChecked(R.id.cb_switch, true);
                            }
                        });
                        break;
                }
            }
        });

        //删除
        helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is sent only after the user confirms in this dialog.
                CommonDialog commonDialog = new CommonDialog(ReminderAdapter.this.context, "提示", "确认删除该条提醒吗？",
                        new CommonDialog.OnClickCallBack() {
                            @Override
                            public void onPositiveButtonClick(CommonDialog dialog) {
                                ReminderApi.deleteRemind(item.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, ReminderAdapter.this.context) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        dialog.dismiss();
                                        //注意删除也要重新设置缓存中数据
                                        ReminderAdapter.this.remove(ReminderAdapter.this.getData().indexOf(item));
                                        ToastUtils.showToast("删除成功");
                                    }
                                });
                            }

                            @Override
                            public void onNegativeButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                                // Cancelling also closes the swipe menu, so the row slides back
                                // over the delete action.
                                swipeMenuLayout.smoothClose();
                            }
                        });
                commonDialog.show();
            }
        });

        //进入详情界面
        helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In a list that is not editable, row taps do nothing.
                if (isEditable) {
                    Intent intent = new Intent(context, ReminderDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置提醒规则
     *
     * @param nestFullListView
     * @param strings
     */
    void setAdapter(NestFullListView nestFullListView, List<String> strings) {
        // A new nested adapter is built on each call. Passing an empty list clears labels left on
        // a recycled row by its previous reminder.
        NestFullListViewAdapter adapter = new NestFullListViewAdapter<String>(R.layout.item_list_rule, strings) {

            @Override
            public void onBind(int pos, String s, NestFullViewHolder holder) {
                holder.setText(R.id.tv_text, s);
            }
        };
        nestFullListView.setAdapter(adapter);
    }

}
