package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public  class ExposureEpoxyModel extends ExposureModel implements c0, ExposureModelBuilder {
    public l0<ExposureEpoxyModel, ExposureHolder> onBindListener;
    public o0<ExposureEpoxyModel, ExposureHolder> onVisibilityChangedListener;
    public n0<ExposureEpoxyModel, ExposureHolder> onUnbindListener;
    public p0<ExposureEpoxyModel, ExposureHolder> onVisibilityStateChangedListener;

    @Override
    public void g(b0 builder, Object holder, int position) {
        H("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExposureModelBuilder exposure(String exposure) {
        D();
        this.exposure = exposure;
        return this;
    }

    @Override
    public ExposureModelBuilder listener(ExposureListener listener) {
        D();
        this.listener = listener;
        return this;
    }

    @Override
    public ExposureModelBuilder index(Integer index) {
        D();
        this.index = index;
        return this;
    }

    @Override
    public ExposureModelBuilder selected(Boolean selected) {
        D();
        this.selected = selected;
        return this;
    }

    @Override
    public ExposureModelBuilder title(CharSequence title) {super.A(title); return this; }

    @Override
    public g.b.a.q J() {
        return new ExposureHolder();
    }

    @Override
    public int x() {
        return R.layout.card_exposure;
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
        return "ExposureModel_{"
                + "exposure=" + exposure
                + ", index=" + index
                + ", onInteractionListener=" + listener
                + ", selected=" + selected
                + "}"
                + super.toString();
    }

    @Override
    public void G(ExposureHolder object) {

    }

    @Override
    public void s(g.b.a.n model) {
        model.addInternal(this);
        t(model);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExposureEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ExposureEpoxyModel that = (ExposureEpoxyModel) o;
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
