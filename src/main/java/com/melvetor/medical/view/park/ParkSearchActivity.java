/*
 * Search screen for parks that shows recent search terms from a local record store as tags, a grid
 * of recommended items fetched from the server, and a query box. History loads off the main thread
 * in initData, which reruns whenever the record store reports a change, so additions and deletions
 * refresh the tags without direct adapter calls. Tapping a tag or a recommended item only fills
 * the query box. The search button either opens ParkActivity or returns the query to the caller,
 * depending on the type extra. The presenter's park-list callbacks are empty here; only the
 * recommendation callback does anything.
 */
package com.melvetor.medical.view.park;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.NoGriewAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.RecordsDao;
import com.melvetor.medical.bean.TuijianEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.NoGriview;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class ParkSearchActivity extends MVPBaseActivity<ParkContract.View, ParkPresenter> implements ParkContract.View {
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.edit_query)
    EditText editText;
    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;
    @BindView(R.id.iv_arrow)
    ImageView moreArrow;
    @BindView(R.id.nogriview)
    NoGriview nogriview;
    NoGriewAdapter adapter;
    /**
     * Recommendation items shown in the grid; TjSuccess appends to this list, and grid clicks
     * index into it by position.
     */
    List<TuijianEntity.DataBean> tjlist = new ArrayList<>();
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Maximum number of history terms requested from the store on each load.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    private TagAdapter mRecordsAdapter;
    /**
     * Current history terms, replaced by the store's list on every load and indexed by tag
     * position for clicks and deletions.
     */
    private List<String> recordList = new ArrayList<>();
    private RecordsDao mRecordsDao;
    /**
     * Read from the launching intent and compared in onViewClicked, so the intent must supply it;
     * the value "1" means open ParkActivity instead of returning a result.
     */
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_search);
        type = getIntent().getStringExtra("type");
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);

        // The store must exist before initData runs, because the load reads from it right away.
        mRecordsDao = new RecordsDao(this, "007");

        // initData is called before the tag adapter exists; its callback skips the adapter update
        // while mRecordsAdapter is still null.
        initData();
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String recordStr) {
                TextView tv = (TextView) LayoutInflater.from(ParkSearchActivity.this).inflate(R.layout.tv_history,
                        tagFlowLayout, false);
                tv.setText(recordStr);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("");
                // The cursor is then moved after the inserted term so further typing appends to
                // it.
                editText.setText(recordList.get(position));
                editText.setSelection(editText.length());
            }
        });

        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ParkSearchActivity.this);
                mMaterialDialog.setTitle("提示")
                        .setMessage("您确定删除这条记录吗？")
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting only changes the store; the tags refresh when the
                                // store's change notification reruns initData.
                                mRecordsDao.deleteRecord(recordList.get(position));
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
            }
        });

        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass: the arrow shows only while tags are collapsed (limit
                // on) and still overflow, so expanding them hides it on the next layout.
                boolean isOver = tagFlowLayout.isOverFlow();
                if (tagFlowLayout.isLimit() && isOver) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });

        // Ties every store change to a fresh load; onDestroy detaches this listener again.
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });

        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                editText.setText(tjlist.get(i).getNewsName());
            }
        });

        // Recommendations are requested once each time the activity is created.
        getTjNetDate();
    }

    /**
     * One instance shared by all buttons in onViewClicked and checked by view id.
     */
    AntiShake util = new AntiShake();//避免快速点击两次

    private void initData() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) {
                // Reads at most DEFAULT_RECORD_NUMBER terms on an io thread; the emitter sends a
                // single list and does not complete.
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> datas) {
                        recordList.clear();
                        recordList = datas;
                        // The history section is hidden when the store returns null or an empty
                        // list and shown otherwise.
                        if (recordList == null || recordList.size() == 0) {
                            mHistoryContent.setVisibility(View.GONE);
                        } else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }
                        // Guards the early call from onCreate that happens before the tag adapter
                        // is assigned.
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void success(List<ParkEntity.DataBean> dataBeans) {

    }

    @Override
    public void onFailure(String sber) {

    }

    @Override
    public void TjSuccess(List<TuijianEntity.DataBean> data) {
        // Items are appended rather than replaced, so each response adds to the grid, and a new
        // adapter is set over the combined list.
        tjlist.addAll(data);
        adapter = new NoGriewAdapter(ParkSearchActivity.this, tjlist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.clear_all_records, R.id.iv_arrow, R.id.iv_clear_search, R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        // Clicks that the shared AntiShake check flags for this view id are dropped before any
        // branch runs.
        if (util.check(view.getId())) {
            return;
        }
        Intent it = null;
        switch (view.getId()) {
            case R.id.iv_search:
                String newsName = editText.getText().toString();
                // With type "1" the query opens ParkActivity and is not saved to history;
                // otherwise a non-empty query is saved, and the query is returned to the caller
                // with result code 111 under "newsName".
                if (type.equals("1")) {
                    it = new Intent(ParkSearchActivity.this, ParkActivity.class);
                    it.putExtra("type", "1");
                    it.putExtra("newsName", newsName);
                    startActivity(it);
                } else {
                    if (!TextUtils.isEmpty(newsName)) {
                        mRecordsDao.addRecords(newsName);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("newsName", newsName);
                    setResult(111, intent);

                }
                // Both search paths close this screen afterwards.
                finish();
                break;
            case R.id.iv_clear_search:
                editText.setText("");
                break;
            case R.id.iv_arrow:
                // Turning the limit off expands all tags; the layout listener then hides the arrow
                // because isLimit is false.
                tagFlowLayout.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
                break;
            case R.id.clear_all_records:
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle("提示")
                        .setMessage("您确定删除所有记录吗？")
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The collapsed state is restored before clearing, so records
                                // added later start limited again.
                                tagFlowLayout.setLimit(true);
                                mRecordsDao.deleteUsernameAllRecords();
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The store is closed and its listener dropped before the base teardown, so a late change
        // notification cannot reload into a destroyed screen.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    void getTjNetDate() {
        // The map from RMParams is cast to SortedMap for signing, so it must be a sorted map; the
        // verify entry is added after the signature is computed, so the signature does not cover
        // it.
        Map map = new RMParams(getContext()).GetTuiJianParkList(DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap) map, "/gcxx/randomNews"));
        // The signed map is serialized to JSON and passed on as the token string the presenter
        // sends as the request body.
        String token = new Gson().toJson(map);
        mPresenter.GetTjList(token);
    }
}
