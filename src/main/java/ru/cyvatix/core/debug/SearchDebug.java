package ru.cyvatix.core.debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cyvatix.core.search.object.SearchData;

/**
 * Debug statistics of the current search: how many chunks and proposals arrived and the server's
 * meta information of each chunk. Reset when a new search id is granted.
 */
public class SearchDebug {

    private static SearchDebug instance;

    private int chunksCount;

    private int proposalsCount;

    private final List<MetaInf> metaInfs = new ArrayList<>();

    public static synchronized SearchDebug getInstance() {
        if (instance == null) {
            instance = new SearchDebug();
        }
        return instance;
    }

    public synchronized void clearDebugStats() {
        chunksCount = 0;
        proposalsCount = 0;
        metaInfs.clear();
    }

    public synchronized void addDebugStats(SearchData searchData) {
        chunksCount++;
        if (searchData.getProposals() != null) {
            proposalsCount += searchData.getProposals().size();
        }
        if (searchData.getMetaInf() != null) {
            metaInfs.add(searchData.getMetaInf());
        }
    }

    public synchronized int getChunksCount() {
        return chunksCount;
    }

    public synchronized int getProposalsCount() {
        return proposalsCount;
    }

    public synchronized List<MetaInf> getMetaInfs() {
        return Collections.unmodifiableList(new ArrayList<>(metaInfs));
    }
}
