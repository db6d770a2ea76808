/*
 * Pushes a CourseItemViewModel into the row views and routes row clicks back to the model. Setting
 * the model, or a change in its currently-selected ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the views whose bits are set. Bit 0x1 marks a selection change, 0x2 a new model and
 * 0x4 a full invalidation, so the click listener is attached only on a full pass. A click on the
 * row goes through mCallback166 to _internalCallbackOnClick, which calls selectCourse on the
 * current model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class CourseSelectRowBindingImpl extends CourseSelectRowBinding implements tacx.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Click listener created once with source id 1. It forwards each click to
   * _internalCallbackOnClick on this binding.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback166;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CourseSelectRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 4 tagged views by index: 0 is the row container, 1 the
    // selection icon, 2 the name text and 3 the indicator list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CourseSelectRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed slot. Slot 0 is used for the currently-selected
    // ObservableBoolean registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.courseSelectRow.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerIndicators.setTag(null);
    this.selectRadioButton.setTag(null);
    // Links the root view to this binding, so that a later bind on that view finds this instance.
    setRootTag(root);
    // listeners
    mCallback166 = new tacx.android.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings fills every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x4 alone satisfies every mask tested in
        // executeBindings (0x7, 0x6 and 0x4), so no other bit is needed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a lone 0x1 from a selection change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 is the id this binding maps to courseDetailRow. Any other id is ignored and reported as
    // false.
    if (37 == variableId) {
      setCourseDetailRow((tacx.unified.training.ui.workout.details.course.CourseItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourseDetailRow(@Nullable tacx.unified.training.ui.workout.details.course.CourseItemViewModel CourseDetailRow) {
    this.mCourseDetailRow = CourseDetailRow;
    synchronized(this) {
      // Bit 0x2 re-runs the text, indicator and selection-icon updates but not the click listener
      // setup.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of the new model first, and the rebind is requested after
    // that.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the currently-selected flag registered in executeBindings. Other slots do
        // not exist, so they fall through to false.
        return onChangeAndroidCourseItemObservableCourseDetailRowGetCourseItemObservableCurrentlySelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidCourseItemObservableCourseDetailRowGetCourseItemObservableCurrentlySelected(androidx.databinding.ObservableBoolean AndroidCourseItemObservableCourseDetailRowGetCourseItemObservableCurrentlySelected, int fieldId) {
    // Only field id 0, a change to the whole ObservableBoolean, sets bit 0x1. Any other id is
    // reported as not handled.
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
    synchronized(this) {
      // Takes a snapshot and clears the bits under the lock. A change that arrives during this
      // pass then sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<tacx.unified.training.ui.entity.EntityIndicator> androidCourseDetailRowGetIndicators = null;
    java.lang.String androidCourseDetailRowGetDisplayName = null;
    tacx.unified.training.ui.workout.details.course.CourseItemViewModel courseDetailRow = mCourseDetailRow;
    android.graphics.drawable.Drawable androidSelectRadioButtonAndroidCheckedAndroidSelectRadioButtonGetContextSelectRadioButtonGetDrawableRIconCheckmark = null;
    boolean androidCourseItemObservableCurrentlySelectedGet = false;
    androidx.databinding.ObservableBoolean androidCourseItemObservableCurrentlySelected = null;
    tacx.unified.training.ui.workout.details.course.CourseItemViewModelObservable androidCourseItemObservable = null;
    tacx.android.ui.workout.details.course.AndroidCourseItemObservable androidCourseItemObservableCast = null;
    int androidSelectRadioButtonAndroidCheckedR2IdIcCheckmarkChecked1RIdIcCheckmarkUnchecked = 0;

    // Example: a selection change gives dirtyFlags 0x1. That passes this 0x7 test, so the icon is
    // recomputed, while the 0x6 and 0x4 blocks below are skipped.
    if ((dirtyFlags & 0x7L) != 0) {



        // Name and indicators are read only when the model was replaced or everything was
        // invalidated. After a selection-only change they stay null, which is harmless because the
        // 0x6 block that uses them is skipped too.
        if ((dirtyFlags & 0x6L) != 0 && courseDetailRow != null) {
          // read courseDetailRow.indicators
          androidCourseDetailRowGetIndicators = courseDetailRow.getIndicators();
          // read courseDetailRow.displayName
          androidCourseDetailRowGetDisplayName = courseDetailRow.getDisplayName();
        }


        if (courseDetailRow != null) {
          // read courseDetailRow.getCourseItemObservable()
          androidCourseItemObservable = courseDetailRow.getCourseItemObservable();
        }


        if (androidCourseItemObservable != null) {
          // The cast assumes the model's observable is an AndroidCourseItemObservable. Any other
          // implementation would throw ClassCastException here.
          androidCourseItemObservableCast = ((tacx.android.ui.workout.details.course.AndroidCourseItemObservable) androidCourseItemObservable);
        }
        if (androidCourseItemObservableCast != null) {
          // read androidCourseItemObservable.getCurrentlySelected()
          androidCourseItemObservableCurrentlySelected = androidCourseItemObservableCast.getCurrentlySelected();
        }


        // Slot 0 is registered again on every pass, so the binding watches the current model's
        // flag. When the flag is null, the old registration is dropped.
        updateRegistration(0, androidCourseItemObservableCurrentlySelected);


        // With no model or no flag, selected stays false and the unchecked icon is chosen.
        if (androidCourseItemObservableCurrentlySelected != null) {
          // read androidCourseItemObservableCurrentlySelected.get()
          androidCourseItemObservableCurrentlySelectedGet = androidCourseItemObservableCurrentlySelected.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(androidCourseItemObservableCurrentlySelectedGet) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        // read androidCourseItemObservableCurrentlySelected.get() ? @drawable/ic_checkmark_checked : @drawable/ic_checkmark_unchecked
        androidSelectRadioButtonAndroidCheckedR2IdIcCheckmarkChecked1RIdIcCheckmarkUnchecked = androidCourseItemObservableCurrentlySelectedGet ? R.drawable.ic_checkmark_checked : R.drawable.ic_checkmark_unchecked;


        // read androidCourseItemObservableCurrentlySelected.get() ? @drawable/ic_checkmark_checked : @drawable/ic_checkmark_unchecked
        androidSelectRadioButtonAndroidCheckedAndroidSelectRadioButtonGetContextSelectRadioButtonGetDrawableRIconCheckmark = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectRadioButton.getContext(), androidSelectRadioButtonAndroidCheckedR2IdIcCheckmarkChecked1RIdIcCheckmarkUnchecked);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.courseSelectRow.setOnClickListener(mCallback166);
    }
    // Text and indicators are pushed together. With a null model, both receive null.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidCourseDetailRowGetDisplayName);
      tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, androidCourseDetailRowGetIndicators);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The drawable was resolved through AppCompatResources using the icon view's own context. It
      // is set only on passes where any of the three low bits was dirty.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectRadioButton, androidSelectRadioButtonAndroidCheckedAndroidSelectRadioButtonGetContextSelectRadioButtonGetDrawableRIconCheckmark);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // courseDetailRow != null
    boolean courseDetailRowJavaLangObjectNull = false;
    // courseDetailRow
    tacx.unified.training.ui.workout.details.course.CourseItemViewModel courseDetailRow = mCourseDetailRow;



    // The model is read once from the field, so a click while no model is bound does nothing.
    // sourceId is not checked because this binding creates only one callback.
    courseDetailRowJavaLangObjectNull = (courseDetailRow) != (null);
    if (courseDetailRowJavaLangObjectNull) {


      courseDetailRow.selectCourse();
    }
  }
}
