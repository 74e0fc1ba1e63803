/*
 * Shows a paged, filterable list of doctors for online consultation and opens a doctor's details
 * when a row is tapped. The filter state lives in fields: organisation type, level, department,
 * province and city, service type, search text and sort code. Each filter change resets paging and
 * calls getHospitals, which sends a signed JSON request through the presenter. Results come back
 * in onYsSuccess, which replaces or appends rows depending on refushType. Pull-to-refresh and
 * load-more come from SmartRefreshLayout, and address and department choices made on other screens
 * arrive through EventBus.
 */
package com.melvetor.medical.view.hospitallist;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.ComAdressEntity;
import com.melvetor.medical.bean.PhbEntity;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.event.SelectAddressEvent;
import com.melvetor.medical.event.SelectDepartmentEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.onlineConsultation.OnlineConsultationDoctorDetailsActivity;
import com.melvetor.medical.view.onlineConsultation.OnlineConversationActivity;
import com.melvetor.medical.view.selectaddress.SelectAddressActivity;
import com.melvetor.medical.view.subscribeRegister.ZxzxSelectDepartmentActivity;
import com.melvetor.medical.widget.ShaixuanZxPopup;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.TopMiddlePopup;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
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
 * Serves as the contract's view. Of the contract's success callbacks, only onYsSuccess is used by
 * this screen.
 */
