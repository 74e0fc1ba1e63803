/*
 * Lists family member names and shows an indicator view only on the member whose check flag is
 * set. setVisible hides the view as INVISIBLE, not GONE, so every row keeps the same size whether
 * or not it is selected.
 */
package com.melvetor.medical.adapter;

import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyNameAdapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {

    public FamilyNameAdapter(List<FamilyMemberResult.MemberListBean> data) {
        super(R.layout.item_health_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
        if (item.isCheck()) {
            helper.setVisible(R.id.v_indicator, true);
        } else {
            helper.setVisible(R.id.v_indicator, false);
        }
        helper.setText(R.id.tv_name, item.getUserName());
    }
}
