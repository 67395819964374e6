package g.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/** Stand-in for Epoxy's OnModelBoundListener (the model bound listener) under the minifier's name g.b.a.l0. */
public interface l0<T extends EpoxyModel<?>, V> extends OnModelBoundListener<T, V> {
}
