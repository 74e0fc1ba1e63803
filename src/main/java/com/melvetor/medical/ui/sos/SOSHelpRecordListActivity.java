/*
 * Fetches the SOS help records through FamilyApi and lists them in a RecyclerView, one row per
 * record showing its start time, its location and a status label. The request runs once from
 * initData and again from onRestart. Each successful response builds a new Adapter and installs
 * it, so the list is reloaded from the server whenever the screen comes back to the foreground.
 * Tapping a row opens a web page for that record's call record id.
 */
package com.melvetor.medical.ui.sos;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.SOSRecordResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SOSHelpRecordListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的求助记录");
    }

    @Override
    public void initData() {
        getSOSRecordList();
    }

    /**
     * onRestart only runs when the activity returns after being stopped, not on first launch, so
     * refetching here covers coming back from the record's web page while initData covers the
     * first load.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getSOSRecordList();
    }

    private void getSOSRecordList() {
        FamilyApi.getSOSRecordList(new JsonCallback<BaseResult<List<SOSRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SOSRecordResult>> result) {
                // A new adapter is created for every response and replaces the previous one whole
                // rather than updating its data in place.
                Adapter adapter = new Adapter(result.getData());
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The position indexes the adapter's current data, which is the list passed to
                    // the constructor above; the record id is sent under the key "params".
                    H5PageUtils.start(RetrofitService.WEB_URL_SOS_RECORD, MapUtils.newHashMap(Pair.create("params", adapter.getData().get(position).getCallRecordId())));
                });
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sos_help_list;
    }

    class Adapter extends BaseQuickAdapter<SOSRecordResult, BaseViewHolder> {

        public Adapter(List<SOSRecordResult> data) {
            super(R.layout.item_sos_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SOSRecordResult item) {
            String status = "";
            String address = item.getLocation();
            // Location and time are built in separate builders and joined time first, so a row
            // shows the time line and then, after the newline, the location line; a null or empty
            // location leaves only its label.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n发起位置：");
            stringBuilder.append(TextUtils.isEmpty(address) ? "" : address);

            StringBuilder stringBuilder1 = new StringBuilder();
            stringBuilder1.append("发起时间：");
            // getCreateTime is read by TimeUtils.millis2String as epoch milliseconds.
            stringBuilder1.append(TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tv_name, stringBuilder1.toString() + stringBuilder.toString());

            Integer callStatus = item.getCallStatus();
            // The null check has to come first, because comparing an Integer with 0 unboxes it and
            // would throw on null; a missing status is shown the same as 0, as awaiting rescue,
            // while 1 is shown as in progress and 2 as completed.
            if (callStatus == null || callStatus == 0) {
                status = "待救助";
            } else if (callStatus == 1) {
                status = "救助中";
            } else if (callStatus == 2) {
                status = "已完成";
            }
            // A status outside 0, 1 and 2 matches no branch, so the label stays the empty string
            // it started as.
            helper.setText(R.id.tv_status, status);
        }
    }
}
