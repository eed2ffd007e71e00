package ru.cyvatix.core.search.object;

import java.util.List;

/**
 * Baggage of an offer: one entry per proposal segment, and the smallest allowance over all of
 * them, which is what the offer guarantees for the whole trip.
 */
public class ProposalBaggageInfo {

    private final BaggageInfo baggageInfo;
    private final List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList;

    public ProposalBaggageInfo(BaggageInfo baggageInfo,
                               List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList) {
        this.baggageInfo = baggageInfo;
        this.proposalSegmentBaggageInfoList = proposalSegmentBaggageInfoList;
    }

    public BaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public List<ProposalSegmentBaggageInfo> getProposalSegmentBaggageInfoList() {
        return proposalSegmentBaggageInfoList;
    }
}
