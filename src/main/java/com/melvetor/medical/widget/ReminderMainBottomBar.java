/*
 * Bottom bar of four tabs whose icon and text color show which tab is current. Taps call
 * setTabIndex with positions 0 to 3. setTabIndex asks the registered TabSelectedListener for
 * permission, then resets every tab to the default look through clearStatus and highlights the
 * chosen one. mCurrentPosition is the state these calls share. The home tab also filters quick
 * double taps by time, and registering the selection listener immediately selects home.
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

public class ReminderMainBottomBar extends FrameLayout {

    @BindView(R.id.main_homePage)
    LinearLayout mainHomePage;
    @BindView(R.id.main_image_home)
    ImageView mainImageHome;
    @BindView(R.id.main_text_home)
    TextView mainTextHome;
    /**
     * Field names don't match the ids: the Chat fields show tab 1 (main_*_family ids), and the
     * Family fields show tab 2 (main_*_today ids).
     */
    @BindView(R.id.main_image_family)
    ImageView mainImageChat;
    @BindView(R.id.main_text_family)
    TextView mainTextChat;
    @BindView(R.id.main_image_today)
    ImageView mainImageFamily;
    @BindView(R.id.main_text_today)
    TextView mainTextFamily;

    @BindView(R.id.main_image_order)
    ImageView mainImageOrder;
    @BindView(R.id.main_text_order)
    TextView mainTextOrder;
    private View view;

    private int mCurrentPosition = 0;

    /**
     * Indexed by tab position 0 to 3; both arrays must keep one entry per tab, in the same order
     * as the switch in setTabIndex.
     */
    private int[] arr_id_default = {R.drawable.reminder_0_normal,R.drawable.reminder_1_normal,R.drawable.reminder_2_normal,R.drawable.reminder_3_normal};
    private int[] arr_id_selected = {R.drawable.reminder_0_selected,R.drawable.reminder_1_selected,R.drawable.reminder_2_selected,R.drawable.reminder_3_selected};

    public ReminderMainBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public ReminderMainBottomBar(Context context) {
        this(context,null);
    }

    public ReminderMainBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_reminder_bottombar, this, true);
        ButterKnife.bind(this,view);
    }



    public interface TabSelectedListener{
        public boolean onSelected(int position, int currentPosition);
    }

    public interface TabDoubleClickListener{
        public void onDoubleClick(int position);
    }

    public void setTabIndex(int index){
        // A missing listener, or a listener that returns false, vetoes the change and leaves the
        // icons and mCurrentPosition untouched. The listener sees both the requested index and the
        // one still current.
        if (tabSelectedListener == null || !tabSelectedListener.onSelected(index,mCurrentPosition)) {
            return;
        }
        // An index outside 0 to 3 still clears every tab and becomes mCurrentPosition, leaving no
        // tab highlighted.
        clearStatus();
        mCurrentPosition = index;
        switch (mCurrentPosition){
            case 0:
                mainImageHome.setImageResource(arr_id_selected[0]);
                mainTextHome.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 1:
                mainImageChat.setImageResource(arr_id_selected[1]);
                mainTextChat.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 2:
                mainImageFamily.setImageResource(arr_id_selected[2]);
                mainTextFamily.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:
                mainImageOrder.setImageResource(arr_id_selected[3]);
                mainTextOrder.setTextColor(getResources().getColor(R.color.color_333333));
                break;
        }

    }

    private void clearStatus() {
        mainImageHome.setImageResource(arr_id_default[0]);
        mainImageChat.setImageResource(arr_id_default[1]);
        mainImageFamily.setImageResource(arr_id_default[2]);
        mainImageOrder.setImageResource(arr_id_default[3]);
        mainTextHome.setTextColor(getResources().getColor(R.color.color_999999));
        mainTextChat.setTextColor(getResources().getColor(R.color.color_999999));
        mainTextFamily.setTextColor(getResources().getColor(R.color.color_999999));
        mainTextOrder.setTextColor(getResources().getColor(R.color.color_999999));
    }

    private TabSelectedListener tabSelectedListener;
    private TabDoubleClickListener tabDoubleClickListener;
    @OnClick({R.id.main_homePage, R.id.main_family, R.id.main_today, R.id.main_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_homePage:// 首页
                // Two home taps less than 300 ms apart count as a double tap and skip selection.
                // For example, with taps at 1000 and 1200 ms, the first selects home because its
                // gap from 0 is large, and the second has a 200 ms gap and is swallowed. Resetting
                // both times to 0 makes a third tap at 1350 ms a single tap again.
                mLastTime = mCurTime;
                mCurTime = System.currentTimeMillis();
                if (mCurTime - mLastTime < 300) {//双击事件
                    mCurTime = 0;
                    mLastTime = 0;
                } else {//单击事件
                    setTabIndex(0);
                }

                break;
            case R.id.main_family:
                setTabIndex(1);
                break;
            case R.id.main_today:
                setTabIndex(2);
                break;
            case R.id.main_order:
                setTabIndex(3);
                break;
        }
    }
    long mLastTime = 0;
    long mCurTime = 0;

    public void setTabSelectListener(TabSelectedListener tabSelectedListener){
        this.tabSelectedListener = tabSelectedListener;
        // Simulating a home tap makes the listener decide on onSelected(0, 0) at once. It also
        // stamps mCurTime, so a real home tap within 300 ms afterwards counts as a double tap.
        mainHomePage.performClick();
    }
    public void setTabDoubleClickListener(TabDoubleClickListener tabDoubleClickListener) {
        this.tabDoubleClickListener = tabDoubleClickListener;
    }
}
