/*
 * A filter popup that lets the user multi-select hospital types and hospital levels fetched from
 * the server. initData clears the chosen lists and requests both option lists. On success it
 * builds two tag adapters and select listeners, which rebuild the chosen lists from the selected
 * positions on every change. Ensure hands both lists to the callback and dismisses. Reset reruns
 * initData, and ll only dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.HospitalTypeAndLevelResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RegisterCondition2Pop extends BasePopup {
    OnSelectCallBack onSelectCallBack;
    /**
     * These lists hold the chosen labels, not positions. The same objects are passed to the
     * callback, so later clears also change what the caller received unless it copies them.
     */
    List<String> hospitalTypeList = new ArrayList<>();
    List<String> hospitalLevelList = new ArrayList<>();
    /**
     * These fields are read only inside onSuccess, so they must be bound by the time the response
     * arrives, not when initData is called.
     */
    @BindView(R.id.tagFlowLayout_hospitalType)
    TagFlowLayout tagFlowLayoutHospitalType;
    @BindView(R.id.tagFlowLayout_hospitalLevel)
    TagFlowLayout tagFlowLayoutHospitalLevel;

    Context context;

    public RegisterCondition2Pop(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.onSelectCallBack = onSelectCallBack;
        // The request starts from the constructor, so the tags fill in asynchronously after the
        // popup is created.
        initData();
    }

    private void initData() {
        // Clearing here means that after a reset, Ensure reports empty lists even before the new
        // response arrives.
        hospitalTypeList.clear();
        hospitalLevelList.clear();
        BaseApi.getHospitalTypeAndLevel(new JsonCallback<BaseResult<HospitalTypeAndLevelResult>>("") {
            @Override
            public void onSuccess(BaseResult<HospitalTypeAndLevelResult> hospitalTypeAndLevelResultBaseResult) {
                // getData is used without a null check, so a result without data fails here.
                HospitalTypeAndLevelResult hospitalTypeAndLevelResult = hospitalTypeAndLevelResultBaseResult.getData();
                List<String> typeList = hospitalTypeAndLevelResult.getHospitalTypeList();
                List<String> levelList = hospitalTypeAndLevelResult.getHospitalGradeList();
                // typeList is captured by the listener below, so positions always index into the
                // same list this adapter displays.
                TagAdapter tagAdapter = new TagAdapter<String>(typeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        // Inflating with a null parent means the item root's layout_ attributes
                        // are not applied inside the flow layout.
                        View view = LayoutInflater.from(context).inflate(R.layout.item_register_condition, null);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setText(item);
                        return view;
                    }

                    // Only the background changes between the normal and checked states. The text
                    // stays as set in getView.
                    @Override
                    public void unSelected(int position, View view) {
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setBackgroundResource(R.drawable.shape_register_condition_normal);
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setBackgroundResource(R.drawable.shape_register_condition_checked);
                    }
                };
                // Setting a new adapter on each successful load replaces any earlier tags, which
                // is how a reset also clears the visible selection.
                tagFlowLayoutHospitalType.setAdapter(tagAdapter);
                tagFlowLayoutHospitalType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // The list is rebuilt from the full selected set each time, not updated
                        // incrementally. For example, selecting positions 0 and 2 of ["A","B","C"]
                        // yields "A" and "C", in the set's iteration order.
                        hospitalTypeList.clear();
                        for (Integer integer : selectPosSet) {
                            hospitalTypeList.add(typeList.get(integer));
                        }
                    }
                });
                // Built the same way as the type adapter, but backed by levelList, the hospital
                // grade list from the response.
                TagAdapter levelTagAdapter = new TagAdapter<String>(levelList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_register_condition, null);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setText(item);
                        return view;
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setBackgroundResource(R.drawable.shape_register_condition_normal);
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setBackgroundResource(R.drawable.shape_register_condition_checked);
                    }
                };
                tagFlowLayoutHospitalLevel.setAdapter(levelTagAdapter);
                tagFlowLayoutHospitalLevel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Mirrors the type listener: an empty set leaves hospitalLevelList empty,
                        // and the callback then receives an empty list rather than null.
                        hospitalLevelList.clear();
                        for (Integer integer : selectPosSet) {
                            hospitalLevelList.add(levelList.get(integer));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_register_condition2;
    }

    /**
     * The id check routes the reset, ensure and ll views that the binder attaches to this handler.
     */
    @OnClick({R.id.tv_reset, R.id.tv_ensure, R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Resetting triggers a new network request rather than just deselecting tags, so
                // the options are reloaded from the server.
                initData();
                break;
            case R.id.tv_ensure:
                // The callback runs before dismiss, with whatever the select listeners last
                // stored.
                onSelectCallBack.onSelected(hospitalTypeList, hospitalLevelList);
                dismiss();
                break;
            case R.id.ll:
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        /**
         * 点击回调
         * @param typeList 医院类型
         * @param levelList 医院级别
         */
        void onSelected(List<String> typeList, List<String> levelList);
    }
}
