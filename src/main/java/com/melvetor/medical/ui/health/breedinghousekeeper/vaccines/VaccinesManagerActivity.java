/*
 * Shows one baby's vaccination dashboard: it loads the baby record, then the reminder status and
 * three vaccine groups from one list response, each group shown in its own RecyclerView. The
 * shared babyArchiveId field ties it together: it is filled from the loaded record or from the
 * baby picker popup, and every later request and launched screen reads it. Row actions (add,
 * change date, complete) each call the API and, on success, reload only the vaccine lists through
 * getBabyVaccinesList. The whole record is fetched again in initData and on every onRestart, so
 * returning from another screen refreshes everything.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BabyRecordListResult;
import com.melvetor.medical.bean.health.BabyRecordResult;
import com.melvetor.medical.bean.health.BabyVaccinesListResult;
import com.melvetor.medical.bean.health.VaccinesRemindResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.breedinghousekeeper.CreateBabyRecordActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.SelectBabyRecordPopupWindow;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VaccinesManagerActivity extends BaseActivity {

    @BindView(R.id.sd_baby_avatar)
    SimpleDraweeView sdBabyAvatar;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_baby_age)
    TextView tvBabyAge;
    @BindView(R.id.rv_overtimeInoculation)
    RecyclerView rvOvertimeInoculation;
    @BindView(R.id.rv_inoculation)
    RecyclerView rvInoculation;
    @BindView(R.id.rv_notAddedInoculation)
    RecyclerView rvNotAddedInoculation;
    @BindView(R.id.tv_overtimeInoculationDate)
    TextView tvOvertimeInoculationDate;
    @BindView(R.id.tv_overtimeInoculation_all)
    TextView tvOvertimeInoculationAll;
    @BindView(R.id.tv_inoculationDate)
    TextView tvInoculationDate;
    @BindView(R.id.tv_inoculation_all)
    TextView tvInoculationAll;
    @BindView(R.id.tv_notAddedInoculationDate)
    TextView tvNotAddedInoculationDate;
    @BindView(R.id.tv_notAddedInoculation_all)
    TextView tvNotAddedInoculationAll;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_has_data)
    LinearLayout ll_has_data;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.bt_create_baby_record)
    AnsenLinearLayout bt_create_baby_record;
    @BindView(R.id.ll_baby_info)
    LinearLayout llBaby_info;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView ivWrite;

    /**
     * Null until the first record with data loads; after that it takes priority over the intent
     * extra in getData, it is replaced when a baby is picked in the popup, and it is the id passed
     * to every list request and launched screen.
     */
    private String babyArchiveId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vaccines_manager;
    }

    @Override
    public void initView() {
        // With the immersive bar, content draws under the status bar, so the title bar is pushed
        // down by exactly the status bar height and made transparent to blend with the header.
        setImmersionBar(true);
        view_line.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)relTitle.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        relTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        title.setText("疫苗管家");
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * onRestart does not run on the first start, which initData covers; it runs on every return
     * from a stopped state, for example after the notify or detail screens, so changes made there
     * show up here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    private void getData(){
        // The id comes from the launching intent until a record has been shown, then from the
        // record on screen, including on onRestart.
        String id = babyArchiveId != null ? babyArchiveId : getIntent().getStringExtra("babyArchiveId");
        getBabyRecordDetail(id);
    }

    /**
     * A null record switches to the empty layout with the create button, and the reminder and list
     * requests are then never sent. Otherwise the follow-up requests use the id the server
     * returned, not the id that was requested.
     */
    private void getBabyRecordDetail(String id){
        BreedingApi.getBabyRecordDetail(id,new JsonCallback<BaseResult<BabyRecordResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<BabyRecordResult> response) {
                BabyRecordResult data = response.getData();
                if (data==null){
                    ll_has_data.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }else {
                    babyArchiveId =  data.getBabyArchiveId();
                    ll_has_data.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    FrescoUtil.loadImageFromNet(sdBabyAvatar,data.getBabyPhoto());
                    tvBabyName.setText(data.getBabyName());
                    tvBabyAge.setText(data.getBornDay());

                    // These two requests run independently and update different views, so the
                    // order in which they answer does not matter.
                    getVaccinesRemindStatus(babyArchiveId);
                    getBabyVaccinesList(babyArchiveId);
                }
            }
        });
    }

    private void getVaccinesRemindStatus(String id){
        BreedingApi.getVaccinesRemindStatus(id,new JsonCallback<BaseResult<VaccinesRemindResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VaccinesRemindResult> response) {
                VaccinesRemindResult d = response.getData();
                // Only a status of 1 shows the open bell icon; any other value shows the closed
                // one.
                if (d.getRemindStatus()==1){
                    ivWrite.setImageResource(R.drawable.vaccines_notify_open);
                }else {
                    ivWrite.setImageResource(R.drawable.vaccines_notify_close);
                }
            }
        });
    }

    /**
     * Each response builds new layout managers and adapters for all three lists, so a refresh
     * after a row action replaces whole lists rather than updating single rows.
     */
    private void getBabyVaccinesList(String id){
        BreedingApi.getBabyVaccinesList(id,new JsonCallback<BaseResult<BabyVaccinesListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<BabyVaccinesListResult> response) {
                BabyVaccinesListResult babyVaccinesListResult = response.getData();

                Long overtimeInoculationDate = babyVaccinesListResult.getOvertimeInoculationDate();
                // The text is set only when the server sends a date; when it sends null, whatever
                // the label showed before, possibly for another baby, stays. The format is
                // yyyy-MM-dd, two spaces, then the weekday from TimeUtils.getChineseWeek.
                if (overtimeInoculationDate!=null){
                    tvOvertimeInoculationDate.setText(TimeUtils.millis2String(overtimeInoculationDate,"yyyy-MM-dd")+"  "+TimeUtils.getChineseWeek(overtimeInoculationDate));
                }
                // The count goes in parentheses after the label; a count of 3 gives the label, two
                // spaces, then "(3)".
                tvOvertimeInoculationAll.setText("查看全部  ("+ babyVaccinesListResult.getOvertimeVaccinesCount()+")");

                // Nested scrolling is off so this list moves with the outer scrolling page instead
                // of scrolling on its own.
                rvOvertimeInoculation.setNestedScrollingEnabled(false);
                rvOvertimeInoculation.setLayoutManager(new LinearLayoutManager(activity));
                List<BabyVaccinesListResult.VaccinesListBean> overtimeVaccinesList = babyVaccinesListResult.getOvertimeVaccinesList();
                Adapter adapter = new Adapter(overtimeVaccinesList);
                rvOvertimeInoculation.setAdapter(adapter);

                Long inoculationDate = babyVaccinesListResult.getInoculationDate();
                if (inoculationDate!=null){
                    tvInoculationDate.setText(TimeUtils.millis2String(inoculationDate,"yyyy-MM-dd")+"  "+TimeUtils.getChineseWeek(inoculationDate));
                }
                tvInoculationAll.setText("查看全部  ("+ babyVaccinesListResult.getVaccinesCount()+")");
                rvInoculation.setNestedScrollingEnabled(false);
                rvInoculation.setLayoutManager(new LinearLayoutManager(activity));
                List<BabyVaccinesListResult.VaccinesListBean> vaccinesList = babyVaccinesListResult.getVaccinesList();
                Adapter adapter1 = new Adapter(vaccinesList);
                rvInoculation.setAdapter(adapter1);

                Long notAddedInoculationDate = babyVaccinesListResult.getNotAddedInoculationDate();
                if (notAddedInoculationDate!=null){
                    tvNotAddedInoculationDate.setText(TimeUtils.millis2String(notAddedInoculationDate,"yyyy-MM-dd")+"  "+TimeUtils.getChineseWeek(notAddedInoculationDate));
                }
                tvNotAddedInoculationAll.setText("查看全部  ("+ babyVaccinesListResult.getNotAddedVaccinesCount()+")");
                rvNotAddedInoculation.setNestedScrollingEnabled(false);
                rvNotAddedInoculation.setLayoutManager(new LinearLayoutManager(activity));
                List<BabyVaccinesListResult.VaccinesListBean> notAddedVaccines = babyVaccinesListResult.getNotAddedVaccines();
                Adapter adapter2 = new Adapter(notAddedVaccines);
                rvNotAddedInoculation.setAdapter(adapter2);


            }
        });
    }



    /**
     * Binds one vaccine entry per row; the status decides the button text, its opacity, its click
     * action and whether the change-date row shows. Callbacks reach the activity's babyArchiveId
     * and getBabyVaccinesList because this is an inner class.
     */
    class Adapter extends BaseQuickAdapter<BabyVaccinesListResult.VaccinesListBean, BaseViewHolder> {

        public Adapter(List<BabyVaccinesListResult.VaccinesListBean> data) {
            super(R.layout.item_vaccines_manager, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BabyVaccinesListResult.VaccinesListBean item) {
            // A holder that is not recycled is never reused for another entry, so the per-status
            // alpha, visibility and listeners set below stay with this row.
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_vaccines_name,item.getVaccinesName());
            helper.setText(R.id.tv_vaccines_amount,item.getAmount());
            helper.setText(R.id.tv_vaccines_times,item.getTimes());
            AnsenLinearLayout al_vaccines_status = helper.getView(R.id.al_vaccines_status);

            // Status 0 gives an opaque add button and hides the date row; 1 dims the button to 0.3
            // with an empty click action and shows the date row; 2 gives an opaque button that
            // opens the picker in completion mode. For any other value no case runs, and the
            // layout defaults stay.
            switch (item.getStatus()){
                case 0:
                    helper.setText(R.id.tv_vaccines_status,"添加");
                    al_vaccines_status.setAlpha(1f);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The API actions identify a row by its inoculation id, while the
                            // detail screen below uses the separate babyVaccinesId.
                            BreedingApi.addBabyVaccines(item.getBabyVaccinesInoculationId(),new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> response) {
                                    showToast("添加成功");
                                    getBabyVaccinesList(babyArchiveId);
                                }
                            });
                        }
                    });
                    helper.setVisible(R.id.ll_change_date,false);
                    break;
                case 1:
                    helper.setText(R.id.tv_vaccines_status,"待开始");
                    al_vaccines_status.setAlpha(0.3f);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    helper.setVisible(R.id.ll_change_date,true);
                    break;
                case 2:
                    helper.setText(R.id.tv_vaccines_status,"完成");
                    al_vaccines_status.setAlpha(1f);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(2,item.getBabyVaccinesInoculationId());
                        }
                    });
                    helper.setVisible(R.id.ll_change_date,true);
                    break;
            }
            // This listener is attached for every status, including 0 where the row is hidden, and
            // always opens the picker in change-date mode.
            helper.setOnClickListener(R.id.ll_change_date, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(1,item.getBabyVaccinesInoculationId());
                }
            });
            // Tapping anywhere on the row opens the vaccine detail screen with the current baby id
            // and this entry's vaccine id.
            helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,VaccinesDetailActivity.class);
                    intent.putExtra("babyArchiveId",babyArchiveId);
                    intent.putExtra("babyVaccinesId",item.getBabyVaccinesId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The three "all" links and the form link all open VaccinesAllListActivity and differ only in
     * the type extra: 2 for the overtime group, 1 for the inoculation group, 3 for the not-added
     * group, 0 for the form.
     */
    @OnClick({R.id.back, R.id.tv_overtimeInoculation_all, R.id.tv_inoculation_all, R.id.tv_notAddedInoculation_all, R.id.bt_create_baby_record,R.id.tv_vaccines_form,R.id.ll_baby_info,R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_overtimeInoculation_all:
                Intent intent1 = new Intent(activity, VaccinesAllListActivity.class);
                intent1.putExtra("babyArchiveId",babyArchiveId);
                intent1.putExtra("type",2);
                startActivity(intent1);
                break;
            case R.id.tv_inoculation_all:
                Intent intent2 = new Intent(activity, VaccinesAllListActivity.class);
                intent2.putExtra("babyArchiveId",babyArchiveId);
                intent2.putExtra("type",1);
                startActivity(intent2);
                break;
            case R.id.tv_notAddedInoculation_all:
                Intent intent3 = new Intent(activity, VaccinesAllListActivity.class);
                intent3.putExtra("babyArchiveId",babyArchiveId);
                intent3.putExtra("type",3);
                startActivity(intent3);
                break;
            case R.id.tv_vaccines_form:
                Intent intent4 = new Intent(activity, VaccinesAllListActivity.class);
                intent4.putExtra("babyArchiveId",babyArchiveId);
                intent4.putExtra("type",0);
                startActivity(intent4);
                break;
            case R.id.bt_create_baby_record:
                // This screen is finished, so leaving the creation screen does not return to the
                // empty state here; a new dashboard has to be opened.
                startActivity(new Intent(activity, CreateBabyRecordActivity.class));
                finish();
                break;
            case R.id.iv_write:
                Intent intent0 = new Intent(activity,VaccinesNotifyActivity.class);
                intent0.putExtra("babyArchiveId",babyArchiveId);
                startActivity(intent0);
                break;
            case R.id.ll_baby_info:
                // The window is dimmed to half alpha while the popup is open, and its dismiss
                // listener sets it back to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                SelectBabyRecordPopupWindow w = new SelectBabyRecordPopupWindow(activity, babyArchiveId,new SelectBabyRecordPopupWindow.OnSelectCallBack() {
                    @Override
                    public void onSelect(BabyRecordListResult t) {
                        // The id is stored before the record request, so later taps use the chosen
                        // baby even if its record comes back empty.
                        babyArchiveId = t.getBabyArchiveId();
                        getBabyRecordDetail(babyArchiveId);
                    }
                });
                // The popup is placed 20 pixels below the baby info row it drops down from.
                w.showAsDropDown(llBaby_info, 0, 20);
                w.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
                break;
        }
    }

    /**
     * Opens a year-month-day picker, starting on today and limited to 20 years either side. Type 1
     * sends the picked date to changeBabyVaccines and type 2 to completeBabyVaccines; any other
     * type sends nothing. Either success reloads only the vaccine lists.
     */
    private void showDatePicker(int type,String babyVaccinesInoculationId) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // Only the year moves, so the month and day of today are kept: the earliest date is
        // today's month and day, 20 years back.
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 20);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 20);
        TimePickerBuilder builder;
        //时间选择器
        builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The type and inoculation id are captured when the picker opens, so each picker
                // acts on the row that opened it.
                switch (type){
                    case 1:
                        // The picked Date is turned into epoch milliseconds with
                        // TimeUtils.date2Millis before it is sent.
                        BreedingApi.changeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date),new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> response) {
                                showToast("修改成功");
                                getBabyVaccinesList(babyArchiveId);
                            }
                        });
                        break;
                    case 2:
                        BreedingApi.completeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date),new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> response) {
                                showToast("修改成功");
                                getBabyVaccinesList(babyArchiveId);
                            }
                        });
                        break;
                }

            }
        });
        // Only the first three columns are on, so the hour, minute and second labels are set but
        // never shown.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setTitleText("请选择日期")
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .build()
                .show();
    }


}
