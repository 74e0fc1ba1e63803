/*
 * Lets the user choose a department in two levels: a left list of groups and a right list of the
 * tapped group's children. On creation it reads numberType from the shared RegisterInformationBean
 * and sends one of three signed requests through the presenter. The matching callback fills
 * leftListData. It then calls initAllList (children from getList, shown with RightAdapter) or
 * initOnlineList (children from getSectionlist, shown with RightTwoAdapter). Tapping a child
 * stores officeMainName, officeName and ksdm in fields. The confirm button copies them into the
 * singleton, opens the next screen and finishes.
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
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.onlineConsultation.ConsultationDoctorActivity;
import com.melvetor.medical.ui.consultation.SearchDoctorActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * mPresenter, used below, is not declared here, so it is inherited from MVPBaseActivity.
 */
public class SelectDepartmentsActivity extends MVPBaseActivity<SelectDepartmentsContract.ViewS, SelectDepartmentsPresenter>
        implements SelectDepartmentsContract.ViewS {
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
    private String TAG = "SelectDepartmentsActivity";
    private Intent intent;
    private int numberType;
    private List<KeShiListBean.DataBean> leftListData = new ArrayList<>();
    private RightAdapter rightAdapter;
    /**
     * -1 means nothing is selected yet, so the first tap on any position counts as a change.
     */
    private int leftIndex = -1;
    private int rightIndex = -1;
    private RightTwoAdapter rightTwoAdapter;
    /**
     * Shared singleton that carries numberType in and the chosen department out to the next
     * screen.
     */
    private RegisterInformationBean instance;
    private String officeName;
    /**
     * Taken from the launching intent and passed on to the consultation and search screens.
     */
    private String orgid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_departments);
        ButterKnife.bind(this);
        instance = RegisterInformationBean.getInstance();
        // The singleton must already hold numberType before this screen opens, because it alone
        // decides which request getDepartmentsData sends.
        numberType = instance.getNumberType();
        orgid = getIntent().getStringExtra("orgid");
        title.setText("选择科室");
        getDepartmentsData();
        mainRecyclerviewAll.setLayoutManager(new LinearLayoutManager(this));
        mainRecyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getDepartmentsData() {
        // Values 0 and 5 share the first request, 1 and 2 each have their own, and any other value
        // sends nothing, leaving both lists empty.
        if (numberType == 0 || numberType == 5) {
            Map departmentsList = new RMParams(getContext()).GetDepartmentsList("eryuanyuyue", DateUtil.createTimeStamp());
            // The signature is computed over the parameters before "verify" is put in, so it
            // covers only them. The cast needs the map from RMParams to be a SortedMap, or it
            // throws ClassCastException.
            departmentsList.put("verify", SignUtils.getSign((SortedMap) departmentsList, "/yygh/getOffice"));
            Log.e("预约科室列表map数据", new Gson().toJson(departmentsList));
            mPresenter.getDepartmentsList(new Gson().toJson(departmentsList));
        } else if (numberType == 1) {
            Map todayDepartments = new RMParams(getContext()).GetDepartmentsList("eryuandangban", DateUtil.createTimeStamp());
            todayDepartments.put("verify", SignUtils.getSign((SortedMap) todayDepartments, "/departmentdut/list"));
            Log.e("今日科室列表map数据", new Gson().toJson(todayDepartments));
            mPresenter.getTodayDepartmentsList(new Gson().toJson(todayDepartments));
        } else if (numberType == 2) {
            // The search bar is shown only in this mode; its click handler opens
            // SearchDoctorActivity with orgid.
            relSearch.setVisibility(View.VISIBLE);
            Map zxzxData = new RMParams(getContext()).GetDepartmentsList(DateUtil.createTimeStamp(), orgid, 2);
            zxzxData.put("verify", SignUtils.getSign((SortedMap) zxzxData, "/ks/getDepartments"));
            mPresenter.getInterragationList(new Gson().toJson(zxzxData));
        }
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.btn_sure_sure, R.id.search_box_bg})
    public void onViewClicked(View view) {
        // When check returns true for this view id, the click is dropped.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure_sure:
                Log.e(TAG, "onTodaySuccess: 科室名字：" + officeName + "科室代码：" + ksdm);
                // officeName and ksdm are set only by tapping a child in the right list, so
                // selecting a left group alone still shows this toast.
                if (StringUtil.isEmpty(officeName) || StringUtil.isEmpty(ksdm)) {
                    ToastUtils.showToast(this, "请选择科室");
                } else {
                    if (numberType == 2) {
                        intent = new Intent(this, ConsultationDoctorActivity.class);
                        instance.setDepartmentMainName(officeMainName);
                        instance.setDepartmentName(officeName);
                        instance.setKsmd(ksdm);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("docName", "");
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, SelectDoctorActivity.class);
                        instance.setDepartmentMainName(officeMainName);
                        instance.setDepartmentName(officeName);
                        instance.setKsmd(ksdm);
                        startActivity(intent);
                    }
                    // Finishing after starting the next screen removes this one from the back
                    // stack.
                    finish();
                }
                break;
            case R.id.search_box_bg:
                intent = new Intent(this, SearchDoctorActivity.class);
                intent.putExtra("orgid", orgid);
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
    public void onSuccess(KeShiListBean departmentsListBean) {// 预约科室列表
        Log.e(TAG, "onSuccess预约号" + departmentsListBean.toString());
        // Only a status of 200 with non-null data adds groups. initAllList still runs in every
        // case, so a failed or empty response shows an empty left list.
        if (departmentsListBean.getStatus() == 200) {
            if (departmentsListBean.getData() != null) {
                leftListData.addAll(departmentsListBean.getData());
            }
        }
        initAllList(0);

    }

    @Override
    public void onTodaySuccess(KeShiListBean keShiListBean) {
        Log.e(TAG, "onTodaySuccess: 今日号" + keShiListBean.toString());
        //今日科室列表
        if (keShiListBean.getStatus() == 200) {
            if (keShiListBean.getData() != null) {
                leftListData.addAll(keShiListBean.getData());
            }
        }
        initAllList(0);
    }

    @Override
    public void onInterrogationSuccess(KeShiListBean keShiListBean) { //在线咨询科室列表
        if (keShiListBean.getStatus() == 200) {
            if (keShiListBean.getData() != null) {
                leftListData.addAll(keShiListBean.getData());
            }
        }
        // Passes type 1 to LeftAdapter where the other two callbacks pass 0.
        initOnlineList(1);
    }


    /**
     * Builds a new LeftAdapter on each call. The right pane first shows group 0's children. A
     * right-item listener is attached only inside the left-click handler, so children become
     * selectable once their group has been tapped.
     */
    private void initAllList(int type) {
        LeftAdapter leftAdapter = new LeftAdapter(this, leftListData, type);
        mainRecyclerviewAll.setAdapter(leftAdapter);
        // With no groups, the right pane and the click handlers are left unset.
        if (leftListData.isEmpty()) {
            return;
        }

        if (rightAdapter == null) {
            rightAdapter = new RightAdapter(this, leftListData.get(0).getList());
            mainRecyclerviewDetail.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
            mainRecyclerviewDetail.setAdapter(rightAdapter);
        }
        leftAdapter.setOnRecyclerViewButtonClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                List<KeShiListBean.DataBean.ListBean> list = leftListData.get(position).getList();

                // Selection flags are rewritten only when a different group is tapped; tapping the
                // same group again skips the left-list refresh.
                if (leftIndex != position) {
                    for (int i = 0; i < leftListData.size(); i++) {
                        leftListData.get(i).setSelect(false);
                    }
                    leftListData.get(position).setSelect(true);
                    leftAdapter.notifyDataSetChanged();
                }
                leftIndex = position;
                // Resetting rightIndex on every group tap makes the next child tap always pass the
                // check in the right-item listener.
                rightIndex = -1;
                if (list != null && list.size() > 0) {
                    // Clears any child highlight left from an earlier visit to this group before
                    // it is shown again.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    if (rightAdapter == null) {
                        rightAdapter = new com.melvetor.medical.adapter.RightAdapter(SelectDepartmentsActivity.this, list);
                        mainRecyclerviewDetail.setAdapter(rightAdapter);
                    } else {
                        // The existing adapter is reused and handed this group's child list
                        // instead of being recreated.
                        rightAdapter.upDate(list);
                    }
                    if (rightAdapter == null) {
                        return;
                    }
                    // Each group tap replaces the right listener with one that captures this
                    // group's list and position.
                    rightAdapter.setOnRecyclerViewButtonClickListener(new com.melvetor.medical.adapter.RightAdapter.OnItemClikListener() {
                        @Override
                        public void onItemClik(int position1) {
                            if (rightIndex != position1) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                // position is the group this listener was registered for, which
                                // may differ from leftIndex after tapping a group with no children.
                                officeMainName = leftListData.get(position).getOfficeName();
                                // Example: tapping child 2 after group 0 stores group 0's name as
                                // officeMainName, plus child 2's name and ksdm.
                                officeName = list.get(position1).getOfficeName();
                                ksdm = list.get(position1).getKsdm();
                                Log.e(TAG, "RetrofitHelper onTodaySuccess: 科室名字：" + officeName + "科室代码：" + ksdm + "   主科室：" + officeMainName);
                                list.get(position1).setSelect(true);
                                rightAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Written by the right-item listeners of both list modes and read by the confirm button.
     */
    private String officeMainName;
    private String ksdm;

    //在线咨询科室列表
    private void initOnlineList(int type) {
        LeftAdapter leftAdapter = new LeftAdapter(this, leftListData, type);
        mainRecyclerviewAll.setAdapter(leftAdapter);
        if (leftListData.isEmpty()) {
            return;
        }

        if (rightTwoAdapter == null) {
            rightTwoAdapter = new RightTwoAdapter(this, leftListData.get(0).getSectionlist());
            mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
        } else {
            rightTwoAdapter.notifyDataSetChanged();
            mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
        }
        leftAdapter.setOnRecyclerViewButtonClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                List<KeShiListBean.DataBean.SectionlistBean> list = leftListData.get(position).getSectionlist();

                if (leftIndex != position) {
                    for (int i = 0; i < leftListData.size(); i++) {
                        leftListData.get(i).setSelect(false);
                    }
                    leftListData.get(position).setSelect(true);
                    leftAdapter.notifyDataSetChanged();
                }
                leftIndex = position;
                rightIndex = -1;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    if (rightTwoAdapter == null) {
                        rightTwoAdapter = new RightTwoAdapter(SelectDepartmentsActivity.this, list);
                        mainRecyclerviewDetail.setAdapter(rightTwoAdapter);
                    } else {
                        rightTwoAdapter.upDate(list);
                    }
                    if (rightTwoAdapter == null) {
                        return;
                    }
                    rightTwoAdapter.setOnRecyclerViewButtonClickListener(new RightTwoAdapter.OnItemClikListener() {
                        @Override
                        public void onItemClik(int position1) {
                            if (rightIndex != position1) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                // Here ksdm holds the child's getDepartmentsId value, and the
                                // confirm button stores it the same way as in the other mode.
                                officeMainName = leftListData.get(position).getDepartmentsName();
                                officeName = list.get(position1).getDepartmentsName();
                                ksdm = list.get(position1).getDepartmentsId();
                                Log.e(TAG, "RetrofitHelper onTodaySuccess: 科室名字：" + officeName + "科室代码：" + ksdm + "   主科室：" + officeMainName);
                                list.get(position1).setSelect(true);
                                rightTwoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onFailure(String meaasge) {
        // Hides the loader directly without building any list, so both panes stay empty after a
        // failure.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, meaasge);
    }

}
