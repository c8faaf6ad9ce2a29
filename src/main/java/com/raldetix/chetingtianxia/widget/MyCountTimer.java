/*
 * Runs a 60-second countdown on a TextView, disabling it and showing the seconds left, then puts
 * back its saved text and enables it.
 */
package com.raldetix.chetingtianxia.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {

    private final TextView mTextView;
    private final CharSequence mText;

    public MyCountTimer(TextView textView) {
        super(60000, 1000);
        mTextView = textView;
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up, so 59,001 ms left shows 60s and 1 ms shows 1s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
