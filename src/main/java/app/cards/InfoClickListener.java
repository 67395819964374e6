/*
 * Forwards a click on the info card's hide button to the given InfoListener, which must be
 * non-null when the click arrives.
 */
package app.cards;

import android.view.View;

public final class InfoClickListener implements View.OnClickListener {

    public InfoClickListener(InfoModel.InfoListener listener) {
        this.listener = listener;
    }

    public final void onClick(View it) {
        listener.onHideClicked();
    }

    public final InfoModel.InfoListener listener;
}
