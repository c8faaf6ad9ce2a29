/*
 * Shows one parking news article. initView sends the "id" extra from the launching intent to the
 * server. When the response arrives, its data is parsed with Gson into stopcarnewsDatalisBean and
 * its HTML content is loaded into the WebView. Before loading, getNewContent rewrites every img
 * tag so that pictures fit the screen width.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.StopcarnewsDatalisBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 停车资讯详情
 */
public class StopcarnewsDatalisActivity extends BaseActivity{
    @BindView(R.id.tv_content)
    WebView tvContent;
    private StopcarnewsDatalisBean stopcarnewsDatalisBean;
    @Override
    protected int getLayout() {
        return R.layout.activity_stopcarnews_datalis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        newsdatalis();
    }



    @Override
    protected void handler(Message msg) {

    }


    private void newsdatalis() {
        String url = "http://server.example:8080/api/informationManagementSelectById";
        Map<String,Object> map = new HashMap<>();
        // The id comes only from the "id" string extra; when it is absent the map holds a null
        // value.
        map.put("id",getIntent().getStringExtra("id"));
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
               // The data part of the response is turned back into a JSON string and parsed into
               // the bean.
               stopcarnewsDatalisBean= new Gson().fromJson(baseResponse.getData().toString(),StopcarnewsDatalisBean.class);
                if(stopcarnewsDatalisBean!=null) {
                    // The base URL is null, so the HTML is loaded with no base address for
                    // relative links; the text is declared as UTF-8 HTML.
                    tvContent.loadDataWithBaseURL(null, getNewContent(stopcarnewsDatalisBean.getContent()), "text/html", "UTF-8", null);
                }
            }
        });
    }

    /**
     *将html文本内容中包含img标签的图片，宽度变为屏幕宽度，高度根据宽度比例自适应
     */
    private  String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            // For example, <img src="a.png"> becomes <img src="a.png" width="100%" height="auto">.
            element.attr("width","100%").attr("height","auto");
        }

        // Jsoup.parse wraps the input in a full html, head and body document, so that whole
        // document is returned.
        return doc.toString();

    }

}
