/*
 * Lets the user pick a place from a saved history or from keyword suggestions, then posts the
 * choice as a "changeData" MessageEvent and closes. initView loads the history from the SPUtils
 * key "address_hos", which holds a JSON array of AddressEntity, into mHosEntity and shows it.
 * Typing, or tapping search, calls doQuery; its asynchronous answer arrives in onGetInputtips and
 * replaces mDatas. The item click handler decides which list the tapped position indexes by
 * whether mDatas is empty, and appends picked suggestions to the stored history. The close button
 * wipes that history both in memory and in storage.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AddressEntity;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:高德提示词查询
 */
public class AddressSearchActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.search)
    ClearEditText mClearEditText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.close)
    TextView mClose;
    @BindView(R.id.tv_search)
    TextView mTvsearch;
    private MyAdapter mAdapter;
    /**
     * Set from the "flag" intent extra at the end of initView; it is -1 when the extra is absent,
     * so onKeyDown's special back handling runs only when a caller passes 0.
     */
    private int mFlag = 0;
    /**
     * Current suggestion results; replaced by a new list on each successful response, so it stays
     * empty until a query returns at least one tip.
     */
    private ArrayList<AddressEntity> mDatas = new ArrayList<>();
    /**
     * History shown while no suggestions exist; it mirrors the JSON saved under "address_hos".
     */
    private List<AddressEntity> mHosEntity = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_address_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // An empty stored string means no history, which is also what the close button writes.
        String hos = (String) SPUtils.get("address_hos", "");
        if (!TextUtils.isEmpty(hos)) {
            AddressEntity[] entity = new Gson().fromJson(hos, AddressEntity[].class);
            for (int i = 0; i < entity.length; i++) {
                Log.d("hos11", "data==" + entity[i].getName());
                mHosEntity.add(entity[i]);
            }
            // The close button is shown only when there is history to clear.
            mClose.setVisibility(View.VISIBLE);
        }
        mClearEditText.addTextChangedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyAdapter();
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        if (mHosEntity != null && mHosEntity.size() > 0) {
            // The adapter keeps this same list reference, so later changes to mHosEntity appear
            // after the next notify.
            mAdapter.notifyDataSetChanged(mHosEntity);
        }
        mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                AddressEntity addressSearchEntity;
                // The adapter shows mDatas once any suggestions arrive, so a non-empty mDatas
                // means the tapped row is a suggestion; otherwise the row came from history.
                if (mDatas.size() > 0) {
                    addressSearchEntity = mDatas.get(position);
                    // A new AddressEntity copying name, district, address and point is appended
                    // and the whole history is serialised again, so the stored array grows by one
                    // for each suggestion picked.
                    mHosEntity.add(new AddressEntity(mDatas.get(position).getName(), mDatas.get(position).getDistrict(),mDatas.get(position).getAddress(), mDatas.get(position).getLatLonPoint()));
                    String json = new Gson().toJson(mHosEntity);
                    SPUtils.put("address_hos", json);
                } else {
                     addressSearchEntity = mHosEntity.get(position);
                }
                if (mFlag==1){
                    EventBusUtils.post(new MessageEvent("changeData",addressSearchEntity));
                }else {
                    EventBusUtils.post(new MessageEvent("changeData",addressSearchEntity));
                }
                finish();
            }
        });
        mFlag = getIntent().getIntExtra("flag", -1);
    }


    @OnClick({R.id.ll_back, R.id.tv_search, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                // The button uses the raw text, unlike onTextChanged, which trims it.
                if (TextUtils.isEmpty(mClearEditText.getText().toString())) {
                    ToastUtils.showMessageShort("请输入搜索内容");
                } else {
                    doQuery(mClearEditText.getText().toString());
                }
                break;
            case R.id.close:
                // Clearing both storage and the shown list keeps the next launch consistent with
                // what the user sees now.
                SPUtils.put("address_hos", "");
                mHosEntity.clear();
                mAdapter.notifyDataSetChanged(mHosEntity);
                mClose.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void handler(Message msg) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each non-blank edit fires a new request; blank text leaves the current list in place.
        String key = s.toString().trim();
        if (!TextUtils.isEmpty(key)) {
            doQuery(key);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 1000: query succeeded
        if (rCode == 1000) {
            // A new list rather than clear(), because the adapter still holds the old reference
            // until notified.
            mDatas = new ArrayList<>();
            int size = list.size();
            if (size == 0) {
                // An empty result still pushes the empty list, so old suggestions disappear.
                ToastUtils.showMessageShort("搜索错误,请重新输入");
                mAdapter.notifyDataSetChanged(mDatas);
                mProgressBar.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < size; i++) {
                    mDatas.add(new AddressEntity(list.get(i).getName(), list.get(i).getDistrict(),list.get(i).getAddress() , list.get(i).getPoint()));
                }
                mAdapter.notifyDataSetChanged(mDatas);
                mProgressBar.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showMessageShort("搜索错误,请重新输入");
            mProgressBar.setVisibility(View.GONE);
        }
        // Any response, successful or not, hides the history close button.
        mClose.setVisibility(View.GONE);
    }

    private void doQuery(String keyWord) {
        mProgressBar.setVisibility(View.VISIBLE);
        // The second argument is the city; it is left empty here.
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, "");
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        // Returns at once; the result comes back through onGetInputtips, which also hides the
        // progress bar shown above.
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With flag 0 the back key also broadcasts "search_act_back" before finishing and consumes
        // the event; any other flag falls through to the default back handling.
        if (mFlag == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("search_act_back"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a name and a combined district-plus-address line for whichever list was last handed to
     * notifyDataSetChanged.
     */
    static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<AddressEntity> mList = new ArrayList<>();
        private OnItemClickListener mClickListener;

        /**
         * Swaps in the given list by reference, not a copy, then refreshes every row.
         */
        public void notifyDataSetChanged(List<AddressEntity> dataList) {
            mList = dataList;
            super.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // the list.
                    int position = viewHolder.getAdapterPosition();
                    if (mClickListener != null) {
                        mClickListener.onItemClick(position, v);
                    }
                }
            });
            return viewHolder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            AddressEntity entity = mList.get(position);
            holder.name.setText(entity.getName());
            // District and address are joined with no separator, e.g. district "X" and address "Y"
            // show as "XY".
            holder.district.setText(entity.getDistrict() + entity.getAddress());

        }

        @Override
        public int getItemCount() {
            // Guards against notifyDataSetChanged having been given null.
            return mList == null ? 0 : mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView district;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                district = itemView.findViewById(R.id.district);
            }
        }

        void setOnItemClickListener(OnItemClickListener itemClickListener) {
            mClickListener = itemClickListener;
        }

        public interface OnItemClickListener {
            void onItemClick(int position, View view);
        }
    }

}
