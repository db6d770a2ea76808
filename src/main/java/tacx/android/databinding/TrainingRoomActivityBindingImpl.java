/*
 * Binds the training room screen to a TrainingRoomsViewModel. The header and no-rooms texts come
 * straight from the view model, while the tabs, loading state and selected tab come from
 * observable fields on its Android observable. Setters and field callbacks only OR bits into
 * mDirtyFlags (0x1 tabs, 0x2 loading, 0x4 selected tab, 0x8 new view model, 0x10 full refresh) and
 * request a rebind. executeBindings then derives visibilities: the tab strip shows when the tab
 * map is non-empty, the progress bar while loading, and the no-rooms panel only when there are no
 * tabs and nothing is loading.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;

import tacx.android.R;
import tacx.android.ui.trainingroom.AndroidTrainingRoomViewModelObservable;
import tacx.android.ui.trainingroom.TrainingRoomPagerAdapter;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.training.ui.trainingroom.AbstractRoomTabViewModel;
import tacx.unified.training.ui.trainingroom.TrainingRoomTab;
import tacx.unified.training.ui.trainingroom.TrainingRoomsViewModel;
import tacx.unified.ui.base.ViewModel;

public class TrainingRoomActivityBindingImpl extends TrainingRoomActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * no_activities_icon is found by its id rather than by a mapping tag, and it goes into slot 8,
     * after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_activities_icon, 8);
    }

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.LinearLayout mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * Nonzero from the start; the constructor's invalidateAll then sets it to exactly 0x10.
     */
    private long mDirtyFlags = -1L;

    public TrainingRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 for tagged views and 8 for the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrainingRoomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: tabs, loading flag and selected tab; the four
        // public views are passed up from their fixed slots.
        super(bindingComponent, root, 3, (ImageView) bindings[8], (TabLayout) bindings[2], (LinearLayout) bindings[0], (ViewPager) bindings[7]);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);

        mboundView6 = (ProgressBar) bindings[6];
        mboundView6.setTag(null);

        // Public views also carry mapping tags and are cleared like the private ones;
        // noActivitiesIcon is left untouched because it was found by id.
        this.tabLayout.setTag(null);
        this.trainingRoomTabBack.setTag(null);
        this.trainingRoomsViewPager.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Every refresh mask below (0x18, 0x19, 0x1a, 0x1b, 0x1c and the outer 0x1f) contains
            // 0x10, so this one bit redraws everything.
            mDirtyFlags = 0x10L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only the view model id is accepted; any other id returns false and leaves state
        // unchanged.
        if (130 == variableId) {

            setViewModel((TrainingRoomsViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingRoomsViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {
            // 0x8 lies in every refresh mask, so a new view model re-reads all three observables
            // and moves their listeners.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(130);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 tabs, 1 loading, 2
        // selected tab; returning true makes the base class schedule a rebind.
        switch (localFieldId) {

            case 0: {
                return onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabs((ObservableField<LinkedHashMap<ViewModelTab, ViewModel>>) object, fieldId);
            }

            case 1: {
                return onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading((ObservableBoolean) object, fieldId);
            }

            case 2: {
                return onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab((ObservableField<ViewModelTab>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabs(ObservableField<LinkedHashMap<ViewModelTab, ViewModel>> object, int fieldId) {

        // Only fieldId 0, the whole-value change an ObservableField reports, counts; other ids
        // leave the flags alone.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading(ObservableBoolean object, int fieldId) {

        // Same rule for the loading flag, which marks bit 0x2.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeAndroidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab(ObservableField<ViewModelTab> object, int fieldId) {

        // Same rule for the selected tab, which marks bit 0x4.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TrainingRoomsViewModel viewModel = mViewModel;

        ObservableField<LinkedHashMap<ViewModelTab, ViewModel>> androidTrainingRoomViewModelObservableViewModelViewModelObservableTabs = null;
        // Stays 0 when there is no view model, observable or map, and the size check later treats
        // that as no tabs.
        int trainingRoomsViewPagerAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0 = 0;
        ObservableBoolean androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading = null;
        ObservableField<ViewModelTab> androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab = null;
        TabViewModelObservable<TrainingRoomTab, AbstractRoomTabViewModel> viewModelViewModelObservable = null;
        java.lang.String viewModelViewModelObservableNoRoomsTitle = null;
        java.lang.String viewModelViewModelObservableNoRoomsMessage = null;
        AndroidTrainingRoomViewModelObservable androidTrainingRoomViewModelObservableViewModel = null;
        boolean tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0 = false;
        boolean androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse = false;
        java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel> androidTrainingRoomViewModelObservableViewModelViewModelObservableTabsGet = null;
        ViewModelTab androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTabGet = null;
        java.lang.String viewModelViewModelObservableTrainingRoomHeader = null;
        int tabLayoutVisibility = 0;
        int progressBarVisibility = 0;
        // Defaults to true, so when tabs exist the no-rooms panel stays hidden without consulting
        // the loading flag.
        boolean hasTabsOrIsLoading = true;
        int noRoomsVisibility = 0;

        // 0x1f is the union of all five input bits; the bits 0x20 and above are set only in this
        // local copy and never stored back in mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Header and no-rooms strings come from plain getters with no listener, so they
            // refresh only for a new view model or a full refresh (0x18), never for a field
            // change.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {

                viewModelViewModelObservableNoRoomsTitle = viewModel.getNoRoomsTitle();
                viewModelViewModelObservableNoRoomsMessage = viewModel.getNoRoomsMessage();
                viewModelViewModelObservableTrainingRoomHeader = viewModel.getTrainingRoomHeader();
            } else {
                viewModelViewModelObservableNoRoomsTitle = null;
                viewModelViewModelObservableNoRoomsMessage = null;
                viewModelViewModelObservableTrainingRoomHeader = null;
            }

            if (viewModel != null) {

                viewModelViewModelObservable = (TabViewModelObservable) viewModel.getViewModelObservable();
            }

            if (viewModelViewModelObservable != null) {

                // The cast to the Android observable gives access to getTabs, getIsLoading and
                // getSelectedTab; a non-null observable of any other type throws
                // ClassCastException.
                androidTrainingRoomViewModelObservableViewModel = (AndroidTrainingRoomViewModelObservable) viewModelViewModelObservable;
            }

            // Mask 0x1b includes the loading bit because the no-rooms panel needs the tab count
            // even when only the loading flag changed.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (androidTrainingRoomViewModelObservableViewModel != null) {

                    androidTrainingRoomViewModelObservableViewModelViewModelObservableTabs = androidTrainingRoomViewModelObservableViewModel.getTabs();
                }

                // Moves the slot 0 listener to the current tabs field, or removes it when there is
                // none, so a discarded view model stops triggering rebinds.
                updateRegistration(0, androidTrainingRoomViewModelObservableViewModelViewModelObservableTabs);


                if (androidTrainingRoomViewModelObservableViewModelViewModelObservableTabs != null) {
                    androidTrainingRoomViewModelObservableViewModelViewModelObservableTabsGet = androidTrainingRoomViewModelObservableViewModelViewModelObservableTabs.get();
                }


                if (androidTrainingRoomViewModelObservableViewModelViewModelObservableTabsGet != null) {

                    trainingRoomsViewPagerAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0 = androidTrainingRoomViewModelObservableViewModelViewModelObservableTabsGet.size();
                }

                // Example: a map with 3 entries gives true; a null or empty map gives false.
                tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0 = ((trainingRoomsViewPagerAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0) > (0)) ? (true) : (false);
                if ((dirtyFlags & 0x1bL) != 0) {
                    // 0x80 records that there are no tabs in this pass and is read below to fetch
                    // the loading flag when its own branch was skipped; 0x100 records the
                    // opposite.
                    if (tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                if ((dirtyFlags & 0x19L) != 0) {
                    if (tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Tab strip visibility depends only on the tabs, so it is computed under 0x19,
                // which leaves out the loading bit.
                if ((dirtyFlags & 0x19L) != 0) {

                    tabLayoutVisibility = tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0 ? View.VISIBLE : View.GONE;
                }
            }
            // Runs for a loading change, a new view model or a full refresh; a null observable
            // leaves the flag false.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (androidTrainingRoomViewModelObservableViewModel != null) {

                    androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading = androidTrainingRoomViewModelObservableViewModel.getIsLoading();
                }

                // Keeps the slot 1 listener on the current isLoading field, or removes it when
                // there is none.
                updateRegistration(1, androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading);


                if (androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading != null) {
                    androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse = androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // A true flag makes the progress bar VISIBLE and false makes it GONE; with no
                // field the default false applies.
                progressBarVisibility = androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (androidTrainingRoomViewModelObservableViewModel != null) {

                    androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab = androidTrainingRoomViewModelObservableViewModel.getSelectedTab();
                }

                updateRegistration(2, androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab);


                if (androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab != null) {
                    androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTabGet = androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTab.get();
                }
            }
        }

        // Without tabs the loading state decides whether the "no rooms" view is shown
        if ((dirtyFlags & 0x80L) != 0) {

            // Needed when only the tabs changed (0x1): the loading branch above did not run, so
            // without this re-read the flag would keep its false default and the panel would show
            // while loading is still true.
            if (androidTrainingRoomViewModelObservableViewModel != null) {

                androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading = androidTrainingRoomViewModelObservableViewModel.getIsLoading();
            }

            // Repeating the slot 1 registration keeps the loading listener attached in this case
            // too.
            updateRegistration(1, androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading);


            if (androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading != null) {
                androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse = androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoading.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: 0 tabs and loading false give hasTabsOrIsLoading false, so the panel is
        // VISIBLE; 0 tabs while loading, or 2 tabs, give true and GONE.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (!tabLayoutAndroidTrainingRoomViewModelObservableViewModelViewModelObservableTabsSizeJavaUtilLinkedHashMapTacxUnifiedTrainingUiTabViewModelTabUnifiedUiBaseViewModelInt0) {
                hasTabsOrIsLoading = androidTrainingRoomViewModelObservableViewModelViewModelObservableIsLoadingJavaLangBooleanFalse;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (hasTabsOrIsLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            noRoomsVisibility = hasTabsOrIsLoading ? View.GONE : View.VISIBLE;
        }
        // The header uses TextView.setText directly; the two no-rooms texts go through the library
        // adapter, which skips the call when the text is unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setText(viewModelViewModelObservableTrainingRoomHeader);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelViewModelObservableNoRoomsTitle);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelViewModelObservableNoRoomsMessage);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView3.setVisibility(noRoomsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView6.setVisibility(progressBarVisibility);
        }
        // The call with the whole tab map runs under 0x19 and the call with the selected tab under
        // 0x1c, so on a full refresh the tab map reaches the pager before the selection.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tabLayout.setVisibility(tabLayoutVisibility);
            TrainingRoomPagerAdapter.setSelectedTab(this.trainingRoomsViewPager, androidTrainingRoomViewModelObservableViewModelViewModelObservableTabsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TrainingRoomPagerAdapter.setSelectedTab(this.trainingRoomsViewPager, androidTrainingRoomViewModelObservableViewModelViewModelObservableSelectedTabGet);
        }
    }
}
