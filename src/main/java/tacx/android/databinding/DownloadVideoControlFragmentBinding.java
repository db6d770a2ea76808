/*
 * Serves as the abstract data-binding class for the download_video_control_fragment layout. It
 * exposes a FrameLayout, a progress bar and three child bindings of included layouts (start, pause
 * and text buttons), plus a bindable DownloadDialogControlViewModel. The inflate and bind
 * overloads route to ViewDataBinding.inflateInternal and bind with this layout resource, using
 * DataBindingUtil's default component when none is given. A generated subclass passes the found
 * views to the constructor and implements setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ProgressBar;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel;

public abstract class DownloadVideoControlFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout button;

    /**
     * This is the binding of an included layout, not a view. Its views are reached through its own
     * getRoot or fields.
     */
    @NonNull
    public final ImageButtonSmallLayoutBinding pauseButton;

    /**
     * The type is the app's own ProgressBar class from tacx.android.view, not
     * android.widget.ProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButtonSmallLayoutBinding startButton;

    /**
     * Like the image buttons, this field holds an included layout's binding rather than a view.
     */
    @NonNull
    public final TextButtonLayoutBinding textButton;

    @Bindable
    protected DownloadDialogControlViewModel mViewModel;

    /**
     * The views and child bindings are found by the subclass and passed in here. This class only
     * stores them, in final fields that never change afterwards.
     */
    protected DownloadVideoControlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout button, ImageButtonSmallLayoutBinding pauseButton, ProgressBar progressBar,
            ImageButtonSmallLayoutBinding startButton, TextButtonLayoutBinding textButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.pauseButton = pauseButton;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.textButton = textButton;
    }

    public static DownloadVideoControlFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadVideoControlFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. Whether the view is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadVideoControlFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The general ViewDataBinding from inflateInternal is cast to this layout's binding type.
        return (DownloadVideoControlFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.download_video_control_fragment,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DownloadVideoControlFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root with attach false, so the caller must attach the returned view.
        return (DownloadVideoControlFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.download_video_control_fragment,
                null,
                false,
                bindingComponent);
    }

    public static DownloadVideoControlFragmentBinding bind(@NonNull View view) {
        // Builds the binding for a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadVideoControlFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets bind pick the binding type for the given view.
        return (DownloadVideoControlFragmentBinding) bind(bindingComponent, view, R.layout.download_video_control_fragment);
    }

    @Nullable
    public DownloadDialogControlViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DownloadDialogControlViewModel viewModel);
}
