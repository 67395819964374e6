package g.e.a;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Licenser library's dialog under the minifier's name g.e.a.d_2 (the library is not
 * served): a real AlertDialog that lists the added licences, each by name and link.
 */
public final class d_2 {

    /** the context */
    public final Context r;

    /** the dialog's builder */
    public final AlertDialog.Builder s;

    private final List<a> licenses = new ArrayList<>();

    public d_2(Context context) {
        r = context;
        s = new AlertDialog.Builder(context);
    }

    /** adds a licence */
    public void b(a license) {
        licenses.add(license);
    }

    /** shows the dialog */
    public AlertDialog c() {
        CharSequence[] items = new CharSequence[licenses.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = licenses.get(i).name + "\n" + licenses.get(i).url;
        }
        return s.setItems(items, null).show();
    }
}
