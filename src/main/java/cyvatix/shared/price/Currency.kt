package cyvatix.shared.price

/**
 * Currency code as the server sends it, e.g. "RUB"; printed as the bare code.
 */
@JvmInline
value class Currency(val code: String) {

    override fun toString(): String = code
}
