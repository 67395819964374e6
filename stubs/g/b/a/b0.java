package g.b.a;

import com.airbnb.epoxy.EpoxyViewHolder;

/** Stand-in for Epoxy's EpoxyViewHolder under the minifier's name g.b.a.b0: the real holder being bound. */
public final class b0 {

    public final EpoxyViewHolder holder;

    public b0(EpoxyViewHolder holder) {
        this.holder = holder;
    }
}
