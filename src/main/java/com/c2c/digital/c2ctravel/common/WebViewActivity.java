/*
 * Hosts a WebView that runs a payment flow when the launching intent carries extras, and otherwise
 * shows the privacy policy page. onCreate picks the URL and the WebView settings, then installs
 * PaymentWebViewClient. That client inspects navigated URLs for marker substrings and reports
 * outcomes through a Payment.PostPayment callback. The callbacks lead to the booking confirmation
 * screen, the cancelled-booking screen, or a smartcard dialog that relaunches MainActivity with
 * the chosen operation. The client also adds a channel header to payment validation requests,
 * shows and hides the loading indicator around page loads, and refuses pages that have SSL errors.
 */
package com.c2c.digital.c2ctravel.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.analytics.FacebookEvent;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingCancelledActivity;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.source.SplashRepository;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardViewModel;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseToolbarActivity {


    private static final String TAG = "WebViewActivity";
    private WebView mWebView;
    private Context mContext;
    private FacebookEventHelper mFacebookEventHelper;
    private MyAccountViewModel mMyAccountViewModel;
    private OrderSmartcardViewModel mOrderSmartcardViewModel;
    /**
     * Assigned in onCreate; the client uses it to log every URL that reaches the request-based
     * override.
     */
    private SplashRepository mSplashRepository;

    /**
     * The helper is created at construction so it already exists when onCreate sends the checkout
     * event.
     */
    public WebViewActivity() {
        mFacebookEventHelper = new FacebookEventHelper();
    }


    /**
     * Builds the confirmation dialog for a smartcard operation. Only "change" and "lost" get a
     * title and message; any other value shows the dialog without them, and a null argument throws
     * at equals. The positive button passes the same operation string on.
     */
    private void setAlertReplaceSmartcardConfirm(final String operationReplace) {

        AlertDialogFragment alert = new AlertDialogFragment();
        if (operationReplace.equals("change")) {
            alert.setTitle(getString(AppResources.string.dialog_title_confermation_change_smartcard));
            alert.setMessage(getString(AppResources.string.dialog_message_confermation_change_smartcard));
        } else if (operationReplace.equals("lost")) {
            alert.setTitle(getString(AppResources.string.dialog_title_confermation_damage_smartcard));
            alert.setMessage(getString(AppResources.string.dialog_message_confermation_damage_smartcard));
        }
        alert.setPositiveButtonCallback(AppResources.string.dialog_button_confermation_replace_smartcard, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startConfirmationReplaceSmartcard(operationReplace);
            }
        });

        alert.show(getSupportFragmentManager(), "confirmation replace smartcard");


    }


    /**
     * CLEAR_TOP brings back an existing MainActivity in the task and closes the activities above
     * it; the operation travels under the "confirmation_replace" extra.
     */
    private void startConfirmationReplaceSmartcard(String operation) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("confirmation_replace", operation);
        startActivity(intent);
    }


    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.payment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_web_view);


        mMyAccountViewModel = new ViewModelProvider(this).get(MyAccountViewModel.class);
        mOrderSmartcardViewModel = new ViewModelProvider(this).get(OrderSmartcardViewModel.class);
        mSplashRepository = SplashRepository.getInstance(this.getApplication());

        mContext = this;
        // Remote debugging of web contents is switched on only when the application is built as
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView = findViewById(AppResources.id.webview);

        // The presence of extras is what selects payment mode, and the checkout analytics event is
        // sent only in that case.
        Bundle bundle = getIntent().getExtras();
        String urlToLoad;

        if (bundle != null) {
            mFacebookEventHelper.sendEvent(this, FacebookEvent.INITIATE_CHECKOUT.toString());
            // A missing netsUrl key falls back to an empty string instead of null.
            urlToLoad = bundle.getString("netsUrl", "");
            // JavaScript, form-data saving and DOM storage are enabled only for the payment page;
            // the privacy policy branch keeps the WebView defaults.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSaveFormData(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setBuiltInZoomControls(false);
        } else {
            urlToLoad = getString(AppResources.string.privacyPolicyURL);
        }

        Log.d(TAG, "Loading URL: " + urlToLoad);
        // Installed before loadUrl below, so page callbacks for the initial load reach this
        // client.
        mWebView.setWebViewClient(new PaymentWebViewClient(new Payment.PostPayment() {
            @Override
            public void onPaymentCancelled() {
                returnToBasket();
            }

            @Override
            public void onPaymentSuccess() {
                startConfirmationPage();
            }

            @Override
            public void onSmartcardReplace(String operation) {
                // Triggers a smartcard fetch on the view model, then asks the user to confirm the
                // operation.
                mOrderSmartcardViewModel.getSmartCard(true);
                setAlertReplaceSmartcardConfirm(operation);
            }
        }));


        mWebView.loadUrl(urlToLoad);
    }

    /**
     * Handles only the toolbar home button, treating it as back; every other item returns false so
     * default handling continues.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    /**
     * CLEAR_TOP reuses an existing cancelled-booking screen in the task and closes whatever sits
     * above it.
     */
    public void returnToBasket() {
        Intent intent = new Intent(this, BookingCancelledActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens the confirmation screen on top of the current stack, with no intent flags.
     */
    public void startConfirmationPage() {
        Intent intent = new Intent(this, BookingConfirmationActivity.class);
        startActivity(intent);
    }

    /**
     * Detects payment and smartcard outcomes from URL substrings; mustContinueLoading records, on
     * each call to the String overload, whether any marker matched.
     */
    public class PaymentWebViewClient extends WebViewClient {
        public static final String PAGE_ERROR_PAYMENT = "not-found";
        public static final String PAGE_CANCELLED_PAYMENT = "errorCode";
        public static final String PAGE_CONFIRMATION = "confirmation";
        public static final String PAGE_VALIDATE_PAYMENT = "validatePayment";
        public static final String PAGE_CONFIRMATION_CHANGE_SMARTCARD = "CHANGE_SC";
        public static final String PAGE_CONFIRMATION_DAMAGE_SMARTCARD = "REPLACE_SC";

        private Payment.PostPayment mPaymentCallback;
        private boolean mustContinueLoading = true;

        public PaymentWebViewClient(Payment.PostPayment postPaymentCallback) {
            mPaymentCallback = postPaymentCallback;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Every request-based navigation is logged through the repository before any check
            // runs.
            mSplashRepository.log("ANDROIDInfo","app received url: -> <" + request.getUrl() + ">");

            // indexOf > 0 requires the marker to appear after position 0, so a URL that begins
            // with it does not match; for example, ".../validatePayment?x" does match.
            if (request.getUrl().toString().indexOf(PAGE_VALIDATE_PAYMENT) > 0) {
                // With no header map, a new map holding only the channel header is used; otherwise
                // the existing headers are copied and the channel header is added or overwritten.
                // Returning true stops WebView's own load, because loadUrl has already been called
                // with the headers.
                if(request.getRequestHeaders() == null){
                    Map<String, String> customHeader = new HashMap<>();
                    customHeader.put("pico-channel", "8003003");
                    Log.d(TAG, "adding Header in WebView request: pico-channel - 8003003");
                    view.loadUrl(request.getUrl().toString(), customHeader);
                    return true;
                } else {
                    Map<String, String> customHeader = new HashMap<>(request.getRequestHeaders());
                    customHeader.put("pico-channel", "8003003");
                    Log.d(TAG, "adding Header in WebView request: pico-channel - 8003003");
                    view.loadUrl(request.getUrl().toString(), customHeader);
                    return true;
                }
            }

            // WebViewClient's default for this overload passes the URL string to the String
            // overload below, which is where the outcome markers are checked.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Reset on every call so a match on an earlier URL cannot block a later, unrelated
            // one.
            mustContinueLoading = true;
            // The checks are independent ifs, so a URL containing several markers fires every
            // matching callback in this order; for example, ".../errorCode=1" triggers only
            // onPaymentCancelled.
            if (url.indexOf(PAGE_CONFIRMATION) > 0) {
                mustContinueLoading = false;
                mPaymentCallback.onPaymentSuccess();
            }
            if (url.indexOf(PAGE_CANCELLED_PAYMENT) > 0 || url.indexOf(PAGE_ERROR_PAYMENT) > 0) {
                mustContinueLoading = false;
                mPaymentCallback.onPaymentCancelled();
            }
            if (url.indexOf(PAGE_CONFIRMATION_CHANGE_SMARTCARD) > 0) {
                mustContinueLoading = false;
                mPaymentCallback.onSmartcardReplace("change");
            }
            if (url.indexOf(PAGE_CONFIRMATION_DAMAGE_SMARTCARD) > 0) {
                mustContinueLoading = false;
                mPaymentCallback.onSmartcardReplace("lost");
            }

            // When no marker matched, the superclass decides; when any matched, returning true
            // keeps the WebView from loading that URL.
            if (mustContinueLoading) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Hides the loading indicator when a page finishes; onPageStarted shows it again for
            // the next load.
            hideLoading();

            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            showLoading();
            super.onPageStarted(webView, url, favicon);
        }

        /************* ***SSL**** */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            // The handler is cancelled first so the page with the certificate error never loads,
            // and then a warning dialog explains the failure; its OK callback does nothing
            // further.
            handler.cancel();
            new AlertDialogFragment().setTitle(getString(AppResources.string.alert_title_warning))
                    .setMessage(getString(AppResources.string.error_ssl_cert_invalid))
                    .setPositiveButtonCallback(AppResources.string.alert_button_ok, (dialog, which) -> {
                    })
                    .show(mActivity.getSupportFragmentManager(), ErrorManager.WARNING);
        }

    }
}
