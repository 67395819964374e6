/*
 * Binds an info card whose only control is a hide button: InfoHolder finds the button, and bind
 * wires it to the callback through InfoClickListener.
 */
package app.cards;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import de.zenratra.ndfilter.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class InfoModel extends EpoxyModelWithHolder<InfoModel.InfoHolder> {

    public static final class InfoHolder extends EpoxyHolder {
        public MaterialButton hideButton;

        public void bindView(View view) {
            hideButton = view.findViewById(R.id.hideButton);
        }
    }

    public interface InfoListener {

         void onHideClicked();
    }

    public InfoModel() {
    }

    public InfoListener callback;

    public void bind(InfoModel.InfoHolder holder) {
        // With a null callback, no new click handler is set on the button.
        if (this.callback != null) {
            holder.hideButton.setOnClickListener(new InfoClickListener(this.callback));
        }
    }
}
