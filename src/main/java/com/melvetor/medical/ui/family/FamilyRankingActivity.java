/*
 * Shows the family leaderboard. initView offsets the title and attaches an empty list adapter,
 * then initData fetches the ranking once and splits the result. The response's ranking value goes
 * into a header line, the first three entries fill three fixed podium slots, and entries from the
 * fourth on go to RankingAdapter, whose rows number themselves from 4. The bound view fields must
 * be set before initView runs, since both it and the response callback write to them.
 */
package com.melvetor.medical.ui.family;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyRankingResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/***
 * 描述：家庭排名
 */
public class FamilyRankingActivity extends BaseActivity {

    @BindView(R.id.sd_user_avatar2)
    SimpleDraweeView sdUserAvatar2;
    @BindView(R.id.tv_user_name2)
    TextView tvUserName2;
    @BindView(R.id.tv_user_score2)
    TextView tvUserScore2;
    @BindView(R.id.sd_user_avatar1)
    SimpleDraweeView sdUserAvatar1;
    @BindView(R.id.tv_user_name1)
    TextView tvUserName1;
    @BindView(R.id.tv_user_score1)
    TextView tvUserScore1;
    @BindView(R.id.sd_user_avatar3)
    SimpleDraweeView sdUserAvatar3;
    @BindView(R.id.tv_user_name3)
    TextView tvUserName3;
    @BindView(R.id.tv_user_score3)
    TextView tvUserScore3;
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_currentRanking)
    TextView tvCurrentRanking;

    /**
     * Created in initView with an empty list; the response callback only replaces its data when
     * more than three entries arrive.
     */
    private RankingAdapter rankingAdapter;

    @Override
    public void initView() {
        setImmersionBar(true);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) relTitle.getLayoutParams();
        // Pushes the title row down by the status bar height so it sits below the status bar.
        rlp.topMargin = BarUtils.getStatusBarHeight();
        rankingAdapter = new RankingAdapter(new ArrayList<>());
        rvRanking.setLayoutManager(new LinearLayoutManager(activity));
        rvRanking.setAdapter(rankingAdapter);
    }

    @Override
    public void initData() {
        // One request per initData call; everything below runs in the success callback and writes
        // straight to the bound views.
        FamilyApi.getFamilyRanking(new JsonCallback<BaseResult<FamilyRankingResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyRankingResult> result) {
                FamilyRankingResult data = result.getData();

                // Text reads as "currently ranked Nth", with N the ranking field of the response.
                tvCurrentRanking.setText("当前排名第" + data.getRanking() + "名");

                List<FamilyRankingResult.ListBean> list = data.getList();
                // Empty list: only the rank text changes, and the podium slots and the list keep
                // whatever they showed.
                if(list.size()<=0){
                    return;
                }

                // Sizes 1 to 3 fill that many podium slots and return early, so the list below
                // stays as it was (empty on first load).
                if(list.size()==1){
                    setFirstData(list);
                    return;
                }

                if(list.size()==2){
                    setFirstData(list);
                    setSecondData(list);
                    return;
                }

                if(list.size()==3){
                    setFirstData(list);
                    setSecondData(list);
                    setThirdData(list);
                    return;
                }



                setFirstData(list);
                setSecondData(list);
                setThirdData(list);

                // Entries from index 3 on go to the list; with 5 entries the list gets indices 3
                // and 4, shown as ranks 4 and 5.
                rankingAdapter.replaceData(list.subList(3, list.size()));

            }
        });
    }

    /**
     * Fills podium slot 1 from index 0; setSecondData and setThirdData do the same for indices 1
     * and 2, so callers must check that the list is that long.
     */
    private void setFirstData(List<FamilyRankingResult.ListBean> list) {
        FamilyRankingResult.ListBean bean = list.get(0);
        FrescoUtil.loadImageFromNet(sdUserAvatar1, bean.getAvatar());
        tvUserName1.setText(bean.getFamilyName());
        tvUserScore1.setText(String.valueOf(bean.getFamilyScore()));
    }

    private void setSecondData(List<FamilyRankingResult.ListBean> list) {
        FamilyRankingResult.ListBean bean = list.get(1);
        FrescoUtil.loadImageFromNet(sdUserAvatar2, bean.getAvatar());
        tvUserName2.setText(bean.getFamilyName());
        tvUserScore2.setText(String.valueOf(bean.getFamilyScore()));
    }

    private void setThirdData(List<FamilyRankingResult.ListBean> list) {
        FamilyRankingResult.ListBean bean = list.get(2);
        FrescoUtil.loadImageFromNet(sdUserAvatar3, bean.getAvatar());
        tvUserName3.setText(bean.getFamilyName());
        tvUserScore3.setText(String.valueOf(bean.getFamilyScore()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_ranking;
    }

    class RankingAdapter extends BaseQuickAdapter<FamilyRankingResult.ListBean, BaseViewHolder> {

        public RankingAdapter(List<FamilyRankingResult.ListBean> data) {
            super(R.layout.item_family_ranking, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyRankingResult.ListBean item) {
            // Row number is the item's position in the adapter data plus 4, because the adapter
            // holds only entries from the fourth onward: position 0 shows 4.
            helper.setText(R.id.tv_ranking_index, String.valueOf(getData().indexOf(item) + 4));
            helper.setText(R.id.tv_user_avatar,item.getFamilyName());
            // List rows append the 分 (points) suffix, unlike the podium scores, which show the
            // bare number.
            helper.setText(R.id.tv_user_score,item.getFamilyScore() + "分");
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_user_avatar), item.getAvatar());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
