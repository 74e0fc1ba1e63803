/*
 * Shows a two-pane department picker. On create, a signed request goes to the presenter, and each
 * success callback adds the returned departments to leftListData before drawing both lists.
 * Tapping a left entry marks it selected, stores its name in officeName and loads its child list
 * into the right pane; tapping a child then overwrites officeName. The appointment and same-day
 * callbacks show each entry's getList() children through RightAdapter, while the interrogation
 * callback shows getSectionlist() children through RightTwoAdapter. Both modes share leftIndex,
 * rightIndex and officeName, and confirming returns officeName to the calling screen.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.LeftAdapter;
import com.melvetor.medical.adapter.RightAdapter;
import com.melvetor.medical.adapter.RightTwoAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.KeShiListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * description:选择科室
 */
public class KeshiZxzxActivity extends MVPBaseActivity<SelectDepartmentsContract.ViewS, SelectDepartmentsPresenter> implements SelectDepartmentsContract.ViewS {

    private String TAG = "KeshiZxzxActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.main_recyclerviewAll)
    RecyclerView mainRecyclerviewAll;
    @BindView(R.id.main_recyclerviewDetail)
    RecyclerView mainRecyclerviewDetail;
    @BindView(R.id.btn_sure_sure)
    Button btnSureSure;

    /**
     * Entries from every status-200 response with non-null data collect here. The left adapter and
     * every click handler index into this one list, so a clicked position always refers to an
     * element of it.
     */
    private List<KeShiListBean.DataBean> leftListData = new ArrayList<>();
    private RightAdapter rightAdapter;//预约号
    private RightTwoAdapter rightTwoAdapter;//咨询和问诊
    /**
     * A value of -1 means no left entry has been tapped yet. It is compared with each clicked
     * position, so tapping the already selected entry again skips resetting the selection flags.
     */
    private int leftIndex = -1;
    /**
     * Reset to -1 on every left tap, so the first right tap after it always passes the rightIndex
     * != position check.
     */
    private int rightIndex = -1;
    private String ksdm;//选中的科室代码
    /**
     * Starts empty rather than null, so confirming before any tap returns "" to the caller.
     */
    private String officeName = "";//选中的科室名字
    private String officeMainName;//选中主科室名字

