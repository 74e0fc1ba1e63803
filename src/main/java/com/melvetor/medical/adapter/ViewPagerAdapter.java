/*
 * Supplies image pages to a ViewPager. Each page inflates a layout, loads the URL at its position
 * with Glide and uses the page view itself as the key object. isViewFromObject compares that key
 * by identity, and destroyItem removes the view.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 *
 * 条目详情图片数据适配器
 */

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.view_pager_img);
        ImageView imageView = view.findViewById(R.id.img_iv);
        Glide.with(context).load(imgList.get(position)).into(imageView);

        // The page is inflated without a parent, so it must be added to the container here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View getItemView(int pic) {
        return LayoutInflater.from(context).inflate(pic, null, false);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the ViewPager rebuild all pages after
        // notifyDataSetChanged, so changes to the list show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
