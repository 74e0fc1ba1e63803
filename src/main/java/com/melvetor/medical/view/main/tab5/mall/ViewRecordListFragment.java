/*
 * Reuses the favourite-products list, layout and click routing, replacing only the request so the
 * list shows the browsing history instead.
 */
package com.melvetor.medical.view.main.tab5.mall;

import com.melvetor.medical.bean.mall.ViewRecordListResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品浏览记录
 */
public class ViewRecordListFragment extends FavoriteProductListFragment {

    @Override
    public void initData() {
        UserApi.getViewRecordList(new JsonCallback<BaseResult<List<ViewRecordListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ViewRecordListResult>> result) {
                // Copying into a new ArrayList lets the diamond infer the adapter's element type,
                // which compiles because each record is a ProductListResult.
                productListAdapter.replaceData(new ArrayList<>(result.getData()));
            }
        });
    }
}