    private int numberType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_departments);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);

        title.setText("选择科室");

        //获取科室信息
        getDepartmentsData();

        mainRecyclerviewAll.setLayoutManager(new LinearLayoutManager(this));
        mainRecyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * One AntiShake instance serves both click targets, and its check is keyed by view id.
     */
    AntiShake util = new AntiShake();

    /**
     * 获取科室信息
     */
    private void getDepartmentsData() {

        // The cast below needs GetEvaluate to return a SortedMap implementation; any other Map
        // would raise ClassCastException.
        Map map = new RMParams(getContext()).GetEvaluate();
        // The signature covers the parameters before "verify" is put, so verify is not part of its
        // own input.
        String verify = SignUtils.getSign((SortedMap) map, "/ks/getDepartmentsOffice");
        map.put("verify", verify);
        String json = new Gson().toJson(map);
        // The body sent to the presenter is the JSON of the whole map, with verify included.
        mPresenter.getZxzxList(json);

    }

    @OnClick({R.id.back, R.id.btn_sure_sure})
    public void onViewClicked(View view) {

        // When util.check returns true for this id, the click is dropped before the switch runs.
        if (util.check(view.getId())){return ;}

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure_sure:
                Intent intent = new Intent();
                // officeName holds the name from the last left or right tap, or "" if nothing was
                // tapped. The caller receives it under "doctorOrgYjoffice" with result code 111.
                intent.putExtra("doctorOrgYjoffice", officeName);
                setResult(111, intent);
                finish();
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
    public void onSuccess(KeShiListBean keShiListBean) {
        Log.e(TAG, "onSuccess预约号" + keShiListBean.toString());
        // Any status other than 200, or null data, adds nothing, yet the lists are still redrawn
        // from the entries already held.
        if (keShiListBean.getStatus() == 200) {

            //先判断data数据是否为空，为空说明没数据，直接进行列表显示
            if (keShiListBean.getData() != null) {
                List<KeShiListBean.DataBean> data = keShiListBean.getData();
                // addAll appends and keeps earlier entries, so a second successful response
                // lengthens the left list.
                leftListData.addAll(data);
            }
        }

        // Type 0 goes to LeftAdapter and selects the getList()/RightAdapter pane.
        initAllList(0);
    }

    @Override
    public void onTodaySuccess(KeShiListBean keShiListBean) {

        Log.e(TAG, "onTodaySuccess: 今日号" + keShiListBean.toString());

        if (keShiListBean.getStatus() == 200) {

            if (keShiListBean.getData() != null) {
                List<KeShiListBean.DataBean> data = keShiListBean.getData();
                leftListData.addAll(data);
            }
        }

        initAllList(0);
    }

    @Override
    public void onInterrogationSuccess(KeShiListBean keShiListBean) {

        if (keShiListBean.getStatus() == 200) {

            if (keShiListBean.getData() != null) {
                List<KeShiListBean.DataBean> data = keShiListBean.getData();
                leftListData.addAll(data);
            }
        }

        // Type 1 goes to LeftAdapter, and this path drives the getSectionlist()/RightTwoAdapter
        // pane instead.
        initOnlineList(1);
    }

    /**
     * 右侧数据项
     * 这里是获取预约号的数据 、今日号的数据
     */
    private void initAllList(int type) {

        //左边的列表
        final LeftAdapter leftAdapter = new LeftAdapter(this, leftListData, type);
        // A new LeftAdapter is made on every call, so the click listener below is registered on
        // that new instance.
        mainRecyclerviewAll.setAdapter(leftAdapter);

        //右边的列表
        //首先加载第一次默认的数据
        if (rightAdapter == null) {
            // With no departments and no right adapter yet, this returns before the left click
            // listener is set, so the left list is shown but taps on it do nothing.
            if (leftListData.isEmpty()) {
                return;
            }
            // The right pane first shows the children of entry 0, without marking entry 0 as
            // selected.
            rightAdapter = new RightAdapter(this, leftListData.get(0).getList());
            mainRecyclerviewDetail.setAdapter(rightAdapter);
        } else {
            // On later calls the right adapter keeps whatever list it already holds and is only
            // refreshed.
            rightAdapter.notifyDataSetChanged();
            mainRecyclerviewDetail.setAdapter(rightAdapter);
        }
        //监听左边列表的点击
        leftAdapter.setOnRecyclerViewButtonClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // This child list is captured by the right listener below, so right taps always
                // act on the children of the left entry tapped last.
                final List<KeShiListBean.DataBean.ListBean> list = leftListData.get(position).getList();

                //记录左边的item是被选中
                if (leftIndex != position) {
                    //先把数据源的选中状态重置
                    for (int i = 0; i < leftListData.size(); i++) {
                        leftListData.get(i).setSelect(false);
                    }
                    leftListData.get(position).setSelect(true);
                    leftAdapter.notifyDataSetChanged();

                }
                // Set on every left tap, so confirming after a left tap with no right tap returns
                // the department name.
                officeName = leftListData.get(position).getDepartmentsName();
                //记录左侧当前位置，并清空右侧的选中位置
                leftIndex = position;
                rightIndex = -1;

                //获取右侧不同的数据
                if (list != null && list.size() > 0) {
                    //每次点击 先把数据源设置成未选中
                    for (int i = 0; i < list.size(); i++) {
                        // Clearing the flags stops a child chosen on an earlier visit to this
                        // department from showing as selected.
                        list.get(i).setSelect(false);
                    }

                    //初始化右侧的列表
                    if (rightAdapter == null) {
                        rightAdapter = new RightAdapter(KeshiZxzxActivity.this, list);
                        mainRecyclerviewDetail.setAdapter(rightAdapter);
                    } else {
                        // upDate hands the new child list to the existing adapter instead of
                        // building another one.
                        rightAdapter.upDate(list);
                    }

                    if (rightAdapter == null) {
                        return;
                    }
                    //监听右边的列表点击
                    rightAdapter.setOnRecyclerViewButtonClickListener(new RightAdapter.OnItemClikListener() {
                        @Override
                        public void onItemClik(int position) {

                            if (rightIndex != position) {
                                //先把所有的数据源设置成未选中
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                // The parent name comes from getOfficeName here, whereas the
                                // section-list pane uses getDepartmentsName.
                                officeMainName = leftListData.get(leftIndex).getOfficeName();
                                // Example: after tapping left entry 2 and then child 0, officeName
                                // and ksdm hold child 0's office name and ksdm.
                                officeName = list.get(position).getOfficeName();
                                ksdm = list.get(position).getKsdm();
                                Log.e(TAG, "RetrofitHelper onTodaySuccess: 科室名字：" + officeName + "科室代码：" + ksdm + "   主科室：" + officeMainName);
                                list.get(position).setSelect(true);
                                rightAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 右侧数据项
     * 这里是获取问诊和咨询的数据
     */
    private void initOnlineList(int type) {

        //左边的列表
        final LeftAdapter leftAdapter = new LeftAdapter(this, leftListData, type);
        mainRecyclerviewAll.setAdapter(leftAdapter);

        //右边的列表
        //首先加载第一次默认的数据
        if (rightTwoAdapter == null) {
            if (leftListData.isEmpty()) {
                return;
            }
            // Mirrors initAllList, but the default right pane shows entry 0's getSectionlist()
            // children.
            rightTwoAdapter = new RightTwoAdapter(this, leftListData.get(0).getSectionlist());
            mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
        } else {
            rightTwoAdapter.notifyDataSetChanged();
            mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
        }
        //监听左边列表的点击
        leftAdapter.setOnRecyclerViewButtonClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Section-list children are used here in place of getList(), and the flow follows
                // initAllList's listener.
                final List<KeShiListBean.DataBean.SectionlistBean> list = leftListData.get(position).getSectionlist();

                //记录左边的item是被选中
                if (leftIndex != position) {
                    //先把数据源的选中状态重置
                    for (int i = 0; i < leftListData.size(); i++) {
                        leftListData.get(i).setSelect(false);
                    }
                    leftListData.get(position).setSelect(true);
                    leftAdapter.notifyDataSetChanged();

                }

                officeName = leftListData.get(position).getDepartmentsName();

                //记录左侧当前位置，并清空右侧的选中位置
                leftIndex = position;
                rightIndex = -1;

                //获取右侧不同的数据
                if (list != null && list.size() > 0) {
                    //每次点击 先把数据源设置成未选中
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }

                    //初始化右侧的列表
                    if (rightTwoAdapter == null) {
                        rightTwoAdapter = new RightTwoAdapter(KeshiZxzxActivity.this, list);
                        mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
                    } else {
                        rightTwoAdapter.upDate(list);
                    }

                    if (rightTwoAdapter == null) {
                        return;
                    }
                    //监听右边的列表点击
                    rightTwoAdapter.setOnRecyclerViewButtonClickListener(new RightTwoAdapter.OnItemClikListener() {
                        @Override
                        public void onItemClik(int position) {

                            if (rightIndex != position) {
                                //先把所有的数据源设置成未选中
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }

                                officeMainName = leftListData.get(leftIndex).getDepartmentsName();
                                // In this pane the child's department name and id fill officeName
                                // and ksdm.
                                officeName = list.get(position).getDepartmentsName();
                                ksdm = list.get(position).getDepartmentsId();
                                Log.e(TAG, "RetrofitHelper onTodaySuccess: 科室名字：" + officeName + "科室代码：" + ksdm + "   主科室：" + officeMainName);
                                list.get(position).setSelect(true);
                                rightTwoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onFailure(String errar) {
        // The loading indicator is hidden here as well, and then the error text is shown as a
        // toast.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, errar);
    }
}
