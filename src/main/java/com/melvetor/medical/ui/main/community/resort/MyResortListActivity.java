/*
 * Shows resort records from MallApi.getResortList in a two-column grid and lets the user delete
 * one. A long press on a row's child view asks for confirmation. Confirming calls
 * deleteResortRecord and, once that succeeds, reloads the whole list. The list is also reloaded in
 * onRestart, so returning to this screen shows changes made elsewhere.
 */
package com.melvetor.medical.ui.main.community.resort;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.ResourceAssistanceAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.ResortResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的全部资源求助；长按一条可删除
 */
public class MyResortListActivity extends BaseActivity {

    private ResourceAssistanceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resort_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("我的求助");
        adapter = new ResourceAssistanceAdapter(new ArrayList<>());
        adapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        adapter.setOnItemChildLongClickListener((a, view, position) -> {
            // The id is taken before the dialog opens, so the request deletes the record that was
            // long-pressed even if the rows are replaced while the dialog is showing.
            String resortRecordId = adapter.getData().get(position).getResortRecordId();
            new CommonDialog(activity, "提示", "确认删除这条求助？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    // The dialog closes before the request starts. The list is refreshed only in
                    // onSuccess, so a failed delete leaves the rows as they were.
                    dialog.dismiss();
                    MallApi.deleteResortRecord(resortRecordId, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            getResortList();
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
            // Returning true marks the long click as handled.
            return true;
        });
        RecyclerView rv = findViewById(R.id.rv_resort);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        getResortList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getResortList();
    }

    private void getResortList() {
        // The arguments 1 and 100 are fixed; each reload replaces all rows rather than appending.
        MallApi.getResortList(1, 100, new JsonCallback<BaseResult<List<ResortResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResortResult>> result) {
                adapter.replaceData(result.getData());
            }
        });
    }
}
