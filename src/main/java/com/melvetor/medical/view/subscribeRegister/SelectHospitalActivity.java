/*
 * Shows a paged, filterable list of hospitals fetched through the presenter and sends a tapped
 * hospital to a next screen chosen by the "subscribe_thing" intent extra. onCreate reads that
 * extra and the shared RegisterInformationBean singleton, sets which filter bars show and the
 * orgHisOff flag, then sets up pull-to-refresh, requests page 1 and builds the adapter. Every
 * request goes through getHospitals or getCityList, which sign a parameter map and pass its JSON
 * to the presenter; replies return through onSuccess, onCitySuccess or onFailure. refushType and
 * pageNum are shared by these calls to decide between replacing and appending, while qlist and
 * poptype are shared by the popups to decide which filter a tapped entry sets.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.ComAdressEntity;
import com.melvetor.medical.bean.GhOrderEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.Dev;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.diagno.DiagnoActivity;
import com.melvetor.medical.view.hos.HospitalActivity;
import com.melvetor.medical.view.myprivatedoctor.MyPrivateDoctorActivity;
import com.melvetor.medical.view.onlineConsultation.OnlineConversationActivity;
import com.melvetor.medical.view.onlineConsultation.OnlinePrivateDoctorActivity;
import com.melvetor.medical.view.privatedoctor.keshi.SelectKeshiActivity;
import com.melvetor.medical.view.subscribeExamination.SelectExaminationActivity;
import com.melvetor.medical.widget.PopPrivateDoc;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.TopMiddlePopup;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * Implements the contract View, so the presenter's hospital, city and failure callbacks are
 * delivered to the methods below.
 */
