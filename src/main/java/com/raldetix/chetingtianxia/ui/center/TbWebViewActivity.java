/*
 * Shows a screen whose only behaviour is inflating the activity_tb_web_view layout on creation.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raldetix.chetingtianxia.R;

public class TbWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_web_view);

    }
}
