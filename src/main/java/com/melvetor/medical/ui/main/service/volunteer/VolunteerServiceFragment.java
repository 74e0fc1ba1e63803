/*
 * One page of volunteer-service records whose mode comes from an integer type argument set by
 * newInstance. initView reads that type, builds a list adapter with an empty-state view, and
 * routes item taps to a web detail page. Each time the page becomes visible, it requests the list
 * from MallApi with the user id in the slot the type selects, then replaces the adapter's rows
 * with the reply. The inner adapter turns each record's numeric type and status codes into labels
 * and formats its time and points.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.VolunteerServiceResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VolunteerServiceFragment extends BaseFragment {
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    /**
     * Read from the arguments in initView. Only 1 and 2 change behaviour: any other value (0 when
     * the argument is absent) means no list request is made and taps do nothing.
     */
    private Integer type;
    private VolunteerServiceAdapter volunteerServiceAdapter;

    /**
     * The type goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static VolunteerServiceFragment newInstance(Integer type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        VolunteerServiceFragment fragment = new VolunteerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        type=getArguments().getInt("type",0);
        volunteerServiceAdapter=new VolunteerServiceAdapter(new ArrayList<>());
        // The adapter shows this view whenever its data is empty, including before the first reply
        // arrives.
        volunteerServiceAdapter.setEmptyView( LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        volunteerServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both cases pass the tapped row's service id and the cached version type as values.
            // Only type 1 also adds isMyPublish set to "true". The position indexes getData(),
            // which replaceData keeps in step with the rows shown.
            switch (type){
                case 1:
                    H5PageUtils.start(RetrofitService.WEB_URL_VOLUNTEERSERVICE_SERVICEDETAIL, MapUtils.newHashMap(Pair.create("volunteerServiceId",volunteerServiceAdapter.getData().get(position).getVolunteerServiceId()),
                            Pair.create("isMyPublish","true"),Pair.create("modelVersion",String.valueOf(CacheManager.getVersionType().getType()))));
                    break;
                case 2:
                    H5PageUtils.start(RetrofitService.WEB_URL_VOLUNTEERSERVICE_SERVICEDETAIL, MapUtils.newHashMap(Pair.create("volunteerServiceId",volunteerServiceAdapter.getData().get(position).getVolunteerServiceId()),
                            Pair.create("modelVersion",String.valueOf(CacheManager.getVersionType().getType()))));
                    break;
            }
        });
        rvService.setLayoutManager(new LinearLayoutManager(activity));
        rvService.setAdapter(volunteerServiceAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_volunteer_service;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list is reloaded every time the page becomes visible rather than once in initData,
        // so returning to this tab shows freshly fetched data.
        getVolunteerServiceList();
    }

    // type 1: services the user published, type 2: services the user accepted
    private void getVolunteerServiceList() {
        // The user id goes in the first argument for type 1 and in the second for type 2, and the
        // other argument is null.
        switch (type){
            case 1:
                MallApi.getVolunteerServiceList(CacheManager.getUserId(),null,new JsonCallback<BaseResult<List<VolunteerServiceResult>>>(TAG){
                    @Override
                    public void onSuccess(BaseResult<List<VolunteerServiceResult>> listBaseResult) {
                        List<VolunteerServiceResult> data = listBaseResult.getData();
                        // replaceData swaps the whole list, so repeated loads never append
                        // duplicate rows.
                        volunteerServiceAdapter.replaceData(data);
                    }
                });
                break;
            case 2:
                MallApi.getVolunteerServiceList(null,CacheManager.getUserId(),new JsonCallback<BaseResult<List<VolunteerServiceResult>>>(TAG){
                    @Override
                    public void onSuccess(BaseResult<List<VolunteerServiceResult>> listBaseResult) {
                        List<VolunteerServiceResult> data = listBaseResult.getData();
                        volunteerServiceAdapter.replaceData(data);
                    }
                });
                break;
        }
    }

    /**
     * Inner (non-static) class, so it holds a reference to the fragment. It binds one
     * item_volunteer_service row per record.
     */
    class VolunteerServiceAdapter extends BaseQuickAdapter<VolunteerServiceResult, BaseViewHolder> {

        public VolunteerServiceAdapter(List<VolunteerServiceResult> data) {
            super(R.layout.item_volunteer_service, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VolunteerServiceResult item) {
            // Service kind codes 1 to 4 map to four labels: help me buy, fetch, handle, do.
            switch (item.getType()){
                case 1:
                    helper.setText(R.id.tv_type,"帮我买");
                    break;
                case 2:
                    helper.setText(R.id.tv_type,"帮我取");
                    break;
                case 3:
                    helper.setText(R.id.tv_type,"帮我办");
                    break;
                case 4:
                    helper.setText(R.id.tv_type,"帮我做");
                    break;
            }
            // Status codes: 1 published, 2 order taken, 3 completed.
            switch (item.getServiceStatus()){
                case 1:
                    helper.setText(R.id.tv_status,"已发布");
                    break;
                case 2:
                    helper.setText(R.id.tv_status,"已接单");
                    break;
                case 3:
                    helper.setText(R.id.tv_status,"已完成");
                    break;
            }
            helper.setText(R.id.tv_title,item.getTitle());
            // getServiceTime is read as epoch milliseconds and shown to the minute in the device's
            // default time zone.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getServiceTime(),"yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tv_address,item.getAddress());
            // Points are shown as the number followed by 分, for example an integral of 20 becomes
            // "20分".
            helper.setText(R.id.tv_integral,item.getIntegral()+"分");
        }
    }
}
