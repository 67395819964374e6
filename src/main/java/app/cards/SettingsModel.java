/*
 * Binds the settings card. SettingsHolder finds the vibration and sound switches and the licenses
 * button, and bind restores the switch states from the model and routes each interaction to
 * onInteractionListener. Switch changes go through CheckedChangeListener with kind 0 for sound and
 * 1 for vibration, while the button calls onLicensesClicked directly.
 */
package app.cards;

import android.view.View;
import android.widget.Button;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenratra.ndfilter.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class SettingsModel extends EpoxyModelWithHolder<SettingsModel.SettingsHolder> {

    public static final class SettingsHolder extends EpoxyHolder {
        public SwitchMaterial vibrationSwitch;

        public SwitchMaterial soundSwitch;

        public Button licensesButton;

        @Override
        public void bindView(View view) {
            vibrationSwitch = view.findViewById(R.id.vibrationSwitch);
            soundSwitch = view.findViewById(R.id.soundSwitch);
            licensesButton = view.findViewById(R.id.licensesButton);
        }
    }

    public interface SettingsCallback {

         void onVibrationChanged(boolean checked);

         void onSoundChanged(boolean checked);

        void onLicensesClicked();
    }

    public Boolean playSound;

    public Boolean vibrate;

    public SettingsCallback onInteractionListener;

    @Override
    public void bind(SettingsHolder holder) {
        // A null value leaves that switch in whatever state it already had.
        if (vibrate != null) {
            holder.vibrationSwitch.setChecked(vibrate);
        }

        if (playSound != null) {
            holder.soundSwitch.setChecked(playSound);
        }

        // The listeners are attached after setChecked, so restoring saved states is not reported
        // through them; each reads onInteractionListener when an event fires.
        holder.soundSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        holder.vibrationSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

        holder.licensesButton.setOnClickListener(view -> {
            if (onInteractionListener != null) {
                onInteractionListener.onLicensesClicked();
            }
        });
    }
}
