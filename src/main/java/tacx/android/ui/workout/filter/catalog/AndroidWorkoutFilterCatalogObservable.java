/*
 * Receives text changes from the catalog filter view model and keeps the latest value in an
 * ObservableField, which data binding can watch through getText.
 */
package tacx.android.ui.workout.filter.catalog;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogObservable;

public class AndroidWorkoutFilterCatalogObservable implements WorkoutFilterCatalogObservable {

    private final ObservableField<String> mText = new ObservableField<>();

    @Override
    public void onTextChanged(String text) {
        mText.set(text);
    }

    public ObservableField<String> getText() {
        return mText;
    }
}
