package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * Filters that look at the segments of a proposal; name tells the groups apart in saved states.
 */
class SegmentsFilterGroup(name: String) :
    SerializableFilterGroup<List<ProposalSegment>, Filter<List<ProposalSegment>>>() {

    override val tag: String = name
}
