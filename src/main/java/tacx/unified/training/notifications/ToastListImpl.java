/*
 * Keeps a sorted set of toasts and tells registered ToastListListeners when any toast is dismissed
 * or changes visibility. The constructor gives every toast one shared ToastListenerImpl, which
 * turns toast events back into calls on this list. Dismissal and visibility changes run
 * notifyListeners. A dialog request runs handleShowDialog, which passes the dialog to the current
 * ToastListNavigation holder. get() reports only the toasts that are visible and not dismissed.
 */
package tacx.unified.training.notifications;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.util.functional.CollectionUtils;

public class ToastListImpl implements ToastList
{
    /**
     * A HashSet, so a listener registered twice is still notified once, and the notification order
     * is not defined.
     */
    private final Set<ToastListListener> mToastListListenerSet = new HashSet<>();
    /**
     * A TreeSet orders toasts by their natural ordering, so AbstractToast must be comparable.
     * Toasts that compare equal collapse into one entry.
     */
    private final Set<AbstractToast> mToastSet                 = new TreeSet<>();

    private final ToastListener mToastListener;

    /**
     * Starts as NavigationHolder.empty() and keeps that value until setToastListNavigation
     * replaces it.
     */
    private NavigationHolder<ToastListNavigation> mToastListNavigation
        = NavigationHolder.empty();

    ToastListImpl(final Set<AbstractToast> toastSet)
    {
        // Created before the toasts are copied in, because the loop below gives this single
        // instance to every toast.
        mToastListener = new ToastListenerImpl(this);

        mToastSet.addAll(toastSet);

        for (final AbstractToast toast : this.mToastSet)
        {
            toast.setListener(this.mToastListener);
        }
    }

    public static ToastList getEmptyToastList()
    {
        // A list with no toasts; listeners and navigation can still be set on it.
        return new ToastListImpl(Collections.emptySet());
    }

    /**
     * @see ToastList#addListener(ToastListListener)
     */
    @Override
    public void addListener(final ToastListListener listener)
    {
        mToastListListenerSet.add(listener);
    }

    /**
     * @see ToastList#get()
     */
    @Override
    public Set<Toast> get()
    {
        // Builds a new LinkedHashSet on each call and drops dismissed or hidden toasts, so
        // changing the returned set does not touch mToastSet.
        return new LinkedHashSet<>(CollectionUtils.filter(mToastSet,
                                      toast -> !toast.isDismissed() && toast.isVisible(),
                                      new LinkedHashSet<>()));
    }

    /**
     * @see ToastList#removeListener(ToastListListener)
     */
    @Override
    public void removeListener(final ToastListListener listener)
    {
        mToastListListenerSet.remove(listener);
    }

    /**
     * @see ToastList#setToastListNavigation(ToastListNavigation)
     */
    @Override
    public void setToastListNavigation(final ToastListNavigation navigation)
    {
        mToastListNavigation = new NavigationHolder<>(navigation);
    }

    void handleShowDialog(final ToastDialog dialog)
    {
        mToastListNavigation.notifyNavigation(navigation -> navigation.showToastDialog(dialog));
    }

    void notifyListeners()
    {
        for (final ToastListListener listener : mToastListListenerSet)
        {
            listener.onToastListChanged();
        }
    }

    /**
     * Forwards each toast event to the owning list through notifyOwner. Dismissal and visibility
     * changes both become notifyListeners, and a dialog request becomes handleShowDialog.
     */
    private static class ToastListenerImpl extends BaseInnerClass<ToastListImpl> implements ToastListener
    {
        ToastListenerImpl(ToastListImpl owner)
        {
            super(owner);
        }

        @Override
        public void onDismissed()
        {
            notifyOwner(ToastListImpl::notifyListeners);
        }

        @Override
        public void onShowDialog(ToastDialog dialog)
        {
            notifyOwner(impl -> impl.handleShowDialog(dialog));
        }

        @Override
        public void onVisibilityChanged()
        {
            notifyOwner(ToastListImpl::notifyListeners);
        }
    }
}
