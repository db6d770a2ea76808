/*
 * Serves catalogs as translated objects from a cache and fills that cache through asynchronous
 * endpoint requests. Construction starts a request for every catalog type and one for
 * translations. Later reads return whatever is cached and request again only what is missing. Each
 * request first waits for user info and is skipped when none arrives. A set of in-flight types and
 * an in-flight translation flag stop duplicate requests, and the endpoint callbacks clear them on
 * success or failure so that a later read can retry.
 */
package tacx.unified.training.data.catalog.repository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.CollectionUtils;

public class CatalogRepositoryImpl implements CatalogRepository {
    
    /**
     * Page size sent with every catalog request.
     */
    private static final int CATALOG_ITEMS_COUNT_PER_PAGE = 100;

    private final UserManager mUserManager;
    private final CatalogCache mCache;
    private final CatalogEndpoint mCatalogEndpoint;
    private final I18nEndpoint mI18nEndpoint;

    /**
     * Types whose catalog request is in flight. A type is added once user info arrives and removed
     * when its callback reports success or failure.
     */
    private final Set<CatalogObjectType> mRequestedCatalogTypes = new HashSet<>();
    private boolean mIsRequestingI18n = false;

    public CatalogRepositoryImpl(CatalogCache cache, CatalogEndpoint catalogEndpoint, I18nEndpoint i18nEndpoint, UserManager userManager) {
        mCache = cache;
        mCatalogEndpoint = catalogEndpoint;
        mI18nEndpoint = i18nEndpoint;
        mUserManager = userManager;
        requestAllData();
        requestTranslationData();
    }
    
    @Override
    public List<CatalogObject> getCatalog(CatalogObjectType type) {
        List<String> inputCatalog = mCache.getCatalog(type);
        
        // An empty cached list, whether never loaded or loaded empty, triggers a fetch, but this
        // call still returns the empty result. For example, a first TAG read before loading
        // returns no objects, and after the callback stores two keys the next read returns two.
        if (inputCatalog.size() == 0) {
            requestData(type);
        }
        
        // An empty translation map also counts as missing, so it is requested again.
        if (!mCache.hasTranslation()) {
            requestTranslationData();
        }
        
        // Translation uses whatever is cached at this moment, and keys without a translation fall
        // back to the key itself.
        return translateCatalog(inputCatalog);
    }

    private void requestAllData() {
        for (CatalogObjectType type : CatalogObjectType.values()) {
            requestData(type);
        }
    }

    private void requestData(CatalogObjectType type) {
        if (mRequestedCatalogTypes.contains(type)) {
            return;
        }

        // The type is marked only in the overload below, after user info is available.
        mUserManager.retrieveUserInfo(userInfo -> requestData(type, userInfo));
    }

    private void requestData(CatalogObjectType type, UserInfo userInfo) {
        // Without user info nothing is requested or marked, so the next read tries again.
        if (userInfo == null) {
            return;
        }
        mRequestedCatalogTypes.add(type);
        mCatalogEndpoint.requestCatalog(type, null, CATALOG_ITEMS_COUNT_PER_PAGE, new CatalogEndpointCallbackImpl(this, type));
    }
    
    private List<CatalogObject> translateCatalog(List<String> inputCatalog) {
        // Each key becomes a CatalogObject built from its translated text and the key itself.
        return CollectionUtils.map(inputCatalog, e -> new CatalogObject(translateCatalogKey(e), e), new ArrayList<>());
    }

    private String translateCatalogKey(String key) {
        String i18nValue = mCache.translate(key);
        // For example, with no cached entry for key abc, the result is abc itself.
        return i18nValue != null ? i18nValue : key;
    }

    private void requestTranslationData() {
        if (mIsRequestingI18n) {
            return;
        }

        mUserManager.retrieveUserInfo(this::requestTranslationData);
    }

    private void requestTranslationData(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // The flag is set only once user info exists, so a missing user never leaves it switched
        // on.
        mIsRequestingI18n = true;
        mI18nEndpoint.requestTranslation(LocaleProvider.getDefaultLanguage(), new I18nEndpointCallbackImpl(this));
    }
    
    private void didLoadCatalog(List<String> catalog, CatalogObjectType type) {
        mCache.updateCatalog(catalog, type);
        // Removing the mark after storing lets a later empty read request the type again.
        mRequestedCatalogTypes.remove(type);
    }

    private void didFailToLoadCatalog(CatalogObjectType type) {
        mRequestedCatalogTypes.remove(type);
    }

    private void didLoadI18n(Map<String, String> strings) {
        mCache.updateTranslation(strings);
        mIsRequestingI18n = false;
    }

    private void didFailToLoadI18n() {
        mIsRequestingI18n = false;
    }
    
    /**
     * Delivers the outcome of one catalog request to the repository through notifyOwner and
     * remembers which type the request was made for.
     */
    private static class CatalogEndpointCallbackImpl extends BaseInnerClass<CatalogRepositoryImpl> implements PaginatedResultsCallback<String> {
        
        private final CatalogObjectType mCatalogType;
        
        public CatalogEndpointCallbackImpl(CatalogRepositoryImpl owner, CatalogObjectType catalogType) {
            super(owner);
            mCatalogType = catalogType;
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(catalogRepository -> catalogRepository.didFailToLoadCatalog(mCatalogType));
        }

        @Override
        public void onSuccess(PaginatedResults<String> response) {
            // A null response is handled as a failure, so the in-flight mark is still cleared.
            if (response == null) {
                notifyOwner(catalogRepository -> catalogRepository.didFailToLoadCatalog(mCatalogType));
                return;
            }
            
            notifyOwner(catalogRepository ->
                    catalogRepository.didLoadCatalog(response.getItems(), mCatalogType)
            );
        }
    }

    /**
     * Delivers the outcome of the translation request. A null map counts as a failure, so the flag
     * is reset and no null reaches the cache.
     */
    private static class I18nEndpointCallbackImpl extends BaseInnerClass<CatalogRepositoryImpl> implements DefaultFutureCallback<Map<String, String>> {

        public I18nEndpointCallbackImpl(CatalogRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(I18nCallback -> I18nCallback.didFailToLoadI18n());
        }

        @Override
        public void onSuccess(Map<String, String> response) {
            if (response == null) {
                notifyOwner(I18nCallback -> I18nCallback.didFailToLoadI18n());
                return;
            }

            notifyOwner(I18nCallback -> I18nCallback.didLoadI18n(response));
        }
    }
}
