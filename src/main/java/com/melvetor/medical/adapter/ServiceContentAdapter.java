/*
 * Binds visit purpose rows, each with a numbered label and an editable content field. Edits are
 * written straight back into the bound ServiceTarget, so the list data holds what the user typed.
 */
package com.melvetor.medical.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.melvetor.medical.bean.socialworker.ServiceRecordResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 走访服务内容适配器
 */

public class ServiceContentAdapter extends BaseQuickAdapter<ServiceRecordResult.ServiceTarget, BaseViewHolder> {
    public ServiceContentAdapter(List<ServiceRecordResult.ServiceTarget> list) {
        super(R.layout.item_service_content, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRecordResult.ServiceTarget item) {
        // Keeps this holder from being reused for another item, so the EditText and its watcher
        // stay with this row's data.
        helper.setIsRecyclable(false);
        // Numbering is one-based from the adapter position, so the first row is labelled 1.
        helper.setText(R.id.tv_target, "走访目的" + (helper.getAdapterPosition() + 1) + "：" + item.getTarget());
        helper.setText(R.id.et_target_content, item.getContent());
        EditText editText = helper.getView(R.id.et_target_content);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the field's full current text into the item.
                item.setContent(s.toString());
            }
        });
    }
}
