/*
 * Shows one picture whose URL arrives in the "photo" intent extra and loads it with Glide. When
 * the image is long-pressed, it saves that same URL through PictureUtil.
 */
package com.melvetor.medical.view.bigimg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.PictureUtil;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;

public class BigImageActivity extends MVPBaseActivity<BigImageContract.View, BigImagePresenter> implements BigImageContract.View {

 @BindView(R.id.img)
 ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        ButterKnife.bind(this);
        String url=getIntent().getStringExtra("photo");
      Glide.with(this).load(url).into(img);
      img.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
              new PictureUtil(BigImageActivity.this).savePicture(url);
              // Returning false leaves the long press unconsumed; the save call has already run by
              // this point.
              return false;
          }
      });
    }


}
