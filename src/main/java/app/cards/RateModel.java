/*
 * Rate card model on top of BaseRateModel: it inflates card_support, creates the base holder, and
 * offers chainable id and listener setters through RateModelBuilder. The listener setter marks the
 * model as mutated first, and the add, pre-bind and post-bind checks make sure the model stays
 * unchanged once a controller holds it. Equality and hashing include the interaction listener, so
 * swapping listeners makes the model differ when diffing.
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

public class RateModel extends BaseRateModel implements GeneratedModel<BaseRateModel.Holder>, RateModelBuilder {
  public OnModelBoundListener<RateModel, BaseRateModel.Holder> onBoundListener_epoxyGeneratedModelFieldValue;
  public OnModelUnboundListener<RateModel, BaseRateModel.Holder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityStateChangedListener<RateModel, BaseRateModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityChangedListener<RateModel, BaseRateModel.Holder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public RateModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.card_support;
  }

  @Override
  public BaseRateModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder each time; its button is looked up later in bindView.
    return new BaseRateModel.Holder();
  }

  @Override
  public void unbind(BaseRateModel.Holder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public RateModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RateModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RateModelBuilder setOnInteractionListener(
      BaseRateModel.OnInteractionListener onInteractionListener) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.onInteractionListener = onInteractionListener;
    return this;
  }

  @Override
  public void handlePostBind(BaseRateModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, BaseRateModel.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RateModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RateModel that = (RateModel) o;
    // Only the other model's lifecycle slots are checked; any of them set makes the two unequal.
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
    // Listeners are compared with their own equals; two nulls match, a null and a non-null do not.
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
    // Example: a base hash of 1 becomes 923521 after the four multiplications, then 31 * 923521 =
    // 28629151 plus the listener's hash, or plus 0 when it is null.
    _result = 31 * _result + (onInteractionListener != null ? onInteractionListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the listener's own string, then the base model's text.
    return "RateModel_{"
        + "onInteractionListener=" + onInteractionListener
        + "}"
        + super.toString();
  }
}
