/*
 * Lets the user rate and review one ordered product. It shows the product from the "sku" extra,
 * maps the star rating to a text label, and takes review text, up to nine pictures in a
 * three-column grid, and a checkbox flag. On commit, any pictures are first uploaded with
 * BaseApi.uploadImageList, and the returned URLs are then sent with the review through
 * MallApi.uploadEvaluation. The grid's list keeps ADD_IMG as its last item on every path that
 * changes it. initData fills orderId, productId and productSkuId, which uploadEvaluation later
 * reads.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.OrderListResult;
import com.melvetor.medical.bean.mall.RefundListResult;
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
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateProductActivity extends BaseActivity {

   @BindView(R.id.statusBarView)
   View statusBarView;
   @BindView(butterknife.R.id.title)
   TextView title;
   @BindView(R.id.sd_sku_img)
   SimpleDraweeView sdSkuImg;
   @BindView(R.id.tv_sku_name)
   TextView tvSkuName;
   @BindView(R.id.tv_sku_attribute)
   TextView tvSkuAttribute;
   @BindView(R.id.andRatingBar)
   AndRatingBar andRatingBar;
   @BindView(R.id.et_input_evaluation)
   EditText etInputEvaluation;
   @BindView(io.rong.imkit.R.id.btn_commit)
   CommonCornerButton btnCommit;
   @BindView(com.luck.picture.lib.R.id.recyclerView)
   RecyclerView recyclerView;
   @BindView(R.id.tv_level)
   TextView tvLevel;
   @BindView(R.id.cb_switch)
   CheckBox cbSwitch;

   String orderId;
   String productId;
   String productSkuId;
   private int productScore;
   private String content;
   /**
    * Marker item that renders the add-picture tile; it is never uploaded.
    */
   private final String ADD_IMG = "ADD_IMG";
   /**
    * Starts empty and is replaced by the server URLs after a picture upload.
    */
   List<String> images = new ArrayList<>();
   Adapter adapter;

   @Override
   public void initView() {
      setImmersionBar(statusBarView , true , true);
      title.setText("发表评价");
      andRatingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
         @Override
         public void onRatingChanged(AndRatingBar ratingBar , float rating , boolean fromUser) {
            // Ratings of 0 and 1 share a label. A value between whole numbers matches no branch
            // and leaves the label unchanged.
            if (rating == 0 || rating == 1) {
               tvLevel.setText("非常差");
            } else if (rating == 2) {
               tvLevel.setText("差");
            } else if (rating == 3) {
               tvLevel.setText("一般");
            } else if (rating == 4) {
               tvLevel.setText("好");
            } else if (rating == 5) {
               tvLevel.setText("非常好");
            }
         }
      });
   }

   @Override
   public void initData() {

      // The leading space is a placeholder; the span at index 0 to 1 replaces it with the icon.
      SpannableString spanString = new SpannableString(" 从多个角度评价，可以帮助更多想买的人");
      Drawable d = getResources().getDrawable(R.drawable.mall_input_evaluation);
      // Bounds must be set, or the ImageSpan has no size to draw.
      d.setBounds(0 , 0 , d.getIntrinsicWidth() , d.getIntrinsicHeight());
      ImageSpan span = new ImageSpan(d , ImageSpan.ALIGN_BASELINE);
      spanString.setSpan(span , 0 , 1 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      etInputEvaluation.setHint(spanString);

      recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
      List<String> list = new ArrayList<>();
      // The grid starts with only the add tile.
      list.add(ADD_IMG);
      adapter = new Adapter(list);
      recyclerView.setAdapter(adapter);

      // The "sku" extra must be present, because the next lines dereference it.
      OrderListResult orderListResult = (OrderListResult) getIntent().getSerializableExtra("sku");

      FrescoUtil.loadImageFromNet(sdSkuImg, orderListResult.getProductImage());
      tvSkuName.setText(orderListResult.getProductName());
      tvSkuAttribute.setText("数量：" + orderListResult.getProductQuantity() + "  规格：" + orderListResult.getSku());

      orderId = orderListResult.getOrderId();
      productId = orderListResult.getProductId();
      productSkuId = orderListResult.getProductSkuId();

      btnCommit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The rating is truncated to an int, 0 is raised to 1, and the result is doubled. For
            // example, 3.5 stars becomes 3 and then 6, and 0 becomes 1 and then 2, so scores run
            // from 2 to 10.
            productScore = ((int) andRatingBar.getRating() == 0 ? 1 : (int) andRatingBar.getRating()) * 2;
            content = etInputEvaluation.getText().toString().trim();
            // A copy of the grid's data, so removing the sentinel leaves the grid as it is. Only
            // picture paths remain.
            List<String> datas = new ArrayList<>(adapter.getData());
            datas.remove(ADD_IMG);
            // With no pictures, the review is sent with images as it stands: empty, unless an
            // earlier upload set it.
            if (datas.size() == 0) {
               uploadEvaluation();
            } else {
               List<File> files = new ArrayList<>();
               for (String data : datas) {
                  files.add(new File(data));
               }
               BaseApi.uploadImageList(files, new DialogJsonCallback<BaseResult<List<String>>>(TAG , activity) {
                  @Override
                  public void onSuccess(BaseResult<List<String>> result) {
                     // The review is sent only after the upload succeeds, so it carries the
                     // server's URLs.
                     images = result.getData();
                     uploadEvaluation();
                  }
               });
            }

         }
      });
   }

   private void uploadEvaluation() {
      // A checked box sends 1; an unchecked box sends null.
      MallApi.uploadEvaluation(orderId, productId, productSkuId, productScore, content , cbSwitch.isChecked() ?
              Integer.valueOf(1) : null, images, new JsonCallback<BaseResult<List<RefundListResult>>>(TAG) {
         @Override
         public void onSuccess(BaseResult<List<RefundListResult>> result) {
            // The activity closes only after a successful submission.
            showToast("评价成功");
            finish();
         }
      });
   }

   /**
    * maxNum limits how many more pictures the picker may return.
    */
   private void selectPic(int maxNum) {
      PictureSelectorConfig.initMultiConfig(EvaluateProductActivity.this, maxNum);
   }

   private void refreshAdapter(List<LocalMedia> list) {
      for (LocalMedia localMedia : list) {
         // Only compressed items are added; any other selection is skipped.
         if (localMedia.isCompressed()) {
            //得到的是压缩的图片
            String path = localMedia.getCompressPath();
            // Inserting at size minus 1 keeps the marker last. For example, [a, ADD_IMG] has size
            // 2, so the insert goes at index 1 and gives [a, path, ADD_IMG].
            adapter.addData(adapter.getData().size() - 1 , path);
         }
      }
   }

   @Override
   protected void onActivityResult(int requestCode , int resultCode , Intent data) {
      super.onActivityResult(requestCode , resultCode , data);
      if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
         List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
         refreshAdapter(localMedia);
      }
      // The "img_list" extra replaces the whole grid, so the marker has to be appended again.
      if (requestCode == 10 && resultCode == 11) {
         ArrayList<String> stringList = data.getStringArrayListExtra("img_list");
         adapter.replaceData(stringList);
         adapter.addData(ADD_IMG);
      }
   }

   @OnClick(R.id.back)
   public void onViewClicked() {
      finish();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_mall_evaluate;
   }

   class Adapter extends BaseQuickAdapter<String , BaseViewHolder> {

      public Adapter(List<String> data) {
         super(R.layout.item_mall_evaluation_pic , data);
      }

      @Override
      protected void convert(BaseViewHolder helper , String item) {
         SimpleDraweeView pic = helper.getView(R.id.sd_pic);
         List<String> dataList = getData();
         if (item.equals(ADD_IMG)) {
            FrescoUtil.loadImageFromRes(pic , R.drawable.health_add_pic);
            pic.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // dataList is the adapter's live list and includes the marker. For example, a
                  // size of 4 means 3 pictures, so 6 more may be picked.
                  selectPic(9 - (dataList.size() - 1));
               }
            });
         } else {
            // An http prefix loads the picture from the network; anything else is treated as a
            // local file path.
            if (item.startsWith("http")) {
               FrescoUtil.loadImageFromNet(pic , item);
            } else {
               FrescoUtil.loadImageFromFile(pic , item);
            }
            pic.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  List<String> list = new ArrayList<>();
                  // Drops the trailing marker. Pictures sit before it, so the tapped position
                  // still indexes into this list.
                  list.addAll(dataList.subList(0 , dataList.size() - 1));
                  ImageUtils.viewPlusImage(
                          activity, helper.getAdapterPosition(), list);
               }
            });
         }
      }
   }
}
