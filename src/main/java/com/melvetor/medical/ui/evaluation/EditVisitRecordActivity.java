/*
 * Shows one service record fetched from the server as read-only details. initView sets up four
 * lists with empty adapters, and initData then fills the text fields and those adapters from the
 * response, so initView's adapters must exist before the response arrives. The loaded record lives
 * in serviceRecordResult. For object type 1, a nested request adds the service object's user id to
 * that record and hands it to a health-data fragment. Tapping a picture opens an image viewer over
 * the whole picture list, and tapping a video thumbnail opens the "/app/videoPlay" route with that
 * video's URL.
 */
package com.melvetor.medical.ui.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ServiceContentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ServiceObjectDetailResult;
import com.melvetor.medical.bean.socialworker.ServiceRecordResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EditVisitRecordActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_object)
    TextView tvObject;
    @BindView(R.id.et_object)
    TextView etObject;
    @BindView(R.id.ll_object)
    LinearLayout llObject;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.tv_video_operation)
    TextView tvVideoOperation;
    @BindView(R.id.sd_video_thumb)
    SimpleDraweeView sdVideoThumb;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    @BindView(R.id.tv_arriveAddress)
    TextView tvArriveAddress;
    @BindView(R.id.sd_visitor_autograph)
    SimpleDraweeView sdVisitorAutograph;
    @BindView(R.id.rv_service_content)
    RecyclerView rvServiceContent;
    @BindView(R.id.rv_autograph)
    RecyclerView rvAutograph;
    private PicAdapter picAdapter;

    /**
     * Starts as an empty record so the field is non-null before any response. onSuccess replaces
     * it wholesale with the response data, and the nested object-detail callback then writes into
     * that same instance.
     */
    private ServiceRecordResult serviceRecordResult = new ServiceRecordResult();
    private VideoAdapter videoAdapter;
    private ServiceContentAdapter serviceContentAdapter;
    private AutographAdapter autographAdapter;
    /**
     * Created lazily the first time an object-type-1 detail arrives, so a later detail load reuses
     * the attached fragment instead of attaching another one.
     */
    private ServiceRecordHealthDataFragment serviceRecordHealthDataFragment;
    @BindView(R.id.tv_socialworker)
    TextView tvSocialworker;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("服务记录详情");
        getIntent().getStringExtra("serviceRecordWorkerId");
        List<String> addPicList = new ArrayList<>();
        rvPic.setNestedScrollingEnabled(false);
        // Four thumbnails per row; the video grid below uses the same layout.
        rvPic.setLayoutManager(new GridLayoutManager(activity, 4));
        picAdapter = new PicAdapter(addPicList);
        rvPic.setAdapter(picAdapter);
        rvPic.setNestedScrollingEnabled(false);

        List<String> addVideoList = new ArrayList<>();
        rvVideo.setNestedScrollingEnabled(false);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 4));
        videoAdapter = new VideoAdapter(addVideoList);
        rvVideo.setAdapter(videoAdapter);
        rvVideo.setNestedScrollingEnabled(false);


        // Starts empty; onSuccess swaps in the record's service targets through replaceData.
        serviceContentAdapter = new ServiceContentAdapter(new ArrayList<>());
        rvServiceContent.setLayoutManager(new LinearLayoutManager(activity));
        rvServiceContent.setAdapter(serviceContentAdapter);
        rvServiceContent.setNestedScrollingEnabled(false);
        autographAdapter = new AutographAdapter(new ArrayList<>());
        rvAutograph.setLayoutManager(new LinearLayoutManager(activity));
        rvAutograph.setAdapter(autographAdapter);
        rvAutograph.setNestedScrollingEnabled(false);

    }



    @Override
    public void initData() {
        // Without an id no request is sent, and the screen keeps blank fields and empty lists.
        String serviceRecordId = getIntent().getStringExtra("serviceRecordId");
        if (TextUtils.isEmpty(serviceRecordId)) {
            return;
        }
        SocialWorkerApi.getServiceRecordDetail(serviceRecordId, new JsonCallback<BaseResult<ServiceRecordResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<ServiceRecordResult> response) {
                serviceRecordResult = response.getData();
                tvNo.setText(serviceRecordResult.getRecordNo());
                // Only type 1 checks the first button; any other value, such as 0 or 2, checks
                // rb_2.
                rg.check(serviceRecordResult.getObjectType() == 1 ? R.id.rb_1 : R.id.rb_2);

                // Type 1 needs a second request for the object's name and id number. Any other
                // type shows the record's own free-text object name in etObject.
                if (serviceRecordResult.getObjectType() == 1) {
                    SocialWorkerApi.getServiceObjectDetail(serviceRecordResult.getServiceObjectId(), new JsonCallback<BaseResult<ServiceObjectDetailResult>>(EditVisitRecordActivity.this.TAG) {
                        @Override
                        public void onSuccess(BaseResult<ServiceObjectDetailResult> response) {
                            // Name and id number are joined with a full-width comma, matching the
                            // worker-name list below.
                            tvObject.setText(response.getData().getRealname() + "，" + response.getData().getIdcard());
                            // The user id is stored on the shared record before the fragment
                            // receives it, so the fragment sees a record that already carries the
                            // id.
                            serviceRecordResult.setServiceObjectUserId(response.getData().getUserId());

                            if (serviceRecordHealthDataFragment == null) {
                                serviceRecordHealthDataFragment = ServiceRecordHealthDataFragment.newInstance();
                                // The container id is taken from the io.rong.callkit R class, not
                                // the app's own R.
                                loadRootFragment(io.rong.callkit.R.id.container, serviceRecordHealthDataFragment);
                            }
                            serviceRecordHealthDataFragment.setServiceRecordResult(serviceRecordResult);
                        }
                    });
                } else {
                    etObject.setText(serviceRecordResult.getServiceObject());
                }
                // The service time is read as epoch milliseconds and shown to the minute in the
                // device's time zone.
                String timeString = TimeUtils.millis2String(serviceRecordResult.getServiceTime(), "yyyy-MM-dd HH:mm");
                tvDate.setText(timeString);
                etAddress.setText(serviceRecordResult.getServiceAddress());
                etContent.setText(serviceRecordResult.getServiceContent());
                etSummary.setText(serviceRecordResult.getServiceSummary());
                etRemarks.setText(serviceRecordResult.getRemarks());

                String videoUrl = serviceRecordResult.getVideoUrl();
                // An empty or null URL shows the operation text and hides the thumbnail and delete
                // icon. Any non-empty URL does the reverse.
                tvVideoOperation.setVisibility(TextUtils.isEmpty(videoUrl) ? View.VISIBLE : View.GONE);
                sdVideoThumb.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                ivDeleteVideo.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                // A fixed query suffix is appended to the video URL, and the result is loaded as a
                // network image into the thumbnail.
                FrescoUtil.loadImageFromNet(sdVideoThumb, videoUrl + "?vframe/jpg/offset/1");
                sdVideoThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DRouter.build("/app/videoPlay")
                                .putExtra("videoUrl", videoUrl)
                                .start();
                    }
                });

                // addData at index 0 puts the record's items before anything already in the list.
                // A null list is skipped, leaving the adapter as it was.
                List<String> imgList = serviceRecordResult.getImgList();
                if (imgList != null) {
                    picAdapter.addData(0, imgList);
                }
                List<String> videoList = serviceRecordResult.getVideoList();
                if (videoList != null) {
                    videoAdapter.addData(0, videoList);
                }
                // replaceData drops any earlier targets rather than appending to them.
                List<ServiceRecordResult.ServiceTarget> serviceTargetList = serviceRecordResult.getServiceTargetList();
                if (serviceTargetList != null) {
                    serviceContentAdapter.replaceData(serviceTargetList);
                }
                // Always replaced; a null signature list becomes an empty one, so stale signatures
                // are cleared too.
                autographAdapter.replaceData(serviceRecordResult.getWorkerSignatureList() == null ? new ArrayList<>() : serviceRecordResult.getWorkerSignatureList());

                // The arrive time is boxed and may be null, in which case the field is set to an
                // empty string instead of being formatted.
                tvArriveTime.setText(serviceRecordResult.getArriveTime() == null ? "" : TimeUtils.millis2String(serviceRecordResult.getArriveTime(), "yyyy-MM-dd HH:mm"));
                tvArriveAddress.setText(serviceRecordResult.getArriveAddress());
                // Worker names are joined with a full-width comma; for example, workers named A
                // and B show as "A，B".
                String workerName = serviceRecordResult.getWorkerList().stream().map(it -> it.getWorkerName()).collect(Collectors.toList()).stream().collect(Collectors.joining("，"));
                tvSocialworker.setText(workerName);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_visit_record;
    }


    /**
     * Shows each picture string in the grid, choosing network or file loading by whether it starts
     * with "http".
     */
    class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PicAdapter(List<String> data) {
            super(R.layout.item_welcome_add_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sd_pic = helper.getView(R.id.sd_pic);
            // This is the adapter's live backing list; the click handler copies it only when
            // tapped, so the viewer gets the list as it is at that moment.
            List<String> dataList = getData();
            //图片是网络地址，调用加载网络图片的加载
            if (item.startsWith("http")) {
                FrescoUtil.loadImageFromNet(sd_pic, item);
            } else {
                //不是网络地址，调用本地的图片的加载
                FrescoUtil.loadImageFromFile(sd_pic, item);
            }
            sd_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> localMediaList = new ArrayList<>();
                    // subList(0, size) covers the whole list, so the viewer gets a full copy.
                    // getAdapterPosition is read at click time, so it reflects any earlier
                    // removals.
                    localMediaList.addAll(dataList.subList(0, dataList.size()));
                    ImageUtils.viewPlusImage(EditVisitRecordActivity.this.activity, helper.getAdapterPosition(), localMediaList);
                }
            });
        }
    }

    /**
     * Each item is a video URL. Its cell shows a network thumbnail, opens the player on tap and
     * removes the item when the delete icon is tapped.
     */
    class VideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public VideoAdapter(List<String> data) {
            super(R.layout.item_add_video, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sd_pic = helper.getView(R.id.sd_pic);
            FrescoUtil.loadImageFromNet(sd_pic, item + "?vframe/jpg/offset/1");

            sd_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DRouter.build("/app/videoPlay")
                            .putExtra("videoUrl", item)
                            .start();
                }
            });

            //点击删除图标，删除该视频
            helper.setOnClickListener(com.yalantis.ucrop.R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at click time rather than the position at bind time, so
                    // after earlier removals the tapped row is still the one removed.
                    remove(helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Each item is a signature image URL loaded from the network; rows have no click handling.
     */
    class AutographAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AutographAdapter(List<String> data) {
            super(R.layout.item_autograph, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sd_visitor_autograph = helper.getView(R.id.sd_visitor_autograph);
            FrescoUtil.loadImageFromNet(sd_visitor_autograph, item);
        }
    }
    /**
     * Only the back view is bound here, and tapping it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
