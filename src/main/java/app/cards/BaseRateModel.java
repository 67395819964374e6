/*
 * Epoxy card model with a rate button: the holder finds the button by id when a view is attached,
 * and bind installs a click handler that passes taps on to the listener field; subclasses supply
 * the layout and setters.
 */
package app.cards;

import android.view.View;
import android.widget.Button;

import de.zenratra.ndfilter.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class BaseRateModel extends EpoxyModelWithHolder<BaseRateModel.Holder> {

    public interface OnInteractionListener {
        void onRateClicked();
    }

    public OnInteractionListener onInteractionListener;

    public BaseRateModel() {
        super();
    }

    @Override
    public void bind(Holder holder) {
        Button rateButton = holder.rateButton;
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read at click time, so a listener set after bind still gets the tap; while it is
                // null the tap does nothing.
                OnInteractionListener listener = onInteractionListener;
                if (listener != null) {
                    listener.onRateClicked();
                }
            }
        });
    }

    public static final class Holder extends EpoxyHolder {
        public Button rateButton;

        @Override
        public void bindView(View itemView) {
            View findViewById = itemView.findViewById(R.id.rateButton);
            rateButton = (Button) findViewById;
        }
    }
}
