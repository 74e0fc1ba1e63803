/*
 * Shows a centred, almost screen-wide dialog with an intro image chosen by the device code passed
 * in. Tapping the image opens a product detail route with the product id matched to the same code
 * and then dismisses; the close icon only dismisses. A code outside the four handled ones loads no
 * image, and tapping the empty image just dismisses. deviceNo must be non-null, since both
 * switches on it throw on null.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.didi.drouter.api.DRouter;

public class HealthDeviceIntroDialog extends Dialog {

    /**
     * Held as an Activity so Glide can tie the image request to its lifecycle.
     */
    private Activity context;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private String deviceNo;


    public HealthDeviceIntroDialog(Activity context, String deviceNo) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.deviceNo = deviceNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_health_device_intro);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Screen width in pixels minus 100: on a 1080 px screen the dialog is 980 px wide, about
        // 50 px of margin on each side once centred.
        params.width = ScreenUtils.getScreenWidth() - 100;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        //设备编号：
        //血压计：AIMI_BLOODPRESSURE_B07T
        //血糖仪：AIMI_BLOODSUGAR_BGM503
        //血氧仪：AIMI_BLOODOXYGEN_PC-60NW
        //心电：AIMI_ECG_YZB0092
        switch (deviceNo) {
            case "AIMI_BLOODPRESSURE_B07T":
                Glide.with(context).load("http://image.example/2023/08/05/8097c2c0-777f-4506-a659-175f541862a6/%E7%BC%96%E7%BB%84%2025.png").into(iv);
                break;
            case "AIMI_BLOODSUGAR_BGM503":
                Glide.with(context).load("http://image.example/2023/08/05/a606c25b-ed15-4312-85db-3c5c9973f2ec/%E7%BC%96%E7%BB%84%2025%20(3).png").into(iv);

                break;
            case "AIMI_BLOODOXYGEN_PC-60NW":
                Glide.with(context).load("http://image.example/2023/08/05/30993e79-05cc-48a4-9269-c946e9f6c074/%E7%BC%96%E7%BB%84%2025%20(2).png").into(iv);

                break;
            case "AIMI_ECG_YZB0092":
                Glide.with(context).load("http://image.example/2023/08/05/8744e67c-44a5-47c9-bd1c-29b4d84e5e7e/%E7%BC%96%E7%BB%84%2025%20(1).png").into(iv);

                break;
        }

        // Uses the same four codes as the image switch, each mapped to one productId extra on the
        // product detail route; dismiss runs after every branch, matched or not.
        iv.setOnClickListener(view -> {
            switch (deviceNo) {
                case "AIMI_BLOODPRESSURE_B07T":
                    DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", "1540518204423217153").start();
                    break;
                case "AIMI_BLOODSUGAR_BGM503":
                    DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", "1540518892347793410").start();
                    break;
                case "AIMI_BLOODOXYGEN_PC-60NW":
                    DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", "1540513487122128897").start();
                    break;
                case "AIMI_ECG_YZB0092":
                    DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", "1540518730456047617").start();
                    break;
            }
            dismiss();
        });
        // Closes without navigating anywhere.
        iv_close.setOnClickListener(v -> dismiss());
    }
}
