/*
 * Fluent builder for the unit view models. The constructor loads defaults from
 * UnitInfo.infoForUnitType (description, icon, start value) along with a base presenter, the
 * setters override them, and build picks the class from the value type. Constant models receive
 * the start value in their constructor; the other kinds receive it through update right after
 * construction. build ends in an unchecked cast to whatever type the caller expects, so a
 * mismatched target type fails at the call site with ClassCastException.
 */
package tacx.unified.training.ui.unittype;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.modern.common.unit.PauseAwareUnitTypeViewModel;

public class UnitTypeViewModelBuilder
{

    private final UnitInfo mUnitInfo;
    /**
     * Fixed at construction; the static factories offer only CONSTANT and DYNAMIC.
     */
    private final ValueType mValueType;
    private final ThreadManager mThreadManager;
    /**
     * The thread manager and training manager matter only for non-constant kinds. constant()
     * passes null for both, and dynamic() passes a null training manager, so VARIABLE and
     * PAUSE_AWARE get one only through the public constructor.
     */
    private final TrainingManager mTrainingManager;

    private String mDescription;
    private String mIconName;
    private UnitTypePresenter mPresenter;
    private double mUnitValue;
    /**
     * SMALL unless setStyle is called.
     */
    private AbstractUnitTypeViewModel.Style mStyle = AbstractUnitTypeViewModel.Style.SMALL;

    public enum ValueType
    {
        //@formatter:off
        CONSTANT,
        DYNAMIC,
        VARIABLE,
        PAUSE_AWARE
        //@formatter:on
    }

    public UnitTypeViewModelBuilder(@Nonnull final UnitType unitType, ValueType valueType,
                                    ThreadManager threadManager, TrainingManager trainingManager)
    {
        mValueType = valueType;
        mThreadManager = threadManager;
        mTrainingManager = trainingManager;

        //Defaults
        mUnitInfo = UnitInfo.infoForUnitType(unitType);
        mDescription = mUnitInfo.getDescription();
        mIconName = mUnitInfo.getIconName();
        // A default presenter is created and given the unit info up front, so build works without
        // setPresenter.
        mPresenter = new BaseUnitTypePresenter();
        mPresenter.setUnitInfo(mUnitInfo);
        mUnitValue = mUnitInfo.getDefaultValue();
    }

    public static UnitTypeViewModelBuilder constant(@Nonnull final UnitType unitType)
    {
        return new UnitTypeViewModelBuilder(unitType, ValueType.CONSTANT, null, null);
    }

    public static UnitTypeViewModelBuilder dynamic(@Nonnull final UnitType unitType, ThreadManager threadManager)
    {
        return new UnitTypeViewModelBuilder(unitType, ValueType.DYNAMIC, threadManager, null);
    }

    public UnitTypeViewModelBuilder setDescription(String description)
    {
        mDescription = description;
        return this;
    }

    public UnitTypeViewModelBuilder setIconName(String iconKey)
    {
        mIconName = iconKey;
        return this;
    }

    /**
     * The replacement presenter receives the same unit info, since BaseUnitTypePresenter returns
     * null without it. A null presenter throws here.
     */
    public UnitTypeViewModelBuilder setPresenter(UnitTypePresenter unitTypePresenter)
    {
        mPresenter = unitTypePresenter;
        unitTypePresenter.setUnitInfo(mUnitInfo);
        return this;
    }

    /**
     * Replaces the unit info's default value as the number the model starts with.
     */
    public UnitTypeViewModelBuilder setUnitValue(double unitValue)
    {
        mUnitValue = unitValue;
        return this;
    }

    public UnitTypeViewModelBuilder setStyle(AbstractUnitTypeViewModel.Style style)
    {
        mStyle = style;
        return this;
    }

    public <T extends AbstractUnitTypeViewModel> T build()
    {
        AbstractUnitTypeViewModel viewModel = null;

        // Switching on a null value type throws NullPointerException.
        switch (mValueType)
        {
            case CONSTANT:

                viewModel = new ConstantUnitTypeViewModel(mDescription, mIconName, mPresenter, mUnitInfo, mStyle, mUnitValue);

                break;

            case DYNAMIC:

                DynamicUnitTypeViewModel dynamicViewModel = new DynamicUnitTypeViewModel(mDescription, mIconName, mPresenter, mThreadManager, mUnitInfo, mStyle);
                // No observer exists yet, so this update only fills the delegate with the start
                // value.
                dynamicViewModel.update(mUnitValue);
                viewModel = dynamicViewModel;

                break;

            case VARIABLE:

                // Unlike the dynamic kind, it also receives the training manager, which is null
                // when the builder came from a static factory.
                VariableUnitTypeViewModel variableViewModel = new VariableUnitTypeViewModel(mDescription, mIconName, mPresenter, mThreadManager, mTrainingManager, mUnitInfo, mStyle);
                variableViewModel.update(mUnitValue);
                viewModel = variableViewModel;

                break;

            case PAUSE_AWARE:

                PauseAwareUnitTypeViewModel pauseAwareVariableViewModel = new PauseAwareUnitTypeViewModel(mDescription, mIconName, mPresenter, mThreadManager, mTrainingManager, mUnitInfo, mStyle);
                pauseAwareVariableViewModel.update(mUnitValue);
                viewModel = pauseAwareVariableViewModel;

                break;
        }

        // The cast is unchecked, and the caller's expected type decides what T is.
        return (T) viewModel;
    }
}
