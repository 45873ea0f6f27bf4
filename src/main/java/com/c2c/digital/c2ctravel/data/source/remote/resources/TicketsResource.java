package com.c2c.digital.c2ctravel.data.source.remote.resources;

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

public abstract class TicketsResource {
    /**
     * numPage is an Integer, so a null can be passed, unlike the int ids used by getTicketOrder.
     */
    public abstract ApiLiveData<FlexiInformation> getFlexiTickets(Integer numPage);

    public abstract ApiLiveData<List<Barcode>> getBarcode(String travelSolutionXmlId);

    public abstract ApiLiveData<List<Barcode>> getBarcode(String travelSolutionXmlId, String openDirection);

    /**
     * Returns the barcode as a raw ResponseBody rather than the List of Barcode returned by
     * getBarcode.
     */
    public abstract ApiLiveData<ResponseBody> getBarcodePdf(String entitlementId);

    public abstract ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(String travelId, String travelSolutionId);

    public abstract ApiLiveData<RefundM> getPrepareRefund(boolean evoucherOption);

    /**
     * The order is travelId, orderId, entitlementId. travelId and orderId are int, and
     * entitlementId is a BigInteger.
     */
    public abstract ApiLiveData<ResponseBody> getProduceGoogleWalletPass(int travelId, int orderId, BigInteger entitlementId);

    public abstract ApiLiveData<OrderContainer> getTicketOrder(int orderId);

    public abstract ApiLiveData<Solution> getTicketSolution(BigInteger entitlementId);

    /**
     * travelId and travelSolutionId are Integer here, so they can be null, unlike the int pair in
     * getProduceGoogleWalletPass.
     */
    public abstract ApiLiveData<SolutionDetails> getTicketSolutionDetails(Integer travelId, Integer travelSolutionId);

    /**
     * Seven arguments, six of them Strings. A wrong order still compiles, so callers must follow
     * numPage, olderFirst, sortByDeparture, startDate, endDate, ticketType, complexTicketType
     * exactly.
     */
    public abstract ApiLiveData<UserTickets> getTickets(Integer numPage, String olderFirst, String sortByDeparture, String startDate, String endDate, String ticketType, String complexTicketType);

    public abstract ApiLiveData<ServiceOutcome> getTravelRefund();

    /**
     * travelSolutionId is a String, not a number. The other topUp overload takes a BigInteger
     * entitlementId instead.
     */
    public abstract ApiLiveData<Solution> topUp(String travelId, String travelSolutionId);

    public abstract ApiLiveData<Solution> topUp(BigInteger entitlementId);
}
