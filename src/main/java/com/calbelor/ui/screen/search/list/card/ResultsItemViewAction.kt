package com.calbelor.ui.screen.search.list.card

import com.calbelor.ui.screen.search.list.ResultsItemModel

/**
 * What a card of the results list asks of the list: [RemoveCard] takes the card's row out.
 */
sealed class ResultsItemViewAction {

    data class RemoveCard(val item: ResultsItemModel) : ResultsItemViewAction()
}
