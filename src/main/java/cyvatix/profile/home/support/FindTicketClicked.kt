/*
 * Stateless singleton SupportViewAction, matched alongside FaqClicked by object identity.
 */
package cyvatix.profile.home.support

object FindTicketClicked : SupportViewAction()
