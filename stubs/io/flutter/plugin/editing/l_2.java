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
public class l_2 {
    public final View a;
    public final InputMethodManager b;
    public InputTarget e;
    public InputConfiguration f;
    public g_2 h;
    /** A restart of input is pending. */
    public boolean i;
    public InputConnection j;
    /** The composing rect. */
    public Rect m;
    /** The last editing state. */
    public EditState o;
    /** The input connection is locked. */
    public boolean p;

    public l_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new g_2(null, view);
    }

    /** Ends the previous client's autofill. */
    public void c() {
        if (f != null && f.autofill != null) {
            a.getContext().getSystemService(AutofillManager.class).notifyViewExited(a);
        }
    }

    /** Starts autofill for a client that has autofill info. */
    public void d(InputConfiguration configuration) {
        if (configuration.autofill != null) {
            a.getContext().getSystemService(AutofillManager.class).notifyViewEntered(a);
        }
    }
}
