/*
 * Wraps the hotels search service. Each public method makes one call through the Retrofit service
 * and maps the answer inside Single.map, so the mapping runs when the answer arrives and any
 * exception it throws becomes the Single's error. A search goes through createSearch, then
 * repeated searchResult polls that reuse the returned SearchInfo to give each offer its gate, and
 * searchDisplayData adds badges and ranks. Cities, hotels and offers from every answer pass
 * through the shared private converters at the bottom.
 */
package com.calbelor.api

import com.calbelor.api.CalbelorService.HotelDto
import com.calbelor.api.CalbelorService.LocationDto
import com.calbelor.api.model.Amenities
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.api.model.Badge
import com.calbelor.api.model.City
import com.calbelor.api.model.Currency
import com.calbelor.api.model.District
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelReview
import com.calbelor.api.model.HotelSuggestion
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.Poi
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchCreateRequest
import com.calbelor.api.model.SearchDisplayData
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import org.threeten.bp.LocalDate
import java.util.Locale
import retrofit2.Retrofit

/**
 * The hotels search api: creates a search and polls its offers, and reads cities and hotels.
 * Answers are mapped to the models of com.calbelor.api.model; a missing field gets an empty value.
 */
class CalbelorApi(retrofit: Retrofit) {

    private val service = retrofit.create(CalbelorService::class.java)

    fun createSearch(request: SearchCreateRequest): Single<SearchInfo> {
        // Each gate gets its 0-based position in the answer as its last argument, so the third
        // gate listed gets 2. createdAt is the device clock at the moment the answer is mapped.
        return service.createSearch(request).map { dto ->
            SearchInfo(
                searchId = dto.searchId.orEmpty(),
                gates = dto.gates.orEmpty().mapIndexed { index, gate ->
                    Proposal.Gate(gate.id, gate.name.orEmpty(), gate.isImportant ?: false, index)
                },
                nightsCount = dto.nights ?: 1,
                hotelsCount = dto.hotelsCount ?: 0,
                createdAt = System.currentTimeMillis(),
                abGroup = dto.abGroup.orEmpty(),
                abName = dto.abName.orEmpty()
            )
        }
    }

    /**
     * Polls the offers of a search; [gates] are the gates whose offers were received already, so the
     * server leaves them out.
     */
    fun searchResult(searchInfo: SearchInfo, gates: List<Int>): Single<SearchResultResponse> {
        // An offer whose gate is not among the search's gates gets a gate built on the spot. It
        // has an empty name, is not important, and takes gatesById.size as its index: with three
        // known gates indexed 0 to 2, it gets 3. Such gates are not added to the map, so every
        // unknown gate in one answer gets the same index.
        val gatesById = searchInfo.gates.associateBy(Proposal.Gate::id)
        // The received gate ids go out as one comma-joined string, so [3, 7] is sent as "3,7".
        // Offers are keyed by each hotel's id field, not by its key in the answer's map.
        return service.searchResult(searchInfo.searchId, gates.joinToString(",")).map { dto ->
            val offers = dto.hotels.orEmpty().values.associate { hotel ->
                hotel.id to hotel.rooms.orEmpty().map { offer ->
                    offer.toProposal(gatesById[offer.gateId] ?: Proposal.Gate(offer.gateId, "", false, gatesById.size))
                }
            }
            // Discounts and highlights come from the same offers as hotel, then gate id, then room
            // id, then value. Every hotel with offers keeps an entry, which is empty when none of
            // its offers has the value, because only empty gate maps are dropped.
            SearchResultResponse(
                stopFlag = dto.stop ?: false,
                gates = dto.gates.orEmpty().values.associate { gate ->
                    gate.id to SearchResultResponse.GateStatus(gate.id, gate.name.orEmpty(), gate.received ?: false)
                },
                proposalsByHotel = offers,
                discountsByHotel = offers.mapValues { (_, hotelOffers) ->
                    hotelOffers.byGateAndRoom { it.discount }
                },
                highlightsByHotel = offers.mapValues { (_, hotelOffers) ->
                    hotelOffers.byGateAndRoom { it.highlight }
                }
            )
        }
    }

