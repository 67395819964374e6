package app.cards;

import de.zenratra.ndfilter.R;

import g.b.a.b0;
import g.b.a.c0;
import g.b.a.l0;
import g.b.a.n0;
import g.b.a.o0;
import g.b.a.p0;
import g.b.a.s;

public  class FilterEpoxyModel extends FilterModel implements c0, FilterModelBuilder {
    public l0<FilterEpoxyModel, FilterHolder> onBindListener;
    public o0<FilterEpoxyModel, FilterHolder> onVisibilityChangedListener;
    public n0<FilterEpoxyModel, FilterHolder> onUnbindListener;
    public p0<FilterEpoxyModel, FilterHolder> onVisibilityStateChangedListener;

    @Override
    public void g(b0 builder, Object holder, int position) {
        H("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FilterModelBuilder stops(String stops) {
        D();
        this.stops = stops;
        return this;
    }

    @Override
    public FilterModelBuilder index(Integer index) {
        D();
        this.index = index;
        return this;
    }

    @Override
    public FilterModelBuilder factor(String factor) {
        D();
        this.factor = factor;
        return this;
    }

    @Override
    public FilterModelBuilder listener(FilterListener filterListener) {
        D();
        this.filterListener = filterListener;
        return this;
    }

    @Override
    public FilterModelBuilder fid(Integer fid) {
        D();
        this.fid = fid;
        return this;
    }

    @Override
    public FilterModelBuilder nd(String nd) {
        D();
        this.nd = nd;
        return this;
    }

    @Override
    public FilterModelBuilder selected(Boolean selected) {
        D();
        this.selected = selected;
        return this;
    }

    @Override
    public FilterModelBuilder name(String name) {
        D();
        this.name = name;
        return this;
    }

    @Override
    public FilterModelBuilder title(CharSequence title) {super.A(title); return this; }

    @Override
    public g.b.a.q J() {
        return new FilterHolder();
    }

    @Override
    public int x() {
        return R.layout.card_filter;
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
        return "FilterModel_{"
                + "stops=" + stops
                + ", factor=" + factor
                + ", nd=" + nd
                + ", name=" + name
                + ", fid=" + fid
                + ", index=" + index
                + ", onInteractionListener=" + filterListener
                + ", selected=" + selected
                + "}"
                + super.toString();
    }

    @Override
    public void G(FilterHolder object) {

    }

    @Override
    public void s(g.b.a.n model) {
        model.addInternal(this);
        t(model);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FilterEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        FilterEpoxyModel that = (FilterEpoxyModel) o;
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
        if (stops != null ? !stops.equals(that.stops) : that.stops != null) {
            return false;
        }
        if (factor != null ? !factor.equals(that.factor) : that.factor != null) {
            return false;
        }
        if (nd != null ? !nd.equals(that.nd) : that.nd != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (fid != null ? !fid.equals(that.fid) : that.fid != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (filterListener != null ? !filterListener.equals(that.filterListener) : that.filterListener != null) {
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
        result = 31 * result + (stops != null ? stops.hashCode() : 0);
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (nd != null ? nd.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (fid != null ? fid.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (filterListener != null ? filterListener.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        return result;
    }
}
