/*
 * Chainable setters for an exposure card model; each returns the builder, and title only sets the
 * Epoxy id.
 */
package app.cards;

public interface ExposureModelBuilder {

    ExposureModelBuilder exposure(String exposure);

    ExposureModelBuilder listener(ExposureListener listener);

    ExposureModelBuilder index(Integer index);

    ExposureModelBuilder selected(Boolean selected);

    ExposureModelBuilder title(CharSequence title);
}
