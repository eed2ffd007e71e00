/*
 * Bundles the inputs of a search by name: a term, a locale and place types, each readable through
 * a public final field or a matching getter.
 */
package cyvatix.common.places.service.params;

public class SearchByNameParams {
    public final String term;
    public final String locale;
    public final String[] types;

    public SearchByNameParams(String term, String locale, String[] types) {
        this.term = term;
        this.locale = locale;
        // The array is stored as passed in, not copied, so later changes by the caller show
        // through.
        this.types = types;
    }

    public String getTerm() {
        return term;
    }

    public String getLocale() {
        return locale;
    }

    public String[] getTypes() {
        return types;
    }
}
