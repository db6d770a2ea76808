/*
 * Receives either the loaded TCSData or a failure for a request.
 */
package tacx.unified.training.data.tcsdata.repository;

import tacx.unified.protos.TCSData;

public interface TcsDataRepositoryCallback {

    void onTcsDataLoaded(TCSData tcsData);

    void onTcsDataLoadFailed();
}
