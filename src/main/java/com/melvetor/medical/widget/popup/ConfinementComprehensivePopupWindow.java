/*
 * Full-screen list for choosing one of four sort orders. The constructor builds the fixed options
 * with codes 0 to 3 and shows them in a vertical RecyclerView. On a row tap it marks only that
 * option checked, refreshes the colors, passes the option to OnSelectCallBack and dismisses. The
 * options are created per instance, so a new popup does not remember an earlier choice. Tapping
 * the ll area dismisses without a selection.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.ConsultationSortType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择综合排序
 */
public class ConfinementComprehensivePopupWindow extends BasePopup {
    OnSelectCallBack onSelectCallBack;
    Context context;

    /**
     * Bound by BasePopup's constructor, so it can be used in this constructor right after super.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ConfinementComprehensivePopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;

        // The int is the sort code given to the caller: 0 overall, 1 straight-line distance near
        // to far, 2 price ascending, 3 price descending.
        List<ConsultationSortType> list = new ArrayList<>();
        list.add(new ConsultationSortType(0, "综合排序"));
        list.add(new ConsultationSortType(1, "直线距离近-远"));
        list.add(new ConsultationSortType(2, "按价格升序"));
        list.add(new ConsultationSortType(3, "按价格降序"));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Adapter adapter = new Adapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Clearing every option before checking pos leaves exactly one checked. For
                // example, tapping row 2 after row 1 leaves only price ascending highlighted.
                List<ConsultationSortType> list = adapter.getData();
                for (ConsultationSortType item : list) {
                    item.setCheck(false);
                }
                ConsultationSortType checkResult = list.get(pos);
                checkResult.setCheck(true);
                // A full refresh makes the previously checked row lose its theme color as well.
                adapter.notifyDataSetChanged();
                onSelectCallBack.onSelected(checkResult);
                dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_confinement_comprehensive;
    }


    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnSelectCallBack {
        void onSelected(ConsultationSortType result);
    }


    /**
     * Shows an option's text in newThemeColor when it is checked and in color_333333 otherwise,
     * reading colors through the outer popup's context.
     */
    class Adapter extends BaseQuickAdapter<ConsultationSortType, BaseViewHolder> {


        public Adapter(List<ConsultationSortType> data) {
            super(com.melvetor.medical.view.R.layout.item_consultation_comprehensive, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ConsultationSortType item) {
            holder.setText(com.melvetor.medical.view.R.id.tv_sort_type_name, item.getText());
            if (item.isCheck()) {
                holder.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor));
            } else {
                holder.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));

            }

        }
    }


}
