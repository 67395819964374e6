/*
 * Hosts the settings screen and answers every callback it raises. Once the view exists, it reads
 * PLAY_SOUND (default false) and VIBRATE (default true) from lazily created AppPreferences. It
 * passes those values to a SettingsController and attaches the controller to the
 * EpoxyRecyclerView. Toggling a setting writes the value back under the same key. The licenses row
 * opens a dialog, and the rate row opens the store page for this package.
 */
package de.zenratra.ndfilter.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.notification.AppPreferences;
import app.notification.DialogCloseAction;

import app.cards.BaseRateModel;
import app.cards.SettingsModel;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zenratra.ndfilter.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import licenser.License;
import licenser.LicenserDialog;

public final class SettingsFragment extends Fragment implements SettingsModel.SettingsCallback, BaseRateModel.OnInteractionListener {

    /**
     * Maps a view id to the View found for it, so each view is looked up only once per view
     * hierarchy.
     */
    public HashMap viewCache;

    /**
     * Created on the first call to `getPrefs`, which needs `requireContext`, so that first call
     * must happen while the fragment is attached.
     */
    public final Lazy<AppPreferences> prefsLazy = LazyKt.lazy(new SettingsFragment.PrefsInitializer());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Dropping the cached views here forces the next `onViewCreated` to look them up in
            // the new hierarchy rather than reuse destroyed ones.
            viewCache.clear();
        }
    }

    public final AppPreferences getPrefs() {
        return this.prefsLazy.getValue();
    }

    @Override
    public void onVibrationChanged(boolean shouldVibrate) {
        // `apply` writes in the background, and the key matches the one read in `onViewCreated`.
        getPrefs().sharedPreferences.edit().putBoolean("VIBRATE", shouldVibrate).apply();
    }

    @Override
    public void onSoundChanged(boolean shouldPlaySound) {
        getPrefs().sharedPreferences.edit().putBoolean("PLAY_SOUND", shouldPlaySound).apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The defaults apply until a toggle is first stored: sound off, vibration on.
        SettingsController controller = new SettingsController(getPrefs().sharedPreferences.getBoolean("PLAY_SOUND", false), getPrefs().sharedPreferences.getBoolean("VIBRATE", true), this, this);
        int settingsRv = R.id.settingsRv;
        // Look up the recycler view once and keep it in the view cache
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View recyclerView = (View) viewCache.get(settingsRv);
        if (recyclerView == null) {
            // `getView` returns the view built by `onCreateView`, which exists by the time
            // `onViewCreated` runs.
            View fragmentView = getView();
            if (fragmentView != null) {
                recyclerView = fragmentView.findViewById(settingsRv);
                viewCache.put(settingsRv, recyclerView);
            } else {
                recyclerView = null;
            }
        }
        ((EpoxyRecyclerView) recyclerView).setController(controller);
        // Attaching the controller alone builds no rows; this call triggers the first build.
        controller.requestModelBuild();
    }

    @Override
    public void onLicensesClicked() {
        // `requireContext` throws IllegalStateException when the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        try {
            // Any exception while building or showing the dialog is caught below and shown as a
            // short toast instead of crashing.
            LicenserDialog dialog = new LicenserDialog(context);
            String title = dialog.context.getResources().getString(R.string.licenses);
            dialog.builder.setTitle(title);
            dialog.addLicense(new License("Android Support Libraries", "https://developer.android.com/topic/libraries/support-library/index.html", 7));
            dialog.addLicense(new License("Licenser", "https://github.com/marcoscgdev/Licenser", 2));
            dialog.addLicense(new License("Kotlin", "https://github.com/JetBrains/kotlin", 7));
            dialog.addLicense(new License("Epoxy", "https://github.com/airbnb/epoxy", 7));
            dialog.addLicense(new License("Timber", "https://github.com/JakeWharton/timber", 7));
            dialog.addLicense(new License("Material Dialogs", "https://github.com/afollestad/material-dialogs", 7));
            dialog.addLicense(new License("Lottie Android", "https://github.com/airbnb/lottie-android", 7));
            dialog.addLicense(new License("@Jamie Rowan / LottieFiles", "https://lottiefiles.com/2745-5-star-rating", 4));
            dialog.addLicense(new License("@Robin Hale / LottieFiles", "https://lottiefiles.com/17725-confirmation", 4));
            dialog.addLicense(new License("@Casey Hale Morrow / LottieFiles", "https://lottiefiles.com/11004-cancel-or-error-animation", 4));
            // The shared DialogCloseAction instance serves as the click handler for the positive
            // button.
            DialogCloseAction onClick = DialogCloseAction.INSTANCE;
            String positiveText = dialog.context.getResources().getString(R.string.ok);
            dialog.builder.setPositiveButton(positiveText, onClick);
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(context, "Could not load dialog", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRateClicked() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String appPackageName = context.getPackageName();
        // Fall back to the web store page when no market app can handle the link
        try {
            // The market link needs an app that handles that scheme; if none exists,
            // `startActivity` throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Example: for package "a.b", this opens the https store page with id=a.b in whatever
            // handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Serves as the zero-argument initializer that `lazy` calls once to create AppPreferences for
     * this fragment.
     */
    private final class PrefsInitializer extends Lambda<AppPreferences> implements Function0<AppPreferences> {

        private PrefsInitializer() {
            super(0);
        }

        @Override
        public AppPreferences invoke() {
            // Uses the fragment's context, so calling this before the fragment is attached throws.
            Context context = SettingsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new AppPreferences(context);
        }

    }

}
