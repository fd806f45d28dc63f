package emojiwidget;

import android.widget.EditText;

import emojicore.EmojiRegistry;

/**
 * Watches a text field for emoji.
 */
public class EmojiWatcher {
    public final EditText editText;
    public boolean enabled = true;
    /** The callback registered with the registry, or null. */
    public LoadCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Once the registry has loaded, sets the text again so that the field's watchers run once
     * more. Any other state does nothing.
     */
    public static void refresh(EditText editText, int loadState) {
        if (loadState == EmojiRegistry.LOAD_STATE_LOADED) {
            // Setting the text to its own content fires the text watchers again, now that the
            // emoji data is loaded.
            editText.setText(editText.getText());
        }
    }
}
