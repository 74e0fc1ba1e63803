/*
 * A screen for picking a community to join. The list starts empty and loads only after the user
 * presses search on the keyboard or submits a region in the bottom dialog. Each load sends the
 * cached location, the current search text and the chosen region. Picking a region clears the
 * search text, so the new list is filtered by region alone. Tapping a row's join view forwards the
 * received data extra, with the row's id and name, to AddCommunityActivity and closes this screen.
 */
package com.melvetor.medical.ui.main.community.my;

import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.SelectAreaBottomDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_region_name)
    TextView tvRegionName;
    @BindView(R.id.et_search_community)
    EditText etSearchCommunity;
    @BindView(R.id.rv_community)
    RecyclerView rvCommunity;

    private SelectAreaBottomDialog selectAreaBottomDialog;
    /**
     * Both start null. The first search therefore goes out with no region, and the first region
     * pick goes out with no search text.
     */
    private String searchKey,regionId;
    private CommunityAdapter communityAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择社区");
        // setFilters replaces the whole filter array, so this EditTextUtils filter is the box's
        // only InputFilter.
        etSearchCommunity.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearchCommunity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed. A blank box sends an empty string, unlike the null sent
                    // before any search or after a region change.
                    searchKey = etSearchCommunity.getText().toString().trim();
                    getCommunityList();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
        communityAdapter = new CommunityAdapter(new ArrayList<>());
        communityAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        rvCommunity.setLayoutManager(new LinearLayoutManager(activity));
        rvCommunity.setAdapter(communityAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_list;
    }

    @OnClick({R.id.back, R.id.tv_region_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_region_name:
                showSelectAreaBottomDialog();
                break;
        }
    }

    private void showSelectAreaBottomDialog() {
        // The dialog is built on the first tap and reused on later taps. 127L is passed as given.
        if (selectAreaBottomDialog == null) {
            selectAreaBottomDialog = new SelectAreaBottomDialog(activity, 127L, new SelectAreaBottomDialog.OnSubmitCallBack() {
                @Override
                public void onSubmitClick(String id, String name) {
                    regionId=id;
                    tvRegionName.setText(name);
                    // The key is reset to null and the box emptied before reloading, so a new
                    // region never combines with old search text.
                    searchKey = null;
                    etSearchCommunity.setText("");
                    getCommunityList();
                }
            });
        }
        selectAreaBottomDialog.show();
    }

    private void getCommunityList() {
        // Latitude and longitude are read from the cached location at request time and sent with
        // the fixed arguments 1 and 999999. The reply replaces the whole list.
        SocialWorkerApi.getCommunityList(CacheManager.getLocation().getLatitude(), CacheManager.getLocation().getLongitude(), 1, 999999, searchKey, regionId, new JsonCallback<BaseResult<List<CommunityListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommunityListResult>> result) {
                communityAdapter.replaceData(result.getData());
            }
        });
    }


    class CommunityAdapter extends BaseQuickAdapter<CommunityListResult, BaseViewHolder> {
        public CommunityAdapter(List<CommunityListResult> data) {
            super(R.layout.item_community_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityListResult item) {
            helper.setText(R.id.tv_community_name, item.getName());
            helper.setText(R.id.tv_community_address, item.getAddress());
            helper.setText(R.id.tv_community_distance, item.getDistance());
            // A new listener is set on every bind, so a recycled row always acts for the item it
            // currently shows.
            helper.setOnClickListener(R.id.al_join, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddCommunityActivity.class);
                    // The data extra is passed on as received. AddCommunityActivity fills its
                    // fields from it and leaves them blank if it is absent.
                    intent.putExtra("data", getIntent().getSerializableExtra("data"));
                    intent.putExtra("communityId", item.getCommunityId());
                    intent.putExtra("communityName", item.getName());
                    startActivity(intent);
                    // Finishing here takes this list off the back stack, so leaving the join form
                    // returns to the screen before this one.
                    finish();
                }
            });
        }
    }
}
