/*
 * Chainable builder whose only setter, title, returns the builder for further calls.
 */
package app.cards;

public interface TextModelBuilder {

    TextModelBuilder title(CharSequence title);
}
