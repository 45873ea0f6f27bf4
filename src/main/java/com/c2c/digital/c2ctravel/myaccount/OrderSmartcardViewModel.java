/*
 * Turns smartcard requests into UI-facing results and prepares photos for upload. Each request
 * method asks SmartcardRepository for a LiveData of ApiResponse, observes it with no lifecycle
 * owner, and converts every SUCCESS, FAIL or LOADING state into a UiResponse on a fresh UiLiveData
 * that the screen observes. getResizedBitmap scales an image down to a size bound, and encodeImage
 * turns a bitmap into a Base64 JPEG string. replaceSmartcard also writes the returned travel and
 * its first solution into the app-wide C2CTravel state before it reports success.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.PhotoM;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ConfirmationSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.OrderSmartcardMidpurchasePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ReplaceSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class OrderSmartcardViewModel extends SolutionViewModel {

    private SmartcardRepository mSmartCardRepository;
    private LiveData<List<Smartcard>> mListSmartcard;
    private SolutionsRepository mSolutionRepository;

    public OrderSmartcardViewModel(@NonNull Application application) {
        super(application);
        // Both repositories come from getInstance with the Application, so they do not hold the
        // Activity that created this view model.
        mSmartCardRepository = SmartcardRepository.getInstance(application);
        mSolutionRepository = SolutionsRepository.getInstance(application);
    }

    /**
     * Confirms the receipt of the smartcard
     *
     * @param confirmationSmartcardPOJO data for the receipt confirmation request
     * @return If the call is successful or an exception
     */
    public UiLiveData<Void> confirmReceiptSmartcard(ConfirmationSmartcardPOJO confirmationSmartcardPOJO) {
        // A new UiLiveData is made on every call, so each caller observes only the result of its
        // own request.
        UiLiveData<Void> smartcardUiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<Void>> restApi =
                mSmartCardRepository.confirmReceiptSmartcard(confirmationSmartcardPOJO);
        // observeForever needs no lifecycle owner, so the mapping keeps running while the
        // repository's LiveData emits, whether or not any screen observes the returned UiLiveData.
        restApi.observeForever(voidApiResponse -> {
            // SUCCESS carries the response, FAIL carries the throwable, and LOADING uses the
            // boolean UiResponse constructor; any other state leaves the returned value unchanged.
            switch (voidApiResponse.getState()) {
                case SUCCESS:
                    smartcardUiLiveData.setValue(new UiResponse<>(voidApiResponse.getResponse()));
                    break;
                case FAIL:
                    smartcardUiLiveData.setValue(new UiResponse<>(voidApiResponse.getThrowable()));
                    break;
                case LOADING:
                    smartcardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartcardUiLiveData;
    }

    /**
     * Returns the bitmap as a Base64 string of a quality-50 JPEG. The quality-100 pass is used
     * only to log the size before compression.
     */
    public String encodeImage(Bitmap bm) {
        //before compression/resize :
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();

        //after compression :
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, compressed);
        // b now holds the quality-50 bytes, and only these are encoded.
        b = compressed.toByteArray();
        Log.d(getClass().getName(), "Original size is: " + baos.toByteArray().length + " - compressed size is: " + b.length);
        // With Base64.DEFAULT the output includes line breaks, so callers get a multi-line string.
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;
    }

    public UiLiveData<PhotoM> getPhoto(int id) {
        UiLiveData<PhotoM> smartcardUiLiveData = new UiLiveData<>();
        mSmartCardRepository.getPhoto(id).observeForever(photoMApiResponse -> {
            switch (photoMApiResponse.getState()) {
                case SUCCESS:
                    smartcardUiLiveData.setValue(new UiResponse<>(photoMApiResponse.getResponse()));
                    break;
                case FAIL:
                    smartcardUiLiveData.setValue(new UiResponse<>(photoMApiResponse.getThrowable()));
                    break;
                case LOADING:
                    smartcardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartcardUiLiveData;
    }

    /**
     * Scales so that the longer side equals maxSize and the aspect ratio is kept. A 4000x3000
     * image with maxSize 1000 has ratio 1.333, so width is 1000 and height is (int)(1000/1.333) =
     * 750. A 3000x4000 image gets height 1000 and width 750. Images smaller than maxSize are
     * enlarged the same way.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        // A square image has ratio 1 and takes the else branch, so both sides become maxSize.
        if (bitmapRatio > 1) {
            width = maxSize;
            // The cast truncates toward zero, so the short side can come out one pixel below the
            // exact proportion.
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        // The last argument turns on filtering, which smooths the result of scaling.
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Obtains the Smartcard
     *
     * @param isRfid (If the card is RFID or Physical)
     * @return If the call is successful or an exception
     */
    public UiLiveData<List<Smartcard>> getSmartCard(boolean isRfid) {
        UiLiveData<List<Smartcard>> smartCardUiLiveData = new UiLiveData<>();
        // isRfid goes straight to the repository, which decides which set of cards to return.
        LiveData<ApiResponse<List<Smartcard>>> prepaidListLiveData = mSmartCardRepository.getAllSmartcards(isRfid);
        prepaidListLiveData.observeForever(prepaidCardCustomer -> {
            switch (prepaidCardCustomer.getState()) {
                case SUCCESS:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getResponse()));

                    break;
                case FAIL:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getThrowable()));
                    break;
                case LOADING:
                    smartCardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartCardUiLiveData;
    }

    /**
     * Orders a Smartcard
     *
     * @param smartcardPOJO data for the order request
     * @return If the call is successful or an exception
     */
    public UiLiveData<Void> orderSmartcard(ReplaceSmartcardPOJO smartcardPOJO) {
        UiLiveData<Void> smartCardUiLiveData = new UiLiveData<>();
        LiveData<ApiResponse<Void>> prepaidListLiveData = mSmartCardRepository.orderSmartcard(smartcardPOJO);
        prepaidListLiveData.observeForever(prepaidCardCustomer -> {
            switch (prepaidCardCustomer.getState()) {
                case SUCCESS:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getResponse()));

                    break;
                case FAIL:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getThrowable()));
                    break;
                case LOADING:
                    smartCardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartCardUiLiveData;
    }

    /**
     * Manage a smartcard ordering in a mid purchase context
     *
     * @param smartcardPOJO needed data for the solution order request
     * @return a live data object containing the solution or an exception
     */
    public UiLiveData<Solution> orderSmartcardMidPurchase(OrderSmartcardMidpurchasePOJO smartcardPOJO) {
        UiLiveData<Solution> smartCardUiLiveData = new UiLiveData<>();
        // On success the screen gets the Solution that the repository returns for the mid-purchase
        // order.
        LiveData<ApiResponse<Solution>> prepaidListLiveData = mSmartCardRepository.orderSmartcardMidPurchase(smartcardPOJO);
        prepaidListLiveData.observeForever(prepaidCardCustomer -> {
            switch (prepaidCardCustomer.getState()) {
                case SUCCESS:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getResponse()));

                    break;
                case FAIL:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getThrowable()));
                    break;
                case LOADING:
                    smartCardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartCardUiLiveData;
    }

    /**
     * Replaces a Smartcard; on success the returned travel and its first solution become active
     *
     * @param smartcardPOJO data for the replacement request
     * @return If the call is successful or an exception
     */
    public UiLiveData<Void> replaceSmartcard(ReplaceSmartcardPOJO smartcardPOJO) {
        UiLiveData<Void> smartCardUiLiveData = new UiLiveData<>();
        // The repository answers with a Travel, but the caller only gets completion, because the
        // Travel is stored globally below.
        LiveData<ApiResponse<Travel>> prepaidListLiveData = mSmartCardRepository.replaceSmartcard(smartcardPOJO);
        prepaidListLiveData.observeForever(prepaidCardCustomer -> {
            switch (prepaidCardCustomer.getState()) {
                case SUCCESS:
                    // The active solution is the first entry of the returned travel's solutions,
                    // so a successful response has to hold at least one solution.
                    C2CTravel.setActiveSolution(prepaidCardCustomer.getResponse().getSolutions().get(0));
                    C2CTravel.setTravel(prepaidCardCustomer.getResponse());
                    // Success is sent with a null payload after both global values have been set,
                    // so observers that react to it already see the new travel.
                    smartCardUiLiveData.setValue(new UiResponse<>(null));

                    break;
                case FAIL:
                    smartCardUiLiveData.setValue(new UiResponse<>(prepaidCardCustomer.getThrowable()));
                    break;
                case LOADING:
                    smartCardUiLiveData.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return smartCardUiLiveData;
    }
}
