/*
 * Unit view model whose number changes after creation and is pushed to one observer. update stores
 * the raw value and passes it to the delegate for both unit and value. The observer is told only
 * when the delegate reports a change, and those calls are posted to the main thread through
 * ThreadManager. Attaching an observer sends the current description, unit and value straight away
 * on the calling thread. onStart replays the last stored value.
 */
package tacx.unified.training.ui.unittype;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

public class DynamicUnitTypeViewModel extends AbstractUnitTypeViewModel implements HasObserver<DynamicUnitTypeViewModelObserver>
{

    private final ThreadManager mThreadManager;

    protected final UnitTypePresenter mPresenter;
    /**
     * Starts as an empty holder, so getViewModelObservable works before any observer is attached.
     */
    private ObserverHolder<DynamicUnitTypeViewModelObserver> mObserverHolder = ObserverHolder.empty();

    /**
     * The last raw value is kept so onStart can replay it. It stays 0.0 until the first update.
     */
    private double mRawUnitValue = 0.0;
    private final UnitTypeViewModelDelegate mUnitTypeViewModelDelegate;

    protected DynamicUnitTypeViewModel(@Nonnull String description, @Nonnull String iconName, @Nonnull UnitTypePresenter unitTypePresenter,
                                       @Nonnull ThreadManager threadManager, @Nonnull UnitInfo unitInfo, @Nonnull Style style)
    {
        super(description, iconName, unitInfo, style);

        mPresenter = unitTypePresenter;
        mThreadManager = threadManager;

        mUnitTypeViewModelDelegate = new UnitTypeViewModelDelegate(unitTypePresenter);
        mUnitTypeViewModelDelegate.setStyle(getStyle());
    }

    @Override
    @Nonnull
    public SpannableString getUnit()
    {
        return mUnitTypeViewModelDelegate.getUnit();
    }

    @Override
    @Nonnull
    public SpannableString getValue()
    {
        return mUnitTypeViewModelDelegate.getValue();
    }

    //
    // ---------- HasObserver ----------
    //

    @Nullable
    @Override
    public DynamicUnitTypeViewModelObserver getViewModelObservable()
    {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Replaces any previous observer; passing null detaches it. A non-null observer is brought up
     * to date on the caller's thread, not through runOnMain.
     */
    public void setViewModelObservable(DynamicUnitTypeViewModelObserver observable)
    {
        mObserverHolder = new ObserverHolder<>(observable);

        if (observable != null)
        {
            observable.onDescriptionChanged(mDescription);

            // Unit and value are sent only when unit info exists; the description is sent either
            // way.
            if (mUnitInfo != null)
            {
                observable.onUnitChanged(mUnitInfo.getUnitType(), getUnit());
                observable.onValueChanged(mUnitInfo.getUnitType(), getValue());
            }
        }
    }

    public void update(double rawUnitValue)
    {
        update(rawUnitValue, false);
    }

    /**
     * Protected so subclasses can ask for an animation. The animation notice is posted before the
     * unit and value changes it goes with.
     */
    protected void update(double rawUnitValue, boolean triggerAnimation)
    {
        mRawUnitValue = rawUnitValue;

        if (triggerAnimation)
        {
            notifyAnimationStarted();
        }

        setUnit(rawUnitValue);
        setValue(rawUnitValue);
    }

    private void notifyAnimationStarted()
    {
        notifyObserver(observable -> mThreadManager.runOnMain(observable::onStartAnimation));
    }

    private void setUnit(double value)
    {
        // The observer is notified only when the delegate's setUnit returns true. For example,
        // updating twice with the same number can produce no second notification.
        if (mUnitTypeViewModelDelegate.setUnit(value))
        {
            // getUnit runs inside the posted task, so the observer gets the delegate's text as it
            // is when the task runs on the main thread.
            notifyObserver(observable -> mThreadManager.runOnMain(() -> observable.onUnitChanged(mUnitInfo.getUnitType(), getUnit())));
        }
    }

    private void setValue(double value)
    {
        if (mUnitTypeViewModelDelegate.setValue(value))
        {
            notifyObserver(observable -> mThreadManager.runOnMain(() -> observable.onValueChanged(mUnitInfo.getUnitType(), getValue())));
        }
    }

    public void updateDescription(String description)
    {
        // The description is stored and posted without any change check, so an identical string
        // still notifies.
        mDescription = description;

        notifyObserver(observable -> mThreadManager.runOnMain(() -> observable.onDescriptionChanged(description)));
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Replays the stored raw value without animation, so an observer attached while stopped
        // sees the latest value on start.
        update(mRawUnitValue, false);
    }
}
