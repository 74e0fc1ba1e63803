/*
 * Shows a paged, pull-to-refresh list of doctors for the hospital and department stored in
 * RegisterInformationBean and the orgid passed in the intent. getDoctor builds a signed parameter
 * map, serializes it with Gson and hands it to ChoseDoctorPresenter, which calls back
 * paidDoctorSuccess or onFailure. refushType and pageNum carry the pending action from the request
 * to its callback, and decide whether a page replaces or extends paidDoctorlist. That list is the
 * one the adapter draws and that row clicks index into. Tapping a row opens the doctor details
 * screen, and the search box opens a doctor search for the same orgid.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.ui.consultation.SearchDoctorActivity;
import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CommitFreeDoctorBean;
import com.melvetor.medical.bean.PaidDoctorListBean;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

//咨询科室下面的医生列表的界面
public class ConsultationDoctorActivity extends MVPBaseActivity<ChoiceDoctorContract.View, ChoseDoctorPresenter>
        implements ChoiceDoctorContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_box_bg)
    ImageView searchBoxBg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.hospital_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.hospital_refreshLayout)
    RefreshLayout refreshLayout;


    /**
     * Created in SetAdapterData after the first request is issued, and used by the refresh
     * handlers and paidDoctorSuccess.
     */
    BaseRecyclerAdapter<PaidDoctorListBean.DataBean> mAdapter;
    @BindView(R.id.tv_select_hospital)
    TextView tvSelectHospital;
    @BindView(R.id.tv_wu_czys)
    TextView tvWuCzys;

    String refushType = "1";//（1.下拉刷新，2.上拉加载）
    /**
     * One-based page index sent with every request; each page holds up to pageSize rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String departmentName, departmentMainName, hospitalName;//咨询科室、主营科室、医院的名称
    private String orgid, docName;
    /**
     * Backing list shared with mAdapter. Row click positions index into it directly, so it must
     * stay in the same order as the displayed rows.
     */
    List<PaidDoctorListBean.DataBean> paidDoctorlist = new ArrayList<>();
    /**
     * Read from RegisterInformationBean and sent as its own request parameter, separate from
     * getDoctor's ksmd argument.
     */
    private String ksmd;//科室名称代码
    /**
     * Holds the most recent page received. onFailure checks its size to choose between a toast and
     * the empty-state view.
     */
    private List<PaidDoctorListBean.DataBean> list = new ArrayList<>();

    /**
     * Requests the first page again on return and replaces the shown rows with it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refushType = "1";
        pageNum = 1;
        getDoctor(pageNum, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_doctor);
        ButterKnife.bind(this);
        // orgid is sent with every list request and forwarded to the search screen.
        orgid = getIntent().getStringExtra("orgid");
        docName = getIntent().getStringExtra("docName");
        RegisterInformationBean registerInformationBean = RegisterInformationBean.getInstance();
        ksmd=registerInformationBean.getKsmd();
        hospitalName = registerInformationBean.getHospitalName();
        departmentMainName = registerInformationBean.getDepartmentMainName();
        departmentName = registerInformationBean.getDepartmentName();
        initView();
    }

    private void initView() {
        title.setText("选择医生");
        // When either department name is missing, only the hospital is shown. Otherwise the header
        // reads, for example, "H  |  M  |  D" for hospital H, main department M and department D.
        if (TextUtils.isEmpty(departmentMainName) || TextUtils.isEmpty(departmentName)) {
            tvSelectHospital.setText(hospitalName);
        } else {
            tvSelectHospital.setText(hospitalName + "  |  " + departmentMainName + "  |  " + departmentName);
        }


        initRefreshView();
        // The request is asynchronous and its result is delivered through the main-thread
        // scheduler, so the adapter created on the next line exists before paidDoctorSuccess can
        // run.
        getDoctor(pageNum, "");
        SetAdapterData();

    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter draws paidDoctorlist, the same list the success and refresh paths edit.
        mAdapter = new BaseRecyclerAdapter<PaidDoctorListBean.DataBean>(
                paidDoctorlist, R.layout.item_paid_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PaidDoctorListBean.DataBean model, int position) {
                // A doctor with an empty name is labelled with a generic doctor title instead.
                if (TextUtils.isEmpty(model.getName())) {
                    holder.text(R.id.tv_doctor_name, "医生");
                }else {
                    holder.text(R.id.tv_doctor_name, model.getName());
                }
                holder.text(R.id.tv_doctor_type, model.getYsjb());
                ImageView sc = holder.itemView.findViewById(R.id.img_paid_sc);
                // Only the exact value "ysc" shows the filled icon; any other value shows the
                // outline icon.
                if (model.getSc().equals("ysc")) {
                    sc.setImageResource(R.drawable.xin);
                } else {
                    sc.setImageResource(R.drawable.lx_not_sc);
                }
                holder.text(R.id.tv_doctor_show, model.getDoctorOrgYjoffice() + "  |  " + model.getKs());
                ImageView caht = holder.itemView.findViewById(R.id.circle_online_doctor);
                // An empty avatar URL falls back to a bundled image; otherwise Glide loads it into
                // the row.
                if (TextUtils.isEmpty(model.getTx())) {
                    caht.setImageResource(R.drawable.lx_online_doctor);
                } else {
                    Glide.with(ConsultationDoctorActivity.this).load(model.getTx()).into(caht);
                }
                ImageView Image_text = holder.itemView.findViewById(R.id.img_Image_text);
                ImageView voice = holder.itemView.findViewById(R.id.img_voice);
                ImageView video = holder.itemView.findViewById(R.id.img_video);
                // Type 1, 2 and 3 entries map to the image-text, voice and video icons. An icon is
                // set only when that entry's FwszbIsclose is 1; otherwise it stays cleared.
                Image_text.setImageDrawable(null);
                voice.setImageDrawable(null);
                video.setImageDrawable(null);
                // Entries whose type is not 1, 2 or 3 are ignored. If several entries share a
                // type, any one of them with FwszbIsclose 1 is enough to set that icon.
                for (int j = 0; j < model.getList().size(); j++) {
                    if (model.getList().get(j).getFwszbType() == 1) {
                        if (model.getList().get(j).getFwszbIsclose() == 1) {
                            Image_text.setImageResource(R.drawable.lx_image_text);
                        }

                    } else if (model.getList().get(j).getFwszbType() == 2) {
                        if (model.getList().get(j).getFwszbIsclose() == 1) {
                            voice.setImageResource(R.drawable.lx_voice);
                        }

                    } else if (model.getList().get(j).getFwszbType() == 3) {
                        if (model.getList().get(j).getFwszbIsclose() == 1) {
                            video.setImageResource(R.drawable.lx_video);
                        }

                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A fast repeat tap on the list, as reported by ViewOneClickUthils for this id, is
                // dropped without opening anything.
                if (ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    return;
                } else {
                    Intent intent = new Intent(ConsultationDoctorActivity.this, OnlineConsultationDoctorDetailsActivity.class);
                    // The clicked position maps straight to paidDoctorlist because it is the
                    // adapter's backing list.
                    intent.putExtra("docid", paidDoctorlist.get(position).getDoctorId());
                    intent.putExtra("xqType", "1");
                    // The consultation type is stored on the shared RegisterInformationBean before
                    // the details screen starts, so that screen can read it.
                    RegisterInformationBean.getInstance().setZxType(1);
                    startActivity(intent);

                }

            }
        });
    }

    private void initRefreshView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {//下拉刷新上拉加载

            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both handlers wait one second before acting. The footer is finished right after
                // the request is issued, not when its data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // pageNum grows on every load-more and steps back when the page comes back
                        // empty or fails. A refresh resets it; after two full load-mores it is 3.
                        pageNum++;
                        getDoctor(pageNum, "");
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
                        // Rows are cleared at once and the first page refills them later through
                        // the refushType "1" branch of paidDoctorSuccess.
                        paidDoctorlist.clear();
                        mAdapter.refresh(paidDoctorlist);
                        getDoctor(pageNum, "");
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });


    }

    @Override
    public void success(CommitFreeDoctorBean bean) {

    }

    //获取新的付费咨询列表
    private void getDoctor(int pageNum, String ksmd) {

        // The map carries a timestamp, the page, the page size, the ksmd argument (passed empty by
        // every caller here), orgid and the stored department code.
        Map<String, Object> params = new RMParams(getContext()).GetTextDoctorList(DateUtil.createTimeStamp(), pageNum, pageSize, ksmd, orgid, this.ksmd);
        // The cast assumes RMParams returns a SortedMap. The signature is computed over the
        // parameters with the endpoint path, then stored under "verify", so it is not part of its
        // own input.
        params.put("verify", SignUtils.getSign((SortedMap) params, "/online/getWzDoctors"));
        // The presenter sends this Gson string unchanged as the JSON request body.
        String reqdata = new Gson().toJson(params);

        mPresenter.getNewPaidDoctor(reqdata);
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
    public void paidDoctorSuccess(PaidDoctorListBean bean) {
        // The loader is also hidden again by the presenter's dismissProgress call that follows.
        LoadingUtil.hideLoad();
        // Any successful response restores the list and hides the empty-state text that a 10100
        // failure may have shown.
        tvWuCzys.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        Log.e("", "医生列表: " + bean.toString());
        list = bean.getData();
        // An empty page leaves the shown rows untouched and shows a toast.
        if (list.size() > 0) {
            // A refresh replaces every row with the new page.
            if (refushType.equals("1")) {
                paidDoctorlist.clear();
                paidDoctorlist.addAll(list);
                mAdapter.refresh(paidDoctorlist);

            } else if (refushType.equals("2")) {
                // A load-more appends the page both to the backing list and through the adapter's
                // loadmore.
                paidDoctorlist.addAll(list);
                mAdapter.loadmore(list);
            }
        } else {
            ToastUtils.setToast("没有更多数据了");
            // For example, if load-more asks for page 3 and it comes back empty, pageNum returns
            // to 2 and the next load-more asks for page 3 again.
            if (refushType.equals("2")) {
                pageNum--;
            }
        }

    }

    @Override
    public void onFailure(String msg, int cod) {
        LoadingUtil.hideLoad();
        // A failed load-more also steps pageNum back, so the same page is requested next time.
        if (refushType.equals("2")) {
            pageNum--;
        }
        // Status 10100 with rows from an earlier page only gives a toast. With no page received
        // yet, for example on the very first request, the list is hidden and the empty-state text
        // is shown instead.
        if (cod == 10100) {
            if (list.size() > 0) {
                ToastUtils.setToast("没有更多数据啦！");
            } else {
                tvWuCzys.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // All other statuses, including the 0 used for network errors, show the message as a
            // toast.
            ToastUtils.setToast(msg);
        }

    }


    /**
     * Clicks on the same view that come too soon after the previous one are rejected by check, and
     * onViewClicked ignores them.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.search_box_bg})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_box_bg: {
                Intent intent = new Intent(this, SearchDoctorActivity.class);
                // The search screen receives the same orgid, so it covers the same organisation.
                intent.putExtra("orgid", orgid);
                startActivity(intent);
                break;
            }


        }
    }
}
