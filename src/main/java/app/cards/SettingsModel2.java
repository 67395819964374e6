package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public class SettingsModel2 extends SettingsModel implements c0<SettingsModel.SettingsHolder>, SettingsModelBuilder {
  public l0<SettingsModel2, SettingsModel.SettingsHolder> onBoundListener_epoxyGeneratedModelFieldValue;
  public n0<SettingsModel2, SettingsModel.SettingsHolder> onUnboundListener_epoxyGeneratedModelFieldValue;
  public p0<SettingsModel2, SettingsModel.SettingsHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;
  public o0<SettingsModel2, SettingsModel.SettingsHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;

  public SettingsModel2() {
    super();
  }

  @Override
  public void s(g.b.a.n controller) {
    controller.addInternal(this);
    t(controller);
  }

  @Override
  public int x() {
    return R.layout.card_settings;
  }

  @Override
  public g.b.a.q J() {
    return new SettingsModel.SettingsHolder();
  }

  @Override
  public void G(SettingsModel.SettingsHolder object) {
    // Nothing to release when the holder is unbound.
  }

  @Override
  public SettingsModel2 id(CharSequence id) {
    super.A(id);
    return this;
  }

  @Override
  public s z(long id) {
    super.z(id);
    return this;
  }

  @Override
  public SettingsModelBuilder setVibrate(Boolean vibrate) {
    D();
    this.vibrate = vibrate;
    return this;
  }

  @Override
  public SettingsModelBuilder setOnInteractionListener(SettingsModel.SettingsCallback onInteractionListener) {
    D();
    this.onInteractionListener = onInteractionListener;
    return this;
  }

  @Override
  public SettingsModelBuilder setPlaySound(Boolean playSound) {
    D();
    this.playSound = playSound;
    return this;
  }

  @Override
  public void n(SettingsModel.SettingsHolder holder, int position) {
    H("The model was changed during the bind call.", position);
  }

  @Override
  public void g(b0 viewHolder, SettingsModel.SettingsHolder object, int position) {
    H("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsModel2 that = (SettingsModel2) o;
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
    _result = 31 * _result + (vibrate != null ? vibrate.hashCode() : 0);
    _result = 31 * _result + (playSound != null ? playSound.hashCode() : 0);
    _result = 31 * _result + (onInteractionListener != null ? onInteractionListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SettingsModel_{"
        + "vibrate=" + vibrate
        + ", playSound=" + playSound
        + ", onInteractionListener=" + onInteractionListener
        + "}"
        + super.toString();
  }
}
