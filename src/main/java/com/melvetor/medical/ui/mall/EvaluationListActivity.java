/*
 * Lists a product's evaluations page by page, under a header that shows the favorable rate,
 * per-category counts as tabs and a SKU picker. initData reads the product from the intent, builds
 * the adapter and header, then sends the count request and the first list request. The count
 * response fills the header and installs the tab and SKU listeners. Changing the tab or the SKU
 * resets pageNum to 1 and requests again, and a SKU choice also reloads the counts. pageNum, type
 * and productSkuId feed every list request, and listRequestSeq drops responses that a newer
 * request has replaced.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ProductEvaluationAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.mall.EvaluationCountResult;
import com.melvetor.medical.bean.mall.EvaluationListResult;
import com.melvetor.medical.bean.mall.ProductDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.MallDataHandler;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.ProductSkuDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.Response;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluationListActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_mall_evaluation)
    RecyclerView rvMallEvaluation;
    private ProductEvaluationAdapter productEvaluationAdapter;
    private String productId;
    /**
     * Null until a SKU is chosen in the dialog; passed as-is to both the count and list requests.
     */
    private String productSkuId;
    /**
     * Next page to fetch; reset to 1 when the filter changes and advanced only after a page has
     * been applied.
     */
    private int pageNum = 1;
    /**
     * Incremented on every list request. Only the response of the latest request is applied.
     */
    private int listRequestSeq;
    private final int PAGE_SIZE = 20;

    private TextView tvSkuName;
    private TextView tvFavorableRate;
    private CommonTabLayout commonTabLayout;
    /**
     * Filter code sent with each list request; 0 at start, then set from the selected tab in
     * onTabSelect.
     */
    private int type;
    private ProductDetailResult productDetailResult;
    private ProductSkuDialog productSkuDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_evaluation_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("商品评价");
    }

    @Override
    public void initData() {
        Serializable serializable = getIntent().getSerializableExtra("productDetailResult");
        productDetailResult = (ProductDetailResult) serializable;
        // The launching screen must supply this extra, because productId is read from it right
        // away.
        productId = productDetailResult.getProductId();
        rvMallEvaluation.setLayoutManager(new LinearLayoutManager(activity));
        productEvaluationAdapter = new ProductEvaluationAdapter(6, activity, new ArrayList<>());
        // Reaching the end of the list requests the next page using the current pageNum, type and
        // productSkuId.
        productEvaluationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getEvaluationList();
            }
        }, rvMallEvaluation);
        productEvaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, EvaluationDetailActivity.class);
                // Hands the tapped entry to EvaluationDetailActivity under the key that screen
                // reads back.
                intent.putExtra("evaluationListResult",(Serializable) productEvaluationAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        // The header is inflated without a parent and attached by setHeaderView. Its child views
        // are captured here so the count response can fill them.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_header_mall_evaluation, null);
        tvSkuName = view.findViewById(R.id.tv_sku_name);
        tvFavorableRate = view.findViewById(R.id.tv_favorableRate);
        commonTabLayout = view.findViewById(R.id.commonTabLayout);
        productEvaluationAdapter.setHeaderView(view);
        rvMallEvaluation.setAdapter(productEvaluationAdapter);
        // Both requests are sent without waiting on each other. The tab and SKU listeners exist
        // only after the count response arrives, so neither control reacts before then.
        getEvaluationCount();
        getEvaluationList();
    }

    private void getEvaluationCount() {
        MallApi.getEvaluationCount(productId, productSkuId, new JsonCallback<BaseResult<EvaluationCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<EvaluationCountResult> result) {
                EvaluationCountResult data = result.getData();
                tvFavorableRate.setText("好评率：" + data.getFavorableRate());
                ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
                // Each of the four tab labels puts the count on its first line and the category
                // word on its second.
                tabEntities.add(new TabCustomTabEntity(data.getCommentCount() + "\n全部"));
                tabEntities.add(new TabCustomTabEntity(data.getPraiseCount() + "\n好评"));
                tabEntities.add(new TabCustomTabEntity(data.getNegativeCount() + "\n差评"));
                tabEntities.add(new TabCustomTabEntity(data.getSlideShowCount() + "\n晒图"));
                commonTabLayout.setTabData(tabEntities);
                // This runs on every count response, so a later SKU change rebuilds the tabs and
                // replaces both this listener and the SKU click listener.
                commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Resetting pageNum first makes the next response replace the list instead
                        // of appending to it.
                        pageNum = 1;
                        // Tab positions 0 to 3 map to type codes 0, 1, 3 and 4. For example, the
                        // third tab (position 2) requests type 3.
                        switch (position) {
                            case 0:
                                type = 0;
                                break;
                            case 1:
                                type = 1;
                                break;
                            case 2:
                                type = 3;
                                break;
                            case 3:
                                type = 4;
                                break;
                        }
                        getEvaluationList();
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
                tvSkuName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built once from the product detail and reused on later
                        // taps.
                        if (productSkuDialog == null) {
                            productSkuDialog = new ProductSkuDialog(activity, false, MallDataHandler.generateProduct(productDetailResult), (sku, position) -> {
                                // Joins every attribute value of the chosen SKU, each followed by
                                // a full-width comma; for example, values Red and L give "Red，L，".
                                StringBuilder s = new StringBuilder();
                                for (SkuAttribute attribute : sku.getAttributes()) {
                                    s.append(attribute.getValue()).append("，");
                                }
                                tvSkuName.setText(s.toString());
                                // A new SKU resets paging and reloads both the counts and the
                                // first page for its id; the current tab's type is kept.
                                pageNum = 1;
                                productSkuId = sku.getId();
                                getEvaluationCount();
                                getEvaluationList();
                            });
                        }
                        productSkuDialog.show();
                    }
                });
            }
        });
    }

    private void getEvaluationList() {
        // Each call takes a new sequence number. For example, if a page-2 request holds seq 4 when
        // a tab change sends seq 5, the seq 4 response is ignored when it arrives.
        final int requestSeq = ++listRequestSeq;
        MallApi.getEvaluationList(pageNum, PAGE_SIZE, type, productId, productSkuId, new JsonCallback<BaseResult<List<EvaluationListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<EvaluationListResult>> result) {
                if (requestSeq != listRequestSeq) {
                    return;
                }
                List<EvaluationListResult> data = result.getData();
                // A null payload ends loading without touching the shown data or pageNum.
                if (data == null) {
                    productEvaluationAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the data even when it is empty, which clears the list for a
                // filter with no evaluations. Later pages append, and an empty later page marks
                // the end.
                if (pageNum == 1) {
                    productEvaluationAdapter.replaceData(data);
                } else {
                    if (data.size() == 0) {
                        productEvaluationAdapter.loadMoreEnd();
                        return;
                    } else {
                        productEvaluationAdapter.addData(data);
                    }
                }
                // pageNum advances only after a page has been applied, so a failed or ignored
                // response leaves the same page to be requested next.
                productEvaluationAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<EvaluationListResult>>> response) {
                super.onError(response);
                // Only the latest request may mark the load-more footer as failed, so a stale
                // error cannot override a newer load.
                if (productEvaluationAdapter != null && requestSeq == listRequestSeq) {
                    productEvaluationAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
