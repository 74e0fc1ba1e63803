/*
 * Form screen for adding or editing a shipping address. initView fills six EditTexts from intent
 * extras of the same names, and uses edit mode only when "type" is 1; the default of 2 means add.
 * save() checks every field, builds a JSON body and sends it to updateAddress or addAddress.
 * Delete sends deleteAddress with the intent's addressId. submit() runs any of these calls and, on
 * success, posts "refreshAddress" and closes the screen.
 */
package com.melvetor.medical.view.addressupdate;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;
import com.melvetor.medical.view.R;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/*
 * 新增（type 2）或编辑（type 1）收货地址；保存或删除成功后通知地址列表刷新
 */
public class AddressUpdateActivity extends BaseActivity {

    private EditText[] fields;
    /**
     * Parallel to fields, where keys[i] is both the extra read into fields[i] and the JSON
     * property sent for it. The last entry is the exception: it is read as "addressxx" but sent as
     * "address".
     */
    private final String[] keys = {"name", "phone", "provinceName", "cityName", "areaName", "addressxx"};
    private String addressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_update;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        boolean edit = getIntent().getIntExtra("type", 2) == 1;
        ((TextView) findViewById(R.id.title)).setText(edit ? "编辑收货地址" : "新增收货地址");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        addressId = getIntent().getStringExtra("addressId");
        fields = new EditText[]{(EditText) findViewById(R.id.et_name), (EditText) findViewById(R.id.et_phone), (EditText) findViewById(R.id.et_province),
                (EditText) findViewById(R.id.et_city), (EditText) findViewById(R.id.et_area), (EditText) findViewById(R.id.et_address)};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(getIntent().getStringExtra(keys[i]));
        }
        TextView delete = findViewById(R.id.tv_delete);
        delete.setVisibility(edit ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> submit(RetrofitHelper.getInstance().getServer().deleteAddress(addressId)));
        findViewById(R.id.tv_save).setOnClickListener(v -> save(edit));
    }

    @Override
    public void initData() {
    }

    private void save(boolean edit) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i++) {
            String value = fields[i].getText().toString().trim();
            // Any field that is blank after trimming stops with a toast before a request is built,
            // so a sent body always carries all six values.
            if (TextUtils.isEmpty(value)) {
                showToast("请填写完整的收货信息");
                return;
            }
            body.addProperty(i == fields.length - 1 ? "address" : keys[i], value);
        }
        if (edit) {
            // addressId is added only in edit mode, so an add request never carries one.
            body.addProperty("addressId", addressId);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        RetrofitService service = RetrofitHelper.getInstance().getServer();
        submit(edit ? service.updateAddress(requestBody) : service.addAddress(requestBody));
    }

    private void submit(Observable<Base> observable) {
        // The call runs on the IO scheduler and its result is handled on the main thread, where
        // toasts and finish() run. A response that is not ok shows the server's message and keeps
        // the screen open. A thrown error shows the fixed network message instead.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if (base.isOk()) {
                        EventBus.getDefault().post("refreshAddress");
                        finish();
                    } else {
                        showToast(base.getMsg());
                    }
                }, e -> showToast("网络连接失败，请稍后重试！"));
    }
}
