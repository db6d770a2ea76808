/*
 * Cycles one small unit-type display through the data types that the subclass lists, moving to the
 * next each time the shared TrainingIndicatorTimer fires. Values and descriptions arrive per data
 * type, are cached in maps, and are pushed to the display at once only when they belong to the
 * current type. A switch then redraws the unit info, description and value of the new type from
 * those caches. onStart registers with the timer and draws the current type; onStop unregisters.
 */
package tacx.unified.training.ui.unittype.timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.ui.base.BaseInnerClass;

public abstract class TimerUnitTypeViewModel<T> extends DynamicUnitTypeViewModel
{
   private final List<T> mDataTypes = new ArrayList<>();
   /**
    * Index into mDataTypes, so the list must hold at least one entry: currentDataType reads it on
    * every update.
    */
   private int mDataTypeIndex = 0;
   private final Map<T, Double> mValues = new HashMap<>();
   private final Map<T, String> mDescriptions = new HashMap<>();
   private final Map<T, UnitType> mUnitTypes = new HashMap<>();
   private final TrainingIndicatorTimer mTimer;
   private final TimerDelegateImpl mTimerDelegate;

   protected TimerUnitTypeViewModel(String namePrefix,
                                 UnitTypePresenter unitTypePresenter,
                                 ThreadManager threadManager,
                                 UnitInfo unitInfo,
                                 TrainingIndicatorTimer timer)
   {
      super("",
         namePrefix,
         unitTypePresenter,
         threadManager,
         unitInfo,
         AbstractUnitTypeViewModel.Style.SMALL);

      mTimer = timer;
      mTimerDelegate = new TimerDelegateImpl(this);
      // getAllDataTypes and getUnitType run from this constructor, before the subclass's own field
      // initializers, so they must not rely on subclass instance fields.
      mDataTypes.addAll(getAllDataTypes());
      fillUnitTypes();
   }

   @Override
   protected void onStart()
   {
      super.onStart();
      // With TrainingIndicatorTimerImpl, adding the delegate fires it at once, which can advance
      // the data type before the non-animated redraw below.
      mTimer.addDelegate(mTimerDelegate);
      updateData(false);
   }

   @Override
   protected void onStop()
   {
      super.onStop();
      mTimer.removeDelegate(mTimerDelegate);
   }

   public void updateValue(Double value, T dataType)
   {
      mValues.put(dataType, value);
      // Compared by reference, so enum constants or the very same instances match, but an equal
      // yet distinct object is only cached.
      if (currentDataType() == dataType)
      {
         updateValue(false);
      }
   }

   public void updateDescription(String description, T dataType)
   {
      mDescriptions.put(dataType, description);
      if (currentDataType() == dataType)
      {
         updateDescription();
      }
   }

   private T currentDataType()
   {
      return mDataTypes.get(mDataTypeIndex);
   }
   private void fillUnitTypes()
   {
      for (T dataType: mDataTypes)
      {
         mUnitTypes.put(dataType, getUnitType(dataType));
      }
   }

   private void onTimerFired()
   {
      mDataTypeIndex = nextDataTypeIndex();
      updateData(true);
   }

   private int nextDataTypeIndex()
   {
      // Wraps to the start: with three data types, index 0 gives 1, 1 gives 2 and 2 gives 0; the
      // >= also resets an index that is already past the end.
      if (mDataTypeIndex >= mDataTypes.size() - 1)
      {
         return 0;
      }
      else
      {
         return mDataTypeIndex + 1;
      }
   }

   private void updateData(boolean animating)
   {
      updateUnitType();
      updateDescription();
      updateValue(animating);
   }

   private void updateUnitType()
   {
      // The unit type is looked up in the map filled at construction, so getUnitType is not called
      // again per switch.
      mUnitInfo = UnitInfo.infoForUnitType(mUnitTypes.get(currentDataType()));
      mPresenter.setUnitInfo(mUnitInfo);
   }

   private void updateValue(boolean animating)
   {
      Double value = mValues.get(currentDataType());
      // A data type that has not reported a value yet is shown as 0.0.
      update(value != null ? value.doubleValue() : 0.0, animating);
   }

   private void updateDescription()
   {
      updateDescription(mDescriptions.get(currentDataType()));
   }

   protected abstract List<T> getAllDataTypes();
   protected abstract UnitType getUnitType(T dataType);

   /**
    * Passes timer ticks to the owning view model through notifyOwner, so onTimerFired can stay
    * private.
    */
   private static class TimerDelegateImpl extends BaseInnerClass<TimerUnitTypeViewModel> implements TrainingIndicatorTimer.Delegate
   {
      TimerDelegateImpl(TimerUnitTypeViewModel model)
      {
         super(model);
      }

      @Override
      public void onTrainingIndicatorTimerFired()
      {
         notifyOwner(model -> model.onTimerFired());
      }
   }
}
