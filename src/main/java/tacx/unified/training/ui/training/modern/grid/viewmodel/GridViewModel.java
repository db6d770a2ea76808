/*
 * Abstract root for the grid page view models. It fixes the page observable type to
 * ModernTrainingPageObservable, and both constructors pass null for the two middle arguments of
 * the page view model constructor.
 */
package tacx.unified.training.ui.training.modern.grid.viewmodel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;

public abstract class GridViewModel extends ModernTrainingPageViewModel<ModernTrainingPageObservable> {
    /**
     * Used by grids that need no training view model, so the last argument is null as well.
     */
    protected GridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer) {
        super(containerViewModelInterposer, null, null, null);
    }

    protected GridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer,
                            @Nullable ModernTrainingViewModel modernTrainingViewModel) {
        super(containerViewModelInterposer, null, null, modernTrainingViewModel);
    }

    /**
     * Hands the observable to the base class unchanged; a null observable is passed on as is.
     */
    @Override
    public void setViewModelObservable(@Nullable ModernTrainingPageObservable modernTrainingPageObservable) {
        super.setViewModelObservable(modernTrainingPageObservable);
    }
}
