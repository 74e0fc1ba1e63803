/*
 * Shows the user's family members for an SMS service, loaded through
 * SmsApi.queryPurchasedFamilyList, in one of two modes chosen by the "type" intent extra. initData
 * reads the mode, sets the title and starts the query. The callback then filters the returned
 * list, builds the adapter and wires item clicks, so the shared type field must already be set
 * when the response arrives. In mode 1 only status-1 members are listed, and each row offers a
 * renew button that leads to BuyHealthVipActivity. In mode 2 every member is listed, and tapping
 * one posts a SelectSmsFamilyEvent on the default EventBus and closes the screen.
 */
package com.melvetor.medical.ui.vip;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SmsServiceFamilyResult;
import com.melvetor.medical.bean.SmsServiceResult;
import com.melvetor.medical.event.SelectSmsFamilyEvent;
import com.melvetor.medical.network.api.SmsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFamilyListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Mode taken from the "type" extra, read once in initData. The title, the list filter, item
     * clicks and each row's renew button all consult it. It is 0 when the extra is absent.
     */
    private int type;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);

        // Only modes 1 and 2 set a title; any other value leaves the title text the layout already
        // has.
        switch (type) {
            case 1:
                title.setText("已开通家人");
                break;
            case 2:
                title.setText("选择家人");
                break;
        }

        queryPurchasedFamilyList();
    }

    /**
     * Fetches the family list. Each success builds a new layout manager and adapter, so the
     * RecyclerView's contents are replaced rather than updated in place.
     */
    private void queryPurchasedFamilyList() {
        SmsApi.queryPurchasedFamilyList(new JsonCallback<BaseResult<List<SmsServiceFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SmsServiceFamilyResult>> response) {
                List<SmsServiceFamilyResult> familyResultList = response.getData();

                List<SmsServiceFamilyResult> openFamilyList = new ArrayList<>();
                // Mode 1 keeps only members whose status is 1, which the adapter's status comment
                // describes as opened and not expired. Mode 2 keeps all members. For any other
                // mode the list stays empty.
                switch (type) {
                    case 1:
                        for (SmsServiceFamilyResult result : familyResultList) {
                            if (result.getStatus() == 1) {
                                openFamilyList.add(result);
                            }
                        }
                        break;
                    case 2:
                        openFamilyList.addAll(familyResultList);
                        break;
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(openFamilyList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only mode 2 acts as a picker: the chosen member goes to EventBus
                        // subscribers, and finish returns to the caller. In mode 1 tapping a row
                        // does nothing, and renewal goes through the row's button instead.
                        if (type == 2) {
                            EventBus.getDefault().post(new SelectSmsFamilyEvent((SmsServiceFamilyResult) adapter.getData().get(position)));
                            finish();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }

        });
    }


    @OnClick(com.melvetor.medical.view.R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_select_family_list;
    }

    /**
     * Binds one SmsServiceFamilyResult per row: the name, the age with a years suffix, gender text
     * for codes 1 and 2, relation text for codes 1 to 4 and 99, and a status line.
     */
    class Adapter extends BaseQuickAdapter<SmsServiceFamilyResult, BaseViewHolder> {


        public Adapter(List<SmsServiceFamilyResult> familyResultList) {
            super(com.melvetor.medical.view.R.layout.item_select_sms_family_list, familyResultList);
        }

        @Override
        protected void convert(BaseViewHolder helper, SmsServiceFamilyResult item) {

            helper.setText(com.melvetor.medical.view.R.id.tv_patient_name, item.getName());
            helper.setText(com.melvetor.medical.view.R.id.tv_patient_age, item.getAge() + "岁");
            switch (item.getGender()) {
                case 1:
                    helper.setText(com.melvetor.medical.view.R.id.tv_patient_sex, "男");
                    break;
                case 2:
                    helper.setText(com.melvetor.medical.view.R.id.tv_patient_sex, "女");
                    break;
            }

            // The relation container is shown for every row, whatever the relation code.
            helper.setVisible(com.melvetor.medical.view.R.id.ll_relation, true);
            switch (item.getRelation()) {//本人，父母，爱人，子女，其他
                case 1:
                    helper.setText(com.melvetor.medical.view.R.id.tv_relation_name, "本人");
                    break;
                case 2:
                    helper.setText(com.melvetor.medical.view.R.id.tv_relation_name, "父母");
                    break;
                case 3:
                    helper.setText(com.melvetor.medical.view.R.id.tv_relation_name, "爱人");
                    break;
                case 4:
                    helper.setText(com.melvetor.medical.view.R.id.tv_relation_name, "子女");
                    break;
                case 99:
                    helper.setText(com.melvetor.medical.view.R.id.tv_relation_name, "其他家人");
                    break;
            }

            // Status 1 shows the end date, formatted from epoch milliseconds as yyyy-MM-dd;
            // statuses 0 and 2 show fixed text. Whenever type is 1 or 2, the renew visibility set
            // here is overridden by the type switch below.
            switch (item.getStatus()) {//0:未开通 1:已开通未过期 2:已过期
                case 0:
                    helper.setGone(com.melvetor.medical.view.R.id.al_renew, false);
                    helper.setText(com.melvetor.medical.view.R.id.tv_IDCard, "未开通");
                    break;
                case 1:
                    helper.setGone(com.melvetor.medical.view.R.id.al_renew, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_IDCard, "有效期至" + TimeUtils.millis2String(item.getEndTime(), "yyyy-MM-dd"));
                    break;
                case 2:
                    helper.setGone(com.melvetor.medical.view.R.id.al_renew, false);
                    helper.setText(com.melvetor.medical.view.R.id.tv_IDCard, "已过期");
                    break;

            }

            // The mode decides the renew button last. In mode 1 the button is visible on every
            // listed row, and in mode 2 it is gone, whatever the status switch chose.
            switch (type) {
                case 1:
                    helper.setGone(com.melvetor.medical.view.R.id.al_renew, true);
                    //续费
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.al_renew, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The service being renewed comes from this activity's own launch
                            // intent; without a smsServiceResult extra the button does nothing.
                            // Both that service and this row's member are handed to
                            // BuyHealthVipActivity.
                            SmsServiceResult smsServiceResult = (SmsServiceResult) getIntent().getSerializableExtra("smsServiceResult");
                            if (smsServiceResult != null) {
                                Intent intent = new Intent(activity, BuyHealthVipActivity.class);
                                intent.putExtra("smsServiceResult", smsServiceResult);
                                intent.putExtra("smsServiceFamilyResult", item);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                case 2:
                    helper.setGone(com.melvetor.medical.view.R.id.al_renew, false);
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.al_renew, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
            }
        }

    }
}
