package g.b.a;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;

/**
 * Stand-in for Epoxy's EpoxyModelWithHolder under the minifier's name g.b.a.u: the real model's calls
 * go on to the minified members the app's models override, and theirs to the real model.
 */
public abstract class u<T extends q> extends s<T> {

    /** bind */
    public void u(T holder) {
    }

    /** unbind */
    public void G(T holder) {
    }

    /** createNewHolder */
    public abstract q J();

    /** getDefaultLayout */
    public abstract int x();

    /** addTo: the generated models add themselves through n and turn on Epoxy's debug validation */
    public void s(n controller) {
        controller.addInternal(this);
    }

    /** addWithDebugValidation */
    public void t(n controller) {
        addWithDebugValidation(controller.controller);
    }

    /** id */
    public s z(long id) {
        super.id(id);
        return this;
    }

    /** id */
    public s A(CharSequence id) {
        super.id(id);
        return this;
    }

    /** onMutation */
    public void D() {
        onMutation();
    }

    /** validateStateHasNotChangedSinceAdded */
    public void H(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    void addToController(EpoxyController controller) {
        super.addTo(controller);
    }

    @Override
    public void addTo(EpoxyController controller) {
        s(new n(controller));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T createNewHolder(ViewParent parent) {
        return (T) J();
    }

    @Override
    protected int getDefaultLayout() {
        return x();
    }

    @Override
    public void bind(T holder) {
        u(holder);
    }

    @Override
    public void unbind(T holder) {
        G(holder);
    }
}
