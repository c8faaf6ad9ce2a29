/*
 * Checks the message centre. openCenter logs a new user in, opens the centre and waits until both
 * summary lines, car record and notification, have text, which each test relies on. Each summary
 * row opens InformationActivity on its own pager page, notices on page 1 and pushes on page 0, and
 * a notice row leads on to its detail screen.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForHtml;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationCenterActivityTest {
    private InformationCenterActivity center;

    @Before
    public void openCenter() {
        login(newUser("abc123"), "abc123");
        center = open(InformationCenterActivity.class, null);
        // Both summaries arrive after the screen opens; reading either before it has text would
        // give an empty string.
        waitUntil(() -> text(center, R.id.tv_carrecord).length() > 0 && text(center, R.id.tv_notification).length() > 0);
    }

    @Test
    public void systemNoticeTabOpensTheNoticeDetail() {
        assertEquals("5月25日凌晨2点至4点系统升级，期间暂停缴费。", text(center, R.id.tv_notification));
        click(center, R.id.ll_notification);
        InformationActivity info = open(InformationActivity.class, waitForStart(center));
        // The notification row must open the pager on page 1, while the car-record row opens page
        // 0.
        assertEquals(1, ((ViewPager) info.findViewById(R.id.viewpager)).getCurrentItem());
        // The notice list fills after the page shows, so the test waits for its first row before
        // reading the title.
        waitUntil(() -> info.findViewById(R.id.ll_notification) != null);
        assertEquals("系统升级公告", text(info, R.id.tv_title));
        click(info, R.id.ll_notification);
        PlatformPushActivity push = open(PlatformPushActivity.class, waitForStart(info));
        // The detail body is checked for a passage rather than compared whole.
        assertTrue(waitForHtml(push, R.id.tv_datalis).contains("系统将于5月25日02:00-04:00升级"));
    }

    @Test
    public void platformPushTabListsTheUsersPushes() {
        click(center, R.id.ll_stopcarrecord);
        InformationActivity info = open(InformationActivity.class, waitForStart(center));
        assertEquals(0, ((ViewPager) info.findViewById(R.id.viewpager)).getCurrentItem());
        // The push list fills after the page shows, so the test waits for its first row before
        // reading its fields.
        waitUntil(() -> info.findViewById(R.id.ll_platformdatalis) != null);
        assertEquals("欢迎加入", text(info, R.id.tv_carnumber));
        assertTrue(text(info, R.id.tv_datalis).startsWith("欢迎使用停车服务"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
