/*
 * Shows blood pressure readings for the signed-in user or a chosen family member, with a
 * systolic/diastolic line chart, a status indicator, manual entry, deletion of the shown reading
 * and a path to device measurement. Every server call is built the same way: RMParams builds a
 * parameter map with a fresh timestamp, SignUtils adds a "verify" entry computed over that map and
 * an endpoint path, Gson turns it into JSON, and mPresenter sends it. Results come back through
 * the BloodPressContract.View callbacks. Refreshes go through EventBus: week/month switches, saves
 * and deletes post "refreshXueya", and Event answers with getDate for SelecetId and checkDays.
 * GetSuccess and GetNodeSuccess set the current-reading fields, and the delete dialog reads them.
 */
package com.melvetor.medical.view.health.bloodpress;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.PeopleAdapter;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.XueyaEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.devicehistory.DeviceHistoryActivity;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.view.health.mesurebloodpress.BloodPressMeasureActivity;
import com.melvetor.medical.widget.Dialog_Del_Device_info;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its presenter's view; mPresenter, used by every request helper, comes from
 * MVPBaseActivity.
 */
public class BloodPressActivity extends MVPBaseActivity<BloodPressContract.View, BloodPressPresenter> implements BloodPressContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.two_layout)
    RelativeLayout rl_mesure;
    @BindView(R.id.one_layout)
    RelativeLayout rl_time;
    @BindView(R.id.rb_zhou)
    RadioButton rb_zhou;
    @BindView(R.id.rb_yue)
    RadioButton rb_yue;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    /**
     * Built once in initNoLinkOptionsPicker while the three item lists are still empty;
     * getNoLinkData fills them just before each show.
     */
    private OptionsPickerView pvNoLinkOptions;
    private ArrayList<String> systolicItems = new ArrayList<>();
    private ArrayList<String> diastolicItems = new ArrayList<>();
    private ArrayList<String> pulseItems = new ArrayList<>();
    /**
     * devicelist and deviceNclist are parallel: index i in both comes from the same device in
     * DeviceListsuccess, so a position picked from the names maps straight to the matching bound
     * address.
     */
    private ArrayList<String> devicelist = new ArrayList<>();
    private ArrayList<String> deviceNclist = new ArrayList<>();
    @BindView(R.id.tv_shousuoya)
    TextView tv_shousuoya;
    @BindView(R.id.tv_shuzhangya)
    TextView tv_shuzhangya;
    @BindView(R.id.tv_maibo)
    TextView tv_maibo;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_startime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.iv_diya)
    ImageView iv_diya;
    @BindView(R.id.iv_zhengchang)
    ImageView iv_zhengchang;
    @BindView(R.id.iv_gaoya)
    ImageView iv_gaoya;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    @BindView(R.id.ll_look_me)
    LinearLayout ll_look_me;
    @BindView(R.id.ll_look_other)
    LinearLayout ll_look_other;
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;
    @BindView(R.id.tv_nicheng_title)
    TextView tv_nicheng_title;
    /**
     * Starts as myId and changes only when a family member is tapped; fetches, saves, history
     * screens and the measurement screen all use it.
     */
    String SelecetId; //当前选中的家庭成员
    String zhuangtai;//健康状态
    String ssya;//收缩压
    String szya;//舒张压
    String mb;//脉搏
    String celiangTime;//测量时间
    String myId;
    PeopleAdapter adapter;
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();
    /**
     * Id of the reading on screen, empty after a fetch with no data; the delete button acts only
     * when this is non-empty.
     */
    String XueyaId;
    /**
     * starttime and endtime stay empty in this class and go to GetXueyaDate as they are; the range
     * comes from checkDays.
     */
    String starttime = "";
    String endtime = "";
    /**
     * "7" or "30", set by rg_check and sent with every getDate call.
     */
    String checkDays="7";
    Dialog_Del_Device_info dialog_del; //删除记录框
    /**
     * onViewClicked drops a click whenever check returns true for the clicked view id.
     */
    AntiShake util = new AntiShake();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_press);
        // Views must be bound before the title and toolbar texts below are set.
        ButterKnife.bind(this);
        title.setText("测量血压");
        tv_right.setText("手动输入");
        ll_write.setVisibility(View.VISIBLE);
        myId = CacheManager.getUserId();
        SelecetId = myId;
        // The loading overlay shown here is hidden by GetSuccess once the first summary arrives.
        LoadingUtil.showLoad(this);
        // Registers before any request is sent, so refresh events posted by later callbacks reach
        // Event.
        EventBus.getDefault().register(this);
        // The manual-entry picker must exist before ll_write can be tapped, because that click
        // calls show on it.
        initNoLinkOptionsPicker();
        getDate(starttime, endtime, SelecetId,checkDays);
        getDeviceListDate();
        getFaimalylistDate();
        // The item listener is set now, though the adapter arrives later in Faimlysuccess; a tap
        // needs that adapter, since the listener calls notifyDataSetChanged on it.
        FaimalyItemClick();
        // Changing the range posts a refresh instead of fetching directly, so Event runs the one
        // shared fetch path. Example: tapping rb_yue sets checkDays to "30", then Event calls
        // getDate("", "", SelecetId, "30").
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_zhou){
                    checkDays="7";
                    EventBus.getDefault().post("refreshXueya");
                }
                else if(checkedId==R.id.rb_yue){
                    checkDays="30";
                    EventBus.getDefault().post("refreshXueya");
                }
            }
        });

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
    public void onFailure(String message) {
        ToastUtils.showToast(this, message);
    }
