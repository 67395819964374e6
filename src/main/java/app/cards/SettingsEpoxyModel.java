/*
 * Settings card model on SettingsModel that inflates card_settings into a settings holder and
 * offers chainable setters for the vibrate and play-sound flags and the settings callback. Each
 * setter calls onMutation before writing its field, and the add and bind hooks check that the
 * model is not changed once a controller holds it. The flags and the callback all take part in
 * equality, hashing and the string form, so changing any of them makes the model differ.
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

public class SettingsEpoxyModel extends SettingsModel implements GeneratedModel<SettingsModel.SettingsHolder>, SettingsModelBuilder {
  public OnModelBoundListener<SettingsEpoxyModel, SettingsModel.SettingsHolder> onBoundListener_epoxyGeneratedModelFieldValue;
  public OnModelUnboundListener<SettingsEpoxyModel, SettingsModel.SettingsHolder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityStateChangedListener<SettingsEpoxyModel, SettingsModel.SettingsHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityChangedListener<SettingsEpoxyModel, SettingsModel.SettingsHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public SettingsEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add comes first, then the state used by the bind checks is recorded.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.card_settings;
  }

  @Override
  public SettingsModel.SettingsHolder createNewHolder(ViewParent parent) {
    return new SettingsModel.SettingsHolder();
  }

  @Override
  public void unbind(SettingsModel.SettingsHolder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public SettingsEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsModelBuilder setVibrate(Boolean vibrate) {
    // The flag is a Boolean, so null is accepted and counts as a value of its own in equals and
    // hashCode.
    onMutation();
    this.vibrate = vibrate;
    return this;
  }

  @Override
  public SettingsModelBuilder setOnInteractionListener(SettingsModel.SettingsCallback onInteractionListener) {
    onMutation();
    this.onInteractionListener = onInteractionListener;
    return this;
  }

  @Override
  public SettingsModelBuilder setPlaySound(Boolean playSound) {
    onMutation();
    this.playSound = playSound;
    return this;
  }

  @Override
  public void handlePostBind(SettingsModel.SettingsHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SettingsModel.SettingsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsEpoxyModel that = (SettingsEpoxyModel) o;
    // Only the compared model's four lifecycle slots are checked; any one set makes the result
    // false.
    if (that.onBoundListener_epoxyGeneratedModelFieldValue != null) {
      return false;
    }
    if (that.onUnboundListener_epoxyGeneratedModelFieldValue != null) {
      return false;
    }
    if (that.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null) {
      return false;
    }
    if (that.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null) {
      return false;
    }
    // Null-safe comparison, so null, TRUE and FALSE are three distinct states.
    if (vibrate != null ? !vibrate.equals(that.vibrate) : that.vibrate != null) {
      return false;
    }
    if (playSound != null ? !playSound.equals(that.playSound) : that.playSound != null) {
      return false;
    }
    if (onInteractionListener != null ? !onInteractionListener.equals(that.onInteractionListener) : that.onInteractionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The four listener slots add nothing to the hash.
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result;
    // Fields are folded in with a factor of 31 in the order vibrate, playSound, listener; a null
    // adds 0, while Boolean.TRUE hashes to 1231 and FALSE to 1237.
    _result = 31 * _result + (vibrate != null ? vibrate.hashCode() : 0);
    _result = 31 * _result + (playSound != null ? playSound.hashCode() : 0);
    _result = 31 * _result + (onInteractionListener != null ? onInteractionListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the two flags and the callback, then appends the base model's text.
    return "SettingsModel_{"
        + "vibrate=" + vibrate
        + ", playSound=" + playSound
        + ", onInteractionListener=" + onInteractionListener
        + "}"
        + super.toString();
  }
}
