/*
 * Separates instructions that need a personal account from ones that don't.
 */
package cyvatix.profile.findticket.domain.model

enum class InstructionType {
    PERSONAL_ACCOUNT_REQUIRED,
    NO_ACCOUNT_REQUIRED
}
