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
public class ListenableEditingState {
    public EditState state;
    public final View view;
    public final List<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(EditState state, View view) {
        this.state = state;
        this.view = view;
    }

    public void setEditingState(EditState state) {
        this.state = state;
    }

    public void addEditingStateListener(TextInputPlugin plugin) {
        listeners.add(plugin);
    }

    public void removeEditingStateListener(TextInputPlugin plugin) {
        listeners.remove(plugin);
    }
}
