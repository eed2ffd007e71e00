package cyvatix.common.places.service.params;

import java.util.Arrays;

/**
 * A place to look up by its IATA code, restricted to the given types ("city", "airport",
 * "railway_station", ...); with searchableOnly set, only places that flights can be searched to
 * count. Equal params (same code, flag and types in the same order) find the same place, so they
 * serve as cache keys.
 */
public class PlaceParams {
    public final String iata;
    public final boolean searchableOnly;
    public final String[] types;

    public PlaceParams(String iata, boolean searchableOnly, String[] types) {
        this.iata = iata;
        this.searchableOnly = searchableOnly;
        this.types = types;
    }

    public PlaceParams(String iata, String[] types) {
        this(iata, false, types);
    }

    public String getIata() {
        return iata;
    }

    public String[] getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceParams)) {
            return false;
        }
        PlaceParams that = (PlaceParams) o;
        return searchableOnly == that.searchableOnly
                && (iata == null ? that.iata == null : iata.equals(that.iata))
                && Arrays.equals(types, that.types);
    }

    @Override
    public int hashCode() {
        int result = iata == null ? 0 : iata.hashCode();
        result = 31 * result + (searchableOnly ? 1 : 0);
        result = 31 * result + Arrays.hashCode(types);
        return result;
    }
}
