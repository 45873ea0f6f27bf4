/*
 * Declares the Retrofit endpoints for a user's travel: ticket lists, flexi history and top-ups,
 * refunds, solution details, orders, barcodes and generated passes. Retrofit builds the
 * implementation from the annotations, placing each argument into a path segment or a query
 * parameter. Every ApiLiveData return type depends on a call adapter being registered on the
 * Retrofit instance. The two topUp overloads reach different URLs. The two getBarcode overloads
 * share one URL and differ only in the optional query.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

public interface TicketsRemoteService {

    /**
     * startDate and endDate are marked encoded, so Retrofit inserts them unescaped and the caller
     * must escape them first. Both ticketType arguments are sent under the same key, and a null
     * one is dropped. For example, ticketType X with a null complexTicketType yields only
     * ticketType=X.
     */
    @GET("user/travel/{numPage}")
    ApiLiveData<UserTickets> getTickets(@Path("numPage") Integer numPage,
                                        @Query("olderFirst") String olderFirst,
                                        @Query("sortByDeparture") String sortByDeparture,
                                        @Query(value = "startDate", encoded = true) String startDate,
                                        @Query(value = "endDate", encoded = true) String endDate,
                                        @Query("ticketType") String ticketType,
                                        @Query("ticketType") String complexTicketType);

    /**
     * Both ids are Strings and are URL-encoded as path segments, because encoded is not set.
     */
    @GET("flexi/{travelid}/{travelsolutionid}/history")
    ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(@Path("travelid") String travelid,
                                                     @Path("travelsolutionid") String travelsolutionid);

    @GET("flexi/topUp/{travelid}/solution/{travelsolutionid}")
    ApiLiveData<Solution> topUp(@Path("travelid") String travelid,
                                @Path("travelsolutionid") String travelsolutionid);

    @GET("flexi/topUp/{entitlementId}")
    ApiLiveData<Solution> topUp(@Path("entitlementId") BigInteger entitlementId);


    @GET("flexi/travel/{numPage}")
    ApiLiveData<FlexiInformation> getFlexiTickets(@Path("numPage") Integer numPage);

    /**
     * The boolean is written into the path as the text true or false.
     */
    @GET("order/prepareRefund/{evoucherOption}")
    ApiLiveData<RefundM> getPrepareRefund(@Path("evoucherOption") boolean evoucherOption);

    /**
     * A POST with no parameters, so nothing in the request comes from this method's arguments.
     */
    @POST("order/refund")
    ApiLiveData<ServiceOutcome> getTravelRefund();

    /**
     * Unlike the flexi endpoints, these ids are Integers. Retrofit rejects a null path value with
     * an IllegalArgumentException, so neither may be null.
     */
    @GET("travel/{travelid}/solution/{travelsolutionid}")
    ApiLiveData<SolutionDetails> getTicketSolutionDetails(@Path("travelid") Integer travelid,
                                                          @Path("travelsolutionid") Integer travelsolutionid);

    @GET("travel/{entitlementId}/solution")
    ApiLiveData<Solution> getTicketSolution(@Path("entitlementId") BigInteger entitlementId);


    /**
     * position is a primitive int, so it is always present in the path.
     */
    @GET("order/travel/{position}")
    ApiLiveData<OrderContainer> getTicketOrder(@Path("position") int position);


    @GET("travel/eticket/pdf/{entitlementId}")
    ApiLiveData<ResponseBody> getBarcodePdf(@Path("entitlementId") String entitlementId);

    /**
     * The Java parameter name differs from the query key openDirection. Passing null drops the
     * key, which gives the same request as the one-argument overload below.
     */
    @GET("travel/eticket/barcode/{travelSolutionXmlId}")
    ApiLiveData<List<Barcode>> getBarcode(@Path("travelSolutionXmlId") String travelSolutionXmlId, @Query("openDirection") String launchGPassAtDeparture);

    @GET("travel/eticket/barcode/{travelSolutionXmlId}")
    ApiLiveData<List<Barcode>> getBarcode(@Path("travelSolutionXmlId") String travelSolutionXmlId);

    /**
     * The two ints are always sent. A null entitlementId is left out of the query.
     */
    @GET("travel/produce/eticket/googlepass")
    ApiLiveData<ResponseBody> getGooglePass(@Query("travelId") int travelId, @Query("orderId") int orderId, @Query("entitlementId") BigInteger entitlementId);

}
