/*
 * Holds the header section's title and delete flags as bindable properties and turns each
 * HeaderSectionViewModelObserver event into a notifyPropertyChanged call, so bound views and
 * registered callbacks read the new value.
 */
package tacx.android.ui.activity.moderndetails.header;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModelObserver;

public class AndroidHeaderSectionViewModelObservable
    extends BaseObservable
    implements HeaderSectionViewModelObserver
{
    private String mTitle;
    private boolean mDeleteActionRunning = false;
    private boolean mIsDeleteActionAvailable = false;

    @Bindable
    public String getTitle()
    {
        return mTitle;
    }

    @Bindable
    public boolean isDeleteActionAvailable()
    {
        return mIsDeleteActionAvailable;
    }

    @Bindable
    public boolean isDeleteActionRunning()
    {
        return mDeleteActionRunning;
    }

    @Override
    public void onDeleteActionBecomesAvailable()
    {
        mIsDeleteActionAvailable = true;

        notifyPropertyChanged(43);
    }

    @Override
    public void onDeleteActionStarted()
    {
        mDeleteActionRunning = true;

        // Start and stop both raise id 44, so listeners must read isDeleteActionRunning to tell
        // them apart.
        notifyPropertyChanged(44);
    }

    @Override
    public void onDeleteActionStopped()
    {
        mDeleteActionRunning = false;

        notifyPropertyChanged(44);
    }

    @Override
    public void onTitleChanged(@NonNull final String title)
    {
        mTitle = title;

        notifyPropertyChanged(122);
    }

    @Override
    public void onViewModelStopped()
    {
        // No field changes here; listeners react to id 131 itself, as the header wrapper does when
        // it drops its callback.
        notifyPropertyChanged(131);
    }

    @Bindable
    public boolean isViewModelStopped()
    {
        // Trick to broadcast this type of event
        return true;
    }
}
