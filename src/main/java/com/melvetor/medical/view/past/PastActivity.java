/*
 * Edits one category of past history records, chosen by the type extra. On create it requests the
 * saved records. Each returned record, and each press of the add button, appends an editable row
 * with a name field, a date field and a delete icon. Three index-aligned lists track each row's
 * views. Save collects the rows whose texts differ from the placeholders, signs the list and sends
 * it through the presenter. A successful save shows a toast and closes the screen.
 */
package com.melvetor.medical.view.past;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PastEntity;
import com.melvetor.medical.bean.PastPasEntity;
import com.melvetor.medical.bean.SelectPastEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class PastActivity extends MVPBaseActivity<PastContract.View, PastPresenter> implements PastContract.View {
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    /**
     * Category code taken from the intent. Only "1", "2" and "3" set a title, and the code is also
     * sent with the query and with every saved row.
     */
    String type;
    /**
     * ListEdt_Show, ListText_Def and List_image hold the name, date and delete views of the same
     * row at the same index. addBtn appends to all three and delBtn removes from all three at one
     * index. Save indexes all three by List_image's size, so the sizes must stay equal.
     */
    LinkedList<EditText> ListEdt_Show;
    LinkedList<TextView> ListText_Def;
    LinkedList<ImageView> List_image;

    /**
     * Both lists are rebuilt on every save, so records from an earlier attempt are not sent twice.
     */
    List<PastEntity.DataBean> mylist = new ArrayList<>();
    List<PastPasEntity.DataBean> myPaslist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // type must be present, because a missing extra makes equals throw a NullPointerException
        // here.
        if (type.equals("1")) {
            title.setText("手术");
        } else if (type.equals("2")) {
            title.setText("输血");
        } else if (type.equals("3")) {
            title.setText("外伤");
        }
        ll_write.setVisibility(View.VISIBLE);
        right.setText("保存");
        iv_write.setVisibility(View.GONE);
        // The query's rows come back through SelectSuccess, which calls addBtn with title 1 so the
        // saved name and date are filled in.
        getSelectData(type);
        ListEdt_Show = new LinkedList<>();
        ListText_Def = new LinkedList<>();
        List_image = new LinkedList<>();
    }

    @OnClick({R.id.back, R.id.btn_add, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // Title 0 creates an empty row that shows the placeholder texts.
                addBtn(0, "", "");
                break;
            case R.id.right:
                // Both lists are cleared first so each save sends only the rows present now.
                mylist.clear();
                myPaslist.clear();
                PastEntity pastEntity = new PastEntity();
                PastPasEntity pastPasEntity = new PastPasEntity();

                for (int i = 0; i < List_image.size(); i++) {
                    TextView textView = ListText_Def.get(i);
                    EditText editText = ListEdt_Show.get(i);
                    // Rows still showing the placeholder texts are skipped
                    if (!textView.getText().equals("请选择时间") && !editText.getText().toString().equals("请输入名称")) {
                        PastEntity.DataBean dataBean = new PastEntity.DataBean();
                        dataBean.setPastName(editText.getText().toString());
                        dataBean.setPastTime(textView.getText().toString());
                        dataBean.setPastType(type);
                        mylist.add(dataBean);

                        PastPasEntity.DataBean dataBean1 = new PastPasEntity.DataBean();
                        dataBean1.setPastName(editText.getText().toString());
                        dataBean1.setPastTime(textView.getText().toString());
                        dataBean1.setPastType(type);
                        myPaslist.add(dataBean1);
                    }
                }
                pastEntity.setList(mylist);
                Log.i("123456789加密", new Gson().toJson(pastEntity));

                // The signature is computed over pastEntity's JSON, which holds only the row list.
                // verify and timeStamp are then set on pastPasEntity, the separate object that is
                // actually sent. Both objects carry the same rows.
                String sign = SignUtils.getListSign(new Gson().toJson(pastEntity), "/jbjkxx/saveBasicToHistory");
                pastPasEntity.setList(myPaslist);
                pastPasEntity.setVerify(sign);
                pastPasEntity.setTimeStamp(DateUtil.createTimeStamp());
                Log.i("123456789加密", new Gson().toJson(pastPasEntity));
                getSaveData(new Gson().toJson(pastPasEntity));
                break;
        }
    }

    void getSaveData(String json) {
        mPresenter.SaveData(json);
    }

    void getSelectData(String type) {
        // The map is cast to SortedMap for signing, so RMParams must return a sorted map or a
        // ClassCastException is thrown. verify is added after signing, so it is not part of the
        // signed content.
        Map<String, Object> map = new RMParams(getContext()).GetPastList(DateUtil.createTimeStamp(), type);
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/jbjkxx/queryBasicToHistory");
        map.put("verify", sign);
        mPresenter.SelectData(new Gson().toJson(map));
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(Base base) {
        ToastUtils.showToast(this, "保存成功！");
        finish();
    }

    @Override
    public void SelectSuccess(SelectPastEntity selectPastEntity) {
        // Each saved record becomes one filled row, in the order the server returns them.
        for (int i = 0; i < selectPastEntity.getData().size(); i++) {
            addBtn(1, selectPastEntity.getData().get(i).getPastName(), selectPastEntity.getData().get(i).getPastTime());
        }
    }

    /**
     * Builds one horizontal row and registers its views in the three lists. Sizes derive from
     * screen width: at 1080 pixels the name field is 540 by 120, the date field is 360 by 120 with
     * a 10 pixel left margin, and the delete icon is 135 by 120 with 36 pixels of padding, 1045
     * pixels in all.
     */
    private void addBtn(int title, String name, String time) {
        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(Utils.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout1.setGravity(Gravity.FILL_VERTICAL);
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.getScreenWidth(this) / 2, Utils.getScreenWidth(this) / 9, 0);
        layoutParams.setMargins(0, 0, 0, 10);
        editText.setTextSize(12);
        editText.setLayoutParams(layoutParams);
        // title is a flag, not text. A value of 1 prefills the given name and time, and any other
        // value shows the placeholders that save treats as empty.
        if (title == 1) {
            editText.setText(name);
        } else {
            editText.setText("请输入名称");
        }

        editText.setBackgroundResource(R.drawable.shape_edit_evaluate);
        linearLayout1.addView(editText);
        ListEdt_Show.add(editText);

        TextView textDef = new TextView(this);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(Utils.getScreenWidth(this) / 3, Utils.getScreenWidth(this) / 9, 0);
        layoutParams1.setMargins(10, 0, 0, 10);
        textDef.setLayoutParams(layoutParams1);
        if (title == 1) {
            textDef.setText(time);
        } else {
            textDef.setText("请选择时间");
        }
        textDef.setTextSize(12);
        textDef.setGravity(Gravity.CENTER);
        textDef.setBackgroundResource(R.drawable.shape_edit_evaluate);
        // Tapping the date field opens the date picker. A confirmed date replaces the field's
        // text, and cancelling leaves it unchanged.
        textDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogGetDateAA dialogGetDateAA = new DialogGetDateAA(PastActivity.this,1) {
                    @Override
                    public void dateSure(String age) {
                        textDef.setText(age);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetDateAA.show();
            }
        });
        linearLayout1.addView(textDef);
        ListText_Def.add(textDef);

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(Utils.getScreenWidth(this) / 8, Utils.getScreenWidth(this) / 9, 0);
        layoutParams2.setMargins(0, 0, 0, 0);
        imageView.setLayoutParams(layoutParams2);
        imageView.setPadding(Utils.getScreenWidth(this) / 30, Utils.getScreenWidth(this) / 30, Utils.getScreenWidth(this) / 30, Utils.getScreenWidth(this) / 30);
        imageView.setImageResource(R.drawable.ic_delete);
        // The icon passes itself to delBtn, which finds the row by identity in List_image.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delBtn(v);
                ToastUtils.showToast(PastActivity.this, "图片点击");
            }
        });
        linearLayout1.addView(imageView);
        List_image.add(imageView);
        linearLayout.addView(linearLayout1);
    }

    private void delBtn(View v) {
        if (v == null) {
            return;
        }
        // b stays -1 when the view is not in List_image, and then nothing is removed.
        int b = -1;
        for (int i = 0; i < List_image.size(); i++) {
            if (List_image.get(i) == v) {
                b = i;
                break;// 记录要删除的子View的下标信息
            }
        }
        if (b >= 0) {
            ListEdt_Show.remove(b);
            ListText_Def.remove(b);
            List_image.remove(b);
            // The child removed from linearLayout is at b + 1, one past the row's list index, so
            // the container is expected to hold one view ahead of the first row.
            linearLayout.removeViewAt(b + 1);
        }
    }
}
