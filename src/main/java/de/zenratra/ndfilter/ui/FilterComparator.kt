/*
 * Orders filters by name using String comparison; a null filter or null name sorts before any
 * non-null name.
 */
package de.zenratra.ndfilter.ui

import app.filter.model.Filter

class FilterComparator : Comparator<Filter> {
    override fun compare(first: Filter?, second: Filter?): Int = compareValues(first?.name, second?.name)
}
