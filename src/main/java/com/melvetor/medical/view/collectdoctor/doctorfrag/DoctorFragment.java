/*
 * Shows the user's favourite doctors in a pull-to-refresh list and pages through them. Every
 * request goes through getNetData to DoctorPresenter, which answers on the main thread through
 * success or onFailure. The shared fields refushType and page tell those callbacks whether a reply
 * replaces or extends list, and which page was asked for, so each caller sets them before it
 * requests. Refresh, onStart, QxSuccess and the "sxdlist" event reset to page 1 in replace mode;
 * load-more appends the next page. Tapping a row opens that doctor's details screen.
 */
package com.melvetor.medical.view.collectdoctor.doctorfrag;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseFragment;
import com.melvetor.medical.bean.CollectDoctorEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.onlineConsultation.OnlineConsultationDoctorDetailsActivity;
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

public class DoctorFragment extends MVPBaseFragment<DoctorContract.View, DoctorPresenter> implements DoctorContract.View {


    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Backs the adapter rows. The item click reads this list by position, so it must stay in the
     * same order as the rows on screen.
     */
    List<CollectDoctorEntity.DataBean> list = new ArrayList<>();
    BaseRecyclerAdapter<CollectDoctorEntity.DataBean> mAdapter;


    /**
     * Last page requested. It starts at 1, goes up on load-more, and goes back down when that page
     * comes back empty or fails.
     */
    int page = 1;
    /**
     * Inflated once and then kept, so a later onCreateView returns the same view without binding,
     * registering or requesting again.
     */
    private View view;
    /**
     * Read by success and onFailure when a reply arrives, so a reply is handled in the mode that
     * is current at that time, not the mode that was set when the request was sent.
     */
    String refushType = "1";//1是刷新，2是加载

