/*
 * Describes one booking gate as Gson fills it from JSON: its flags, label, payment methods,
 * productivity and airline lists. The id is not part of the JSON mapping and is set through setId
 * or the copy constructor. Equality and hashing depend on the id alone. Several getters shield
 * callers from missing values by returning an empty string or by storing false in place of null.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GateData {

    /**
     * These are the values callers can compare topPlacementType against. The field itself holds
     * whatever string the JSON carries.
     */
    public static final String TOP_PLACEMENT_TYPE_ONLY = "only";
    public static final String TOP_PLACEMENT_TYPE_MIXED = "mixed";

    @SerializedName("mobile_version")
    @Expose
    public boolean mobileVersion = false;

    @SerializedName("is_trusted")
    @Expose
    public boolean isTrusted = false;

    @Expose
    public boolean hidden = false;

    @Expose
    public String label;

    @Expose
    @SerializedName("payment_methods")
    public List<String> paymentMethods;

    @Expose
    public String assisted;

    @Expose
    @SerializedName("is_airline")
    public boolean isAirline = false;

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. A gate without this
     * value in its JSON therefore reads as just above zero.
     */
    @Expose
    public double productivity = Double.MIN_VALUE;

    @Expose
    @SerializedName("raise_productivity_airlines")
    @Nullable
    public List<String> raiseProductivityAirlines;

    @Expose
    @SerializedName("airline_iatas")
    public List<String> airlineIatas;

    @Expose
    @SerializedName("top_placement_type")
    public String topPlacementType;

    @Expose
    @SerializedName("mobile_ixdelia_ota_order_extra_step")
    @Nullable
    public Boolean jrOtaExtraStep;

    /**
     * Carries no Gson annotation, so the value comes only from setId or the copy constructor.
     */
    public String id;

    public GateData() {
    }

    /**
     * Copies only id, label, mobileVersion and payment methods; every other field keeps its
     * declared default. The payment list is a new ArrayList over the same strings, so adding to it
     * leaves the source gate untouched.
     */
    public GateData(GateData copy) {
        id = copy.id;
        this.label = copy.label;
        this.mobileVersion = copy.mobileVersion;
        if (copy.paymentMethods != null) {
            this.paymentMethods = new ArrayList<>(copy.paymentMethods);
        }
    }

    /**
     * Identity is the id alone. A gate with no id equals only itself, and hashCode matches.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GateData)) {
            return false;
        }
        return id != null && id.equals(((GateData)object).getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. That stays consistent with equals, which treats two distinct
        // gates with null ids as unequal.
        return id == null ? 0 : id.hashCode();
    }

    @Nullable
    public List<String> getAirlineIatas() {
        return airlineIatas;
    }

    @NonNull
    public String getAssistedString() {
        // Null becomes an empty string, and isAssisted relies on this to avoid a null check.
        return assisted == null ? "" : assisted;
    }

    public String getId() {
        return id;
    }

    /**
     * When no value is set, the first call stores false in the field, so this getter both reads
     * and writes state.
     */
    @NonNull
    public Boolean getJrOtaExtraStep() {
        if (jrOtaExtraStep == null) {
            jrOtaExtraStep = false;
        }
        return jrOtaExtraStep;
    }

    @NonNull
    public String getLabel() {
        return label == null ? "" : label;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public double getProductivity() {
        return productivity;
    }

    @Nullable
    public List<String> getRaiseProductivityAirlines() {
        return raiseProductivityAirlines;
    }

    @Nullable
    public String getTopPlacementType() {
        return topPlacementType;
    }

    public Boolean hasMobileVersion() {
        return mobileVersion;
    }

    public boolean isAirline() {
        return isAirline;
    }

    /**
     * True only when assisted holds at least one character; null and empty both give false.
     */
    public boolean isAssisted() {
        return !getAssistedString().isEmpty();
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isTrusted() {
        return isTrusted;
    }

    public void setAirlineIatas(@Nullable List<String> airlineIatas) {
        this.airlineIatas = airlineIatas;
    }

    public void setAssistedString(String assisted) {
        this.assisted = assisted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAirline(boolean isAirline) {
        this.isAirline = isAirline;
    }

    public void setJrOtaExtraStep(@Nullable Boolean jrOtaExtraStep) {
        this.jrOtaExtraStep = jrOtaExtraStep;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the primitive field.
     */
    public void setMobileVersion(Boolean mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setProductivity(double productivity) {
        this.productivity = productivity;
    }

    public void setRaiseProductivityAirlines(@Nullable List<String> raiseProductivityAirlines) {
        this.raiseProductivityAirlines = raiseProductivityAirlines;
    }

    public void setTopPlacementType(@Nullable String topPlacementType) {
        this.topPlacementType = topPlacementType;
    }
}
