/*
 * Shows a two-column department picker. On construction it fetches all departments, fills the left
 * list with them under a leading 全部科室 entry, and fills the right list with the children of the
 * tapped or preselected department. Check state lives on the AllDepartmentResult objects, and
 * ParentDepartmentAdapter colours each name by that flag when it binds. A choice reaches the
 * caller through OnSelectCallBack.onSelected, either as the 全部科室 entry with a null child or as a
 * parent and one child, and the popup then dismisses itself.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.AllDepartmentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsultationDepartmentPopupWindow extends BasePopup {
    @BindView(R.id.rv_parentDepartment)
    RecyclerView rvParentDepartment;
    @BindView(R.id.rv_childDepartment)
    RecyclerView rvChildDepartment;


    /**
     * Label of the pseudo child entry put first in every child list; when the user picks it, the
     * caller receives it as the child.
     */
    public final String 全部 = "全部";
    /**
     * Label of the pseudo parent entry; the name of a tapped parent is compared with this text to
     * decide whether to send the catch-all selection.
     */
    public final String 全部科室 = "全部科室";
    OnSelectCallBack onSelectCallBack;
    /**
     * Kept for the adapters, which resolve text colours through it when rows bind after the
     * request has completed.
     */
    Context context;

    public ConsultationDepartmentPopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;
        // The request starts here, so both lists stay empty until the response arrives; nothing is
        // fetched again later.
        getAllDepartment(context);

    }

    public void getAllDepartment(Context context) {
        ConsultationApi.getAllDepartment(new JsonCallback<BaseResult<List<AllDepartmentResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<AllDepartmentResult>> baseResultResult) {
                List<AllDepartmentResult> allDepartmentResults = baseResultResult.getData();
                // A null data list leaves both lists without adapters, and the callback is never
                // invoked.
                if (allDepartmentResults == null) {
                    return;
                }
                // The pseudo entry has only a name set, so callers must expect nulls in its other
                // fields. Inserting at index 0 shifts the server departments by one, e.g. three
                // departments end up at indices 1 to 3.
                allDepartmentResults.add(0, new AllDepartmentResult(null, 全部科室, null, null));
                rvParentDepartment.setLayoutManager(new LinearLayoutManager(context));
                ParentDepartmentAdapter adapter = new ParentDepartmentAdapter(allDepartmentResults);
                rvParentDepartment.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                        // Clearing every flag before setting one keeps a single parent
                        // highlighted; notifyDataSetChanged then rebinds all rows so convert
                        // repaints their colours.
                        for (AllDepartmentResult data : adapter.getData()) {
                            data.setCheck(false);
                        }

                        AllDepartmentResult firstDepartmentResult = adapter.getData().get(i);
                        firstDepartmentResult.setCheck(true);
                        adapter.notifyDataSetChanged();
                        //看所有科室
                        if (firstDepartmentResult.getName().equals(全部科室)) {
                            // The child is null for this choice, and the child column is left as
                            // it was.
                            onSelectCallBack.onSelected(firstDepartmentResult, null);
                            ConsultationDepartmentPopupWindow.this.dismiss();
                            return;
                        }
                        //1级科室
                        List<AllDepartmentResult> children = firstDepartmentResult.getChildren();

                        // Any other parent rebuilds the child column; the popup stays open until a
                        // child is tapped.
                        setChildDepartmentData(firstDepartmentResult, children);
                    }
                });


                // preselect the first real department, after the "all departments" entry
                if (allDepartmentResults.size()>1){
                    // With N server departments the list holds N+1 entries, so index 1 is the
                    // first real one. An empty server list gives size 1, and the child column then
                    // stays unset.
                    AllDepartmentResult firstDepartmentResult = allDepartmentResults.get(1);
                    firstDepartmentResult.setCheck(true);
                    adapter.notifyDataSetChanged();
                    setChildDepartmentData(firstDepartmentResult, firstDepartmentResult.getChildren());
                }

            }
        });
    }

    @OnClick(R.id.ll)
    public void onViewClicked() {
        // A tap on the ll view closes the popup without calling back.
        dismiss();
    }


    /**
     * Each call installs a new child adapter, so the previous child list and its listener are
     * dropped. A null list becomes an empty one, so the column still offers 全部.
     */
    private void setChildDepartmentData(AllDepartmentResult firstDepartmentResult , List<AllDepartmentResult> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        AllDepartmentResult value = new AllDepartmentResult(null, 全部, null, null);
        // The contains test relies on AllDepartmentResult.equals to spot a 全部 entry inserted
        // earlier; only when equals compares by value does repeated tapping avoid adding it again.
        if (!list.contains(value)) {
            list.add(0, value);
        }

        rvChildDepartment.setLayoutManager(new LinearLayoutManager(context));
        ChildDepartmentAdapter childDepartmentAdapter = new ChildDepartmentAdapter(list);
        rvChildDepartment.setAdapter(childDepartmentAdapter);
        childDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // firstDepartmentResult is the parent captured when this adapter was built, so the
                // pair matches the column shown. Picking 全部 passes the pseudo entry as the child.
                onSelectCallBack.onSelected(firstDepartmentResult,childDepartmentAdapter.getData().get(i));
                ConsultationDepartmentPopupWindow.this.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_consultation_department;
    }


    public interface OnSelectCallBack {
        void onSelected(AllDepartmentResult departmentResult, AllDepartmentResult childDepartmentResult);
    }

    class ParentDepartmentAdapter extends BaseQuickAdapter<AllDepartmentResult, BaseViewHolder> {

        public ParentDepartmentAdapter(List<AllDepartmentResult> data) {
            super(R.layout.item_consultation_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AllDepartmentResult allDepartmentResult) {
            baseViewHolder.setText(R.id.tv_name, allDepartmentResult.getName());
            // newThemeColor marks the checked parent and color_333333 all others; the child
            // adapter shows names only.
            if (allDepartmentResult.isCheck()) {
                baseViewHolder.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.newThemeColor));
            } else {
                baseViewHolder.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_333333));
            }

        }
    }

    class ChildDepartmentAdapter extends BaseQuickAdapter<AllDepartmentResult, BaseViewHolder> {

        public ChildDepartmentAdapter(List<AllDepartmentResult> data) {
            super(R.layout.item_consultation_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AllDepartmentResult allDepartmentResult) {
            baseViewHolder.setText(R.id.tv_name, allDepartmentResult.getName());

        }
    }
}
