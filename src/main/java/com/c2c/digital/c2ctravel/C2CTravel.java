package com.c2c.digital.c2ctravel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.common.timberlogging.AppReleaseTree;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.SearchResultM;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionFilter;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVKeys;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.datatheorem.android.trustkit.TrustKit;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.rtd.transport.RtdEnabler;
import timber.log.Timber;

/**
 * The application, and the app-wide state the screens share: the user, the journey being bought
 * (search results, selections, travel, add-ons, delivery), favourites, smartcard state, the
 * loading flag and the key-value store.
 */
public class C2CTravel extends Application {

    private static C2CTravel sInstance;

    /** True while at least one request started with startLoading is running. */
    public static final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>(false);
    /** Whether the new flexi tickets are shown, as the server's version check says. */
    public static final MutableLiveData<Boolean> isNewFlexiImpl = new MutableLiveData<>(false);
    /** The smartcards chosen for delivery. */
    public static List<Smartcard> mCurrentlyActiveSmartcards;
    /** The station chosen for loading the smartcards. */
    public static Location mCurrentlySelectedSmartcardStation;
    /** First name typed in My details while a change waits for confirmation. */
    public static String tempFirstNameChange = "";
    /** Last name typed in My details while a change waits for confirmation. */
    public static String tempLastNameChange = "";

    private static int sLoadingCount;
    private static final MutableLiveData<User> sUser = new MutableLiveData<>();
    private static List<Place> sUserPlaces;
    private static CustomerActionConsents sCustomerActionConsents;
    private static final MutableLiveData<List<ElectronicValue>> sActiveVoucherRequest = new MutableLiveData<>();
    private static List<RailcardNew> sAllRailcards;
    private static ArrayList<LocationPair> sFavouriteJourneys;
    private static ArrayList<Location> sFavouriteStations;
    private static NotificationMessage sNotificationMessage;
    private static String sBackgroundState = "";
    private static boolean sAppAlreadyOpen;
    private static boolean sIsTimesUpVerified;

    private static SearchResultM sSearchResults;
    private static boolean sIsNewSearch = true;
    private static final MutableLiveData<SolutionFilter> sSolutionFilter = new MutableLiveData<>(new SolutionFilter());
    private static Solution sSelectedOutwardSolution;
    private static Offer sSelectedOutwardOffer;
    private static int sSelectedOutwardPage;
    private static Solution sSelectedReturnSolution;
    private static Offer sSelectedReturnOffer;
    private static Travel sTravel;
    private static final MutableLiveData<Solution> sActiveSolution = new MutableLiveData<>();
    private static JourneyOptions sSelectedTravelOption = new JourneyOptions();
    private static List<SolutionService> sOutLocalBusAddons = new ArrayList<>();
    private static List<SolutionService> sRetLocalBusAddons = new ArrayList<>();
    private static List<SolutionService> sOutTravelCardAddons = new ArrayList<>();
    private static List<SolutionService> sRetTravelCardAddons = new ArrayList<>();
    private static DeliveryMethodPOJO sChosenDeliveryType;
    private static DeliveryOptionsPOJO sSelectedDeliveryOptionsPojo;
    private static AddressDetails sAddressManually;
    private static AddressDetails sAddressSelected;
    private static List<PaymentMode> sPaymentModesBundle;
    private static HashMap<String, String> sDeliverySmartcardPreselected;
    private static boolean sIsITSOValid;
    private static boolean sIsRebook;
    private static boolean sIsRover;
    private static boolean sIsUpdateRailcard;
    private static boolean sMidPurchase;
    private static String sRebookFlexiOrigin;
    private static String sRebookFlexiDestination;
    private static Location sRebookFlexiOriginLocation;
    private static Location sRebookFlexiDestinationLocation;
    private static Travel sInAppLoadingTravelAppFlyer;
    private static int sLoadedTickets;
    private static int sUsedSmartcards;
    private static boolean sForceMyTickets;
    private static boolean sForceMyFlexi;
    private static boolean sForceMySeasons;
    private static int sPositionTickets;
    private static String sStringUserTickets;

