/*
 * Declares abstract smartcard calls for listing cards, registering, ordering, replacing and
 * confirming receipt of them. Others check validity and products, fetch photos and journey
 * history, and propose alternative trains. Results are wrapped in ApiLiveData except for
 * changeTrain, and the calls typed Void only report completion.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.ChallengeTrain;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.PhotoM;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.SmartcardProductReferenceM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CandidatePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CheckSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ConfirmationSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.OrderSmartcardMidpurchasePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ReplaceSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.List;

import retrofit2.Call;

public abstract class SmartcardResource {
    /**
     * Takes the same RegisterSmartcardPOJO as registerSmartcard but yields Void rather than a
     * ServiceOutcome.
     */
    public abstract ApiLiveData<Void> changeADR(RegisterSmartcardPOJO registerSmartcardPOJO);

    /**
     * The only call here that returns a Retrofit Call instead of ApiLiveData, so the caller must
     * execute or enqueue it.
     */
    public abstract Call<ChallengeTrain> changeTrain(CandidatePOJO candidatePOJO);

    public abstract ApiLiveData<ServiceOutcome> checkProducts(String smartcardId);

    public abstract ApiLiveData<Void> confirmReceiptSmartcard(ConfirmationSmartcardPOJO confirmationSmartcardPOJO);

    public abstract ApiLiveData<List<Smartcard>> getAllDeliverySmartcards();

    public abstract ApiLiveData<List<Smartcard>> getAllSmartcards();

    /**
     * getAlternativePropose and getPhoto take primitive int ids, so they cannot be passed null.
     */
    public abstract ApiLiveData<Journey> getAlternativePropose(int journeyId);

    public abstract ApiLiveData<Card> getCardIsValid(CheckSmartcardPOJO checkSmartcardPOJO);

    /**
     * serialNumber and mmyyyy are passed as Strings with no format check here.
     */
    public abstract ApiLiveData<List<Journey>> getJourneyHistory(String serialNumber, String mmyyyy);

    public abstract ApiLiveData<PhotoM> getPhoto(int photoId);

    public abstract ApiLiveData<List<SmartcardProductM>> getProducts(String smartcardId);

    /**
     * Sends a list of SmartcardProductReferenceM and gets a list of the same type back.
     */
    public abstract ApiLiveData<List<SmartcardProductReferenceM>> getProductsReference(List<SmartcardProductReferenceM> productReferences);

    /**
     * orderSmartcard and replaceSmartcard both take a ReplaceSmartcardPOJO. orderSmartcard yields
     * Void, while replaceSmartcard yields a Travel.
     */
    public abstract ApiLiveData<Void> orderSmartcard(ReplaceSmartcardPOJO replaceSmartcardPOJO);

    public abstract ApiLiveData<Solution> orderSmartcardMidPurchase(OrderSmartcardMidpurchasePOJO orderSmartcardMidpurchasePOJO);

    public abstract ApiLiveData<ServiceOutcome> registerSmartcard(RegisterSmartcardPOJO registerSmartcardPOJO);

    public abstract ApiLiveData<Travel> replaceSmartcard(ReplaceSmartcardPOJO replaceSmartcardPOJO);
}
