/*
 * Mutable record of the current search's start and finish times, result summary, emptiness flag
 * and last error. Its fields are public alongside getters and setters, so callers may read or
 * write it either way.
 */
package ru.cyvatix.search;

/**
 * Class that holds info about current search.
 */
public class SearchInfo {

    public long lastSearchFinishTime;
    public long startSearchTime;

    public long lastStartSearchTimeStamp;
    public boolean metropolyResultsEmpty;

    /**
     * Minimum price from search results.
     */
    public long minPrice;
    /**
     * Ticket count from search results.
     */
    public int ticketCount;

    public Throwable exception;

    /**
     * Marks a new search start. The two start times come from separate clock reads, so they may
     * differ by a millisecond. The finish time, emptiness flag and exception keep their old
     * values.
     */
    public void reset() {
        lastStartSearchTimeStamp = System.currentTimeMillis();
        startSearchTime = System.currentTimeMillis();
        minPrice = 0L;
        ticketCount = 0;
    }

    public void markSearchTime() {
        long currentTime = System.currentTimeMillis();
        lastSearchFinishTime = System.currentTimeMillis();
    }

    /**
     * Overwrites both values without comparing them: update(12, 4500) then update(3, 9000) leaves
     * ticketCount 3 and minPrice 9000, not 4500.
     */
    public void updateTicketCountAndMinPrice(int ticketCount, long minPrice) {
        this.ticketCount = ticketCount;
        this.minPrice = minPrice;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public long getLastSearchFinishTime() {
        return lastSearchFinishTime;
    }

    public long getStartSearchTime() {
        return startSearchTime;
    }

    public void searchStarted() {
    }

    public void searchFinished() {
    }

    public void searchError(int errorCode, int errorCount) {
    }

    public boolean isMetropolyResultsEmpty() {
        return metropolyResultsEmpty;
    }

    public void setMetropolyResultsEmpty(boolean metropolyResultsEmpty) {
        this.metropolyResultsEmpty = metropolyResultsEmpty;
    }

    public void setErrorHandled(boolean errorHandled) {
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
