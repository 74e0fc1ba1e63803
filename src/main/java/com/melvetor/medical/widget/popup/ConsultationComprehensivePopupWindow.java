/*
 * Fixed-choice sort menu. The constructor builds five ConsultationSortType entries with ids 0 to 4
 * and shows them in a RecyclerView. Tapping an entry marks it as the only checked one, passes it
 * to OnSelectCallBack and dismisses. Tapping the ll area dismisses without a choice. No network
 * request is involved.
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

public class ConsultationComprehensivePopupWindow extends BasePopup {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ConsultationComprehensivePopupWindow.OnSelectCallBack onSelectCallBack;
    Context context;

    /**
     * recyclerView is used straight after super(context), so this relies on the view fields having
     * been bound inside the base constructor.
     */
    public ConsultationComprehensivePopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;


        // The ids 0 to 4 follow list order, so position and id match for every row.
        List<ConsultationSortType> list = new ArrayList<>();
        list.add(new ConsultationSortType(0, "综合排序"));
        list.add(new ConsultationSortType(1, "按咨询量"));
        list.add(new ConsultationSortType(2, "按好评率"));
        list.add(new ConsultationSortType(3, "按价格升序"));
        list.add(new ConsultationSortType(4, "按价格降序"));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Adapter adapter = new Adapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Check flags live on the entries themselves, so the last selection stays
                // highlighted if this same popup instance is shown again.
                List<ConsultationSortType> data = adapter.getData();
                for (ConsultationSortType consultationSortType : data) {
                    consultationSortType.setCheck(false);
                }

                ConsultationSortType consultationSortType = data.get(position);
                consultationSortType.setCheck(true);
                adapter.notifyDataSetChanged();

                // The selected entry object itself is handed over, with its check flag already set
                // to true.
                onSelectCallBack.onSelected(consultationSortType);
                dismiss();


            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_consultation_comprehensive;
    }

    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Colours each row's label by its check flag, using the theme colour for the checked entry.
     */
    class Adapter extends BaseQuickAdapter<ConsultationSortType, BaseViewHolder> {

        public Adapter(List<ConsultationSortType> data) {
            super(com.melvetor.medical.view.R.layout.item_consultation_comprehensive, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsultationSortType consultationSortType) {
            helper.setText(com.melvetor.medical.view.R.id.tv_sort_type_name, consultationSortType.getText());
            if (consultationSortType.isCheck()) {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor));
            } else {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));
            }
        }
    }

    public interface OnSelectCallBack {
        void onSelected(ConsultationSortType consultationSortType);
    }
}
