/*
 * Builds one-shot Android view animations, each wrapped in an AnimationSet with fill-after set, so
 * the view keeps its final alpha or scale once the animation ends. The fade methods take a
 * duration in milliseconds and fall back to a 300 ms default when it is zero or negative. The
 * scale methods always run for 300 ms, grow or shrink around the view's centre, and attach the
 * caller's listener to the set.
 */
package app.ui.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Factory for creating view animations.
 */

public class AnimationFactory {

    private static final int DEFAULT_FADE_DURATION = 300;
    private static final int DEFAULT_SCALE_DURATION = 300;

    static public Animation fadeIn(final Context c, final int duration) {
        AnimationSet set = new AnimationSet(c,null);
        set.setFillAfter(true);

        AlphaAnimation anim = new AlphaAnimation(0.0f, 1f);
        // A duration of 0 or less, for example -1, selects DEFAULT_FADE_DURATION, so the fade
        // lasts 300 ms.
        if(duration > 0) {
            anim.setDuration(duration);
        } else {
            anim.setDuration(DEFAULT_FADE_DURATION);
        }
        set.addAnimation(anim);

        return set;
    }

    static public Animation fadeOut(final Context c, final int duration) {
        AnimationSet set = new AnimationSet(c,null);
        set.setFillAfter(true);

        AlphaAnimation anim = new AlphaAnimation(1f, 0.0f);
        if(duration > 0) {
            anim.setDuration(duration);
        } else {
            anim.setDuration(DEFAULT_FADE_DURATION);
        }
        set.addAnimation(anim);

        return set;
    }

    static public Animation scaleIn(final Context c, final Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(c,null);
        set.setFillAfter(true);

        // A pivot of 0.5 relative to self is the view's centre, so the view grows outward from its
        // middle to full size.
        ScaleAnimation anim = new ScaleAnimation(0f,1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(DEFAULT_SCALE_DURATION);

        set.setAnimationListener(listener);
        set.addAnimation(anim);

        return set;
    }

    static public Animation scaleOut(final Context c, final Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(c,null);
        set.setFillAfter(true);
        // The listener is attached to the outer set, not to the inner scale animation, as in
        // scaleIn.
        set.setAnimationListener(listener);

        ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(DEFAULT_SCALE_DURATION);

        set.addAnimation(anim);

        return set;
    }
}
