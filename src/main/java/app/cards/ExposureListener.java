/*
 * Receives an exposure card click with the card's index, or -1 when none was set.
 */
package app.cards;

public interface ExposureListener {
    void onExposureSelected(int index);
}
