/*
 * Edits one health-info item as a multi-choice tag list. initData reads the item from the intent,
 * seeds the selected list with its saved values and fills the other text. It then loads every
 * option for the item's health type and builds the tag adapter, which reads its selection state
 * from that same list. Tag clicks toggle entries and show or hide the other input; the save click
 * sends the selection plus the other text, posts an update event and closes the page.
 */
package com.melvetor.medical.ui.health.record.healthinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.HealthInfoSelectValueResult;
import com.melvetor.medical.bean.health.SaveHealthInfoAllValueResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.fragment.HealthInfoFragment;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 健康信息单项编辑：多选该项的选项，选"其他"时可填写内容
 */
public class IllnessHistoryActivity extends BaseActivity {
    /**
     * These package-visible views are used but never looked up in this class, so they must be
     * assigned before initView runs.
     */
    View statusBarView;
    TextView title;
    TextView right;
    TagFlowLayout tagFlowLayout;
    AnsenLinearLayout al_other;
    TextView tvOther;

    private HealthInfoSelectValueResult item;
    /**
     * The single source of selection state: the adapter reads it, tag clicks change it and save
     * sends it.
     */
    private final List<String> selected = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_info_illness_history;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        right.setText("保存");
    }

    @Override
    public void initData() {
        // The item extra is required, because its title, values, other text and health type are
        // all read from it.
        item = (HealthInfoSelectValueResult) getIntent().getSerializableExtra("healthInfoSelectValueResult");
        title.setText(item.getTitle());
        if (item.getHealthValues() != null) {
            selected.addAll(item.getHealthValues());
        }
        tvOther.setText(item.getOther());
        HealthRecordApi.getHealthInfoAllValue(item.getHealthType(), new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                TagAdapter<String> adapter = new TagAdapter<String>(result.getData()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String name) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_healthinfo_child, null);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setText(name);
                        return view;
                    }

                    @Override
                    public boolean setSelected(int position, String name) {
                        // A tag is drawn selected only when its name is in the list.
                        return selected.contains(name);
                    }
                };
                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public void onTagClick(View view, int position, FlowLayout parent) {
                        String name = adapter.getItem(position);
                        // remove returns false when the name was absent, so this one call toggles:
                        // tapping A with [A, B] gives [B], and tapping A again gives [B, A].
                        if (!selected.remove(name)) {
                            selected.add(name);
                        }
                        // Redraws the tags so that setSelected reflects the changed list.
                        adapter.notifyDataChanged();
                        showOther();
                    }
                });
                tagFlowLayout.setAdapter(adapter);
                showOther();
            }
        });
    }

    private void showOther() {
        // The other input shows only while HealthInfoFragment.其他 is among the selections.
        al_other.setVisibility(selected.contains(HealthInfoFragment.其他) ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // The other text is sent only while that option is selected; otherwise null is
                // sent, so leftover text is dropped.
                String other = selected.contains(HealthInfoFragment.其他) ? tvOther.getText().toString().trim() : null;
                HealthRecordApi.saveHealthInfoAllValue(item.getHealthType(), selected, other, new DialogJsonCallback<BaseResult<SaveHealthInfoAllValueResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<SaveHealthInfoAllValueResult> result) {
                        // Posted before finishing so that subscribers can reload the changed
                        // values.
                        EventBus.getDefault().post(new UpdateReportListEvent());
                        showToast("保存成功");
                        finish();
                    }
                });
                break;
        }
    }
}
