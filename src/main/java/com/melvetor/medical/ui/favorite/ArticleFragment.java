/*
 * Lists the articles the user has marked as favorites. initView builds one adapter with an
 * empty-state view and a click handler that opens DoctorArticleDetailActivity for the tapped
 * article's id. Every time the fragment becomes visible, it requests the favorites again and
 * replaces the adapter's data, so an article removed on another screen disappears on return. The
 * adapter turns each ArticleListResult into a row showing the cover, title, publish date, four
 * counters and the favorite and like icons.
 */
package com.melvetor.medical.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.doctor.ArticleListResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctor.article.DoctorArticleDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment {
    @BindView(R.id.rv_doctor_live)
    RecyclerView rvDoctorLive;
    private DoctorArticleAdapter doctorArticleAdapter;

    /**
     * The arguments bundle is empty; it only makes sure the fragment is created with arguments
     * set.
     */
    public static ArticleFragment newInstance() {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        doctorArticleAdapter = new DoctorArticleAdapter(new ArrayList<>());
        // Inflated without a parent; the adapter shows this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        doctorArticleAdapter.setEmptyView(emptyView);
        doctorArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current list, so after a reload the position
                // still matches the row that was tapped.
                List<ArticleListResult> data = doctorArticleAdapter.getData();
                String articleId = data.get(position).getArticleId();
                Intent intent = new Intent(activity, DoctorArticleDetailActivity.class);
                intent.putExtra("articleId", articleId);
                startActivity(intent);
            }
        });
        rvDoctorLive.setLayoutManager(new LinearLayoutManager(activity));
        rvDoctorLive.setAdapter(doctorArticleAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This refetches on every return to the page, not only the first time.
        getArticleList();
    }

    private void getArticleList() {
        // Passes 1 and 1000 as the paging arguments, so a single request fills the whole list.
        UserApi.getFavoriteArticleList(1, 1000, new JsonCallback<BaseResult<List<ArticleListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ArticleListResult>> result) {
                // replaceData swaps the entire list; an empty result brings up the empty view.
                doctorArticleAdapter.replaceData(result.getData());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_article;
    }

    @Override
    public void initData() {

    }


    /**
     * An inner class, so each instance keeps a reference to its fragment.
     */
    class DoctorArticleAdapter extends BaseQuickAdapter<ArticleListResult, BaseViewHolder> {

        public DoctorArticleAdapter(List<ArticleListResult> data) {
            super(R.layout.item_doctor_article, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListResult item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_article_img), item.getCoverImg());
            helper.setText(R.id.tv_article_title, item.getTitle());
            // createTime is formatted as epoch milliseconds in the pattern yyyy-MM-dd, and the
            // "发布" suffix is appended.
            helper.setText(R.id.tv_article_createTime, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd") + "发布");
            helper.setText(R.id.tv_favorite_count, String.valueOf(item.getFavoriteNumber()));
            helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentNumber()));
            helper.setText(R.id.tv_like_count, String.valueOf(item.getLikeNumber()));
            helper.setText(R.id.tv_forward_count, String.valueOf(item.getShareNumber()));
            // A status of 1 picks the selected icon, and any other value picks the normal icon;
            // the like icon below follows the same rule.
            helper.setImageResource(R.id.iv_favorite, item.getFavoriteStatus() == 1 ? R.drawable.doctor_video_favorite_selected : R.drawable.doctor_video_favorite_normal);
            helper.setImageResource(R.id.iv_like, item.getLikeStatus() == 1 ? R.drawable.doctor_video_like_selected : R.drawable.doctor_video_like_normal);
        }
    }


}
