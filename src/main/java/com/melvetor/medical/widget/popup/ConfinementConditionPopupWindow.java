/*
 * Popup that loads two lists of option names from TpsApi and lets the user pick at most one from
 * each. Housing-condition options go in tagPrice and nursing-model options go in tagTitle. Each
 * list is wrapped in HousingCondition_NursingModel objects, whose check flag drives both the
 * highlight and the single selection. The picked names are kept in housingConditionName and
 * nursingModelName. The request starts in the constructor and again on reset, and nothing is shown
 * until it succeeds. Confirming hands both names, either of which may be null, to the
 * OnSelectCallBack and dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.confinement.ConfinementHousingConditionResult;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ConfinementConditionPopupWindow extends BasePopup {
    /**
     * Kept so that reset can re-run the request with the same context and callback that were
     * passed to the constructor.
     */
    Context context;
    @BindView(R.id.tag_price)
    TagFlowLayout tagPrice;
    @BindView(R.id.tag_title)
    TagFlowLayout tagTitle;
    OnSelectCallBack onSelectCallBack;
    /**
     * Name of the currently selected housing condition; it is null until a tag is tapped and
     * becomes null again after reset.
     */
    String housingConditionName;
    String nursingModelName;

    /**
     * The request is fired immediately and its success handler writes to tagPrice and tagTitle, so
     * those views must already be bound when super(context) returns.
     */
    public ConfinementConditionPopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.onSelectCallBack = onSelectCallBack;
        getConfinementHousingCondition(context, onSelectCallBack);
    }

    /**
     * On success, each non-null list is rebuilt from scratch into fresh, unchecked models and
     * given a new adapter. A null data object renders nothing, and a null list leaves its section
     * as it was. For example, housing names ["X","Y"] become two unchecked models, shown as two
     * grey tags.
     */
    public void getConfinementHousingCondition(Context context, OnSelectCallBack onSelectCallBack) {
        TpsApi.getConfinementHousingCondition(new JsonCallback<BaseResult<ConfinementHousingConditionResult>>("") {
            @Override
            public void onSuccess(BaseResult<ConfinementHousingConditionResult> baseResult) {
                ConfinementHousingConditionResult result = baseResult.getData();
                if (result == null) {
                    return;
                }

                List<String> housingCondition = result.getHousingCondition();
                if (housingCondition != null) {
                    List<HousingCondition_NursingModel> list = new ArrayList<>();
                    for (String name : housingCondition) {
                        HousingCondition_NursingModel course_result = new HousingCondition_NursingModel(name);
                        list.add(course_result);
                    }
                    setHousingCondition(list, context, onSelectCallBack);
                }


                List<String> nursingModel = result.getNursingModel();
                if (nursingModel != null) {
                    List<HousingCondition_NursingModel> list = new ArrayList<>();
                    for (String name : nursingModel) {
                        HousingCondition_NursingModel course_result = new HousingCondition_NursingModel(name);
                        list.add(course_result);
                    }
                    setNursingModel(list, context, onSelectCallBack);
                }


            }
        });
    }


    /**
     * The adapter captures list so that the click handler below can clear the flag on every
     * sibling, not just the tapped item.
     */
    public void setHousingCondition(List<HousingCondition_NursingModel> list, Context context, OnSelectCallBack onSelectCallBack) {

        tagPrice.setAdapter(new TagAdapter<HousingCondition_NursingModel>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ConfinementConditionPopupWindow.HousingCondition_NursingModel section) {
                // Each tag is inflated fresh and coloured from its check flag. resetBackground is
                // called after setSolidColor so that the new fill is applied to the shape
                // background.
                View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_price, null);
                AnsenLinearLayout alPrice = view.findViewById(R.id.al_price);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvPrice.setText(section.getName());
                if (section.isCheck()) {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    alPrice.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
                } else {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.color_333333));
                    alPrice.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));

                }
                alPrice.resetBackground();
                // A tap clears every flag in the list, checks only this item, and calls
                // notifyDataChanged so getView runs again for every tag and the highlight moves.
                // Tapping an already selected tag leaves it selected, so a choice can only be
                // cleared by reset.
                alPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (HousingCondition_NursingModel section : list) {
                            section.setCheck(false);
                        }
                        section.setCheck(true);
                        notifyDataChanged();
                        housingConditionName = section.getName();
                    }
                });

                return view;
            }
        });
    }

    /**
     * Mirrors setHousingCondition for tagTitle, but uses the title item layout and writes
     * nursingModelName instead.
     */
    public void setNursingModel(List<HousingCondition_NursingModel> list, Context context, OnSelectCallBack onSelectCallBack) {

        tagTitle.setAdapter(new TagAdapter<HousingCondition_NursingModel>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ConfinementConditionPopupWindow.HousingCondition_NursingModel section) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_title, null);
                AnsenLinearLayout alTitle = view.findViewById(R.id.al_title);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(section.getName());
                if (section.isCheck()) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    alTitle.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                    alTitle.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
                }
                alTitle.resetBackground();
                // Same single-select rule as the housing tags: clear all, check this one, redraw,
                // then remember the name.
                alTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (HousingCondition_NursingModel section : list) {
                            section.setCheck(false);
                        }
                        section.setCheck(true);
                        notifyDataChanged();
                        nursingModelName = section.getName();
                    }
                });

                return view;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_confinement_condition;
    }

    /**
     * Reset clears the stored names at once, but the highlighted tags are only replaced when the
     * fresh request succeeds and supplies new unchecked models.
     */
    @OnClick({R.id.tv_reset, R.id.tv_ensure, R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                housingConditionName = null;
                nursingModelName = null;
                getConfinementHousingCondition(context, onSelectCallBack);

                break;
            // Passes whatever is stored, so a section the user never touched arrives as null.
            case R.id.tv_ensure:
                onSelectCallBack.onSelected(housingConditionName, nursingModelName);
                dismiss();
                break;
            // Tapping the ll area closes the popup without calling the callback.
            case R.id.ll:
                dismiss();
                break;
        }
    }

    /**
     * Non-static inner class holding one option name and its selection flag. check starts false,
     * so every newly built list begins with nothing selected.
     */
    public class HousingCondition_NursingModel {
        boolean check;
        String name;

        public HousingCondition_NursingModel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Receives the two chosen names when the confirm button is pressed.
     */
    public interface OnSelectCallBack {
        void onSelected(String housingConditionName, String nursingModelName);
    }
}
