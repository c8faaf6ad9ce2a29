/*
 * Single-method callback for Messages; BaseActivity forwards its handler's messages through it.
 */
package com.raldetix.chetingtianxia.base;

import android.os.Message;

public interface IHandler {
    void handleMessage(Message msg);
}
