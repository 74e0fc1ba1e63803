/*
 * Shows a list of family time axis entries in a full-width, content-height dialog, with a
 * satellite menu for adding an entry or opening the user's own timeline. onCreate sets the
 * background and layout, binds the views, positions the window, builds the list adapter, and then
 * registers the dialog as the menu's open/close and item listener. That order matters because each
 * later step uses the bound views. Each row shows a date, a time, an avatar, a name, text and up
 * to three images. Tapping a row opens a details activity with that entry's fields and dismisses
 * the dialog.
 */
package com.melvetor.medical.view.family.picktime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.AddTimeAxisActivity;
import com.melvetor.medical.view.family.FamilyTimeAxisDetailsActivity;
import com.melvetor.medical.view.main.tab2.time_axis.PersonalTimeAxisActivity;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class DialogTimeAxisData extends Dialog implements SatelliteMenu.ClickItem,SatelliteMenu.ClickMenu{

  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.time_axis_recycleView)
  RecyclerView recyclerView;
  @BindView(R.id.time_axis_refreshLayout)
  SmartRefreshLayout timeAxisRefreshLayout;
  @BindView(R.id.img_add_time)
  ImageView imgAddTime;
  @BindView(R.id.right_bottom)
  SatelliteMenu Bottomright;

  private Activity activity;
  private List<FamilyTimeAxisBean.DataBean> data;
  private BaseRecyclerAdapter<FamilyTimeAxisBean.DataBean> mTimeAxisAdapter;

  /**
   * These fields are overwritten on every row bind, so they hold the values of whichever row was
   * bound last, not those of a tapped entry.
   */
  private String timelineId;//id
  private int timelineType;
  private long timelineFbsj;//时间
  private String timelineText;
  private String timelineTp;
  private String timelineDwellerId;//用户id

  /**
   * The list is kept as given. The adapter displays it, and the row click handler reads from it by
   * position.
   */
  public DialogTimeAxisData(Activity activity,List<FamilyTimeAxisBean.DataBean> data) {
    super(activity, R.style.MyDialogTheme);
    this.activity = activity;
    this.data = data;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().setBackgroundDrawableResource(R.drawable.loc_background);
    setContentView(R.layout.dialog_time_axis);
    // Binding must follow setContentView, since the views are looked up under the window's
    // content.
    ButterKnife.bind(this);

    setViewLocation();
    setCanceledOnTouchOutside(true);

    SetAdapterData();

    Bottomright.setClickMenu(this);
    Bottomright.setClickItem(this);

  }

  /**
   * Builds the row adapter over data, attaches it with a vertical LinearLayoutManager, and
   * registers the row click handler.
   */
  private void SetAdapterData() {
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mTimeAxisAdapter = new BaseRecyclerAdapter<FamilyTimeAxisBean.DataBean>(data, R.layout
        .item_time_axis_a) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, FamilyTimeAxisBean.DataBean model,
                                      int position) {

        timelineId = model.getTimelineId();
        timelineType = model.getTimelineType();
        timelineFbsj = model.getTimelineFbsj();
        timelineText = model.getTimelineText();
        timelineDwellerId = model.getTimelineDwellerId();

        // Both labels format the same timestamp: one shows month-day and the other hour:minute.
        holder.text(R.id.tv_day_a, DateUtil.getDate2String(model.getTimelineFbsj(), "MM-dd" +
            ""));
        holder.text(R.id.tv_time_a, DateUtil.getDate2String(model.getTimelineFbsj(), "HH:mm" +
            ""));


        ImageView imageView = holder.itemView.findViewById(R.id.circle_head_a);
        // The avatar is loaded by Glide from the entry's avatar value into the circle_head_a view.
        Glide.with(activity).load(model.getTimelineTx())
            .into(imageView);
        holder.text(R.id.tv_people_name_a, model.getTimelineAs());
        holder.text(R.id.tv_content_a, model.getTimelineText());

        ImageView img_one = holder.itemView.findViewById(R.id.img_one_a);
        ImageView img_two = holder.itemView.findViewById(R.id.img_two_a);
        ImageView img_three = holder.itemView.findViewById(R.id.img_three_a);
        LinearLayout ll_imgs = holder.itemView.findViewById(R.id.ll_imgs);

        timelineTp = model.getTimelineTp();
        // A null or empty picture string hides the whole image row. Otherwise all three images are
        // first set to GONE, so a recycled row keeps no images from the entry it showed before.
        if (!TextUtils.isEmpty(timelineTp)){
          ll_imgs.setVisibility(View.VISIBLE);
          img_one.setVisibility(View.GONE);
          img_two.setVisibility(View.GONE);
          img_three.setVisibility(View.GONE);
          // With a trailing comma and only one URL (for example "a,"), split yields a single
          // element, which is shown in the first image view.
          if (timelineTp.contains(",")) {
            String[] strings = timelineTp.split(",");
            int length = strings.length;
            if (length == 1) {
              img_one.setVisibility(View.VISIBLE);
              Glide.with(activity).load(strings[0])
                  .into(img_one);
            } else if (length == 2) {
              img_one.setVisibility(View.VISIBLE);
              img_two.setVisibility(View.VISIBLE);
              Glide.with(activity).load(strings[0])
                  .into(img_one);
              Glide.with(activity).load(strings[1])
                  .into(img_two);
            } else if (length >= 3) {
              img_one.setVisibility(View.VISIBLE);
              img_two.setVisibility(View.VISIBLE);
              img_three.setVisibility(View.VISIBLE);
              Glide.with(activity).load(strings[0])
                  .into(img_one);
              Glide.with(activity).load(strings[1])
                  .into(img_two);
              Glide.with(activity).load(strings[2])
                  .into(img_three);
            }

          } else {
            // A string with no comma is treated as a single image URL.
            img_one.setVisibility(View.VISIBLE);
            Glide.with(activity).load(timelineTp)
                .into(img_one);
          }

        }else {
          ll_imgs.setVisibility(View.GONE);
        }

      }
    };


    recyclerView.setAdapter(mTimeAxisAdapter);
    mTimeAxisAdapter.notifyDataSetInvalidated();

    mTimeAxisAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Navigation runs only when ViewOneClickUthils.isFastDoubleClick returns false for this
        // id.
        if(!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)){
          //进入详情
          Intent intent = new Intent(activity, FamilyTimeAxisDetailsActivity.class);
          // The extras are read from data at the tapped position: the id, type, time, text, image
          // string and user id of that entry.
          intent.putExtra("timeId",data.get(position).getTimelineId());
          intent.putExtra("type",data.get(position).getTimelineType());
          intent.putExtra("timeStamp",data.get(position).getTimelineFbsj());
          intent.putExtra("content",data.get(position).getTimelineText());
          intent.putExtra("images",data.get(position).getTimelineTp());
          intent.putExtra("userId",data.get(position).getTimelineDwellerId());
          activity.startActivity(intent);
          // Dismissed after the activity is started, so the dialog is not shown again on return
          // from the details screen.
          DialogTimeAxisData.this.dismiss();
        }

      }
    });
  }

  /**
   * Reads the default display's height in pixels and writes position and size into the window's
   * own attribute object. It sets x to 0, y to that height (for example 1920 on a 1080 by 1920
   * screen), width to match the parent, and height to wrap the content.
   */
  private void setViewLocation() {
    WindowManager windowManager = activity.getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    display.getMetrics(dm);
    int displayHeight = dm.heightPixels;

    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.x = 0; // 新位置X坐标
    lp.y = displayHeight; // 新位置Y坐标
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
    // The attributes object is the window's own, so this call passes the values already changed in
    // place on to the window.
    onWindowAttributesChanged(lp);
  }

  @OnClick({R.id.tv_cancel, R.id.img_add_time})
  public void onViewClicked(View view) {
    // The cancel id closes the dialog with cancel(), which goes through Dialog's cancel path
    // rather than a plain dismiss.
    switch (view.getId()) {
      case R.id.tv_cancel:
        cancel();
        break;
    }
  }

  public abstract void dateSure(String timestamp);
  public abstract void dateFalse();

  @Override
  public void clickMenu(boolean open) {
    if (open){
      //打开了
      Bottomright.setStartImg(R.drawable.reduce);
    }else {
      //关闭了
      Bottomright.setStartImg(R.drawable.add_time_axis);
    }
  }

  @Override
  public void clickItem(int Item) {
    // Item 0 opens the add-entry screen. Item 1 opens the personal timeline, passing the cached
    // user id as goodfriendId. Any other index does nothing. Both handled items close the dialog
    // after starting their activity.
    if (Item == 0){
      activity.startActivity(new Intent(activity, AddTimeAxisActivity.class));
      cancel();
    }else if (Item == 1){
      Intent intent = new Intent(activity, PersonalTimeAxisActivity.class);
      intent.putExtra("goodfriendId", CacheManager.getUserId());
      activity.startActivity(intent);
      cancel();
    }
  }
}
