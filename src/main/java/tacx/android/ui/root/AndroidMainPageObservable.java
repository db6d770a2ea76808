package tacx.android.ui.root;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.main.MainPageObservable;

/**
 * What the root screen shows of its view model: the selected tab.
 */
public class AndroidMainPageObservable implements MainPageObservable {

    private final ObservableField<MainPage> mCurrentlySelectedPage = new ObservableField<>();

    public ObservableField<MainPage> getCurrentlySelectedPage() {
        return mCurrentlySelectedPage;
    }

    @Override
    public void onTabSelected(MainPage selectedPage) {
        mCurrentlySelectedPage.set(selectedPage);
    }

    @Override
    public void onLocalizationUpdate() {
        // the tab titles are read when the menu is made
    }
}
