package com.calbelor.sdk.model

import com.calbelor.api.model.Badge
import com.calbelor.api.model.City
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.Poi
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.Season

/**
 * The states of one hotels search, in the order a search goes through them: Initial, Progress
 * while gates answer, Results (again and again until [Results.isCompleteSearch]), or Error /
 * Canceled. [isFinal] is true for a state after which nothing more comes.
 */
sealed class Search {

    abstract val initialData: SearchInitialData

    abstract val isFinal: Boolean

    data class Initial(
        override val initialData: SearchInitialData
    ) : Search() {
        override val isFinal: Boolean get() = false
    }

    /**
     * The search is created; [gatesStatusMap] tells by gate id whether each gate has answered.
     */
    data class Progress(
        override val initialData: SearchInitialData,
        val searchInfo: SearchInfo,
        val gatesStatusMap: Map<Int, Boolean>
    ) : Search() {
        override val isFinal: Boolean get() = false
    }

    data class Results(
        val searchInitialData: SearchInitialData,
        val searchInfo: SearchInfo,
        val hotels: List<GodHotel>,
        val suggestions: List<Int>,
        val vibeBadges: List<Badge>,
        val pois: Map<City, List<Poi>>,
        val seasonsInfo: Map<City, List<Season>>,
        val gatesInfo: Map<Int, GateAdditionalInfo>,
        val gatesCompletion: Map<Int, Boolean>,
        val isCompleteSearch: Boolean
    ) : Search() {
        override val initialData: SearchInitialData get() = searchInitialData
        override val isFinal: Boolean get() = isCompleteSearch
        val gatesStatusMap: Map<Int, Boolean> get() = gatesCompletion
    }

    data class Error(
        override val initialData: SearchInitialData,
        val error: Throwable
    ) : Search() {
        override val isFinal: Boolean get() = true
    }

    data class Canceled(
        override val initialData: SearchInitialData
    ) : Search() {
        override val isFinal: Boolean get() = true
    }
}
