/*
 * Declares the binding surface for the challenge feed row: the RecyclerView reference, three
 * bindable variables (feed view model, padding, skip mode) with their getters, and static
 * factories that inflate or bind the challenge_feed_row layout. Subclasses implement the setters,
 * which must mark the matching state dirty so that the next binding pass updates the views. The
 * getters only return the last value set.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModel;

public abstract class ChallengeFeedRowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView challengeFeedRecycler;
    @Bindable
    protected ChallengeFeedViewModel mChallengeFeedViewModel;
    /**
     * Boxed types let these be null; the implementation unboxes a null padding to 0 and a null
     * skip flag to false.
     */
    @Bindable
    protected Float mPadding;
    @Bindable
    protected Boolean mIsSkipMode;

    protected ChallengeFeedRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView challengeFeedRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeFeedRecycler = challengeFeedRecycler;
    }

    public abstract void setChallengeFeedViewModel(@Nullable ChallengeFeedViewModel challengeFeedViewModel);

    @Nullable
    public ChallengeFeedViewModel getChallengeFeedViewModel() {
        return mChallengeFeedViewModel;
    }

    public abstract void setPadding(@Nullable Float padding);

    @Nullable
    public Float getPadding() {
        return mPadding;
    }

    public abstract void setIsSkipMode(@Nullable Boolean isSkipMode);

    @Nullable
    public Boolean getIsSkipMode() {
        return mIsSkipMode;
    }

    /**
     * The new view is attached to root only when attachToRoot is true; this overload and the
     * single-argument one fill in the default DataBindingComponent.
     */
    @NonNull
    public static ChallengeFeedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeFeedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChallengeFeedRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_feed_row, root, attachToRoot, component);
    }

    @NonNull
    public static ChallengeFeedRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeFeedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return (ChallengeFeedRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_feed_row, null, false, component);
    }

    public static ChallengeFeedRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeFeedRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is expected to be the root of an already inflated
        // challenge_feed_row layout.
        return (ChallengeFeedRowBinding) bind(component, view, R.layout.challenge_feed_row);
    }
}
