/*
 * Shows a hospital search screen: the user types a query, pulls to refresh or scrolls for more,
 * and picks a hospital from the list. Searching, refreshing and load-more first set the paging
 * state in refushType and pageNum. getHospitals then builds a signed request map and passes it to
 * the presenter as JSON. The result comes back through onSuccess, which either replaces or appends
 * to hospital_list and then rebuilds the adapter. A tap on a row is handled according to the
 * subscribe_thing intent extra: it either records the hospital in the shared
 * RegisterInformationBean object or starts the next screen. Coordinates are read once, from the
 * cached location, in onCreate.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.diagno.DiagnoActivity;
import com.melvetor.medical.view.privatedoctor.keshi.SelectKeshiActivity;
import com.melvetor.medical.view.subscribeExamination.SelectExaminationActivity;
import com.blankj.utilcode.util.KeyboardUtils;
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

public class SearchHospitalActivity extends MVPBaseActivity<SelectionNumberTypeContract.View, SelectionNumberTypePresenter> implements SelectionNumberTypeContract.View {
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;
    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    /**
     * A one-based page index sent with every request. Load-more increments it before asking, and a
     * failed load-more decrements it again.
     */
    private int pageNum=1;
    /**
     * "1" means the next result replaces the list (search or refresh). "2" means it is appended
     * (load-more). Both onSuccess and onFailure read it to decide what to do.
     */
    private String refushType="1";
    /**
     * Read from the "orgHisOff" intent extra, with a default of 0, and passed unchanged into every
     * hospital request.
     */
    private int orgHisOff;
    private BaseRecyclerAdapter<YiYuanListBean.DataBean> mAdapter;
    private List<YiYuanListBean.DataBean> hospital_list = new ArrayList<>();
    /**
     * The object returned by RegisterInformationBean.getInstance(). The item click writes the
     * chosen hospital's fields into it.
     */
    private RegisterInformationBean instance;
    /**
     * onViewClicked uses check(id) to ignore rapid repeated taps on the same view.
     */
    AntiShake util=new AntiShake();
    /**
     * Read from the "subscribe_thing" intent extra, with a default of 0. It selects what a tap on
     * a hospital row does.
     */
    private int subscribeThing;
    /**
     * Both coordinates stay null when no location is cached. They are passed into the request as
     * they are.
     */
    private String longitude;
    private String latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        ButterKnife.bind(this);
        instance = RegisterInformationBean.getInstance();
        String s = editQuery.getText().toString().trim();
        // No request is made here. The list stays empty until the user searches or uses a refresh
        // gesture.
        orgHisOff = getIntent().getIntExtra("orgHisOff",0);
        subscribeThing = getIntent().getIntExtra("subscribe_thing",0);
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default processing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(editQuery);
                    // A new search behaves like a refresh: it goes back to page 1 in replace mode,
                    // so results from earlier queries are cleared.
                    refushType="1";
                    pageNum=1;
                    getHospitals(editQuery.getText().toString());
                    return true;
                }
                return false;
            }
        });
        Location location = CacheManager.getLocation();
        if( location !=null ){
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
        }
        initRefreshView();
    }
    /**
     * Sets up the list and the pull-to-refresh and load-more gestures. Both gestures change
     * paging state and request the hospital list after a 1 s delay.
     */
    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Load-more switches to append mode and advances the page before requesting, so
                // with pages 1 and 2 shown it asks for page 3. finishLoadmore stops the footer as
                // soon as the request is issued, not when its result arrives.
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType="2";
                        pageNum++;
                        getHospitals(editQuery.getText().toString());
                        refreshlayout.finishLoadmore();
                    }
                },1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType="1";
                        // Resets paging and asks for the first page again.
                        pageNum=1;
                        getHospitals(editQuery.getText().toString());
                        // The header stops right after the request is issued, independent of when
                        // the response comes back.
                        refreshlayout.finishRefresh();
                    }
                },1000);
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

    /**
     * A search or refresh replaces the list; a load-more appends its page.
     */
    @Override
    public void onSuccess(YiYuanListBean s) {
        if (refushType.equals("1")) {
            hospital_list.clear();
        }
        // In append mode a new page is added after the rows already shown. Row positions therefore
        // keep matching hospital_list indexes.
        hospital_list.addAll(s.getData());
        SetAdapterData();
    }

    @Override
    public void onCitySuccess(CityEntity s) {

    }

    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean s) {

    }

    @Override
    public void onFailure(String msg) {
        // Only a failed load-more rolls the page back, so page 3 failing leaves pageNum at 2 and
        // the next load-more asks for page 3 again. A failed search or refresh leaves the old rows
        // in place, because the list is only cleared in onSuccess.
        if (refushType.equals("2")) {
            pageNum--;
        }
    }

    /**
     * Each call creates a new adapter over the same hospital_list instance and attaches it. The
     * click handler reads hospital_list by position, which relies on the adapter showing that list
     * in the same order.
     */
    private void SetAdapterData(){
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<YiYuanListBean.DataBean>(hospital_list,R.layout.guahaolist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YiYuanListBean.DataBean model, int position) {

                holder.text(R.id.tv_jl,model.getOrgDistance()+"km");
                holder.text(R.id.tv_title,model.getOrgName());
                holder.text(R.id.tv_dengji,""+model.getOrgLevelName());
                holder.text(R.id.tv_dizhi,""+model.getOrgAddress());
                final ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_yiyuyan);
                Glide.with(SearchHospitalActivity.this).load(model.getOrgUrl()).into(imageView);
                // The corner radius is 4 dp converted to pixels. The placeholder drawable is shown
                // while the image loads and also when loading fails.
                RequestOptions options= RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(4))).placeholder(R.drawable.homepage_img_placeholder)
                        .error(R.drawable.homepage_img_placeholder);
                Glide.with(SearchHospitalActivity.this.getContext())
                        .load(model.getOrgUrl())
                        .apply(options)
                        .into(imageView);
            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Taps that ViewOneClickUthils reports as a fast double click on the list id are
                // ignored, so one tap cannot open a screen twice.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {
                    YiYuanListBean.DataBean itemsBean = hospital_list.get(position);
                    // With the default value 0, the choice is only stored in instance and this
                    // screen stays open. Values other than 0, 1, 2, 6, 10 and 11 do nothing.
                    if(subscribeThing == 0){
                        instance.setHospitalName(itemsBean.getOrgName());
                        instance.setHospitalAddress(itemsBean.getOrgAddress());
                        instance.setHospitalID(itemsBean.getOrgId());
                        instance.setHospitalCode(itemsBean.getOrgCode());
                        instance.setSort(itemsBean.getSort());
                        instance.setOrgIntro(itemsBean.getOrgIntro());
                        instance.setOrgLevelName(itemsBean.getOrgLevelName());
                        instance.setHosImg(itemsBean.getOrgUrl());
                        instance.setOrgCode(itemsBean.getOrgCode());
                    }else if(subscribeThing == 1){//自费检查
                        Intent intent = new Intent(SearchHospitalActivity.this, SelectExaminationActivity.class);
                        startActivity(intent);
                        instance.setHospitalName(itemsBean.getOrgName());
                        instance.setSort(itemsBean.getSort());
                        instance.setOrgIntro(itemsBean.getOrgIntro());
                    }else if(subscribeThing == 2){//自费预约
                        Intent intent = new Intent(SearchHospitalActivity.this, SelectDepartmentsActivity.class);
                        instance.setHospitalName(itemsBean.getOrgName());
                        // The department screen gets the hospital id as the "orgid" extra. Name
                        // and code travel through instance instead.
                        intent.putExtra("orgid" , itemsBean.getOrgId());
                        instance.setHospitalCode(itemsBean.getOrgCode());
                        startActivity(intent);
                    }else if(subscribeThing == 6){//私人医生
                        // Cases 6 and 11 send the same hospital extras and differ only in the
                        // "type" extra, "srys" versus "yspb".
                        Intent intent = new Intent(SearchHospitalActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId",itemsBean.getOrgId());
                        intent.putExtra("hosName",itemsBean.getOrgName());
                        intent.putExtra("hosCode",itemsBean.getOrgCode());
                        intent.putExtra("type","srys");
                        startActivity(intent);
                    }else if(subscribeThing == 10){//AI咨询
                        // This case opens the next screen without passing anything about the
                        // tapped hospital.
                        Intent intent = new Intent(getContext(), DiagnoActivity.class);
                        startActivity(intent);
                    }else if(subscribeThing == 11){
                        Intent intent = new Intent(SearchHospitalActivity.this, SelectKeshiActivity.class);
                        intent.putExtra("hosId",itemsBean.getOrgId());
                        intent.putExtra("hosName",itemsBean.getOrgName());
                        intent.putExtra("hosCode",itemsBean.getOrgCode());
                        intent.putExtra("type","yspb");
                        startActivity(intent);
                    }
                }

            }

        });
    }
    @OnClick({R.id.iv_clear_search,R.id.tv_cancel,R.id.edit_query})
    public void onViewClicked(View view) {
        // A tap that util.check flags as repeated is dropped before the switch.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_clear_search:
                // Only the text is cleared. The rows already shown stay until the next search or
                // refresh.
                editQuery.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.edit_query:
                break;
        }
    }
    /**
     * Requests one page of hospitals matching s. It uses a page size of 20, the current pageNum,
     * orgHisOff, the cached coordinates and empty strings for the remaining filters.
     */
    private void getHospitals(String s) {
        RMParams rmParams  =new RMParams(getContext());
        Map rmMap = rmParams.getHospitalList(20 , pageNum,orgHisOff,s,"","","",longitude,latitude,"","","");
        // The signature is computed over the map for the "/org/getOrg" path before "verify" is
        // added, so it does not cover itself. The cast requires getHospitalList to return a
        // SortedMap, otherwise it throws ClassCastException.
        rmMap.put("verify", SignUtils.getSign((SortedMap) rmMap,"/org/getOrg"));
        // The whole map, including "verify", is serialized to a JSON string for the presenter.
        mPresenter.getHospitalListData(new Gson().toJson(rmMap));
    }
}
