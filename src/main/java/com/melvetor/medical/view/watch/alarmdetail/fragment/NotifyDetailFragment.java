/*
 * Lists the handling steps recorded for one alarm and lets the user move a step forward. initData
 * reads the alarm id from the arguments and requests the list from the server. Each successful
 * response rebuilds the RecyclerView adapter from the returned data. A RefreshNotifyDetailEvent
 * triggers the same request again. In each row, handleStatus and canHanle decide which control is
 * shown. A status change chosen in a dialog is sent to the server, and the whole list is then
 * reloaded.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AlarmNotifyDetailsResult;
import com.melvetor.medical.event.RefreshNotifyDetailEvent;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyDetailFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The alarm id from the arguments, set in initData. Every reload and event-driven refresh
     * sends this same id.
     */
    private String id;

    public static NotifyDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        NotifyDetailFragment fragment = new NotifyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // The fragment must be created through newInstance. Without arguments, getArguments() is
        // null and this line throws.
        id = getArguments().getString("id");

        getAlarmNotifyDetails();
    }

    @Override
    public void initView() {

    }

    private void getAlarmNotifyDetails() {

        // This method is also called from the event handler and after a successful status change.
        // Each successful response replaces the adapter rather than updating the old one.
        NingBoApi.getAlarmNotifyDetails(id, new JsonCallback<BaseResult<List<AlarmNotifyDetailsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AlarmNotifyDetailsResult>> result) {
                List<AlarmNotifyDetailsResult> data = result.getData();
                // If the response has no data, the method returns without touching the view, so
                // any list already shown stays as it was.
                if (data == null) {
                    return;
                }

                // The layout manager and adapter are set inside the callback, so the RecyclerView
                // stays empty until the first successful response arrives.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                Adapter adapter = new Adapter(data);

                recyclerView.setAdapter(adapter);
            }
        });

    }

    /**
     * Runs on the main thread, so getAlarmNotifyDetails and the later view updates happen there.
     * This delivery only happens while the fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNotifyDetailEvent event){
        getAlarmNotifyDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nofity_detail;
    }

    class Adapter extends BaseQuickAdapter<AlarmNotifyDetailsResult, BaseViewHolder> {

        public Adapter(List<AlarmNotifyDetailsResult> list) {
            super(R.layout.item_nofity_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AlarmNotifyDetailsResult item) {
            helper.setText(R.id.tv_createBy, item.getName());
            helper.setText(R.id.tv_serviceName, item.getServiceItemName());
            helper.setText(R.id.tv_name, item.getAllocateName());
            helper.setText(R.id.tv_allocateTime, item.getAllocateTime());

            // Handler types 1 to 3 each map to one label. Any other value leaves tv_handlerType
            // with whatever text the view already had.
            switch (item.getHandlerType()) {
                case 1:
                    helper.setText(R.id.tv_handlerType, "分配救助员");
                    break;
                case 2:
                    helper.setText(R.id.tv_handlerType, "联系家人");
                    break;
                case 3:
                    helper.setText(R.id.tv_handlerType, "分配医疗机构");
                    break;
            }

            int handleStatus = item.getHandleStatus();
            // When the row can be handled, its status picks one control: status 1 shows
            // ll_noOperation, status 2 shows ll_processing and status 3 shows tv_done. For any
            // other status this branch changes nothing, and the row keeps its existing visibility.
            if (item.isCanHanle()) {
                switch (handleStatus) {
                    case 1:
                        helper.setGone(R.id.ll_noOperation, true);
                        helper.setGone(R.id.ll_processing, false);
                        helper.setGone(R.id.tv_done, false);
                        // The listener captures this row's item, so the dialog sends the status
                        // change for the correct step id.
                        helper.setOnClickListener(R.id.ll_noOperation, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // From status 1, the dialog layout offers two choices. Selecting
                                // rb_processing targets status 2, and selecting rb_done targets
                                // status 3.
                                new CommonDialog(activity, "请选择状态", R.layout.layout_select_alarm_status, new CommonDialog.OnContentViewCallBack() {

                                    // This field shadows the row's handleStatus local and holds
                                    // the status the user picked. It stays null until a radio
                                    // button is checked.
                                    Integer handleStatus;

                                    @Override
                                    public void getContentView(View contentView) {
                                        ((RadioGroup) contentView.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                if (checkedId == R.id.rb_processing) {
                                                    handleStatus = 2;
                                                } else if (checkedId == R.id.rb_done) {
                                                    handleStatus = 3;
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        // If the user confirms without choosing, a toast appears
                                        // and the dialog stays open, so a request is only sent
                                        // once a status has been selected.
                                        if (handleStatus == null) {
                                            showToast("请选择状态");
                                            return;
                                        }
                                        // The dialog is dismissed before the request starts. The
                                        // list refreshes only when the request succeeds.
                                        dialog.dismiss();
                                        changeAlarmNotifyDetailHandStatus(item.getId(), handleStatus);
                                    }

                                    @Override
                                    public void onNegativeButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        });
                        break;
                    case 2:
                        helper.setGone(R.id.ll_noOperation, false);
                        helper.setGone(R.id.ll_processing, true);
                        helper.setGone(R.id.tv_done, false);
                        helper.setOnClickListener(R.id.ll_processing, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // From status 2, the layout_select_alarm_status1 dialog offers
                                // only completion, so a step moves from 2 to 3 and never back to
                                // 1.
                                new CommonDialog(activity, "请选择状态", R.layout.layout_select_alarm_status1, new CommonDialog.OnContentViewCallBack() {
                                    Integer handleStatus;

                                    @Override
                                    public void getContentView(View contentView) {
                                        ((RadioGroup) contentView.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                // Only rb_done sets a value here. Any other checked
                                                // id leaves handleStatus null, and confirming is
                                                // then refused.
                                                if (checkedId == R.id.rb_done) {
                                                    handleStatus = 3;
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        if (handleStatus == null) {
                                            showToast("请选择状态");
                                            return;
                                        }
                                        dialog.dismiss();
                                        changeAlarmNotifyDetailHandStatus(item.getId(), handleStatus);
                                    }

                                    @Override
                                    public void onNegativeButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        });
                        break;
                    case 3:
                        // In the finished state tv_done is shown, but its text is not set in this
                        // branch, so it shows whatever text the view already has.
                        helper.setGone(R.id.ll_noOperation, false);
                        helper.setGone(R.id.ll_processing, false);
                        helper.setGone(R.id.tv_done, true);
                        break;
                }
            } else {
                // A row the user cannot handle always shows only tv_done, and its text becomes the
                // label for the current status.
                helper.setGone(R.id.ll_noOperation, false);
                helper.setGone(R.id.ll_processing, false);
                helper.setGone(R.id.tv_done, true);
                // Statuses 1 to 3 reuse the labels shown in AlarmInfoFragment. Any other value
                // leaves the text of tv_done unchanged.
                switch (handleStatus) {
                    case 1:
                        helper.setText(R.id.tv_done, "未处理");
                        break;
                    case 2:
                        helper.setText(R.id.tv_done, "进行中");
                        break;
                    case 3:
                        helper.setText(R.id.tv_done, "已完成");
                        break;
                }
            }
        }

        /**
         * Sends the chosen status for one step. The adapter is an inner class, so on success it
         * can call the fragment's getAlarmNotifyDetails.
         */
        private void changeAlarmNotifyDetailHandStatus(int alarmId, int status) {
            NingBoApi.changeAlarmNotifyDetailHandStatus(alarmId, status, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("操作成功");
                    // The whole list is fetched and a new adapter is built, so every row,
                    // including its controls, reflects the status stored on the server.
                    getAlarmNotifyDetails();
                }
            });
        }
    }
}
