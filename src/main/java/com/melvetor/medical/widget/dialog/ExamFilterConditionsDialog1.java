/*
 * Shows a full-height panel sliding in from the right that loads five groups of exam filter
 * options, lets the user pick at most one option per group, and reports the picked type codes
 * through OnFilterCallback on confirm. onCreate fetches the conditions. Each successful fetch
 * nulls the five selected fields, tags every option with its group key and builds one Adapter per
 * flow layout. Tapping an option updates check flags inside its own group and, through setData,
 * the matching Integer field. Confirm dismisses and passes the five fields; reset fetches again,
 * which clears the fields and rebuilds the adapters.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.examDemo.ExamFilterResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 功能描述：体检筛选弹窗
 */
public class ExamFilterConditionsDialog1 extends Dialog {
    /**
     * Used by Adapter to inflate each chip and to read its colours.
     */
    private final Context context;
    @BindView(R.id.fl_org)
    TagFlowLayout flOrg;
    @BindView(R.id.fl_age_range)
    TagFlowLayout flAgeRange;
    @BindView(R.id.ll_age_range)
    LinearLayout llAgeRange;
    @BindView(R.id.fl_gender)
    TagFlowLayout flGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.fl_time_slot)
    TagFlowLayout flTimeSlot;
    @BindView(R.id.fl_combo_category)
    TagFlowLayout flComboCategory;
    /**
     * Group keys written into each Bean's categoryName so setData can tell which group a tapped
     * option belongs to; they work as switch labels because they are final and initialised with
     * string constants.
     */
    public final String MERCHANT_TYPE = "merchantType";
    public final String USER_POPULATION = "userPopulation";
    public final String SUIT_GENDER = "suitGender";
    public final String REDUCIBLE_TIME = "reducibleTime";
    public final String COMBO_TYPE = "comboType";

    private OnFilterCallback onFilterCallback;
    /**
     * Selected type code per group, null when nothing is picked there; userPopulation options land
     * in suitCrowd and reducibleTime options land in merchantAppointment.
     */
    private Integer merchantType;
    private Integer suitCrowd;
    private Integer merchantAppointment;
    private Integer comboType;
    private Integer suitGender;
    /**
     * Value 1 shows the age-range and gender sections and 2 hides them; any other value leaves
     * them as the layout declares.
     */
    private int type;

    public ExamFilterConditionsDialog1(Context context, int type, OnFilterCallback onFilterCallback) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onFilterCallback = onFilterCallback;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window settings below come after setContentView, and bind comes before
        // getFilterConditions because the response handler writes into the bound views.
        setContentView(R.layout.dialog_exam_filter1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Wrap-content width, match-parent height and right gravity give a side panel as tall as
        // the screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.RIGHT);
        getWindow().setWindowAnimations(R.style.animation_right_in_right_out);
        getFilterConditions();
    }

    private void getFilterConditions() {
        ExamDemoApi.getFilterConditions(new JsonCallback<BaseResult<ExamFilterResult>>("") {
            @Override
            public void onSuccess(BaseResult<ExamFilterResult> response) {
                // These assignments target the fields and must stay above the local lists declared
                // below, which reuse the names merchantType, suitGender and comboType and hide the
                // fields from that point on.
                merchantType = null;
                suitCrowd = null;
                suitGender = null;
                merchantAppointment = null;
                comboType = null;
                ExamFilterResult result = response.getData();
                // Tagging every option with its group key is what lets one shared setData route a
                // tap to the right field.
                List<ExamFilterResult.Bean> merchantType = result.getMerchantType();
                for (ExamFilterResult.Bean bean : merchantType) {
                    bean.setCategoryName(MERCHANT_TYPE);
                }
                List<ExamFilterResult.Bean> userPopulation = result.getUserPopulation();
                for (ExamFilterResult.Bean bean : userPopulation) {
                    bean.setCategoryName(USER_POPULATION);
                }
                List<ExamFilterResult.Bean> suitGender = result.getSuitGender();
                for (ExamFilterResult.Bean bean : suitGender) {
                    bean.setCategoryName(SUIT_GENDER);
                }
                List<ExamFilterResult.Bean> reducibleTime = result.getReducibleTime();
                for (ExamFilterResult.Bean bean : reducibleTime) {
                    bean.setCategoryName(REDUCIBLE_TIME);
                }
                List<ExamFilterResult.Bean> comboType = result.getComboType();
                for (ExamFilterResult.Bean bean : comboType) {
                    bean.setCategoryName(COMBO_TYPE);
                }
                // Each adapter keeps its own list, so clearing checks on a tap never reaches
                // another group.
                flOrg.setAdapter(new Adapter(merchantType));
                flAgeRange.setAdapter(new Adapter(userPopulation));
                flGender.setAdapter(new Adapter(suitGender));
                flTimeSlot.setAdapter(new Adapter(reducibleTime));
                flComboCategory.setAdapter(new Adapter(comboType));
                // Runs after the adapters are set, so section visibility is applied on every
                // fetch, including after reset.
                switch (type) {
                    case 1:
                        llAgeRange.setVisibility(View.VISIBLE);
                        llGender.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        llAgeRange.setVisibility(View.GONE);
                        llGender.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Draws each option as a chip coloured by its check flag and keeps at most one option checked
     * within the list it was given.
     */
    class Adapter extends TagAdapter<ExamFilterResult.Bean> {
        private List<ExamFilterResult.Bean> datas;

        public Adapter(List<ExamFilterResult.Bean> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, ExamFilterResult.Bean item) {
            // Inflated without a parent; the flow layout attaches the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_exam_filter, null);
            AnsenLinearLayout itemLayout = view.findViewById(R.id.al_item);
            TextView item_tv = view.findViewById(R.id.tv_item);
            item_tv.setText(item.getName());
            // Checked chips use the theme text colour with a tinted fill, unchecked ones use grey
            // text on a light grey fill.
            if (item.isCheck()) {
                item_tv.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                itemLayout.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
            } else {
                item_tv.setTextColor(context.getResources().getColor(com.chinaums.pppay.R.color.color_666666));
                itemLayout.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
            }
            itemLayout.resetBackground();
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with A checked, tapping B clears A and checks B; tapping B again
                    // unchecks it and leaves the group with no choice.
                    if (!item.isCheck()) {
                        for (ExamFilterResult.Bean data : datas) {
                            data.setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                    // Asks the flow layout to redraw, so every chip's colours follow the new
                    // flags.
                    notifyDataChanged();
                    // A checked option stores its type code, an unchecked one stores null, so the
                    // group's field always mirrors the chips.
                    if (item.isCheck()) {
                        setData(item.getType(), item);
                    } else {
                        setData(null, item);
                    }
                }
            });
            return view;
        }

        /**
         * Works in two steps: the option's categoryName picks an index from 0 to 4, then the index
         * picks which field gets the value. An unknown name gives -1 and leaves every field
         * unchanged.
         */
        private void setData(Integer type, ExamFilterResult.Bean item) {
            int index;
            String categoryName = item.getCategoryName();
            switch (categoryName) {
                case MERCHANT_TYPE:
                    index = 0;
                    break;
                case USER_POPULATION:
                    index = 1;
                    break;
                case SUIT_GENDER:
                    index = 2;
                    break;
                case REDUCIBLE_TIME:
                    index = 3;
                    break;
                case COMBO_TYPE:
                    index = 4;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    merchantType = type;
                    break;
                case 1:
                    suitCrowd = type;
                    break;
                case 2:
                    suitGender = type;
                    break;
                case 3:
                    merchantAppointment = type;
                    break;
                case 4:
                    comboType = type;
                    break;
            }
        }
    }


    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_reset, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                getFilterConditions();
                break;
            case R.id.tv_ensure:
                // Without a callback neither the dismiss nor the report runs, so the panel stays
                // open.
                if (onFilterCallback != null) {
                    dismiss();
                    onFilterCallback.onSelect(merchantType, suitCrowd, merchantAppointment, comboType, suitGender);
                }
                break;
        }
    }

    /**
     * Argument order is merchantType, suitCrowd, merchantAppointment, comboType, suitGender, which
     * differs from the field order, so implementations should match arguments by name.
     */
    public interface OnFilterCallback {
        void onSelect(Integer merchantType, Integer suitCrowd, Integer merchantAppointment, Integer comboType, Integer suitGender);
    }

}
