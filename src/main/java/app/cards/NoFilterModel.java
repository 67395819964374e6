package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public class NoFilterModel extends PlaceholderModel implements c0<PlaceholderModel.PlaceholderHolder>, TextModelBuilder {
  public l0<NoFilterModel, PlaceholderModel.PlaceholderHolder> onBoundListener_epoxyGeneratedModelFieldValue;
  public n0<NoFilterModel, PlaceholderModel.PlaceholderHolder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public p0<NoFilterModel, PlaceholderModel.PlaceholderHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public o0<NoFilterModel, PlaceholderModel.PlaceholderHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public NoFilterModel() {
    super();
  }

  @Override
  public void s(g.b.a.n controller) {
    controller.addInternal(this);
    t(controller);
  }

  @Override
  public int x() {
    return R.layout.card_no_content;
  }

  @Override
  public g.b.a.q J() {
    return new PlaceholderModel.PlaceholderHolder();
  }

  @Override
  public void G(PlaceholderModel.PlaceholderHolder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public TextModelBuilder title(CharSequence text) {
    super.A(text);
    return this;
  }

  @Override
  public s z(long id) {
    super.z(id);
    return this;
  }

  @Override
  public void n(PlaceholderModel.PlaceholderHolder holder, int position) {
    H("The model was changed during the bind call.", position);
  }

  @Override
  public void g(b0 viewHolder, PlaceholderModel.PlaceholderHolder object, int position) {
    H("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoFilterModel)) {
      return false;
    }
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
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  public String toString() {
    return "NoFilterModel_{}"
        + super.toString();
  }
}
