/*
 * Wraps an already inflated card whose MaterialCardView root holds a TAButton, a BadgesView, two
 * ImageViews and three TextViews. Only bind is provided, so the caller supplies the root. bind
 * resolves the seven children in a fixed order and builds the binding. If a child is absent, it
 * stops at that first one and throws with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.BadgesView;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Several field names differ from their layout ids, so searching the layout for a field name will
 * not find it. bind is the only place where each field is matched to its id.
 */
public final class ProposalItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TAButton allProposalsButton;

    @NonNull
    public final BadgesView badgesView;

    @NonNull
    public final ImageView gateLogoImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView priceText;

    private ProposalItemBinding(@NonNull MaterialCardView rootView,
            @NonNull TAButton allProposalsButton, @NonNull BadgesView badgesView,
            @NonNull ImageView gateLogoImage, @NonNull ImageView image,
            @NonNull TextView nameText, @NonNull TextView periodText,
            @NonNull TextView priceText) {
        this.rootView = rootView;
        this.allProposalsButton = allProposalsButton;
        this.badgesView = badgesView;
        this.gateLogoImage = gateLogoImage;
        this.image = image;
        this.nameText = nameText;
        this.periodText = periodText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProposalItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            id = ResourceIds.id.all_proposals_button;
            TAButton allProposalsButton = ViewBindings.findChildViewById(rootView, id);
            if (allProposalsButton == null) {
                break missingId;
            }

            // The id badges_view2 is stored in the field badgesView.
            id = ResourceIds.id.badges_view2;
            BadgesView badgesView = ViewBindings.findChildViewById(rootView, id);
            if (badgesView == null) {
                break missingId;
            }

            // gate_logo_image_view fills gateLogoImage. Because the lookup is cast to ImageView,
            // any other view class under this id fails with ClassCastException.
            id = ResourceIds.id.gate_logo_image_view;
            ImageView gateLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (gateLogoImage == null) {
                break missingId;
            }

            // image_view fills the field named image.
            id = ResourceIds.id.image_view;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // name_text_view2 fills nameText.
            id = ResourceIds.id.name_text_view2;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.id.period_text_view;
            TextView periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            // priceText is the last lookup. With all six others present and this one missing, id
            // is left at price_text_view and the message ends with that entry's name.
            id = ResourceIds.id.price_text_view;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Cast to MaterialCardView only after all seven children are found. A root of another
            // type throws ClassCastException here.
            return new ProposalItemBinding((MaterialCardView) rootView, allProposalsButton,
                    badgesView, gateLogoImage, image, nameText, periodText, priceText);
        }
        // Resolves the id recorded by the last step to its name for the message. A null rootView,
        // whose lookups all return null, fails on getResources instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
