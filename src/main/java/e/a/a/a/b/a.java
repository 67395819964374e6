package e.a.a.a.b;

import android.os.IInterface;

public interface a extends IInterface {}
