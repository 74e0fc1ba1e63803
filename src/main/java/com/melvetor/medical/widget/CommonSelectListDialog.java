/*
 * Shows a bottom sheet with a wheel picker over either a list of strings or a list of
 * MyTenantResult items, with a title chosen by type. Each constructor sets one list and one
 * listener, and the other pair stays null. onCreate chooses the wheel's data by which list is
 * non-null. It then tracks the wheel's position in item or tenantItem. The confirm button reports
 * that value to the listener from the constructor and dismisses the sheet.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.MyTenantResult;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class CommonSelectListDialog extends Dialog {
    /**
     * Only 1, 2 and 3 set a title in onCreate. Any other value leaves the title text from the
     * layout.
     */
    int type;//1：报警类型 2：选择时间 3：切换企业
    @BindView(R.id.wheelview)
    WheelView wheelview;
    @BindView(R.id.tv_dialog_name)
    TextView tvDialogName;
    List<String> dataList;
    List<MyTenantResult> myTenantResultDataList;
    OnSelectListener onSelectListener;
    OnMyTenantResultSelectListener onMyTenantResultSelectListener;
    /**
     * Preset to the first entry in onCreate, because the selection listener fires only when the
     * wheel moves. Confirming without scrolling therefore returns the top row. Stays null when the
     * list is empty.
     */
    String item;
    MyTenantResult tenantItem;
    public CommonSelectListDialog(Context context, int type, List<String> dataList, OnSelectListener onSelectListener) {
        super(context,R.style.commonDialog);
        this.onSelectListener=onSelectListener;
        this.dataList=dataList;
        this.type=type;
    }
    public CommonSelectListDialog(Context context, int type, List<MyTenantResult> myTenantResultDataList, OnMyTenantResultSelectListener onMyTenantResultSelectListener) {
        super(context,R.style.commonDialog);
        this.onMyTenantResultSelectListener=onMyTenantResultSelectListener;
        this.myTenantResultDataList=myTenantResultDataList;
        this.type=type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_bottom);
        ButterKnife.bind(this);
        // Unlike CommonDialog, outside taps and Back both close the sheet, and no listener is
        // called in either case.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two fifths of the screen height in integer math, so a 1920 px high screen gives 768 px.
        layoutParams.height = ScreenUtils.getScreenHeight()*2/5;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        if (dataList!=null&&dataList.size()>0){
            item=dataList.get(0);
        }
        if (myTenantResultDataList!=null&&myTenantResultDataList.size()>0){
            tenantItem=myTenantResultDataList.get(0);
        }
        switch (type){
            case 1://报警类型
                tvDialogName.setText("报警类型");
                break;
            case 2://选择时间
                tvDialogName.setText("选择时间");
                break;
            case 3://切换企业
                tvDialogName.setText("切换企业");
                break;
        }
        WheelView wheelView = (WheelView) findViewById(R.id.wheelview);
        wheelView.setCyclic(false);//设置是否循环数据
        // A string list, even an empty one, wins over the tenant list. Otherwise the tenant list
        // is used.
        if (dataList!=null){
            wheelView.setAdapter(new ArrayWheelAdapter<>(dataList));// 设置显示数据
        }else {
            wheelView.setAdapter(new ArrayWheelAdapter<>(myTenantResultDataList));
        }
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            //滚动监听
            @Override
            public void onItemSelected(int index) {
                // index is the wheel position in the displayed list, so item (or tenantItem) always
                // tracks the last position the wheel settled on.
                if (dataList!=null){
                    item=dataList.get(index);
                }else {
                    tenantItem=myTenantResultDataList.get(index);
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener follows the constructor. The tenant constructor sets only
                // onMyTenantResultSelectListener, and the string constructor sets only
                // onSelectListener. When the list was empty, the value passed is null.
                if (onMyTenantResultSelectListener!=null){
                    onMyTenantResultSelectListener.onItemSelected(tenantItem);
                }else {
                    onSelectListener.onItemSelected(item);
                }
                // Dismisses only after the listener has run.
                dismiss();
                break;
        }
    }
    public interface OnSelectListener{
        /**
         * Receives the string at the wheel's last settled position, or the first entry if the
         * wheel never moved.
         */
        void onItemSelected(String item);
    }
    public interface OnMyTenantResultSelectListener{
        void onItemSelected(MyTenantResult item);
    }
}
