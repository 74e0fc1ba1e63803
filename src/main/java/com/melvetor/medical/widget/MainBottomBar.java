/*
 * A five-tab bottom bar: each tab container's click maps to an index from 0 to 4 and goes through
 * setTabIndex. setTabIndex asks the registered TabSelectedListener for approval and, only if it
 * returns true, resets every icon and label to the normal look and highlights the chosen tab.
 * mCurrentPosition holds the last approved index, and the listener receives it as the previous
 * position. Nothing changes until setTabSelectListener is called. Registering the listener
 * immediately simulates a click on the today container, so index 2 is the first selection request.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;

public class MainBottomBar extends FrameLayout {

    @BindView(R.id.main_image_home)
    ImageView mainImageHome;     //首页--1
    @BindView(R.id.main_image_family)
    ImageView mainImageFamily;     //家庭--2
    @BindView(R.id.main_image_today)
    ImageView mainImageToday;     //今日--3
    @BindView(R.id.main_image_native)
    ImageView mainImageNative;     //公共健康--4
    @BindView(R.id.main_image_my)
    ImageView mainImageMy;     //我的--5

    @BindView(R.id.main_text_home)
    TextView mainTextHome;     //首页--1
    @BindView(R.id.main_text_family)
    TextView mainTextFamily;     //家庭--2
    @BindView(R.id.main_text_today)
    TextView mainTextToday;     //今日--3
    @BindView(R.id.main_text_native)
    TextView mainTextNative;     //公共健康--4
    @BindView(R.id.main_text_my)
    TextView mainTextMy;     //我的--5
    @BindView(R.id.main_family)
    LinearLayout mainFamily;
    @BindView(R.id.main_homePage)
    LinearLayout mainHomePage;
    @BindView(R.id.main_today)
    LinearLayout mainToday;

    //默认选中
    private int mCurrentPosition = 0;


    private TabSelectedListener tabSelectedListener;

    //默认图片
    private int[] arr_id_default = new int[]{
            R.drawable.img_main_tab1_normal,  //首页
            R.drawable.img_main_tab2_normal, //家庭
            R.drawable.img_main_tab3_normal, //今日
            R.drawable.img_main_tab4_normal,  //公共健康
            R.drawable.img_main_tab5_normal, //我的
    };

    //选中图片
    private int[] arr_id_selected = new int[]{
            R.drawable.img_main_tab1_check,  //首页
            R.drawable.img_main_tab2_check, //家庭
            R.drawable.img_main_tab3_check, //今日
            R.drawable.img_main_tab4_check,  //公共健康
            R.drawable.img_main_tab5_check, //我的
    };
    /**
     * The inflated root; with attachToRoot true it is this bar itself.
     */
    private View view;

    /**
     * Only this constructor calls init; the other two delegate to it, so every construction path
     * inflates and binds.
     */
    public MainBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public MainBottomBar(Context context) {
        this(context, null);
    }

    public MainBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_bottombar, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * 外部设置选中
     */
    public void setTabIndex(int index) {
        // Without a listener, clicks are ignored and the index stays unchanged.
        if (null == tabSelectedListener) return;
        // The listener can veto: a false result leaves mCurrentPosition and every icon as they
        // were. Reselecting the current tab still asks it, with equal arguments.
        boolean isSelected = tabSelectedListener.onSelected(index, mCurrentPosition);
        if (!isSelected) return;
        //清除状态
        clearStatus();
        // An index outside 0 to 4 is still stored and still clears all tabs, but no case matches,
        // so no tab stays highlighted.
        mCurrentPosition = index;
        switch (mCurrentPosition) {
            case 0:
                mainImageHome.setImageResource(arr_id_selected[0]);
                mainTextHome.setTextColor(getResources().getColor(R.color.color_1AC09E));
                break;
            case 1:
                mainImageFamily.setImageResource(arr_id_selected[1]);
                mainTextFamily.setTextColor(getResources().getColor(R.color.color_1AC09E));
                break;
            case 2:
                mainImageToday.setImageResource(arr_id_selected[2]);
                mainTextToday.setTextColor(getResources().getColor(R.color.color_1AC09E));
                break;
            case 3:
                mainImageNative.setImageResource(arr_id_selected[3]);
                mainTextNative.setTextColor(getResources().getColor(R.color.color_1AC09E));
                break;
            case 4:
                mainImageMy.setImageResource(arr_id_selected[4]);
                mainTextMy.setTextColor(getResources().getColor(R.color.color_1AC09E));
                break;
        }


    }

    /**
     * Returns the last index approved by the listener, or 0 before any approval.
     */
    public int getTabIndex() {
        return mCurrentPosition;
    }

    /**
     * 清除按钮
     */
    private void clearStatus() {
        mainImageHome.setImageResource(arr_id_default[0]);
        mainImageFamily.setImageResource(arr_id_default[1]);
        mainImageToday.setImageResource(arr_id_default[2]);
        mainImageNative.setImageResource(arr_id_default[3]);
        mainImageMy.setImageResource(arr_id_default[4]);
        mainTextHome.setTextColor(getResources().getColor(R.color.color_666666));
        mainTextFamily.setTextColor(getResources().getColor(R.color.color_666666));
        mainTextToday.setTextColor(getResources().getColor(R.color.color_666666));
        mainTextNative.setTextColor(getResources().getColor(R.color.color_666666));
        mainTextMy.setTextColor(getResources().getColor(R.color.color_666666));
    }

    /**
     * Clicks on the five tab containers are translated to indices here. main_native and main_my
     * have no fields and are only wired through this annotation.
     */
    @OnClick({R.id.main_family, R.id.main_homePage, R.id.main_today, R.id.main_native, R.id.main_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_homePage:
                setTabIndex(0);
                break;
            case R.id.main_family:
                setTabIndex(1);
                break;
            case R.id.main_today:
                setTabIndex(2);
                break;
            case R.id.main_native:
                setTabIndex(3);
                break;
            case R.id.main_my:
                setTabIndex(4);
                break;
        }
    }

    /**
     * 设置tablayout选择监听方法
     *
     * @param tabSelectedListener
     */
    public void setTabSelectListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        // performClick goes through the click listener on main_today, so the new listener is asked
        // about index 2 with previous 0 during this call and must be ready to handle it.
        mainToday.performClick();
    }

    /**
     * 底部导航栏选择监听
     */
    public interface TabSelectedListener {
        /**
         * 选择某个tab
         *
         * @param newSelectorPosition     当前选中的位置
         * @param currentSelectorPosition 原始位置
         * @return
         */
        boolean onSelected(int newSelectorPosition, int currentSelectorPosition);
    }


}
