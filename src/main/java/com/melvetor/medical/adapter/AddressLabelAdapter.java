/*
 * Binds a list of address labels, each shown as an icon and a name field. Only the last row's
 * field can be edited, and it is where a custom label is typed. Tapping any icon makes that label
 * the single checked one. Because rows are recycled, the custom-label text watcher is stored as a
 * tag on the EditText. The tag lets the watcher be removed before the row is bound to another
 * item.
 */
package com.melvetor.medical.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melvetor.medical.bean.mall.AddressLabelBean;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressLabelAdapter extends BaseQuickAdapter<AddressLabelBean, BaseViewHolder> {

    public AddressLabelAdapter(List<AddressLabelBean> data) {
        super(R.layout.item_address_label, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final AddressLabelBean item) {

        helper.setImageResource(R.id.iv_address_label_img, item.getLabelNormalImgResId());
        final EditText editText = helper.getView(R.id.tv_address_label_name);
        // Without this step, a recycled EditText would keep the previous item's watcher. The
        // setText below would then write this item's name into that earlier item, and watchers
        // would pile up over time.
        Object oldWatcher = editText.getTag(R.id.tv_address_label_name);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setTag(R.id.tv_address_label_name, null);
        }
        // The text is set while no watcher is attached, so binding never writes back into any
        // item. Only typing after the watcher is added below updates the name.
        helper.setText(R.id.tv_address_label_name, item.getLabelName());

        // Only the final position in the data gets the editable custom-label field. Every other
        // row is disabled and has no watcher.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            editText.setEnabled(true);
            editText.setHint("自定义标签");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The trimmed text is stored on each keystroke. For example, typing " home "
                    // saves "home" to the item.
                    String name = s.toString().trim();
                    item.setLabelName(name);
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.tv_address_label_name, watcher);
        } else {
            editText.setEnabled(false);
        }


        // This overrides the normal icon set at the start of convert whenever the item is checked.
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_address_label_img, item.getLabelSelectedImgResId());
        } else {
            helper.setImageResource(R.id.iv_address_label_img, item.getLabelNormalImgResId());
        }

        helper.setOnClickListener(R.id.iv_address_label_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is single-choice: every label is unchecked, then the tapped one is
                // checked, and the whole list rebinds so the icons update.
                for (AddressLabelBean labelBean : getData()) {
                    labelBean.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
            }
        });
    }
}
