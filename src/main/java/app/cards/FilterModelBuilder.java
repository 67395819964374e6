/*
 * Chainable setters for a filter card model; each returns the builder, listener sets the click
 * target, and title only sets the Epoxy id.
 */
package app.cards;

public interface FilterModelBuilder {

    FilterModelBuilder stops(String stops);

    FilterModelBuilder index(Integer index);

    FilterModelBuilder factor(String factor);

    FilterModelBuilder listener(FilterListener listener);

    FilterModelBuilder fid(Integer fid);

    FilterModelBuilder nd(String nd);

    FilterModelBuilder selected(Boolean selected);

    FilterModelBuilder name(String name);

    FilterModelBuilder title(CharSequence title);
}
