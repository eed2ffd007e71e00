/*
 * Gson model of option data, where each field is a nullable map read from the JSON key named in
 * its annotation. Most maps hold Boolean values; available and bedrooms hold integers, breakfast
 * and viewSentence hold text, and beds nests a String-to-Int map under each key. Any option the
 * JSON omits stays null. equals, hashCode and toString are written by hand over all twenty-six
 * fields, so two instances are equal only when every map matches.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class ProposalOptionsResponse {
    @SerializedName("refundable")
    var refundable: Map<String, Boolean>? = null
    /**
     * Integer-valued, unlike the Boolean flags around it, so readers must not treat it as a yes/no
     * option.
     */
    @SerializedName("available")
    var available: Map<String, Int>? = null
    /**
     * String values, so breakfast is carried as text rather than as a flag.
     */
    @SerializedName("breakfast")
    var breakfast: Map<String, String>? = null
    @SerializedName("card_required")
    var cardRequired: Map<String, Boolean>? = null
    @SerializedName("deposit")
    var deposit: Map<String, Boolean>? = null
    @SerializedName("free_wifi")
    var freeWifi: Map<String, Boolean>? = null
    @SerializedName("smoking")
    var smoking: Map<String, Boolean>? = null
    @SerializedName("penthouse")
    var penthouse: Map<String, Boolean>? = null
    @SerializedName("all_inclusive")
    var allInclusive: Map<String, Boolean>? = null
    @SerializedName("air_conditioner")
    var airConditioner: Map<String, Boolean>? = null
    @SerializedName("fan")
    var fan: Map<String, Boolean>? = null
    @SerializedName("balcony")
    var balcony: Map<String, Boolean>? = null
    @SerializedName("terrace")
    var terrace: Map<String, Boolean>? = null
    @SerializedName("private_bathroom")
    var privateBathroom: Map<String, Boolean>? = null
    @SerializedName("view_sentence")
    var viewSentence: Map<String, String>? = null
    @SerializedName("without_card_required")
    var withoutCardRequired: Map<String, Boolean>? = null
    @SerializedName("without_deposit")
    var withoutDeposit: Map<String, Boolean>? = null
    @SerializedName("half_board")
    var halfBoard: Map<String, Boolean>? = null
    @SerializedName("full_board")
    var fullBoard: Map<String, Boolean>? = null
    @SerializedName("ultra_all_inclusive")
    var ultraAllInclusive: Map<String, Boolean>? = null
    @SerializedName("pay_later")
    var payLater: Map<String, Boolean>? = null
    @SerializedName("pay_now")
    var payNow: Map<String, Boolean>? = null
    @SerializedName("private_pool")
    var privatePool: Map<String, Boolean>? = null
    /**
     * Integer-valued like available; beds below nests one level deeper.
     */
    @SerializedName("bedrooms")
    var bedrooms: Map<String, Int>? = null
    /**
     * Two-level map: each outer key has its own String-to-Int map, so a lookup needs a null check
     * on the outer map and then two gets.
     */
    @SerializedName("beds")
    var beds: Map<String, Map<String, Int>>? = null
    @SerializedName("dormitory")
    var dormitory: Map<String, Boolean>? = null

    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips all twenty-six map comparisons when both references point to
        // the same object.
        if (this === other) return true
        // The is check rejects null and other types, and it smart-casts other so its fields can be
        // read below.
        if (other !is ProposalOptionsResponse) return false

        // Maps compare by content, and != on nullable maps treats two nulls as equal, so an option
        // absent from both sides still matches.
        if (refundable != other.refundable) return false
        if (available != other.available) return false
        if (breakfast != other.breakfast) return false
        if (cardRequired != other.cardRequired) return false
        if (deposit != other.deposit) return false
        if (freeWifi != other.freeWifi) return false
        if (smoking != other.smoking) return false
        if (penthouse != other.penthouse) return false
        if (allInclusive != other.allInclusive) return false
        if (airConditioner != other.airConditioner) return false
        if (fan != other.fan) return false
        if (balcony != other.balcony) return false
        if (terrace != other.terrace) return false
        if (privateBathroom != other.privateBathroom) return false
        if (viewSentence != other.viewSentence) return false
        if (withoutCardRequired != other.withoutCardRequired) return false
        if (withoutDeposit != other.withoutDeposit) return false
        if (halfBoard != other.halfBoard) return false
        if (fullBoard != other.fullBoard) return false
        if (ultraAllInclusive != other.ultraAllInclusive) return false
        if (payLater != other.payLater) return false
        if (payNow != other.payNow) return false
        if (privatePool != other.privatePool) return false
        if (bedrooms != other.bedrooms) return false
        if (beds != other.beds) return false
        if (dormitory != other.dormitory) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the multiplier 31, using 0 for a null map, so equal
        // instances always hash equal. Example: refundable null gives 0; available {"a"=1} adds
        // its map hash, which is the key hash 97 xor the value hash 1, so result is 96 after the
        // next line. Each later null field then multiplies by 31, wrapping on Int overflow.
        var result = refundable?.hashCode() ?: 0
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (breakfast?.hashCode() ?: 0)
        result = 31 * result + (cardRequired?.hashCode() ?: 0)
        result = 31 * result + (deposit?.hashCode() ?: 0)
        result = 31 * result + (freeWifi?.hashCode() ?: 0)
        result = 31 * result + (smoking?.hashCode() ?: 0)
        result = 31 * result + (penthouse?.hashCode() ?: 0)
        result = 31 * result + (allInclusive?.hashCode() ?: 0)
        result = 31 * result + (airConditioner?.hashCode() ?: 0)
        result = 31 * result + (fan?.hashCode() ?: 0)
        result = 31 * result + (balcony?.hashCode() ?: 0)
        result = 31 * result + (terrace?.hashCode() ?: 0)
        result = 31 * result + (privateBathroom?.hashCode() ?: 0)
        result = 31 * result + (viewSentence?.hashCode() ?: 0)
        result = 31 * result + (withoutCardRequired?.hashCode() ?: 0)
        result = 31 * result + (withoutDeposit?.hashCode() ?: 0)
        result = 31 * result + (halfBoard?.hashCode() ?: 0)
        result = 31 * result + (fullBoard?.hashCode() ?: 0)
        result = 31 * result + (ultraAllInclusive?.hashCode() ?: 0)
        result = 31 * result + (payLater?.hashCode() ?: 0)
        result = 31 * result + (payNow?.hashCode() ?: 0)
        result = 31 * result + (privatePool?.hashCode() ?: 0)
        result = 31 * result + (bedrooms?.hashCode() ?: 0)
        result = 31 * result + (beds?.hashCode() ?: 0)
        result = 31 * result + (dormitory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field in declaration order, and a null map shows as null.
        return "SearchResultProposalOptionsResponseBody(refundable=$refundable, available=$available, breakfast=$breakfast, cardRequired=$cardRequired, deposit=$deposit, freeWifi=$freeWifi, smoking=$smoking, penthouse=$penthouse, allInclusive=$allInclusive, airConditioner=$airConditioner, fan=$fan, balcony=$balcony, terrace=$terrace, privateBathroom=$privateBathroom, viewSentence=$viewSentence, withoutCardRequired=$withoutCardRequired, withoutDeposit=$withoutDeposit, halfBoard=$halfBoard, fullBoard=$fullBoard, ultraAllInclusive=$ultraAllInclusive, payLater=$payLater, payNow=$payNow, privatePool=$privatePool, bedrooms=$bedrooms, beds=$beds, dormitory=$dormitory)"
    }
}
