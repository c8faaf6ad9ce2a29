/*
 * Settings hub with two rows. The change-password row opens the password screen. The change-phone
 * row opens the phone screen and passes on the "phone" extra that this activity received,
 * unchanged.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;

public class SecuritySettingsActivity extends BaseActivity {

    @BindView(R.id.ll_changepassword)
    LinearLayout llChangepassword;
    @BindView(R.id.ll_changephone)
    LinearLayout llChangephone;
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_security_settings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read once here. A missing extra leaves phone null, and that null is forwarded to
        // gotoChangephoneActivity.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void handler(Message msg) {
    }

    /**
     * One handler serves both rows and branches on the id of the clicked view.
     */
    @OnClick({R.id.ll_changepassword, R.id.ll_changephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_changepassword:
                UIHelperIntent.gotoChangepasswordActivity(this);
                break;
            case R.id.ll_changephone:
                UIHelperIntent.gotoChangephoneActivity(this, phone);
                break;
        }
    }
}
