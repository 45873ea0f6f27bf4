/*
 * Holds a booking's delivery choices as a list of methods in a DeliveryOptionsPOJO, and passes
 * user, smartcard, location and address data from the repositories to the UI as LiveData. The
 * choices are ticket on departure at a station, Royal Mail, smartcard and e-ticket. The active
 * Solution arrives through getActiveTravelSolution and is relayed into mActiveTravelSolution,
 * which drives passengersList and the four availability flags. Each set...DeliveryMethod reads the
 * current options and strips conflicting methods with removeDeliveryMethod and
 * removeSingleSmartcard. It then appends the new method and writes the result through
 * setSelectedDeliveryOptions, which updates both the LiveData and DeliveryMethodRepository.
 * Selected smartcards and their station are shared through static fields on C2CTravel, and
 * updateTravelDeliveryMethod finally hands the options to the inherited updateTravel.
 */
package com.c2c.digital.c2ctravel.deliverymethods;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseGenericException;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.DeliveryMethodRepository;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Overrides getActiveTravelSolution and getLocationFromId from SolutionViewModel and calls its
 * updateTravel with the assembled options.
 */
public class DeliveryMethodViewModel extends SolutionViewModel {

    /**
     * Each flag is true only when the outbound offer, and the return offer if there is one, list
     * the matching DeliveryType; they get values only once getActiveTravelSolution has fed a
     * solution in.
     */
    public final LiveData<Boolean> isSmartcardAvailable;
    public final LiveData<Boolean> isPickupStationAvailable;
    public final LiveData<Boolean> isRoyalMailAvailable;
    public final LiveData<Boolean> isETicketAvailable;
    /**
     * Selectors for removeDeliveryMethod saying which kind of entry to strip; they are only
     * compared by value and never reassigned.
     */
    private int   PICKUP_METHOD = 0;
    private int   ROYAL_MAIL_METHOD = 1;
    private int   SMARTCARD = 2;
    private UserRepository mUserRepository;
    private SolutionsRepository mSolutionRepository;
    private LocationRepository mLocationRepository;
    private DeliveryMethodRepository mDeliveryMethodsRepository;

    private MutableLiveData<AddressDetails> mAddressSelected = new MutableLiveData<>();
    private AddressDetails mAddressManually = new AddressDetails();
    private SmartcardRepository mSmartcardRepository;
    private UiLiveData<User> mCurrentUser = new UiLiveData<>();
    /**
     * Working set of chosen delivery methods; its only setValue is in setSelectedDeliveryOptions,
     * so every write also reaches the repository.
     */
    private MutableLiveData<DeliveryOptionsPOJO> mSelectedDeliveryOptions = new MutableLiveData<>();
    /**
     * Station (ticket on departure) method currently chosen; removeDeliveryMethod sets it to null
     * whenever station entries are stripped.
     */
    private MutableLiveData<DeliveryMethodPOJO> mSelectedTodDeliveryMethod = new MutableLiveData<>();
    private DeliveryMethodPOJO mDeliveryMethodPOJO;
    private List<Smartcard> mSelectedSmartcards;
    private Location mSmartcardsCurrentlySelectedStation;

    /**
     * Relay target for the repository's solution; mGetActiveTravelResult keeps the latest source
     * so onCleared can detach mActiveSolutionObserver from it.
     */
    private MutableLiveData<Solution> mActiveTravelSolution = new MutableLiveData<>();
    private Observer<Solution> mActiveSolutionObserver;
    private LiveData<Solution> mGetActiveTravelResult = new MutableLiveData<>();
    /**
     * Set in updateTravelDeliveryMethod from the active solution's origin id just before
     * createDeliveryMethodsPOJO is called with it.
     */
    int id = 0;
    public LiveData<List<BookingInfo>> passengersList;
    private boolean isPlusBusEticket = false;
    /**
     * Observers registered by getDeliverySmartcards, kept so onCleared can remove each one from
     * the active user LiveData.
     */
    private final List<Observer<User>> mDeliveryUserObservers = new ArrayList<>();

