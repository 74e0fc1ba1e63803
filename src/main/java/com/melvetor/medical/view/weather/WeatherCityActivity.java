/*
 * Lists the user's weather cities and lets the user reorder them by dragging, delete them or go on
 * to add one. getWeatherCity fetches the list and builds a new adapter and drag helper on each
 * call. It runs from initData, from onRestart and after a delete succeeds, so the list is reloaded
 * after returning from the add screen or deleting a city. When a drag ends, the adapter's new
 * order is sent to the server as a full array of ids.
 */
package com.melvetor.medical.view.weather;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.WeatherMyCityResult;
import com.melvetor.medical.network.api.WeatherApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

/**
 * 描述:天气城市
 */
public class WeatherCityActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;

    /**
     * The helper attached by the latest load is kept so the next load can detach it before
     * attaching a new one. Otherwise two helpers would both handle touches on the same
     * RecyclerView.
     */
    private ItemTouchHelper touchHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather_city;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("城市");
        ivWrite.setImageResource(R.drawable.reminder_add);

        // The cached location gives "city-district" after the label. With no cached location, a
        // failure label is shown instead.
        Location location = CacheManager.getLocation();
        if (location != null) {
            String address = "当前位置：" + location.getCity() + "-" + location.getDistrict();
            tvLocationAddress.setText(address);
        } else {
            tvLocationAddress.setText("当前位置：定位失败");
        }
    }

    @Override
    public void initData() {
        getWeatherCity();
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the user comes back from another activity, such as AddCityActivity,
        // so a city added there shows up.
        super.onRestart();
        //刷新数据
        getWeatherCity();
    }

    private void getWeatherCity() {
        WeatherApi.getWeatherCity(null, null, new JsonCallback<BaseResult<List<WeatherMyCityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WeatherMyCityResult>> result) {
                List<WeatherMyCityResult> data = result.getData();
                data.size();

                // Each load replaces the layout manager, the adapter and the drag helper together.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(data);
                //拖拽
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                if (touchHelper != null) {
                    // Attaching null detaches the previous helper from the RecyclerView.
                    touchHelper.attachToRecyclerView(null);
                }
                touchHelper = itemTouchHelper;
                itemTouchHelper.attachToRecyclerView(recyclerView);
                // Dragging starts only from the item's iv_sort view. With false, a touch on that
                // view starts the drag without needing a long press.
                adapter.enableDragItem(itemTouchHelper,R.id.iv_sort, false);

                adapter.setOnItemDragListener(new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                        // The adapter has already reordered its data. The whole order is sent, for
                        // example ids [5, 9, 2] become [2, 5, 9] after 2 is dragged to the top.
                        // Nothing happens on success, and the local order is kept.
                        List<WeatherMyCityResult> data = adapter.getData();
                        int[] ids = new int[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            ids[i] = data.get(i).getId();
                        }
                        WeatherApi.sortCity(ids, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {

                            }
                        });
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                // The list is not refreshed here. It reloads through onRestart when the user
                // returns.
                startActivity(new Intent(activity, AddCityActivity.class));
                break;
        }
    }

    class Adapter extends BaseItemDraggableAdapter<WeatherMyCityResult, BaseViewHolder> {
        public Adapter(List<WeatherMyCityResult> data) {
            super(R.layout.item_weather_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeatherMyCityResult item) {
            helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a non-empty family, the prompt shows both parts. For example, name "X"
                    // and family "Home" give "确认删除城市  X / Home".
                    String text = "确认删除城市  " + item.getName();
                    if (!TextUtils.isEmpty(item.getFamily())) {
                        text = text + " / " + item.getFamily();
                    }
                    CommonDialog dialog = new CommonDialog(activity, "提示", text, new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            WeatherApi.deleteCity(item.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    // The dialog closes only when the delete succeeds. The list is
                                    // then fetched again, so the adapter and drag helper are
                                    // rebuilt.
                                    dialog.dismiss();
                                    showToast("删除成功");
                                    getWeatherCity();
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            });

            String name = item.getName();
            String family = item.getFamily();
            // The row shows the family label when there is one and falls back to the city name
            // otherwise.
            if (!TextUtils.isEmpty(family)) {
                helper.setText(R.id.tv_name, family);
            } else {
                helper.setText(R.id.tv_name, name);
            }
        }
    }
}
