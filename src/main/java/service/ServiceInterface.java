/*
 * Binds the service proxy to a remote binder under this class's fixed interface descriptor.
 */
package service;

import android.os.IBinder;

import binder.ServiceProxy;

/**
 * The remote service's interface proxy.
 */
public class ServiceInterface extends ServiceProxy {
    public static final String DESCRIPTOR = "service.ServiceInterface";

    public ServiceInterface(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
