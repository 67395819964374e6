/*
 * Android view model that exposes the stored filters as LiveData and writes filters through the
 * DAO. The DAO is fetched once in init from the application database. Inserts are launched on
 * viewModelScope, while updates are suspending work handed to UpdateFilterAction, which reads the
 * DAO back from this model.
 */
package app.filter.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.filter.dao.FilterDao
import app.filter.dao.FilterDaoImpl
import app.filter.dao.InsertFilterCallable
import app.filter.model.Filter
import de.zenratra.ndfilter.NDFilterApplication
import kotlinx.coroutines.launch

class FilterViewModel(application: Application) : AndroidViewModel(application)
{
    val dao: FilterDao
    val filters: LiveData<List<Filter>>

    init
    {
        val db = getApplication<NDFilterApplication>().database
        this.dao = db.filterDao()
        this.filters =
            this.dao.getAllFilters()
    }

    fun addFilter(filter: Filter)
    {
        viewModelScope.launch {
            val daoImpl = dao as FilterDaoImpl
            CoroutinesRoom.execute(daoImpl.database, true, InsertFilterCallable(daoImpl, filter))
        }
    }

    suspend fun updateFilter(filter: Filter)
    {
        UpdateFilterAction(this, filter).run()
    }
}
