/*
 * Shows family "moments" in a RecyclerView in one of three modes, chosen by the "type" argument.
 * Modes 1 and 2 page through a family's moment list 20 at a time. `pageNum` tracks the next page
 * and each reply is applied only if it still matches that page. Mode 0 fetches one moment by id,
 * then turns off paging and pull-to-refresh. Likes, comments and deletions call the server and, on
 * success, change the bound `MomentResult` in place and redraw its row. Comment changes refetch
 * the moment's whole comment list first. `getLayoutId` must run before `initView` and `initData`,
 * because it stores `type`, which both of them read.
 */
package com.melvetor.medical.ui.family.moment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyMomentFragment extends BaseFragment {

    @BindView(R.id.rv_moment)
    RecyclerView rvMoment;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MomentAdapter momentAdapter;
    /**
     * Next page to request. At 1, the next successful reply replaces the list rather than
     * appending. The value advances only after a page has been applied.
     */
    private int pageNum = 1;
    /**
     * Most recent comment input dialog, kept so the keyboard listener can dismiss it when the soft
     * keyboard closes.
     */
    private InputContentDialog inputContentDialog;
    private KeyboardUtils.OnSoftInputChangedListener onSoftInputChangedListener;
    /**
     * Display mode read from the arguments. 0 is a single moment by id, 1 is a family list with a
     * publish header, and 2 is a list without the header.
     */
    private int type;
    /**
     * Optional listener that the owner sets; it runs after a moment is deleted successfully.
     */
    private OnDeleteCallback onDeleteCallback;

    /**
     * Factory for the list modes 1 and 2. `familyId` is passed unchanged to the list request and
     * may be null, as the list activity does.
     */
    public static FamilyMomentFragment newInstance(int type, String familyId) {
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        args.putInt("type", type);
        FamilyMomentFragment fragment = new FamilyMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the single-moment mode. It fixes `type` to 0 and carries only the moment id, so
     * no `familyId` is set.
     */
    public static FamilyMomentFragment newInstance(String momentId) {
        Bundle args = new Bundle();
        args.putString("momentId", momentId);
        args.putInt("type", 0);
        FamilyMomentFragment fragment = new FamilyMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores `type` as a side effect before choosing the layout. Types 0 and 2 share one layout.
     */
    @Override
    public int getLayoutId() {
        type = getArguments().getInt("type", 0);
        switch (type) {
            // Case 0 has no return and falls through to case 2's layout.
            case 0:

            case 2:
                return R.layout.fragment_all_moment;
            case 1:
                return R.layout.fragment_family_moment;
            // Any other type returns 0 instead of a layout id.
            default:
                return 0;
        }
    }

    public void setOnDeleteCallback(OnDeleteCallback onDeleteCallback) {
        this.onDeleteCallback = onDeleteCallback;
    }

    @Override
    public void initView() {
        // Only a height of zero or less, meaning the keyboard closed, is acted on. Nothing happens
        // when the keyboard opens.
        onSoftInputChangedListener = new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) { // 键盘关闭时执行
                    if (inputContentDialog != null) {
                        inputContentDialog.dismiss();
                    }
                }
            }
        };
        // Registered against the activity here, and removed in `onDestroyView` through the
        // activity's window.
        KeyboardUtils.registerSoftInputChangedListener(activity, onSoftInputChangedListener);

        // Starts empty. Rows arrive from `replaceData` or `addData` in the network callbacks, and
        // the empty view shows until then.
        momentAdapter = new MomentAdapter(new ArrayList<>());
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_family_moment, null);
        AnsenLinearLayout ansenLinearLayout = emptyView.findViewById(R.id.al_upload);
        // The empty-state upload button opens the same publish screen, with `publishType` 1, as
        // the header's publish button.
        ansenLinearLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PublishFamilyMomentActivity.class);
            intent.putExtra("publishType", 1);
            startActivity(intent);
        });
        // Only the family-list mode gets the header. That header is why row positions are later
        // offset by `getHeaderLayoutCount`.
        if (type == 1) {
            View header = LayoutInflater.from(activity).inflate(R.layout.layout_header_moment, null);
            TextView tvPublish = header.findViewById(R.id.tv_publish);
            tvPublish.setOnClickListener(v -> {
                Intent intent = new Intent(activity, PublishFamilyMomentActivity.class);
                intent.putExtra("publishType", 1);
                startActivity(intent);
            });
            momentAdapter.addHeaderView(header);
        }
        momentAdapter.setEmptyView(emptyView);
        // Load-more requests the next page in the list modes. In mode 0 the callback does nothing,
        // and the detail reply also ends load-more.
        momentAdapter.setOnLoadMoreListener(() -> {
            if (type != 0) {
                getMomentList();
            }
        }, rvMoment);
        ((DefaultItemAnimator) rvMoment.getItemAnimator()).setSupportsChangeAnimations(false);//刷新时防部分闪屏
        rvMoment.setLayoutManager(new LinearLayoutManager(activity));
        rvMoment.setAdapter(momentAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 0 has nothing to page, so the spinner is stopped at once. Without this the
                // refresh indicator would keep spinning.
                if (type == 0) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // Resetting to 1 makes the reply replace the list. It also makes any reply still
                // pending for a later page stale, so that reply is dropped.
                pageNum = 1;
                getMomentList();
            }
        });
    }

    @Override
    public void initData() {
        switch (type) {
            // Case 1 falls through to case 2, so both list modes load page 1 the same way.
            case 1:

            case 2:
                pageNum = 1;
                getMomentList();
                break;
            case 0:
                // Detail mode wraps the single returned moment in a one-item list. It then ends
                // load-more and disables pull-to-refresh, because there is no further page to
                // fetch.
                FamilyApi.getMomentDetail(getArguments().getString("momentId"), new JsonCallback<BaseResult<MomentResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<MomentResult> momentResultBaseResult) {
                        List<MomentResult> momentResultList = new ArrayList<>();
                        momentResultList.add(momentResultBaseResult.getData());
                        momentAdapter.replaceData(momentResultList);
                        momentAdapter.loadMoreEnd();
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                });
                break;
        }
    }

    /**
     * Public entry for owners such as the list activity: reloads from page 1, replacing the
     * current rows.
     */
    public void refreshData() {
        pageNum = 1;
        getMomentList();
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        super.onDestroyView();
    }

    /**
     * Fetches page `pageNum` with 20 items for `familyId`. Success and failure callbacks compare
     * the captured page against the current `pageNum` before touching the UI.
     */
    private void getMomentList() {
        String familyId = getArguments().getString("familyId");
        // Snapshot of the page this request is for, compared with the live `pageNum` when the
        // reply arrives.
        final int requestPage = pageNum;
        FamilyApi.getMomentList(pageNum, 20, familyId, null, 1, new JsonCallback<BaseResult<List<MomentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MomentResult>> listBaseResult) {
                // A reply overtaken by a refresh (its page is no longer the next one) is dropped.
                if (requestPage != pageNum) {
                    return;
                }
                List<MomentResult> momentResultList = listBaseResult.getData();
                // A null data list stops both the refresh spinner and further load-more, leaving
                // the current rows as they are.
                if (momentResultList == null) {
                    smartRefreshLayout.finishRefresh();
                    momentAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the whole list, even with an empty list, in which case the empty
                // view shows. Later pages append.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    momentAdapter.replaceData(momentResultList);
                } else {
                    // An empty later page means no more data. It returns before `pageNum++`, so
                    // the page number stays put.
                    if (momentResultList.size() == 0) {
                        momentAdapter.loadMoreEnd();
                        return;
                    }
                    momentAdapter.addData(momentResultList);
                }
                // After applying a page the counter advances. For example, page 1 applied sets
                // `pageNum` to 2, so the next load-more asks for page 2.
                momentAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<MomentResult>>> response) {
                super.onError(response);
                // A failure for a page that a refresh has already superseded is ignored, just as a
                // stale success is.
                if (requestPage != pageNum) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                // Marks load-more as failed, which keeps the current page number, so a retry asks
                // for the same page again.
                momentAdapter.loadMoreFail();

            }
        });
    }

    /**
     * `commentId` null posts a top-level comment on the moment. A comment id posts a reply to that
     * comment, and `hint` is shown in the input.
     */
    private void showInputCommentDialog(MomentResult momentResult, String commentId, String hint) {
        inputContentDialog = new InputContentDialog();
        inputContentDialog.setOnSendContentCallBack(hint, new InputContentDialog.OnSendContentCallBack() {
            @Override
            public void getContent(String content) {
                // Empty input shows a prompt and sends no request.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评论内容");
                    return;
                }
                FamilyApi.commentMoment(momentResult.getMomentId(), commentId, content, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        // After posting, the full comment list is refetched and stored on the
                        // moment. The row is then redrawn from that list instead of the new
                        // comment being added locally.
                        FamilyApi.getMomentCommentList(momentResult.getMomentId(), new JsonCallback<BaseResult<List<MomentResult.CommentListBean>>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<List<MomentResult.CommentListBean>> listBaseResult) {
                                momentResult.setCommentList(listBaseResult.getData());
                                // Adapter positions count the header view, so the data index is
                                // shifted by the header count. For example, in mode 1 data index 0
                                // is row 1.
                                momentAdapter.notifyItemChanged(momentAdapter.getData().indexOf(momentResult) + momentAdapter.getHeaderLayoutCount());
                            }
                        });
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Hides the keyboard 50 ms after the dialog is dismissed, through a Handler,
                // rather than straight away.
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
     * Binds one moment per row. Each bind builds fresh nested adapters for the row's media grid
     * and comment list from the current `MomentResult`.
     */
    class MomentAdapter extends BaseQuickAdapter<MomentResult, BaseViewHolder> {

        public MomentAdapter(List<MomentResult> data) {
            super(R.layout.item_family_monent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MomentResult item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_user_avatar), item.getUserAvatar());
            helper.setText(R.id.tv_user_name, item.getUserName());
            // A creation time equal to or later than the current clock shows "刚刚". Otherwise a
            // relative span from now is shown.
            helper.setText(R.id.tv_create_time, (System.currentTimeMillis() - item.getCreateTime()) <= 0 ? "刚刚" : TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
            Log.e(TAG, "getCreateTime: " + item.getCreateTime());
            Log.e(TAG, "currentTimeMillis: " + System.currentTimeMillis());

            helper.setText(R.id.tv_moment_content, item.getContent());

            RecyclerView rvMedia = helper.getView(R.id.rv_moment_media);
            // The media grid has 3 columns. `MomentMediaAdapter` uses this same manager to size
            // its cells.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            rvMedia.setLayoutManager(gridLayoutManager);

            MomentMediaAdapter momentMediaAdapter = new MomentMediaAdapter(gridLayoutManager, item.getMediaFileList());
            rvMedia.setAdapter(momentMediaAdapter);
            rvMedia.setNestedScrollingEnabled(false);
            // Row views are recycled and decorations accumulate, so the decoration is added only
            // the first time this media RecyclerView is bound.
            if (rvMedia.getItemDecorationCount() < 1) {
                rvMedia.addItemDecoration(new MomentImageItemDecoration());
            }

            // The more-operation button is visible only on the current user's own moments, so only
            // those can be deleted from here.
            helper.setGone(R.id.iv_more_operation, CacheManager.isCurrentUser(item.getUserId()));
            helper.setOnClickListener(R.id.iv_more_operation, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommentOperationPopup(activity, new CommentOperationPopup.OnSelectCallBack() {
                        @Override
                        public void delete() {
                            FamilyApi.deleteMoment(item.getMomentId(), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    showToast("删除成功");
                                    // Removes the row by its current data index, then tells the
                                    // owner through `onDeleteCallback`.
                                    remove(getData().indexOf(item));
                                    if (onDeleteCallback != null) {
                                        onDeleteCallback.onDelete();
                                    }
                                }
                            });
                        }
                    }).showAsDropDown(helper.getView(R.id.iv_more_operation), 0, 0);
                }
            });

            helper.setText(R.id.tv_like_quantity, String.valueOf(item.getLikeQuantity()));
            // A like status of 1 means liked. It selects the icon and text color here and decides
            // which request the click sends.
            helper.setImageResource(R.id.iv_like_status, item.getLikeStatus() == 1 ? R.drawable.moment_like : R.drawable.moment_unlike);
            helper.setTextColor(R.id.tv_like_quantity, item.getLikeStatus() == 1 ? getResources().getColor(R.color.color_F99F1B) : getResources().getColor(R.color.color_999999));
            helper.setOnClickListener(R.id.ll_like_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the like. The local status and count change only after the server
                    // succeeds, then the row is redrawn at its current adapter position.
                    if (item.getLikeStatus() == 1) {
                        FamilyApi.cancelLikeMoment(item.getMomentId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
                                item.setLikeStatus(0);
                                item.setLikeQuantity(item.getLikeQuantity() - 1);
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        });
                    } else {
                        FamilyApi.likeMoment(item.getMomentId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
                                item.setLikeStatus(1);
                                item.setLikeQuantity(item.getLikeQuantity() + 1);
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        });
                    }
                }
            });

            // The count shown is the size of the loaded comment list, not a separate field.
            helper.setText(R.id.tv_comment_quantity, String.valueOf(item.getCommentList().size()));
            helper.setOnClickListener(R.id.ll_comment_quantity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputCommentDialog(item, null, "我来说两句~");
                }
            });

            // The comment list is hidden when the moment has no comments.
            helper.setGone(R.id.rv_comment, item.getCommentList().size() > 0);
            RecyclerView rvComment = helper.getView(R.id.rv_comment);
            rvComment.setLayoutManager(new LinearLayoutManager(activity));
            // Each comment adapter keeps its moment, so replies and deletions can refetch that
            // moment's comments and redraw its row.
            CommentAdapter commentAdapter = new CommentAdapter(item, item.getCommentList());
            rvComment.setAdapter(commentAdapter);
            rvComment.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Binds one comment line under a moment. A tap replies to the comment, and a long press may
     * offer deletion.
     */
    class CommentAdapter extends BaseQuickAdapter<MomentResult.CommentListBean, BaseViewHolder> {

        private MomentResult momentResult;

        public CommentAdapter(MomentResult momentResult, List<MomentResult.CommentListBean> data) {
            super(R.layout.item_family_monent_comment, data);
            this.momentResult = momentResult;
        }

        @Override
        protected void convert(BaseViewHolder helper, MomentResult.CommentListBean item) {
            // Holders are marked non-recyclable, so each comment gets its own view.
            helper.setIsRecyclable(false);
            TextView tvComment = helper.getView(R.id.tv_comment);
            // Empty or null names become "", so the spans below never get a null.
            String userName = TextUtils.isEmpty(item.getCreateByName()) ? "" : item.getCreateByName();
            String parentCreateByName = TextUtils.isEmpty(item.getPcreateByName()) ? "" : item.getPcreateByName();
            // Without a parent author the line reads "name：content". With one it reads
            // "name回复parent：content", and only the names take the theme color.
            if (TextUtils.isEmpty(parentCreateByName)) {
                SpanUtils.with(tvComment)
                        .append(userName).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("：" + item.getContent()).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .create();
            } else {
                SpanUtils.with(tvComment)
                        .append(userName).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("回复").setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append(parentCreateByName).setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .append("：" + item.getContent()).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .create();
            }
            tvComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String commentUserId = item.getCreateBy();
                    // Either the moment's author or the comment's author may delete the comment.
                    // The owner check runs first.
                    if (CacheManager.isCurrentUser(momentResult.getUserId())) {
                        showDeleteCommentDialog(item);
                        return true;
                    }
                    if (CacheManager.isCurrentUser(commentUserId)) {
                        showDeleteCommentDialog(item);
                        return true;
                    }
                    // Returning false leaves the long press unconsumed for anyone else.
                    return false;
                }
            });
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replies to this comment by passing its id as the parent, with the hint "回复 "
                    // plus the comment author's name.
                    showInputCommentDialog(momentResult, item.getCommentId(), "回复 " + userName);
                }
            });
        }

        /**
         * Asks for confirmation, then deletes the comment. On success it refetches the moment's
         * comments and redraws the row, with the position shifted by the header count as in the
         * comment dialog.
         */
        private void showDeleteCommentDialog(MomentResult.CommentListBean item) {
            new CommonDialog(activity, "提示", "确定删除此条评论？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    FamilyApi.deleteMomentComment(item.getCommentId(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> listBaseResult) {
                            FamilyApi.getMomentCommentList(momentResult.getMomentId(), new JsonCallback<BaseResult<List<MomentResult.CommentListBean>>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<List<MomentResult.CommentListBean>> listBaseResult) {
                                    momentResult.setCommentList(listBaseResult.getData());
                                    momentAdapter.notifyItemChanged(momentAdapter.getData().indexOf(momentResult) + momentAdapter.getHeaderLayoutCount());
                                }
                            });
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Binds one image or video tile in a moment's 3-column grid and sizes each cell from the
     * grid's current width.
     */
    class MomentMediaAdapter extends BaseQuickAdapter<MediaFileResult, BaseViewHolder> {

        private GridLayoutManager gridLayoutManager;

        public MomentMediaAdapter(GridLayoutManager gridLayoutManager, List<MediaFileResult> data) {
            super(R.layout.item_family_monent_media, data);
            this.gridLayoutManager = gridLayoutManager;
        }

        @Override
        protected void convert(BaseViewHolder helper, MediaFileResult item) {
            helper.setIsRecyclable(false);
            String url = item.getUrl();
            SimpleDraweeView sdImg = helper.getView(R.id.sd_img_cover);
            // Type 1 is an image and type 2 is a video. Any other type gets no cover and no click
            // handler, but is still sized below.
            switch (item.getType()) {
                case 1:
                    helper.setGone(R.id.iv_video_play, false);
                    FrescoUtil.loadImageFromNet(sdImg, url);
                    sdImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a preview list of every media URL in this moment, videos
                            // included. Preview then opens at the clicked item's index.
                            List<LocalMedia> medias = new ArrayList<>();
                            for (MediaFileResult mediaFileResult : getData()) {
                                medias.add(new LocalMedia(mediaFileResult.getUrl(), 0, 0, null));
                            }
                            PictureSelector.create(activity)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(getData().indexOf(item), medias);
                        }
                    });
                    break;
                case 2:
                    helper.setGone(R.id.iv_video_play, true);
                    // A video cover loads from the video URL with a fixed query suffix appended.
                    // The play icon is shown, and a tap routes the raw URL to the video player.
                    FrescoUtil.loadImageFromNet(sdImg, url + "?vframe/jpg/offset/1");
                    sdImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DRouter.build("/app/videoPlay").putExtra("videoUrl", url).start();
                        }
                    });
                    break;
            }

            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // The cell width is worked out as (grid width − dp_8) / span count − 2×left padding −
            // 2×left margin. For example, 900 px wide, 24 px for dp_8, 3 spans, padding 4 and
            // margin 0 give 876/3 − 8 = 284.
            int itemWidth = (int) ((gridLayoutManager.getWidth() - getResources().getDimension(R.dimen.dp_8))
                    / gridLayoutManager.getSpanCount() - helper.itemView.getPaddingLeft() * 2 -
                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2);

            // Only the height is set from the computed width, which gives the cell that fixed
            // height. The width stays as the layout defines it.
            layoutParams.height = itemWidth;

        }
    }

    /**
     * Implemented by the owner to hear about successful moment deletions. It is called after the
     * row is removed.
     */
    public interface OnDeleteCallback {
        void onDelete();
    }
}
