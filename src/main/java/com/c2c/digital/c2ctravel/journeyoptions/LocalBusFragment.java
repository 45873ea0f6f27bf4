/*
 * Shows the plus bus add-ons of the active journey solution as four priced check boxes, two per
 * leg, and keeps a running total as boxes are ticked. onCreateView first binds the views, zeroes
 * every price and the total and sets the click listeners, then observes the activity-scoped view
 * model. Each new search criteria value re-subscribes to the active solution, whose outward and
 * return plus bus add-ons fill the boxes. Offer ids passed in the activity's intent are ticked
 * again and added to the total. Done gathers the ticked offer xml ids, or "no" for each unticked
 * slot, into the result intent and finishes the activity.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * State is shared through fields between the solution observer and the click listeners; mTotal
 * only changes by adding or subtracting a box's stored price, so the total stays equal to the sum
 * of the ticked boxes.
 */
public class LocalBusFragment extends Fragment {

    /**
     * Obtained with the activity as scope, so this fragment reads the same criteria and solution
     * data as the rest of that activity.
     */
    private JourneyOptionViewModel mJourneyOptionViewModel;

    private View mRootView;
    // Text Views
    private TextView outwardJourney;
    private TextView returnJourney;
    private TextView totalPriceLocalBus;
    private TextView plusBusDescriptionTv;
    private TextView dateOutward;
    private TextView dateReturn;
    private TextView locationPBOut;
    private TextView locationPBRet;
    private TextView mLinkFindOut;
    private ButtonCompound mBtnDoneLB;
    // Checkbox
    private CheckBox checkBoxOutward1;
    private CheckBox checkBoxOutward2;
    private CheckBox checkBoxReturn1;
    private CheckBox checkBoxReturn2;
    /**
     * Starts at zero with scale 2. BigDecimal addition keeps the larger scale, so 0.00 plus a
     * price of 2.5 prints as 2.50.
     */
    private BigDecimal mTotal;
    /**
     * Each price stays zero until its slot is filled from an offer, so ticking an unfilled box
     * leaves the total unchanged.
     */
    private BigDecimal mpriceCBOut1;
    private BigDecimal mpriceCBOut2;
    private BigDecimal mpriceCBRet1;
    private BigDecimal mpriceCBRet2;
    private LinearLayout linearLayoutOutward;
    private LinearLayout linearLayoutReturn;
    private int nTotPassengers;
    /**
     * Each id stays null until its slot is filled. String.equals(null) is false, so a null id
     * never matches a restored entry.
     */
    private String xmlCheckBoxOut1;
    private String xmlCheckboxOut2;
    private String xmlCheckboxRet1;
    private String xmlCheckboxRet2;
    private String mPlusAddBus;
    private String mTextBus;
    /**
     * Start empty, are replaced by the "list out" and "list ret" extras when the intent has them,
     * and are rebuilt from the boxes on Done.
     */
    private List<String> outPlusBus;
    private List<String> retPlusBus;
    private boolean isSeason=false;

    private void initViewModelObserver() {
        // observe is bound to the fragment's lifecycle, so the callback only runs while the
        // fragment is at least started.
        mJourneyOptionViewModel = ViewModelProviders.of(getActivity()).get(JourneyOptionViewModel.class);
        mJourneyOptionViewModel.getTicketSearchCriteria().observe(this, new Observer<TicketSearchCriteria>() {
            @Override
            public void onChanged(@Nullable TicketSearchCriteria ticketSearchCriteria) {
                showActiveSolutionData(ticketSearchCriteria);
            }
        });
    }

