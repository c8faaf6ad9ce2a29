/*
 * Checks that a logged-in demo user can send feedback text. Tapping the send button must show a
 * dialog with the acknowledgement message, and confirming that dialog must finish the activity.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInDialog;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raldetix.chetingtianxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void feedbackIsSentAndAcknowledged() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(activity, R.id.ce_content, "希望增加夜间月卡");
        click(activity, R.id.tv_pull);
        // The dialog lives in its own window, so its view is looked up through inDialog rather
        // than the activity.
        assertEquals("您的反馈我们已收到", ((TextView) inDialog(R.id.dcu_tv_content)).getText().toString());
        clickInDialog(R.id.dcu_tv_confirm);
        // isFinishing shows that confirming closed the screen itself, not only the dialog.
        assertTrue(activity.isFinishing());
    }
}
