/*
 * Binds a ParticipantListViewModel to a screen made of an included toolbar and a RecyclerView of
 * participants. The view model's observable is cast to AndroidParticipantListObservable, and two
 * things are watched: the observable itself, for property changes with fieldId 0 or 104, and its
 * title ObservableField. setViewModel and onFieldChange set bits in mDirtyFlags; executeBindings
 * consumes them to set the toolbar title, the navigation icon and its click handler, and the
 * adapter's participant list, and then runs the toolbar's own pending bindings. Tapping the
 * toolbar navigation calls onCloseButtonTap on the current view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel;

public class ParticipantListActivityBindingImpl extends ParticipantListActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for this layout's three binding slots. The toolbar include inside the root (index
        // 0) is placed in slot 2 and is built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback203;

    public ParticipantListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the participants RecyclerView and 2 is the
        // toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ParticipantListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable registration slots: 0 for the list observable and 1 for its title field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (ToolbarBinding) bindings[2];
        if (mboundView0 != null) {
            // Registers the toolbar binding as a child of this binding.
            setContainedBinding(mboundView0);
        }
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.participantsRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in the masks 0x1f, 0x1d and 0x17, so the first bind reads and writes
                // everything and also sets the navigation icon and listener, which only this bit
                // triggers.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so it rebinds everything along with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is still pending while the toolbar binding has work, even after this
        // binding's own bits are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((ParticipantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ParticipantListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0x1d and 0x17, so a new view model refreshes the list and the title;
            // the navigation setup, which needs 0x10, is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar binding uses the same owner as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list observable and slot 1 is its title field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidParticipantListObservableViewModelViewModelObservable((tacx.android.ui.training.modern.pages.common.participants.AndroidParticipantListObservable) object, fieldId);
            case 1 :
                return onChangeAndroidParticipantListObservableViewModelViewModelObservableTitle((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidParticipantListObservableViewModelViewModelObservable(tacx.android.ui.training.modern.pages.common.participants.AndroidParticipantListObservable AndroidParticipantListObservableViewModelViewModelObservable, int fieldId) {
        // fieldId 0 sets 0x1, which hits both the list mask 0x1d and the title mask 0x17. fieldId
        // 104 sets 0x8, which hits only 0x1d: 0x8 & 0x17 is 0, so the list is reread and the title
        // is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidParticipantListObservableViewModelViewModelObservableTitle(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidParticipantListObservableViewModelViewModelObservableTitle, int fieldId) {
        // A title change sets 0x2, which is in 0x17 but not in 0x1d, so only the title is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a change made during this pass sets a
        // fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List androidParticipantListObservableViewModelViewModelObservableParticipantList = null;
        tacx.unified.training.util.SpannableString androidParticipantListObservableViewModelViewModelObservableTitleGet = null;
        tacx.android.ui.training.modern.pages.common.participants.AndroidParticipantListObservable androidParticipantListObservableViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidParticipantListObservableViewModelViewModelObservableTitle = null;
        tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.common.participants.ParticipantListObserver viewModelViewModelObservable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelViewModelObservable != null) {
                // read (AndroidParticipantListObservable) viewModel.viewModelObservable
                androidParticipantListObservableViewModelViewModelObservable = (tacx.android.ui.training.modern.pages.common.participants.AndroidParticipantListObservable) viewModelViewModelObservable;
            }
            // Runs whenever any bit is set, so the slot 0 listener always follows the current
            // observable; with no view model, registering null removes the old listener.
            updateRegistration(0, androidParticipantListObservableViewModelViewModelObservable);

            if ((dirtyFlags & 0x1dL) != 0) {

                        if (androidParticipantListObservableViewModelViewModelObservable != null) {
                            // read AndroidParticipantListObservable.viewModelObservable.participantList
                            androidParticipantListObservableViewModelViewModelObservableParticipantList = androidParticipantListObservableViewModelViewModelObservable.getParticipantList();
                        }
            }

            if ((dirtyFlags & 0x17L) != 0) {

                        if (androidParticipantListObservableViewModelViewModelObservable != null) {
                            // read AndroidParticipantListObservable.viewModelObservable.title
                            androidParticipantListObservableViewModelViewModelObservableTitle = androidParticipantListObservableViewModelViewModelObservable.getTitle();
                        }
                        // Moves the slot 1 listener onto the current title field, or removes it
                        // when the field is null.
                        updateRegistration(1, androidParticipantListObservableViewModelViewModelObservableTitle);


                        if (androidParticipantListObservableViewModelViewModelObservableTitle != null) {
                            // read AndroidParticipantListObservable.viewModelObservable.title.get()
                            androidParticipantListObservableViewModelViewModelObservableTitleGet = androidParticipantListObservableViewModelViewModelObservableTitle.get();
                        }
            }
        }
        // Only bit 0x10, set by invalidateAll, gets here, so the icon and the click listener are
        // set once rather than on every title or list change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView0.setTitle(androidParticipantListObservableViewModelViewModelObservableTitleGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list is null when there is no view model or no observable, and it is passed on
            // as it is.
            tacx.android.ui.training.modern.pages.common.participants.ParticipantListAdapter.setParticipantList(this.participantsRecycler, androidParticipantListObservableViewModelViewModelObservableParticipantList);
        }
        // Runs after the setters above so that the toolbar binding applies the title, icon and
        // listener in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was created, so a
        // later setViewModel takes effect; with no view model the tap does nothing.
        tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseButtonTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AndroidParticipantListObservableViewModelViewModelObservable
        flag 1 (0x2L): AndroidParticipantListObservableViewModelViewModelObservableTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): AndroidParticipantListObservableViewModelViewModelObservable property 104
        flag 4 (0x10L): null
    flag mapping end*/
}
