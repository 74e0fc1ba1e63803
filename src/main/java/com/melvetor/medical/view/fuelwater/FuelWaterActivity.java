/*
 * Lets the user pick one of six options for a health-record question about fuel, drinking water or
 * toilets, chosen by the "tag" extra ("1", "2" or "3"), with free text for the last option, and
 * hands the choice back to the launching screen. onCreate relabels the six radio buttons for the
 * tag and installs a listener that keeps name and Id in step with the checked button. The save
 * click copies those two fields and the typed text into result extras whose keys also depend on
 * tag.
 */
package com.melvetor.medical.view.fuelwater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

//健康档案之燃料、饮水、厕所情况
public class FuelWaterActivity extends MVPBaseActivity<FuelWaterContract.View, FuelWaterPresenter> implements FuelWaterContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.cb_yi)
    RadioButton cb_yi;
    @BindView(R.id.cb_er)
    RadioButton cb_er;
    @BindView(R.id.cb_san)
    RadioButton cb_san;
    @BindView(R.id.cb_si)
    RadioButton cb_si;
    @BindView(R.id.cb_wu)
    RadioButton cb_wu;
    @BindView(R.id.cb_liu)
    RadioButton cb_liu;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Label of the checked option without the leading tabs; stays null until some button is
     * checked, and is saved as null if none ever was.
     */
    String name;
    /**
     * Position of the checked option as "1" to "6", set by the listener together with name and
     * independent of tag.
     */
    String Id;
    /**
     * Read from the launching intent in onCreate; every later branch compares against it, so it
     * must be set before the listener or save can run.
     */
    String tag;
    /**
     * Consulted first in onViewClicked; a true result from check drops the click.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_fuel);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        right.setText("保存");
        // Only "1", "2" and "3" relabel the screen; any other value leaves the layout's own texts,
        // leaves name unset for the first five buttons, and later yields a result with no extras.
        tag = getIntent().getStringExtra("tag");
        if(tag.equals("1")){
            title.setText("燃料情况");
            // The tab prefix only indents the label on screen; the listener stores the same text
            // in name without it.
            cb_yi.setText("\t\t\t液化气");
            cb_er.setText("\t\t\t煤");
            cb_san.setText("\t\t\t天然气");
            cb_si.setText("\t\t\t沼气");
            cb_wu.setText("\t\t\t柴火");
            cb_liu.setText("\t\t\t其他");
        }else if(tag.equals("2")){
            title.setText("饮水情况");
            cb_yi.setText("\t\t\t自来水");
            cb_er.setText("\t\t\t井水");
            cb_san.setText("\t\t\t净化过滤的水");
            cb_si.setText("\t\t\t河湖水");
            cb_wu.setText("\t\t\t塘水");
            cb_liu.setText("\t\t\t其他");
        }else if(tag.equals("3")){
            title.setText("厕所情况");
            cb_yi.setText("\t\t\t卫生厕所");
            cb_er.setText("\t\t\t一格或两格粪池式");
            cb_san.setText("\t\t\t马桶");
            cb_si.setText("\t\t\t露天粪坑");
            cb_wu.setText("\t\t\t简易棚厕");
            cb_liu.setText("\t\t\t其他");
        }
        // Only selection changes update name and Id, so they always reflect the last checked
        // button; RadioGroup keeps at most one checked.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_yi:
                        // Id depends only on the button, name on the button and tag: with tag "2"
                        // and cb_yi checked, Id becomes "1" and name "自来水".
                        Id = "1";
                        if(tag.equals("1")){
                            name = "液化气";
                        }else if(tag.equals("2")){
                            name = "自来水";
                        }else if(tag.equals("3")){
                            name = "卫生厕所";
                        }
                        break;
                    case R.id.cb_er:
                        Id = "2";
                        if(tag.equals("1")){
                            name = "煤";
                        }else if(tag.equals("2")){
                            name = "井水";
                        }else if(tag.equals("3")){
                            name = "一格或两格粪池式";
                        }
                        break;
                    case R.id.cb_san:
                        Id = "3";
                        if(tag.equals("1")){
                            name = "天然气";
                        }else if(tag.equals("2")){
                            name = "净化过滤的水";
                        }else if(tag.equals("3")){
                            name = "马桶";
                        }
                        break;
                    case R.id.cb_si:
                        Id = "4";
                        if(tag.equals("1")){
                            name = "沼气";
                        }else if(tag.equals("2")){
                            name = "河湖水";
                        }else if(tag.equals("3")){
                            name = "露天粪坑";
                        }
                        break;
                    case R.id.cb_wu:
                        Id = "5";
                        if(tag.equals("1")){
                            name = "柴火";
                        }else if(tag.equals("2")){
                            name = "塘水";
                        }else if(tag.equals("3")){
                            name = "简易棚厕";
                        }
                        break;
                    case R.id.cb_liu:
                        Id = "6";
                        // The one case whose name ignores tag; the actual wording for this option
                        // comes from et_content at save time.
                        name = "其他";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back,R.id.right})
    public void onViewClicked(View view) {
        // Runs before the switch, so back and save pass through the same check.
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Extras are filled before validation; if validation fails this intent is simply
                // discarded.
                Intent intent = new Intent();
                if(tag.equals("1")){
                    // The key set is chosen by tag, so for tag "1" the caller receives rlname,
                    // healthFuel and healthFuelOther; the typed text is included even when an
                    // earlier option is checked.
                    intent.putExtra("rlname",name);
                    intent.putExtra("healthFuel",Id);
                    intent.putExtra("healthFuelOther",et_content.getText().toString());
                }else if(tag.equals("2")){
                    intent.putExtra("ysname",name);
                    intent.putExtra("healthWater",Id);
                    intent.putExtra("healthWaterOther",et_content.getText().toString());
                }else if(tag.equals("3")){
                    intent.putExtra("csname",name);
                    intent.putExtra("healthToilet",Id);
                    intent.putExtra("healthToiletOther",et_content.getText().toString());
                }
                // Only the last option requires text: an empty field shows a toast and keeps the
                // screen open, while an earlier option, or no option at all, saves regardless of
                // the field.
                if (cb_liu.isChecked() && et_content.getText().toString().equals("")) {
                    ToastUtils.showToast(this,"请输入其他的名称！");
                    return;
                }
                // Save reports result code 888 with the intent; back finishes without setting any
                // result.
                setResult(888, intent);
                finish();
                break;
        }
    }
}
