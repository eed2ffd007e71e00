/*
 * Exposes the summarized reviews presenter to whoever holds this component.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

interface SummarizedReviewsComponent {
    fun presenter(): SummarizedReviewsPresenter
}
