/*
 * Carries an IResultReceiver binder inside a Parcel. Reading wraps the incoming binder with
 * Stub.asInterface. Writing creates a local Receiver stub on the first write and writes its
 * binder. A send through that binder reaches onReceiveResult, either directly or through a posted
 * ResultRunnable.
 */
package e.a.a.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import e.a.a.a.b.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public final Handler handler = null;

    public IResultReceiver receiver;

    /**
     * CREATOR calls this; the receiver is whatever Stub.asInterface makes of the binder read from
     * the parcel.
     */
    public ResultReceiver(Parcel in) {
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Does nothing here; a subclass overrides it to act on results.
     */
    public void onReceiveResult(int code, Bundle data) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two writes running at once from creating two Receiver stubs, so every
        // parcel carries the same binder.
        synchronized (this) {
            // Create the binder lazily on first write
            if (receiver == null) {
                receiver = new Receiver();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public class Receiver extends IResultReceiver.Stub {

        @Override
        public void send(int code, Bundle data) {
            ResultReceiver outer = ResultReceiver.this;
            Handler handler = outer.handler;
            if (handler != null) {
                handler.post(outer.new ResultRunnable(code, data));
            } else {
                outer.onReceiveResult(code, data);
            }
        }

    }

    /**
     * Holds one result until it runs, then hands it to onReceiveResult on the thread it was posted
     * to.
     */
    public class ResultRunnable implements Runnable {

        public final int resultCode;

        public final Bundle resultData;

        public ResultRunnable(int code, Bundle data) {
            resultCode = code;
            resultData = data;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }

    }

}
