/*
 * Shows and edits the vaccine reminder for one baby archive, whose id comes from the launching
 * intent. initView reads that id, and initData uses it to fetch the current reminder, which fills
 * the checkbox, the day-and-time label and the two selected fields. Turning the checkbox off sends
 * a close request; turning it on sends an add request with the selected day and time, which the
 * picker overwrites whenever the user confirms a choice. initData relies on initView having run
 * first, since the id it sends is the one read there.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.VaccinesRemindResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>疫苗提醒</p>
 */
public class VaccinesNotifyActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.cb_notify)
    CheckBox cbNotify;
    @BindView(R.id.tv_notify_time)
    TextView tvNotifyTime;
    @BindView(R.id.rl_notify_time)
    RelativeLayout rl_notify_time;
    /**
     * These four labels serve both the display switch and the picker list, and their order in the
     * picker must match day codes 0 to 3, because the picked index is sent as the day.
     */
    public final String 疫苗当天 = "疫苗当天";
    public final String 疫苗前一天 = "疫苗前一天";
    public final String 疫苗前两天 = "疫苗前两天";
    public final String 疫苗前三天 = "疫苗前三天";
    /**
     * Read once from the intent extra; if the extra is absent it stays null and is passed as is to
     * every request.
     */
    private String babyArchiveId;
    /**
     * These hold the latest day code and time, first from the server and then from the picker; the
     * checkbox listener sends whatever they hold when the box is turned on.
     */
    private int selectedRemindDay;
    private String selectedRemindTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vaccines_notify;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("疫苗提醒");

        Intent intent = getIntent();
        babyArchiveId = intent.getStringExtra("babyArchiveId");
    }

    @Override
    public void initData() {
        BreedingApi.getVaccinesRemindStatus(babyArchiveId, new JsonCallback<BaseResult<VaccinesRemindResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VaccinesRemindResult> result) {
                VaccinesRemindResult data = result.getData();
                // Saved before the listener is attached, so turning the reminder back on resends
                // the server's day and time unless the picker has changed them.
                selectedRemindDay = data.getRemindDay();
                selectedRemindTime = data.getRemindTime();
                // The box is set before the listener is attached, so loading sends no request.
                // Only a status of 1 counts as on; any other value leaves the box unchecked.
                cbNotify.setOnCheckedChangeListener(null);
                cbNotify.setChecked(data.getRemindStatus() == 1);
                // Only showing is done here; when the box is unchecked, the row keeps the
                // visibility the layout gave it.
                if (cbNotify.isChecked()) {
                    rl_notify_time.setVisibility(View.VISIBLE);
                }
                cbNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The time row follows the box, hidden when off and shown when on, in step
                        // with the request that is sent.
                        if (!b) {
                            rl_notify_time.setVisibility(View.GONE);
                            //关闭疫苗提醒
                            BreedingApi.closeVaccinesRemind(babyArchiveId, new JsonCallback<BaseResult<String>>(VaccinesNotifyActivity.this.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {

                                }
                            });
                        } else {
                            rl_notify_time.setVisibility(View.VISIBLE);
                            // Uses the latest day and time, fetched or picked in the picker.
                            BreedingApi.addVaccinesRemind(babyArchiveId, selectedRemindDay, selectedRemindTime, new JsonCallback<BaseResult<String>>(VaccinesNotifyActivity.this.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {

                                }
                            });
                        }
                    }
                });
                //remindDay:提醒日期(0代表当天、1代表前一天、2代表前二天、3代表前三天)
                String remindDay = "";
                // Maps the day code to its label; a code outside 0 to 3 leaves the label empty.
                // For example, code 1 with time 09:30:00 shows the second label, two spaces, then
                // 09:30:00.
                switch (data.getRemindDay()) {
                    case 0:
                        remindDay = 疫苗当天;
                        break;
                    case 1:
                        remindDay = 疫苗前一天;
                        break;
                    case 2:
                        remindDay = 疫苗前两天;
                        break;
                    case 3:
                        remindDay = 疫苗前三天;
                        break;
                }
                tvNotifyTime.setText(remindDay + "  " + data.getRemindTime());
            }
        });
    }

    /**
     * 显疫苗提醒式时间选择器，选择哪天提醒，提前几天提醒
     */
    private void showSelectNotifyTimePicker() {
        //选项1
        List<String> options1Items = new ArrayList<>();
        options1Items.add(疫苗当天);
        options1Items.add(疫苗前一天);
        options1Items.add(疫苗前两天);
        options1Items.add(疫苗前三天);
        //选项2
        List<String> options2Items = new ArrayList<>();
        // Hours 0 to 23 are zero-padded to two digits, so 7 becomes 07 plus the hour suffix, and
        // stripping the suffix later always leaves HH.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                options2Items.add(0 + "" + i + "时");
            } else {
                options2Items.add(i + "时");
            }
        }
        //选项3
        List<String> options3Items = new ArrayList<>();
        // Minutes 0 to 59 get the same padding with the minute suffix.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                options3Items.add(0 + "" + i + "分");
            } else {
                options3Items.add(i + "分");
            }
        }
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //处理时间同一格式
                String remindTime = options2Items.get(options2).replace("时", "") + ":" + options3Items.get(options3).replace("分", "") + ":00";
                // The day index is used directly as the day code, so picking the third entry,
                // index 2, stores and sends code 2.
                selectedRemindDay = options1;
                selectedRemindTime = remindTime;
                tvNotifyTime.setText(options1Items.get(options1) + "  " + remindTime);
                //添加疫苗提醒
                BreedingApi.addVaccinesRemind(babyArchiveId, options1, remindTime, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });
            }
        }).setTitleText("提醒时间")//设置头部文字
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//中间文字颜色设置
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//非中间文字的颜色
                .build();//构造器
        // Three independent columns for day, hour and minute; setNPicker does not link the later
        // columns to the first choice.
        pvOptions.setNPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();//显示
    }

    @OnClick({R.id.back, R.id.tv_notify_time})
    public void onViewClicked(View view) {
        // The binding class wires both ids to this method, and any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_notify_time:
                showSelectNotifyTimePicker();
                break;
        }
    }

}
