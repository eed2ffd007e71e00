/*
 * Wraps the ORMLite DAO for ticket subscription rows. It reads rows by ticket id, proposal hash or
 * search-params hash. Its add deletes any row with the same ticket id before creating the new one.
 * The batch methods run their loops inside callBatchTasks, and flush empties the table.
 */
package ru.cyvatix.db.model.subscriptionsv3

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData

/**
 * The stored ticket subscriptions.
 */
class SubscriptionsTicketDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<TicketSubscriptionDBData, Long> = helper.getDao(TicketSubscriptionDBData::class.java)

    fun getAll(): List<TicketSubscriptionDBData> = dao.queryForAll()

    fun getTicketById(ticketId: String): TicketSubscriptionDBData? =
        dao.queryForEq(TicketSubscriptionDBData.TICKET_ID, ticketId).firstOrNull()

    fun getTicketByProposalHash(proposalHash: String): TicketSubscriptionDBData? =
        dao.queryForEq(TicketSubscriptionDBData.TICKET_HASH, proposalHash).firstOrNull()

    fun getTicketsBySearchParamsHash(searchParamsHash: String): List<TicketSubscriptionDBData> =
        dao.queryForEq(TicketSubscriptionDBData.SEARCH_PARAMS_HASH, searchParamsHash)

    /** Adds the ticket or replaces the stored one with the same ticket id. */
    fun add(ticket: TicketSubscriptionDBData) {
        deleteById(ticket.ticketId)
        dao.create(ticket)
    }

    fun addAll(tickets: List<TicketSubscriptionDBData>) {
        // Each ticket goes through add, so when the list holds two tickets with the same id, only
        // the later one stays stored.
        dao.callBatchTasks { tickets.forEach { add(it) } }
    }

    fun updateAll(tickets: List<TicketSubscriptionDBData>) {
        // dao.update matches rows by their id field, so a ticket that was never stored changes
        // nothing.
        dao.callBatchTasks { tickets.forEach { dao.update(it) } }
    }

    fun deleteById(ticketId: String) {
        val delete = dao.deleteBuilder()
        delete.where().eq(TicketSubscriptionDBData.TICKET_ID, ticketId)
        delete.delete()
    }

    fun deleteTickets(ticketIds: Set<String>) {
        // An empty set returns early instead of building an IN clause with no values.
        if (ticketIds.isEmpty()) return
        val delete = dao.deleteBuilder()
        delete.where().`in`(TicketSubscriptionDBData.TICKET_ID, ticketIds)
        delete.delete()
    }

    fun flush() {
        // With no where clause, the delete builder removes every row of the table.
        dao.deleteBuilder().delete()
    }
}
