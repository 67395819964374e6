/*
 * Concrete Epoxy model for a filter card. Its builder setters fill the eight FilterModel fields,
 * createNewHolder and getDefaultLayout give Epoxy the holder and the card_filter layout, and the
 * parent's bind draws the card. Every setter calls onMutation first, letting Epoxy's debug
 * validation reject edits after addTo. The hash recorded in addTo is checked before and after each
 * bind, so equals and hashCode must include every field that bind reads.
 */
package app.cards;

import de.zenratra.ndfilter.R;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public  class FilterEpoxyModel extends FilterModel implements GeneratedModel, FilterModelBuilder {
    /**
     * These four Epoxy listener fields take part in equals and hashCode only by being null or not,
     * so swapping one non-null listener for another changes neither.
     */
    public OnModelBoundListener<FilterEpoxyModel, FilterHolder> onBindListener;
    public OnModelVisibilityChangedListener<FilterEpoxyModel, FilterHolder> onVisibilityChangedListener;
    public OnModelUnboundListener<FilterEpoxyModel, FilterHolder> onUnbindListener;
    public OnModelVisibilityStateChangedListener<FilterEpoxyModel, FilterHolder> onVisibilityStateChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // With debug validation on, this throws when the current hash code differs from the one
        // taken at addTo, catching a setter call made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FilterModelBuilder stops(String stops) {
        onMutation();
        this.stops = stops;
        return this;
    }

    @Override
    public FilterModelBuilder index(Integer index) {
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public FilterModelBuilder factor(String factor) {
        onMutation();
        this.factor = factor;
        return this;
    }

    @Override
    public FilterModelBuilder listener(FilterListener filterListener) {
        onMutation();
        this.filterListener = filterListener;
        return this;
    }

    @Override
    public FilterModelBuilder fid(Integer fid) {
        onMutation();
        // fid, not index, is the value a click on the card reports to the listener.
        this.fid = fid;
        return this;
    }

    @Override
    public FilterModelBuilder nd(String nd) {
        onMutation();
        this.nd = nd;
        return this;
    }

    @Override
    public FilterModelBuilder selected(Boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public FilterModelBuilder name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    /**
     * Sets the Epoxy id from the text, which Epoxy hashes to a long; nothing stores or shows the
     * title.
     */
    @Override
    public FilterModelBuilder title(CharSequence title) {super.id(title); return this; }

    @Override
    public FilterHolder createNewHolder(ViewParent parent) {
        return new FilterHolder();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.card_filter;
    }

    @Override
    public FilterEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "FilterModel_{"
                + "stops=" + stops
                + ", factor=" + factor
                + ", nd=" + nd
                + ", name=" + name
                + ", fid=" + fid
                + ", index=" + index
                + ", onInteractionListener=" + filterListener
                + ", selected=" + selected
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(FilterHolder object) {

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash code at add time for the pre- and post-bind comparisons.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FilterEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        FilterEpoxyModel that = (FilterEpoxyModel) o;
        // Listeners compare by presence only; the eight data fields below use null-safe equals, so
        // two nulls match and null never equals a value.
        if ((that.onBindListener == null) != (onBindListener == null)) {
            return false;
        }
        if ((that.onUnbindListener == null) != (onUnbindListener == null)) {
            return false;
        }
        if ((that.onVisibilityStateChangedListener == null) != (onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((that.onVisibilityChangedListener == null) != (onVisibilityChangedListener == null)) {
            return false;
        }
        if (stops != null ? !stops.equals(that.stops) : that.stops != null) {
            return false;
        }
        if (factor != null ? !factor.equals(that.factor) : that.factor != null) {
            return false;
        }
        if (nd != null ? !nd.equals(that.nd) : that.nd != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (fid != null ? !fid.equals(that.fid) : that.fid != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (filterListener != null ? !filterListener.equals(that.filterListener) : that.filterListener != null) {
            return false;
        }
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds twelve terms after Epoxy's hash, each as 31 * result + term. For example, with fid
        // = 3 and every field after it null, the fid step gives 31*r+3, and the index,
        // filterListener and selected steps each multiply by 31, ending at (31*r+3)*31^3.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (stops != null ? stops.hashCode() : 0);
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (nd != null ? nd.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (fid != null ? fid.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (filterListener != null ? filterListener.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        return result;
    }
}
