/*
 * Shows one platform push message. It takes the id from the pushContentId intent extra and
 * requests the detail from the selectPlatformPushDetail endpoint. The response data is parsed with
 * Gson into PlatformpushBean, and its HTML content goes through getNewContent, which makes every
 * image full width. The result is rendered in the bound WebView. Control runs from initView
 * through contentDatalis to the asynchronous onNext callback, so the web view stays blank until a
 * response arrives.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.PlatformpushBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PlatformPushActivity extends BaseActivity{
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_datalis)
    WebView tvDatalis;
    private String datalis;
    @Override
    protected int getLayout() {
        return R.layout.activity_platform_push;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The detail request starts as soon as the view is initialised.
        setTitle("系统通知");
        contentDatalis();
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * 为内容中的所有图片设置宽度100%、高度自适应
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in full html, head and body elements, so the returned string is a
        // complete document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Overwrites any width and height already on each img so that images scale to the
            // WebView width and keep their aspect ratio.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
    private void contentDatalis() {
        String url = "http://parking.example:8080/api/selectPlatformPushDetail";
        Map<String, Object> map = new HashMap<>();
        // getStringExtra returns null when the extra is absent, and that null goes into the
        // request map.
        map.put("id", getIntent().getStringExtra("pushContentId"));
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
                PlatformpushBean platformpushBean = new Gson().fromJson(baseResponse.getData().toString(), PlatformpushBean.class);
                if (platformpushBean!=null){
                    // With a null base URL the page loads as about:blank, so only absolute
                    // resource URLs in the content can load. The HTML is decoded as UTF-8.
                    tvDatalis.loadDataWithBaseURL(null, getNewContent(platformpushBean.getContent()), "text/html", "UTF-8",null);
                }
            }

            @Override
            public void onReStart() {

            }
        });
    }
}
