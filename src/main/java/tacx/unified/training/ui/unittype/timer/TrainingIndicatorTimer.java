package tacx.unified.training.ui.unittype.timer;

/**
 * Timer to run whilst training to switch indicators.
 */
public interface TrainingIndicatorTimer
{
   /**
    * Called each time the indicators should switch to the next type.
    */
   interface Delegate
   {
      void onTrainingIndicatorTimerFired();
   }

   void addDelegate(Delegate delegate);
   void removeDelegate(Delegate delegate);
}
