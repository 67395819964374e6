package app.filter.timer;

import de.zenratra.ndfilter.R;

public final class ViewIds {

    public static final int settingsRv = R.id.settingsRv;

    private ViewIds() {
    }

}
