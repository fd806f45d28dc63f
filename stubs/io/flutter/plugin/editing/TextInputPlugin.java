// Stand-in for the text-input plugin outside this library, which no registry serves:
// the plugin's state and its autofill calls.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import inputtarget.InputTarget;

import textinput.EditState;
import textinput.InputConfiguration;

/**
 * The text-input plugin of a view.
 */
public class TextInputPlugin {
    public final View view;
    public final InputMethodManager imm;
    public InputTarget inputTarget;
    public InputConfiguration configuration;
    public ListenableEditingState editable;
    public boolean restartInputPending;
    public InputConnection lastInputConnection;
    public Rect lastClientRect;
    public EditState lastEditingState;
    public boolean inputConnectionLocked;

    public TextInputPlugin(View view) {
        this.view = view;
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editable = new ListenableEditingState(null, view);
    }

    /** Ends the previous client's autofill. */
    public void notifyViewExited() {
        if (configuration != null && configuration.autofill != null) {
            view.getContext().getSystemService(AutofillManager.class).notifyViewExited(view);
        }
    }

    /** Starts autofill for a client that has autofill info. */
    public void updateAutofillConfiguration(InputConfiguration configuration) {
        if (configuration.autofill != null) {
            view.getContext().getSystemService(AutofillManager.class).notifyViewEntered(view);
        }
    }
}
