package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public class RateModel extends BaseRateModel implements c0<BaseRateModel.Holder>, RateModelBuilder {
  public l0<RateModel, BaseRateModel.Holder> onBoundListener_epoxyGeneratedModelFieldValue;
  public n0<RateModel, BaseRateModel.Holder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public p0<RateModel, BaseRateModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public o0<RateModel, BaseRateModel.Holder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public RateModel() {
    super();
  }

  @Override
  public void s(g.b.a.n controller) {
    controller.addInternal(this);
    t(controller);
  }

  @Override
  public int x() {
    return R.layout.card_support;
  }

  @Override
  public g.b.a.q J() {
    return new BaseRateModel.Holder();
  }

  @Override
  public void G(BaseRateModel.Holder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public RateModel id(CharSequence id) {
    super.A(id);
    return this;
  }

  @Override
  public s z(long id) {
    super.z(id);
    return this;
  }

  @Override
  public RateModelBuilder setOnInteractionListener(
      BaseRateModel.OnInteractionListener onInteractionListener) {
    D();
    this.onInteractionListener = onInteractionListener;
    return this;
  }

  @Override
  public void n(BaseRateModel.Holder holder, int position) {
    H("The model was changed during the bind call.", position);
  }

  @Override
  public void g(b0 viewHolder, BaseRateModel.Holder object,
      int position) {
    H("The model was changed between being added to the controller and being bound.", position);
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
    _result = 31 * _result + (onInteractionListener != null ? onInteractionListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RateModel_{"
        + "onInteractionListener=" + onInteractionListener
        + "}"
        + super.toString();
  }
}
