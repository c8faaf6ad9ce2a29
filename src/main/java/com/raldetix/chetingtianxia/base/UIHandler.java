/*
 * Handler on the given looper that forwards each message to the IHandler set by setHandler,
 * dropping messages while none is set.
 */
package com.raldetix.chetingtianxia.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler extends Handler {

    private IHandler handler;

    public UIHandler(Looper looper) {
        super(looper);
    }

    public void setHandler(IHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
