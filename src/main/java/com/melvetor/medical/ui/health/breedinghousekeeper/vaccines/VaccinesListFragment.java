/*
 * Shows the vaccine entries for one baby archive and one type in a list, fetched through
 * BreedingApi when data is first set up and again each time the fragment becomes visible.
 * newInstance writes the archive id and type into the arguments, and initData copies them into
 * fields that every reload reuses. Each row's status code decides its label, button gradient and
 * opacity, whether the date area shows, and what the button and the date area do. Some actions
 * call the server at once (add, cancel completion), others open a date picker whose chosen day is
 * sent as a change or a completion; each successful action reloads the whole list.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.BabyVaccinesListResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VaccinesListFragment extends BaseFragment {
    /**
     * Assigned by the binding class before initView can use it.
     */
    @BindView(R.id.rv_vaccines)
    RecyclerView rvVaccines;

    /**
     * Both values come from the arguments in initData and are sent with every list request.
     */
    private String babyArchiveId;
    private Integer type;
    /**
     * Created in initView; each successful fetch replaces its whole data set.
     */
    private Adapter adapter;

    /**
     * The argument keys must match the ones read in initData. A null type throws
     * NullPointerException here, because putInt unboxes it to int.
     */
    public static VaccinesListFragment newInstance(String babyArchiveId, Integer type) {
        Bundle args = new Bundle();
        VaccinesListFragment fragment = new VaccinesListFragment();
        args.putString("babyArchiveId",babyArchiveId);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vaccines;
    }

    @Override
    public void initView() {
        rvVaccines.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty, so the list shows no rows until the first response arrives.
        adapter = new Adapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, VaccinesDetailActivity.class);
                // The callback's adapter parameter is a raw BaseQuickAdapter and shadows the field
                // name, so the typed field is used to get the bean's id for the detail screen.
                intent.putExtra("babyVaccinesId", VaccinesListFragment.this.adapter.getData().get(position).getBabyVaccinesId());
                intent.putExtra("babyArchiveId", babyArchiveId);
                startActivity(intent);
            }
        });
        rvVaccines.setAdapter(adapter);


    }

    @Override
    public void initData() {
        // This requires the fragment to have arguments, as newInstance sets; without them
        // getArguments() returns null.
        babyArchiveId = getArguments().getString("babyArchiveId");
        // getInt returns 0 when the key is absent.
        type = getArguments().getInt("type");
        getAllBabyVaccinesList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on every visibility change lets the rows reflect changes made on other
        // screens, such as the detail screen opened from a row.
        getAllBabyVaccinesList();
    }

    /**
     * Only success is handled, so a failed request keeps the rows already shown.
     */
    private void getAllBabyVaccinesList() {
        BreedingApi.getAllBabyVaccinesList(babyArchiveId, type, new JsonCallback<BaseResult<List<BabyVaccinesListResult.VaccinesListBean>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BabyVaccinesListResult.VaccinesListBean>> o) {
                // replaceData swaps in the returned list in one step and refreshes the view.
                adapter.replaceData(o.getData());
            }
        });
    }


    /**
     * Binds each VaccinesListBean to an item_vaccines_list row; convert runs once per row bind.
     */
    class Adapter extends BaseQuickAdapter<BabyVaccinesListResult.VaccinesListBean, BaseViewHolder> {
        public Adapter(List<BabyVaccinesListResult.VaccinesListBean> list) {
            super(R.layout.item_vaccines_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BabyVaccinesListResult.VaccinesListBean item) {
            // Marks the holder as not recyclable, so the views and listeners set below are not
            // reused for another position.
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_vaccines_name, item.getVaccinesName());
            helper.setText(R.id.tv_vaccines_amount, item.getAmount());
            helper.setText(R.id.tv_vaccines_times, item.getTimes());
            Long date = item.getInoculationDate();
            // A null inoculation date leaves the date text as it is in the layout.
            if (date != null) {
                // The text is the date in yyyy-MM-dd form, followed by two spaces and the weekday
                // from getChineseWeek.
                helper.setText(R.id.tv_inoculationDate, TimeUtils.millis2String(date, "yyyy-MM-dd") + "  " + TimeUtils.getChineseWeek(date));
            }
            helper.setText(R.id.tv_inoculationTime, item.getInoculationTime());
            helper.setText(R.id.tv_preventionDisease, item.getPreventionDisease());

            AnsenLinearLayout al_vaccines_status = helper.getView(R.id.al_vaccines_status);
            // Status codes 0 to 3 are handled; any other value sets no label, colors or listeners,
            // though resetBackground below still runs.
            switch (item.getStatus()) {
                // Status 0: full-opacity button that adds the entry on the server; the date area
                // is hidden.
                case 0:
                    helper.setText(R.id.tv_vaccines_status, "添加");
                    al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                    al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                    al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    al_vaccines_status.setAlpha(1);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Actions on a row use the inoculation id, while opening the detail
                            // screen uses babyVaccinesId.
                            BreedingApi.addBabyVaccines(item.getBabyVaccinesInoculationId(),new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> o) {
                                    showToast("添加成功");
                                    getAllBabyVaccinesList();
                                }
                            });
                        }
                    });
                    helper.setVisible(R.id.ll_change_date,false);
                    break;
                // Status 1: the same gradient at 0.3 alpha with a button that does nothing; the
                // date area opens the picker in change mode.
                case 1:
                    helper.setText(R.id.tv_vaccines_status, "待开始");
                    al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                    al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                    al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    al_vaccines_status.setAlpha(0.3f);
                    // The empty listener keeps the faded button tappable with no effect.
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    helper.setVisible(R.id.ll_change_date,true);
                    helper.setText(R.id.tv_change_date,"修改日期");
                    helper.setOnClickListener(R.id.ll_change_date,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(1,item.getBabyVaccinesInoculationId());
                        }
                    });
                    break;
                // Status 2: full-opacity button that opens the picker in complete mode (2), while
                // the date area opens it in change mode (1).
                case 2:

                    helper.setText(R.id.tv_vaccines_status, "完成");
                    al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                    al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                    al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    al_vaccines_status.setAlpha(1f);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(2,item.getBabyVaccinesInoculationId());
                        }
                    });
                    helper.setVisible(R.id.ll_change_date,true);
                    helper.setText(R.id.tv_change_date,"修改日期");
                    helper.setOnClickListener(R.id.ll_change_date,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(1,item.getBabyVaccinesInoculationId());
                        }
                    });
                    break;
                // Status 3: flat grey button, since both gradient colors are the same, that does
                // nothing; the date area cancels completion directly, with no picker.
                case 3:
                    helper.setText(R.id.tv_vaccines_status, "已接种");
                    al_vaccines_status.setStartColor(Color.parseColor("#F1F1F1"));
                    al_vaccines_status.setEndColor(Color.parseColor("#F1F1F1"));
                    al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    al_vaccines_status.setAlpha(1f);
                    al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    helper.setVisible(R.id.ll_change_date, true);
                    helper.setText(R.id.tv_change_date, "取消完成");
                    helper.setOnClickListener(R.id.ll_change_date, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BreedingApi.cancelVaccinesComplete(item.getBabyVaccinesInoculationId(), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> o) {
                                    // Unlike the add, change and complete paths, no toast is shown
                                    // here; the list just reloads.
                                    getAllBabyVaccinesList();
                                }
                            });
                        }
                    });
                    break;
            }
            // Runs after the switch on every path, after whichever color and orientation setters
            // the status case called.
            al_vaccines_status.resetBackground();
        }
    }

    /**
     * This type parameter is the picker mode (1 change, 2 complete) and hides the type field used
     * for list requests. The picker opens on today and allows days from 20 years before to 20
     * years after the current year, keeping today's month and day at both ends.
     */
    private void showDatePicker(int type,String babyVaccinesInoculationId) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) -  20);

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 20);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mode values other than 1 and 2 close the picker without any request.
                switch (type) {
                    case 1://修改
                        // The chosen Date is sent as epoch milliseconds from
                        // TimeUtils.date2Millis.
                        BreedingApi.changeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> o) {
                                showToast("修改成功");
                                getAllBabyVaccinesList();

                            }
                        });
                        break;
                    case 2://完成
                        // Completing also sends the chosen day, so the same picker supplies the
                        // completion date.
                        BreedingApi.completeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> o) {
                                showToast("修改成功");
                                getAllBabyVaccinesList();

                            }
                        });
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择日期")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))/*确定按钮文字颜色*/
                .setCancelColor(getResources().getColor(R.color.newThemeColor))/*取消按钮文字颜色*/
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))/*设置选中项文字颜色*/
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)/*起始终止年月日设定*/
                .build();
        // A new picker is built and shown on every call.
        pvTime.show();
    }

}
