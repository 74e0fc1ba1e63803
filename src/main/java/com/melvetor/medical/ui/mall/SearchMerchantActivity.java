/*
 * Searches merchants by keyword and shows every match in one list. When the keyboard's search
 * action fires, the trimmed text becomes keyWord, and getMerchantList requests page 1 with a size
 * of 10000, replacing whatever the adapter showed before. There is no paging, and nothing is
 * loaded until the first search.
 */
package com.melvetor.medical.ui.mall;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.mall.MerchantAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.MerchantListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_merchant)
    EditText etSearchMerchant;
    @BindView(R.id.rv_mall_merchant)
    RecyclerView rvMallMerchant;

    /**
     * Last submitted search text, trimmed; read by getMerchantList when it builds the request.
     */
    private String keyWord;
    private MerchantAdapter merchantAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_merchant;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        merchantAdapter = new MerchantAdapter(new ArrayList<>());
        rvMallMerchant.setLayoutManager(new LinearLayoutManager(activity));
        rvMallMerchant.setAdapter(merchantAdapter);
        // Nested scrolling is turned off so the list takes no part in a scrolling parent's nested
        // scroll.
        rvMallMerchant.setNestedScrollingEnabled(false);
        etSearchMerchant.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearchMerchant.getText().toString().trim();
                    getMerchantList();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    private void getMerchantList() {
        // Requests page 1 with a size of 10000 so one call returns all matches; the other filter
        // arguments are left null.
        MallApi.getMerchantList(1, 10000, null, keyWord, null, null, null, new JsonCallback<BaseResult<List<MerchantListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MerchantListResult>> result) {
                // Replaces the shown merchants with the new result rather than appending.
                merchantAdapter.replaceData(result.getData());
            }
        });
    }
}
