/*
 * Deletes the filter with the given id by running a DeleteFilterCallable in a Room write
 * transaction on the database of the view model's DAO.
 */
package app.filter.viewmodel

import androidx.room.CoroutinesRoom
import app.filter.dao.DeleteFilterCallable
import app.filter.dao.FilterDaoImpl

class DeleteFilterAction(private val model: FilterViewModel, private val filterId: Int?)
{
    suspend fun run()
    {
        val daoImpl = model.dao as FilterDaoImpl
        CoroutinesRoom.execute(daoImpl.database, true, DeleteFilterCallable(daoImpl, filterId))
    }
}
