/*
 * Runs geolocation requests with RxJava and hands each outcome to a GeoLocationListener as a
 * success flag plus a GeoLocationHttpResponse. Each call builds its request through
 * ServiceFactory, subscribes to it, and adds the subscription to one CompositeDisposable.
 * stopAllEndpoints can then cancel everything the owner started, as CountrySettingActivity does in
 * onDestroy. getWhereAmI also stores the detected country through GeoLocationProperties, falling
 * back to the CountryUtil user country, so the stored value is updated on success and on failure.
 */
package com.garmin.android.library.geolocationrestapi;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.framework.util.CountryUtil;
import com.garmin.android.library.geolocationrestapi.dto.CountryDTO;
import com.garmin.android.library.geolocationrestapi.dto.CountryListDTO;
import com.garmin.connectenvironment.ConnectEnvironment;
import com.garmin.glogger.Glogger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;

public class GeoLocationServiceMgr {

    private static final Logger LOGGER = Glogger.getLogger("GeoLocationServiceMgr");

    /**
     * Shared by every request on this instance. Once it is disposed, RxJava disposes any
     * subscription added later immediately, so requests made after stopAllEndpoints are cancelled
     * at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public GeoLocationServiceMgr() {
        // The handler is process-wide and replaces any earlier one. It receives errors that RxJava
        // cannot deliver, such as a request failing after its subscriber was disposed. It can only
        // be set while the plugins are not locked down.
        if (!RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    LOGGER.warn("expected, user close the activity before server responses", throwable);
                }
            });
        }
    }

    public void stopAllEndpoints() {
        disposables.dispose();
    }

    void getCountryList(ConnectEnvironment connectEnvironment, final GeoLocationListener<CountryListDTO> geoLocationListener) {
        GeoLocationEndpoint endpoint = GeoLocationEndpoint.GET_COUNTRY_LIST;
        ServiceFactory serviceFactory = new ServiceFactory();
        Single<GeoLocationHttpResponse<CountryListDTO>> observable = serviceFactory.createSingle(connectEnvironment, endpoint, CountryListDTO.class);
        Disposable disposable = observable.subscribeWith(new DisposableSingleObserver<GeoLocationHttpResponse<CountryListDTO>>() {
            @Override
            public void onSuccess(GeoLocationHttpResponse<CountryListDTO> countryDTOGeoLocationHttpResponse) {
                geoLocationListener.onComplete(true, countryDTOGeoLocationHttpResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Failures become a response that carries only the exception, so getData returns
                // null on this path.
                GeoLocationHttpResponse<CountryListDTO> errorResponse = new GeoLocationHttpResponse.Builder<CountryListDTO>()
                        .setException(e)
                        .build();
                geoLocationListener.onComplete(false, errorResponse);
            }
        });
        disposables.add(disposable);
    }

    public void getWhereAmI(final Context context, final GeoLocationListener<CountryDTO> geoLocationListener) {
        GeoLocationEndpoint endpoint = GeoLocationEndpoint.GET_WHERE_AM_I;
        // Query both environments and use the first response
        final Observable<GeoLocationHttpResponse<CountryDTO>> getWhereAmIConsulFetchAllChinaPSGObservable = new ServiceFactory()
                .createObservable(ConnectEnvironment.CHINA, endpoint, CountryDTO.class);
        final Observable<GeoLocationHttpResponse<CountryDTO>> getWhereAmIConsulProdFetchAllPSGObservable = new ServiceFactory()
                .createObservable(ConnectEnvironment.PROD, endpoint, CountryDTO.class);
        // mergeDelayError holds back one source's error until the other finishes, so a failure in
        // one environment does not cancel the other. take(1) keeps the first response from either
        // and disposes the slower one. The true flag on observeOn lets errors wait behind queued
        // responses instead of overtaking them.
        Disposable disposable = Observable.mergeDelayError(getWhereAmIConsulFetchAllChinaPSGObservable, getWhereAmIConsulProdFetchAllPSGObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .take(1)
                .subscribeWith(new DisposableObserver<GeoLocationHttpResponse<CountryDTO>>() {
                    @Override
                    public void onNext(GeoLocationHttpResponse<CountryDTO> countryDTOGeoLocationHttpResponse) {
                        // The country is saved before the listener runs, so a listener reading
                        // GeoLocationProperties sees the new value. The listener receives the
                        // response as it arrived, even when the saved code came from the fallback.
                        handleResponse(context, countryDTOGeoLocationHttpResponse);
                        geoLocationListener.onComplete(true, countryDTOGeoLocationHttpResponse);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when neither environment produced a response. The user
                        // country is saved and sent as the body, with no exception attached and
                        // the success flag false.
                        CountryDTO countryDTO = generateDefaultCountryDTO(context);
                        saveCountryCode(context, countryDTO);
                        LOGGER.warn("getWhereAmI: failed, using default locale as backup", e);
                        GeoLocationHttpResponse<CountryDTO> errorResponse = new GeoLocationHttpResponse.Builder<CountryDTO>()
                                .setBody(countryDTO)
                                .build();
                        geoLocationListener.onComplete(false, errorResponse);
                    }

                    private void handleResponse(Context context, GeoLocationHttpResponse<CountryDTO> countryDTOGeoLocationHttpResponse) {
                        CountryDTO countryDTO = countryDTOGeoLocationHttpResponse.getData();
                        // A missing body or an empty country falls back to the user country from
                        // CountryUtil.
                        if (countryDTO == null || TextUtils.isEmpty(countryDTO.getCountry())) {
                            countryDTO = generateDefaultCountryDTO(context);
                        }
                        saveCountryCode(context, countryDTO);
                    }

                    private CountryDTO generateDefaultCountryDTO(Context context) {
                        CountryDTO countryDTO = new CountryDTO();
                        countryDTO.setCountry(CountryUtil.getUserCountry(context));
                        return countryDTO;
                    }

                    private void saveCountryCode(Context context, CountryDTO whereAmI) {
                        GeoLocationProperties.setCountry(context, whereAmI.getCountry());
                    }
                });
        //track the subscription so it can be disposed
        disposables.add(disposable);
    }
}
