package cyvatix.common.preferences.value

/**
 * The assisted booking type forced from the dev settings; its ordinal is what
 * `DevSettings.assistedOverriddenTypeOrdinal` stores. [NOT_OVERRIDDEN] leaves the type that the
 * gate gives.
 */
enum class AssistedTypeDevValue {
    NOT_OVERRIDDEN,
}
