package de.zenratra.ndfilter.ui;

import app.core.common.model.Exposure;

import app.cards.ExposureEpoxyModel;

import com.airbnb.epoxy.EpoxyController;

import h.n.c.i_2;

import java.util.Iterator;
import java.util.List;

public final class ExposureController extends EpoxyController implements app.cards.ExposureListener {

    public Exposure selectedExposure;

    public List<Exposure> exposures;
    public final ExposureListener onInteractionListener;

    public ExposureController(List<Exposure> exposures, ExposureListener onInteractionListener) {
        if (exposures == null) {
            i_2.f("exposures");
            throw null;
        }
        if (onInteractionListener == null) {
            i_2.f("onInteractionListener");
            throw null;
        }
        this.exposures = exposures;
        this.onInteractionListener = onInteractionListener;
    }

    public final void setExposures(List<Exposure> exposures) {
        if (exposures == null) {
            i_2.f("exposures");
            throw null;
        }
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
            if (position < 0) {
                h.k.b.D();
                throw null;
            }
            Exposure e = exposure;
            ExposureEpoxyModel model = new ExposureEpoxyModel();
            model.id("exposure_" + position);
            model.exposure(e + "\"");
            model.selected(i_2.a(e, selectedExposure));
            model.listener(this);
            model.index(position);
            add(model);
        }
    }

    @Override
    public void onExposureSelected(int pos) {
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
