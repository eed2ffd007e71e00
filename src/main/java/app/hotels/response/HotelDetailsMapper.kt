/*
 * Converts the hotels content response into app models. mapHotelsResponse is the entry point: it
 * sends each hotel through mapHotel, which maps amenities and room photos, and each review entry
 * through mapHotelReviews, which maps sentiment scores and the summary. Nullable collections
 * mostly become empty ones, so callers get non-null lists and maps, while map keys pass through
 * unchanged.
 */
package app.hotels.response

import app.hotel.search.AmenityItemDto
import app.hotel.search.AmenitySections
import app.hotel.search.Highlight
import app.hotel.search.HotelDetailDto
import app.hotel.search.HotelsContentDto
import app.hotel.search.ReviewAnalysis
import app.hotel.search.ReviewSummary
import app.hotel.search.RoomPhotosDto
import app.hotel.search.SentimentScore
import app.hotel.search.SummarySentence

/**
 * Reads the three category groups by position as the hotel, room and language sections; a null
 * categories object or group yields an empty list for that section.
 */
fun CategoriesResponse.mapAmenities(): AmenitySections =
    AmenitySections(
        hotel = categories?.first?.items?.map { it.mapAmenityItem() } ?: emptyList(),
        room = categories?.second?.items?.map { it.mapAmenityItem() } ?: emptyList(),
        language = categories?.third?.items?.map { it.mapAmenityItem() } ?: emptyList()
    )

fun SlugNameBody.mapAmenityItem(): AmenityItemDto =
    AmenityItemDto(slug = slug, name = name)

/**
 * Keys of each input map are kept. A null trustyou or pois map becomes empty, and a poi whose
 * toPoisDTO returns null is dropped together with its key, so pois may hold fewer keys than the
 * input.
 */
fun HotelsResponseDto.mapHotelsResponse(): HotelsContentDto =
    HotelsContentDto(
        details      = hotels.mapValues { (_, h) -> h.mapHotel() },
        reviewAnalyses = trustyou?.mapValues { (_, r) -> r.mapHotelReviews() } ?: emptyMap(),
        pois         = pois?.entries?.mapNotNull { (k, p) -> p.toPoisDTO()?.let { k to it } }?.toMap() ?: emptyMap(),
        locations    = locations.mapValues { (_, l) -> l.toLocationDTO() }
    )


/**
 * Only badge codes are kept. amenities stays null when absent, unlike name, photos and the
 * distance maps, which default to empty.
 */
fun HotelDto.mapHotel(): HotelDetailDto =
    HotelDetailDto(
        id                    = id,
        name                  = name.orEmpty(),
        photosIds             = photosIds.orEmpty(),
        rating                = rating,
        ratingReviewsCount    = ratingReviewsCount,
        stars                 = stars,
        badges = badges?.badges?.map { it.code } ?: emptyList(),
        propertyType          = propertyType,
        roomCount             = roomCount,
        yearOpened            = yearOpened,
        yearRenovated         = yearRenovated,
        priceGroup            = priceGroup,
        amenities             = amenities?.mapAmenities(),
        checkIn               = checkIn,
        checkOut              = checkOut,
        address               = address,
        distanceToCenter      = distanceToCenter,
        nearestPoiByCategory  = nearestPoiByCategory ?: emptyMap(),
        poisDistances         = poisDistances ?: emptyMap(),
        photosByRoomType = photosByRoomType.mapValues { it.value.mapRoomPhotos() }
    )
fun PhotosByRoomDto.mapRoomPhotos(): RoomPhotosDto =
    RoomPhotosDto(photosIds = photosIds)
// --- Reviews ---

fun SentimentScoreDto.mapSentimentScore(): SentimentScore =
    SentimentScore(
        score          = score,
        count          = count,
        categoryName   = categoryName,
        shortText      = shortText,
        highlights     = highlights.map { it.mapText() },
        summarySentences       = summarySentences?.map { it.mapReviewTag() } ?: emptyList()
    )

fun TextBody.mapReviewTag(): SummarySentence =
    SummarySentence(text = text)

fun TextDto.mapText(): Highlight =
    Highlight(
        text = text
    )
/**
 * Each sentiment score also maps its highlights and its summary sentences, and the sentences
 * default to empty when null.
 */
fun HotelReviewsDto.mapHotelReviews(): ReviewAnalysis =
    ReviewAnalysis(
        sentimentScores    = sentimentScoreList?.map { it.mapSentimentScore() } ?: emptyList(),
        summary            = summary.mapReviewSummary()
    )

fun ReviewSummaryDto.mapReviewSummary(): ReviewSummary =
    ReviewSummary(
        reviewsCount = reviewsCount,
        score        = score,
        popularity   = popularity,
        text         = text
    )