    public DeliveryMethodViewModel(@NonNull Application application) {
        super(application);
        mUserRepository = UserRepository.getInstance(application);
        mSolutionRepository = SolutionsRepository.getInstance(application);
        mLocationRepository = LocationRepository.getInstance(application);
        mDeliveryMethodsRepository = DeliveryMethodRepository.getInstance(application);
        mSmartcardRepository = SmartcardRepository.getInstance(application);
        // Reuses the app-wide list object when one exists, so the selection survives a new
        // instance of this ViewModel and additions here are seen through
        // C2CTravel.mCurrentlyActiveSmartcards.
        if (C2CTravel.mCurrentlyActiveSmartcards != null) {
            mSelectedSmartcards = C2CTravel.mCurrentlyActiveSmartcards;
        } else {
            mSelectedSmartcards = new ArrayList<>();
        }
        // Transformations.map only runs while passengersList has an active observer, so its value
        // stays null until then; the smartcard checks below treat null as not covering every
        // passenger.
        passengersList = Transformations.map(mActiveTravelSolution, solution -> solution.getOffer().getBookingInfo());
        initObservers();

        // For each emitted solution switchMap returns a fresh LiveData already holding the
        // computed flag, so each flag follows the latest solution.
        isSmartcardAvailable = Transformations.switchMap(mActiveTravelSolution, solution -> {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(isRoundTripOfferAvailableForDelivery(solution, DeliveryType.SMARTCARD));
            return mutableLiveData;

        });
        isPickupStationAvailable = Transformations.switchMap(mActiveTravelSolution, solution -> {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(isRoundTripOfferAvailableForDelivery(solution, DeliveryType.STATION));
            return mutableLiveData;

        });
        isRoyalMailAvailable = Transformations.switchMap(mActiveTravelSolution, solution -> {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(isRoundTripOfferAvailableForDelivery(solution, DeliveryType.MAIL));
            return mutableLiveData;

        });
        isETicketAvailable = Transformations.switchMap(mActiveTravelSolution, solution -> {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(isRoundTripOfferAvailableForDelivery(solution, DeliveryType.ETICKET));
            return mutableLiveData;

        });

    }

    /**
     * Appends a station method for the given station id to the current options, with no station
     * set when id is -1. It makes that method the selected ToD method, writes the options back and
     * returns the same object.
     */
    private DeliveryMethodPOJO createDeliveryMethodsPOJO(int id) {
        DeliveryOptionsPOJO deliveryOptionsPOJO = mSelectedDeliveryOptions.getValue();
        if (deliveryOptionsPOJO == null) {
            deliveryOptionsPOJO = new DeliveryOptionsPOJO();
        }
        List<DeliveryMethodPOJO> methods = deliveryOptionsPOJO.getMethods();
        DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
        deliveryMethodPOJO.setMethod("station");
        int stationId = id;
        if (stationId != -1) {
            deliveryMethodPOJO.setStation(stationId);
        }

        methods.add(deliveryMethodPOJO);
        deliveryOptionsPOJO.setMethods(methods);
        mSelectedTodDeliveryMethod.setValue(deliveryMethodPOJO);
        setSelectedDeliveryOptions(deliveryOptionsPOJO);
        return deliveryMethodPOJO;
    }

    /**
     * The observer only copies each repository solution into mActiveTravelSolution; it must exist
     * before getActiveTravelSolution registers it, which the constructor guarantees.
     */
    private void initObservers() {

        mActiveSolutionObserver = solution -> {
            mActiveTravelSolution.setValue(solution);
        };

    }

    /**
     * For a return journey both legs must offer the type: an outbound listing ETICKET with a
     * return that lacks it yields false.
     */
    private Boolean isRoundTripOfferAvailableForDelivery(Solution solution, DeliveryType deliveryType) {
        if (solution.getReturnSolution() != null) {
            return isOfferAvailableForDelivery(solution, deliveryType)
                    && isOfferAvailableForDelivery(solution.getReturnSolution(), deliveryType);
        } else {
            return isOfferAvailableForDelivery(solution, deliveryType);

        }
    }

