/*
 * Relays a settings switch's checked change to the owning SettingsModel's callback, picking the
 * sound or vibration method by the kind fixed at construction. The callback is read at each event,
 * so a null callback makes the change a no-op.
 */
package app.cards;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public CheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 is the sound switch, kind 1 the vibration switch
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        // owner must be a SettingsModel or the cast throws ClassCastException, and a kind other
        // than 0 or 1 reaches the default branch and throws NullPointerException.
        switch (kind) {
        case 0:
            SettingsModel.SettingsCallback callback = ((SettingsModel)owner).onInteractionListener;
            if (callback != null) {
                callback.onSoundChanged(checked);
                return;
            }
            break;

        case 1:
            SettingsModel.SettingsCallback vibrationCallback = ((SettingsModel)owner).onInteractionListener;
            if (vibrationCallback != null) {
                vibrationCallback.onVibrationChanged(checked);
                return;
            }
            break;

        default:
            throw null;
        }
    }

    public final int kind;
    public final Object owner;
}
