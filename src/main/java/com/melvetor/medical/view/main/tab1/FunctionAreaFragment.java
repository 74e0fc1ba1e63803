/*
 * Shows a grid of function entries that the caller supplies, and opens each entry's route when it
 * is tapped. newInstance stores the list in the fragment arguments under the key "list", and
 * initData reads it back from there, so the fragment must be created through newInstance. initData
 * wraps the list in an adapter, lays it out five columns wide and adds a tap handler.
 */
package com.melvetor.medical.view.main.tab1;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.HomepageMainAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HomepageFunctionResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class FunctionAreaFragment extends BaseFragment {

    @BindView(R.id.rv_homepage_main)
    RecyclerView rvHomepageMain;

    /**
     * The cast requires the caller to pass an ArrayList of Parcelable beans; any other List
     * implementation throws ClassCastException here.
     */
    public static FunctionAreaFragment newInstance(List<HomepageFunctionResult.ListBean> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        FunctionAreaFragment fragment = new FunctionAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // getArguments is null unless the fragment came from newInstance, and the key must match
        // the "list" key used there.
        ArrayList<HomepageFunctionResult.ListBean> list = arguments.getParcelableArrayList("list");
        HomepageMainAdapter homepageMainAdapter = new HomepageMainAdapter(list);
        homepageMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped entry's route URL is passed unchanged to DRouter.
                String path1 = homepageMainAdapter.getData().get(position).getRouteUrl();
                DRouter.build(path1).start();
            }
        });
        // Five columns per row, so 12 entries fill rows of 5, 5 and 2.
        rvHomepageMain.setLayoutManager(new GridLayoutManager(activity, 5));
        rvHomepageMain.setAdapter(homepageMainAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_function;
    }

}
