/*
 * Shows a contacts directory grouped under index headings, where tapping a contact passes its
 * phone number to PhoneUtils.dial. initView configures an IndexableLayout with a layout manager,
 * the ContactAdapter, a click listener and a themed overlay. initData then fetches the contact
 * list. Its callback hands the data to the adapter and shows a loading indicator until the adapter
 * reports that indexing has finished. The adapter builds two kinds of rows from separate layouts:
 * index headings and contact entries.
 */
package com.melvetor.medical.ui.main.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ContactsResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.PhoneUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 通讯录
 */
public class SocialWorkerContactsActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * Kept as a field so the network callback can hand the fetched list to the same adapter the
     * layout displays.
     */
    private ContactAdapter mAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_socilworker_contacts;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        title.setText("通讯录");

        indexableLayout.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new ContactAdapter(activity);
        // The listener gets the tapped entity directly, so the positions passed in are not needed
        // to find the contact.
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<ContactsResult>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, ContactsResult entity) {
                PhoneUtils.dial(entity.getPhone());
            }
        });
        // The adapter is attached before any data exists; rows appear only after setDatas
        // finishes.
        indexableLayout.setAdapter(mAdapter);

        // The overlay is tinted with the newThemeColor resource.
        indexableLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.newThemeColor));

        indexableLayout.setCompareMode(0);
    }

    @Override
    public void initData() {
        //获取通讯录
        getContactsList();
    }

    private void getContactsList() {
        // The fetch runs once from initData; nothing re-requests the list later.
        SocialWorkerApi.getContactsList(null, new JsonCallback<BaseResult<List<ContactsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ContactsResult>> result) {
                List<ContactsResult> contactsResults = result.getData();
                // The loading indicator goes up just before setDatas and comes down only in
                // onFinished, so it covers the time the adapter spends building its indexed rows.
                LoadingUtil.showLoad(activity);
                mAdapter.setDatas(contactsResults, new IndexableAdapter.IndexCallback<ContactsResult>() {
                    @Override
                    public void onFinished(List<EntityWrapper<ContactsResult>> datas) {
                        LoadingUtil.hideLoad();
                    }
                });
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    //使用自定义DataBean 需要继承IndexableEntity
    public class ContactAdapter extends IndexableAdapter<ContactsResult> {
        private LayoutInflater mInflater;

        public ContactAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView attaches each row itself.
            View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
            return new IndexVH(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_contact_resident, parent, false);
            return new ContentVH(view);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            // This cast holds because title holders come only from onCreateTitleViewHolder, which
            // always returns an IndexVH.
            IndexVH indexVH = (IndexVH) holder;
            indexVH.tv.setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactsResult entity) {
            // The same pairing applies here: content holders are created only as ContentVH.
            ContentVH contentVH = (ContentVH) holder;
            // The avatar is loaded from its network address into the SimpleDraweeView; name and
            // phone are set as plain text.
            FrescoUtil.loadImageFromNet(contentVH.sdAvatar, entity.getAvatar());
            contentVH.tvName.setText(entity.getRealname());
            contentVH.tvMobile.setText(entity.getPhone());
        }

        /**
         * 内容ViewHolder
         */
        private class ContentVH extends RecyclerView.ViewHolder {
            /**
             * These references are looked up once in the constructor, so binding a row avoids
             * repeated view searches.
             */
            SimpleDraweeView sdAvatar;
            TextView tvName;
            TextView tvMobile;
            ImageView iv_resident;
            ImageView iv_socialWorker;

            public ContentVH(View itemView) {
                super(itemView);
                sdAvatar = itemView.findViewById(R.id.sd_avatar);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMobile = itemView.findViewById(R.id.tv_mobile);
            }
        }

        /**
         * 索引ViewHolder
         */
        private class IndexVH extends RecyclerView.ViewHolder {
            TextView tv;

            public IndexVH(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.tv_index);
            }
        }
    }
}
