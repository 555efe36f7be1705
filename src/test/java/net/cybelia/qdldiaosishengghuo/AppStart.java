package net.cybelia.qdldiaosishengghuo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start in its host, Robolectric: with the picture API stand-in as the HTTP proxy, it
 * opens each launcher entry as Android would and prints what its list shows.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends ScreenTestSupport {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            ListView list = Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.jokepic_list);
            await(() -> list.getAdapter().getCount() > 0);
            System.out.println("== " + entry.activityInfo.name + ": " + list.getAdapter().getCount() + " rows");
            List<String> titles = texts(list, R.id.picTitleTextView);
            List<String> times = screen == JokePicActivity.class ? texts(list, R.id.picTimeTextView) : null;
            for (int i = 0; i < titles.size(); i++) {
                System.out.println(titles.get(i) + (times == null ? "" : "  " + times.get(i)));
            }
        }
    }
}
