/*
 * Holds a placeholder card: a MaterialCardView root containing a SkeletonLayout and five
 * TextViews. Only bind exists, and it takes an already inflated root. It looks up line1 to line5
 * and then the SkeletonLayout, and returns a binding whose fields point at those views. If any is
 * absent, it throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class holds references only and adds no behaviour of its own to the views it exposes.
 */
public final class ProposalSkeletonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView line4;

    @NonNull
    public final TextView line5;

    /**
     * proposalSkeleton is found by a child lookup like the text lines, so it must sit below the
     * card root rather than be the root itself.
     */
    @NonNull
    public final SkeletonLayout proposalSkeleton;

    private ProposalSkeletonBinding(@NonNull MaterialCardView rootView, @NonNull TextView line1,
            @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
            @NonNull TextView line5, @NonNull SkeletonLayout proposalSkeleton) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.proposalSkeleton = proposalSkeleton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProposalSkeletonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // The five lines are checked in numeric order, so with line3 and line5 both missing,
            // the error reports line3.
            id = ResourceIds.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ResourceIds.id.line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = ResourceIds.id.line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = ResourceIds.id.line4;
            TextView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = ResourceIds.id.line5;
            TextView line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            // Checked after all five lines. If only this view is absent, id holds proposalSkeleton
            // when the block is left.
            id = ResourceIds.id.proposalSkeleton;
            SkeletonLayout proposalSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (proposalSkeleton == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only after all six children are found.
            return new ProposalSkeletonBinding((MaterialCardView) rootView, line1, line2, line3,
                    line4, line5, proposalSkeleton);
        }
        // The message is built from the id left by the failing step, giving its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
