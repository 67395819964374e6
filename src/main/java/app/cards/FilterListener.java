/*
 * Receives a filter card click with the model's fid, or -1 when fid is unset.
 */
package app.cards;

public interface FilterListener {
    void onFilterSelected(int index);
}
