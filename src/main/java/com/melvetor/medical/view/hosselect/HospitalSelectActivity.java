/*
 * Lets the user pick a hospital from a list loaded from the server, and stores the choice in the
 * RegisterInformationBean singleton before returning. Switching the segmented tabs sets
 * orgUnitType and asks the presenter for the list. The presenter calls back onSuccess, which turns
 * each entry into a CitySortModel, sorts the models by pinyin and installs a new SortAdapter. The
 * side bar jumps to a letter's first row, and the search box filters SourceDateList into the
 * adapter. Tapping a row copies that row's data out, sets result code 1 and finishes.
 */
package com.melvetor.medical.view.hosselect;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosselect.view.CitySortModel;
import com.melvetor.medical.view.hosselect.view.PinyinComparator;
import com.melvetor.medical.view.hosselect.view.PinyinUtils;
import com.melvetor.medical.view.hosselect.view.SideBar;
import com.melvetor.medical.view.hosselect.view.SortAdapter;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class HospitalSelectActivity extends MVPBaseActivity<HospitalSelectContract.View, HospitalSelectPresenter>
        implements HospitalSelectContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.one_rb)
    RadioButton oneRb;
    @BindView(R.id.two_rb)
    RadioButton twoRb;
    @BindView(R.id.sg_topbar)
    SegmentedGroup sgTopbar;
    private SortAdapter adapter;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * The unit type sent with every request; the tab listener sets it to "1" or "2" before each
     * reload.
     */
    String orgUnitType = "2";
    /**
     * Passed unchanged to every list request; nothing in this class changes it.
     */
    int orgHisOff = 0;
    /**
     * The raw server entries from the last successful load; each onSuccess empties the list and
     * refills it.
     */
    List<YiYuanListBean.DataBean> list = new ArrayList<>();
    /**
     * The full sorted model list that search filtering always starts from. Each onSuccess replaces
     * it, while the adapter may be showing only a filtered part of it.
     */
    List<CitySortModel> SourceDateList = new ArrayList<>();

    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_select);
        ButterKnife.bind(this);
        sgTopbar.setTintColor(Color.parseColor("#6DBC60"), Color.parseColor("#ffffff"));
        // The listener is attached before check is called, so selecting the first tab may already
        // run onCheckedChanged and start a request.
        sgTopbar.setOnCheckedChangeListener(this);
        sgTopbar.check(R.id.one_rb);
        getHospitals(1);
        initEvents();
        sideBar.setTextView(dialog);
    }

    /**
     * Builds the signed JSON request for the hospital list and hands it to the presenter; the
     * result arrives later through onSuccess or onFailure.
     */
    private void getHospitals(int orgType) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetHospitalsList(100, orgType, orgHisOff, "", DateUtil.createTimeStamp(), "", "", "", orgUnitType, "", "");
        String sign;
        // The map must really be a SortedMap, or this cast throws. The signature is computed over
        // the parameters and the endpoint path before verify is added, so verify itself is not
        // part of what is signed.
        sign = SignUtils.getSign((SortedMap) map, "/org/getOrg");
        map.put("verify", sign);
        // Gson serialises the map, including verify, and the presenter posts that string as a JSON
        // body.
        String param = new Gson().toJson(map);
        mPresenter.getHospitalListData(param);
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onSuccess(YiYuanListBean bean) {
        // Clearing first means a reload replaces the previous hospitals and never adds to them.
        list.clear();
        list.addAll(bean.getData());
        // filledData also resets the side bar's letter index, so it has to run on every load,
        // including an empty one.
        SourceDateList = filledData(list);
        Collections.sort(SourceDateList, new PinyinComparator());
        // A new adapter is built on each load; filterData and the side bar handler both use
        // whichever adapter is current.
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);
        // An empty result hides the list completely instead of showing an empty one.
        if (bean.getData().size() > 0) {
            sortListView.setVisibility(View.VISIBLE);
        } else {
            sortListView.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back, R.id.ll_one})
    public void onViewClicked(View v) {
        // When AntiShake's check returns true for this id, the click is dropped.
        if (util.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_one:
                // ll_one scrolls the list back to its first row.
                sortListView.setSelection(0);
                break;
        }


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both tabs call getHospitals(1) and differ only in orgUnitType: "1" for one_rb and "2"
        // for two_rb. Any other id is ignored.
        switch (checkedId) {
            case R.id.one_rb:
                orgUnitType = "1";
                getHospitals(1);
                break;
            case R.id.two_rb:
                orgUnitType = "2";
                getHospitals(1);
                break;
            default:
        }
    }

    private void initEvents() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // list is filled only in onSuccess, just before the adapter is created, so a
                // non-empty list also means that adapter is set.
                if (list.size() > 0) {
                    //该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    // -1 means no row starts with that letter, so the list stays where it is.
                    if (position != -1) {
                        sortListView.setSelection(position);
                    }
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes the adapter's current rows, which may be a filtered subset, so
                // the item is read from the adapter and not from SourceDateList.
                CitySortModel cs = (CitySortModel) adapter.getItem(position);
                mTvTitle.setText(cs.getName());
                // The chosen entry's fields are written into the RegisterInformationBean singleton
                // and overwrite any earlier choice; getOrgCode goes into both the hospital code
                // and the org code.
                RegisterInformationBean registerInformation = RegisterInformationBean.getInstance();
                registerInformation.setHospitalName(cs.getDataBean().getOrgName());
                registerInformation.setHospitalAddress(cs.getDataBean().getOrgAddress());
                registerInformation.setHospitalID(cs.getDataBean().getOrgId());
                registerInformation.setHospitalCode(cs.getDataBean().getOrgCode());
                registerInformation.setSort(cs.getDataBean().getSort());
                registerInformation.setOrgIntro(cs.getDataBean().getOrgIntro());
                registerInformation.setOrgLevelName(cs.getDataBean().getOrgLevelName());
                registerInformation.setHosImg(cs.getDataBean().getOrgUrl());
                registerInformation.setOrgLongitude(cs.getDataBean().getOrgLongitude());
                registerInformation.setOrgLatitude(cs.getDataBean().getOrgLatitude());
                registerInformation.setOrgCode(cs.getDataBean().getOrgCode());
                // Result code 1 is set only on this path; leaving through the back button sets no
                // result.
                setResult(1);
                finish();
            }
        });

        /**
         * 添加筛选事件
         */
        mEtSearch.addTextChangedListener(new TextWatcher() {

            // Filters on every change, always using the whole current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String pinginStr) {
        // When the query is empty, the list is SourceDateList itself, so the sort below reorders
        // the full list in place and the adapter gets it unfiltered.
        List<CitySortModel> filterDateList = new ArrayList<CitySortModel>();

        if (TextUtils.isEmpty(pinginStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (CitySortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A row matches if its name contains the query anywhere, ignoring case, or if its
                // pinyin starts with the query. For example, the query "bei" matches a name whose
                // pinyin begins "BEI...", even though the name has no Latin letters. The query
                // "jing" matches that same name only if the name itself contains "JING".
                if (name.toUpperCase()
                        .indexOf(pinginStr.toString().toUpperCase()) != -1
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .startsWith(pinginStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, new PinyinComparator());
        // no adapter until the hospital list has loaded
        if (adapter == null) {
            return;
        }
        adapter.updateListView(filterDateList);
    }


    /**
     * 为ListView填充数据
     */
    private List<CitySortModel> filledData(List<YiYuanListBean.DataBean> date) {
        // Wraps each server entry in a CitySortModel and rebuilds the side bar's letter index from
        // the initials it finds.
        List<CitySortModel> sortList = new ArrayList<CitySortModel>();
        ArrayList<String> listIndex = new ArrayList<>();
        if (date.size() > 0) {
            for (int i = 0; i < date.size(); i++) {
                CitySortModel sortModel = new CitySortModel();
                sortModel.setName(date.get(i).getOrgName());
                sortModel.setHosid(date.get(i).getOrgId());
                sortModel.setDataBean(date.get(i));
                // 汉字转换成拼音
                String pinyin = PinyinUtils.getPingYin(date.get(i).getOrgName());
                // Only the first character of the pinyin decides a row's group letter.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                    if (!listIndex.contains(sortString)) {
                        listIndex.add(sortString);
                    }
                }
                sortList.add(sortModel);
            }
            // The index is sorted alphabetically before the side bar gets it, whatever the order
            // of the rows.
            Collections.sort(listIndex);
            // The side bar gets "1" with a filled index, and "0" with the empty index when a load
            // has no data.
            sideBar.setIndexText(listIndex, "1");
        } else {
            sideBar.setIndexText(listIndex, "0");
        }
        return sortList;

    }
}
