/*
 * Robolectric tests that open each query screen, feed it input through its field and then a button
 * or the search key, and check where its request ended: the loading dialog closed, an error alert
 * shown over it, or the fetched page source shown. Before each test a loopback HttpServer starts;
 * it serves one fixed HTML page and counts every request it gets, and it is stopped after the
 * test. The static UiUtils.loadingDialog is shared by all screens, so it is reset first. The await
 * helper pumps the main looper until a condition holds, which lets results posted from background
 * threads reach the views.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.utils.UiUtils;
import com.just.agentweb.AgentWeb;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The query tools (jobs 44-59, 78-80). Their endpoints are hidden strings, so each job runs to its
 * request and ends on the code's own error path; the web source viewer fetches the address the user
 * gives, here a page served on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryJobsTest {
    /**
     * Bound to port 0, so the system picks a free port for each test.
     */
    private HttpServer server;
    private String page;
    /**
     * Counts every request the server receives; the WeChat cover test expects zero to show its
     * request never reached the page.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startPage() throws Exception {
        // The field is static and outlives a test, so clearing it keeps an earlier test's dialog
        // from satisfying the checks here, and lets emptyInputIsRefused expect null.
        UiUtils.loadingDialog = null;
        // A backlog of 0 lets the system choose its default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so "/article" is served by this handler.
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] out = "<html><body>source</body></html>".getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count of the body, 32 bytes for this ASCII page.
            exchange.sendResponseHeaders(200, out.length);
            // Closing the response stream completes the exchange for the client.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        page = "http://127.0.0.1:" + server.getAddress().getPort() + "/article";
    }

    @After
    public void stopPage() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * setup() drives the activity through create, start and resume, so its binding and views exist
     * when it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Loops for at most 5000 ms. Each pass runs the main looper's pending tasks, then sleeps 20 ms
     * so worker threads can post their results. On a timeout or an interrupt it returns without
     * failing, and the caller's assertions then report the state.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The request was made (its loading dialog shown) and its error path closed the dialog again. */
    private static void assertRequestEndedOnError() {
        // Waits for both conditions: the dialog exists, so the request began, and it is no longer
        // showing, so the error path dismissed it.
        await(() -> UiUtils.loadingDialog != null && !UiUtils.loadingDialog.isShowing());
        assertNotNull(UiUtils.loadingDialog);
        assertFalse(UiUtils.loadingDialog.isShowing());
    }

    /** The error path that shows the failure in an alert over the loading dialog. */
    private static void assertErrorAlert() {
        // Any latest dialog other than the loading one was shown after it, which here is the error
        // alert.
        await(() -> ShadowDialog.getLatestDialog() != UiUtils.loadingDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotSame(UiUtils.loadingDialog, alert);
        assertTrue(alert.isShowing());
    }

    /**
     * Sets the text, then fires the IME search action as the keyboard's search key would, so it
     * reaches the screen's editor action listener.
     */
    private static void search(TextView input, String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // The screens with a readable route name open by it.
    @Test
    public void readableRouteNamesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Each pair holds a route name and the class it should start.
        String[][] routes = {{"历史上的今天", HistoryActivity.class.getName()},
                {"手机号归属地查询", PhoneAttributionActivity.class.getName()},
                {"身份证归属地", IdCardActivity.class.getName()},
                {"微信文章封面获取", WechatCoverActivity.class.getName()},
                {"小人举牌生成", PlacardActivity.class.getName()}};
        for (String[] route : routes) {
            ActivityRouter.open(app, route[0]);
            // getNextStartedActivity removes the intent from the queue, so each pass reads the
            // intent its own open call started.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(route[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void webCodeShowsThePageSource() {
        WebCodeActivity screen = open(WebCodeActivity.class);
        search(screen.binding.textInputEditText, page);
        // Waits up to 5 s for the fetched source to fill the text view.
        await(() -> screen.binding.text.length() > 0);
        assertEquals("<html><body>source</body></html>", screen.binding.text.getText().toString());
    }

    // The cover fetch names its user-agent header with a hidden string: the blank name makes the
    // request invalid, so it ends on its error path before reaching the given article.
    @Test
    public void wechatCoverEndsOnItsErrorPath() {
        WechatCoverActivity screen = open(WechatCoverActivity.class);
        screen.binding.textInputEditText.setText(page);
        screen.binding.button1.performClick();
        assertRequestEndedOnError();
        // Zero hits shows the request failed before any connection was made.
        assertEquals(0, hits.get());
    }

    @Test
    public void abbreviationLookupEndsOnItsErrorPath() {
        AbbreviationActivity screen = open(AbbreviationActivity.class);
        search(screen.binding.textInputEditText, "asap");
        assertRequestEndedOnError();
        // A null adapter means no result list was built.
        assertNull(screen.binding.rv.getAdapter());
    }

    @Test
    public void brainTeaserRequestsOnOpen() {
        BrainsActivity screen = open(BrainsActivity.class);
        assertRequestEndedOnError();
        // The screen requests as soon as it opens, so no click is needed before waiting.
        assertEquals("", screen.binding.text.getText().toString());
    }

    @Test
    public void dictionaryLookupEndsOnItsErrorPath() {
        DictionaryActivity screen = open(DictionaryActivity.class);
        screen.binding.textInputEditText.setText("字");
        screen.binding.fab.performClick();
        assertRequestEndedOnError();
        assertNull(screen.binding.rv.getAdapter());
    }

    @Test
    public void idiomLookupEndsOnItsErrorPath() {
        IdiomActivity screen = open(IdiomActivity.class);
        screen.binding.textInputEditText.setText("一心一意");
        screen.binding.fab.performClick();
        assertRequestEndedOnError();
        // The result layout stays hidden when no answer arrives.
        assertEquals(View.GONE, screen.binding.layout.getVisibility());
    }

    @Test
    public void historyRequestsTodayOnOpen() {
        HistoryActivity screen = open(HistoryActivity.class);
        assertRequestEndedOnError();
        assertNull(screen.binding.rv.getAdapter());
    }

    @Test
    public void rubbishLookupEndsOnItsErrorPath() {
        RubbishActivity screen = open(RubbishActivity.class);
        search(screen.binding.textInputEditText, "battery");
        assertRequestEndedOnError();
        assertEquals(View.GONE, screen.binding.cardview.getVisibility());
    }

    @Test
    public void phoneLookupShowsItsError() {
        PhoneAttributionActivity screen = open(PhoneAttributionActivity.class);
        screen.binding.textInputEditText.setText("13800000000");
        screen.binding.button2.performClick();
        assertErrorAlert();
    }

    @Test
    public void idCardLookupShowsItsError() {
        IdCardActivity screen = open(IdCardActivity.class);
        screen.binding.textInputEditText.setText("110101199003070000");
        screen.binding.button2.performClick();
        assertErrorAlert();
    }

    @Test
    public void lyricsSearchShowsItsError() {
        LrcSearchActivity screen = open(LrcSearchActivity.class);
        screen.binding.textInputEditText.setText("song");
        screen.binding.button2.performClick();
        assertErrorAlert();
    }

    @Test
    public void translationEndsOnItsErrorPathAndSpeaksTheResult() {
        TranslationActivity screen = open(TranslationActivity.class);
        screen.binding.textInputEditText.setText("hello");
        screen.binding.fab.performClick();
        assertRequestEndedOnError();
        // The translation failed, so text is set by hand to give the speak button something to
        // read.
        screen.binding.textview.setText("你好");
        screen.binding.volume.performClick();
        // Robolectric records the last TextToSpeech instance and the last text passed to it.
        assertEquals("你好", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void newsRequestsOnOpen() {
        NewsActivity screen = open(NewsActivity.class);
        assertRequestEndedOnError();
        assertEquals("", screen.binding.news.getText().toString());
    }

    @Test
    public void hotSearchShowsFiveBoards() {
        HotSearchActivity screen = open(HotSearchActivity.class);
        // The screen builds its tabs during setup, so they can be counted without waiting.
        assertEquals(5, screen.binding.tab.getTabCount());
    }

    /** The system recreates the boards' fragments when it recreates the screen (rotation, process restore). */
    @Test
    public void hotSearchBoardsSurviveRecreation() {
        // recreate() destroys and rebuilds the activity as a configuration change does; the board
        // count must still be 5.
        HotSearchActivity screen = Robolectric.buildActivity(HotSearchActivity.class).setup().recreate().get();
        assertEquals(5, screen.binding.tab.getTabCount());
    }

    @Test
    public void bilibiliCoverEndsOnItsErrorPath() {
        BilibiliCoverActivity screen = open(BilibiliCoverActivity.class);
        screen.binding.textInputEditText.setText("BV1xx411c7mD");
        screen.binding.button1.performClick();
        assertRequestEndedOnError();
    }

    /** With no cover shown, saving saves nothing and a failed cover load ends the loading too. */
    @Test
    public void noCoverEndsTheLoading() {
        BilibiliCoverActivity bilibili = open(BilibiliCoverActivity.class);
        // Without a cover there is nothing to save, but the loading dialog is still shown and then
        // closed.
        bilibili.binding.button2.performClick();
        assertRequestEndedOnError();
        // Showing the dialog again lets the failed load's dismissal be observed.
        UiUtils.showLoadingDialog(bilibili);
        // A null error stands in for a real Glide failure, driving the target's failure callback
        // directly.
        new BitmapTarget(bilibili, bilibili.binding.img).onLoadFailed(null);
        assertFalse(UiUtils.loadingDialog.isShowing());
        WechatCoverActivity wechat = open(WechatCoverActivity.class);
        wechat.binding.button2.performClick();
        assertRequestEndedOnError();
    }

    @Test
    public void placardLoadEndsOnItsErrorPath() {
        PlacardActivity screen = open(PlacardActivity.class);
        screen.binding.textInputEditText.setText("hi");
        screen.binding.button1.performClick();
        assertRequestEndedOnError();
    }

    /** A download a page starts is offered in a dialog; its download button closes it and asks for storage first. */
    @Test
    public void pageDownloadStartsFromItsDialog() {
        SearchPictureActivity screen = open(SearchPictureActivity.class);
        // Marking all-files access as errored makes storage permission appear not granted, so the
        // download button leads to the settings screen.
        shadowOf((AppOpsManager) screen.getSystemService(Context.APP_OPS_SERVICE)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), screen.getPackageName(), AppOpsManager.MODE_ERRORED);
        // mAgentWeb is private, so it is read by reflection.
        AgentWeb web = ReflectionHelpers.getField(screen, "mAgentWeb");
        // The WebView shadow returns the download listener the screen registered; calling it with
        // the page address, an empty user agent and disposition, image/png and length 0 acts like
        // a page starting a download.
        shadowOf(web.getWebCreator().getWebView()).getDownloadListener().onDownloadStart(page, "", "", "image/png", 0);
        // Runs the posted work so the download dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The permission request shows up as an intent for the all-files access settings screen.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
    }

    // The three picture uploads start at the system picker.
    @Test
    public void pictureToolsOpenThePicker() {
        // The array order matches the casts below, so each screen gets its own button clicked.
        Activity[] screens = {open(SearchPictureActivity.class), open(PictureUrlActivity.class),
                open(PictureClarityActivity.class)};
        ((SearchPictureActivity) screens[0]).binding.fab.performClick();
        ((PictureUrlActivity) screens[1]).binding.button1.performClick();
        ((PictureClarityActivity) screens[2]).binding.button1.performClick();
        for (Activity screen : screens) {
            // getNextStartedActivityForResult returns the intent each screen passed to
            // startActivityForResult.
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        }
    }

    // Empty input: the field shows its error, or a toast says so; no request is made.
    @Test
    public void emptyInputIsRefused() {
        WebCodeActivity web = open(WebCodeActivity.class);
        search(web.binding.textInputEditText, "");
        // An empty address is flagged on the input layout instead of being fetched.
        assertTrue(web.binding.textInputLayout.isErrorEnabled());

        DictionaryActivity dictionary = open(DictionaryActivity.class);
        dictionary.binding.fab.performClick();
        assertTrue(dictionary.binding.textInputLayout.isErrorEnabled());

        PictureUrlActivity upload = open(PictureUrlActivity.class);
        upload.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // The dialog is still the null set before the test, so no request began.
        assertNull(UiUtils.loadingDialog);
    }
}
