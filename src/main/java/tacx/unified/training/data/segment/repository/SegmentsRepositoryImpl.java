/*
 * Loads segment point lists per uuid by trying an in-memory strategy first and falling back to a
 * TcsData-based strategy. It then passes the result to every callback that asked for that uuid
 * while the load was pending. Pending callers live in mRepositoryCallbacks, keyed by uuid: the
 * first request creates the entry and starts the load, later requests join it, and either notify
 * method removes the entry, so the next request starts fresh. A result from the fallback is
 * written into the memory strategy before callers are notified. Strategy callbacks reach the
 * repository through getOwner and do nothing when it returns null, and caller callbacks are held
 * through a WeakReference.
 */
package tacx.unified.training.data.segment.repository;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.ui.base.BaseInnerClass;

public class SegmentsRepositoryImpl implements SegmentsRepository {
	private static volatile SegmentsRepositoryImpl sInstance;
	final SegmentsRepositoryStrategy<List<SegmentPoint>,List<SegmentPoint>> mMemoryStrategy;
    final SegmentsRepositoryStrategy<List<SegmentPoint>,Void> mTcsDataRepoStrategy;
    /**
     * Pending callers per uuid; an entry exists only from the first request until one of the
     * notify methods removes it.
     */
    private final Map<String,Set<SegmentsRepositoryCallbackWrapper>> mRepositoryCallbacks = new HashMap<>();
    
	public SegmentsRepositoryImpl(final SegmentsRepositoryStrategy<List<SegmentPoint>,List<SegmentPoint>> memoryStrategy,
                                  final SegmentsRepositoryStrategy<List<SegmentPoint>,Void> tcsDataRepoStrategy) {
		mMemoryStrategy = memoryStrategy;
        mTcsDataRepoStrategy = tcsDataRepoStrategy;
	}
	
