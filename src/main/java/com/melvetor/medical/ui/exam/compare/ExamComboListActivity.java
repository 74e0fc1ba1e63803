/*
 * Lets the user pick exam combos and hands the checked ones back to the calling screen. initData()
 * requests the combo list once and shows it in full. Each row's check icon toggles that combo with
 * no upper limit on this screen. The compare button collects the checked rows and, if there are
 * any, returns them with result code 1 and finishes.
 */
package com.melvetor.medical.ui.exam.compare;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ExamComboListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_exam_compare_combo)
    RecyclerView rv;
    @BindView(R.id.btn_compare)
    CommonCornerButton btnCompare;

    /**
     * Checked-row count, recomputed on every toggle.
     */
    int checkCount=0;

    private ExamComboAdapter examComboAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_combo_list1;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("选择套餐");

        rv.setLayoutManager(new LinearLayoutManager(activity));

        examComboAdapter = new ExamComboAdapter(new ArrayList<ExamComboListResult>());
        rv.setAdapter(examComboAdapter);


    }

    @Override
    public void initData() {

        // The list is fetched once on entry, and the response replaces the adapter's data
        // entirely.
        ExamDemoApi.getComboList(null,new JsonCallback<BaseResult<List<ExamComboListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamComboListResult>> listBaseResult) {
                List<ExamComboListResult> data = listBaseResult.getData();
                examComboAdapter.replaceData(data);


            }
        });

    }

    @OnClick({R.id.back, R.id.btn_compare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_compare:

                List<ExamComboListResult> data = examComboAdapter.getData();
                List<ExamComboListResult> comboList = new ArrayList<>();
                for (ExamComboListResult examComboListResult : data) {

                    if (examComboListResult.isCheck()){
                        comboList.add(examComboListResult);
                    }
                }

                // With nothing checked the screen stays open and only a toast appears.
                if (comboList.size() == 0){
                    showToast("请选择要对比的套餐");
                }else {
                    // The extra is added to the intent that started this screen, and that intent
                    // is returned as the result. The cast holds because comboList is created as an
                    // ArrayList.
                    setResult(1,getIntent().putParcelableArrayListExtra("comboList",(ArrayList<? extends Parcelable>) comboList));
                    finish();
                }

                break;
        }
    }



    /**
     * Ids of the checked rows, cleared and rebuilt on every toggle.
     */
    ArrayList<String>comboIds = new ArrayList<>();
    /**
     * Binds each combo to a row and lets its check icon toggle the selection.
     */
    class ExamComboAdapter extends BaseQuickAdapter<ExamComboListResult, BaseViewHolder> {

        public ExamComboAdapter(List<ExamComboListResult> data) {
            super(R.layout.item_exam_select_combo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ExamComboListResult item) {

            if (item.isCheck()){
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_check);
            }else {
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_normal);
            }

            FrescoUtil.loadImageFromNet((SimpleDraweeView)helper.getView(R.id.sd_combo_img),item.getThumbnailImg());
            helper.setText(R.id.tv_combo_name,item.getComboName());
            helper.setText(R.id.tv_combo_price,"￥"+item.getRealAmount());
            helper.setText(R.id.tv_combo_project_count,item.getProjectQuantity()+"项目");


            helper.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The count is reset so the loop below counts from zero after the toggle.
                    checkCount=0;

                    item.setCheck( !item.isCheck());

                    // Re-setting the item at its index makes the adapter rebind that row and show
                    // the new icon.
                    setData(getData().indexOf(item),item);

                    comboIds.clear();
                    for (ExamComboListResult examComboListResult : getData()) {

                        if(examComboListResult.isCheck()){
                            checkCount++;

                            comboIds.add(examComboListResult.getComboId());
                        }


                    }


                }
            });

        }
    }

}
