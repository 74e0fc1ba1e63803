/*
 * Looks up another user by mobile number and shows the match so it can be opened for adding to the
 * family. A tap on the search text checks the typed number, builds a signed request map,
 * serializes it with Gson and hands the JSON to the presenter. The presenter then calls back
 * showProgress, onSuccess or onFailure, and dismissProgress. onSuccess stores the found person's
 * fields, and a tap on the result row forwards them to AddToFamilyActivity. The back image returns
 * isRefresh to the caller with result code 3.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.SearchPeopleBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

public class SearchFamilyActivity extends MVPBaseActivity<SearchFamilyContract.View, SearchFamilyPresenter> implements SearchFamilyContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_query_people)
    EditText etQueryPeople;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_ben)
    TextView tvBen;
    @BindView(R.id.img_search_head)
    CircleImageView imgSearchHead;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.tv_search_phone)
    TextView tvSearchPhone;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.view_line)
    View viewLine;


    /**
     * The signed-in account's number from CacheManager; the header shows it at start and again
     * after the search box is cleared.
     */
    private String phone;

    /**
     * These four hold the last person found by onSuccess and are passed on unchanged when the
     * result row is tapped.
     */
    private String dwellerHeathUrl;
    private String dwellerName;
    private String dwellerPhone;
    private String goodfriendFid;

    /**
     * Sent back as the isRefresh extra: 1 unless the result row has been tapped during this
     * screen's life, after which it stays 2.
     */
    private int isRefresh = 1;

    AntiShake util = new AntiShake();     //判断多次点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_family);
        ButterKnife.bind(SearchFamilyActivity.this);
        setImmersionBar(statusBarView, true);

        phone = CacheManager.getUserPhone();
        tvBen.setText("我的账号：" + phone);
        Log.e("RetrofitHelper", "onCreate: " + phone);


    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(SearchFamilyActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Both a network error and a not-ok response end here. A result row shown by an earlier
     * search is hidden and the header shows the not-found text.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        llPeople.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        tvBen.setVisibility(View.VISIBLE);
        tvBen.setText("该用户不存在");
    }

    @Override
    public void onSuccess(SearchPeopleBean data) {
        // Status 200 swaps the header for the result row and divider; any other status only
        // rewrites the header text.
        if (data.getStatus() == 200) {
            llPeople.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvBen.setVisibility(View.GONE);

            dwellerHeathUrl = data.getData().getDwellerHeathUrl();

            // A null or empty head URL falls back to the bundled photo, so a row reused from an
            // earlier match never keeps the previous person's picture.
            if (!TextUtils.isEmpty(dwellerHeathUrl)) {
                Glide.with(getContext())
                        .load(dwellerHeathUrl)
                        .into(imgSearchHead);
            } else {
                imgSearchHead.setImageResource(R.drawable.me_photo);
            }
            dwellerName = data.getData().getDwellerName();
            dwellerPhone = data.getData().getDwellerPhone();
            goodfriendFid = data.getData().getGoodfriendFid();

            tvSearchName.setText(dwellerName);
            tvSearchPhone.setText("手机号 ： " + dwellerPhone);


        } else {
            tvBen.setText("该用户不存在");
        }
    }

    @OnClick({R.id.img_back, R.id.et_query_people, R.id.img_clear_search, R.id.tv_search, R.id.ll_people})
    public void onViewClicked(View view) {
        // When AntiShake reports this id as a repeated click, the tap is dropped before any case
        // runs; a tap on the query field passes this check but matches no case.
        if (util.check(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                intent = new Intent();
                intent.putExtra("isRefresh", isRefresh);
                setResult(3, intent);
                finish();
                break;


            case R.id.img_clear_search:
                // Clearing puts the screen back in its start state: empty box, result row and
                // divider hidden, header showing the account number. The stored person fields are
                // kept, but the hidden row cannot be tapped.
                etQueryPeople.setText("");

                llPeople.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                tvBen.setVisibility(View.VISIBLE);
                tvBen.setText("我的账号：" + phone);
                break;
            case R.id.tv_search:
                // This local shadows the phone field, so a search never changes the account number
                // shown in the header. Empty input and input failing StringUtil.isPhone both end
                // in the same toast.
                String phone = etQueryPeople.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (StringUtil.isPhone(phone)) {
                        Map params = new RMParams(getContext()).SearchPeople(DateUtil.createTimeStamp(),
                                phone);
                        // The signature is computed over the map as it stands, with the timestamp
                        // and phone in it, and the endpoint path. It is put in last so it is not
                        // part of its own input. The cast needs RMParams to return a SortedMap,
                        // else it throws ClassCastException.
                        params.put("verify", SignUtils.getSign((SortedMap) params, "/hy/findFriend"));
                        mPresenter.SearchPeople(new Gson().toJson(params));
                    } else {
                        ToastUtils.setToast("请输入正确手机号");
                    }
                } else {

                    ToastUtils.setToast("请输入正确手机号");

                }
                break;


            case R.id.ll_people:
                // Set before starting the add screen, so a later back press returns isRefresh 2.
                isRefresh = 2;

                intent = new Intent(SearchFamilyActivity.this, AddToFamilyActivity.class);
                // The row is only visible after a successful search, so the four person fields are
                // set by the time it can be tapped.
                intent.putExtra("head_type", 0);
                intent.putExtra("goodfriendFid", goodfriendFid);
                intent.putExtra("dwellerHeathUrl", dwellerHeathUrl);
                intent.putExtra("dwellerName", dwellerName);
                intent.putExtra("dwellerPhone", dwellerPhone);
                startActivity(intent);
                break;
        }
    }
}
