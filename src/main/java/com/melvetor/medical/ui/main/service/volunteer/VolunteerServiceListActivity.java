/*
 * Order-grabbing list of volunteer services, fetched from MallApi with both user-id arguments null
 * and reloaded whenever the activity comes back to the front. Tapping a row or its al_go button
 * opens the same web detail page with the service id and the cached version type. The title bar's
 * right text opens MyVolunteerServiceActivity. The inner adapter binds rows like the fragment's
 * adapter, but it sets up the go button and shows no status.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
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

public class VolunteerServiceListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    private VolunteerServiceAdapter volunteerServiceAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("抢单列表");
        right.setText("我的记录");
        // Opens the user's own records screen, and coming back from it triggers onRestart and a
        // reload.
        right.setOnClickListener(view -> {
            startActivity(new Intent(activity,MyVolunteerServiceActivity.class));
        });
        volunteerServiceAdapter=new VolunteerServiceAdapter(new ArrayList<>());
        // Unlike a type 1 tap in the fragment, no isMyPublish value is sent here.
        volunteerServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            H5PageUtils.start(RetrofitService.WEB_URL_VOLUNTEERSERVICE_SERVICEDETAIL, MapUtils.newHashMap(Pair.create("volunteerServiceId",volunteerServiceAdapter.getData().get(position).getVolunteerServiceId()),
                    Pair.create("modelVersion",String.valueOf(CacheManager.getVersionType().getType()))));
        });
        // The empty view stays visible until a non-empty reply is set.
        volunteerServiceAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        rvService.setLayoutManager(new LinearLayoutManager(activity));
        rvService.setAdapter(volunteerServiceAdapter);
    }

    @Override
    public void initData() {
        // First load; every later load comes from onRestart.
        getVolunteerServiceList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from being stopped, such as after the detail
        // page or the records screen closes, so the list is fetched again. It does not run on
        // first creation.
        getVolunteerServiceList();
    }

    private void getVolunteerServiceList() {
        // Both id arguments are null here, whereas the fragment passes the user id in one of them.
        MallApi.getVolunteerServiceList(null,null,new JsonCallback<BaseResult<List<VolunteerServiceResult>>>(TAG){
            @Override
            public void onSuccess(BaseResult<List<VolunteerServiceResult>> listBaseResult) {
                List<VolunteerServiceResult> data = listBaseResult.getData();
                volunteerServiceAdapter.replaceData(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_volunteer_service_list;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Uses the same item_volunteer_service layout as the fragment's adapter but binds no status
     * text.
     */
    class VolunteerServiceAdapter extends BaseQuickAdapter<VolunteerServiceResult, BaseViewHolder> {

        public VolunteerServiceAdapter(List<VolunteerServiceResult> data) {
            super(R.layout.item_volunteer_service, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VolunteerServiceResult item) {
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
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_time,TimeUtils.millis2String(item.getServiceTime(),"yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tv_address,item.getAddress());
            helper.setText(R.id.tv_integral,item.getIntegral()+"分");
            // Only this adapter sets al_go's visibility and listener. The fragment's rows leave it
            // at the layout default.
            helper.setGone(R.id.al_go,true);
            // The lambda captures the bound item rather than a position, so the tap opens the
            // service this row was bound to.
            helper.setOnClickListener(R.id.al_go, view ->
                    H5PageUtils.start(RetrofitService.WEB_URL_VOLUNTEERSERVICE_SERVICEDETAIL, MapUtils.newHashMap(Pair.create("volunteerServiceId",item.getVolunteerServiceId())
                            ,Pair.create("modelVersion",String.valueOf(CacheManager.getVersionType().getType())))));
        }
    }
}
