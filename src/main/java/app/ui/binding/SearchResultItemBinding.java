/*
 * Binds one search result row, an icon with a title and subtitle under a ConstraintLayout, and can
 * inflate that row itself. inflate and bind share one path: inflate produces the view, attaches it
 * when requested and hands it to bind, which verifies all three children and then wraps them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  private SearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIcon, @NonNull TextView searchSubtitle,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the row gets the parent's layout params while
    // staying detached. Attaching is then done explicitly, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.ta_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the subtitle and title, matching field order, so a row
      // missing its icon is reported by the icon's id even if the texts are missing too.
      id = ResourceIds.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.searchSubtitle;
      TextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new SearchResultItemBinding((ConstraintLayout) rootView, searchIcon, searchSubtitle,
          searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
