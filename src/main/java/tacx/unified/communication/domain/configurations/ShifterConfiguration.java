package tacx.unified.communication.domain.configurations;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.units.LeverAction;
import tacx.unified.communication.domain.units.LeverPosition;

/**
 * This POJO contains shifter (also called handlebar controllers/climbing buttons) configuration.
 *
 */
public class ShifterConfiguration
{

    /**
     * There are seven actions, one for each LeverPosition key that create reads and asMap writes;
     * none of them is optional.
     */
    private final LeverAction leftLeverFrontAction;
    private final LeverAction leftLeverRearAction;
    private final LeverAction leftLeverInnerAction;
    private final LeverAction rightLeverFrontAction;
    private final LeverAction rightLeverRearAction;
    private final LeverAction rightLeverInnerAction;
    private final LeverAction leftPlusRightLeverAction;

    /**
     * Creates ShifterConfiguration from map of configuration parameters defined by lever.
     * If the map provided is not valid for creating ShifterConfiguration, null will be returned.
     *
     * @param shifterConfigurationMap to be transformed to ShifterConfiguration class.
     * All lever position keys must be provided.
     *
     * @return ShifterConfiguration if the parameter was not null and all keys were provided,
     * null otherwise.
     */
    @Nullable
    public static ShifterConfiguration create(@Nullable final Map<String, String> shifterConfigurationMap)
    {
        // A null map gives null rather than an exception, so callers must check the result.
        if (shifterConfigurationMap == null)
        {
            return null;
        }
        // All seven keys must be present, otherwise the result is null. Only presence is tested: a
        // key mapped to null passes, and its null value goes straight to LeverAction.fromApiName.
        // Keys beyond these seven are ignored.
        if (!shifterConfigurationMap.containsKey(LeverPosition.LEFT_LEVER_FRONT_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.LEFT_LEVER_REAR_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.LEFT_LEVER_INNER_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.RIGHT_LEVER_FRONT_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.RIGHT_LEVER_REAR_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.RIGHT_LEVER_INNER_ACTION.getApiName())
                || !shifterConfigurationMap.containsKey(LeverPosition.LEFT_PLUS_RIGHT_LEVER_ACTION.getApiName()))
        {
            return null;
        }
        // The argument order must match the constructor's parameter order. Every parameter is a
        // LeverAction, so a swap still compiles and silently assigns actions to the wrong levers.
        return new ShifterConfiguration(
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.LEFT_LEVER_FRONT_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.LEFT_LEVER_REAR_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.LEFT_LEVER_INNER_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.RIGHT_LEVER_FRONT_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.RIGHT_LEVER_REAR_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.RIGHT_LEVER_INNER_ACTION.getApiName())),
                LeverAction.fromApiName(shifterConfigurationMap.get(LeverPosition.LEFT_PLUS_RIGHT_LEVER_ACTION.getApiName())));
    }

    /**
     * Creates shifter configuration object.
     *
     * @param leftLeverFrontAction      left lever front action. See {@link LeverAction}
     * @param leftLeverRearAction       left lever rear action. See {@link LeverAction}
     * @param leftLeverInnerAction      left lever inner action. See {@link LeverAction}
     * @param rightLeverFrontAction     right lever front action. See {@link LeverAction}
     * @param rightLeverRearAction      right lever rear action. See {@link LeverAction}
     * @param rightLeverInnerAction     right lever inner action. See {@link LeverAction}
     * @param leftPlusRightLeverAction  action when both levers are pressed. See {@link LeverAction}
     */
    public ShifterConfiguration(@Nonnull final LeverAction leftLeverFrontAction,
                                @Nonnull final LeverAction leftLeverRearAction,
                                @Nonnull final LeverAction leftLeverInnerAction,
                                @Nonnull final LeverAction rightLeverFrontAction,
                                @Nonnull final LeverAction rightLeverRearAction,
                                @Nonnull final LeverAction rightLeverInnerAction,
                                @Nonnull final LeverAction leftPlusRightLeverAction)
    {
        // Null arguments are not rejected here despite @Nonnull; each value is stored as given.
        this.leftLeverFrontAction = leftLeverFrontAction;
        this.leftLeverRearAction = leftLeverRearAction;
        this.leftLeverInnerAction = leftLeverInnerAction;
        this.rightLeverFrontAction = rightLeverFrontAction;
        this.rightLeverRearAction = rightLeverRearAction;
        this.rightLeverInnerAction = rightLeverInnerAction;
        this.leftPlusRightLeverAction = leftPlusRightLeverAction;
    }

    /**
     * Gets left lever front action.
     *
     * @return left lever front action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getLeftLeverFrontAction()
    {
        return leftLeverFrontAction;
    }

    /**
     * Gets left lever rear action.
     *
     * @return left lever rear action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getLeftLeverRearAction()
    {
        return leftLeverRearAction;
    }

    /**
     * Gets left lever inner action
     *
     * @return left lever inner action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getLeftLeverInnerAction()
    {
        return leftLeverInnerAction;
    }

    /**
     * Gets right lever front action.
     *
     * @return right lever front action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getRightLeverFrontAction()
    {
        return rightLeverFrontAction;
    }

    /**
     * Gets right lever rear action.
     *
     * @return right lever rear action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getRightLeverRearAction()
    {
        return rightLeverRearAction;
    }

    /**
     * Gets right lever inner action.
     *
     * @return right lever inner action. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getRightLeverInnerAction()
    {
        return rightLeverInnerAction;
    }

    /**
     * Gets action when both levers are pressed.
     *
     * @return action when both levers are pressed. See {@link LeverAction}
     */
    @Nonnull
    public LeverAction getLeftPlusRightLeverAction()
    {
        return leftPlusRightLeverAction;
    }

    /**
     * Converts ShifterConfiguration to map representation.
     *
     * @return Map containing shifter configuration.
     */
    @Nonnull
    public Map<String, String> asMap()
    {
        // A new HashMap is built on every call, so callers may change it without affecting this
        // object. Its iteration order follows HashMap rules, not the order of the puts.
        Map<String, String> shifterConfigurationMap = new HashMap<>();
        // This writes exactly the seven keys that create checks for, so a map from asMap always
        // passes that key check.
        shifterConfigurationMap.put(LeverPosition.LEFT_LEVER_FRONT_ACTION.getApiName(),
                leftLeverFrontAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.LEFT_LEVER_REAR_ACTION.getApiName(),
                leftLeverRearAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.LEFT_LEVER_INNER_ACTION.getApiName(),
                leftLeverInnerAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.RIGHT_LEVER_FRONT_ACTION.getApiName(),
                rightLeverFrontAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.RIGHT_LEVER_REAR_ACTION.getApiName(),
                rightLeverRearAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.RIGHT_LEVER_INNER_ACTION.getApiName(),
                rightLeverInnerAction.getApiName());
        shifterConfigurationMap.put(LeverPosition.LEFT_PLUS_RIGHT_LEVER_ACTION.getApiName(),
                leftPlusRightLeverAction.getApiName());
        return shifterConfigurationMap;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final ShifterConfiguration that = (ShifterConfiguration) o;
        // Every action is compared with ==, so all seven must be identical instances for two
        // configurations to be equal.
        return leftLeverFrontAction == that.leftLeverFrontAction &&
                leftLeverRearAction == that.leftLeverRearAction &&
                leftLeverInnerAction == that.leftLeverInnerAction &&
                rightLeverFrontAction == that.rightLeverFrontAction &&
                rightLeverRearAction == that.rightLeverRearAction &&
                rightLeverInnerAction == that.rightLeverInnerAction &&
                leftPlusRightLeverAction == that.leftPlusRightLeverAction;
    }

    @Override
    public int hashCode()
    {
        // This hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(leftLeverFrontAction, leftLeverRearAction, leftLeverInnerAction, rightLeverFrontAction,
                rightLeverRearAction, rightLeverInnerAction, leftPlusRightLeverAction);
    }
}
