/*
 * Edits one SOS contact's phone number. initView sets up the header, hides the verification-code
 * area and makes each clear icon appear only while its field has text. initData reloads the whole
 * contact list, picks the entry at the "index" extra, fills the form and then attaches the delete
 * and submit handlers. Those handlers change only that entry's phone and send the full list back
 * through FamilyApi.saveSOSContactSetting. The entry's type decides whether a code must be entered
 * and checked with BaseApi.verifyCode first.
 */
package com.melvetor.medical.ui.sos;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.SOSContactResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

public class EditSOSContactActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_verificationCode)
    EditText et_code;
    @BindView(R.id.iv_verificationCode_delete)
    ImageView ivVerificationCodeDelete;
    @BindView(R.id.verificationCodeTextView)
    VerificationCodeTextView verificationCodeTextView;
    @BindView(R.id.ll_verificationCode)
    LinearLayout llVerificationCode;
    @BindView(R.id.al_submit)
    AnsenLinearLayout al_submit;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // Initial title from the "name" extra; it is replaced with the entry's name once the list
        // loads.
        title.setText(getIntent().getStringExtra("name"));

        right.setText("删除");
        right.setTextColor(getResources().getColor(R.color.red_ed2d32));
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.chad.library.R.dimen.sp_14));

        // The code views stay hidden until the loaded entry's type shows whether a code is needed.
        verificationCodeTextView.setVisibility(View.GONE);
        llVerificationCode.setVisibility(View.GONE);

        verificationCodeTextView.setPhone(5, et_phone);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is read after the edit, so clearing the field by any means, including the
                // delete icon, hides the icon again.
                if (editable.toString().length() == 0) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    ivVerificationCodeDelete.setVisibility(View.GONE);
                } else {
                    ivVerificationCodeDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The list is fetched fresh rather than passed in, so a save sends the server's current
        // values for all other entries.
        FamilyApi.getSOSContactSetting(new JsonCallback<BaseResult<List<SOSContactResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SOSContactResult>> result) {
                final List<SOSContactResult> list = result.getData();
                // The "index" extra is the entry's position in this same server list, as set by
                // the contact list screen; if the extra is missing, entry 0 is edited.
                final SOSContactResult sosContactResult = list.get(getIntent().getIntExtra("index", 0));
                et_phone.setText(sosContactResult.getPhone());
                title.setText(sosContactResult.getName());

                // True for every type except 1 and 4; for those two the phone is saved without a
                // code.
                final boolean 是否需要验证码 = sosContactResult.getType() != 1 && sosContactResult.getType() != 4;

                verificationCodeTextView.setVisibility(是否需要验证码 ? View.VISIBLE : View.GONE);
                llVerificationCode.setVisibility(是否需要验证码 ? View.VISIBLE : View.GONE);
                // Handlers are attached inside the callback, so they exist only after the list
                // loads, and they capture this list and entry.
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting means saving the same list with this entry's phone set to
                        // empty; the other entries are sent unchanged.
                        sosContactResult.setPhone("");
                        FamilyApi.saveSOSContactSetting(list, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("删除成功");
                                finish();
                            }
                        });
                    }
                });

                al_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideSoftInput(activity);
                        // Inputs are trimmed, so a phone made only of spaces counts as empty.
                        final String phone = et_phone.getText().toString().trim();
                        final String code = et_code.getText().toString().trim();

                        // Checks run in order, missing phone first and then missing code only when
                        // a code is required, giving one toast per tap.
                        if (TextUtils.isEmpty(phone)) {
                            showToast("请输入联系电话！");
                        } else if (是否需要验证码 && TextUtils.isEmpty(code)) {
                            showToast("请输入验证码！");
                        } else {
                            if (是否需要验证码) {
                                // The phone is changed on the entry and saved only after the code
                                // check succeeds, so a failed check leaves the list as loaded.
                                BaseApi.verifyCode(phone, code, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        sosContactResult.setPhone(phone);
                                        FamilyApi.saveSOSContactSetting(list, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                            @Override
                                            public void onSuccess(BaseResult<String> result) {
                                                showToast("保存成功");
                                                finish();
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Types 1 and 4 skip verification and save directly.
                                sosContactResult.setPhone(phone);
                                // Only a successful save closes the screen; a failed save leaves
                                // it open for another try.
                                FamilyApi.saveSOSContactSetting(list, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        showToast("保存成功");
                                        finish();
                                    }
                                });
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * The delete icons only clear their fields; the text watchers then hide the icons.
     */
    @OnClick({R.id.back, R.id.iv_phone_delete, R.id.iv_verificationCode_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_phone_delete:
                et_phone.setText("");
                break;
            case R.id.iv_verificationCode_delete:
                et_code.setText("");
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sos_contact;
    }
}
