/*
 * Shows a pageable, searchable list of doctors for the hospital and department passed in the
 * launching intent, and opens a doctor's details on tap. Every load goes through getDoctorList,
 * which builds a parameter map, signs it, serializes it to JSON and hands it to the presenter.
 * This covers first open, pull-to-refresh, load-more and the search button. Results return through
 * onSuccess and onFailure, which read the shared pageNum and refushType fields to decide whether
 * to replace or extend doctorList. Callers must therefore set both fields before each request.
 */
package com.melvetor.medical.view.privatedoctor.doctorlist;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melvetor.medical.bean.SrDoctorEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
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

/*选择某科室选择医生*/

public class DoctorListActivity extends MVPBaseActivity<DoctorListContract.View, DoctorListPresenter> implements DoctorListContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_select_ks)
    TextView tv_select_ks;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;
    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    @BindView(R.id.tv_wu_czys)
    TextView tv_wu_czys;
    @BindView(R.id.et_doctor_name)
    EditText et_doctor_name;
    /**
     * Page number of the most recent request, starting at 1. Load-more increments it first, and an
     * empty or failed load-more decrements it so the same page is asked for again: on page 3,
     * load-more asks for 4, and an empty answer puts it back to 3.
     */
    int pageNum = 1;
    /**
     * Mode read by the result callbacks: "1" replaces the list with page 1, "2" appends the next
     * page.
     */
    String refushType = "1";
    /**
     * Backing list shared with mAdapter and with the item click handler.
     */
    private List<SrDoctorEntity.DataBean> doctorList = new ArrayList<>();
    private BaseRecyclerAdapter<SrDoctorEntity.DataBean> mAdapter;
    /**
     * Filters read once from the intent in onCreate and reused unchanged by every later request;
     * the ...One values appear before ksName in the header and are sent alongside the ks values.
     */
    private String ksName, ksId, ksDm, hosId, hosName, hosCode, docName, ksNameOne, ksIdOne, ksDmOne;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        ButterKnife.bind(this);
        title.setText("选择医生");
        ksNameOne = getIntent().getStringExtra("ksNameOne");
        ksDmOne = getIntent().getStringExtra("ksDmOne");
        ksIdOne = getIntent().getStringExtra("ksIdOne");

        ksName = getIntent().getStringExtra("ksName");
        ksDm = getIntent().getStringExtra("ksDm");
        ksId = getIntent().getStringExtra("ksId");

        hosId = getIntent().getStringExtra("hosId");
        hosName = getIntent().getStringExtra("hosName");
        hosCode = getIntent().getStringExtra("hosCode");
        docName = getIntent().getStringExtra("docName");

        // The header shows "hosName | ksNameOne | ksName" only when both department names are
        // non-empty; otherwise it shows the hospital name alone.
        if (!StringUtil.isEmpty(ksNameOne) && !StringUtil.isEmpty(ksName)) {
            tv_select_ks.setText(hosName + " | " + ksNameOne + " | " + ksName);
        } else {
            tv_select_ks.setText(hosName);
        }

        // A blank docName starts with no name filter and leaves the search box usable. A given
        // docName is used for this and every later page, and the search box is hidden so typed
        // text can't replace it.
        if (docName.equals("")) {
            getDoctorList(pageNum, "", hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
        }else {//已带医生名时隐藏搜索框
            getDoctorList(pageNum, docName, hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
            rl_search.setVisibility(View.GONE);
        }
        // The request above is answered later on the main thread, so mAdapter already exists when
        // onSuccess or onFailure uses it.
        initRefreshView();
        SetAdapterData();
    }

    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms, issue the request and close the spinner at once
                // without waiting for the reply; the loading dialog from showProgress covers the
                // wait.
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // Advanced before the request; onSuccess with an empty page or onFailure
                        // rolls it back.
                        pageNum++;
                        if (docName.equals("")) {
                            // Uses the current search text so further pages keep the active name
                            // filter.
                            getDoctorList(pageNum, et_doctor_name.getText().toString(), hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
                        } else {
                            getDoctorList(pageNum, docName, hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);

                        }
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        pageNum = 1;
                        // Emptied before requesting page 1, so a failed refresh leaves an empty
                        // list that onFailure can redraw or report as empty.
                        doctorList.clear();
                        if (docName.equals("")) {
                            getDoctorList(pageNum, et_doctor_name.getText().toString(), hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
                        } else {
                            getDoctorList(pageNum, docName, hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
                        }
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 科室医生列表查询
     */
    private void getDoctorList(int pname, String docName, String hoscode, String hoslevel, String szks, String samekshi, String pszks, String psamekshi) {
        // The arguments are passed to GetSrYsList in this exact order along with a fresh
        // timestamp, so callers must keep the same order.
        Map map = new RMParams(getContext()).GetSrYsList(DateUtil.createTimeStamp(), pname, docName, hoscode, hoslevel, szks, samekshi, pszks, psamekshi);
        // The signature is computed over the sorted parameters and the request path before
        // "verify" is added, so it does not cover itself.
        String s = SignUtils.getSign((SortedMap) map, "/online/getWzSrys");
        map.put("verify", s);
        // The whole map, including "verify", becomes the JSON request body.
        String toJsonStr = new Gson().toJson(map);
        mPresenter.getDoctorListData(toJsonStr);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(DoctorListActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * A result with data hides the empty-list view. In mode "1" the list is rebuilt from this
     * page. In mode "2" the page is appended to both the list and the adapter, and an empty page
     * rolls pageNum back so the next load-more repeats it.
     */
    @Override
    public void onSuccess(SrDoctorEntity mSuccess) {
        tv_wu_czys.setVisibility(View.GONE);
        hospitalRecycleView.setVisibility(View.VISIBLE);
        if (refushType.equals("1")) {//刷新
            doctorList.clear();
            doctorList.addAll(mSuccess.getData());
            mAdapter.refresh(doctorList);
        } else if (refushType.equals("2")) {//加载更多
            if (mSuccess.getData().isEmpty()) {
                pageNum--;
            }
            doctorList.addAll(mSuccess.getData());
            mAdapter.loadmore(mSuccess.getData());
        }
    }

    private void SetAdapterData() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on doctorList itself, and click handling indexes that same list
        // by position, so the two must stay in step.
        mAdapter = new BaseRecyclerAdapter<SrDoctorEntity.DataBean>(doctorList, R.layout.item_sr_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SrDoctorEntity.DataBean model, int position) {
                holder.text(R.id.tv_name, model.getName());
                holder.text(R.id.tv_zhuanjiaTtpe, model.getDoctorOrgYjoffice() + "");
                holder.text(R.id.tv_coentent, model.getJs() + "");
                ImageView img_iocn = (ImageView) holder.itemView.findViewById(R.id.img_iocn);
                // Each branch sets the image because rows are recycled; without the default
                // drawable, a doctor without an avatar could show the previous row's photo.
                if (!TextUtils.isEmpty(model.getTx())) {
                    Glide.with(DoctorListActivity.this).load(model.getTx()).into(img_iocn);
                } else {
                    img_iocn.setImageResource(R.drawable.doc_pto);
                }
            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keyed on the RecyclerView's id; when the check returns true the tap is ignored,
                // so rapid taps don't open several detail screens.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {

                    Intent doc_intent = new Intent(DoctorListActivity.this, PrivateDoctorDetailsActivity.class);
                    // The details screen gets the tapped doctor's id and this screen's hosCode.
                    doc_intent.putExtra("docid", doctorList.get(position).getDoctorId());
                    doc_intent.putExtra("hosCode", hosCode);
                    startActivity(doc_intent);
                }
            }
        });
    }


    /**
     * A failed load-more rolls pageNum back. Otherwise the adapter is redrawn from doctorList,
     * which refresh and search have already cleared. Code "10100" shows the empty-list view when
     * nothing is loaded, else a toast. Any other code, including the empty code used for network
     * errors, shows the message as a toast.
     */
    @Override
    public void onFailure(String s, String code) {
        LoadingUtil.hideLoad();
        if (refushType.equals("2")) {
            pageNum--;
        } else {
            mAdapter.refresh(doctorList);
        }
        if (code.equals("10100")){

            if (doctorList.size() == 0) {//列表无数据
                tv_wu_czys.setVisibility(View.VISIBLE);
                hospitalRecycleView.setVisibility(View.GONE);
            } else {//列表已有数据
                ToastUtils.showToast(DoctorListActivity.this, s);
            }
        }else {
            ToastUtils.showToast(DoctorListActivity.this, s);

        }
    }

    /**
     * Click guard shared by the bound views; check returns true for a click that should be
     * dropped.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.title, R.id.tv_search})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                // The title is bound for clicks but has no action.
                break;
            //搜索
            case R.id.tv_search:
                // A search restarts at page 1 in replace mode using the typed name, the same reset
                // that pull-to-refresh performs.
                refushType = "1";
                pageNum = 1;
                doctorList.clear();
                getDoctorList(pageNum, et_doctor_name.getText().toString(), hosId, hosCode, ksId, ksDm, ksIdOne, ksDmOne);
                break;
        }
    }
}
