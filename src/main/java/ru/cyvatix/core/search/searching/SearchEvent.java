package ru.cyvatix.core.search.searching;

import ru.cyvatix.core.search.object.SearchData;

/**
 * One step of a search with the results merged so far. Type 0: results are ready to display,
 * 1: more results were received, 2: every chunk has been received.
 */
public class SearchEvent {

    private final int type;

    private final SearchData searchData;

    public SearchEvent(int type, SearchData searchData) {
        this.type = type;
        this.searchData = searchData;
    }

    public int getType() {
        return type;
    }

    public SearchData getSearchData() {
        return searchData;
    }
}