    fun searchDisplayData(searchInfo: SearchInfo): Single<SearchDisplayData> {
        return service.searchDisplayData(searchInfo.searchId).map { dto ->
            val badgesInfo = dto.badgesInfo
            val badges = badgesInfo?.badges.orEmpty().mapValues { (code, badge) ->
                Badge(
                    code = code,
                    label = badge.label.orEmpty(),
                    color = badge.color.orEmpty(),
                    type = badge.type.orEmpty(),
                    showOnSearchCard = badge.showOnSearchCard ?: false,
                    order = badge.order ?: 0
                )
            }
            // Each hotel's badge codes are looked up among the definitions, unknown codes are
            // dropped, and the rest are sorted by order. Vibe badges keep the answer's order.
            // Hotel id keys are parsed with toInt, so a key that is not a number fails the Single
            // with NumberFormatException.
            SearchDisplayData(
                badges = SearchDisplayData.Badges(
                    badgesByHotel = badgesInfo?.assignment.orEmpty().entries.associate { (hotelId, assignment) ->
                        hotelId.toInt() to assignment.badges.orEmpty().mapNotNull { badges[it.code] }.sortedBy(Badge::order)
                    },
                    vibeBadges = badgesInfo?.filterVibe?.badge.orEmpty().mapNotNull { badges[it] }
                ),
                rankByHotel = dto.hotelsRank.orEmpty().mapKeys { it.key.toInt() }
            )
        }
    }

    /**
     * The cities near [location], nearest first. [destination] is the id and type ("location" or
     * "hotel") of the searched place, when it has one.
     */
    fun nearbyCities(location: Coordinates, destination: Pair<Int, String>?, engine: String): Single<List<City>> {
        return service.nearestLocations(location.lat, location.lon, destination?.first, destination?.second, engine)
            .map { dto -> dto.locations.orEmpty().map { it.toCity() } }
    }

    fun cities(ids: List<Int>, engine: String): Single<List<City>> {
        return service.locationInfo(ids.joinToString(","), engine)
            .map { dto -> dto.locations.orEmpty().values.map { it.toCity() } }
    }

    /**
     * The hotels of each of the given cities.
     */
    fun locationInfo(cities: List<City>, engine: String): Single<LocationInfoResponse> {
        // The given cities take precedence over the answer's copies of them, and the answer's
        // other locations are added. Only hotels of the given cities reach the result. With cities
        // 1 and 2, a hotel of location 7 is mapped and then filtered out, and a hotel whose
        // location appears nowhere is dropped. Each given city gets a list, possibly empty, and no
        // points of interest.
        return service.locationInfo(cities.joinToString(",") { it.id.toString() }, engine).map { dto ->
            val citiesById = cities.associateBy(City::id) + dto.locations.orEmpty().values
                .filter { it.id !in cities.map(City::id) }
                .associate { it.id to it.toCity() }
            val hotels = dto.hotels.orEmpty().values.mapNotNull { hotel ->
                citiesById[hotel.locationId]?.let { city -> hotel.toHotel(city, dto.districts) }
            }
            LocationInfoResponse(
                hotelsInCities = cities.associateWith { city -> hotels.filter { it.city.id == city.id } },
                poisInCities = cities.associateWith { emptyList() }
            )
        }
    }

    /**
     * The destinations whose names match [query]: cities, hotels, and airports with the other
     * points of interest (an airport is a [Poi] of category "airport").
     */
    fun autocomplete(query: String, engine: String, limit: Int = AUTOCOMPLETE_LIMIT): Single<AutocompleteResponse> {
        return service.autocomplete(query, Locale.getDefault().language, limit, engine).map { dto ->
            val locations = dto.locations.orEmpty().values.associate { it.id to it.toCity() }
            val cities = dto.cities.orEmpty().map { it.toCity() }
            // The answer's cities come first, and locations add only ids not already among them.
            // Hotels whose location matches neither are left out.
            val citiesById = cities.associateBy(City::id) + locations.filterKeys { id -> cities.none { it.id == id } }
            AutocompleteResponse(
                cities = cities,
                hotels = dto.hotels.orEmpty().mapNotNull { hotel ->
                    citiesById[hotel.locationId]?.let { city -> hotel.toHotel(city) }
                },
                pois = dto.airports.orEmpty().mapNotNull { airport ->
                    val cityId = airport.cityId ?: return@mapNotNull null
                    // Airports without a city id are skipped. The id is the hash of iata, or of id
                    // when iata is null, so equal codes give equal ids. The position falls back to
                    // the city's, then to 0,0.
                    Poi(
                        id = (airport.iata ?: airport.id).orEmpty().hashCode(),
                        name = airport.name.orEmpty(),
                        latinName = airport.name.orEmpty(),
                        category = "airport",
                        location = airport.location?.let { Coordinates(it.lat, it.lon) }
                            ?: citiesById[cityId]?.location ?: Coordinates(0.0, 0.0),
                        cityId = cityId
                    )
                }
            )
        }
    }

