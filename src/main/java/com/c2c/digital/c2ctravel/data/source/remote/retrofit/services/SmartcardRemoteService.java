/*
 * Retrofit endpoints for smartcards: listing cards and their products, journey history, ordering,
 * registering, confirming and replacing cards, photos, and journey changes. Every method except
 * changeTrain returns ApiLiveData and starts its request when called. changeTrain returns a plain
 * Call that the caller must enqueue or execute. Methods typed Void report success with a null
 * body.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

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

public interface SmartcardRemoteService {


    /**
     * Same path as getAllSmartcards, but adds photo and load as true or false query values.
     */
    @GET("card/smartcards")
    ApiLiveData<List<Smartcard>> getAllDeliverySmartcards(@Query("photo") boolean photo,
                                                          @Query("load") boolean load);


    /**
     * Sent as PUT; success carries no body.
     */
    @PUT("card/confirm")
    ApiLiveData<Void> confirmReceiptSmartcard(@Body ConfirmationSmartcardPOJO
                                                      confirmationSmartcardPOJO);


    @POST("card/order/mid")
    ApiLiveData<Solution> orderSmartcardMidPurchase(@Body OrderSmartcardMidpurchasePOJO
                                                            orderSmartcardMidpurchasePOJO);



    @GET("card/smartcards")
    ApiLiveData<List<Smartcard>> getAllSmartcards();


    /**
     * Posts a list of references and receives a list of the same type back.
     */
    @POST("card/product/reference")
    ApiLiveData<List<SmartcardProductReferenceM>> getProductsReference(@Body List<SmartcardProductReferenceM> confirmationSmartcardPOJO);

    /**
     * Both segments are URL-encoded strings, and a null for either makes Retrofit throw before
     * anything is sent.
     */
    @GET("card/{serialnumber}/journeys/{mmyyyy}")
    ApiLiveData<List<Journey>> getJourneyHistory(@Path("serialnumber") String serialnumber,
                                                 @Path("mmyyyy") String mmyyyy);

    @GET("card/{serialnumber}/products")
    ApiLiveData<List<SmartcardProductM>> getProducts(@Path("serialnumber") String serialnumber);

    /**
     * Takes the same body type as replaceSmartcard, but posts to a different path and returns no
     * body.
     */
    @POST("card/order")
    ApiLiveData<Void> orderSmartcard(@Body ReplaceSmartcardPOJO
                                             replaceSmartcardPOJO);


    /**
     * The body passes through the registered body converter before sending.
     */
    @POST("card/register")
    ApiLiveData<ServiceOutcome> registerSmartcard(@Body RegisterSmartcardPOJO
                                                          registerSmartcardPOJO);

    @PUT("card/replace")
    ApiLiveData<Travel> replaceSmartcard(@Body ReplaceSmartcardPOJO
                                                 replaceSmartcardPOJO);
    /**
     * Reuses the registration body type; success carries no body.
     */
    @POST("card/adr")
    ApiLiveData<Void> changeADR(@Body RegisterSmartcardPOJO registerSmartcardPOJO);

    /**
     * The int is sent as its decimal text in the query string.
     */
    @GET("card/photo")
    ApiLiveData<PhotoM> getPhoto(@Query("photoUrl") int photoUrl);


    /**
     * Not wrapped, so nothing is sent until the caller enqueues or executes the Call. HTTP errors
     * arrive through onResponse rather than as FAIL.
     */
    @POST("card/journey")
    Call<ChallengeTrain> changeTrain(@Body CandidatePOJO candidatePOJO);

    /**
     * The int journey id is written into the path as decimal text.
     */
    @GET("card/journey/{journeyid}")
    ApiLiveData<Journey> getAlternativePropose(@Path("journeyid") int journeyid);

    /**
     * A null serial number makes Retrofit throw while building the request.
     */
    @GET("card/{serialnumber}/products/check")
    ApiLiveData<ServiceOutcome> checkProducts(@Path("serialnumber") String serialnumber);


    /**
     * This is a POST; the card to check travels in the body.
     */
    @POST("card")
    ApiLiveData<Card> getCardIsValid(@Body CheckSmartcardPOJO checkSmartcardPOJO);
}
