/*
 * main starts the backend in this process, runs only the launch test through JUnitCore, prints
 * each failure's trace, then exits with 0 when nothing failed and 1 otherwise. launch builds the
 * chosen activity and passes its decor view to print. print walks the view tree depth-first,
 * writing one line per visible view with its class, id name and text.
 */
package com.raldetix.chetingtianxia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (its host here) and prints the screen of one activity:
 * LoginActivity, or the class named by -Dlaunch.activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "com.raldetix.chetingtianxia.ui.login.LoginActivity");
        // asSubclass throws if the named class is not an Activity; setup() takes it through
        // create, start and resume before printing.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        System.out.println("Screen " + name);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // EditText is tested first because it is also a TextView; it always prints text and hint,
        // even when empty, while other TextViews print only non-empty text.
        if (view instanceof EditText) {
            line.append(" text=\"").append(((EditText) view).getText()).append("\" hint=\"").append(((EditText) view).getHint()).append('"');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces, so a grandchild of the decor view is
                // indented four.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        parkingbackend.BackendServer.start();
        int failures = 0;
        // Request.method limits the run to the launch test, so getFailures holds at most that
        // test's failures.
        for (Failure failure : new JUnitCore().run(Request.method(AppLauncher.class, "launch")).getFailures()) {
            System.out.println(failure.getTrace());
            failures++;
        }
        System.out.println(failures == 0 ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(failures == 0 ? 0 : 1);
    }
}
