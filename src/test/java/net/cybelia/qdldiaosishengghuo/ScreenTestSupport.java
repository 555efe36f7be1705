package net.cybelia.qdldiaosishengghuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.appx.BDBannerAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import picapi.PictureApiServer;

/** Starts the picture API stand-in and points the app's HTTP at it through the proxy setting. */
public abstract class ScreenTestSupport {

    protected PictureApiServer server;

    @Before
    public void startServer() throws IOException {
        server = new PictureApiServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ImageLoader.getInstance().destroy();
    }

    /** Runs the main looper, delayed work included, until the condition holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The titles (or, with another view id, texts) of every row the list's adapter holds. */
    protected static List<String> texts(ListView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** The data file's entries of one kind, each split into its fields. */
    protected static List<String[]> entries(String kind) throws IOException {
        List<String[]> entries = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/picapi/pictures.txt"))) {
            if (line.startsWith(kind + "\t")) {
                entries.add(line.split("\t"));
            }
        }
        return entries;
    }

    /** A finger dragged from y0 to y1 over the view, slowly enough not to fling. */
    protected static void drag(View view, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 50, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 50, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pull down from the top of the list, far enough to start a refresh. */
    protected static void pullDown(View refreshLayout) {
        drag(refreshLayout, 10, refreshLayout.getHeight() - 10);
    }

    /** The banner stand-in sits in the content, and told its listener that no ad loaded. */
    protected static void assertAdShown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof BDBannerAd);
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(log -> log.msg.equals("load failure")));
    }

    /** Taps the row, checks the picture screen it starts shows the 64-pixel picture; gives its address. */
    protected static String openedPicture(Activity activity, ListView list, int row) throws InterruptedException {
        shadowOf(list).performItemClick(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokePicDetailActivity.class.getName(), started.getComponent().getClassName());
        JokePicDetailActivity detail = Robolectric.buildActivity(JokePicDetailActivity.class, started).setup().get();
        ImageView picture = detail.findViewById(R.id.picDetailimageView);
        await(() -> pictureWidth(picture) == 64);
        assertEquals(64, pictureWidth(picture));
        return started.getStringExtra("urlpath");
    }

    private static int pictureWidth(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    /** With the server stopped, the refresh button's request fails: a toast, and the 20 rows stay. */
    protected void assertFailureKeepsRows(Activity activity, ListView list) throws InterruptedException {
        server.stop();
        activity.findViewById(R.id.refresh).performClick();
        await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(20, list.getAdapter().getCount());
    }

    /** The user's finger scrolls the list up until its last row shows. */
    protected static void scrollToEnd(ListView list) {
        for (int i = 0; i < 30 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            drag(list, list.getHeight() - 10, 10);
        }
    }
}
