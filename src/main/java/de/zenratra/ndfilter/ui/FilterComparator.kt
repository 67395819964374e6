package de.zenratra.ndfilter.ui

import app.model.Filter

class FilterComparator : Comparator<Filter> {
    override fun compare(first: Filter?, second: Filter?): Int = compareValues(first?.name, second?.name)
}