	@Override
    public void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryCallback segmentsRepositoryCallback) {
	    Set<SegmentsRepositoryCallbackWrapper> repositoryCallbacks = mRepositoryCallbacks.get(uuid);

	    // Only the first request for a uuid starts loading; later ones wait for the same result
	    if (repositoryCallbacks == null) {
            repositoryCallbacks = new HashSet<>();
            repositoryCallbacks.add(new SegmentsRepositoryCallbackWrapper(segmentsRepositoryCallback));
            mRepositoryCallbacks.put(uuid, repositoryCallbacks);
            // The memory strategy answers on this callback; a miss moves on to the TcsData
            // strategy in onSegmentsLoadFailed.
            mMemoryStrategy.requestSegments(uuid, trainingFile, new SegmentsRepositoryMemoryStrategyCallback(this));
        } else {
            // Each wrapper is a new object and does not override equals, so the same callback
            // registered twice is also notified twice.
            repositoryCallbacks.add(new SegmentsRepositoryCallbackWrapper(segmentsRepositoryCallback));
        }
	}
	
	/**
	 * Removes the pending set before iterating, so a callback that requests the same uuid from
	 * inside onSegmentsLoaded starts a new load rather than joining this finished one.
	 */
	void notifyRepositoryCallbacks(final String uuid, final List<SegmentPoint> segments) {
	    final Set<SegmentsRepositoryCallbackWrapper> repositoryCallbacks = mRepositoryCallbacks.remove(uuid);
        for (SegmentsRepositoryCallback callback: repositoryCallbacks) {
            callback.onSegmentsLoaded(segments);
        }
	}

	/**
	 * The failure counterpart: it also clears the pending set, so a later request tries both
	 * strategies again from the start.
	 */
	void notifyRepositoryCallbacks(final String uuid) {
		final Set<SegmentsRepositoryCallbackWrapper> repositoryCallbacks = mRepositoryCallbacks.remove(uuid);
		for (SegmentsRepositoryCallback callback: repositoryCallbacks) {
			callback.onSegmentsLoadFailed();
		}
	}

	/**
	 * Caches the fallback result in the memory strategy first, so the next request for this uuid
	 * is answered from memory.
	 */
	void handleSegmentLoaded(final List<SegmentPoint> segments, final String uuid) {
		mMemoryStrategy.setSegments(uuid, segments);
		notifyRepositoryCallbacks(uuid, segments);
	}
	
	/**
	 * Receives the memory strategy's answer: a hit goes straight to the callers, and a miss starts
	 * the TcsData fallback.
	 */
	private static class SegmentsRepositoryMemoryStrategyCallback extends BaseInnerClass<SegmentsRepositoryImpl> implements SegmentsRepositoryStrategyCallback<List<SegmentPoint>> {
		SegmentsRepositoryMemoryStrategyCallback(final SegmentsRepositoryImpl outer) {
			super(outer);
		}

		@Override
		public void onSegmentsLoaded(final String uuid, final TrainingFile trainingFile, final List<SegmentPoint> segments) {
            final SegmentsRepositoryImpl outer = getOwner();
		    if (outer != null) {
                // setSegments is not called here because the list already came from memory.
                outer.notifyRepositoryCallbacks(uuid, segments);
            }
		}

        @Override
        public void onSegmentsLoadFailed(final String uuid, final TrainingFile trainingFile) {
		    final SegmentsRepositoryImpl outer = getOwner();
            if (outer != null) {
                outer.mTcsDataRepoStrategy.requestSegments(uuid, trainingFile, new SegmentsRepositoryTcsDataRepoStrategyCallback(uuid, outer));
            }
        }
    }

    /**
     * Receives the fallback's answer: success caches the list and notifies callers, and failure
     * tells every pending caller that the load failed.
     */
    private static class SegmentsRepositoryTcsDataRepoStrategyCallback extends BaseInnerClass<SegmentsRepositoryImpl> implements SegmentsRepositoryStrategyCallback<List<SegmentPoint>> {
        private final String mUuid;

        SegmentsRepositoryTcsDataRepoStrategyCallback(final String uuid, final SegmentsRepositoryImpl outer) {
            super(outer);

		    mUuid = uuid;
        }

        @Override
        public void onSegmentsLoaded(final String uuid, final TrainingFile trainingFile, final List<SegmentPoint> segments) {
            final SegmentsRepositoryImpl outer = getOwner();
            if (outer != null) {
                outer.handleSegmentLoaded(segments, uuid);
            }
        }

		@Override
		public void onSegmentsLoadFailed(final String uuid, final TrainingFile trainingFile) {
			final SegmentsRepositoryImpl outer = getOwner();
			if (outer != null) {
				// Fails the callers pending on the uuid that was captured when the fallback
				// started.
				outer.notifyRepositoryCallbacks(mUuid);
			}
		}
    }

	/**
	 * Holds the caller's callback through a WeakReference so that a pending request does not keep
	 * the caller alive; a callback that has already been collected is skipped without notice.
	 */
	private static class SegmentsRepositoryCallbackWrapper implements SegmentsRepositoryCallback {
		private final WeakReference<SegmentsRepositoryCallback> mSegmentsRepositoryCallback;

		SegmentsRepositoryCallbackWrapper(final SegmentsRepositoryCallback segmentsRepositoryCallback) {
			mSegmentsRepositoryCallback = new WeakReference<>(segmentsRepositoryCallback);
		}

		@Override
		public void onSegmentsLoaded(final List<SegmentPoint> segments) {
			final SegmentsRepositoryCallback segmentsRepositoryCallback = mSegmentsRepositoryCallback.get();
			if (segmentsRepositoryCallback != null) {
				segmentsRepositoryCallback.onSegmentsLoaded(segments);
			}
		}

		@Override
		public void onSegmentsLoadFailed() {
			final SegmentsRepositoryCallback segmentsRepositoryCallback = mSegmentsRepositoryCallback.get();
			if (segmentsRepositoryCallback != null) {
				segmentsRepositoryCallback.onSegmentsLoadFailed();
			}
		}
	}

}
