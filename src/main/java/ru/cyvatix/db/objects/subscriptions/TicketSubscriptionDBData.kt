/*
 * Keeps one ticket subscription as an ORMLite row, with the proposal and search parameters stored
 * as Gson JSON strings and their parsed forms cached in memory once first read. Records are built
 * from API subscription models, or refreshed from search results through the updateData overloads.
 * Both hashes are worked out from the parsed proposal and search parameters, so the generate calls
 * must come after those properties are set. Prices change through setPriceAndDelta and
 * setPriceDeltaIfNotZero, and the merge methods copy from another record only when the proposal
 * hashes match.
 */
package ru.cyvatix.db.objects.subscriptions

import cyvatix.flights.search.engine.model.TicketTag
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.parsing.TicketTagsListParser
import ru.cyvatix.db.model.SearchParamsSubscriptionsModel
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel
import java.util.concurrent.TimeUnit

/**
 * DB Object for ticket subscription
 */
@DatabaseTable(tableName = "subscriptions_ticket_db_data")
class TicketSubscriptionDBData(

    @DatabaseField(generatedId = true)
    val id: Long = 0,

    @DatabaseField(columnName = TICKET_ID, unique = true)
    var ticketId: String = "",

    @DatabaseField(columnName = PROPOSAL_DB_STRING)
    var proposalDbString: String? = null,

    @DatabaseField(columnName = TICKET_HASH)
    var proposalHash: String = "",

    @DatabaseField(columnName = SEARCH_PARAMS_HASH)
    var searchParamsHash: String = "",

    @DatabaseField
    var notifiedAt: String? = null,

    @DatabaseField
    var createdAt: String? = null,

    @DatabaseField
    var updatedAt: String? = null,

    @DatabaseField
    var searchTime: Long = 0,

    @DatabaseField
    var price: Long = 0,

    @DatabaseField
    var priceDelta: Long = 0,

    @DatabaseField
    var priceUpdatedAt: String? = null,

    @DatabaseField
    var searchId: String = "",

    @DatabaseField(columnName = SEARCH_PARAMS_DB_STRING)
    var searchParamsDbString: String? = null,

    @DatabaseField(columnName = DISAPPEARED_FROM_RESULTS)
    var isDisappearedFromResults: Boolean = false,

    @DatabaseField
    var lastNotificationId: Int = 0,

    var parsedProposal: Proposal? = null,

    var parsedSearchParams: SearchParams? = null
) {

    /**
     * The getter decodes proposalDbString only on the first read and then caches the result. It
     * also fills a missing sign with ticketId. The setter stamps the sign in place before
     * serializing, so the stored JSON carries that sign as well.
     */
    var proposal: Proposal
        get() {
            if (parsedProposal == null) {
                parsedProposal = gson.fromJson(proposalDbString, Proposal::class.java)
                reassign(parsedProposal!!)
            }
            return parsedProposal!!
        }
        set(proposal) {
            parsedProposal = reassign(proposal)
            proposalDbString = gson.toJson(proposal)
        }

    /**
     * The search parameters go through SearchParamsSubscriptionsModel in both directions rather
     * than being serialized directly. The decoded value is cached in parsedSearchParams until the
     * setter replaces it.
     */
    var searchParams: SearchParams
        get() {
            if (parsedSearchParams == null) {
                parsedSearchParams = gson.fromJson(searchParamsDbString, SearchParamsSubscriptionsModel::class.java).toSearchParams()
            }
            return parsedSearchParams!!
        }
        set(searchParams) {
            parsedSearchParams = searchParams
            searchParamsDbString = gson.toJson(SearchParamsSubscriptionsModel(searchParams))
        }

    // Search results are considered actual for 15 minutes after the search
    val isActual: Boolean
        get() = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15L) <= searchTime && !isDisappearedFromResults

    /**
     * Price is copied directly here and not through setPriceAndDelta, because the fresh record
     * starts at zero and there is nothing to diff against. The API delta is kept only when it is
     * non-zero.
     */
    constructor(ticketResponseData: TicketSubscriptionApiModel, currency: String) : this() {
        ticketId = ticketResponseData.id
        createdAt = ticketResponseData.createdAt
        updatedAt = ticketResponseData.updatedAt
        notifiedAt = ticketResponseData.notifiedAt
        if (ticketResponseData.price != null) {
            price = ticketResponseData.price.value
            priceUpdatedAt = ticketResponseData.price.updatedAt
            setPriceDeltaIfNotZero(ticketResponseData.price.delta)
        }

        proposal = ticketResponseData.generatedProposal
        searchParams = SubscriptionApiConverter.getSearchParams(ticketResponseData.directionSegments, ticketResponseData.passengers, ticketResponseData.tripClass, currency)
        // Both properties must already be set at this point, because the proposal hash reads the
        // passengers from searchParams as well as the proposal.
        generateProposalHash()
        generateSearchParamsHash()
    }

    constructor(ticketSubscriptionData: TicketSubscriptionApiModel, ticketModel: AddTicketSubscriptionModel) : this() {
        updateData(ticketSubscriptionData, ticketModel)
    }

    /**
     * The price is applied through setPriceAndDelta, so a change from an earlier non-zero price
     * yields a delta. A non-zero delta from the API then overrides it. Example: a stored price of
     * 1000, an API price of 1200 and an API delta of 0 give a delta of 200; an API delta of -50
     * gives -50.
     */
    fun updateData(ticketSubscriptionData: TicketSubscriptionApiModel, ticketModel: AddTicketSubscriptionModel) {
        ticketId = ticketSubscriptionData.id
        createdAt = ticketSubscriptionData.createdAt
        updatedAt = ticketSubscriptionData.updatedAt
        notifiedAt = ticketSubscriptionData.notifiedAt
        searchParams = ticketModel.searchParams
        if (ticketSubscriptionData.price != null) {
            setPriceAndDelta(ticketSubscriptionData.price.value)
            setPriceDeltaIfNotZero(ticketSubscriptionData.price.delta)
        }
        searchTime = ticketModel.searchTime
        searchId = ticketModel.searchId
        proposal = ticketModel.proposal
        searchParams = ticketModel.searchParams
        generateProposalHash()
        generateSearchParamsHash()
    }

    /**
     * Refreshes the record from a completed search. The search parameters are not touched, so only
     * the proposal hash is regenerated here.
     */
    fun updateData(searchData: SearchData, proposal: Proposal) {
        searchTime = searchData.searchCompletionTime
        searchId = searchData.searchId
        this.proposal = proposal
        setPriceAndDelta(proposal.purePrice)
        generateProposalHash()
    }

    /**
     * Search state is adopted only when both records describe the same proposal by hash. Otherwise
     * this record is left unchanged.
     */
    fun copyTicketAndSearchData(ticketSubscriptionDBData: TicketSubscriptionDBData) {
        if (proposalHash == ticketSubscriptionDBData.proposalHash) {
            proposal = ticketSubscriptionDBData.proposal
            searchParams = ticketSubscriptionDBData.searchParams
            searchTime = ticketSubscriptionDBData.searchTime
            searchId = ticketSubscriptionDBData.searchId
            isDisappearedFromResults = ticketSubscriptionDBData.isDisappearedFromResults
            lastNotificationId = ticketSubscriptionDBData.lastNotificationId
        }
    }

    /**
     * Copying price info only if current proposal hash equals to proposal hash of [oldTicketSubscriptionDBData]
     * and either [oldTicketSubscriptionDBData] has actual price info or this object has no price info yet.
     * Fields priceUpdatedAt and price are copied together.
     */
    fun updatePriceInfo(oldTicketSubscriptionDBData: TicketSubscriptionDBData) {
        if (proposalHash == oldTicketSubscriptionDBData.proposalHash) {
            // Returns early when the old record's search is stale and this record already has
            // price data. Example: if the old search ran 20 minutes ago and this price is 700,
            // nothing is copied, since isActual allows at most 15 minutes.
            if (!(oldTicketSubscriptionDBData.isActual || (price == 0L && priceUpdatedAt == null))) return
            price = oldTicketSubscriptionDBData.price
            priceDelta = oldTicketSubscriptionDBData.priceDelta
            setPriceDeltaIfNotZero(oldTicketSubscriptionDBData.priceDelta)
            priceUpdatedAt = oldTicketSubscriptionDBData.priceUpdatedAt
        }
    }

    /**
     * A zero delta leaves the previous delta in place, so "no change" reports never erase a known
     * movement.
     */
    fun setPriceDeltaIfNotZero(delta: Long) {
        if (delta != 0L) {
            priceDelta = delta
        }
    }

    /**
     * The hash depends on the passenger set as well as the proposal, so the same proposal with
     * different passengers gives a different hash.
     */
    fun generateProposalHash() {
        proposalHash = proposal.generateId(searchParams.passengers)
    }

    fun generateSearchParamsHash() {
        searchParamsHash = searchParams.hashString
    }

    /**
     * Mutates the given proposal and returns the same instance, so callers can assign the result
     * directly.
     */
    fun reassign(proposal: Proposal): Proposal {
        if (proposal.sign == null) {
            proposal.sign = ticketId
        }
        return proposal
    }

    /**
     * Example: from a price of 0 to 500, no delta is set. From 500 to 450, the delta becomes -50.
     * From 500 to 500, the delta stays as it was. The price itself is always overwritten.
     */
    fun setPriceAndDelta(newPrice: Long) {
        if (price != 0L && price != newPrice) {
            setPriceDeltaIfNotZero(newPrice - price)
        }
        price = newPrice
    }

    /**
     * Compares every persisted column except lastNotificationId. The parsed caches are left out
     * because they mirror the JSON string columns.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TicketSubscriptionDBData

        if (id != other.id) return false
        if (ticketId != other.ticketId) return false
        if (proposalDbString != other.proposalDbString) return false
        if (proposalHash != other.proposalHash) return false
        if (searchParamsHash != other.searchParamsHash) return false
        if (notifiedAt != other.notifiedAt) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (searchTime != other.searchTime) return false
        if (price != other.price) return false
        if (priceDelta != other.priceDelta) return false
        if (priceUpdatedAt != other.priceUpdatedAt) return false
        if (searchId != other.searchId) return false
        if (searchParamsDbString != other.searchParamsDbString) return false
        if (isDisappearedFromResults != other.isDisappearedFromResults) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, so equal records give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + (proposalDbString?.hashCode() ?: 0)
        result = 31 * result + proposalHash.hashCode()
        result = 31 * result + searchParamsHash.hashCode()
        result = 31 * result + (notifiedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + searchTime.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceDelta.hashCode()
        result = 31 * result + (priceUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + searchId.hashCode()
        result = 31 * result + (searchParamsDbString?.hashCode() ?: 0)
        result = 31 * result + isDisappearedFromResults.hashCode()
        return result
    }

    /**
     * Column names shared with the DatabaseField annotations above, so queries elsewhere can refer
     * to the same columns.
     */
    companion object {
        const val TICKET_ID = "ticket_data_id"
        const val PROPOSAL_DB_STRING = "proposal"
        const val TICKET_HASH = "ticketHash"
        const val SEARCH_PARAMS_HASH = "search_params_hash"
        const val SEARCH_PARAMS_DB_STRING = "search_params"
        const val DISAPPEARED_FROM_RESULTS = "disappearedFromResults"

        /**
         * One Gson instance is shared by every record for all proposal and search parameter JSON.
         */
        private val gson: Gson

        init {
            val builder = GsonBuilder()
            // The anonymous TypeToken subclass captures the generic type ArrayList<TicketTag>.
            // This lets TicketTagsListParser handle tag lists inside proposals during both reading
            // and writing.
            builder.registerTypeAdapter(object : TypeToken<ArrayList<TicketTag>>() {

            }.type, TicketTagsListParser())
            gson = builder.create()
        }
    }
}
