package com.welvono.sdk.internal.ui.base

/**
 * Queues a wish for the view model's reducer. The intentions channel never fills, so this does
 * not suspend and never drops the wish.
 */
fun <Wish : Any> BaseViewModel<Wish, *, *>.sendWish(wish: Wish) {
    intentions.trySend(wish)
}
