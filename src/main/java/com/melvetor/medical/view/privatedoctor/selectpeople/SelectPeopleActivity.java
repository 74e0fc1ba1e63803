/*
 * Shows a checklist of people who can receive the service and returns the user's choice, with a
 * price, to the screen that opened it. onCreate asks the presenter for the list. It also reads
 * five prices (one per head count) and the previously chosen ids from the intent. success
 * pre-checks the current user and those ids, then fills czlist for the adapter. Each checkbox
 * toggle writes back into czlist and recomputes money and selectedCount. The confirm button
 * returns the checked ids and names with result code 111, unless nothing was toggled or more than
 * five rows are checked.
 */
package com.melvetor.medical.view.privatedoctor.selectpeople;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.SelectFwPeopleEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class SelectPeopleActivity extends MVPBaseActivity<SelectPeopleContract.View, SelectPeoplePresenter> implements SelectPeopleContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;


    BaseRecyclerAdapter<SelectFwPeopleEntity.DataBean> mAdapter;
    /**
     * Backing list shared by the adapter, the checkbox listeners and the confirm handler;
     * listeners index it by adapter position, so its order must match the rows shown.
     */
    List<SelectFwPeopleEntity.DataBean> czlist = new ArrayList<>();

    /**
     * Prices for one to five selected people, read from the intent in onCreate; each is 0 when its
     * extra is absent.
     */
    double one, two, thre, four, five;
    /**
     * Set only by checkbox toggles and returned as the money and rs extras; both stay null if the
     * user never toggles.
     */
    String money, selectedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service_people);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("服务对象");
        // The response is delivered on the main thread, so success runs only after onCreate
        // returns; by then mAdapter and strId, set below, already exist.
        getNewsListData(getIntent().getStringExtra("docId"));
        SetAdapterData();

        one = getIntent().getDoubleExtra("one", 0);
        two = getIntent().getDoubleExtra("two", 0);
        thre = getIntent().getDoubleExtra("thre", 0);
        four = getIntent().getDoubleExtra("four", 0);
        five = getIntent().getDoubleExtra("five", 0);
        strId = getIntent().getStringExtra("strId");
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
    public void success(List<SelectFwPeopleEntity.DataBean> data) {
        // Clears first so a repeated response replaces the rows instead of duplicating them.
        czlist.clear();
        // Needs the strId extra; for example "12,34" yields ids 12 and 34, and each row with a
        // matching dwellerId starts checked.
        String[] sourceArray = strId.split(",");
        Arrays.asList(sourceArray);

        for (int i = 0; i < data.size(); i++) {
            // The signed-in user's own row starts checked and relabelled; the adapter makes its
            // checkbox ignore taps, so it stays selected.
            if (data.get(i).getDwellerId().equals(CacheManager.getUserId())) {
                data.get(i).setCheck(true);
                data.get(i).setDwellerName("自己");
            }
            for (String idstr : sourceArray) {
                if (data.get(i).getDwellerId().equals(idstr)) {
                    data.get(i).setCheck(true);

                }
            }

        }
        czlist.addAll(data);
        mAdapter.refresh(czlist);
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    /**
     * 获取患者列表
     */
    void getNewsListData(String docId) {
        // verify is a signature over the parameters already in the map, so it is added last; the
        // whole map, verify included, is then sent as JSON.
        Map m1 = new RMParams(getContext()).Get_Fw_List(DateUtil.createTimeStamp(), docId);
        m1.put("verify", SignUtils.getSign((SortedMap) m1, "/online/getWzFriendList"));
        mPresenter.GetChongzhiList(new Gson().toJson(m1));
    }

    /**
     * Comma-separated ids chosen earlier; read in onCreate and used by success to pre-check rows.
     */
    String strId;

    private void SetAdapterData() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new BaseRecyclerAdapter<SelectFwPeopleEntity.DataBean>(czlist, R.layout.item_select_service_people) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final SelectFwPeopleEntity.DataBean model, final int position) {

                ImageView imgHead = holder.itemView.findViewById(R.id.img_head);

                // Falls back to the alias when the name is null, empty or the literal text "null";
                // the confirm handler applies the same rule to the names it returns.
                if (model.getDwellerName() == null || model.getDwellerName().equals("null") || model.getDwellerName().equals("")) {
                    holder.text(R.id.tv_name, model.getGoodfriendDwellerAs() + "");
                } else {
                    holder.text(R.id.tv_name, model.getDwellerName() + "");
                }

                CheckBox checkBox = holder.itemView.findViewById(R.id.cb_name);
                // A recycled row still carries the listener of its previous position
                checkBox.setOnCheckedChangeListener(null);
                if (model.isCheck()){
                    checkBox.setChecked(true);
                }
                else {
                    checkBox.setChecked(false);
                }
                // Keeps the current user's checkbox from being unticked by a tap.
                if (model.getDwellerId().equals(CacheManager.getUserId())) {
                    checkBox.setClickable(false);
                } else {
                    checkBox.setClickable(true);
                }
                // Rows whose optional value is 1 hide the checkbox, but their check state still
                // counts toward the totals and the returned ids.
                if (model.getOptional() == 1) {
                    checkBox.setVisibility(View.GONE);
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Records that the user changed something; the confirm handler returns a
                        // result only when this is set.
                        selectionChanged=true;


                        Log.e("123", position + "");
                        // position is the one captured when the row was bound, and it indexes
                        // czlist directly.
                        czlist.get(position).setCheck(isChecked);

                        int selectNum = 0;
                        for (int i = 0; i < czlist.size(); i++) {
                            if (czlist.get(i).isCheck()) {
                                selectNum++;
                            }
                        }
                        // Picks the price tier by head count, e.g. 3 checked with thre = 120.0
                        // gives money "120.0" and selectedCount "3". With 0 checked both become
                        // zero; with more than 5 checked, both keep their previous values, and
                        // they stay null if no toggle ever left zero to five rows checked.
                        if (selectNum == 0) {
                            money = 0.0 + "";
                            selectedCount = "0";
                        } else if (selectNum == 1) {
                            money = one + "";
                            selectedCount = "1";
                        } else if (selectNum == 2) {
                            money = two + "";
                            selectedCount = "2";
                        } else if (selectNum == 3) {
                            money = thre + "";
                            selectedCount = "3";
                        } else if (selectNum == 4) {
                            money = four + "";
                            selectedCount = "4";
                        } else if (selectNum == 5) {
                            money = five + "";
                            selectedCount = "5";
                        }


                    }
                });


            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();


    }

    /**
     * False until the first checkbox toggle; the adapter's listener sets it and the confirm
     * handler reads it.
     */
    private boolean selectionChanged;

    @OnClick({R.id.back, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Confirm: collects every checked row's id and display name in list order.
            case R.id.ll_add:

                List<String> strList = new ArrayList<>();
                List<String> strNameList = new ArrayList<>();

                //服务对象
                for (int i = 0; i < czlist.size(); i++) {

                    if (czlist.get(i).isCheck()) {
                        strList.add(czlist.get(i).getDwellerId());
                        if (czlist.get(i).getDwellerName() == null || String.valueOf(czlist.get(i).getDwellerName()).equals("null") || czlist.get(i).getDwellerName().equals("")) {
                            strNameList.add((String) czlist.get(i).getGoodfriendDwellerAs());
                        } else {
                            strNameList.add(czlist.get(i).getDwellerName());
                        }
                    }
                }

                // For example, if rows with ids a and c are checked, the result is "a,c"; with no
                // checked rows it is an empty string.
                String strId = TextUtils.join(",", strList);
                String strName = TextUtils.join(",", strNameList);
                Log.i("RetrofitHelper", strName);

                int selectNum = strList.size();

                // Without any toggle the screen closes without setting a result.
                if (!selectionChanged) {
                    //没有选择,直接关闭
                    finish();
                } else {
                    // The limit is checked against the actual count; with six or more checked, a
                    // toast shows and the screen stays open.
                    if (selectNum <= 5) {

                        Intent intent = new Intent();
                        intent.putExtra("strId", strId);
                        intent.putExtra("strName", strName);
                        intent.putExtra("money", money);
                        intent.putExtra("rs", selectedCount);

                        setResult(111, intent);
                        finish();

                    } else {
                        ToastUtils.showToast(this, "选择人数不能大于5");
                    }
                }
                break;


        }
    }


}
