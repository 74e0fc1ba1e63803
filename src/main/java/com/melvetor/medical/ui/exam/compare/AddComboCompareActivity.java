/*
 * Builds the list of exam combos the user may compare and launches the comparison. On entry, the
 * combo passed in the intent is merged into the set kept by CacheManager, and the whole set is
 * shown. The add button opens ExamComboListActivity for a result, and the combos it returns are
 * merged the same way. Each row's check toggle allows at most three checked rows and rebuilds
 * comboIds and the button label. Starting a comparison needs at least two ids, which are sent to
 * ExamCompareListActivity.
 */
package com.melvetor.medical.ui.exam.compare;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddComboCompareActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_my_compare_combo)
    RecyclerView rvMyCompareCombo;
    @BindView(R.id.tv_begin_compare)
    TextView tvBeginCompare;

    private ExamComboAdapter examComboAdapter;
    /**
     * Number of checked rows after the latest toggle. It is used only for the button label.
     */
    private int checkCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_combo_compare;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("套餐对比");

        rvMyCompareCombo.setLayoutManager(new LinearLayoutManager(activity));
        examComboAdapter = new ExamComboAdapter(new ArrayList<ExamComboListResult>());
        rvMyCompareCombo.setAdapter(examComboAdapter);

    }

    @Override
    public void initData() {

        // The incoming combo is added to the cached set and written back, so the list keeps every
        // combo added earlier. Duplicates collapse only as far as ExamComboListResult's equality
        // defines.
        ExamComboListResult examComboListResult = getIntent().getParcelableExtra("examComboListResult");

        Set<ExamComboListResult> examComboListResultSet =CacheManager.getExamComboListResultSet();

        examComboListResultSet.add(examComboListResult);

        CacheManager.setExamComboListResultSet(examComboListResultSet);

        // Re-reads the cache and copies it into a list. Row order follows the set's iteration
        // order.
        examComboAdapter.replaceData(new ArrayList<>(CacheManager.getExamComboListResultSet()));

    }

    @OnClick({R.id.back, R.id.al_begin_compare, R.id.al_add_compare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_add_compare:
                Intent intent = new Intent(activity,ExamComboListActivity.class);
                // The request code is not checked. onActivityResult acts only on result code 1.
                startActivityForResult(intent,0);
                break;
            case R.id.al_begin_compare:

                // comboIds changes only when a row is toggled on this screen. Example: with two
                // rows checked the list holds two ids and the comparison opens; with one row
                // checked the toast shows instead.
                if(comboIds.size() <2){
                    showToast("请至少选择2个套餐");
                    return;
                }
                Intent intent1 = new Intent(activity,ExamCompareListActivity.class);
                intent1.putStringArrayListExtra("comboIds",comboIds);
                startActivity(intent1);

                break;
        }
    }


    /**
     * Ids of the checked rows, cleared and rebuilt on every toggle, then sent as the comparison
     * extra.
     */
    ArrayList<String> comboIds = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ExamComboListActivity returns code 1 together with a "comboList" extra. Other results,
        // such as finishing via back, are ignored.
        if(resultCode == 1){
            ArrayList<ExamComboListResult> parcelableArrayListExtra = data.getParcelableArrayListExtra("comboList");

            for (ExamComboListResult examComboListResult : parcelableArrayListExtra
                 ) {
                // The picker returns its rows checked. Clearing the flag shows them unchecked
                // here, so they neither count toward the three-row limit nor enter comboIds.
                examComboListResult.setCheck(false);

            }

            Set<ExamComboListResult> examComboListResultSet =CacheManager.getExamComboListResultSet();


            examComboListResultSet.addAll(parcelableArrayListExtra);


            CacheManager.setExamComboListResultSet(examComboListResultSet);

            examComboAdapter.replaceData(new ArrayList<>(CacheManager.getExamComboListResultSet()));
        }
    }

    /**
     * Binds each cached combo to a row with a check icon, image, name, price and item count.
     */
    class ExamComboAdapter extends BaseQuickAdapter<ExamComboListResult, BaseViewHolder> {

        public ExamComboAdapter(List<ExamComboListResult> data) {
            super(R.layout.item_exam_select_combo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ExamComboListResult item) {

            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_check);
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_normal);
            }

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_combo_img), item.getThumbnailImg());
            helper.setText(R.id.tv_combo_name, item.getComboName());
            helper.setText(R.id.tv_combo_price, "￥" + item.getRealAmount());
            helper.setText(R.id.tv_combo_project_count, item.getProjectQuantity() + "项目");


            helper.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This local count shadows the field and is used only for the limit check
                    // before toggling.
                    int checkCount =0;

                    List<ExamComboListResult> data = getData();
                    for (ExamComboListResult examComboListResult : data) {

                        if (examComboListResult.isCheck()){
                            checkCount++;
                        }

                    }
                    // Example: with three rows checked, tapping an unchecked row shows the toast
                    // and changes nothing. Tapping a checked row still unchecks it.
                    if(checkCount >=3&&!item.isCheck()){
                        showToast("最多可选择3个套餐做对比哦～");
                        return;

                    }

                    // The field is reset and recounted after the toggle, so the label reflects the
                    // new state.
                    AddComboCompareActivity.this.checkCount = 0;

                    item.setCheck(!item.isCheck());

                    // Writing the item back at its index makes the adapter rebind that row, which
                    // redraws the check icon. indexOf finds the row by equality.
                    setData(getData().indexOf(item), item);

                    comboIds.clear();
                    for (ExamComboListResult examComboListResult : getData()) {

                        if (examComboListResult.isCheck()) {
                            AddComboCompareActivity.this.checkCount++;

                            AddComboCompareActivity.this.comboIds.add(examComboListResult.getComboId());
                        }


                    }
                    // Example: after checking a second row the label reads "开始对比（2/3）".
                    tvBeginCompare.setText("开始对比（" + AddComboCompareActivity.this.checkCount+"/3"+ "）");

                }
            });
        }
    }
}
