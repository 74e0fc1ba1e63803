/*
 * Shows a paged list of doctor entries loaded through HospitalPresenter, with pull-to-refresh,
 * load-more, and a tap that opens DoctorDetailsActivity for the chosen doctor. Every request goes
 * through getNetData, which builds and signs the parameters for one page, and the reply arrives in
 * success or onFailure. The fields page and refushType are shared between the request side and
 * those callbacks: refushType "1" makes a reply replace hoslist and "2" makes it append. page is
 * stepped back when a load-more returns nothing or fails. hoslist mirrors the adapter contents
 * because the click handler reads doctors from it by position.
 */
package com.melvetor.medical.view.collectdoctor.hospitalfrag;

import android.content.Intent;
import android.os.Bundle;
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
import com.melvetor.medical.bean.CollectHospticalEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.subscribeRegister.DoctorDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class HospitalFragment extends MVPBaseFragment<HospitalContract.View, HospitalPresenter> implements HospitalContract.View {
    /**
     * Cached root view; onCreateView inflates and binds only while it is null, so later calls
     * return the first view and keep its bindings.
     */
    private View view;
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    BaseRecyclerAdapter<CollectHospticalEntity.DataBean.ListBean> mAdapter;
    /**
     * Backing list for the adapter and for item clicks; it must hold exactly what the adapter
     * shows, so refresh and load-more update it as well as mAdapter.
     */
    List<CollectHospticalEntity.DataBean.ListBean> hoslist = new ArrayList<>();
    private String s;

    int page = 1;
    String refushType = "1";//1刷新、2加载


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start as a refresh from page 1, so the result replaces the list.
        refushType = "1";
        page = 1;
        getNetData(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mine_collect_doctor, container, false);
            unbinder = ButterKnife.bind(this, view);
            initRefreshView();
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
    public void success(List<CollectHospticalEntity.DataBean.ListBean> listBeans) {
        // Refresh mode: the reply replaces the whole list, and the empty-state text is shown only
        // when the reply has no entries.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(listBeans);
            mAdapter.refresh(hoslist);
            if (hoslist.size() > 0) {
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        } else if (refushType.equals("2")) {
            // Load-more mode: an empty page means there is no more data, so page is stepped back.
            // For example, if page++ moved it to 3 and page 3 is empty, page returns to 2 and the
            // next load-more asks for 3 again.
            if (listBeans.isEmpty()) {
                page--;
            }
            hoslist.addAll(listBeans);
            mAdapter.loadmore(listBeans);
        }
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // Only a failed load-more rolls the page back, since a refresh always starts from page 1;
        // msg is not shown, only a fixed toast.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(getActivity(), "网络请求失败！");

    }

    @Override
    public void QxSuccess(String msg) {
        hoslist.clear();
        getNetData(page);

    }

    /**
     * Builds the request for one page: the RMParams parameters are signed together with the path,
     * the signature is added under "verify", and the map is turned into JSON before it goes to the
     * presenter.
     */
    void getNetData(int page) {
        RMParams params = new RMParams(getContext());
        Map<String, Object> map = params.Get_CollectHoasticalList(DateUtil.createTimeStamp(), String.valueOf(page));
        // The map must really be a SortedMap, or this cast throws ClassCastException; the
        // signature is computed before "verify" is put, so that key is not part of its input.
        String sign = SignUtils.getSign((SortedMap) map, "/scys/getDoctorHos");
        map.put("verify", sign);
        //把对象转为String
        Gson gsson = new Gson();
        String strEntity = gsson.toJson(map);
        mPresenter.GetHospitalInfo(strEntity);
    }

    //下拉、上拉刷新
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms before acting, and the footer or header is finished
                // right after the request is started, not when the reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        //加载数据
                        page++;
                        getNetData(page);

                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        //加载数据
                        page = 1;
                        // The list and adapter are emptied before the request, so the old rows
                        // disappear while page 1 loads.
                        hoslist.clear();
                        mAdapter.refresh(hoslist);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<CollectHospticalEntity.DataBean.ListBean>(hoslist, R.layout.item_collect_housekeeper_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CollectHospticalEntity.DataBean.ListBean model, int position) {

                holder.text(R.id.tv_name, model.getScyshosDoctorName());
                holder.text(R.id.tv_keshi, model.getScyshosDoctorKs());
                // Empty or null text clears the field rather than leaving the text from a recycled
                // row.
                String js = model.getScyshosDoctorJs();
                if (!TextUtils.isEmpty(js)) {
                    holder.text(R.id.tv_neirong, "擅长：" + js);
                } else {
                    holder.text(R.id.tv_neirong, "");
                }
                CircleImageView image = (CircleImageView) holder.itemView.findViewById(R.id.iv_photo);
                // With no photo URL a default drawable is set; otherwise Glide loads the URL into
                // the circular image.
                if (TextUtils.isEmpty(model.getScyshosDoctorTx())) {
                    image.setImageResource(R.drawable.doc_pto);
                } else {
                    Glide.with(HospitalFragment.this.getContext()).load(model.getScyshosDoctorTx()).into(image);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(getContext(), DoctorDetailsActivity.class);
                    // The doctor is looked up in hoslist by the clicked position, which relies on
                    // hoslist matching the adapter row for row.
                    intent.putExtra("code", hoslist.get(position).getScyshosDoctorCode());
                    intent.putExtra("info", hoslist.get(position).getScyshosDoctorJs());
                    intent.putExtra("offname", hoslist.get(position).getScyshosDoctorJb());
                    intent.putExtra("doctorname", hoslist.get(position).getScyshosDoctorName());
                    intent.putExtra("getTimeStamp", getSelectTimeStamp(1));
                    RegisterInformationBean.getInstance().setNumberType(5);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 返回今天之后第 is 天（格式 yyyyMMdd）对应的时间戳
     */
    private String getSelectTimeStamp(int is) {
        // With is = 1 the calendar moves one day ahead of now; formatting to yyyyMMdd drops the
        // time of day before the string is converted.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, is);
        Date date = calendar.getTime();
        String dateStr = DateUtil.getDateStr(date, "yyyyMMdd");
        try {
            s = DateUtil.dateToStamp(dateStr);
        } catch (ParseException e) {
            // On a parse error the exception is only printed and s keeps its previous value, or
            // null if none was ever set.
            e.printStackTrace();
        }
        return s;
    }
}
