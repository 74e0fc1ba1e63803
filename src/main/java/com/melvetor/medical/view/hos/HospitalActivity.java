/*
 * Displays one hospital's page, using the hospital currently held in the RegisterInformationBean
 * singleton. On creation, and again whenever the hospital picker returns result 1, it refreshes
 * the header text and starts two loads. The first is a signed review query sent through the
 * presenter, which answers via onSuccess or onFail. The second is a team-member request that fills
 * rvDoctorList directly in its callback. Clicks on the tiles are filtered by AntiShake and each
 * one opens a related hospital screen.
 */
package com.melvetor.medical.view.hos;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.HospitalDoctorAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DpEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosdetails.HosStatisticsActivity;
import com.melvetor.medical.view.hosdetails.HospitalDetailsActivity;
import com.melvetor.medical.view.hosdetails.LanPingActivity;
import com.melvetor.medical.view.hosmap.HosMapActivity;
import com.melvetor.medical.view.hosnotice.HosNoticeActivity;
import com.melvetor.medical.view.hosreview.HospitalCommentListActivity;
import com.melvetor.medical.view.hosscreen.HosScreenActivity;
import com.melvetor.medical.view.hosselect.HospitalSelectActivity;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
import com.melvetor.medical.view.stopcar.StopCarActivity;
import com.melvetor.medical.view.subscribeRegister.SelectionNumberTypeActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class HospitalActivity extends MVPBaseActivity<HospitalContract.View, HospitalPresenter> implements HospitalContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * mAdapter is rebuilt on every non-empty review result and bound to buylist. buylist holds at
     * most three reviews, which the adapter displays.
     */
    BaseRecyclerAdapter<DpEntity.DataBean> mAdapter;
    List<DpEntity.DataBean> buylist = new ArrayList<>();
    AntiShake util = new AntiShake();
    @BindView(R.id.tv_zwpl)
    TextView tv_zwpl;
    @BindView(R.id.tv_dps)
    TextView tv_dps;
    @BindView(R.id.tv_yy_dj)
    TextView tv_yy_dj;
    @BindView(R.id.tv_zzfx)
    TextView tv_zzfx;
    @BindView(R.id.rv_doctorList)
    RecyclerView rvDoctorList;

    /**
     * Cached copy of the singleton. It is read again only after a successful pick, so the header
     * and both queries follow whichever hospital is current at that point.
     */
    private RegisterInformationBean instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);
        ButterKnife.bind(this);
        instance = RegisterInformationBean.getInstance();
        title.setText(instance.getHospitalName());
        tv_zzfx.setText(instance.getSort());
        tv_yy_dj.setText(instance.getOrgLevelName());
        // The review query asks for page "1". getCommentList reads the hospital ID from instance,
        // so instance must be assigned above first.
        getCommentList("1");
        getOnlineConsultationDoctorList();
    }

    //获取医院 团队成员 列表
    private void getOnlineConsultationDoctorList() {
        String orgCode = instance.getOrgCode();
        // Requests page 1 with 3 entries, so the team list shows at most the three doctors the
        // server returns.
        int DATA_PAGE_ID = 1;
        int DATA_COUNT = 3;
        Api.getOnlineConsultationDoctorList(orgCode,  DATA_PAGE_ID, DATA_COUNT,
                new JsonCallback<BaseResult<List<YsEntity.DataBean>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<YsEntity.DataBean>> baseResult) {
                        List<YsEntity.DataBean> dataList = baseResult.getData();
                        // A null data list leaves any earlier adapter in place. Every other result
                        // replaces the layout manager and adapter, even when the list is empty.
                        if (dataList == null) return;
                        rvDoctorList.setLayoutManager(new LinearLayoutManager(getContext()));
                        final HospitalDoctorAdapter hospitalDoctorAdapter = new HospitalDoctorAdapter(getContext(), dataList);
                        hospitalDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Reads the doctor from the adapter's own data at the clicked
                                // position. The doctor id goes out as "docid" and the origin as
                                // "from", for PrivateDoctorDetailsActivity to read.
                                String doctorRoleId = ((YsEntity.DataBean) hospitalDoctorAdapter.getData().get(position)).getDoctorId();
                                Intent intent = new Intent(getContext(), PrivateDoctorDetailsActivity.class);
                                intent.putExtra("docid", doctorRoleId);
                                intent.putExtra("from", "from_team_member");
                                startActivity(intent);
                            }
                        });
                        rvDoctorList.setAdapter(hospitalDoctorAdapter);
                    }

                });
    }

    @OnClick({R.id.title, R.id.back, R.id.ll_yydp, R.id.ll_dh, R.id.ll_hos_phone, R.id.ll_hos_js, R.id.ll_lanping, R.id.ll_yndt, R.id.ll_dp, R.id.ll_gh, R.id.ll_hos_tz, R.id.ll_stop_car, R.id.ll_tongji, R.id.ll_doctor_more})
    public void onViewClicked(View view) {
        // When util.check reports true for this id, the whole click is dropped, including back.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_doctor_more:
                // Passes the hospital's orgCode so the full team list is loaded for the same
                // hospital as the three-entry preview.
                Intent intent = new Intent(HospitalActivity.this, MoreHospitalDoctorListActivity.class);
                intent.putExtra("orgCode", instance.getOrgCode());
                startActivity(intent);
                break;
            case R.id.ll_hos_phone:
                // The phone tile only shows a fixed toast and starts nothing.
                ToastUtils.showToast(this, "该功能暂未开放");
                break;
            case R.id.title:
                // Request code 0 is what onActivityResult matches to reload the page after the
                // picker returns.
                startActivityForResult(new Intent(HospitalActivity.this, HospitalSelectActivity.class), 0);

                break;
            case R.id.ll_yydp://医院点评
                startActivity(new Intent(HospitalActivity.this, HospitalCommentListActivity.class));
                break;
            case R.id.ll_hos_tz://通知专区
                startActivity(new Intent(HospitalActivity.this, HosNoticeActivity.class));
                break;
            case R.id.ll_dh:
                startActivity(new Intent(HospitalActivity.this, GengduoActivity.class));
                break;
            case R.id.ll_yndt:
                startActivity(new Intent(HospitalActivity.this, HosMapActivity.class));
                break;
            case R.id.ll_stop_car:
                startActivity(new Intent(HospitalActivity.this, StopCarActivity.class));
                break;
            case R.id.ll_dp:
                startActivity(new Intent(HospitalActivity.this, HosScreenActivity.class));
                break;
            case R.id.ll_gh:
                startActivity(new Intent(HospitalActivity.this, SelectionNumberTypeActivity.class));
                break;
            case R.id.ll_lanping:
                // The new screen receives the hospital name as the "title" extra.
                Intent intent1 = new Intent(HospitalActivity.this, LanPingActivity.class);
                intent1.putExtra("title", instance.getHospitalName());
                startActivity(intent1);
                break;
            case R.id.ll_hos_js:
                startActivity(new Intent(HospitalActivity.this, HospitalDetailsActivity.class));
                break;
            case R.id.ll_tongji:
                startActivity(new Intent(HospitalActivity.this, HosStatisticsActivity.class));
                break;
        }
    }

    /**
     * The page number is passed as a string and goes into the request unchanged.
     */
    void getCommentList(String i) {
        RMParams p = new RMParams(this);
        // Dplist packs a timestamp, the page and the hospital ID into the request map. The cast to
        // SortedMap below throws ClassCastException unless that map is in fact sorted.
        Map map = p.Dplist(DateUtil.createTimeStamp(), String.valueOf(i), instance.getHospitalID());
        // getSign runs over the map before put stores its result, so the signature covers every
        // entry except "verify" itself.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/commentdto/queryCommentdtoList"));
        // The signed map goes to the presenter as a JSON string, and the result comes back through
        // onSuccess or onFail.
        mPresenter.getDpData(new Gson().toJson(map));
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
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(DpEntity dpBean) {
        List<DpEntity.DataBean> list = dpBean.getData();
        // A non-empty list hides the no-reviews text and shows the total from the first entry's
        // getCommentCount. For example, 5 entries give subList(0, 3), so the first three are shown
        // and the total still comes from getCommentCount.
        if (list.size() > 0) {
            tv_zwpl.setVisibility(View.GONE);
            tv_dps.setText("(" + list.get(0).getCommentCount() + ")");
            recyclerView.setVisibility(View.VISIBLE);
            // Builds the new adapter before buylist is cleared and refilled. refresh then pushes
            // the trimmed list into it.
            setAdapterData();
            buylist.clear();
            if (list.size() > 3) {
                List<DpEntity.DataBean> list1 = list.subList(0, 3);
                buylist.addAll(list1);
            } else {
                buylist.addAll(list);
            }
            mAdapter.refresh(buylist);
        } else {
            // An empty result shows the no-reviews text, hides the list and sets the count to
            // "(0)".
            tv_zwpl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_dps.setText("(0)");
        }

    }

    private void setAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off nested scrolling lets the outer layout do the scrolling for this short list.
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is handed buylist, and its bind code also indexes buylist by position. The
        // refreshed data and buylist must therefore stay the same length, or get(position) can go
        // out of range.
        mAdapter = new BaseRecyclerAdapter<DpEntity.DataBean>(buylist, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DpEntity.DataBean model, int position) {
                ImageView iv_pto = (ImageView) holder.itemView.findViewById(R.id.iv_pto);
                TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
                ImageView iv_dj = (ImageView) holder.itemView.findViewById(R.id.iv_dj);
                TextView tv_context = (TextView) holder.itemView.findViewById(R.id.tv_context);
                TextView tv_time = (TextView) holder.itemView.findViewById(R.id.tv_time);
                //添加打分项
                RatingBar rb = (RatingBar) holder.itemView.findViewById(R.id.rb);
                //读取图片
                Glide.with(HospitalActivity.this).load(buylist.get(position).getDwellerHeathUrl()).into(iv_pto);
                tv_title.setText(buylist.get(position).getDwellerName());
                tv_context.setText(buylist.get(position).getCommentContext());
                tv_time.setText(buylist.get(position).getCommentCreatetime());
                // As an indicator, the rating bar only shows the score and ignores touches.
                rb.setIsIndicator(true);
                // The star count comes from the bound model, while the other fields come from
                // buylist at the same position.
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 0 counts as a new pick. Any other result, including a
        // cancel, leaves the page unchanged.
        if (requestCode == 0 && resultCode == 1) {
            instance = RegisterInformationBean.getInstance();
            title.setText(instance.getHospitalName());
            tv_zzfx.setText(instance.getSort());
            tv_yy_dj.setText(instance.getOrgLevelName());
            // Re-runs both loads for the newly selected hospital, the same as in onCreate.
            getCommentList("1");
            getOnlineConsultationDoctorList();
        }
    }
}
