/*
 * Updates one stored filter by running an UpdateFilterCallable inside a Room write transaction,
 * using the DAO held by the given view model.
 */
package app.filter.viewmodel

import androidx.room.CoroutinesRoom
import app.filter.dao.FilterDaoImpl
import app.filter.dao.UpdateFilterCallable
import app.filter.model.Filter

class UpdateFilterAction(private val model: FilterViewModel, private val filter: Filter)
{
    suspend fun run()
    {
        val daoImpl = model.dao as FilterDaoImpl
        CoroutinesRoom.execute(daoImpl.database, true, UpdateFilterCallable(daoImpl, filter))
    }
}
