package g.b.a;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelTouchCallback;

/**
 * Stand-in for the touch callback Epoxy's SwipeBuilder2 hands to an ItemTouchHelper, under the
 * minifier's name g.b.a.x: Epoxy's real EpoxyModelTouchCallback with the builder's movement flags,
 * telling the swipe callbacks when a target model is swiped.
 */
public final class x<U extends EpoxyModel> extends EpoxyModelTouchCallback<U> {

    private final y<U> builder;

    private final z<U> callbacks;

    public x(y<U> builder, EpoxyController controller, Class<U> targetModelClass, z<U> callbacks) {
        super(controller, targetModelClass);
        this.builder = builder;
        this.callbacks = callbacks;
    }

    @Override
    public int getMovementFlagsForModel(U model, int adapterPosition) {
        return builder.b;
    }

    @Override
    public void onSwipeCompleted(U model, View itemView, int position, int direction) {
        callbacks.onSwipeCompleted(model, itemView, position, direction);
    }
}
