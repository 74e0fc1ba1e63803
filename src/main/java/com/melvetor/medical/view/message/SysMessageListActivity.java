/*
 * Shows a paged list of system messages and opens a details screen for the tapped one. initData
 * loads page 1, and the adapter's load-more listener fetches each later page through the same
 * getMessageList, which shares the pageNum counter. Tapping an unread message first reports it as
 * read to the server, then marks and redraws its row before opening the details; a read message
 * opens the details directly.
 */
package com.melvetor.medical.view.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MessageListResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.messagedetails.MessageDetailsActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SysMessageListActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Next page to request. It starts at 1 and advances only after a page is applied, so a failed
     * or empty request leaves it unchanged. Example: page 1 loads and pageNum becomes 2; an empty
     * page 2 then ends paging with pageNum still 2.
     */
    private int pageNum = 1;
    Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_message_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("消息");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // The adapter shows this view while its data list is empty, for example when page 1
        // returns no messages.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // The lambda's first parameter shadows the field, so the field is reached below as
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListResult messageListResult = this.adapter.getData().get(position);
            String messageName = messageListResult.getMessageName();
            String time = TimeUtils.millis2String(messageListResult.getMessageSendTime());
            String messageContent = messageListResult.getMessageContent();
            MessageListResult.Extras extras = messageListResult.getExtras();
            // Status 1 opens the details at once with tag "1". Status 0 goes through the server
            // update and opens them with tag "2". Any other value does nothing.
            if (messageListResult.getMessageReadStatus() == 1) {//已读
                startMessageDetailsActivity(messageName, time, messageContent, "1", extras);
            } else if (messageListResult.getMessageReadStatus() == 0) {
                // Details open only from onSuccess, so the row stays unread and nothing opens
                // unless the update succeeds.
                UserApi.updateMessageStatus(messageListResult.getMessageId(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        //更新消息为已读
                        messageListResult.setMessageReadStatus(1);
                        // Inside the anonymous callback, this refers to the callback, so the
                        // activity's adapter needs the qualified form. Redrawing the row hides its
                        // unread marker.
                        SysMessageListActivity.this.adapter.notifyItemChanged(position);
                        //跳转详情
                        startMessageDetailsActivity(messageName, time, messageContent, "2", extras);
                    }
                });
            }
        });
        // The adapter calls this when the list is scrolled to its end, and getMessageList reads
        // pageNum to pick the page.
        adapter.setOnLoadMoreListener(this::getMessageList, recyclerView);
        recyclerView.setAdapter(adapter);

    }

    final void startMessageDetailsActivity(String messageName, String time, String messageContent, String tag, MessageListResult.Extras extras) {
        Intent i = new Intent(this, MessageDetailsActivity.class);
        i.putExtra("title", messageName);
        i.putExtra("time", time);
        i.putExtra("content", messageContent);
        i.putExtra("tag", tag);
        // Extras are sent as JSON only when present and given a non-empty type; otherwise the
        // details screen gets no extras entry.
        if (extras != null && !TextUtils.isEmpty(extras.getType())) {
            i.putExtra("extras", GsonUtils.toJson(extras));
        }
        startActivity(i);
    }

    @Override
    public void initData() {
        getMessageList();
    }

    private void getMessageList() {
        UserApi.getMessageList(pageNum, new JsonCallback<BaseResult<List<MessageListResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<MessageListResult>> data) {
                List<MessageListResult> messageListResults = data.getData();
                // A null list ends paging on any page, leaving the shown rows and pageNum as they
                // were.
                if (messageListResults == null) {
                    adapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the rows instead of appending them. An empty page 1 still counts
                // as loaded and moves pageNum to 2.
                if (pageNum == 1) {
                    adapter.replaceData(messageListResults);
                } else {
                    if (messageListResults.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(messageListResults);
                }
                adapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<MessageListResult>>> response) {
                super.onError(response);
                // Marks the load as failed so the adapter can retry. pageNum is unchanged, so the
                // retry asks for the same page.
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    static class Adapter extends BaseQuickAdapter<MessageListResult, BaseViewHolder> {

        public Adapter(List<MessageListResult> data) {
            super(R.layout.item_message_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListResult item) {

            helper.setText(R.id.tv_name, item.getMessageName());

            // Rows show the send time relative to now, while the details screen receives the
            // absolute formatted time.
            helper.setText(R.id.tv_shijian, TimeUtils.getFriendlyTimeSpanByNow(item.getMessageSendTime()));

            helper.setText(R.id.tv_content, item.getMessageContent());

            TextView tv_read_type = (TextView) helper.itemView.findViewById(R.id.tv_read_type);

            // Status 0 shows the unread marker and 1 hides it. Any other value leaves whatever
            // visibility the recycled row view already had.
            if (item.getMessageReadStatus() == 1) {
                tv_read_type.setVisibility(View.GONE);
            } else if (item.getMessageReadStatus() == 0) {
                tv_read_type.setVisibility(View.VISIBLE);
            }
        }

    }
}
