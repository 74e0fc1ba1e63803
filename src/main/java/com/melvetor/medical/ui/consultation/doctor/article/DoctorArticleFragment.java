/*
 * Shows one doctor's articles as a vertical list and opens DoctorArticleDetailActivity when an
 * item is tapped. newInstance stores the doctor id in the fragment arguments; initView reads it
 * back, builds the adapter with an empty list and an empty-state view, and attaches it to the
 * RecyclerView. Every time the fragment becomes visible, onSupportVisible requests that doctor's
 * articles and the response replaces the adapter's data, so the list is refetched on each return.
 * The inner adapter maps each ArticleListResult onto one row's image, texts and status icons.
 */
package com.melvetor.medical.ui.consultation.doctor.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.doctor.ArticleListResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class DoctorArticleFragment extends BaseFragment {
    /**
     * Assigned by DoctorArticleFragment_ViewBinding from the fragment's layout and cleared again
     * in its unbind.
     */
    @BindView(R.id.rv_doctor_live)
    RecyclerView rvDoctorLive;

    private DoctorArticleAdapter doctorArticleAdapter;
    /**
     * Read from the arguments in initView and sent with each list request.
     */
    private String doctorId;

    public static DoctorArticleFragment newInstance(String doctorId) {
        Bundle args = new Bundle();
        // The key must match the one initView reads back.
        args.putString("doctorId", doctorId);
        DoctorArticleFragment fragment = new DoctorArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_article;
    }

    @Override
    public void initView() {
        doctorId = getArguments().getString("doctorId");
        doctorArticleAdapter = new DoctorArticleAdapter(new ArrayList<>());
        // Inflated with no parent; the adapter shows it in place of rows while its data list is
        // empty.
        View view_empty = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        doctorArticleAdapter.setEmptyView(view_empty);
        doctorArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into getData, which holds because no
                // header views are added to this adapter.
                String articleId = doctorArticleAdapter.getData().get(position).getArticleId();
                Intent intent = new Intent(activity, DoctorArticleDetailActivity.class);
                intent.putExtra("articleId", articleId);
                startActivity(intent);
            }
        });
        // A LinearLayoutManager with no orientation given lays rows out vertically.
        rvDoctorLive.setLayoutManager(new LinearLayoutManager(activity));
        rvDoctorLive.setAdapter(doctorArticleAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change to visible, not only the first, so the counts and like
        // or favorite states are reloaded after returning from the detail screen.
        getArticleList();
    }

    private void getArticleList() {
        MediaApi.getArticleList(doctorId, new JsonCallback<BaseResult<List<ArticleListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ArticleListResult>> result) {
                // replaceData swaps in the whole response list and refreshes the view, so repeated
                // loads never append duplicates.
                doctorArticleAdapter.replaceData(result.getData());
            }
        });
    }

    class DoctorArticleAdapter extends BaseQuickAdapter<ArticleListResult, BaseViewHolder> {

        public DoctorArticleAdapter(List<ArticleListResult> data) {
            super(R.layout.item_doctor_article, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListResult item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_article_img);
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getCoverImg());

            helper.setText(R.id.tv_article_title, item.getTitle());
            // Formats the creation time in milliseconds as year-month-day and appends a fixed
            // suffix to it.
            helper.setText(R.id.tv_article_createTime, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd") + "发布");
            helper.setText(R.id.tv_favorite_count, String.valueOf(item.getFavoriteNumber()));
            helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentNumber()));
            helper.setText(R.id.tv_like_count, String.valueOf(item.getLikeNumber()));
            helper.setText(R.id.tv_forward_count, String.valueOf(item.getShareNumber()));
            // Only a status of exactly 1 shows the selected icon; any other value shows the normal
            // one.
            helper.setImageResource(R.id.iv_favorite, item.getFavoriteStatus() == 1 ? R.drawable.doctor_video_favorite_selected : R.drawable.doctor_video_favorite_normal);
            helper.setImageResource(R.id.iv_like, item.getLikeStatus() == 1 ? R.drawable.doctor_video_like_selected : R.drawable.doctor_video_like_normal);
        }
    }
}
