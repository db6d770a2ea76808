/*
 * Dialog fragment base that builds a ViewModelWrapper when the dialog is created, hands the
 * wrapper's binding to the subclass's onCreateDialog(B), and forwards pause and resume to the
 * wrapper. The fragment is the wrapper's delegate and supplies the retained-fragment tag, the
 * layout id and the view-model id. On dismissal it removes the RetainedViewModel stored under that
 * tag while the activity is still alive. Show events from the dialog are routed to the
 * onShowDialog hook.
 */
package tacx.android.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tacx.unified.ui.base.ViewModel;

/**
 * Base class to quickly generate a dialog with a generic type view
 * binding and a viewModel.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class BaseViewModelDialogFragment<B extends ViewDataBinding, VM extends ViewModel>
    extends AppCompatDialogFragment implements ViewModelWrapper.ViewModelWrapperDelegate<VM>, DialogInterface.OnShowListener {
  private static final String VIEWMODEL_TAG = "VIEWMODEL_TAG";
  private ViewModelWrapper<B, VM> mViewModelWrapper;

  @Override
  public String getRetainedFragmentTag() {
    // The tag depends only on the concrete class, so two instances of the same dialog subclass
    // resolve to the same tag, while different subclasses get different ones.
    return VIEWMODEL_TAG + getClass().getSimpleName();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The wrapper is first created here rather than in onCreate, so until the dialog is built
    // mViewModelWrapper is null; getBinding and getRetainedViewModel guard for that and return
    // null.
    mViewModelWrapper = new ViewModelWrapper<>(this);
    mViewModelWrapper.onCreate(getLifecycleActivity());

    // The subclass must return a non-null dialog, because setOnShowListener is called on the
    // result right away.
    Dialog dialog = onCreateDialog(mViewModelWrapper.getBinding());
    dialog.setOnShowListener(this);
    return dialog;
  }

  @CallSuper @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // If the activity is detached, finishing or destroyed, no removal transaction is issued and
    // the retained fragment stays in the manager.
    if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()
        && !getLifecycleActivity().isDestroyed()) {
      RetainedViewModel.detachRetainedViewModel(getFragmentManager(),
          getRetainedFragmentTag()); // Detach ViewModel right away
    }
  }

  @CallSuper @Override public void onPause() {
    super.onPause();
    mViewModelWrapper.onPause();
  }

  @CallSuper @Override public void onResume() {
    super.onResume();
    mViewModelWrapper.onResume();
  }

  @Override public void onShow(DialogInterface dialog) {
    onShowDialog(dialog);
  }

  /**
   * The activity this fragment is attached to, or null while detached.
   */
  public FragmentActivity getLifecycleActivity() {
    return getActivity();
  }

  protected B getBinding() {
    return mViewModelWrapper == null ? null : mViewModelWrapper.getBinding();
  }

  protected RetainedViewModel<VM> getRetainedViewModel() {
    return mViewModelWrapper == null ? null : mViewModelWrapper.getRetainedViewModel();
  }

  protected void removeThisFragment() {
    // Get the activity
    FragmentActivity lifecycleActivity = getLifecycleActivity();
    if (lifecycleActivity != null) {
      // Remove this fragment
      removeThisFragment(lifecycleActivity.getSupportFragmentManager());
    }
  }

  protected int getStyle() {
    return 0;
  }

  // commitAllowingStateLoss lets the removal go through even after state was saved, instead of
  // throwing; the removal runs later, not before this returns.
  protected void removeThisFragment(FragmentManager fragmentManager) {
    // Begin transaction
    FragmentTransaction ft = fragmentManager.beginTransaction();

    // Remove this
    ft.remove(this);

    // Commit
    ft.commitAllowingStateLoss();
  }

  // Both ids default to 0; subclasses override them to supply the layout and binding variable ids
  // the wrapper reads through this delegate.
  @Override public int getLayoutId() {
    return 0;
  }

  @Override public int getViewModelId() {
    return 0;
  }

  // Receives the binding already created by the wrapper in onCreateDialog(Bundle).
  @NonNull protected abstract Dialog onCreateDialog(B viewDataBinding);

  protected void onShowDialog(DialogInterface dialog) {
  }
}
