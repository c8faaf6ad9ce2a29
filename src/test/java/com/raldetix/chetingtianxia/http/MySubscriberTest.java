/*
 * Feeds raw JSON answers to MySubscriber's onNext(String) and checks which callback gets them. A
 * respCode of 0000000 passes the body on to onNext(CommResponse). Any other code goes to onError
 * with respContent as the message, or 请求错误 when respContent is empty.
 */
package com.raldetix.chetingtianxia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle.ResThrowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySubscriberTest {
    /**
     * Set only by the callbacks, so null means that callback never ran in this test.
     */
    private String body;
    private String error;

    private final MySubscriber<String> subscriber = new MySubscriber<String>(RuntimeEnvironment.getApplication()) {
        @Override
        public void onReStart() {
        }

        @Override
        public void onNext(CommResponse response) {
            body = response.getData().toString();
        }

        @Override
        public void onError(ResThrowable e) {
            error = e.message_response;
        }
    };

    @Test
    public void successCodePassesTheBodyOn() {
        subscriber.onNext("{\"head\":{\"respCode\":\"0000000\",\"respContent\":\"成功\"},\"body\":{\"token\":\"t\"}}");
        assertEquals("{\"token\":\"t\"}", body);
        assertNull(error);
    }

    @Test
    public void otherCodeTurnsIntoItsMessage() {
        subscriber.onNext("{\"head\":{\"respCode\":\"1000001\",\"respContent\":\"密码错误\"},\"body\":\"\"}");
        assertEquals("密码错误", error);
        assertNull(body);
        // Same subscriber again, so error now holds the fallback text rather than the previous
        // message.
        subscriber.onNext("{\"head\":{\"respCode\":\"1000001\",\"respContent\":\"\"},\"body\":\"\"}");
        assertEquals("请求错误", error);
    }
}
