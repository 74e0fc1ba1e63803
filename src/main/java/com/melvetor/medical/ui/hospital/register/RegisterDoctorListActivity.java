/*
 * Shows a paged list of one hospital's doctors, with search by name. pageNum holds the next page
 * to request. A search or a pull-to-refresh sets it to 1, and the adapter's load-more callback
 * requests it unchanged. A first-page reply replaces the whole adapter, while later pages are
 * appended. pageNum advances only after a page is handled, so an empty page or an error leaves it
 * where it was. Tapping a row opens the doctor detail screen with that row's code and the
 * hospital's tenant code.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RegisterDoctorListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_doctor)
    EditText etSearchDoctor;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    //分页
    private int pageNum = 1;
    /**
     * Number of doctors asked for in each request.
     */
    private final int pageSize = 20;
    /**
     * Name filter sent with every request. It stays null until the first search, and a blank
     * search sets it to "".
     */
    private String doctorName;
    /**
     * Hospital id from the "id" extra, 0 if absent, sent with every request.
     */
    private int id;
    private Adapter adapter;
    /**
     * Not used in requests, only forwarded to the detail screen.
     */
    private String tenantCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_doctor_list;
    }

    @Override
    public void initView() {
        title.setText("全部医生");
        setImmersionBar(statusBarView, true);

        etSearchDoctor.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});//禁止输入Emoji和其他特殊符号
        etSearchDoctor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so "  Li " is sent as "Li".
                    doctorName = etSearchDoctor.getText().toString().trim();
                    pageNum = 1;
                    getRegisterHospitalDoctors();
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 but keeps doctorName, so the current search filter
                // stays in place.
                pageNum = 1;
                getRegisterHospitalDoctors();
            }
        });
        // An empty adapter is set up front, so the list shows its empty view and adapter is
        // non-null before any reply arrives.
        List<RegisterDoctorResult> list = new ArrayList<>();
        setAdapter(list);
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        tenantCode = getIntent().getStringExtra("tenantCode");
        getRegisterHospitalDoctors();
    }

    private void getRegisterHospitalDoctors() {
        // Sends the current pageNum. After the first page has loaded it is 2, so load-more asks
        // for page 2.
        HospitalApi.getRegisterHospitalDoctors(pageNum, pageSize, id, doctorName, new JsonCallback<BaseResult<List<RegisterDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterDoctorResult>> result) {
                List<RegisterDoctorResult> data = result.getData();
                // A null list ends load-more at once, and the page number stays unchanged; on page 1
                // it also ends the refresh and empties the list.
                if (data == null) {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        setAdapter(new ArrayList<>());
                    }
                    adapter.loadMoreEnd();
                    return;
                }
                // The first page builds a new adapter rather than clearing the old one, which also
                // reattaches the load-more, empty-view and item-click setup.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(data);
                } else {
                    // An empty later page ends load-more and returns before the increment, so
                    // pageNum stays the same.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                // Worked through: refresh sets 1, its success sets 2, load-more fetches 2, and
                // that success sets 3.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterDoctorResult>>> response) {
                // pageNum is unchanged, so retrying load-more asks for the same page again. The
                // refresh spinner is stopped whether or not a refresh was running.
                super.onError(response);
                if (adapter != null)
                    adapter.loadMoreFail();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Each call creates a fresh adapter and replaces the field, so later callbacks act on the
     * newest list.
     */
    private void setAdapter(List<RegisterDoctorResult> list) {
        adapter = new Adapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);//开启
        // Binds load-more to this RecyclerView. Scrolling near the end calls the same fetch with
        // the current pageNum.
        adapter.setOnLoadMoreListener(() -> getRegisterHospitalDoctors(), recyclerView);
        // Inflated without a parent and shown by the adapter whenever its data is empty.
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's current adapter, where position indexes that adapter's
                // data.
                RegisterDoctorResult o = RegisterDoctorListActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                // Passes the row's doctor code, plus the tenant code received from this screen's
                // own intent.
                intent.putExtra("doctorCode", o.getDoctorCode());
                intent.putExtra("tenantCode", tenantCode);
                startActivity(intent);
            }
        });
    }

    /**
     * Event Handler
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * An inner class, so it can reach the activity's resources for the state colours.
     */
    class Adapter extends BaseQuickAdapter<RegisterDoctorResult, BaseViewHolder> {

        public Adapter( List<RegisterDoctorResult> data) {
            super(R.layout.item_register_all_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDoctorResult item) {
            helper.setText(R.id.tv_doctor_name, item.getRealname());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevel());
            helper.setText(R.id.tv_doctor_department, item.getDoctorOffice());
            List<String> skilledName = item.getSkilledName();
            String skillName = "";
            // Every skill is followed by "、", so ["A", "B"] becomes "A、B、".
            for (String s : skilledName) {
                skillName = skillName + s + "、";
            }
            helper.setText(R.id.tv_doctor_skill, skillName);

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_headPic), item.getAvatar());
            AnsenLinearLayout view = helper.getView(R.id.ll_state);
            // 0 shows "已约满" on grey, and 1 shows "可预约" on the theme colour. Any other value keeps
            // whatever text and colour the recycled row already had.
            switch (item.getBookable()) {
                case 0:
                    helper.setText(R.id.tv_state, "已约满");
                    view.setSolidColor(RegisterDoctorListActivity.this.activity.getResources().getColor(R.color.color_DDDDDD));
                    break;
                case 1:
                    helper.setText(R.id.tv_state, "可预约");
                    view.setSolidColor(RegisterDoctorListActivity.this.activity.getResources().getColor(R.color.newThemeColor));
                    break;
            }
            // Applies the solid colour set above, so it must come after the switch.
            view.resetBackground();
            //图文
            Double imagePrice = item.getImagePrice();
            // Rows are recycled, so a null price must hide its view explicitly. setGone with true
            // shows the view, and with false hides it.
            if (imagePrice == null) {
                helper.setGone(R.id.tv_img, false);
            } else {
                // A Double is printed with its decimal part, so a price of 30 shows as "￥30.0/图文".
                helper.setText(R.id.tv_img, "￥" + imagePrice + "/图文");
                helper.setGone(R.id.tv_img, true);
            }
            //语音
            Double voicePrice = item.getVoicePrice();
            if (voicePrice == null) {
                helper.setGone(R.id.tv_voice, false);
            } else {
                helper.setText(R.id.tv_voice, "￥" + voicePrice + "/语音");
                helper.setGone(R.id.tv_voice, true);
            }
            //视频
            Double videoPrice = item.getVideoPrice();
            if (videoPrice == null) {
                helper.setGone(R.id.tv_video, false);
            } else {
                helper.setText(R.id.tv_video, "￥" + videoPrice + "/视频");
                helper.setGone(R.id.tv_video, true);
            }
        }
    }

}
