/*
 * Builds the settings screen's list from two rows: a settings card carrying the sound and
 * vibration flags and their callback, then a rating card. The fields are public, but changing one
 * does not rebuild anything; the list changes only after `requestModelBuild`.
 */
package de.zenratra.ndfilter.ui.settings;

import app.cards.BaseRateModel;
import app.cards.RateModel;
import app.cards.SettingsModel;
import app.cards.SettingsEpoxyModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsController extends EpoxyController {

    /**
     * May be null; the constructor checks only the two listeners, not the flags.
     */
    public Boolean playSound;

    public Boolean vibrate;

    public SettingsModel.SettingsCallback settingsListener;

    public BaseRateModel.OnInteractionListener rateListener;

    public SettingsController(Boolean playSound, Boolean vibrate, SettingsModel.SettingsCallback settingsListener, BaseRateModel.OnInteractionListener rateListener) {
        Intrinsics.checkNotNullParameter(settingsListener, "settingsListener");
        Intrinsics.checkNotNullParameter(rateListener, "rateListener");
        this.playSound = playSound;
        this.vibrate = vibrate;
        this.settingsListener = settingsListener;
        this.rateListener = rateListener;
    }

    @Override
    public void buildModels() {
        SettingsEpoxyModel settingsModel = new SettingsEpoxyModel();
        // The fixed ids "settings" and "rating" keep each row identical across rebuilds, since
        // every build adds exactly these two models.
        settingsModel.id("settings");
        settingsModel.setOnInteractionListener(settingsListener);
        settingsModel.setPlaySound(playSound);
        settingsModel.setVibrate(vibrate);
        add(settingsModel);
        RateModel rateModel = new RateModel();
        rateModel.id("rating");
        rateModel.setOnInteractionListener(rateListener);
        add(rateModel);
    }

}
