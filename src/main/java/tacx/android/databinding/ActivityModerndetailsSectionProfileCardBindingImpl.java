/*
 * Concrete binding for the profile card: a frame holding a card view that includes the plain
 * profile layout. It passes the ProfileSectionViewModel and the lifecycle owner on to the nested
 * binding and runs that binding's pending work inside its own pass. invalidateAll and
 * hasPendingBindings also reach into the nested binding, so the two are refreshed and reported as
 * one unit.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityModerndetailsSectionProfileCardBindingImpl extends ActivityModerndetailsSectionProfileCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include at index 2 sits under the card view at index 1 and uses
        // the plain profile layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"activity_moderndetails_section_profile_plain"},
            new int[] {2},
            new int[] {tacx.android.R.layout.activity_moderndetails_section_profile_plain});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ActivityModerndetailsSectionProfileCardBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the frame, 1 the card view and 2 the nested plain
        // profile binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsSectionProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the nested binding and handled as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.ActivityModerndetailsSectionProfilePlainBinding) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.sectionProfilePlain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because the pass mask 0x6 includes it; the nested
                // binding is invalidated too so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        sectionProfilePlain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (sectionProfilePlain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 130, the id setViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model so the next pass forwards it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same lifecycle.
        sectionProfilePlain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionProfilePlainChanged((ActivityModerndetailsSectionProfilePlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSectionProfilePlainChanged(ActivityModerndetailsSectionProfilePlainBinding SectionProfilePlain, int fieldId) {
        // Sets bit 0x1, which is outside the 0x6 mask, so a nested binding change only schedules a
        // pass and does not resend the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel viewModel = mViewModel;

        // After invalidateAll or setViewModel (0x4 or 0x2), the view model, possibly null, is
        // handed to the nested binding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sectionProfilePlain.setViewModel(viewModel);
        }
        // Runs the nested binding's pending updates now, after it has received the view model, so
        // both update in the same pass.
        executeBindingsOn(sectionProfilePlain);
    }
    /**
     * The initial all-ones value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
