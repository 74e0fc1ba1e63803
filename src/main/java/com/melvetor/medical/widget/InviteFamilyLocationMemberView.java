/*
 * Inflates the invite layout and binds its views through ButterKnife. setData shows the family
 * password and a black 160dp QR code of "family," plus the family id. Every bound click builds one
 * share message from a string resource, the stored password and the app download URL. It then
 * copies the message, or copies it and opens the chat app's launcher, or hands it to an SMS
 * composer. setData needs to run before any click so the message carries a password.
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

/**
 * 家人定位的邀请：显示家庭口令和加入家庭的二维码（内容为 "family," 加家庭 id，扫码后按家庭 id 加入），
 * 可复制口令、分享到微信或短信
 */
public class InviteFamilyLocationMemberView extends FrameLayout {


    @BindView(R.id.tv_psw)
    TextView tvPsw;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    /**
     * Set only by setData and read when a click builds the share message.
     */
    private String password;
    private Context context;

    public InviteFamilyLocationMemberView(Context context) {
        this(context, null);
    }

    public InviteFamilyLocationMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot true adds the layout's views directly under this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_invite_family_member, this, true);
        ButterKnife.bind(this, view);

    }

    /**
     * @param password 家庭口令
     * @param familyId 家庭 id，写入二维码
     */
    public void setData(String password, String familyId) {
        this.password = password;
        tvPsw.setText(password);
        // Encodes on the calling thread, and dp2px(160) gives the bitmap edge in pixels.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("family," + familyId, SizeUtils.dp2px(160), Color.BLACK);
        ivQrCode.setImageBitmap(bitmap);
    }


    @OnClick({R.id.tv_psw, R.id.ll_share_wx, R.id.ll_share_sms})
    public void onViewClicked(View view) {
        // Rebuilt on every click, so it always uses the password from the latest setData call.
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
                    // Copies first because the chat app is only opened to its main screen with no
                    // text attached, so the user pastes the message there.
                    ClipboardUtils.copyText(content);
                    Intent intent = new Intent();
                    // Launches the chat app's launcher activity by explicit component.
                    // FLAG_ACTIVITY_NEW_TASK lets it start from a context that may not be an
                    // activity.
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
                // Without an SMS app, startActivity throws ActivityNotFoundException, which is
                // turned into a toast here.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("未找到短信应用");
                }
                break;
        }
    }
}