    fun hotelInfo(hotelId: Int, engine: String): Single<Hotel> {
        // A hotel id missing from the answer throws NoSuchElementException inside map, so the
        // Single ends with that error. The same happens from first() when the answer holds no
        // locations at all.
        return service.hotelInfo(hotelId.toString(), engine).map { dto ->
            val hotel = dto.hotels.orEmpty()[hotelId.toString()]
                ?: throw NoSuchElementException("No hotel $hotelId in the answer")
            // hotel/info gives the hotel without its city id; the answer holds the one location
            // the hotel lies in.
            val location = dto.locations.orEmpty().values.firstOrNull { it.id == hotel.locationId }
                ?: dto.locations.orEmpty().values.first()
            hotel.toHotel(location.toCity(), dto.districts)
        }
    }

    fun hotelSuggestions(
        hotelId: Int,
        checkIn: LocalDate,
        checkOut: LocalDate,
        adults: Int,
        currency: String
    ): Single<List<HotelSuggestion>> {
        return service.hotelSuggestions(hotelId, checkIn.toString(), checkOut.toString(), adults, currency)
            .map { dto -> dto.suggests.orEmpty().map { HotelSuggestion(it.id, it.price ?: 0.0) } }
    }

    /**
     * The hotel's guest reviews from every gate that has them.
     */
    fun hotelReviews(hotelId: Int): Single<List<HotelReview>> {
        // The locale is sent in Locale.toString form, such as "en_US". Each date is parsed as an
        // ISO local date, so a single review with a date in any other form fails the whole list.
        return service.hotelReviews(hotelId, Locale.getDefault().toString()).map { dto ->
            dto.reviews.orEmpty().map {
                HotelReview(
                    it.author.orEmpty(), it.positive.orEmpty(), it.negative.orEmpty(), LocalDate.parse(it.date), it.rating ?: 0,
                    HotelReview.Gate(it.gateId, it.gateName.orEmpty(), it.gateLogo.orEmpty()), it.url.orEmpty()
                )
            }
        }
    }

    fun gatesAdditionalInfo(): Single<List<GateAdditionalInfo>> {
        return service.gatesAdditionalInfo().map { dto ->
            dto.gates.orEmpty().map {
                GateAdditionalInfo(it.id, it.name.orEmpty(), it.siteUrl, it.inAppBooking ?: false)
            }
        }
    }

    /**
     * Currencies without a code or a rate are left out; codes are upper case.
     */
    fun currencies(): Single<List<Currency>> {
        return service.currencies().map { list ->
            list.mapNotNull { dto ->
                val code = dto.code ?: return@mapNotNull null
                val rate = dto.rate ?: return@mapNotNull null
                Currency(code.uppercase(Locale.US), dto.name.orEmpty(), rate)
            }
        }
    }

    /**
     * Groups the offers by gate, keeps for each gate the room id of every offer that has a value,
     * and drops gates left empty. For example, gate 5 room 10 with value d, gate 5 room 11 without
     * a value and gate 6 room 12 without a value give {5: {10: d}}. When one gate has two offers
     * for the same room, the later value wins.
     */
    private fun <T : Any> List<Proposal>.byGateAndRoom(value: (Proposal) -> T?): Map<Int, Map<Int, T>> =
        groupBy { it.gate.id }
            .mapValues { (_, gateOffers) ->
                gateOffers.mapNotNull { offer -> value(offer)?.let { offer.roomId to it } }.toMap()
            }
            .filterValues { it.isNotEmpty() }

