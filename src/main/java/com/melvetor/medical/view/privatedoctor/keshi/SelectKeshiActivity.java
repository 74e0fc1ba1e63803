/*
 * Shows a hospital's two-level department list and passes the chosen department on to a doctor
 * list or a scheduling screen. onCreate reads the hospital and type extras and asks the presenter
 * for departments. onSuccess fills leftListData, and initAllList builds both columns. A left tap
 * marks that first-level department, moves its sections into the right list and installs a right
 * listener, and a right tap fills the ks* fields. The confirm button reads those fields and type
 * to pick the next screen, while search sends the typed doctor name with whatever department is
 * chosen so far.
 */
package com.melvetor.medical.view.privatedoctor.keshi;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.LeftDoctorAdapter;
import com.melvetor.medical.adapter.RightDoctorAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.SrKeShiEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.docarrange.DocArrangeActivity;
import com.melvetor.medical.view.privatedoctor.doctorlist.DoctorListActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class SelectKeshiActivity extends MVPBaseActivity<SelectKeshiContract.View, SelectKeshiPresenter> implements SelectKeshiContract.View {


    private String TAG = "SelectKeshiActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_recyclerviewAll)
    RecyclerView mainRecyclerviewAll;
    @BindView(R.id.main_recyclerviewDetail)
    RecyclerView mainRecyclerviewDetail;

    /**
     * First-level departments from the last accepted response. The left adapter, the right
     * listener and initAllList all read this same list, so it is cleared and refilled in place,
     * never replaced.
     */
    private List<SrKeShiEntity.DataBean> leftListData = new ArrayList<>();
    /**
     * -1 means nothing is picked yet. The right listener is installed only by a left tap, and it
     * reads the first-level department at that tap's position.
     */
    private int leftIndex = -1;
    /**
     * Reset to -1 on each left tap; a right tap updates the selection only when its position
     * differs from this value.
     */
    private int rightIndex = -1;
    /**
     * The ks* fields are written only by the right-list listener, so they stay null until a
     * second-level department is tapped.
     */
    private String ksNameOne;//一级科室名字
    private String ksDmOne;//一级科室代码
    private String ksIdOne;//一级科室id
    private String ksName;//二级科室名字
    private String ksDm;//二级科室代码
    private String ksId;//二级科室Id
    private String hosId;//医院Id
    private String hosName;//医院名字
    private String hosCode;//医院代码
    AntiShake util = new AntiShake();
    /**
     * Created at most once; later left taps give it new sections through upDate instead of
     * building a new adapter.
     */
    private RightDoctorAdapter rightAdapter;
    String type;//类型  srys:选择要预约的医生 yspb：选择要排班的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keshi_sr);
        ButterKnife.bind(this);
        title.setText("选择科室");
        // The extras are read before the request because getDepartmentsData puts hosId into the
        // signed parameters.
        hosId = getIntent().getStringExtra("hosId");
        hosName = getIntent().getStringExtra("hosName");
        hosCode = getIntent().getStringExtra("hosCode");
        type = getIntent().getStringExtra("type");
        getDepartmentsData(docName);
        mainRecyclerviewAll.setLayoutManager(new LinearLayoutManager(this));
        mainRecyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds the request from a timestamp and hosId given by RMParams, then adds a verify
     * signature for the /ks/getDepartments path. The signature is computed before verify is put,
     * so it covers only the other entries, and the cast needs the map to be a SortedMap at
     * runtime.
     */
    private void getDepartmentsData(String docName) {
        Map map = new RMParams(getContext()).GetSrKs(DateUtil.createTimeStamp(), hosId);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/ks/getDepartments"));
        Log.e("预约科室列表map数据", new Gson().toJson(map));
        mPresenter.getKeshiList(new Gson().toJson(map));
    }

    @OnClick({R.id.back, R.id.btn_sure_sure,R.id.tv_search})
    public void onViewClicked(View view) {
        // When util.check returns true for this view's id, the click is dropped before any branch
        // runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_sure_sure://确定
                Log.e(TAG, "一级科室名字：" + ksNameOne + "======二级科室名字:" + ksName);
                // ksName is set only by a right-list tap, so a first-level mark alone cannot be
                // confirmed.
                if(StringUtil.isEmpty(ksName)){
                    ToastUtils.showToast(SelectKeshiActivity.this,"请选择科室");
                }else{
                    // type must be non-null here; a value other than srys or yspb does nothing.
                    if(type.equals("srys")){//选择要预约的医生
                        Intent intent = new Intent(SelectKeshiActivity.this, DoctorListActivity.class);
                        intent.putExtra("ksNameOne",ksNameOne);
                        intent.putExtra("ksDmOne",ksDmOne);
                        intent.putExtra("ksIdOne",ksIdOne);
                        intent.putExtra("ksName",ksName);
                        intent.putExtra("ksDm",ksDm);
                        intent.putExtra("ksId",ksId);
                        intent.putExtra("hosId",hosId);
                        intent.putExtra("hosName",hosName);
                        intent.putExtra("hosCode",hosCode);
                        intent.putExtra("docName","");
                        startActivity(intent);
                    }else if(type.equals("yspb")){//选择要排班的时间
                        Intent intent = new Intent(SelectKeshiActivity.this, DocArrangeActivity.class);
                        // The names are joined with '|': hospital H, first level A and second
                        // level B give "H|A|B".
                        intent.putExtra("context",hosName+"|"+ksNameOne+"|"+ksName);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.tv_search://搜索
                docName = et_doctor_name.getText().toString();
                if(docName.equals("")){
                    ToastUtils.showToast(SelectKeshiActivity.this,"请输入要医生的名字！");
                }else{
                    // The department extras are sent as they stand, so they are null if no
                    // second-level department has been tapped yet.
                    Intent intent = new Intent(SelectKeshiActivity.this, DoctorListActivity.class);
                    intent.putExtra("ksNameOne",ksNameOne);
                    intent.putExtra("ksDmOne",ksDmOne);
                    intent.putExtra("ksIdOne",ksIdOne);
                    intent.putExtra("ksName",ksName);
                    intent.putExtra("ksDm",ksDm);
                    intent.putExtra("ksId",ksId);
                    intent.putExtra("hosId",hosId);
                    intent.putExtra("hosName",hosName);
                    intent.putExtra("hosCode",hosCode);
                    intent.putExtra("docName",docName);
                    startActivity(intent);
                }
                break;
        }
    }
    private String docName;
    @BindView(R.id.et_doctor_name)
    EditText et_doctor_name;

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(SelectKeshiActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * The presenter calls this only for responses that pass isOk, and the status must also be 200
     * for rows to be kept. Otherwise the list stays empty and initAllList still runs, which clears
     * the left column.
     */
    @Override
    public void onSuccess(SrKeShiEntity listBean) {
        leftListData.clear();
        if(listBean.getStatus()==200){
            if (listBean.getData() != null) {
                leftListData.addAll(listBean.getData());
            }
        }
        initAllList();
    }
    /**
     * Rebuilds the left adapter on every response and wires its click listener. The right adapter
     * is created only once, seeded with the first department's sections.
     */
    private void initAllList() {
        //一级科室选择
        final LeftDoctorAdapter adapter = new LeftDoctorAdapter(SelectKeshiActivity.this, leftListData);
        mainRecyclerviewAll.setAdapter(adapter);

        //二级科室选择
        if(rightAdapter==null){
            //没有一级科室时不创建二级科室列表
            if (!leftListData.isEmpty()) {
                rightAdapter = new RightDoctorAdapter(SelectKeshiActivity.this, leftListData.get(0).getSectionlist());
                mainRecyclerviewDetail.setAdapter(rightAdapter);
            }
        }else{
            // Later responses keep the old right adapter and its current sections; only a left tap
            // changes them.
            rightAdapter.notifyDataSetChanged();
            mainRecyclerviewDetail.setAdapter(rightAdapter);
        }

        adapter.setOnRecyclerViewButtonClickListener(new LeftDoctorAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                   // list is the tapped department's own section list, so select flags set on it
                   // persist inside leftListData.
                   final List<SrKeShiEntity.DataBean.SectionlistBean> list=leftListData.get(position).getSectionlist();
                    // Tapping the already selected department skips the redraw but still resets
                    // the right side below.
                    if (leftIndex != position) {
                        for (int i = 0; i < leftListData.size(); i++) {
                            leftListData.get(i).setSelect(false);
                        }
                        leftListData.get(position).setSelect(true);
                        adapter.notifyDataSetChanged();
                    }
                      leftIndex = position;
                      rightIndex=-1;
                    // A department with no sections leaves the right list and its listener as they
                    // were.
                    if(list!=null && list.size()>0){
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        if(rightAdapter==null){
                            rightAdapter = new RightDoctorAdapter(SelectKeshiActivity.this, list);
                            mainRecyclerviewDetail.setAdapter(rightAdapter);
                        }else{
                            rightAdapter.upDate(list);
                        }

                        if(rightAdapter==null){
                            return;
                        }
                        // A new listener is installed on each left tap and captures that tap's
                        // position and list.
                        rightAdapter.setOnRecyclerViewButtonClickListener(new RightDoctorAdapter.OnItemClikListener() {
                            @Override
                            public void onItemClik(int posi) {
                                // Example: after a left tap at position 2, a right tap at 1 copies
                                // department 2's name, code and id into the *One fields and
                                // section 1's into ksName, ksDm and ksId, then marks section 1.
                                if (rightIndex != posi) {
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setSelect(false);
                                    }
                                    // position is the left tap that installed this listener, so
                                    // first- and second-level fields stay paired.
                                    ksNameOne = leftListData.get(position).getDepartmentsName();//一级科室名字
                                    ksDmOne = leftListData.get(position).getDepartmentsCode();//一级科室代码
                                    ksIdOne = leftListData.get(position).getDepartmentsId();//一级科室Id
                                    ksName = list.get(posi).getDepartmentsName();//二级科室名字
                                    ksDm = list.get(posi).getDepartmentsCode();//二级科室代码
                                    ksId = list.get(posi).getDepartmentsId();//二级科室Id
                                    list.get(posi).setSelect(true);
                                    rightAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
            }
        });

    }

    @Override
    public void onFailure(String msg) {
        // The loader is hidden here as well; the presenter also calls dismissProgress after
        // onFailure.
        LoadingUtil.hideLoad();
        Toast.makeText(SelectKeshiActivity.this, "网络开小差，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
