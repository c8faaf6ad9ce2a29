package com.raldetix.chetingtianxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldetix.chetingtianxia.ui.login.LoginActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parkingbackend.BackendServer;

/** Starts the backend stand-in for screen tests, reads the SMS codes from its log and waits for answers. */
public final class AppTestSupport {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static long lastClick;
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100000000L);

    static {
        BackendServer.start();
        Logger.getLogger("parkingbackend").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = Pattern.compile("SMS code for (\\d+) \\(category (\\d)\\): (\\d+)").matcher(record.getMessage());
                if (m.find()) {
                    CODES.put(m.group(1) + "/" + m.group(2), m.group(3));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private AppTestSupport() {
    }

    /** The code the backend last "sent" by SMS to this phone for this category. */
    public static String smsCode(String phone, String category) {
        waitUntil(() -> CODES.containsKey(phone + "/" + category));
        return CODES.remove(phone + "/" + category);
    }

    /** Idles the main looper until the condition holds (requests answer on it from RxJava's io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts another screen of the app and returns that intent (the permission asks are skipped). */
    public static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && started[0] == null) {
                if (next.getComponent() != null) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Clicks a view as a person would: not within a second of the last click (the screens ignore those). */
    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A new phone number, registered on the backend with the given password. */
    public static String newUser(String password) {
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
        post("sendCode", "phoneNumber", phone, "category", "1");
        post("register", "username", phone, "code", smsCode(phone, "1"), "password", password,
                "confirmPassword", password, "isAgreeProtocol", "1");
        return phone;
    }

    /** Logs in through the login screen, which saves the user id the other screens send. */
    public static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ce_phone, phone);
        type(login, R.id.ce_password, password);
        click(login, R.id.tv_login);
        waitForStart(login);
    }

    /** Posts a form straight to the backend (for setting up what a test needs; answers the raw JSON). */
    public static String post(String action, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://parking.example:8080/api/" + action).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return "137" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
    }

    /** Clicks, then waits until the screen has toasted this text since the click (see expectToast). */
    public static void clickForToast(Activity activity, int id, String expected) {
        clickForToast(activity.getWindow().getDecorView(), id, expected);
    }

    public static void clickForToast(View root, int id, String expected) {
        ShadowToast.reset();
        click(root, id);
        expectToast(expected);
    }

    /**
     * Waits until this text is among the toasts shown since ShadowToast was last reset (clickForToast resets it before its click), failing if it never comes.
     * The latest toast isn't read: a location client left running by any screen toasts 定位失败 at any moment.
     */
    public static void expectToast(String expected) {
        try {
            waitUntil(() -> ShadowToast.showedToast(expected));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + expected + "\"; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Binds a new plate to the logged-in user (set-up straight against the backend) and returns it. */
    public static String newCar() {
        String plate = "浙B" + String.format("%05d", PHONES.incrementAndGet() % 100000L);
        post("insertDeleteCarManagement", "userId", (String) SPUtils.get("userId", ""), "category", "1", "plateNumber", plate);
        return plate;
    }

    /** Waits until the list shows the row, then taps it. */
    public static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the caller started for a result, taps a row of its list and hands its answer back. */
    public static void pickRow(Activity caller, Class<? extends Activity> screen, int position) {
        Intent asked = waitForStart(caller);
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, asked).setup().get();
        clickRow(picker, R.id.recyclerview, position);
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens a screen (after the backend is up) as its entry (intent null) or with the intent a screen started it by. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent != null) {
            assertEquals(cls.getName(), intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the screen's WebView is given its HTML and returns it. */
    public static String waitForHtml(Activity activity, int id) {
        WebView web = activity.findViewById(id);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Waits for a dialog holding the view and returns that view. */
    public static View inDialog(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    public static void clickInDialog(int id) {
        inDialog(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the photo popup, chooses 相册 and answers as ImageSelector does, with a small file made here. */
    public static void pickImage(Activity activity, int id, String content) {
        click(activity, id);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gallery).performClick();
        Intent pick;
        do {
            pick = shadowOf(activity).getNextStartedActivity();
        } while (pick.getComponent() == null);
        try {
            File file = File.createTempFile("pick", ".jpg", activity.getCacheDir());
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(file.getPath()))));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The body of a backend answer, for reading back what a screen stored. */
    public static JsonObject select(String action, String... fields) {
        return JsonParser.parseString(post(action, fields)).getAsJsonObject().getAsJsonObject("body");
    }

    /** Taps the view with this id inside one row of a list, scrolled into view first. */
    public static void clickInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view under the given root, e.g. a tab's view when other tabs hold the same id. */
    public static void click(View root, int id) {
        // the clock starts again with each test, while the screens' click filter keeps the last click time
        long now = SystemClock.elapsedRealtime();
        lastClick = Math.max(now, lastClick) + 2000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(lastClick - now));
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device fix as AMap's location SDK hands it to a screen's AMapLocationListener (the SDK gets none under Robolectric). */
    public static AMapLocation fix(double lat, double lon, String city, String place) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setErrorCode(0);
        location.setCity(city);
        location.setPoiName(place);
        location.setAddress(place);
        location.setExtras(new Bundle());
        return location;
    }

    /** The activity's fragment of this type (the home page keeps all its tabs in one manager). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
