package g.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** Stand-in for Epoxy's OnModelVisibilityStateChangedListener (the model visibility state listener) under the minifier's name g.b.a.p0. */
public interface p0<T extends EpoxyModel<V>, V> extends OnModelVisibilityStateChangedListener<T, V> {
}
