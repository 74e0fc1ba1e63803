/*
 * Shows blood-sugar readings for the signed-in user or a chosen family member as a line chart with
 * a latest-value panel, and lets the user add, delete or measure readings. Each server request is
 * built the same way: an RMParams map gets a "verify" signature over its sorted entries and an
 * endpoint path, is serialized with Gson, and is handed to the presenter, which answers through
 * the SugarContract.View callbacks below. SelecetId and checkDays decide whose data and which
 * range getDate asks for. A "refreshSugar" EventBus string, posted after saves, deletes and range
 * changes, reaches Event and triggers another getDate.
 */
package com.melvetor.medical.view.health.sugar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.melvetor.medical.bean.SugarEntity;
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
import com.melvetor.medical.view.health.mesuresugar.SugarMeasureActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the MVP view and the EventBus subscriber; mPresenter comes from MVPBaseActivity and
 * receives the signed JSON requests.
 */
public class SugarActivity extends MVPBaseActivity<SugarContract.View, SugarPresenter> implements SugarContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    private OptionsPickerView pvCustomOptions;
    /**
     * Meal-timing code sent with a manual save: set to 1 when rb_cq is checked and 2 when rb_ch is
     * checked in the picker. The same codes come back as XuetangClsd and are shown as (餐前) or
     * (餐后).
     */
    int cqtype = 1;
    /**
     * Picker values for manual entry, rebuilt on every ll_write click; the index the picker
     * returns is looked up in this list.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_xuetangzhi)
    TextView tv_xuetangzhi;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    /**
     * 亲情成员列表
     */
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;

    PeopleAdapter adapter;
    /**
     * Family entries shown in nogriview, in adapter order; item clicks index into this list by
     * position. Faimlysuccess appends to it and never clears it.
     */
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();

    @BindView(R.id.two_layout)
    RelativeLayout rl_mesure;

    @BindView(R.id.one_layout)
    RelativeLayout rl_time;

    @BindView(R.id.rl_background)
    RelativeLayout rl_background;
    /**
     * The signed-in user's id, read once in onCreate.
     */
    String myId;
    /**
     * Id of the person whose readings are displayed, saved and measured; starts as myId and
     * changes on family clicks.
     */
    String SelecetId;
    @BindView(R.id.ll_look_other)
    LinearLayout ll_look_other;

    @BindView(R.id.tv_startime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Start and end dates passed only by family clicks; every other getDate call passes empty
     * strings.
     */
    String starttime = "";
    String endtime = "";
    /**
     * Range sent as the last getDate argument: "7" for the week button, "30" for the month button.
     */
    String checkDays = "7";

    @BindView(R.id.rg_check)
    RadioGroup rg_check;

    @BindView(R.id.rb_zhou)
    RadioButton rb_zhou;

    @BindView(R.id.rb_yue)
    RadioButton rb_yue;

    @BindView(R.id.tv_nicheng_title)
    TextView tv_nicheng_title;
    @BindView(R.id.ll_look_me)
    LinearLayout ll_look_me;
    /**
     * Id of the reading currently shown, set from the list response or a tapped chart point; an
     * empty or null value turns off deletion.
     */
    String xuetangid;
    String xuetangzhi;
    String xuetangTime;
    /**
     * Status text for the delete dialog, set only by success from levels 1, 2 or 3.
     */
    String zhuangtai;

    /**
     * Click filter consulted at the top of onViewClicked.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugar);
        ButterKnife.bind(this);
        // Registration is needed before any "refreshSugar" post can reach Event; onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        // The manual-entry picker must exist before the ll_write click can call setPicker and show
        // on it.
        initCustomOptionPicker();

        ll_write.setVisibility(View.VISIBLE);
        title.setText("测量血糖");
        tv_right.setText("手动输入");


        //获取用户ID
        myId = CacheManager.getUserId();
        SelecetId = myId;


        // Hidden again by success or dismissProgress once the first list response arrives.
        LoadingUtil.showLoad(SugarActivity.this);

        // Empty start and end dates with checkDays "7" ask for the past week of the signed-in
        // user.
        getDate("", "", SelecetId, checkDays);

        //获取设备列表
        getDeviceListDate();

        //获取亲情信息
        getFaimalylistDate();
        //亲情头像点击
        FaimalyItemClick();

        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only checkDays changes here; the posted event runs Event on the main thread,
                // which reloads with the new range.
                if (checkedId == R.id.rb_zhou) {
                    checkDays = "7";
                    EventBus.getDefault().post("refreshSugar");

                } else if (checkedId == R.id.rb_yue) {
                    checkDays = "30";
                    EventBus.getDefault().post("refreshSugar");
                }
            }
        });


    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(SugarActivity.this);

    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void success(SugarEntity entity) {

        Log.i("RetrofitHelper====>>", entity.getData().toString());
        SugarEntity.DataBean bean = entity.getData();

        // A null section list means no data for this person and range, which leads to the else
        // branch that clears the panel.
        if (entity.getData().getSectionlist() != null && !entity.getData().getSectionlist().equals("")) {
            rl_background.setVisibility(View.VISIBLE);

            tv_xuetangzhi.setText(bean.getXuetangXtz() + "");
            tv_time.setText(DateUtil.stampToDateHH(bean.getXuetangJiancedate() + ""));
            tv_starttime.setText(DateUtil.stampToDate(bean.getStartTime() + ""));
            tv_endtime.setText(DateUtil.stampToDate(bean.getEndTime() + ""));

            xuetangid = bean.getXuetangId();
            xuetangzhi = bean.getXuetangXtz() + "";
            xuetangTime = DateUtil.stampToDateHH(bean.getXuetangJiancedate() + "");

            // Appending "" turns the code into a string, so a numeric 1 or 2 matches too; any
            // other value leaves tv_jd with its previous text.
            String clsd = bean.getXuetangClsd() + "";

            if (clsd.equals("1")) {
                tv_jd.setText("(餐前)");
            } else if (clsd.equals("2")) {
                tv_jd.setText("(餐后)");
            }

            // Exactly one of the three indicators gets its checked drawable: 1 marks iv_three, 2
            // marks iv_four, 3 marks iv_one. getDate reset all three to plain beforehand, so only
            // one shows as checked.
            String levels = bean.getLevels();
            if (levels.equals("1")) {
                iv_three.setBackgroundResource(R.drawable.green_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：血糖正常";
            } else if (levels.equals("2")) {
                iv_four.setBackgroundResource(R.drawable.blue_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：血糖偏低";
            } else if (levels.equals("3")) {
                iv_one.setBackgroundResource(R.drawable.red_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：血糖偏高";
            }

            // Each chart point stores the reading's id as its data, which the chart listener later
            // uses to fetch that single reading.
            ArrayList<Entry> yValue = new ArrayList<>();
            yValue.clear();

            if (entity.getData().getSectionlist().size() != 0) {
                mChart.setVisibility(View.VISIBLE);
                for (int i = 0; i < entity.getData().getSectionlist().size(); i++) {
                    // The value text must parse as a float. For values "5.2" and "6.8" the points
                    // become (1, 5.2, id0) and (2, 6.8, id1), with x counting from 1 in list
                    // order.
                    float mValue = Float.parseFloat(entity.getData().getSectionlist().get(i).getXuetangXtz());
                    yValue.add(new Entry(i + 1, mValue, entity.getData().getSectionlist().get(i).getXuetangId()));
                }
                initChart(yValue);
            } else {
                mChart.setVisibility(View.GONE);
            }

        } else {
            // No data: the panel is cleared, xuetangid becomes empty so delete does nothing, and
            // the indicators go back to plain.
            tv_xuetangzhi.setText("");
            tv_jd.setText("");
            tv_time.setText("");
            xuetangid = "";

            mChart.setVisibility(View.GONE);

            rl_background.setVisibility(View.INVISIBLE);
            iv_one.setBackgroundResource(R.drawable.red);
            iv_three.setBackgroundResource(R.drawable.green);
            iv_four.setBackgroundResource(R.drawable.blue);
        }
        // Hidden here as well as in dismissProgress, because onCreate showed the loader directly.
        LoadingUtil.hideLoad();
    }

    @Override
    public void SaveSuccess(String message) {
        ToastUtils.showToast(this, "保存血糖成功！");
        // Reloads with an empty date range. The posted event also reaches Event in this activity
        // and any other registered subscriber.
        getDate("", "", SelecetId, checkDays);
        EventBus.getDefault().post("refreshSugar");

    }

    @Override
    public void NodeSuccess(SugarEntity.DataBean bean) {
        //设置数据
        mChart.setVisibility(View.VISIBLE);
        // Tapping a chart point lands here; indicators are reset first so only the new level's
        // drawable is checked.
        iv_one.setBackgroundResource(R.drawable.red);
        iv_three.setBackgroundResource(R.drawable.green);
        iv_four.setBackgroundResource(R.drawable.blue);
        tv_xuetangzhi.setText(bean.getXuetangXtz() + "");
        tv_time.setText(DateUtil.stampToDateHH(bean.getXuetangJiancedate() + ""));


        // Later deletes target the tapped reading, not the latest one from the list response.
        xuetangid = bean.getXuetangId();
        xuetangzhi = bean.getXuetangXtz() + "";
        xuetangTime = DateUtil.stampToDateHH(bean.getXuetangJiancedate() + "");

        String clsd = bean.getXuetangClsd() + "";

        if (clsd.equals("1")) {
            tv_jd.setText("(餐前)");
        } else if (clsd.equals("2")) {
            tv_jd.setText("(餐后)");
        }

        String levels = bean.getLevels();
        if (levels.equals("1")) {
            iv_three.setBackgroundResource(R.drawable.green_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

            mChart.setBackgroundDrawable(gradientDrawable);
        } else if (levels.equals("2")) {
            iv_four.setBackgroundResource(R.drawable.blue_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

            mChart.setBackgroundDrawable(gradientDrawable);
        } else if (levels.equals("3")) {
            iv_one.setBackgroundResource(R.drawable.red_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});

            mChart.setBackgroundDrawable(gradientDrawable);
        }
    }

    @Override
    public void DeletSuccess(String message) {
        ToastUtils.showToast(this, "删除成功！");
        getDate("", "", SelecetId, checkDays);
        EventBus.getDefault().post("refreshSugar");

        // dialog_del was created by the ll_dele click whose confirm sent this delete.
        dialog_del.dismiss();

    }

    @Override
    public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> list) {
        // Address and alias are appended at the same index, so a position picked from the alias
        // list in showDevicePickView finds its address in devicelist.
        for (int i = 0; i < list.size(); i++) {
            devicelist.add(list.get(i).getBoundAddress());
            deviceNclist.add(list.get(i).getBoundAs());
        }
    }

    /**
     * Bound device addresses, parallel to deviceNclist; only the address is passed on to
     * SugarMeasureActivity.
     */
    private ArrayList<String> devicelist = new ArrayList<>();
    /**
     * 绑定设备别名列表
     */
    private ArrayList<String> deviceNclist = new ArrayList<>();

    @Override
    public void Faimlysuccess(FaimalListEntity.DataBean bean) {
        // An entry is pre-selected only when both its dweller id and its friend id equal myId,
        // i.e. the user's own row.
        for (int i = 0; i < bean.getList().size(); i++) {
            if (bean.getList().get(i).getGoodfriendDwellerId().equals(myId) &&
                    bean.getList().get(i).getGoodfriendFid().equals(myId)) {
                bean.getList().get(i).setCheck(true);
            } else {
                bean.getList().get(i).setCheck(false);
            }
            homelist.add(bean.getList().get(i));
        }

        // A new adapter is made on each response, wrapping the shared homelist.
        adapter = new PeopleAdapter(SugarActivity.this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Kept in a field so DeletSuccess can dismiss it after the server confirms.
     */
    Dialog_Del_Device_info dialog_del;

    /**
     * Styles the chart and plots chartDatas as one white line. It is called again on every list
     * response, so styling is reapplied each time.
     */
    private void initChart(ArrayList<Entry> chartDatas) {

        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);

        mChart.setNoDataText("没有数据熬");//当没有数据时,显示文字
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));//文字颜色
        mChart.setDrawGridBackground(false);  // 是否显示表格颜色
        mChart.setDrawBorders(false);  // 是否在折线图上添加边框

        mChart.getAxisRight().setEnabled(false);// 是否启用右轴
        mChart.getXAxis().setEnabled(false);  //是否启用X轴

        mChart.getAxisLeft().setTextColor(getResources().getColor(R.color.white));
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);

        // Clearing first stops the three reference lines from stacking up on repeat calls; they
        // are drawn at 3.9, 6.1 and 7.8.
        mChart.getAxisLeft().removeAllLimitLines();
        //设置参照线
        LimitLine hightlimitLine6 = new LimitLine(6.1f, "6.1");
        hightlimitLine6.setLineColor(Color.WHITE);  //设置参考线的颜色
        hightlimitLine6.setLineWidth(0.5f);  //设置参考线的宽度
        hightlimitLine6.setTextColor(Color.WHITE);   //设置文字的颜色
        hightlimitLine6.enableDashedLine(5, 3, 0);  //启用虚线
        mChart.getAxisLeft().addLimitLine(hightlimitLine6);
        //设置参照线
        LimitLine hightlimitLine3 = new LimitLine(3.9f, "3.9");
        hightlimitLine3.setLineColor(Color.WHITE);  //设置参考线的颜色
        hightlimitLine3.setLineWidth(0.5f);  //设置参考线的宽度
        hightlimitLine3.setTextColor(Color.WHITE);   //设置文字的颜色
        hightlimitLine3.enableDashedLine(5, 3, 0);  //启用虚线
        mChart.getAxisLeft().addLimitLine(hightlimitLine3);
        //设置参照线
        LimitLine hightlimitLine8 = new LimitLine(7.8f, "7.8");
        hightlimitLine8.setLineColor(Color.WHITE);  //设置参考线的颜色
        hightlimitLine8.setLineWidth(0.5f);  //设置参考线的宽度
        hightlimitLine8.setTextColor(Color.WHITE);   //设置文字的颜色
        hightlimitLine8.enableDashedLine(5, 3, 0);  //启用虚线
        mChart.getAxisLeft().addLimitLine(hightlimitLine8);


        // When a data set already exists its values are replaced in place and the chart is told to
        // recompute, keeping the style set on first creation.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(chartDatas);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(chartDatas, "血糖");
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);//设置点的颜色
            set1.setLineWidth(1f);//设置线宽
            set1.setCircleRadius(3f);//设置焦点圆心的大小
            set1.enableDashedHighlightLine(10f, 5f, 0f);//点击后的高亮线的显示样式
            set1.setHighlightLineWidth(0.5f);//设置点击交点后显示交高亮线宽
            set1.setHighlightEnabled(true);//启用点击高亮线
            set1.setHighLightColor(Color.WHITE);//设置点击交点后显示高亮线的颜色
            set1.setValueTextSize(9f);//设置显示值的文字大小

            //折线图是否绘制填充色
            set1.setDrawFilled(false);//是否填充颜色

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // 初始化 折线图数据点
            LineData lineData = new LineData(dataSets);
            mChart.setData(lineData);
            mChart.invalidate();
        }
        // Selecting a point requests that single reading by the id stored in the entry; the answer
        // comes back through NodeSuccess.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("---->", e.getX() + "---->" + e.getY() + "====" + e.getData().toString());

                // Set before the request, so a delete started before NodeSuccess already uses the
                // tapped id.
                xuetangid = e.getData().toString();
                //获取节点数据
                Map map = new RMParams(getContext()).GetSugarNodeDate(e.getData().toString(), DateUtil.createTimeStamp());
                // The signature is added last because it is computed over all other entries. The
                // cast needs RMParams to return a SortedMap.
                map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/dloodglucose/id"));
                mPresenter.GetSugarNodeDate(new Gson().toJson(map));
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Asks for the readings of SelecetId in the given date range or day count; the reply comes
     * back through success.
     */
    void getDate(String sDate, String eDate, String SelecetId, String time) {

        // Indicators are reset before each load so success can mark just one.
        iv_one.setBackgroundResource(R.drawable.red);
        iv_three.setBackgroundResource(R.drawable.green);
        iv_four.setBackgroundResource(R.drawable.blue);

        Map map = new RMParams(getContext()).GetSugarDate(sDate, eDate, "2", DateUtil.createTimeStamp(), SelecetId, time);
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/dloodglucose/timescope"));
        mPresenter.GetSugarDate(new Gson().toJson(map));
    }

    void getDeviceListDate() {
        // Reply arrives in DeviceListsuccess, which fills the two device lists used by the measure
        // button.
        Map map = new RMParams(getContext()).Get_deviceList(DateUtil.createTimeStamp(), "100", "1", "2");
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/sbbd/getBoundList"));
        mPresenter.getDeviceList(new Gson().toJson(map));
    }

    //获取亲情信息
    void getFaimalylistDate() {
        Map map = new RMParams(getContext()).Get_FaimalyList(DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/hy/getFamily"));
        mPresenter.getFaimalsList(new Gson().toJson(map));
    }

    @OnClick({R.id.back, R.id.ll_dele, R.id.ll_device_set, R.id.ll_his, R.id.ll_write, R.id.two_layout, R.id.one_layout})
    public void onViewClicked(View view) {
        // When check reports true for this view id, the click is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // An int extra "type" of 1 means this screen was opened from another screen and
                // can just finish. Otherwise MainActivity is started with id 2 and this activity
                // stays in the back stack.
                if (this.getIntent().getIntExtra("type", 0) == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                }

                break;
            case R.id.ll_dele:
                Utils.onClickEventObject("id39");

                // Deletion is offered only while a reading is shown; the dialog shows its value,
                // status and time.
                if (xuetangid != null && !xuetangid.equals("")) {
                    dialog_del = new Dialog_Del_Device_info(getContext(),
                            "血糖：" + xuetangzhi + "mmol/L", "", "", zhuangtai, xuetangTime, new Dialog_Del_Device_info.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            //删除当前节点数据
                            Map map = new RMParams(getContext()).DeleteSugarNodeDate(xuetangid, DateUtil.createTimeStamp());
                            map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/dloodglucose/delete"));
                            mPresenter.DeletSugarNodeDate(new Gson().toJson(map));
                        }
                    });
                    dialog_del.show();
                }
                break;
            case R.id.ll_his:
                Intent intent = new Intent(this, DeviceHistoryActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("CeLiangId", SelecetId);
                startActivity(intent);

                break;
            case R.id.ll_device_set:
                Utils.onClickEventObject("id40");

                Intent intent1 = new Intent(this, DeviceListActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);

                break;
            case R.id.ll_write:
                Utils.onClickEventObject("id36");

                // Cleared first so repeated clicks do not duplicate the options.
                cardItem.clear();
                double d = 3.0;
                // Builds values from 3.0 up to 25.0 in steps of 0.1, giving 221 strings: "3.0",
                // "3.1", ... "25.0".
                for (; d <= 25.0; ) {
                    System.err.println(d);
                    cardItem.add(String.valueOf(d));
                    // Rounding to three places after each step keeps float drift from building up,
                    // so the strings stay short, e.g. "3.1" rather than a long binary tail.
                    BigDecimal b = new BigDecimal(d + 0.1);
                    d = b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                }

                pvCustomOptions.setPicker(cardItem);//添加数据
                pvCustomOptions.show();
                break;
            case R.id.one_layout:
                Utils.onClickEventObject("id37");

                Intent intent2 = new Intent(this, DeviceHistoryActivity.class);
                intent2.putExtra("type", "2");
                intent2.putExtra("CeLiangId", SelecetId);

                startActivity(intent2);
                break;
            case R.id.two_layout:
                Utils.onClickEventObject("id38");

                // Without bound devices there is nothing to measure with, so a toast is shown
                // instead of the picker.
                if (deviceNclist.size() > 0) {
                    showDevicePickView(deviceNclist);
                } else {
                    ToastUtils.showToast(this, "暂无获取绑定设备！");
                }
                break;
            default:
                break;
        }
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Builds the manual-entry dialog once. Its select callback runs when the custom finish
        // button calls returnData and saves the picked value for SelecetId with the current
        // cqtype.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = cardItem.get(options1);

                //保存血糖
                Map map = new RMParams(getContext()).Save_Sugar("", "2", "", tx, cqtype + "", DateUtil.createTimeStamp(), SelecetId);
                map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/dloodglucose/save"));
                mPresenter.SaveSugar(new Gson().toJson(map));

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_quxiao);
                        RadioButton rb_cq = (RadioButton) v.findViewById(R.id.rb_cq);
                        RadioButton rb_ch = (RadioButton) v.findViewById(R.id.rb_ch);
                        RadioGroup rg = (RadioGroup) v.findViewById(R.id.rg);

                        // returnData fires the builder's onOptionsSelect, which sends the save;
                        // dismiss then closes the dialog.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击完成，将获取的数据放入控件
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                        //餐前/餐后选择
                        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Leaves cqtype at its previous value until the user switches, so
                                // it starts at 1.
                                if (checkedId == rb_cq.getId()) {
                                    cqtype = 1;
                                } else if (checkedId == rb_ch.getId()) {
                                    cqtype = 2;
                                }
                            }
                        });
                    }
                })
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * 选择要使用的设备
     */
    private void showDevicePickView(List<String> deviceNameList) {
        // A new picker is built on each call. It lists device aliases, and the chosen index opens
        // SugarMeasureActivity with that device's address from devicelist.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Intent intent = new Intent(SugarActivity.this, SugarMeasureActivity.class);
                // Relies on devicelist and deviceNclist sharing order and length.
                intent.putExtra("device_adress", devicelist.get(options1));
                intent.putExtra("SelecetId", SelecetId);
                intent.putExtra("type", 1);

                startActivity(intent);

            }
        })

                .setTitleText("选择设备")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(deviceNameList);
        pvOptions.show();
    }

    void FaimalyItemClick() {
        // Switches the displayed person to the tapped family entry and updates the selection
        // marks, the title and which action rows are visible.
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Entries whose friend id matches the tapped one are handled as the selection, and
                // every other entry is unchecked. With unique ids this runs the matching branch
                // once.
                for (int j = 0; j < homelist.size(); j++) {
                    if (homelist.get(j).getGoodfriendId().equals(homelist.get(i).getGoodfriendId())) {
                        homelist.get(i).setCheck(true);
                        SelecetId = homelist.get(i).getGoodfriendFid();

                        // Reloads for the newly chosen person, keeping the current day range.
                        getDate(starttime, endtime, SelecetId, checkDays);

                        // Only the signed-in user's own entry shows the my-data rows, including
                        // manual entry.
                        if (SelecetId.equals(CacheManager.getUserId())) {
                            tv_nicheng_title.setText("我的—测量血糖");
                            ll_look_me.setVisibility(View.VISIBLE);
                            ll_write.setVisibility(View.VISIBLE);

                            ll_look_other.setVisibility(View.GONE);
                        } else {
                            ll_look_me.setVisibility(View.GONE);
                            ll_look_other.setVisibility(View.VISIBLE);

                            // Falls back to the alias when the name is null or is the text "null".
                            if (homelist.get(j).getGoodfriendDwellerName() != null && !String.valueOf(homelist.get(j).getGoodfriendDwellerName()).equals("null")) {
                                tv_nicheng_title.setText(homelist.get(j).getGoodfriendDwellerName() + "—测量血糖");
                            } else {
                                tv_nicheng_title.setText(homelist.get(j).getGoodfriendDwellerAs() + "—测量血糖");
                            }
                        }
                    } else {
                        homelist.get(j).setCheck(false);
                    }
                }
                // Redraws the avatars after the check flags change.
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Every other string event is ignored; the reload uses the current person and range.
        if (event.equals("refreshSugar")) {
            getDate("", "", SelecetId, checkDays);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the back button in onViewClicked, and returning true consumes the key so the
            // default finish does not run.
            if (this.getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
