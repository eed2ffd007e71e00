/*
 * Maps an airline's details to a row of the airlines_subscription_db_data table through ORMLite
 * annotations and back again. A row is built from an AirlineData plus its IATA code, which sits in
 * a unique column, and toAirlineData rebuilds an AirlineData from the stored fields. The
 * database-generated integer key is read and written through getDbId and setDbId.
 */
package ru.cyvatix.db.objects.subscriptions;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ru.cyvatix.core.search.object.AirlineData;

@DatabaseTable(tableName = "airlines_subscription_db_data")
public class AirlinesSubscriptionDBData {

    /**
     * ORMLite fills this in on insert, so a row built by either constructor holds 0 until it is
     * saved.
     */
    @DatabaseField(generatedId = true)
    public int airlineId;
    @DatabaseField
    public String name;
    @DatabaseField
    public String allianceName;
    @DatabaseField
    public Double averageRate;
    @DatabaseField
    public boolean lowcost;

    /**
     * The column is unique, so inserting a second row with the same IATA code fails in the
     * database instead of adding a duplicate.
     */
    @DatabaseField(columnName = "airlineIata", unique = true)
    public String airlineIata;

    /**
     * ORMLite needs this no-argument constructor to create the object before it sets the fields of
     * a row it reads.
     */
    public AirlinesSubscriptionDBData() {
    }

    public AirlinesSubscriptionDBData(AirlineData data, String airlineIata) {
        this.name = data.getName();
        this.allianceName = data.getAllianceName();
        this.averageRate = data.getAverageRate();
        this.lowcost = data.isLowcost();
        this.airlineIata = airlineIata;
    }

    /**
     * Only name, alliance, rate and lowcost are copied; the IATA code and the database id stay on
     * this row.
     */
    public AirlineData toAirlineData() {
        AirlineData data = new AirlineData();
        data.setName(name);
        data.setAllianceName(allianceName);
        data.setAverageRate(averageRate);
        data.setLowcost(lowcost);

        return data;
    }

    public int getDbId() {
        return airlineId;
    }

    public void setDbId(int airlineId) {
        this.airlineId = airlineId;
    }

    public String getAirlineIata() {
        return airlineIata;
    }
}
