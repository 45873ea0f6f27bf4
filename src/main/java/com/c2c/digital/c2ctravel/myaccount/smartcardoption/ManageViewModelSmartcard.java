/*
 * A view model for the smartcard screens. It wraps repository requests for smartcards, card
 * products, product checks and locations as UiLiveData values that carry a loading flag, a result
 * or an error. It also turns product records read from a card (BaseIpe) into SmartcardProductM
 * display objects. setInfoProduct builds the shared fields from each record's header and directory
 * entry, then fills type-specific fields chosen by ticket type code 22, 23, 14 or 16. For those
 * codes it chains location lookups that add origin and destination names to the returned list as
 * answers arrive. Loaded-ticket and used-smartcard counts are read and written through static
 * methods of C2CTravel.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardoption;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.ProductLong;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SplashRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import app.card.ef.Entry;
import app.card.ef.DirEntry;
import app.card.ef.Loc1;
import app.card.ef.AreaValidity;

import app.card.ipe.StatusIpe;
import app.card.ipe.BaseIpe;
import app.card.ipe.TicketRecordProduct;
import app.card.ipe.ProductRecord;

public class ManageViewModelSmartcard extends BaseViewModel {

    private SmartcardRepository mSmartCardRepository;

    private LocationRepository mLocationRepository;

    private SplashRepository mSplashRepository;

    /**
     * One instance backs both getSmartCard and getmListSmartcard. Each getSmartCard call observes
     * a new repository LiveData that writes into this same field.
     */
    private UiLiveData<List<Smartcard>> mListSmartcard = new UiLiveData<>();

    /**
     * Shared by getProducts and getmGetProductsResult. After a failed fetch it holds an empty
     * list, not an error.
     */
    private UiLiveData<List<SmartcardProductM>> mGetProductsResult = new UiLiveData<>();

    /**
     * Raw card entries set and read by callers through setmProducts and getmProducts. No other
     * method in this class reads it.
     */
    private List<Entry> mProducts = new ArrayList<>();

    public ManageViewModelSmartcard(@NonNull Application application) {
        super(application);

        this.mSmartCardRepository = SmartcardRepository.getInstance(application);
        this.mLocationRepository = LocationRepository.getInstance(application);
        this.mSplashRepository = SplashRepository.getInstance(application);
    }

    /**
     * The currency code picks both a scale and a suffix. In the listed cases bit 0 chooses EUR
     * over GBP, and bits 2–3 choose divide by 100, divide by 10, times 1 or times 10. For example,
     * 1250 with code 0 gives "12.5GBP", code 4 gives "125.0GBP" and code 13 gives "12500.0EUR".
     * Any other code gives "0.0GBP" whatever the amount. No space separates the number from the
     * suffix.
     */
    private String convertAmount(int encodedAmount, byte currencyCode) {

        String amount = "";

        switch (currencyCode) {
            case 0:
                amount += (encodedAmount / 100.0) + "GBP";
                break;
            case 1:
                amount += (encodedAmount / 100.0) + "EUR";
                break;
            case 4:
                amount += (encodedAmount / 10.0) + "GBP";
                break;
            case 5:
                amount += (encodedAmount / 10.0) + "EUR";
                break;
            case 8:
                amount += encodedAmount * 1.0 + "GBP";
                break;
            case 9:
                amount += encodedAmount * 1.0 + "EUR";
                break;
            case 12:
                amount += (encodedAmount * 10.0) + "GBP";
                break;
            case 13:
                amount += (encodedAmount * 10.0) + "EUR";
                break;
            default:
                amount += 0.0 + "GBP";
                break;
        }

        return amount;

    }

    /**
     * Returns the NLC string only for FULL_NLC or SHORT_NLC locations. Any other location type,
     * and a null input, give the empty string. The null case is also logged.
     */
    private String getLocation(Loc1 loc) {

        String location = "";

        if (loc != null) {

            AreaValidity.LocationType type = loc.getLoce().getLocationType();

            if (type == AreaValidity.LocationType.FULL_NLC || type == AreaValidity.LocationType.SHORT_NLC) {
                return loc.getLoce().getNlc();
            }

        } else {
            Timber.log(1, "SmartCard - GetLocation", "INPUT - loc=null");
        }

        return location;

    }

    /**
     * Each call creates a new UiLiveData. Repository SUCCESS maps to the result, LOADING to a true
     * loading flag and FAIL to the throwable.
     */
    public UiLiveData<ServiceOutcome> checkProducts(String products) {
        UiLiveData<ServiceOutcome> liveData = new UiLiveData<>();
        mSmartCardRepository.checkProducts(products).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    liveData.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case LOADING:
                    liveData.setValue(new UiResponse<>(true));
                    break;

                case FAIL:
                    liveData.setValue(new UiResponse<>(response.getThrowable()));
                    break;
            }
        });
        return liveData;
    }

    /**
     * Fills the ProductLong inside mSmart from a TicketRecordProduct and returns the same object.
     * The validity start and expiry dates are written with the yyyyMMdd pattern.
     */
    private SmartcardProductM setInfoType22(SmartcardProductM mSmart, TicketRecordProduct record) {

        try {

            mSmart.getProduct().setTravelClass(record.getClassCode().toString());
            mSmart.getProduct().setAmountPaid(convertAmount(record.getAmountPaid().getAmount(), record.getAmountPaid().getCurrencyCode()));
            mSmart.getProduct().setDestination(getLocation(record.getValidToRecord()));
            mSmart.getProduct().setOrigin(getLocation(record.getValidFromRecord()));
            mSmart.getProduct().setMethodOfPayment(record.getAmountPaid().getPaymentMethod().toString());
            mSmart.getProduct().setProductRetailer(String.valueOf(record.getProductRetailer()));
            mSmart.getProduct().setRouteCode(record.getRouteCode());
            DateFormat vstart = new SimpleDateFormat("yyyyMMdd");
            DateFormat vend = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            mSmart.getProduct().setValidityStartDateTime(vstart.format(record.getValidityStartDate().getTime()));
            mSmart.getProduct().setIpeExpiryDate(vstart.format(record.getDirEntry().getExpiry().getTime()));

            // The first count that equals exactly 1 wins, in the order adults, children,
            // concession. A record with two adults and no children or concessions therefore
            // becomes UNSPECIFIED.
            if (record.getAdults() == 1) {
                mSmart.getProduct().setPassengerType("ADULT");
            } else if (record.getChildren() == 1) {
                mSmart.getProduct().setPassengerType("CHILD");
            } else if (record.getConcession() == 1) {
                mSmart.getProduct().setPassengerType("CONCESSION");
            } else {
                mSmart.getProduct().setPassengerType("UNSPECIFIED");
            }

            // pTyp was set with String.valueOf in setInfoProduct, so equals is called on a
            // non-null string. Type "5" adds remaining passes and expiry only when a linked
            // product is present.
            if (mSmart.getpTyp().equals("5")) {
                if (record.getProduct() != null) {
                    mSmart.getProduct().setNumberRemainingPasses(Integer.valueOf(record.getProduct().getRemainingPasses()).toString());
                    mSmart.getProduct().setExpiryDateSP(vstart.format(record.getProduct().getExpiryDate().getTime()));
                }
            }

            if (mSmart.getpTyp().equals("29")) {
                mSmart.getProduct().setCPICC(String.valueOf(record.getCostCentre()));
            }

        } catch (Exception e) {
            // Logged and rethrown unchanged. A missing field, such as a null class code or date,
            // ends the whole setInfoProduct call.
            Timber.e(e, "SmartCard - GetInfoType22");
            throw e;
        }

        return mSmart;

    }

    /**
     * Same mapping as setInfoType22, with these differences: origin and destination come from
     * getOrigin and getDestination, and the start date is the issue date. Types "5" and "6" also
     * take remaining rides from the linked record, when there is one. No cost centre is set.
     */
    private SmartcardProductM setInfoType23(SmartcardProductM mSmart, ProductRecord record) {

        try {

            mSmart.getProduct().setTravelClass(record.getClassCode().toString());
            mSmart.getProduct().setAmountPaid(convertAmount(record.getAmountPaid().getAmount(), record.getAmountPaid().getCurrencyCode()));
            mSmart.getProduct().setDestination(getLocation(record.getDestination()));
            mSmart.getProduct().setOrigin(getLocation(record.getOrigin()));
            mSmart.getProduct().setMethodOfPayment(record.getAmountPaid().getPaymentMethod().toString());
            mSmart.getProduct().setProductRetailer(String.valueOf(record.getProductRetailer()));
            mSmart.getProduct().setRouteCode(record.getRouteCode());
            DateFormat vstart = new SimpleDateFormat("yyyyMMdd");
            DateFormat vend = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            mSmart.getProduct().setValidityStartDateTime(vstart.format(record.getIssueDate().getTime()));
            mSmart.getProduct().setIpeExpiryDate(vstart.format(record.getDirEntry().getExpiry().getTime()));

            if (record.getAdults() == 1) {
                mSmart.getProduct().setPassengerType("ADULT");
            } else if (record.getChildren() == 1) {
                mSmart.getProduct().setPassengerType("CHILD");
            } else if (record.getConcession() == 1) {
                mSmart.getProduct().setPassengerType("CONCESSION");
            } else {
                mSmart.getProduct().setPassengerType("UNSPECIFIED");
            }

            if (mSmart.getpTyp().equals("5") || mSmart.getpTyp().equals("6")) {
                if (record.getLinkedRecord() != null) {
                    mSmart.getProduct().setCountRemainingRidesJourneys(Integer.valueOf(record.getLinkedRecord().getRemainingRides()).toString());
                }
            }

        } catch (Exception e) {
            // Logged and rethrown, so a bad record aborts setInfoProduct, as with type 22.
            Timber.e(e, "SmartCard - GetInfoType23");
            throw e;
        }

        return mSmart;

    }

    /**
     * The product is added at once with empty names to the list currently held by mReturnProducts,
     * and that list is republished. This needs the current value to hold a result list, which
     * setInfoProduct seeds. Names are filled in later by the asynchronous lookups.
     */
    private void setOriginAndDestiantionNames(UiLiveData<List<SmartcardProductM>> mReturnProducts, SmartcardProductM mSmart) {

        mSmart.getProduct().setOriginName("");
        mSmart.getProduct().setDestinationName("");
        List<SmartcardProductM> list = mReturnProducts.getValue().getResult();
        list.add(mSmart);
        mReturnProducts.setValue(new UiResponse<>(list));

        // Resolve the origin name first, then the destination name
        mLocationRepository.getLocationByNlc(mSmart.getProduct().getOrigin()).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mSmart.getProduct().setOriginName(response.getResponse().getName());
                    // Changing a field on mSmart alone does not notify observers. Wrapping the
                    // same list in a new UiResponse makes them redraw with the origin name.
                    mReturnProducts.setValue(new UiResponse<>(mReturnProducts.getValue().getResult()));
                    // The destination lookup starts only after the origin succeeds. If the origin
                    // fails, both names stay empty.
                    mLocationRepository.getLocationByNlc(mSmart.getProduct().getDestination()).observeForever(response1 -> {
                        switch (response1.getState()) {
                            case SUCCESS:
                                mSmart.getProduct().setDestinationName(response1.getResponse().getName());
                                mReturnProducts.setValue(new UiResponse<>(mReturnProducts.getValue().getResult()));
                                break;
                            case LOADING:
                                // A destination LOADING or FAIL replaces the published value with
                                // the loading flag or the error, not the list.
                                mReturnProducts.setValue(new UiResponse<>(true));
                                break;
                            case FAIL:
                                mReturnProducts.setValue(new UiResponse<>(response1.getThrowable()));
                                break;
                        }
                    });
                    break;
                // An origin LOADING is ignored, so the list stays published without a loading
                // flag.
                case LOADING:
                    break;
                case FAIL:
                    Timber.e(response.getThrowable(), "SmartCard - GetOriginName");
                    break;
            }
        });

    }


    /**
     * Follows the same per-call pattern and state mapping as checkProducts, keyed by location id.
     */
    public UiLiveData<Location> getLocationFromId(int id) {
        UiLiveData<Location> liveData = new UiLiveData<>();
        mLocationRepository.getLocationById(id).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    liveData.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case FAIL:
                    liveData.setValue(new UiResponse<>(response.getThrowable()));
                    break;

                case LOADING:
                    liveData.setValue(new UiResponse<>(true));
                    break;
            }

        });

        return liveData;
    }

    /**
     * Returns the shared mGetProductsResult, so earlier observers also see this fetch. A failure
     * publishes an empty list and the throwable is dropped.
     */
    public UiLiveData<List<SmartcardProductM>> getProducts(String cardType) {
        mSmartCardRepository.getProducts(cardType).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mGetProductsResult.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case FAIL:
                    mGetProductsResult.setValue(new UiResponse<>(new ArrayList<>()));
                    break;

                case LOADING:
                    mGetProductsResult.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return mGetProductsResult;
    }

    public UiLiveData<List<Smartcard>> getSmartCard() {
        // The method name is read once here, outside the callback. On failure it is passed with
        // the throwable to Utils.checkFor410Error before the error is published.
        String methodName = Utils.getMethodName();
        mSmartCardRepository.getAllSmartcards(false).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mListSmartcard.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case FAIL:
                    Utils.checkFor410Error(methodName, response.getThrowable());
                    mListSmartcard.setValue(new UiResponse<>(response.getThrowable()));
                    break;

                case LOADING:
                    mListSmartcard.setValue(new UiResponse<>(true));
                    break;
            }
        });

        return mListSmartcard;
    }

    /**
     * Reads an application-wide count held in C2CTravel, not per view model.
     */
    public int getLoadedTickets() {
        return C2CTravel.getLoadedTickets();
    }

    public int getUsedSmartcards() {
        return C2CTravel.getUsedSmartcards();
    }

    public UiLiveData<List<SmartcardProductM>> getmGetProductsResult() {
        return mGetProductsResult;
    }

    public UiLiveData<List<Smartcard>> getmListSmartcard() {
        return mListSmartcard;
    }

    public List<Entry> getmProducts() {
        return mProducts;
    }

    /**
     * Delegates to SplashRepository.log with the caller's tag and message.
     */
    public void log(String tag, String message) {
        mSplashRepository.log(tag, message);
    }

    /**
     * Parse the hexadecimal ISAM sequence number into its decimal form
     */
    public String parseISAMSeqNum(String isamSeqNum) {
        // For example, "1A" becomes "26". Input that is not hex, or that is above
        // Integer.MAX_VALUE such as "80000000", throws NumberFormatException.
        return String.valueOf(Integer.parseInt(isamSeqNum, 16));
    }

    /**
     * Maps a StatusIpe entitlement: the primary key becomes the origin and the secondary key the
     * destination. The amount goes to setAmount, not setAmountPaid. The timestamp and ctx are
     * stored through their toString forms. Errors are logged and rethrown, as in the type 22 and
     * 23 mappers.
     */
    public SmartcardProductM setInfoEntitlement(SmartcardProductM mSmart, StatusIpe record) {

        try {
            mSmart.getProduct().setAmount(convertAmount(record.getInfo().getAmount(), record.getInfo().getCurrencyCode()));
            mSmart.getProduct().setDestination(getLocation(record.getSecondaryKey()));
            mSmart.getProduct().setOrigin(getLocation(record.getPrimaryKey()));
            mSmart.getProduct().setExpiryDateCurrent(record.getTimestamp().toString());
            mSmart.getProduct().setMethodOfPayment(record.getInfo().getPaymentMethod().toString());
            mSmart.getProduct().setPassengerType(record.getCtx().toString());

        } catch (Exception e) {
            Timber.e(e, "SmartCard - GetInfoEntitlement");
            throw e;
        }

        return mSmart;

    }

    /**
     * Returns a new UiLiveData seeded with an empty list, which setOriginAndDestiantionNames then
     * reads and extends. A null ipes list throws; an empty one yields the empty list.
     */
    public UiLiveData<List<SmartcardProductM>> setInfoProduct(List<BaseIpe> ipes) {
        UiLiveData<List<SmartcardProductM>> mReturnProducts = new UiLiveData<>();
        mReturnProducts.setValue(new UiResponse<>(new ArrayList<>()));

        for (BaseIpe ipe : ipes) {

            SmartcardProductM mSmart = new SmartcardProductM();
            ProductLong product = new ProductLong();
            DirEntry dir = ipe.getDirEntry();

            // These shared fields come from the header and directory entry of every record,
            // whatever its type.
            product.setIpeIsamId(ipe.getHeaderInfo().getIsamId());
            // The header sequence number is hex and is stored in decimal, for example "1A" as
            // "26".
            product.setIpeIsamSeqNum(parseISAMSeqNum(ipe.getHeaderInfo().getSeqNum()));
            product.setTicketType(String.valueOf(dir.getTicketType()));
            product.setStatus(dir.getStatus().toString());
            product.setIpeExpiryDate(dir.getExpiry().toString());
            product.setIIN(String.valueOf(ipe.getFlagBits()));
            product.setOID(String.valueOf(dir.getOid()));

            mSmart.setpTyp(String.valueOf(dir.getPTyp()));
            mSmart.setProduct(product);

            // Each record is cast to the class that matches its ticket code. A record whose class
            // does not match throws ClassCastException, and codes not listed keep only the shared
            // fields.
            switch (mSmart.getTicketTypeAsCode()) {
                case "22":
                    mSmart = setInfoType22(mSmart, (TicketRecordProduct) ipe);
                    break;
                case "23":
                    mSmart = setInfoType23(mSmart, (ProductRecord) ipe);
                    break;
                case "16":
                case "14":
                    mSmart = setInfoEntitlement(mSmart, (StatusIpe) ipe);
                    break;
            }

            // For codes 14, 16, 22 and 23 the product is appended inside
            // setOriginAndDestiantionNames. Other types are appended in place without a new
            // setValue, and the list already holds them when the LiveData is returned.
            String ticketType = mSmart.getProduct().getTicketType();
            if (ticketType.equals("14") || ticketType.equals("16") || ticketType.equals("22") || ticketType.equals("23")) {
                setOriginAndDestiantionNames(mReturnProducts, mSmart);
            } else {
                List<SmartcardProductM> list = mReturnProducts.getValue().getResult();
                list.add(mSmart);
            }
        }

        return mReturnProducts;

    }

    /**
     * Writes the application-wide count in C2CTravel that getLoadedTickets reads.
     */
    public void setLoadedTickets(int count) {
        C2CTravel.setLoadedTickets(count);
    }

    /**
     * Writes the application-wide count in C2CTravel that getUsedSmartcards reads.
     */
    public void setUsedSmartcards(int count) {
        C2CTravel.setUsedSmartcards(count);
    }

    /**
     * Stores the caller's list reference as is, replacing the initial empty list.
     */
    public void setmProducts(List<Entry> mProducts) {
        this.mProducts = mProducts;
    }

}
