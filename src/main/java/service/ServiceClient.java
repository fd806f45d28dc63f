package service;

import android.os.IBinder;

/**
 * A client connected to the remote service's binder.
 */
public class ServiceClient {
    public final IBinder binder;

    public ServiceClient(IBinder binder) {
        this.binder = binder;
    }

    /**
     * The service's interface over the connected binder.
     */
    public ServiceInterface getService() {
        // Makes a new proxy on every call, all over the same binder.
        return new ServiceInterface(binder);
    }
}
