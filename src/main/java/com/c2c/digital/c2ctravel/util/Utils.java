/*
 * Static helpers shared by the app's screens: date, time, price and label formatting, price totals
 * for a Solution and its return leg, and the rebook, renew and top-up flows that turn a past
 * purchase back into a new search or basket. The rebook path reads a Solution's booking infos,
 * builds delivery options and railcards, fills the view model's TicketSearchCriteria and app-wide
 * static state, then starts the next activity. Station and smartcard delivery depend on LiveData
 * location lookups, so part of the delivery state is filled in only when a lookup delivers, after
 * the calling method has returned. Most helpers expect non-null arguments and non-null addon
 * lists.
 */
package com.c2c.digital.c2ctravel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.IBinder;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.bookingconfirmation.InAppLoadingActivity;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.common.Exceptions.TImeoutMessageUtils;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.FlexiTravel;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.journeyoptions.JourneyOptionsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.mytickets.MyTicketsViewModel;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * All members are static and the class holds no mutable state of its own; shared state lives
 * behind the application-level static setters it calls.
 */
public class Utils {
    /**
     * Transport-mean keys produced by typeTransportMeans and consumed by setIconTransportMean; all
     * comparisons are exact string matches, so MEAN_TAXI is matched as the literal "taxy".
     */
    public static final String MEAN_TRAIN = "train";
    public static final String MEAN_METRO = "metro";
    public static final String MEAN_FERRY = "ferry";
    public static final String MEAN_TAXI = "taxy";
    public static final String MEAN_TUBE = "tube";
    public static final String MEAN_BUS = "bus";
    public static final String MEAN_WALK = "walk";
    public static final String MEAN_SAME = "same";

    /**
     * Each step moves one calendar day and then skips past any Saturday or Sunday, so from a
     * Friday one business day lands on Monday and two land on Tuesday. When days is zero or
     * negative the loop body never runs, so a weekend start date is returned unmoved.
     */
    public static DateTime addBusinessDays(DateTime date, int days) {
        for(int i = 0; i < days; i++ ) {
            date = date.plusDays(1);
            while (date.getDayOfWeek() == DateTimeConstants.SATURDAY || date.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                date = date.plusDays(1);
            }
        }
        return date;
    }

