/*
 * Lets a fragment ask for a light status bar; the default answer is yes.
 */
package cyvatix.common.ui.util.statusbar

interface StatusBarDecoration {

  fun isLightStatusBar() = true
}
