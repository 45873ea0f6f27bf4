/*
 * Acts as a process-wide singleton that gives screens access to account, login, ticket, loyalty
 * and voucher data, mostly by returning the ApiLiveData that the Retrofit user and ticket
 * resources produce. Four calls (changePassword, login, login2021 and refresh) instead enqueue the
 * Retrofit call themselves and turn the HTTP outcome into a LOADING state followed by one SUCCESS
 * or FAIL ApiResponse. The current user and the active vouchers live in static holders on
 * C2CTravel, and within this class setUser is the path that writes the user there; it also wires
 * the user's preferred railcard from the local railcard table into the shared ticket search
 * criteria. Ticket solution details get live delays from LiveTravelRepository before they reach
 * the caller. Several observers are registered with observeForever, and only the two
 * railcard-related ones that setUser swaps are ever removed here.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.CustomerAttribute;
import com.c2c.digital.c2ctravel.data.DiscountCode;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.LoyaltyStatement;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.PersonalPerformance;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RailcardType;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordRecoveryPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangeUsernamePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.LoginPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.calldapter.ApiCallback;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.io.IOException;
import java.util.List;

import org.joda.time.DateTime;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UserRepository {
    private static final String TAG = "UserRepository";
    /**
     * Holds the single instance; it is volatile so that the double-checked test in getInstance
     * sees a fully built object when another thread created it.
     */
    private static volatile UserRepository INSTANCE;
    private SearchCriteriaRepository mSearchCriteriaRepository;
    /**
     * The search criteria LiveData currently watched by mCriteriaObserver; setUser's railcard flow
     * replaces it and subscribes again.
     */
    private LiveData<TicketSearchCriteria> mTicketSearchCriteria;
    /**
     * The railcard LiveData from the local table, watched by mRailcardsObserver; it is replaced on
     * each setUser call that finds a preferred railcard.
     */
    private LiveData<List<RailcardNew>> mRailcardsList;
    private RailcardRepository mRailcardRepository;
    private Application mApplication;
    private LiveData<ServiceOutcome> mForgotPasswordResult = new MutableLiveData<>();
    Boolean isFirstRun = true;
    /**
     * Reset to 0 by every setUser call and raised to 1 by the first railcard added to the
     * criteria. This keeps it to at most one preferred railcard added per setUser call, even
     * though the criteria observer fires again after the update it triggers.
     */
    int countRailcard = 0;

    private Railcard oldRailcard;
    /**
     * Both observers are kept so that the next setUser call can detach them before subscribing new
     * ones; otherwise each stored user would leave another live observer that adds railcards.
     */
    private Observer<List<RailcardNew>> mRailcardsObserver;
    private Observer<TicketSearchCriteria> mCriteriaObserver;

    /**
     * Reached only from getInstance, so the repositories fetched here are obtained once, when the
     * singleton is built.
     */
    private UserRepository(Application application) {
        mApplication = application;
        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mRailcardRepository = RailcardRepository.getInstance(application);

        // The returned database is not kept; the call is made once with the Application while the
        // singleton is built.
        C2CTravelDatabase.getDatabase(application);
    }


    /**
     * Posts the solution details to result once live delay data arrives, swapping in the live copy
     * of the outbound solution and, when there is a return leg, the live copy of that leg. Both
     * sources are observed forever, so every later delay update posts a fresh SUCCESS to result;
     * postValue is used, so this may run off the main thread.
     */
    private void getDelay(ApiResponse<SolutionDetails> solutionDetailsApiResponse, ApiLiveData<SolutionDetails> result) {
        Solution activeSol = solutionDetailsApiResponse.getResponse().getSolutionM();


        LiveData<Solution> liveDelayOut = LiveTravelRepository.getInstance(mApplication).getLiveDelay(activeSol);

        liveDelayOut.observeForever(new Observer<Solution>() {
            private LiveData<Solution> liveDelayIn;

            @Override
            public void onChanged(Solution solution) {
                // A null emission keeps the solution exactly as the ticket service returned it.
                if (solution != null) {
                    solutionDetailsApiResponse.getResponse().setSolutionM(solution);
                }

                Solution sol = solutionDetailsApiResponse.getResponse().getSolutionM();

                // Once the inbound LiveData exists, an outbound update reuses its latest value
                // instead of subscribing again and posts right away; if that value is still null
                // the return leg stays as it is.
                if (sol.getReturnSolution() != null && liveDelayIn != null) {
                    if (liveDelayIn.getValue() != null) {
                        sol.setReturnSolution(liveDelayIn.getValue());
                    }
                    result.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionDetailsApiResponse.getResponse()));
                } else if (sol.getReturnSolution() != null) {
                    // This is the first outbound emission with a return leg. The return leg is
                    // looked up from activeSol, the solution captured before any replacement, and
                    // nothing is posted until the inbound source emits.
                    liveDelayIn = LiveTravelRepository.getInstance(mApplication).getLiveDelay(activeSol.getReturnSolution());
                    // Every inbound emission posts, even a null one, which leaves the return leg
                    // as received.
                    liveDelayIn.observeForever(inSol -> {
                        if (inSol != null) {
                            //set the return leg with its live delay
                            Solution tempSol = solutionDetailsApiResponse.getResponse().getSolutionM();
                            tempSol.setReturnSolution(inSol);
                            solutionDetailsApiResponse.getResponse().setSolutionM(tempSol);
                        }
                        result.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionDetailsApiResponse.getResponse()));
                    });
                } else {
                    // One-way journeys are posted as soon as the outbound delay emits.
                    result.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionDetailsApiResponse.getResponse()));
                }
            }
        });
    }

    /**
     * Double-checked locking: only the first call uses its application, and later calls return the
     * existing instance whatever they pass. The lock is taken on the class object of
     * SolutionsRepository.
     */
    public static UserRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (SolutionsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserRepository(application);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Sets LOADING at once, then replaces it with SUCCESS or FAIL from the callback. The service
     * signals success with an empty body. Any non-empty body is read as a ServiceOutcome and
     * reported as FAIL, carrying an AppGenericException with its message. So a JSON body with a
     * message field becomes FAIL even though the HTTP call itself succeeded.
     */
    public ApiLiveData<ServiceOutcome> changePassword(ChangePasswordPOJO request) {

        ApiLiveData<ServiceOutcome> result = new ApiLiveData<>();
        result.setValue(new ApiResponse(ApiResponse.ServiceOutcomeStatus.LOADING, null));
        RetrofitFactory.getInstance().getUserResource().changePassword(request)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    protected void onFail(Throwable error) {
                        ApiResponse<ServiceOutcome> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, error);
                        result.setValue(apiResponse);
                    }

                    @Override
                    protected void onSuccess(Response<ResponseBody> response) {

                        ApiResponse<ServiceOutcome> apiResponse = null;
                        ServiceOutcome outcome;
                        try {
                            // string() consumes the body, so it can be read only once; a failure
                            // while reading falls into the IOException branch as FAIL.
                            String responseText = response.body().string();
                            if (responseText.isEmpty()) {
                                outcome = new ServiceOutcome();
                                outcome.setStatus(ServiceOutcomeStatus.SUCCESS);
                                apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, outcome);
                            } else {
                                outcome = GsonConverter.getGsonBuilder().fromJson(responseText, ServiceOutcome.class);
                                apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, new AppGenericException(outcome.getMessage()));
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                            apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, e);
                        }
                        // setValue delivers to observers synchronously and is allowed only on the
                        // main thread, unlike postValue.
                        result.setValue(apiResponse);

                    }
                });
        return result;
    }

    /**
     * Like most methods below, this returns the ApiLiveData created by the Retrofit resource, so
     * its states are whatever that call adapter produces.
     */
    public ApiLiveData<Void> changePasswordRecovery(ChangePasswordRecoveryPOJO request) {
        return RetrofitFactory.getInstance().getUserResource().changePasswordRecovery(request);

    }

    public ApiLiveData<User> changeUsername(ChangeUsernamePOJO request) {
        return RetrofitFactory.getInstance().getUserResource().changeUsername(request);

    }

    public ApiLiveData<ServiceOutcome> checkSecure() {
        return RetrofitFactory.getInstance().getUserResource().checkSecure();
    }

    public ApiLiveData<ServiceOutcome> checkUser(String username) {
        return RetrofitFactory.getInstance().getUserResource().checkUser(username);

    }


    /**
     * Network update of the account; the local overload updateUser(User) further down makes no
     * request.
     */
    public ApiLiveData<User> updateUser(UserPOJO request) {
        return RetrofitFactory.getInstance().getUserResource().updateUser(request);
    }

    public ApiLiveData<Void> deletePaymentCard() {
        return RetrofitFactory.getInstance().getUserResource().deletePaymentCard();
    }

    public ApiLiveData<Void> deleteUser() {
        return RetrofitFactory.getInstance().getUserResource().deleteUser();
    }

    /**
     * Never returns an empty holder. When C2CTravel has no user, a new default User goes through
     * setUser, which stores any non-null user whether or not it is logged in. The same shared
     * LiveData is returned each time, so observers also see later setUser calls.
     */
    public LiveData<User> getActiveUser() {
        if (C2CTravel.getUser_2().getValue() == null) {
            User defaultUser = new User();
            setUser(defaultUser);
        }
        return C2CTravel.getUser_2();
    }

    /**
     * Unlike updateUser(UserPOJO), this only stores the user locally through setUser, including
     * the railcard wiring, and makes no request.
     */
    public LiveData<User> updateUser(User user) {
        setUser(user);
        return C2CTravel.getUser_2();
    }

    /**
     * Exposes the mutable holder itself, so callers can change the active vouchers without going
     * through setActiveVoucherRequest.
     */
    public MutableLiveData<List<ElectronicValue>> getActiveVoucherRequest() {
        return C2CTravel.getActiveVoucherRequest();
    }

    public ApiLiveData<CustomerActionConsents> getCustomerActionConsents() {

        return RetrofitFactory.getInstance().getUserResource().getCustomerActionConsents();
    }

    public ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(String travelId, String travelSolutionId) {
        return RetrofitFactory.getInstance().getTicketResource().getFlexiHistory(travelId, travelSolutionId);
    }

    public ApiLiveData<FlexiInformation> getFlexiTickets(int numPage) {
        return RetrofitFactory.getInstance().getTicketResource().getFlexiTickets(numPage);
    }

    public ApiLiveData<Void> getForgotPassword(String email) {
        return RetrofitFactory.getInstance().getUserResource().getForgotPassword(email);
    }

    /**
     * The three statement getters differ only in which resource method they call; none of them
     * takes arguments.
     */
    public ApiLiveData<LoyaltyStatement> getLoyaltyTransaction12() {
        return RetrofitFactory.getInstance().getUserResource().listLoyaltyTransaction12();
    }

    public ApiLiveData<LoyaltyStatement> getLoyaltyTransaction3() {
        return RetrofitFactory.getInstance().getUserResource().listLoyaltyTransaction3();
    }

    public ApiLiveData<LoyaltyStatement> getLoyaltyTransaction6() {
        return RetrofitFactory.getInstance().getUserResource().listLoyaltyTransaction6();
    }

    public ApiLiveData<RemovePaymentResponse> getPaymentCard() {
        return RetrofitFactory.getInstance().getUserResource().getPaymentCard();
    }

    public ApiLiveData<List<DiscountCode>> getPersonalDiscountCodes() {
        return RetrofitFactory.getInstance().getUserResource().discountCodes();
    }

    public ApiLiveData<PersonalPerformance> getPersonalPerformance() {
        return RetrofitFactory.getInstance().getUserResource().personalPerformance();
    }

    public ApiLiveData<OrderContainer> getTicketOrder(int orderID) {
        return RetrofitFactory.getInstance().getTicketResource().getTicketOrder(orderID);
    }

    /**
     * Forwards the ticket service's solution details to a new ApiLiveData and adds live delay data
     * for solutions of type TICKET. The source is observed forever and every state is posted again
     * with postValue. The caller sees LOADING, then SUCCESS or FAIL, and for TICKET solutions
     * further SUCCESS values as delays change.
     */
    public ApiLiveData<SolutionDetails> getTicketSolutionSolutions(int travelId, int travelSolutionId) {

        ApiLiveData<SolutionDetails> returndetails = new ApiLiveData<>();

        ApiLiveData<SolutionDetails> details = RetrofitFactory.getInstance().getTicketResource().getTicketSolutionDetails(travelId, travelSolutionId);
        details.observeForever(solutionDetailsApiResponse -> {
            switch (solutionDetailsApiResponse.getState()) {
                case SUCCESS:


                    //get out and return live delays here
                    if (solutionDetailsApiResponse.getResponse().getSolutionM().getType().name().equals("ticket".toUpperCase())) {
                        getDelay(solutionDetailsApiResponse, returndetails);
                    } else {
                        returndetails.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, solutionDetailsApiResponse.getResponse()));
                    }
                    break;

                case FAIL:
                    // Wrapped again with only the throwable, so any response payload is dropped.
                    returndetails.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, solutionDetailsApiResponse.getThrowable()));
                    break;

                case LOADING:
                    //propagate loading message to the caller
                    returndetails.postValue(solutionDetailsApiResponse);

                    break;
            }
        });
        return returndetails;
    }

    /**
     * Builds the date filters as day/month/year text without zero padding: a day of 7 and a month
     * of 9 become "7/9/" followed by the four-digit year. When both bounds fall on today's
     * calendar date, empty strings are sent instead, so a today-to-today range means no date
     * filter. Both dates must be non-null. olderFirst is sent as the text "true" or "false".
     */
    public ApiLiveData<UserTickets> getTickets(Integer numPage, boolean olderFirst, String sortByDeparture, DateTime fromDate, DateTime toDate, String ticketType, String complexTicketType) {
        String startDate = "";
        String endDate = "";
        // Year, month and day are compared one by one against DateTime.now(), so the time of day
        // plays no part.
        if (fromDate.getYear() == DateTime.now().getYear() && fromDate.getMonthOfYear() == DateTime.now().getMonthOfYear() && fromDate.getDayOfMonth() == DateTime.now().getDayOfMonth()
                && toDate.getYear() == DateTime.now().getYear() && toDate.getMonthOfYear() == DateTime.now().getMonthOfYear() && toDate.getDayOfMonth() == DateTime.now().getDayOfMonth())
        {
            startDate = "";
            endDate = "";
        }
        else
        {
            startDate = startDate.concat(String.valueOf(fromDate.getDayOfMonth())).concat("/").concat(String.valueOf(fromDate.getMonthOfYear()).concat("/").concat(String.valueOf(fromDate.getYear())));
            endDate = endDate.concat(String.valueOf(toDate.getDayOfMonth())).concat("/").concat(String.valueOf(toDate.getMonthOfYear()).concat("/").concat(String.valueOf(toDate.getYear())));
        }
        String flagValue = String.valueOf(olderFirst);
        return RetrofitFactory.getInstance().getTicketResource().getTickets(numPage, flagValue, sortByDeparture, startDate, endDate, ticketType, complexTicketType);
    }

    public ApiLiveData<User> getUser() {
        return RetrofitFactory.getInstance().getUserResource().getUser();
    }

    public ApiLiveData<List<ElectronicValue>> getVoucherRequest() {

        return RetrofitFactory.getInstance().getUserResource().listVoucher();
    }

    /**
     * Reports LOADING and then one final state. A parsed error body turns into a FAIL whose
     * throwable carries the server's message text.
     */
    public ApiLiveData<Void> login(String username, String password) {
        ApiLiveData<Void> result = new ApiLiveData<>();
        result.setValue(new ApiResponse(ApiResponse.ServiceOutcomeStatus.LOADING, null));
        LoginPOJO login = UserFactory.createLoginRequest(username, password);

        RetrofitFactory.getInstance().getUserResource().login(login)
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    protected void onFail(Throwable error) {
                        ApiResponse<Void> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, error);
                        result.setValue(apiResponse);
                    }

                    @Override
                    protected void onSuccess(Response<Void> response) {

                        ApiResponse<Void> apiResponse = null;

                        ServiceOutcome outcome;
                        // an error body means the login was rejected; without one the login succeeded
                        if (response.errorBody() == null) {
                            apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, null);
                        } else {
                            // Any exception while reading or parsing, including a body that parses
                            // to null, is reported as FAIL with that exception instead of a server
                            // message.
                            try {
                                String errorBody = response.errorBody().string();
                                outcome = GsonConverter.getGsonBuilder().fromJson(errorBody, ServiceOutcome.class);
                                apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, new Throwable(outcome.getMessage()));
                            }catch (Exception exception){
                                exception.printStackTrace();
                                apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, exception);
                            }
                        }

                        result.setValue(apiResponse);
                    }
                });


        return result;
    }

    /**
     * Follows the same LOADING-then-result pattern as login, but every response reaching onSuccess
     * is SUCCESS with response.body() as the payload. No error body is inspected, so a response
     * Retrofit treats as unsuccessful would carry a null User if it came here.
     */
    public ApiLiveData<User> login2021(String username, String password) {
        ApiLiveData<User> result = new ApiLiveData<>();
        result.setValue(new ApiResponse(ApiResponse.ServiceOutcomeStatus.LOADING, null));
        LoginPOJO login = UserFactory.createLoginRequest(username, password);

        RetrofitFactory.getInstance().getUserResource().login2021(login)
                .enqueue(new ApiCallback<User>() {
                    @Override
                    protected void onFail(Throwable error) {
                        ApiResponse<User> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, error);
                        result.setValue(apiResponse);
                    }

                    @Override
                    protected void onSuccess(Response<User> response) {
                        ApiResponse<User> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, response.body());
                        result.setValue(apiResponse);
                    }
                });


        return result;
    }

    public ApiLiveData<Void> logout() {
        return RetrofitFactory.getInstance().getUserResource().logout();
    }

    /**
     * Same pattern as login2021. The returned User is not stored here; callers pass it to setUser
     * if the shared user should change.
     */
    public ApiLiveData<User> refresh() {
        ApiLiveData<User> result = new ApiLiveData<>();
        result.setValue(new ApiResponse(ApiResponse.ServiceOutcomeStatus.LOADING, null));

        RetrofitFactory.getInstance().getUserResource().refresh()
                .enqueue(new ApiCallback<User>() {
                    @Override
                    protected void onFail(Throwable error) {
                        ApiResponse<User> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, error);
                        result.setValue(apiResponse);
                    }

                    @Override
                    protected void onSuccess(Response<User> response) {
                        ApiResponse<User> apiResponse = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, response.body());
                        result.setValue(apiResponse);
                    }
                });


        return result;

    }

    public void setActiveVoucherRequest(List<ElectronicValue> electronicValues) {
        C2CTravel.setActiveVoucherRequest(electronicValues);
    }


    /**
     * Stores a new User that carries only the given name through setUser; whether the railcard
     * wiring runs depends on that User's isUserLogged value.
     */
    public void setGuest(String username) {
        User guest = new User();
        guest.setUserName(username);
        setUser(guest);
    }


    /**
     * Stores any non-null user in C2CTravel. For a logged-in user it also looks for customer
     * attributes named RAILCARD whose display name is not RAILCARD_NOT_SELECTED, and for each one
     * it replaces the railcard and search-criteria observers. Those observers add the preferred
     * railcard to the shared ticket search criteria once both sources emit. A null user stores
     * nothing but is still passed to C2CTravel.updateSFMC.
     */
    public void setUser(User user) {
        // Reset first so the new user's preferred railcard can be added once, even if a previous
        // user already used up the single add.
        countRailcard = 0;
        if (user != null && user.isUserLogged()) {
            C2CTravel.setUser(user);
            //check for preferred railcard
            if (user.getCustomerAttributes() != null && user.getCustomerAttributes().size() > 0) {
                for (CustomerAttribute attribute : user.getCustomerAttributes()) {
                    if ("RAILCARD".equals(attribute.getName())) {
                        // getDisplayName must be non-null for a RAILCARD attribute, because equals
                        // is called on it.
                        if (!attribute.getDisplayName().equals(RailcardType.RAILCARD_NOT_SELECTED.name)) {
                            // The field is replaced on each call, and the observers registered
                            // by the previous call are removed first.
                            if (mRailcardsList != null && mRailcardsObserver != null) {
                                mRailcardsList.removeObserver(mRailcardsObserver);
                            }
                            if (mTicketSearchCriteria != null && mCriteriaObserver != null) {
                                mTicketSearchCriteria.removeObserver(mCriteriaObserver);
                            }
                            // If several RAILCARD attributes qualify, each pass through the loop
                            // detaches the previous one's observers, so only the last attribute
                            // stays wired.
                            mRailcardsList = mRailcardRepository.getDBRailcards();
                            mRailcardsList.observeForever(mRailcardsObserver = new Observer<List<RailcardNew>>() {
                                @Override
                                public void onChanged(List<RailcardNew> railcardAdultChildAges) {
                                    // Runs on every change of the local railcard table. A fresh
                                    // Railcard named by the attribute value is built each time, so
                                    // head counts from an earlier emission never carry over.
                                    Railcard favouriteRailcard = new Railcard(attribute.getValue());
                                    if (railcardAdultChildAges != null) {
                                        for (RailcardNew railcardNew : railcardAdultChildAges) {
                                            // Matched by exact name, and the matching row's
                                            // minimum child and adult counts become the
                                            // favourite's defaults. With no match, no criteria
                                            // observer is set up for this emission.
                                            if (railcardNew.getName().equals(attribute.getValue())) {
                                                    favouriteRailcard.setNumChildren(railcardNew.getMinChild());
                                                    favouriteRailcard.setNumAdults(railcardNew.getMinAdults());

                                                    // The criteria observer is swapped on every matching
                                                    // table emission, so table changes never stack
                                                    // criteria observers.
                                                    if (mTicketSearchCriteria != null && mCriteriaObserver != null) {
                                                        mTicketSearchCriteria.removeObserver(mCriteriaObserver);
                                                    }
                                                    mTicketSearchCriteria = mSearchCriteriaRepository.getTicketSearchCriteria();
                                                    mTicketSearchCriteria.observeForever(mCriteriaObserver = new Observer<TicketSearchCriteria>() {
                                                        @Override
                                                        public void onChanged(TicketSearchCriteria ticketSearchCriteria) {
                                                            if (!RailcardType.RAILCARD_NOT_SELECTED.name.equals(favouriteRailcard) && !"".equals(favouriteRailcard)) {
                                                                //add the preferred railcard to the search criteria once, if it is not selected yet
                                                                if (ticketSearchCriteria != null && ticketSearchCriteria.getSelectedRailcards() != null) {
                                                                    boolean containsDefaultRailcard = false;
                                                                    // A selected railcard of the same type as the
                                                                    // favourite counts as already present, whatever its
                                                                    // head counts, and then nothing is added.
                                                                    for (Railcard rc : ticketSearchCriteria.getSelectedRailcards()) {
                                                                        if (rc.getType().equals(favouriteRailcard.getType())) {
                                                                            containsDefaultRailcard = true;
                                                                            break;
                                                                        }
                                                                    }

                                                                    if (!containsDefaultRailcard) {
                                                                        // Three gates must all pass: the criteria have a
                                                                        // current value, C2CTravel's railcard update flag is
                                                                        // set, and no railcard has been added since the last
                                                                        // setUser call.
                                                                        if (mTicketSearchCriteria.getValue() != null) {
                                                                            if (C2CTravel.isIsUpdateRailcard()) {
                                                                                if(countRailcard==0)
                                                                                {
                                                                                    countRailcard++;
                                                                                    mTicketSearchCriteria.getValue().getSelectedRailcards().add(favouriteRailcard);
                                                                                    // Storing the criteria can make this observer fire
                                                                                    // again, but by then countRailcard is 1, so the
                                                                                    // favourite cannot be added a second time.
                                                                                    mSearchCriteriaRepository.update(ticketSearchCriteria);
                                                                                }

                                                                            }
                                                                        }
                                                                    }

                                                                }
                                                            }

                                                        }
                                                    });


                                                break;
                                            }
                                        }
                                    }
                                }
                            });

                        }
                    }
                }
            }

        } else if (user != null && !user.isUserLogged()) {
            C2CTravel.setUser(user);
        }
        // Called on every setUser call, including one with a null user.
        C2CTravel.updateSFMC(user);
    }

    public ApiLiveData<CustomerActionConsents> updateCustomerActionConsents(CustomerActionConsents customerActionConsents) {

        return RetrofitFactory.getInstance().getUserResource().updateCustomerActionConsents(customerActionConsents);
    }

    /**
     * Returns the same ApiLiveData the caller observes, with an extra permanent observer attached.
     * On SUCCESS that observer marks the returned user as logged in and stores it through setUser,
     * which starts the railcard wiring. Other states are ignored here, and the User must be
     * non-null on SUCCESS because setUserLogged is called on it.
     */
    public ApiLiveData<User> updateLoyaltyScheme(String customerAccountRef) {
        ApiLiveData<User> apiResponse = RetrofitFactory.getInstance().getUserResource().updateLoyalty(customerAccountRef);

        apiResponse.observeForever(new Observer<ApiResponse<User>>() {
            @Override
            public void onChanged(ApiResponse<User> userApiResponse) {
                switch (userApiResponse.getState()) {
                    case SUCCESS:
                        User user = userApiResponse.getResponse();
                        user.setUserLogged(true);
                        setUser(user);
                        break;
                }
            }
        });

        return apiResponse;


    }
}
