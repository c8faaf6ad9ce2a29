/*
 * Checks two links to fixed texts. The register screen, opened with status "0", leads to the
 * agreement screen, and the personal data screen leads to the help page. Each test clicks, takes
 * the intent the screen started with waitForStart and builds the next activity from it. It then
 * waits, because the text arrives after the screen is shown. The agreement is set as TextView text
 * under the title 注册协议, and the help page is loaded into a WebView as HTML.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.login.PersonaldataActivity;
import com.raldetix.chetingtianxia.ui.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementAndHelpTest {

    @Test
    public void registerScreenOpensTheAgreement() {
        Intent toRegister = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("status", "0");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        click(register, R.id.tv_protocol);
        ServiceagreementActivity activity = Robolectric.buildActivity(ServiceagreementActivity.class, waitForStart(register)).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        // The text is filled in later, so asserting before it is non-empty would see an empty
        // view.
        waitUntil(() -> content.length() > 0);
        assertEquals("注册协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(content.getText().toString().startsWith("用户服务协议"));
    }

    @Test
    public void helpTextOpensFromVerification() {
        PersonaldataActivity personal = Robolectric.buildActivity(PersonaldataActivity.class).setup().get();
        click(personal, R.id.tv_tag);
        HelpdocumentActivity activity = Robolectric.buildActivity(HelpdocumentActivity.class, waitForStart(personal)).setup().get();
        WebView web = activity.findViewById(R.id.tv_content);
        // The help page arrives through loadDataWithBaseURL, so the test waits until the shadow
        // has recorded a call.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("实名认证帮助"));
    }
}
