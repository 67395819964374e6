/*
 * Binds an exposure card. ExposureHolder looks up the card and its text view once, and bind writes
 * the exposure text, picks colors from the selected flag and installs a click handler that reports
 * the model's index to its listener. The public fields are filled through ExposureEpoxyModel's
 * builder setters before binding.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class ExposureModel extends EpoxyModelWithHolder<ExposureModel.ExposureHolder> {

    public static final class ExposureHolder extends EpoxyHolder {
        public final CardView getCardView() {
            return this.cardView;
        }

        public final TextView getExposureTv() {
            return this.exposureTv;
        }

         public CardView cardView;

         public TextView exposureTv;

        /**
         * exposureCv must be a CardView and exposureTv a TextView in the inflated view, or the
         * casts throw ClassCastException.
         */
        public void bindView(View view) {
            View found = view.findViewById(de.zenratra.ndfilter.R.id.exposureCv);
            this.cardView = (CardView)found;
            found = view.findViewById(de.zenratra.ndfilter.R.id.exposureTv);
            this.exposureTv = (TextView)found;
        }
    }

    public ExposureModel() {
    }

    public Integer index;

    public ExposureListener listener;

    public String exposure;

    public Boolean selected;

    public void bind(final ExposureModel.ExposureHolder holder) {
        holder.getExposureTv().setText(this.exposure);
        // Boolean.TRUE.equals counts a null selected as unselected: selected cards get an accent
        // background with dark text, the rest a dark background with white text.
        if (Boolean.TRUE.equals(this.selected)) {
            holder.getCardView().setCardBackgroundColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.colorAccent));
            holder.getExposureTv().setTextColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.colorPrimaryDark));
        } else {
            holder.getCardView().setCardBackgroundColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.colorPrimaryDark));
            holder.getExposureTv().setTextColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.white));
        }

        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Listener and index are read from the model when the click happens, so a null
                // listener ignores the click and a null index is sent as -1.
                ExposureListener exposureListener = ExposureModel.this.listener;
                if (exposureListener != null) {
                    Integer exposureIndex = ExposureModel.this.index;
                    int position = exposureIndex != null ? exposureIndex.intValue() : -1;
                    exposureListener.onExposureSelected(position);
                }

            }
        });
    }
}
