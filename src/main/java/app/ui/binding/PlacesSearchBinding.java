/*
 * Binds an inflated LinearLayout screen with two TAButton instances and two TextViews. bind
 * resolves the four children in a fixed order and returns a binding holding all of them, or throws
 * naming the first id not found. The root is cast to LinearLayout only on success.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class PlacesSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TAButton autocompleteButton;

    @NonNull
    public final TAButton placesButton;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView testTitle;

    /**
     * Private constructor; instances come only from bind, so all four fields are non-null.
     */
    private PlacesSearchBinding(@NonNull LinearLayout root, @NonNull TAButton autocompleteButton,
                                @NonNull TAButton placesButton, @NonNull TextView resultText,
                                @NonNull TextView testTitle) {
        this.root = root;
        this.autocompleteButton = autocompleteButton;
        this.placesButton = placesButton;
        this.resultText = resultText;
        this.testTitle = testTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlacesSearchBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            // Field names differ from their ids: autocompleteButton comes from
            // ResourceIds.id.getAutocompleteButton and placesButton from
            // ResourceIds.id.getPlacesButton, so renaming one side does not rename the other.
            id = ResourceIds.id.getAutocompleteButton;
            TAButton autocompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (autocompleteButton != null) {
                id = ResourceIds.id.getPlacesButton;
                TAButton placesButton = ViewBindings.findChildViewById(rootView, id);
                if (placesButton != null) {
                    id = ResourceIds.id.resultText;
                    TextView resultText = ViewBindings.findChildViewById(rootView, id);
                    if (resultText != null) {
                        id = ResourceIds.id.testTitle;
                        TextView testTitle = ViewBindings.findChildViewById(rootView, id);
                        if (testTitle != null) {
                            return new PlacesSearchBinding((LinearLayout) rootView, autocompleteButton,
                                    placesButton, resultText, testTitle);
                        }
                    }
                }
            }
            // For example, if resultText is absent, id holds ResourceIds.id.resultText here and
            // testTitle is never searched, so the exception names resultText even if testTitle is
            // missing too.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
