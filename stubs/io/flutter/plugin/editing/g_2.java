// Stand-in for the text-input plugin outside this library, which no registry serves:
// the editable state of the current client and the plugins that listen to it.
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import textinput.EditState;

/**
 * The current client's editable state.
 */
public class g_2 {
    public EditState state;
    public final View view;
    public final List<l_2> listeners = new ArrayList<>();

    public g_2(EditState state, View view) {
        this.state = state;
        this.view = view;
    }

    /** Replaces the state. */
    public void f(EditState state) {
        this.state = state;
    }

    /** Adds a listening plugin. */
    public void a(l_2 plugin) {
        listeners.add(plugin);
    }

    /** Removes a listening plugin. */
    public void e(l_2 plugin) {
        listeners.remove(plugin);
    }
}
