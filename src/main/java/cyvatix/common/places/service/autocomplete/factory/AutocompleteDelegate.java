/*
 * Lets callers read country and city codes and names from a PlaceAutocompleteItem, with each
 * implementation choosing which item fields supply them.
 */
package cyvatix.common.places.service.autocomplete.factory;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

public interface AutocompleteDelegate {
    String getCountryCode(PlaceAutocompleteItem item);

    String getCountryName(PlaceAutocompleteItem item);

    String getCityCode(PlaceAutocompleteItem item);

    String getCityName(PlaceAutocompleteItem item);
}
