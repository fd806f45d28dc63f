package emojiwidget;

/**
 * What the emoji registry keeps, to call when loading ends.
 */
public class LoadCallback {
}