    /**
     * Linear scan of the offer's available delivery types using equals; an empty list yields
     * false.
     */
    public Boolean isOfferAvailableForDelivery(Solution solution, DeliveryType deliveryType) {
        List<DeliveryType> deliveries = solution.getOffer().getDeliveryAvailable();
        for (DeliveryType del : deliveries) {
            if (del.equals(deliveryType))
                return true;
        }
        return false;
    }

    /**
     * Reassigning the global field after adding makes C2CTravel point at this list even if it was
     * null when this ViewModel was built.
     */
    public void addSmartcardToCurrentlySelected(Smartcard smartcard) {
        mSelectedSmartcards.add(smartcard);
        C2CTravel.mCurrentlyActiveSmartcards = mSelectedSmartcards;
    }

    /**
     * Both mSelectedSmartcards and the global list are replaced by the same new empty list.
     */
    public void clearCurrentlySelectedSmartcard() {
        setCurrentlySelectedSmartcards(new ArrayList<>());
    }

    /**
     * Read by updateTravelDeliveryMethod to decide whether an e-ticket entry also needs a station
     * method at the journey's origin.
     */
    public void addStationMethodPlusbusAndEticket(boolean b) {
        isPlusBusEticket = b;
    }

    public Boolean isPlusBusETicketFlux() {
        return isPlusBusEticket;
    }