    private void openLinkFindOut() {
        // setOnClickListener replaces any earlier listener, so the repeated calls made on each
        // criteria change leave a single handler.
        mLinkFindOut.setOnClickListener(view -> {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getString(AppResources.string.heads_up))
                    .setMessage(getString(AppResources.string.externalLinkMessage))
                    .setIcon(AppResources.drawable.ic_external)
                    .setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (di, i) -> {
                            di.dismiss();
                    })
                    .setPositiveButtonCallback(AppResources.string.yes, (di, i) -> {
                        Intent browserIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.plusbus.info"));
                        startActivity(browserIntent);
                    })
                    .show(getActivity().getSupportFragmentManager(), "permission external link");
        });
    }

    private void setDate(TextView dateTextView, DateTime date) {
        // Joda prints the short English day and month with a two-digit day, for example "Mon, Jan
        // 05", whatever the device locale.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("E, MMM dd").withLocale(Locale.ENGLISH);
        dateTextView.setText(formatter.print(date));
    }

    /**
     * Shows the box and labels it with the currency text followed by the first offer's price.
     * get(0) throws IndexOutOfBoundsException when the service has no offers.
     */
    private void settingCheckBox(CheckBox checkBox , SolutionService solutionService) {
        List<Offer> offerList;
        offerList=solutionService.getOffers();
        checkBox.setVisibility(View.VISIBLE);
        BigDecimal ptotPassengers=new BigDecimal(nTotPassengers);
        BigDecimal pprice=offerList.get(0).getPrice();
        checkBox.setText(getString(AppResources.string.currency).concat(String.valueOf(pprice) ));
    }

    private void showActiveSolutionData(TicketSearchCriteria ticketSearchCriteria) {
        // Removing this fragment's earlier observers first means each criteria change leaves
        // exactly one observer. Without it, every change would add another, and the body would run
        // once per observer and add restored prices more than once.
        mJourneyOptionViewModel.getActiveTravelSolution().removeObservers(this);
        mJourneyOptionViewModel.getActiveTravelSolution().observe(this, new Observer<Solution>() {
            @Override
            public void onChanged(@Nullable final Solution solution) {
                List<SolutionService> mListPlusBus;
                int nchiledren;
                int nadults;
                nchiledren=solution.getChildren();
                nadults=solution.getAdults();
                nTotPassengers=nchiledren+nadults;
                mListPlusBus = new ArrayList<>();
                BigDecimal ptotPassengers=new BigDecimal(nTotPassengers);
                // Outward plus bus add-ons are collected first, then return ones. A slot below is
                // chosen by the leg the add-on came from, using the outward count.
                for (SolutionService solutionService : solution.getAddons()) {
                    // Add-ons of any other type are ignored. getType() must not be null here, or
                    // equals throws.
                    if (solutionService.getType().equals("plusbus")){
                        mListPlusBus.add(solutionService);
                    }
                }
                // Taken before any return add-on is appended, so it equals the index of the first
                // return entry in the combined list.
                int nOutward = mListPlusBus.size();

                // Single journeys have no return solution, so the list then holds outward entries
                // only.
                if (solution.getReturnSolution() != null) {
                    for (SolutionService solutionService : solution.getReturnSolution().getAddons()) {
                        if (solutionService.getType().equals("plusbus")){
                            mListPlusBus.add(solutionService);
                        }
                    }
                }

                // Season tickets keep both date labels hidden, since the dates are only shown
                // below for other ticket types.
                isSeason = solution.getType().equals(TicketType.SEASON);

                // The location label uses only the first outward entry, and only when its location
                // and name are non-null.
                if(nOutward>0) {
                    if (mListPlusBus.get(0) != null && mListPlusBus.get(0).getLocation() != null && mListPlusBus.get(0).getLocation().getName() != null) {
                        locationPBOut.setText(mListPlusBus.get(0).getLocation().getName().concat(" " + mPlusAddBus + " ").concat(mTextBus));
                    }
                }
                // Only the first outward and the first return entries are used. Any further entries
                // still show the outward section, but no box is filled for them.
                for (int i=0 ; i<mListPlusBus.size() ; i++) {
                    linearLayoutOutward.setVisibility(View.VISIBLE);
                    outwardJourney.setVisibility(View.VISIBLE);
                    if (!solution.getType().equals(TicketType.SEASON)) {
                        dateOutward.setVisibility(View.VISIBLE);
                        setDate(dateOutward, solution.getDepartureTime());
                    }
                    // The nOutward test is checked first. With 2 outward and 1 return entry,
                    // indices 0, 1 and 2 map to 0, -1 and 1. With no outward entry, index 0 equals
                    // nOutward and goes to the return slot. Index -1 matches no case and fills
                    // nothing.
                    switch (i == nOutward ? 1 : (i == 0 ? 0 : -1)){
                        case 0 :
                            // The first outward entry feeds the first outward box. Its price and
                            // xml id are kept for the total and for the result.
                            settingCheckBox(checkBoxOutward1 , mListPlusBus.get(i));
                            mpriceCBOut1 = mListPlusBus.get(i).getOffers().get(0).getPrice();
                            xmlCheckBoxOut1 = (mListPlusBus.get(i).getOffers().get(0).getXmlId());
                            break;
                        case 1:
                            if (mListPlusBus.get(i).getLocation() != null && mListPlusBus.get(i).getLocation().getName() != null) {
                                locationPBRet.setText(mListPlusBus.get(i).getLocation().getName().concat(" " + mPlusAddBus + " ").concat(mTextBus));
                            }
                            linearLayoutReturn.setVisibility(View.VISIBLE);
                            returnJourney.setVisibility(View.VISIBLE);
                            if(!solution.getType().equals(TicketType.SEASON)){
                                Solution return_solution = solution.getReturnSolution();
                                if (return_solution != null){
                                    dateReturn.setVisibility(View.VISIBLE);
                                    setDate(dateReturn, return_solution.getDepartureTime());
                                }
                            }
                            // The first return entry feeds the second return box. The first
                            // return box and the second outward box keep a zero price and a null
                            // xml id here.
                            settingCheckBox(checkBoxReturn2 , mListPlusBus.get(i));
                            mpriceCBRet2 = mListPlusBus.get(i).getOffers().get(0).getPrice();
                            xmlCheckboxRet2 = (mListPlusBus.get(i).getOffers().get(0).getXmlId());
                            break;
                    }
                }
                // Restores a previous selection from the activity's intent; when an extra is
                // absent, the list kept from initializeViewComponents is used, which is empty on
                // first use.
                if (getActivity().getIntent().hasExtra("list out")) {
                    outPlusBus = getActivity().getIntent().getStringArrayListExtra("list out");
                }
                if (getActivity().getIntent().hasExtra("list ret")) {
                    retPlusBus = getActivity().getIntent().getStringArrayListExtra("list ret");
                }
                if(outPlusBus!=null){
                    for (String s: outPlusBus) {
                        // The isChecked guard stops a price from being added twice when the
                        // observer runs again or an id appears twice, as the box state survives
                        // between runs.
                        if (s.equals(xmlCheckBoxOut1) && !checkBoxOutward1.isChecked()) {
                            checkBoxOutward1.setChecked(true);
                            linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.drawable.border));
                            mTotal = mTotal.add(mpriceCBOut1);
                        }
                        if (s.equals(xmlCheckboxOut2) && !checkBoxOutward2.isChecked()) {
                            checkBoxOutward2.setChecked(true);
                            mTotal = mTotal.add(mpriceCBOut2);
                            linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.drawable.border));
                        }
                        // Done hands the second return box back in the outward list.
                        if (s.equals(xmlCheckboxRet2) && !checkBoxReturn2.isChecked()) {
                            checkBoxReturn2.setChecked(true);
                            mTotal = mTotal.add(mpriceCBRet2);
                            linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.drawable.border));
                        }
                    }
                }
                // Only the two return slots are matched here. The second return slot is also
                // checked in the outward loop, and its guard keeps its price from being counted
                // twice.
                if(retPlusBus!=null)
                for (String s: retPlusBus)
                {
                    if(s.equals(xmlCheckboxRet1) && !checkBoxReturn1.isChecked()){
                        checkBoxReturn1.setChecked(true);
                        mTotal=mTotal.add(mpriceCBRet1);
                        linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.drawable.border));
                    }
                    if(s.equals(xmlCheckboxRet2) && !checkBoxReturn2.isChecked()){
                        checkBoxReturn2.setChecked(true);
                        mTotal=mTotal.add(mpriceCBRet2);
                        linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.drawable.border));
                    }
                }
                // Redrawn once after all slots are filled and restored, so the label shows the
                // restored total.
                totalPriceLocalBus.setText(getString(AppResources.string.currency)
                        .concat(mTotal.toString()));

            }
        });
        // Runs whenever criteria change, not only when a solution arrives.
        openLinkFindOut();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, as Fragment requires; the system adds the
        // returned root to the container.
        mRootView = inflater.inflate(AppResources.layout.fragment_local_bus_travel, container, false);
        // Views and zeroed prices must exist before the observer is registered, because its
        // callbacks write to both.
        initializeViewComponents();
        initViewModelObserver();
        return mRootView;
    }

    public void initializeViewComponents(){

        // These two strings are joined between the location name and a space on each side to build
        // the location labels.
        mTextBus=getString(AppResources.string.textbus);
        mPlusAddBus=getString(AppResources.string.plusbetweenStationAndTextbus);
        checkBoxOutward1 = mRootView.findViewById(AppResources.id.rbtn_outward_radiobtn);
        checkBoxOutward2 = mRootView.findViewById(AppResources.id.rbtn_outward_radiobtn1);
        checkBoxReturn1 = mRootView.findViewById(AppResources.id.rbtn_return_radiobtn);
        checkBoxReturn2 = mRootView.findViewById(AppResources.id.rbtn_return_radiobtn1);
        linearLayoutOutward = mRootView.findViewById(AppResources.id.ly_outward_LB);
        linearLayoutReturn = mRootView.findViewById(AppResources.id.ly_return_LB);

        totalPriceLocalBus = mRootView.findViewById(AppResources.id.tvLocalBus2LB);
        returnJourney = mRootView.findViewById(AppResources.id.return_journey_detail_local_bus);
        outwardJourney = mRootView.findViewById(AppResources.id.tv_outward_titleLB);
        plusBusDescriptionTv = mRootView.findViewById(AppResources.id.tvPostageLB);

        dateOutward = mRootView.findViewById(AppResources.id.tvPostage1LB);
        dateReturn = mRootView.findViewById(AppResources.id.tvPostage4LB);
        locationPBOut = mRootView.findViewById(AppResources.id.tvPostage3LB);
        locationPBRet = mRootView.findViewById(AppResources.id.tvPostage6LB);
        // Empty lists keep the restore loops from iterating over null when the intent carries no
        // extras.
        outPlusBus = new ArrayList<>();
        retPlusBus = new ArrayList<>();
        mLinkFindOut = mRootView.findViewById(AppResources.id.textViewFindTC);
        mBtnDoneLB = mRootView.findViewById(AppResources.id.btnDoneLB);


        // The listeners and restore code add to and subtract from this value, so it must be
        // non-null before any box is ticked.
        mTotal = new BigDecimal(0);
        mTotal = mTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
        mpriceCBOut1 = new BigDecimal(0);
        mpriceCBOut2 = new BigDecimal(0);
        mpriceCBRet1 = new BigDecimal(0);
        mpriceCBRet2 = new BigDecimal(0);
        totalPriceLocalBus.setText(getString(AppResources.string.currency).concat(mTotal.toString()));


        // Ticking adds the box's stored price and highlights the outward section. Unticking
        // subtracts it but clears the highlight only if the other outward box is also unticked, so
        // the section stays outlined while either box is on.
        checkBoxOutward1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkBoxOutward1.isChecked()){
                    mTotal=mTotal.add(mpriceCBOut1);
                    linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.drawable.border));
                }
                else {
                    mTotal=mTotal.subtract(mpriceCBOut1);
                    if(!checkBoxOutward2.isChecked()){
                        linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                    }
                }
                totalPriceLocalBus.setText(getString(AppResources.string.currency).concat(mTotal.toString()));

            }
        });
        // Same add, subtract and highlight pattern as the outward boxes, applied to the return
        // section with the other return box as its pair.
        checkBoxReturn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxReturn1.isChecked()){
                    mTotal=mTotal.add(mpriceCBRet1);
                    linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.drawable.border));
                }
                else{
                    mTotal=mTotal.subtract(mpriceCBRet1);
                    if(!checkBoxReturn2.isChecked()){
                        linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                    }
                }
                totalPriceLocalBus.setText(getString(AppResources.string.currency).concat(mTotal.toString()));

            }
        });
        checkBoxOutward2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkBoxOutward2.isChecked()){
                    mTotal=mTotal.add(mpriceCBOut2);
                    linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.drawable.border));
                }
                else{
                    mTotal=mTotal.subtract(mpriceCBOut2);
                    if(!checkBoxOutward1.isChecked()){
                        linearLayoutOutward.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                    }
                }
                totalPriceLocalBus.setText(getString(AppResources.string.currency).concat(mTotal.toString()));
            }
        });
        checkBoxReturn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxReturn2.isChecked()){
                    mTotal=mTotal.add(mpriceCBRet2);
                    linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.drawable.border));
                }
                else {
                    mTotal=mTotal.subtract(mpriceCBRet2);
                    if(!checkBoxReturn1.isChecked()){
                        linearLayoutReturn.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                    }

                }
                totalPriceLocalBus.setText(getString(AppResources.string.currency).concat(mTotal.toString()));

            }
        });

       // Builds fresh lists from the current box states, so stale restored entries are dropped.
       // Unticked slots are written as "no", which never equals a real xml id on restore.
       mBtnDoneLB.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent in = new Intent();
               outPlusBus = new ArrayList<>();
               retPlusBus = new ArrayList<>();
               if(checkBoxOutward1.isChecked()) {
                   outPlusBus.add(0, xmlCheckBoxOut1);
               }else{
                   outPlusBus.add(0, "no");
               }

                if(checkBoxReturn2.isChecked()) {
                    outPlusBus.add(1,xmlCheckboxRet2);
                }else{
                    outPlusBus.add(1, "no");
                }

               if(checkBoxOutward1.isChecked()) {
                    outPlusBus.set(0,xmlCheckBoxOut1);
               }else{
                   outPlusBus.set(0,"no");
               }

               // Inserting at index 1 pushes the return entry to index 2. With the first outward
               // and second return boxes ticked, the list goes [X1], then [X1, R2], then [X1,
               // "no", R2].
               if(checkBoxOutward2.isChecked()){
                   outPlusBus.add(1, xmlCheckboxOut2);
               }else{
                   outPlusBus.add(1,"no");
               }
               // Holds [first return, second return] in that order, each an xml id or "no".
               if(checkBoxReturn1.isChecked()) {
                   retPlusBus.add(0, xmlCheckboxRet1);
               }else{
                   retPlusBus.add(0, "no");
               }

               if(checkBoxReturn2.isChecked()) {
                   retPlusBus.add(1,xmlCheckboxRet2);
               }else{
                   retPlusBus.add(1, "no");
               }

               // Only the outward list is put in the result, under the key "outward list plusbus":
               // [first outward, second outward, second return], as the caller reads no other list.
               in.putStringArrayListExtra("outward list plusbus", (ArrayList<String>) outPlusBus);
               // The result intent carries the list, and finish closes the host activity so the
               // caller receives it.
               getActivity().setResult(Activity.RESULT_CANCELED, in);
               getActivity().finish();
           }
       });
        // Bold the first seven characters of the description
        String plusBusDescription = getString(AppResources.string.plusbus_description);
        SpannableString spannableDescription = new SpannableString(plusBusDescription);
        // setSpan throws IndexOutOfBoundsException if the string resource is shorter than seven
        // characters.
        spannableDescription.setSpan(new StyleSpan(Typeface.BOLD), 0,7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        plusBusDescriptionTv.setText(spannableDescription);
    }
}
