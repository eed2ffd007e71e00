/*
 * Binds an inflated search header: a root view with eleven required children, including back and
 * favorite images, enabled and disabled variants of the filters and map buttons, a loading
 * skeleton and two text views. bind finds each child by id in a fixed order. It either returns a
 * binding with every field filled or throws a NullPointerException naming the first id that was
 * not found. The root is stored without a cast, so bind accepts any View type as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.SearchResultLoadingView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class SearchHeaderBinding implements ViewBinding {
    /**
     * Typed as plain View; getRoot returns exactly the view passed to bind.
     */
    @NonNull
    private final View root;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView favoriteBtn;

    @NonNull
    public final TAButton filtersBtn;

    /**
     * filtersBtnDisabled and onMapBtnDisabled are separate views from filtersBtn and onMapBtn,
     * each with its own id, and all four must exist for bind to succeed.
     */
    @NonNull
    public final TAButton filtersBtnDisabled;

    @NonNull
    public final TAButton onMapBtn;

    @NonNull
    public final TAButton onMapBtnDisabled;

    @NonNull
    public final SearchResultLoadingView progressSkeleton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only creator, and it passes each view only after a non-null check.
     */
    private SearchHeaderBinding(@NonNull View root, @NonNull ImageView backBtn,
                                @NonNull LinearLayout btnLayout, @NonNull View divider,
                                @NonNull ImageView favoriteBtn, @NonNull TAButton filtersBtn,
                                @NonNull TAButton filtersBtnDisabled, @NonNull TAButton onMapBtn,
                                @NonNull TAButton onMapBtnDisabled,
                                @NonNull SearchResultLoadingView progressSkeleton,
                                @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.favoriteBtn = favoriteBtn;
        this.filtersBtn = filtersBtn;
        this.filtersBtnDisabled = filtersBtnDisabled;
        this.onMapBtn = onMapBtn;
        this.onMapBtnDisabled = onMapBtnDisabled;
        this.progressSkeleton = progressSkeleton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            // Each step assigns id before searching and only a found view lets the next step
            // overwrite it, so id names the lookup that failed when control reaches the break.
            id = ResourceIds.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn != null) {
                id = ResourceIds.id.btnLayout;
                LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
                if (btnLayout != null) {
                    id = ResourceIds.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ResourceIds.id.favoriteBtn;
                        ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
                        if (favoriteBtn != null) {
                            id = ResourceIds.id.filtersBtn;
                            TAButton filtersBtn = ViewBindings.findChildViewById(rootView, id);
                            if (filtersBtn != null) {
                                id = ResourceIds.id.filtersBtnDisabled;
                                TAButton filtersBtnDisabled = ViewBindings.findChildViewById(rootView, id);
                                if (filtersBtnDisabled != null) {
                                    id = ResourceIds.id.onMapBtn;
                                    TAButton onMapBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (onMapBtn != null) {
                                        id = ResourceIds.id.onMapBtnDisabled;
                                        TAButton onMapBtnDisabled = ViewBindings.findChildViewById(rootView, id);
                                        if (onMapBtnDisabled != null) {
                                            // Ids and field names differ here: progressSkeleton
                                            // comes from ResourceIds.id.progress_skeleton,
                                            // subtitle from ResourceIds.id.subTitile and title
                                            // from ResourceIds.id.titile, so the exception text
                                            // shows those id names, not the field names.
                                            id = ResourceIds.id.progress_skeleton;
                                            SearchResultLoadingView progressSkeleton = ViewBindings.findChildViewById(rootView, id);
                                            if (progressSkeleton != null) {
                                                id = ResourceIds.id.subTitile;
                                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitle != null) {
                                                    id = ResourceIds.id.titile;
                                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // rootView is passed as-is, and all eleven found
                                                        // views become fields of the new binding.
                                                        return new SearchHeaderBinding(rootView, backBtn, btnLayout, divider,
                                                                favoriteBtn, filtersBtn, filtersBtnDisabled, onMapBtn,
                                                                onMapBtnDisabled, progressSkeleton, subtitle, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, with backBtn, btnLayout and divider present but favoriteBtn absent, id
            // equals ResourceIds.id.favoriteBtn here and the remaining seven ids are never
            // searched.
            break missingId;
        }
        // The resource name is resolved only on this failure path, so a successful bind does no
        // name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