//列表

    @Override
    public void GetSuccess(XueyaEntity entity) {
        // The data branch runs when the section list is non-null; otherwise the else branch clears
        // the readout, hides the chart and resets the three indicators.
        if (entity.getData().getSectionlist() != null && !entity.getData().getSectionlist().equals("")) {
            rl_background.setVisibility(View.VISIBLE);
            XueyaEntity.DataBean xueyabean = entity.getData();
            // The diastolic value is joined with "" to make text, and szya is built the same way
            // below; systolic and pulse are passed as they are.
            tv_shuzhangya.setText(xueyabean.getXueyaSzy() + "");
            tv_shousuoya.setText(xueyabean.getXueyaSsy());
            tv_maibo.setText(xueyabean.getXueyaSjmbz());
            tv_time.setText(DateUtil.stampToDateHH(xueyabean.getXueyaCeliangdatetime() + ""));

            //头部时间
            tv_starttime.setText(DateUtil.stampToDate(xueyabean.getStartTime() + ""));
            tv_endtime.setText(DateUtil.stampToDate(xueyabean.getEndTime() + ""));

            // These cached values feed the delete dialog; GetNodeSuccess overwrites them when a
            // chart point is tapped.
            XueyaId = xueyabean.getXueyaId();
            ssya = xueyabean.getXueyaSsy();
            szya = xueyabean.getXueyaSzy() + "";
            mb = xueyabean.getXueyaSjmbz();
            celiangTime = DateUtil.stampToDateHH(xueyabean.getXueyaCeliangdatetime() + "");
            // Levels "2", "1" and "3" pick the low, normal and high indicator. getDate already
            // reset all three to unchecked before the request, so only the matching one shows its
            // checked drawable. Any other value leaves all three unchecked and zhuangtai
            // unchanged.
            String levels = xueyabean.getLevels();
            //判断底部
            if (levels.equals("2")) {
                iv_diya.setBackgroundResource(R.drawable.blue_check);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                        getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(drawable);
                zhuangtai = "当前健康状态：血压偏低";
            } else if (levels.equals("1")) {
                iv_zhengchang.setBackgroundResource(R.drawable.green_check);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                        getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(drawable);
                zhuangtai = "当前健康状态：血压正常";

            } else if (levels.equals("3")) {
                iv_gaoya.setBackgroundResource(R.drawable.red_check);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                        getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(drawable);
                zhuangtai = "当前健康状态：重度高血压";
            }

            // Each entry keeps the reading id as its data, so a tapped point can fetch its own
            // record. Example: three sections with systolic "120", "130", "125" give points
            // (1,120), (2,130), (3,125); x starts at 1, not 0.
            ArrayList<Entry> entriesshousuo = new ArrayList<>();
            ArrayList<Entry> entrieszhangya = new ArrayList<>();
            entriesshousuo.clear();
            entrieszhangya.clear();
            // An empty section list hides the chart while the latest reading still shows in the
            // text fields.
            if (xueyabean.getSectionlist().size() != 0) {
                mChart.setVisibility(View.VISIBLE);
                for (int j = 0; j < xueyabean.getSectionlist().size(); j++) {
                    // Float.parseFloat throws NumberFormatException if a systolic or diastolic
                    // string is not numeric.
                    float val1 = Float.parseFloat(xueyabean.getSectionlist().get(j).getXueyaSsy());
                    entriesshousuo.add(new Entry(j + 1, val1, xueyabean.getSectionlist().get(j).getXueyaId()));
                    float val2 = Float.parseFloat(xueyabean.getSectionlist().get(j).getXueyaSzy());
                    entrieszhangya.add(new Entry(j + 1, val2, xueyabean.getSectionlist().get(j).getXueyaId()));
                }
                initChart(entriesshousuo, entrieszhangya);
            } else {
                mChart.setVisibility(View.GONE);
            }
        } else {
            XueyaId = "";
            tv_shuzhangya.setText("");
            tv_shousuoya.setText("");
            tv_maibo.setText("");
            tv_time.setText("");
            mChart.setVisibility(View.GONE);
            rl_background.setVisibility(View.INVISIBLE);
            iv_diya.setBackgroundResource(R.drawable.blue);
            iv_zhengchang.setBackgroundResource(R.drawable.green);
            iv_gaoya.setBackgroundResource(R.drawable.red);
        }
        // Runs after both branches, so the overlay from onCreate or showProgress is hidden even
        // when there is no data.
        LoadingUtil.hideLoad();
    }
