package g.b.a;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Stand-in for Epoxy's EpoxyTouchHelper.SwipeBuilder2 under the minifier's name g.b.a.y: what a swipe
 * is set up with. Epoxy's default check of the target class stands for the list of targets, which holds
 * only it here; the last constructor argument is the minifier's unused access marker.
 */
public final class y<U extends EpoxyModel> {

    public final RecyclerView a;

    public final int b;

    public final Class<U> c;

    public y(RecyclerView recyclerView, int movementFlags, Class<U> targetModelClass,
            List<? extends Class<? extends EpoxyModel>> targetModelClasses, Object unused) {
        a = recyclerView;
        b = movementFlags;
        c = targetModelClass;
    }
}
