/*
 * Shows a full-width dialog with the user's avatar, a large energy total (type 1) or experience
 * total (type 2), a scrolling list of diary entries and, in energy mode, a set of daily tasks. The
 * constructor only stores the values; onCreate binds the views with ButterKnife, places the
 * window, styles each task button from its 0/1 flag and then builds the list adapter. Taps go
 * through onViewClicked. Sign-in and share hand off to the two abstract callbacks that a subclass
 * supplies, and each open measurement task starts its screen and dismisses the dialog. changeColor
 * greys the sign-in button through the handler.
 */
package com.melvetor.medical.view.family.picktime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.bloodpress.BloodPressActivity;
import com.melvetor.medical.view.health.bodyheat.BodyHeatActivity;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.melvetor.medical.view.health.oxygn.OxygnActivity;
import com.melvetor.medical.view.health.sugar.SugarActivity;
import com.melvetor.medical.view.steps.StepsActivity;
import com.bumptech.glide.Glide;

import io.javac.ManyBlue.ManyBlue;

import java.util.List;

public abstract class DialogEnergyExperience extends Dialog {


    @BindView(R.id.image_help)
    ImageView imageHelp;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.tv_user_experience)
    TextView tvUserExperience;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_share_energy)
    TextView tvShareEnergy;
    //energyValue  能量值   experienceValue 经验值  type  1 代表能量值 2代表 经验值
    private String energyValue, experienceValue, head_url;
    /**
     * Daily task flags (qdNum sign-in, fxNum share, then one per measurement task). 0 shows the
     * open button and 1 shows the done text on a grey button. Any other value leaves the button as
     * the layout defines it.
     */
    private int type,qdNum,fxNum,tw,xd,xt,xy,xys,bs;
    @BindView(R.id.rel_sign)
    RelativeLayout relSign;
    @BindView(R.id.rel_share)
    RelativeLayout relShare;
    @BindView(R.id.view_sign)
    View viewSign;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_sign_integral)
    TextView tvSignIntegral;
    @BindView(R.id.tv_share_integral)
    TextView tvShareIntegral;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title_energy)
    TextView tvTitleEnergy;
    @BindView(R.id.tv_no_ren)
    TextView tvNoRen;
    @BindView(R.id.tv_no_ren1)
    TextView tvNoRen1;
    @BindView(R.id.tv_tw)
    TextView tv_tw;
    @BindView(R.id.tv_xd)
    TextView tv_xd;
    @BindView(R.id.tv_xt)
    TextView tv_xt;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_xyang)
    TextView tv_xyang;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.rl_tw)
    RelativeLayout rl_tw;
    @BindView(R.id.rl_xd)
    RelativeLayout rl_xd;
    @BindView(R.id.rl_xt)
    RelativeLayout rl_xt;
    @BindView(R.id.rl_xy)
    RelativeLayout rl_xy;
    @BindView(R.id.rl_xyang)
    RelativeLayout rl_xyang;
    @BindView(R.id.rl_yd)
    RelativeLayout rl_yd;

    @BindView(R.id.view_tw)
    View view_tw;
    @BindView(R.id.view_xd)
    View view_xd;
    @BindView(R.id.view_xt)
    View view_xt;
    @BindView(R.id.view_xy)
    View view_xy;
    @BindView(R.id.view_xyang)
    View view_xyang;
    @BindView(R.id.view_yd)
    View view_yd;
    @BindView(R.id.rl_sm)
    RelativeLayout rl_sm;
    @BindView(R.id.tv_sm)
    TextView tv_sm;
    @BindView(R.id.view_sm)
    View view_sm;
    @BindView(R.id.tvtw_wc)
    TextView tvtw_wc;
    @BindView(R.id.tvxd_wc)
    TextView tvxd_wc;
    @BindView(R.id.tvxt_wc)
    TextView tvxt_wc;
    @BindView(R.id.tvxy_wc)
    TextView tvxy_wc;
    @BindView(R.id.tvxyang_wc)
    TextView tvxyang_wc;
    @BindView(R.id.tvyd_wc)
    TextView tvyd_wc;
    @BindView(R.id.tvsm_wc)
    TextView tvsm_wc;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private List<ExperienceDiaryBean.DataBean> data;
    private BaseRecyclerAdapter<ExperienceDiaryBean.DataBean> mEnergyAdapter;
    /**
     * A no-argument Handler is tied to the Looper of the thread that builds the dialog, so
     * messages sent through changeColor are handled on that thread. Only what == 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                tvSignIn.setBackgroundResource(R.drawable.lx_share_grey);
            }
        }
    };
    private Activity activity;

    /**
     * Only stores the arguments; nothing is drawn until onCreate runs. The flags from qdNum to bs
     * follow the 0/1 meaning described on their field.
     */
    public DialogEnergyExperience(Activity context, int type, String energyValue,
                                  String experienceValue, String url,
                                  List<ExperienceDiaryBean.DataBean> data,
                                  int qdNum,int fxNum, int tw,int xd,int xt,int xy,int xys,int bs) {

        // Both constructors set activity when given one, which onCreate needs for Glide and
        // the screen metrics.
        super(context, R.style.MyDialogTheme);
        this.activity = context;
        this.type = type;
        this.energyValue = energyValue;
        this.experienceValue = experienceValue;
        this.head_url = url;
        this.data = data;
        this.qdNum = qdNum;
        this.fxNum = fxNum;
        this.tw = tw;
        this.xd = xd;
        this.xt = xt;
        this.xy = xy;
        this.xys = xys;
        this.bs = bs;
    }

    /**
     * One instance serves every clickable view, so repeated taps are filtered per view id across
     * the whole dialog.
     */
    AntiShake util = new AntiShake();

    /**
     * Uses the default dialog theme and sets no data, so type stays 0 and onCreate skips both the
     * energy and the experience branches.
     */
    public DialogEnergyExperience(Context context) {
        super(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.loc_background);
        setContentView(R.layout.dialog_energy_experience);
        // Binding must come before any use of the annotated fields below; until then they are
        // null.
        ButterKnife.bind(this);
        //使dialog的底部与屏幕底部对齐
        setViewLocation();
        //点击外部可取消dialog
        setCanceledOnTouchOutside(true);

        // TextUtils.isEmpty treats both null and "" as empty, so either value falls back to the
        // cached head URL.
        if (!TextUtils.isEmpty(head_url)) {
            Glide.with(activity).load(head_url).into(circleHead);
        } else {
            Glide.with(activity).load(CacheManager.getUserHeadUrl()).into(circleHead);
        }
        // Only type 1 makes the today label and the sign, share and steps rows visible; type 2
        // leaves them as the layout sets them.
        if (type == 1) {
            tvContent.setText("能量");
            tvTitleEnergy.setText("能量日记");
            tvToday.setVisibility(View.VISIBLE);
            relSign.setVisibility(View.VISIBLE);
            relShare.setVisibility(View.VISIBLE);
            rl_yd.setVisibility(View.VISIBLE);
            viewSign.setVisibility(View.VISIBLE);
            viewShare.setVisibility(View.VISIBLE);
            view_yd.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString(energyValue + " 能量值");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6DBC60"));
            // The suffix " 能量值" is four characters, so length minus 3 colours the number plus the
            // following space. For "25", the text "25 能量值" has length 6 and the span covers 0 to
            // 3.
            ss.setSpan(foregroundColorSpan, 0, ss.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3);
            ss.setSpan(relativeSizeSpan, 0, ss.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvUserExperience.setText(ss);
            // The same 0/1 pattern repeats for every task below: 0 keeps the open background, and
            // 1 writes the points earned with "完成1/1" and switches to the grey background.
            if (qdNum == 0) {
                tvSignIn.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(qdNum == 1){
                tvSignIntegral.setText("积分+1，完成1/1");
                tvSignIn.setText("已签到");
                tvSignIn.setBackgroundResource(R.drawable.lx_share_grey);
            }
            if(fxNum == 0){
                tvShareEnergy.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(fxNum == 1){
                tvShareIntegral.setText("积分+5，完成1/1");
                tvShareEnergy.setText("已分享");
                tvShareEnergy.setBackgroundResource(R.drawable.lx_share_grey);
            }

            if (tw == 0) {
                tv_tw.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(tw == 1){
                tvtw_wc.setText("积分+10，完成1/1");
                tv_tw.setText("已测量");
                tv_tw.setBackgroundResource(R.drawable.lx_share_grey);
            }

            if (xd == 0) {
                tv_xd.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(xd == 1){
                tvxd_wc.setText("积分+10，完成1/1");
                tv_xd.setText("已测量");
                tv_xd.setBackgroundResource(R.drawable.lx_share_grey);
            }

            if (xt == 0) {
                tv_xt.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(xt == 1){
                tvxt_wc.setText("积分+10，完成1/1");
                tv_xt.setText("已测量");
                tv_xt.setBackgroundResource(R.drawable.lx_share_grey);
            }

            // The xy flag drives the tv_xyang row here and xys drives tv_xy below; onViewClicked
            // pairs them the same way.
            if (xy == 0) {
                tv_xyang.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(xy == 1){
                tvxyang_wc.setText("积分+10，完成1/1");
                tv_xyang.setText("已测量");
                tv_xyang.setBackgroundResource(R.drawable.lx_share_grey);
            }

            if (xys == 0) {
                tv_xy.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(xys == 1){
                tvxy_wc.setText("积分+10，完成1/1");
                tv_xy.setText("已测量");
                tv_xy.setBackgroundResource(R.drawable.lx_share_grey);
            }

            // Unlike the other tasks, the steps row keeps its button text when done and only
            // changes the points line and the background.
            if (bs == 0) {
                tv_yd.setBackgroundResource(R.drawable.lx_share_tree);
            }else if(bs == 1){
                tvyd_wc.setText("积分+10，完成1/1");
                tv_yd.setBackgroundResource(R.drawable.lx_share_grey);
            }

        } else if (type == 2) {
            tvContent.setText("经验");
            tvTitleEnergy.setText("经验日记");
            SpannableString ss = new SpannableString(experienceValue + "    经验");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6DBC60"));
            // The suffix is four spaces plus "经验", so length minus 2 colours the number and the
            // spaces. For "40", the length is 8 and the span covers 0 to 6.
            ss.setSpan(foregroundColorSpan, 0, ss.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3);
            ss.setSpan(relativeSizeSpan, 0, ss.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvUserExperience.setText(ss);
        }
        // Runs for every type, so the diary list is built even when neither branch above applied.
        SetAdapterData();
    }

    /**
     * Renders each entry's title, its update time and either its experience change (type 2) or its
     * energy change (any other type). The nested-scroll switch keeps the list from scrolling on
     * its own.
     */
    private void SetAdapterData() {
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        mEnergyAdapter = new BaseRecyclerAdapter<ExperienceDiaryBean.DataBean>(data, R.layout.item_energy_diary_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExperienceDiaryBean.DataBean model, int position) {
                holder.text(R.id.tv_energy_name, model.getEnergydiaryTitle());
                TextView tvEnergyNumber = holder.itemView.findViewById(R.id.tv_energy_number);
                // The timestamp is turned into a String before it reaches DateUtil.stampToDateHH.
                holder.text(R.id.tv_time, DateUtil.stampToDateHH(model.getEnergydiaryUpdatetime() + ""));
                if (type == 2) {
                    String text = model.getEnergydiaryJy();
                    // An entry is coloured green when its text contains "+" and the alternate
                    // colour otherwise. For example, "+10" turns green and "-5" takes the
                    // alternate colour.
                    if (text.contains("+")) {
                        tvEnergyNumber.setTextColor(Color.parseColor("#6DBC60"));
                    } else {
                        tvEnergyNumber.setTextColor(Color.parseColor("#FF2676"));
                    }
                    holder.text(R.id.tv_energy_number, text);
                    holder.text(R.id.tv_type, "经验");
                } else {
                    String text = model.getEnergydiaryNlz();
                    if (text.contains("+")) {
                        tvEnergyNumber.setTextColor(Color.parseColor("#6DBC60"));
                    } else {
                        tvEnergyNumber.setTextColor(Color.parseColor("#FF2676"));
                    }
                    holder.text(R.id.tv_energy_number, text);
                    holder.text(R.id.tv_type, "能量");
                }
            }
        };
        recycleView.setAdapter(mEnergyAdapter);
        mEnergyAdapter.notifyDataSetInvalidated();
    }

    /**
     * Reads the screen size from activity, so activity must be set before onCreate. The window is
     * given full width, wrapped height and a y offset equal to the screen height, and
     * onWindowAttributesChanged applies these values to the window.
     */
    private void setViewLocation() {
        DisplayMetrics d = new DisplayMetrics();
        //获取屏幕宽高像素
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        int height = d.heightPixels;
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.x = 0;
        params.y = height;   //设置y坐标
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_share_energy, R.id.tv_sign_in,R.id.tv_tw,R.id.tv_xt,R.id.tv_xd,R.id.tv_xyang,R.id.tv_xy,R.id.tv_yd})
    public void onViewClicked(View view) {
        // When util.check reports true for this view id, the tap is dropped before any branch
        // runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_energy:
                // The dialog is cancelled before the subclass callback, which receives fxNum as it
                // stood at tap time, whether 0 or 1.
                cancel();
                dateShareEnergy(fxNum);
                break;
            case R.id.tv_sign_in:
                // An already signed-in state returns at once, so a second tap after a successful
                // sign-in does nothing.
                if(qdNum == 1){
                    return;
                }else{
                    // energyValue must hold a plain integer here; the header is redrawn locally as
                    // that value plus one, with the same span maths as onCreate.
                    int afterValue = Integer.parseInt(energyValue) + 1;
                    SpannableString ss = new SpannableString(afterValue + " 能量值");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6DBC60"));
                    ss.setSpan(foregroundColorSpan, 0, ss.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3);
                    ss.setSpan(relativeSizeSpan, 0, ss.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvUserExperience.setText(ss);
                    tvSignIntegral.setText("积分+1，完成1/1");
                    tvSignIn.setBackgroundResource(R.drawable.lx_share_grey);
                    // The callback receives the flag before it is set to 1 below, so the subclass
                    // sees the state from before the tap.
                    dateSignIn(qdNum);
                    qdNum = 1;
                    break;
                }
            // Each measurement case acts only while its flag is 0. It starts the matching activity
            // with extra "type" = 1, except the steps screen, which gets no extra, and then
            // dismisses the dialog. When the flag is 1, a tap falls through to break.
            case R.id.tv_tw:
                if(tw == 0){
                    Intent intentTw = new Intent(getContext(), BodyHeatActivity.class);
                    intentTw.putExtra("type",1);
                    getContext().startActivity(intentTw);
                    dismiss();
                }
                break;
            case R.id.tv_xd:
                if(xd == 0){
                    // ManyBlue.blueEnable(true) is called before the ECG, sugar, blood pressure
                    // and oxygen screens start, and twice in this case and the oxygen case.
                    ManyBlue.blueEnable(true);
                    ManyBlue.blueEnable(true);
                    Intent intentXd = new Intent(getContext(),EcgActivity.class);
                    intentXd.putExtra("type",1);
                    getContext().startActivity(intentXd);
                    dismiss();
                }
                break;
            case R.id.tv_xt:
                if(xt == 0){
                    ManyBlue.blueEnable(true);

                    Intent intentXt = new Intent(getContext(), SugarActivity.class);
                    intentXt.putExtra("type",1);
                    getContext().startActivity(intentXt);
                    dismiss();
                }
                break;
            case R.id.tv_xy:
                if(xys == 0){
                    ManyBlue.blueEnable(true);

                    Intent intentXy = new Intent(getContext(), BloodPressActivity.class);
                    intentXy.putExtra("type",1);
                    getContext().startActivity(intentXy);
                    dismiss();
                }
                break;
            case R.id.tv_xyang:
                if(xy == 0){
                    ManyBlue.blueEnable(true);
                    ManyBlue.blueEnable(true);
                    Intent intentXyang = new Intent(getContext(), OxygnActivity.class);
                    intentXyang.putExtra("type",1);
                    getContext().startActivity(intentXyang);
                    dismiss();
                }
                break;
            case R.id.tv_yd:
                if(bs == 0){
                    Intent intentYd = new Intent(getContext(), StepsActivity.class);
                    getContext().startActivity(intentYd);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Supplied by the subclass and called after the dialog is cancelled, with the share flag as
     * its argument.
     */
    public abstract void dateShareEnergy(int i);

    /**
     * Supplied by the subclass and called only when qdNum is not 1, with that value as its
     * argument.
     */
    public abstract void dateSignIn(int i);

    /**
     * 将签到按钮置灰
     */
    public void changeColor(){
        // Goes through the handler rather than touching the view directly, so callers on another
        // thread have the change made on the handler's thread.
        handler.sendEmptyMessage(0);
    }
}