    /**
     * Trims first, then upper-cases the first character and lower-cases the rest, so "  hELLO
     * World " becomes "Hello world". Null or blank input is returned as given, untrimmed. Case
     * mapping uses the default locale.
     */
    public static String capitalizeFirstLetter(final String line) {
        if (line == null || line.trim().isEmpty()) {
            return line;
        }
        final String trimmed = line.trim();
        return trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1).toLowerCase();
    }

    /**
     * Flag 0 does not restrict hiding to implicitly shown keyboards, so the keyboard is hidden
     * however it was opened; the token is the window token of a view in the target window.
     */
    public static void closeKeyboard(final Context context, final IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Routing after a search result is chosen: seat reservations or any addon send the user to
     * journey options first; otherwise a logged-in user goes to delivery methods and anyone else
     * sees the login dialog. For SHOP tickets the logged-in branch raises the rover flag before
     * leaving. The dialog switches to the guest layout for TICKET and SHOP and to the mid-purchase
     * layout for SEASON; other types keep its default layout.
     */
    public static void continueNavigationFromSearchResults(Solution solution, User user,
            AppCompatActivity activity) {
        if (hasJourneyOptions(solution)) {
            startJourneyOptions(activity);
        } else {
            if (isUserLogged(user)) {
                if (solution.getType().equals(TicketType.SHOP)) {
                    C2CTravel.setIsRover(true);
                }
                startDeliveryMethod(activity);
            } else {
                LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                if (solution.getType().equals(TicketType.TICKET) || solution.getType()
                        .equals(TicketType.SHOP)) {
                    loginDialogFragment.setGuestLayout();
                } else if (solution.getType().equals(TicketType.SEASON)) {
                    loginDialogFragment.setNotGuestButMidPurchase();
                }
                loginDialogFragment.show(activity.getSupportFragmentManager(), LoginDialogFragment.TAG);
            }
        }
    }

    /**
     * Each of these three scans stops at the first delivery method whose method string matches;
     * rebookDailyTicket calls them so the options list never receives a second station, mail or
     * eticket entry.
     */
    private static boolean isPickupStation(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        for (DeliveryMethodPOJO deliveryMethod : deliveryOptionsPOJO.getMethods()) {
            if ("station".equals(deliveryMethod.getMethod())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRoyalMail(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        for (DeliveryMethodPOJO deliveryMethod : deliveryOptionsPOJO.getMethods()) {
            if ("mail".equals(deliveryMethod.getMethod())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEticket(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        for (DeliveryMethodPOJO deliveryMethod : deliveryOptionsPOJO.getMethods()) {
            if ("eticket".equals(deliveryMethod.getMethod())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only for null, so empty strings pass; when this is true a user who is not logged in
     * can still get a station pickup method.
     */
    private static boolean isAllisMandatoryFieldsPickUpStation(
            BookingInfo bookingInfo) {
        return (bookingInfo.getDeliveryPostCode() != null &&
                        bookingInfo.getDeliverySurname() != null &&
                        bookingInfo.getDeliveryName() != null &&
                        bookingInfo.getDeliveryTitle() != null);
    }

    /**
     * A null user counts as not logged in.
     */
    private static boolean isUserLogged(User user) {
        return user != null && user.isUserLogged();
    }


    /**
     * Same null-only test as the station variant, but postal delivery also needs area, city and
     * address lines.
     */
    private static boolean isAllMandatoryFieldsRoyalMail(BookingInfo bookingInfo) {
        return (bookingInfo.getDeliverySurname() != null &&
                        bookingInfo.getDeliveryName() != null &&
                        bookingInfo.getDeliveryTitle()!= null &&
                        bookingInfo.getDeliveryPostCode() != null &&
                        bookingInfo.getDeliveryArea() != null &&
                        bookingInfo.getDeliveryCity() != null &&
                        bookingInfo.getDeliveryAddress() != null);
    }

    /**
     * Copies by serializing to JSON and parsing back with the app's configured Gson, so only what
     * that Gson writes and reads survives, and the copy is built from fresh objects rather than
     * shared references.
     */
    public static Solution deepCopySolution(Solution sol) {
        Gson gson = GsonConverter.getGsonBuilder();
        String json = gson.toJson(sol);
        return gson.fromJson(json, Solution.class);
    }

    /**
     * A null list throws; a null entry serializes to JSON null and comes back as null in the copy.
     */
    public static List<Solution> deepCopySolutionList(List<Solution> sols) {
        List<Solution> result = new ArrayList<>();
        for (Solution solution: sols) {
            result.add(deepCopySolution(solution));
        }
        return result;
    }

    /**
     * throw null raises a NullPointerException, so this method never returns normally.
     */
    public static void forceAppCrash() {
        // Deliberately throws to crash the app
        throw null;
    }

    /**
     * Sums the price of selected addons: for plusbus only the first offer counts, for travelcard
     * every offer counts, and only offers with status "1" or "2" are added; BIKE RESERVATION
     * entries contribute nothing. Example: a plusbus whose first offer is status "1" at 3.00, plus
     * a travelcard with offers at 5.00 (status "2") and 4.00 (status "0"), gives 8.00. A null or
     * empty addon list yields zero.
     */
    private static BigDecimal getAddonsPrice(final Solution solution) {
        BigDecimal result = new BigDecimal(0);
        if (solution.getAddons() != null && solution.getAddons().size() > 0) {
            List<SolutionService> solutionServices = solution.getAddons();
            for (SolutionService solutionService : solutionServices) {
                if (solutionService.getName().equals("BIKE RESERVATION")) {
                    solutionService.getOffers().get(0).getStatus().equals("0");
                } else {
                    if (solutionService.getType().equals("plusbus")) {
                        String offerStatus = solutionService.getOffers().get(0).getStatus();
                        if (offerStatus.equals("1") || offerStatus.equals("2")) {
                            result = result.add(solutionService.getOffers().get(0).getPrice());
                        }
                    } else {
                        if (solutionService.getType().equals("travelcard")) {
                            List<Offer> offers = solutionService.getOffers();
                            for (Offer offer : offers) {
                                if (offer.getStatus().equals("1") ||
                                        offer.getStatus().equals("2")) {
                                    result = result.add(offer.getPrice());
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Joins the installed version name, a dot and the fixed code from getVersionCode; if the name
     * lookup fails the result starts with the dot.
     */
    public static String getAppVersion(Context context) {
        Integer versionCode = getVersionCode();
        String versionName = getVersionName(context);
        return versionName + "." + versionCode;
    }

    /**
     * DateTime.toString uses the default locale, so the month name follows the device language;
     * the output is a two-digit day, full month name and four-digit year.
     */
    public static String getDateTimeAsDDMMMMYYYY(DateTime dt) {
        return dt.toString("dd MMMM yyyy");
    }

    /**
     * Numeric day, month and four-digit year separated by slashes, with no locale-dependent text.
     */
    public static String getDateTimeAsDDMMYYYY(DateTime dt) {
        return dt.toString("dd/MM/yyyy");
    }

    /**
     * Full weekday, unpadded day, short month and two-digit year, with names in the default
     * locale.
     */
    public static String getDateTimeAsEEEEEdMMMyy(DateTime dt) {
        return dt.toString("EEEE d MMM yy");
    }

    /**
     * Same output as the next method: both force English day and month names whatever the device
     * locale, and pad the day to two digits.
     */
    public static String getDateTimeAsEEEEEddMMMyy(DateTime dt) {
        return DateTimeFormat.forPattern("EEEE dd MMM yy").withLocale(Locale.ENGLISH).print(dt);
    }

    public static String getDateTimeAsEEEEEddMMMyyWithLocale(DateTime dt) {
        return DateTimeFormat.forPattern("EEEE dd MMM yy").withLocale(Locale.ENGLISH).print(dt);
    }

    /**
     * Short English weekday, a comma, unpadded day and short month, with no year.
     */
    public static String getDateTimeAsEdMM(DateTime dt) {
        return DateTimeFormat.forPattern("E, d MMM").withLocale(Locale.ENGLISH).print(dt);
    }

    /**
     * The pattern prints a four-digit year, and the short month name uses the default locale.
     */
    public static String getDateTimeAsddMMMyy(DateTime dt) {
        return dt.toString("dd MMM yyyy");
    }

    /**
     * Adds a 24-hour time to the same day, short month and four-digit year shape.
     */
    public static String getDateTimeAsddMMMyyHHmm(DateTime dt) {
        return dt.toString("dd MMM yyyy HH:mm");
    }

    /**
     * Returns a fixed constant; nothing here reads the installed package's version code.
     */
    public static int getVersionCode() {
        return 89026;
    }

    /**
     * Reads versionName of the app's own package; on NameNotFoundException it prints the stack
     * trace and returns the empty string.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns the method name at a fixed depth (index 3) of the current thread's stack, so the
     * answer depends on how many frames sit between the stack walk and the caller; wrapping this
     * call in another helper shifts the result by one frame.
     */
    public static String getMethodName() {
        final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        return ste[3].getMethodName();
    }

    /**
     * Returns the delivery charge of the first booking info that has one, parsed as a whole
     * number; later booking infos are ignored, none at all gives zero, and a non-integer string
     * such as "2.50" throws NumberFormatException.
     */
    private static BigDecimal getRoyalMailPrice(Solution solution) {
        BigDecimal price = new BigDecimal(0);
        for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
            if (bookingInfo.getDeliveryAmount() != null) {
                return new BigDecimal(Integer.parseInt(bookingInfo.getDeliveryAmount()));
            }
        }
        return price;
    }

    /**
     * Maps a four-letter seat or facility code to its label, case-sensitively; any unlisted code
     * yields "No preferences selected", and a null code throws NullPointerException because a
     * switch on a String calls hashCode.
     */
    public static String getSeats(String seat) {
        String seatName;
        switch (seat) {
            case "AIRL":
                seatName = "Airline style (no table)";
                break;
            case "ASBC":
                seatName = "Assisted berth companion";
                break;
            case "ASTB":
                seatName = "Assisted berth";
                break;
            case "ATLS":
                seatName = "Aisle to left of seat";
                break;
            case "ATRS":
                seatName = "Aisle to right of seat";
                break;
            case "BABY":
                seatName = "Near to baby change facilities";
                break;
            case "BIKE":
                seatName = "Bicycle";
                break;
            case "BREA":
                seatName = "Breakfast available";
                break;
            case "BREC":
                seatName = "Chargeable breakfast";
                break;
            case "BREF":
                seatName = "Complimentary breakfast";
                break;
            case "BUSI":
                seatName = "Business";
                break;
            case "INDL":
                seatName = "Individual";
                break;
            case "MIDD":
                seatName = "Middle";
                break;
            case "SMOK":
                seatName = "Smoking";
                break;
            case "NSMK":
                seatName = "No smoking";
                break;
            case "CLSP":
                seatName = "Close to shop/buffet";
                break;
            case "TABL":
                seatName = "Table seat";
                break;
            case "TOGR":
                seatName = "Gender: together";
                break;
            case "COND":
                seatName = "Connecting door";
                break;
            case "MALE":
                seatName = "Male only";
                break;
            case "CTAB":
                seatName = "Clear table";
                break;
            case "FEML":
                seatName = "Female only";
                break;
            case "LUGG":
                seatName = "Near luggage rack";
                break;
            case "LOWR":
                seatName = "Lower";
                break;
            case "UPPR":
                seatName = "Upper";
                break;
            case "NRRT":
                seatName = "Near lounge car";
                break;
            case "NRES":
                seatName = "En-Suite room";
                break;
            case "NRWC":
                seatName = "Near toilet";
                break;
            case "NRSM":
                seatName = "Near smoking";
                break;
            case "RODB":
                seatName = "Double room";
                break;
            case "ROSG":
                seatName = "Single room";
                break;
            case "SWTW":
                seatName = "Twin room";
                break;
            case "GOAT":
                seatName = "Accompanying animals";
                break;
            case "PEYE":
                seatName = "Watchful eye - Pay special attn";
                break;
            case "ENDS":
                seatName = "End";
                break;
            case "VIEW":
                seatName = "Window view";
                break;
            case "NOWI":
                seatName = "Window no view";
                break;
            case "FAMY":
                seatName = "Family";
                break;
            case "CNTR":
                seatName = "Centre";
                break;
            case "INCW":
                seatName = "Chargeable WiFi";
                break;
            case "INFW":
                seatName = "Complimentary WiFi";
                break;
            case "INWI":
                seatName = "WiFi available";
                break;
            case "INET":
                seatName = "Internet connected";
                break;
            case "GUID":
                seatName = "Guide dogs";
                break;
            case "POWB":
                seatName = "Power socket and USB";
                break;
            case "POWE":
                seatName = "Power socket";
                break;
            case "POWU":
                seatName = "USB only";
                break;
            case "WORK":
                seatName = "Workstations";
                break;
            case "PSEA":
                seatName = "Priority seating";
                break;
            case "LEGM":
                seatName = "More leg room";
                break;
            case "ASEA":
                seatName = "At seat";
                break;
            case "RADI":
                seatName = "Audio carriage";
                break;
            case "QUIE":
                seatName = "Quiet";
                break;
            case "RSTY":
                seatName = "Restaurant";
                break;
            case "SOLO":
                seatName = "Solo";
                break;
            case "SHOW":
                seatName = "Showers";
                break;
            case "BACK":
                seatName = "Backward facing";
                break;
            case "FACE":
                seatName = "Forward facing";
                break;
            case "RECL":
                seatName = "Reclining";
                break;
            case "WIND":
                seatName = "Window";
                break;
            case "AISL":
                seatName = "Aisle";
                break;
            case "MTGT":
                seatName = "Meet and greet seats";
                break;
            case "VIDO":
                seatName = "Video seat";
                break;
            case "WIDE":
                seatName = "Wider seat";
                break;
            case "WCHR":
                seatName = "Wheelchair space";
                break;
            case "WCHC":
                seatName = "Wheelchair companion";
                break;
            default:
                seatName = "No preferences selected";
        }
        return seatName;
    }

    /**
     * FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks; this
     * two-argument overload needs API level 24 or later.
     */
    public static Spanned getStringFromHtml(String msg) {
        return Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * 24-hour hours and minutes, zero-padded, for example 09:05, in the DateTime's own zone.
     */
    public static String getTimeAsStringFromDateTime(DateTime dt) {
        return dt.toString(
                DateTimeFormat.forPattern("HH:mm"));
    }

    /**
     * Adds the outward offer price, the return offer price and return addons (only when the return
     * leg has an offer), the outward addons and the first delivery charge from the outward booking
     * infos. Example: 10.00 out, 8.00 return, a 3.00 outward plusbus and a delivery amount of "2"
     * give 23.00. The outward offer must be non-null, and a null offer price throws when added.
     */
    public static BigDecimal getTotalSolutionPrice(Solution solution) {
        BigDecimal total = new BigDecimal(0);
        Solution returnSolution = solution.getReturnSolution();
        BigDecimal solPrice = solution.getOffer().getPrice();

        BigDecimal addonsPrice = getAddonsPrice(solution);
        BigDecimal solPriceReturn = new BigDecimal(0);
        BigDecimal addonsPriceReturn = new BigDecimal(0);
        BigDecimal royalMailPrice = getRoyalMailPrice(solution);
        if (returnSolution != null) {
            if (returnSolution.getOffer() != null) {
                solPriceReturn = returnSolution.getOffer().getPrice();
                addonsPriceReturn = getAddonsPrice(returnSolution);
            }
        }
        total = total.add(solPrice).add(solPriceReturn).add(royalMailPrice)
                .add(addonsPrice).add(addonsPriceReturn);
        return total;
    }

    /**
     * A travelcard addon is added once, at its first offer with status "1"; the break stops its
     * remaining offers from adding it again. Status "2", which getAddonsPrice counts, is not
     * treated as selected here.
     */
    public static List<SolutionService> getTravelcardSelected(Solution solution) {
        List<SolutionService> travelcardSelected = new ArrayList<>();
        List<SolutionService> solutionServices = solution.getAddons();
        for (SolutionService solutionService : solutionServices) {
            List<Offer> offers = solutionService.getOffers();
            for (Offer offer : offers) {
                if (offer.getStatus().equals("1") && solutionService
                        .getType().equals("travelcard")) {
                    travelcardSelected.add(solutionService);
                    break;
                }
            }
        }
        return travelcardSelected;
    }

    /**
     * True as soon as any offer of any outward addon has status "1"; addons of the return solution
     * are not examined.
     */
    public static boolean hasAddonsSelected(Solution solution) {
        List<SolutionService> solutionServices = solution.getAddons();
        for (SolutionService solutionService : solutionServices) {
            List<Offer> offers = solutionService.getOffers();
            for (Offer offer : offers) {
                if (offer.getStatus().equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the agc flag of the outward offer; a null offer throws.
     */
    public static boolean hasAnnualGoldCard(Solution solution) {
        return solution.getOffer().isAgc();
    }

    /**
     * Both values are in milliseconds; only a gap strictly over 60,000 counts, so exactly one
     * minute late returns false, as does any early arrival.
     */
    public static boolean hasDelay(long output, long arrivalTime) {
        return ((output - arrivalTime) > (60 * 1000));
    }

    /**
     * Needs a non-null addon list; any addon at all, selected or not, makes this true.
     */
    public static boolean hasJourneyOptions(Solution solution) {
        return solution.isSeatReservationAvailable() || solution.isSeatReservationRequired() || (solution.getAddons().size() > 0 );
    }

    /**
     * getBytes uses the platform default charset, a null input throws, and if no MD5 provider
     * exists the method returns null.
     */
    public static String hashString(String password) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(password.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // Each byte is masked to 0..255 and OR-ed with 0x100 so toHexString always yields
            // three digits; substring(1, 3) keeps the last two, which zero-pads, e.g. byte 0x0A
            // gives "10a" and then "0a". The 16-byte digest becomes 32 lowercase hex characters.
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(Integer.toHexString((0xFF & messageDigest[i])
                        | 0x100).substring(1, 3));
            }
            return hexString.toString();

        }
        catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Signed difference in the same units as the inputs; negative when output is earlier than
     * arrivalTime.
     */
    public static long howMuchDelay(long output, long arrivalTime) {
        return output - arrivalTime;
    }

    /**
     * Copies the smartcard id and the traveller code of a booking info into a new Smartcard.
     */
    private static Smartcard creatSmartcard(BookingInfo bookingInfo) {
        Smartcard smartcard = new Smartcard();
        smartcard.setSerialNumber(bookingInfo.getSmartcardId());
        smartcard.setAdultChild(bookingInfo.getTraveller());
        return smartcard;
    }

    /**
     * Builds a station-pickup delivery method. The station id is filled in later by the LiveData
     * observer, so the returned object may still lack it when it is added to the options list, and
     * a null location leaves it unset. Blank booking title, name and surname fall back to the
     * user's profile, which must then be non-null. The postcode falls back to the first saved
     * address, else stays empty.
     */
    private static DeliveryMethodPOJO creatDeliveryMethodPOJOPickUpStation(
            final BookingInfo bookingInfo, FragmentActivity activity, MyTicketsViewModel myTicketsViewModel,
            User user) {
        final DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
        myTicketsViewModel.getLocationFromName(bookingInfo.getDeliveryLocation())
                .observe(activity, new UiCallback<Location>(activity) {
                    @Override
                    public void renderData(Location location) {
                        if (location != null) {
                            deliveryMethodPOJO.setStation(location.getId());
                        }
                        myTicketsViewModel.getLocationFromName(bookingInfo.getDeliveryLocation()).removeObservers(activity);
                    }
                });
        deliveryMethodPOJO.setMethod("station");

        deliveryMethodPOJO.setTitle(
                bookingInfo.getDeliveryTitle() != null && !"".equals(bookingInfo.getDeliveryTitle())
                        ? bookingInfo.getDeliveryTitle()
                        : user.getIndividual().getTitle());
        deliveryMethodPOJO.setName(
                bookingInfo.getDeliveryName() != null && !"".equals(bookingInfo.getDeliveryName())
                        ? bookingInfo.getDeliveryName() : user.getIndividual().getFirstName());
        deliveryMethodPOJO.setSurname(
                bookingInfo.getDeliverySurname() != null && !"".equals(
                        bookingInfo.getDeliverySurname()) ? bookingInfo.getDeliverySurname()
                        : user.getIndividual().getLastName());
        String postcode = "";
        if (bookingInfo.getDeliveryPostCode() != null && !"".equals(bookingInfo.getDeliveryPostCode())) {
            postcode =  bookingInfo.getDeliveryPostCode();
        } else if (user.getIndividual().getAddresses() != null && user.getIndividual().getAddresses().size() > 0){
            postcode = user.getIndividual().getAddresses().get(0).getAddress().getPostalCode();
        }
        deliveryMethodPOJO.setPostcode(postcode);
        deliveryMethodPOJO.setUkresident(false);
        return deliveryMethodPOJO;
    }

    /**
     * Postal delivery with an address built from booking and profile data; the delivery code is
     * kept only when it is RMFCP or RMS05, and any other or null code becomes RMFCP.
     */
    private static DeliveryMethodPOJO creatDeliveryMethodPOJORoyalMail(BookingInfo bookingInfo,
            User user) {
        DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
        deliveryMethodPOJO.setAddress(creatAddressPOJO(bookingInfo, user));
        deliveryMethodPOJO.setCode(bookingInfo.getDeliveryCode() != null && (
                ("RMFCP".equals(bookingInfo.getDeliveryCode())
                        || "RMS05".equals(bookingInfo.getDeliveryCode()))) ?
                bookingInfo.getDeliveryCode() : "RMFCP");
        deliveryMethodPOJO.setMethod("mail");
        return deliveryMethodPOJO;
    }

    private static DeliveryMethodPOJO creatDeliveryMethodPOJOEticket() {
        DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
        deliveryMethodPOJO.setMethod("eticket");
        return deliveryMethodPOJO;
    }

    /**
     * Address lines fall back field by field to the user's first saved address only when the
     * booking value is null; an empty booking value is kept as is. With no user or no saved
     * address, the fallback is an empty AddressDetails. Name and surname fall back to the profile
     * when null or empty.
     */
    private static AddressPOJO creatAddressPOJO(BookingInfo bookingInfo, User user) {
        AddressPOJO addressPOJO = new AddressPOJO();
        AddressDetails addressDetails = new AddressDetails();
        if (user != null && user.getIndividual().getAddresses() != null && user.getIndividual().getAddresses().size() > 0) {
            addressDetails = user.getIndividual().getAddresses().get(0).getAddress();
        }

        addressPOJO.setAddress(
                bookingInfo.getDeliveryAddress() != null ? bookingInfo.getDeliveryAddress()
                        : addressDetails.getAddress());
        addressPOJO.setCity(
                bookingInfo.getDeliveryCity() != null ? bookingInfo.getDeliveryCity()
                        : addressDetails.getTown());
        addressPOJO.setCounty(
                bookingInfo.getDeliveryArea() != null ? bookingInfo.getDeliveryArea()
                        : addressDetails.getCounty());
        addressPOJO.setPostalCode(
                bookingInfo.getDeliveryPostCode() != null ? bookingInfo.getDeliveryPostCode()
                        : addressDetails.getPostalCode());

        // The title rule differs from name and surname: when the user is null, a non-null empty
        // title is kept so the profile is not read; a null title still takes the profile branch.
        addressPOJO.setTitle(
                bookingInfo.getDeliveryTitle() != null && (!"".equals(bookingInfo.getDeliveryTitle()) || user == null)
                        ? bookingInfo.getDeliveryTitle()
                        : user.getIndividual().getTitle());
        addressPOJO.setName(
                bookingInfo.getDeliveryName() != null && !"".equals(bookingInfo.getDeliveryName())
                        ? bookingInfo.getDeliveryName() : user.getIndividual().getFirstName());
        addressPOJO.setSurname(
                bookingInfo.getDeliverySurname() != null && !"".equals(
                        bookingInfo.getDeliverySurname()) ? bookingInfo.getDeliverySurname()
                        : user.getIndividual().getLastName());

        return addressPOJO;
    }

    public static void buyAgainFlexi(FlexiTravel flexiTravel) {

    }

    /**
     * Collects a Smartcard from every booking info, takes the delivery location of the last one,
     * raises the rebook flag and hands an empty options object to setSelectedDeliveryOption, which
     * adds the smartcard method once the location resolves. Nothing happens for a null solution,
     * offer or booking info list.
     */
    public static void buyAgainFlexi(Solution solution, FragmentActivity activity,
            MyTicketsViewModel myTicketsViewModel) {
        List<Smartcard> smartcards = new ArrayList<>();
        if (solution != null) {
            if (solution.getOffer() != null && solution.getOffer().getBookingInfo() != null) {
                DeliveryOptionsPOJO deliveryOptionsPOJO = new DeliveryOptionsPOJO();
                String deliveryLocationName = "";
                for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
                    deliveryLocationName = bookingInfo.getDeliveryLocation();
                    smartcards.add(creatSmartcard(bookingInfo));

                }
                C2CTravel.setIsRebook(true);
                setSelectedDeliveryOption(deliveryOptionsPOJO, deliveryLocationName, smartcards, myTicketsViewModel, activity);
            }
        }
    }

    /**
     * Thin pass-through so the rebook flow stores its criteria through the view model.
     */
    private static void updateTicketSearchCriteria(TicketSearchCriteria ticketSearchCriteria,
            MyTicketsViewModel myTicketsViewModel) {
        myTicketsViewModel.updateTicketSearchCriteria(ticketSearchCriteria);
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same start, end and flags; the old span is
     * removed first so only the new one reacts to taps. Taps open the URL through ExternalLink,
     * and the link is drawn in colorPrimary without an underline.
     */
    private static void makeLinkClickable(final FragmentActivity context,
            SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {

                String url = span.getURL();
                ExternalLink.open(context, url);

            }

            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        strBuilder.removeSpan(span);
        strBuilder.setSpan(clickable, start, end, flags);
    }

    /**
     * Html.fromHtml ends paragraphs with newline characters; this strips every trailing '\n', so
     * "Text\n\n" becomes "Text". Other trailing whitespace is kept, and empty input is returned
     * unchanged.
     */
    private static CharSequence noTrailingwhiteLines(CharSequence text) {

        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Order matters: the smartcard preselection and rebook flag are stored before MainActivity
     * starts and the current activity is finished.
     */
    public static void planANewJourney(String serialNumber, String travellerType,
            Activity activity) {
        setDeliveryMethodSmartcardPreselected(serialNumber, travellerType);
        startMainActivity(activity);
    }

    /**
     * Passes the boolean extra "plan_new_journey" and finishes the caller so it leaves the back
     * stack.
     */
    private static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("plan_new_journey", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Stores the serial with all whitespace removed, e.g. " 1234 5678 " becomes "12345678"; a null
     * serial leaves that key absent, while the traveller key is always written, even when null.
     */
    private static void setDeliveryMethodSmartcardPreselected(String serialNumber,
            String travellerType) {
        C2CTravel.setIsRebook(true);
        HashMap<String, String> smartcardMap = new HashMap<>();
        if (serialNumber != null) {
            smartcardMap.put("serialNumber", serialNumber.trim().replaceAll("\\s+", ""));
        }
        smartcardMap.put("traveller", travellerType);
        C2CTravel.setDeliverySmartcardPreselected(smartcardMap);
    }

    /**
     * Rebuilds a past purchase as a new search: railcards and delivery options come from the
     * booking infos, search criteria from the solution, and addons are queued in static lists
     * before MainActivity starts with "rebook_ticket". If the view model holds no criteria value,
     * delivery options are still stored but no criteria change and no activity starts.
     */
    static public void rebookDailyTicket(Solution solution, FragmentActivity activity,
            User user, MyTicketsViewModel myTicketsViewModel) {
        List<Smartcard> smartcards = new ArrayList<>();
        List<Railcard> railcards = new ArrayList<>();
        int numAdult = 0;
        if (solution.getOffer() != null && solution.getOffer().getBookingInfo() != null) {
            DeliveryOptionsPOJO deliveryOptionsPOJO = new DeliveryOptionsPOJO();

            String deliveryLocationName = "";
            for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
                // Railcard counting: for each card type, every booking info with that type is
                // counted, "A" as adult and anything else as child. Example: infos [A with card X,
                // C with card X, A with no card] give one railcard X with 1 adult and 1 child; the
                // second X info recounts the same totals but is dropped as already listed.
                String newRailcardType = bookingInfo.getCard();
                if (newRailcardType != null && !newRailcardType.isEmpty()) {
                    boolean alreadyListed = false;
                    bookingInfo.getTraveller();
                    Railcard tmpRailcard = new Railcard(newRailcardType, 0, 0);
                    tmpRailcard.setType(newRailcardType);
                    int numChild = 0;
                    for(BookingInfo otherBookingInfo : solution.getOffer().getBookingInfo()) {
                        if (otherBookingInfo.getCard() != null && !otherBookingInfo.getCard().isEmpty() &&
                                otherBookingInfo.getCard().equals(newRailcardType)) {
                            if(otherBookingInfo.getTraveller().equals("A")) {
                                numAdult ++;
                            } else {
                                numChild ++;
                            }
                        }
                    }
                    tmpRailcard.setNumAdults(numAdult);
                    tmpRailcard.setNumChildren(numChild);
                    for( Railcard  existRailcard : railcards) {
                        if (!tmpRailcard.getType().toString().isEmpty()  && existRailcard.getType().toString().equals(tmpRailcard.getType().toString())) {
                            alreadyListed = true;
                        }
                    }
                    if (!alreadyListed ) {
                        railcards.add(tmpRailcard);
                    }
                }
                // A null delivery method throws on the String switch. TOD adds at most one station
                // method and needs a location plus either a logged-in user or complete guest
                // fields; CCST adds at most one mail method on the same terms; SMART_CARD collects
                // cards that have an id and takes the location of the last one; ETICKET is added
                // once, for logged-in users only; other values are ignored.
                String deliveryType = bookingInfo.getDeliveryMethod();
                switch (deliveryType) {
                    case "TOD":
                        if (!isPickupStation(deliveryOptionsPOJO)) {
                            if ((bookingInfo.getDeliveryLocation() != null) && ((
                                    isUserLogged(user)) || (isAllisMandatoryFieldsPickUpStation(
                                            bookingInfo)))) {
                                deliveryOptionsPOJO.getMethods().add(
                                        creatDeliveryMethodPOJOPickUpStation(bookingInfo, activity
                                                , myTicketsViewModel, user));
                            }
                        }
                        break;
                    case "CCST":
                        if ((!isRoyalMail(deliveryOptionsPOJO)) && ((isUserLogged(user)) || (
                                isAllMandatoryFieldsRoyalMail(bookingInfo)))) {
                            deliveryOptionsPOJO.getMethods().add(
                                    creatDeliveryMethodPOJORoyalMail(bookingInfo, user));
                        }
                        break;
                    case "SMART_CARD":
                        if (bookingInfo.getSmartcardId() != null && !bookingInfo.getSmartcardId().isEmpty()) {
                            deliveryLocationName = bookingInfo.getDeliveryLocation();
                            smartcards.add(creatSmartcard(bookingInfo));
                        }
                        break;
                    case "ETICKET":
                        if (!isEticket(deliveryOptionsPOJO) && isUserLogged(user)) {
                            deliveryOptionsPOJO.getMethods().add(creatDeliveryMethodPOJOEticket());
                        }
                        break;
                    default:
                        break;
                }
                // numAdult lives outside the loop, so it is reset here to keep counts for one card
                // type from adding into the next; numChild is local and needs no reset.
                numAdult = 0;

            }
            setSelectedDeliveryOption(deliveryOptionsPOJO, deliveryLocationName, smartcards, myTicketsViewModel, activity);
        }
        // Adults and children set just below are overwritten by setPassengers whenever booking
        // infos exist; setRebookTravelDates needs either the outward or the return departure time.
        TicketSearchCriteria ticketSearchCriteria = myTicketsViewModel.getTicketSearchCriteria().getValue();
        if(ticketSearchCriteria != null) {
            ticketSearchCriteria.setOrigin(solution.getOrigin());
            ticketSearchCriteria.setDestination(solution.getDestination());
            ticketSearchCriteria.setAdults(solution.getAdults());
            ticketSearchCriteria.setChildren(solution.getChildren());
            ticketSearchCriteria.setSelectedRailcards(railcards);
            setRebookTravelDates(ticketSearchCriteria, solution);
            setPassengers(ticketSearchCriteria, solution);
            // Open return wins over a present return solution; otherwise the presence of a return
            // solution picks return versus single.
            if(solution.getDirection() == Solution.DIRECTION_OPEN_RETURN) {
                ticketSearchCriteria.setJourneyType(TicketSearchCriteria.JOURNEY_OPENRETURN);
            } else {
                if(solution.getReturnSolution() != null) {
                    ticketSearchCriteria.setJourneyType(TicketSearchCriteria.JOURNEY_RETURN);
                } else {
                    ticketSearchCriteria.setJourneyType(TicketSearchCriteria.JOURNEY_SINGLE);
                }
            }
            C2CTravel.setIsRebook(true);
            // Addons are appended to the shared outward and return lists whether selected or not,
            // with no clearing in this method; getAddons must be non-null on both legs.
            for(SolutionService solutionService : solution.getAddons()) {
                if(solutionService.getType().equals("plusbus")) {
                    C2CTravel.getmOutLocalBusAddons().add(solutionService);
                }
                if (solutionService.getType().equals("travelcard")){
                    C2CTravel.getmOutTravelCardAddons().add(solutionService);
                }
            }
            Solution retSolution = solution.getReturnSolution();
            if(retSolution != null) {
                for(SolutionService solutionService : retSolution.getAddons()) {
                    if(solutionService.getType().equals("plusbus")) {
                        C2CTravel.getmRetLocalBusAddons().add(solutionService);
                    }
                    if (solutionService.getType().equals("travelcard")){
                        C2CTravel.getmRetTravelCardAddons().add(solutionService);
                    }
                }
            }
            updateTicketSearchCriteria(ticketSearchCriteria, myTicketsViewModel);
            // Unlike startMainActivity, the caller is not finished here.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("rebook_ticket", true);
            activity.startActivity(intent);
        }
    }

    /**
     * A FAIL outcome shows its message as a generic error. With an active session, renewSolution 0
     * stores a Travel holding only this solution and opens the basket, while any other value opens
     * delivery methods; both clear activities above the target and finish the caller. Without a
     * session the solution is kept as the active one and the login dialog is shown.
     */
    static public void renewSeason(Solution solution, FragmentActivity activity,
            boolean activeSession) {
        if (solution.getServiceOutcome() != null && solution.getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL))
        {
            ErrorManager errorManager = ErrorManager.getErrorManager(activity);
            errorManager.showError(R.string.alert_title_error_generic, solution.getServiceOutcome().getMessage());
        } else {
            if (activeSession) {
                if (solution.getRenewSolution() == 0) {
                    List<Solution> solutionsList = new ArrayList<>();
                    solutionsList.add(solution);
                    Travel selectedTravel = new Travel();
                    selectedTravel.setSolutions(solutionsList);
                    C2CTravel.setTravel(selectedTravel);
                    Intent intent = new Intent(activity, BasketActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, DeliveryMethodsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                activity.finish();
            } else {
                C2CTravel.setActiveSolution(solution);
                showLoginDialog(activity);
            }
        }
    }

    /**
     * Same outcome and session checks as renewSeason, but the basket starts without clearing the
     * stack or finishing the caller, and no Travel is stored here.
     */
    static public void topupFlexiSeason(Solution solution, FragmentActivity activity,
            boolean activeSession) {
        if (solution.getServiceOutcome() != null && solution.getServiceOutcome().getStatus()
                .equals(ServiceOutcomeStatus.FAIL)) {
            ErrorManager errorManager = ErrorManager.getErrorManager(activity);
            errorManager.showError(R.string.alert_title_error_generic,
                    solution.getServiceOutcome().getMessage());
        } else {
            if (activeSession) {
                Intent intent = new Intent(activity, BasketActivity.class);
                activity.startActivity(intent);
            } else {
                C2CTravel.setActiveSolution(solution);
                showLoginDialog(activity);
            }
        }
    }

    /**
     * Shows the dialog with its default layout, without the guest or mid-purchase choices made in
     * continueNavigationFromSearchResults.
     */
    private static void showLoginDialog(FragmentActivity activity) {
        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        loginDialogFragment.show(activity.getSupportFragmentManager(), LoginDialogFragment.TAG);
    }

    /**
     * Only "travelcard" maps to "TravelCard"; every other value, "plusbus" and unknown types
     * alike, becomes "PlusBus", and null throws.
     */
    public static String reformatName(String name) {
        switch (name) {
            case "travelcard":
                name = "TravelCard";
                break;
            default:
                name = "PlusBus";
        }
        return name;
    }

    /**
     * Converts the HTML, trims trailing newlines, swaps each link for a styled in-app clickable
     * span, then sets the text; LinkMovementMethod is what makes the ClickableSpans respond to
     * touches.
     */
    public static void setTextViewHTML(FragmentActivity context, TextView text,
            String html) {

        CharSequence sequence = Html.fromHtml(html);
        sequence = noTrailingwhiteLines(sequence);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(context, strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Input filter that lets through ASCII letters and spaces only; digits, punctuation, hyphens,
     * apostrophes and accented letters are dropped.
     */
    public static InputFilter getEditTextFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                    int dstart, int dend) {
                // Returning null tells the framework to accept the inserted text unchanged;
                // otherwise the rebuilt text replaces it, e.g. pasting "Ann-2" inserts "Ann".
                boolean keepOriginal = true;
                StringBuilder sb = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char type = source.charAt(i);
                    if (isCharAllowed(type)) {
                        sb.append(type);
                    } else {
                        keepOriginal = false;
                    }
                }
                if (keepOriginal) {
                    return null;
                } else {
                    // For styled input the source spans are copied onto the filtered copy so
                    // formatting is not lost.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(sb);
                        TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                        return sp;
                    } else {
                        return sb;
                    }
                }
            }

            // Tests a single character against a whole-string pattern, compiling the pattern on
            // every call.
            private boolean isCharAllowed(char c) {
                Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
                Matcher ms = ps.matcher(String.valueOf(c));
                return ms.matches();
            }
        };
    }

    /**
     * No flags are set, so delivery methods opens on top of the current back stack.
     */
    public static void startDeliveryMethod(AppCompatActivity activity) {
        Intent intent;
        intent = new Intent(activity, DeliveryMethodsActivity.class);
        activity.startActivity(intent);
    }

    public static void startJourneyOptions(AppCompatActivity activity) {
        Intent intent;
        intent = new Intent(activity, JourneyOptionsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Without an NFC adapter nothing starts and the caller gets no signal of it.
     */
    public static void startInAppLoadingActivity(Context context, Activity activity) {
        // Only devices with NFC can load tickets in-app
        if (NfcAdapter.getDefaultAdapter(context) != null) {
            Intent intent = new Intent(activity, InAppLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike getTravelcardSelected there is no break, so a plusbus addon with two status "1"
     * offers is added twice.
     */
    public static List<SolutionService> getPlusbusSelected(Solution solution) {
        List<SolutionService> plusbusSolution = new ArrayList<>();
        List<SolutionService> solutionServices = solution.getAddons();
        for (SolutionService solutionService : solutionServices) {
            if (solutionService.getType().equals("plusbus")) {
                List<Offer> offers = solutionService.getOffers();
                for (Offer offer : offers) {
                    if (offer.getStatus().equals("1")) {
                        plusbusSolution.add(solutionService);
                    }
                }
            }
        }
        return plusbusSolution;
    }

    /**
     * Treats the value as epoch milliseconds in the default time zone; null maps to null.
     */
    public static DateTime timestampToDateTime(Long timestamp) {
        if (timestamp == null) {
            return null;
        } else {
            return new DateTime(timestamp);
        }
    }

    /**
     * Classification 82 or 83 gives bus and 94 gives ferry; 0 is resolved from the lowercased
     * denomination, matching only the MEAN_ keys and otherwise returning ""; every other id is a
     * train. Each call prints the id and denomination to standard output, and a null denomination
     * with id 0 throws.
     */
    public static String typeTransportMeans(Segment segment) {
        int classificationId = segment.getTransportMean().getClassificationId();
        System.out.println(classificationId + "----" + segment.getTransportMean().getDenomination());
        if (classificationId == 82 || classificationId == 83) {
            return MEAN_BUS;
        } else if (classificationId == 94) {
            return MEAN_FERRY;
        } else if (classificationId == 0 || classificationId == 94 || classificationId == 82 ||
                classificationId == 83) {
            if (classificationId == 0) {
                switch (segment.getTransportMean().getDenomination().toLowerCase()) {
                    case MEAN_WALK:
                        return MEAN_WALK;
                    case MEAN_SAME:
                        return MEAN_SAME;
                    case MEAN_TAXI:
                        return MEAN_TAXI;
                    case MEAN_TUBE:
                        return MEAN_TUBE;
                    case MEAN_BUS:
                        return MEAN_BUS;
                    case MEAN_METRO:
                        return MEAN_METRO;
                    case MEAN_FERRY:
                        return MEAN_FERRY;
                }
            }
            return "";
        } else {
            return MEAN_TRAIN;
        }
    }

    /**
     * Returns 0 for "" or any unknown key, so callers get no drawable; walk and same share the
     * walk icon.
     */
    public static int setIconTransportMean(String transportMean){
        switch (transportMean){
            case MEAN_WALK:
            case MEAN_SAME:
                return R.drawable.ic_walk_circle;
            case MEAN_TAXI:
                return R.drawable.ic_taxi_circle;
            case MEAN_TUBE:
                return R.drawable.ic_tube_circle;
            case MEAN_BUS:
                return R.drawable.ic_bus_circle;
            case MEAN_METRO:
                return R.drawable.ic_metro_circle;
            case MEAN_FERRY:
                return R.drawable.ic_ferry_circle;
            case MEAN_TRAIN:
                return R.drawable.ic_train_circle;
            default:
                return 0;
        }
    }


    /**
     * Counts "A" as adult and "C" as child and ignores other codes; the count replaces the
     * solution's totals, e.g. [A, A, C] gives 2 adults and 1 child, and an empty list gives zero
     * of each.
     */
    private static void setPassengers(TicketSearchCriteria tCriteria, Solution solution) {
        int adults = solution.getAdults();
        int children = solution.getChildren();

        // Count passengers from the booking info when it is available
        if (solution != null && solution.getOffer() != null && solution.getOffer().getBookingInfo() != null) {
            adults = 0;
            children = 0;
            for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
                if (bookingInfo.getTraveller().equals("A")) {
                    adults++;
                } else if (bookingInfo.getTraveller().equals("C")) {
                    children++;
                }

            }
        }

        tCriteria.setAdults(adults);
        tCriteria.setChildren(children);
    }

    /**
     * Moves the outward leg to the original time of day on today's date, or tomorrow if that time
     * has already passed: an 08:15 departure rebooked at 10:00 becomes tomorrow 08:15, while at
     * 07:00 it stays today. Seconds and milliseconds are carried over from the current time.
     */
    private static void setRebookTravelDates(TicketSearchCriteria tCriteria, Solution solution) {
        int hour;
        int minute;
        DateTime outDate = DateTime.now();
        if (solution.getDepartureTime() != null ) {
            hour = solution.getDepartureTime().getHourOfDay();
            minute = solution.getDepartureTime().getMinuteOfHour();
        } else {
            hour = DateTime.now().getHourOfDay();
            minute = DateTime.now().getMinuteOfHour();
        }
        outDate = outDate.withHourOfDay(hour).withMinuteOfHour(minute);
        if(outDate.isBefore(DateTime.now())) {
            outDate = outDate.plusDays(1);
            tCriteria.setOutwardDate(outDate);
        } else {
            tCriteria.setOutwardDate(outDate);

        }

        // The return keeps the original whole-day gap from the outward: out on a Monday and back
        // on a Wednesday gives 2, so the return lands two days after the new outward at the
        // original return time. If it would still fall before the new outward, one day is added.
        // Without an outward departure time the return's own time is used, making the gap zero.
        if(solution.getReturnSolution() != null ) {
            DateTime outDeparture = solution.getDepartureTime() != null ? solution.getDepartureTime() : solution.getReturnSolution().getDepartureTime();
            int diff = Days.daysBetween(outDeparture.toLocalDate(), solution.getReturnSolution().getDepartureTime().toLocalDate()).getDays();
            DateTime returnDate = outDate.plusDays(diff);
            returnDate = returnDate.withHourOfDay(solution.getReturnSolution().getDepartureTime().getHourOfDay()).withMinuteOfHour(solution.getReturnSolution().getDepartureTime().getMinuteOfHour());
            if(returnDate.isBefore(outDate)) {
                returnDate = returnDate.plusDays(1);
                tCriteria.setReturnDate(returnDate);
            } else {
                tCriteria.setReturnDate(returnDate);
            }
        }

    }

    /**
     * With a location name and at least one smartcard, the options object is published only after
     * the lookup returns a non-null location, with a smartcard method added; a null location means
     * this call never publishes it. Otherwise the options are published at once, unchanged.
     */
    private static void setSelectedDeliveryOption(
            final DeliveryOptionsPOJO deliveryOptionsPOJO, String deliveryLocationName, final List<Smartcard> deliverySmartcards, MyTicketsViewModel myTicketsViewModel, FragmentActivity activity) {
        if (!"".equals(deliveryLocationName) && (deliverySmartcards != null && !deliverySmartcards.isEmpty() )) {
            myTicketsViewModel.getLocationFromName(deliveryLocationName)
                    .observe(activity, new UiCallback<Location>(activity) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null) {
                                DeliveryMethodPOJO smartcardOption = SolutionFactory
                                        .createSmartcardDeliveryMethod(deliverySmartcards,
                                                location,
                                                false);
                                deliveryOptionsPOJO.getMethods().add(smartcardOption);
                                C2CTravel.setSelectedDeliveryOptionsPojo(deliveryOptionsPOJO);
                            }
                            myTicketsViewModel.getLocationFromName(deliveryLocationName)
                                    .removeObservers(activity);
                        }
                    });
        } else {
            C2CTravel.setSelectedDeliveryOptionsPojo(deliveryOptionsPOJO);
        }
    }

    /**
     * Builds a Retrofit HttpException carrying the given status and a fixed plain-text body;
     * Response.error rejects codes below 400 with IllegalArgumentException.
     */
    public static Throwable responseError(int httpError) {
        return new HttpException(Response.error(httpError,
                ResponseBody.create(MediaType.parse("text/plain"), "Test Server Error")));
    }

    /**
     * Logs a timeout exception built from the message at debug level through Timber, only when the
     * throwable carries the session-expiry HTTP code.
     */
    public static void checkFor410Error(String message, Throwable throwable) {
        if (Utils.checkFor410Error(throwable)) {
            Timber.d(new FirebaseTimeoutException(
                    TImeoutMessageUtils.uiLiveDataMessage(message)));
        }
    }

    /**
     * Matches only an HttpException whose code equals ErrorManager.TIMES_UP_SESSION; other
     * throwables and null return false.
     */
    public static boolean checkFor410Error(Throwable throwable) {
        if (throwable instanceof HttpException) {
            if (((HttpException)throwable).code() == ErrorManager.TIMES_UP_SESSION){
                return true;
            }
        }
        return false;
    }

    /**
     * True for any time strictly before now plus 48 hours, past times included.
     */
    public static boolean isDarwinServiceReliableForSolDepTime(DateTime solDepTime) {
        if (solDepTime.isBefore(DateTime.now().plusHours(48))) {
            return true;
        }
        return false;
    }

    /**
     * Goes through Float.toString so the decimal digits printed for the float are rounded rather
     * than its binary expansion: 1.005f becomes 1.01 and 2.344f becomes 2.34, rounding half up.
     */
    public static BigDecimal roundUpTo2Decimals(float value) {
        BigDecimal big = new BigDecimal(Float.toString(value));
        return big.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Follows the HttpException to the raw network response and its request, then scans only the
     * first Cookie header for the JSESSIONID pair and logs it at debug level. It returns quietly
     * when there is no network response or no Cookie header, and other throwables are ignored.
     */
    public static void logJsessionID(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            Response<?> response = exception.response();
            okhttp3.Response networkResponse = response != null ? response.raw().networkResponse() : null;
            if (networkResponse == null) {
                return;
            }
            List<String> cookieHeaders = networkResponse.request().headers("Cookie");
            if (cookieHeaders.isEmpty()) {
                return;
            }
            for (String cookie : cookieHeaders.get(0).split(";")) {
                if (cookie.trim().startsWith("JSESSIONID=")) {
                    Timber.d("%s", cookie.trim());
                }
            }
        }
    }
}
