/*
 * Shows an exam combo's details, fetched by the comboId extra, and keeps its section tabs in step
 * with the scroll position. initView builds three tabs and scrolls to a stored offset when a tab
 * is selected. It also highlights the tab that matches the current scroll offset, and registers a
 * global layout listener that refreshes those offsets on each layout pass. initData requests the
 * combo and, on success, fills in the header, the merchant info and three lists. It then attaches
 * click handlers for the cart, for buying with an appointment date and for comparison, all of
 * which use the loaded data. onDestroy removes the layout listener registered in initView.
 */
package com.melvetor.medical.ui.exam;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.examDemo.ExamComboDetailResult;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.compare.AddComboCompareActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HomePageBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExamComboDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_price)
    TextView tvComboPrice;
    @BindView(R.id.tv_combo_sale_count)
    TextView tvComboSaleCount;
    @BindView(R.id.sd_org_img)
    SimpleDraweeView sdOrgImg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_type)
    TextView tvOrgType;
    @BindView(R.id.list_services)
    NestFullListView listServices;
    @BindView(R.id.tv_org_appointment)
    TextView tvOrgAppointment;
    @BindView(R.id.tv_org_distance)
    TextView tvOrgDistance;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.al_add_shopping_cart)
    AnsenLinearLayout alAddShoppingCart;
    @BindView(R.id.al_buy)
    AnsenLinearLayout alBuy;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.list_combo_project)
    NestFullListView listComboProject;
    @BindView(R.id.list_combo_problem)
    NestFullListView listComboProblem;
    @BindView(R.id.ll_compare)
    LinearLayout llCompare;
    /**
     * Section offsets in pixels. They are written by onGlobalLayoutListener and read by both the
     * tab listener and the scroll listener, and they stay 0 until the first layout pass.
     */
    private int llProjectTop;
    private int llProblemTop;
    private int llServiceTop;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    /**
     * Kept in a field so that onDestroy can unregister the same instance it registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    @Override
    public void initView() {
        setImmersionBar(true);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabCustomTabEntity("服务"));
        tabs.add(new TabCustomTabEntity("项目"));
        tabs.add(new TabCustomTabEntity("常见问题"));
        commonTabLayout.setTabData(tabs);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Collapses the app bar, then jumps with scrollTo, without animation, to the
                // stored top of the tapped section; positions follow the order in which the tabs
                // were added above.
                appBarLayout.setExpanded(false);
                switch (position) {
                    case 0:
                        nestedScrollView.scrollTo(0, llServiceTop);
                        break;
                    case 1:
                        nestedScrollView.scrollTo(0, llProjectTop);
                        break;
                    case 2:
                        nestedScrollView.scrollTo(0, llProblemTop);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps the scroll offset to the last section whose top it has passed. With tops of
                // 0, 800 and 1500, a scrollY of 900 selects tab 1 and 1600 selects tab 2. A
                // scrollY below llServiceTop matches no branch and leaves the current tab
                // unchanged.
                if (scrollY >= llServiceTop && scrollY < llProjectTop) {
                    commonTabLayout.setCurrentTab(0);
                } else if (scrollY >= llProjectTop && scrollY < llProblemTop) {
                    commonTabLayout.setCurrentTab(1);
                } else if (scrollY >= llProblemTop) {
                    commonTabLayout.setCurrentTab(2);
                }
            }
        });
        // Runs on every layout pass, so the offsets follow content that grows once the network
        // data is bound. getTop is relative to each view's parent, so these values serve as scroll
        // offsets only when each section's parent is the scrolled content.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取服务轴距Y轴的距离
                llServiceTop = listServices.getTop();
                //获取项目轴距Y轴的距离
                llProjectTop = llProject.getTop();
                //获取常见问题轴距Y轴的距离
                llProblemTop = llProblem.getTop();
            }
        };
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String comboId = intent.getStringExtra("comboId");
        // Everything below, including every button handler, is wired only after the detail request
        // succeeds. Until then, those buttons have no click listener from this class.
        ExamDemoApi.getComboDetail(comboId, new JsonCallback<BaseResult<ExamComboDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamComboDetailResult> result) {
                ExamComboDetailResult data = result.getData();
                // Hands the banner image list to HomePageBannerImageLoader and starts the banner
                // straight away.
                banner.setImages(data.getBanners()).setImageLoader(new HomePageBannerImageLoader()).start();
                tvComboName.setText(data.getComboName());
                tvComboPrice.setText("￥" + data.getRealAmount());
                tvComboSaleCount.setText("已售" + data.getSales());
                FrescoUtil.loadImageFromNet(sdOrgImg, data.getMerchantImg());
                tvOrgName.setText(data.getMerchantName());
                // Merchant types 1 and 2 map to two fixed labels; any other value leaves tvOrgType
                // unchanged.
                switch (data.getMerchantType()) {
                    case 1:
                        tvOrgType.setText("公立");
                        break;
                    case 2:
                        tvOrgType.setText("民营");
                        break;
                }
                listServices.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_exam_combo_services, data.getServices()) {
                    @Override
                    public void onBind(int pos, String item, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_exam_service_name, item);
                    }
                });
                tvOrgAppointment.setText(data.getMerchantAppointment());
                tvOrgAddress.setText(data.getMerchantAddress());
                //项目
                List<ExamComboDetailResult.ProjectListBean> projectList = data.getProjectList();
                listComboProject.setAdapter(new ComboProjectAdapter(projectList));
                //常见问题
                List<ExamComboDetailResult.CommonProblemListBean> commonProblemList = data.getCommonProblemList();
                listComboProblem.setAdapter(new ComboProblemAdapter(commonProblemList));
                // Adds the cart item by the loaded combo's id rather than the Intent extra. It
                // only shows a toast on success and keeps no local cart state.
                alAddShoppingCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExamDemoApi.addToShoppingCart(data.getComboId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("加入购物车成功");
                            }
                        });
                    }
                });
                ivShoppingCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, ExamShoppingCartListActivity.class));
                    }
                });
                // Opens a date picker set to today. The chosen date becomes the appointment, which
                // is passed on together with the combo id.
                alBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar cal = Calendar.getInstance();
                        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, hence month + 1. Month index 2
                                // and day 5 build the string year-3-5, which is parsed with the
                                // yyyy-MM-dd pattern into epoch milliseconds.
                                long appointmentDate = TimeUtils.string2Millis(year + "-" + (month + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                                Intent intent = new Intent(activity, ExamSelectExtraProjectActivity.class);
                                intent.putExtra("comboId",data.getComboId());
                                intent.putExtra("appointmentDate",appointmentDate);
                                startActivity(intent);
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                        dialog.show();
                    }
                });
                // Builds an ExamComboListResult holding only the id, thumbnail, name, price and
                // project count taken from the detail, and passes it on as examComboListResult.
                llCompare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AddComboCompareActivity.class);
                        ExamComboListResult comboResult = new ExamComboListResult();
                        comboResult.setComboId(data.getComboId());
                        comboResult.setThumbnailImg(data.getThumbnailImg());
                        comboResult.setComboName(data.getComboName());
                        comboResult.setRealAmount(data.getRealAmount());
                        comboResult.setProjectQuantity(data.getProjectList().size());
                        intent.putExtra("examComboListResult", comboResult);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Binds each project's name and content into the title and content views of
     * item_exam_combo_project1.
     */
    static class ComboProjectAdapter extends NestFullListViewAdapter<ExamComboDetailResult.ProjectListBean> {

        public ComboProjectAdapter(List<ExamComboDetailResult.ProjectListBean> objects) {
            super(R.layout.item_exam_combo_project1, objects);
        }

        @Override
        public void onBind(int pos, ExamComboDetailResult.ProjectListBean item, NestFullViewHolder holder) {
            holder.setText(R.id.tv_exam_project_title, item.getName());
            holder.setText(R.id.tv_exam_project_content, item.getContent());
        }
    }


    /**
     * Uses the same view ids as the project rows and fills them from each problem's title and
     * content.
     */
    static class ComboProblemAdapter extends NestFullListViewAdapter<ExamComboDetailResult.CommonProblemListBean> {

        public ComboProblemAdapter(List<ExamComboDetailResult.CommonProblemListBean> objects) {
            super(R.layout.item_exam_combo_problem1, objects);
        }

        @Override
        public void onBind(int pos, ExamComboDetailResult.CommonProblemListBean item, NestFullViewHolder holder) {
            holder.setText(R.id.tv_exam_project_title, item.getTitle());
            holder.setText(R.id.tv_exam_project_content, item.getContent());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_combo_detail1;
    }

    @Override
    protected void onDestroy() {
          // Unregisters the listener added in initView before the rest of teardown runs, so later
          // layout passes stop writing the offset fields.
          nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroy();
    }
}
