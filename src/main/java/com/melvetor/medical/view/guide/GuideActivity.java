/*
 * Shows a swipeable ViewPager of three full-width guide images built in code from drawable
 * resources. onPageSelected keeps the current page in index, and each image's click handler reads
 * it. Only a tap while the last page is showing saves the "firstguide" preference as false, opens
 * MainActivity and closes this screen. initData and the remaining listener callbacks are empty.
 */
package com.melvetor.medical.view.guide;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.BindView;

import com.melvetor.medical.adapter.GuideViewPagerAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.view.R;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements OnClickListener, OnPageChangeListener {

    /**
     * Page order follows this array, and its last index (2) is the page whose tap leaves the
     * guide.
     */
    private static final int[] pics = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @BindView(R.id.statusBarView)
    View statusBarView;

    private ArrayList<View> views;
    private ViewPager viewPager;
    private GuideViewPagerAdapter vpAdapter;
    /**
     * Stays 0, the first page, until a page change is reported.
     */
    private int index;

    @Override
    public void initView() {
        setImmersionBar();
        views = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        vpAdapter = new GuideViewPagerAdapter(views);
        LayoutParams mLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(mLayoutParams);
            iv.setImageResource(pics[i]);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three pictures this holds only when index is 2, so taps on pages 0 and
                    // 1 do nothing.
                    if (index == pics.length - 1) {
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        SpUtils.put(GuideActivity.this, "firstguide", false);
                        startActivity(intent);
                        // Finishing removes the guide from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                }
            });
            views.add(iv);
        }
        // Set after the loop so the list given to the adapter already holds all three images.
        viewPager.setAdapter(vpAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        index = arg0;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
