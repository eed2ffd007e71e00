/*
 * Implemented by an activity to expose its StatusBarDecorator, which fromContext looks up.
 */
package cyvatix.common.ui.util.statusbar

interface StatusBarDecoratorProvider {

  val statusBarDecorator: StatusBarDecorator
}
