package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zaa extends Binder implements IInterface {

  /**
   * Creates a binder stub attached to the given interface.
   *
   * @param interfaceDescriptor the descriptor of the interface
   */
  public zaa(String interfaceDescriptor) {
    // Registers this object so queryLocalInterface with the same descriptor returns it in-process.
    attachInterface(this, interfaceDescriptor);
  }

  /** Handles a transaction not consumed by the base binder. Returns whether it was handled. */
  public abstract boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
      throws RemoteException;

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above the user range go to Binder first; user codes must carry the interface token.
    if (code > 0xffffff) {
      // System transaction codes such as ping or dump are answered by Binder itself; only codes it
      // does not handle fall through to dispatchTransaction.
      boolean handled = super.onTransact(code, data, reply, flags);
      if (handled) {
        return true;
      }
    } else {
      // Throws SecurityException when the caller's token does not match this descriptor, so
      // mismatched callers never reach dispatchTransaction.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(code, data, reply, flags);
  }

  /** Returns this object. */
  @Override
  public IBinder asBinder() {
    return this;
  }
}
