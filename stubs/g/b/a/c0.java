package g.b.a;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Stand-in for Epoxy's GeneratedModel under the minifier's name g.b.a.c0: Epoxy's calls go on to g and n. */
public interface c0<T> extends GeneratedModel<T> {

    /** handlePreBind */
    void g(b0 holder, T objectToBind, int position);

    /** handlePostBind */
    void n(T objectToBind, int position);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, T objectToBind, int position) {
        g(new b0(holder), objectToBind, position);
    }

    @Override
    default void handlePostBind(T objectToBind, int position) {
        n(objectToBind, position);
    }
}
