/*
 * Answers flag requests by merging locally stored overrides with a batch evaluation from the Flagr
 * service. request looks up each flag in storage first and sends only the keys that have no
 * override. It then appends the server's variants to the overrides; requestSingle reuses this path
 * for one flag. The entity sent is the access token or a fixed anonymous id, with a context
 * rebuilt on each call. A failed evaluation is reported to the statistics tracker and still
 * reaches the caller as an error.
 */
package cyvatix.common.flagr.data.repository

import cyvatix.common.flagr.data.api.FlagrService
import cyvatix.common.flagr.data.api.model.EvaluateResponseDto.EvaluationResultDto
import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Evaluates flags for the current user on the Flagr server. Local overrides from [storage] win over
 * the server's answer; flags that all have overrides are not requested at all.
 */
class FlagrRepositoryImpl(
    private val languageProvider: () -> String,
    private val regionProvider: () -> String,
    private val appVersionName: String?,
    private val flagrService: FlagrService,
    private val storage: FlagrStorage,
    private val statisticsTracker: StatisticsTracker,
    private val isTablet: Boolean,
    private val accessToken: String?,
    private val sdkVersion: Int
) : FlagrRepository {

    override fun request(flags: Set<Flag>): Single<List<Variant>> {
        // Each flag with a stored override yields that Variant; flags without one drop out here.
        val overridden = flags.mapNotNull { storage.get(it.key) }
        val overriddenKeys = overridden.map { it.flagKey }.toSet()
        // Example: for flags a, b and c with an override only for b, keysToRequest is {a, c}, and
        // the result lists b's override first, then whatever the server returns for a and c.
        val keysToRequest = flags.map { it.key }.filterNot { it in overriddenKeys }.toSet()
        // When every flag is overridden, or the set is empty, no network call is made and the
        // overrides are returned as they are.
        if (keysToRequest.isEmpty()) return Single.just(overridden)

        // doOnError only records the exception's class name as an ErrorGeneral event; the Single
        // still fails, so the caller gets no list at all, overrides included.
        return flagrService.evaluate(entityId(), entityContext(), keysToRequest)
            .map { response -> overridden + response.evaluationResults.mapNotNull(::toVariant) }
            .doOnError { error ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.ErrorGeneral,
                    mapOf(StatisticsParam.CustomParam(ERROR_TYPE_PARAM) to "Flagr: ${error.javaClass.simpleName}")
                )
            }
    }

    /**
     * Runs the batch path for one flag and picks its variant by key; the Maybe completes empty
     * when neither an override nor the server produced one.
     */
    override fun requestSingle(flag: Flag): Maybe<Variant> =
        request(setOf(flag))
            .flatMapMaybe { variants ->
                variants.firstOrNull { it.flagKey == flag.key }
                    ?.let { Maybe.just(it) }
                    ?: Maybe.empty()
            }

    // The context is read on every request, so a change of language or region is seen at once.
    private fun entityContext(): Map<String, JsonElement> =
        mapOf(
            "platform" to JsonPrimitive(PLATFORM),
            "language" to JsonPrimitive(languageProvider()),
            "region" to JsonPrimitive(regionProvider()),
            "appVersion" to JsonPrimitive(appVersionName.orEmpty()),
            "isTablet" to JsonPrimitive(isTablet),
            "sdkVersion" to JsonPrimitive(sdkVersion)
        )

    /**
     * A null, empty or whitespace-only token falls back to the anonymous id, so all such users are
     * sent as the same entity.
     */
    private fun entityId(): String = accessToken?.takeIf { it.isNotBlank() } ?: ANONYMOUS_ENTITY_ID

    // A result without a variant means the user falls in no segment of the flag.
    private fun toVariant(result: EvaluationResultDto): Variant? {
        val key = result.variantKey ?: return null
        // A missing attachment becomes an empty map, and each JSON value is flattened to a string.
        val attachment = result.variantAttachment.orEmpty().mapValues { (_, value) -> value.toAttachmentValue() }
        return Variant(flagKey = result.flagKey, key = key, attachment = attachment)
    }

    /**
     * A JSON string gives its content without quotes, so "red" becomes red; a number or boolean
     * gives its text. A JSON null gives "null", and an object or array keeps its JSON text, for
     * example {"a":1}.
     */
    private fun JsonElement.toAttachmentValue(): String =
        (this as? JsonPrimitive)?.contentOrNull ?: toString()

    private companion object {
        const val PLATFORM = "android"
        const val ANONYMOUS_ENTITY_ID = "anonymous"
        // Name of the custom parameter that carries the "Flagr: <exception class>" text in error
        // events.
        const val ERROR_TYPE_PARAM = "Error type"
    }
}
