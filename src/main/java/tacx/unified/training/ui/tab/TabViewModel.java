package tacx.unified.training.ui.tab;

import java.util.LinkedHashMap;

import javax.annotation.Nullable;

import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.ViewModel;

/**
 * Base view model of a tabbed screen: it loads its tabs on each start, keeps the selected tab
 * (and the one before it) and passes tabs, selection and loading state to its observable.
 */
public abstract class TabViewModel<T extends ViewModelTab, VM extends ViewModel> extends BaseViewModel<TabViewModelObservable<T, VM>>
{

	// ===========================================================
	// Fields
	// ===========================================================

	@Nullable
	protected T mSelectedTab;

	@Nullable
	protected T mPreviousTab;

	// ===========================================================
	// Constructors
	// ===========================================================

	public TabViewModel(@Nullable TabViewModelObservable<T, VM> observable)
	{
		super(observable);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	@Nullable
	public T getSelectedTab()
	{
		return mSelectedTab;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onStart()
	{
		super.onStart();
		loadTabs();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Loads the tabs and hands them on with {@link #notifyTabViewModels(LinkedHashMap)}.
	 */
	protected abstract void loadTabs();

	/**
	 * Selects the given tab; the tab selected before it is kept as the previous tab.
	 */
	public void selectTab(T tab)
	{
		if(mSelectedTab != null && !mSelectedTab.equals(tab))
		{
			mPreviousTab = mSelectedTab;
		}
		mSelectedTab = tab;
		notifyTabSelected();
	}

	protected void notifyTabSelected()
	{
		final T selectedTab = mSelectedTab;
		notifyObserver(observable -> observable.onTabSelected(selectedTab));
	}

	protected void notifyTabViewModels(LinkedHashMap<T, VM> tabViewModels)
	{
		notifyObserver(observable -> observable.onTabsLoaded(tabViewModels));
	}

	protected void notifyTabTitlesChanged()
	{
		notifyObserver(TabViewModelObservable::onTabTitlesChanged);
	}

	protected void notifyLoading(boolean isLoading)
	{
		notifyObserver(observable -> observable.onLoadingDidChange(isLoading));
	}
}
