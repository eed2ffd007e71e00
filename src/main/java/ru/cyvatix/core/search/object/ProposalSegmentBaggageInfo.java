package ru.cyvatix.core.search.object;

import java.util.List;
import java.util.Objects;

/**
 * Baggage of one proposal segment: the allowance of each of its flights, in flight order, and the
 * smallest of them, which holds for the whole segment.
 */
public class ProposalSegmentBaggageInfo {

    private final BaggageInfo baggageInfo;
    private final List<BaggageInfo> flightsBaggageInfo;

    public ProposalSegmentBaggageInfo(BaggageInfo baggageInfo, List<BaggageInfo> flightsBaggageInfo) {
        this.baggageInfo = baggageInfo;
        this.flightsBaggageInfo = flightsBaggageInfo;
    }

    public BaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public List<BaggageInfo> getFlightsBaggageInfo() {
        return flightsBaggageInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProposalSegmentBaggageInfo that = (ProposalSegmentBaggageInfo) o;
        return Objects.equals(baggageInfo, that.baggageInfo)
                && Objects.equals(flightsBaggageInfo, that.flightsBaggageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baggageInfo, flightsBaggageInfo);
    }
}
