/*
 * Shows a live-broadcast square: a horizontal row of category chips above a two-column grid of
 * live sessions for the chosen category. Each time the fragment becomes visible it fetches the
 * categories, checks the first one and requests that category's sessions. Tapping a chip moves the
 * check and requests again. The room grid accepts a reply only if its category still matches
 * currentCategory, so a late reply for an earlier chip cannot overwrite a newer one. Tapping a
 * session opens a playback, notice or watch screen depending on its live status.
 */
package com.melvetor.medical.view.main.tab1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.DoctorLiveListResult;
import com.melvetor.medical.bean.live.LiveCategoryResult;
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

public class LiveSquareFragment extends BaseFragment {

    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    @BindView(R.id.rv_live_category)
    RecyclerView rvLiveCategory;

    private LiveAdapter liveAdapter;
    /**
     * Category name of the most recent list request; it is set before the request goes out and
     * compared in the callback to drop replies for a chip the user has since left.
     */
    private String currentCategory;

    /**
     * Returns a fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static LiveSquareFragment newInstance() {
        Bundle args = new Bundle();
        LiveSquareFragment fragment = new LiveSquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_square;
    }

    @Override
    public void initView() {
        rvRoom.setLayoutManager(new GridLayoutManager(activity, 2));
        liveAdapter = new LiveAdapter(new ArrayList<DoctorLiveListResult>());
        // The empty layout is inflated without a parent and its text replaced, so an empty session
        // list shows that message in the grid.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null); //自定义空页面
        TextView text = view.findViewById(R.id.text);
        text.setText("暂无直播场次");
        liveAdapter.setEmptyView(view);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which replaceData swaps out on
                // each accepted list reply.
                DoctorLiveListResult doctorLiveListResult = liveAdapter.getData().get(position);
                String liveId = doctorLiveListResult.getLiveId();
                // The status picks the screen: 0 opens playback with the URL, video type and
                // cover, 5 opens the notice screen, and 10 opens live watching. Any other value
                // does nothing.
                switch (doctorLiveListResult.getLiveStatus()) {
                    case 0:
                        Intent intent = new Intent(activity, LivePlaybackActivity.class);
                        intent.putExtra("videoUrl", doctorLiveListResult.getPlaybackUrl());  //回放地址
                        intent.putExtra("liveId", doctorLiveListResult.getLiveId());
                        intent.putExtra("videoType", doctorLiveListResult.getVideoType());
                        intent.putExtra("coverImg", doctorLiveListResult.getCoverImg());
                        // A fixed origin tag passed alongside the video data.
                        intent.putExtra("from", "fromLiveActivity");
                        startActivity(intent);
                        break;
                    //直播状态（直播中：10 已排期：5 回放：0）
                    case 5:
                        //直播未开始
                        Intent intent2 = new Intent(activity, LiveNoticeActivity.class);
                        intent2.putExtra("liveId", liveId);
                        startActivity(intent2);
                        break;
                    case 10:
                        Intent intent3 = new Intent(activity, LiveWatchActivity.class);
                        intent3.putExtra("liveId", doctorLiveListResult.getLiveId());
                        startActivity(intent3);
                        break;
                }
            }
        });
        rvRoom.setAdapter(liveAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, not just the first, so the categories are refetched
        // and the selection resets to the first chip each time. Loading happens here, and initData
        // stays empty.
        getLiveCategory();
    }

    public void getLiveCategory() {
        LiveApi.getLiveCategory(new JsonCallback<BaseResult<List<LiveCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<LiveCategoryResult>> result) {
                List<LiveCategoryResult> liveCategory = result.getData();
                // A null list leaves both lists as they were. An empty list still installs an
                // empty chip row but requests no sessions, so the grid keeps its previous content.
                if (liveCategory == null) return;
                if (liveCategory.size() > 0) {
                    // Every flag is cleared before the first is checked, so only the first chip is
                    // highlighted whatever flags arrived.
                    for (LiveCategoryResult category : liveCategory) {
                        category.setCheck(false);
                    }
                    LiveCategoryResult liveCategoryResult = liveCategory.get(0);
                    liveCategoryResult.setCheck(true);
                    String name = liveCategoryResult.getName();
                    getLiveList(name);
                }
                // The layout manager and chip adapter are rebuilt on every successful reply,
                // replacing the previous ones.
                rvLiveCategory.setNestedScrollingEnabled(false);
                rvLiveCategory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                LiveCategoryAdapter liveCategoryAdapter = new LiveCategoryAdapter(liveCategory);
                rvLiveCategory.setAdapter(liveCategoryAdapter);

            }
        });
    }

    private void getLiveList(String category) {
        // Stored before the call, so a later call for another category makes this reply stale.
        // Example: tap A, then B; if A's reply arrives last, TextUtils.equals("A", "B") is false
        // and the reply is dropped.
        currentCategory = category;
        LiveApi.getDoctorLiveList(category, null, null, new JsonCallback<BaseResult<List<DoctorLiveListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorLiveListResult>> result) {
                if (!TextUtils.equals(category, currentCategory)) return;
                List<DoctorLiveListResult> liveRoom = result.getData();
                // Missing data is treated as no sessions, so the grid clears and the empty view
                // shows.
                if (liveRoom == null) liveRoom = new ArrayList<>();
                liveAdapter.replaceData(liveRoom);
            }
        });

    }

    /**
     * Binds one session card: the cover image, the doctor name and labels, the title, and a status
     * tag whose colour and texts depend on the live status.
     */
    class LiveAdapter extends BaseQuickAdapter<DoctorLiveListResult, BaseViewHolder> {


