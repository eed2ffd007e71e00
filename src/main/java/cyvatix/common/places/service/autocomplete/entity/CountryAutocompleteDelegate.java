/*
 * Reads country data from a PlaceAutocompleteItem whose own code and name fields describe a
 * country.
 */
package cyvatix.common.places.service.autocomplete.entity;

import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegate;

public class CountryAutocompleteDelegate implements AutocompleteDelegate {
    @Override public String getCountryCode(PlaceAutocompleteItem item) {
        return item.codeField;
    }

    @Override public String getCountryName(PlaceAutocompleteItem item) {
        return item.nameField;
    }

    /**
     * Both city lookups return null whatever the item holds, so callers must handle a missing
     * city.
     */
    @Override public String getCityCode(PlaceAutocompleteItem item) {
        return null;
    }

    @Override public String getCityName(PlaceAutocompleteItem item) {
        return null;
    }
}
