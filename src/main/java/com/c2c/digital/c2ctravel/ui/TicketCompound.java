/*
 * Renders a ticket card for a journey solution: an outward section, an optional return section,
 * and passenger and railcard counts, all written into the views of one bound layout. A caller
 * passes the outward solution to setSolution, which takes the return solution from it and then
 * runs draw. draw renders the outward part first, then renders or hides the return part, then
 * fills the counts. The showTicketExplained flag, set by setSolution before drawing, decides
 * whether fare explanation panels and grey titles appear. The public setters wire click listeners
 * and visibility onto the bound views, so the binding must exist before they are called.
 */
package com.c2c.digital.c2ctravel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.bottomdialog.dialogs.TicketExplainedBottomDialog;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.databinding.CompoundTicketBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoActivity;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoOldActivity;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class TicketCompound extends AppCompoundView {

    /**
     * Set in initializeBinding; every render method and public setter reads views through it.
     */
    private CompoundTicketBinding binding;

    /**
     * The return leg, copied from the outward solution's return solution in setSolution; when
     * null, draw hides the return section.
     */
    private Solution inboundSolution;

    /**
     * The main leg; draw refuses to run without it.
     */
    private Solution outboundSolution;

    /**
     * When true, dates drop the year and use the full weekday name.
     */
    private boolean mDontShowYear = false;

    /**
     * Set by setSolution before draw, because the explanation panels and grey titles read it while
     * rendering.
     */
    private boolean showTicketExplained = false;

    /**
     * Kept from the constructor and used for plural resources and, on failure, for the error
     * dialog and closing the activity.
     */
    private Context context;

    public TicketCompound(Context context) {
        super(context);
        this.context = context;
    }

    public TicketCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TicketCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Does nothing unless explanations are on. When they are, it gives the top title a grey
     * rounded background and grey text.
     */
    private void changeColorTicketExplained() {
        if (showTicketExplained) {

            binding.compoundTicketTitle.setBackground(getResources().getDrawable(AppResources.drawable.rounded_grey_shape_top));
            binding.compoundTicketTitle.setTextColor(getResources().getColor(AppResources.color.grey_title_ticket_explained));
        }
    }

    /**
     * A delay over 60 wins over disruptions and gives a yellow filter and a warning icon, but
     * leaves visibility as it was. Disruptions with a delay of 60 or less make the button visible
     * and cherry red. Example: a delay of 61 with disruptions gives yellow, while a delay of
     * exactly 60 with no disruptions hides the button. A null delay object also hides it.
     */
    private void checkForDelaysDisruptions(ImageButton disruptionDetails, Solution solution) {
        TrainDelayM delay = solution.getTrainDelay();
        if (delay != null) {
            if ((delay.getDisruptions() != null && !delay.getDisruptions().isEmpty()) || delay.getDelay() > 60) {

                if (delay.getDelay() > 60) {
                    disruptionDetails.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.colorYellowAlert));
                } else {
                    disruptionDetails.setVisibility(View.VISIBLE);
                    disruptionDetails.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.cherry_red));
                }

                if (delay.getDelay() > 60) {
                    disruptionDetails.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.ic_warning_filled_24dp));
                }
            } else {
                disruptionDetails.setVisibility(View.GONE);
            }
        } else {
            disruptionDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the offer's periodicity to a label by exact, case-sensitive match. A missing offer or
     * any other value gives the plain "Season Ticket".
     */
    private String checkSeasonsPeriodicity(Solution solution) {
        String periodicity = new String();
        if (solution.getOffer() != null) {
            if (solution.getOffer().getPeriodicity().equals("WEEKLY")) {
                periodicity = "Weekly Season Ticket";
            } else if (solution.getOffer().getPeriodicity().equals("MONTHLY")) {
                periodicity = "Monthly Season Ticket";
            } else if (solution.getOffer().getPeriodicity().equals("ANNUAL")) {
                periodicity = "Annual Season Ticket";
            } else if (solution.getOffer().getPeriodicity().equals("CUSTOM")) {
                periodicity = "Custom Season Ticket";
            } else {
                periodicity = "Season Ticket";
            }
        } else {
            periodicity = "Season Ticket";
        }
        return periodicity;
    }

    /**
     * Counts the booking entries that carry a card. Example: three entries, two with cards, gives
     * 2. Without an offer the count is 0.
     */
    private int countRailcards(Solution sol) {

        Offer offer = sol.getOffer();
        int railcards = 0;
        if (offer != null) {
            for (BookingInfo bi : sol.getOffer().getBookingInfo()) {
                if (bi.getCard() != null) {
                    railcards++;
                }
            }
        }
        return railcards;
    }

    /**
     * The quantity is passed both to choose the plural form and as the format argument, so a
     * placeholder in the plural text is filled with the same number.
     */
    private String getQuantityString(int pluralResId, int quantity) {
        return context.getResources().getQuantityString(pluralResId, quantity, quantity);
    }

    /**
     * A TICKET uses its departure time and a SEASON its start date. Any other type, such as SHOP,
     * throws IllegalArgumentException.
     */
    private DateTime getTimeForTicketOrSeason(Solution solution) {
        DateTime time;

        if (solution.getType().equals(TicketType.TICKET)) {
            time = solution.getDepartureTime();
        } else if (solution.getType().equals(TicketType.SEASON)) {
            time = solution.getStartDate();
        } else {
            throw new IllegalArgumentException("Ticket Type is WRONG: " + solution.getType());
        }
        return time;
    }

    /**
     * Returns the same text whatever direction is passed.
     */
    private String getTitleFromDirectionType(char direction) {
        return "Outward Journey";
    }

    private void hideInboundSolution() {

        // Hides both the return body and its title.
        binding.compoundTicketConstraintInbound.setVisibility(View.GONE);
        binding.compoundTicketTitleInward.setVisibility(View.GONE);
    }

    private void renderInboundSolution(Solution inSol) {

        // The return views are shown again here because hideInboundSolution may have hidden them
        // on an earlier draw.
        binding.compoundTicketConstraintInbound.setVisibility(View.VISIBLE);
        binding.compoundTicketTitleInward.setVisibility(View.VISIBLE);
        // Writes the shared top title. draw runs this after the outward render, so this text is
        // what stays on screen.
        binding.compoundTicketTitle.setText(getTitleFromDirectionType(inSol.getDirection()));

        // The explanation panel needs both a ticket and an offer, because it reads the offer name
        // and the departure time.
        if (inSol.getType().equals(TicketType.TICKET) && inSol.getOffer() != null) {
            setTicketExplained(inSol.getOffer().getName(), inSol.getDepartureTime(), true);
        }

        if (inSol.getOffer() != null) {
            binding.compoundTicketOfferInbound.setText(inSol.getOffer().getName());

        }
        // Season tickets have no single travel date, so the date line is hidden.
        if (inSol.getType().equals(TicketType.SEASON)) {
            binding.compoundTicketDateInbound.setVisibility(View.GONE);

        } else {

            setDateJourneyView(inSol.getDepartureTime(), binding.compoundTicketDateInbound);

        }

        binding.compoundTicketSolutionTimeInformationInbound.setSolution(inSol);

        // The operator line is hidden before fares and the journey are drawn into the timing view.
        binding.compoundTicketSolutionTimeInformationInbound.setVisibilityOperator(View.GONE);
        binding.compoundTicketSolutionTimeInformationInbound.drawAllFares();
        binding.compoundTicketSolutionTimeInformationInbound.drawGenericSolution();

        // For a season ticket the roundel is hidden and the label ends up visible with the text
        // "Info"; the delay button is left untouched.
        if (inSol.getType().equals(TicketType.SEASON)) {

            binding.changesReturn.setVisibility(View.GONE);
            binding.tflRoundelImgReturn.setVisibility(View.GONE);
            binding.changesReturn.setText("Info");
            binding.changesReturn.setVisibility(View.VISIBLE);
        } else {
            // Zero changes shows the "direct" text, and one or more shows the plural count. Both
            // branches then set the roundel and the delay button in the same way.
            if (inSol.getChanges() > 0) {
                binding.changesReturn.setText(getQuantityString(AppResources.plurals.number_of_changes, inSol.getChanges()));
                setTflRoundel(binding.tflRoundelImgReturn, inSol.getOffer());
                checkForDelaysDisruptions(binding.disruptionDetailsImgReturn, inSol);
            } else {
                binding.changesReturn.setText(AppResources.string.direct);
                setTflRoundel(binding.tflRoundelImgReturn, inSol.getOffer());
                checkForDelaysDisruptions(binding.disruptionDetailsImgReturn, inSol);

            }

        }
    }

    /**
     * Branches on the ticket type to fill the title, date and offer text, then passes the solution
     * to the shared timing view, then fills the bottom label row for each type.
     */
    private void renderOutboundSolution(Solution outSol) {


        binding.compoundTicketTitle.setText(getTitleFromDirectionType(outSol.getDirection()));

        // Only a TICKET shows a date, and its explanation panel needs an offer for the fare name.
        if (outSol.getType().equals(TicketType.TICKET)) {

            setDateJourneyView(outSol.getDepartureTime(), binding.compoundTicketDateOutbound);
            if (outSol.getOffer() != null) {
                binding.compoundTicketOfferOutbound.setText(outSol.getOffer().getName());

                setTicketExplained(outSol.getOffer().getName(), outSol.getDepartureTime(), false);
            }

        } else if (outSol.getType().equals(TicketType.SEASON)) {

            // A placeholder that is replaced below whenever the season has an offer.
            binding.compoundTicketTitle.setText("SEASON JOURNEY");

            changeColorTicketExplained();

            if (outSol.getOffer() != null) {
                // A fixed-period season shows its periodicity label and renames the barcode
                // button. A flexi season shows the offer's own name instead.
                if (!outSol.getOffer().isFlexi()) {
                    binding.compoundTicketDateOutbound.setVisibility(View.GONE);
                    binding.compoundTicketTitle.setText(AppResources.string.season_journey);
                    binding.compoundTicketOfferOutbound.setText(checkSeasonsPeriodicity(outSol));
                    binding.compoundEticketBarcodeOutward.setSelectionImageButtonText("Season journey");
                } else {
                    if (outSol.getOffer().isFlexi()) {
                        binding.compoundTicketDateOutbound.setVisibility(View.GONE);
                        binding.compoundTicketTitle.setText(AppResources.string.flexi_season_journey);
                        binding.compoundTicketOfferOutbound.setText(outSol.getOffer().getName());

                    }

                }
            }
        } else if (outSol.getType().equals(TicketType.SHOP)) {
            if (outSol.getOffer() != null) {

                // Rover cards use the grey title when explanations are on. The offer code picks
                // the rover type text; any code other than RNL or RAL leaves the offer text as it
                // was.
                changeColorTicketExplained();

                binding.compoundTicketTitle.setText("SENIOR ROVER TICKET");
                if (outSol.getOffer().getCode().equals("RNL")) {
                    binding.compoundTicketOfferOutbound.setText(AppResources.string.rover_type_non_london);
                }

                if (outSol.getOffer().getCode().equals("RAL")) {
                    binding.compoundTicketOfferOutbound.setText(AppResources.string.rover_type_all_line);

                }
                binding.changes.setText(AppResources.string.restrictions_restrictions);
                // Rover tickets show the start date line in the timing view.
                binding.compoundTicketSolutionTimeInformationOutbound.startDate.setVisibility(View.VISIBLE);

            }
        }
        // The timing view is filled for every type, after the type-specific text above.
        binding.compoundTicketSolutionTimeInformationOutbound.setSolution(outSol);

        binding.compoundTicketSolutionTimeInformationOutbound.setVisibilityOperator(View.GONE);
        binding.compoundTicketSolutionTimeInformationOutbound.drawAllFares();
        binding.compoundTicketSolutionTimeInformationOutbound.drawGenericSolution();

        // The bottom label row: seasons show "Info" with a roundel, rover tickets show the
        // restrictions text, and tickets show the change count with a roundel and delay check, as
        // in the return render.
        if (outSol.getType().equals(TicketType.SEASON)) {
            binding.changes.setText("Info");
            setTflRoundel(binding.tflRoundelImg, outSol.getOffer());
            binding.changes.setVisibility(View.VISIBLE);

        } else if (outSol.getType().equals(TicketType.SHOP)) {
            binding.changes.setText(AppResources.string.restrictions_restrictions);

        } else {


            if (outSol.getChanges() > 0) {
                binding.changes.setText(getQuantityString(AppResources.plurals.number_of_changes, outSol.getChanges()));
                setTflRoundel(binding.tflRoundelImg, outSol.getOffer());
                checkForDelaysDisruptions(binding.disruptionDetailsImg, outSol);

            } else {
                binding.changes.setText(AppResources.string.direct);
                setTflRoundel(binding.tflRoundelImg, outSol.getOffer());
                checkForDelaysDisruptions(binding.disruptionDetailsImg, outSol);

            }
        }


    }

    /**
     * Fills the passenger and railcard counts for both sections from the outward solution, falling
     * back to the outward solution's railcards when there is no return leg.
     */
    private void renderPassengerAndRailcards(Solution outSol) {
        binding.compoundTicketRailcardOutbound.setText(
                getQuantityString(AppResources.plurals.number_of_railcards, countRailcards(outSol)));

        // Without a return leg, the return railcard count repeats the outward one.
        Solution inSol = outSol.getReturnSolution() != null ? outSol.getReturnSolution() : outSol;
        binding.compoundTicketRailcardInbound.setText(
                getQuantityString(AppResources.plurals.number_of_railcards, countRailcards(inSol)));


        // With an offer, both sections show the offer's passenger count. A rover ticket then uses
        // adults for the outward count and hides both railcard lines.
        if (outSol.getOffer() != null) {
            binding.compoundTicketPassengerOutbound.setText(
                    getQuantityString(AppResources.plurals.number_of_passengers, outSol.getOffer().getPax()));

            binding.compoundTicketPassengerInbound.setText(
                    getQuantityString(AppResources.plurals.number_of_passengers, outSol.getOffer().getPax()));

            if (outSol.getType().equals(TicketType.SHOP)) {
                binding.compoundTicketPassengerOutbound.setText(
                        getQuantityString(AppResources.plurals.number_of_passengers, outSol.getAdults()));

                binding.compoundTicketRailcardOutbound.setVisibility(View.GONE);

                binding.compoundTicketRailcardInbound.setVisibility(View.GONE);
            }
        } else {

            // Without an offer, passengers are adults plus children, so 2 adults and 1 child show
            // 3.
            binding.compoundTicketPassengerOutbound.setText(getQuantityString(AppResources.plurals.number_of_passengers, outSol.getAdults() + outSol.getChildren()));
            binding.compoundTicketPassengerInbound.setText(getQuantityString(AppResources.plurals.number_of_passengers, outSol.getAdults() + outSol.getChildren()));

        }
    }

    /**
     * English is forced, so day and month names do not follow the device language. The full
     * pattern gives an abbreviated weekday plus the year; with mDontShowYear set, it gives the
     * full weekday and no year.
     */
    private void setDateJourneyView(DateTime mDate, TextView tv) {
        if (mDontShowYear) {
            tv.setText(
                    DateTimeFormat.forPattern("EEEE, MMM d")
                            .withLocale(Locale.ENGLISH)
                            .print(mDate)
            );
        } else {
            tv.setText(
                    DateTimeFormat.forPattern("EEE, MMM d yyyy")
                            .withLocale(Locale.ENGLISH)
                            .print(mDate)
            );
        }
    }

    /**
     * A null offer hides the view. Fare icon codes TTI, TC and TTNI each pick an image. Any other
     * non-empty code shows the view without changing its image but still opens the info screen
     * with that code. With no icon, a cross-London offer gets the TfL icon and the older info
     * screen; otherwise the view is hidden.
     */
    private void setTflRoundel(@NonNull ImageView tflImg, Offer offer) {
        if (offer == null) {
            tflImg.setVisibility(View.GONE);
            return;
        }

        if (offer.getFareIcon() != null && !offer.getFareIcon().isEmpty()) {
            tflImg.setVisibility(View.VISIBLE);
            if (offer.getFareIcon().equals("TTI")) {
                tflImg.setImageResource(AppResources.mipmap.app_roundel);
            }
            if (offer.getFareIcon().equals("TC")) {
                tflImg.setImageResource(AppResources.mipmap.app_travelcard);
            }
            if (offer.getFareIcon().equals("TTNI")) {
                tflImg.setImageResource(AppResources.mipmap.app_no_roundel);
            }

            // The listener captures this offer, and a later render replaces it with a new one.
            tflImg.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoActivity.class);
                intent.putExtra("fareIcon", offer.getFareIcon());
                mContext.startActivity(intent);
            });
        } else {
            if (offer.isCrossLondon()) {
                tflImg.setVisibility(View.VISIBLE);
                // Only the cross-London icon gets a white background.
                tflImg.setBackground(getContext().getDrawable(AppResources.drawable.white_background));
                tflImg.setImageResource(AppResources.drawable.ic_icon_tfl);
                tflImg.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, TflRoundelInfoOldActivity.class);
                    mContext.startActivity(intent);
                });

            } else {
                tflImg.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Does nothing unless explanations are on. The fare name is matched case-insensitively, and
     * Super Off-Peak is tested before Off-Peak because the shorter text is contained in the
     * longer. Example: "Super Off-Peak Return" matches the second test, and the departure time is
     * printed as hours and minutes on a 24-hour clock. A name matching none of the three hides the
     * description and its title. A null name or departure time would throw here.
     */
    private void setTicketExplained(String name, DateTime departureTime, boolean isInboundSolution) {
        if (showTicketExplained) {
            changeColorTicketExplained();
            // Minutes are formatted from the departure time in its own zone.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            if (isInboundSolution) {
                binding.compoundTicketTitleInward.setBackground(getResources().getDrawable(AppResources.drawable.rounded_grey_shape_top));
                binding.compoundTicketTitleInward.setTextColor(getResources().getColor(AppResources.color.grey_title_ticket_explained));
                binding.containerTicketExplainedInbound.setVisibility(VISIBLE);
                if (name.toLowerCase().contains("Anytime".toLowerCase())) {
                    binding.tvDescriptionTicketDetailsInbound.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained_anytime, departureTime.toString(formatter), "Anytime fare")));
                } else if (name.toLowerCase().contains("Super Off-Peak".toLowerCase())) {
                    binding.tvDescriptionTicketDetailsInbound.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained, departureTime.toString(formatter), "Super Off-Peak")));
                } else if (name.toLowerCase().contains("Off-Peak".toLowerCase())) {
                    binding.tvDescriptionTicketDetailsInbound.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained, departureTime.toString(formatter), "Off-Peak")));
                } else {
                    binding.tvDescriptionTicketDetailsInbound.setVisibility(GONE);
                    binding.tvTitleTicketDetailsInbound.setVisibility(GONE);
                }
                // The click reads the inboundSolution field when tapped, not the offer passed in
                // now.
                binding.labelViewRestrictionsReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TicketExplainedBottomDialog(getContext(), inboundSolution.getOffer(), "Return Journey").show();
                    }
                });
            } else {
                binding.containerTicketExplainedOutbound.setVisibility(VISIBLE);

                if (name.toLowerCase().contains("Anytime".toLowerCase())) {
                    binding.tvDescriptionTicketDetails.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained_anytime, departureTime.toString(formatter), "Anytime fare")));
                } else if (name.toLowerCase().contains("Super Off-Peak".toLowerCase())) {
                    binding.tvDescriptionTicketDetails.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained, departureTime.toString(formatter), "Super Off-Peak")));
                } else if (name.toLowerCase().contains("Off-Peak".toLowerCase())) {
                    binding.tvDescriptionTicketDetails.setText(Html.fromHtml(getResources().getString(AppResources.string.label_description_ticket_explained, departureTime.toString(formatter), "Off-Peak")));
                } else {
                    binding.tvDescriptionTicketDetails.setVisibility(GONE);
                    binding.tvTitleTicketDetails.setVisibility(GONE);
                }

                // The outward click likewise reads outboundSolution at tap time.
                binding.labelViewRestrictionsOutward.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TicketExplainedBottomDialog(getContext(), outboundSolution.getOffer(), "Outward Journey").show();
                    }
                });
            }
        }
    }

    /**
     * Scales by screen density and rounds. Example: 15 dp at a density of 1.5 gives 22.5, which
     * rounds to 23 px.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().density));
    }

    /**
     * Order matters: the outward leg is rendered first, then the return leg or its hidden state,
     * then the counts that read both legs.
     */
    protected void draw() {
        if (outboundSolution == null) {
            // This runs inside setSolution's try block, so the exception becomes the error dialog.
            throw new IllegalArgumentException("Must use a main solution.");
        }

        renderOutboundSolution(outboundSolution);

        if (inboundSolution != null) {
            renderInboundSolution(inboundSolution);
        } else {
            hideInboundSolution();
        }

        renderPassengerAndRailcards(outboundSolution);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_ticket;
    }

    @Override
    protected void initializeBinding() {
        // Binds to this view itself, so the layout from getLayoutId must already be inflated into
        // it.
        binding = CompoundTicketBinding.bind(this);
    }

    /**
     * Takes effect only on the next draw, through setDateJourneyView.
     */
    public void setDontShowYear(boolean mDontShowYear) {
        this.mDontShowYear = mDontShowYear;
    }

    public void setInwardETicketSelectionClickListener(OnClickListener listener) {
        binding.compoundEticketBarcodeInward.setOnClickListener(listener);

    }

    /**
     * The barcode card is shared with the outward e-ticket, so whichever of the two visibility
     * setters runs last decides the card. The divider shown here belongs only to the inward side.
     */
    public void setInwardETicketVisibility(int visibiliy) {
        binding.compoundEticketCardviewBarcode.setVisibility(visibiliy);
        binding.compoundEticketBarcodeInward.setVisibility(visibiliy);
        binding.compoundEticketBarcodeInward.setEndImageResourceId(AppResources.drawable.qr_code_icon);
        binding.divider3.setVisibility(visibiliy);
    }

    public void setInwardSeatSelectionListener(OnClickListener listener) {
        binding.compoundTicketSeatselectionInward.setOnClickListener(listener);

    }

    /**
     * Shares its container with the outward seat selection, so the later call decides the
     * container's visibility.
     */
    public void setInwardSeatSelectionVisibility(int visibiliy) {
        binding.compoundTicketCardviewSeatselectionContainer.setVisibility(visibiliy);
        binding.compoundTicketSeatselectionInward.setVisibility(visibiliy);
        binding.divider1.setVisibility(visibiliy);
    }

    /**
     * Colours the return label with the colour also used for the other tappable labels. The
     * context for the colour is taken from the outward label.
     */
    public void setOInwardChangesClickListener(OnClickListener listener) {
        binding.journeyDetailLayoutReturn.setOnClickListener(listener);
        binding.changesReturn.setTextColor(ContextCompat.getColor(binding.changes.getContext(), AppResources.color.red_violet));
    }

    public void setOutwardChangesClickListener(OnClickListener listener) {
        binding.journeyDetailLayout.setOnClickListener(listener);
        binding.changes.setTextColor(ContextCompat.getColor(binding.changes.getContext(), AppResources.color.red_violet));
    }

    /**
     * Only recolours the label; setSeasonRestrictionsClickListener wires the clicks without a
     * colour.
     */
    public void setOutwardChangesForSeason() {
        binding.changes.setTextColor(ContextCompat.getColor(binding.changes.getContext(), AppResources.color.red_violet));
    }

    public void setOutwardETicketSelectionClickListener(OnClickListener listener) {
        binding.compoundEticketBarcodeOutward.setOnClickListener(listener);

    }

    public void setOutwardETicketVisibility(int visibiliy) {
        binding.compoundEticketCardviewBarcode.setVisibility(visibiliy);
        binding.compoundEticketBarcodeOutward.setVisibility(visibiliy);
        binding.compoundEticketBarcodeOutward.setEndImageResourceId(AppResources.drawable.qr_code_icon);
    }

    public void setOutwardSeatSelectionClickListener(OnClickListener listener) {
        binding.compoundTicketSeatselectionOutward.setOnClickListener(listener);

    }

    public void setOutwardSeatSelectionVisibility(int visibiliy) {
        binding.compoundTicketCardviewSeatselectionContainer.setVisibility(visibiliy);
        binding.compoundTicketSeatselectionOutward.setVisibility(visibiliy);
    }

    /**
     * Hides the outward roundel so that it does not sit beside the restrictions link, then sends
     * taps on both the row and the label to the listener.
     */
    public void setRoverRestrictionsClickListener(OnClickListener listener) {
        binding.tflRoundelImg.setVisibility(View.GONE);
        binding.journeyDetailLayout.setOnClickListener(listener);
        binding.changes.setOnClickListener(listener);
        binding.changes.setTextColor(ContextCompat.getColor(binding.changes.getContext(), AppResources.color.red_violet));
    }

    public void setSeasonRestrictionsClickListener(OnClickListener listener) {
        binding.journeyDetailLayout.setOnClickListener(listener);
        binding.changes.setOnClickListener(listener);
    }

    /**
     * The flag is stored before drawing because rendering reads it. The solution is logged as JSON
     * before the try block. Any exception from storing or drawing shows a generic error dialog
     * whose button finishes the activity. This needs the view's context to be a FragmentActivity;
     * otherwise the casts throw.
     */
    public void setSolution(Solution outSolution, boolean isTicketExplainedParameter) {
        showTicketExplained = isTicketExplainedParameter;
        Timber.d("Solution: %s", GsonConverter.getGsonBuilder().toJson(outSolution));
        try {
            this.outboundSolution = outSolution;
            if (outSolution.getReturnSolution() != null) {
                this.inboundSolution = outSolution.getReturnSolution();
            }
            draw();
        } catch (Exception e) {
            Timber.d(e);
            AlertDialogFragment alertDialog = new AlertDialogFragment();
            alertDialog.setTitle(context.getString(AppResources.string.alert_title_error_generic));
            alertDialog.setMessage(context.getString(AppResources.string.alert_message_error_generic));
            alertDialog.setPositiveButtonCallback(AppResources.string.button_cancel, (DialogInterface dialog, int id) -> {
                ((Activity) context).finish();
            });

            alertDialog.show(((FragmentActivity) context).getSupportFragmentManager(), ErrorManager.ERROR);
        }
    }

}
