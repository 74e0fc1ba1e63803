/*
 * Shows a paged list of medical case records for either the user or a family member, and opens the
 * add/edit screen for a new or tapped record. onCreate reads whether the records are the user's
 * own (0) or family's (1) and requests page 1 with dwellerId or goodFriendId. Each request is a
 * signed JSON string handed to the presenter, whose reply arrives in clipListSuccess or onFailure.
 * The fields refushType and pageNum are set before each request and read in those callbacks to
 * decide whether to replace or append rows and whether to step the page back. Pull-to-refresh,
 * load-more and onRestart set these fields before requesting.
 */
package com.melvetor.medical.view.caseclip;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ClipListDataBean;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.ToastUtils;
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

public class MedicalRecordClipActivity extends MVPBaseActivity<MedicalRecordClipContract.View, MedicalRecordClipPresenter>
        implements MedicalRecordClipContract.View {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_no_clip)
    LinearLayout llNoClip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.btn_add_clip)
    CommonButton btn_add_clip;
    /**
     * Only 0 and 1 trigger requests; any other value leaves the list unloaded.
     */
    private int whoHealthFiles;//0本人 1家人健康档案
    private String goodFriendId;
    private String dwellerId;  //居民id
    /**
     * One-based page to request; reset to 1 on reload, advanced by load-more, and stepped back
     * when a load-more page fails or comes back empty.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * "1" means replace the list, "2" means append; the callbacks read it after the request
     * returns.
     */
    String refushType = "1";
    /**
     * Backing list shared with the adapter; item clicks index into it by position, so it must stay
     * in step with the adapter rows.
     */
    List<ClipListDataBean.DataBean> clipList = new ArrayList<>();
    BaseRecyclerAdapter<ClipListDataBean.DataBean> mAdapter;
    AntiShake util = new AntiShake();

    @Override
    protected void onRestart() {
        super.onRestart();
        refushType = "1";
        pageNum = 1;
        // Emptying the adapter first leaves the list blank until page 1 arrives.
        clipList.clear();
        mAdapter.refresh(clipList);
        if (whoHealthFiles == 0) {
            getMedicalClipList(pageNum, dwellerId);
        } else if (whoHealthFiles == 1) {
            getMedicalClipList(pageNum, goodFriendId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record_clip);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("我的病例");
        RegisterInformationBean registerInformationBean = RegisterInformationBean.getInstance();
        whoHealthFiles = registerInformationBean.getWhoHealthFiles();
        goodFriendId = registerInformationBean.getGoodFriendId();
        dwellerId = CacheManager.getUserId();
        initRefreshView();
//获取数据
        if (whoHealthFiles == 0) {
            getMedicalClipList(pageNum, dwellerId);
            // Only the user's own records get the add button made visible here; for family records
            // it keeps its layout visibility.
            btn_add_clip.setVisibility(View.VISIBLE);
        } else if (whoHealthFiles == 1) {
            getMedicalClipList(pageNum, goodFriendId);
        }
        // The adapter is created after the first request is sent.
        SetAdapterData();
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request goes out after a 1000 ms delay, and finishLoadmore runs right after
                // sending, not when the data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // For example page 2 becomes 3; if page 3 fails or is empty, the callbacks
                        // set it back to 2 so the next load-more asks for 3 again.
                        pageNum++;
                        if (whoHealthFiles == 0) {
                            getMedicalClipList(pageNum, dwellerId);
                        } else if (whoHealthFiles == 1) {
                            getMedicalClipList(pageNum, goodFriendId);
                        }
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same reset as onRestart: replace mode, page 1, and an emptied list
                        // before the request.
                        refushType = "1";
                        pageNum = 1;
                        clipList.clear();
                        mAdapter.refresh(clipList);
                        if (whoHealthFiles == 0) {
                            getMedicalClipList(pageNum, dwellerId);
                        } else if (whoHealthFiles == 1) {
                            getMedicalClipList(pageNum, goodFriendId);
                        }
                        refreshlayout.finishRefresh();

                    }
                }, 1000);

            }
        });
    }

    //设置适配器显示
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<ClipListDataBean.DataBean>(clipList, R.layout.item_medical_clip) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ClipListDataBean.DataBean model, int position) {
                holder.text(R.id.tv_clip_hos, model.getCaseSeekmedicalHosp());
                holder.text(R.id.tv_clip_dep, model.getCaseSeekmedicalOffice());
                holder.text(R.id.tv_clip_time, model.getCaseSeekmedicalTime());
                String caseSeekmedicalDiag = model.getCaseSeekmedicalDiag();
                // A null or empty diagnosis shows placeholder text instead of a blank line.
                if (TextUtils.isEmpty(caseSeekmedicalDiag)) {
                    holder.text(R.id.tv_clip_content, "暂无诊断结果");
                } else {
                    holder.text(R.id.tv_clip_content, caseSeekmedicalDiag);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        //item点击事件
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a second tap on the list that comes too soon after the first.
                if (ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddClipActivity.class);
                // clip_type 1 opens the record screen filled from the tapped record's extras; the
                // add button uses 0 with no record data.
                intent.putExtra("clip_type", 1);
                intent.putExtra("caseId", clipList.get(position).getCaseId());
                intent.putExtra("caseTime", clipList.get(position).getCaseSeekmedicalTime());
                intent.putExtra("caseHosp", clipList.get(position).getCaseSeekmedicalHosp());
                intent.putExtra("caseOffice", clipList.get(position).getCaseSeekmedicalOffice());
                intent.putExtra("caseDiag", clipList.get(position).getCaseSeekmedicalDiag());
                intent.putExtra("casePicture", clipList.get(position).getCasePicture());
                startActivity(intent);
            }
        });
    }

    //获取病历列表
    private void getMedicalClipList(int pagenum, String familyId) {
        // Builds the request parameters with a timestamp, signs them against the list path, adds
        // the signature as "verify", and sends the whole map as JSON.
        String timeStamp = DateUtil.createTimeStamp();
        Map medicalClipListData = new RMParams(getContext()).MedicalClipListData(timeStamp, pagenum, pageSize, familyId);
        // The cast needs RMParams to return a SortedMap; the signature is computed before "verify"
        // is added, so it is not part of the signed entries.
        medicalClipListData.put("verify", SignUtils.getSign((SortedMap) medicalClipListData, "/blj/queryCaseList"));
        String content = new Gson().toJson(medicalClipListData);
        // The presenter answers through clipListSuccess or onFailure, which read refushType and
        // pageNum as they are at that time.
        mPresenter.clipListData(content);
    }

    @OnClick({R.id.back, R.id.btn_add_clip})
    public void onViewClicked(View view) {
        // AntiShake.check returns true for a repeated click on the same id, which is then ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add_clip:
                Utils.onClickEventObject("id112");
                Intent intent = new Intent(this, AddClipActivity.class);
                intent.putExtra("clip_type", 0);
                startActivity(intent);
                break;
        }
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
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // A failed load-more page is handed back so the next load-more retries it; the pageNum > 1
        // guard keeps the page at 1 or above.
        if (refushType.equals("2") && pageNum > 1) {
            pageNum--;
        }
        ToastUtils.setToast(msg);
    }

    @Override
    public void clipListSuccess(ClipListDataBean clipListDataBean) {
        List<ClipListDataBean.DataBean> data = clipListDataBean.getData();
        // An empty page shows the placeholder. clipList and the adapter keep their earlier rows,
        // except on an empty first page, which empties the list.
        if (data.size() == 0) {
            llNoClip.setVisibility(View.VISIBLE);
            if (refushType.equals("1")) {
                mAdapter.refresh(clipList);
            } else if (refushType.equals("2")) {
                // An empty load-more page steps pageNum back, for example 4 to 3, so the next
                // load-more requests page 4 again.
                pageNum--;
            }
        } else {
            llNoClip.setVisibility(View.GONE);
//刷新  加载
            if (refushType.equals("1")) {
                // Replace mode swaps the whole list for the returned page.
                clipList.clear();
                clipList.addAll(data);
                mAdapter.refresh(clipList);
            } else if (refushType.equals("2")) {
                // The new rows go into clipList and, through loadmore, into the adapter, so click
                // positions still match the list.
                clipList.addAll(data);
                mAdapter.loadmore(data);
            }
        }
    }

    @Override
    public void delClipSuccess(Base base) {
        // Status 200 closes the screen; any other status shows the server message.
        if (base.getStatus() == 200) {
            finish();
        } else {
            ToastUtils.setToast(base.getMsg());
        }
    }

    /**
     * This screen does not add, edit or upload, so these callbacks do nothing.
     */
    @Override
    public void addClipSuccess(Base base) {
    }

    @Override
    public void editClipSuccess(Base base) {
    }

    @Override
    public void onSuccessPictures(PhotoEntity photoEntity) {
    }
}
