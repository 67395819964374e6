/*
 * Defines a binder interface with a single one-way call, `send(code, Bundle)`. The Stub is the
 * receiving side: `onTransact` unpacks a parcel and calls `send`. `asInterface` returns the local
 * object when the binder is in the same process. Otherwise it returns a proxy that writes the
 * descriptor, the code and the bundle, then transacts one-way.
 */
package e.a.a.a.b;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    void send(int code, Bundle data) throws RemoteException;

    // The binder that receives the results, and what a remote one is sent through
    abstract class Stub extends Binder implements IResultReceiver {

        /**
         * Both ends must use the same descriptor, because `enforceInterface` on the receiving side
         * checks the token that the proxy wrote.
         */
        static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder binder) {
            // A null binder yields a null interface rather than a proxy.
            if (binder == null) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls skip parceling entirely.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IResultReceiver) {
                return (IResultReceiver) local;
            }
            return new IResultReceiver() {
                @Override
                public void send(int code, Bundle data) throws RemoteException {
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.writeInterfaceToken(DESCRIPTOR);
                        parcel.writeInt(code);
                        parcel.writeBundle(data);
                        // FLAG_ONEWAY with no reply parcel means the call returns without waiting
                        // for the receiver.
                        binder.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY);
                    } finally {
                        // Recycled in finally, so the parcel goes back to the pool even when
                        // `transact` throws.
                        parcel.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                // Other transaction codes, including binder system ones, are left to Binder's
                // default handling.
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The reads follow the proxy's write order, int first and then the bundle; the stub
            // class's class loader unparcels the bundle contents.
            send(data.readInt(), data.readBundle(getClass().getClassLoader()));
            return true;
        }
    }
}
