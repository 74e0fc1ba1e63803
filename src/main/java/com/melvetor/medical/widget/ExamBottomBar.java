/*
 * Draws a four-tab bottom bar from layout_exam_bottombar and shows the chosen tab with its checked
 * icon and theme text color. A tap on a tab container reaches onViewClicked, which maps the view
 * id to an index from 0 to 3 and calls setTabIndex. The switch happens only when the registered
 * TabSelectedListener agrees by returning true. Each accepted switch first resets all four tabs to
 * their normal icon and grey text, then highlights the chosen one and records it in
 * mCurrentPosition. Registering the listener at once fires a click on the home tab, so the bar
 * starts on index 0.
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

public class ExamBottomBar extends FrameLayout {
    private View view;
    private TabSelectedListener tabSelectedListener;
    @BindView(R.id.main_image_home)
    ImageView mainImageHome;
    @BindView(R.id.main_text_home)
    TextView mainTextHome;
    @BindView(R.id.main_image_family)
    ImageView mainImageFamily;
    @BindView(R.id.main_text_family)
    TextView mainTextFamily;
    @BindView(R.id.main_image_today)
    ImageView mainImageToday;
    @BindView(R.id.main_text_today)
    TextView mainTextToday;
    @BindView(R.id.main_image_my)
    ImageView mainImageMy;
    @BindView(R.id.main_text_my)
    TextView mainTextMy;
    @BindView(R.id.main_homePage)
    LinearLayout mainHomePage;

    /**
     * Index of the highlighted tab, passed to the listener as the previous position. It starts at
     * 0, so the very first selection also reports last as 0.
     */
    private int mCurrentPosition = 0;
    /**
     * Both icon arrays are indexed by tab position 0 to 3: the normal icon here and the checked
     * one in arr_id_selected.
     */
    private int[] arr_id_default = {R.drawable.img_exam_tab1_normal, R.drawable.img_exam_tab2_normal, R.drawable.img_exam_tab3_normal, R.drawable.img_exam_tab4_normal};
    private int[] arr_id_selected = {R.drawable.img_exam_tab1_check, R.drawable.img_exam_tab2_check, R.drawable.img_exam_tab3_check, R.drawable.img_exam_tab4_check};

    public ExamBottomBar(Context context) {
        this(context, null);
    }

    public ExamBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_exam_bottombar, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * With no listener set, or when the listener returns false, nothing changes: icons, colors and
     * mCurrentPosition all stay as they were. An accepted type outside 0 to 3 still clears every
     * tab and is stored, but no case then highlights anything.
     */
    public void setTabIndex(int type) {
        if (tabSelectedListener != null && tabSelectedListener.onSelected(type, mCurrentPosition)) {
            clearStatus();
            mCurrentPosition = type;
            switch (type) {
                case 0:
                    mainImageHome.setImageResource(arr_id_selected[type]);
                    mainTextHome.setTextColor(getResources().getColor(R.color.newThemeColor));
                    break;
                case 1:
                    mainImageFamily.setImageResource(arr_id_selected[type]);
                    mainTextFamily.setTextColor(getResources().getColor(R.color.newThemeColor));
                    break;
                case 2:
                    mainImageToday.setImageResource(arr_id_selected[type]);
                    mainTextToday.setTextColor(getResources().getColor(R.color.newThemeColor));
                    break;
                case 3:
                    mainImageMy.setImageResource(arr_id_selected[type]);
                    mainTextMy.setTextColor(getResources().getColor(R.color.newThemeColor));
                    break;
            }
        }
    }

    /**
     * Needed before each highlight because setTabIndex only paints the new tab and never restores
     * the old one.
     */
    private void clearStatus() {
        mainImageHome.setImageResource(arr_id_default[0]);
        mainImageFamily.setImageResource(arr_id_default[1]);
        mainImageToday.setImageResource(arr_id_default[2]);
        mainImageMy.setImageResource(arr_id_default[3]);
        mainTextHome.setTextColor(getResources().getColor(R.color.color_333333));
        mainTextFamily.setTextColor(getResources().getColor(R.color.color_333333));
        mainTextToday.setTextColor(getResources().getColor(R.color.color_333333));
        mainTextMy.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @OnClick({R.id.main_homePage, R.id.main_family, R.id.main_today, R.id.main_my})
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
            case R.id.main_my:
                setTabIndex(3);
                break;
        }
    }

    /**
     * performClick runs the home container's click handler, so the listener is asked onSelected(0,
     * mCurrentPosition) right away. Call this only after the bar's views are bound.
     */
    public void setTabSelectListener(TabSelectedListener tabSelectListener) {
        this.tabSelectedListener = tabSelectListener;
        mainHomePage.performClick();
    }

    public interface TabSelectedListener {
        /**
         * Returning true lets the bar move its highlight to position; last is the index that was
         * highlighted before the tap.
         */
        boolean onSelected(int position, int last);
    }
}
