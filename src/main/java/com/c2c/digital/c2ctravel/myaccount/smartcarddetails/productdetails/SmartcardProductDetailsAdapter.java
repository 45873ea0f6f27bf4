/*
 * Binds a list of smartcard products to rows that show route, offer and passenger type, price,
 * validity, expiry, purchase date and, for flexi tickets, remaining passes. onBindViewHolder fills
 * each row through the init helpers, which parse raw date and money strings into display text and
 * fall back to empty text or hidden views when data is missing or unparseable. Each row's action
 * button is chosen by ticket type. When tapped, it asks SmartcardProductDetailsViewModel for a
 * Solution and hands it to Utils to rebook or renew, or it launches MainActivity for a flexi
 * rebook.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.ProductLong;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.SmartcardProductReferenceM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.mytickets.MyTicketsViewModel;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SmartcardProductDetailsAdapter extends RecyclerView.Adapter<SmartcardProductDetailsAdapter.SmartcardProductDetailsViewHolder> {
    private List<SmartcardProductM> mListProduct;
    private List<SmartcardProductReferenceM> smartcardProductReferenceMList;
    private BaseActivity mContext;
    /**
     * DecimalFormat follows the default locale, so getPrice swaps any comma for a dot after
     * formatting. The pattern always gives two decimals and at least one integer digit, e.g. 5
     * becomes 5.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * Input pattern for the compact eight-digit dates read by getDate; displayDateFormat prints
     * them with a month abbreviation taken from the default locale.
     */
    private SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Shared output pattern of getDatePurchse, so purchase dates from either source display alike.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy HH:mm");
    /**
     * Parses reference purchase dates, which carry milliseconds and a numeric zone offset;
     * formatProduct below parses product sales timestamps.
     */
    private SimpleDateFormat formatReference = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private SimpleDateFormat formatProduct = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
    private MyTicketsViewModel mMyTicketsViewModel;
    private SmartcardProductDetailsViewModel mSmartcardProductDetailsViewModel;
    private String mSerialNumber;

    /**
     * The list is stored as given, not copied, so later changes to it appear only after a notify
     * call. Passing the activity to ViewModelProvider scopes both view models to it, so this
     * adapter shares the SmartcardProductDetailsViewModel instance that
     * SmartcardProductDetailsActivity gets in onCreate.
     */
    public SmartcardProductDetailsAdapter(BaseActivity context, String serialNumber, List<SmartcardProductM> listProduct) {
        mContext = context;
        mListProduct = listProduct;
        mSerialNumber = serialNumber;
        mSmartcardProductDetailsViewModel = new ViewModelProvider(mContext).get(SmartcardProductDetailsViewModel.class);
        mMyTicketsViewModel = new ViewModelProvider(mContext).get(MyTicketsViewModel.class);
    }

    /**
     * Title-cases each whitespace-separated word, e.g. "NORTH STATION" becomes "North Station".
     * Runs of spaces produce empty tokens that still add a space, so inner spacing survives while
     * trim removes only the outer spaces. The input must be non-null.
     */
    private static String capitalizeWord(String str) {
        String words[] = str.split("\\s");
        String capitalizeWord = "";
        for (String aWord : words) {
            String first = "";
            String afterfirst = "";
            if (aWord.length() > 0) {
                first = aWord.substring(0, 1);
                afterfirst = aWord.substring(1);
            }
            capitalizeWord += first.toUpperCase() + afterfirst.toLowerCase() + " ";
        }
        return capitalizeWord.trim();
    }

    /**
     * Turns a yyyyMMdd string into "dd MMM yyyy" text. Null, empty or unparseable input all yield
     * an empty string, which callers treat as no date.
     */
    private String getDate(String oldDate) {
        if (oldDate == null || oldDate.isEmpty()) {
            return "";
        }
        try {
            Date date = parseDateFormat.parse(oldDate);
            return displayDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same contract as getDate, except that the caller chooses the input pattern and the output
     * always includes hours and minutes.
     */
    private String getDatePurchse(String oldDate, SimpleDateFormat format) {
        if (oldDate == null || oldDate.isEmpty()) {
            return "";
        }
        try {
            Date date = format.parse(oldDate);
            return format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Accepts both numeric codes and upper-case names. "0" and "2" give Adult, "1" gives Child,
     * ADULT and CONCESSION give Adult, and CHILD gives Child. Anything else, including null, keeps
     * the " - " placeholder.
     */
    private String getPassengerType(String passengerType) {
        String result = " - ";
        if ("0".equals(passengerType) || "2".equals(passengerType)) {
            result = "Adult";
        } else if ("1".equals(passengerType)) {
            result = "Child";
        } else if ("ADULT".equals(passengerType) || "CONCESSION".equals(passengerType)) {
            result = "Adult";
        } else if ("CHILD".equals(passengerType)) {
            result = "Child";
        }
        return result;
    }

    /**
     * Takes the first usable source. Fare is read as minor units and shifted two places, e.g. 1250
     * gives £12.50. Otherwise amountPaid is used only when amount is also null, and amount only
     * when amountPaid is null. If there is no source, or amount and amountPaid are both set, the
     * £0.00 default stays.
     */
    private String getPrice(ProductLong productLong) {
        String faceValue = "£0.00";
        if (productLong.getFare() != null) {
            BigDecimal price = new BigDecimal(productLong.getFare()).movePointLeft(2);
            faceValue = "£" + priceFormat.format(price).replace(",", ".");
        } else if (productLong.getFare() == null && productLong.getAmount() == null && productLong.getAmountPaid() != null) {
            // Drops the last three characters and parses the rest as a decimal. The text must
            // therefore be longer than three characters and leave a valid number, or an exception
            // is thrown.
            String firstPart = productLong.getAmountPaid().substring(0, productLong.getAmountPaid().length() - 3);
            BigDecimal price = new BigDecimal(firstPart);
            faceValue = "£" + priceFormat.format(price).replace(",", ".");

        } else if (productLong.getAmountPaid() == null && productLong.getAmount() != null && productLong.getFare() == null) {
            String firstPart = productLong.getAmount().substring(0, productLong.getAmount().length() - 3);
            BigDecimal price = new BigDecimal(firstPart);
            faceValue = "£" + priceFormat.format(price).replace(",", ".");

        }
        return faceValue;
    }

    /**
     * Decides per ticket type whether the row's action button shows and what it does. Every path
     * sets visibility explicitly because RecyclerView reuses holders, and a visible button from an
     * earlier row would otherwise persist.
     */
    private void initButtonBuyAgain(@NonNull SmartcardProductDetailsViewHolder holder, SmartcardProductM productM, int pos) {
        switch (productM.getTicketType()) {
            case "Daily ticket":
            case "Return ticket":
                // Daily and return tickets offer Buy again only with a non-null, non-zero
                // entitlement, since rebookTicketDaily looks the solution up by that entitlement.
                if (productM.getReferenceM() != null && productM.getReferenceM().getEntitlement() != null && productM.getReferenceM().getEntitlement().compareTo(BigInteger.ZERO) != 0) {
                    holder.mImageBtnBuyAgain.setVisibility(View.VISIBLE);
                    holder.mImageBtnBuyAgain.setText(AppResources.string.buy_again);
                    holder.mImageBtnBuyAgain.setOnClickListener(view -> rebookTicketDaily(productM));
                } else {
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                }
                break;
            case "Season Ticket":
                // Season tickets show Renew only when the reference allows it, and renewSeason
                // then requests the solution by the reference's entitlement.
                if (productM.getReferenceM() != null && productM.getReferenceM().isRenewSeasonAllowed()) {
                    holder.mImageBtnBuyAgain.setVisibility(View.VISIBLE);
                    holder.mImageBtnBuyAgain.setText(AppResources.string.renew);
                    holder.mImageBtnBuyAgain.setOnClickListener(view -> renewSeason(productM));
                } else {
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                }
                break;
            case "Flexi ticket":
                if (productM.getReferenceM() != null && productM.getReferenceM().isBuyAgainAllowed()) {
                    holder.mImageBtnBuyAgain.setVisibility(View.VISIBLE);
                    holder.mImageBtnBuyAgain.setText(AppResources.string.buy_again);
                    holder.mImageBtnBuyAgain.setOnClickListener(view -> rebookFlexiTicket(productM));

                    // the button ends up hidden for flexi tickets
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                } else {
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                }
                break;
            // A Travelcard counts as a one-day ticket when its start and expiry strings are equal,
            // and as a season when expiry sorts after start. Start falls back to the date-time
            // field when the plain start date is null.
            case "Travelcard":
                String validityFrom;
                if (productM.getProduct().getValidityStartDate() != null) {
                    validityFrom = productM.getProduct().getValidityStartDate();
                } else {
                    validityFrom = productM.getProduct().getValidityStartDateTime();
                }
                String validityTo = productM.getProduct().getIpeExpiryDate();

                if (validityFrom == null || validityTo == null) {
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                } else if (validityFrom.equals(validityTo)) {
                    //1 day only
                    if (productM.getReferenceM() != null && productM.getReferenceM().getEntitlement() != null && productM.getReferenceM().getEntitlement().compareTo(BigInteger.ZERO) != 0) {
                        holder.mImageBtnBuyAgain.setVisibility(View.VISIBLE);
                        holder.mImageBtnBuyAgain.setText(AppResources.string.buy_again);
                        holder.mImageBtnBuyAgain.setOnClickListener(view -> rebookTicketDaily(productM));
                    } else {
                        holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                    }
                } else if (validityTo.compareTo(validityFrom) > 0) {
                    if (productM.getReferenceM() != null && productM.getReferenceM().isRenewSeasonAllowed()) {
                        holder.mImageBtnBuyAgain.setVisibility(View.VISIBLE);
                        holder.mImageBtnBuyAgain.setText(AppResources.string.renew);
                        holder.mImageBtnBuyAgain.setOnClickListener(view -> renewSeason(productM));
                    } else {
                        holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                    }
                } else {
                    holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                }
                break;
            case "Smart Plus Bus Day Pass":
                holder.mImageBtnBuyAgain.setVisibility(View.GONE);
                break;
            default:
                holder.mImageBtnBuyAgain.setVisibility(View.GONE);
        }
    }

    /**
     * Expiry defaults to the ipe expiry date. Flexi tickets overwrite it with their SP expiry and
     * show the remaining-passes row, which every other type hides so that a recycled row does not
     * keep it.
     */
    private void initExpityDateAndNumberPasses(@NonNull SmartcardProductDetailsViewHolder holder, SmartcardProductM productM) {
        holder.mTvExpiryDate.setText(getDate(productM.getProduct().getIpeExpiryDate()));
        if ("Flexi ticket".equals(productM.getTicketType())) {
            holder.mTvExpiryDate.setText(getDate(productM.getProduct().getExpiryDateSP()));
            holder.mLinearLayoutNumberPasses.setVisibility(View.VISIBLE);
            holder.mTvNumberPasses.setText(productM.getProduct().getNumberRemainingPasses());
        } else {
            holder.mLinearLayoutNumberPasses.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the product's sales timestamp, parsed with formatProduct, and falls back to the
     * reference purchase date, parsed with formatReference. An empty result from either, including
     * one from a parse failure, hides the line.
     */
    private void initPurchaseDate(@NonNull SmartcardProductDetailsViewHolder holder, SmartcardProductM productM) {
        String purchaseDate = "";
        if (productM.getProduct().getSalesTransactionDateTimeStamp() != null &&
                !"".equals(productM.getProduct().getSalesTransactionDateTimeStamp())) {
            purchaseDate = getDatePurchse(productM.getProduct().getSalesTransactionDateTimeStamp(), formatProduct);
        } else if (productM.getReferenceM() != null &&
                productM.getReferenceM().getPurchaseDate() != null &&
                !"".equals(productM.getReferenceM().getPurchaseDate())) {
            purchaseDate = getDatePurchse(productM.getReferenceM().getPurchaseDate(), formatReference);
        }

        if (!"".equals(purchaseDate)) {
            holder.mTvDatePurchase.setVisibility(View.VISIBLE);
            holder.mTvDatePurchase.setText(mContext.getString(AppResources.string.purchased_on_date, purchaseDate));
        } else {
            holder.mTvDatePurchase.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the valid-from label and value together or hides both. The first branch checks the
     * parsed result, so an unparseable start date falls through to the date-time field, which
     * getDate also reads as yyyyMMdd.
     */
    private void initValidityDate(@NonNull SmartcardProductDetailsViewHolder holder, SmartcardProductM productM) {
        if (productM.getProduct().getValidityStartDate() != null &&
                !getDate(productM.getProduct().getValidityStartDate()).isEmpty()) {
            holder.mTvValidFromTitle.setVisibility(View.VISIBLE);
            holder.mTvValidFrom.setText(getDate(productM.getProduct().getValidityStartDate()));
            holder.mTvValidFrom.setVisibility(View.VISIBLE);
        } else if (productM.getProduct().getValidityStartDateTime() != null &&
                !productM.getProduct().getValidityStartDateTime().isEmpty()) {
            holder.mTvValidFromTitle.setVisibility(View.VISIBLE);
            holder.mTvValidFrom.setText(getDate(productM.getProduct().getValidityStartDateTime()));
            holder.mTvValidFrom.setVisibility(View.VISIBLE);
        } else {
            holder.mTvValidFromTitle.setVisibility(View.GONE);
            holder.mTvValidFrom.setVisibility(View.GONE);
        }
    }

    /**
     * Checks for a null user before reading the login state; renewSeason and topUp pass the result
     * to Utils as the logged-in flag.
     */
    private boolean isLoggedUser() {
        return mMyTicketsViewModel.getUser() != null && mMyTicketsViewModel.getUser().isUserLogged();
    }

    /**
     * Stores origin and destination in static C2CTravel fields before MainActivity starts with the
     * rebook_flexi extra, then finishes the current activity.
     */
    private void rebookFlexiTicket(SmartcardProductM productM) {

        C2CTravel.setRebookFlexiOrigin(productM.getProduct().getOriginName());
        C2CTravel.setRebookFlexiDestination(productM.getProduct().getDestinationName());
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("rebook_flexi", true);
        mContext.startActivity(intent);
        mContext.finish();

    }

    /**
     * Requests a Solution for the entitlement and observes it with the activity as lifecycle
     * owner. Both data and error remove every observer of that LiveData, so one tap yields at most
     * one rebook. The reference must be non-null, which initButtonBuyAgain checks before attaching
     * this listener.
     */
    private void rebookTicketDaily(SmartcardProductM productM) {
        UiLiveData<Solution> solutionUiLiveData = mSmartcardProductDetailsViewModel.getTicketSolution(productM.getReferenceM().getEntitlement());
        solutionUiLiveData.observe(mContext, new UiCallback<Solution>(mContext) {
            @Override
            public void renderData(Solution data) {
                // The current user is read from the global LiveData at the moment the solution
                // arrives, not when the button was bound.
                Utils.rebookDailyTicket(data, mContext, C2CTravel.getUserLiveData().getValue(), mMyTicketsViewModel);
                solutionUiLiveData.removeObservers(mContext);
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                solutionUiLiveData.removeObservers(mContext);
            }
        });
    }

    /**
     * Runs in two stages. Once the season Solution arrives, a one-shot observer is attached to
     * MyTicketsViewModel's go-next signal and goNext() is called, so Utils.renewSeason runs only
     * after that signal. The observer must be registered before goNext() for the signal to reach
     * it.
     */
    private void renewSeason(SmartcardProductM productM) {
        UiLiveData<Solution> solutionUiLiveData = mSmartcardProductDetailsViewModel.getRebookSeason(productM.getReferenceM().getEntitlement());
        solutionUiLiveData.observe(mContext, new UiCallback<Solution>(mContext) {
            @Override
            public void renderData(Solution solution) {
                mMyTicketsViewModel.getGoNextLiveData().observe(mContext, new UiCallback<Void>(mContext) {
                    @Override
                    public void renderData(Void data) {
                        // Removing itself first stops later go-next emissions from starting
                        // another renewal.
                        mMyTicketsViewModel.getGoNextLiveData().removeObserver(this);
                        Utils.renewSeason(solution, mContext, isLoggedUser());
                    }
                });
                mMyTicketsViewModel.goNext();
                // Detaching from the solution stops a repeated emission from starting a second
                // go-next round.
                solutionUiLiveData.removeObservers(mContext);
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                solutionUiLiveData.removeObservers(mContext);
            }
        });
    }

    /**
     * Uses the same request-then-detach pattern as rebookTicketDaily, but hands the Solution to
     * the flexi season top-up with the current logged-in flag.
     */
    private void topUp(SmartcardProductM productM) {
        UiLiveData<Solution> solutionUiLiveData = mSmartcardProductDetailsViewModel.topUp(
                productM.getReferenceM().getEntitlement());
        solutionUiLiveData.observe(mContext, new UiCallback<Solution>(mContext) {
            @Override
            public void renderData(Solution data) {
                Utils.topupFlexiSeason(data, mContext, isLoggedUser());
                solutionUiLiveData.removeObservers(mContext);
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                solutionUiLiveData.removeObservers(mContext);
            }
        });
    }

    @NonNull
    @Override
    public SmartcardProductDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.smartcard_product_details_item, parent, false);
        return new SmartcardProductDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartcardProductDetailsViewHolder holder, int position) {
        SmartcardProductM productModel = mListProduct.get(position);
        holder.mTVOrigin.setText(capitalizeWord(productModel.getProduct().getOriginName()));
        holder.mTVDestination.setText(capitalizeWord(productModel.getProduct().getDestinationName()));
        // The passenger label prefers the product's own type and falls back to the model's pTyp
        // code when that is null.
        if (productModel.getProduct().getPassengerType() != null) {
            holder.mTvOfferAndPassengerType.setText(productModel.getDescription() + " - " + getPassengerType(productModel.getProduct().getPassengerType()));
        } else {
            holder.mTvOfferAndPassengerType.setText(productModel.getDescription() + " - " + getPassengerType(productModel.getpTyp()));
        }
        holder.mTvPrice.setText(getPrice(productModel.getProduct()));
        // Each helper writes only its own views, so their order does not affect the result.
        initValidityDate(holder, productModel);
        initExpityDateAndNumberPasses(holder, productModel);
        initPurchaseDate(holder, productModel);
        initButtonBuyAgain(holder, productModel, position);
    }

    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    /**
     * Looks up the row's views once per holder, so each bind reuses them.
     */
    class SmartcardProductDetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView mTVOrigin;
        private TextView mTVDestination;
        private TextView mTvPrice;
        private TextView mTvOfferAndPassengerType;
        private TextView mTvDatePurchase;
        private TextView mTvValidFromTitle;
        private TextView mTvValidFrom;
        private TextView mTvExpiryDate;
        private LinearLayout mLinearLayoutNumberPasses;
        private TextView mTvNumberPasses;
        private ImageButtonCompound mImageBtnBuyAgain;

        public SmartcardProductDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            mTVOrigin = itemView.findViewById(AppResources.id.product_details_origin_tv);
            mTVDestination = itemView.findViewById(AppResources.id.product_details_destination_tv);
            mTvPrice = itemView.findViewById(AppResources.id.product_details_price);
            mTvOfferAndPassengerType = itemView.findViewById(AppResources.id.product_details_offer_passenger);
            mTvDatePurchase = itemView.findViewById(AppResources.id.product_details_purchased_date);
            mTvValidFromTitle = itemView.findViewById(AppResources.id.product_details_valid_from_label);
            mTvValidFrom = itemView.findViewById(AppResources.id.product_details_valid_from);
            mTvExpiryDate = itemView.findViewById(AppResources.id.product_details_expiry_date);
            mLinearLayoutNumberPasses = itemView.findViewById(AppResources.id.product_details_passes_remaining_container);
            mTvNumberPasses = itemView.findViewById(AppResources.id.product_details_passes_remaining);
            mImageBtnBuyAgain = itemView.findViewById(AppResources.id.product_details_buy_again);
            // Styling is applied once per holder rather than per bind, so it holds for every row
            // the holder later shows.
            mImageBtnBuyAgain.setTextStyle(AppResources.style.FaresLabel);
            mImageBtnBuyAgain.setBold(false);
            // Stretches the button's first child to fill the button when that child exists;
            // getChildAt returns null for an empty group.
            if(mImageBtnBuyAgain.getChildAt(0) != null)
            {
                mImageBtnBuyAgain.getChildAt(0).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                mImageBtnBuyAgain.getChildAt(0).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }


        }
    }

}
