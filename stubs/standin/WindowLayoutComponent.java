// Stand-in for the device's window layout component, which a device provides at run time: it
// keeps its listeners and hands each the layouts it is given.
package standin;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A window layout component that keeps layout listeners.
 */
public class WindowLayoutComponent {
    public final List<Consumer> listeners = new CopyOnWriteArrayList<>();

    /**
     * The activity is ignored here, while the device component reports layouts for the activity
     * given.
     */
    public void addWindowLayoutInfoListener(Activity activity, Consumer consumer) {
        listeners.add(consumer);
    }

    public void removeWindowLayoutInfoListener(Consumer consumer) {
        listeners.remove(consumer);
    }

    /** Hands the layout to each listener. */
    public void onLayout(Object layout) {
        for (Consumer listener : listeners) {
            listener.accept(layout);
        }
    }
}
