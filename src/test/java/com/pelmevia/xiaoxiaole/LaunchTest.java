/*
 * Launches the game activity once and checks what launching leaves behind. That covers the
 * application class, the keep-screen-on window flag, and the engine's GL view as first content
 * child with the banner after it at the bottom right. It also checks the values taken from the
 * remote switch service. The decode stub is primed before launch so the values read can be told
 * apart from its zero defaults.
 */
package com.pelmevia.xiaoxiaole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.theKezi.decode;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start of the game: the activity as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startsTheGameAndReadsTheRemoteSwitches() {
        // Distinct numbers show which source each getter reads: control state from the single
        // number, gift interval from the first switch and spending limit from the third.
        decode.setNumbers(7, new int[]{3, 5, 11});
        fruitxiaoxiao activity = Robolectric.buildActivity(fruitxiaoxiao.class).setup().get();

        assertTrue(activity.getApplication() instanceof CmgameApplication);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        TextView banner = (TextView) content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // Advancing three seconds of looper time lets any delayed read of the switches run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(7, fruitxiaoxiao.getControlState());
        assertEquals(3, fruitxiaoxiao.getGiftInterval());
        assertEquals(11, fruitxiaoxiao.getSpendingLimit());
    }
}
