/*
 * Lets the user pick a region in up to three levels, reports the choice to other screens as an
 * EventBus SelectAddressEvent, and then closes. Each level has its own list, adapter and
 * RecyclerView. A click stores the chosen name in orgProvince, orgCity or orgArea, then either
 * requests the next level through getCityList or posts the event. The field adstype records which
 * level a pending request is for, and onCitySuccess uses it to pick the list the reply fills, so
 * adstype must be set before getCityList is called.
 */
package com.melvetor.medical.view.selectaddress;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.event.SelectAddressEvent;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends MVPBaseActivity<SelectAddressContract.View,
        SelectAddressPresenter> implements SelectAddressContract.View {
    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_qu)
    TextView tv_qu;
    @BindView(R.id.recycleView_one)
    RecyclerView recycleView_one;
    @BindView(R.id.recycleView_two)
    RecyclerView recycleView_two;
    @BindView(R.id.recycleView_three)
    RecyclerView recycleView_three;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    private BaseRecyclerAdapter<CityEntity.DataBean> mAdapter;
    private List<CityEntity.DataBean> list_one = new ArrayList<>();
    private BaseRecyclerAdapter<CityEntity.DataBean> mAdaptertwo;
    private List<CityEntity.DataBean> list_two = new ArrayList<>();
    private BaseRecyclerAdapter<CityEntity.DataBean> mAdapterthree;
    private List<CityEntity.DataBean> list_three = new ArrayList<>();
    /**
     * These are the names chosen so far, and all three go into the posted event. A level holds
     * null when its 全部 entry was chosen or when it was never picked.
     */
    String orgProvince;
    String orgCity;
    String orgArea;
    /**
     * Level the next city-list reply belongs to: 0 for the first list, 1 for the second, 2 for the
     * third. It starts at 0 so the first reply fills list_one.
     */
    int adstype = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("选择地区");
        // The first-level request uses the code "0". The adapters are created only afterwards,
        // which works because the reply is posted to the main thread and cannot run until onCreate
        // has returned.
        getCityList("0");
        SetAdapterData();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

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
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onCitySuccess(CityEntity cityEntity) {
        // The reply is routed by adstype alone. For example, after a province tap adstype is 1, so
        // the reply replaces list_two.
        if (adstype == 0) {
            list_one.clear();
            list_one.addAll(cityEntity.getData());
            mAdapter.refresh(list_one);
        } else if (adstype == 1) {
            list_two.clear();
            // Loading a new province's cities also empties the third list, so districts from an
            // earlier pick stop showing.
            list_three.clear();
            list_two.addAll(cityEntity.getData());
            mAdaptertwo.refresh(list_two);
            mAdapterthree.refresh(list_three);
        } else if (adstype == 2) {
            list_three.clear();
            list_three.addAll(cityEntity.getData());
            mAdapterthree.refresh(list_three);
        }
    }

    private void getCityList(String orgCode) {
        RMParams rmParams = new RMParams(getContext());
        // The raw Map is cast to SortedMap for signing, so GetCityList must return a sorted map or
        // the cast throws ClassCastException.
        Map map = rmParams.GetCityList(orgCode, DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) map, "/org/getOrgArea");
        // The signature is computed over the request fields before verify is added, then sent
        // alongside them.
        map.put("verify", sign);
        // The whole map, verify included, is serialized to JSON and becomes the presenter's
        // request body.
        mPresenter.getCityData(new Gson().toJson(map));
    }

    /**
     * 地区列表Adapter设置
     */
    private void SetAdapterData() {
        recycleView_one.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows display getProvince, while the click handler reads getName and getCode from the
        // same item.
        mAdapter = new BaseRecyclerAdapter<CityEntity.DataBean>(list_one, R.layout.item_select_address) {
            @Override
            protected void onBindViewHolder(SmartViewHolder smartViewHolder, final CityEntity.DataBean item, int position) {
                smartViewHolder.text(R.id.tv_city_name, item.getProvince());
            }
        };
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                String province = list_one.get(position).getName();
                orgProvince = province;
                // Choosing 全部 ends the flow at once with province and city set to null, and
                // orgArea is posted with whatever value it already holds.
                if (province.equals("全部")) {
                    orgProvince = null;
                    orgCity = null;
                    EventBus.getDefault().post(new SelectAddressEvent(orgProvince, orgCity, orgArea));
                    finish();
                } else {
                    // adstype is set before the request so that onCitySuccess puts the reply into
                    // list_two. The tap position indexes list_one, the same list the adapter
                    // shows.
                    adstype = 1;
                    getCityList(list_one.get(position).getCode());
                    // Moves the green_line highlight to the second-level header and resets the
                    // third header to shape_white.
                    tv_shi.setBackground(getResources().getDrawable(R.drawable.green_line));
                    tv_qu.setBackground(getResources().getDrawable(R.drawable.shape_white));
                }
            }
        });
        recycleView_one.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();


        recycleView_two.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdaptertwo = new BaseRecyclerAdapter<CityEntity.DataBean>(list_two, R.layout.item_select_address) {
            @Override
            protected void onBindViewHolder(SmartViewHolder smartViewHolder, final CityEntity.DataBean item, int position) {
                smartViewHolder.text(R.id.tv_city_name, item.getCity());
            }
        };
        mAdaptertwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Every tap here posts the event and closes, so this handler never requests the
                // third list. Choosing 全部 only changes orgCity to null.
                String city = list_two.get(position).getName();
                orgCity = city;
                if (city.equals("全部")) {
                    orgCity = null;
                    EventBus.getDefault().post(new SelectAddressEvent(orgProvince, orgCity, orgArea));
                    finish();
                } else {
                    EventBus.getDefault().post(new SelectAddressEvent(orgProvince, orgCity, orgArea));
                    finish();
                }
            }
        });
        recycleView_two.setAdapter(mAdaptertwo);
        mAdaptertwo.notifyDataSetInvalidated();

        recycleView_three.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapterthree = new BaseRecyclerAdapter<CityEntity.DataBean>(list_three, R.layout.item_select_address) {
            @Override
            protected void onBindViewHolder(SmartViewHolder smartViewHolder, final CityEntity.DataBean item, int position) {
                smartViewHolder.text(R.id.tv_city_name, item.getDistrict());
            }
        };
        mAdapterthree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // A district tap completes the selection with all three names held so far.
                orgArea = list_three.get(position).getName();
                EventBus.getDefault().post(new SelectAddressEvent(orgProvince, orgCity, orgArea));
                finish();
            }
        });
        recycleView_three.setAdapter(mAdapterthree);
        mAdapterthree.notifyDataSetInvalidated();
    }
}
