package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A badge the search server puts on a ticket ("cheapest", "best" …): its code and the label to
 * show.
 */
public class BadgeDto {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("label")
    public String label;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
