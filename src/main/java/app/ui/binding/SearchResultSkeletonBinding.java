/*
 * Binds an item layout whose root LinearLayout is also the skeletonLayout field, so both refer to
 * one view; inflate() inflates the layout and passes the result to bind(), which only checks for
 * null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

public final class SearchResultSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout skeletonLayout;

  private SearchResultSkeletonBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout skeletonLayout) {
    this.root = root;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the root gets layout params from parent without
    // being added; addView then attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.ta_item_search_result_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout skeletonLayout = (LinearLayout) rootView;

    return new SearchResultSkeletonBinding((LinearLayout) rootView, skeletonLayout);
  }
}
