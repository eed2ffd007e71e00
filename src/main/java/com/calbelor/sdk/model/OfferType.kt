/*
 * Lists the three kinds of offer: default, discount and special offer.
 */
package com.calbelor.sdk.model

public enum class OfferType {
    DEFAULT, DISCOUNT, SPECIAL_OFFER;
}
