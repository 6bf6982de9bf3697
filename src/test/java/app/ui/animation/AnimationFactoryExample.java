/*
 * Prints alpha and scale at 0, 100, 200 and 300 ms for each factory animation, sampling a 100 by
 * 100 view through the test's step helper.
 */
package app.ui.animation;

import android.view.animation.Animation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's example: prints each animation's steps. */
@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryExample {

    static void print(String name, Animation a) {
        for (int ms = 0; ms <= 300; ms += 100) {
            float[] s = AnimationFactoryTest.step(a, ms);
            // Scaling by k about the centre puts the corner at 50 - 50k, so 1 - x/50 recovers k;
            // for example, a corner at 25 prints scale 0.5.
            System.out.println(name + " " + ms + " ms: alpha " + s[0] + ", scale " + (1 - s[1] / 50));
        }
    }

    @Test
    public void run() {
        var c = RuntimeEnvironment.getApplication();
        print("fadeIn", AnimationFactory.fadeIn(c, 0));
        print("fadeOut", AnimationFactory.fadeOut(c, 0));
        print("scaleIn", AnimationFactory.scaleIn(c, null));
        // Only scaleOut gets a listener, and its end callback prints a line when the animation
        // ends.
        print("scaleOut", AnimationFactory.scaleOut(c,
                AnimationFactoryTest.listener(() -> { }, () -> System.out.println("scaleOut done"))));
    }
}
