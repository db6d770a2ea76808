/*
 * Exposes the cloud catalog as pages of string entries. The constructor builds a generated Catalog
 * client for the environment's cloud URL. requestCatalog asks for one page of a chosen object type
 * through a getByID call limited by cursor and page size. No user token is attached. The
 * response's items and next-page token are handed to the callback as PaginatedResults.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.catalog.Catalog;
import com.appspot.tacx_cloud.catalog.model.CollectionResponseString;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidCatalogEndpoint extends Endpoint<Catalog> implements CatalogEndpoint {

	/**
	 * Same client setup as the bike-profile endpoint: shared transport and JSON factory, no
	 * request initializer, and the given root URL.
	 */
	private static Catalog getCatalogApiService(String cloudUrl) {

		Catalog.Builder builder = new Catalog.Builder(AndroidApiConstants.HTTP_TRANSPORT,
				AndroidApiConstants.JSON_FACTORY, null);
		builder.setRootUrl(cloudUrl);
		builder.setApplicationName("Tacx Uplink Library");
		return builder.build();
	}

	public AndroidCatalogEndpoint(EnvironmentManager environmentManager) {

		super(getCatalogApiService(environmentManager.getCloudApiUrl()), environmentManager);
	}

	@Override
    public void requestCatalog(final CatalogObjectType catalogObjectType, final String nextPageToken,
	    final int pageSize, PaginatedResultsCallback<String> callback) {

		execute(new EndpointExecutor<CollectionResponseString, PaginatedResults<String>>(mEnvironmentManager) {


			@Override
            protected AbstractGoogleJsonClientRequest<CollectionResponseString> getRequest() throws Exception {

				// The object type's identifier picks the catalog, the page token becomes the
				// cursor and pageSize caps how many items come back.
				Catalog.GetByID getRequest = mJsonClient.getByID(catalogObjectType.getIdentifier()).setCursor(nextPageToken)
						.setLimit(pageSize);

				AndroidApiRequest<CollectionResponseString> requestAndroid = new AndroidApiRequest<CollectionResponseString>(
				    getRequest);
				// The request is initialized with an empty token.
				initialize(requestAndroid, Optional.<String>ofNullable(null));

				return requestAndroid;
			}

			@Override
			protected PaginatedResults<String> parseResult(CollectionResponseString result) {

				// The response's next-page token is passed on; giving it back as nextPageToken
				// continues the listing from that cursor.
				return new PaginatedResults<String>(result.getItems(), result.getNextPageToken());
			}
		}, callback);
	}
}
