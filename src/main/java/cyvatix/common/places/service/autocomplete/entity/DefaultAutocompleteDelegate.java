/*
 * Reads place data from a PlaceAutocompleteItem that keeps country and city values in dedicated
 * fields, and ignores the item's own code and name fields, which the city and country delegates
 * read instead.
 */
package cyvatix.common.places.service.autocomplete.entity;

import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegate;

public class DefaultAutocompleteDelegate implements AutocompleteDelegate {

    @Override public String getCountryCode(PlaceAutocompleteItem item) {
        return item.countryCodeField;
    }

    @Override public String getCountryName(PlaceAutocompleteItem item) {
        return item.countryNameField;
    }

    @Override public String getCityCode(PlaceAutocompleteItem item) {
        return item.cityCodeField;
    }

    @Override public String getCityName(PlaceAutocompleteItem item) {
        return item.cityNameField;
    }
}
