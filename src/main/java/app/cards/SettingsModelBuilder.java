/*
 * Chainable setters for a settings card's id, two nullable flags and callback.
 */
package app.cards;

public interface SettingsModelBuilder {
    SettingsModelBuilder id(CharSequence id);

    SettingsModelBuilder setVibrate(Boolean value);

    SettingsModelBuilder setOnInteractionListener(SettingsModel.SettingsCallback listener);

    SettingsModelBuilder setPlaySound(Boolean value);
}
