/*
 * Shows one watch contact for a device. The screen is blank for adding, or filled from the
 * device's list when an "index" extra is given. initData fetches the whole contact list with
 * NingBoApi.getContactsList, and the delete and submit click listeners are installed only inside
 * that success callback, so both work on the fetched list. Deleting and saving each send a full
 * list through addContactsList: a delete uploads a copy without the indexed entry, and a save
 * uploads a copy with the new or edited entry. A successful upload shows a toast and finishes the
 * activity.
 */
package com.melvetor.medical.view.watch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WatchContactsResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class EditWatchContactActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    /**
     * 状态栏
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verificationCode)
    EditText et_code;
    @BindView(R.id.verificationCodeTextView)
    VerificationCodeTextView verificationCodeTextView;
    @BindView(R.id.ll_verificationCode)
    LinearLayout llVerificationCode;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.iv_verificationCode_delete)
    ImageView ivVerificationCodeDelete;
    @BindView(R.id.al_submit)
    AnsenLinearLayout al_submit;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.switch_sos)
    CheckBox switch_sos;
    /**
     * Device id from the launching intent, set in initData and read later by the delete and save
     * uploads, which run after initData has returned.
     */
    private String deviceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_watch_contact;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("联系人");
        right.setText("删除");
        right.setTextColor(getResources().getColor(R.color.red_ed2d32));
        // getDimension already returns pixels, so passing COMPLEX_UNIT_PX keeps sp_14 from being
        // scaled a second time.
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));


        // The verification code row is hidden here and again after the list loads, so the visible
        // form is only name, phone and the SOS switch.
        verificationCodeTextView.setVisibility(View.GONE);
        llVerificationCode.setVisibility(View.GONE);

        verificationCodeTextView.setPhone(5, et_phone);
        //监听验证码输入框
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入为空时隐藏清除按钮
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
        // -1 is the default when no "index" extra was passed and means a new contact; any other
        // value is treated as a position in the list fetched below.
        int index = getIntent().getIntExtra("index", -1);
        // Only an existing entry gets the red delete text made visible.
        if (index != -1) {
            right.setVisibility(View.VISIBLE);
        }
        deviceId = getIntent().getStringExtra("deviceId");
        // The list is loaded on every launch, including when adding, because a new contact is
        // appended to it and the whole list is uploaded.
        NingBoApi.getContactsList(getIntent().getStringExtra("deviceId"), new JsonCallback<BaseResult<List<WatchContactsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WatchContactsResult>> listBaseResult) {
                List<WatchContactsResult> data = listBaseResult.getData();
                WatchContactsResult watchContactsResult = null;
                if (index != -1) {
                    // Assumes index is inside the returned list; an out-of-range index makes get
                    // throw. The fields, SOS switch and submit button are then locked or hidden,
                    // so an existing entry can only be viewed or deleted.
                    watchContactsResult = data.get(index);
                    et_name.setText(watchContactsResult.getName());
                    et_name.setEnabled(false);
                    et_phone.setText(watchContactsResult.getPhone());
                    et_phone.setEnabled(false);
                    // The server's isSos flag checks the switch only when it is 1; any other value
                    // leaves it unchecked.
                    switch_sos.setChecked(watchContactsResult.getIsSos() == 1);
                    switch_sos.setEnabled(false);
                    al_submit.setVisibility(View.GONE);
                }
                // Copied into an effectively final local so the click listeners below can capture
                // it; it stays null when adding.
                WatchContactsResult finalWatchContactsResult = watchContactsResult;
                verificationCodeTextView.setVisibility(View.GONE);
                llVerificationCode.setVisibility(View.GONE);

                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes from a copy, so data is untouched if the request fails. For
                        // example, with contacts [A, B, C] and index 1, remove(int) drops by
                        // position and uploads [A, C].
                        List<WatchContactsResult> remaining = new ArrayList<>(data);
                        remaining.remove(index);
                        NingBoApi.addContactsList(deviceId, remaining, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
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
                        // Values are trimmed, so a name or phone made only of spaces counts as
                        // empty and is rejected below.
                        String name = et_name.getText().toString().trim();
                        String phone = et_phone.getText().toString().trim();
                        String code = et_code.getText().toString().trim();
                        // The switch maps back to the server flag: checked becomes 1 and unchecked
                        // becomes 0.
                        int isSos = switch_sos.isChecked() ? 1 : 0;
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入联系人姓名！");
                            return;
                        }
                        if (TextUtils.isEmpty(phone)) {
                            showToast("请输入联系手机号！");
                            return;
                        }
                        if (false && TextUtils.isEmpty(code)) {
                            showToast("请输入验证码！");
                            return;
                        }
                        if (false) {
                            BaseApi.verifyCode(phone, code, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    if (index != -1) {
                                        finalWatchContactsResult.setName(name);
                                        finalWatchContactsResult.setPhone(phone);
                                        finalWatchContactsResult.setIsSos(isSos);
                                    } else {
                                        data.add(new WatchContactsResult(name, phone, isSos));
                                    }
                                    NingBoApi.addContactsList(deviceId, data, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                        @Override
                                        public void onSuccess(BaseResult<String> stringBaseResult) {
                                            showToast("保存成功");
                                            finish();
                                        }
                                    });
                                }
                            });
                        } else {
                            // A fresh copy is made on each tap, so if an upload fails and the user
                            // taps again, the new contact is appended once rather than twice. The
                            // ArrayList copy holds the same element objects, so an entry edited
                            // below is also the one inside upload.
                            List<WatchContactsResult> upload = new ArrayList<>(data);
                            if (index != -1) {
                                finalWatchContactsResult.setName(name);
                                finalWatchContactsResult.setPhone(phone);
                                finalWatchContactsResult.setIsSos(isSos);
                            } else {
                                upload.add(new WatchContactsResult(name, phone, isSos));
                            }
                            NingBoApi.addContactsList(deviceId, upload, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    showToast("保存成功");
                                    finish();
                                }
                            });
                        }
                    }
                });


            }
        });

    }

    /**
     * Back closes the screen, and the two clear icons empty the phone and code fields.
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

}
