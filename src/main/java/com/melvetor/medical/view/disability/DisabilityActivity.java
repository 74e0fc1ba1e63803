/*
 * Lets the user mark disability categories with eight check boxes plus a free-text field, and
 * returns the choice to the calling activity. Checking cb_wu clears and disables the other seven
 * boxes, and unchecking it only re-enables them. Pressing right gathers the checked boxes into a
 * code string and a label string and finishes with result code 777. Pressing back just finishes.
 */
package com.melvetor.medical.view.disability;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

//残疾情况
public class DisabilityActivity extends MVPBaseActivity<DisabilityContract.View, DisabilityPresenter> implements DisabilityContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.cb_wu)
    CheckBox cb_wu;
    @BindView(R.id.cb_sl)
    CheckBox cb_sl;
    @BindView(R.id.cb_tl)
    CheckBox cb_tl;
    @BindView(R.id.cb_yy)
    CheckBox cb_yy;
    @BindView(R.id.cb_zt)
    CheckBox cb_zt;
    @BindView(R.id.cb_zl)
    CheckBox cb_zl;
    @BindView(R.id.cb_js)
    CheckBox cb_js;
    @BindView(R.id.cb_qt)
    CheckBox cb_qt;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * A click is ignored whenever util.check reports true for the view's id.
     */
    AntiShake util=new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disability);

        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        right.setText("保存");
        title.setText("残疾情况");
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Each box is unchecked before it is disabled, so no other category can stay
                    // selected alongside cb_wu.
                    cb_sl.setChecked(false);
                    cb_tl.setChecked(false);
                    cb_yy.setChecked(false);
                    cb_zt.setChecked(false);
                    cb_zl.setChecked(false);
                    cb_js.setChecked(false);
                    cb_qt.setChecked(false);
                    cb_sl.setEnabled(false);
                    cb_tl.setEnabled(false);
                    cb_yy.setEnabled(false);
                    cb_zt.setEnabled(false);
                    cb_zl.setEnabled(false);
                    cb_js.setEnabled(false);
                    cb_qt.setEnabled(false);

                }else{
                    // Earlier selections are not restored, so the other boxes come back unchecked.
                    cb_sl.setEnabled(true);
                    cb_tl.setEnabled(true);
                    cb_yy.setEnabled(true);
                    cb_zt.setEnabled(true);
                    cb_zl.setEnabled(true);
                    cb_js.setEnabled(true);
                    cb_qt.setEnabled(true);
                }
            }
        }); //选择无，其他的不能选
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
       if(util.check(view.getId())){
           return;
       }
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.right:
                // bf collects the codes 1 to 8 and bfzw the matching labels, in fixed box order,
                // with a comma before each part. For example, with cb_sl and cb_zt checked, bf
                // becomes ",2,5" and bfzw ",视力残疾,肢体残疾".
                StringBuffer bf=new StringBuffer();
                StringBuffer bfzw=new StringBuffer();
                if(cb_wu.isChecked()){
                    bf.append(",");
                    bf.append("1");
                    bfzw.append(",");
                    bfzw.append("无");
                }
                if(cb_sl.isChecked()){
                    bf.append(",");
                    bf.append("2");
                    bfzw.append(",");
                    bfzw.append("视力残疾");
                }
                if(cb_tl.isChecked()){
                    bf.append(",");
                    bf.append("3");
                    bfzw.append(",");
                    bfzw.append("听力残疾");
                }
                if(cb_yy.isChecked()){
                    bf.append(",");
                    bf.append("4");
                    bfzw.append(",");
                    bfzw.append("语言残疾");
                }
                if(cb_zt.isChecked()){
                    bf.append(",");
                    bf.append("5");
                    bfzw.append(",");
                    bfzw.append("肢体残疾");
                }
                if(cb_zl.isChecked()){
                    bf.append(",");
                    bf.append("6");
                    bfzw.append(",");
                    bfzw.append("智力残疾");
                }
                if(cb_js.isChecked()){
                    bf.append(",");
                    bf.append("7");
                    bfzw.append(",");
                    bfzw.append("精神残疾");
                }
                if(cb_qt.isChecked()){
                    bf.append(",");
                    bf.append("8");
                    bfzw.append(",");
                    bfzw.append("其他");
                    // Only a completely empty field blocks saving, so text made only of spaces
                    // passes. The return leaves the screen open with no result set.
                    if(et_content.getText().toString().equals("")){
                        ToastUtils.showToast(this,"请输入残疾情况！");
                        return;
                    }
                }

                Intent intent=new Intent();
                // Both strings begin with a comma, and that comma is passed to
                // Utils.StringStartTrim together with them.
                intent.putExtra("healthDisability", Utils.StringStartTrim(bf.toString(),","));
                intent.putExtra("CjNames",Utils.StringStartTrim(bfzw.toString(),","));
                // The text is sent whether or not cb_qt is checked.
                intent.putExtra("healthDisabilityOther", et_content.getText().toString());
                // Callers must check for result code 777 and read these three extras.
                setResult(777,intent);
                finish();
                break;
        }
    }

}
