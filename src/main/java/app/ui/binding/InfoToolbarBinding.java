/*
 * Binds an already inflated toolbar layout: a ConstraintLayout root with eight required children,
 * from a divider view, text and image views and a button to a MaterialToolbar, exposed as public
 * final fields. bind is the only way to build an instance. It resolves every child by id and
 * either returns a binding holding all of them or throws, so a created binding never has a null
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class InfoToolbarBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; its type matches the cast in bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TAButton openSite;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The constructor is private, so every instance comes from bind with each view already checked
     * for null.
     */
    private InfoToolbarBinding(@NonNull ConstraintLayout root, @NonNull View appBarDivider,
                               @NonNull TextView description, @NonNull ImageView icon,
                               @NonNull LinearLayout infoLayout, @NonNull TAButton openSite,
                               @NonNull TextView subtitle, @NonNull TextView title,
                               @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.appBarDivider = appBarDivider;
        this.description = description;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.openSite = openSite;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout; otherwise the cast on the success path throws
     * ClassCastException, but only after all eight lookups succeed.
     */
    @NonNull
    public static InfoToolbarBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            // Each lookup sets id before searching, and only a found view lets the next step
            // overwrite it, so at any failure id still holds the id that was not found.
            id = ResourceIds.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider != null) {
                id = ResourceIds.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = ResourceIds.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ResourceIds.id.infoLayout;
                        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                        if (infoLayout != null) {
                            id = ResourceIds.id.openSite;
                            TAButton openSite = ViewBindings.findChildViewById(rootView, id);
                            if (openSite != null) {
                                id = ResourceIds.id.subtitle;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIds.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = ResourceIds.id.toolbar;
                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        // For example, if icon is absent the third check fails,
                                        // the nested ifs fall through to the break with id equal
                                        // to ResourceIds.id.icon, and the five later ids are never
                                        // searched.
                                        if (toolbar != null) {
                                            return new InfoToolbarBinding((ConstraintLayout) rootView,
                                                    appBarDivider, description, icon, infoLayout, openSite,
                                                    subtitle, title, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the labeled break leaves the block, so
            // control goes to the throw below instead of the return.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
