package g.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

/** Stand-in for Epoxy's OnModelUnboundListener (the model unbound listener) under the minifier's name g.b.a.n0. */
public interface n0<T extends EpoxyModel<?>, V> extends OnModelUnboundListener<T, V> {
}
