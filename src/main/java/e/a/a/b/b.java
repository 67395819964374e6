package e.a.a.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import e.a.a.a.b.a;

@SuppressLint("BanParcelableUsage")
public class b implements Parcelable {

    public static final Parcelable.Creator<b> CREATOR = new Parcelable.Creator<b>() {
        @Override
        public b createFromParcel(Parcel in) {
            return new b(in);
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };

    public final Handler e_3 = null;

    public a f;

    public b(Parcel in) {
        f = a.a_2.f(in.readStrongBinder());
    }

    public void g(int code, Bundle data) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            // Create the binder lazily on first write
            if (f == null) {
                f = new b_2();
            }
            dest.writeStrongBinder(f.asBinder());
        }
    }

    public class b_2 extends a.a_2 {

        @Override
        public void e(int code, Bundle data) {
            b outer = b.this;
            Handler handler = outer.e_3;
            if (handler != null) {
                handler.post(outer.new c_2(code, data));
            } else {
                outer.g(code, data);
            }
        }

    }

    public class c_2 implements Runnable {

        public final int e;

        public final Bundle f;

        public c_2(int code, Bundle data) {
            e = code;
            f = data;
        }

        @Override
        public void run() {
            b.this.g(e, f);
        }

    }

}
