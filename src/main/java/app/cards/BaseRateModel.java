package app.cards;

import android.view.View;
import android.widget.Button;

import de.zenratra.ndfilter.R;

import g.b.a.u;

public abstract class BaseRateModel extends u<BaseRateModel.Holder> {

    public interface OnInteractionListener {
        void onRateClicked();
    }

    public OnInteractionListener onInteractionListener;

    public BaseRateModel() {
        super();
    }

    @Override
    public void u(Holder holder) {
        Button rateButton = holder.rateButton;
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnInteractionListener listener = onInteractionListener;
                if (listener != null) {
                    listener.onRateClicked();
                }
            }
        });
    }

    public static final class Holder extends g.b.a.q {
        public Button rateButton;

        @Override
        public void a(View itemView) {
            View findViewById = itemView.findViewById(R.id.rateButton);
            rateButton = (Button) findViewById;
        }
    }
}
