/*
 * Builds adapter delegates that turn airport search list items into rows. Each delegate is matched
 * by the item's runtime type and inflates its own view binding. Its bind block fills the title
 * from one shared string resource with a chosen name and the airport code. It picks an icon
 * through IconVariant.selectIcon and sends the item's AirportDTO to the caller's callback when the
 * row is tapped. The delegates differ in which name field they choose and how they decide the
 * icon.
 */
package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.AirportSearchItemBinding
import app.ui.binding.ItemSearchAirportSmallBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import app.flights.ticketcard.AirportItem
import app.flights.ticketcard.AlreadySearchedAirportItem
import app.flights.ticketcard.SearchAirportSmallItem

fun createAirportDelegate(onClickCallback: (AirportDTO) -> Unit) =
    adapterDelegateViewBinding<AlreadySearchedAirportItem, Item, AirportSearchItemBinding>(
        viewBinding = { layoutInflater, parent ->
            AirportSearchItemBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is AlreadySearchedAirportItem },
        block = {
            bind {
                // Airports show their main airport name unless it is missing and a plain name exists
                val airportName = when (item.airport.type) {
                    // For an AIRPORT with an empty mainAirportName and a non-empty name, the name
                    // is shown. If both are empty, the empty or null mainAirportName is kept.
                    // Every other type uses name without any check.
                    Type.AIRPORT -> if (item.airport.mainAirportName.isNullOrEmpty() && item.airport.name.isNotEmpty()) item.airport.name
                    else item.airport.mainAirportName

                    else -> item.airport.name
                }

                // airportName can be null when mainAirportName is null, so the elvis fallback
                // passes an empty string into the format instead.
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    airportName ?: "",
                    item.airport.code
                )

                // The icon depends only on the airport type here: AIRPORT gets the tickets icon
                // and every other type gets the map pin.
                binding.icon.setImageResource(
                    (if (item.airport.type == Type.AIRPORT) IconVariant.TicketsIcon
                    else IconVariant.MapPinIcon).selectIcon()
                )
                binding.subtitle.text = item.airport.countryName

                // The listener is replaced on every bind, so a recycled row reports the airport it
                // now shows rather than an earlier item's.
                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }
            }
        }
    )

fun createSearchAirportDelegate(onClickCallback: (AirportDTO) -> Unit) =
    adapterDelegateViewBinding<AirportItem, Item, AirportSearchItemBinding>(
        viewBinding = { layoutInflater, parent ->
            AirportSearchItemBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is AirportItem },
        block = {
            bind {
                // Unlike the other delegates, this one shows the airport's name field directly,
                // with no fallback to another name.
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    item.airport.name,
                    item.airport.code
                )
                binding.subtitle.text = item.airport.countryName
                binding.icon.setImageResource(
                    when {
                        // selected is checked before highlighted, so an item that is both shows
                        // the tickets icon.
                        item.selected -> IconVariant.TicketsIcon
                        item.highlighted -> IconVariant.NearIcon
                        else -> IconVariant.MapPinIcon
                    }.selectIcon()
                )
                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }
            }
        }
    )

fun createCityAirportDelegate(onClickCallback: (AirportDTO) -> Unit) =
    adapterDelegateViewBinding<SearchAirportSmallItem, Item, ItemSearchAirportSmallBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemSearchAirportSmallBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is SearchAirportSmallItem },
        block = {
            // The icon never changes, so it is set once when the holder is created
            binding.icon.setImageResource(IconVariant.TicketsIcon.selectIcon())
            bind {
                // Names are tried in order: a non-empty mainAirportName, then a non-empty name,
                // then cityName. For example, an empty mainAirportName and an empty name fall
                // through to cityName.
                val airportName = when {
                    !item.airport.mainAirportName.isNullOrEmpty() -> item.airport.mainAirportName
                    item.airport.mainAirportName.isNullOrEmpty() && item.airport.name.isNotEmpty() -> item.airport.name
                    else -> item.airport.cityName
                }

                // The empty-string fallback covers a null result from the chosen name field.
                binding.title.text = getString(
                    R.string.ta_search_airports_item_name,
                    airportName ?: "",
                    item.airport.code
                )

                binding.root.setOnClickListener {
                    onClickCallback.invoke(item.airport)
                }
            }
        }
    )
