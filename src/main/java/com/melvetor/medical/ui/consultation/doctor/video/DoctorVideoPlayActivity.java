/*
 * Shows one video with its like, favorite, share and watch-together controls and a threaded
 * comment list, starting from the video id and optional room id passed in the launching Intent.
 * initView sizes the player and attaches the comment list with a header view. initData then
 * fetches the video detail, and only inside that callback, once doctorId is known, are the doctor
 * info, comments and the doctor's video list requested and the click handlers attached. Like,
 * favorite and comment actions each call the server and then re-fetch the detail or the comment
 * list instead of changing the screen locally. The watch-together panel is a child fragment
 * created in that same callback and made visible when a group lookup succeeds.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.doctor.CommentResult;
import com.melvetor.medical.bean.doctor.VideoDetailResult;
import com.melvetor.medical.bean.doctor.VideoListResult;
import com.melvetor.medical.bean.live.WatchTogetherGroupResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InputContentDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.melvetor.medical.widget.popup.CommentOperationPopup;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player screen built on the GSY detail base class; the player and its option builder are supplied
 * through the overrides near the end of the class, and getVideoDetail uses both directly to start
 * playback.
 */
public class DoctorVideoPlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.tv_favorite_count)
    TextView tvFavoriteCount;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.fl_watch_together)
    FrameLayout flWatchTogether;
    @BindView(R.id.title)
    TextView title;
    /**
     * Kept as a field so the comment-count button can scroll the same list the adapter is attached
     * to.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * videoId and roomId come from the Intent; doctorId stays null until the first detail response
     * arrives, so every request that needs it is issued from that callback.
     */
    private String videoId, doctorId, roomId;
    /**
     * Header row above the comments, filled in two steps: title, date and watch-together button by
     * getVideoDetail, then doctor avatar, expertise and ask button by getDoctorDetail.
     */
    private View headerView;
    CommentAdapter commentAdapter;
    private List<VideoListResult> videoList = new ArrayList<>();
    private int videoIndex;
    //点赞状态
    private int likeStatus;
    //评论对话框
    private InputContentDialog inputContentDialog;
    //一起看对话框
    private WatchTogetherFragment watchTogetherFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_video_play;
    }

    @Override
    public void initView() {
        // roomId may be absent; a non-empty value makes getVideoDetail join that watch-together
        // group after loading.
        videoId = getIntent().getStringExtra("videoId");
        roomId = getIntent().getStringExtra("roomId");
        setImmersionBar(statusBarView, true);
        title.setText("视频详情");
        ivWrite.setImageResource(R.drawable.doctor_article_share);
        // The player gets a 16:9 box across the full screen width; integer division truncates, so
        // a 1080 px wide screen gives a height of 1080 * 9 / 16 = 607.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) standardGSYVideoPlayer.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        // Inflated without a parent because the adapter attaches it as its header, where it takes
        // adapter position 0.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_doctor_video, null);
        // Starts empty; getCommentList replaces the rows once comments load.
        commentAdapter = new CommentAdapter(TAG, new ArrayList<>());
        commentAdapter.setHeaderView(headerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setAdapter(commentAdapter);

        // The player's own title and back button are hidden; the activity's title view and back
        // button, handled in onViewClicked, are used instead.
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
    }

    /**
     * Only the detail request is made here; the other requests depend on the doctorId it returns.
     */
    @Override
    public void initData() {
        getVideoDetail();
    }

    /**
     * Replaces videoList with the doctor's videos; it must run after doctorId is set, which is why
     * it is called from the detail callback.
     */
    private void getVideoList() {
        MediaApi.getVideoList(doctorId, new JsonCallback<BaseResult<List<VideoListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<VideoListResult>> result) {
                videoList = result.getData();
            }
        });
    }

    private void getVideoDetail() {
        MediaApi.getVideoDetail(videoId, new JsonCallback<BaseResult<VideoDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VideoDetailResult> result) {
                VideoDetailResult data = result.getData();
                // doctorId is assigned before the nested requests below read it.
                doctorId = data.getDoctorId();
                likeStatus = data.getLikeStatus();
                // The fragment is created and given its ids before any listener that calls
                // getWatchTogetherGroup is installed, so watchTogetherFragment is non-null
                // whenever that method runs from this screen.
                watchTogetherFragment = WatchTogetherFragment.newInstance();
                watchTogetherFragment.setIds(videoId, doctorId);
                watchTogetherFragment.setOnDismissCallBack(new WatchTogetherFragment.OnDismissCallBack() {
                    @Override
                    public void onDismiss() {
                        flWatchTogether.setVisibility(View.GONE);
                    }
                });
                loadRootFragment(R.id.fl_watch_together, watchTogetherFragment);
                // The builder from getGSYVideoOptionBuilder has a null URL; here the video file
                // URL and a thumbnail, loaded from that same URL with a fixed query suffix
                // appended, are filled in and applied to the player.
                getGSYVideoOptionBuilder()
                        .setThumbImageView(FrescoUtil.createImageView(data.getFileUrl() + "?vframe/jpg/offset/1"))
                        .setUrl(data.getFileUrl())
                        .build(getGSYVideoPlayer());
                // For both favorite and like, a status of 1 shows the selected icon and any other
                // value shows the normal one.
                ivFavorite.setImageResource(data.getFavoriteStatus() == 1 ? R.drawable.doctor_favorite_selected : R.drawable.doctor_favorite_normal);
                ivLike.setImageResource(data.getLikeStatus() == 1 ? R.drawable.doctor_like_selected : R.drawable.doctor_like_normal);
                tvCommentCount.setText(String.valueOf(data.getCommentNumber()));
                tvFavoriteCount.setText(String.valueOf(data.getFavoriteNumber()));
                tvLikeCount.setText(String.valueOf(data.getLikeNumber()));
                TextView tvTitle = headerView.findViewById(R.id.tv_video_title);
                TextView tvTime = headerView.findViewById(R.id.tv_article_createTime);
                AnsenLinearLayout alWatchTogether = headerView.findViewById(R.id.al_watch_together);
                tvTitle.setText(data.getTitle());
                // The creation time in milliseconds is formatted as year, month and day with
                // Chinese unit characters after a fixed prefix.
                tvTime.setText("该视频发布于" + TimeUtils.millis2String(data.getCreateTime(), "yyyy年MM月dd日"));
                //一起看
                alWatchTogether.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getWatchTogetherGroup();
                    }
                });
                llFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the like button, the favorite call sends no current status; icons
                        // and counts are corrected by re-reading the detail afterwards.
                        UserApi.saveFavorite(50, videoId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                getAllParamCount();
                            }
                        });
                    }
                });
                llLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // likeStatus picks the request: 1 sends unlike, any other value sends
                        // like. The field changes only when getAllParamCount's response arrives.
                        if (likeStatus == 1) {
                            MediaApi.unlike(videoId, 1, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    getAllParamCount();
                                }
                            });
                        } else {
                            MediaApi.like(videoId, 1, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    getAllParamCount();
                                }
                            });
                        }
                    }
                });
                ivWrite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The forward request and sharing run independently: the share sheet opens
                        // at once without waiting for the forward response. The shared link is the
                        // web video base URL plus the video id, with the title and cover image.
                        MediaApi.forward(videoId, 1, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                            }
                        });
                        ShareUtils.shareWebUrl(activity, RetrofitService.WEB_URL_DOCTOR_VIDEO + data.getVideoId(), data.getTitle(), " ", data.getCoverImg());
                    }
                });
                llComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 0 is the header view, so position 1 is the first comment row.
                        linearLayoutManager.scrollToPosition(1);
                    }
                });
                // These three requests run in parallel; what matters is that they follow the
                // doctorId assignment above.
                getDoctorDetail(headerView);
                getCommentList();
                getVideoList();
                //加入一起看组
                if (!TextUtils.isEmpty(roomId))
                    MediaApi.joinWatchTogetherGroup(roomId, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            getWatchTogetherGroup();
                        }
                    });
            }
        });
    }

    /**
     * Makes the watch-together panel visible and chooses its content: with no group data in the
     * response the create layout is shown, otherwise the group layout for the returned room id.
     */
    private void getWatchTogetherGroup() {
        MediaApi.getWatchTogetherGroup(new JsonCallback<BaseResult<WatchTogetherGroupResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<WatchTogetherGroupResult> result) {
                flWatchTogether.setVisibility(View.VISIBLE);
                WatchTogetherGroupResult data = result.getData();
                if (data == null)
                    watchTogetherFragment.showCreateLayout();
                else
                    watchTogetherFragment.showGroupLayout(data.getWatchingRoomId());
            }
        });
    }

    /**
     * Binds each top-level comment plus its child comments in a nested list; reply and delete
     * actions call back into the activity's methods.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentResult, BaseViewHolder> {
        private final String tag;

        public CommentAdapter(String tag, List<CommentResult> list) {
            super(R.layout.item_comment, list);
            this.tag = tag;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentResult item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_user_avatar), item.getAvatar());
            helper.setText(R.id.tv_user_name, item.getRealname());
            helper.setText(R.id.tv_create_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
            helper.setText(R.id.tv_comment_content, item.getContent());
            helper.setOnClickListener(R.id.al_comment_reply, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputCommentDialog(item.getCommentId());
                }
            });
            // setGone shows the view when the flag is true and sets it GONE otherwise, so the
            // author badge appears only for isAuthor == 1 and the menu only on the current user's
            // own comments.
            helper.setGone(R.id.al_author, item.getIsAuthor() == 1);
            helper.setGone(R.id.iv_more_operation, CacheManager.isCurrentUser(item.getUserId()));
            helper.setOnClickListener(R.id.iv_more_operation, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommentOperationPopup(activity, new CommentOperationPopup.OnSelectCallBack() {
                        @Override
                        public void delete() {
                            deleteComment(item.getCommentId());
                        }
                    }).showAsDropDown(helper.getView(R.id.iv_more_operation), 0, 0);
                }
            });
            // Child comments get a fresh adapter each time the row is bound, so a recycled row
            // never keeps another comment's children.
            NestFullListView listChildComment = helper.getView(R.id.list_child_comment);
            listChildComment.setAdapter(new NestFullListViewAdapter<CommentResult.ChildCommentBean>(R.layout.item_comment_child, item.getChildComment()) {
                @Override
                public void onBind(int pos, CommentResult.ChildCommentBean childCommentBean, NestFullViewHolder holder) {
                    FrescoUtil.loadImageFromNet(holder.getView(R.id.sd_user_avatar), childCommentBean.getAvatar());
                    holder.setText(R.id.tv_user_name, childCommentBean.getRealname());
                    holder.setText(R.id.tv_create_time, TimeUtils.getFriendlyTimeSpanByNow(childCommentBean.getCreateTime()));
                    holder.setText(R.id.tv_comment_content, childCommentBean.getContent());
                    holder.setOnClickListener(R.id.al_comment_reply, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A reply to a child comment uses the parent's id, so every reply is
                            // attached under the top-level comment rather than nested deeper.
                            showInputCommentDialog(item.getCommentId());
                        }
                    });
                    holder.setVisible(R.id.al_author, childCommentBean.getIsAuthor() == 1);
                    holder.setVisible(R.id.iv_more_operation, CacheManager.isCurrentUser(childCommentBean.getUserId()));
                    holder.setOnClickListener(R.id.iv_more_operation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommentOperationPopup(activity, new CommentOperationPopup.OnSelectCallBack() {
                                @Override
                                public void delete() {
                                    // Deleting a child uses the child's own id, unlike replying,
                                    // which uses the parent's.
                                    deleteComment(childCommentBean.getCommentId());
                                }
                            }).showAsDropDown(holder.getView(R.id.iv_more_operation), 0, 0);
                        }
                    });
                }
            });
        }
    }

    /**
     * Re-reads the detail after a like, unlike or favorite to refresh likeStatus, both icons and
     * all three counts; the player, header and comment list are left as they are.
     */
    private void getAllParamCount() {
        MediaApi.getVideoDetail(videoId, new JsonCallback<BaseResult<VideoDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VideoDetailResult> result) {
                VideoDetailResult data = result.getData();
                likeStatus = data.getLikeStatus();
                ivFavorite.setImageResource(data.getFavoriteStatus() == 1 ? R.drawable.doctor_favorite_selected : R.drawable.doctor_favorite_normal);
                ivLike.setImageResource(data.getLikeStatus() == 1 ? R.drawable.doctor_like_selected : R.drawable.doctor_like_normal);
                tvCommentCount.setText(String.valueOf(data.getCommentNumber()));
                tvFavoriteCount.setText(String.valueOf(data.getFavoriteNumber()));
                tvLikeCount.setText(String.valueOf(data.getLikeNumber()));
            }
        });
    }

    /**
     * Takes the header as a parameter and fills its doctor avatar, expertise line and ask button;
     * the ask button opens DoctorDetailActivity with the same doctorId.
     */
    private void getDoctorDetail(View headerView) {
        ConsultationApi.getDoctorDetail(doctorId, new JsonCallback<BaseResult<DoctorDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> result) {
                SimpleDraweeView sdUserAvatar = headerView.findViewById(R.id.sd_doctor_headPic);
                TextView tvDoctorSkill = headerView.findViewById(R.id.tv_doctor_skill);
                AnsenLinearLayout alAsk = headerView.findViewById(R.id.al_doctor_ask);
                DoctorDetailResult data = result.getData();
                FrescoUtil.loadImageFromNet(sdUserAvatar, data.getDoctorAvatar());
                // Expertise entries are joined with commas after a fixed label, so a list of "A"
                // and "B" yields "擅长：A,B".
                tvDoctorSkill.setText("擅长：" + TextUtils.join(",", data.getDoctorExpertiseList()));
                alAsk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("doctorId", doctorId);
                        activity.startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Replaces all rows with the server's list, so it serves both as the first load and as the
     * refresh after adding or deleting a comment.
     */
    private void getCommentList() {
        MediaApi.getCommentList(videoId, 1, new JsonCallback<BaseResult<List<CommentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommentResult>> result) {
                commentAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * pid is null for a top-level comment and a comment id for a reply; on success the whole list
     * is reloaded rather than inserting the new row.
     */
    private void addComment(String content, String pid) {
        MediaApi.addComment(videoId, 1, pid, content, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("评论成功");
                getCommentList();
            }
        });
    }

    /**
     * Asks for confirmation first; nothing is sent if the negative button is chosen, and a
     * successful delete reloads the list.
     */
    private void deleteComment(final String commentId) {
        new CommonDialog(activity, "提示", "确定删除此条评论？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                MediaApi.deleteComment(commentId, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("删除成功");
                        getCommentList();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * A new dialog is created on every call and its callback captures pid, so each send goes to
     * the comment chosen when this dialog was opened.
     */
    private void showInputCommentDialog(String pid) {
        inputContentDialog = new InputContentDialog();
        inputContentDialog.setOnSendContentCallBack("我来说两句~", new InputContentDialog.OnSendContentCallBack() {
            @Override
            public void getContent(String content) {
                addComment(content, pid);
            }

            @Override
            public void onDismiss() {
                // Hiding the keyboard is posted 50 ms later on this thread's looper instead of
                // running inside the dismiss callback itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                }, 50);
            }
        });
        inputContentDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Answers the base class's query with true, enabling automatic rotation for this detail page.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    /**
     * Returns a fresh builder of shared options each time: no URL yet, since getVideoDetail sets
     * it, caching while playing, touch gestures on, full-screen lock allowed and a seek ratio of
     * 1.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new GSYVideoOptionBuilder()
                .setUrl(null)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Back closes the screen; the comment bar opens the input dialog with a null pid, so the text
     * is posted as a top-level comment.
     */
    @OnClick({R.id.back, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_comment:
                showInputCommentDialog(null);
                break;
        }
    }
}
