/*
 * Lets the user pick a place from AMap input tips and hands the choice back to the calling screen
 * as an activity result. Each change of the search text sends an asynchronous tips request for
 * that text and for the city passed in the "city" extra. Replies come back through an anonymous
 * listener, which forwards to onGetInputtips only those whose text still matches the box. That
 * method rebuilds the list adapter over the reply's list, which the activity also keeps as
 * mCurrentTipList. Tapping a tip returns it under result code 101, and submitting the text returns
 * the raw keyword under 102.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载地点输出提示的页面
 */

public  class InputTipsActivity extends BaseActivity implements SearchView.OnQueryTextListener,Inputtips.InputtipsListener,
        AdapterView.OnItemClickListener,View.OnClickListener {

    private SearchView mSearchView;
    private InputTipsAdapter mIntipAdapter;
    private ListView mInputListView;
    /**
     * This is the same list object the current adapter wraps, so clearing it here also empties the
     * rows on screen. It stays null until the first successful reply.
     */
    private List<Tip> mCurrentTipList;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        initSearchView();
        mInputListView = (ListView)findViewById(R.id.inputtip_list);
        mInputListView.setOnItemClickListener(this);

    }

    /**
     * 初始化搜索框
     */
    private void initSearchView() {
        mSearchView = (SearchView)findViewById(R.id.keyWord);
        mSearchView.setOnQueryTextListener(this);
        // Clearing the iconified state and expanding the action view opens the box with its text
        // field showing at once, not as a collapsed icon.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setSubmitButtonEnabled(false);

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Failed replies change nothing, so the previous list stays on screen.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            mCurrentTipList = tipList;
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }
            // Each successful reply gets a fresh adapter bound to its own list, and
            // mCurrentTipList now points at that same list.
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(),mCurrentTipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        if(mCurrentTipList != null){
            // getItemAtPosition returns the adapter's Tip for that row, which is why the cast
            // holds while InputTipsAdapter backs the list.
            Tip tip = (Tip) adapterView.getItemAtPosition(i);
            Intent intent = new Intent();
            intent.putExtra("ExtraTip",tip);
            // 101 marks a chosen tip, which the caller reads from the "ExtraTip" extra.
            setResult(101,intent);
            finish();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Intent intent = new Intent();
        intent.putExtra("KeyWord",s);
        // 102 marks a typed keyword under "KeyWord", so the caller can tell it apart from a picked
        // tip.
        setResult(102,intent);
        finish();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if(!IsEmptyOrNullString(s)){//判断输入不为空
            InputtipsQuery inputquery = new InputtipsQuery(s,getIntent().getStringExtra("city"));//根据关键字和城市搜索相关内容
            Inputtips inputTips = new Inputtips(activity.getApplicationContext(), inputquery);
            // The text is copied into a final local so the listener can compare it with the box's
            // text when the reply arrives.
            final String queryText = s;
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> tipList, int rCode) {
                    // Replies for text that is no longer in the box are dropped.
                    if (queryText.equals(mSearchView.getQuery().toString())) {
                        InputTipsActivity.this.onGetInputtips(tipList, rCode);
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        }else {
            // Both are null until the first successful reply. After that, clearing the shared list
            // empties the adapter in place without building a new one.
            if(mIntipAdapter != null && mCurrentTipList != null){
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }

        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            finish();
        }
    }
    /**
     * Returns true for null, for "" and for whitespace-only text such as "  ", so blank input
     * never sends a request.
     */
    public static  boolean IsEmptyOrNullString(String s){
        return (s == null) || (s.trim().length() == 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intput_tip;
    }
}
