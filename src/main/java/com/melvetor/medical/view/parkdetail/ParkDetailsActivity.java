/*
 * Shows an article page loaded from the url extra in a WebView that sits as the list header, with
 * the article's comment list, comment posting and deletion, a like toggle and sharing below it.
 * User actions in onViewClicked and the adapter's delete callback go through small builder
 * methods. Each builder signs a parameter map and passes it as JSON to the presenter, and the
 * results come back through the ParkDetailsContract.View callbacks. Posting or deleting a comment
 * reloads the whole list. A like posts an EventBus message and queries the praise status again,
 * and that answer sets likeType and the like icon.
 */
package com.melvetor.medical.view.parkdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ParkDetailsAdatper;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PraiseStatueEntity;
import com.melvetor.medical.bean.WzplEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.KeyBordUtils;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.park.ParkSearchActivity;
import com.melvetor.medical.widget.DialogParkDel;
import com.melvetor.medical.widget.NoScrollWebView;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkDetailsActivity extends MVPBaseActivity<ParkDetailsContract.View, ParkDetailsPresenter> implements ParkDetailsContract.View {
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_dz)
    ImageView iv_dz;
    @BindView(R.id.tv_all_number)
    TextView tv_all_number;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_sr)
    LinearLayout ll_sr;
    @BindView(R.id.ll_fx)
    LinearLayout ll_fx;
    @BindView(R.id.et_fb)
    EditText et_fb;
    /**
     * Lives inside the inflated header rather than the activity layout, so it is looked up in
     * onCreate instead of being bound by ButterKnife.
     */
    NoScrollWebView webView;
    /**
     * Set true once a comment is posted or deleted and never reset afterwards, so from then on
     * every list load jumps to the first comment.
     */
    boolean isPl;
    List<WzplEntity.DataBean> parklist = new ArrayList<>();
    ParkDetailsAdatper adapter;
    /**
     * Stays 1 in this class; each load replaces the whole list rather than appending a further
     * page.
     */
    int page = 1;
    /**
     * Tracks which end iv_top last jumped to: false means the web header, true the first comment.
     */
    boolean scll;
    String id;
    /**
     * Share text and title default to a single space and an empty string when the intent lacks
     * those extras.
     */
    String newsurl, fxneirong = " ", fxtitle = "";
    /**
     * Stays 0 until a praise-status response arrives; while it is 0 the like button sends nothing,
     * and 1 and 2 are the two states it toggles between.
     */
    int likeType;
    DialogParkDel del;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true, true);
        ll_write.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        iv_write.setImageResource(R.drawable.search);
        title.setText("健康资讯");
        isPl = false;
        scll = false;
        // Paired with the unregister in onDestroy; Event only receives refresh messages while this
        // registration holds.
        EventBus.getDefault().register(this);
        View headView2 = getLayoutInflater().inflate(R.layout.item_park_hander, null);
        // The header takes position 0 of the list, so the first comment sits at position 1, which
        // iv_top and PlListsuccess rely on.
        listView.addHeaderView(headView2);
        webView = (NoScrollWebView) headView2.findViewById(R.id.webView);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小(扩大或缩小)
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);
        //设置缓存
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setAppCacheEnabled(true); // 开启Application Cache功能
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Network images stay blocked while the page loads; the chrome client below lifts the
        // block once progress reaches 100.
        webSettings.setBlockNetworkImage(true);

        final ProgressBar progressBar = (ProgressBar) headView2.findViewById(R.id.progressBar);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    //网页加载完后加载图片
                    webSettings.setBlockNetworkImage(false);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        });
        newsurl = getIntent().getStringExtra("url");
        if (getIntent().getStringExtra("fxneirong") != null)
            fxneirong = getIntent().getStringExtra("fxneirong");
        if (getIntent().getStringExtra("fxtitle") != null)
            fxtitle = getIntent().getStringExtra("fxtitle");
        webView.loadUrl(newsurl);
        id = getIntent().getStringExtra("id");
        // The comment request is sent before the adapter exists; the adapter is only attached to
        // the list in PlListsuccess.
        getNewsListData(String.valueOf(page));
        // A delete from a row first asks for confirmation in DialogParkDel; only Onsure sends the
        // request, and delSuccess later dismisses that same dialog through del.
        adapter = new ParkDetailsAdatper(this, parklist, id, newsurl, fxneirong, fxtitle, new ParkDetailsAdatper.OnDelListen() {
            @Override
            public void OnDel(String id) {
                del = new DialogParkDel(ParkDetailsActivity.this, new DialogParkDel.OnDialogListen() {
                    @Override
                    public void Onsure() {
                        ToDelHfData(id);
                    }
                });
                del.show();
            }
        });
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.iv_dz, R.id.iv_top, R.id.iv_fx, R.id.tv_fb, R.id.ll_fx, R.id.ll_write})
    public void onViewClicked(View view) {
        // Drops the click when util.check returns true for this view id, on top of the debouncing
        // listener the binding already attaches.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_dz:
                if (TextUtils.isEmpty(CacheManager.getUserId())) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Sends the opposite of the current state: likeType 1 sends "2" and likeType 2
                // sends "1"; with likeType still 0 no request is made.
                if (likeType == 1) {
                    ToDz(id, "2");
                } else if (likeType == 2) {
                    ToDz(id, "1");
                }
                break;
            case R.id.iv_top:
                // Alternates between the web header at position 0 and the first comment at
                // position 1.
                if (scll) {
                    scll = false;
                    listView.setSelection(0);
                } else {
                    scll = true;
                    listView.setSelection(1);
                }
                break;
            case R.id.iv_fx:
                ShareUtils.getInstance(this, fxtitle, newsurl, fxneirong).share(id);
                break;
            // Tapping the share bar swaps it for the comment input row; a successful post below
            // swaps them back.
            case R.id.ll_fx:
                ll_sr.setVisibility(View.VISIBLE);
                ll_fx.setVisibility(View.GONE);
                break;
            case R.id.tv_fb:
                if (TextUtils.isEmpty(CacheManager.getUserId())) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Whitespace is trimmed first, so input of only spaces is refused like empty
                // input.
                String neirong = et_fb.getText().toString().trim();
                if (neirong.equals("")) {
                    ToastUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                ll_sr.setVisibility(View.GONE);
                ll_fx.setVisibility(View.VISIBLE);
                KeyBordUtils.hideInput(this);
                toPinglun(neirong);
                break;
            case R.id.ll_write:
                Intent intent = new Intent(ParkDetailsActivity.this, ParkSearchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void PlListsuccess(WzplEntity entity) {
        // The total comes from the response, while parklist holds only the rows returned for this
        // page.
        tv_all_number.setText("" + entity.getTotal());//获取评论总条数
        List<WzplEntity.DataBean> list = entity.getData();
        // Replaces the content rather than appending, which matches page staying at 1.
        parklist.clear();
        parklist.addAll(list);
        // Setting the adapter on every load is what attaches it the first time.
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (isPl) {
            listView.setSelection(1);//评论成功后，让listview滚动至第一条评论
        }
    }

    @Override
    public void ToPlSuccess(Base base) {
        ToastUtils.showToast(this, "评论成功！");
        // Reloads the list so the new comment appears; isPl then makes this load and all later
        // ones scroll to position 1.
        getNewsListData(String.valueOf(page));
        isPl = true;
    }

    @Override
    public void delSuccess(Base base) {
        ToastUtils.showToast(this, "删除成功！");
        getNewsListData(String.valueOf(page));
        isPl = true;
        // del is the dialog opened by the adapter callback in onCreate, so it is set whenever a
        // delete was confirmed.
        del.dismiss();
    }

    @Override
    public void ZfSuccess(Base base) {
        ToastUtils.showToast(this, "转发成功！");
    }

    @Override
    public void DzSuccess(Base base) {
        // After the like request, the state is read back from the server through getPraiseStatus
        // instead of flipping likeType locally.
        EventBus.getDefault().post("RefushPark");//点赞后发送刷新通知
        getPraiseStatus(id);
    }

    @Override
    public void praiseStatueSuccess(PraiseStatueEntity entity) {
        // Drives both the icon and the next toggle direction in onViewClicked.
        likeType = entity.getData().getLikeType();
        updatePraiseStatue(likeType);
    }

    void updatePraiseStatue(int likeType) {
        // Any value other than 1 or 2, including the initial 0, leaves the icon unchanged.
        if (likeType == 2) {
            iv_dz.setImageResource(R.drawable.gc_dz_black);
        } else if (likeType == 1) {
            iv_dz.setImageResource(R.drawable.gc_dz_red);
        }
    }

    /**
     * Every request builder below follows the same steps: timestamp, parameter map from RMParams,
     * signature over that map plus the endpoint path, verify added, then JSON to the presenter.
     * The cast needs the map to be a SortedMap at runtime. Because verify is put in after signing,
     * it is not part of the signed content.
     */
    void getNewsListData(String page) {
        RMParams rmParams = new RMParams(getContext());
        String time = DateUtil.createTimeStamp();
        Map map = rmParams.GetParkPlList(time, page, id);
        String verify = SignUtils.getSign((SortedMap) map, "/newscommentdto/queryNewsCommentdtoList");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.GetPlList(data);
    }

    void toPinglun(String neirong) {
        RMParams rmParams = new RMParams(getContext());
        String time = DateUtil.createTimeStamp();
        Map map = rmParams.GetToPl(time, id, neirong);
        String verify = SignUtils.getSign((SortedMap) map, "/newscommentdto/saveNewsCommentdto");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.ToPl(data);
    }

    /**
     * The id here is the comment id passed from the adapter and shadows the article id field.
     */
    void ToDelHfData(String id) {
        RMParams rmParams = new RMParams(getContext());
        String time = DateUtil.createTimeStamp();
        Map map = rmParams.ToDelHf(time, id);
        String verify = SignUtils.getSign((SortedMap) map, "/newscommentdto/delNewsCommentdto");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.DelHf(data);
    }

    /**
     * Sends a forward request for the given id; ZfSuccess only shows a toast.
     */
    void ToZf(String id) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetToZf(id, DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/gcxx/addTranspond");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.ToZf(data);
    }

    void ToDz(String id, String type) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetToDz(id, type, DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/gcxx/addGiveLike");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.ToDz(data);
    }

    void getPraiseStatus(String id) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.getPraiseStatue(id, DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/gcxx/queryGiveLikeType");
        map.put("verify", verify);
        String data = new Gson().toJson(map);
        mPresenter.getPraiseStatus(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        // equals is case-sensitive, so only the exact string refushPark reloads the list.
        if (msg.equals("refushPark")) {
            getNewsListData(String.valueOf(page));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a logged-in user gets a praise status; otherwise likeType stays 0. Asked here, not at
        // create, so the first open and a user who logged in after it are both covered.
        if (likeType == 0 && CacheManager.isLogin())
            getPraiseStatus(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share flows that return through this activity can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
