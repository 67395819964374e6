/*
 * Binds a filter card. FilterHolder finds the card and four text views once, and bind fills name,
 * stops, nd and factor, colors the card and all four texts by the selected flag, and installs a
 * click handler that reports the model's fid. index is stored on the model but bind does not read
 * it.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class FilterModel extends EpoxyModelWithHolder<FilterModel.FilterHolder> {

    public static final class FilterHolder extends EpoxyHolder {

        public TextView factorTv;

        public TextView stopsTv;

        public TextView nameTv;

        public TextView ndTv;

        public MaterialCardView cardView;

        public final TextView getFactorTv() {
            return this.factorTv;
        }

        public final TextView getStopsTv() {
            return this.stopsTv;
        }

        public final TextView getNameTv() {
            return this.nameTv;
        }

        public final TextView getNdTv() {
            return this.ndTv;
        }

        public final MaterialCardView getCardView() {
            return this.cardView;
        }

        /**
         * Each looked-up view must match its cast type, MaterialCardView for filterCv and TextView
         * for the rest, or the cast throws ClassCastException.
         */
        public void bindView(View view) {
            View found = view.findViewById(de.zenratra.ndfilter.R.id.filterCv);
            this.cardView = (MaterialCardView)found;
            found = view.findViewById(de.zenratra.ndfilter.R.id.nameTv);
            this.nameTv = (TextView)found;
            found = view.findViewById(de.zenratra.ndfilter.R.id.stopsTv);
            this.stopsTv = (TextView)found;
            found = view.findViewById(de.zenratra.ndfilter.R.id.factorTv);
            this.factorTv = (TextView)found;
            found = view.findViewById(de.zenratra.ndfilter.R.id.ndTv);
            this.ndTv = (TextView)found;
        }
    }

    public FilterModel() {
    }

    public Integer index;

    public FilterListener filterListener;

    public String nd;

    public String stops;

    public String factor;

    public String name;

    public Integer fid;

    public Boolean selected;

    public void bind(final FilterModel.FilterHolder holder) {
        holder.getNameTv().setText(this.name);
        holder.getStopsTv().setText(this.stops);
        holder.getNdTv().setText(this.nd);
        holder.getFactorTv().setText(this.factor);
        Context colorContext;
        int textColorRes;
        // A null selected counts as unselected: selected cards get an accent background with dark
        // text, the others a dark background with white text.
        if (Boolean.TRUE.equals(this.selected)) {
            holder.getCardView().setCardBackgroundColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.colorAccent));
            colorContext = holder.getCardView().getContext();
            textColorRes = de.zenratra.ndfilter.R.color.colorPrimaryDark;
        } else {
            holder.getCardView().setCardBackgroundColor(ContextCompat.getColor(holder.getCardView().getContext(), de.zenratra.ndfilter.R.color.colorPrimaryDark));
            colorContext = holder.getCardView().getContext();
            textColorRes = de.zenratra.ndfilter.R.color.white;
        }

        // A single resolved color is applied to all four texts, so they always match the chosen
        // background.
        int textColor = ContextCompat.getColor(colorContext, textColorRes);
        holder.getNameTv().setTextColor(textColor);
        holder.getStopsTv().setTextColor(textColor);
        holder.getFactorTv().setTextColor(textColor);
        holder.getNdTv().setTextColor(textColor);
        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // filterListener and fid are read when the click happens; a null listener ignores
                // it, and a null fid is sent as -1, while fid 2 calls onFilterSelected(2).
                FilterListener listener = FilterModel.this.filterListener;
                if (listener != null) {
                    Integer filterId = FilterModel.this.fid;
                    int selectedId = filterId != null ? filterId.intValue() : -1;
                    listener.onFilterSelected(selectedId);
                }

            }
        });
    }
}
