/*
 * Shows an agreement text fetched from basicInformationSelectByType, with the "status" extra
 * choosing which one. Status "1" switches the header texts to the registration agreement and
 * requests type "1". Any other value, including a missing extra, keeps the layout's headers and
 * requests type "3". The HTML is rendered into a plain TextView through Html.fromHtml, so only
 * that method's supported tags keep their formatting and images are not loaded.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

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

public class ServiceagreementActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private ServiceagreementBean serviceagreementBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_serviceagreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Calling equals on the literal keeps a missing (null) extra from throwing.
        if ("1".equals(getIntent().getStringExtra("status"))) {
            tvTitle.setText("注册协议");
            tvTag.setText("車停天下注册服务协议");
        }
        serviceagreemen();
    }

    @Override
    protected void handler(Message msg) {
    }


    private void serviceagreemen() {
        String url = "http://api.example:8080/api/basicInformationSelectByType";
        Map<String, Object> map = new HashMap<>();
        // This repeats the status test from initView. Both places must change together, or the
        // headers and the requested type will disagree.
        if ("1".equals(getIntent().getStringExtra("status"))) {
            map.put("type", "1");
        } else {
            map.put("type", "3");
        }
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                serviceagreementBean = new Gson().fromJson(baseResponse.getData().toString(), ServiceagreementBean.class);
                // Html.fromHtml converts the HTML into styled text for the TextView instead of
                // showing raw markup.
                tvContent.setText(Html.fromHtml(serviceagreementBean.getContent()));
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
}
