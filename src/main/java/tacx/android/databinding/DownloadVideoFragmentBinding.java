/*
 * Declares the binding for the download_video_fragment layout: four non-null views (a
 * FragmentContainerView, an ImageView, a LinearLayout and a RecyclerView) plus a bindable
 * DownloadVideoDialogViewModel. A concrete subclass supplies setViewModel and the binding logic.
 * The static inflate and bind methods create or attach an instance for this layout, using the
 * default DataBindingComponent unless one is passed.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class DownloadVideoFragmentBinding extends ViewDataBinding {
    /**
     * Holds the model last given to setViewModel; getViewModel returns it, null until set.
     */
    @Bindable
    protected DownloadVideoDialogViewModel mViewModel;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView menuIndicator;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final RecyclerView quality;

    /**
     * The subclass passes the four views in this order from the inflated layout; each is kept in a
     * final field.
     */
    protected DownloadVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , ImageView menuIndicator
        , LinearLayout menuLayout
        , RecyclerView quality
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.menuIndicator = menuIndicator;
        this.menuLayout = menuLayout;
        this.quality = quality;
    }

    //setters
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel ViewModel);

    //getters
    @Nullable
    public tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel getViewModel() {
        return mViewModel;
    }
    //statics
    @NonNull
    public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates download_video_fragment into an instance of this type, optionally attaching it
        // to root.
        return ViewDataBinding.<DownloadVideoFragmentBinding>inflateInternal(inflater, R.layout.download_video_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.<DownloadVideoFragmentBinding>inflateInternal(inflater, R.layout.download_video_fragment, null, false, component);
    }
    public static DownloadVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DownloadVideoFragmentBinding)bind(component, view, R.layout.download_video_fragment);
    }
}
