package g.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;

/** Stand-in for Epoxy's EpoxyTouchHelper.SwipeCallbacks under the minifier's name g.b.a.z. */
public abstract class z<T extends EpoxyModel> extends EpoxyTouchHelper.SwipeCallbacks<T> {
}
