/*
 * Lets the user pick medical cost payment types from eight checkboxes and returns the choice to
 * the calling screen. onCreate reads previously saved codes from the launching intent as a
 * comma-separated string and re-checks the matching boxes. The eighth box also shows a free-text
 * field for another method. Saving on the right title view rebuilds a code list and a label list
 * from the checked boxes in order 1 to 8, then hands both back with the text and result code 3.
 */
package com.melvetor.medical.view.personaldata;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

public class MedicalPayTypeActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.cb_5)
    CheckBox cb5;
    @BindView(R.id.cb_6)
    CheckBox cb6;
    @BindView(R.id.cb_7)
    CheckBox cb7;
    @BindView(R.id.cb_8)
    CheckBox cb8;
    @BindView(R.id.et_order_pay)
    EditText etOrderPay;
    /**
     * Comma-separated codes passed in by the caller, e.g. "1,3,8"; null or empty means nothing is
     * preselected.
     */
    private String dwellerHoscost;
    /**
     * Accumulators appended to on save; they start empty so the first append supplies the leading
     * code.
     */
    private String payType = "";
    private String payTypeName = "";
    /**
     * Free text restored into etOrderPay only when code 8 is among the preselected codes.
     */
    private String dwellerHoscostOrther;
    private String mOrderPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_pay_type);
        ButterKnife.bind(this);
        title.setText("医疗费用支付方式");
        right.setText("保存");
        right.setTextColor(Color.parseColor("#6DBC60"));
        dwellerHoscost = getIntent().getStringExtra("dwellerHoscost");
        dwellerHoscostOrther = getIntent().getStringExtra("dwellerHoscostOrther");
        // Registered before the restore loop below so that checking cb8 there also fires this
        // listener and reveals the text field.
        cb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etOrderPay.setVisibility(View.VISIBLE);
                } else {
                    etOrderPay.setVisibility(View.GONE);

                }
            }
        });
        if (!TextUtils.isEmpty(dwellerHoscost)) {
            // split drops trailing empty strings, so "1,3," as produced by a save without box 8
            // yields just "1" and "3". A non-numeric token makes parseInt throw, and numbers
            // outside 1 to 8 are ignored.
            String[] str = dwellerHoscost.split(",");
            for (int i = 0; i < str.length; i++) {
                int istr = Integer.parseInt(str[i]);
                if (istr == 1) {
                    cb1.setChecked(true);
                } else if (istr == 2) {
                    cb2.setChecked(true);
                } else if (istr == 3) {
                    cb3.setChecked(true);
                } else if (istr == 4) {
                    cb4.setChecked(true);
                } else if (istr == 5) {
                    cb5.setChecked(true);
                } else if (istr == 6) {
                    cb6.setChecked(true);
                } else if (istr == 7) {
                    cb7.setChecked(true);
                } else if (istr == 8) {
                    cb8.setChecked(true);
                    etOrderPay.setText(dwellerHoscostOrther);
                }
            }
        }
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Read even when cb8 is unchecked, so the returned extra may hold text from the
                // hidden field.
                mOrderPay = etOrderPay.getText().toString();
                // Box 8 requires text; if it is empty only a toast shows, nothing is appended and
                // the screen stays open.
                if (cb8.isChecked() && TextUtils.isEmpty(mOrderPay)) {
                    ToastUtils.setToast("请写明其他支付方式");
                } else {
                    // Each checked box adds its code and its visible label, each followed by a
                    // comma, so boxes 1 and 3 give "1,3," plus their two labels each followed by a
                    // comma.
                    if (cb1.isChecked()) {
                        payType+="1,";
                        payTypeName+=cb1.getText().toString()+",";
                    }
                    if (cb2.isChecked()) {
                        payType+="2,";
                        payTypeName+=cb2.getText().toString()+",";
                    }
                    if (cb3.isChecked()) {
                        payType+="3,";
                        payTypeName+=cb3.getText().toString()+",";
                    }
                    if (cb4.isChecked()) {
                        payType+="4,";
                        payTypeName+=cb4.getText().toString()+",";
                    }
                    if (cb5.isChecked()) {
                        payType+="5,";
                        payTypeName+=cb5.getText().toString()+",";
                    }
                    if (cb6.isChecked()) {
                        payType+="6,";
                        payTypeName+=cb6.getText().toString()+",";
                    }
                    if (cb7.isChecked()) {
                        payType+="7,";
                        payTypeName+=cb7.getText().toString()+",";
                    }
                    // Box 8 is appended last without a comma, so boxes 1, 3 and 8 give "1,3,8".
                    if (cb8.isChecked()) {
                        payType+="8";
                        payTypeName+=cb8.getText().toString();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("pay_type_num", payType);
                    intent.putExtra("pay_type_name", payTypeName);
                    intent.putExtra("pay_type_order", mOrderPay);
                    // Result code 3 carries the three extras; the back view finishes without
                    // setting any result.
                    setResult(3, intent);
                    finish();
                }
                break;
        }
    }
}
