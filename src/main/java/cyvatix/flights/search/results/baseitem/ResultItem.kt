package cyvatix.flights.search.results.baseitem

/**
 * Marker for everything the results list shows: tickets, tips, banners, placeholders. The
 * adapter delegates tell the kinds apart by type.
 */
interface ResultItem
