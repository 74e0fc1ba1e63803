/*
 * Shows a family's moments feed as a paged list with pull-to-refresh and load-more, where each row
 * carries a media grid, a like toggle, a comment list and an owner-only delete menu. newInstance
 * stores the family id and a type in the arguments, and getLayoutId reads the type into a field
 * that initView, initData and the load-more listener then branch on, so it has to run first.
 * getMomentList is the one fetch path: refresh, the initial load and refreshData reset pageNum to
 * 1, load-more keeps it, and the callback drops responses whose page no longer matches. Posting or
 * deleting a comment refetches that moment's whole comment list and redraws only its row, while
 * likes update the row in place.
 */
package com.melvetor.medical.ui.family.moment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.MediaFileResult;
import com.melvetor.medical.bean.family.MomentResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MomentImageItemDecoration;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InputContentDialog;
import com.melvetor.medical.widget.popup.CommentOperationPopup;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ElderlyFamilyMomentFragment extends BaseFragment {


    @BindView(R.id.rv_moment)
    RecyclerView rvMoment;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MomentAdapter momentAdapter;

    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh and goes up by one only
     * after page 1 or a non-empty later page has been applied.
     */
    private int pageNum = 1;

    /**
     * Read from the arguments in getLayoutId. Value 1 gets the layout, the header with the publish
     * button and the initial load; value 0 also disables load-more.
     */
    private int type;

    /**
     * Called after a moment has been deleted on the server and removed from the list, if a
     * listener is present.
     */
    private OnDeleteCallback onDeleteCallback;

    /**
     * Both values go into the arguments bundle, and getMomentList reads familyId back from it on
     * every request.
     */
    public static ElderlyFamilyMomentFragment newInstance(int type, String familyId) {
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        args.putInt("type", type);
        ElderlyFamilyMomentFragment fragment = new ElderlyFamilyMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This is the only place type is assigned, so any code that branches on it sees the
        // default 0 until this has run.
        type = getArguments().getInt("type", 0);
        // Only type 1 selects a layout; types 0 and 2, and any other value, return 0.
        int layoutId = 0;
        switch (type) {
            case 1:
                layoutId = R.layout.fragment_elderly_family_moment;
                break;
            case 0:
                break;
            case 2:
                break;
        }
        return layoutId;
    }


    @Override
    public void initView() {
        //软键盘监听
        onSoftInputChangedListener = height -> {
            if (height <= 0) {
                if (inputContentDialog != null)
                    inputContentDialog.dismiss();
            }
        };
        KeyboardUtils.registerSoftInputChangedListener(activity, onSoftInputChangedListener);


        momentAdapter = new MomentAdapter(new ArrayList<>());


        // The adapter shows this view whenever its data is empty, for example after page 1 comes
        // back with no moments. Its upload button opens the same publish screen as the header.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_family_moment, null);
        AnsenLinearLayout alLayoutUpload = emptyView.findViewById(R.id.al_upload);
        alLayoutUpload.setOnClickListener(v -> {//上传照片
			Intent intent = new Intent(activity, PublishFamilyMomentActivity.class);
			intent.putExtra("publishType",1);
			startActivity(intent);
        });

        // Only type 1 gets the header row, which shifts every moment's adapter position by one;
        // the notifyItemChanged calls below add getHeaderLayoutCount to make up for this.
        if (type == 1) {
            View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_elderly_header_moment, null);
            TextView tvPublish = headerView.findViewById(R.id.tv_publish);
            tvPublish.setOnClickListener(v -> {
                //动态发布按钮
				Intent intent = new Intent(activity, PublishFamilyMomentActivity.class);
				intent.putExtra("publishType",1);
				startActivity(intent);
            });


            momentAdapter.addHeaderView(headerView);
        }

        momentAdapter.setEmptyView(emptyView);

        // The adapter calls this when the list scrolls to its end. pageNum is left unchanged so
        // that the next unfetched page is requested.
        momentAdapter.setOnLoadMoreListener(() -> {
            //滑动到底部了
            if (type != 0) {
                getMomentList();
            }
        }, rvMoment);

        // Change animations are turned off so that the notifyItemChanged redraws after a like or
        // comment update swap the row without a cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) rvMoment.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        rvMoment.setLayoutManager(new LinearLayoutManager(activity));
        rvMoment.setAdapter(momentAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the callback replace the list
                // rather than append to it.
                pageNum = 1;
                getMomentList();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the soft-input listener registered in initView, which is keyed by the activity's
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // Only type 1 loads on start; other types leave the list empty until refreshData or a
        // refresh starts a fetch.
        if (type == 1) {
            pageNum = 1;
            getMomentList();
        }
    }

    /**
     * Reloads from the first page; the current rows are replaced once the response arrives.
     */
    public void refreshData() {
        pageNum = 1;
        getMomentList();
    }

    private void getMomentList() {
        String familyId = getArguments().getString("familyId");
        // Captures the page this request is for. If a refresh resets pageNum while, say, page 3 is
        // in flight, the late page-3 response sees 3 != 1 and is dropped instead of being appended
        // to the fresh list.
        final int requestPage = pageNum;
        // 同 FamilyMomentFragment：每页 20 条，第 1 页替换数据，之后追加
        FamilyApi.getMomentList(pageNum, 20, familyId, null, 1, new JsonCallback<BaseResult<List<MomentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MomentResult>> result) {
                if (requestPage != pageNum) return;
                List<MomentResult> list = result.getData();
                // Page 1 stops the refresh animation and replaces all rows. An empty later page
                // ends load-more and returns without advancing pageNum, and any other page is
                // appended. Example: pages 1 and 2 return 20 items each and page 3 returns 0, so
                // pageNum stays at 3 and the end state is shown.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    momentAdapter.replaceData(list);
                } else if (list.isEmpty()) {
                    momentAdapter.loadMoreEnd();
                    return;
                } else {
                    momentAdapter.addData(list);
                }
                momentAdapter.loadMoreComplete();
                // Because pageNum advances only here, after success, a failed page is retried with
                // the same number on the next load-more.
                pageNum++;
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResult<List<MomentResult>>> response) {
                super.onError(response);
                // Stale failures are ignored as well. Otherwise both the refresh indicator and the
                // load-more footer are reset, the footer to its failed state.
                if (requestPage != pageNum) return;
                smartRefreshLayout.finishRefresh();
                momentAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Opens the comment input. pid is the id of the comment being replied to, or null for a
     * top-level comment, and hint is the placeholder text. The new dialog is kept in
     * inputContentDialog so the keyboard listener can close it.
     */
    private void showInputCommentDialog(MomentResult momentResult, String pid, String hint) {
        inputContentDialog = new InputContentDialog();
        inputContentDialog.setOnSendContentCallBack(hint, new InputContentDialog.OnSendContentCallBack() {
            @Override
            public void getContent(String content) {
                // Empty input only shows a prompt and leaves the dialog open; nothing is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评论内容");
                    return;
                }
                // After the comment is stored, the moment's full comment list is fetched again and
                // swapped in, rather than the new comment being inserted locally.
                FamilyApi.commentMoment(momentResult.getMomentId(), pid, content, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        //刷新评论列表
                        FamilyApi.getMomentCommentList(momentResult.getMomentId(), new JsonCallback<BaseResult<List<MomentResult.CommentListBean>>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<List<MomentResult.CommentListBean>> result) {

                                momentResult.setCommentList(result.getData());
                                // The data index plus the header count gives the adapter position;
                                // for example, with the type-1 header, a moment at index 2 redraws
                                // position 3.
                                momentAdapter.notifyItemChanged(momentAdapter.getData().indexOf(momentResult) + momentAdapter.getHeaderLayoutCount());
                            }
                        });
                    }
                });

            }

            @Override
            public void onDismiss() {
                // Hiding the keyboard is posted 50 ms later so it runs after the dismissal itself
                // has been handled.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
     * Binds one moment per row. Each bind builds new nested adapters for the media grid and the
     * comments, so a redraw always reflects the current item object.
     */
    class MomentAdapter extends BaseQuickAdapter<MomentResult, BaseViewHolder> {

        public MomentAdapter(List<MomentResult> data) {
            super(R.layout.item_elderly_family_monent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MomentResult item) {
            SimpleDraweeView sdUserAvatar = ((SimpleDraweeView) helper.getView(R.id.sd_user_avatar));
            FrescoUtil.loadImageFromNet(sdUserAvatar, item.getUserAvatar());

            helper.setText(R.id.tv_user_name, item.getUserName());
            // A create time at or after the device clock (a difference of 0 or less) shows the
            // just-now label; any earlier time gets a relative span from TimeUtils.
            long timeDiff = System.currentTimeMillis() - item.getCreateTime();
            helper.setText(R.id.tv_create_time, timeDiff <= 0 ? "刚刚" : TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));

            Log.e(TAG, "getCreateTime: " + item.getCreateTime());
            Log.e(TAG, "currentTimeMillis: " + System.currentTimeMillis());

            helper.setText(R.id.tv_moment_content, item.getContent());

            RecyclerView rvMomentMedia = helper.getView(R.id.rv_moment_media);
            // Media are laid out three per row. The layout manager is also passed to
            // MomentMediaAdapter so it can size cells from the grid's width and span count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            rvMomentMedia.setLayoutManager(gridLayoutManager);

            MomentMediaAdapter momentMediaAdapter = new MomentMediaAdapter(gridLayoutManager, item.getMediaFileList());

            rvMomentMedia.setAdapter(momentMediaAdapter);

            rvMomentMedia.setNestedScrollingEnabled(false);

            // A reused row keeps the same nested RecyclerView, so the spacing decoration is added
            // only the first time rather than stacking up on each bind.
            if (rvMomentMedia.getItemDecorationCount() < 1) {
                rvMomentMedia.addItemDecoration(new MomentImageItemDecoration());
            }

            boolean currentUser = CacheManager.isCurrentUser(item.getUserId());

            // setGone with true shows the view, so the more-operations button appears only on the
            // current user's own moments.
            helper.setGone(R.id.iv_more_operation, currentUser);
            helper.setOnClickListener(R.id.iv_more_operation, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更多操作
                    CommentOperationPopup commentOperationPopup = new CommentOperationPopup(activity, new CommentOperationPopup.OnSelectCallBack() {
                        @Override
                        public void delete() {
									// On success the row is removed by its data index and the
									// delete listener is told; if the request fails, nothing
									// changes locally.
									FamilyApi.deleteMoment(item.getMomentId(),new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> baseResult) {
                                    showToast("删除成功");
                                    //移除
                                    remove(getData().indexOf(item));
                                    //通知删除状态
                                    if (onDeleteCallback != null)
                                        onDeleteCallback.onDelete();
                                }
                            });
                        }
                    });
                    commentOperationPopup.showAsDropDown(helper.getView(R.id.iv_more_operation), 0, 0);
                }
            });


            TextView tvLikeQuantity = helper.getView(R.id.tv_like_quantity);
            tvLikeQuantity.setText(String.valueOf(item.getLikeQuantity()));
            ImageView ivLikeStatus = helper.getView(R.id.iv_like_status);
            // Status 1 means liked and selects the liked icon and the highlight color; any other
            // value selects the unliked ones.
            ivLikeStatus.setImageResource(item.getLikeStatus() == 1 ? R.drawable.moment_like : R.drawable.moment_unlike);

            tvLikeQuantity.setTextColor(item.getLikeStatus() == 1 ? getResources().getColor(R.color.color_F99F1B) : getResources().getColor(R.color.color_999999));
            //点赞状态切换
            helper.setOnClickListener(R.id.ll_like_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle waits for the server, and state and count change only in the
                    // success callback. For example, a liked moment with 5 likes becomes unliked
                    // with 4, and then the row is redrawn at its current adapter position.
                    if (item.getLikeStatus() == 1) {
                        //取消点赞
							FamilyApi.cancelLikeMoment(item.getMomentId(),new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                item.setLikeStatus(0);
                                item.setLikeQuantity(item.getLikeQuantity() - 1);
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        });
                    } else {
                        //点赞
							FamilyApi.likeMoment(item.getMomentId(),new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                item.setLikeStatus(1);
                                item.setLikeQuantity(item.getLikeQuantity() + 1);
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        });

                    }
                }
            });

            // The count is the size of the comment list carried on the item, so that list must not
            // be null here.
            helper.setText(R.id.tv_comment_quantity, String.valueOf(item.getCommentList().size()));

            helper.setOnClickListener(R.id.ll_comment_quantity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the comment count starts a top-level comment, hence the null parent
                    // id.
                    showInputCommentDialog(item, null, "我来说两句~");
                }
            });

            // The comment list is hidden when there are no comments.
            helper.setGone(R.id.rv_comment, item.getCommentList().size() > 0);

            RecyclerView rvComment = helper.getView(R.id.rv_comment);
            rvComment.setLayoutManager(new LinearLayoutManager(activity));

            CommentAdapter commentAdapter = new CommentAdapter(item, item.getCommentList());

            rvComment.setAdapter(commentAdapter);

            rvComment.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Shows one moment's images and videos in a grid and sizes each cell from the grid's width.
     */
    class MomentMediaAdapter extends BaseQuickAdapter<MediaFileResult, BaseViewHolder> {

        private GridLayoutManager gridLayoutManager;

        public MomentMediaAdapter(GridLayoutManager gridLayoutManager, List<MediaFileResult> data) {
            super(R.layout.item_family_monent_media, data);
            this.gridLayoutManager = gridLayoutManager;

        }

        @Override
        protected void convert(BaseViewHolder helper, MediaFileResult item) {
            // Cells are kept out of recycling, so each position gets its own holder.
            helper.setIsRecyclable(false);

            String url = item.getUrl();


            SimpleDraweeView sdCoverImg = helper.getView(R.id.sd_img_cover);

            int type = item.getType();
            // Type 1 is an image that opens a full-screen preview. Type 2 is a video whose cover
            // shows the play icon and opens the video route. Other types get neither an image nor
            // a click action.
            switch (type) {
                case 1:
                    helper.setGone(R.id.iv_video_play, false);
                    FrescoUtil.loadImageFromNet(sdCoverImg, url);
                    sdCoverImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview gets every media URL in this moment in grid order, video
                            // entries included, and starts at this item's index.
                            List<LocalMedia> localMedias = new ArrayList<>();
                            for (MediaFileResult mediaFileResult : getData()) {
                                LocalMedia localMedia = new LocalMedia(mediaFileResult.getUrl(), 0, 0, null);
                                localMedias.add(localMedia);
                            }
                            PictureSelector.create(activity)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(getData().indexOf(item), localMedias);
                        }
                    });
                    break;
                case 2:
                    helper.setGone(R.id.iv_video_play, true);
                    // The cover is loaded from the video URL with a query suffix added, while
                    // playback gets the bare URL.
                    FrescoUtil.loadImageFromNet(sdCoverImg, url + "?vframe/jpg/offset/1");
                    sdCoverImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DRouter.build("/app/videoPlay")
                                    .putExtra("videoUrl", url)
                                    .start();
                        }
                    });
                    break;
            }

            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Height is the grid width minus the dp_8 dimension, divided by the span count, minus
            // twice the item's left padding and twice its left margin. Example: a width of 1080
            // px, dp_8 at 24 px, padding 0 and margin 6 px give (1080 - 24) / 3 - 0 - 12 = 340 px,
            // truncated to int. The item's layout params must be margin params for the cast to
            // succeed.
            layoutParams.height = (int) ((gridLayoutManager.getWidth() - getResources().getDimension(R.dimen.dp_8))/ gridLayoutManager.getSpanCount() - helper.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2);

        }
    }


    /**
     * Lists one moment's comments. The owning moment is kept so that replies and deletions can
     * target it and redraw its row.
     */
    class CommentAdapter extends BaseQuickAdapter<MomentResult.CommentListBean, BaseViewHolder> {

        private MomentResult momentResult;

        public CommentAdapter(MomentResult momentResult, List<MomentResult.CommentListBean> data) {
            super(R.layout.item_family_monent_comment, data);
            this.momentResult = momentResult;
        }

        @Override
        protected void convert(BaseViewHolder helper, MomentResult.CommentListBean item) {
            //1.先取消ViewHolder的重用
            helper.setIsRecyclable(false);
            TextView tvComment = helper.getView(R.id.tv_comment);
            // With no parent author name, a comment reads as name: content. Otherwise it reads as
            // name, reply, parent name: content, with the names in the theme color and the rest in
            // dark gray.
            if (TextUtils.isEmpty(item.getPcreateByName())) {
                SpanUtils.with(tvComment)
                        .append(item.getCreateByName()).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("：" + item.getContent()).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .create();
            } else {
                SpanUtils.with(tvComment)
                        .append(item.getCreateByName()).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("回复").setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append(item.getPcreateByName()).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("：" + item.getContent()).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .create();
            }

            //长按删除
            tvComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // A long press offers deletion to the moment's author for any comment and to a
                    // comment's own author. Returning false for everyone else leaves the press
                    // unconsumed.
                    String createBy = item.getCreateBy();
                    if (CacheManager.isCurrentUser(momentResult.getUserId())) {
                        showDeleteCommentDialog(item);
                        return true;
                    }

                    if (CacheManager.isCurrentUser(createBy)) {
                        showDeleteCommentDialog(item);
                        return true;
                    }


                    return false;
                }
            });

            //回复评论
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click replies to this comment: its id becomes the parent id and the hint
                    // names its author.
                    showInputCommentDialog(momentResult, item.getCommentId(), "回复 " + item.getCreateByName());
                }
            });

        }

        /**
         * Asks for confirmation first. The delete request is sent only from the positive button,
         * and both buttons close the dialog before doing anything else.
         */
        private void showDeleteCommentDialog(MomentResult.CommentListBean item) {
            CommonDialog commonDialog = new CommonDialog(activity, "提示", "确定删除此条评论？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                    //删除此条评论
					FamilyApi.deleteMomentComment(item.getCommentId(),new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> baseResult) {
                            //刷新评论列表
								FamilyApi.getMomentCommentList(momentResult.getMomentId(),new JsonCallback<BaseResult<List<MomentResult.CommentListBean>>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<List<MomentResult.CommentListBean>> result) {
                                    momentResult.setCommentList(result.getData());
                                    momentAdapter.notifyItemChanged(momentAdapter.getData().indexOf(momentResult) + momentAdapter.getHeaderLayoutCount());
                                }
                            });
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                }
            });

            commonDialog.show();


        }
    }


    /**
     * Holds only the latest comment dialog; each call to showInputCommentDialog replaces it, and
     * the keyboard listener dismisses whichever one is current.
     */
    private InputContentDialog inputContentDialog;
    private KeyboardUtils.OnSoftInputChangedListener onSoftInputChangedListener;

    /**
     * Listener for completed moment deletions. It takes no arguments, so the receiver learns only
     * that a deletion happened.
     */
    public interface OnDeleteCallback {
        void onDelete();
    }

}
