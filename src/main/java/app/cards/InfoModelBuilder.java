/*
 * Chainable setters for an info card model: the hide callback and the Epoxy id via title.
 */
package app.cards;

public interface InfoModelBuilder {

    InfoModelBuilder callback(InfoModel.InfoListener callback);

    InfoModelBuilder title(CharSequence title);
}