    /**
     * Requests page 1 in replace mode on every start. On first display, this call and the one in
     * onCreateView both send a request.
     */
    @Override
    public void onStart() {
        super.onStart();
        refushType = "1";
        page = 1;
        getNetData(page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus registration sits inside this once-only block and is undone in onDestroy, so
        // the fragment stays subscribed for as long as its view is kept.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mine_collect_doctor, container, false);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            initRefreshView();
            // Sent before SetAdapterData creates mAdapter. This works because the reply is
            // delivered on the main thread, which cannot run it until this method has returned.
            getNetData(page);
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
    public void success(List<CollectDoctorEntity.DataBean> list) {
        // In replace mode the reply takes the place of all rows, and the empty hint follows the
        // new size.
        if (refushType.equals("1")) {
            this.list.clear();
            this.list.addAll(list);
            mAdapter.refresh(this.list);
            if (this.list.size() > 0) {
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        } else if (refushType.equals("2")) {
            // An empty page rolls the page back. For example, asking for page 3 and getting
            // nothing leaves page at 2, so the next load-more asks for 3 again. In this mode
            // tv_empty is not touched.
            if (list.isEmpty()) {
                page--;
            }
            this.list.addAll(list);
            mAdapter.loadmore(list);
        }
    }


    @Override
    public void QxSuccess(String msg) {
        ToastUtils.showToast(getActivity(), "取消成功！");
        // Page 1 is requested again in replace mode, so the reply replaces the whole list.
        refushType = "1";
        page = 1;
        list.clear();
        getNetData(page);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(getActivity(), "获取失败！");
        // A failed load-more undoes its page++; for example, 2 becomes 3, the request fails, and
        // page returns to 2, so a retry asks for 3 again. A failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page--;
        }


    }


    /**
     * RMParams fills the parameters with a fresh timestamp and the page number. The map is then
     * signed for the "/scys/getDoctor" path, the signature is stored under "verify", and the whole
     * map is sent as JSON. The cast needs RMParams to return a SortedMap. The signature is
     * computed over the map as it stands before "verify" is put in.
     */
    void getNetData(int pageNum) {
        Map map = new RMParams(getContext()).Get_CollectDoctorList(DateUtil.createTimeStamp(), String.valueOf(pageNum));
        map.put("verify", SignUtils.getSign((SortedMap) map, "/scys/getDoctor"));
        mPresenter.GetDoctorInfo(new Gson().toJson(map));
    }


    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialHeader header = new MaterialHeader(getContext());
        header.setShowBezierWave(false);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Each handler waits 1000 ms, then sets the mode and page before it requests.
                // finishLoadmore and finishRefresh stop the spinner as soon as the request is
                // sent, not when the reply comes back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getNetData(page);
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
                        // Clearing the rows first empties the screen at once; the reply then fills
                        // it again through success in replace mode.
                        list.clear();
                        mAdapter.refresh(list);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Creates the adapter over list and sets the row click that opens a doctor's details.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<CollectDoctorEntity.DataBean>(list, R.layout.item_collect_online_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CollectDoctorEntity.DataBean model, int position) {
                holder.text(R.id.tv_name, model.getName());
                holder.text(R.id.tv_keshi, model.getKs());
                String js = model.getJs();
                // Blanking the text when js is empty stops a recycled row from showing the
                // previous doctor's value.
                if (!TextUtils.isEmpty(js)) {
                    holder.text(R.id.tv_neirong, "擅长：" + js);
                } else {
                    holder.text(R.id.tv_neirong, "");
                }
                CircleImageView iv_photo = holder.itemView.findViewById(R.id.iv_photo);
                // When there is no photo address, the default drawable is set, which also replaces
                // any image left in a recycled row.
                if (TextUtils.isEmpty(model.getTx())) {
                    iv_photo.setImageResource(R.drawable.doc_pto);
                } else {
                    Glide.with(DoctorFragment.this.getContext()).load(model.getTx()).into(iv_photo);
                }

                LinearLayout ll_imgText = holder.itemView.findViewById(R.id.ll_imgText);
                LinearLayout ll_audio = holder.itemView.findViewById(R.id.ll_audio);
                LinearLayout ll_video = holder.itemView.findViewById(R.id.ll_video);

                // Type 1 drives ll_imgText, type 2 ll_audio and type 3 ll_video. isclose 1 shows
                // the view and any other value hides it. A type with no entry is hidden.
                ll_imgText.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
                ll_video.setVisibility(View.GONE);
                for (int i = 0; i < model.getList().size(); i++) {
                    if (model.getList().get(i).getFwszbType() == 1) {
                        if (model.getList().get(i).getFwszbIsclose() == 1) {
                            ll_imgText.setVisibility(View.VISIBLE);
                        } else {
                            ll_imgText.setVisibility(View.GONE);
                        }
                    } else if (model.getList().get(i).getFwszbType() == 2) {
                        if (model.getList().get(i).getFwszbIsclose() == 1) {
                            ll_audio.setVisibility(View.VISIBLE);
                        } else {
                            ll_audio.setVisibility(View.GONE);
                        }
                    } else if (model.getList().get(i).getFwszbType() == 3) {
                        if (model.getList().get(i).getFwszbIsclose() == 1) {
                            ll_video.setVisibility(View.VISIBLE);
                        } else {
                            ll_video.setVisibility(View.GONE);
                        }
                    } else if (model.getList().get(i).getFwszbType() == 5) {
                        model.getList().get(i).getFwszbIsclose();
                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps that isFastDoubleClick flags are ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent in = new Intent(getContext(), OnlineConsultationDoctorDetailsActivity.class);
                    // Passes the doctor id of the row at this position, together with xqType "2",
                    // and sets zxType 2 on the shared RegisterInformationBean before the activity
                    // starts.
                    in.putExtra("docid", list.get(i).getDoctorId());
                    in.putExtra("xqType", "2");
                    RegisterInformationBean.getInstance().setZxType(2);
                    startActivity(in);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers an instance whose onCreateView never ran and so never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread, so it can update the adapter directly. Events arrive only
     * while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String s) {
        // An "sxdlist" event on the bus clears the list and reloads page 1 in replace mode.
        if (s.equals("sxdlist")) {
            refushType = "1";
            page = 1;
            list.clear();
            mAdapter.refresh(list);
            getNetData(page);
        }
    }

}