    /**
     * Plants the release log tree, initialises TrustKit from the network security configuration,
     * gives the device an id for payments (KV DEVICE_ID) the first time, and starts the NFC card
     * reader.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Timber.plant(new AppReleaseTree());
        try {
            TrustKit.getInstance();
        } catch (IllegalStateException notYet) {
            // TrustKit takes its configuration once per process
            TrustKit.initializeWithNetworkSecurityConfiguration(this);
        }
        KVComponent kvComponent = KVComponent.getKVComponent(this);
        if (!kvComponent.contains(KVKeys.DEVICE_ID)) {
            kvComponent.putString(KVKeys.DEVICE_ID, UUID.randomUUID().toString());
        }
        RtdEnabler.initialize(this, new HashMap<>(), true);
    }

    private static <T> void setLiveData(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** Reads a value of the key-value store; "empty" when it holds none. */
    public static String readKV(String key) {
        return KVComponent.getKVComponent(sInstance).getString(key, "empty");
    }

    /** Writes a value to the key-value store. */
    public static void writeKV(String key, String value) {
        KVComponent.getKVComponent(sInstance).putString(key, value);
    }

    private static synchronized boolean isLoadingNow() {
        return sLoadingCount > 0;
    }

    private static void publishLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mIsLoading.setValue(isLoadingNow());
        } else {
            new Handler(Looper.getMainLooper()).post(() -> mIsLoading.setValue(isLoadingNow()));
        }
    }

    /** Marks the start of a request: the loader shows. */
    public static synchronized void startLoading() {
        sLoadingCount++;
        publishLoading();
    }

    /** Marks the end of a request: the loader hides when no other request runs. */
    public static synchronized void stopLoading() {
        if (sLoadingCount > 0) {
            sLoadingCount--;
        }
        if (sLoadingCount == 0) {
            publishLoading();
        }
    }

    /** Hides the loader whatever requests run. */
    public static synchronized void resetLoading() {
        sLoadingCount = 0;
        publishLoading();
    }

    /**
     * The user; null until it is loaded or first asked for (UserRepository.getActiveUser then
     * publishes a user who is not logged in, as clearUser does), so view models fetch it when it
     * is null. (A static getUser() cannot exist here: it would clash with Context.getUser() of
     * the Android platform.)
     */
    public static MutableLiveData<User> getUserLiveData() {
        return sUser;
    }

    /** The user (same as getUserLiveData). */
    public static MutableLiveData<User> getUser_2() {
        return sUser;
    }

    /** Sets the user. */
    public static void setUser(User user) {
        setLiveData(sUser, user);
    }

    /** Keeps the user's favourite places. */
    public static void setUserPlaces(List<Place> userPlaces) {
        sUserPlaces = userPlaces;
    }

    /**
     * Passes the user to Salesforce Marketing Cloud. The build has no Marketing Cloud registration
     * SDK (its stand-in covers notifications only), so this only logs.
     */
    public static void updateSFMC(User user) {
        Timber.d("SFMC user update, logged: %s", user != null && user.isUserLogged());
    }

    /** Forgets the user and the user's own data, as when the session has expired. */
    public static void clearUser() {
        setLiveData(sUser, new User());
        sUserPlaces = null;
        sCustomerActionConsents = null;
        setLiveData(sActiveVoucherRequest, new ArrayList<>());
        sFavouriteJourneys = null;
        sFavouriteStations = null;
        mCurrentlyActiveSmartcards = null;
        mCurrentlySelectedSmartcardStation = null;
    }

    /** Forgets the user on sign-out, with the smartcards loaded for the user. */
    public static void clearUserForSignOut(Application application) {
        clearUser();
        SmartcardRepository.getInstance(application).clearAllSmartcards();
    }

    /** Forgets the journey being bought, so the next search is a new one. */
    public static void clearOldSearchFlow() {
        sSearchResults = null;
        sIsNewSearch = true;
        sSelectedOutwardSolution = null;
        sSelectedOutwardOffer = null;
        sSelectedOutwardPage = 0;
        sSelectedReturnSolution = null;
        sSelectedReturnOffer = null;
        sTravel = null;
        setLiveData(sActiveSolution, null);
        sSelectedTravelOption = new JourneyOptions();
        sOutLocalBusAddons = new ArrayList<>();
        sRetLocalBusAddons = new ArrayList<>();
        sOutTravelCardAddons = new ArrayList<>();
        sRetTravelCardAddons = new ArrayList<>();
        sChosenDeliveryType = null;
        sSelectedDeliveryOptionsPojo = null;
        sAddressManually = null;
        sAddressSelected = null;
        sPaymentModesBundle = null;
        sDeliverySmartcardPreselected = null;
        mCurrentlyActiveSmartcards = null;
        mCurrentlySelectedSmartcardStation = null;
        sIsRebook = false;
        sIsRover = false;
    }

    /** The screen that was shown when the app went to the background ("" for none). */
    public static String getBackgroundState() {
        return sBackgroundState;
    }

    /** Records the screen shown, for when the app goes to the background. */
    public static void setInBackground(String backgroundState) {
        sBackgroundState = backgroundState;
    }

    /** Whether the home screen has been opened in this process. */
    public static boolean isAppAlreadyOpen() {
        return sAppAlreadyOpen;
    }

    /** Sets whether the home screen has been opened. */
    public static void setAppAlreadyOpen(boolean appAlreadyOpen) {
        sAppAlreadyOpen = appAlreadyOpen;
    }

    /** Whether the session expiry has been shown to the user. */
    public static boolean isIsTimesUpVerified() {
        return sIsTimesUpVerified;
    }

    /** Sets whether the session expiry has been shown. */
    public static void setIsTimesUpVerified(boolean isTimesUpVerified) {
        sIsTimesUpVerified = isTimesUpVerified;
    }

    /** The notification message that opened the app, or null. */
    public static NotificationMessage getNotificationMessage() {
        return sNotificationMessage;
    }

    /** Sets the notification message that opened the app. */
    public static void setNotificationMessage(NotificationMessage notificationMessage) {
        sNotificationMessage = notificationMessage;
    }

    /** The user's marketing consents, or null when not loaded. */
    public static CustomerActionConsents getCustomerActionConsents() {
        return sCustomerActionConsents;
    }

    /** Sets the user's marketing consents. */
    public static void setCustomerActionConsents(CustomerActionConsents customerActionConsents) {
        sCustomerActionConsents = customerActionConsents;
    }

    /** The user's e-vouchers. */
    public static MutableLiveData<List<ElectronicValue>> getActiveVoucherRequest() {
        return sActiveVoucherRequest;
    }

    /** Sets the user's e-vouchers. */
    public static void setActiveVoucherRequest(List<ElectronicValue> electronicValues) {
        setLiveData(sActiveVoucherRequest, electronicValues);
    }

    /** All railcards, or null when not loaded. */
    public static List<RailcardNew> getAllRailcards() {
        return sAllRailcards;
    }

    /** Sets all railcards. */
    public static void setAllRailcards(List<RailcardNew> allRailcards) {
        sAllRailcards = allRailcards;
    }

    /** The favourite journeys, or null. */
    public static ArrayList<LocationPair> getFavouriteJourneys() {
        return sFavouriteJourneys;
    }

    /** Sets the favourite journeys. */
    public static void setFavouriteJourneys(ArrayList<LocationPair> favouriteJourneys) {
        sFavouriteJourneys = favouriteJourneys;
    }

    /** The favourite stations, or null. */
    public static ArrayList<Location> getFavouriteStations() {
        return sFavouriteStations;
    }

    /** Sets the favourite stations. */
    public static void setFavouriteStations(ArrayList<Location> favouriteStations) {
        sFavouriteStations = favouriteStations;
    }

    /** The last search results, or null. */
    public static SearchResultM getSearchResults() {
        return sSearchResults;
    }

    /** Sets the last search results. */
    public static void setSearchResults(SearchResultM searchResults) {
        sSearchResults = searchResults;
    }

    /** Whether the next search must be sent rather than served from the last results. */
    public static boolean isNewSearch() {
        return sIsNewSearch;
    }

    /** Sets whether the next search must be sent. */
    public static void setIsNewSearch(boolean isNewSearch) {
        sIsNewSearch = isNewSearch;
    }

    /** The filters of the solution lists; at start those of a new SolutionFilter, as the filter dialog reads them. */
    public static MutableLiveData<SolutionFilter> getSolutionFilter() {
        return sSolutionFilter;
    }

    /** Sets the filters of the solution lists. */
    public static void setSolutionFilter(SolutionFilter solutionFilter) {
        setLiveData(sSolutionFilter, solutionFilter);
    }

    /** The chosen outward solution, or null. */
    public static Solution getSelectedOutwardSolution() {
        return sSelectedOutwardSolution;
    }

    /** Sets the chosen outward solution. */
    public static void setSelectedOutwardSolution(Solution solution) {
        sSelectedOutwardSolution = solution;
    }

    /** The chosen outward offer, or null. */
    public static Offer getSelectedOutwardOffer() {
        return sSelectedOutwardOffer;
    }

    /** Sets the chosen outward offer. */
    public static void setSelectedOutwardOffer(Offer offer) {
        sSelectedOutwardOffer = offer;
    }

    /** The results page of the chosen outward solution. */
    public static int getSelectedOutwardPage() {
        return sSelectedOutwardPage;
    }

    /** Sets the results page of the chosen outward solution. */
    public static void setSelectedOutwardPage(int page) {
        sSelectedOutwardPage = page;
    }

    /** The chosen return solution, or null. */
    public static Solution getSelectedReturnSolution() {
        return sSelectedReturnSolution;
    }

    /** Sets the chosen return solution. */
    public static void setSelectedReturnSolution(Solution solution) {
        sSelectedReturnSolution = solution;
    }

    /** The chosen return offer, or null. */
    public static Offer getSelectedReturnOffer() {
        return sSelectedReturnOffer;
    }

    /** Sets the chosen return offer. */
    public static void setSelectedReturnOffer(Offer offer) {
        sSelectedReturnOffer = offer;
    }

    /** The results page of the return solutions shown. */
    public static int getSelectedReturnPage() {
        return sSearchResults != null ? sSearchResults.getSelectedReturnPage() : 0;
    }

    /** The id of the chosen outward solution; "" when none. */
    public static String getSelectedSolutionXmlId() {
        return sSelectedOutwardSolution != null ? sSelectedOutwardSolution.getXmlId() : "";
    }

    /** The id of the chosen outward offer; "" when none. */
    public static String getSelectedOfferXmlId() {
        return sSelectedOutwardOffer != null ? sSelectedOutwardOffer.getXmlId() : "";
    }

    /** The id of the chosen return solution; "" when none. */
    public static String getSelectedReturnSolutionXmlId() {
        return sSelectedReturnSolution != null ? sSelectedReturnSolution.getXmlId() : "";
    }

    /** The id of the chosen return offer; "" when none. */
    public static String getSelectedReturnOfferXmlId() {
        return sSelectedReturnOffer != null ? sSelectedReturnOffer.getXmlId() : "";
    }

    /** The travel (basket) being bought, or null. */
    public static Travel getTravel() {
        return sTravel;
    }

    /** Sets the travel being bought. */
    public static void setTravel(Travel travel) {
        sTravel = travel;
    }

    /** The solution of the travel being worked on. */
    public static MutableLiveData<Solution> getActiveSolution() {
        return sActiveSolution;
    }

    /** Sets the solution being worked on. */
    public static void setActiveSolution(Solution solution) {
        setLiveData(sActiveSolution, solution);
    }

    /** The chosen journey options; an empty set until options are chosen (the journey-options screen edits it in place). */
    public static JourneyOptions getmSelectedTravelOption() {
        return sSelectedTravelOption;
    }

    /** Sets the chosen journey options. */
    public static void setmSelectedTravelOption(JourneyOptions selectedTravelOption) {
        sSelectedTravelOption = selectedTravelOption;
    }

    /** The outward local bus add-ons. */
    public static List<SolutionService> getmOutLocalBusAddons() {
        return sOutLocalBusAddons;
    }

    /** Sets the outward local bus add-ons. */
    public static void setmOutLocalBusAddons(ArrayList<SolutionService> addons) {
        sOutLocalBusAddons = addons;
    }

    /** The return local bus add-ons. */
    public static List<SolutionService> getmRetLocalBusAddons() {
        return sRetLocalBusAddons;
    }

    /** Sets the return local bus add-ons. */
    public static void setmRetLocalBusAddons(ArrayList<SolutionService> addons) {
        sRetLocalBusAddons = addons;
    }

    /** The outward travelcard add-ons. */
    public static List<SolutionService> getmOutTravelCardAddons() {
        return sOutTravelCardAddons;
    }

    /** Sets the outward travelcard add-ons. */
    public static void setmOutTravelCardAddons(ArrayList<SolutionService> addons) {
        sOutTravelCardAddons = addons;
    }

    /** The return travelcard add-ons. */
    public static List<SolutionService> getmRetTravelCardAddons() {
        return sRetTravelCardAddons;
    }

    /** Sets the return travelcard add-ons. */
    public static void setmRetTravelCardAddons(ArrayList<SolutionService> addons) {
        sRetTravelCardAddons = addons;
    }

    /** The chosen delivery method, or null. */
    public static DeliveryMethodPOJO getChosenDeliveryType() {
        return sChosenDeliveryType;
    }

    /** Sets the chosen delivery method. */
    public static void setChosenDeliveryType(DeliveryMethodPOJO deliveryType) {
        sChosenDeliveryType = deliveryType;
    }

    /** The chosen delivery options, or null. */
    public static DeliveryOptionsPOJO getSelectedDeliveryOptionsPojo() {
        return sSelectedDeliveryOptionsPojo;
    }

    /** Sets the chosen delivery options. */
    public static void setSelectedDeliveryOptionsPojo(DeliveryOptionsPOJO deliveryOptions) {
        sSelectedDeliveryOptionsPojo = deliveryOptions;
    }

    /** The delivery address typed by the user, or null. */
    public static AddressDetails getAddressManually() {
        return sAddressManually;
    }

    /** Sets the delivery address typed by the user. */
    public static void setAddressManually(AddressDetails address) {
        sAddressManually = address;
    }

    /** The delivery address chosen from the user's addresses, or null. */
    public static AddressDetails getAddressSelected() {
        return sAddressSelected;
    }

    /** Sets the delivery address chosen from the user's addresses. */
    public static void setAddressSelected(AddressDetails address) {
        sAddressSelected = address;
    }

    /** The payment modes offered for the basket, or null. */
    public static List<PaymentMode> getPaymentModesBundle() {
        return sPaymentModesBundle;
    }

    /** Sets the payment modes offered for the basket. */
    public static void setPaymentModesBundle(List<PaymentMode> paymentModes) {
        sPaymentModesBundle = paymentModes;
    }

    /** The smartcard ("serialNumber", "traveller") to deliver to, or null. */
    public static HashMap<String, String> getDeliverySmartcardPreselected() {
        return sDeliverySmartcardPreselected;
    }

    /** Sets the smartcard to deliver to. */
    public static void setDeliverySmartcardPreselected(HashMap<String, String> smartcard) {
        sDeliverySmartcardPreselected = smartcard;
    }

    /** Whether the journey can be loaded on an ITSO smartcard. */
    public static boolean isIsITSOValid() {
        return sIsITSOValid;
    }

    /** Sets whether the journey can be loaded on an ITSO smartcard. */
    public static void setIsITSOValid(boolean isITSOValid) {
        sIsITSOValid = isITSOValid;
    }

    /** Whether a ticket is being rebooked. */
    public static boolean isIsRebook() {
        return sIsRebook;
    }

    /** Sets whether a ticket is being rebooked. */
    public static void setIsRebook(boolean isRebook) {
        sIsRebook = isRebook;
    }

    /** Whether a rover ticket is being bought. */
    public static boolean isIsRover() {
        return sIsRover;
    }

    /** Sets whether a rover ticket is being bought. */
    public static void setIsRover(boolean isRover) {
        sIsRover = isRover;
    }

    /** Whether the user's railcard is to be updated with the user. */
    public static boolean isIsUpdateRailcard() {
        return sIsUpdateRailcard;
    }

    /** Sets whether the user's railcard is to be updated. */
    public static void setIsUpdateRailcard(boolean isUpdateRailcard) {
        sIsUpdateRailcard = isUpdateRailcard;
    }

    /** Whether a smartcard is being ordered in the middle of a purchase. */
    public static boolean isMidPurchase() {
        return sMidPurchase;
    }

    /** Sets whether a smartcard is being ordered in the middle of a purchase. */
    public static void setMidPurchase(boolean midPurchase) {
        sMidPurchase = midPurchase;
    }

    /** The origin name of the flexi ticket being rebooked. */
    public static String getRebookFlexiOrigin() {
        return sRebookFlexiOrigin;
    }

    /** Sets the origin name of the flexi ticket being rebooked. */
    public static void setRebookFlexiOrigin(String origin) {
        sRebookFlexiOrigin = origin;
    }

    /** The destination name of the flexi ticket being rebooked. */
    public static String getRebookFlexiDestination() {
        return sRebookFlexiDestination;
    }

    /** Sets the destination name of the flexi ticket being rebooked. */
    public static void setRebookFlexiDestination(String destination) {
        sRebookFlexiDestination = destination;
    }

    /** The origin of the flexi ticket being rebooked. */
    public static Location getRebookFlexiOriginLocation() {
        return sRebookFlexiOriginLocation;
    }

    /** Sets the origin of the flexi ticket being rebooked. */
    public static void setRebookFlexiOriginLocation(Location origin) {
        sRebookFlexiOriginLocation = origin;
    }

    /** The destination of the flexi ticket being rebooked. */
    public static Location getRebookFlexiDestinationLocation() {
        return sRebookFlexiDestinationLocation;
    }

    /** Sets the destination of the flexi ticket being rebooked. */
    public static void setRebookFlexiDestinationLocation(Location destination) {
        sRebookFlexiDestinationLocation = destination;
    }

    /** The bought travel whose smartcard loading is to be reported to AppsFlyer, or null. */
    public static Travel getInAppLoadingTravelAppFlyer() {
        return sInAppLoadingTravelAppFlyer;
    }

    /** Sets the travel whose smartcard loading is to be reported to AppsFlyer. */
    public static void setInAppLoadingTravelAppFlyer(Travel travel) {
        sInAppLoadingTravelAppFlyer = travel;
    }

    /** How many tickets were loaded on smartcards. */
    public static int getLoadedTickets() {
        return sLoadedTickets;
    }

    /** Sets how many tickets were loaded on smartcards. */
    public static void setLoadedTickets(int loadedTickets) {
        sLoadedTickets = loadedTickets;
    }

    /** How many smartcards the purchase uses. */
    public static int getUsedSmartcards() {
        return sUsedSmartcards;
    }

    /** Sets how many smartcards the purchase uses. */
    public static void setUsedSmartcards(int usedSmartcards) {
        sUsedSmartcards = usedSmartcards;
    }

    /** Whether My tickets must reload the tickets. */
    public static boolean isForceMyTickets() {
        return sForceMyTickets;
    }

    /** Sets whether My tickets must reload the tickets. */
    public static void setForceMyTickets(boolean force) {
        sForceMyTickets = force;
    }

    /** Whether My tickets must reload the flexi tickets. */
    public static boolean isForceMyFlexi() {
        return sForceMyFlexi;
    }

    /** Sets whether My tickets must reload the flexi tickets. */
    public static void setForceMyFlexi(boolean force) {
        sForceMyFlexi = force;
    }

    /** Whether My tickets must reload the season tickets. */
    public static boolean isForceMySeasons() {
        return sForceMySeasons;
    }

    /** Sets whether My tickets must reload the season tickets. */
    public static void setForceMySeasons(boolean force) {
        sForceMySeasons = force;
    }

    /** The position of the ticket shown in the ticket details. */
    public static int getPositionTickets() {
        return sPositionTickets;
    }

    /** Sets the position of the ticket shown in the ticket details. */
    public static void setPositionTickets(int position) {
        sPositionTickets = position;
    }

    /** The user's tickets as JSON, for the ticket details. */
    public static String getStringUserTickets() {
        return sStringUserTickets;
    }

    /** Sets the user's tickets as JSON. */
    public static void setStringUserTickets(String userTickets) {
        sStringUserTickets = userTickets;
    }
}
