package g.b.a;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/** Stand-in for Epoxy's EpoxyHolder under the minifier's name g.b.a.q: bindView goes on to a(view). */
public abstract class q extends EpoxyHolder {

    /** bindView */
    public abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        a(itemView);
    }
}
