/*
 * Renders a list of exposures as selectable Epoxy cards and reports which one the user picks.
 * `setExposures` and `setSelectedExposure` store new state and request a rebuild. On a rebuild,
 * `buildModels` creates one card per exposure and marks the card whose exposure equals
 * `selectedExposure`. A tapped card calls back with its index, and the controller turns that index
 * into the Exposure and hands it to the listener.
 */
package de.zenratra.ndfilter.ui;

import app.core.common.model.Exposure;

import app.cards.ExposureEpoxyModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ExposureController extends EpoxyController implements app.cards.ExposureListener {

    public Exposure selectedExposure;

    public List<Exposure> exposures;
    public final ExposureListener onInteractionListener;

    public ExposureController(List<Exposure> exposures, ExposureListener onInteractionListener) {
        Intrinsics.checkNotNullParameter(exposures, "exposures");
        Intrinsics.checkNotNullParameter(onInteractionListener, "onInteractionListener");
        this.exposures = exposures;
        this.onInteractionListener = onInteractionListener;
    }

    public final void setExposures(List<Exposure> exposures) {
        Intrinsics.checkNotNullParameter(exposures, "exposures");
        this.exposures = exposures;
        requestModelBuild();
    }

    @Override
    public void buildModels() {
        Iterator<Exposure> it = exposures.iterator();
        int index = 0;
        // Build an epoxy model for every exposure in the list
        while (it.hasNext()) {
            Exposure exposure = it.next();
            int position = index;
            index++;
            // The counter turns negative only after an int overflow, and in that case the Kotlin
            // helper throws; the `throw null` after it is never reached.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ExposureEpoxyModel model = new ExposureEpoxyModel();
            // Ids depend on position rather than on the exposure, so they run "exposure_0",
            // "exposure_1" and so on.
            model.id("exposure_" + position);
            // The card text is the exposure's string form followed by a double-quote character.
            model.exposure(exposure + "\"");
            // `areEqual` tolerates null, so no card is marked while nothing is selected.
            model.selected(Intrinsics.areEqual(exposure, selectedExposure));
            model.listener(this);
            model.index(position);
            add(model);
        }
    }

    @Override
    public void onExposureSelected(int pos) {
        // `pos` is the index set on the model in `buildModels`, so it maps back into the
        // `exposures` list.
        onInteractionListener.onExposureChosen(exposures.get(pos));
    }

    public final void setSelectedExposure(Exposure value) {
        selectedExposure = value;
        requestModelBuild();
    }

    public interface ExposureListener {

        void onExposureChosen(Exposure exposure);

    }

}
