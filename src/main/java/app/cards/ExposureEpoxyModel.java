/*
 * Concrete Epoxy model for an exposure card. Its builder setters fill the ExposureModel fields,
 * createNewHolder and getDefaultLayout give Epoxy the holder and the card_exposure layout, and the
 * parent's bind draws the card. Each setter first calls onMutation so Epoxy's debug validation can
 * reject edits made after the model was added to a controller. addTo records the model's hash, and
 * the pre- and post-bind hooks compare against it, so equals and hashCode must cover every field
 * that bind reads.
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

public  class ExposureEpoxyModel extends ExposureModel implements GeneratedModel, ExposureModelBuilder {
    /**
     * These four Epoxy listener fields count in equals and hashCode only by whether they are null,
     * so replacing one non-null listener with another changes neither.
     */
    public OnModelBoundListener<ExposureEpoxyModel, ExposureHolder> onBindListener;
    public OnModelVisibilityChangedListener<ExposureEpoxyModel, ExposureHolder> onVisibilityChangedListener;
    public OnModelUnboundListener<ExposureEpoxyModel, ExposureHolder> onUnbindListener;
    public OnModelVisibilityStateChangedListener<ExposureEpoxyModel, ExposureHolder> onVisibilityStateChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // When the model was added with debug validation, this throws if its hash code differs
        // from the one taken at add time, so any setter called after addTo surfaces here with the
        // bind position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExposureModelBuilder exposure(String exposure) {
        onMutation();
        this.exposure = exposure;
        return this;
    }

    @Override
    public ExposureModelBuilder listener(ExposureListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public ExposureModelBuilder index(Integer index) {
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public ExposureModelBuilder selected(Boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    /**
     * Sets the Epoxy id from the text, which Epoxy hashes to a long; no field keeps the title and
     * bind never displays it.
     */
    @Override
    public ExposureModelBuilder title(CharSequence title) {super.id(title); return this; }

    @Override
    public ExposureHolder createNewHolder(ViewParent parent) {
        return new ExposureHolder();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.card_exposure;
    }

    @Override
    public ExposureEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ExposureModel_{"
                + "exposure=" + exposure
                + ", index=" + index
                + ", onInteractionListener=" + listener
                + ", selected=" + selected
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(ExposureHolder object) {

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash code at add time, which the pre- and post-bind checks later compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExposureEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ExposureEpoxyModel that = (ExposureEpoxyModel) o;
        // Listeners compare by presence only, while the data fields below use null-safe equals, so
        // two nulls match and null never matches a value.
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
        if (exposure != null ? !exposure.equals(that.exposure) : that.exposure != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Epoxy's own hash and folds in each term as 31 * result + term, with a
        // present listener adding 1 and a null field 0. For example, from r with only
        // onBindListener set, the first two steps give 31*r+1, then 31*(31*r+1).
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (exposure != null ? exposure.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        return result;
    }
}
