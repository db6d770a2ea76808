/*
 * Declares the binding for the download_video_error_fragment layout: one non-null TextView plus a
 * bindable DownloadDialogErrorViewModel, with the concrete subclass supplying setViewModel. The
 * static inflate and bind methods create or attach an instance for this layout, using the default
 * DataBindingComponent unless one is passed.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogErrorViewModel;

@SuppressWarnings("unchecked")
public abstract class DownloadVideoErrorFragmentBinding extends ViewDataBinding {
    /**
     * Holds the model last given to setViewModel; getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    protected DownloadDialogErrorViewModel mViewModel;
    @NonNull
    public final TextView textView;

    /**
     * The subclass passes the TextView taken from the inflated layout.
     */
    protected DownloadVideoErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    //setters
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.content.DownloadDialogErrorViewModel ViewModel);

    //getters
    @Nullable
    public tacx.unified.training.ui.workout.details.download.content.DownloadDialogErrorViewModel getViewModel() {
        return mViewModel;
    }
    //statics
    @NonNull
    public static DownloadVideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters apply only if one
        // was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadVideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadVideoErrorFragmentBinding>inflateInternal(inflater, R.layout.download_video_error_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DownloadVideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadVideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<DownloadVideoErrorFragmentBinding>inflateInternal(inflater, R.layout.download_video_error_fragment, null, false, component);
    }
    public static DownloadVideoErrorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadVideoErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DownloadVideoErrorFragmentBinding)bind(component, view, R.layout.download_video_error_fragment);
    }
}
