/*
 * Shows a help document in a WebView. initView immediately requests basicInformationSelectByType
 * with type "2" and parses the response data into a ServiceagreementBean. Its HTML content then
 * goes through getNewContent, which resizes every image, before the WebView loads it. A failed
 * request only shows a toast, and the WebView stays empty.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.ServiceagreementBean;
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

public class HelpdocumentActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    WebView tvContent;
    private ServiceagreementBean serviceagreementBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_helpdocument;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        helpdocument();
    }

    @Override
    protected void handler(Message msg) {
    }

    private void helpdocument() {
        String url = "http://api.example:8080/api/basicInformationSelectByType";
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The data payload is turned into a string with toString() and parsed again by
                // Gson as JSON into the bean.
                serviceagreementBean = new Gson().fromJson(baseResponse.getData().toString(), ServiceagreementBean.class);
                // A null base URL together with text/html and UTF-8 renders the rewritten markup
                // as a standalone page.
                tvContent.loadDataWithBaseURL(null, getNewContent(serviceagreementBean.getContent()), "text/html", "UTF-8", null);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {
            }
        });
    }

    /**
     * Jsoup parses the HTML, and each img element gets width="100%" and height="auto", overwriting
     * any size the server sent. For example, <img src=a.png width=800> becomes <img src=a.png
     * width="100%" height="auto">. doc.toString() returns the whole document, so fragment input
     * comes back wrapped in html, head and body tags.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");


        for (Element element : elements) {

            element.attr("width", "100%")

                    .attr("height", "auto");

        }
        return doc.toString();
    }
}
