/*
 * Starts the launcher screen found from the app's own package and checks that it is Welcome and
 * opens nothing until Welcome.DELAY_MILLIS of main-looper time have passed; it must then start
 * MainActivity and finish. The home screen is built from that very intent. collectButtons gathers
 * its visible button labels in layout order, and one category button is clicked to check the
 * intent it starts.
 */
package cn.edu.dralerio.yuandongli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does: the manifest's launcher screen, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherWelcomesThenHomeOpensACategory() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity; its class name is
        // loaded with Class.forName so the same intent can build it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(Welcome.class, launcher);
        Activity welcome = Robolectric.buildActivity(launcher, launch).setup().get();
        // Right after setup nothing has been started, so the move to the home screen must wait on
        // the delay.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // Moves the main looper forward by exactly the delay, running the tasks due by then.
        ShadowLooper.idleMainLooper(Welcome.DELAY_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        StringBuilder screen = new StringBuilder();
        collectButtons(main.getWindow().getDecorView(), screen);
        System.out.println("Home screen:" + screen);
        // Each label is appended after a space, so the leading space makes the match start at a
        // whole label. contains needs the seven labels adjacent in traversal order, with no other
        // visible button between them.
        assertTrue(screen.toString().contains(" 吃饭 唱歌 运动 电影 游戏 出行 其它"));

        main.findViewById(R.id.button_sing).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(LookForActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("唱歌", list.getStringExtra("extra"));
    }

    /**
     * Walks the tree depth-first in child order. A Button that is not shown, either itself or
     * through a hidden parent, is left out, and being no ViewGroup it is not searched further.
     */
    private static void collectButtons(View view, StringBuilder screen) {
        if (view instanceof Button && view.isShown()) {
            screen.append(' ').append(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
