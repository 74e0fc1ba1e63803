/*
 * Shows a paged, filterable list of hospitals fetched through the presenter, and sends a tap on a
 * row to a different next screen depending on the "subscribe_thing" intent extra. onCreate reads
 * that extra and the shared RegisterInformationBean, sets orgHisOff, the title and header widgets,
 * seeds the region and coordinates from the cached location, then requests page 1. Pull to
 * refresh, the filter popup, the sort popup and the address event all reset refushType to "1" and
 * pageNum to 1 before calling getHospitals. Load-more sets refushType to "2" and raises pageNum,
 * and onSuccess and onFailure read refushType to decide whether to replace or append rows and
 * whether to roll pageNum back. The filter values are kept as activity fields and sent with every
 * request.
 */
package com.melvetor.medical.view.hospitallist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.ComAdressEntity;
import com.melvetor.medical.bean.GhOrderEntity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.PhbEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.event.SelectAddressEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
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
import com.melvetor.medical.view.selectaddress.SelectAddressActivity;
import com.melvetor.medical.view.subscribeExamination.SelectExaminationActivity;
import com.melvetor.medical.view.subscribeRegister.SearchHospitalActivity;
import com.melvetor.medical.view.subscribeRegister.SelectDepartmentsActivity;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.melvetor.medical.widget.PopPrivateDoc;
import com.melvetor.medical.widget.ShaixuanPopup;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.TopMiddlePopup;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医院列表
 */
@Route(path = HospitalListActivity.PATH)
public class HospitalListActivity extends MVPBaseActivity<HospitalListContract.View, HospitalListPresenter> implements HospitalListContract.View {
    public static final String PATH = "/app/HospitalListActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Anchor view under which both the filter popup and the sort popup are shown.
     */
    @BindView(R.id.ll)
    View ll;
    /**
     * Rows currently shown; the item click handler reads rows from this list by adapter position,
     * so it has to hold the same rows in the same order as the adapter.
     */
    private List<YiYuanListBean.DataBean> hospital_list = new ArrayList<>();
    private BaseRecyclerAdapter<YiYuanListBean.DataBean> mAdapter;
    /**
     * Registration state object shared through getInstance; the click handler writes the chosen
     * hospital's fields into it for the selected mode.
     */
    private RegisterInformationBean instance;
    /**
     * Mode read from the "subscribe_thing" extra, defaulting to 0; it picks orgHisOff, the title,
     * the header widgets and where a row tap leads.
     */
    private int subscribeThing;
    /**
     * Read from the shared registration object; the value 5 means the intent also carries an
     * "info" order whose details are copied into the "old" fields.
     */
    private int numberType; //从什么界面进入
    private GhOrderEntity.DataBean.ListBean model;
    private ShaixuanPopup popup;
    private TopMiddlePopup middlePopup;
    /**
     * Created on the first tap of the write icon in mode 6 and reused on later taps.
     */
    PopPrivateDoc popPrivateDoc;