    /**
     * Each option is a JSON object read through its "value" field. A room type exists only when
     * typeId does. available counts only a primitive value and is 0 otherwise. A discount needs
     * changePercentage. An unknown highlight becomes null and is then left out of
     * highlightsByHotel.
     */
    private fun CalbelorService.OfferDto.toProposal(gate: Proposal.Gate): Proposal {
        val options = options.orEmpty()
        return Proposal(
            name = name.orEmpty(),
            gate = gate,
            roomId = roomId,
            roomType = typeId?.let { Proposal.RoomType(it, name.orEmpty()) },
            price = price ?: 0.0,
            priceInUsd = priceUsd ?: 0.0,
            deeplink = deeplink.orEmpty(),
            options = Proposal.Options(
                mealType = options.string("breakfast").toMealType(),
                bedType = when (options.string("beds")) {
                    "twin" -> Proposal.BedType.TWIN
                    "double" -> Proposal.BedType.DOUBLE
                    else -> Proposal.BedType.UNKNOWN
                },
                refundable = options.bool("refundable"),
                privatePool = options.bool("private_pool"),
                viewSentence = options.string("view_sentence").orEmpty(),
                sharedBathroom = options.bool("shared_bathroom"),
                freeWifi = options.bool("free_wifi"),
                smoking = options.bool("smoking"),
                hotelWebsite = options.bool("hotel_website"),
                payLater = options.bool("pay_later"),
                payNow = options.bool("pay_now"),
                cardNotRequired = options.bool("card_not_required"),
                privatePrice = options.bool("private_price"),
                available = options["available"]?.get(VALUE)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
            ),
            discount = discount?.changePercentage?.let { SearchResultResponse.Discount(it, discount.oldPrice ?: 0.0) },
            highlight = when (highlight) {
                "discount" -> SearchResultResponse.Highlight.DISCOUNT
                "private" -> SearchResultResponse.Highlight.PRIVATE
                "mobile" -> SearchResultResponse.Highlight.MOBILE
                else -> null
            }
        )
    }

    /**
     * Null when the key or its value field is missing, or when the value is an object, an array or
     * JSON null.
     */
    private fun Map<String, JsonObject>.string(key: String): String? =
        this[key]?.get(VALUE)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Only a JSON boolean counts: the string "true", the number 1 and a missing option all read as
     * false.
     */
    private fun Map<String, JsonObject>.bool(key: String): Boolean =
        this[key]?.get(VALUE)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean ?: false

    /**
     * Both "included" and "breakfast" mean breakfast. Null and any other value mean no meals.
     */
    private fun String?.toMealType(): Proposal.MealType = when (this) {
        "included", "breakfast" -> Proposal.MealType.BREAKFAST
        "half_board" -> Proposal.MealType.HALF_BOARD
        "full_board" -> Proposal.MealType.FULL_BOARD
        "all_inclusive" -> Proposal.MealType.ALL_INCLUSIVE
        else -> Proposal.MealType.NONE
    }

    /**
     * For a fullName of "Lyon, Auvergne, France", parentNames is "Auvergne, France" and
     * countryName is "France". A fullName without ", " gives empty parent and country names. The
     * latin full name is split the same way. hotelsCount sums the counts per property type.
     */
    private fun LocationDto.toCity(): City {
        val name = name.orEmpty()
        // "Name, Region, Country": everything after the city's own name is its parent names.
        val parentNames = fullName.orEmpty().substringAfter(", ", "")
        val latinParentNames = latinFullName.orEmpty().substringAfter(", ", "")
        return City(
            id = id,
            type = "location",
            name = name,
            latinName = latinName ?: name,
            fullName = fullName ?: name,
            countryName = parentNames.substringAfterLast(", "),
            countryCode = countryCode.orEmpty(),
            hotelsCount = propertyTypesCount.orEmpty().values.sum(),
            parentNames = parentNames,
            latinParentNames = latinParentNames,
            latinCountryName = latinParentNames.substringAfterLast(", "),
            location = centerCoords?.let { Coordinates(it.lat, it.lon) } ?: Coordinates(0.0, 0.0),
            weight = weight ?: 0,
            seasons = emptyList(),
            iata = iata.orEmpty(),
            metaSearchRequired = metaSearchRequired ?: false
        )
    }

