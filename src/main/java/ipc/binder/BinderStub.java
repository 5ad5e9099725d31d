package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * Handles an incoming transaction.
     *
     * @param code     transaction code
     * @param data     incoming data
     * @param response reply to fill in
     * @return true if the transaction was handled
     */
    public boolean handleTransaction(int code, Parcel data, Parcel response) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes up to 0x00FFFFFF are user transactions, and the descriptor must match before
        // dispatch; higher codes go to the platform's own handling first.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Reached after a checked user code, or a system code the base class did not handle.
        return this.handleTransaction(code, data, reply);
    }
}
