package appwidget;

/**
 * The owner of a widget listener list.
 */
public interface WidgetHost {
}