    @BindView(R.id.tv_city)
    TextView tv_city;
    // 刷新类型
    String refushType = "1";
    // page
    int pageNum = 1;
    // 0是互联网医院，1是医院
    int orgHisOff = 0;
    // 1是综合2是专科
    String orgType = "";
    // 综合排序（2）or离最近排序（1）
    String getOrgSynthesize = "";
    // 1甲级2乙级3丙级
    String orgLevelName = "";
    // 纬度
    String latitude = "";
    // 经度
    String longitude = "";
    // 省
    String orgProvince = "";
    // 市
    String orgCity = "";
    // 区
    String orgArea = "";
    String poptype;
    /**
     * Options shown by the sort popup: region_name is the label and region_code is the value
     * stored in getOrgSynthesize.
     */
    ArrayList<ComAdressEntity> qlist = new ArrayList<>();
    @BindView(R.id.rl_sx)
    RelativeLayout rl_sx;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    /**
     * Guards onViewClicked: when check returns true for a view id, the click is ignored.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);
        ButterKnife.bind(this);
        // Registered here so onEventBus receives SelectAddressEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        title.setText("选择医院");
        instance = RegisterInformationBean.getInstance();
        numberType = instance.getNumberType();
        subscribeThing = getIntent().getIntExtra("subscribe_thing", 0);
        // In mode 5 the "info" extra must be present, since its getters are called on it without a
        // null check.
        if (numberType == 5) {
            model = (GhOrderEntity.DataBean.ListBean) getIntent().getSerializableExtra("info");
            instance.setOldHospitalName(model.getRegistrationJzyy());
            instance.setOldDepartmentName(model.getRegistrationYyks());
            instance.setOldDoctorName(model.getRegistrationYyys());
            // Concatenating with "" turns the fee into the String the setter takes.
            instance.setOldRegistrationFee(model.getRegistrationRealityMoney() + "");
            instance.setOldMedicalDate(model.getRegistrationJzrq());
            instance.setOldRegistrationOrders(model.getRegistrationOrders());
        }
        // Modes 0, 12 and 13 set orgHisOff to 1 and the other listed modes set 0; any unlisted
        // value keeps the default of 0 and the default title.
        if (subscribeThing == 0) {
            //挂号
            orgHisOff = 1;

        } else if (subscribeThing == 1) {
            //体检
            orgHisOff = 0;

        } else if (subscribeThing == 2) {
            //专科专病
            //网络就诊
            orgHisOff = 0;
            // Mode 2 shows a green "consultation history" label on the right, blanks the icon with
            // a white color resource and makes the search bar rl_sx visible.
            tv_right.setText("咨询历史");
            tv_right.setTextColor(Color.parseColor("#6DBC60"));
            ivWrite.setImageResource(R.color.white);
            rl_sx.setVisibility(View.VISIBLE);

        } else if (subscribeThing == 6) {
            //私人医生
            orgHisOff = 0;
            // In mode 6 this icon opens the private-doctor popup through the iv_write click.
            ivWrite.setImageResource(R.drawable.lx_message_more);

        } else if (subscribeThing == 7) {
            //线上就诊
            title.setText("医院");
            orgHisOff = 0;

        } else if (subscribeThing == 8) {
            //体检潜在筛查
            title.setText("体检中心");
            orgHisOff = 0;

        } else if (subscribeThing == 9) {
            //国际部挂号
            title.setText("国际部");
            orgHisOff = 0;

        } else if (subscribeThing == 10) {
            //诊疗项目
            title.setText("诊疗项目");
            orgHisOff = 0;

        } else if (subscribeThing == 11) {
            //医生排班
            title.setText("医生排班");
            orgHisOff = 0;

        } else if (subscribeThing == 12) {
            //在线就诊   图文 电话咨询
            orgHisOff = 1;

        } else if (subscribeThing == 13) {
            //在线就诊  视频咨询
            orgHisOff = 1;

        }
        // Sets up the refresh header, footer and the refresh and load-more listeners before the
        // first request goes out.
        initRefreshView();
        // When no location is cached, region and coordinates stay empty strings and the first
        // request is sent without them.
        Location location = CacheManager.getLocation();
        if (location != null) {
            orgProvince = location.getProvince();
            orgCity = location.getCity();
            orgArea = location.getDistrict();
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            tv_city.setText(orgCity);
        }
        // The first request is sent before SetAdapterData creates mAdapter, which onSuccess and
        // every reload path use.
        getHospitals(pageNum);
        SetAdapterData();
    }

    /**
     * 请求网络，获取医院数据
     */
    private void getHospitals(int pageNum) {
        // Builds the request parameters: page size 20, the page number, orgHisOff, an empty fourth
        // argument, then the type, sort and level filters, the coordinates and the region.
        Map<String, Object> map = new RMParams(getContext())
                .getHospitalList(20, pageNum, orgHisOff, "",
                        orgType, getOrgSynthesize, orgLevelName, String.valueOf(longitude), String.valueOf(latitude)
                        , orgProvince, orgCity, orgArea);
        // The map is cast to SortedMap, so RMParams must return a sorted map; the signature covers
        // every parameter already in the map plus the "/org/getOrg" path and is added under
        // "verify" last, after all the others are set.
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/org/getOrg"));
        // The signed map is sent to the presenter as a JSON string built by Gson.
        mPresenter.getHospitalListData(new Gson().toJson(map));
    }

