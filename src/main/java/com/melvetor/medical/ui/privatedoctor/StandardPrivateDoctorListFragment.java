/*
 * Shows a paged list of private doctors below a grid of popular departments, filtered by
 * conditions picked in a condition layout. initView sets up the doctor adapter, load-more, item
 * clicks, the filter callback and the app bar listener, and initData then requests the departments
 * and an unfiltered first page. The filter values last chosen are kept in fields so that load-more
 * requests repeat the same query. pageNum is shared by the filter callback, which resets it to 1,
 * and the list callback, which advances it after each page it shows. Taps on a department, a
 * doctor or the search entry open other screens, passing IDs as intent extras.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HotDepartmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.bean.consultation.HotDepartmentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.AllDepartmentActivity;
import com.melvetor.medical.ui.consultation.SearchDoctorActivity;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class StandardPrivateDoctorListFragment extends BaseFragment {

    /**
     * These views are assigned by the binding class from the inflated layout and set back to null
     * on unbind, so they can only be used between those two points.
     */
    @BindView(R.id.rv_hot_department)
    RecyclerView rvHotDepartment;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Created in initView; the list callbacks use it directly, and only onError checks it for null
     * first.
     */
    private ConsultationDoctorAdapter consultationDoctorAdapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 when filters change and incremented
     * only after a page is shown, so after a failed request the next load-more asks for the same
     * page again.
     */
    private int pageNum = 1;
    /**
     * Sent with every request but never compared with the returned size, so the end of the list is
     * found only from null data or an empty page after the first.
     */
    private int pageSize = 20;

    /**
     * Current filter values from the condition layout; all start null, matching the unfiltered
     * first request in initData.
     */
    private String firstDeptId;
    private String secondDeptId;
    private String provinceCode;
    private String doctorTitle;
    private Integer miniPrice;
    private Integer maxPrice;
    private Integer highToLow;

    /**
     * 实例化
     */
    public static StandardPrivateDoctorListFragment newInstance() {
        // The argument bundle is empty; nothing is put into it here.
        Bundle bundle = new Bundle();
        StandardPrivateDoctorListFragment fragment = new StandardPrivateDoctorListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_private_doctor_list;
    }

    /**
     * Every listener set up here uses the adapter created below, and getDoctorList's callbacks
     * also use it directly, so it must exist before any doctor list result arrives.
     */
    @Override
    public void initView() {
        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        consultationDoctorAdapter = new ConsultationDoctorAdapter(new ArrayList<>());
        // Shown while the adapter holds no items, for example when the first page comes back
        // empty.
        consultationDoctorAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Attached to the RecyclerView; when the user scrolls to the end, the next pageNum is
        // fetched with the stored filter fields, not with the nulls that initData uses.
        consultationDoctorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多数据
                getDoctorList(firstDeptId, secondDeptId, provinceCode, doctorTitle, miniPrice, maxPrice, highToLow);
            }
        }, rvConsultationDoctor);

        consultationDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and the chosen doctor's ID goes to the
                // detail screen under the extra key doctorId.
                DoctorListResult result = consultationDoctorAdapter.getData().get(position);
                Intent intent = new Intent(activity, PrivateDoctorDetailActivity.class);
                intent.putExtra("doctorId", result.getDoctorId());
                startActivity(intent);
            }
        });
        rvConsultationDoctor.setAdapter(consultationDoctorAdapter);

        // Each selection replaces all seven stored filter fields, including those that come back
        // null, so an option that is cleared also stops being sent on load-more.
        selectConditionLayout.setOnSelectCallBack(new ConsultationSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer highToLow, String firstDeptId, String secondDeptId,
                                   Integer miniPrice, Integer maxPrice, String doctorTitle, String provinceCode) {
                StandardPrivateDoctorListFragment.this.firstDeptId = firstDeptId;
                StandardPrivateDoctorListFragment.this.secondDeptId = secondDeptId;
                StandardPrivateDoctorListFragment.this.highToLow = highToLow;
                StandardPrivateDoctorListFragment.this.miniPrice = miniPrice;
                StandardPrivateDoctorListFragment.this.maxPrice = maxPrice;
                StandardPrivateDoctorListFragment.this.doctorTitle = doctorTitle;
                StandardPrivateDoctorListFragment.this.provinceCode = provinceCode;

                // Reset before the request so the success callback sees page 1 and replaces the
                // old list instead of appending to it.
                pageNum = 1;
                getDoctorList(StandardPrivateDoctorListFragment.this.firstDeptId,
                        StandardPrivateDoctorListFragment.this.secondDeptId,
                        StandardPrivateDoctorListFragment.this.provinceCode,
                        StandardPrivateDoctorListFragment.this.doctorTitle,
                        StandardPrivateDoctorListFragment.this.miniPrice,
                        StandardPrivateDoctorListFragment.this.maxPrice,
                        StandardPrivateDoctorListFragment.this.highToLow);
            }
        });

        //折叠监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the collapsed state passes false; expanded and in-between states both pass
                // true to the condition layout.
                if (state == State.EXPANDED) {
                    //展开状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, false);
                } else {
                    //中间状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The two requests are issued one after the other without waiting for each other, and the
        // first doctor page uses no filters.
        getHotDepartment();
        getDoctorList(null, null, null, null, null, null, null);
    }

    /**
     * 获取热门科室
     */
    public void getHotDepartment() {
        // On success the server's department list is shown in a four-column grid, with one extra
        // entry for all departments appended at the end.
        ConsultationApi.getHotDepartment(new JsonCallback<BaseResult<List<HotDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HotDepartmentResult>> result) {
                List<HotDepartmentResult> labList = result.getData();
                // With null data the grid gets no layout manager or adapter and stays empty.
                if (labList == null) return;
                // The appended entry has a null department ID, which is how the click handler
                // below tells it apart from the real departments.
                labList.add(new HotDepartmentResult(null, "全部科室", "http://image.example/quanbukeshi2.png", ""));

                rvHotDepartment.setLayoutManager(new GridLayoutManager(activity, 4));
                // Turned off so the grid does not take part in nested scrolling with the
                // surrounding layout.
                rvHotDepartment.setNestedScrollingEnabled(false);

                HotDepartmentAdapter adapter = new HotDepartmentAdapter(labList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        HotDepartmentResult hotDepartmentResult = adapter.getData().get(position);
                        // A null or empty ID means the all-departments entry and opens the full
                        // department list; any other entry opens doctor search for that
                        // first-level department, passing its ID and name.
                        if (TextUtils.isEmpty(hotDepartmentResult.getDeptId())) {
                            Intent allIntent = new Intent(activity, AllDepartmentActivity.class);
                            startActivity(allIntent);
                        } else {
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            intent.putExtra("firstDeptId", hotDepartmentResult.getDeptId());
                            intent.putExtra("deptName", hotDepartmentResult.getName());
                            startActivity(intent);
                        }
                    }
                });
                rvHotDepartment.setAdapter(adapter);

                // When the host activity's intent has from set to breeding, one doctor search is
                // started for each department whose name contains the obstetrics text, right after
                // the grid is built.
                String from = getActivity().getIntent().getStringExtra("from");
                if (!TextUtils.isEmpty(from) && from.equals("breeding")) {
                    for (HotDepartmentResult data : labList) {
                        if (data.getName().contains("妇产")) {
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            intent.putExtra("firstDeptId", data.getDeptId());
                            intent.putExtra("deptName", data.getName());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取私人医生列表
     */
    public void getDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String doctorTitle,
                              Integer miniPrice, Integer maxPrice, Integer highToLow) {
        // Requests page pageNum of pageSize rows with the given filters; the sixth query argument
        // is always null here.
        ConsultationApi.getPrivateDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, null,
                doctorTitle, miniPrice, maxPrice, highToLow,
                new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<DoctorListResult>> result) {
                        List<DoctorListResult> medicineBeanList = result.getData();
                        // Null data ends load-more on any page and leaves both the list and
                        // pageNum unchanged.
                        if (medicineBeanList == null) {
                            consultationDoctorAdapter.loadMoreEnd();
                        } else {
                            // Page 1 replaces the whole list, even with an empty result, so a new
                            // filter clears old rows; later pages are appended, and an empty later
                            // page ends load-more without advancing pageNum.
                            if (pageNum == 1) {
                                consultationDoctorAdapter.replaceData(medicineBeanList);
                            } else {
                                if (medicineBeanList.size() == 0) {
                                    consultationDoctorAdapter.loadMoreEnd();
                                    return;
                                }
                                consultationDoctorAdapter.addData(medicineBeanList);
                            }
                            // Marks this load as done so scrolling can trigger another one, then
                            // advances the page. Example: after a filter change page 1 replaces
                            // the list and pageNum becomes 2, so the next scroll appends page 2.
                            consultationDoctorAdapter.loadMoreComplete();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<DoctorListResult>>> response) {
                        // loadMoreFail lets the user retry from the list footer; pageNum is not
                        // changed, so the retry asks for the same page.
                        super.onError(response);

                        if (consultationDoctorAdapter != null) {
                            consultationDoctorAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Only the search entry is bound to this method, and it opens doctor search with no extras.
     */
    @OnClick({R.id.al_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_search:
                startActivity(new Intent(activity, SearchDoctorActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the fragment; it fills one
     * private doctor row from a DoctorListResult.
     */
    public class ConsultationDoctorAdapter extends BaseQuickAdapter<DoctorListResult, BaseViewHolder> {
        public ConsultationDoctorAdapter(List<DoctorListResult> data) {
            super(R.layout.item_private_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorListResult item) {
            SimpleDraweeView sdImg = helper.getView(R.id.sd_doctor_headPic);
            String deptFstName = item.getHospitalName();
            String deptName = item.getDeptName();
            String severity = item.getConsultGrade();
            String consultCount = item.getConsultCount();
            String patientNode = item.getReplySpeed();

            FrescoUtil.loadImageFromNet(sdImg, item.getDoctorAvatar());

            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());
            helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
            // Hospital and department names are joined by two spaces, with null parts shown as
            // empty; for example hospital A with a null department gives "A  ".
            helper.setText(R.id.tv_hospital_name, (deptFstName == null ? "" : deptFstName) + "  " + (deptName == null ? "" : deptName));
            // Expertise entries are joined with a full-width comma, and the row is visible only
            // when the array is non-null and non-empty, since setGone's flag here means visible.
            helper.setText(R.id.tv_hospital_skill, item.getDoctorExpertiseList() != null ? TextUtils.join("，", item.getDoctorExpertiseList()) : "");
            helper.setGone(R.id.tv_hospital_skill, item.getDoctorExpertiseList() != null && item.getDoctorExpertiseList().length > 0);
            // A null grade, consult count or reply speed becomes empty text after its label rather
            // than the word null.
            helper.setText(R.id.tv_evaluation, new StringBuilder().append("综合好评：").append(severity == null ? "" : severity)
                    .append("  咨询量：").append(consultCount == null ? "" : consultCount)
                    .append("  回复速度：").append(patientNode == null ? "" : patientNode).toString());

            helper.setText(R.id.tv_service_status, "私人医生服务");

            String cycleStr = "";
            // Status 0 hides the price row and status 1 shows it; any other status leaves the
            // price views as they were.
            switch (item.getFamilyStatus()) {
                case 0:
                    helper.setGone(R.id.ll_private_price, false);
                    break;
                case 1:
                    helper.setGone(R.id.ll_private_price, true);
                    // Example: price 99 with cycle 2 shows ￥99 followed by /年; cycle 1 gives /月,
                    // and any other cycle leaves the suffix empty.
                    helper.setText(R.id.tv_private_price, "￥" + item.getFamilyPrice());

                    switch (item.getFamilyCycle()) {
                        case 1:
                            cycleStr = "/月";
                            break;
                        case 2:
                            cycleStr = "/年";
                            break;
                        default:
                            break;
                    }
                    helper.setText(R.id.tv_familyCycle, cycleStr);
                    break;
            }
        }
    }
}