    /**
     * Maps each repository state to a UiResponse: SUCCESS carries the card, FAIL the throwable,
     * LOADING the value true. Each call returns a new UiLiveData.
     */
    public UiLiveData<Card> checkSmartcard(String cardNumber) {
        UiLiveData<Card> cardUiLiveData = new UiLiveData<>();
        mSmartcardRepository.getCardValid(cardNumber).observeForever(travelResponseResponse -> {
            switch (travelResponseResponse.getState()) {
                case SUCCESS:
                    cardUiLiveData.setValue(new UiResponse<>(travelResponseResponse.getResponse()));
                    break;
                case FAIL:
                    cardUiLiveData.setValue(new UiResponse<>(travelResponseResponse.getThrowable()));
                    break;
                case LOADING:
                    cardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return cardUiLiveData;
    }

    public void setDeliveryOptionsForEticketSeason(DeliveryOptionsPOJO deliveryOptionsPOJO) {
    }

    /**
     * Each call fetches the repository LiveData again and relays its values into
     * mActiveTravelSolution, which is what callers get; the field keeps only the latest source for
     * onCleared.
     */
    @Override
    public LiveData<Solution> getActiveTravelSolution() {
        mGetActiveTravelResult = mSolutionRepository.getActiveTravelSolution();
        mGetActiveTravelResult.observeForever(mActiveSolutionObserver);
        return mActiveTravelSolution;

    }

    /**
     * Observers added with observeForever are not bound to a lifecycle, so they are removed here
     * to stop repository LiveData from calling into this cleared ViewModel.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mGetActiveTravelResult != null)
            mGetActiveTravelResult.removeObserver(mActiveSolutionObserver);
        for (Observer<User> observer : mDeliveryUserObservers) {
            mUserRepository.getActiveUser().removeObserver(observer);
        }
        mDeliveryUserObservers.clear();
    }

    /**
     * Refreshes the local copy from the repository before returning it, so the repository value
     * wins over any earlier local one.
     */
    public AddressDetails getAddressManually() {
        mAddressManually = mDeliveryMethodsRepository.getAddressManually();
        return mAddressManually;
    }

    public void selectAddressPreferences(AddressDetails address) {

        mAddressSelected.setValue(address);
        mDeliveryMethodsRepository.selectAddressPreferences(address);

    }

    public void selectAddressManually(AddressDetails address) {
        mAddressManually = address;
        mDeliveryMethodsRepository.selectAddressManually(address);

    }

    /**
     * Stores the choice locally and in the repository; getChosenDeliveryType reads it back from
     * the repository, and its code fills a missing code in setRoyalMailDeliveryMethod.
     */
    public void setCodeChosenDelivery(DeliveryMethodPOJO deliveryMethodPOJO) {
        mDeliveryMethodPOJO = deliveryMethodPOJO;
        mDeliveryMethodsRepository.choseDeliveryType(deliveryMethodPOJO);

    }

    /**
     * Reloads the selected address from the repository into the LiveData on every call before
     * returning it.
     */
    public LiveData<AddressDetails> getAddressSelected() {

        mAddressSelected.setValue(mDeliveryMethodsRepository.getSelectedAddress());
        return mAddressSelected;

    }

    public DeliveryMethodPOJO getChosenDeliveryType() {
        mDeliveryMethodPOJO = mDeliveryMethodsRepository.getChosenDeliveryType();
        return mDeliveryMethodPOJO;
    }

    /**
     * When C2CTravel already holds a user it is emitted at once. Otherwise the user is fetched,
     * and on SUCCESS marked as logged in and stored in the repository before being emitted.
     */
    public UiLiveData<User> getUserLogged() {
        if (C2CTravel.getUserLiveData().getValue() != null) {
            mCurrentUser.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
        } else {
            mUserRepository.getUser().observeForever(response -> {
                switch (response.getState()) {
                    case SUCCESS:
                        response.getResponse().setUserLogged(true);
                        mUserRepository.setUser(response.getResponse());
                        mCurrentUser.setValue(new UiResponse<User>(response.getResponse()));
                        break;
                    case FAIL:
                        mCurrentUser.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                    case LOADING:
                        mCurrentUser.setValue(new UiResponse<>(true));
                        break;
                }
            });
        }

        return mCurrentUser;
    }

    /**
     * Same state-to-UiResponse mapping as checkSmartcard, with a new UiLiveData per call.
     */
    @Override
    public UiLiveData<Location> getLocationFromId(int id) {
        UiLiveData<Location> mCurrentLocation = new UiLiveData<>();
        mLocationRepository.getLocationById(id).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mCurrentLocation.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    mCurrentLocation.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    mCurrentLocation.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return mCurrentLocation;
    }

    /**
     * Sets the Ticket on Departure (ToD) delivery method, replacing any Royal Mail method,
     * and stores the photocard id when one is given.
     *
     * @param deliveryMethodPOJO the ToD delivery method to select.
     * @param photocardId        the photocard id, or an empty string.
     */
    public void setTodDeliveryMethod(DeliveryMethodPOJO deliveryMethodPOJO, String photocardId) {
        DeliveryOptionsPOJO deliveryOptionsPOJO = mSelectedDeliveryOptions.getValue();
        if (deliveryOptionsPOJO == null) {
            deliveryOptionsPOJO = new DeliveryOptionsPOJO();
        }
        List<DeliveryMethodPOJO> methods = deliveryOptionsPOJO.getMethods();
        // Royal Mail conflicts with ticket on departure, so it is removed from this same list
        // object in place.
        removeDeliveryMethod(methods, ROYAL_MAIL_METHOD);
        // removeSingleSmartcard returns a new list holding only smartcard methods that do not
        // cover every passenger, so entries of other kinds, such as an earlier station method, are
        // not carried over.
        methods = removeSingleSmartcard(methods);
        methods.add(deliveryMethodPOJO);
        deliveryOptionsPOJO.setMethods(methods);
        // An empty photocardId leaves any photocard id already on the options unchanged.
        if (!photocardId.isEmpty()) {
            deliveryOptionsPOJO.setPhotocardId(photocardId);
        }
        mSelectedTodDeliveryMethod.setValue(deliveryMethodPOJO);
        setSelectedDeliveryOptions(deliveryOptionsPOJO);
    }

    /**
     * Strips station and Royal Mail entries from the options in place before appending the
     * e-ticket method and writing the options back.
     */
    public void setETicketDeliveryMethod(DeliveryMethodPOJO deliveryMethodPOJO) {
        DeliveryOptionsPOJO deliveryOptionsPOJO = mSelectedDeliveryOptions.getValue();
        if (deliveryOptionsPOJO == null) {
            deliveryOptionsPOJO = new DeliveryOptionsPOJO();
        }
        List<DeliveryMethodPOJO> methods = deliveryOptionsPOJO.getMethods();
        removeDeliveryMethod(methods, PICKUP_METHOD);
        removeDeliveryMethod(methods, ROYAL_MAIL_METHOD);
        removeSingleSmartcard(methods);
        if (deliveryMethodPOJO.getCode() != null) {
            deliveryMethodPOJO.setCode(getChosenDeliveryType().getCode());
        }
        methods.add(deliveryMethodPOJO);
        deliveryOptionsPOJO.setMethods(methods);
        setSelectedDeliveryOptions(deliveryOptionsPOJO);
    }

    /**
     * Removes in place every entry of the kind selected by id; after a removal i steps back so the
     * element shifted into slot i is checked too. With [station, mail] and PICKUP_METHOD, index 0
     * goes, i becomes -1 then 0, and mail is examined and kept.
     */
    private void removeDeliveryMethod(List<DeliveryMethodPOJO> methods, int id) {
        for (int i = 0; i < methods.size(); i++) {
            DeliveryMethodPOJO deliveryMethodPOJO = methods.get(i);
            boolean remove = false;
            // Dropping a station entry also clears the selected ToD method, and dropping a
            // smartcard entry also empties the selected smartcards.
            if (deliveryMethodPOJO.isMethodStation() && id == PICKUP_METHOD) {
                remove = true;
                // This clears the value on the same LiveData object, so its observers are told.
                mSelectedTodDeliveryMethod.setValue(null);
            }
            if (deliveryMethodPOJO.isMethodRoyalMail() && id == ROYAL_MAIL_METHOD) {
                remove = true;
            }
            if (deliveryMethodPOJO.isMethodSmartcard() && id == SMARTCARD) {
                remove = true;
                clearCurrentlySelectedSmartcard();
            }
            if (remove) {
                methods.remove(i);
                i--;
            }
        }
    }

    /**
     * A smartcard method whose card count equals the passenger count, say 2 cards for 2
     * passengers, is dropped and the first entry of the global selection removed. A smartcard
     * method with another count is kept, and entries of any other kind are not copied into the
     * result.
     */
    private List<DeliveryMethodPOJO> removeSingleSmartcard(List<DeliveryMethodPOJO> methods) {
        List<DeliveryMethodPOJO> newMethods = new ArrayList<>();
        for (DeliveryMethodPOJO method : methods) {
            if (method.isMethodSmartcard()) {

                if (passengersList.getValue() != null && passengersList.getValue().size() == method.getSmartcards().size()) {
                    removeFromCurrentlySelectedSmartcards(0);

                } else {
                    newMethods.add(method);
                }
            }
        }
        return newMethods;
    }

    /**
     * Takes a list index, removes that entry from the global list, then makes this ViewModel's
     * selection refer to that same global list.
     */
    private void removeFromCurrentlySelectedSmartcards(int id) {
        if (C2CTravel.mCurrentlyActiveSmartcards != null)
            C2CTravel.mCurrentlyActiveSmartcards.remove(id);
        setCurrentlySelectedSmartcards(C2CTravel.mCurrentlyActiveSmartcards);
    }

    public LiveData<DeliveryMethodPOJO> getSelectedTodDeliveryMethod() {
        return mSelectedTodDeliveryMethod;
    }

    /**
     * Sets the options to null in both the LiveData and the repository; the set methods then start
     * from a new DeliveryOptionsPOJO.
     */
    public void cleanDeliveryOptionsPOJO() {
        setSelectedDeliveryOptions(null);
    }

    /**
     * Reloads the options from the repository into the LiveData on each call, so observers see the
     * stored value.
     */
    public LiveData<DeliveryOptionsPOJO> getSelectedDeliveryOptions() {
        setSelectedDeliveryOptions(mDeliveryMethodsRepository.getSelectedDeliveryOptions());
        return mSelectedDeliveryOptions;
    }

    public void setSelectedDeliveryOptions(DeliveryOptionsPOJO mSelectedDeliveryOptions) {
        this.mSelectedDeliveryOptions.setValue(mSelectedDeliveryOptions);
        mDeliveryMethodsRepository.setSelectedDeliveryOptions(mSelectedDeliveryOptions);
    }

    public void setSmartcardDeliveryMethod(DeliveryMethodPOJO deliveryMethodPOJO) {
        DeliveryOptionsPOJO deliveryOptionsPOJO = mSelectedDeliveryOptions.getValue();
        if (deliveryOptionsPOJO == null) {
            deliveryOptionsPOJO = new DeliveryOptionsPOJO();
        }
        List<DeliveryMethodPOJO> methods = deliveryOptionsPOJO.getMethods();

        // When the new method's cards match the passenger count, for example 3 cards for 3
        // passengers, the list starts empty so the method replaces every other one. Otherwise only
        // earlier smartcard entries are removed, which also empties the selected smartcards.
        if (!(passengersList.getValue() != null && passengersList.getValue().size() == deliveryMethodPOJO.getSmartcards().size())) {
            removeDeliveryMethod(methods, SMARTCARD);
        } else {
            methods = new ArrayList<>();
        }
        // A method with no cards is not added, so passing an empty selection leaves no smartcard
        // delivery at all.
        if (deliveryMethodPOJO != null && !deliveryMethodPOJO.getSmartcards().isEmpty())
            methods.add(deliveryMethodPOJO);
        deliveryOptionsPOJO.setMethods(methods);
        setSelectedDeliveryOptions(deliveryOptionsPOJO);
    }

    public UiLiveData<List<Smartcard>> getSmartcards(boolean refresh) {

        UiLiveData<List<Smartcard>> smartcardList = new UiLiveData<>();
        // The observer detaches itself on the first user emission, so each call fetches the
        // smartcards at most once.
        Observer<User> userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mUserRepository.getActiveUser().removeObserver(this);
                // Nothing is emitted on the returned LiveData while the active user is not logged
                // in.
                if (user.isUserLogged()) {

                    mSmartcardRepository.getAllSmartcards(refresh).observeForever(travelResponseResponse -> {
                        switch (travelResponseResponse.getState()) {
                            case SUCCESS:
                                smartcardList.setValue(new UiResponse<>(travelResponseResponse.getResponse()));
                                break;
                            case FAIL:
                                // On failure the app-wide loading state is reset as well as the
                                // error being passed on.
                                C2CTravel.resetLoading();
                                smartcardList.setValue(new UiResponse<>(travelResponseResponse.getThrowable()));
                                break;
                            case LOADING:
                                smartcardList.setValue(new UiResponse<>(true));
                                break;
                        }
                    });
                }
            }
        };
        mUserRepository.getActiveUser().observeForever(userObserver);

        return smartcardList;
    }

    public UiLiveData<List<Smartcard>> getDeliverySmartcards() {

        UiLiveData<List<Smartcard>> deliverySmartcardList = new UiLiveData<>();
        // This observer stays registered until onCleared, so each later logged-in emission starts
        // another fetch into the same result.
        Observer<User> deliveryUserObserver = user -> {
            if (user.isUserLogged()) {

                mSmartcardRepository.getAllDeliverySmartcards().observeForever(travelResponseResponse -> {
                    switch (travelResponseResponse.getState()) {
                        case SUCCESS:
                            deliverySmartcardList.setValue(new UiResponse<>(travelResponseResponse.getResponse()));
                            break;
                        case FAIL:
                            deliverySmartcardList.setValue(new UiResponse<>(travelResponseResponse.getThrowable()));
                            break;
                        case LOADING:
                            deliverySmartcardList.setValue(new UiResponse<>(true));
                            break;
                    }
                });
            }
        };
        // Recorded before registering so onCleared can find and remove it.
        mDeliveryUserObservers.add(deliveryUserObserver);
        mUserRepository.getActiveUser().observeForever(deliveryUserObserver);

        return deliverySmartcardList;
    }

    public List<Smartcard> getCurrentlySelectedSmartcards() {
        return mSelectedSmartcards;
    }

    /**
     * Local and global fields end up pointing at the same list, so later in-place changes through
     * either are shared.
     */
    public void setCurrentlySelectedSmartcards(List<Smartcard> mSelectedSmartcards) {
        this.mSelectedSmartcards = mSelectedSmartcards;
        C2CTravel.mCurrentlyActiveSmartcards = mSelectedSmartcards;
    }

    public void setSmartcardsCurrentlySelectedStation(Location mSmartcardsCurrentlySelectedStation) {
        this.mSmartcardsCurrentlySelectedStation = mSmartcardsCurrentlySelectedStation;
        C2CTravel.mCurrentlySelectedSmartcardStation = mSmartcardsCurrentlySelectedStation;
    }

    /**
     * Reads the global station on every call, so a value set through another instance is returned.
     */
    public Location getSmartcardsCurrentlySelectedStation() {

        mSmartcardsCurrentlySelectedStation = C2CTravel.mCurrentlySelectedSmartcardStation;

        return mSmartcardsCurrentlySelectedStation;
    }

    /**
     * Strips station entries, which clears the selected ToD method, and filters smartcard entries
     * through removeSingleSmartcard. It fills a missing code from the repository's chosen delivery
     * type and saves the method as the repository's Royal Mail entry before writing the options
     * back.
     */
    public void setRoyalMailDeliveryMethod(DeliveryMethodPOJO deliveryMethodPOJO, String photocardId) {
        DeliveryOptionsPOJO deliveryOptionsPOJO = mSelectedDeliveryOptions.getValue();
        if (deliveryOptionsPOJO == null) {
            deliveryOptionsPOJO = new DeliveryOptionsPOJO();
        }
        List<DeliveryMethodPOJO> methods = deliveryOptionsPOJO.getMethods();
        removeDeliveryMethod(methods, PICKUP_METHOD);
        methods = removeSingleSmartcard(methods);
        if (deliveryMethodPOJO.getCode() == null) {
            deliveryMethodPOJO.setCode(getChosenDeliveryType().getCode());
        }
        methods.add(deliveryMethodPOJO);
        deliveryOptionsPOJO.setMethods(methods);
        if (!photocardId.isEmpty()) {
            deliveryOptionsPOJO.setPhotocardId(photocardId);
        }
        mDeliveryMethodsRepository.updateRoyalMailDMR(deliveryMethodPOJO);
        setSelectedDeliveryOptions(deliveryOptionsPOJO);
    }

    /**
     * Reads straight from the repository rather than from any LiveData here.
     */
    public DeliveryMethodPOJO getSelectedRoyalMailDeliveryMethod() {
        return mDeliveryMethodsRepository.getRoyalMail();
    }

    /**
     * Returns the repository's stored options, which can differ from mSelectedDeliveryOptions
     * until getSelectedDeliveryOptions reloads it.
     */
    public DeliveryOptionsPOJO getSelectedDeliveryOptionsValue() {
        return mDeliveryMethodsRepository.getSelectedDeliveryOptions();
    }

    /**
     * Logs smartcards with no collection station (station 0). When the PlusBus e-ticket flag is
     * set, it adds a station method at the active solution's origin for each e-ticket entry. Then
     * it sends the options, possibly null, to updateTravel.
     */
    public void updateTravelDeliveryMethod() {
        if (mSelectedDeliveryOptions.getValue() != null) {
            // Iterates over a copy because createDeliveryMethodsPOJO can append to the methods
            // list while the loop is running.
            for (DeliveryMethodPOJO deliveryMethodPOJO : new ArrayList<>(mSelectedDeliveryOptions.getValue().getMethods())) {
                if (deliveryMethodPOJO.getMethod().equals("smartcard")) {
                    for (CardPOJO cardPOJO : deliveryMethodPOJO.getSmartcards()) {
                        if (cardPOJO.getStation() == 0) {
                            // log smartcards without a collection station
                            String error = "Smartcard = ".concat(cardPOJO.getId()).
                                    concat(" Location = ").concat(String.valueOf(cardPOJO.getStation()));
                            // The exception carries the card id and the LOCATION_NULL tag; it is
                            // only logged, and the update carries on.
                            Timber.d(new FirebaseGenericException(error, "LOCATION_NULL"));
                        }
                    }
                }
                if (isPlusBusEticket && deliveryMethodPOJO.getMethod().equals("eticket")) {
                    id = mActiveTravelSolution.getValue().getOrigin().getId();
                    createDeliveryMethodsPOJO(id);
                }
            }
        }
        updateTravel(mSelectedDeliveryOptions.getValue());
    }

}
