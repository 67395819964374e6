/*
 * Turns a list of filters into Epoxy models: an optional tutorial card, an empty-state card, then
 * one card per filter sorted by name. Replacing filters, calling selectFilters or calling
 * showTutorial(Boolean) requests a model rebuild. Card taps come back as ids, which are mapped to
 * a Filter and passed to the callback.
 */
package de.zenratra.ndfilter.ui

import app.cards.FilterEpoxyModel
import app.cards.FilterListener
import app.cards.InfoEpoxyModel
import app.cards.InfoModel
import app.cards.NoFilterModel
import app.filter.model.Filter
import app.notification.toStops
import com.airbnb.epoxy.EpoxyController

class FilterController(
        filters: List<Filter>,
        private val filterCallback: FilterCallback,
        private val selectable: Boolean,
        showTutorial: Boolean = false,
        private val tutorialCallback: InfoModel.InfoListener? = null
) : EpoxyController(), FilterListener {

    /**
     * The custom setter makes every assignment, including one from a LiveData observer, rebuild
     * the models.
     */
    var filters: List<Filter> = filters
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning this property directly does not rebuild; showTutorial(Boolean) also requests a
     * build.
     */
    var showTutorial = showTutorial

    /**
     * Assigning this property directly does not rebuild; selectFilters also requests a build.
     */
    var selectedFilters: List<Filter> = listOf()

    override fun buildModels() {
        // The tutorial card needs both the flag and a non-null listener.
        if (showTutorial && tutorialCallback != null) {
            add(InfoEpoxyModel().title("info").callback(tutorialCallback) as InfoEpoxyModel)
        }

        // The empty-state card is added only for an empty list, and the tutorial card can still
        // appear above it.
        if (filters.isEmpty()) {
            add(NoFilterModel().id("no_content"))
        }

        // index is the position in the sorted order, so for filters named ["B", "A"] filter A gets
        // index 0. Stops are rounded to whole numbers and the ND value to two decimals, both in
        // the default locale. A card is marked selected only when selectable is true and
        // selectedFilters contains an equal filter.
        filters.sortedWith(FilterComparator()).forEachIndexed { index, filter ->
            add(
                FilterEpoxyModel()
                        .title("filter_${filter.fid}")
                        .name(filter.name)
                        .stops(String.format("%.0f", filter.stops))
                        .nd(String.format("%.2f", filter.ndValue.toStops()))
                        .factor("${filter.ndValue}x")
                        .selected(selectedFilters.contains(filter) && selectable)
                        .listener(this@FilterController)
                        .fid(filter.fid)
                        .index(index) as FilterEpoxyModel
            )
        }
    }

    /**
     * Ids with no matching filter are ignored; if fids repeat, the first match in the unsorted
     * list wins.
     */
    override fun onFilterSelected(filterId: Int) {
        filters.find { it.fid == filterId }?.let { filterCallback.onFilterChosen(it) }
    }

    fun selectFilters(filters: List<Filter>) {
        selectedFilters = filters
        requestModelBuild()
    }

    fun showTutorial(showTutorial: Boolean) {
        this.showTutorial = showTutorial
        requestModelBuild()
    }

    interface FilterCallback {
        fun onFilterChosen(filter: Filter)
    }
}
