/*
 * Shows the London Travelcard add-ons of the journey solution that is active in the shared
 * JourneyOptionViewModel, as peak and off-peak choices for five zone ranges plus a none choice,
 * and returns the xml id of the chosen option to the calling activity. onCreateView inflates the
 * layout and calls initializeViewComponents, which binds the views, reads any earlier choice from
 * the activity's intent and attaches the click listeners; only after that does
 * initViewModelObserver start observing the active solution. Each emission fills the per-zone
 * price and xml id fields, labels and shows the matching buttons, and re-checks the button for the
 * earlier choice. The click listeners keep one button checked and show its price as the total. The
 * done button maps the checked button to its stored xml id, puts it in a result intent and
 * finishes the host activity.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

import java.math.BigDecimal;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds per-option state in parallel field sets: a button, a price and an xml id for each zone
 * range and band. The observer fills the price and id fields, the click listeners read the prices,
 * and the done button reads the ids.
 */
public class TravelCardFragment extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView. Every findViewById in
     * initializeViewComponents searches this view, so it must be assigned before that method runs.
     */
    private View mRootView;
    /**
     * One peak and one off-peak button per zone range. The listeners below uncheck every other
     * button themselves so that a single option stays checked.
     */
    private RadioButton mRadioButtonPeak16;
    private RadioButton mRadioButtonOffPeak16;

    private RadioButton mRadioButtonPeak15;
    private RadioButton mRadioButtonOffPeak15;

    private RadioButton mRadioButtonPeak14;
    private RadioButton mRadioButtonOffPeak14;

    private RadioButton mRadioButtonPeak13;
    private RadioButton mRadioButtonOffPeak13;

    private RadioButton mRadioButtonPeak12;
    private RadioButton mRadioButtonOffPeak12;

    /**
     * The none choice. Its listener unchecks every zone button and shows a zero total. When it is
     * the checked button, the done button attaches no xml id.
     */
    private RadioButton mRadioButtonNone;

    /**
     * Row containers, one per zone range. The observer makes a row visible only when the active
     * solution has an add-on with exactly that range's name.
     */
    private LinearLayout mLlLondonZone12;
    private LinearLayout mLlLondonZone13;
    private LinearLayout mLlLondonZone14;
    private LinearLayout mLlLondonZone15;
    private LinearLayout mLlLondonZone16;

    /**
     * Total for the current choice: the currency string followed by the price's BigDecimal
     * toString. For example, a price of 7.20 shows the currency string then "7.20".
     */
    private TextView totalPriceTravelcard;


    // prices of the offers shown
    private BigDecimal mMoney16Peak;
    /**
     * Prices per zone range and band. The observer sets them from offer prices and the click
     * listeners read them. Each stays null until the observer has seen a matching offer.
     */
    private BigDecimal mMoney16OffPeak;

    private BigDecimal mMoney15Peak;
    private BigDecimal mMoney15OffPeak;

    private BigDecimal mMoney14Peak;
    private BigDecimal mMoney14OffPeak;

    private BigDecimal mMoney13Peak;
    private BigDecimal mMoney13OffPeak;

    private BigDecimal mMoney12Peak;
    private BigDecimal mMoney12OffPeak;

    /**
     * Done button. Its listener builds the result intent from the checked button and closes the
     * activity.
     */
    private ButtonCompound mBtnDoneLondonTRC;


    // ---- VIEW MODEL -------------------------------------------------------------------------- //

    // VIEW MODEL
    private JourneyOptionViewModel mJourneyOptionViewModel;


    /**
     * Label for the active solution's departure time, written through setDate on every emission.
     */
    private TextView mDateOutward;

    /**
     * Description text. initializeViewComponents shows its first ten characters in bold.
     */
    private TextView mTravelCardDescriptionTv;

    /**
     * Sum of the child and adult counts of the latest active solution, rewritten on every
     * emission.
     */
    private int mNTotPassengers;

    /**
     * Xml id chosen on an earlier visit, read from the "xml id travelcard" intent extra. It stays
     * null when that extra is absent, and then the observer checks no button.
     */
    private String mXmlIdTravelcardSelected;

    // -----------------------------------------------------------------------------------------------

    private String mXmlPeak16;
    /**
     * Xml ids per zone range and band, copied from the offers by the observer. The done button
     * returns the id matching the checked button under the "idxml travelcard" key.
     */
    private String mXmlOffPeak16;

    private String mXmlPeak15;
    private String mXmlOffPeak15;

    private String mXmlPeak14;
    private String mXmlOffPeak14;

    private String mXmlPeak13;
    private String mXmlOffPeak13;

    private String mXmlPeak12;

    private String mXmlOffPeak12;


    /**
     * Takes the view model scoped to the host activity rather than to this fragment, so it is the
     * instance the activity and its other fragments get from ViewModelProviders, then starts
     * observing. It must run after initializeViewComponents, because the observer writes into the
     * bound views and reads mXmlIdTravelcardSelected.
     */
    private void initViewModelObserver() {

        // VIEW MODEL AND OBSERVER
        mJourneyOptionViewModel = ViewModelProviders.of(getActivity()).get(JourneyOptionViewModel.class);
        showActiveSolutionData();
    }

    /**
     * The "E, MMM dd" pattern with an English locale gives a short weekday name, a comma, a short
     * month name and a two-digit day of month, whatever the device language.
     */
    private void setDate(TextView dateShow, DateTime dateOriginal) {

        // The formatter prints the DateTime in its own zone; no conversion happens here.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("E, MMM dd").withLocale(Locale.ENGLISH);
        dateShow.setText(formatter.print(dateOriginal));

    }

    /**
     * Observes with the fragment as lifecycle owner, so LiveData delivers only while the fragment
     * is at least started and drops the observer when it is destroyed. Each emission rescans all
     * add-ons. For every zone range found, its row is shown. Offers named exactly "OFF-PEAK DAY
     * TRVLCRD" go to the off-peak button, and every other offer name goes to the peak button; if a
     * range has several such other offers, the last one's price and id win.
     */
    private void showActiveSolutionData() {

        mJourneyOptionViewModel.getActiveTravelSolution().observe(this, new Observer<Solution>() {
            @Override
            public void onChanged(Solution travelSolution) {

                // Both counts are ints, so the sum below is plain int arithmetic; for example, 2
                // children and 1 adult give 3.
                int nChildren = travelSolution.getChildren();
                int nAdults = travelSolution.getAdults();

                mNTotPassengers = nChildren + nAdults;

                // The date label is rewritten on every emission, even when only the prices
                // changed.
                setDate(mDateOutward, travelSolution.getDepartureTime());

                // Add-on names are matched with exact, case-sensitive equals. An add-on whose name
                // differs in case or spacing shows no row, and its buttons keep whatever state the
                // layout gave them.
                for (SolutionService solutionService : travelSolution.getAddons()) {
                    // Zones 1-6 are handled directly in this outer loop; the other ranges are
                    // scanned by the inner loops that follow.
                    if (solutionService.getName().equals("LONDON ZONES 1-6")) {
                        mLlLondonZone16.setVisibility(View.VISIBLE);

                        for (Offer offer : solutionService.getOffers()) {
                            // Name test for the band: an exact match selects off-peak, and
                            // anything else falls through to the peak branch.
                            if (offer.getName().equals("OFF-PEAK DAY TRVLCRD")) {
                                mMoney16OffPeak = offer.getPrice();
                                mRadioButtonOffPeak16.setVisibility(View.VISIBLE);

                                // The earlier choice is checked only on an exact xml id match. The
                                // total is set here, so if no offer matches, the total keeps its
                                // previous text.
                                if (mXmlIdTravelcardSelected != null) {
                                    if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                        mRadioButtonOffPeak16.setChecked(Boolean.TRUE);
                                        // initialize the total
                                        totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney16OffPeak.toString()));
                                    }
                                }
                                // Stored so the done button can return this offer's id when its
                                // button is the checked one.
                                mXmlOffPeak16 = offer.getXmlId();

                                // Uses compareTo rather than equals because BigDecimal.equals also
                                // compares scale: a price of 0.00 is not equal to ZERO but
                                // compares as 0. A zero-priced option is therefore hidden even if
                                // it was checked just above.
                                if (mMoney16OffPeak.compareTo(BigDecimal.ZERO) == 0) {
                                    mRadioButtonOffPeak16.setVisibility(View.GONE);
                                }

                                // Label is "Off-Peak " plus the currency string plus the price.
                                // For example, a price of 5.60 reads "Off-Peak " followed by the
                                // currency string and "5.60".
                                mRadioButtonOffPeak16.setText("Off-Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney16OffPeak)))));
                            } else {
                                // Any offer not named exactly as the off-peak card lands here, so
                                // an unrelated offer in this add-on would overwrite the peak price
                                // and id.
                                mMoney16Peak = offer.getPrice();
                                mRadioButtonPeak16.setVisibility(View.VISIBLE);

                                if (mXmlIdTravelcardSelected != null) {
                                    if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                        mRadioButtonPeak16.setChecked(Boolean.TRUE);
                                        // initialize the total
                                        totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney16Peak.toString()));
                                    }
                                }
                                // Id for the peak option, returned by the done button when the 1-6
                                // peak button is checked.
                                mXmlPeak16 = offer.getXmlId();

                                if (mMoney16Peak.compareTo(BigDecimal.ZERO) == 0) {
                                    mRadioButtonPeak16.setVisibility(View.GONE);
                                }

                                // Same label scheme as the off-peak branch, with a "Peak " prefix.
                                mRadioButtonPeak16.setText("Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney16Peak)))));
                            }
                        }
                    }

                    // This scan for zones 1-5, like the ones for 1-4, 1-3 and 1-2 after it, sits
                    // inside the outer add-on loop. It therefore runs once per add-on of the
                    // solution, and every pass writes the same fields and labels from the same
                    // data.
                    for (SolutionService zoneService : travelSolution.getAddons()) {
                        if (zoneService.getName().equals("LONDON ZONES 1-5")) {
                            mLlLondonZone15.setVisibility(View.VISIBLE);

                            for (Offer offer : zoneService.getOffers()) {

                                // Same band split as zones 1-6: an exact off-peak name here, and
                                // everything else is treated as peak.
                                if (offer.getName().equals("OFF-PEAK DAY TRVLCRD")) {

                                    mMoney15OffPeak = offer.getPrice();
                                    mRadioButtonOffPeak15.setVisibility(View.VISIBLE);

                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonOffPeak15.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney15OffPeak.toString()));
                                        }
                                    }

                                    // get the xml id associated
                                    mXmlOffPeak15 = offer.getXmlId();

                                    // The price is read again after the id; it is the same offer,
                                    // so the value matches the one read above.
                                    mMoney15OffPeak = offer.getPrice();

                                    // A zero price hides the button after it may already have been
                                    // checked by the xml id match above.
                                    if (mMoney15OffPeak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonOffPeak15.setVisibility(View.GONE);
                                    }

                                    mRadioButtonOffPeak15.setText("Off-Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney15OffPeak)))));
                                } else {
                                    mMoney15Peak = offer.getPrice();

                                    mRadioButtonPeak15.setVisibility(View.VISIBLE);

                                    // The earlier choice is matched against the peak offer's id
                                    // the same way as for off-peak.
                                    if (mXmlIdTravelcardSelected != null) {

                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonPeak15.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney15Peak.toString()));
                                        }
                                    }
                                    mXmlPeak15 = offer.getXmlId();

                                    // Zero-price test by compareTo, so a scale difference such as
                                    // 0.00 versus 0 still hides the button.
                                    if (mMoney15Peak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonPeak15.setVisibility(View.GONE);
                                    }

                                    mRadioButtonPeak15.setText("Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney15Peak)))));
                                }
                            }
                        }
                    }

                    for (SolutionService zoneService : travelSolution.getAddons()) {
                        // The zone 1-4 row becomes visible only for an add-on with exactly this
                        // name.
                        if (zoneService.getName().equals("LONDON ZONES 1-4")) {
                            // make visible the london zones
                            mLlLondonZone14.setVisibility(View.VISIBLE);

                            for (Offer offer : zoneService.getOffers()) {

                                // Band split for zones 1-4, by exact off-peak name.
                                if (offer.getName().equals("OFF-PEAK DAY TRVLCRD")) {
                                    mMoney14OffPeak = offer.getPrice();

                                    mRadioButtonOffPeak14.setVisibility(View.VISIBLE);

                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonOffPeak14.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney14OffPeak.toString()));
                                        }
                                    }

                                    // get the xml id associated
                                    mXmlOffPeak14 = offer.getXmlId();

                                    // get the price
                                    mMoney14OffPeak = offer.getPrice();

                                    // A zero-priced zone 1-4 off-peak card is hidden but keeps its
                                    // label, price and id fields set.
                                    if (mMoney14OffPeak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonOffPeak14.setVisibility(View.GONE);
                                    }

                                    mRadioButtonOffPeak14.setText("Off-Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney14OffPeak)))));
                                } else {

                                    // Zones 1-4 peak: the last non-off-peak offer's price is the
                                    // one kept.
                                    mMoney14Peak = offer.getPrice();

                                    mRadioButtonPeak14.setVisibility(View.VISIBLE);

                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonPeak14.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney14Peak.toString()));
                                        }
                                    }

                                    mXmlPeak14 = offer.getXmlId();

                                    // A zero-priced zone 1-4 peak card is hidden.
                                    if (mMoney14Peak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonPeak14.setVisibility(View.GONE);
                                    }

                                    mRadioButtonPeak14.setText("Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney14Peak)))));
                                }
                            }
                        }
                    }

                    for (SolutionService zoneService : travelSolution.getAddons()) {
                        // Zones 1-3 use the same exact-name match and the same per-offer steps as
                        // the larger ranges.
                        if (zoneService.getName().equals("LONDON ZONES 1-3")) {
                            // make visible the london zones
                            mLlLondonZone13.setVisibility(View.VISIBLE);

                            for (Offer offer : zoneService.getOffers()) {
                                // Band split for zones 1-3.
                                if (offer.getName().equals("OFF-PEAK DAY TRVLCRD")) {
                                    mMoney13OffPeak = offer.getPrice();
                                    mRadioButtonOffPeak13.setVisibility(View.VISIBLE);

                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonOffPeak13.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney13OffPeak.toString()));
                                        }
                                    }

                                    mXmlOffPeak13 = offer.getXmlId();

                                    mMoney13OffPeak = offer.getPrice();

                                    // Hides the zone 1-3 off-peak button for a zero price.
                                    if (mMoney13OffPeak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonOffPeak13.setVisibility(View.GONE);
                                    }

                                    mRadioButtonOffPeak13.setText("Off-Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney13OffPeak)))));
                                } else {
                                    mMoney13Peak = offer.getPrice();

                                    mRadioButtonPeak13.setVisibility(View.VISIBLE);

                                    // Re-checks the zone 1-3 peak button when its offer id equals
                                    // the earlier choice.
                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonPeak13.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney13Peak.toString()));
                                        }
                                    }

                                    mXmlPeak13 = offer.getXmlId();

                                    // Hides the zone 1-3 peak button for a zero price.
                                    if (mMoney13Peak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonPeak13.setVisibility(View.GONE);
                                    }

                                    mRadioButtonPeak13.setText("Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney13Peak)))));
                                }
                            }
                        }
                    }

                    for (SolutionService zoneService : travelSolution.getAddons()) {
                        // Zones 1-2 are the last range scanned, so on a match its total text is
                        // written after any earlier range's.
                        if (zoneService.getName().equals("LONDON ZONES 1-2")) {
                            mLlLondonZone12.setVisibility(View.VISIBLE);

                            for (Offer offer : zoneService.getOffers()) {
                                // Band split for zones 1-2.
                                if (offer.getName().equals("OFF-PEAK DAY TRVLCRD")) {
                                    mMoney12OffPeak = offer.getPrice();
                                    mRadioButtonOffPeak12.setVisibility(View.VISIBLE);

                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonOffPeak12.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney12OffPeak.toString()));
                                        }
                                    }

                                    mXmlOffPeak12 = offer.getXmlId();

                                    mMoney12OffPeak = offer.getPrice();

                                    // Hides the zone 1-2 off-peak button for a zero price.
                                    if (mMoney12OffPeak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonOffPeak12.setVisibility(View.GONE);
                                    }

                                    mRadioButtonOffPeak12.setText("Off-Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney12OffPeak)))));
                                } else {
                                    mMoney12Peak = offer.getPrice();

                                    mRadioButtonPeak12.setVisibility(View.VISIBLE);

                                    // Re-checks the zone 1-2 peak button on an id match and sets
                                    // the total from its price.
                                    if (mXmlIdTravelcardSelected != null) {
                                        if (offer.getXmlId().equals(mXmlIdTravelcardSelected)) {
                                            mRadioButtonPeak12.setChecked(Boolean.TRUE);
                                            // initialize the total
                                            totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney12Peak.toString()));
                                        }
                                    }

                                    mXmlPeak12 = offer.getXmlId();

                                    // Hides the zone 1-2 peak button for a zero price.
                                    if (mMoney12Peak.compareTo(BigDecimal.ZERO) == 0) {
                                        mRadioButtonPeak12.setVisibility(View.GONE);
                                    }

                                    mRadioButtonPeak12.setText("Peak ".concat(String.valueOf(getString(AppResources.string.currency).concat(String.valueOf(mMoney12Peak)))));
                                }

                            }
                        }
                    }
                }

            }
        });


    }


    /**
     * Binds every view from mRootView, styles the description, reads the earlier choice and
     * attaches all listeners. It needs mRootView already inflated and the fragment attached, since
     * it calls getActivity and getString; onCreateView calls it just after inflation.
     */
    public void initializeViewComponents() {

        mRadioButtonPeak16 = mRootView.findViewById(AppResources.id.rbtn_peak_zones_1_6);
        mRadioButtonOffPeak16 = mRootView.findViewById(AppResources.id.rbtn_offpeak_zones_1_6);

        mRadioButtonPeak15 = mRootView.findViewById(AppResources.id.rbtn_peak_zones_1_5);
        mRadioButtonOffPeak15 = mRootView.findViewById(AppResources.id.rbtn_offpeak_zones_1_5);

        mRadioButtonPeak14 = mRootView.findViewById(AppResources.id.rbtn_peak_zones_1_4);
        mRadioButtonOffPeak14 = mRootView.findViewById(AppResources.id.rbtn_offpeak_zones_1_4);

        mRadioButtonPeak13 = mRootView.findViewById(AppResources.id.rbtn_peak_zones_1_3);
        mRadioButtonOffPeak13 = mRootView.findViewById(AppResources.id.rbtn_offpeak_zones_1_3);

        mRadioButtonPeak12 = mRootView.findViewById(AppResources.id.rbtn_peak_zones_1_2);
        mRadioButtonOffPeak12 = mRootView.findViewById(AppResources.id.rbtn_offpeak_zones_1_2);

        mRadioButtonNone = mRootView.findViewById(AppResources.id.rbtn_peak_zones_none);

        // Total label shared by the observer, the zone listeners and the none listener; the last
        // writer wins.
        totalPriceTravelcard = mRootView.findViewById(AppResources.id.tvTravelCardTotalPrice);

        mLlLondonZone12 = mRootView.findViewById(AppResources.id.ll_tr_lon_1_2);
        mLlLondonZone13 = mRootView.findViewById(AppResources.id.ll_tr_lon_1_3);
        mLlLondonZone14 = mRootView.findViewById(AppResources.id.ll_tr_lon_1_4);
        mLlLondonZone15 = mRootView.findViewById(AppResources.id.ll_tr_lon_1_5);
        mLlLondonZone16 = mRootView.findViewById(AppResources.id.ll_tr_lon_1_6);

        mDateOutward = mRootView.findViewById(AppResources.id.textView27TC);

        mBtnDoneLondonTRC = mRootView.findViewById(AppResources.id.btnDoneTC);

        mTravelCardDescriptionTv = mRootView.findViewById(AppResources.id.tvSelectYourPostageTC);

        // setSpan over characters 0 to 10 needs the string resource to be at least ten characters
        // long, or SpannableString throws IndexOutOfBoundsException. INCLUSIVE_EXCLUSIVE extends
        // the bold to text inserted at the start but not at the end.
        String travelCardDescription= getString(AppResources.string.travel_card_description);
        SpannableString ss = new SpannableString(travelCardDescription);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTravelCardDescriptionTv.setText(ss);


        // Read here, before the observer is registered, so the first emission can already re-check
        // the earlier choice.
        if (getActivity().getIntent().hasExtra("xml id travelcard")) {

            // remember the travelcard selected before
            mXmlIdTravelcardSelected = getActivity().getIntent().getStringExtra("xml id travelcard");

        }

        // ------------------------------zones 1-6-----------------------------------------------------------------//

        mRadioButtonPeak16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A RadioButton checks itself when clicked, so this listener only unchecks the
                // other ten buttons, every band of every range and the none button, leaving the
                // clicked one as the single checked button. It then shows the 1-6 peak price.
                mRadioButtonOffPeak16.setChecked(false);

                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney16Peak.toString()));

            }
        });
        // Zones 1-6 off-peak: unchecks the other nine zone buttons and none, then shows its own
        // price as the total.
        mRadioButtonOffPeak16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney16OffPeak.toString()));
            }
        });

        // ------------------------------zones 1-5-----------------------------------------------------------------//

        mRadioButtonPeak15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zones 1-5 peak: unchecks all other peak buttons, every off-peak button and none,
                // then shows mMoney15Peak.
                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney15Peak.toString()));
            }
        });

        // Zones 1-5 off-peak: unchecks every peak button, the other off-peak buttons and none,
        // then shows mMoney15OffPeak.
        mRadioButtonOffPeak15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);


                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney15OffPeak.toString()));

            }
        });

        // ------------------------------zones 1-4-----------------------------------------------------------------//

        mRadioButtonPeak14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zones 1-4 peak: same unchecking as the other listeners, then shows mMoney14Peak
                // as the total.
                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney14Peak.toString()));

            }
        });

        // Zones 1-4 off-peak: leaves only itself checked and shows mMoney14OffPeak.
        mRadioButtonOffPeak14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney14OffPeak.toString()));

            }
        });

        // ------------------------------zones 1-3-----------------------------------------------------------------//
        mRadioButtonPeak13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zones 1-3 peak: leaves only itself checked and shows mMoney13Peak.
                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);
                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney13Peak.toString()));
            }
        });
        // Zones 1-3 off-peak: leaves only itself checked and shows mMoney13OffPeak.
        mRadioButtonOffPeak13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney13OffPeak.toString()));

            }
        });

        // ------------------------------zones 1-2-----------------------------------------------------------------//

        mRadioButtonPeak12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zones 1-2 peak: leaves only itself checked and shows mMoney12Peak.
                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney12Peak.toString()));
            }
        });
        // Zones 1-2 off-peak: leaves only itself checked and shows mMoney12OffPeak.
        mRadioButtonOffPeak12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                mRadioButtonNone.setChecked(false);

                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat(mMoney12OffPeak.toString()));
            }
        });

        mRadioButtonNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The none button checks itself on click; this clears all ten zone buttons so that
                // nothing else remains selected.
                mRadioButtonOffPeak16.setChecked(false);
                mRadioButtonOffPeak15.setChecked(false);
                mRadioButtonOffPeak14.setChecked(false);
                mRadioButtonOffPeak13.setChecked(false);
                mRadioButtonOffPeak12.setChecked(false);

                mRadioButtonPeak16.setChecked(false);
                mRadioButtonPeak15.setChecked(false);
                mRadioButtonPeak14.setChecked(false);
                mRadioButtonPeak13.setChecked(false);
                mRadioButtonPeak12.setChecked(false);

                // The total is a fixed literal, not a price field, so it reads the currency string
                // followed by "00.00".
                totalPriceTravelcard.setText(getString(AppResources.string.currency).concat("00.00"));


            }
        });


        // return intent with the xml id selected
        mBtnDoneLondonTRC.setOnClickListener(new View.OnClickListener() {
            // The checks run in a fixed order, peak 1-6 down to 1-2 and then off-peak 1-6 down to
            // 1-2, and the first checked button decides the id. When none or no button is checked,
            // the intent carries no "idxml travelcard" extra.
            @Override
            public void onClick(View v) {

                // check which option is checked and send its xml id
                Intent intentTravelCardOptionsSelected = new Intent();


                // The result code is RESULT_CANCELED in every case, so only the presence of the
                // "idxml travelcard" extra tells a choice apart from no choice. finish then closes
                // the host activity, not just this fragment.
                if (mRadioButtonPeak16.isChecked()) {

                    // Sends the id stored by the observer. If the observer never saw a 1-6 peak
                    // offer, this value is null.
                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlPeak16);

                } else if (mRadioButtonPeak15.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlPeak15);

                } else if (mRadioButtonPeak14.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlPeak14);

                } else if (mRadioButtonPeak13.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlPeak13);

                } else if (mRadioButtonPeak12.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlPeak12);

                } else if (mRadioButtonOffPeak16.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlOffPeak16);

                } else if (mRadioButtonOffPeak15.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlOffPeak15);

                } else if (mRadioButtonOffPeak14.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlOffPeak14);

                } else if (mRadioButtonOffPeak13.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlOffPeak13);

                } else if (mRadioButtonOffPeak12.isChecked()) {

                    intentTravelCardOptionsSelected.putExtra("idxml travelcard", mXmlOffPeak12);

                }

                // send the result
                getActivity().setResult(Activity.RESULT_CANCELED, intentTravelCardOptionsSelected);
                // close the activity
                getActivity().finish();

            }
        });

    }


    // -------------------------------On CREATE VIEW------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mRootView = inflater.inflate(AppResources.layout.fragment_local_travelcard, container, false);

        // --------------------------Initialize all view components ---------------------------------------------------//
        initializeViewComponents();

        // Must follow initializeViewComponents: an emission can arrive as soon as the fragment
        // starts and writes into the views bound there, and it uses the earlier choice read there.
        initViewModelObserver();

        // The root is returned with its listeners attached and the observer already registered
        // against the fragment's lifecycle.
        return mRootView;
    }


}
