/*
 * Shows a patient's hospital queue entries in a pull-to-refresh list, and lets the user open an
 * entry's detail screen or join a queue. The "from" intent extra picks which server list is
 * loaded: either queues for the hisPatientId extra, or the subscribed queues. Every load goes
 * through getDataList, whether it comes from first setup, pull-to-refresh, returning to the
 * screen, an UpdateQueueEvent or a successful join. Each load ends by building a fresh Adapter and
 * stopping the refresh animation. The inner Adapter maps each entry's numeric status to labels,
 * colours, visibility and a waiting-time line.
 */
package com.melvetor.medical.ui.hospital.queue;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.QueueListResult;
import com.melvetor.medical.event.UpdateQueueEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueueListActivity extends BaseActivity {
    /**
     * The view fields below are filled in by QueueListActivity_ViewBinding from the layout
     * returned by getLayoutId, and set back to null when it unbinds.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("排队查询");
        // Pull-to-refresh reloads through the same path as the first load; both request callbacks
        // call finishRefresh on success and on error so the spinner stops either way.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
    }

    /**
     * A new adapter is built on every load rather than updating the existing one, so rows and
     * listeners are replaced wholesale; a list with no entries shows layout_queue_empty instead.
     */
    public void setAdapter(List<QueueListResult> datas) {
        Adapter adapter = new Adapter(datas);
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_queue_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QueueListResult queueListResult = (QueueListResult) adapter.getData().get(position);
                // Status 0 rows, which carry the join button, open nothing; only rows with any
                // other status go to QueueDetailActivity.
                if (queueListResult.getStatus() == 0) return;
                Intent intent = new Intent(activity, QueueDetailActivity.class);
                intent.putExtra("hisQueueId", queueListResult.getHisQueueId());
                // The patientResult extra this screen was started with is forwarded unchanged to
                // the detail screen.
                intent.putExtra("patientResult", getIntent().getSerializableExtra("patientResult"));
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getDataList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back from being stopped, such as after
        // QueueDetailActivity closes, so the statuses shown are current.
        getDataList();
    }

    public void getDataList() {
        // Defaults to -1 when the caller put no hisPatientId, and that value is still sent in the
        // from_queue_all mode.
        Long hisPatientId = getIntent().getLongExtra("hisPatientId", -1);
        String from = getIntent().getStringExtra("from");
        // A from value other than these two cases loads nothing.
        switch (from) {
            case "from_queue_all":
                getQueueList(hisPatientId);
                break;
            case "from_queue_subscribe":
                getSubscribeQueueList();
                break;
        }
    }

    public void getQueueList(Long hisPatientId) {
        // This mode passes activity to DialogJsonCallback, while the subscribed mode uses a
        // JsonCallback built from TAG alone.
        HospitalApi.getQueueList(hisPatientId, new DialogJsonCallback<BaseResult<List<QueueListResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<QueueListResult>> baseResult) {
                setAdapter(baseResult.getData());
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResult<List<QueueListResult>>> response) {
                // super.onError keeps the callback's own error handling; finishRefresh follows it
                // so a failed pull still ends the refresh.
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void getSubscribeQueueList() {
        HospitalApi.getSubscribeQueueList(new JsonCallback<BaseResult<List<QueueListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<QueueListResult>> baseResult) {
                setAdapter(baseResult.getData());
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResult<List<QueueListResult>>> response) {
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Runs on the main thread, so getDataList and the adapter rebuild may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateQueueEvent event) {
        getDataList();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_queue_list;
    }

    /**
     * Inner, non-static class, so convert can call the activity's getResources, getDataList and
     * showToast.
     */
    class Adapter extends BaseQuickAdapter<QueueListResult, BaseViewHolder> {

        public Adapter(List<QueueListResult> data) {
            super(R.layout.item_queue_list, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QueueListResult item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_hospital_img), item.getHospitalPicture());
            helper.setText(R.id.tv_hospital_name, item.getHospitalName());
            helper.setText(R.id.tv_department_name, item.getDeptName());
            AnsenLinearLayout alQueueStatus = helper.getView(R.id.al_queue_status);
            AnsenLinearLayout alJoin = helper.getView(R.id.al_join);
            Long remainTime = item.getRemainTime();
            // setGone(id, true) shows a view and false hides it; by default the status text is
            // shown and the join button hidden, and only status 0 reverses them.
            helper.setGone(R.id.tv_queue_status, true);
            helper.setGone(R.id.al_join, false);
            Integer status = item.getStatus();//就诊状态
            Integer remainingNumber = item.getRemainingNumber();
            // Status 0 rows show the doctor's name under the 医生 label; all other rows show the
            // queue number under 编号.
            if (status == 0) {
                helper.setText(R.id.tv_waiting_number_label, "医生");
                helper.setText(R.id.tv_waiting_number, item.getDoctorName());
            } else {
                helper.setText(R.id.tv_waiting_number_label, "编号");
                helper.setText(R.id.tv_waiting_number, item.getQueueNo());
            }
            // Only statuses 0 to 5 and 8 have a case; status 4 alone uses the greyed end style,
            // and the rest use setOtherStatus.
            switch (status) {
                case 0:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "");
                    helper.setGone(R.id.tv_queue_status, false);
                    helper.setGone(R.id.al_join, true);
                    // On success the join button shows a toast and reloads the whole list; with no
                    // onError override here, failures go to JsonCallback's default handling.
                    helper.setOnClickListener(R.id.al_join, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HospitalApi.joinQueue(item.getHisQueueId(), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> baseResult) {
                                    showToast("开始排队成功");
                                    getDataList();
                                }
                            });
                        }
                    });
                    // Example: remainingNumber 3 with remainTime null gives 还需等待：3人; when
                    // remainTime is set, the DateUtil.formatRemainTime result is appended inside
                    // （预计…）.
                    if (remainTime == null) {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人");
                    } else {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人（预计" + DateUtil.formatRemainTime(remainTime) + "）");
                    }
                    break;
                case 1:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "候诊中");
                    if (remainTime == null) {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人");
                    } else {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人（预计" + DateUtil.formatRemainTime(remainTime) + "）");
                    }
                    break;
                case 2:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "叫号中");
                    if (remainTime == null) {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人");
                    } else {
                        helper.setText(R.id.tv_waiting_time, "还需等待：" + remainingNumber + "人（预计" + DateUtil.formatRemainTime(remainTime) + "）");
                    }
                    break;
                case 3:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "就诊中");
                    helper.setText(R.id.tv_waiting_time, "患者正在就诊中");
                    break;
                case 4:
                    setEndStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "已结束");
                    helper.setText(R.id.tv_waiting_time, "本次就诊已结束");
                    break;
                case 5:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "已过号");
                    helper.setText(R.id.tv_waiting_time, "请及时联系医师");
                    break;
                case 8:
                    setOtherStatus(helper, alQueueStatus);
                    helper.setText(R.id.tv_queue_status, "等待分诊");
                    helper.setText(R.id.tv_waiting_time, "请耐心等待工作人员分诊");
                    break;
            }
            // This runs after the switch, so a null remainingNumber hides the waiting-time line
            // for every status, including the fixed messages of statuses 3, 4, 5 and 8.
            if (remainingNumber == null) {
                helper.setGone(R.id.tv_waiting_time, false);
            } else {
                helper.setGone(R.id.tv_waiting_time, true);
            }
        }

        /**
         * Normal row style: dark text, a theme-coloured status label and a tinted status
         * background, with resetBackground called after setSolidColor.
         */
        private void setOtherStatus(BaseViewHolder helper, AnsenLinearLayout alQueueStatus) {
            helper.setTextColor(R.id.tv_hospital_name, getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_department_name, getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_waiting_number, getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_waiting_time, getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tv_queue_status, getResources().getColor(R.color.newThemeColor));
            alQueueStatus.setSolidColor(Color.parseColor("#330CC696"));
            alQueueStatus.resetBackground();
        }

        /**
         * Greyed style used only for status 4: all five texts turn grey and the status background
         * gets a grey fill.
         */
        private void setEndStatus(BaseViewHolder helper, AnsenLinearLayout alQueueStatus) {
            helper.setTextColor(R.id.tv_hospital_name, getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tv_department_name, getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tv_waiting_number, getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tv_waiting_time, getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tv_queue_status, getResources().getColor(R.color.color_999999));
            alQueueStatus.setSolidColor(Color.parseColor("#FFE4E4E4"));
            alQueueStatus.resetBackground();
        }
    }

}
