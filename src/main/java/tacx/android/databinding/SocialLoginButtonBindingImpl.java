/*
 * Implements the social login button binding. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later pushes only the
 * marked values into the views. Construction maps the three views (root LinearLayout, image view,
 * text view), clears their tags and calls invalidateAll, so the first pass applies all three
 * values. The click listener is not set directly: it is wrapped in a reused OnClickListenerImpl
 * that is attached to the root layout. mDirtyFlags is read and changed under the object's lock, so
 * a setter that runs during a pass leaves its bit for the next pass.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class SocialLoginButtonBindingImpl extends SocialLoginButtonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private tacx.android.databinding.SocialLoginButtonBindingImpl.OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public SocialLoginButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views in layout order into the bindings array; sIncludes and
    // sViewsWithIds are null because no view is reached by include or id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SocialLoginButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each captured view's tag is cleared once it has been stored in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is flag 3, invalidate all. The masks 0xc, 0xa and 0x9 in executeBindings all contain it,
      // so the next pass refreshes the listener, icon and text.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  // variable ids of title (122), icon (68) and onClick (96)
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id not listed, so the caller can tell the variable does not belong to
    // this layout.
    boolean variableSet = true;
    if (122 == variableId) {
      setTitle((String) variable);
    } else if (68 == variableId) {
      setIcon((Drawable) variable);
    } else if (96 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Bit 0x1 is inside the text mask 0x9 only, so the next pass touches just the title. The
      // lock keeps this read-modify-write from clashing with executeBindings clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      // Bit 0x2 falls inside the icon mask 0xa only.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      // Bit 0x4 falls inside the listener mask 0xc only.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field-change notification is ignored and causes
    // no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together under the lock, so a setter running during the pass sets a
      // fresh bit for the next rebind and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidXDatabindingEnabledTitle = mTitle;
    android.graphics.drawable.Drawable androidXDatabindingEnabledIcon = mIcon;
    android.view.View.OnClickListener androidXDatabindingEnabledOnClick = mOnClick;
    OnClickListenerImpl onClickListener = null;
    // 0xc is onClick (0x4) or invalidate all (0x8). After only setTitle, the flags are 0x1: 0x1 &
    // 0xc is 0, so the listener and icon branches are skipped and only the 0x9 text branch runs.
    if ((dirtyFlags & 0xcL) != 0) {
      if (androidXDatabindingEnabledOnClick != null) {
        // reuse one wrapper around the current click listener
        if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
          mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // The listener is non-null here, so setValue returns the wrapper itself. When mOnClick is
        // null, onClickListener stays null and the root's click listener is cleared.
        onClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(androidXDatabindingEnabledOnClick);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Runs for icon (0x2) or invalidate all (0x8); a null drawable is passed through to the
      // adapter as is.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidXDatabindingEnabledIcon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Runs for title (0x1) or invalidate all (0x8).
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingEnabledTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The listener currently wrapped; each pass that touches onClick replaces it on the same
     * wrapper instance.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for null lets the caller clear the view's listener instead of installing a
      // wrapper with nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the wrapped listener with the same view.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): icon
      flag 2 (0x4L): onClick
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
