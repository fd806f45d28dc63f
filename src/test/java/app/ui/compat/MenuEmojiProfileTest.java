/*
 * Exercises DelegatingAdapter over several targets. Kind 3 wraps a menu presenter and a profile
 * install receiver. The adapter built from a TextField reaches an emoji edit helper. Kind 14 wraps
 * a list. Each test drives one adapter method and checks its effect through the target's public
 * state: callback order, broadcast result code and log, emoji watcher and registry, key listener
 * wrapping, and list copying.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import appwidget.MenuBarPresenter;
import appwidget.TextField;

import emoji.EmojiEditHelper;

import emojicore.EmojiRegistry;

import emojiwidget.EmojiKeyWrapper;
import emojiwidget.EmojiWatcher;
import emojiwidget.LoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import menus.MenuCallback;
import menus.MenuModel;
import menus.SubMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuEmojiProfileTest {
    /**
     * Application context shared by the tests, used to register receivers and to build text
     * fields.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void submenuIsHandedOnAndItsClosingClosesTheRootMenu() {
        List<String> heard = new ArrayList<>();
        MenuModel root = new MenuModel();
        MenuCallback callback = new MenuCallback() {
            public boolean onSubMenuOpened(MenuModel menu) {
                heard.add("opened");
                return true;
            }

            public void onMenuClosed(MenuModel menu, boolean all) {
                heard.add((menu == root ? "root" : "sub") + " closed " + all);
            }
        };
        // The root menu and the presenter share one callback, so root and submenu events both land
        // in heard, in order.
        root.callback = callback;
        MenuBarPresenter presenter = new MenuBarPresenter();
        presenter.menu = root;
        presenter.callback = callback;
        // Two levels of nesting: sub's parent is another submenu, whose parent is root.
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(root, "item"), "subitem");
        DelegatingAdapter adapter = new DelegatingAdapter(3, presenter);
        // Opening the root itself is refused and not reported. Only a real submenu reaches the
        // callback, which accepts it.
        assertFalse(adapter.onSubMenuOpened(root));
        assertTrue(adapter.onSubMenuOpened(sub));
        // Closing the submenu with all=true first reports the root closed with false, then the
        // submenu closed with true.
        adapter.onMenuClosed(sub, true);
        assertEquals(List.of("opened", "root closed false", "sub closed true"), heard);
    }

    @Test
    public void onResultSetsTheReceiversResultCodeAndLogsTheError() {
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This runs inside the ordered broadcast, so onResult can set the result code that
                // the final receiver reads afterwards.
                new DelegatingAdapter(3, this).onResult(7, new IOException("disk"));
            }
        }, new IntentFilter("profile"), Context.RECEIVER_EXPORTED);
        int[] code = {0};
        // The final receiver runs last in the ordered broadcast and copies out whatever result
        // code the profile receiver left.
        context.sendOrderedBroadcast(new Intent("profile"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Ordered broadcasts are delivered on the main looper, so idling runs both receivers
        // before the asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(7, code[0]);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals(Log.ERROR, log.type);
        assertEquals("RESULT_IO_EXCEPTION", log.msg);
        assertEquals("disk", log.throwable.getMessage());
    }

    @Test
    public void callbackDisabledLeavesTheRegistryAndReEnabledRefreshesOnceLoaded() {
        TextField field = new TextField(context);
        field.setText("hi");
        DelegatingAdapter adapter = new DelegatingAdapter(field, 3);
        // The adapter's target is another DelegatingAdapter whose own target is the
        // EmojiEditHelper. The helper's watcher is what setCallbackEnabled switches.
        EmojiWatcher watcher = ((EmojiEditHelper) ((DelegatingAdapter) adapter.target).target).watcher;
        EmojiRegistry registry = EmojiRegistry.get();
        LoadCallback callback = new LoadCallback();
        watcher.initCallback = callback;
        // Registering the load callback by hand lets the test see disabling remove it from the
        // registry.
        registry.callbacks.add(callback);
        Editable text = field.getText();
        adapter.setCallbackEnabled(false);
        assertFalse(watcher.enabled);
        assertFalse(registry.callbacks.contains(callback));
        adapter.setCallbackEnabled(true);
        assertTrue(watcher.enabled);
        // While the registry is not loaded, turning the callback back on leaves the same Editable
        // in place.
        assertSame(text, field.getText());
        // Once the registry is loaded, a disable-then-enable cycle replaces the text with a new
        // Editable that holds the same characters.
        registry.loadState = EmojiRegistry.LOAD_STATE_LOADED;
        adapter.setCallbackEnabled(false);
        adapter.setCallbackEnabled(true);
        assertNotSame(text, field.getText());
        assertEquals("hi", field.getText().toString());
    }

    @Test
    public void wrapKeyListenerWrapsOnlyPlainListeners() {
        DelegatingAdapter adapter = new DelegatingAdapter(new TextField(context), 3);
        KeyListener plain = TextKeyListener.getInstance();
        KeyListener wrapped = adapter.wrapKeyListener(plain);
        // A plain TextKeyListener comes back wrapped and keeps its input type.
        assertTrue(wrapped instanceof EmojiKeyWrapper);
        assertEquals(plain.getInputType(), wrapped.getInputType());
        // Wrapping twice gives back the same object. A digits listener passes through unwrapped,
        // and null stays null.
        assertSame(wrapped, adapter.wrapKeyListener(wrapped));
        KeyListener digits = DigitsKeyListener.getInstance("123");
        assertSame(digits, adapter.wrapKeyListener(digits));
        assertNull(adapter.wrapKeyListener(null));
    }

    @Test
    public void copyListIsASnapshot() {
        DelegatingAdapter adapter = new DelegatingAdapter(14);
        // Kind 14 holds an ArrayList as its target. While that list is empty, copyList returns the
        // shared empty list instead of a new one.
        assertSame(Collections.EMPTY_LIST, adapter.copyList());
        ((ArrayList) adapter.target).add("a");
        List copy = adapter.copyList();
        ((ArrayList) adapter.target).add("b");
        // The copy taken after "a" was added must not see "b", which was added later.
        assertEquals(List.of("a"), copy);
    }
}
