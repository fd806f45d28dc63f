/*
 * Checks two helpers. RootInsets builds insets only for a view attached to a window and records
 * the root view's full bounds. ScrollFeedbackFactory chooses its feedback type from the SDK level.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shared.SharedCallback;

@RunWith(RobolectricTestRunner.class)
public class InsetsScrollTest {
    @Test
    public void rootInsetsOfAnAttachedViewAndNoneForADetachedOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View content = activity.findViewById(android.R.id.content);
        InsetsCompat insets = RootInsets.getRootInsetsCompat(content);
        // The compat object and its impl point back at each other.
        assertSame(insets, insets.impl.rootInsets);
        View root = content.getRootView();
        assertTrue(root.getWidth() > 0);
        assertEquals(new Rect(0, 0, root.getWidth(), root.getHeight()), insets.impl.rootViewBounds);
        // A view that was never added to a window gets no insets at all.
        assertNull(RootInsets.getRootInsetsCompat(new View(activity)));
    }

    @Test
    public void feedbackIsThePlatformWrapperFromApi35AndTheFallbackBelow() {
        NestedScrollView view = new NestedScrollView(Robolectric.setupActivity(Activity.class), null, 0);
        ScrollFeedback feedback = new ScrollFeedbackFactory(view).feedback;
        assertTrue(feedback instanceof ScrollFeedbackWrapper);
        // On the configured level, calling the platform wrapper must not throw.
        feedback.onScrollProgress(InputDevice.SOURCE_TOUCHSCREEN, MotionEvent.AXIS_Y, 0, 10);
        // Lowering SDK_INT to 34 must select the SharedCallback fallback. The finally block puts
        // back 35, the level the wrapper check ran under, so the static change does not leak into
        // other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            assertTrue(new ScrollFeedbackFactory(view).feedback instanceof SharedCallback);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
