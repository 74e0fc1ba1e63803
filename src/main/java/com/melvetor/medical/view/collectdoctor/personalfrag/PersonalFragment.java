/*
 * Shows a paged list of collected doctors in a pull-to-refresh RecyclerView and opens a doctor's
 * detail screen on tap. Each fetch builds signed parameters, turns them into JSON and hands them
 * to PersonalPresenter, which calls success or onFailure on the main thread. refushType and page
 * are shared state: every fetch path sets them first, and the callbacks read them to decide
 * whether to replace or append and whether to step page back. Pull-to-refresh, fragment start and
 * an EventBus string each reload from page 1 in replace mode.
 */
package com.melvetor.medical.view.collectdoctor.personalfrag;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseFragment;
import com.melvetor.medical.bean.CollectPersonalBean;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends MVPBaseFragment<PersonalContract.View, PersonalPresenter> implements PersonalContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private View view;

    /**
     * Item clicks index into this list by position, so it must hold the same rows in the same
     * order as the adapter shows.
     */
    List<CollectPersonalBean.DataBean> personalList = new ArrayList<>();

    Unbinder unbinder;

    /**
     * Load-more raises page before fetching, and the callbacks lower it again when that page comes
     * back empty or fails.
     */
    int page = 1;

    String refushType = "1";   //1为刷新  2为加载
    BaseRecyclerAdapter<CollectPersonalBean.DataBean> mAdapter;


    /**
     * Reloads from page 1 in replace mode each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        refushType = "1";
        page = 1;
        getPersonalData(page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in the field, so binding, EventBus registration, the first
        // fetch and the adapter are set up only on the first call; later calls return the same
        // view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mine_collect_doctor, container, false);

            unbinder = ButterKnife.bind(this, view);

            EventBus.getDefault().register(this);
            initRefreshView();

            // The result is posted to the main thread and so runs only after this method returns,
            // by which time SetAdapterData has created mAdapter for success to use.
            getPersonalData(page);

            SetAdapterData();

        }


        return view;
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(getActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(CollectPersonalBean data) {
        // Replace mode rebuilds the list from this response, and the empty-state text shows only
        // when it has zero items.
        if (refushType.equals("1")) {
            personalList.clear();
            personalList.addAll(data.getData());

            mAdapter.refresh(personalList);

            if (personalList.size() > 0) {
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }

        } else if (refushType.equals("2")) {
            // An empty page in append mode means no more data. For example, load-more from page 3
            // requests 4, gets nothing, and page returns to 3, so the next load-more asks for 4
            // again.
            if (data.getData().isEmpty()) {
                page--;
            }
            personalList.addAll(data.getData());
            mAdapter.loadmore(data.getData());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Progress is hidden here because the presenter's error path calls onFailure without
        // dismissProgress.
        LoadingUtil.hideLoad();
        // Only a failed load-more undoes its increment, and the page > 1 guard keeps page from
        // going below 1. msg is not shown; the toast text is fixed.
        if (refushType.equals("2") && page > 1) {
            page--;
        }
        ToastUtils.showToast(getActivity(), "网络请求失败！");

    }

    //获取数据
    void getPersonalData(int page) {

        // The parameters carry a fresh timestamp and the page as a string. The signature is
        // computed over them before verify is added, so it does not cover itself. The cast needs
        // RMParams to return a SortedMap.
        RMParams p = new RMParams(getContext());
        Map params = p.Get_CollectHoasticalList(DateUtil.createTimeStamp(), String.valueOf(page));
        params.put("verify", SignUtils.getSign((SortedMap) params, "/scysprivate/getPrivateScys"));

        Gson gson = new Gson();
        String json = gson.toJson(params);
        mPresenter.GetPersonalInfo(json);

    }


    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));   //创建默认的线性LayoutManager

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a 1000 ms delay the footer is closed as soon as the request starts, not
                // when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // page moves forward before the request, and steps back in onFailure if
                        // that request fails.
                        page++;
                        getPersonalData(page);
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
                        page = 1;
                        // Emptying the list and adapter before the request removes old rows at
                        // once; success then fills in page 1.
                        personalList.clear();
                        mAdapter.refresh(personalList);
                        getPersonalData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<CollectPersonalBean.DataBean>(
                personalList, R.layout.item_collect_housekeeper_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CollectPersonalBean.DataBean model, int position) {

                holder.text(R.id.tv_name, model.getName());
                holder.text(R.id.tv_keshi, model.getKs());

                // Both branches set the text so that a recycled row never keeps the previous
                // doctor's text. The photo below works the same way and falls back to a bundled
                // image when the URL is empty.
                String js = model.getJs();
                if (!TextUtils.isEmpty(js)) {
                    holder.text(R.id.tv_neirong, "擅长：" + js);
                } else {
                    holder.text(R.id.tv_neirong, "");
                }


                CircleImageView img = (CircleImageView) holder.itemView.findViewById(R.id.iv_photo);
                if(TextUtils.isEmpty(model.getTx())){
                    img.setImageResource(R.drawable.doc_pto);
                }else {
                    Glide.with(PersonalFragment.this.getContext()).load(model.getTx()).into(img);
                }

            }
        };

        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Fast repeat taps are filtered out. The detail activity gets the doctor id in the
                // docid extra.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(getActivity(), PrivateDoctorDetailsActivity.class);
                    intent.putExtra("docid", personalList.get(position).getDoctorId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Only sxdlist
     * triggers a reload, done like pull-to-refresh but without the delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String h) {
        if (h.equals("sxdlist")) {
            refushType = "1";
            page = 1;
            personalList.clear();
            mAdapter.refresh(personalList);
            getPersonalData(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only on the first onCreateView, so this check skips unregistering
        // an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
