/*
 * Shows a list of diagnosis items, each with a value, in a RecyclerView inside a pull-to-refresh
 * layout, and acts as the view side of DiagnoContract. onCreate binds the views, sets up the
 * refresh layout and the adapter, and then fills hoslist with four fixed entries. The adapter,
 * initData and success all share hoslist, which either replaces its contents or extends them.
 * getNetData builds a signed JSON request for the presenter, and the reply comes back through
 * success or onFailure.
 */
package com.melvetor.medical.view.diagno;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.EvaluateEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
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

//诊疗项目价格查询
public class DiagnoActivity  extends MVPBaseActivity<DiagnoContract.View, DiagnoPresenter> implements DiagnoContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in SetAdapterData over hoslist and null until then, so initData and success can only
     * run after it exists.
     */
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;
    List<EvaluateEntity.DataBean> hoslist=new ArrayList<>();
    int page=1;
    /**
     * Chooses how success applies incoming data: "1" replaces the list and "2" appends to it.
     */
    String refushType="1";
    AntiShake util=new AntiShake();
    private String s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagno);
        // Must come before any use of title, recyclerView or refreshLayout, which stay null until
        // they are bound.
        ButterKnife.bind(this);
        title.setText("诊疗项目价格查询");
        initRefreshView();//刷新
        // Has to run before initData, because initData calls mAdapter.refresh.
        SetAdapterData();//适配器
        initData();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
       // A click is dropped whenever util.check reports true for the view's id.
       if(util.check(view.getId())){
           return;
       }
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }

    void initData() {


        // Four fixed entries, each holding a name and a value passed to setTime (for example 600
        // for the first), which the adapter shows in tv_phone.
        EvaluateEntity.DataBean b1=new EvaluateEntity.DataBean();
        b1.setName("皮脂腺囊肿切除术");
        b1.setTime("600");
        EvaluateEntity.DataBean b2=new EvaluateEntity.DataBean();
        b2.setName("鼓膜穿孔贴补实验");
        b2.setTime("1200");
        EvaluateEntity.DataBean b3=new EvaluateEntity.DataBean();
        b3.setName("带钉充填备牙");
        b3.setTime("240");
        EvaluateEntity.DataBean b4=new EvaluateEntity.DataBean();
        b4.setName("纤维瘤切除术");
        b4.setTime("980");

        // Clearing first keeps a repeated call from duplicating the four entries.
        hoslist.clear();
        hoslist.add(b1);
        hoslist.add(b2);
        hoslist.add(b3);
        hoslist.add(b4);
        mAdapter.refresh(hoslist);
    }
    private void SetAdapterData() {

        // Replaces the layout manager that initRefreshView already set.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist,R.layout.item_diagno) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, EvaluateEntity.DataBean model, int position) {
                holder.text(R.id.tv_ks, model.getName()); //诊疗项目名称
                holder.text(R.id.tv_phone, model.getTime()); //时间
            }
        };

        recyclerView.setAdapter(mAdapter);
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
    public void success(List<EvaluateEntity.DataBean> data) {

        // Any refushType value other than "1" or "2" leaves the list untouched.
        if(refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(data);
            mAdapter.refresh(hoslist);
        }else if(refushType.equals("2")){
            // hoslist keeps the full list, while loadmore receives only the new page.
            hoslist.addAll(data);
            mAdapter.loadmore(data); //添加数据
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loader and shows a fixed message; the msg argument is not displayed.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }

    void getNetData(int num) {
        // If the returned map is not a SortedMap, the cast in the next step throws
        // ClassCastException.
        Map m = new RMParams(getContext()).GetEvaluate();

        // The signature is computed before "verify" is added, so it covers only the other
        // parameters, together with the given path.
        String role = SignUtils.getSign((SortedMap) m, "/scys/getDoctorHos");
        m.put("verify", role);
        // The presenter receives the whole map, signature included, as a single JSON string.
        mPresenter.GetEvaluateInfo(new Gson().toJson(m));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both callbacks only close their spinner after 1000 ms and leave the list unchanged.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

}
