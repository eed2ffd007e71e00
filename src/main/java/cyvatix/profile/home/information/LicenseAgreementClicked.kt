/*
 * The tap on the licence agreement row of the information block.
 */
package cyvatix.profile.home.information

internal object LicenseAgreementClicked : InformationAction()
