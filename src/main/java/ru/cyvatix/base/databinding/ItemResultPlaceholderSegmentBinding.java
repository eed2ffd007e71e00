/*
 * Wraps the item_result_placeholder_segment layout, a ConstraintLayout root with a Guideline and
 * six plain Views for time, airport code, duration and layover slots. inflate builds the hierarchy
 * and hands it to bind, and bind can also attach to a root someone else inflated. Every one of the
 * seven children must be found by ID, or bind throws before any binding exists. All fields are
 * final and are set once in the constructor.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemResultPlaceholderSegmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline durationGuideline;

  @NonNull
  public final View durationTitleView;

  @NonNull
  public final View durationView;

  @NonNull
  public final View iataView;

  @NonNull
  public final View layover;

  @NonNull
  public final View layoverTitleView;

  @NonNull
  public final View timeView;

  public ItemResultPlaceholderSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline durationGuideline, @NonNull View durationTitleView,
      @NonNull View durationView, @NonNull View iataView, @NonNull View layover,
      @NonNull View layoverTitleView, @NonNull View timeView) {
    this.rootView = rootView;
    this.durationGuideline = durationGuideline;
    this.durationTitleView = durationTitleView;
    this.durationView = durationView;
    this.iataView = iataView;
    this.layover = layover;
    this.layoverTitleView = layoverTitleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultPlaceholderSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no parent LayoutParams; the
    // caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultPlaceholderSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; a null parent gives
    // default-less LayoutParams, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_result_placeholder_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultPlaceholderSegmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out of this block leaves the failing ID
    // behind for the error message; order of lookups decides which missing view is named first.
    missingId: {
      id = R.id.durationGuideline;
      // A Guideline is a View in the hierarchy, so findViewById finds it like any other child;
      // findViewById also checks the root itself.
      Guideline durationGuideline = rootView.findViewById(id);
      if (durationGuideline == null) {
        break missingId;
      }

      id = R.id.durationTitleView;
      View durationTitleView = rootView.findViewById(id);
      if (durationTitleView == null) {
        break missingId;
      }

      id = R.id.durationView;
      View durationView = rootView.findViewById(id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.iataView;
      View iataView = rootView.findViewById(id);
      if (iataView == null) {
        break missingId;
      }

      id = R.id.layover;
      View layover = rootView.findViewById(id);
      if (layover == null) {
        break missingId;
      }

      id = R.id.layoverTitleView;
      View layoverTitleView = rootView.findViewById(id);
      if (layoverTitleView == null) {
        break missingId;
      }

      id = R.id.timeView;
      View timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemResultPlaceholderSegmentBinding((ConstraintLayout) rootView, durationGuideline,
          durationTitleView, durationView, iataView, layover, layoverTitleView, timeView);
    }
    // Reached only through a break; for example, if only timeView is missing, the six earlier
    // lookups pass and the message names the timeView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
