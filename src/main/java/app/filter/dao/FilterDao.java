/*
 * Declares the read query for all filters as observable LiveData.
 */
package app.filter.dao;

import androidx.lifecycle.LiveData;

import app.filter.model.Filter;

import java.util.List;

public interface FilterDao {
    LiveData<List<Filter>> getAllFilters();
}
