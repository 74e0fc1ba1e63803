/*
 * Shows one message whose title, time and content come as string extras from the caller.
 * ButterKnife binds the views after the layout is set. The write area is hidden, and the back
 * button closes the screen.
 */
package com.melvetor.medical.view.messagedetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.view.R;

/**
 * 消息详情：显示列表传来的标题、时间和内容
 */
public class MessageDetailsActivity extends MVPBaseActivity<MessageDetailsContract.View, MessageDetailsPresenter> implements MessageDetailsContract.View {

    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("消息详情");
        // INVISIBLE hides the write area but keeps its space in the layout.
        ll_write.setVisibility(View.INVISIBLE);
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_time.setText(getIntent().getStringExtra("time"));
        tv_content.setText(getIntent().getStringExtra("content"));
    }

    /**
     * Clicks on the back view are routed here by ButterKnife and close the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
