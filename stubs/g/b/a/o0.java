package g.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

/** Stand-in for Epoxy's OnModelVisibilityChangedListener (the model visibility listener) under the minifier's name g.b.a.o0. */
public interface o0<T extends EpoxyModel<V>, V> extends OnModelVisibilityChangedListener<T, V> {
}
