/*
 * Mirrors activity details view model updates into data binding observables: each callback writes
 * its value into a matching observable field or list, and the getters expose those same instances
 * to the bound layout. The loading state is not reported on its own but is derived from the
 * section list.
 */
package tacx.android.ui.activity.moderndetails;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelObserver;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;

public class AndroidActivityDetailsViewModelObserver implements ActivityDetailsViewModelObserver {

    private final ObservableBoolean mBackgroundImageAvailable = new ObservableBoolean();
    private final ObservableField<String> mBackgroundImageUrl = new ObservableField<>();
    /**
     * Starts true so the screen shows loading until a non-empty section list arrives.
     */
    private final ObservableBoolean mIsLoadingContent = new ObservableBoolean(true);
    private final ObservableField<FooterSectionViewModel> mFooterSection = new ObservableField<>();
    private final ObservableList<ActivityDetailsAbstractSectionViewModel> mSectionList = new ObservableArrayList<>();

    public ObservableBoolean backgroundImageAvailable() {
        return mBackgroundImageAvailable;
    }

    public ObservableField<String> getBackgroundImageUrl() {
        return mBackgroundImageUrl;
    }

    public ObservableField<FooterSectionViewModel> getFooterSection() {
        return mFooterSection;
    }

    public ObservableList<ActivityDetailsAbstractSectionViewModel> getSectionList() {
        return mSectionList;
    }

    public ObservableBoolean isLoadingContent() {
        return mIsLoadingContent;
    }

    @Override
    public void onBackgroundImageAvailabilityUpdated(boolean backgroundImageIsAvailable) {
        mBackgroundImageAvailable.set(backgroundImageIsAvailable);
    }

    @Override
    public void onBackgroundImageUrlUpdated(String url) {
        mBackgroundImageUrl.set(url);
    }

    @Override
    public void onFooterViewModelUpdated(FooterSectionViewModel footerSection) {
        mFooterSection.set(footerSection);
    }

    @Override
    public void onSectionListUpdated(List<ActivityDetailsAbstractSectionViewModel> sectionList) {
        // An empty list marks the content as still loading; for example 0 sections gives true and
        // 3 sections gives false.
        mIsLoadingContent.set(sectionList.size() == 0);
        // List equality compares elements in order, so an equal list leaves the observable list
        // untouched and fires no change events; otherwise its contents are replaced wholesale by
        // clear followed by addAll.
        if (!mSectionList.equals(sectionList)) {
            mSectionList.clear();
            mSectionList.addAll(sectionList);
        }
    }
}
