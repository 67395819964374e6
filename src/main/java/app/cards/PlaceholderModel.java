/*
 * Epoxy model base whose holder looks up no views, so binding it reads nothing from the layout.
 */
package app.cards;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PlaceholderModel extends EpoxyModelWithHolder<PlaceholderModel.PlaceholderHolder> {

    public static final class PlaceholderHolder extends EpoxyHolder {
        public void bindView(View view) {
        }
    }
}