        public LiveAdapter(List<DoctorLiveListResult> list) {
            super(R.layout.item_live_room, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorLiveListResult item) {
            SimpleDraweeView sdCover = helper.getView(R.id.sd_avatar);
            FrescoUtil.loadImageFromNet(sdCover, item.getCoverImg());


            String label1 = item.getLabel1();
            String label2 = item.getLabel2();
            String label3 = item.getLabel3();
            String fullName = item.getFullName();
            // Null or empty parts become empty strings, but the two-space separator is always
            // kept. For example, name "X" with no label1 gives "X  ".
            helper.setText(R.id.tv_doctor_name, (TextUtils.isEmpty(fullName) ? "" : fullName) + "  " + (TextUtils.isEmpty(label1) ? "" : label1));
            helper.setText(R.id.tv_hospital_name, (TextUtils.isEmpty(label2) ? "" : label2) + "  " + (TextUtils.isEmpty(label3) ? "" : label3));
            helper.setText(R.id.tv_live_title, item.getLiveTitle());
            AnsenLinearLayout al_tag1 = helper.getView(R.id.al_tag1);
            // Status 5 shows the start time, formatted from getLiveTime as milliseconds. Statuses
            // 10 and 0 show the play count. Other statuses set neither the tag texts nor the
            // colour here.
            switch (item.getLiveStatus()) {
                case 5:
                    al_tag1.setSolidColor(Color.parseColor("#FE4B4E"));
                    helper.setText(R.id.tv_tag1, "预告");

                    helper.setText(R.id.tv_tag2, TimeUtils.millis2String(item.getLiveTime(), "MM月dd日HH:mm"));
                    break;
                case 10:
                    al_tag1.setSolidColor(Color.parseColor("#0185F5"));
                    helper.setText(R.id.tv_tag1, "正在直播");
                    helper.setText(R.id.tv_tag2, item.getPlayNumber() + "");
                    break;
                case 0:
                    al_tag1.setSolidColor(Color.parseColor("#0CC696"));
                    helper.setText(R.id.tv_tag1, "回放");
                    helper.setText(R.id.tv_tag2, item.getPlayNumber() + "");
                    break;
            }
            // Runs after the switch so the background is redrawn with the colour just chosen.
            al_tag1.resetBackground();

        }
    }


    /**
     * Adapter for the chip row; the check flag on each LiveCategoryResult is the only record of
     * which category is selected.
     */
    class LiveCategoryAdapter extends BaseQuickAdapter<LiveCategoryResult, BaseViewHolder> {

        public LiveCategoryAdapter(List<LiveCategoryResult> categoryResults) {
            super(R.layout.item_homepage_dept, categoryResults);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveCategoryResult item) {
            AnsenLinearLayout al_dept = helper.getView(R.id.al_dept);
            helper.setText(R.id.tv_dept, item.getName());
            // The checked chip uses the theme colour with white text; the others are white with
            // dark text.
            if (item.isCheck()) {
                al_dept.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_dept, getResources().getColor(R.color.white));
            } else {
                al_dept.setSolidColor(getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_dept, getResources().getColor(R.color.color_333333));
            }
            al_dept.resetBackground();
            // A new listener is attached on every bind and captures this row's item, so a click
            // acts on the category the view currently shows.
            al_dept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uncheck all, check the tapped chip, then redraw the whole row so the
                    // previous chip loses its highlight. Tapping the already-checked chip still
                    // reloads its list.
                    for (LiveCategoryResult result : getData()) {
                        result.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    String name = item.getName();   //点击直播分类
                    getLiveList(name);
                }
            });
        }
    }
}
