/*
 * Stores a booking gate's settings as a row of gates_subscription_db_data through ORMLite and
 * rebuilds a GateData from that row. The gate's own string id is the primary key, so saving the
 * same gate again addresses the same row. The constructors copy ten fields out of a GateData, and
 * toGateData writes the same ten back. The two string lists pass through
 * SerializableCollectionsType so that each fits in one column.
 */
package ru.cyvatix.db.objects.subscriptions;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.SerializableCollectionsType;

@DatabaseTable(tableName = "gates_subscription_db_data")
public class GatesSubscriptionDBData {

    /**
     * The primary key comes from GateData.getId() and is not generated by the database, so it must
     * be set before the row is stored.
     */
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String label;
    @DatabaseField
    public boolean mobileVersion = false;
    /**
     * SerializableCollectionsType stores the whole list in a single column, and the same persister
     * restores it on read.
     */
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    public List<String> paymentMethods;
    @DatabaseField
    @Nullable
    public String topPlacementType;
    @DatabaseField
    @Nullable
    public Boolean jrOtaExtraStep;
    @DatabaseField
    public String assistedBooking;
    @DatabaseField
    public boolean isAirline = false;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. A row made by the
     * no-argument constructor therefore holds a tiny positive value until the ORM or the GateData
     * constructor overwrites it.
     */
    @DatabaseField
    public double productivity = Double.MIN_VALUE;
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    @Nullable
    public List<String> raiseProductivityAirlines;
    @DatabaseField
    @Nullable
    public String mobileType;

    /**
     * ORMLite needs this constructor to instantiate rows when reading them.
     */
    public GatesSubscriptionDBData() {
    }

    public GatesSubscriptionDBData(GateData gateData) {
        this.id = gateData.getId();
        this.label = gateData.getLabel();
        this.mobileVersion = gateData.hasMobileVersion();
        this.paymentMethods = gateData.getPaymentMethods();
        this.topPlacementType = gateData.getTopPlacementType();
        this.jrOtaExtraStep = gateData.getJrOtaExtraStep();
        this.assistedBooking = gateData.getAssistedString();
        this.isAirline = gateData.isAirline();
        this.productivity = gateData.getProductivity();
        this.raiseProductivityAirlines = gateData.getRaiseProductivityAirlines();
    }

    /**
     * Only the entry's value is read; the id comes from the GateData itself, so the map key has no
     * effect on the stored row.
     */
    public GatesSubscriptionDBData(Map.Entry<String, GateData> gateEntry) {
        this(gateEntry.getValue());
    }

    /**
     * The fields set here are the same ten that the GateData constructor read, so saving a gate
     * and reloading it returns those values.
     */
    public GateData toGateData() {
        GateData data = new GateData();
        data.setId(this.id);
        data.setLabel(this.label);
        data.setMobileVersion(this.mobileVersion);
        data.setPaymentMethods(this.paymentMethods);
        data.setTopPlacementType(this.topPlacementType);
        data.setJrOtaExtraStep(this.jrOtaExtraStep);
        data.setAssistedString(this.assistedBooking);
        data.setIsAirline(this.isAirline);
        data.setProductivity(this.productivity);
        data.setRaiseProductivityAirlines(this.raiseProductivityAirlines);

        return data;
    }

    public String getId() {
        return id;
    }
}
