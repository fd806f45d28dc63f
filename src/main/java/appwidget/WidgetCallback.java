package appwidget;

/**
 * Marks a widget's callback.
 */
public interface WidgetCallback {
}
