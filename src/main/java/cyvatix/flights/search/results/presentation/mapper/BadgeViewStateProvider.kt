/*
 * Turns a search-engine Badge into the view state drawn on a ticket card, or into null when no
 * badge should be shown. get splits on Client versus Server. getForClientBadge picks a palette
 * color and a string resource for each client badge kind. The create helpers then build the
 * BadgeViewState, reading the text through the shared StringProvider. Each helper derives
 * textColor and showPlaceholderAnimation from the same isSettling flag, so a settling badge always
 * gets the SETTLING text color and the placeholder animation together.
 */
package cyvatix.flights.search.results.presentation.mapper

import android.graphics.Color
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.results.ticket.model.badge.BadgeCustomColor
import cyvatix.flights.search.results.ticket.model.badge.BadgePaletteColor
import cyvatix.flights.search.results.ticket.model.badge.BadgeTextColor
import com.ixdelia.utils.resources.StringProvider
import timber.log.Timber

class BadgeViewStateProvider(
    private val stringProvider: StringProvider
) {

    fun get(
        badge: Badge,
        isSettling: Boolean
    ): TicketViewState.BadgeViewState? {

        // This when has no else branch, so it must stay exhaustive over Badge; adding a new Badge
        // subtype requires a branch here.
        return when (badge) {
            is Badge.Client -> getForClientBadge(badge, isSettling)
            is Badge.Server -> getForServerBadge(badge, isSettling)
        }
    }

    fun getForServerBadge(
        badge: Badge.Server,
        isSettling: Boolean
    ): TicketViewState.BadgeViewState? {

        // Server badges produce no view state, so a ticket whose first badge is a Server badge
        // shows no badge at all.
        return null
    }

    fun getForClientBadge(
        badge: Badge.Client,
        isSettling: Boolean
    ): TicketViewState.BadgeViewState? {

        // Kinds that carry data are matched with is and hand their fields on, while object kinds
        // are matched by identity. Any client kind not listed falls to else and yields null.
        return when (badge) {
            is Badge.Client.SightseeingLayover -> {
                createSightseeingLayoverBadgeModel(badge.cityName, badge.hours, isSettling)
            }
            is Badge.Client.Custom -> {
                createCustomBadge(badge.color, badge.text, isSettling)
            }
            is Badge.Client.Direct -> {
                createDirectBadgeModel(badge.isSingle, isSettling)
            }
            // Shares the purple background with the direct and fastest badges and differs from
            // them only by its text.
            Badge.Client.DirectWithBags -> {
                createSimpleBadge(
                    BadgePaletteColor.PURPLE,
                    R.string.badge_direct_with_bags,
                    isSettling
                )
            }
            Badge.Client.Advert -> {
                // Advert passes false instead of isSettling, so an advert badge never takes the
                // settling text color or the placeholder animation.
                createSimpleBadge(BadgePaletteColor.GRAY, R.string.badge_advert, false)
            }
            Badge.Client.Selected -> {
                createSimpleBadge(BadgePaletteColor.BLUE, R.string.badge_selected, isSettling)
            }
            Badge.Client.Convenient -> {
                createSimpleBadge(BadgePaletteColor.BLUE, R.string.badge_convenient, isSettling)
            }
            Badge.Client.Favorite -> {
                createSimpleBadge(BadgePaletteColor.BLUE, R.string.badge_favorite, isSettling)
            }
            Badge.Client.Cheapest -> {
                createSimpleBadge(BadgePaletteColor.GREEN, R.string.badge_cheapest, isSettling)
            }
            Badge.Client.CheapestWithBaggage -> {
                createSimpleBadge(BadgePaletteColor.GREEN, R.string.badge_cheapest_with_bags, isSettling)
            }
            Badge.Client.Fastest -> {
                createSimpleBadge(BadgePaletteColor.PURPLE, R.string.badge_fastest, isSettling)
            }
            Badge.Client.Popular -> {
                createSimpleBadge(BadgePaletteColor.YELLOW, R.string.badge_popular, isSettling)
            }
            Badge.Client.PopularDirect -> {
                createSimpleBadge(BadgePaletteColor.YELLOW, R.string.badge_popular_direct, isSettling)
            }
            Badge.Client.MorningEveningWay -> {
                createSimpleBadge(
                    BadgePaletteColor.BLUE,
                    R.string.badge_morning_evening_way,
                    isSettling
                )
            }
            Badge.Client.ComfortableStop -> {
                createSimpleBadge(
                    BadgePaletteColor.BLUE,
                    R.string.badge_comfortable_stop,
                    isSettling
                )
            }
            Badge.Client.ComfortableStopBags -> {
                createSimpleBadge(
                    BadgePaletteColor.BLUE,
                    R.string.badge_comfortable_stop_bags,
                    isSettling
                )
            }
            else -> null
        }
    }

    /**
     * isSingle only chooses between the single-direct and cheapest-direct strings; both use the
     * purple palette and the usual settling handling.
     */
    fun createDirectBadgeModel(isSingle: Boolean, isSettling: Boolean) =
        createSimpleBadge(
            paletteColor = BadgePaletteColor.PURPLE,
            strRes = if (isSingle) R.string.badge_single_direct else R.string.badge_cheapest_direct,
            isSettling = isSettling
        )

    /**
     * hours both selects the plural form and fills the second format argument after cityName, so
     * one city can read differently for 1 hour and for 5 hours.
     */
    fun createSightseeingLayoverBadgeModel(
        cityName: String,
        hours: Int,
        isSettling: Boolean
    ) = TicketViewState.BadgeViewState(
        backgroundColor = BadgePaletteColor.PINK,
        text = stringProvider.getQuantityString(R.plurals.badge_sightseeing, hours, cityName, hours),
        textColor = if (isSettling) BadgeTextColor.SETTLING else BadgeTextColor.NORMAL,
        showPlaceholderAnimation = isSettling
    )

    /**
     * Shared by every fixed-text badge; strRes must be a plain string resource, because it is read
     * with getString and takes no format arguments.
     */
    fun createSimpleBadge(
        paletteColor: BadgePaletteColor,
        strRes: Int,
        isSettling: Boolean
    ) = TicketViewState.BadgeViewState(
        backgroundColor = paletteColor,
        text = stringProvider.getString(strRes),
        textColor = if (isSettling) BadgeTextColor.SETTLING else BadgeTextColor.NORMAL,
        showPlaceholderAnimation = isSettling
    )

    /**
     * customColor arrives as text and is parsed with Color.parseColor, which throws
     * IllegalArgumentException for a format it does not accept. The error is logged and the badge
     * is dropped by returning null, instead of the exception escaping and breaking the whole
     * ticket mapping.
     */
    fun createCustomBadge(
        customColor: String,
        customText: String,
        isSettling: Boolean
    ): TicketViewState.BadgeViewState? {
        return try {
            TicketViewState.BadgeViewState(
                backgroundColor = BadgeCustomColor(Color.parseColor(customColor)),
                text = customText,
                textColor = if (isSettling) BadgeTextColor.SETTLING else BadgeTextColor.NORMAL,
                showPlaceholderAnimation = isSettling
            )
        } catch (failToParseColor: IllegalArgumentException) {
            Timber.e(
                failToParseColor,
                "Unsupported color-hex $customColor string from server"
            )
            null
        }
    }
}
