/*
 * Process-wide singleton that turns smartcard operations into network requests and hands callers
 * LiveData to observe for the outcome. Most methods forward straight to the smartcard resource of
 * RetrofitFactory and return its ApiLiveData unchanged. changeTrain is the exception: it builds
 * its own Retrofit call and drives the global loading indicator itself. Two results are held in
 * fields: the latest card check, and the all-smartcards list, which is reused between calls until
 * it is cleared, a reload is asked for or its state is FAIL. getProducts relays the states of
 * another ApiLiveData into a new one.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.ChallengeTrain;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.PhotoM;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardProductM;
import com.c2c.digital.c2ctravel.data.SmartcardProductReferenceM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CandidatePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CheckSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ConfirmationSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.OrderSmartcardMidpurchasePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ReplaceSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.SmartcardRemoteService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SmartcardRepository implements SmartcardDataSource {



    /**
     * Written once under the class lock in getInstance; volatile so that a thread which sees it
     * non-null also sees the fully built object.
     */
    private static volatile SmartcardRepository INSTANCE;
    private static final String TAG = "SmartcardRepository";
    /**
     * Replaced by each card check, so it points at the LiveData of the most recent getCardValid or
     * getCardAnotherAccount call; the empty initial instance exists only until the first check.
     */
    private ApiLiveData<Card> cardResponse = new ApiLiveData<>();
    /**
     * Cached list result; null means nothing is cached and the next getAllSmartcards call fetches.
     */
    private ApiLiveData<List<Smartcard>> allSmartcards;
    private Application mApplication;

    private SmartcardRepository(Application application){
        this.mApplication = application;
        // Called only for its side effect; the returned database is not kept by this repository.
        C2CTravelDatabase.getDatabase(application);
    }

    /**
     * Double-checked locking: the unlocked test skips synchronisation once the instance is built,
     * and the locked test stops two threads from both constructing it. The Application given on
     * later calls is ignored, so the first caller's one is kept.
     */
    public static SmartcardRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (SmartcardRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SmartcardRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    public void clearAllSmartcards() {
        // After this, the next getAllSmartcards call fetches even when reloadData is false.
        this.allSmartcards = null;
    }

    public LiveData<ChallengeTrain> changeTrain(CandidatePOJO candidatePOJO) {
        // Returned at once and filled later from the callback. It gets a value only on a
        // successful response with a body, so on a failure or an error status observers receive
        // nothing.
        final MutableLiveData challengeTrainMLD = new MutableLiveData();
        Retrofit retrofit = RetrofitClient.getRetrofitInstance();
        SmartcardRemoteService remoteService = retrofit.create(SmartcardRemoteService.class);
        Call<ChallengeTrain> call = remoteService.changeTrain(candidatePOJO);
        // Started before enqueue and stopped in both callbacks, so each request ends the loading
        // state it began whatever the outcome.
        C2CTravel.startLoading();
        call.enqueue(new Callback<ChallengeTrain>() {
            @Override
            public void onResponse(Call<ChallengeTrain> call, Response<ChallengeTrain> response) {
                C2CTravel.stopLoading();
                if(response.body()!= null && response.isSuccessful()){
                    ChallengeTrain challengeTrain = response.body();
                    // setValue rather than postValue, since Retrofit on Android runs enqueue
                    // callbacks on the main thread.
                    challengeTrainMLD.setValue(challengeTrain);
                    Log.d(TAG, "-challangeTrain");
}
            }

            @Override
            public void onFailure(Call<ChallengeTrain> call, Throwable t) {
                C2CTravel.stopLoading();
}
        });
        return challengeTrainMLD;
    }

    public ApiLiveData<Card> getCardValid(String smartcardNum) {
        CheckSmartcardPOJO checkSmartcardPOJO = new CheckSmartcardPOJO();
        // false sends a plain validity check; getCardAnotherAccount sends the same request with
        // true.
        checkSmartcardPOJO.setCheckIfAnotherTocCard(false);
        checkSmartcardPOJO.setSmartcardNum(smartcardNum);
        cardResponse = RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getCardIsValid(checkSmartcardPOJO);
        return cardResponse;
    }

    public ApiLiveData<Card> getCardAnotherAccount(String smartcardNum) {
       CheckSmartcardPOJO checkSmartcardPOJO = new CheckSmartcardPOJO();
        checkSmartcardPOJO.setCheckIfAnotherTocCard(true);
        checkSmartcardPOJO.setSmartcardNum(smartcardNum);
        cardResponse = RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getCardIsValid(checkSmartcardPOJO);
        return cardResponse;
    }

    // Reuses the cached list unless a reload is requested or the last load failed
    public ApiLiveData<List<Smartcard>> getAllSmartcards(boolean reloadData) {

        // Example: a first call with reloadData false finds null and fetches; a second call with
        // false returns that same LiveData while its state is SUCCESS or LOADING.
        if(allSmartcards== null  || reloadData  ) {
            allSmartcards = RetrofitFactory
                    .getInstance()
                    .getSmartcardResource()
                    .getAllSmartcards();

        }else if(allSmartcards != null && allSmartcards.getValue().getState().equals(ApiResponse.ServiceOutcomeStatus.FAIL)){
            // Reached only when a result is cached and no reload was asked for; a cached result
            // whose current state is FAIL is replaced by a fresh request instead of being
            // returned.
            allSmartcards = RetrofitFactory
                    .getInstance()
                    .getSmartcardResource()
                    .getAllSmartcards();
        }
        return allSmartcards;
    }

    public ApiLiveData<List<Smartcard>> getAllDeliverySmartcards() {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getAllDeliverySmartcards();
    }

    /**
     * Takes the same ReplaceSmartcardPOJO as replaceSmartcard but makes a different resource call,
     * which answers with no body, while replaceSmartcard yields a Travel.
     */
    public ApiLiveData<Void> orderSmartcard(ReplaceSmartcardPOJO replaceSmartcardPOJO) {
        return RetrofitFactory.getInstance().getSmartcardResource().orderSmartcard(replaceSmartcardPOJO);
    }

    public ApiLiveData<ServiceOutcome> registerSmartcard(RegisterSmartcardPOJO registerSmartcardPOJO) {
        return RetrofitFactory.getInstance().getSmartcardResource().registerSmartcard(registerSmartcardPOJO);
    }

    /**
     * mmyyyy is forwarded unchanged; its format is not checked here.
     */
    public ApiLiveData<List<Journey>> getJourneyHistory(String serialNumber, String mmyyyy) {
        return RetrofitFactory.getInstance().getSmartcardResource().getJourneyHistory(serialNumber,mmyyyy);
    }

    public ApiLiveData<List<SmartcardProductM>> getProducts(String smartcardNum) {
        ApiLiveData<List<SmartcardProductM>> smartcardProducts = new ApiLiveData<>();
        // The observer is registered with no lifecycle owner, so every emission of the source is
        // relayed for as long as it lives, not only the first one.
        RetrofitFactory.getInstance().getSmartcardResource().getProducts(smartcardNum).observeForever(result ->{
                switch (result.getState()){
                    // Success and failure are rebuilt as new ApiResponse objects carrying only the
                    // body or the throwable, while LOADING is passed through as the same object.
                    // postValue lets the relay work on whatever thread the source emits.
                    case SUCCESS :
                        smartcardProducts.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS,result.getResponse()));
                        break;
                    case FAIL :
                        smartcardProducts.postValue(new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL,result.getThrowable()));
                        break;
                    case LOADING:
                        smartcardProducts.postValue(result);
                        break;
            }
             });
        return smartcardProducts;
    }

    public ApiLiveData<List<SmartcardProductReferenceM>> getProductsReference(List<SmartcardProductReferenceM> smartcardProductReferenceMList) {
        return  RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getProductsReference(smartcardProductReferenceMList);
    }

    public ApiLiveData<Solution> orderSmartcardMidPurchase(OrderSmartcardMidpurchasePOJO orderSmartcardMidpurchasePOJO) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .orderSmartcardMidPurchase(orderSmartcardMidpurchasePOJO);
    }

    public ApiLiveData<Void> confirmReceiptSmartcard(ConfirmationSmartcardPOJO confirmationSmartcardPOJO) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .confirmReceiptSmartcard(confirmationSmartcardPOJO);
    }

    public ApiLiveData<Travel> replaceSmartcard(ReplaceSmartcardPOJO replaceSmartcardPOJO) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .replaceSmartcard(replaceSmartcardPOJO);

    }

    /**
     * Takes the registration payload type, like registerSmartcard, but calls changeADR and yields
     * no body.
     */
    public ApiLiveData<Void> changeADR(RegisterSmartcardPOJO registerSmartcardPOJO) {
        return  RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .changeADR(registerSmartcardPOJO);

    }

    /**
     * photoId goes straight into the request; nothing is looked up or cached here.
     */
    public ApiLiveData<PhotoM> getPhoto(int photoId) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getPhoto(photoId);
    }

    public ApiLiveData<ServiceOutcome> checkProducts(String smartCardNumber) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .checkProducts(smartCardNumber);
    }

    /**
     * journeyId is forwarded as given, and each call starts a new request with its own LiveData.
     */
    public ApiLiveData<Journey> getAlternativePropose(int journeyId) {
        return RetrofitFactory
                .getInstance()
                .getSmartcardResource()
                .getAlternativePropose(journeyId);
    }

}
