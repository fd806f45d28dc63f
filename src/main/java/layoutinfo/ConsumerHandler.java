package layoutinfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import typing.ClassRef;

import windowinfo.LayoutConsumer;

/**
 * Handles a Consumer proxy: accept hands the value, cast to the accepted class, to the layout
 * consumer; equals, hashCode and toString answer for the proxy itself.
 */
public class ConsumerHandler implements InvocationHandler {
    public final ClassRef clazz;
    public final LayoutConsumer consumer;

    public ConsumerHandler(ClassRef clazz, LayoutConsumer consumer) {
        this.clazz = clazz;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Dispatches on the name alone, so overloads sharing a name fall into the same branch.
        switch (method.getName()) {
            case "accept":
                // cast throws ClassCastException if the value isn't of the accepted class.
                consumer.accept(clazz.clazz.cast(args[0]));
                return null;
            case "equals":
                // Identity comparison: the proxy equals only itself, in line with hashCode below.
                return proxy == args[0];
            case "hashCode":
                // identityHashCode keeps hashCode consistent with the identity-based equals.
                return System.identityHashCode(proxy);
            case "toString":
                return "ConsumerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                // Any other method name fails instead of returning a default.
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
