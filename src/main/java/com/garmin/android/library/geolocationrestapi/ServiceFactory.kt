/*
 * Wraps the blocking GeoLocationHttpRequest in RxJava types so callers receive the response
 * asynchronously. Both methods build a request from the environment, endpoint and Gson Type, run
 * execute() on the io scheduler, and deliver results on the Android main thread. Nothing runs
 * until subscription, and each subscription makes its own HTTP call.
 */
package com.garmin.android.library.geolocationrestapi

import com.garmin.android.library.geolocationrestapi.dto.DTO
import com.garmin.connectenvironment.ConnectEnvironment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

class ServiceFactory {

    fun <T : DTO> createSingle(environment: ConnectEnvironment,
                               endpoint: GeoLocationEndpoint,
                               responseType: Type): Single<GeoLocationHttpResponse<T>> {

        return Single.create<GeoLocationHttpResponse<T>> { emitter ->

            with(GeoLocationHttpRequest.Builder<T>()) {
                selectedEnvironment(environment)
                endpoint(endpoint)
                responseType(responseType)
                val restRequest = build()
                // If the subscriber has already disposed, execute() is skipped and no network call
                // is made.
                if (!emitter.isDisposed) {
                    try {
                        emitter.onSuccess(restRequest.execute())
                    } catch (exception: Exception) {
                        // Any exception from execute() becomes an error signal instead of escaping
                        // the emitter, including UnexpectedResultException for non-200 codes and
                        // network failures.
                        emitter.onError(exception)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T : DTO> createObservable(environment: ConnectEnvironment,
                                   endpoint: GeoLocationEndpoint,
                                   responseType: Type): Observable<GeoLocationHttpResponse<T>> {

        return Observable.create<GeoLocationHttpResponse<T>> { emitter ->

            with(GeoLocationHttpRequest.Builder<T>()) {
                // Sets the Builder's internal fields directly, which has the same effect as the
                // fluent setters used in createSingle.
                this.environment = environment
                this.endpoint = endpoint
                this.type = responseType
                val restRequest = build()
                if (!emitter.isDisposed) {
                    try {
                        emitter.onNext(restRequest.execute())
                    } catch (exception: Exception) {
                        emitter.onError(exception)
                    } finally {
                        emitter.onComplete()
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
