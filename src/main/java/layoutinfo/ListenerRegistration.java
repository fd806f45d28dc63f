package layoutinfo;

import java.lang.reflect.Method;

/**
 * A listener added to a window layout component, removable with the same proxy.
 */
public class ListenerRegistration {
    public final Method remove;
    public final Object component;
    public final Object proxy;

    public ListenerRegistration(Method remove, Object component, Object proxy) {
        this.remove = remove;
        this.component = component;
        this.proxy = proxy;
    }

    /**
     * Removes the proxy from the component.
     */
    public void remove() throws ReflectiveOperationException {
        // Method.invoke wraps an exception thrown by the remove method in
        // InvocationTargetException.
        remove.invoke(component, proxy);
    }
}
