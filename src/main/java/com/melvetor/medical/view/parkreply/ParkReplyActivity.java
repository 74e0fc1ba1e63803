/*
 * Shows one top-level comment and its replies in a window that slides up from the bottom. The user
 * can reply to the comment or to a reply, delete their own entries, and share. The intent supplies
 * the article id, the comment entity, the share url and optional share texts, and the entity fills
 * the header. getNewsListData asks the presenter for replies, and success either replaces or
 * appends the list depending on refushType. A reply target is picked by tapping the header reply
 * bar or a row's reply button, and the send button uses it. After a reply or delete succeeds, the
 * string event "refushPark" is posted on EventBus.
 */
package com.melvetor.medical.view.parkreply;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseDialogStyleActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HfListEntity;
import com.melvetor.medical.bean.WzplEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.KeyBordUtils;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.widget.DialogParkDel;
import com.melvetor.medical.widget.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class ParkReplyActivity extends MVPBaseDialogStyleActivity<ParkReplyContract.View,ParkReplyPresenter> implements ParkReplyContract.View{

    /**
     * Built in SetAdapterData over parklist. success fills it by calling refresh or loadmore.
     */
    BaseRecyclerAdapter<HfListEntity.DataBean.CommentListBean> mAdapter;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.img_photo)
    ImageView img_photo;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_hf_number)
    TextView tv_hf_number;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_context)
    TextView tv_context;

    @BindView(R.id.tv_del)
    TextView tv_del;

    /**
     * This list backs the adapter. Code that reloads from the first page clears it before asking
     * for new data.
     */
    List<HfListEntity.DataBean.CommentListBean> parklist = new ArrayList<>();

    int page = 1;
    /**
     * In success, "1" clears parklist and reloads it, and "2" appends the new items. Any other
     * value leaves the list as it is.
     */
    String refushType= "1";
    @BindView(R.id.ll_sr)
    LinearLayout ll_sr;

    @BindView(R.id.ll_fx)
    LinearLayout ll_fx;

    @BindView(R.id.et_fb)
    EditText et_fb;

    WzplEntity.DataBean entity;
    String newsurl;
    String fxneirong = "";
    String fxtitle = "";

    int type= 0; //1: 回复盖楼   //2：回复楼中楼
    String id;
    /**
     * itemId, nickName and oldContext describe the reply target, and the send button reads them.
     * They stay empty strings until the header reply bar or a row's reply button sets them.
     */
    String itemId = "";
    String nickName = "";
    String oldContext = "";

    /**
     * Read once in onCreate. It is compared with each comment's author id to decide whether that
     * comment shows a delete button.
     */
    String dwellerId;
    /**
     * Holds the delete dialog opened most recently, so delSuccess can dismiss it.
     */
    DialogParkDel del;

    /**
     * Checks the clicked view's id so that a fast repeat tap on the same control is ignored.
     */
    AntiShake util=new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_reply);
        ButterKnife.bind(this);

        // Anchors the window at the bottom, full width, at 90% of screen height. On a 2000 px tall
        // screen the window is (int)(2000 * 0.9) = 1800 px.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (ScreenUtils.getScreenHeight()*0.9);
        window.setAttributes(params);
        setFinishOnTouchOutside(true);

        // entity is used right away to fill the header, so the caller must always put it in the
        // intent.
        id = getIntent().getStringExtra("id");
        entity = (WzplEntity.DataBean) getIntent().getSerializableExtra("entity");
        newsurl = getIntent().getStringExtra("url");
        // The share texts are optional. If the extra is missing, the field keeps its empty-string
        // default.
        if (getIntent().getStringExtra("fxneirong") != null){
            fxneirong = getIntent().getStringExtra("fxneirong");
        }
        if (getIntent().getStringExtra("fxtitle") != null){
            fxtitle= getIntent().getStringExtra("fxtitle");
        }

        Glide.with(this).load(entity.getDwellerHeathUrl()).into(img_photo);
        tv_hf_number.setText(""+entity.getRevertNum());
        tv_time.setText(entity.getNewsCommentCreatetime());
        tv_context.setText(entity.getNewsCommentContext());
        tv_name.setText(entity.getDwellerName());
        initRefreshView();
        // success uses mAdapter, which SetAdapterData creates on the line after the request.
        getNewsListData();
        SetAdapterData();

        // The header's delete action is shown only when the signed-in user wrote this comment.
        dwellerId = CacheManager.getUserId();
        if (dwellerId.equals(entity.getNewsCommentDwellerId())) {
            tv_del.setVisibility(View.VISIBLE);
        } else {
            tv_del.setVisibility(View.GONE);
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
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void success(final List<HfListEntity.DataBean.CommentListBean> msg) {
        // "1" replaces the list with this response. "2" adds the response to parklist and passes
        // only the new items to loadmore.
        if (refushType.equals("1")){
            parklist.clear();
            parklist.addAll(msg);
            mAdapter.refresh(parklist);
        }else if (refushType.equals("2")){
            parklist.addAll(msg);
            mAdapter.loadmore(msg);
        }

        // The reply count becomes the size of this response, not the count carried by the entity.
        tv_hf_number.setText(""+msg.size());
    }

    @Override
    public void hfSuccess(Base value) {
        ToastUtils.showToast(this,"评论成功！");
        // After a reply is posted, the list reloads from page 1. Other screens are told through
        // the "refushPark" event.
        refushType = "1";
        page =1;
        parklist.clear();
        getNewsListData();
        EventBus.getDefault().post("refushPark");
    }

    @Override
    public void delSuccess(Base value) {
        ToastUtils.showToast(this,"删除成功！");
        del.dismiss();
        // isDel true means a reply row was deleted, so the list reloads. False means the header
        // comment itself was deleted, so the screen closes.
        if (isDel){
            refushType = "1";
            page =1;
            parklist.clear();
            getNewsListData();
        }else {
            finish();
        }
        EventBus.getDefault().post("refushPark");
    }

    /**
     * Builds the timestamped request map for this article and comment, then signs it with the
     * endpoint path. verify is added after signing, so the signature covers every field except
     * verify.
     */
    void getNewsListData() {
        RMParams params = new RMParams(getContext());
        Map mapParams = params.HfList(DateUtil.createTimeStamp(),id,entity.getNewsCommentId());
        mapParams.put("verify", SignUtils.getSign((SortedMap) mapParams, "/newscommentdto/queryNewsCommentdtoByOne"));
        mPresenter.GetHfPlList(new Gson().toJson(mapParams));
    }

    /**
     * context is the full stored text with the quoted part. userInput is only what the user typed.
     * itemId names the comment being answered.
     */
    void ToHfData(String context,String userInput) {
        RMParams params = new RMParams(getContext());
        Map mapParams = params.ToHf(DateUtil.createTimeStamp(),context,entity.getNewsCommentId(),id,itemId,userInput);
        mapParams.put("verify", SignUtils.getSign((SortedMap) mapParams, "/newscommentdto/saveNewsCommentdto"));
        mPresenter.ToHf(new Gson().toJson(mapParams));
    }

    /**
     * Deletes a single comment by id, using the same sign-then-send steps as the other requests.
     */
    void ToDelHfData(String hfId) {
        RMParams params = new RMParams(getContext());
        Map mapParams = params.ToDelHf(DateUtil.createTimeStamp(),hfId);
        mapParams.put("verify", SignUtils.getSign((SortedMap) mapParams, "/newscommentdto/delNewsCommentdto"));
        mPresenter.DelHf(new Gson().toJson(mapParams));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialHeader materialHeader = new MaterialHeader(getContext()).setShowBezierWave(false);
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload starts 1000 ms after the pull. finishRefresh runs right after the
                // request is sent, not when its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        parklist.clear();
                        getNewsListData();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }

        });


    }

    private void SetAdapterData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<HfListEntity.DataBean.CommentListBean>(parklist,R.layout.item_park_reply) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final HfListEntity.DataBean.CommentListBean model, int position) {
                ImageView img_photo = holder.itemView.findViewById(R.id.img_photo);
                TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
                TextView tv_context= holder.itemView.findViewById(R.id.tv_context);
                TextView tv_name = holder.itemView.findViewById(R.id.tv_title);
                TextView tv_hf = holder.itemView.findViewById(R.id.tv_hf);
                TextView tv_del = holder.itemView.findViewById(R.id.tv_del);

                // A row's delete button appears only on replies written by the signed-in user.
                if (dwellerId.equals(model.getNewsCommentDwellerId())) {
                    tv_del.setVisibility(View.VISIBLE);
                } else {
                    tv_del.setVisibility(View.GONE);
                }

                tv_name.setText(model.getDwellerName());
                // A null or empty avatar url falls back to the bundled default photo.
                if (model.getDwellerHeathUrl()==null||model.getDwellerHeathUrl().equals("")){
                    img_photo.setImageResource(R.drawable.me_photo);
                }else {
                    Glide.with(ParkReplyActivity.this).load(model.getDwellerHeathUrl()).into(img_photo);
                }
                tv_time.setText(model.getNewsCommentCreatetime());

                // Highlight the quoted nickname between "//" and ":"
                String prefix = StringUtil.getbeforeStr(model.getNewsCommentContext(),"//")+"//";
                String nickname = StringUtil.getInsideString(model.getNewsCommentContext(),"//",":");
                String rest = StringUtil.getAfterStr(model.getNewsCommentContext(),":");
                SpannableStringBuilder style=new SpannableStringBuilder();
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_orange));
                style.append(prefix);
                // append returns the whole builder, so the span offsets count from its start. For
                // example, if prefix is "ok//" (4) and nickname is "@Ann" (4), the span covers 4 to 8.
                style.append(nickname).setSpan(orangeSpan, prefix.length(), prefix.length()+nickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.append(rest);
                tv_context.setText(style);

                // Swaps the share bar for the input bar and sets type 2. The tapped reply becomes
                // the target the send button will answer.
                tv_hf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_sr.setVisibility(View.VISIBLE);
                        ll_fx.setVisibility(View.GONE);
                        type = 2;
                        itemId = model.getNewsCommentId();
                        nickName = model.getDwellerName();
                        oldContext=model.getNewsCommentPrimaryContext();
                    }
                });

                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row delete sets isDel to true, so on success the list reloads instead
                        // of the screen closing.
                        del = new DialogParkDel(ParkReplyActivity.this.getContext(), new DialogParkDel.OnDialogListen() {
                            @Override
                            public void Onsure() {
                                isDel  =true;
                                ToDelHfData(model.getNewsCommentId());
                            }
                        });
                        del.show();
                    }
                });

            }

        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    boolean isDel;
    /**
     * The list mixes R.id constants with one raw numeric id, and every listed view comes through
     * this single handler.
     */
    @OnClick({R.id.back, R.id.ll_fx,R.id.tv_fb,R.id.iv_fx,R.id.tv_del,2131297117})
    public void onViewClicked(View view) {
        // A repeat tap rejected by AntiShake ends the handler before any action runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.ll_fx:
                ll_sr.setVisibility(View.VISIBLE);
                ll_fx.setVisibility(View.GONE);
                // Opens the input bar to answer the header comment. type is 1 and the header
                // entity supplies the target fields.
                type = 1;
                itemId = entity.getNewsCommentId();
                nickName = entity.getDwellerName();
                oldContext=entity.getNewsCommentContext();
                break;
            case R.id.iv_fx:

                ShareUtils.getInstance(this, fxtitle,newsurl,fxneirong).share();
                break;
            case R.id.tv_fb:
                // A user who is not signed in is sent to the login screen instead of posting.
                if (TextUtils.isEmpty(CacheManager.getUserId())) {
                    startActivity(new Intent(ParkReplyActivity.this, LoginActivity.class));
                    KeyBordUtils.hideInput(ParkReplyActivity.this);
                }else {
                    String context = et_fb.getText().toString().trim();
                    if (context.equals("")) {
                        ToastUtils.showToast(this, "评论内容不能为空！");
                        return;
                    }
                    ll_sr.setVisibility(View.GONE);
                    ll_fx.setVisibility(View.VISIBLE);
                    KeyBordUtils.hideInput(this);
                    // Typing "Nice" to nickname "Ann" with old text "hello" sends
                    // "Nice//@Ann:hello" plus "Nice". Rows take this apart at "//" and ":" to
                    // colour the nickname. If no target was picked, nickName and oldContext are
                    // "", which gives "Nice//@:".
                    ToHfData(context+"//@"+nickName+":"+oldContext,context);
                }
                break;
            case R.id.tv_del:
                del = new DialogParkDel(getContext(), new DialogParkDel.OnDialogListen() {
                    @Override
                    public void Onsure() {
                        // Deleting the header comment sets isDel to false, so delSuccess closes
                        // the screen.
                        isDel = false;
                        ToDelHfData(entity.getNewsCommentId());
                    }
                });
                del.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so that a share started from iv_fx receives its
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
