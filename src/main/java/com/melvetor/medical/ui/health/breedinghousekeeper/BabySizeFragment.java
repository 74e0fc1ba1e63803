/*
 * Shows one baby image taken from a BreedingRecordResult passed in through the fragment arguments.
 * newInstance must be used to create it, because initView reads the "breedingRecordResult"
 * argument back and fails when no arguments were set.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.BreedingRecordResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BabySizeFragment extends BaseFragment {

    @BindView(R.id.sd_baby_img)
    SimpleDraweeView sdBabyImg;

    public static BabySizeFragment newInstance(BreedingRecordResult breedingRecordResult) {

        Bundle args = new Bundle();
        // Stored as Serializable, so the record is kept with the arguments bundle when the
        // fragment is re-created.
        args.putSerializable("breedingRecordResult", breedingRecordResult);

        BabySizeFragment fragment = new BabySizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        BreedingRecordResult result = (BreedingRecordResult) getArguments().getSerializable("breedingRecordResult");
        FrescoUtil.loadImageFromNet(sdBabyImg, result.getBabyImage());

        // Tapping the image only writes a log line.
        sdBabyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baby_size;
    }


    @Override
    public void initData() {

    }
}
