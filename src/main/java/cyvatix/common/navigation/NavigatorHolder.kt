package cyvatix.common.navigation

/**
 * Keeps navigators across activity recreation: an activity pushes its navigator when its state is
 * saved and pops it under the same tag when it is created again. A pop hands the navigator out
 * once.
 */
class NavigatorHolder {

    private val navigators = mutableMapOf<String, Navigator>()

    fun push(navigator: Navigator, tag: String) {
        navigators[tag] = navigator
    }

    fun pop(tag: String): Navigator? = navigators.remove(tag)
}
