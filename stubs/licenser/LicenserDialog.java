package licenser;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Licenser library's dialog (the library is not served): a real AlertDialog that lists
 * the added licences, each by name and link.
 */
public final class LicenserDialog {

    public final Context context;

    public final AlertDialog.Builder builder;

    private final List<License> licenses = new ArrayList<>();

    public LicenserDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public void addLicense(License license) {
        licenses.add(license);
    }

    public AlertDialog show() {
        CharSequence[] items = new CharSequence[licenses.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = licenses.get(i).name + "\n" + licenses.get(i).url;
        }
        return builder.setItems(items, null).show();
    }
}
