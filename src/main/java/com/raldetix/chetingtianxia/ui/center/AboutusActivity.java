/*
 * Shows a static screen from the activity_aboutthe layout; initView and handler are empty, so
 * nothing is loaded and no messages are handled.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;

public class AboutusActivity extends BaseActivity {

    @Override
    protected int getLayout() {

        return R.layout.activity_aboutthe;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void handler(Message msg) {

    }

}
