/*
 * Reads place data from a PlaceAutocompleteItem that is itself a city: the city code and name come
 * from the item's own code and name fields, and the country code and name come from its country
 * fields.
 */
package cyvatix.common.places.service.autocomplete.entity;

import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegate;

public class CityAutocompleteDelegate implements AutocompleteDelegate {
    @Override public String getCountryCode(PlaceAutocompleteItem item) {
        return item.countryCodeField;
    }

    @Override public String getCountryName(PlaceAutocompleteItem item) {
        return item.countryNameField;
    }

    @Override public String getCityCode(PlaceAutocompleteItem item) {
        return item.codeField;
    }

    @Override public String getCityName(PlaceAutocompleteItem item) {
        return item.nameField;
    }
}
