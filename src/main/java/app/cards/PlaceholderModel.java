package app.cards;

import android.view.View;

import g.b.a.u;

public abstract class PlaceholderModel extends u<PlaceholderModel.PlaceholderHolder> {

    public static final class PlaceholderHolder extends g.b.a.q {
        public void a(View view) {
        }
    }
}
