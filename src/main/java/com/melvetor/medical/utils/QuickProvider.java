/*
 * Builds the view for each live-room seat. provideSeatView inflates layout_live_item, routes
 * clicks to the onSeatClick hook and binds the seat through conver. Binding shows the hang-up icon
 * only on the current user's seat. For the seat at index 1 it fetches the user's real name from
 * the server and fills it in when the response arrives, after the view has already been returned.
 */
package com.melvetor.medical.utils;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.bean.live.UserListResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

import java.util.Arrays;
import java.util.List;

/**
 * 用户视图，同一套逻辑 可以使用不同的视图引入进行调用
 * 开发者自行进行处理
 */
public class QuickProvider implements SeatViewProvider {
    /**
     * Tag for the error-level log line written for each bound seat.
     */
    private  String TAG="RongIM";
    @Override
    public View provideSeatView(final RCLiveSeatInfo seatInfo, RCParamter paramter) {
        View view = inflate(seatInfo, paramter);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeatClick(seatInfo);
            }
        });
        // The holder wraps the newly inflated view, so the click listener is already attached when
        // binding runs.
        conver(new RCHolder(view), seatInfo, paramter);
        return view;
    }

    public  void conver(RCHolder holder, RCLiveSeatInfo item, RCParamter paramter) {
        if (holder.rootView() == null) {
            return;
        }
        String userId = item.getUserId();
        int index = item.getIndex();
        Log.e(TAG,"userId:"+userId+"getIndex:"+index);
        // Only index 1 gets a name lookup; other seats keep the layout's default text.
        if(index==1){
            MediaApi.getUserListByIds(Arrays.asList(userId), new JsonCallback<BaseResult<List<UserListResult>>>("") {
                @Override
                public void onSuccess(BaseResult<List<UserListResult>> userListResultBaseResult) {
                    List<UserListResult> data = userListResultBaseResult.getData();
                    // An empty result list leaves the name unchanged.
                    if(data.size() >0){
                        holder.setText(R.id.member_name,"用户:"+data.get(0).getRealname());
                    }
                }
            });
        }

        holder.setVisible(R.id.iv_hang_up, CacheManager.isCurrentUser(userId));

    }

    public View inflate(RCLiveSeatInfo info, RCParamter RCParamter) {

        // Inflating with the application context and no parent means the layout root's own layout
        // params are ignored.
        return LayoutInflater.from(APP.app).inflate(R.layout.layout_live_item, null);
    }

    /**
     * Empty, so clicks do nothing unless a subclass overrides this method.
     */
    public void onSeatClick(RCLiveSeatInfo info) {

    }

}
