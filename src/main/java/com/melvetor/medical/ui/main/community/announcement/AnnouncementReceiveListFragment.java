/*
 * Lists received announcements and reloads them each time the fragment becomes visible, and again
 * when the keyboard's search action is pressed. The search text is kept in searchKey and sent with
 * every later reload, so a filter stays in force across visibility changes until the user searches
 * again. Tapping a row opens a web page for that announcement, keyed by its announcementId.
 */
package com.melvetor.medical.ui.main.community.announcement;

import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.socialworker.AnnouncementResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收件箱列表
 */
public class AnnouncementReceiveListFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The last submitted search text, trimmed. It is null until the first search and an empty
     * string after a search with a blank box.
     */
    private String searchKey;
    private AnnouncementAdapter announcementAdapter;

    @Override
    public void initView() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the EditText keeps its default handling
                // for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(activity);
                    getAnnouncementList();
                    return true;
                }
                return false;
            }
        });
        // The adapter starts empty and shows layout_empty while it has no rows. Each reload
        // replaces all of its data.
        announcementAdapter = new AnnouncementAdapter(new ArrayList<>());
        announcementAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        announcementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the last list
                // received.
                AnnouncementResult result = announcementAdapter.getData().get(position);
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_ANNOUNCEMENTDETAIL, MapUtils.newHashMap(Pair.create("announcementId", result.getAnnouncementId())));
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(announcementAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Because this reloads on every visibility gain, the list is also refreshed on coming back
        // to this screen.
        getAnnouncementList();
    }

    private void getAnnouncementList() {
        // Every call sends the fixed arguments 1 and 9999999 with the current key. replaceData
        // swaps in the whole reply, so whichever reply arrives last decides what is shown.
        SocialWorkerApi.getAnnouncementReceiveList(1, 9999999, searchKey, new JsonCallback<BaseResult<List<AnnouncementResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AnnouncementResult>> result) {
                announcementAdapter.replaceData(result.getData());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announcement_receive_list;
    }

    class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementResult, BaseViewHolder> {
        public AnnouncementAdapter(List<AnnouncementResult> data) {
            super(R.layout.item_announcement_receive, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnnouncementResult item) {
            helper.setText(R.id.tv_announcement_title, item.getAnnouncementTitle());
            helper.setText(R.id.tv_urgencyStatus, item.getUrgencyStatus());
            // publishTime is read as epoch milliseconds and shown to the minute in the yyyy-MM-dd
            // HH:mm pattern.
            helper.setText(R.id.tv_createTime, TimeUtils.millis2String(item.getPublishTime(), "yyyy-MM-dd HH:mm"));
        }
    }
}
