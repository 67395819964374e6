package app.cards;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import de.zenratra.ndfilter.R;

import g.b.a.u;

public abstract class InfoModel extends u<InfoModel.InfoHolder> {

    public static final class InfoHolder extends g.b.a.q {
        public MaterialButton hideButton;

        public void a(View view) {
            hideButton = (MaterialButton) view.findViewById(R.id.hideButton);
        }
    }

    public interface InfoListener {

         void onHideClicked();
    }

    public InfoModel() {
    }

    public InfoListener callback;

    public void u(InfoModel.InfoHolder holder) {
        if (this.callback != null) {
            holder.hideButton.setOnClickListener((View.OnClickListener)(new InfoClickListener(this.callback)));
        }
    }
}
