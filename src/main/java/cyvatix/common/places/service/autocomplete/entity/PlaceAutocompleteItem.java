package cyvatix.common.places.service.autocomplete.entity;

import androidx.annotation.Nullable;

import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegate;
import cyvatix.common.places.service.entity.Cases;
import cyvatix.shared.places.Coordinates;

/**
 * A place found by the places database or autocomplete: an airport, a station, a city or a country.
 * The code and name are the place's own; country and city values are read through a delegate
 * chosen by the type, since a city is its own city and a country has none.
 */
public class PlaceAutocompleteItem {

    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_CITY = "city";
    public static final String TYPE_COUNTRY = "country";

    public final String codeField;
    public final String nameField;
    public final String typeField;
    public final String cityCodeField;
    public final String cityNameField;
    public final String countryCodeField;
    public final String countryNameField;
    public final Coordinates coordinates;
    private final Cases casesField;

    public PlaceAutocompleteItem(String code, String name, String type, String cityCode, String cityName,
                                 String countryCode, String countryName, Coordinates coordinates) {
        this(code, name, type, cityCode, cityName, countryCode, countryName, coordinates, null);
    }

    public PlaceAutocompleteItem(String code, String name, String type, String cityCode, String cityName,
                                 String countryCode, String countryName, Coordinates coordinates,
                                 @Nullable Cases cases) {
        this.codeField = code;
        this.nameField = name;
        this.typeField = type;
        this.cityCodeField = cityCode;
        this.cityNameField = cityName;
        this.countryCodeField = countryCode;
        this.countryNameField = countryName;
        this.coordinates = coordinates;
        this.casesField = cases;
    }

    /**
     * The item that stands for "nothing found": empty code, name and type, coordinates 0, 0.
     */
    public static PlaceAutocompleteItem emptyData() {
        return new PlaceAutocompleteItem("", "", "", null, null, null, null, new Coordinates(0.0, 0.0));
    }

    public boolean isEmpty() {
        return codeField == null || codeField.isEmpty();
    }

    public String getCode() {
        return codeField;
    }

    public String getName() {
        return nameField;
    }

    /** "airport", "city", "country" or another kind the places service knows, e.g. a station. */
    public String getType() {
        return typeField == null ? "" : typeField;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    /** The name in grammatical cases; null when the places data has none. */
    @Nullable
    public Cases getCases() {
        return casesField;
    }

    public String getCityCode() {
        return getDelegate().getCityCode(this);
    }

    public String getCityName() {
        return getDelegate().getCityName(this);
    }

    public String getCountryCode() {
        return getDelegate().getCountryCode(this);
    }

    public String getCountryName() {
        return getDelegate().getCountryName(this);
    }

    private AutocompleteDelegate getDelegate() {
        switch (getType()) {
            case TYPE_CITY:
                return new CityAutocompleteDelegate();
            case TYPE_COUNTRY:
                return new CountryAutocompleteDelegate();
            default:
                return new DefaultAutocompleteDelegate();
        }
    }

    /** Two items are the same place when code and type match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceAutocompleteItem)) return false;
        PlaceAutocompleteItem other = (PlaceAutocompleteItem) o;
        return java.util.Objects.equals(codeField, other.codeField) && getType().equals(other.getType());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(codeField, getType());
    }

    @Override
    public String toString() {
        return "PlaceAutocompleteItem(" + getType() + " " + codeField + " " + nameField + ")";
    }
}
