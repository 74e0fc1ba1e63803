/*
 * Edits a single text value for a family member. The type extra (0, 1 or 2) selects the title and,
 * on save, which extra key and result code the trimmed input is returned under. The content extra
 * pre-fills the field. Blank input is rejected with a toast, and nothing is sent to the server
 * from here.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

/**
 * 编辑家人昵称(type 0)、手机号(type 1)或提醒备注(type 2)，输入内容按类型以结果码 1、3、2 返回
 */
public class EditFamilyMemberInfoActivity extends BaseActivity {

    /**
     * The three arrays are indexed in parallel by type. For example, type 1 shows the title 手机号
     * and returns the input under "userPhone" with result code 3.
     */
    private static final String[] TITLES = {"昵称", "手机号", "备注"};
    private static final String[] KEYS = {"userNickName", "userPhone", "remarks"};
    private static final int[] RESULT_CODES = {1, 3, 2};

    private EditText etContent;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_family_member_info;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        // A missing type extra defaults to 0. A type outside 0 to 2 makes the array lookups below
        // throw, so callers must pass one of those values.
        type = getIntent().getIntExtra("type", 0);
        etContent = (EditText) findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.title)).setText(TITLES[type]);
        TextView right = (TextView) findViewById(R.id.right);
        right.setText("保存");
        right.setOnClickListener(v -> save());
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        etContent.setText(getIntent().getStringExtra("content"));
    }

    private void save() {
        // Input is trimmed before the emptiness check, so whitespace-only text counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入" + TITLES[type]);
            return;
        }
        // Custom result codes rather than RESULT_OK carry the kind of edit, so the caller can tell
        // the kinds apart by resultCode alone.
        setResult(RESULT_CODES[type], new Intent().putExtra(KEYS[type], content));
        finish();
    }
}
