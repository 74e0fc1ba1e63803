/*
 * Shows one doctor's videos as a vertical list and opens DoctorVideoPlayActivity with the tapped
 * item's video id. newInstance puts the doctor id into the fragment arguments, and initView reads
 * it, creates the adapter over an empty list with an empty-state view, and binds it to the
 * RecyclerView. onSupportVisible fetches the video list each time the fragment becomes visible,
 * and a successful response replaces all rows at once. DoctorVideoAdapter fills a row from each
 * VideoListResult: thumbnail, title, date, four counters and two status icons.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.doctor.VideoListResult;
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

public class DoctorVideoFragment extends BaseFragment {
    /**
     * Filled by DoctorVideoFragment_ViewBinding and set back to null when those bindings are
     * cleared.
     */
    @BindView(R.id.rv_doctor_video)
    RecyclerView rvDoctorVideo;

    private DoctorVideoAdapter doctorVideoAdapter;
    /**
     * Taken from the arguments in initView; each video list request is made for this id.
     */
    private String doctorId;

    public static DoctorVideoFragment newInstance(String doctorId) {
        Bundle args = new Bundle();
        // initView reads the id back with this same key.
        args.putString("doctorId", doctorId);
        DoctorVideoFragment fragment = new DoctorVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_video;
    }

    @Override
    public void initView() {
        doctorId = getArguments().getString("doctorId");
        doctorVideoAdapter = new DoctorVideoAdapter(new ArrayList<>());

        // Created without a parent; shown by the adapter while no videos are loaded.
        View view_empty = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        doctorVideoAdapter.setEmptyView(view_empty);

        doctorVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes getData directly, valid because this adapter has no
                // header views.
                String videoId = doctorVideoAdapter.getData().get(position).getVideoId();

                Intent intent = new Intent(activity, DoctorVideoPlayActivity.class);
                intent.putExtra("videoId", videoId);
                startActivity(intent);
            }
        });
        rvDoctorVideo.setLayoutManager(new LinearLayoutManager(activity));
        rvDoctorVideo.setAdapter(doctorVideoAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Called again on every return to visible, so edits made on the play screen show up in the
        // refetched list.
        getVideoList();
    }

    private void getVideoList() {
        MediaApi.getVideoList(doctorId, new JsonCallback<BaseResult<List<VideoListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<VideoListResult>> result) {
                // replaceData discards the old rows and shows the response list in full, so
                // reloading never duplicates entries.
                doctorVideoAdapter.replaceData(result.getData());
            }
        });
    }

    class DoctorVideoAdapter extends BaseQuickAdapter<VideoListResult, BaseViewHolder> {

        public DoctorVideoAdapter(List<VideoListResult> data) {
            super(R.layout.item_doctor_video, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoListResult item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_video_thumb);
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getCoverImg());
            helper.setText(R.id.tv_video_title, item.getTitle());
            // Unlike the article list, the formatted year-month-day date is shown with no suffix.
            helper.setText(R.id.tv_video_crateTime, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_favorite_count, String.valueOf(item.getFavoriteNumber()));
            helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentNumber()));
            helper.setText(R.id.tv_like_count, String.valueOf(item.getLikeNumber()));
            helper.setText(R.id.tv_forward_count, String.valueOf(item.getShareNumber()));

            // A status of 1 selects the highlighted drawable; every other value falls back to the
            // normal drawable.
            helper.setImageResource(R.id.iv_favorite, item.getFavoriteStatus() == 1 ? R.drawable.doctor_video_favorite_selected : R.drawable.doctor_video_favorite_normal);
            helper.setImageResource(R.id.iv_like, item.getLikeStatus() == 1 ? R.drawable.doctor_video_like_selected : R.drawable.doctor_video_like_normal);
        }
    }
}
