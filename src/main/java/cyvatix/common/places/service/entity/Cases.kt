package cyvatix.common.places.service.entity

/**
 * A place's name in grammatical cases, keyed by the places service's short case codes
 * ("ro", "vi", "pr"). A case the service did not send reads as null.
 */
class Cases(private val values: Map<String, String>) {

    enum class Case(val key: String) {
        GENITIVE("ro"),
        ACCUSATIVE("vi"),
        PREPOSITIONAL("pr")
    }

    fun getValue(case: Case): String? = values[case.key]
}
