/*
 * Client-side proxy that sends calls to a remote binder: zaa() obtains a Parcel starting with the
 * interface token, callers append arguments, and zab(code, parcel) runs a blocking transaction and
 * rethrows any exception the reply carries.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab implements IInterface {
    public final IBinder zab;
    public final String zac;

    public zab(IBinder binder, String interfaceDescriptor) {
        zab = binder;
        zac = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return zab;
    }

    public final Parcel zaa() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zac);
        return parcel;
    }

    public final void zab(int code, Parcel parcel) throws RemoteException {
        Parcel dataReply = Parcel.obtain();
        try {
            zab.transact(code, parcel, dataReply, 0);
            dataReply.readException();
        } finally {
            // The finally block recycles the caller's parcel too, so that parcel must not be
            // reused after this call.
            parcel.recycle();
            dataReply.recycle();
        }
    }
}
