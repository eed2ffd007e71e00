package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.common.CasesDTO

/**
 * An origin or destination of a flights search. For an airport, iata is the airport's code and
 * cityCode its city's; coordinates are "lon:lat". The cases give the names in the grammatical
 * cases, where the language has them.
 */
@Keep
data class LocationInfo(
    val type: Type,
    val iata: String,
    val name: String,
    val cityCode: String?,
    val cityName: String?,
    val country: String?,
    val coordinates: String?,
    val cases: CasesDTO?,
    val cityCases: CasesDTO?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order follows the constructor; each cases object is preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(iata)
        out.writeString(name)
        out.writeString(cityCode)
        out.writeString(cityName)
        out.writeString(country)
        out.writeString(coordinates)
        out.writeCases(cases)
        out.writeCases(cityCases)
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo =
            LocationInfo(
                type = Type.valueOf(parcel.readString()!!),
                iata = parcel.readString()!!,
                name = parcel.readString()!!,
                cityCode = parcel.readString(),
                cityName = parcel.readString(),
                country = parcel.readString(),
                coordinates = parcel.readString(),
                cases = parcel.readCases(),
                cityCases = parcel.readCases(),
            )

        override fun newArray(size: Int): Array<LocationInfo?> =
            arrayOfNulls(size)
    }
}

private fun Parcel.writeCases(cases: CasesDTO?) {
    if (cases == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(cases.nominative)
        writeString(cases.genitive)
        writeString(cases.dative)
        writeString(cases.accusative)
        writeString(cases.instrumental)
        writeString(cases.prepositional)
    }
}

private fun Parcel.readCases(): CasesDTO? =
    if (readInt() == 0) null
    else CasesDTO(
        nominative = readString(),
        genitive = readString(),
        dative = readString(),
        accusative = readString(),
        instrumental = readString(),
        prepositional = readString(),
    )
