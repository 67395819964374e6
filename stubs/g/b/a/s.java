package g.b.a;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Stand-in for Epoxy's EpoxyModel under the minifier's name g.b.a.s. Every model of this app binds
 * through a holder, and Epoxy makes holders only for EpoxyModelWithHolder, so this is that real type.
 */
public abstract class s<T extends q> extends EpoxyModelWithHolder<T> {
}
