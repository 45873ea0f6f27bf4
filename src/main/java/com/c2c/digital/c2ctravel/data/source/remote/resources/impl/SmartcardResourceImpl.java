/*
 * Sends smartcard operations to a SmartcardRemoteService that Retrofit builds in the constructor.
 * These include registration, replacement, receipt confirmation, validity and product checks,
 * journey history, photos and train changes. Each override forwards its arguments in the declared
 * order, except getAllDeliverySmartcards, which supplies two fixed flags. Only changeTrain returns
 * a plain Retrofit Call, and the rest return ApiLiveData.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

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
import com.c2c.digital.c2ctravel.data.source.remote.resources.SmartcardResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.SmartcardRemoteService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SmartcardResourceImpl extends SmartcardResource {
    SmartcardRemoteService smartcardRemoteService;

    public SmartcardResourceImpl(Retrofit retrofit) {
        smartcardRemoteService = retrofit.create(SmartcardRemoteService.class);
    }

    /**
     * changeADR and registerSmartcard take the same RegisterSmartcardPOJO but reach different
     * service methods. Only registerSmartcard returns a ServiceOutcome, while the Void result here
     * carries no body.
     */
    @Override
    public ApiLiveData<Void> changeADR(RegisterSmartcardPOJO body) {
        return smartcardRemoteService.changeADR(body);
    }

    /**
     * The returned Call sends nothing until execute or enqueue is called, and it can run only
     * once, so clone it to retry.
     */
    @Override
    public Call<ChallengeTrain> changeTrain(CandidatePOJO body) {
        return smartcardRemoteService.changeTrain(body);
    }

    /**
     * The smartcard id is a String here and in getProducts.
     */
    @Override
    public ApiLiveData<ServiceOutcome> checkProducts(String smartcardId) {
        return smartcardRemoteService.checkProducts(smartcardId);
    }

    @Override
    public ApiLiveData<Void> confirmReceiptSmartcard(ConfirmationSmartcardPOJO body) {
        return smartcardRemoteService.confirmReceiptSmartcard(body);
    }

    /**
     * Both booleans are fixed to true, so callers of this method cannot request any other
     * combination. Their meaning is set by the service declaration.
     */
    @Override
    public ApiLiveData<List<Smartcard>> getAllDeliverySmartcards() {
        return smartcardRemoteService.getAllDeliverySmartcards(true, true);
    }

    @Override
    public ApiLiveData<List<Smartcard>> getAllSmartcards() {
        return smartcardRemoteService.getAllSmartcards();
    }

    /**
     * The journey id is an int, unlike the String smartcard ids, so the caller must convert any
     * text id first.
     */
    @Override
    public ApiLiveData<Journey> getAlternativePropose(int journeyId) {
        return smartcardRemoteService.getAlternativePropose(journeyId);
    }

    @Override
    public ApiLiveData<Card> getCardIsValid(CheckSmartcardPOJO body) {
        return smartcardRemoteService.getCardIsValid(body);
    }

    /**
     * Both values are Strings passed as given, serial number then month and year. No parsing or
     * range check happens here.
     */
    @Override
    public ApiLiveData<List<Journey>> getJourneyHistory(String serialNumber, String mmyyyy) {
        return smartcardRemoteService.getJourneyHistory(serialNumber, mmyyyy);
    }

    @Override
    public ApiLiveData<PhotoM> getPhoto(int photoId) {
        return smartcardRemoteService.getPhoto(photoId);
    }

    @Override
    public ApiLiveData<List<SmartcardProductM>> getProducts(String smartcardId) {
        return smartcardRemoteService.getProducts(smartcardId);
    }

    /**
     * Sends a list of SmartcardProductReferenceM and gets the same type back. The returned list is
     * built from the response, not from the argument.
     */
    @Override
    public ApiLiveData<List<SmartcardProductReferenceM>> getProductsReference(List<SmartcardProductReferenceM> body) {
        return smartcardRemoteService.getProductsReference(body);
    }

    /**
     * orderSmartcard and replaceSmartcard take the same ReplaceSmartcardPOJO but return Void and
     * Travel respectively, so only replaceSmartcard yields data to continue with.
     */
    @Override
    public ApiLiveData<Void> orderSmartcard(ReplaceSmartcardPOJO body) {
        return smartcardRemoteService.orderSmartcard(body);
    }

    @Override
    public ApiLiveData<Solution> orderSmartcardMidPurchase(OrderSmartcardMidpurchasePOJO body) {
        return smartcardRemoteService.orderSmartcardMidPurchase(body);
    }

    @Override
    public ApiLiveData<ServiceOutcome> registerSmartcard(RegisterSmartcardPOJO body) {
        return smartcardRemoteService.registerSmartcard(body);
    }

    @Override
    public ApiLiveData<Travel> replaceSmartcard(ReplaceSmartcardPOJO body) {
        return smartcardRemoteService.replaceSmartcard(body);
    }
}
