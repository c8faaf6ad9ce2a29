/*
 * initView loads the saved history into distroyList and shows it through the adapter, which starts
 * out sharing that same list. The search button stores the trimmed keyword in mSearch and starts
 * an asynchronous POI query. onPoiSearched then adds a history entry for that keyword, saves at
 * most ten entries, and replaces the adapter's data with the result rows. mFlag comes from the
 * launching intent and decides whether leaving the screen also broadcasts "search_act_back".
 */
package com.raldetix.chetingtianxia.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.SearchAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AddressEntity;
import com.raldetix.chetingtianxia.bean.SearchInfo;
import com.raldetix.chetingtianxia.util.ACache;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches places by keyword and keeps a search history under the cache key "dis". Tapping a row
 * broadcasts "search_result" with that row's SearchInfo, and the place as the AddressEntity that
 * NearbyFragment reads, and closes the screen.
 */
public class SearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ed_search)
    ClearEditText edSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    private SearchAdapter adapter;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    private List<PoiItem> poiItems;
    private PoiItem mPoi;
    private ACache cache;
    /**
     * History, newest first; it is also the adapter's first data set, so it stays what the list
     * shows until setNewData swaps in search results.
     */
    private List<SearchInfo> distroyList;
    private SearchInfo searchInfo;
    /**
     * The keyword of the latest search; onPoiSearched names the history entry after it, so it must
     * be set before doSearchQuery runs.
     */
    private String mSearch="";
    /**
     * Taken from the "flag" extra; only the value 0 makes the back button and back key broadcast
     * before closing.
     */
    private int mFlag =0;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cache = ACache.get(getApplicationContext());
        // getAsObject returns null when nothing has been saved under "dis".
        distroyList = (List<SearchInfo>) cache.getAsObject("dis");
        // Missing or empty history hides the clear button and starts a new list, so later add
        // calls have a list to append to.
        if(distroyList==null ||distroyList.size()==0) {
            tvClear.setVisibility(View.GONE);
            distroyList = new ArrayList<>();
        }else {
            tvClear.setVisibility(View.VISIBLE);
        }
        setTitleBarVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(R.layout.item_search, distroyList);
        adapter.bindToRecyclerView(recyclerview);
        // Rows can be history entries or search results, and both are SearchInfo, so the same
        // handler builds the broadcast for either.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchInfo info = (SearchInfo) adapter.getItem(position);
                Intent intent = new Intent("search_result");
                intent.putExtra("item",info);
                intent.putExtra("addressSearchEntity", new AddressEntity(info.getGaodengsearchName(), info.getGaodesearchArea(), "", new LatLonPoint(info.getLat(), info.getLon())));
                sendBroadcast(intent);
                finish();

            }
        });
        // Defaults to -1 when the extra is absent, so the "search_act_back" broadcast is never
        // sent in that case.
        mFlag = getIntent().getIntExtra("flag",-1);
    }


    @Override
    protected void handler(Message msg) {

    }

    protected void doSearchQuery() {
        // Fetches page 1 with up to 10 POIs for the keyword, with an empty type and "0571" as the
        // city argument.
        PoiSearch.Query query = new PoiSearch.Query(mSearch, "", "0571");
        query.setPageNum(1);//设置查询页码
        query.setPageSize(10);//设置每页最多返回多少条poiItem
            poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Returns at once; results arrive later through onPoiSearched on this listener.
        poiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.ll_back, R.id.tv_search,R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if(mFlag ==0)sendBroadcast(new Intent("search_act_back"));
                finish();
                break;
            case R.id.tv_search:
                // Leading and trailing spaces are removed, so input of only spaces counts as
                // empty.
                mSearch = edSearch.getText().toString().trim();
                if (TextUtils.isEmpty(mSearch)) {
                    ToastUtils.showMessageShort("请输入内容");
                    return;
                }
                doSearchQuery();
                break;
            case R.id.tv_clear:
                clearDistroy();
                break;
        }
    }

    /**
     * Empties the history in place and saves the empty list under "dis".
     */
    private void clearDistroy() {
        distroyList.clear();
        cache.put("dis", (Serializable) distroyList);
        adapter.notifyDataSetChanged();
        tvClear.setVisibility(View.GONE);
        ToastUtils.showMessageShort("清除成功");
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only code 1000 is treated as success; any other code is shown as a toast below.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                ArrayList<PoiItem> pois = result.getPois();
                Log.i("pois", pois.size() + "");
                 // The history entry keeps the typed keyword as its name; area and coordinates are
                 // copied from the first POI only when at least one was returned.
                 searchInfo = new SearchInfo();
                searchInfo.setGaodengsearchName(mSearch);
                if(pois.size()>0) {
                    searchInfo.setGaodesearchArea(pois.get(0).getAdName());
                    searchInfo.setLat(pois.get(0).getLatLonPoint().getLatitude());
                    searchInfo.setLon(pois.get(0).getLatLonPoint().getLongitude());
                }
                // The history is kept newest first: it is turned oldest first, the new entry is
                // appended, and the whole list is reversed back.
                Collections.reverse(distroyList);
                distroyList.add(searchInfo);
                Collections.reverse(distroyList);
                // Only the ten newest entries are saved; with 11 entries, indexes 0 to 9 go to the
                // cache while the list in memory keeps all 11.
                if(distroyList.size()>9) {
                    List<SearchInfo> newList =new ArrayList<>(distroyList.subList(0,10));
                    cache.put("dis", (Serializable) newList);
                }else {
                    cache.put("dis", (Serializable)distroyList);
                }
                // Every returned POI becomes a row named by its title, with its area and
                // coordinates.
                List<SearchInfo> gaodeSearchInfo = new ArrayList<>();
                for (int i=0;i<pois.size();i++){
                    SearchInfo newSearch= new SearchInfo();
                    newSearch.setGaodengsearchName(pois.get(i).getTitle());
                    newSearch.setGaodesearchArea(pois.get(i).getAdName());
                    newSearch.setLat(pois.get(i).getLatLonPoint().getLatitude());
                    newSearch.setLon(pois.get(i).getLatLonPoint().getLongitude());
                    gaodeSearchInfo.add(newSearch);
                }
                // From here on the adapter shows the results, not distroyList.
                adapter.setNewData(gaodeSearchInfo);
                Log.i("22222", pois.size() + "");
                if (pois != null && !pois.isEmpty()) {
                    PoiItem poiItem = pois.get(0);
                    poiItem.getLatLonPoint(); //获取经纬度
                    poiItem.getLatLonPoint();
                    ToastUtils.showMessageShort(poiItem.getCityName());
                }

            } else {
                ToastUtils.showMessageShort("无结果");
            }
        } else {
            // A failing code is handed to the toast as it is.
            ToastUtils.showMessageShort(rcode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // With any other flag the back key falls through to the default handling.
       if(mFlag ==0) {
           if(keyCode ==KeyEvent.KEYCODE_BACK){
               sendBroadcast(new Intent("search_act_back"));
               finish();
               return true;
           }
       }
        return super.onKeyDown(keyCode, event);
    }
}
