/*
 * Drives a DelegatingAdapter of kind 3 over the text-input plugin, the platform views controller
 * and a class loader. A shadow input method manager counts restartInput calls, so the tests can
 * see which state changes force a restart. The tests cover starting input, editing-state updates,
 * mapping the composing rect to pixels, focus moving between platform-view targets, logging the
 * disposal of an unknown view, and window layout listeners.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import autofill.AutofillInfo;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController2;

import java.util.ArrayList;
import java.util.List;

import layoutinfo.ListenerRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;

import standin.WindowLayoutComponent;

import textinput.EditState;
import textinput.InputConfiguration;

import typing.ClassRef;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextInputLayoutTest.CountingInputMethodManager.class)
public class TextInputLayoutTest {
    /** Counts input restarts. */
    @Implements(InputMethodManager.class)
    public static class CountingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Static, so every shadow instance adds to one counter. Each test resets it to zero just
         * before the calls it counts.
         */
        static int restarts;

        @Implementation
        @Override
        protected void restartInput(View view) {
            restarts++;
        }
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh plugin and
     * adapter.
     */
    final TextInputPlugin plugin = new TextInputPlugin(new View(RuntimeEnvironment.getApplication()));
    final DelegatingAdapter adapter = new DelegatingAdapter(3, plugin);

    @Test
    public void startInputRestartsOnceThenOnlyWhenTheComposingTextChanges() {
        EditState initial = new EditState("", -1, -1);
        // Starting input installs the configuration's initial state, makes the plugin the only
        // listener, and targets the framework client.
        adapter.startInput(7, new InputConfiguration(new AutofillInfo(initial)));
        assertSame(initial, plugin.editable.state);
        assertEquals(List.of(plugin), plugin.editable.listeners);
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        // Reset after startInput so that only restarts caused by updateEditingState are counted.
        CountingInputMethodManager.restarts = 0;
        // The first update replaces empty text with "hello" and restarts once.
        adapter.updateEditingState(new EditState("hello", 0, 5));
        assertEquals(1, CountingInputMethodManager.restarts);
        // "hello!" keeps span 0..5 reading "hello", so there is no restart. "help" over 0..4
        // changes that text and restarts.
        adapter.updateEditingState(new EditState("hello!", 0, 5));
        assertEquals(1, CountingInputMethodManager.restarts);
        EditState help = new EditState("help", 0, 4);
        adapter.updateEditingState(help);
        assertEquals(2, CountingInputMethodManager.restarts);
        assertSame(help, plugin.editable.state);
    }

    @Test
    public void composingRectMapsTheCornersInPhysicalPixels() {
        // xhdpi sets the display density to 2.
        RuntimeEnvironment.setQualifiers("xhdpi");
        // Column-major matrix: scale 2 on x and y, then translate by (10.2, 5). The corners (0,0)
        // and (3,4) map to (10.2,5) and (16.2,13), which become (20.4,10) and (32.4,26) after
        // density 2. Left and top round down to 20 and 10; right and bottom round up to 33 and 26.
        double[] matrix = {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 10.2, 5, 0, 1};
        adapter.updateComposingRect(3, 4, matrix);
        assertEquals(new Rect(20, 10, 33, 26), plugin.lastClientRect);
    }

    @Test
    public void focusGainedRestartsInputAndFocusLostSwitchesTheTarget() {
        // A pending restart is set so that gaining focus has a restart to carry out.
        plugin.restartInputPending = true;
        CountingInputMethodManager.restarts = 0;
        adapter.onFocusChange(9, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals(9, plugin.inputTarget.id);
        assertEquals(1, CountingInputMethodManager.restarts);
        assertFalse(plugin.restartInputPending);
        // A live connection is set so the test can see losing focus drop it.
        plugin.lastInputConnection = new BaseInputConnection(plugin.view, false);
        adapter.onFocusChange(9, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertNull(plugin.lastInputConnection);
    }

    @Test
    public void disposingAnUnknownViewIsLogged() {
        new DelegatingAdapter(3, new PlatformViewsController2()).disposeUnknownView(4);
        // No view with id 4 is registered, so disposing it only writes a log line.
        assertEquals("Disposing unknown platform view with id: 4", ShadowLog.getLogsForTag("PlatformViewsController2").get(0).msg);
    }

    @Test
    public void layoutsReachTheConsumerUntilTheRegistrationIsRemoved() throws Exception {
        WindowLayoutComponent component = new WindowLayoutComponent();
        List<Object> layouts = new ArrayList<>();
        // The consumer collects every layout the component hands out while the registration is
        // live.
        ListenerRegistration registration = new DelegatingAdapter(3, getClass().getClassLoader()).registerWindowLayoutListener(component, new ClassRef(String.class), null, layouts::add);
        component.onLayout("folded");
        // After remove, "flat" never reaches the consumer, and the component is left with no
        // listeners.
        registration.remove();
        component.onLayout("flat");
        assertEquals(List.of("folded"), layouts);
        assertTrue(component.listeners.isEmpty());
    }
}
