/*
 * Lists the members of the team whose id is passed in the teamGroupId intent extra, and opens
 * PrivateDoctorDetailsActivity for a tapped member. initView installs an empty adapter first, so
 * the screen has one before any response arrives. initData and pull-to-refresh then fetch the
 * list, and each successful response builds a fresh adapter through setAdapter. The adapter field
 * is shared by these callbacks and by the item click handler, which reads the current adapter's
 * data.
 */
package com.melvetor.medical.view.privatedoctor;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TeamMemberResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * Replaced on every setAdapter call. The null-data and error paths use it, so it must be set
     * before any response arrives, and initView makes sure it is.
     */
    private Adapter adapter;

    @Override
    public void initView() {
        title.setText("团队成员");

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getTeamMemberList();
        });

        // Without this initial empty adapter, a null-data response would call loadMoreEnd on a
        // null field.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        getTeamMemberList();
    }

    private void getTeamMemberList() {
        // Read on every fetch, so a refresh always asks for the same team; a missing extra passes
        // null to the API.
        String teamGroupId = getIntent().getStringExtra("teamGroupId");
        Api.getTeamMemberList(teamGroupId, new JsonCallback<BaseResult<List<TeamMemberResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TeamMemberResult>> result) {

                List<TeamMemberResult> teamMemberList = result.getData();
                smartRefreshLayout.finishRefresh();
                // Null data keeps the current rows and calls loadMoreEnd on the existing adapter
                // to mark that nothing more is coming.
                if (teamMemberList == null) {
                    adapter.loadMoreEnd();
                    return;
                }

                setAdapter(teamMemberList);

            }

            @Override
            public void onError(Response<BaseResult<List<TeamMemberResult>>> response) {
                super.onError(response);

                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds a new adapter over list and attaches it with a new layout manager, so each load
     * replaces rows rather than appending them. Load-more, the empty view and the click listener
     * are set again each time because they belong to the adapter instance.
     */
    private void setAdapter(List<TeamMemberResult> list) {

        adapter = new Adapter(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the outer field rather than the callback parameter; position indexes the
                // data list of the adapter that is currently attached.
                List<TeamMemberResult> teamMemberList = TeamMemberListActivity.this.adapter.getData();

                String teamDoctorId = teamMemberList.get(position).getTeamDoctorId();
                Intent intent = new Intent(activity, PrivateDoctorDetailsActivity.class);
                // docid carries the member's team doctor id, and from is passed as a fixed tag
                // value.
                intent.putExtra("docid", teamDoctorId);
                intent.putExtra("from", "from_hospital_doctor_list");
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_list;
    }

    class Adapter extends BaseQuickAdapter<TeamMemberResult, BaseViewHolder> {
        Adapter(@Nullable List<TeamMemberResult> data) {
            super(R.layout.item_team_member, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TeamMemberResult item) {
            holder.setText(R.id.tv_name, item.getDoctorName());
            holder.setText(R.id.tv_title, item.getDoctorYsjb());
            // Loads the avatar into iv_headPic as a circle and shows me_photo until the image
            // arrives.
            Glide.with(activity).load(item.getDoctorHeadurl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.me_photo))
                    .into((ImageView) holder.getView(R.id.iv_headPic));
        }
    }
}
