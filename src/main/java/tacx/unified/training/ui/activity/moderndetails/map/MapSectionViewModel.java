/*
 * Exposes the segments of an activity for a map section: the constructor builds a
 * SegmentsViewModel capped at maxSegments, asks the repository for course segments and limits the
 * range to the whole activity. The section's start and stop are passed on to that segments model,
 * so its lifetime follows the section.
 */
package tacx.unified.training.ui.activity.moderndetails.map;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.segments.SegmentsViewModel;
import tacx.unified.training.ui.segments.SegmentsViewModelObserver;

public class MapSectionViewModel
        extends ActivityDetailsAbstractSectionViewModel {

    private final SegmentsViewModel<SegmentsViewModelObserver> mSegmentsViewModel;

    public MapSectionViewModel(final Activity activity,
                               final SegmentsRepository segmentsRepository,
                               final int maxSegments) {
        super(activity);

        mSegmentsViewModel = new SegmentsViewModel<>(maxSegments);
        // Segments are looked up by the activity's workout UUID with the COURSE file type, using
        // the repository given to the constructor.
        mSegmentsViewModel.requestSegments(activity.getWorkoutUuid(), TrainingFile.COURSE, segmentsRepository);
        // The range runs from 0 to activity.getEnd(), so the whole activity is in scope.
        mSegmentsViewModel.setStartEnd(0f, activity.getEnd());
    }

    @Override
    public ActivityDetailsSection getSection() {
        return ActivityDetailsSection.MAP;
    }

    public SegmentsViewModel<SegmentsViewModelObserver> getSegmentsViewModel() {
        return mSegmentsViewModel;
    }

    /**
     * Uses the same GPS-based test with which ProfileSectionViewModel picks the CARD style.
     */
    public boolean isVisible() {
        return mActivity.getCategory().getTrainingType().isGpsBased();
    }

    @Override
    protected void onStart() {
        mSegmentsViewModel.start();
    }

    @Override
    protected void onStop() {
        mSegmentsViewModel.stop();
    }
}
