/*
 * Presents a bottom-anchored dialog, half the screen height, holding a cascading region selector.
 * Each selector level is filled by querying the tenant's regions under the parent id that the
 * selector supplies. Each pick records that region's id and name. The submit row refuses to
 * proceed until a region has been picked; otherwise it hands the stored id and name to the
 * caller's callback and closes the dialog.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.RegionResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.mylibrary.selectorview.DataProvider;
import com.example.mylibrary.selectorview.SelectBean;
import com.example.mylibrary.selectorview.SelectedListener;
import com.example.mylibrary.selectorview.SelectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择 地区 弹窗
 */

public class SelectAreaBottomDialog extends Dialog {

    private Context context;
    @BindView(R.id.selectorView)
    SelectorView selectorView;
    private OnSubmitCallBack onSubmitCallBack;
    /**
     * Latest region reported by the selector. Both values are null until the first pick.
     */
    private String regionId;
    private String regionName;
    /**
     * Passed to every region request, scoping each lookup to one tenant.
     */
    private Long tenantId;

    public SelectAreaBottomDialog(@NonNull Context context,Long tenantId,
                                  OnSubmitCallBack onSubmitCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.tenantId = tenantId;
        this.onSubmitCallBack = onSubmitCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_area);
        setCanceledOnTouchOutside(true);// 点击对话框外部可取消
        setCancelable(true);
        // Binding must come after setContentView, because the generated binding looks views up in
        // the window's decor view.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();    // 获取对话框当前的参数值
        int mScreenHeigth = ScreenUtils.getScreenHeight();   // 获取屏幕的高
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1920-pixel-tall screen gives a 960-pixel dialog. Width fills the screen,
        // and gravity pins the dialog to the bottom edge.
        lp.height = (int) (mScreenHeigth * 0.5); // 高度设置为屏幕的0.5
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);

        selectorView.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int level, String parentId, DataProvider.DataReceiver receiver) {
                UserApi.getTenantRegionByPid(tenantId,parentId,new JsonCallback<BaseResult<List<RegionResult>>>("TAG") {
                    @Override
                    public void onSuccess(BaseResult<List<RegionResult>> listBaseResult) {
                        List<SelectBean> newItems = new ArrayList<>();
                        List<RegionResult> data = listBaseResult.getData();
                        int size = data !=null?data.size():0;

                        // A null data payload still sends a reply, just an empty list.
                        if (data != null) {
                            for ( RegionResult regionResult: data) {
                                // Each region becomes a SelectBean carrying its name and id, with
                                // the remaining two arguments fixed at null and false.
                                newItems.add(new SelectBean(regionResult.getRegionName(),regionResult.getRegionId(),null,false));
                            }
                        }
                        receiver.send(newItems);

                    }
                });


            }
        });
        selectorView.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(SelectBean selectBean) {
                // Every pick overwrites both values, so submit reports the level touched most
                // recently.
                regionId = selectBean.getId();
                regionName = selectBean.getName();
                String name = selectBean.getName();
                if (!TextUtils.isEmpty(name)){
                    if (name.equals("请选择")){

                    }
                }

            }
        });


    }

    @OnClick(R.id.ll_submit)
    public void onViewClicked() {
        // A null id and an empty id both count as no choice, and the dialog stays open after the
        // toast.
        if (TextUtils.isEmpty(regionId)){
            ToastUtils.showToast("请选择区域");
            return;
        }

        // The callback runs before dismiss, so the caller receives the values while the dialog is
        // still showing.
        onSubmitCallBack.onSubmitClick(regionId, regionName);
        dismiss();
    }

    public interface OnSubmitCallBack {
        void onSubmitClick(String regionId, String regionName);
    }


}
