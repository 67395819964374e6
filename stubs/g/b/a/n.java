package g.b.a;

import com.airbnb.epoxy.EpoxyController;

/** Stand-in for Epoxy's EpoxyController under the minifier's name g.b.a.n: the real controller a model is added to. */
public final class n {

    final EpoxyController controller;

    n(EpoxyController controller) {
        this.controller = controller;
    }

    /** addInternal */
    public void addInternal(u<?> model) {
        model.addToController(controller);
    }
}
