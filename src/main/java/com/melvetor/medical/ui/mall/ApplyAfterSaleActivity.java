/*
 * Lets the user file a refund request for one product of an order. It shows the product passed in
 * the Intent, pre-fills the largest refundable amount from the server, and lets the user pick a
 * reason from a server list, write a description and attach up to three images. On submit it
 * checks the reason, the amount and the description. It then either calls the refund API at once
 * or first uploads the local images and passes the returned URLs to that same call. The chosen
 * reason lives in refundReason, set only by the bottom-sheet picker, and the image paths live in
 * imgAdapter's data, filled from results in onActivityResult.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.OrderDetailResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_sku_img)
    SimpleDraweeView sdSkuImg;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_sku_attribute)
    TextView tvSkuAttribute;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;
    @BindView(R.id.tv_refund_most_amount)
    TextView tvRefundMostAmount;
    @BindView(R.id.ll_edit_refund_amount)
    LinearLayout llEditRefundAmount;
    @BindView(R.id.et_refund_desc)
    EditText etRefundDesc;
    @BindView(R.id.tv_refund_desc_lasted_word)
    TextView tvRefundDescLastedWord;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.rv_refund_img)
    RecyclerView rvRefundImg;
    @BindView(R.id.btn_commit)
    CommonCornerButton btnCommit;

    /**
     * Holds the local file paths of attached images; its data list is both what is shown and what
     * is uploaded on submit.
     */
    private ApplyAfterSaleActivity.ImgAdapter imgAdapter;
    /**
     * Null until a reason is tapped in the picker sheet, and that is what the submit check tests.
     */
    private String refundReason;
    /**
     * Read from the Intent in initData; the reason picker also sends it, so reasons should be
     * fetched only after initData has run.
     */
    private String orderId;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("申请退款");
        etRefundDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String desc = s.toString().trim();
                // Counts the trimmed text, so leading and trailing spaces are left out of the
                // counter; e.g. "  ok " shows 2/200.
                int count = desc.length();
                tvRefundDescLastedWord.setText(count + "/" + 200);
            }
        });

        llEditRefundAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the amount row raises the keyboard for the amount field.
                KeyboardUtils.showSoftInput(etRefundAmount);
            }
        });

        tvRefundReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reasons are fetched from the server on every tap, and a new sheet is built each
                // time.
                getRefundReason();
            }
        });

        rvRefundImg.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new ImgAdapter(new ArrayList<>());
        rvRefundImg.setAdapter(imgAdapter);
        ivUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the picker only for the slots left out of three; with one image attached it
                // requests 2.
                selectPic(3 - imgAdapter.getData().size());
            }
        });
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when absent; only 1 and 2 set a label, but the value is sent with the
        // request as it stands.
        int refundType = getIntent().getIntExtra("refundType", 0);
        switch (refundType) {
            case 1:
                tvRefundType.setText("退货退款");
                break;
            case 2:
                tvRefundType.setText("仅退款");
                break;
        }
        // The product arrives serialized under the key sku and is captured by the submit listener,
        // which refunds that same product.
        OrderDetailResult.ProductListBean product = (OrderDetailResult.ProductListBean) getIntent().getSerializableExtra("sku");
        FrescoUtil.loadImageFromNet(sdSkuImg, product.getProductImage());
        tvSkuName.setText(product.getProductName());
        tvSkuAttribute.setText("数量：" + product.getProductSkuQuantity() + "  " + "规格：" + product.getProductSku());
        // The maximum is requested once here, and its callback also overwrites the amount field
        // with that maximum.
        getRefundMaxAmount(orderId, product);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read and trimmed when the button is tapped, so input made only of
                // spaces counts as empty.
                String etRefundAmountStr = etRefundAmount.getText().toString().trim();
                String etRefundDescStr = etRefundDesc.getText().toString().trim();
                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(refundReason)) {
                    showToast("请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(etRefundAmountStr)) {
                    showToast("请填写退款金额");
                    return;
                }
                if (TextUtils.isEmpty(etRefundDescStr)) {
                    showToast("请补充描述");
                    return;
                }
                List<File> files = new ArrayList<>();
                List<String> paths = imgAdapter.getData();
                // With no images the request goes out at once with a null URL list; otherwise it
                // waits for the upload.
                if (paths.size() == 0) {
                    applyRefund(null, orderId, product, etRefundAmountStr, refundType, etRefundDescStr);
                } else {
                    // Builds one File for each stored path, in the order the images are shown.
                    for (String path : paths) {
                        files.add(new File(path));
                    }
                    // applyRefund is called only from this onSuccess, so the refund request waits
                    // for the upload result.
                    BaseApi.uploadImageList(files, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<String>> result) {
                            List<String> imageUrls = result.getData();
                            applyRefund(imageUrls, orderId, product, etRefundAmountStr, refundType, etRefundDescStr);
                        }
                    });
                }
            }
        });
    }

    private void applyRefund(List<String> imageUrls, String orderId, OrderDetailResult.ProductListBean product, String amount, int refundType, String desc) {
        // refundReason is read from the field at call time rather than passed in.
        MallApi.applyRefund(orderId, product.getProductId(), product.getProductSkuId(), amount, refundType, refundReason, desc, imageUrls, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("申请成功");
                // The screen closes only after the server reports success.
                finish();
            }
        });
    }

    private void refreshAdapter(List<LocalMedia> lMedia) {
        for (LocalMedia media : lMedia) {
            // Only media the picker marks as compressed are added, using the compressed path; the
            // others in the same result are skipped.
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                // Inserting at index size places each path at the end, after the images already
                // attached.
                imgAdapter.addData(imgAdapter.getData().size(), path);
            }
        }
        imgAdapter.notifyDataSetChanged();
    }

    private void selectPic(int requestCount) {
        // The picker is opened by PictureSelectorConfig, and its result comes back through
        // onActivityResult.
        PictureSelectorConfig.initMultiConfig(this, requestCount);
    }

    private void getRefundReason() {
        MallApi.getRefundReason(orderId, new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                View bottomSheetDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_gene_refund_reason, null);
                RecyclerView rv = bottomSheetDialogView.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                // The rows come from the server's list; each row's click stores that reason, shows
                // it and closes the sheet.
                rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gene_refund_reason, result.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_reason, item);
                        helper.setOnClickListener(R.id.tv_reason, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refundReason = item;
                                tvRefundReason.setText(refundReason);
                                bottomSheetDialog.dismiss();
                            }
                        });
                    }
                });
                bottomSheetDialog.setContentView(bottomSheetDialogView);
                bottomSheetDialog.show();
            }
        });
    }

    private void getRefundMaxAmount(String orderId, OrderDetailResult.ProductListBean product) {
        MallApi.getRefundMaxAmount(orderId, product.getProductSkuId(), new JsonCallback<BaseResult<Double>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Double> result) {
                Double amount = result.getData();
                // String.valueOf on the boxed Double renders e.g. 99 as "99.0", and the same value
                // fills both the field and the hint.
                etRefundAmount.setText(String.valueOf(amount));
                tvRefundMostAmount.setText("最多退款金额￥" + amount);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for PictureConfig.CHOOSE_REQUEST are read as picture-selector output and appended.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> lMedia = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(lMedia);
        }
        // A result for request code 10 with result code 11 replaces the whole image list with the
        // img_list extra instead of appending to it.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            imgAdapter.replaceData(imgList);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_after_sale;
    }

    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImgAdapter(List<String> dataList) {
            super(R.layout.item_mall_refund_pic, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sdPic = helper.getView(R.id.sd_pic);
            // This is the adapter's own data list; the click handler copies it at tap time, so the
            // viewer gets a snapshot of the current images.
            List<String> list = getData();
            FrescoUtil.loadImageFromFile(sdPic, item);
            sdPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imgUrlList = new ArrayList<>();
                    imgUrlList.addAll(list);
                    // getAdapterPosition is read at tap time, so the index matches the item's
                    // current place even if items shifted after binding.
                    ImageUtils.viewPlusImage(activity, helper.getAdapterPosition(), imgUrlList);
                }
            });

        }
    }
}
