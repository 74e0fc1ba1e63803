/*
 * Shows a four-part filter bar (sort, department, service, region) that opens a drop-down popup
 * under whichever part is tapped and reports the combined filter through OnSelectCallBack. All
 * popups read and write the same seven filter fields, so every selection sends the full current
 * set, not only the value that changed. Each part's label colour and arrow follow a small cycle:
 * highlighted with an up arrow while its popup is open, then on dismissal highlighted or plain
 * with a down arrow depending on its selected flag. When an expanded AppBarLayout has been handed
 * in, a tap first collapses it and the popup opens only after the collapse.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.AllDepartmentResult;
import com.melvetor.medical.bean.consultation.ConsultationSortType;
import com.melvetor.medical.bean.consultation.DoctorTitle;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.bean.consultation.TitleAndPriceResult;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.ConsultationComprehensivePopupWindow;
import com.melvetor.medical.widget.popup.ConsultationDepartmentPopupWindow;
import com.melvetor.medical.widget.popup.ConsultationRegionPopupWindow;
import com.melvetor.medical.widget.popup.ConsultationServicePopupWindow;
import com.google.android.material.appbar.AppBarLayout;

public class ConsultationSelectConditionLayout extends FrameLayout {
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.iv_comprehensive)
    ImageView ivComprehensive;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;

    /**
     * Each popup is built lazily on first show and reused afterwards, so its selection callback
     * keeps writing into this instance's filter fields.
     */
    private ConsultationComprehensivePopupWindow consultationComprehensivePopupWindow;
    private ConsultationDepartmentPopupWindow consultationDepartmentPopupWindow;
    private ConsultationServicePopupWindow consultationServicePopupWindow;
    private ConsultationRegionPopupWindow consultationRegionPopupWindow;

    private Context context;

    /**
     * Set to true by a popup selection or by selectDepartment/selectRegion and cleared only by
     * reset; they decide whether a part stays highlighted after its popup closes.
     */
    private boolean comprehensiveIsSelect;
    private boolean departmentIsSelect;
    private boolean serviceIsSelect;
    private boolean regionIsSelect;

    /**
     * Current filter values sent with every onSelected call; null means no filter for that field,
     * and highToLow starts at 0, which the sort popup's dismiss handler treats as the default
     * sort.
     */
    private Integer highToLow = 0;
    private String firstDeptId;
    private String secondDeptId;
    private Integer miniPrice;
    private Integer maxPrice;
    private String title;
    private String provinceCode;

    private OnSelectCallBack onSelectCallBack;

    /**
     * Receives the whole filter each time any part changes; it must be set before any popup
     * selection or select method runs, since those invoke it directly.
     */
    public interface OnSelectCallBack{
        void onSelected(Integer highToLow,String firstDeptId,String secondDeptId,Integer miniPrice,Integer maxPrice,String title,String provinceCode);
    }

    private AppBarLayout appBarLayout;

    /**
     * Copied from the caller in setAppBarLayoutState and not updated here, so it reflects only the
     * state last passed in.
     */
    private boolean appBarLayoutIsExpanded;

    public ConsultationSelectConditionLayout(Context context)
    {
        this(context, null);
    }

    public ConsultationSelectConditionLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ConsultationSelectConditionLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        this.context = context;
        // Inflates with attachToRoot true so the bar's rows become children of this FrameLayout,
        // then binds the fields and row click handler against that inflated tree.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_consultation_select_condition, this, true);
        ButterKnife.bind(this, contentView);
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    /**
     * Passing null for appBarLayout makes taps open popups straight away; passing a layout with
     * true makes each tap collapse it before opening.
     */
    public void setAppBarLayoutState(AppBarLayout appBarLayout,boolean appBarLayoutIsExpanded){
        this.appBarLayout = appBarLayout;
        this.appBarLayoutIsExpanded = appBarLayoutIsExpanded;
    }

    /**
     * Clears all selection flags and filter values and restores every part's default label, plain
     * colour and black down arrow; onSelectCallBack is not called, so no filter change is
     * reported.
     */
    public void reset(){
        comprehensiveIsSelect = false;
        departmentIsSelect = false;
        serviceIsSelect = false;
        regionIsSelect = false;

        highToLow = 0;
        firstDeptId = null;
        secondDeptId = null;
        miniPrice = null;
        maxPrice = null;
        title = null;
        provinceCode = null;

        tvComprehensive.setText("综合");
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivComprehensive.setImageResource(R.drawable.consultation_black_down_arrow);

        tvDepartment.setText("科室");
        tvDepartment.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivDepartment.setImageResource(R.drawable.consultation_black_down_arrow);

        tvService.setText("服务");
        tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivService.setImageResource(R.drawable.consultation_black_down_arrow);

        tvRegion.setText("地区");
        tvRegion.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivRegion.setImageResource(R.drawable.consultation_black_down_arrow);
    }

    @OnClick({R.id.ll_comprehensive, R.id.ll_department, R.id.ll_service, R.id.ll_region})
    public void onViewClicked(View view) {
        // Three routes lead to click: no app bar, an app bar reported as collapsed, or an expanded
        // app bar once it finishes collapsing.
        if (appBarLayout != null){
            if (appBarLayoutIsExpanded){
                // Collapse the app bar first and open the popup once it has collapsed
                appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        // Other reported states do nothing, so the listener just waits for the
                        // collapse started below.
                        if (state == State.EXPANDED){

                        }else if (state == State.COLLAPSED){
                            click(view);
                            // Removing itself after the first collapse keeps a later collapse,
                            // such as one from scrolling, from opening the same popup again.
                            ConsultationSelectConditionLayout.this.appBarLayout.removeOnOffsetChangedListener(this);
                        }
                    }
                });
                // The listener is registered before collapsing so the collapsed state is not
                // missed; the captured view is the tapped row, passed to click later.
                appBarLayout.setExpanded(false);
            }else{
                click(view);
            }
        }else{
            click(view);
        }
    }

    /**
     * Routes a row view to its popup by id; a view with any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                showComprehensivePopupWindow();
                break;
            case R.id.ll_department:
                showDepartmentPopupWindow();
                break;
            case R.id.ll_service:
                showServicePopupWindow();
                break;
            case R.id.ll_region:
                showRegionPopupWindow();
                break;
        }
    }

    /**
     * Highlights the sort part with an up arrow, builds the popup and its listeners only on first
     * use, then drops it down under the row.
     */
    public void showComprehensivePopupWindow() {
        tvComprehensive.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivComprehensive.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (consultationComprehensivePopupWindow == null) {
            consultationComprehensivePopupWindow = new ConsultationComprehensivePopupWindow(context, new ConsultationComprehensivePopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(ConsultationSortType type) {
                    tvComprehensive.setText(type.getText());
                    highToLow = type.getId();
                    // Sends the full filter: the newly chosen sort id plus whatever department,
                    // service and region values are already held.
                    onSelectCallBack.onSelected(highToLow, firstDeptId,secondDeptId,miniPrice,maxPrice,title,provinceCode);
                    comprehensiveIsSelect = true;

                }
            });

            consultationComprehensivePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (comprehensiveIsSelect) {
                        tvComprehensive.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivComprehensive.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivComprehensive.setImageResource(R.drawable.consultation_black_down_arrow);
                    }

                    // Runs after the branch above, so a sort id of 0 always wins: even a confirmed
                    // choice with id 0 ends with the default label, plain colour and black down
                    // arrow, while comprehensiveIsSelect stays true.
                    if (highToLow == 0){
                        tvComprehensive.setText("综合");
                        tvComprehensive.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivComprehensive.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        // showAsDropDown places the popup just below the bottom-left corner of llComprehensive.
        consultationComprehensivePopupWindow.showAsDropDown(llComprehensive);
    }

    public void showDepartmentPopupWindow() {
        tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivDepartment.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (consultationDepartmentPopupWindow == null) {
            consultationDepartmentPopupWindow = new ConsultationDepartmentPopupWindow(context, new ConsultationDepartmentPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(AllDepartmentResult allDepartmentResult, AllDepartmentResult childDepartmentResult) {
                    firstDeptId = allDepartmentResult.getDeptId();
                    // A null child means only a top-level department was picked, so secondDeptId
                    // is cleared and the parent's name shown; for example a parent with id "A" and
                    // no child sends firstDeptId "A" and secondDeptId null.
                    if (childDepartmentResult == null) {
                        secondDeptId = null;
                        String tempText = allDepartmentResult.getName();
                        tvDepartment.setText(tempText);
                    } else {
                        secondDeptId = childDepartmentResult.getDeptId();
                        String tempText = childDepartmentResult.getName();
                        tvDepartment.setText(tempText);
                        // When the child's name equals this literal, the label shows the parent's
                        // name instead, while secondDeptId still holds the child's id.
                        if (tempText.equals("全部")) {
                            tvDepartment.setText(allDepartmentResult.getName());
                        }
                    }

                    onSelectCallBack.onSelected(highToLow, firstDeptId,secondDeptId,miniPrice,maxPrice,title,provinceCode);
                    departmentIsSelect = true;
                }
            });
        }
        // Unlike the sort and region popups, this dismiss listener is set on every show rather
        // than once at creation; each new one replaces the previous one with the same behaviour.
        consultationDepartmentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (departmentIsSelect) {
                    tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    ivDepartment.setImageResource(R.drawable.consultation_blue_down_arrow);
                } else {
                    tvDepartment.setTextColor(context.getResources().getColor(R.color.color_333333));
                    ivDepartment.setImageResource(R.drawable.consultation_black_down_arrow);
                }
            }
        });
        consultationDepartmentPopupWindow.showAsDropDown(llDepartment);
    }

    /**
     * Applies a department chosen elsewhere without opening the popup: stores both ids, shows the
     * given text, reports the filter and leaves the part highlighted with a down arrow.
     */
    public void selectDepartment(String firstDeptId,String secondDeptId,String deptText){
        this.firstDeptId = firstDeptId;
        this.secondDeptId = secondDeptId;
        tvDepartment.setText(deptText);
        onSelectCallBack.onSelected(highToLow, this.firstDeptId,this.secondDeptId,miniPrice,maxPrice,title,provinceCode);
        departmentIsSelect = true;
        tvDepartment.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivDepartment.setImageResource(R.drawable.consultation_blue_down_arrow);
    }

    public void showServicePopupWindow() {
        tvService.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivService.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (consultationServicePopupWindow == null) {
            consultationServicePopupWindow = new ConsultationServicePopupWindow(context, new ConsultationServicePopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(TitleAndPriceResult.PriceListBean priceListBean, DoctorTitle doctorTitle) {
                    // All three service values are cleared first, so a null argument removes that
                    // filter rather than keeping an older one; picking only a title, with
                    // priceListBean null, sends null prices and that title.
                    miniPrice = null;
                    maxPrice = null;
                    title = null;
                    if(priceListBean!=null){
                        miniPrice = priceListBean.getMinPrice();
                        maxPrice = priceListBean.getMaxPrice();
                    }
                    if(doctorTitle!=null){
                        title = doctorTitle.getTitle();
                    }
                    onSelectCallBack.onSelected(highToLow, firstDeptId,secondDeptId,miniPrice,maxPrice,title,provinceCode);
                    serviceIsSelect = true;
                }
            });
        }
        consultationServicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (serviceIsSelect) {
                    tvService.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    ivService.setImageResource(R.drawable.consultation_blue_down_arrow);
                } else {
                    tvService.setTextColor(context.getResources().getColor(R.color.color_333333));
                    ivService.setImageResource(R.drawable.consultation_black_down_arrow);
                }
            }
        });
        consultationServicePopupWindow.showAsDropDown(llService);
    }

    /**
     * Same cycle as the sort part; here both listeners are attached once, when the popup is first
     * built.
     */
    public void showRegionPopupWindow() {
        tvRegion.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivRegion.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (consultationRegionPopupWindow == null) {
            consultationRegionPopupWindow = new ConsultationRegionPopupWindow(context, new ConsultationRegionPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(RegionResult regionResult) {
                    // The region's id is stored as provinceCode while its name becomes the label.
                    tvRegion.setText(regionResult.getName());
                    provinceCode = regionResult.getId();
                    onSelectCallBack.onSelected(highToLow, firstDeptId,secondDeptId,miniPrice,maxPrice,title,provinceCode);
                    regionIsSelect = true;
                }
            });
            consultationRegionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (regionIsSelect) {
                        tvRegion.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivRegion.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvRegion.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivRegion.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }

        consultationRegionPopupWindow.showAsDropDown(llRegion);
    }

    /**
     * Region counterpart of selectDepartment: sets provinceCode and the label directly, reports
     * the filter and leaves the part highlighted with a down arrow.
     */
    public void selectRegion(String province,String areaText){
        provinceCode = province;
        tvRegion.setText(areaText);
        onSelectCallBack.onSelected(highToLow, firstDeptId,secondDeptId,miniPrice,maxPrice,title,provinceCode);
        regionIsSelect = true;
        tvRegion.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivRegion.setImageResource(R.drawable.consultation_blue_down_arrow);
    }
}
