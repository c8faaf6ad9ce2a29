/*
 * Opens the user guide without logging in, waits for a guide row, taps it, and checks that the
 * detail screen shows the expected question title and an answer whose HTML text contains the
 * expected sentence.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForHtml;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raldetix.chetingtianxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserguideActivityTest {
    @Test
    public void guideRowOpensTheAnswer() {
        UserguideActivity guide = open(UserguideActivity.class, null);
        // The row exists only after the list has loaded, so the lookup is retried until
        // findViewById returns a view.
        waitUntil(() -> guide.findViewById(R.id.ll_datalis) != null);
        // findViewById returns the first match, so the first guide row is the one tapped.
        click(guide, R.id.ll_datalis);
        IssuedatalisActivity issue = open(IssuedatalisActivity.class, waitForStart(guide));
        assertTrue(waitForHtml(issue, R.id.tv_content).contains("每个账号最多绑定3辆车"));
        assertEquals("如何绑定车辆？", ((TextView) issue.findViewById(R.id.tv_name)).getText().toString());
    }
}
