/*
 * Shows one doctor's article and lets the user reward, favourite, like, share and comment on it.
 * The flow starts in initView, which reads the article id from the launching Intent, and then
 * initData, which loads the article detail. When the detail arrives, the code creates the comment
 * list and its header view, wires the bottom action bar, fills the header WebView and then loads
 * the doctor card and the comments, both of which depend on state set by that first response.
 * Like, unlike and favourite each refetch the detail through getAllParamCount, so the icons and
 * counters always come from the server. Adding or deleting a comment reloads the whole comment
 * list.
 */
package com.melvetor.medical.ui.consultation.doctor.article;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.doctor.ArticleDetailResult;
import com.melvetor.medical.bean.doctor.CommentResult;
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
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InputContentDialog;
import com.melvetor.medical.widget.dialog.RewardArticleDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.melvetor.medical.widget.popup.CommentOperationPopup;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class DoctorArticleDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_reward_count)
    TextView tvRewardCount;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_favorite_count)
    TextView tvFavoriteCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;

    /**
     * Taken from the "articleId" Intent extra; every article request on this screen is keyed by
     * it.
     */
    private String articleId;
    /**
     * Empty until the first detail response arrives; getDoctorDetail and the "ask" button read it,
     * so both must run after that response.
     */
    private String doctorId;
    /**
     * Cached copy of the server's like flag, where 1 is treated as liked; it decides whether a tap
     * on the like button calls unlike or like.
     */
    private int likeStatus;
    /**
     * Created only inside the detail callback, so getCommentList and the list refreshes must not
     * run before that callback.
     */
    CommentAdapter commentAdapter;
    /**
     * Kept in a field so the same listener lives for the whole Activity.
     */
    private KeyboardUtils.OnSoftInputChangedListener onSoftInputChangedListener;
    /**
     * Holds the most recent comment input dialog so the keyboard listener can close it.
     */
    private InputContentDialog inputContentDialog;
    /**
     * Also used by the comment-count button to scroll the list.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        tvToolBarTitle.setText("文章详情");
        ivWrite.setImageResource(R.drawable.doctor_article_share);
        articleId = getIntent().getStringExtra("articleId");
        // A reported keyboard height of zero or less means the soft keyboard was hidden, and the
        // open comment dialog is closed with it.
        onSoftInputChangedListener = new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    if (inputContentDialog != null) {
                        inputContentDialog.dismiss();
                    }
                }
            }
        };
        // Paired with the unregister call in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(activity, onSoftInputChangedListener);
    }

    @Override
    public void initData() {
        getArticleDetail();
    }

    private void getArticleDetail() {
        // The whole screen is built inside this success callback, because the adapter, header and
        // click handlers all need the returned ArticleDetailResult.
        MediaApi.getArticleDetail(articleId, new JsonCallback<BaseResult<ArticleDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ArticleDetailResult> articleDetailResultBaseResult) {
                ArticleDetailResult result = articleDetailResultBaseResult.getData();
                doctorId = result.getDoctorId();
                likeStatus = result.getLikeStatus();
                // A status of 1 selects the highlighted icon; any other value shows the normal
                // one.
                ivFavorite.setImageResource(result.getFavoriteStatus() == 1 ? R.drawable.doctor_favorite_selected : R.drawable.doctor_favorite_normal);
                ivLike.setImageResource(result.getLikeStatus() == 1 ? R.drawable.doctor_like_selected : R.drawable.doctor_like_normal);
                // Counters are shown as plain numbers, for example a likeNumber of 12 becomes the
                // text "12".
                tvRewardCount.setText(String.valueOf(result.getRewardNumber()));
                tvCommentCount.setText(String.valueOf(result.getCommentNumber()));
                tvFavoriteCount.setText(String.valueOf(result.getFavoriteNumber()));
                tvLikeCount.setText(String.valueOf(result.getLikeNumber()));

                // Starts with an empty list; the comments are filled in later by getCommentList
                // through replaceData.
                commentAdapter = new CommentAdapter(TAG, new ArrayList<>());
                // The header holds the article body, publish time and doctor card, so it scrolls
                // together with the comments as position 0 of the list.
                View headerView =LayoutInflater.from(activity).inflate(R.layout.header_doctor_article,null);
                commentAdapter.setHeaderView(headerView);
                linearLayoutManager = new LinearLayoutManager(activity);
                rvComment.setLayoutManager(linearLayoutManager);
                rvComment.setAdapter(commentAdapter);

                //打赏
                llReward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new RewardArticleDialog(activity, articleId, TAG).show();
                    }
                });
                //收藏
                llFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a successful save the counters are refetched rather than changed
                        // locally, so the shown favourite count matches the server.
                        UserApi.saveFavorite(60, articleId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
                                getAllParamCount();
                            }
                        });
                    }
                });
                //点赞
                llLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cached likeStatus picks the request: 1 sends unlike, anything else
                        // sends like. getAllParamCount then refreshes likeStatus, so the next tap
                        // toggles the other way.
                        if (likeStatus == 1) {
                            MediaApi.unlike(articleId, 2, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    getAllParamCount();
                                }
                            });
                        } else {
                            MediaApi.like(articleId, 2, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    getAllParamCount();
                                }
                            });
                        }
                    }
                });
                ivWrite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The forward request is sent without waiting for its result; sharing
                        // starts at once, and its success callback does nothing.
                        MediaApi.forward(articleId, 2, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {

                            }
                        });
                        // The share link is the fixed article web URL with the article id
                        // appended, and the cover image is used as the thumbnail.
                        ShareUtils.shareWebUrl(activity, RetrofitService.WEB_URL_DOCTOR_ARTICLE + result.getArticleId(),
                                result.getTitle(), " ", result.getCoverImg());
                    }
                });
                llComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 0 is the header view, so position 1 is the first comment;
                        // tapping the comment counter jumps past the article to the comments.
                        linearLayoutManager.scrollToPosition(1);
                    }
                });
                //详情
                initWebView(result, headerView);
                //医生信息
                getDoctorDetail(headerView);
                //评论
                getCommentList();

            }
        });
    }

    /**
     * Refetches the article detail after a like, unlike or favourite. It updates likeStatus, both
     * icons and the comment, favourite and like counts, but leaves the reward count and doctorId
     * unchanged.
     */
    private void getAllParamCount() {
        MediaApi.getArticleDetail(articleId, new JsonCallback<BaseResult<ArticleDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ArticleDetailResult> articleDetailResultBaseResult) {
                ArticleDetailResult result = articleDetailResultBaseResult.getData();
                 likeStatus = result.getLikeStatus();
                ivFavorite.setImageResource(result.getFavoriteStatus() == 1 ? R.drawable.doctor_favorite_selected : R.drawable.doctor_favorite_normal);
                ivLike.setImageResource(result.getLikeStatus() == 1 ? R.drawable.doctor_like_selected : R.drawable.doctor_like_normal);
                tvCommentCount.setText(String.valueOf(result.getCommentNumber()));
                tvFavoriteCount.setText(String.valueOf(result.getFavoriteNumber()));
                tvLikeCount.setText(String.valueOf(result.getLikeNumber()));
            }
        });
    }

    /**
     * The header views are looked up inside the callback, on the header passed in from the detail
     * callback, because that header is created only there.
     */
    private void getDoctorDetail(View headerView) {
        ConsultationApi.getDoctorDetail(doctorId, new JsonCallback<BaseResult<DoctorDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> doctorDetailResultBaseResult) {
                SimpleDraweeView sdAvatar = headerView.findViewById(R.id.sd_doctor_headPic);
                TextView tvSkill = headerView.findViewById(R.id.tv_doctor_skill);
                AnsenLinearLayout alAsk = headerView.findViewById(R.id.al_doctor_ask);

                DoctorDetailResult result = doctorDetailResultBaseResult.getData();
                FrescoUtil.loadImageFromNet(sdAvatar, result.getDoctorAvatar());
                // The expertise list is joined with commas after the label, so a list of "a" and
                // "b" gives "擅长：a,b".
                tvSkill.setText("擅长："+ TextUtils.join(",", result.getDoctorExpertiseList()));
                // The ask button opens the doctor's detail screen with the same doctorId used for
                // this request.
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
     * Fills the header with the publish time and renders the article's HTML content in the
     * header's WebView.
     */
    public void initWebView(ArticleDetailResult result, View headerView) {
        TextView tvTime = headerView.findViewById(R.id.tv_article_createTime);
        WebView webView = headerView.findViewById(R.id.webView);
        // getCreateTime is read as epoch milliseconds and formatted with the year-month-day
        // pattern shown.
        tvTime.setText("该文章发布于" + TimeUtils.millis2String(result.getCreateTime(), "yyyy年MM月dd日"));

        WebSettings webViewSetting = webView.getSettings();
        webViewSetting.setLoadWithOverviewMode(true);
        // File access and file-URL access are all switched off; the content is loaded from a
        // string, not from files.
        webViewSetting.setAllowUniversalAccessFromFileURLs(false);
        webViewSetting.setAllowFileAccess(false);
        webViewSetting.setAllowFileAccessFromFileURLs(false);
        webViewSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webViewSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Single-column layout and overview mode make wide article HTML fit the screen width.
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        // A null base URL means relative links in the HTML have no base to resolve against; the
        // content is treated as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Shared client for the header WebView. Its only behaviour that differs from the default is
     * rejecting pages with SSL errors.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // 证书无效时拒绝加载
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load instead of continuing past the certificate
            // error.
            handler.cancel();
        }

        // 在当前webview中加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 在当前webview中加载
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };


    /**
     * Replaces the adapter's data with the full list from the server, so after an add or a delete
     * the list always shows the server's current state.
     */
    private void getCommentList() {
        MediaApi.getCommentList(articleId, 2, new JsonCallback<BaseResult<List<CommentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommentResult>> listBaseResult) {
                commentAdapter.replaceData(listBaseResult.getData());
            }
        });
    }

    /**
     * A null pid posts a top-level comment; a comment id posts a reply under that comment. Success
     * reloads the whole list rather than inserting the new item.
     */
    private void addComment(String commentContent, String pid) {
        MediaApi.addComment(articleId, 2, pid, commentContent, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                showToast("评论成功");
                getCommentList();
            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request, and both
     * buttons close the dialog.
     */
    private void deleteComment(String commentId) {
        new CommonDialog(activity, "提示", "确定删除此条评论？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                MediaApi.deleteComment(commentId, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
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
     * Creates a fresh dialog on each call and stores it so the keyboard listener can close it. The
     * pid passed in is kept by the callback and used when the text is sent.
     */
    private void showInputCommentDialog(String pid) {
        inputContentDialog =new InputContentDialog();
        inputContentDialog.setOnSendContentCallBack("我来说两句~", new InputContentDialog.OnSendContentCallBack() {
            @Override
            public void getContent(String content) {
                addComment(content, pid);
            }

            @Override
            public void onDismiss() {
                // Hiding the keyboard is delayed by 50 ms, which lets the dialog finish closing
                // before the keyboard is hidden.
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
     * The bottom comment box posts a top-level comment, so it passes a null pid.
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

    /**
     * Binds each top-level comment and nests its child comments in a NestFullListView inside the
     * same row.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentResult, BaseViewHolder> {
        /**
         * Set from the constructor but not read anywhere in this adapter.
         */
        private final String tag;

        public CommentAdapter(String tag, List<CommentResult> data) {
            super(R.layout.item_comment, data);
            this.tag = tag;
        }


        @Override
        protected void convert(BaseViewHolder helper, CommentResult item) {
            // Time stamps are shown relative to now by TimeUtils, not as fixed dates.
            FrescoUtil.loadImageFromNet( helper.getView(R.id.sd_user_avatar), item.getAvatar());

            helper.setText(R.id.tv_user_name, item.getRealname());
            helper.setText(R.id.tv_create_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
            helper.setText(R.id.tv_comment_content, item.getContent());
            // Replying to a top-level comment passes that comment's id as the parent.
            helper.setOnClickListener(R.id.al_comment_reply, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputCommentDialog(item.getCommentId());
                }
            });
            // The author badge's visibility follows the isAuthor flag, where 1 marks the article's
            // author.
            helper.setGone(R.id.al_author, item.getIsAuthor() == 1);
            // The more-actions icon's visibility follows whether the comment's user is the current
            // user, since that icon is the only way to reach delete.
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

            // The child list gets a new adapter on every bind, so recycled rows never keep the
            // children of a previous comment.
            NestFullListView listView = helper.getView(R.id.list_child_comment);
            listView.setAdapter(new NestFullListViewAdapter<CommentResult.ChildCommentBean>(R.layout.item_comment_child, item.getChildComment()) {
                @Override
                public void onBind(int pos, CommentResult.ChildCommentBean childCommentBean, NestFullViewHolder holder) {
                    FrescoUtil.loadImageFromNet( holder.getView(R.id.sd_user_avatar), childCommentBean.getAvatar());
                    holder.setText(R.id.tv_user_name, childCommentBean.getRealname());
                    holder.setText(R.id.tv_create_time, TimeUtils.getFriendlyTimeSpanByNow(childCommentBean.getCreateTime()));
                    holder.setText(R.id.tv_comment_content, childCommentBean.getContent());
                    holder.setOnClickListener(R.id.al_comment_reply, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Replies to a child comment use the parent row's comment id, so every
                            // reply is posted under the top-level comment.
                            showInputCommentDialog(item.getCommentId());
                        }
                    });
                    // Child rows use setVisible rather than the parent row's setGone, so a hidden
                    // badge or icon still takes up its space in the layout.
                    holder.setVisible(R.id.al_author, childCommentBean.getIsAuthor() == 1);
                    holder.setVisible(R.id.iv_more_operation, CacheManager.isCurrentUser(childCommentBean.getUserId()));
                    holder.setOnClickListener(R.id.iv_more_operation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommentOperationPopup(activity, new CommentOperationPopup.OnSelectCallBack() {
                                @Override
                                public void delete() {
                                    // Deleting a child uses the child's own comment id, unlike the
                                    // reply button above.
                                    deleteComment(childCommentBean.getCommentId());
                                }
                            }).showAsDropDown(holder.getView(R.id.iv_more_operation), 0, 0);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the soft-input listener registered in initView, using the Activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_article_detail;
    }
}
