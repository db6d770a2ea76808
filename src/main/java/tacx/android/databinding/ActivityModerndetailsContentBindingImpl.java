/*
 * Concrete binding for the activity details content layout. It maps seven views, one of them an
 * included background binding, and keeps a bitmask of pending changes. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the mask and
 * updates only the views whose mask test passes. Five observables read from the view model's
 * observer are registered in local slots 0 to 4, so their changes come back through onFieldChange
 * with that slot number. The included background binding is invalidated with this one, gets the
 * same lifecycle owner, and is executed at the end of each pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class ActivityModerndetailsContentBindingImpl extends ActivityModerndetailsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include is described: the view at binding index 1 holds the
        // activity_moderndetails_background layout, and its binding is stored at index 6 of the
        // seven-slot mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"activity_moderndetails_background"},
            new int[] {6},
            new int[] {R.layout.activity_moderndetails_background});
        // No view is found by ID alone; every mapped view is located by its layout tag.
        sViewsWithIds = null;
    }
    /**
     * Root coordinator layout, binding index 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Frame at binding index 1 that hosts the included background; its visibility follows
     * backgroundImageAvailable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included background layout, stored at index 6. This binding forwards
     * invalidation and the lifecycle owner to it and executes it.
     */
    @NonNull
    private final tacx.android.databinding.ActivityModerndetailsBackgroundBinding mboundView11;
    /**
     * App bar at binding index 3. It receives both the header section and the background-fading
     * switch.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView3;
    /**
     * Progress bar at index 4, shown only while isLoadingContent holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Frame at index 5 that receives the footer section.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array in the index order
        // used by the fields. sIncludes tells it to put the included binding in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each updateRegistration id from 0 to 4 in
        // executeBindings. Slot 2 of the array is the content LinearLayout, handed to the
        // superclass.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each mapped view has the layout tag that mapBindings used to find it cleared.
        this.content.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ActivityModerndetailsBackgroundBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the library can return it later for that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll narrows it to 0x80, which is
        // inside every mask, so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: 0x80 alone passes every mask test in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the background
        // layout.
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every write to mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end of the pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle, so the caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        // Id 9 is the id setApplyStatusBarInsets reports. The cast unboxes the value, so passing
        // null for this id throws NullPointerException.
        if (9 == variableId) {
            setApplyStatusBarInsets((boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyStatusBarInsets(boolean ApplyStatusBarInsets) {
        // The field is written before the bit is set, so the rebind that bit triggers sees the new
        // value.
        this.mApplyStatusBarInsets = ApplyStatusBarInsets;
        synchronized(this) {
            // Bit 0x20 passes only the 0xe0 test. An insets change on its own therefore redoes
            // just the header update and skips re-reading the observer.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this bindable property, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask. A new view model therefore re-reads and re-registers all
            // five observables and updates every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so that it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case casts to the
        // type registered in that slot; for example, slot 3 holds the isLoadingContent
        // ObservableBoolean. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection((androidx.databinding.ObservableField<tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel>) object, fieldId);
            case 2 :
                return onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList((androidx.databinding.ObservableList<tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable(androidx.databinding.ObservableBoolean AndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable, int fieldId) {
        // fieldId 0 means the whole observable changed; any other field id is ignored. A true
        // result makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes the 0xdf and 0xc1 tests, so only the background frame
                    // visibility and the app bar fading are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection(androidx.databinding.ObservableField<tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel> AndroidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the footer update, through the 0xc2 test.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> AndroidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the background image URL update, through the 0xc4 test.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent(androidx.databinding.ObservableBoolean AndroidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the progress bar visibility, through the 0xc8 test.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList(androidx.databinding.ObservableList<tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel> AndroidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the section list update, through the 0xd0 test.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. Changes that arrive while binding set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent value.
        boolean applyStatusBarInsets = mApplyStatusBarInsets;
        tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0, and a view receives that default when the view
        // model, its observer or the observable is null.
        int androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel viewModelHeaderSection = null;
        androidx.databinding.ObservableBoolean androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl = null;
        java.lang.String androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrlGet = null;
        androidx.databinding.ObservableList<tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel> androidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel> androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection = null;
        tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSectionGet = null;
        int androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentViewVISIBLEViewGONE = 0;
        boolean androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableGet = false;
        androidx.databinding.ObservableBoolean androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent = null;
        boolean androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentGet = false;
        tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.activity.moderndetails.AndroidActivityDetailsViewModelObserver androidActivityDetailsViewModelObserverViewModelViewModelObservable = null;

        // 0xff covers bits 0 to 7. When none of them is set, all reading is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xdf is every bit except 0x20, so an applyStatusBarInsets change on its own never
            // reads the observer.
            if ((dirtyFlags & 0xdfL) != 0) {

                    // With no view model the observer stays null, and casting null succeeds. Every
                    // observable below is then null: its listener is dropped and its view gets the
                    // default. A non-null observer of any other class makes the cast throw
                    // ClassCastException.
                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }


                    // read (AndroidActivityDetailsViewModelObserver) viewModel.viewModelObservable
                    androidActivityDetailsViewModelObserverViewModelViewModelObservable = (tacx.android.ui.activity.moderndetails.AndroidActivityDetailsViewModelObserver) viewModelViewModelObservable;
                // Mask 0xc1 matches the background flag itself (0x1), a new view model (0x40) or
                // invalidateAll (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.backgroundImageAvailable
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable = androidActivityDetailsViewModelObserverViewModelViewModelObservable.backgroundImageAvailable();
                        }
                        // Registers a listener on this ObservableBoolean in slot 0, replacing any
                        // earlier one. Passing null only removes it, so a replaced view model
                        // stops reporting through its old observer.
                        updateRegistration(0, androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable);


                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.backgroundImageAvailable.get()
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableGet = androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailable.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        // Example: get() returning true gives View.VISIBLE for the background
                        // frame; false, or a null field, gives View.GONE.
                        if(androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.backgroundImageAvailable.get() ? View.VISIBLE : View.GONE
                        androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableViewVISIBLEViewGONE = ((androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Footer mask 0xc2 matches 0x2, 0x40 or 0x80.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.footerSection
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection = androidActivityDetailsViewModelObserverViewModelViewModelObservable.getFooterSection();
                        }
                        // Slot 1. The footer frame receives the value the field holds, not the
                        // field.
                        updateRegistration(1, androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection);


                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.footerSection.get()
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSectionGet = androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSection.get();
                        }
                }
                // Background URL mask 0xc4 matches 0x4, 0x40 or 0x80.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.backgroundImageUrl
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl = androidActivityDetailsViewModelObserverViewModelViewModelObservable.getBackgroundImageUrl();
                        }
                        // Slot 2. The background binding receives the field object, not its
                        // string.
                        updateRegistration(2, androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl);


                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.backgroundImageUrl.get()
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrlGet = androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl.get();
                        }
                }
                // Loading mask 0xc8 matches 0x8, 0x40 or 0x80.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.isLoadingContent
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent = androidActivityDetailsViewModelObserverViewModelViewModelObservable.isLoadingContent();
                        }
                        // Slot 3. A true value makes the progress bar VISIBLE; false or a null
                        // field makes it GONE.
                        updateRegistration(3, androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent);


                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.isLoadingContent.get()
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentGet = androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContent.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.isLoadingContent.get() ? View.VISIBLE : View.GONE
                        androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentViewVISIBLEViewGONE = ((androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Section list mask 0xd0 matches 0x10, 0x40 or 0x80.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (androidActivityDetailsViewModelObserverViewModelViewModelObservable != null) {
                            // read androidActivityDetailsViewModelObserver.viewModel.viewModelObservable.sectionList
                            androidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList = androidActivityDetailsViewModelObserverViewModelViewModelObservable.getSectionList();
                        }
                        // Slot 4. The list object is passed on as it is, with no get() step.
                        updateRegistration(4, androidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList);
                }
            }
            // Header mask 0xe0 matches applyStatusBarInsets (0x20), a new view model (0x40) or
            // invalidateAll (0x80). The header section comes straight from the view model, not
            // from its observer.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read androidActivityDetailsViewModel.headerSection
                        viewModelHeaderSection = viewModel.getHeaderSection();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The content LinearLayout receives the section list; the list is null when there is
            // no observer.
            tacx.android.ui.activity.moderndetails.ActivityDetailsSectionsAdapter.updateSectionList(this.content, androidActivityDetailsViewModelObserverViewModelViewModelObservableSectionList);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Frame visibility and app bar fading are driven by the same boolean, so they always
            // change together.
            this.mboundView1.setVisibility(androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableViewVISIBLEViewGONE);
            tacx.android.ui.activity.moderndetails.AppBarBackgroundBehaviour.setBackgroundFadingEnabled(this.mboundView3, androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageAvailableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hands the ObservableField itself to the included background binding.
            this.mboundView11.setBackgroundImageUrl(androidActivityDetailsViewModelObserverViewModelViewModelObservableBackgroundImageUrl);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both inputs are passed together, so a change to either one re-runs this call with
            // the current value of the other.
            tacx.android.ui.activity.moderndetails.ActivityDetailsSectionsAdapter.updateHeaderSection(this.mboundView3, applyStatusBarInsets, viewModelHeaderSection);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(androidActivityDetailsViewModelObserverViewModelViewModelObservableIsLoadingContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The footer value is null when there is no observer, when the field is null, or when
            // the field holds null.
            tacx.android.ui.activity.moderndetails.ActivityDetailsSectionsAdapter.updateFooterSection(this.mboundView5, androidActivityDetailsViewModelObserverViewModelViewModelObservableFooterSectionGet);
        }
        // Runs the included binding's pending work last, after it has received its URL field
        // above.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.backgroundImageAvailable
        flag 1 (0x2L): viewModel.viewModelObservable.footerSection
        flag 2 (0x4L): viewModel.viewModelObservable.backgroundImageUrl
        flag 3 (0x8L): viewModel.viewModelObservable.isLoadingContent
        flag 4 (0x10L): viewModel.viewModelObservable.sectionList
        flag 5 (0x20L): applyStatusBarInsets
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.viewModelObservable.isLoadingContent.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.viewModelObservable.isLoadingContent.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.viewModelObservable.backgroundImageAvailable.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.viewModelObservable.backgroundImageAvailable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
