/*
 * Exposes the ticket endpoints by forwarding each call to a TicketsRemoteService proxy that
 * Retrofit generates once in the constructor. No method adds logic. Arguments go straight to the
 * service and its ApiLiveData result comes back unchanged, so the base URL, headers and parsing
 * are all decided by the Retrofit instance handed in. RetrofitFactory.getTicketResource supplies
 * that instance.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.resources.TicketsResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.TicketsRemoteService;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class TicketsResourceImpl extends TicketsResource {

    TicketsRemoteService ticketsRemoteService;

    /**
     * retrofit.create builds the proxy from the interface annotations. The Retrofit passed in must
     * carry the ApiLiveData call adapter, which every RetrofitClient builder adds, or Retrofit
     * reports an error when an ApiLiveData method is used.
     */
    public TicketsResourceImpl(Retrofit retrofit) {
        ticketsRemoteService = retrofit.create(TicketsRemoteService.class);
    }

    @Override
    public ApiLiveData<List<Barcode>> getBarcode(String travelSolutionXmlId) {
        return ticketsRemoteService.getBarcode(travelSolutionXmlId);
    }

    /**
     * Identifies the solution by travel and solution ids; the BigInteger overload below uses an
     * entitlement id instead.
     */
    @Override
    public ApiLiveData<Solution> topUp(String travelId, String travelSolutionId) {
        return ticketsRemoteService.topUp(travelId, travelSolutionId);
    }

    /**
     * Overload of the one-argument getBarcode that also sends openDirection.
     */
    @Override
    public ApiLiveData<List<Barcode>> getBarcode(String travelSolutionXmlId, String openDirection) {
        return ticketsRemoteService.getBarcode(travelSolutionXmlId, openDirection);
    }

    @Override
    public ApiLiveData<Solution> topUp(BigInteger entitlementId) {
        return ticketsRemoteService.topUp(entitlementId);
    }

    /**
     * The payload stays a raw ResponseBody and skips Gson, so the caller reads the bytes itself.
     */
    @Override
    public ApiLiveData<ResponseBody> getBarcodePdf(String entitlementId) {
        return ticketsRemoteService.getBarcodePdf(entitlementId);
    }

    @Override
    public ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(String travelId, String travelSolutionId) {
        return ticketsRemoteService.getFlexiHistory(travelId, travelSolutionId);
    }

    @Override
    public ApiLiveData<FlexiInformation> getFlexiTickets(Integer numPage) {
        return ticketsRemoteService.getFlexiTickets(numPage);
    }

    @Override
    public ApiLiveData<RefundM> getPrepareRefund(boolean evoucherOption) {
        return ticketsRemoteService.getPrepareRefund(evoucherOption);
    }

    /**
     * Maps to the service method getGooglePass, because the two layers use different names for
     * this request.
     */
    @Override
    public ApiLiveData<ResponseBody> getProduceGoogleWalletPass(int travelId, int orderId, BigInteger entitlementId) {
        return ticketsRemoteService.getGooglePass(travelId, orderId, entitlementId);
    }

    @Override
    public ApiLiveData<OrderContainer> getTicketOrder(int orderId) {
        return ticketsRemoteService.getTicketOrder(orderId);
    }

    @Override
    public ApiLiveData<ServiceOutcome> getTravelRefund() {
        return ticketsRemoteService.getTravelRefund();
    }

    @Override
    public ApiLiveData<Solution> getTicketSolution(BigInteger entitlementId) {
        return ticketsRemoteService.getTicketSolution(entitlementId);
    }

    @Override
    public ApiLiveData<SolutionDetails> getTicketSolutionDetails(Integer travelId, Integer travelSolutionId) {
        return ticketsRemoteService.getTicketSolutionDetails(travelId, travelSolutionId);
    }

    /**
     * The seven filters pass through by position, so swapping two String arguments here would
     * still compile but send the wrong filter.
     */
    @Override
    public ApiLiveData<UserTickets> getTickets(Integer numPage, String olderFirst,
                                               String sortByDeparture,
                                               String startDate,
                                               String endDate,
                                               String ticketType,
                                               String complexTicketType) {
        return ticketsRemoteService.getTickets(numPage, olderFirst, sortByDeparture, startDate, endDate, ticketType, complexTicketType);
    }
}
