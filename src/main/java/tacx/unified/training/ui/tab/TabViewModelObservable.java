package tacx.unified.training.ui.tab;

import java.util.LinkedHashMap;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.ViewModel;

/**
 * Receives the tabs of a {@link TabViewModel}, its selection and its loading state.
 */
public interface TabViewModelObservable<T extends ViewModelTab, VM extends ViewModel> extends BaseViewModelObservable
{

	void onLoadingDidChange(boolean isLoading);

	void onTabsLoaded(LinkedHashMap<T, VM> tabs);

	void onTabSelected(T selectedTab);

	void onTabTitlesChanged();
}
