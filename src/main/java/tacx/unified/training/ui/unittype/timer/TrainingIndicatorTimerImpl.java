/*
 * Fires indicator switches while a training is active. Training start or resume marks it active
 * and reschedules the scheduler callback with the shuffle interval from the training settings.
 * Stop or pause marks it inactive and unschedules it, and a change to the shuffle interval setting
 * reschedules it. Each tick is passed to every delegate in a WeakReferenceList. The constructor
 * registers with the settings and training managers, then applies the current settings.
 */
package tacx.unified.training.ui.unittype.timer;

import java.util.concurrent.TimeUnit;

import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class TrainingIndicatorTimerImpl implements TrainingIndicatorTimer
{
   private final WeakReferenceList<Delegate> mDelegates = new WeakReferenceList<>();
   /**
    * Starts false, so the settings pass in the constructor only unschedules; nothing is scheduled
    * until a training start or resume arrives.
    */
   private boolean mIsTrainingActive = false;

   private final TrainingSettingsManager mTrainingSettingsManager;
   private final TrainingManager mTrainingManager;
   private final Scheduler mScheduler;

   private final TrainingSettingsManagerDelegateImpl mTrainingSettingsManagerDelegateImpl;
   private final TrainingManagerDelegate mTrainingManagerDelegateImpl;
   private final Scheduler.SchedulerCallback mSchedulerCallback;

   public TrainingIndicatorTimerImpl(TrainingSettingsManager trainingSettingsManager,
                                     TrainingManager trainingManager,
                                     Scheduler scheduler)
   {
      mTrainingSettingsManager = trainingSettingsManager;
      mTrainingManager = trainingManager;
      mScheduler = scheduler;
      // Made before the delegates are added: adding the training delegate already reports the stop.
      mSchedulerCallback = new SchedulerCallbackImpl(this);

      mTrainingSettingsManagerDelegateImpl = new TrainingSettingsManagerDelegateImpl(this);
      trainingSettingsManager.addDelegate(mTrainingSettingsManagerDelegateImpl);

      mTrainingManagerDelegateImpl = new TrainingManagerDelegateImpl(this);
      trainingManager.addDelegate(mTrainingManagerDelegateImpl);

      // Training is not yet marked active here, so this only cancels any pending callback.
      handleSettingsUpdated();
   }

   @Override
   public void addDelegate(Delegate delegate)
   {
      mDelegates.add(delegate);
      // The new delegate is fired at once, even while no training is active, so it reacts without
      // waiting for a tick.
      notifyDelegate(delegate);
   }

   @Override
   public void removeDelegate(Delegate delegate)
   {
      mDelegates.remove(delegate);
   }

   private void notifyDelegate(Delegate delegate)
   {
      delegate.onTrainingIndicatorTimerFired();
   }

   private void notifyAllDelegates()
   {
      mDelegates.notify(delegate -> notifyDelegate(delegate));
   }

   private void startTimerIfNeeded()
   {
      // Any pending callback is cancelled first, so a restart or a changed interval counts the
      // next tick from now and does not leave the old schedule running.
      resetTimer();
      if (!mIsTrainingActive)
      {
         return;
      }
      startTimer();
      // Delegates switch at once when the timer (re)starts, not only after the first interval.
      notifyAllDelegates();
   }

   private void startTimer()
   {
      ShuffleUnitTypeInterval shuffleInterval = mTrainingSettingsManager.getIndicatorShuffleInterval();
      // The interval duration is taken as seconds: a duration of 10 gives a delay of 10000 ms.
      long delay = TimeUnit.SECONDS.toMillis(shuffleInterval.getDuration());
      mScheduler.schedule(delay, mSchedulerCallback);
   }

   private void resetTimer()
   {
      mScheduler.unSchedule(mSchedulerCallback);
   }

   private void handleSettingsUpdated()
   {
      startTimerIfNeeded();
   }

   private void handleTrainingActive()
   {
      mIsTrainingActive = true;
      startTimerIfNeeded();
   }

   private void handleTrainingInactive()
   {
      // Only unschedules; delegates are not notified and keep their current indicator.
      mIsTrainingActive = false;
      resetTimer();
   }

   private void onTimer()
   {
      // Only notifies; startTimer is not called again from here.
      notifyAllDelegates();
   }


   private static class TrainingSettingsManagerDelegateImpl extends BaseInnerClass<TrainingIndicatorTimerImpl>
                                                            implements SettingsManagerDelegate
   {
      TrainingSettingsManagerDelegateImpl(TrainingIndicatorTimerImpl trainingIndicatorTimer)
      {
         super(trainingIndicatorTimer);
      }

      @Override
      public void settingChanged(SettingsFields settingsField)
      {
         // Other settings are ignored, so only a change to the shuffle interval restarts the
         // timer.
         if (settingsField == SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL)
         {
            notifyOwner(trainingIndicatorTimer -> trainingIndicatorTimer.handleSettingsUpdated());
         }
      }
   }

   private static class TrainingManagerDelegateImpl extends BaseInnerClass<TrainingIndicatorTimerImpl>
                                                    implements TrainingManagerDelegate
   {
      TrainingManagerDelegateImpl(TrainingIndicatorTimerImpl trainingIndicatorTimer)
      {
         super(trainingIndicatorTimer);
      }

      @Override
      public void trainingStarted()
      {
         notifyOwner(trainingIndicatorTimer-> trainingIndicatorTimer.handleTrainingActive());
      }

      @Override
      public void trainingResumed()
      {
         notifyOwner(trainingIndicatorTimer-> trainingIndicatorTimer.handleTrainingActive());
      }

      @Override
      public void trainingStopped()
      {
         notifyOwner(trainingIndicatorTimer-> trainingIndicatorTimer.handleTrainingInactive());
      }

      @Override
      public void trainingPaused(boolean isPaused)
      {
         // Routed to the inactive path whatever the isPaused argument is.
         notifyOwner(trainingIndicatorTimer-> trainingIndicatorTimer.handleTrainingInactive());
      }
   }

   private static class SchedulerCallbackImpl extends BaseInnerClass<TrainingIndicatorTimerImpl>
                                              implements Scheduler.SchedulerCallback
   {
      SchedulerCallbackImpl(TrainingIndicatorTimerImpl trainingIndicatorTimer)
      {
         super(trainingIndicatorTimer);
      }

      @Override
      public void onTick()
      {
         notifyOwner(trainingIndicatorTimer -> trainingIndicatorTimer.onTimer());
      }
   }
}