public class SelectHospitalActivity extends MVPBaseActivity<SelectionNumberTypeContract.View, SelectionNumberTypePresenter> implements SelectionNumberTypeContract.View {


    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_box_bg)
    ImageView searchBoxBg;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_dj)
    TextView tv_dj;
    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;

    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    @BindView(R.id.line_city)
    View line_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tab_one)
    RadioButton tab_one;
    @BindView(R.id.tab_two)
    RadioButton tab_two;
    @BindView(R.id.tab_three)
    RadioButton tab_three;
    @BindView(R.id.tab_four)
    RadioButton tab_four;

    @BindView(R.id.rel_sea)
    RelativeLayout relSea;
    @BindView(R.id.ll_qt)
    LinearLayout ll_qt;

    /**
     * Created in SetAdapterData over hospital_list; onSuccess and every reload path call refresh
     * or loadmore on it, so it must exist before the first reply is delivered.
     */
    private BaseRecyclerAdapter<YiYuanListBean.DataBean> mAdapter;
    private TopMiddlePopup middlePopup;
    /**
     * Backing list for the adapter; item clicks read the tapped hospital from it by position, so
     * it has to hold the same entries, in the same order, as the adapter shows.
     */
    private List<YiYuanListBean.DataBean> hospital_list = new ArrayList<>();
    /**
     * Shared singleton that carries the chosen hospital, and in mode 5 the previous order's
     * details, to the screens opened from here.
     */
    private RegisterInformationBean instance;
    /**
     * Entry mode read from the "subscribe_thing" extra, 0 when absent; it picks the visible filter
     * bars in onCreate and the next screen on item click.
     */
    private int subscribeThing;
    /**
     * Only assigned when numberType is 5, from the "info" extra.
     */
    private GhOrderEntity.DataBean.ListBean model;

    private int numberType;
    /**
     * "1" means the next reply replaces the list, "2" means it is appended as another page;
     * onSuccess and onFailure both branch on it.
     */
    String refushType = "1";
    /**
     * Page number sent with each request, starting at 1; it goes back by one when an appended page
     * fails or comes back empty.
     */
    int pageNum = 1;//分页使用
    /**
     * Sent with each hospital request and passed to the search screen; it is 1 only in mode 0 and
     * 0 in every other listed mode.
     */
    int orgHisOff = 0;
    String orgCityCode = "";//地市编码
    String orgAreaCodeDistrict = "";//区/县编码
    String orgProvinceCode = "";//省编码
    String orgType = "";//类型（1综合医院 2专科医院）
    String getOrgSynthesize = "";//排序（1距离排序 2综合排序）
    String orgLevelName = "";//级别（三级甲等 二级甲等 一级甲等）

    /**
     * Names the popup whose entries are in qlist: "0", "4", "5" and "6" are the province, city,
     * district and town steps, and "1", "2" and "3" are the sort, level and type filters.
     */
    String poptype;
    /**
     * Entries shown in the popup; the region and filter handlers refill it before each popup, and
     * the item listener reads the tapped entry from it by position.
     */
    ArrayList<ComAdressEntity> qlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital);
        ButterKnife.bind(this);
        title.setText("选择医院");
        // The singleton is read before the mode checks because numberType decides whether the
        // passed order is copied into it.
        instance = RegisterInformationBean.getInstance();
        numberType = instance.getNumberType();
        subscribeThing = getIntent().getIntExtra("subscribe_thing", 0);
        // In mode 5 the passed order's hospital, department, doctor, fee, date and order number
        // are copied into the singleton's Old fields, so later screens can read the earlier
        // booking.
        if (numberType == 5) {
            model = (GhOrderEntity.DataBean.ListBean) getIntent().getSerializableExtra("info");
            instance.setOldHospitalName(model.getRegistrationJzyy());
            instance.setOldDepartmentName(model.getRegistrationYyks());
            instance.setOldDoctorName(model.getRegistrationYyys());
            // Concatenating with an empty string turns the fee into the text the setter expects.
            instance.setOldRegistrationFee(model.getRegistrationRealityMoney() + "");
            instance.setOldMedicalDate(model.getRegistrationJzrq());
            instance.setOldRegistrationOrders(model.getRegistrationOrders());
        }

        // Mode 0 keeps the sort, level and type bars, hides the search bar and is the only mode
        // that sets orgHisOff to 1.
        if (subscribeThing == 0) {
            relSea.setVisibility(View.GONE);
            orgHisOff = 1;
        } else if (subscribeThing == 1) {
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);

        } else if (subscribeThing == 2) {
            orgHisOff = 0;
            llWrite.setVisibility(View.VISIBLE);
            ivWrite.setVisibility(View.GONE);
            tv_right.setText("咨询历史");
            tv_right.setTextColor(Color.parseColor("#6DBC60"));
        } else if (subscribeThing == 6) {
            orgHisOff = 0;
            llWrite.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            ivWrite.setImageResource(R.drawable.lx_message_more);
        } else if (subscribeThing == 7) {
            title.setText("医院");
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);
        } else if (subscribeThing == 8) {
            title.setText("体检中心");
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);
        } else if (subscribeThing == 9) {
            title.setText("国际部");
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);
        } else if (subscribeThing == 10) {
            title.setText("诊疗项目");
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);
        } else if (subscribeThing == 11) {
            title.setText("医生排班");
            orgHisOff = 0;
            tv_zh.setVisibility(View.GONE);
            tv_dj.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
            ll_qt.setVisibility(View.VISIBLE);
            relSea.setVisibility(View.GONE);
        }
        // onSuccess calls mAdapter, so this order relies on SetAdapterData having run by the time
        // the presenter delivers the first page.
        initRefreshView();
        getHospitals(pageNum);
        SetAdapterData();
    }

    /**
     * Builds the hospital query: a page size of 20, the requested page, orgHisOff, a time stamp
     * and the current region, type, sort and level filters, with empty strings meaning no filter.
     */
    private void getHospitals(int pagenum) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetHospitalsList(
                20, pagenum,
                orgHisOff, "",
                DateUtil.createTimeStamp(),
                orgCityCode,
                orgAreaCodeDistrict,
                orgProvinceCode,
                orgType,
                getOrgSynthesize,
                orgLevelName);
        // The signature is added last, so it is computed over every other parameter and the
        // "/org/getOrg" path before being sent as "verify".
        map.put("verify", (SignUtils.getSign((SortedMap) map, "/org/getOrg")));
        Gson gson = new Gson();
        String pageBean = gson.toJson(map);
        mPresenter.getHospitalListData(pageBean);
    }

    /**
     * parId is "0" for the top level of provinces, otherwise the region code of the entry just
     * tapped, so each reply lists the children of that region.
     */
    private void getCityList(String parId) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetCityList(
                parId,
                DateUtil.createTimeStamp());
        // Signed the same way as the hospital query, but with the "/org/getOrgArea" path.
        map.put("verify", (SignUtils.getSign((SortedMap) map, "/org/getOrgArea")));
        Gson gson = new Gson();
        String pageBean = gson.toJson(map);
        mPresenter.getCityData(pageBean);
    }

    /**
     * Part of the shared contract; this screen saves nothing, so the callback is left empty.
     */
    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean data) {

    }


    /**
     * Hides the loading view and, for a failed append, steps pageNum back so the next load-more
     * asks for the same page again; for example a failing page 3 leaves pageNum at 2 and the next
     * scroll requests 3 again.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        if (refushType.equals("2")) {
            pageNum--;
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * A replace reply refills hospital_list and hands the whole list to the adapter; an append
     * reply adds only the new page to both.
     */
    @Override
    public void onSuccess(YiYuanListBean data) {
        if (refushType.equals("1")) {
            hospital_list.clear();
            hospital_list.addAll(data.getData());
            mAdapter.refresh(hospital_list);
        } else if (refushType.equals("2")) {
            // An empty page means the end was reached, so pageNum goes back by one; for example,
            // if page 4 is empty pageNum returns to 3 and the next scroll asks for page 4 again.
            if (data.getData().isEmpty()) {
                pageNum--;
            }
            hospital_list.addAll(data.getData());
            mAdapter.loadmore(data.getData());
        }
    }

    /**
     * Turns the returned regions into popup entries; the item listener has already advanced
     * poptype before this request, so the name field is chosen for the level being listed,
     * province for "0", city for "4", district for "5" and town for "6".
     */
    @Override
    public void onCitySuccess(CityEntity data) {
        qlist.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            ComAdressEntity tag = new ComAdressEntity();
            tag.setRegion_code(data.getData().get(i).getCode());
            if (poptype.equals("0")) {
                tag.setRegion_name(data.getData().get(i).getProvince());
            } else if (poptype.equals("4")) {
                tag.setRegion_name(data.getData().get(i).getCity());
            } else if (poptype.equals("5")) {
                tag.setRegion_name(data.getData().get(i).getDistrict());
            } else if (poptype.equals("6")) {
                tag.setRegion_name(data.getData().get(i).getTown());
            }
            qlist.add(tag);
        }
        // An empty reply ends the drill-down: the region bar is hidden and no popup opens;
        // otherwise the bar stays and the next level's popup is shown.
        if (data.getData().size() == 0) {
            ll_city.setVisibility(View.GONE);
            line_city.setVisibility(View.GONE);
        } else {
            ll_city.setVisibility(View.VISIBLE);
            line_city.setVisibility(View.VISIBLE);
            ShowPop(poptype);
        }
    }

    /**
     * Sets up the list and its click handling; item views show the hospital name, level, address
     * and an image loaded by Glide from the hospital URL.
     */
    private void SetAdapterData() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<YiYuanListBean.DataBean>(hospital_list, R.layout.guahaolist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YiYuanListBean.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getOrgName());
                // Concatenating with an empty string converts the level and address values to text
                // before binding.
                holder.text(R.id.tv_dengji, "" + model.getOrgLevelName());
                holder.text(R.id.tv_dizhi, "" + model.getOrgAddress());
                ImageView img_yiyuyan = (ImageView) holder.itemView.findViewById(R.id.img_yiyuyan);
                Glide.with(SelectHospitalActivity.this).load(model.getOrgUrl()).into(img_yiyuyan);
            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        // Taps are ignored when they come too soon after the previous tap on the list, so one tap
        // cannot open two screens.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {
                    // Mode 0 fills the singleton with the tapped hospital's name, address, id,
                    // code, sort, introduction, level and image; these setters run after
                    // startActivity but before this handler returns, so the values are set before
                    // the new screen is created on the main thread.
                    if (subscribeThing == 0) {
                        Intent intent = new Intent(SelectHospitalActivity.this, HospitalActivity.class);
                        startActivity(intent);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        instance.setHospitalAddress(hospital_list.get(position).getOrgAddress());

                        instance.setHospitalID(hospital_list.get(position).getOrgId());
                        instance.setHospitalCode(hospital_list.get(position).getOrgCode());

                        instance.setSort(hospital_list.get(position).getSort());
                        instance.setOrgIntro(hospital_list.get(position).getOrgIntro());
                        instance.setOrgLevelName(hospital_list.get(position).getOrgLevelName());
                        instance.setHosImg(hospital_list.get(position).getOrgUrl());
                    } else if (subscribeThing == 1) {
                        Intent intent = new Intent(SelectHospitalActivity.this, SelectExaminationActivity.class);
                        startActivity(intent);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        instance.setSort(hospital_list.get(position).getSort());
                        instance.setOrgIntro(hospital_list.get(position).getOrgIntro());
                    } else if (subscribeThing == 2) {
                        Intent intent = new Intent(SelectHospitalActivity.this, SelectDepartmentsActivity.class);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        intent.putExtra("orgid", hospital_list.get(position).getOrgId());
                        instance.setHospitalCode(hospital_list.get(position).getOrgCode());
                        startActivity(intent);
                    } else if (subscribeThing == 6) {
                        Intent intent = new Intent(SelectHospitalActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId", hospital_list.get(position).getOrgId());
                        intent.putExtra("hosName", hospital_list.get(position).getOrgName());
                        intent.putExtra("hosCode", hospital_list.get(position).getOrgCode());
                        intent.putExtra("type", "srys");
                        startActivity(intent);

                    } else if (subscribeThing == 10) {
                        Intent intent = new Intent(getContext(), DiagnoActivity.class);
                        startActivity(intent);

                    } else if (subscribeThing == 11) {
                        Intent intent = new Intent(SelectHospitalActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId", hospital_list.get(position).getOrgId());
                        intent.putExtra("hosName", hospital_list.get(position).getOrgName());
                        intent.putExtra("hosCode", hospital_list.get(position).getOrgCode());
                        intent.putExtra("type", "yspb");
                        startActivity(intent);

                    }
                }

            }
        });
    }

    /**
     * Filters repeated clicks: onViewClicked returns early when check reports the same view id was
     * clicked too recently.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.search_box_bg, R.id.ll_address, R.id.ll_write, R.id.tv_zh, R.id.tv_dj, R.id.tv_lx})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_box_bg:
                // The search screen gets orgHisOff and the mode, so its results use the same flag
                // and lead to the same next screen as this list.
                Intent intent = new Intent(this, SearchHospitalActivity.class);
                intent.putExtra("orgHisOff", orgHisOff);
                intent.putExtra("subscribe_thing",subscribeThing);
                startActivity(intent);
                break;
            // Starts the region drill-down at the province level with parent "0"; the lower tabs
            // are unchecked here and checked again one by one as each level is chosen.
            case R.id.ll_address:
                poptype = "0";
                getCityList("0");
                line_city.setVisibility(View.VISIBLE);
                ll_city.setVisibility(View.VISIBLE);
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                tab_four.setChecked(false);
                break;
            // Mode 2 opens the consultation history; mode 6 builds the private doctor popup on
            // first use only and then shows it under the icon each time.
            case R.id.ll_write:
                if (subscribeThing == 2) {
                    startActivity(new Intent(this, OnlineConversationActivity.class));
                } else if (subscribeThing == 6) {
                    if (popPrivateDoc == null) {
                        OnClickListener onClickListener = new OnClickListener();
                        popPrivateDoc = new PopPrivateDoc(this, onClickListener,
                                Dev.dip2px(getContext(), 110), Dev.dip2px(getContext(), 80));
                        popPrivateDoc.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean b) {
                                // Closes the popup when its content loses focus; this relies on
                                // the popup being made focusable just before it is shown.
                                if (b == false) {
                                    popPrivateDoc.dismiss();
                                }
                            }
                        });
                    }
                    popPrivateDoc.setFocusable(true);
                    popPrivateDoc.showAsDropDown(ivWrite, 0, 0);
                    popPrivateDoc.update();
                }

                break;
            // The sort filter offers two fixed entries whose region_code is what gets sent as
            // getOrgSynthesize, "2" for combined order and "1" for distance; the region bar is
            // hidden because these are not region choices.
            case R.id.tv_zh:
                line_city.setVisibility(View.GONE);
                ll_city.setVisibility(View.GONE);
                poptype = "1";
                ComAdressEntity tag = new ComAdressEntity();
                tag.setRegion_name("综合排序");
                tag.setRegion_code("2");
                ComAdressEntity tag1 = new ComAdressEntity();
                tag1.setRegion_name("距离排序");
                tag1.setRegion_code("1");
                qlist.clear();
                qlist.add(tag);
                qlist.add(tag1);
                ShowPop(poptype);
                break;
            // The level filter sends the full level name held in region_code as orgLevelName, not
            // a numeric code.
            case R.id.tv_dj:
                line_city.setVisibility(View.GONE);
                ll_city.setVisibility(View.GONE);
                poptype = "2";
                ComAdressEntity tag01 = new ComAdressEntity();
                tag01.setRegion_name("三级医院");
                tag01.setRegion_code("三级甲等");
                ComAdressEntity tag02 = new ComAdressEntity();
                tag02.setRegion_name("二级医院");
                tag02.setRegion_code("二级甲等");
                ComAdressEntity tag03 = new ComAdressEntity();
                tag03.setRegion_name("一级医院");
                tag03.setRegion_code("一级甲等");
                qlist.clear();
                qlist.add(tag01);
                qlist.add(tag02);
                qlist.add(tag03);
                ShowPop(poptype);
                break;
            // The type filter sends "1" for general hospitals and "2" for specialist hospitals as
            // orgType.
            case R.id.tv_lx:
                line_city.setVisibility(View.GONE);
                ll_city.setVisibility(View.GONE);
                poptype = "3";
                ComAdressEntity tag001 = new ComAdressEntity();
                tag001.setRegion_name("综合医院");
                tag001.setRegion_code("1");
                ComAdressEntity tag002 = new ComAdressEntity();
                tag002.setRegion_name("专科医院");
                tag002.setRegion_code("2");
                qlist.clear();
                qlist.add(tag001);
                qlist.add(tag002);
                ShowPop(poptype);
                break;
        }
    }

    /**
     * A new popup is created each time from the current qlist and the shared item listener, sized
     * to the screen and shown anchored to ll.
     */
    void ShowPop(String type) {
        middlePopup = new TopMiddlePopup(this, Utils.getScreenWidth(this), Utils.getScreenHeight(this), onItemClickListener, qlist, 0);
        if (!qlist.equals("")) {
            middlePopup.show(ll);
        } else {
            ToastUtils.showToast(this, "暂时没有获取到数据！");
        }
    }

    // poptype 0/4/5/6 walk down province -> city -> district -> town; 1/2/3 apply sort, level and type filters
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        // Every branch reads the tapped entry from qlist by position, and the popup is closed at
        // the end whichever branch ran.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.i("RetrofitHelper========", "poptype:===" + poptype);
            // Choosing a province only stores its code and requests its cities; the hospital list
            // is not reloaded until a city is chosen.
            if (poptype.equals("0")) {
                poptype = "4";
                tab_one.setChecked(true);
                getCityList(qlist.get(position).getRegion_code());
                tv_city.setText(qlist.get(position).getRegion_name());
                orgProvinceCode = qlist.get(position).getRegion_code();
            } else if (poptype.equals("4")) {
                poptype = "5";
                getCityList(qlist.get(position).getRegion_code());
                tab_two.setChecked(true);
                orgCityCode = qlist.get(position).getRegion_code();
                refushType = "1";
                pageNum = 1;
                hospital_list.clear();
                mAdapter.refresh(hospital_list);
                getHospitals(pageNum);
            } else if (poptype.equals("5")) {
                poptype = "6";
                getCityList(qlist.get(position).getRegion_code());
                tab_three.setChecked(true);
                orgAreaCodeDistrict = qlist.get(position).getRegion_code();
                refushType = "1";
                pageNum = 1;
                hospital_list.clear();
                mAdapter.refresh(hospital_list);
                getHospitals(pageNum);
            } else if (poptype.equals("6")) {
                line_city.setVisibility(View.GONE);
                ll_city.setVisibility(View.GONE);
            } else if (poptype.equals("1")) {
                getOrgSynthesize = qlist.get(position).getRegion_code();
                tv_zh.setText(qlist.get(position).getRegion_name());
                refushType = "1";
                pageNum = 1;
                hospital_list.clear();
                mAdapter.refresh(hospital_list);
                getHospitals(pageNum);
            } else if (poptype.equals("2")) {
                orgLevelName = qlist.get(position).getRegion_code();
                tv_dj.setText(qlist.get(position).getRegion_name());
                refushType = "1";
                pageNum = 1;
                hospital_list.clear();
                mAdapter.refresh(hospital_list);
                getHospitals(pageNum);
            } else if (poptype.equals("3")) {
                orgType = qlist.get(position).getRegion_code();
                tv_lx.setText(qlist.get(position).getRegion_name());
                refushType = "1";
                pageNum = 1;
                hospital_list.clear();
                mAdapter.refresh(hospital_list);
                getHospitals(pageNum);
            }
            middlePopup.dismiss();
        }
    };

    /**
     * Both handlers wait one second before acting; finishLoadmore and finishRefresh are called as
     * soon as the request is issued, without waiting for the reply.
     */
    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the reply as an append before moving to the next page, so
                        // onSuccess adds it and an empty or failed reply can step pageNum back.
                        refushType = "2";
                        pageNum++;
                        getHospitals(pageNum);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh clears the list at once and reloads from page 1 with the
                        // current filters kept.
                        refushType = "1";
                        pageNum = 1;
                        hospital_list.clear();
                        mAdapter.refresh(hospital_list);
                        getHospitals(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Created once on the first tap of the write icon in mode 6 and reused after that.
     */
    PopPrivateDoc popPrivateDoc;

    /**
     * Handles the two rows of the private doctor popup; each opens its screen and then closes the
     * popup.
     */
    private class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_private_msg:
                    startActivity(new Intent(SelectHospitalActivity.this, OnlinePrivateDoctorActivity.class));
                    popPrivateDoc.dismiss();
                    break;
                case R.id.ll_private_doc:
                    startActivity(new Intent(SelectHospitalActivity.this, MyPrivateDoctorActivity.class));
                    popPrivateDoc.dismiss();
                    break;
            }
        }
    }
}