    @Override
    public void onFailure(String info) {
        LoadingUtil.hideLoad();
        // After a failed load-more the page counter is rolled back so the next load-more asks for
        // the same page again; for example a failed page 3 sets pageNum to 2, and the next scroll
        // requests 3 again.
        if (refushType.equals("2")) {
            pageNum = pageNum - 1;
        }
        ToastUtils.showToast(HospitalListActivity.this, info);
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
    public void onSuccess(YiYuanListBean matters) {
        // Type "1" replaces all rows with the response; type "2" appends the response to the rows
        // already shown.
        if (refushType.equals("1")) {
            hospital_list.clear();
            hospital_list.addAll(matters.getData());
            mAdapter.refresh(hospital_list);
        } else if (refushType.equals("2")) {
            // An empty page rolls the counter back so later load-mores keep asking for the next
            // unseen page; for example an empty page 4 sets pageNum to 3, and the next scroll
            // requests 4 again.
            if (matters.getData().isEmpty()) {
                pageNum = pageNum - 1;
            }
            // hospital_list is extended as well as the adapter, because the click handler reads
            // rows from it by position.
            hospital_list.addAll(matters.getData());
            mAdapter.loadmore(matters.getData());
        }
    }

    /**
     * 设置数据
     */
    private void SetAdapterData() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row uses the guahaolist_item layout and binds name, level, address, distance,
        // hospital type and image from one DataBean.
        mAdapter = new BaseRecyclerAdapter<YiYuanListBean.DataBean>(hospital_list, R.layout.guahaolist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YiYuanListBean.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getOrgName());

                // Concatenating with "" makes the value a String, so a null level or address is
                // shown as the text "null".
                holder.text(R.id.tv_dengji, model.getOrgLevelName() + "");

                holder.text(R.id.tv_dizhi, model.getOrgAddress() + "");

                // The distance from the response is shown as is with a "km" suffix.
                holder.text(R.id.tv_jl, model.getOrgDistance() + "km");

                // This local orgType shadows the filter field; "1" shows general hospital, "2"
                // shows specialist hospital, and any other value leaves the text view unchanged.
                String orgType = model.getOrgType();
                if (orgType.equals("1")) {
                    holder.text(R.id.tv_hospitalType, "综合医院");
                } else if (orgType.equals("2")) {
                    holder.text(R.id.tv_hospitalType, "专科医院");
                }
                ImageView img = ((ImageView) holder.itemView.findViewById(R.id.img_yiyuyan));
                // Images are drawn with 4 dp rounded corners, and the same placeholder is used
                // while loading and when loading fails.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(4)))
                        .placeholder(R.drawable.homepage_img_placeholder)
                        .error(R.drawable.homepage_img_placeholder);
                Glide.with(HospitalListActivity.this.getContext())
                        .load(model.getOrgUrl())
                        .apply(options)
                        .into(img);
            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The double-click guard is keyed on the list's id, so quick taps on different
                // rows count as one.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {
                    // Mode 0 only stores the chosen hospital in the shared registration object and
                    // opens no screen here.
                    if (subscribeThing == 0) {
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        instance.setHospitalAddress(hospital_list.get(position).getOrgAddress());
                        instance.setHospitalID(hospital_list.get(position).getOrgId());
                        instance.setHospitalCode(hospital_list.get(position).getOrgCode());
                        instance.setSort(hospital_list.get(position).getSort());
                        instance.setOrgIntro(hospital_list.get(position).getOrgIntro());
                        instance.setOrgLevelName(hospital_list.get(position).getOrgLevelName());
                        instance.setHosImg(hospital_list.get(position).getOrgUrl());
                        instance.setOrgLongitude(hospital_list.get(position).getOrgLongitude());
                        instance.setOrgLatitude(hospital_list.get(position).getOrgLatitude());
                        instance.setOrgCode(hospital_list.get(position).getOrgCode());
                    } else if (subscribeThing == 1) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectExaminationActivity.class);
                        startActivity(intent);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        instance.setSort(hospital_list.get(position).getSort());
                        instance.setOrgIntro(hospital_list.get(position).getOrgIntro());
                        instance.setHosImg(hospital_list.get(position).getOrgUrl());
                        instance.setHosImg(hospital_list.get(position).getOrgUrl());
                        instance.setHospitalAddress(hospital_list.get(position).getOrgAddress());
                    } else if (subscribeThing == 2) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectDepartmentsActivity.class);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        intent.putExtra("orgid", hospital_list.get(position).getOrgId());
                        instance.setHospitalCode(hospital_list.get(position).getOrgCode());
                        startActivity(intent);

                    } else if (subscribeThing == 6) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId", hospital_list.get(position).getOrgId());
                        intent.putExtra("hosName", hospital_list.get(position).getOrgName());
                        intent.putExtra("hosCode", hospital_list.get(position).getOrgCode());
                        intent.putExtra("type", "srys");
                        startActivity(intent);
                    } else if (subscribeThing == 10) {
                        Intent intent = new Intent(getContext(), DiagnoActivity.class);
                        startActivity(intent);
                    } else if (subscribeThing == 9) {
                        Intent intent = new Intent(HospitalListActivity.this, HospitalActivity.class);
                        startActivity(intent);
                        instance.setHospitalName(hospital_list.get(position).getOrgName());
                        instance.setHospitalAddress(hospital_list.get(position).getOrgAddress());
                        instance.setHospitalID(hospital_list.get(position).getOrgId());
                        instance.setHospitalCode(hospital_list.get(position).getOrgCode());
                        instance.setSort(hospital_list.get(position).getSort());
                        instance.setOrgIntro(hospital_list.get(position).getOrgIntro());
                        instance.setOrgLevelName(hospital_list.get(position).getOrgLevelName());
                        instance.setHosImg(hospital_list.get(position).getOrgUrl());
                    } else if (subscribeThing == 11) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId", hospital_list.get(position).getOrgId());
                        intent.putExtra("hosName", hospital_list.get(position).getOrgName());
                        intent.putExtra("hosCode", hospital_list.get(position).getOrgCode());
                        intent.putExtra("type", "yspb");
                        startActivity(intent);
                    } else if (subscribeThing == 12) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectPatientActivity.class);
                        intent.putExtra("online", 2);
                        startActivity(intent);
                    } else if (subscribeThing == 13) {
                        Intent intent = new Intent(HospitalListActivity.this, SelectPatientActivity.class);
                        intent.putExtra("online", 3);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Contract callbacks this screen does not use; they exist only to satisfy the View interface.
     */
    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean saveConfirmInfoBean) {

    }

    @Override
    public void onPaiHangSuccess(PhbEntity entity) {

    }

    @Override
    public void onYsSuccess(YsEntity entity) {

    }

    @OnClick({R.id.ll_zh, R.id.back, R.id.ll_city, R.id.ll_sx, R.id.ll_write, R.id.iv_write, R.id.iv_paihang, R.id.rl_sx})
    public void onViewClicked(View view) {
        // Repeated taps on the same view, as judged by AntiShake, are ignored before any branch
        // runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_city:
                //选择城市
                Intent intent = new Intent(this, SelectAddressActivity.class);
                // Opens the address picker with request code 222.
                startActivityForResult(intent, 222);
                break;
            // Fills the sort popup with two options, comprehensive with code "2" and distance with
            // code "1"; qlist is cleared first so repeated taps do not add the options twice.
            case R.id.ll_zh:
                poptype = "1";
                ComAdressEntity paixu = new ComAdressEntity();
                paixu.setRegion_name("综合排序");
                paixu.setRegion_code("2");
                ComAdressEntity paixu1 = new ComAdressEntity();
                paixu1.setRegion_name("距离排序");
                paixu1.setRegion_code("1");
                qlist.clear();
                qlist.add(paixu);
                qlist.add(paixu1);
                ShowPop(poptype);
                break;

            case R.id.ll_sx:
                //弹出筛选
                popup = new ShaixuanPopup(this, new ShaixuanPopup.OnUpdateListen() {
                    @Override
                    public void Onsure(String orgTypes, String orgLevelNames) {
                        orgType = orgTypes;
                        orgLevelName = orgLevelNames;
                        refushType = "1";
                        pageNum = 1;
                        // The rows are cleared and the adapter refreshed before the request, so
                        // old results disappear at once while the new page loads.
                        hospital_list.clear();
                        mAdapter.refresh(hospital_list);
                        getHospitals(pageNum);
                    }
                });
                popup.show(ll);
                break;

            case R.id.iv_paihang:
                //医院排行

                startActivity(new Intent(this, HospitalPaihangListActivity.class));
                break;

            case R.id.ll_write:
                //咨询记录
                if (subscribeThing == 2) {
                    startActivity(new Intent(this, OnlineConversationActivity.class));
                } else if (subscribeThing == 6) {
                    //私人医生
                    if (popPrivateDoc == null) {
                        OnClickListener onClickListener = new OnClickListener();
                        popPrivateDoc = new PopPrivateDoc(this, onClickListener, Dev.dip2px(getContext(), 110), Dev.dip2px(getContext(), 80));
                        // Losing focus dismisses the popup, so it closes when the user moves away
                        // from it.
                        popPrivateDoc.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (!hasFocus) {
                                    popPrivateDoc.dismiss();
                                }
                            }
                        });
                    }
                    // Focusable is set before showing, because a PopupWindow applies that flag
                    // when it is shown, and the popup needs focus for the listener above to fire.
                    popPrivateDoc.setFocusable(true);
                    popPrivateDoc.showAsDropDown(ivWrite, 0, 0);
                    popPrivateDoc.update();
                }
                break;
            // Same popup as the ll_write branch in mode 6, opened from the icon itself.
            case R.id.iv_write:
                //私人医生
                if (subscribeThing == 6) {
                    if (popPrivateDoc == null) {
                        OnClickListener onClickListener = new OnClickListener();
                        popPrivateDoc = new PopPrivateDoc(this, onClickListener, Dev.dip2px(getContext(), 110), Dev.dip2px(getContext(), 80));
                        popPrivateDoc.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (!hasFocus) {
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
            case R.id.rl_sx:
                //搜索
                Intent sintent = new Intent(HospitalListActivity.this, SearchHospitalActivity.class);
                // The search screen receives orgHisOff and the mode so its results follow the same
                // rules as this list.
                sintent.putExtra("orgHisOff", orgHisOff);
                sintent.putExtra("subscribe_thing", subscribeThing);
                startActivity(sintent);
                break;
        }
    }

    /**
     * Builds a fresh full-screen popup over the current qlist on each call, with
     * onItemClickListener handling the choice; the type argument is not read.
     */
    void ShowPop(String type) {

        middlePopup = new TopMiddlePopup(this,
                Utils.getScreenWidth(this),
                Utils.getScreenHeight(this),
                onItemClickListener, qlist, 0);

        if (!qlist.equals("")) {
            middlePopup.show(ll);
        } else {
            ToastUtils.showToast(this, "暂时没有获取到数据！");
        }
    }

    // 点击事件
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            tv_zh.setText(qlist.get(position).getRegion_name());
            getOrgSynthesize = qlist.get(position).getRegion_code();

            refushType = "1";
            pageNum = 1;
            hospital_list.clear();
            mAdapter.refresh(hospital_list);
            getHospitals(pageNum);
            middlePopup.dismiss();
        }
    };

    @BindView(R.id.tv_zh)
    TextView tv_zh;

    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //RefreshLayout
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Load-more runs after a 1000 ms delay; finishLoadmore is called right after the
                // request is sent, so the footer stops without waiting for the response.
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        pageNum = pageNum + 1;
                        getHospitals(pageNum);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull to refresh also waits 1000 ms, then clears the rows and requests page 1;
                // finishRefresh likewise does not wait for the response.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
     * Delivered on the main thread, so the views and the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectAddressEvent addressEvent) {
        orgProvince = addressEvent.orgProvince;
        orgCity = addressEvent.orgCity;
        orgArea = addressEvent.orgArea;

        // The label shows the most specific non-empty part: the area, else the city, else the
        // province; for example an empty area with a set city shows the city.
        tv_city.setText(orgArea);
        if (TextUtils.isEmpty(orgArea)) {
            if (TextUtils.isEmpty(orgCity)) {
                tv_city.setText(orgProvince);
            } else {
                tv_city.setText(orgCity);
            }
        } else {
            tv_city.setText(orgArea);
        }
        // A new region always reloads the list from page 1 with the updated province, city and
        // area.
        refushType = "1";
        pageNum = 1;
        hospital_list.clear();
        mAdapter.refresh(hospital_list);
        getHospitals(pageNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running when this activity is not
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Handles the two rows of the private-doctor popup by view id; each opens its screen and then
     * dismisses the popup, which is set by the time this listener is handed to it.
     */
    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_private_doc:
                    startActivity(new Intent(HospitalListActivity.this, MyPrivateDoctorActivity.class));
                    popPrivateDoc.dismiss();
                    break;
                case R.id.ll_private_msg:
                    startActivity(new Intent(HospitalListActivity.this, OnlinePrivateDoctorActivity.class));
                    popPrivateDoc.dismiss();
                    break;
            }
        }
    }
}
