/*
 * Draws a five-tab bottom bar whose views come from an inflated layout bound by ButterKnife. Every
 * tap goes through setTabIndex, which first asks a registered listener whether the switch is
 * allowed. Only on a true answer does it reset all tabs to grey with hidden indicators, highlight
 * the chosen tab and record its position. With no listener, taps change nothing, so
 * setTabSelectListener must be called before the bar responds; that call also requests position 1
 * at once.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ElderlyMainBottomBar extends FrameLayout {
    private View view;
    @BindView(R.id.main_text_community)
    TextView mainTextCommunity;
    @BindView(R.id.al_indicator_community)
    AnsenLinearLayout alIndicatorCommunity;
    @BindView(R.id.main_community)
    LinearLayout mainCommunity;
    @BindView(R.id.main_text_health)
    TextView mainTextHealth;
    @BindView(R.id.al_indicator_health)
    AnsenLinearLayout alIndicatorHealth;
    @BindView(R.id.main_health)
    LinearLayout mainHealth;
    @BindView(R.id.main_text_family)
    TextView mainTextFamily;
    @BindView(R.id.al_indicator_family)
    AnsenLinearLayout alIndicatorFamily;
    @BindView(R.id.main_family)
    LinearLayout mainFamily;
    @BindView(R.id.main_text_service)
    TextView mainTextService;
    @BindView(R.id.al_indicator_service)
    AnsenLinearLayout alIndicatorService;
    @BindView(R.id.main_service)
    LinearLayout mainService;
    @BindView(R.id.main_text_my)
    TextView mainTextMy;
    @BindView(R.id.al_indicator_my)
    AnsenLinearLayout alIndicatorMy;
    @BindView(R.id.main_my)
    LinearLayout mainMy;
    /**
     * Starts at 0 and changes only when the listener accepts a switch; it is passed as
     * lastPosition on each request.
     */
    private int mCurrentPosition = 0; //默认第一项
    private TabSelectedListener tabSelectedListener;

    public ElderlyMainBottomBar(Context context) {
        this(context, null);
    }

    public ElderlyMainBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElderlyMainBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        // With attachToRoot true, inflate adds the layout under this bar and returns the bar
        // itself, so the bind below searches this bar's tree.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_elderly_main_bottombar, this, true);
        ButterKnife.bind(this,view);
    }

    /**
     * 切换底栏Item并回调
     */
    public void setTabIndex(int position) {
        // Without a listener the call is a no-op: no colour, visibility or position changes.
        if (tabSelectedListener != null) {
            //判断回调接口是否允许处理点击事件 允许则清空之前的bottomBar状态
            if (tabSelectedListener.onSelected(position, mCurrentPosition)) {
                clearStatus();
                // A position outside 0..4 still clears every tab and gets stored, leaving no tab
                // highlighted.
                mCurrentPosition = position;
                switch (position) {
                    case 0:
                        alIndicatorCommunity.setVisibility(VISIBLE);
                        mainTextCommunity.setTextColor(getResources().getColor(R.color.color_1AC09E));
                        break;
                    case 1:
                        alIndicatorHealth.setVisibility(VISIBLE);
                        mainTextHealth.setTextColor(getResources().getColor(R.color.color_1AC09E));
                        break;
                    case 2:
                        alIndicatorFamily.setVisibility(VISIBLE);
                        mainTextFamily.setTextColor(getResources().getColor(R.color.color_1AC09E));
                        break;
                    case 3:
                        alIndicatorService.setVisibility(VISIBLE);
                        mainTextService.setTextColor(getResources().getColor(R.color.color_1AC09E));
                        break;
                    case 4:
                        alIndicatorMy.setVisibility(VISIBLE);
                        mainTextMy.setTextColor(getResources().getColor(R.color.color_1AC09E));
                        break;
                }
            }
        }
    }

    /**
     * 取得当前页面位置
     */
    public int getTabIndex() {
        return mCurrentPosition;
    }

    /**
     * Indicators become INVISIBLE rather than GONE, so each tab keeps its space and the bar does
     * not shift as the selection moves.
     */
    private void clearStatus() {
        alIndicatorCommunity.setVisibility(INVISIBLE);
        alIndicatorHealth.setVisibility(INVISIBLE);
        alIndicatorFamily.setVisibility(INVISIBLE);
        alIndicatorService.setVisibility(INVISIBLE);
        alIndicatorMy.setVisibility(INVISIBLE);
        mainTextCommunity.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.color_666666));
        mainTextHealth.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.color_666666));
        mainTextFamily.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.color_666666));
        mainTextService.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.color_666666));
        mainTextMy.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.color_666666));
    }

    /**
     * Maps the five tab containers to positions, with community 0, health 1, family 2, service 3
     * and my 4; the switch fixes this order, not the annotation list.
     */
    @OnClick({R.id.main_community, R.id.main_health, R.id.main_family, R.id.main_my, R.id.main_service})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.main_community:
                setTabIndex(0);
                break;
            case R.id.main_health:
                setTabIndex(1);
                break;
            case R.id.main_family:
                setTabIndex(2);
                break;
            case R.id.main_service:
                setTabIndex(3);
                break;
            case R.id.main_my:
                setTabIndex(4);
                break;

        }
    }

    /**
     * 底部点击触发的回调接口
     */
    public interface TabSelectedListener {
        /**
         * Return true to let the bar switch to position; false leaves both the highlight and the
         * stored index unchanged. A tap on the current tab still triggers this call.
         */
        boolean onSelected(int position, int lastPosition);
    }

    public void setTabSelectListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        // performClick runs the binding's click listener, which calls onViewClicked and so
        // setTabIndex(1), asking the new listener to accept the health tab at once. This depends
        // on init having already attached the listeners.
        mainHealth.performClick();
    }
}
