/*
 * Opens the parking news list, checks the first row's title, taps that row, and checks that the
 * article screen it started renders a body containing the expected passage.
 */
package com.raldetix.chetingtianxia.ui.home;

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
public class StopcarNewsActivityTest {
    @Test
    public void newsRowOpensTheArticle() {
        StopcarNewsActivity news = open(StopcarNewsActivity.class, null);
        // The row appears only after the list loads, so the test waits for ll_item before reading
        // the title.
        waitUntil(() -> news.findViewById(R.id.ll_item) != null);
        assertEquals("市区新增3000个公共泊位", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        click(news, R.id.ll_item);
        StopcarnewsDatalisActivity article = open(StopcarnewsDatalisActivity.class, waitForStart(news));
        // Only a passage of the rendered body is checked, not the whole text.
        assertTrue(waitForHtml(article, R.id.tv_content).contains("新增公共停车泊位3000余个"));
    }
}
