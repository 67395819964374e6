package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public  class InfoEpoxyModel extends InfoModel implements c0, InfoModelBuilder {
    public l0<InfoEpoxyModel, InfoHolder> onBindListener;
    public o0<InfoEpoxyModel, InfoHolder> onVisibilityChangedListener;
    public n0<InfoEpoxyModel, InfoHolder> onUnbindListener;
    public p0<InfoEpoxyModel, InfoHolder> onVisibilityStateChangedListener;

    @Override
    public void g(b0 builder, Object holder, int position) {
        H("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InfoModelBuilder callback(InfoListener callback) {
        D();
        this.callback = callback;
        return this;
    }

    @Override
    public InfoModelBuilder title(CharSequence title) {super.A(title); return this; }

    @Override
    public g.b.a.q J() {
        return new InfoHolder();
    }

    @Override
    public int x() {
        return R.layout.card_info;
    }

    @Override
    public s z(long id) {
        super.z(id);
        return this;
    }

    @Override
    public void n(Object holder, int position) {
        H("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "InfoModel_{"
                + "callback=" + callback
                + "}"
                + super.toString();
    }

    @Override
    public void G(InfoHolder object) {

    }

    @Override
    public void s(g.b.a.n model) {
        model.addInternal(this);
        t(model);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        InfoEpoxyModel that = (InfoEpoxyModel) o;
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
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }
}
