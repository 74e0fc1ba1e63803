/*
 * Full-screen pager over the image URLs passed in "img_list", opened at "position". ImageAdapter
 * reads imgList directly, so removing from the list and notifying the adapter is what refreshes
 * the pages. The position label shows current/total after every page change and every deletion.
 * Leaving through onBackPressedSupport returns result 11 with the list as it stands, and deleting
 * the last image leaves that same way.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 查看大图：从 "img_list" 的 "position" 张开始左右翻看，可删除当前图片；
 * 返回时以结果码 11 带回删除后的 "img_list"
 */
public class PlusImageActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tvPosition;
    private ArrayList<String> imgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus_image;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvPosition = (TextView) findViewById(R.id.tv_position);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressedSupport());
        findViewById(R.id.iv_delete).setOnClickListener(v -> deleteImage());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
    }

    @Override
    public void initData() {
        imgList = getIntent().getStringArrayListExtra("img_list");
        // A missing extra becomes an empty list, so size() and the adapter never see null.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        viewPager.setAdapter(new ImageAdapter());
        // This runs after setAdapter so that the pages exist; ViewPager clamps an out-of-range
        // position to the available pages.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        showPosition();
    }

    private void showPosition() {
        tvPosition.setText((viewPager.getCurrentItem() + 1) + "/" + imgList.size());
    }

    private void deleteImage() {
        if (imgList.isEmpty()) {
            return;
        }
        imgList.remove(viewPager.getCurrentItem());
        // With no images left there is nothing to show, so the screen returns at once with the
        // empty list.
        if (imgList.isEmpty()) {
            onBackPressedSupport();
            return;
        }
        viewPager.getAdapter().notifyDataSetChanged();
        showPosition();
    }

    @Override
    public void onBackPressedSupport() {
        // The caller reads result code 11 and the "img_list" key; the list is sent even when
        // nothing was deleted.
        setResult(11, new Intent().putStringArrayListExtra("img_list", imgList));
        finish();
    }

    class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // Each page gets a new ImageView that Glide fills asynchronously. That ImageView is
            // also the page object that isViewFromObject compares and destroyItem removes.
            Glide.with(activity).load(imgList.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        // 删除后让所有页重新生成
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
