/*
 * Repository that fetches language resources through a pluggable strategy and relays the outcome
 * to the caller's callback on the main thread. A request first stores the caller's callback
 * weakly, then asks the strategy to load through one shared inner callback. That inner callback
 * routes success or error to the owning repository. The repository posts the result to the main
 * thread via the ThreadManager and only then looks up the stored callback.
 */
package tacx.unified.training.data.localization.repository;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.data.localization.repository.strategies.LanguageResourcesRepositoryStrategy;
import tacx.unified.training.data.localization.repository.strategies.LanguageResourcesRepositoryStrategyCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class LanguageResourcesRepositoryImpl implements LanguageResourcesRepository {

    private final LanguageResourcesRepositoryStrategy mLanguageResourcesNetworkStrategy;
    private final LanguageResourcesStrategyCallback mNetworkStrategyCallback;
    private final ThreadManager mThreadManager;
    /**
     * Held weakly, so if the caller keeps no other reference the callback may be collected and the
     * result is silently dropped. Each request overwrites it, so a pending result reaches
     * whichever callback was stored last.
     */
    private WeakReference<LanguageResourcesRepositoryCallback> mLanguageResourcesCallback;

    public LanguageResourcesRepositoryImpl(@Nonnull LanguageResourcesRepositoryStrategy languageResourcesNetworkStrategy,
                                           @Nonnull ThreadManager threadManager) {
        mLanguageResourcesNetworkStrategy = languageResourcesNetworkStrategy;
        // Created once and reused for every request, so strategy results always come back through
        // the same object.
        mNetworkStrategyCallback = new LanguageResourcesStrategyCallback(this);
        mThreadManager = threadManager;
    }

    @Override
    public void getLanguageResources(@Nonnull LanguageResourcesRepositoryCallback callback) {
        mLanguageResourcesCallback = new WeakReference<>(callback);

        mLanguageResourcesNetworkStrategy.getLanguageResources(mNetworkStrategyCallback);
    }

    private void handleLanguageResourcesLoadedFromNetwork(List<LanguageResources> resources) {
        mThreadManager.runOnMain(() -> handleLanguageResourcesLoadedFromNetworkImpl(resources));
    }

    /**
     * Runs on the main thread. The weak reference is read here, after the hop, so a callback
     * collected in the meantime receives nothing.
     */
    private void handleLanguageResourcesLoadedFromNetworkImpl(List<LanguageResources> resources) {
        Optional.ofNullable(mLanguageResourcesCallback.get()).ifPresent(callback -> callback.onLanguageResourcesLoaded(resources));
    }

    private void handleLanguageResourcesLoadErrorFromNetwork(RequestException e) {
        mThreadManager.runOnMain(() -> handleLanguageResourcesLoadErrorFromNetworkImpl(e));
    }

    private void handleLanguageResourcesLoadErrorFromNetworkImpl(RequestException e) {
        Optional.ofNullable(mLanguageResourcesCallback.get()).ifPresent(callback -> callback.onLanguageResourcesLoadError(e));
    }

    /**
     * Adapter from the strategy callback type, which reports RequestException, to the repository's
     * handlers; each method hands its result to the owning repository through notifyOwner.
     */
    private static class LanguageResourcesStrategyCallback extends BaseInnerClass<LanguageResourcesRepositoryImpl> implements LanguageResourcesRepositoryStrategyCallback {

        LanguageResourcesStrategyCallback(LanguageResourcesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onLanguageResourcesLoaded(List<LanguageResources> languages) {
            notifyOwner(owner -> owner.handleLanguageResourcesLoadedFromNetwork(languages));
        }

        @Override
        public void onLanguageResourcesLoadError(RequestException exception) {
            notifyOwner(owner -> owner.handleLanguageResourcesLoadErrorFromNetwork(exception));
        }
    }
}
