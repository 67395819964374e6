/*
 * Concrete Epoxy model for the info card, whose only data is the hide callback. The callback
 * setter calls onMutation so Epoxy's debug validation can reject changes after addTo, and the pre-
 * and post-bind hooks compare the hash taken at add time. createNewHolder and getDefaultLayout
 * supply the holder and the card_info layout.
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

public  class InfoEpoxyModel extends InfoModel implements GeneratedModel, InfoModelBuilder {
    /**
     * The four listener fields count in equals and hashCode only by presence, never by identity.
     */
    public OnModelBoundListener<InfoEpoxyModel, InfoHolder> onBindListener;
    public OnModelVisibilityChangedListener<InfoEpoxyModel, InfoHolder> onVisibilityChangedListener;
    public OnModelUnboundListener<InfoEpoxyModel, InfoHolder> onUnbindListener;
    public OnModelVisibilityStateChangedListener<InfoEpoxyModel, InfoHolder> onVisibilityStateChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InfoModelBuilder callback(InfoListener callback) {
        onMutation();
        // This is the target the hide button reports to; leaving it null makes bind attach no
        // click handler.
        this.callback = callback;
        return this;
    }

    /**
     * Sets the Epoxy id from the text, which Epoxy hashes to a long; no field keeps it.
     */
    @Override
    public InfoModelBuilder title(CharSequence title) {super.id(title); return this; }

    @Override
    public InfoHolder createNewHolder(ViewParent parent) {
        return new InfoHolder();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.card_info;
    }

    @Override
    public InfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "InfoModel_{"
                + "callback=" + callback
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(InfoHolder object) {

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash code at add time for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        InfoEpoxyModel that = (InfoEpoxyModel) o;
        // Listeners compare by presence only, while the callback is compared with null-safe
        // equals.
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
        if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // From r with only the callback set, the null listeners give 31*r, 31^2*r, 31^3*r and
        // 31^4*r, then the callback step gives 31^5*r + callback.hashCode().
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }
}
