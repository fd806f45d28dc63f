// Stand-in for the remote sign-in service, which is not rebuilt here. On transaction 2 it
// reads the wire layout (interface token, callback binder, request, null binder) and answers
// the callback with the request's value, so a caller sees its own request come back.
package standin;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import service.ServiceInterface;

/**
 * A remote service binder that echoes the request's value to the callback.
 */
public class SignInService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ServiceInterface.DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        String value = data.readInt() == 0 ? null : data.readString();
        data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeValue(value);
            callback.transact(1, answer, null, 0);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
