/*
 * Carries the details of one booking line: traveller and card data, prices, delivery data,
 * smartcard or photocard identifiers, an entitlement id and an NrsReservation. Every member is a
 * plain field with a getter and setter and no validation, so any reference field may be null until
 * set; only loadedSmartcard has a default.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Booking details
 */
public class BookingInfo {

    private String traveller;
    /**
     * card, cardCode and cardDescription are independent strings; nothing keeps them consistent
     * with each other.
     */
    private String card;
    private String cardCode;
    private String cardDescription;
    /**
     * price and basePrice are BigDecimal, so compare them with compareTo rather than equals, which
     * also checks scale (1.0 and 1.00 are not equal).
     */
    private BigDecimal price;
    private BigDecimal basePrice;
    /**
     * Delivery fields from here to deliveryPostCode are free strings set one by one; no setter
     * checks that they describe the same destination.
     */
    private String deliveryMethod;
    private String deliveryArea;
    /**
     * deliveryAmount and deliveryPrice are Strings unlike price and basePrice, so they must be
     * parsed before being added to a BigDecimal total.
     */
    private String deliveryAmount;
    private String deliveryPrice;
    private String deliveryCity;
    private String deliveryCode;
    private String deliveryLocation;
    private String deliveryTitle;
    private String deliveryName;
    private String deliverySurname;
    private String deliveryAddress;
    private String deliveryPostCode;
    /**
     * Smartcard id and nickname are stored separately; changing one touches neither the other nor
     * loadedSmartcard.
     */
    private String smartcardId;
    private String smartcardNickname;
    private String photoCardId;
    /**
     * BigInteger allows identifiers beyond long range; null until set.
     */
    private BigInteger entitlementId;
    /**
     * The NrsReservation reference is stored as given and the getter returns the same object, so
     * changes made through it show here.
     */
    private NrsReservation reservation;
    /**
     * Starts false, so a new booking reads as not loaded until setLoadedSmartcard(true) is called.
     */
    private boolean loadedSmartcard = false;

    private BigDecimal potentialLoyaltyPoint;

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public String getCard() {
        return card;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryLocation() {
        return deliveryLocation;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPostCode() {
        return deliveryPostCode;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliverySurname() {
        return deliverySurname;
    }

    public String getDeliveryTitle() {
        return deliveryTitle;
    }

    public BigInteger getEntitlementId() {
        return entitlementId;
    }

    public String getPhotoCardId() {
        return photoCardId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public NrsReservation getReservation() {
        return reservation;
    }

    public String getSmartcardId() {
        return smartcardId;
    }

    public String getSmartcardNickname() {
        return smartcardNickname;
    }

    public String getTraveller() {
        return traveller;
    }

    /**
     * Uses the is prefix, the name bean-style tools look for on a primitive boolean property.
     */
    public boolean isLoadedSmartcard() {
        return loadedSmartcard;
    }

    public void setBasePrice(BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryLocation(String deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPostCode(String deliveryPostCode) {
        this.deliveryPostCode = deliveryPostCode;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliverySurname(String deliverySurname) {
        this.deliverySurname = deliverySurname;
    }

    public void setDeliveryTitle(String deliveryTitle) {
        this.deliveryTitle = deliveryTitle;
    }

    public void setEntitlementId(BigInteger entitlementId) {
        this.entitlementId = entitlementId;
    }

    public void setLoadedSmartcard(boolean loadedSmartcard) {
        this.loadedSmartcard = loadedSmartcard;
    }

    public void setPhotoCardId(String photoCardId) {
        this.photoCardId = photoCardId;
    }

    public void setPrice(BigDecimal price) {
        // Accepts null and any scale; no rounding is applied here.
        this.price = price;
    }

    public void setReservation(NrsReservation reservation) {
        this.reservation = reservation;
    }

    public void setSmartcardId(String smartcardId) {
        this.smartcardId = smartcardId;
    }

    public void setSmartcardNickname(String smartcardNickname) {
        this.smartcardNickname = smartcardNickname;
    }

    public void setTraveller(String traveller) {
        this.traveller = traveller;
    }
}