    /**
     * Unlike the converter above, a fullName without ", " falls back to countryName for
     * parentNames. The latin parent names repeat the plain ones, so latinCountryName is taken from
     * fullName as well.
     */
    private fun CalbelorService.CompleteCityDto.toCity(): City {
        val name = name.orEmpty()
        val parentNames = fullName.orEmpty().substringAfter(", ", countryName.orEmpty())
        return City(
            id = id,
            type = "location",
            name = name,
            latinName = latinName ?: name,
            fullName = fullName ?: name,
            countryName = countryName.orEmpty(),
            countryCode = countryCode.orEmpty(),
            hotelsCount = hotelsCount ?: 0,
            parentNames = parentNames,
            latinParentNames = parentNames,
            latinCountryName = parentNames.substringAfterLast(", "),
            location = location?.let { Coordinates(it.lat, it.lon) } ?: Coordinates(0.0, 0.0),
            weight = 0,
            seasons = emptyList(),
            iata = iata.orEmpty(),
            metaSearchRequired = false
        )
    }

    /**
     * The property type is upper-cased and matched by name against both enums, falling back to
     * PROPERTY and OTHER. A rating of 8.7 becomes 87. A hotel without its own position takes its
     * city's position. Room-type keys that are not numbers are dropped. The first three amenity
     * categories, by position, fill Amenities. District ids not found are skipped, and so are all
     * of them when districts is null.
     */
    private fun HotelDto.toHotel(city: City, districts: Map<String, District>? = null): Hotel {
        val propertyType = propertyType.orEmpty().uppercase()
        return Hotel(
            id = id,
            name = name.orEmpty(),
            latinName = latinName ?: name.orEmpty(),
            city = city,
            location = location?.let { Coordinates(it.lat, it.lon) } ?: city.location,
            address = address.orEmpty(),
            stars = stars ?: 0,
            // Ratings come on a 0..10 scale and are kept as whole points of 0..100.
            rating = Math.round((rating ?: 0.0) * 10).toInt(),
            reviewsCount = reviewsCount ?: 0,
            distanceToCenter = distanceToCenter ?: 0,
            photoIds = photosIds.orEmpty().mapNotNull(::photoId),
            photoIdsByRoomType = photosByRoomType.orEmpty().entries.mapNotNull { (roomType, photos) ->
                roomType.toIntOrNull()?.let { it to photos.photosIds.orEmpty().mapNotNull(::photoId) }
            }.toMap(),
            badges = emptyList(),
            propertyType = PropertyType.Simple.values().find { it.name == propertyType } ?: PropertyType.Simple.PROPERTY,
            extendedPropertyType = PropertyType.Extended.values().find { it.name == propertyType } ?: PropertyType.Extended.OTHER,
            roomCount = roomCount?.toIntOrNull(),
            priceGroup = priceGroup,
            yearOpened = yearOpened,
            yearRenovated = yearRenovated,
            knownGuests = null,
            amenitiesV2 = amenitiesV2?.categories.orEmpty().map { it.items.orEmpty() }
                .let { Amenities(it.getOrNull(0).orEmpty(), it.getOrNull(1).orEmpty(), it.getOrNull(2).orEmpty()) },
            chain = chain.orEmpty(),
            districts = districtsIds.orEmpty().mapNotNull { districts?.get(it.toString()) }
        )
    }

    // Photo ids may come as "123-1": the digits, read as one number, are the id ImageUrlProvider takes.
    private fun photoId(id: String): Long? = id.filter(Char::isDigit).toLongOrNull()

    /**
     * VALUE is the field read from each offer option. AUTOCOMPLETE_LIMIT is autocomplete's default
     * result count.
     */
    private companion object {
        const val VALUE = "value"
        const val AUTOCOMPLETE_LIMIT = 10
    }
}
