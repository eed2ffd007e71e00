package ru.cyvatix.core.search.parsing;

/**
 * Told how many proposals of a search were dropped as incorrect so far.
 */
public interface IncorrectProposalListener {

    void onIncorrectProposalCountUpdated(String searchId, int incorrectProposalsCount);
}
