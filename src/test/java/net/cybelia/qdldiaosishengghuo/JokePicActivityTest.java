package net.cybelia.qdldiaosishengghuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokePicActivityTest extends ScreenTestSupport {

    private JokePicActivity activity;
    private ListView list;

    private void open(Intent intent) throws InterruptedException {
        activity = Robolectric.buildActivity(JokePicActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.jokepic_list);
        await(() -> list.getAdapter().getCount() > 0);
    }

    private String title(int row) {
        return texts(list, R.id.picTitleTextView).get(row);
    }

    @Test
    public void showsPageOneLoadsMoreAndGoesBackToPageOne() throws Exception {
        open(null);
        List<String[]> jokes = entries("joke");
        // A page holds 20 jokes, so page one shows entries 0 to 19.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals(jokes.get(0)[1], title(0));
        assertEquals(jokes.get(19)[1], title(19));
        String ct = jokes.get(0)[2];
        // The time text is 发布于, then ct without its last four characters, then two spaces; a
        // 23-character ct keeps its first 19 characters.
        assertEquals("发布于" + ct.substring(0, ct.length() - 4) + "  ", texts(list, R.id.picTimeTextView).get(0));
        assertAdShown(activity);

        // Reaching the last row makes the list load the next page, which is appended as rows 20 to
        // 39.
        scrollToEnd(list);
        await(() -> list.getAdapter().getCount() == 40);
        assertEquals("加载更多", ShadowToast.getTextOfLatestToast());
        assertEquals(jokes.get(20)[1], title(20));

        // Refresh reloads page one, so 40 rows drop back to 20.
        activity.findViewById(R.id.refresh).performClick();
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals(jokes.get(0)[1], title(0));

        scrollToEnd(list);
        await(() -> list.getAdapter().getCount() == 40);
        // The list must be at its top, or the drag scrolls it instead of starting a refresh.
        list.setSelection(0);
        pullDown(activity.findViewById(R.id.jokepicrefrelayout));
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals(jokes.get(0)[1], title(0));
    }

    @Test
    public void pageExtraChoosesTheFirstPage() throws Exception {
        open(new Intent().putExtra("page", 2));
        // Page 2 starts at joke 20.
        assertEquals(entries("joke").get(20)[1], title(0));
    }

    @Test
    public void rowTapOpensItsPictureFullSize() throws Exception {
        open(null);
        // The server numbers joke pictures by their entry index.
        assertTrue(openedPicture(activity, list, 3).endsWith("/img/3.png"));
    }

    @Test
    public void failedRequestToastsAndKeepsTheRows() throws Exception {
        open(null);
        assertFailureKeepsRows(activity, list);
    }
}
