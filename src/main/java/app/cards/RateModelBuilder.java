/*
 * Chainable setters for a rate card model, each returning the builder.
 */
package app.cards;

public interface RateModelBuilder {
    RateModelBuilder id(CharSequence id);

    RateModelBuilder setOnInteractionListener(BaseRateModel.OnInteractionListener listener);
}
