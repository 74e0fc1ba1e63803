/*
 * Displays a family invitation: setData shows the password in a text view and renders a QR code
 * from it. Clicking the password or either share row builds one share message from that same
 * password. The views are bound by ButterKnife after the layout is inflated into this frame, so
 * both setData and the click handler depend on init having run first. The password field is the
 * state they share. Until setData is called it is null, and string concatenation then puts the
 * text null into the message.
 */
package com.melvetor.medical.widget;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.utils.PlatformUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

public class InviteFamilyMemberView extends FrameLayout {


    @BindView(R.id.tv_psw)
    TextView tvPsw;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    private String password;
    /**
     * Set by init, then used by the click handler to read resources, run the install check and
     * start activities.
     */
    private Context context;

    public InviteFamilyMemberView(Context context) {
        this(context, null);
    }

    /**
     * Only this constructor calls init, after delegating to the three-argument one. The
     * one-argument form reaches it with null attributes, while a direct three-argument call builds
     * the frame without inflating the layout or binding views.
     */
    public InviteFamilyMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public InviteFamilyMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With attachToRoot true, the layout's children are added to this frame and the returned
        // view is the frame itself, so binding against it finds tv_psw and iv_qrCode.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_invite_family_member, this, true);
        ButterKnife.bind(this, view);

    }

    public void setData(String password) {
        this.password = password;
        tvPsw.setText(password);
        // The QR payload is the literal prefix family, a comma and the password. The side is 160
        // dp converted to pixels, so on a density-3.0 screen the bitmap is 480 by 480.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("family," + password, SizeUtils.dp2px(160), Color.BLACK);
        ivQrCode.setImageBitmap(bitmap);
    }


    @OnClick({R.id.tv_psw, R.id.ll_share_wx, R.id.ll_share_sms})
    public void onViewClicked(View view) {
        // Rebuilt on every click from the family_password string resource and the current password
        // inside brackets, followed by the download link from
        // RetrofitService.WEB_URL_APP_DOWNLOAD.
        String content = "我创建了家庭，复制此口令，打开爱家医生app即可加入，密码在3小时内有效【"
                + context.getResources().getString(R.string.family_password) + password
                + "】，点击链接可下载爱家医生App " + RetrofitService.WEB_URL_APP_DOWNLOAD + "。";
        switch (view.getId()) {
            case R.id.tv_psw:
                //复制
                ClipboardUtils.copyText(content);
                ToastUtils.showShort("已复制");
                break;
            case R.id.ll_share_wx:
                //微信分享
                if (PlatformUtils.checkWeChatInstalled(context)) {
                    ClipboardUtils.copyText(content);
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                break;
            case R.id.ll_share_sms:
                // 短信分享
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", content);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("未找到短信应用");
                }
                break;
        }
    }
}
