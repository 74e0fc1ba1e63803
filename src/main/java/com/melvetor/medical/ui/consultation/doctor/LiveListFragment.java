/*
 * Shows a two-column grid of live sessions for the relation id and type given to newInstance.
 * initData loads the list once, with no paging, and replaces the adapter data. The same liveStatus
 * value chooses both the tag drawn on each card and the screen a tap opens: notice, live watch or
 * playback.
 */
package com.melvetor.medical.ui.consultation.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.DoctorLiveListResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.livebroadcast.LiveNoticeActivity;
import com.melvetor.medical.ui.livebroadcast.LivePlaybackActivity;
import com.melvetor.medical.ui.livebroadcast.LiveWatchActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 直播列表
 */
public class LiveListFragment extends BaseFragment {

    @BindView(R.id.rv_doctor_live)
    RecyclerView rvDoctorLive;

    private LiveAdapter liveAdapter;

    /**
     * Both values are stored as fragment arguments and read back in getLiveList, so they survive
     * re-creation of the fragment.
     */
    public static LiveListFragment newInstance(String relationId, int relationType) {
        Bundle bundle = new Bundle();
        bundle.putString("relationId", relationId);
        bundle.putInt("relationType", relationType);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        liveAdapter = new LiveAdapter(new ArrayList<>());
        // Shown by the adapter whenever the loaded list is empty.
        liveAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorLiveListResult result = liveAdapter.getData().get(position);
                String liveId = result.getLiveId();
                int liveStatus = result.getLiveStatus();
                //0-直播回放 10-正在直播 5-直播预告
                switch (liveStatus) {
                    case 5:
                        Intent intent = new Intent(activity, LiveNoticeActivity.class);
                        intent.putExtra("liveId", liveId);
                        startActivity(intent);
                        break;
                    case 10:
                        Intent intent1 = new Intent(activity, LiveWatchActivity.class);
                        intent1.putExtra("liveId", result.getLiveId());
                        startActivity(intent1);
                        break;
                    case 0:
                        // Playback needs more than the id: the video URL, video type and cover are
                        // passed along, with a "from" marker naming the caller.
                        Intent intent2 = new Intent(activity, LivePlaybackActivity.class);
                        intent2.putExtra("videoUrl", result.getPlaybackUrl());
                        intent2.putExtra("liveId", result.getLiveId());
                        intent2.putExtra("videoType", result.getVideoType());
                        intent2.putExtra("coverImg", result.getCoverImg());
                        intent2.putExtra("from","fromLiveActivity");
                        startActivity(intent2);
                        break;
                }
            }
        });
        rvDoctorLive.setLayoutManager(new GridLayoutManager(activity, 2));
        rvDoctorLive.setAdapter(liveAdapter);
    }

    @Override
    public void initData() {
        getLiveList();
    }

    private void getLiveList() {
        // The first API argument is always null here. Bundle.getInt gives 0 when "relationType" is
        // absent, such as when the fragment is built without newInstance.
        LiveApi.getDoctorLiveList(null, getArguments().getString("relationId"), getArguments().getInt("relationType"),
                new JsonCallback<BaseResult<List<DoctorLiveListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<DoctorLiveListResult>> result) {
                        List<DoctorLiveListResult> data = result.getData();
                        liveAdapter.replaceData(data);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    class LiveAdapter extends BaseQuickAdapter<DoctorLiveListResult, BaseViewHolder> {

        public LiveAdapter(List<DoctorLiveListResult> data) {
            super(R.layout.item_live_room, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorLiveListResult item) {
            SimpleDraweeView sd_avatar = helper.getView(R.id.sd_avatar);
            FrescoUtil.loadImageFromNet(sd_avatar, item.getCoverImg());
            String label1 = item.getLabel1();
            String label2 = item.getLabel2();
            String label3 = item.getLabel3();
            String fullName = item.getFullName();
            StringBuilder labelBuilder1 = new StringBuilder();
            labelBuilder1.append(TextUtils.isEmpty(fullName) ? "" : fullName);
            labelBuilder1.append("  ");
            labelBuilder1.append(TextUtils.isEmpty(label1) ? "" : label1);
            helper.setText(R.id.tv_doctor_name, labelBuilder1.toString());

            StringBuilder labelBuilder2 = new StringBuilder();
            labelBuilder2.append(TextUtils.isEmpty(label2) ? "" : label2);
            labelBuilder2.append("  ");
            labelBuilder2.append(TextUtils.isEmpty(label3) ? "" : label3);
            helper.setText(R.id.tv_hospital_name, labelBuilder2.toString());
            helper.setText(R.id.tv_live_title, item.getLiveTitle());
            //0-直播回放 10-正在直播 5-直播预告
            AnsenLinearLayout al_tag1 = helper.getView(R.id.al_tag1);
            int liveStatus = item.getLiveStatus();
            // Playback and live cards show the play count as the second tag; a notice card shows
            // the start time formatted as month, day and hour:minute. For any other status this
            // method sets neither the color nor the tag texts.
            switch (liveStatus) {
                case 0:
                    al_tag1.setSolidColor(Color.parseColor("#0CC696"));
                    helper.setText(R.id.tv_tag1, "回放");
                    helper.setText(R.id.tv_tag2, item.getPlayNumber() + "");
                    break;
                case 10:
                    al_tag1.setSolidColor(Color.parseColor("#0185F5"));
                    helper.setText(R.id.tv_tag1, "正在直播");
                    helper.setText(R.id.tv_tag2, item.getPlayNumber() + "");
                    break;
                case 5:
                    al_tag1.setSolidColor(Color.parseColor("#FE4B4E"));
                    helper.setText(R.id.tv_tag1, "预告");
                    helper.setText(R.id.tv_tag2, TimeUtils.millis2String(item.getLiveTime(), "MM月dd日HH:mm"));
                    break;
            }
            // Runs after the switch in every case, including when no status matched.
            al_tag1.resetBackground();
        }
    }
}
