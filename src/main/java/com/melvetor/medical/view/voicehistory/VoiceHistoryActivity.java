/*
 * Shows a paged, filterable list of invoice records and opens a record's detail screen when one is
 * tapped. The filters are a date range, an invoice type (kpzt) and a status (fpzt), all kept in
 * fields. Every query goes through getVoiceHistoryListData, which signs the filters and passes a
 * JSON string to the presenter. The presenter answers through success or onFailure. refushType and
 * page are the state shared between sending and receiving. Pull-to-refresh, the filter button and
 * the refreshVoice event reset them to page 1 with type "1", so results replace the list.
 * Load-more raises the page with type "2", so results are appended.
 */
package com.melvetor.medical.view.voicehistory;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.VoiceHistoryEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.voicedetails.VoiceDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionCenterDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceHistoryActivity extends MVPBaseActivity<VoiceHistoryContract.View, VoiceHistoryPresenter> implements VoiceHistoryContract.View {


    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Backing list for the adapter and the source that item clicks index by position, so it must
     * stay in step with what the adapter shows.
     */
    List<VoiceHistoryEntity.DataBean> voicelist = new ArrayList<>();
    /**
     * One-based page number sent with each request. Load-more raises it before sending, and
     * success or onFailure lower it again when that page brings nothing.
     */
    int page = 1;
    /**
     * "1" tells success to replace the list and "2" tells it to append. onFailure also reads it to
     * decide whether to roll back page.
     */
    String refushType = "1";
    TimePickerView pvTime1;
    /**
     * The picked dates as yyyyMMdd numbers. They are used only for the range check in
     * onViewClicked.
     */
    long startDay;
    long endDay;
    @BindView(R.id.tv_sle_fp)
    TextView tv_sle_fp;
    @BindView(R.id.tv_sle_zf)
    TextView tv_sle_zf;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    BaseRecyclerAdapter<VoiceHistoryEntity.DataBean> mAdapter;

    /**
     * starttime and endtime hold the picked dates as yyyy-MM-dd strings. kpzt holds the type code
     * and fpzt the status code chosen in the dialogs. All four are sent with every query exactly
     * as stored.
     */
    String starttime = "";
    String endtime = "";
    String kpzt="";
    String fpzt="";
    /**
     * Lets onViewClicked drop repeated clicks on the same view id.
     */
    AntiShake util=new AntiShake ();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_history);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        title.setText("开票历史");
        right.setText("筛选");
        initRefreshView();
        // The first request goes out before SetAdapterData creates mAdapter. Its result reaches
        // success through the presenter's main-thread observer, after onCreate has returned, so
        // the adapter exists by then.
        getVoiceHistoryListData(starttime,starttime,kpzt,String.valueOf(page),fpzt);
        SetAdapterData();

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(List<VoiceHistoryEntity.DataBean> dataBeans) {
        // Replace mode copies the whole response into voicelist and resets the adapter with it.
        if (refushType.equals("1")) {
            voicelist.clear();
            voicelist.addAll(dataBeans);
            mAdapter.refresh(voicelist);
        } else if (refushType.equals("2")) {
            // An empty page on load-more steps page back. For example, if page 3 comes back empty,
            // page returns to 2, and the next load-more asks for page 3 again.
            if (dataBeans.isEmpty()) {
                page--;
            }
            voicelist.addAll(dataBeans);
            mAdapter.loadmore(dataBeans);
        }
    }
    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(this, message);
        // Only load-more rolls page back, because a refresh always asks for page 1.
        if (refushType.equals("2")) {
            page--;
        }
    }

    /**
     * Signs the filter parameters and asks the presenter for one page of invoices.
     */
    void getVoiceHistoryListData(String starttime, String endtime, String i,String page,String type) {
        // RMParams builds the parameter map with a fresh timestamp. The cast requires that map to
        // be a SortedMap, and the signature is computed over it with the path "/fp/getFps" before
        // verify is added, so verify itself is not signed.
        Map map = new RMParams(getContext()).GetVoiceHistoryList(DateUtil.createTimeStamp(), starttime, endtime, i,page,type);
        String verify = SignUtils.getSign((SortedMap) map, "/fp/getFps");
        map.put("verify", verify);
        String s = new Gson().toJson(map);
        mPresenter.GetVoiceHistoryList(s);
    }
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a one-second delay the next page is requested. finishLoadmore is called as
                // soon as the request is sent, not when data arrives; success appends the rows
                // later.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getVoiceHistoryListData(starttime, endtime,kpzt,String.valueOf(page),fpzt);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The list is emptied at once, so it stays blank until success fills it with the
                // page-1 rows.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        voicelist.clear();
                        mAdapter.refresh(voicelist);
                        getVoiceHistoryListData(starttime, endtime,kpzt,String.valueOf(page),fpzt);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);

            }
        });

    }
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<VoiceHistoryEntity.DataBean>(voicelist, R.layout.item_voice_history) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, VoiceHistoryEntity.DataBean model, int position) {
                // Type codes 2, 3 and 4 are the same codes the type filter sends as kpzt. Other
                // values set no title text.
                if (model.getInvoiceZfType()==2){
                    holder.text(R.id.tv_title, "设备购买");
                }
                else if (model.getInvoiceZfType()==3){
                    holder.text(R.id.tv_title, "在线咨询");
                }

                else if (model.getInvoiceZfType()==4){
                    holder.text(R.id.tv_title, "私人医生");
                }
                holder.text(R.id.tv_time, model.getInvoiceCreatedate());
                holder.text(R.id.tv_money, model.getInvoiceMoney()+"");
                // Status codes 1 to 5 each get a label. The status filter offers only 1, 3 and 5.
                if (model.getInvoicecFpzt()==1){
                    holder.text(R.id.tv_fp_lx, "已开票");
                }
                else if (model.getInvoicecFpzt()==2){
                    holder.text(R.id.tv_fp_lx, "重开发票");
                }

                else if (model.getInvoicecFpzt()==3){
                    holder.text(R.id.tv_fp_lx, "开票中");
                }
                else if (model.getInvoicecFpzt()==4){
                    holder.text(R.id.tv_fp_lx, "未开票");
                }

                else if (model.getInvoicecFpzt()==5){
                    holder.text(R.id.tv_fp_lx, "开票失败");
                }



            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fast-double-click check is keyed on R.id.recyclerView, so rapid taps on any
                // row open the details only once.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(VoiceHistoryActivity.this, VoiceDetailsActivity.class);
                    // position indexes voicelist directly. The type code travels as a String extra
                    // and the id as returned by getInvoiceId.
                    intent.putExtra("zfType", String.valueOf(voicelist.get(position).getInvoiceZfType()));
                    intent.putExtra("id", voicelist.get(position).getInvoiceId());
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick({R.id.back, R.id.right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sle_zf, R.id.tv_sle_fp})
    public void onViewClicked(View view) {
        // check reports a repeated click on the same id, and such a click is ignored.
        if (util.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Both values stay 0 until a date is picked. The range is checked only when an
                // end date has been picked, so either date alone passes.
                if (endDay != 0 && startDay>endDay){
                    ToastUtils.showToast(this, "结束时间不能大于开始时间！");
                    return;
                }
                // The filter button re-queries from page 1 with the stored dates, kpzt and fpzt,
                // after clearing the list.
                refushType = "1";
                page = 1;
                voicelist.clear();
                mAdapter.refresh(voicelist);
                getVoiceHistoryListData(starttime,  endtime, kpzt,String.valueOf(page),fpzt);
                break;
            case R.id.tv_start_time:
                initTimePicker1("1");
                pvTime1.show();
                break;
            case R.id.tv_end_time:
                initTimePicker1("2");
                pvTime1.show();
                break;
            case R.id.tv_sle_fp:
                // Picking an option only stores fpzt and updates the label; nothing is fetched
                // until the filter button is pressed. Position 0 clears the code, and positions 1,
                // 2 and 3 map to status codes 1, 3 and 5.
                final OptionCenterDialog optionCenterDialogs=new OptionCenterDialog();
                ArrayList<String> list1= new ArrayList<>();
                list1.add("全部");
                list1.add("已开票");
                list1.add("开票中");
                list1.add("开票失败");
                optionCenterDialogs.show(this,list1);
                optionCenterDialogs.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position==0){
                            tv_sle_fp.setText("全部");
                            fpzt="";
                        }

                        else if (position==1){
                            tv_sle_fp.setText("已开票");
                            fpzt="1";
                        }

                        else if (position==2){
                            tv_sle_fp.setText("开票中");
                            fpzt="3";
                        }

                        else if (position==3){
                            tv_sle_fp.setText("开票失败");
                            fpzt="5";
                        }

                        optionCenterDialogs.dismiss();

                    }
                });
                break;
            case R.id.tv_sle_zf:
                // Works like the status dialog, but for kpzt. Position 0 clears the code, and
                // positions 1, 2 and 3 map to type codes 2, 3 and 4.
                final OptionCenterDialog optionCenterDialog=new OptionCenterDialog();
                ArrayList<String> list= new ArrayList<>();
                list.add("全部");
                list.add("设备购买");
                list.add("在线咨询");
                list.add("私人医生");
                optionCenterDialog.show(this,list);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position==0){
                            tv_sle_zf.setText("全部");
                            kpzt="";
                        }
                        else if (position==1){
                            tv_sle_zf.setText("设备购买");
                            kpzt="2";
                        }

                        else if (position==2){
                            tv_sle_zf.setText("在线咨询");
                            kpzt="3";

                        }

                        else if (position==3){
                            tv_sle_zf.setText("私人医生");
                            kpzt="4";
                        }

                        optionCenterDialog.dismiss();

                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * A new picker is built on every tap so its listener captures which field to fill: "1" fills
     * the start date and any other value fills the end date. The wheels show year, month and day
     * only, starting at today.
     */
    private void initTimePicker1(final String type) {
        Calendar selectedDate = Calendar.getInstance();

        //时间选择器
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type.equals("1")) {
                    tv_start_time.setText(getTime(date));
                    starttime=getTime(date);
                    // yyyyMMdd digits run from year down to day, so comparing the parsed numbers
                    // gives the same order as comparing the dates. A day in a later month always
                    // yields the larger number.
                    startDay=Long.parseLong(getShijian(date));
                } else {
                    tv_end_time.setText(getTime(date));
                    endtime=getTime(date);
                    endDay=Long.parseLong(getShijian(date));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setSubmitColor(getResources().getColor(R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.themeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.themeColor))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.login_text_color))//设置没有被选中项文字的颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLineSpacingMultiplier(1.2f)//行间距
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .setDecorView(null)
                .build();
    }

    /*
     * @Description: 时间单位0到9全部改成00，01，02这种形式
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }
    /**
     * Compact form used only to produce the numbers compared in the range check.
     */
    private String getShijian(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        return format.format(date);
    }
    /**
     * Runs on the main thread for string events posted on the default EventBus. Only
     * "refreshVoice" acts: it reloads page 1 and keeps the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("refreshVoice")){
            refushType = "1";
            page = 1;
            voicelist.clear();
            mAdapter.refresh(voicelist);
            getVoiceHistoryListData(starttime,  endtime, kpzt,String.valueOf(page),fpzt);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered pairs with the register call in onCreate and avoids
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
