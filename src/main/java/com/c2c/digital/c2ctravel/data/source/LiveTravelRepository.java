/*
 * Fetches live-travel data for the app, mostly by handing back the ApiLiveData built by the shared
 * RetrofitFactory live-travel resource. The older board methods instead create their own Retrofit
 * service, enqueue one call and publish the body, or null, into a fresh MutableLiveData.
 * getLiveDelay first checks whether the Solution's departure time passes the Darwin reliability
 * check, then observes a delay request forever and writes any delay into the given Solution before
 * emitting it. Car-park occupancy and its token go through a separate token-bearer Retrofit
 * instance that needs the Application held by the single, lazily created instance.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.data.BoardDetails;
import com.c2c.digital.c2ctravel.data.IncidentsInfo;
import com.c2c.digital.c2ctravel.data.LiveDetailsNew;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TubeStatusModel;
import com.c2c.digital.c2ctravel.data.carpark.CarPark;
import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.QueryRequest;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.LiveTravelRemoteService;
import com.c2c.digital.c2ctravel.data.stationdetails.StationInfo;
import com.c2c.digital.c2ctravel.data.stationdetailsnew.StationInformations;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveTravelRepository {

    /**
     * Volatile so that the unsynchronized first null check in getInstance cannot see a partly
     * constructed instance published by another thread.
     */
    private static volatile LiveTravelRepository INSTANCE;
    /**
     * Application from the first getInstance call; it is passed to the token-bearer Retrofit
     * factory by getCarPark and getTokenBearer.
     */
    private Application mApplication;
    /**
     * Observer of the most recent getLiveDelay request; each call overwrites it with a new lambda
     * bound to that call's Solution and result LiveData.
     */
    private Observer<ApiResponse<TrainDelayM>> trainDelayObserver;
    private static final String TAG = "LiveTravelRepository";


    private LiveTravelRepository(final Application application) {
        mApplication = application;
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two racing threads from both constructing it. Only the first caller's
     * Application is kept, and later arguments are ignored.
     */
    public static LiveTravelRepository getInstance(final Application application) {
        if (INSTANCE == null) {
            synchronized (LiveTravelRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LiveTravelRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The _v3 methods forward straight to the shared live-travel resource from RetrofitFactory,
     * and the ApiLiveData returned comes from there.
     */
    public ApiLiveData<List<LiveTravelM>> getLiveArrivals_v3(String crsCode, DateTime date) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveArrivals_v3(crsCode, date);
    }

    public ApiLiveData<List<LiveTravelM>> getLiveArrivalsWithFrom_v3(String crsCode, DateTime dateTime, String fromCRS) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveArrivalsWithFrom_v3(crsCode, dateTime, fromCRS);
    }

    public ApiLiveData<List<LiveTravelM>> getLiveDepartures_v3(String crsCode, DateTime date) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveDepartures_v3(crsCode, date);
    }

    public ApiLiveData<List<LiveTravelM>> getLiveDeparturesWithTo_v3(final String from, String to, DateTime time) {
        // The resource method takes the time before the destination, so the arguments are passed
        // as from, time, to rather than in this method's own order.
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveDeparturesWithTo_v3(from,time,to);
    }

    /**
     * Each call creates a new service and a new MutableLiveData. The value is set once, when the
     * call completes. For a non-2xx response body() is null, so observers receive null; on a
     * network failure observers also receive null.
     */
    public LiveData<BoardDetails> getLiveArrivals(String crsCode, DateTime date) {
        MutableLiveData<BoardDetails> liveArrivals = new MutableLiveData<>();
        // A fresh service proxy is created from the shared Retrofit instance on every call instead
        // of going through RetrofitFactory.
        LiveTravelRemoteService liveTravelRemoteService = RetrofitClient.getRetrofitInstance().create(LiveTravelRemoteService.class);
        Call<BoardDetails> call = liveTravelRemoteService.getLiveArrivals(crsCode, date);

        call.enqueue(new Callback<BoardDetails>() {
            @Override
            public void onResponse(Call<BoardDetails> call, Response<BoardDetails> response) {
                // Retrofit on Android delivers callbacks on the main thread, which is why setValue
                // can be used here instead of postValue.
                liveArrivals.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BoardDetails> call, Throwable t) {
                Timber.e(t, "getLiveArrivals FAIL");
                liveArrivals.setValue(null);
            }
        });

        return liveArrivals;
    }

    /**
     * The New variants fetch the same board through the RetrofitFactory resource and return
     * ApiLiveData, whose ApiResponse values carry a SUCCESS or FAIL state instead of a bare null.
     */
    public ApiLiveData<BoardDetails> getLiveArrivalsNew(String crsCode, DateTime date) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveArrivalsNew(crsCode, date);
    }

    /**
     * Same enqueue-and-publish pattern as getLiveArrivals, with the origin filter passed as the
     * third argument.
     */
    public LiveData<BoardDetails> getLiveArrivalsWithFrom(String crsCode, DateTime date, String from) {

        MutableLiveData<BoardDetails> liveArrivals = new MutableLiveData<>();
        LiveTravelRemoteService liveTravelRemoteService = RetrofitClient.getRetrofitInstance().create(LiveTravelRemoteService.class);
        Call<BoardDetails> call = liveTravelRemoteService.getLiveArrivalsWithFrom(crsCode, date, from);

        call.enqueue(new Callback<BoardDetails>() {
            @Override
            public void onResponse(Call<BoardDetails> call, Response<BoardDetails> response) {
                liveArrivals.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BoardDetails> call, Throwable t) {
                Timber.e(t, "getLiveArrivalsWithFrom FAIL");
                liveArrivals.setValue(null);
            }
        });

        return liveArrivals;
    }

    public ApiLiveData<BoardDetails> getLiveArrivalsWithFromNew(String crsCode, DateTime date, String from) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveArrivalsWithFromNew(crsCode, date, from);
    }


    /**
     * Same pattern as getLiveArrivals for the departure board: one MutableLiveData per call, set
     * once with the body or with null.
     */
    public LiveData<BoardDetails> getLiveDepartures(String crsCode, DateTime date) {
        MutableLiveData<BoardDetails> liveDepartures = new MutableLiveData<>();
        LiveTravelRemoteService liveTravelRemoteService = RetrofitClient.getRetrofitInstance().create(LiveTravelRemoteService.class);
        Call<BoardDetails> call = liveTravelRemoteService.getLiveDepartures(crsCode, date);

        call.enqueue(new Callback<BoardDetails>() {
            @Override
            public void onResponse(Call<BoardDetails> call, Response<BoardDetails> response) {
                liveDepartures.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BoardDetails> call, Throwable t) {
                Timber.e(t, "getLiveDepartures FAIL");
                liveDepartures.setValue(null);
            }
        });

        return liveDepartures;
    }

    public ApiLiveData<BoardDetails> getLiveDeparturesNew(String crsCode, DateTime date) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveDeparturesNew(crsCode, date);
    }


    /**
     * Departure board filtered by destination, with the same single-shot pattern: null on an error
     * response or a failure.
     */
    public LiveData<BoardDetails> getLiveDeparturesWithTo(String crsCode, DateTime date, String to) {
        MutableLiveData<BoardDetails> liveDepartures = new MutableLiveData<>();
        LiveTravelRemoteService liveTravelRemoteService = RetrofitClient.getRetrofitInstance().create(LiveTravelRemoteService.class);
        Call<BoardDetails> call = liveTravelRemoteService.getLiveDeparturesWithTo(crsCode, date, to);

        call.enqueue(new Callback<BoardDetails>() {
            @Override
            public void onResponse(Call<BoardDetails> call, Response<BoardDetails> response) {
                liveDepartures.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BoardDetails> call, Throwable t) {
                Timber.e(t, "getLiveDeparturesWithTo FAIL");
                liveDepartures.setValue(null);
            }
        });

        return liveDepartures;
    }

    public ApiLiveData<BoardDetails> getLiveDeparturesWithToNew(String crsCode, DateTime date, String to) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getLiveDeparturesWithToNew(crsCode, date, to);
    }

    /**
     * Forwards the service id and the two CRS codes unchanged to the resource's journey-tracker
     * request.
     */
    public ApiLiveData<LiveDetailsNew> getServiceJourneyTracker(String rid, String crsFrom, String crsTo) {
        return RetrofitFactory.getInstance().getLiveTraveResource().getJourneyTrackerDetailsResult(rid, crsFrom, crsTo);
    }

    public ApiLiveData<TubeStatusModel> getTubestatus() {
        return RetrofitFactory.getInstance().getLiveTraveResource().getTubestatus();
    }

    /**
     * The returned LiveData emits the very Solution object passed in. setTrainDelay is applied to
     * it when the delay request succeeds with a body, and on failure it is emitted unchanged.
     */
    public LiveData<Solution> getLiveDelay(Solution solution) {
        MutableLiveData<Solution> delaySolution = new MutableLiveData<>();

        DateTime departureDate = solution.getDepartureTime();
        // When the departure time fails this check, no request is made and the Solution is emitted
        // at once with setValue, so this method must be called on the main thread.
        if (!Utils.isDarwinServiceReliableForSolDepTime(departureDate)) {
            delaySolution.setValue(solution);
            return delaySolution;
        }

        String originCRS = solution.getOrigin().getCrsCode();
        String destinationCRS = solution.getDestination().getCrsCode();
        // The transport mean is read from the first sub-segment of the first segment, so a
        // Solution with no segments or no sub-segments throws IndexOutOfBoundsException here.
        String segmentMean = solution.getSegments().get(0).getSubSegments().get(0).getTransportMean().getDenomination();
        String serviceId = solution.getXmlId();

        // A SUCCESS with a null body still emits the Solution unchanged. States other than SUCCESS
        // and FAIL fall to default, so they emit nothing.
        trainDelayObserver = responseTrainDelay -> {
            switch (responseTrainDelay.getState()) {
                case SUCCESS:
                    if (responseTrainDelay.getResponse() != null) {
                        solution.setTrainDelay(responseTrainDelay.getResponse());
                        Timber.d("getLiveDelay SUCCESS");
                    }
                    delaySolution.setValue(solution);
                    break;
                case FAIL:
                    Timber.e("getLiveDelay FAIL");
                    delaySolution.setValue(solution);
                    break;
                default:
                    break;
            }
        };

        // Note the argument order, destination before origin. observeForever binds the observer to
        // no lifecycle, so it keeps receiving for as long as the request LiveData emits.
        RetrofitFactory.getInstance().getLiveTraveResource()
                .getSolutionDelay(departureDate, destinationCRS, originCRS, segmentMean, serviceId)
                .observeForever(trainDelayObserver);

        return delaySolution;

    }

    public ApiLiveData<List<IncidentsInfo>> getLiveTravel() {

        return RetrofitFactory.getInstance().getLiveTraveResource().livetravel();
    }

    public ApiLiveData<StationInfo> getStationInformationNew(String location) {

        return RetrofitFactory.getInstance().getLiveTraveResource().getStationInformation(location);
    }

    public ApiLiveData<StationInformations> getStationInformationNew2(String location) {

        return RetrofitFactory.getInstance().getLiveTraveResource().getStationInformationNew(location);
    }

    /**
     * Builds a request holding exactly one query and sends it with the given token. It uses the
     * token-bearer Retrofit instance created with false, unlike getTokenBearer, which passes true.
     */
    public ApiLiveData<PowerBiResponse> getCarPark(String token) {

        // The expression keeps only the RealTimeData rows whose render_loadtime equals the largest
        // render_loadtime in the table, that is, the most recent load.
        String queryStr = "EVALUATE FILTER(RealTimeData, 'RealTimeData'[render_loadtime]=MAX('RealTimeData'[render_loadtime]))";
        QueryRequest.Query query = new QueryRequest.Query(queryStr);
        ArrayList<QueryRequest.Query> list = new ArrayList<>(Collections.singletonList(query));
        QueryRequest queryRequest = new QueryRequest(list);

        return RetrofitFactory.getInstanceTokenBearer(mApplication, false).getCarPark().getCarParkOccupancy(token, queryRequest);
    }

    /**
     * Car-park data for one CRS code from the shared live-travel resource, sent without a token or
     * a query body.
     */
    public ApiLiveData<CarPark> getCarParkNew(String crs) {

        return RetrofitFactory.getInstance().getLiveTraveResource().getCarParkNew(crs);


    }

    public  ApiLiveData<TokenBearer> getTokenBearer() {
        // The four form values of a client-credentials token request: grant type, client id,
        // client secret, and the resource the token is for. Their order must match the parameters
        // of getTokenBearer.
        String grantType = "client_credentials";
        String clientId = "YOUR_CLIENT_ID";
        String clientSecret = "YOUR_CLIENT_SECRET";
        String resource = "https://analysis.windows.net/powerbi/api";


        return RetrofitFactory.getInstanceTokenBearer(mApplication, true).getTokenBearer().getTokenBearer(grantType, clientId, clientSecret, resource);
    }

}
