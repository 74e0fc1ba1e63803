/*
 * Lists the SOS contact entries and lets the user open one for editing. The list is fetched from
 * FamilyApi on first setup and again on every onRestart, so changes made in EditSOSContactActivity
 * show up on return. Each fetch numbers the server entries by their position, builds a fresh
 * adapter, then inserts two title-only header rows. Tapping a row's edit view starts
 * EditSOSContactActivity with that stored position.
 */
package com.melvetor.medical.ui.sos;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.SOSContactResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactSettingActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("紧急联系人设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sos_contact_setting;
    }

    @Override
    public void initData() {
        getSOSContactSetting();
    }

    /**
     * Runs when the screen comes back from another activity such as the edit screen, so the list
     * is reloaded then.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getSOSContactSetting();
    }

    private void getSOSContactSetting() {
        FamilyApi.getSOSContactSetting(new JsonCallback<BaseResult<List<SOSContactResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SOSContactResult>> result) {
                List<SOSContactResult> data = result.getData();
                // Indexes are set before the header rows are added, so each one is the entry's
                // position in the server list, which is what EditSOSContactActivity looks up with
                // list.get. Example: server entries A, B and C get 0, 1 and 2, even though A is
                // shown at row 1.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIndex(i);
                }
                final Adapter adapter = new Adapter(data);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
                // The header at position 0 shifts the server entries down by one. Position 4 is
                // counted after that shift, so the second header lands after the third server
                // entry.
                adapter.addData(0, new SOSContactResult("主动触发"));
                adapter.addData(4, new SOSContactResult("自定义联系人"));
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    class Adapter extends BaseQuickAdapter<SOSContactResult, BaseViewHolder> {

        public Adapter(List<SOSContactResult> data) {
            super(R.layout.item_sos_contanct, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SOSContactResult item) {
            String title = item.getTitle();
            String name = item.getName();
            String phone = item.getPhone();
            // With BRVAH's setGone(id, visible), a row with a title shows only the title view and
            // a row without one shows only the phone block.
            helper.setGone(R.id.tv_title, !TextUtils.isEmpty(title));
            helper.setGone(R.id.ll_phone, TextUtils.isEmpty(title));
            helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "" : title);
            helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "" : name);
            helper.setText(R.id.tv_phone, TextUtils.isEmpty(phone) ? "" : phone);

            helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, EditSOSContactActivity.class);
                    intent.putExtra("index", item.getIndex());
                    startActivity(intent);
                }
            });
        }
    }

}
