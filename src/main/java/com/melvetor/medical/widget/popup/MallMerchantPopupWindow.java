/*
 * Shows a dismissible single-choice list of merchants. The constructor requests the merchant list,
 * passing null as the first argument. On success it sets up a vertical list, and tapping a row
 * passes that row's MallMerchantListResult to OnSelectCallBack and closes the popup. Tapping the
 * outer area closes it without reporting anything.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.MallMerchantListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallMerchantPopupWindow extends BasePopup {

    @BindView(R.id.rv_popup_merchant)
    RecyclerView rvPopupMerchant;
    Context context;
    OnSelectCallBack onSelectCallBack;
    String tag;

    public MallMerchantPopupWindow(String tag, Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.tag = tag;
        this.onSelectCallBack = onSelectCallBack;

        //请求服务商列表
        MallApi.getMerchantList(null, new JsonCallback<BaseResult<List<MallMerchantListResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<MallMerchantListResult>> listBaseResult) {
                List<MallMerchantListResult> data = listBaseResult.getData();
                // The layout manager and the adapter are both set only in the success callback, so
                // the list shows nothing until the request succeeds.
                rvPopupMerchant.setLayoutManager(new LinearLayoutManager(context));
                Adapter adapter = new Adapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast is needed because the listener receives the raw adapter type;
                        // position indexes the adapter's own data list.
                        onSelectCallBack.onSelected((MallMerchantListResult) adapter.getData().get(position));
                        dismiss();
                    }
                });
                rvPopupMerchant.setAdapter(adapter);
            }
        });
    }

    /**
     * Only the outer area is wired here; a selection comes through item clicks.
     */
    @OnClick({R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_mall_merchant;
    }

    class Adapter extends BaseQuickAdapter<MallMerchantListResult, BaseViewHolder> {

        public Adapter(List<MallMerchantListResult> data) {
            super(R.layout.item_mall_condition_merchant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallMerchantListResult item) {
            helper.setText(R.id.tv_value_name, item.getMerchantName());
            // setGone with false sets the icon view to GONE, so each row shows only the merchant
            // name.
            helper.setGone(R.id.sd_merchant_icon, false);

        }

    }

    /**
     * Called once per tapped row, with that row's merchant.
     */
    public interface OnSelectCallBack {
        void onSelected(MallMerchantListResult merchantListRes);
    }
}
