/*
 * Lists the user's favorite doctor videos and opens the player for a tapped video. newInstance
 * stores a doctor id in the arguments, and initView reads it back, builds one DoctorVideoAdapter
 * with an empty list and attaches it to rvDoctorVideo. Each time the fragment becomes visible,
 * getVideoList fetches the favorites and swaps them into that same adapter, so initView must have
 * run before the first fetch returns. DoctorVideoAdapter fills each row with cover, title, date,
 * four counters and the favorite and like icons.
 */
package com.melvetor.medical.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.doctor.VideoListResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctor.video.DoctorVideoPlayActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.rv_doctor_video)
    RecyclerView rvDoctorVideo;
    private String doctorId;
    private DoctorVideoAdapter doctorVideoAdapter;

    /**
     * The id travels through the arguments Bundle under the key doctorId, which initView reads.
     */
    public static VideoFragment newInstance(String doctorId) {
        Bundle args = new Bundle();
        args.putString("doctorId", doctorId);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Without arguments, doctorId stays null, and that null is passed on to the player.
        if (getArguments() != null) {
            doctorId = getArguments().getString("doctorId");
        }
        doctorVideoAdapter = new DoctorVideoAdapter(new ArrayList<>());
        doctorVideoAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        doctorVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the video id from the adapter's current data, so the position matches
                // whatever replaceData last set.
                String videoId = doctorVideoAdapter.getData().get(position).getVideoId();
                Intent intent = new Intent(activity, DoctorVideoPlayActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("doctorId", doctorId);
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
        getVideoList();
    }

    class DoctorVideoAdapter extends BaseQuickAdapter<VideoListResult, BaseViewHolder> {

        public DoctorVideoAdapter(@Nullable List<VideoListResult> data) {
            super(R.layout.item_doctor_video, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoListResult videoListResult) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_video_thumb), videoListResult.getCoverImg());
            holder.setText(R.id.tv_video_title, videoListResult.getTitle());
            // createTime is taken as epoch milliseconds and shown as a year-month-day date only,
            // dropping the time of day.
            holder.setText(R.id.tv_video_crateTime, TimeUtils.millis2String(videoListResult.getCreateTime(), "yyyy-MM-dd"));
            holder.setText(R.id.tv_favorite_count, String.valueOf(videoListResult.getFavoriteNumber()));
            holder.setText(R.id.tv_comment_count, String.valueOf(videoListResult.getCommentNumber()));
            holder.setText(R.id.tv_like_count, String.valueOf(videoListResult.getLikeNumber()));
            holder.setText(R.id.tv_forward_count, String.valueOf(videoListResult.getShareNumber()));

            // A status of exactly 1 picks the selected icon, and any other value, including 0,
            // shows the normal one. The icon is set on every bind, so recycled rows never keep a
            // stale state.
            holder.setImageResource(R.id.iv_favorite, videoListResult.getFavoriteStatus() == 1 ? R.drawable.doctor_video_favorite_selected : R.drawable.doctor_video_favorite_normal);
            holder.setImageResource(R.id.iv_like, videoListResult.getLikeStatus() == 1 ? R.drawable.doctor_video_like_selected : R.drawable.doctor_video_like_normal);
        }
    }

    private void getVideoList() {
        UserApi.getFavoriteVideoList(1,1000,new JsonCallback<BaseResult<List<VideoListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<VideoListResult>> listBaseResult) {
                // replaceData swaps the whole list in the adapter built by initView, refreshing
                // rows without creating a new adapter.
                doctorVideoAdapter.replaceData(listBaseResult.getData());
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_video;
    }
}
