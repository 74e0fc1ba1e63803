/*
 * Shows the gene-testing landing screen: an intro video with a cover image at the top and a list
 * of detection projects fetched from GeneApi below it. initView sizes the video box to 16:9 of the
 * screen width, hides the player's own title and back button, and builds the player from
 * getGSYVideoOptionBuilder with the cover and video URL added. initData then fetches the project
 * list. Each row is bound inside the success callback, and tapping a row opens
 * GeneTestDetailActivity with that row's detection id. The @BindView fields are filled by
 * GeneTestListActivity_ViewBinding.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.gene.GeneDetectionListResult;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * The video player type parameter ties this screen to the base class's video handling through
 * getGSYVideoPlayer and getGSYVideoOptionBuilder.
 */
public class GeneTestListActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.list_project)
    NestFullListView list_project;
    @BindView(R.id.title)
    TextView           title;                  //标题
    @BindView(R.id.rl_video)
    RelativeLayout     rlVideo;                //视频布局
    @BindView(R.id.appBarLayout)
    AppBarLayout       appBarLayout;           //appBarLayout
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;//视频播放器

    @Override
    public int getLayoutId() {
        return R.layout.activity_genetest_list;
    }

    @Override
    public void initView() {
        //设置全面屏头部
        setImmersionBar(statusBarView,true);

        title.setText("基因检测");

        //处理视频尺寸
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
        // The layout params object is edited in place, so the width and height apply through the
        // same instance the RelativeLayout already holds. Integer math sets the height: for a 1080
        // px wide screen, 1080 * 9 / 16 = 9720 / 16 = 607 px, with the .5 dropped.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;

        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);

        //增加封面
        initVideoBuilderMode();
        // Each call to getGSYVideoOptionBuilder returns a new builder. The cover and URL added
        // here therefore override its null URL for this one build only.
        getGSYVideoOptionBuilder()
                .setThumbImageView(FrescoUtil.createImageView("http://media.example/geneTest_intro_videoCover.webp"))
                .setUrl("http://media.example/geneTest_intro_video.mp4").build(getGSYVideoPlayer());
    }

    @Override
    public void initData() {

        getGeneDetectionList();
    }

    private void getGeneDetectionList() {
        // The list is requested with the arguments 1 and 1000. Nothing is bound until the request
        // succeeds.
        GeneApi.getGeneDetectionList(1, 1000, new JsonCallback<BaseResult<List<GeneDetectionListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<GeneDetectionListResult>> result) {
                List<GeneDetectionListResult> data = result.getData();
                // A new adapter is set on every successful response, replacing any earlier rows.
                // The adapter works directly on the returned data list.
                list_project.setAdapter(new NestFullListViewAdapter<GeneDetectionListResult>(R.layout.item_gene_detection, data) {
                    @Override
                    public void onBind(int pos, GeneDetectionListResult item, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_project_title, item.getGeneTitle());
                        holder.setText(R.id.tv_project_intro, item.getIntroduce());
                        // The price and sales figures are shown with fixed prefixes, so the item
                        // getters supply only the numbers.
                        holder.setText(R.id.tv_project_price, "￥" + item.getRealAmount());
                        holder.setText(R.id.tv_projectName, item.getGeneDetectionName());
                        holder.setText(R.id.tv_project_sales, "已售" + item.getSales());
                        SimpleDraweeView sd_projectImg = holder.getView(R.id.sd_projectImg);
                        FrescoUtil.loadImageFromNet(sd_projectImg, item.getGeneDetectionIcon());
                        // The listener captures this row's item. Each row therefore opens the
                        // detail screen for its own project rather than the last one bound.
                        holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, GeneTestDetailActivity.class);
                                // The detail screen reads the id under the key "detectionId".
                                intent.putExtra("detectionId",item.getGeneDetectionId());
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler.
        switch (view.getId()) {
            case R.id.back:                 //返回
                finish();
                break;
        }
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // These are the shared defaults: touch gestures on, no automatic rotation, and full screen
        // sized to the video. The URL is left null and the title empty here because initView
        // supplies the URL.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(null)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setSeekRatio(1);
        return gsyVideoOption;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {

    }

}
