/*
 * Slides in from the right a full-height filter panel whose gender tags allow at most one
 * selection, which can also be undone, and reports the choice as an Integer through
 * OnFilterCallback. onCreate and the reset button both call getFilterConditions, which on success
 * clears suitGender and installs a new adapter with new tag objects. Tapping a tag updates the
 * tags' check flags, redraws them, and stores the tag's type or null in suitGender; the ensure
 * button dismisses and passes suitGender on.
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

import androidx.annotation.NonNull;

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

import java.util.ArrayList;
import java.util.List;

public class ExamFilterConditionsDialog extends Dialog {
    @BindView(R.id.fl_gender)
    TagFlowLayout flGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    private final Context context;
    private OnFilterCallback onFilterCallback;
    /**
     * Null means no tag is checked; otherwise it holds the checked tag's type. It is shared by tag
     * clicks, reset and ensure.
     */
    private Integer suitGender;

    public ExamFilterConditionsDialog(@NonNull Context context, OnFilterCallback onFilterCallback) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onFilterCallback = onFilterCallback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exam_filter);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.RIGHT);
        getWindow().setWindowAnimations(R.style.animation_right_in_right_out);

        getFilterConditions();
    }

    private void getFilterConditions() {
        // The response data is not read; on success the options are built locally.
        ExamDemoApi.getFilterConditions(new JsonCallback<BaseResult<ExamFilterResult>>("") {
            @Override
            public void onSuccess(BaseResult<ExamFilterResult> response) {
                // Reset clears the stored choice along with the tags, so pressing ensure right
                // after reset reports null.
                suitGender = null;
                List<ExamFilterResult.Bean> list = new ArrayList<>();
                // Types 5 and 6 are the values ensure passes on when the corresponding tag is
                // checked.
                list.add(new ExamFilterResult.Bean("男性", 5));
                list.add(new ExamFilterResult.Bean("女性", 6));
                // A new adapter replaces any previous one, dropping earlier check states.
                flGender.setAdapter(new Adapter(list));
            }
        });
    }

    @OnClick({R.id.tv_reset, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                getFilterConditions();
                break;
            case R.id.tv_ensure:
                // With a null callback, ensure neither dismisses nor reports.
                if (onFilterCallback != null) {
                    // The dialog is dismissed before the callback runs.
                    dismiss();
                    onFilterCallback.onSelect(suitGender);
                }
                break;
        }
    }

    class Adapter extends TagAdapter<ExamFilterResult.Bean> {
        /**
         * The same list given to TagAdapter, so check flags changed here are what getView reads on
         * redraw.
         */
        private List<ExamFilterResult.Bean> datas;

        public Adapter(List<ExamFilterResult.Bean> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, final ExamFilterResult.Bean item) {
            // A new view on every call, colored by the Bean's check flag, so a selection only
            // shows after notifyDataChanged.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_exam_filter, null);
            AnsenLinearLayout alItem = inflate.findViewById(R.id.al_item);
            TextView tvItem = inflate.findViewById(R.id.tv_item);
            tvItem.setText(item.getName());

            if (item.isCheck()) {
                tvItem.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                alItem.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
            } else {
                tvItem.setTextColor(context.getResources().getColor(R.color.color_666666));
                alItem.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
            }
            alItem.resetBackground();
            alItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking a tag unchecks all others first, keeping at most one checked;
                    // tapping the checked tag unchecks it. Example: with the second tag checked,
                    // tapping the first clears the second, checks the first and stores 5; tapping
                    // the first again stores null.
                    if (!item.isCheck()) {
                        for (ExamFilterResult.Bean bean : datas) {
                            bean.setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                    // Redraws the tags from the updated flags before the choice is stored.
                    notifyDataChanged();
                    if (item.isCheck()) {
                        setData(item.getType(), item);
                    } else {
                        setData(null, item);
                    }
                }
            });
            return inflate;
        }

        /**
         * Stores the chosen type, or null when nothing is checked, for ensure to report.
         */
        private void setData(Integer i, ExamFilterResult.Bean bean) {
            suitGender = i;
        }
    }

    public interface OnFilterCallback {
        /**
         * suitGender is null when no tag is checked, else 5 or 6 as set in getFilterConditions.
         */
        void onSelect(Integer suitGender);
    }
}
