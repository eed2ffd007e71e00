/*
 * Prepares the scripts and data for the purchase web page opened at a booking gate. The gate's
 * filling script gets its click, search and price placeholders substituted, and then the selected
 * passengers are appended as a JSON array followed by a fill call. Callers are expected to poll
 * with createPassengerFieldsCheckScheduleObservable, run the script from getPassengerCountScript
 * and pass its text result to arePassengersLoaded. getSharingInfo builds share data from the
 * current buy info, and getTicketPageUrl renders a data URL for the waiting page.
 */
package ru.cyvatix.screen.purchasebrowser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import cyvatix.flights.booking.model.BuyInfo
import io.reactivex.Observable
import android.util.Base64
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

class PurchaseBrowserInteractor(
    private val ticketBuyRepository: BuyRepository,
    private val profileStorage: ProfileStorage,
    private val selectedPassengersRepository: SelectedPassengersRepository,
    private val gateScriptsRepository: GateScriptsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionsHandler: SubscriptionsDBHandler
) {

    val isAuthorized: Boolean
        get() = profileStorage.isLoggedIn()

    private val gson: Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()

    fun buildFillPassengersInfoScript(
        passengers: List<PersonalInfo>,
        fillingScript: String?
    ): Observable<String> {
        // The passengers are serialized lazily on subscription, and a serialization exception
        // becomes an error of the Observable.
        return Observable.fromCallable {
            val jsonArray = JsonArray()
            passengers.forEach { personalInfo ->
                val element = gson.toJsonTree(personalInfo)
                // Each passenger object gets an extra "age" property taken from ageType.
                element.asJsonObject.addProperty("age", personalInfo.ageType)

                jsonArray.add(element)
            }
            // The replace applies to the last literal, which holds the placeholder. For two
            // passengers the result is the filling script, a newline, then
            // "CyvatixAutoFiller.allUsers = [{...},{...}];" and the fill() call.
            fillingScript + "\n" + "CyvatixAutoFiller.allUsers = {passengers_info};\nCyvatixAutoFiller.fill();"
                .replace("{passengers_info}", jsonArray.toString())
        }
    }

    fun observeSelectedPassengers(): Observable<List<PersonalInfo>> {
        return selectedPassengersRepository.selectedPassengersObservable()
    }

    fun getFillingScript(
        gateKey: String,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String,
    ): String? {
        // Only the first filling script for the gate is used, and the result is null when the gate
        // has none.
        val rawScript = gateScriptsRepository.getFillingScripts(gateKey).firstOrNull()
        return rawScript?.let {
            replaceScriptPlaceholders(rawScript, clickId, searchId, proposalPrice, proposalCurrency)
        }
    }

    fun getTrackingScripts(
        gateKey: String,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String,
    ): List<String> {
        // Each tracking script gets the same substitutions, and a gate without scripts yields an
        // empty list.
        return gateScriptsRepository.getTrackingScripts(gateKey)
            .map {
                replaceScriptPlaceholders(it, clickId, searchId, proposalPrice, proposalCurrency)
            }
    }

    fun createPassengerFieldsCheckScheduleObservable(): Observable<Long> {
        // The first tick comes at once and then one every 2000 ms. Ticks 0 to 29 pass and tick 30
        // ends the stream, so there are 30 checks over about 58 seconds.
        return Observable
            .interval(0, 2000, TimeUnit.MILLISECONDS)
            .takeWhile { it < MAX_SCRIPT_RETRY_COUNT }
    }

    fun getPassengerCountScript(agencyScript: String?): String {
        // A missing agency script gives an empty string rather than a bare count call.
        return if (agencyScript != null) {
            agencyScript + "\n" +
                " CyvatixAutoFiller.getNumberOfPassengers();"
        } else {
            ""
        }
    }

    fun arePassengersLoaded(result: String): Boolean {
        // The text "null" counts as not loaded. Otherwise the first run of digits must be above
        // zero, so "2" is true and "0" is false.
        return result != "null" && hasPassengers(result)
    }

    private fun replaceScriptPlaceholders(
        script: String,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String
    ): String {
        // Every occurrence of each placeholder is replaced. Placeholders that are absent leave the
        // script unchanged.
        return script.replace("{click_id}", clickId)
            .replace("{search_id}", searchId)
            .replace("{proposal_price}", proposalPrice)
            .replace("{proposal_currency}", proposalCurrency)
    }

    fun getSharingInfo(): TicketSharingInteractor.TicketSharingInfo? {
        // Without buy info there is nothing to share, so null is returned.
        val buyInfo = ticketBuyRepository.getBuyInfo() ?: return null
        // A purchase started from a subscription takes its proposal, search params, time and
        // airlines from the stored subscription ticket. It returns null if the ticket is gone.
        return if (buyInfo.subscriptionTicketId != null) {
            val ticket = subscriptionsHandler.getTicket(buyInfo.subscriptionTicketId)
            ticket?.let {
                TicketSharingInteractor.TicketSharingInfo(
                    proposal = ticket.proposal,
                    searchParams = ticket.searchParams,
                    searchTimestamp = ticket.searchTime,
                    airlines = subscriptionsHandler.getAirlines() ?: emptyMap(),
                    source = "browser"
                )
            }
        } else {
            // Otherwise the proposal is looked up by its sign among the current search results and
            // paired with the last search's params and airlines. It returns null when the sign is
            // not found.
            val proposal = searchDataRepository.getFilteredProposal(buyInfo.proposalSign)
            proposal?.let {
                TicketSharingInteractor.TicketSharingInfo(
                    proposal = it,
                    searchParams = searchParamsRepository.get(),
                    searchTimestamp = searchParamsRepository.searchTimeOfLastSearch,
                    airlines = searchDataRepository.getSearchData()?.airlines ?: emptyMap(),
                    source = "browser"
                )
            }
        }
    }

    /**
     * The page shown while the purchase click is being registered: the ticket's gate and price
     * from [metadata], as an inline HTML page.
     */
    fun getTicketPageUrl(buyInfo: BuyInfo, metadata: Map<String, String>): String {
        // Each entry becomes one paragraph, e.g. "Price" to "100 USD" gives "<p><b>Price</b>: 100
        // USD</p>". In values only "<" is replaced, while names are inserted as given.
        val rows = metadata.entries.joinToString("") { (name, value) ->
            "<p><b>$name</b>: ${value.replace("<", "&lt;")}</p>"
        }
        val html = "<html><body><h3>${buyInfo.gateLabel.replace("<", "&lt;")}</h3>$rows</body></html>"
        // NO_WRAP keeps the Base64 text on one line, so the data URL contains no line breaks.
        // toByteArray encodes the page as UTF-8.
        return "data:text/html;base64," + Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP)
    }

    private fun hasPassengers(result: String?): Boolean {
        // find() takes the first digit run anywhere in the text, e.g. "3 passengers" gives 3.
        val matcher = Pattern.compile("\\d+").matcher(result)
        val hasMatch = matcher.find()
        return if (hasMatch) {
            try {
                matcher.group().toInt() > 0
            } catch (e: NumberFormatException) {
                false
            }
        } else {
            false
        }
    }

    private companion object {
        /** Passenger fields are looked for every 2 seconds for one minute. */
        const val MAX_SCRIPT_RETRY_COUNT = 30L
    }
}

/** Facts about the ticket being bought that the waiting page shows. */
internal val BuyInfo.metadata: Map<String, String>
    get() = mapOf(
        "Agency" to gateLabel,
        "Price" to "$price $currency",
        "Passengers" to passengersCount.toString(),
    )
