package cyvatix.common.navigation.backstack

import cyvatix.common.navigation.Tab

/**
 * A back stack per tab, plus the order in which entries were pushed across tabs, so that the tab
 * with the latest entry can be found once the current one is empty.
 */
class TabBackStackManager {

    private val stacks = mutableMapOf<Tab, BackStack>()
    private val tabHistory = ArrayList<Tab>()

    fun push(tab: Tab, entry: BackStackEntry) {
        stacks.getOrPut(tab) { BackStack() }.push(entry)
        tabHistory.add(tab)
    }

    fun pop(tab: Tab): BackStackEntry? {
        val stack = stacks[tab]?.takeIf { it.isNotEmpty() } ?: return null
        tabHistory.removeAt(tabHistory.lastIndexOf(tab))
        return stack.pop()
    }

    /**
     * The latest entry of any tab with the tab it belongs to.
     */
    fun pop(): Pair<Tab, BackStackEntry>? {
        val tab = tabHistory.lastOrNull() ?: return null
        val entry = pop(tab) ?: return null
        return tab to entry
    }

    fun empty(tab: Tab): Boolean = size(tab) == 0

    fun empty(): Boolean = tabHistory.isEmpty()

    fun size(tab: Tab): Int = stacks[tab]?.size ?: 0

    fun resetToRoot(tab: Tab) {
        val stack = stacks[tab] ?: return
        repeat(stack.size - 1) { tabHistory.removeAt(tabHistory.lastIndexOf(tab)) }
        stack.resetToRoot()
    }

    fun clear() {
        stacks.clear()
        tabHistory.clear()
    }

    fun clear(tab: Tab) {
        stacks.remove(tab)
        tabHistory.removeAll { it == tab }
    }
}
