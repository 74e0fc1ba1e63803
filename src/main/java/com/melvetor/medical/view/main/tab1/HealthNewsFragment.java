/*
 * Shows a horizontal strip of news categories above a paged news list. initData loads the
 * categories, checks the first one and requests page 1 of its news. Tapping a category moves the
 * check and restarts paging at page 1, and scrolling to the end requests the next page. pageNum
 * and categoryId are shared by the category clicks, the load-more listener and the responses, and
 * each accepted page advances pageNum. The success path of getNewsList uses newsAdapter without a
 * null check, so initView must have created the adapter before any response arrives.
 */
package com.melvetor.medical.view.main.tab1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.NewsCategoryResult;
import com.melvetor.medical.bean.NewsListResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HealthNewsFragment extends BaseFragment {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rv_new_category)
    RecyclerView rvNewCategory;
    private NewsAdapter newsAdapter;
    /**
     * The next page to request. It starts at 1, is reset to 1 on each category change, and is
     * incremented only after a page is accepted.
     */
    int pageNum = 1;
    /**
     * Stays null until the categories have loaded and one is selected.
     */
    private String categoryId;

    public static HealthNewsFragment newInstance() {
        Bundle args = new Bundle();
        HealthNewsFragment fragment = new HealthNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(new ArrayList<NewsListResult>());
        // Bound to rvNews; each request for more data asks for whatever page pageNum currently
        // holds.
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNewsList();
            }
        }, rvNews);

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListResult newsListResult = newsAdapter.getData().get(position);
                // Opens the web view route and passes only the item's healthNewsId.
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("healthNewsId", newsListResult.getHealthNewsId())
                        .start();
            }
        });

        rvNews.setAdapter(newsAdapter);
    }

    @Override
    public void initData() {
        getNewsCategory();
    }

    public void getNewsCategory() {
        MediaApi.getNewsCategory(new JsonCallback<BaseResult<List<NewsCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<NewsCategoryResult>> result) {
                List<NewsCategoryResult> data = result.getData();
                // With null data the strip gets no adapter and no news is requested.
                if (data == null) {
                    return;
                }
                // An empty list still gets an adapter below, but no news request is made, so
                // categoryId stays unset.
                if (data.size() > 0) {
                    for (NewsCategoryResult newsCategoryResult : data) {
                        // Clearing every flag first leaves exactly one checked category, the
                        // first.
                        newsCategoryResult.setCheck(false);
                    }
                    NewsCategoryResult newsCategoryResult = data.get(0);
                    newsCategoryResult.setCheck(true);
                    pageNum = 1;
                    categoryId = newsCategoryResult.getCategoryId();
                    getNewsList();
                }
                rvNewCategory.setNestedScrollingEnabled(false);
                rvNewCategory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                rvNewCategory.setAdapter(new NewsCategoryAdapter(data));
            }
        });
    }

    public void getNewsList() {
        // The page and category are captured at request time so the response can be checked
        // against the state that is current when it arrives.
        final int requestPage = pageNum;
        final String requestCategoryId = categoryId;
        MediaApi.getNewsList(pageNum, categoryId, new JsonCallback<BaseResult<List<NewsListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<NewsListResult>> newsListResult) {
                // A response for a page or category that is no longer current is dropped.
                if (requestPage != pageNum || !TextUtils.equals(requestCategoryId, categoryId)) {
                    // Example: page 2 of category A is in flight when B is tapped, so pageNum
                    // becomes 1 and categoryId becomes B; A's response has requestPage 2, which
                    // differs from 1, and is discarded.
                    return;
                }
                List<NewsListResult> data = newsListResult.getData();
                if (data == null) {
                    // A null body ends paging and leaves pageNum unchanged.
                    newsAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the list, which covers both the first load and a category
                // switch. An empty page 1 still completes and moves on to page 2. On later pages
                // an empty result ends paging.
                if (pageNum == 1) {

                    newsAdapter.replaceData(data);
                } else {
                    if (data.size() == 0) {
                        newsAdapter.loadMoreEnd();
                        return;
                    }
                    newsAdapter.addData(data);
                }
                newsAdapter.loadMoreComplete();
                // pageNum advances only here, so after an error or a dropped response the next
                // load-more asks for the same page again.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<NewsListResult>>> response) {
                super.onError(response);
                // Unlike onSuccess, errors are not checked against the current page; loadMoreFail
                // lets the user retry, and since pageNum did not move, the retry asks for the same
                // page.
                if (newsAdapter != null) {
                    newsAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_news;
    }


    /**
     * An inner class, so it reads and writes the fragment's pageNum and categoryId and calls
     * getNewsList directly.
     */
    class NewsCategoryAdapter extends BaseQuickAdapter<NewsCategoryResult, BaseViewHolder> {
        public NewsCategoryAdapter(@Nullable List<NewsCategoryResult> data) {
            super(R.layout.item_homepage_dept, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsCategoryResult item) {
            AnsenLinearLayout llDept = helper.getView(R.id.al_dept);
            helper.setText(R.id.tv_dept, item.getCategoryName());
            // The checked category is drawn with the theme fill and white text, and the others
            // with a white fill and dark text.
            if (item.isCheck()) {
                llDept.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_dept, getResources().getColor(R.color.white));
            } else {
                llDept.setSolidColor(getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_dept, getResources().getColor(R.color.color_333333));
            }
            llDept.resetBackground();
            // The listener is set again on every bind and captures this row's item. Tapping the
            // category that is already checked also reloads its page 1.
            llDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (NewsCategoryResult newsCategoryResult : getData()) {
                        newsCategoryResult.setCheck(false);
                    }
                    item.setCheck(true);
                    // Redraws all rows so that the previously checked chip returns to the
                    // unchecked style.
                    NewsCategoryAdapter.this.notifyDataSetChanged();
                    pageNum = 1;
                    categoryId = item.getCategoryId();
                    getNewsList();
                }
            });
        }
    }

    class NewsAdapter extends BaseQuickAdapter<NewsListResult, BaseViewHolder> {
        public NewsAdapter(@Nullable List<NewsListResult> data) {
            super(R.layout.item_homepage_new1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsListResult item) {
            String picture = item.getPicture();
            // A null or empty picture selects the text-only block, whose views carry the
            // 1-suffixed ids. Otherwise the picture block and its own ids are used.
            if (TextUtils.isEmpty(picture)) {
                helper.setGone(R.id.ll_no_pic, true);
                helper.setGone(R.id.ll_has_pic, false);
                helper.setText(R.id.tv_title1, item.getTitle());
                helper.setText(R.id.tv_source1, item.getSource());
                // The publish time is shown as a span relative to now rather than as an absolute
                // date.
                helper.setText(R.id.tv_date1, TimeUtils.getFriendlyTimeSpanByNow(item.getPublishTime()));
            } else {
                helper.setGone(R.id.ll_no_pic, false);
                helper.setGone(R.id.ll_has_pic, true);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getSource());
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(item.getPublishTime()));
                FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.iv_pic), picture);
            }
        }
    }
}
