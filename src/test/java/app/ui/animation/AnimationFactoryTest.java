/*
 * Samples the factory's animations at chosen times on a 100 by 100 view and checks alpha, where
 * the corner and centre are mapped, and which listener calls arrive. step sets up an animation
 * only once, with start time 0, so later calls on the same animation measure from that start and
 * should use growing times. listener turns two ActionCallbacks into an AnimationListener.
 */
package app.ui.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import app.ui.callback.ActionCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Steps each animation on a 100 x 100 view. */
@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {

    /** Alpha at ms, then where the corner and the centre go. */
    static public float[] step(Animation a, long ms) {
        // Only the first call sets the size and start time, so an animation that is stepped again
        // keeps its clock.
        if (!a.isInitialized()) {
            a.initialize(100, 100, 100, 100);
            a.setStartTime(0);
        }
        Transformation t = new Transformation();
        a.getTransformation(ms, t);
        float[] p = {t.getAlpha(), 0, 0, 50, 50};
        // Maps the two points in place from index 1: the corner (0,0) goes into slots 1-2 and the
        // centre (50,50) into slots 3-4, while alpha stays in slot 0.
        t.getMatrix().mapPoints(p, 1, p, 1, 2);
        return p;
    }

    static public Animation.AnimationListener listener(ActionCallback start, ActionCallback end) {
        return new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) { start.onComplete(); }
            public void onAnimationEnd(Animation a) { end.onComplete(); }
            // Repeats are ignored.
            public void onAnimationRepeat(Animation a) { }
        };
    }

    Context c = RuntimeEnvironment.getApplication();

    @Test
    public void fadeIn() {
        Animation a = AnimationFactory.fadeIn(c, 200);
        assertEquals(0.5, step(a, 100)[0], 0.01);
        assertEquals(1, step(a, 200)[0], 0.01);
    }

    @Test
    public void fadeOutTakes300MsForZeroOrLess() {
        Animation a = AnimationFactory.fadeOut(c, 0);
        // Reaching half alpha at 150 ms matches the 300 ms duration used when fadeOut gets 0.
        assertEquals(0.5, step(a, 150)[0], 0.01);
        assertEquals(0, step(a, 300)[0], 0.01);
    }

    @Test
    public void scaleInFromTheCentreTellsItsListener() {
        StringBuilder heard = new StringBuilder();
        Animation a = AnimationFactory.scaleIn(c, listener(() -> heard.append("start "), () -> heard.append("end")));
        // At 150 ms the corner is at 25 while the centre stays at 50, which is half scale about
        // the centre, with full alpha.
        assertArrayEquals(new float[] {1, 25, 25, 50, 50}, step(a, 150), 0.01f);
        // This later step lets the animation report its end, and by then the listener has heard
        // both start and end.
        step(a, 300);
        assertEquals("start end", heard.toString());
    }

    @Test
    public void scaleOutToTheCentre() {
        // At 300 ms the corner has reached the centre, so the view is scaled to zero.
        assertArrayEquals(new float[] {1, 50, 50, 50, 50}, step(AnimationFactory.scaleOut(c, null), 300), 0.01f);
    }
}
