/*
 * Binds an inflated loader layout whose root is a ConstraintLayout holding a LottieAnimationView
 * that bind finds by id. A missing animation view makes bind throw a NullPointerException naming
 * the id, and a root of another type fails at the cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvono.sdk.ResourceIds;

public final class LoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView loader;

    private LoaderBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView loader) {
        this.root = root;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View view) {
        // Looks up the required child; its id is reported when it is missing.
        int id;
        missingId:
        {
            id = ResourceIds.id.loader;
            LottieAnimationView loader = ViewBindings.findChildViewById(view, id);
            if (loader != null) {
                // The cast happens only after the lookup succeeds, so a missing child is reported
                // before a wrong root type.
                return new LoaderBinding((ConstraintLayout) view, loader);
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
