/*
 * Epoxy model that inflates the card_no_content layout into a placeholder holder. Adding it to a
 * controller also records debug state, which the pre- and post-bind hooks use to check that the
 * model was not changed after being added. Its title setter only sets the model id, and equality
 * and hashing build on the placeholder base.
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

public class NoFilterModel extends PlaceholderModel implements GeneratedModel<PlaceholderModel.PlaceholderHolder>, TextModelBuilder {
  public OnModelBoundListener<NoFilterModel, PlaceholderModel.PlaceholderHolder> onBoundListener_epoxyGeneratedModelFieldValue;
  public OnModelUnboundListener<NoFilterModel, PlaceholderModel.PlaceholderHolder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityStateChangedListener<NoFilterModel, PlaceholderModel.PlaceholderHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public OnModelVisibilityChangedListener<NoFilterModel, PlaceholderModel.PlaceholderHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public NoFilterModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation records the state that the bind hooks
    // later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.card_no_content;
  }

  @Override
  public PlaceholderModel.PlaceholderHolder createNewHolder(ViewParent parent) {
    return new PlaceholderModel.PlaceholderHolder();
  }

  @Override
  public void unbind(PlaceholderModel.PlaceholderHolder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public TextModelBuilder title(CharSequence text) {
    // The title text is used only as the model id, which Epoxy uses to tell models apart when
    // diffing.
    super.id(text);
    return this;
  }

  @Override
  public NoFilterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(PlaceholderModel.PlaceholderHolder holder, int position) {
    // Fails if the bind itself changed the model, by comparing against the state recorded at add
    // time; position goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PlaceholderModel.PlaceholderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoFilterModel)) {
      return false;
    }
    // Base fields are compared first; after that only the compared model's four listener slots are
    // checked, and any one set makes the result false.
    if (!super.equals(o)) {
      return false;
    }
    NoFilterModel that = (NoFilterModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four listener slots add nothing to the hash.
    result = 31 * result;
    // The four multiplications scale the base hash by 31^4 = 923521 with int overflow, so a base
    // hash of 1 gives 923521 and a base hash of 0 stays 0.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty field list followed by the base model's text.
    return "NoFilterModel_{}"
        + super.toString();
  }
}