//保存

    @Override
    public void SaveSuccess(String s) {
        ToastUtils.showToast(this, "保存成功！");
        // Reloads the summary through Event, so the saved value appears in the chart and readout.
        EventBus.getDefault().post("refreshXueya");
    }

//节点

    @Override
    public void GetNodeSuccess(XueyaEntity.DataBean xueyabean) {
        // Unlike GetSuccess, this changes only the readout, the status and the chart background;
        // the chart points and the start and end times stay as they were.
        Log.i("体温", xueyabean.toString());
        // No earlier step reset the indicators on this path, so all three are cleared here before
        // one is checked below.
        iv_diya.setBackgroundResource(R.drawable.blue);
        iv_zhengchang.setBackgroundResource(R.drawable.green);
        iv_gaoya.setBackgroundResource(R.drawable.red);
        tv_shuzhangya.setText(xueyabean.getXueyaSzy() + "");
        tv_shousuoya.setText(xueyabean.getXueyaSsy());
        tv_maibo.setText(xueyabean.getXueyaSjmbz());
        tv_time.setText(DateUtil.stampToDateHH(xueyabean.getXueyaCeliangdatetime() + ""));
        XueyaId = xueyabean.getXueyaId();
        ssya = xueyabean.getXueyaSsy();
        szya = xueyabean.getXueyaSzy() + "";
        mb = xueyabean.getXueyaSjmbz();
        celiangTime = DateUtil.stampToDateHH(xueyabean.getXueyaCeliangdatetime() + "");
        String levels = xueyabean.getLevels();
        //判断底部
        if (levels.equals("3")) {
            iv_gaoya.setBackgroundResource(R.drawable.red_check);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                    getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(drawable);
            zhuangtai = "当前健康状态：血压偏高";
        } else if (levels.equals("1")) {
            iv_zhengchang.setBackgroundResource(R.drawable.green_check);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                    getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(drawable);
            zhuangtai = "当前健康状态：血压正常";

        } else if (levels.equals("2")) {
            iv_diya.setBackgroundResource(R.drawable.blue_check);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue),
                    getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(drawable);
            zhuangtai = "当前健康状态：血压偏低";
        }

    }
