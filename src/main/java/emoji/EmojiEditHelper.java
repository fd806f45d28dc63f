package emoji;

import appwidget.TextField;

import emojiwidget.EmojiWatcher;

/**
 * Makes a text field's emoji watcher.
 */
public class EmojiEditHelper {
    public final EmojiWatcher watcher;

    public EmojiEditHelper(TextField textField) {
        // Each helper makes its own watcher over the same text field.
        this.watcher = new EmojiWatcher(textField);
    }
}