public class OnlineConsultationDoctorListActivity extends MVPBaseActivity<HospitalListContract.View, HospitalListPresenter> implements HospitalListContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;
    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private BaseRecyclerAdapter<YsEntity.DataBean> mAdapter;
    /**
     * Holds the rows behind the adapter. Item clicks look up the tapped doctor by position in this
     * list.
     */
    private List<YsEntity.DataBean> hospital_list = new ArrayList<>();
    /**
     * Set just before each request; onYsSuccess and onFailure read whatever value is current when
     * the response arrives.
     */
    String refushType = "1";//加载更多还是刷新 1 刷新，2加载更多
    /**
     * One-based page index; each page holds 20 doctors, the size fixed in getHospitals.
     */
    int pageNum = 1;
    private TopMiddlePopup middlePopup;
    /**
     * Sort options for the sort popup, rebuilt on each tap of ll_zh; a row's position in the popup
     * indexes this list.
     */
    ArrayList<ComAdressEntity> qlist = new ArrayList<>();
    String orgType = "";//医院性质
    /**
     * Sort code sent with every request: starts at "0", takes "0" to "3" from the sort popup and
     * "4" from a keyboard search.
     */
    String highToLow = "0";
    String orgLevelName = "";//医院 等级

    String doctorOrgYjoffice = "";//科室

    String orgProvince;//省
    String orgCity;//市

    /**
     * Starts at "0", is replaced by the filter popup's value and becomes null on a keyboard
     * search.
     */
    String fwszbType = "0";
    /**
     * Search text; only the keyboard search action sets it.
     */
    String criteria = "";
    private ShaixuanZxPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxzx);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the address and department events
        // reach only a live screen.
        EventBus.getDefault().register(this);
        setImmersionBar(statusBarView, true);
        title.setText("在线问诊");
        tv_right.setVisibility(View.GONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search drops every other filter by setting it to null rather than an empty
                // string; the city, department and sort labels keep their old text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editText);
                    orgType = null;
                    orgLevelName = null;
                    doctorOrgYjoffice = null;
                    orgProvince = null;
                    orgCity = null;
                    fwszbType = null;
                    criteria = editText.getText().toString().trim();
                    // The search uses sort code "4", which the sort popup does not offer.
                    highToLow = "4";
                    refushType = "1";
                    pageNum = 1;
                    hospital_list.clear();
                    getHospitals(pageNum);
                    // Returning true consumes the search action; any other IME action falls
                    // through to the default handling.
                    return true;
                }
                return false;
            }
        });
        initRefreshView();
        getHospitals(pageNum);
        SetAdapterData();
    }

    /**
     * Builds the request for one page with the current filters, signs it and passes it to the
     * presenter as JSON. The cast needs RMParams to return a SortedMap, or a ClassCastException is
     * thrown.
     */
    private void getHospitals(int pageNum) {
        Map<String, Object> map = new RMParams(getContext()).getDoctorList(20, pageNum, orgType, orgLevelName, doctorOrgYjoffice, orgProvince, orgCity, fwszbType, criteria, highToLow);
        // The signature is computed over the sorted parameters before "verify" is added, so it
        // does not cover itself.
        map.put("verify", SignUtils.getSign(((SortedMap<String, Object>) map), "/online/getWzDoctorList"));
        mPresenter.getYsListData(new Gson().toJson(map));
    }

    /**
     * Required by the contract; this screen does not use hospital lists.
     */
    @Override
    public void onSuccess(YiYuanListBean data) {

    }

    /**
     * Required by the contract; this screen does not use rankings.
     */
    @Override
    public void onPaiHangSuccess(PhbEntity data) {

    }

    @Override
    public void onFailure(String msg) {
        // Hides the loading indicator that showProgress displayed.
        LoadingUtil.hideLoad();
        // A failed load-more rolls the page back so the next swipe asks for the same page again.
        // For example, if page 3 fails, pageNum returns to 2 and the next load-more requests 3
        // again.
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

    @Override
    public void onYsSuccess(YsEntity data) {
        // In refresh mode the whole list is replaced by the first page.
        if (refushType.equals("1")) {
            hospital_list.clear();
            hospital_list.addAll(data.getData());
            mAdapter.refresh(hospital_list);
        } else if (refushType.equals("2")) {
            // An empty page means the end was passed. Rolling back keeps pageNum at the last real
            // page: if page 4 comes back empty, pageNum returns to 3 and the next swipe tries 4
            // again.
            if (data.getData().isEmpty()) {
                pageNum--;
            }
            hospital_list.addAll(data.getData());
            // Only the new items go to loadmore, while hospital_list gets them as well so click
            // positions stay aligned with the rows.
            mAdapter.loadmore(data.getData());
        }
    }

    /**
     * Drops a repeated click on the same view id, checked at the top of onViewClicked.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.ll_department, R.id.ll_write, R.id.ll_zh, R.id.ll_city, R.id.ll_sx, 2131297884})
    public void onViewClicked(View view) {
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_department:
                // The chosen department comes back through onEventBus(SelectDepartmentEvent), not
                // through an activity result.
                startActivity(new Intent(this, ZxzxSelectDepartmentActivity.class));
                break;
            case R.id.ll_write:
                startActivity(new Intent(this, OnlineConversationActivity.class));
                break;
            case R.id.ll_city:
                // The chosen region is applied in onEventBus(SelectAddressEvent), which sets the
                // province, the city and the label.
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 222);
                break;
            case R.id.ll_sx:
                // A new popup is created on each tap. Its confirm callback copies three filters
                // into the outer fields (qualified because the parameters shadow them) and reloads
                // from page 1.
                popup = new ShaixuanZxPopup(OnlineConsultationDoctorListActivity.this, new ShaixuanZxPopup.OnUpdateListen() {
                    @Override
                    public void Onsure(String orgType, String orgLevelName, String fwszbType) {
                        OnlineConsultationDoctorListActivity.this.orgType = orgType;
                        OnlineConsultationDoctorListActivity.this.orgLevelName = orgLevelName;
                        OnlineConsultationDoctorListActivity.this.fwszbType = fwszbType;
                        refushType = "1";
                        pageNum = 1;
                        hospital_list.clear();
                        getHospitals(pageNum);
                    }
                });
                popup.show(ll);
                break;
            case R.id.ll_zh:
                // The region name and code fields are reused here as the label and the sort code.
                // The codes "0" to "3" become highToLow when a row is chosen.
                ComAdressEntity q1 = new ComAdressEntity();
                q1.setRegion_name("综合排序");
                q1.setRegion_code("0");

                ComAdressEntity q2 = new ComAdressEntity();
                q2.setRegion_name("问诊量");
                q2.setRegion_code("1");

                ComAdressEntity q3 = new ComAdressEntity();
                q3.setRegion_name("价格从高到低");
                q3.setRegion_code("2");

                ComAdressEntity q4 = new ComAdressEntity();
                q4.setRegion_name("价格从低到高");
                q4.setRegion_code("3");
                // Clearing first keeps the menu at four entries however many times it is opened.
                qlist.clear();
                qlist.add(q1);
                qlist.add(q2);
                qlist.add(q3);
                qlist.add(q4);
                ShowPop();
                break;

        }
    }

    /**
     * Creates a full-screen-sized popup of the sort options, wired to onItemClickListener and
     * shown anchored to ll.
     */
    void ShowPop() {
        middlePopup = new TopMiddlePopup(this, Utils.getScreenWidth(this), Utils.getScreenHeight(this), onItemClickListener, qlist, 0);
        if (!qlist.equals("")) {
            middlePopup.show(ll);
        } else {
            ToastUtils.showToast(this, "暂时没有获取到数据！");
        }
    }

    /**
     * Applies the tapped sort option. Tapping the third row (position 2) shows its label, sets
     * highToLow to "2", reloads from page 1 and closes the popup.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            tv_zh.setText(qlist.get(position).getRegion_name());
            highToLow = qlist.get(position).getRegion_code();
            refushType = "1";
            pageNum = 1;
            hospital_list.clear();
            getHospitals(pageNum);
            middlePopup.dismiss();
        }
    };

    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header shows the Material spinner without the bezier wave, and the footer shows
        // scaling pulse balls.
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Waits one second, then switches to append mode and asks for the next page. The
                // footer is closed as soon as the request is sent, not when the data arrives.
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        pageNum++;
                        getHospitals(pageNum);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Waits one second, then resets to page 1 in replace mode. The spinner is closed
                // once the request is sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        pageNum = 1;
                        hospital_list.clear();
                        getHospitals(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Runs on the main thread because it updates a label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectAddressEvent event) {
        orgProvince = event.orgProvince;
        orgCity = event.orgCity;
        // The label shows the province when there is no city, "全国" when both are empty and the
        // city when both are set. A city without a province leaves the label unchanged.
        if (!TextUtils.isEmpty(orgProvince) && TextUtils.isEmpty(orgCity)) {
            tv_city.setText(orgProvince);
        } else if (TextUtils.isEmpty(orgProvince) && TextUtils.isEmpty(orgCity)) {
            tv_city.setText("全国");
        } else if (!TextUtils.isEmpty(orgProvince) && !TextUtils.isEmpty(orgCity)) {
            tv_city.setText(orgCity);
        }
        // The list is not cleared here; mode "1" makes onYsSuccess replace it when page 1 arrives.
        refushType = "1";
        pageNum = 1;
        getHospitals(pageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectDepartmentEvent event) {
        doctorOrgYjoffice = event.getDepartmentName();
        tvDepartment.setText(doctorOrgYjoffice);
        refushType = "1";
        pageNum = 1;
        getHospitals(pageNum);
    }

    /**
     * Creates the adapter over hospital_list and the row click handler that opens a doctor's
     * details.
     */
    private void SetAdapterData() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<YsEntity.DataBean>(hospital_list, R.layout.guahaolist_yisheng_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YsEntity.DataBean model, final int position) {
                String name = model.getDoctorOrgName();
                String doctorTitle = model.getKs();
                holder.text(R.id.tv_private_name, model.getName());
                holder.text(R.id.tv_ys_jb, model.getYsjb());
                holder.text(R.id.tv_hospital, name);
                holder.text(R.id.tv_department, doctorTitle);
                String skilled = model.getSkilledName();
                // An empty or null specialty shows the fixed "no introduction" text instead of a
                // bare prefix.
                if (TextUtils.isEmpty(skilled)) {
                    holder.text(R.id.tv_private_ks, "擅长：暂无擅长介绍");
                } else {
                    holder.text(R.id.tv_private_ks, "擅长：" + skilled);
                }
                // Concatenating with an empty string turns the numeric score and enquiry count
                // into text.
                holder.text(R.id.tv_pf, model.getScore()+"");
                holder.text(R.id.tv_fw_dx, model.getEnquiryVolume()+"");
                CircleImageView circle_private = holder.itemView.findViewById(R.id.circle_private);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.me_placeholder);
                // Glide loads the avatar into the circular view and shows the placeholder until
                // the image arrives.
                Glide.with(OnlineConsultationDoctorListActivity.this).load(model.getTx()).apply(options).into(circle_private);

                int ImageTextState = model.getImageTextState();
                int VoiceState = model.getVoiceState();
                int VideoState = model.getVideoState();

                // For each consultation type, state 1 shows its icon and state 2 hides it. Any
                // other value leaves that view's visibility as it was.
                switch (ImageTextState) {
                    case 1://开通
                        holder.setVisibleView(R.id.ll_imgText, true);
                        break;
                    case 2://关闭，隐藏图标
                        holder.setVisibleView(R.id.ll_imgText, false);
                        break;
                }

                switch (VoiceState) {
                    case 1://开通
                        holder.setVisibleView(R.id.ll_audio, true);
                        break;
                    case 2://关闭，隐藏图标
                        holder.setVisibleView(R.id.ll_audio, false);
                        break;
                }
                switch (VideoState) {
                    case 1://开通
                        holder.setVisibleView(R.id.ll_video, true);
                        break;
                    case 2://隐藏图标
                        holder.setVisibleView(R.id.ll_video, false);
                        break;
                }

            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fast-double-click guard is keyed by the recycler's id, so one rapid second
                // tap on any row is ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {
                    // Positions outside hospital_list are ignored rather than indexed.
                    if (position < 0 || position >= hospital_list.size()) {
                        return;
                    }
                    Intent intent = new Intent(OnlineConsultationDoctorListActivity.this, OnlineConsultationDoctorDetailsActivity.class);
                    // Passes the doctor id and the level, and prebuilds the rating and enquiry
                    // labels as text for the detail screen.
                    intent.putExtra("docid", hospital_list.get(position).getDoctorId());
                    intent.putExtra("xqType", "1");
                    intent.putExtra("dj", hospital_list.get(position).getOrgLevelName());
                    intent.putExtra("hp", "好评率：" + hospital_list.get(position).getScore());
                    intent.putExtra("zx", "咨询量：" + hospital_list.get(position).getEnquiryVolume() );
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so a second call does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    /**
     * Required by the contract; this screen saves no confirmation data.
     */
    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean data) {

    }

}