//删除

    @Override
    public void DeletSuccess(String s) {
        ToastUtils.showToast(this, "删除成功！");
        EventBus.getDefault().post("refreshXueya");
        // dialog_del was assigned in the ll_dele branch before its confirm could send the delete,
        // so it is set when this runs.
        dialog_del.dismiss();

    }

    @Override
    public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> list) {
        // Each device appends its address and its display name at the same index; the lists are
        // not cleared first.
        for (int i = 0; i < list.size(); i++) {
            devicelist.add(list.get(i).getBoundAddress());
            deviceNclist.add(list.get(i).getBoundAs());
        }
    }

    @Override
    public void Faimlysuccess(FaimalListEntity.DataBean bean) {
        for (int i = 0; i < bean.getList().size(); i++) {
            // Only the entry whose dweller id and friend id both equal myId starts checked,
            // marking the user's own row; every other row is unchecked.
            if (bean.getList().get(i).getGoodfriendDwellerId().equals(myId) && bean.getList().get(i).getGoodfriendFid().equals(myId)) {
                bean.getList().get(i).setCheck(true);
            } else {
                bean.getList().get(i).setCheck(false);
            }
            // homelist is appended to, not cleared, and FaimalyItemClick reads from this same
            // list.
            homelist.add(bean.getList().get(i));
        }

        // A new adapter is built over homelist on each call and replaces the one before.
        adapter = new PeopleAdapter(this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on every GetSuccess that has points, so it rebuilds the styling, limit lines, data and
     * tap listener each time.
     */
    private void initChart(ArrayList<Entry> entriesshousuo, ArrayList<Entry> entrieszhangya) {
        //图表描述--去掉底部
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        //没有数据显示的文字
        mChart.setNoDataText("没有数据");
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));
        //不绘制网格背景
        mChart.setDrawGridBackground(false);
        //设置边框不画,默认为false
        mChart.setDrawBorders(false);
        //隐藏右侧坐标轴和X轴
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setEnabled(false);
        //设置左侧刻度字体颜色
        mChart.getAxisLeft().setTextColor(getResources().getColor(R.color.white));

        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);


        // Clears the lines from the last call; without this, every refresh would stack another
        // copy of the three reference lines on the left axis.
        mChart.getAxisLeft().removeAllLimitLines();
        // Dashed white reference lines labelled 139, 89 and 59 on the left axis.
        LimitLine line1 = new LimitLine(139, "139");
        line1.setLineColor(Color.WHITE);
        line1.setLineWidth(0.5f);
        line1.setTextColor(Color.WHITE);
        // Dashes of length 5 with gaps of 3, starting at phase 0.
        line1.enableDashedLine(5, 3, 0);
        mChart.getAxisLeft().addLimitLine(line1);


        LimitLine line2 = new LimitLine(89, "89");
        line2.setLineColor(Color.WHITE);
        line2.setLineWidth(0.5f);
        line2.setTextColor(Color.WHITE);
        line2.enableDashedLine(5, 3, 0);
        mChart.getAxisLeft().addLimitLine(line2);

        LimitLine line3 = new LimitLine(59, "59");
        line3.setLineColor(Color.WHITE);
        line3.setLineWidth(0.5f);
        line3.setTextColor(Color.WHITE);
        line3.enableDashedLine(5, 3, 0);
        mChart.getAxisLeft().addLimitLine(line3);


        LineDataSet setshousuo = new LineDataSet(entriesshousuo, "收缩压");
        setshousuo.setColor(getResources().getColor(R.color.gy));
        setshousuo.setCircleColor(getResources().getColor(R.color.gy));
        //线宽
        setshousuo.setLineWidth(1f);
        //设置坐标点的大小
        setshousuo.setCircleRadius(3f);
        // The highlight line drawn when a point is tapped is dashed 10 on, 5 off.
        setshousuo.enableDashedHighlightLine(10f, 5f, 0f);
        //点击某一项，竖线的宽度
        setshousuo.setHighlightLineWidth(0.5f);
        //是否画竖线
        setshousuo.setHighlightEnabled(true);
        //竖线的颜色
        setshousuo.setHighLightColor(Color.WHITE);
        //文字大小
        setshousuo.setValueTextSize(9f);
        setshousuo.setDrawFilled(false);
        LineDataSet setzhangya = new LineDataSet(entrieszhangya, "舒张压");
        setzhangya.setColor(getResources().getColor(R.color.dy));
        setzhangya.setCircleColor(getResources().getColor(R.color.dy));
        //线宽
        setzhangya.setLineWidth(1f);
        //设置坐标点的大小
        setzhangya.setCircleRadius(3f);
        setzhangya.enableDashedHighlightLine(10f, 5f, 0f);
        //点击某一项，竖线的宽度
        setzhangya.setHighlightLineWidth(0.5f);
        //是否画竖线
        setzhangya.setHighlightEnabled(true);
        //竖线的颜色
        setzhangya.setHighLightColor(Color.WHITE);
        //文字大小
        setzhangya.setValueTextSize(9f);
        setzhangya.setDrawFilled(false);
        //将折现变成弧线,类似于贝塞尔曲线
        setzhangya.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        //两组数据集合
        ArrayList<ILineDataSet> dataShousuo = new ArrayList<>();
        // Diastolic is added first, so it is data set 0 and systolic is data set 1.
        dataShousuo.add(setzhangya);
        dataShousuo.add(setshousuo);

        LineData data = new LineData(dataShousuo);
        mChart.setData(data);
        //刷新
        mChart.invalidate();
        mChart.getLineData().notifyDataChanged();
        //通知刷新
        mChart.notifyDataSetChanged();
        //点击折线的某一个点的监听
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("---->", e.getX() + "---->" + e.getY() + "====" + e.getData().toString());
                //刷新页面数据
                XueyaId = e.getData().toString();
                // Fetches the single reading whose id was stored in the tapped entry, signed
                // against the "/bloodPressure/id" path.
                Map<String, Object> params_send = new RMParams(getContext()).GetXueyaNodeDate(e.getData().toString(), DateUtil.createTimeStamp());
                params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/bloodPressure/id"));
                String verify_param = new Gson().toJson(params_send);
                mPresenter.GetXueyaNodeDate(verify_param);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }
    @OnClick({R.id.back, R.id.one_layout, R.id.two_layout, R.id.ll_write, R.id.ll_dele, R.id.ll_device_set, R.id.ll_his})
    public void onViewClicked(View view) {
        // A click for which util.check returns true does nothing at all.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_write:
                Utils.onClickEventObject("id42");
                // The picker lists must be filled before show, because initNoLinkOptionsPicker
                // handed them over while empty.
                getNoLinkData();
                pvNoLinkOptions.show();
                break;
            case R.id.back:
                // When the screen was opened with int extra "type" equal to 1 it just closes;
                // otherwise it starts MainActivity with "id" 2 and does not finish itself.
                // onKeyDown repeats this logic.
                if(getIntent().getIntExtra("type",0)==1){
                    finish();
                }
                else{
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                }
                break;
            case R.id.two_layout:
                Utils.onClickEventObject("id44");
                // The device list arrives asynchronously from onCreate; until DeviceListsuccess
                // has added at least one device, this shows a toast instead of the picker.
                if (deviceNclist.size() > 0) {
                    showDevicePickView(deviceNclist);
                } else {
                    ToastUtils.showToast(this, "暂无获取绑定设备！");
                }
                break;
            case R.id.ll_dele:
                Utils.onClickEventObject("id45");
                // Runs only when a reading is on screen; the dialog texts come from the cached
                // ssya, szya, mb, zhuangtai and celiangTime.
                if (XueyaId != null && !XueyaId.equals("")) {
                    dialog_del = new Dialog_Del_Device_info(getContext(), "收缩压：" + ssya + "mmHp", "舒张压：" + szya + "mmHp", "脉搏：" + mb + "bpm", zhuangtai, celiangTime, new Dialog_Del_Device_info.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            // Reads XueyaId when confirmed, not when the dialog opened, and signs
                            // the request against "/bloodPressure/delete".
                            Map<String, Object> params_send = new RMParams(getContext()).DeleteXueyaNodeDate(XueyaId, DateUtil.createTimeStamp());
                            params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/bloodPressure/delete"));
                            String verify_param = new Gson().toJson(params_send);
                            mPresenter.DeletXueyaNodeDate(verify_param);
                        }
                    });
                    dialog_del.show();
                }
                break;
            // one_layout and ll_his both open DeviceHistoryActivity with the same extras: "type"
            // "1" and the selected member's id.
            case R.id.one_layout:
                Utils.onClickEventObject("id43");
                Intent intent2 = new Intent(this, DeviceHistoryActivity.class);
                intent2.putExtra("type", "1");
                intent2.putExtra("CeLiangId", SelecetId);
                startActivity(intent2);
                break;
            case R.id.ll_device_set:
                Utils.onClickEventObject("id46");
                Intent intent = new Intent(this, DeviceListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_his:
                    Intent intent3 = new Intent(this, DeviceHistoryActivity.class);
                    intent3.putExtra("type", "1");
                    intent3.putExtra("CeLiangId", SelecetId);
                    startActivity(intent3);

                break;
            default:
                break;
        }
    }

    /**
     * Resets the three indicators before requesting, so GetSuccess can check just the one that
     * matches the new levels value. The request is signed against "/bloodPressure/timescope".
     */
    void getDate(String startime, String endtime, String UserId,String days) {
        iv_diya.setBackgroundResource(R.drawable.blue);
        iv_zhengchang.setBackgroundResource(R.drawable.green);
        iv_gaoya.setBackgroundResource(R.drawable.red);
        Map<String, Object> params_send = new RMParams(getContext()).GetXueyaDate(startime, endtime, "4", DateUtil.createTimeStamp(),UserId,days);
        params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/bloodPressure/timescope"));
        String verify_param = new Gson().toJson(params_send);
        mPresenter.GetXueyaDate(verify_param);
    }

    void getDeviceListDate() {
        // Requests the bound-device list, signed against "/sbbd/getBoundList"; the result reaches
        // DeviceListsuccess.
        Map<String, Object> params_send = new RMParams(getContext()).Get_deviceList(DateUtil.createTimeStamp(), "100", "1", "1");
        params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/sbbd/getBoundList"));
        String verify_param = new Gson().toJson(params_send);
        mPresenter.getDeviceList(verify_param);
    }

    void getFaimalylistDate() {
        // Requests the family list, signed against "/hy/getFamily"; the result reaches
        // Faimlysuccess.
        Map<String, Object> params_send = new RMParams(getContext()).Get_FaimalyList(DateUtil.createTimeStamp());
        params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/hy/getFamily"));
        String verify_param = new Gson().toJson(params_send);
        mPresenter.getFaimalsList(verify_param);
    }

    /**
     * Builds the three-column manual-entry picker once; it saves only when tvFinish calls
     * returnData, which fires onOptionsSelect with the current positions.
     */
    private void initNoLinkOptionsPicker() {
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1..3 index systolicItems, diastolicItems and pulseItems, and the values go to
                // Save_Xueya in that order for the selected member.
                //返回的分别是三个级别的选中位置
                Map<String, Object> params_send = new RMParams(getContext()).Save_Xueya(DateUtil.createTimeStamp(), "5", "", "2", "", String.valueOf(systolicItems.get(options1)), String.valueOf(diastolicItems.get(options2)), String.valueOf(pulseItems.get(options3)), SelecetId);
                // The save is signed against "/bloodPressure/save"; SaveSuccess then posts the
                // refresh.
                params_send.put("verify", SignUtils.getSign((java.util.SortedMap<String, Object>) params_send, "/bloodPressure/save"));
                String verify_param = new Gson().toJson(params_send);
                mPresenter.SaveXueya(verify_param);
            }
        })

                .setLayoutRes(R.layout.pickerview_xueya_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_quxiao = (TextView) v.findViewById(R.id.tv_quxiao);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData has to come before dismiss, because it is what fires
                                // onOptionsSelect and sends the save; tv_quxiao closes without it
                                // and nothing is saved.
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();
                            }
                        });

                        tv_quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvNoLinkOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(50, 50, 50)
                .build();

        // Three independent columns with no linkage. The initial position 50 in each column is
        // systolic 100 (50 + 50), diastolic 60 and pulse 60 (10 + 50).
        pvNoLinkOptions.setNPicker(systolicItems, diastolicItems, pulseItems);
    }

    /**
     * Rebuilds the picker values each time before showing; position i maps to systolic 50 + i and
     * to diastolic or pulse 10 + i.
     */
    private void getNoLinkData() {
        //选项列表被选择器引用，重新填充前先清空，避免重复
        systolicItems.clear();
        diastolicItems.clear();
        pulseItems.clear();
        // systolicItems holds 50..200 inclusive, 151 entries.
        for (int i = 50; i < 201; i++) {
            systolicItems.add(String.valueOf(i));
        }

        // diastolicItems and pulseItems hold 10..150 inclusive, 141 entries each.
        for (int i = 10; i < 151; i++) {
            diastolicItems.add(String.valueOf(i));
            pulseItems.add(String.valueOf(i));
        }

    }

    /**
     * Builds a new single-column picker on each tap; the list passed in holds device names, and
     * the chosen position indexes the parallel devicelist to get the address.
     */
    private void showDevicePickView(List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Intent intent = new Intent(BloodPressActivity.this, BloodPressMeasureActivity.class);
                // Passes the address, the selected member and int "type" 1 to the measurement
                // screen.
                intent.putExtra("device_adress", devicelist.get(options1));
                intent.putExtra("SelecetId", SelecetId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        })
                .setTitleText("选择设备")
                .setDividerColor(0xFF000000)
                .setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * On a tap, checks every row whose GoodfriendId equals the tapped row's id and unchecks the
     * rest. For each match it sets SelecetId from the tapped row's friend id, fetches that
     * member's data and updates the header. If several rows share the id, the fetch runs once per
     * match.
     */
    void FaimalyItemClick() {
        nogriview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                for (int i = 0; i < homelist.size(); i++) {
                    if (homelist.get(i).getGoodfriendId().equals(homelist.get(position).getGoodfriendId())) {
                        homelist.get(position).setCheck(true);
                        SelecetId = homelist.get(position).getGoodfriendFid();
                        getDate(starttime, endtime, SelecetId,checkDays);
                        // The signed-in user's own row shows the "me" panel and manual entry; any
                        // other member gets the other panel and a title built from their name.
                        if (SelecetId.equals(CacheManager.getUserId())) {
                            tv_nicheng_title.setText("我的—测量血压");
                            ll_look_me.setVisibility(View.VISIBLE);
                            ll_write.setVisibility(View.VISIBLE);
                            ll_look_other.setVisibility(View.GONE);
                        } else {
                            ll_look_me.setVisibility(View.GONE);
                            ll_look_other.setVisibility(View.VISIBLE);
                            // The name is also compared with the text "null", so a missing name
                            // falls back to GoodfriendDwellerAs.
                            if (homelist.get(i).getGoodfriendDwellerName() != null && !String.valueOf(homelist.get(i).getGoodfriendDwellerName()).equals("null")) {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerName() + "—测量血压");
                            } else {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerAs() + "—测量血压");
                            }
                        }
                    } else {
                        homelist.get(i).setCheck(false);
                    }
                }
                // The check flags changed in place, so the adapter must be told to redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }
    //刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        if (msg.equals("refreshXueya")) {
            getDate(starttime, endtime, SelecetId,checkDays);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, since unregistering an object that is not
        // registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back view; returning true consumes
        // the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(getIntent().getIntExtra("type",0)==1){
                finish();
            }
            else{
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
