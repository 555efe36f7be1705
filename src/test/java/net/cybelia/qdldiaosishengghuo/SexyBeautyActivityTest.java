package net.cybelia.qdldiaosishengghuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SexyBeautyActivityTest extends ScreenTestSupport {

    private SexyBeautyActivity activity;
    private ListView list;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(SexyBeautyActivity.class).setup().get();
        list = activity.findViewById(R.id.jokepic_list);
        await(() -> list.getAdapter().getCount() > 0);
    }

    /** The titles of the server's pictures from..from+19 (page from/20+1), going round its list. */
    private static Set<String> batch(int from) throws Exception {
        List<String[]> pictures = entries("picture");
        Set<String> titles = new HashSet<>();
        for (int i = from; i < from + 20; i++) {
            // Wraps round the list: with 30 entries, batch(20) takes entries 20 to 29 and then 0
            // to 9, as the server's page does.
            titles.add(pictures.get(i % pictures.size())[1]);
        }
        return titles;
    }

    private Set<String> titles(int from, int to) {
        // Takes the rows from the first index up to, but not including, the second; a set drops
        // order and repeated titles.
        return new HashSet<>(texts(list, R.id.picTitleTextView).subList(from, to));
    }

    @Test
    public void showsPageOneAddsTheNextAndGoesBackToPageOne() throws Exception {
        assertEquals(20, list.getAdapter().getCount());
        assertEquals(batch(0), titles(0, 20));
        assertAdShown(activity);

        scrollToEnd(list);
        await(() -> list.getAdapter().getCount() == 40);
        assertEquals("加载更多", ShadowToast.getTextOfLatestToast());
        assertEquals(batch(0), titles(0, 20));
        // Load more appends the next 20 entries after the first 20.
        assertEquals(batch(20), titles(20, 40));

        activity.findViewById(R.id.refresh).performClick();
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals(batch(0), titles(0, 20));

        scrollToEnd(list);
        await(() -> list.getAdapter().getCount() == 40);
        // The pull only refreshes when the list is at its top.
        list.setSelection(0);
        pullDown(activity.findViewById(R.id.jokepicrefrelayout));
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals(batch(0), titles(0, 20));
    }

    @Test
    public void rowTapOpensItsPictureFullSize() throws Exception {
        // The port differs on each run, so the address is matched by pattern.
        assertTrue(openedPicture(activity, list, 0).matches("http://127.0.0.1:\\d+/img/\\d+\\.png"));
    }

    @Test
    public void failedRequestToastsAndKeepsTheRows() throws Exception {
        assertFailureKeepsRows(activity, list);
    }
}
