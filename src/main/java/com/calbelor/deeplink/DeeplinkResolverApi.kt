/*
 * Exposes accessors for the deeplink resolver's interactor and its view delegate.
 */
package com.calbelor.deeplink

interface DeeplinkResolverApi {
    fun deeplinkResolverInteractor(): DeeplinkResolverInteractor
    fun deeplinkResolverViewDelegate(): DeeplinkResolverViewDelegate
}
