/*
 * Accumulates one analytics event and its parameters in a map keyed by lowercase Parameter names;
 * AnalyticsManager hands that map to its wrapper as getParameters returns it. The public setters
 * turn domain values into strings or longs. All of them except setConnectionType, setByUser and
 * setConnectionTries return the builder for chaining. Adding the same key twice keeps the later
 * value.
 */
package tacx.unified.analytics;

import java.util.HashMap;

import tacx.unified.analytics.custom.LoginFlow;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;

public class ParameterBuilder
{
  /**
   * Values are only boxed String, Long or Double, since the three addParameter overloads are the
   * only writers.
   */
  final HashMap<String, Object> parameters = new HashMap<>();
  final AnalyticsManager.Event event;

  public ParameterBuilder(AnalyticsManager.Event event)
  {
    this.event = event;
  }

  public AnalyticsManager.Event getEvent()
  {
    return event;
  }

  public HashMap<String, Object> getParameters()
  {
    return parameters;
  }

  void addParameter(AnalyticsManager.Parameter key, String value)
  {
    parameters.put(key.toString(), value);
  }

  void addParameter(AnalyticsManager.Parameter key, long value)
  {
    parameters.put(key.toString(), value);
  }

  void addParameter(AnalyticsManager.Parameter key, double value)
  {
    parameters.put(key.toString(), value);
  }

  public ParameterBuilder setLoginFlow(LoginFlow loginFlow)
  {
    addParameter(AnalyticsManager.Parameter.LOGIN_FLOW, loginFlow.name());
    return this;
  }

  public ParameterBuilder setTraining(final TrainingType trainingType)
  {
    addParameter(AnalyticsManager.Parameter.TRAINING_TYPE, trainingType.toString());
    return this;
  }

  public ParameterBuilder setPeripheral(Peripheral peripheral)
  {
    // The runtime class's simple name is used, so each Peripheral subclass reports its own name. A
    // null peripheral throws NullPointerException.
    addParameter(AnalyticsManager.Parameter.PERIPHERAL_TYPE, peripheral.getClass().getSimpleName());
    addParameter(AnalyticsManager.Parameter.PRODUCT_IDENTIFIER, peripheral.getProductIdentifier());
    return this;
  }

  public ParameterBuilder setWorkoutCompleted(boolean completed)
  {
    // Booleans are encoded as 1L or 0L.
    addParameter(AnalyticsManager.Parameter.WORKOUT_COMPLETED, completed ? 1L : 0L);
    return this;
  }

  public ParameterBuilder setScreen(AnalyticsManager.SCREEN screen)
  {
    addParameter(AnalyticsManager.Parameter.SCREEN_NAME, screen.toString());
    return this;
  }

  public void setConnectionType(ConnectionType connectionType)
  {
    // The connection type's string form is lowercased before it is stored.
    addParameter(AnalyticsManager.Parameter.CONNECTION_TYPE, connectionType.toString().toLowerCase());
  }

  public void setByUser(boolean byUser)
  {
    addParameter(AnalyticsManager.Parameter.BY_USER, byUser ? 1L : 0L);
  }

  public void setConnectionTries(int connectionTries)
  {
    // The int widens to the long overload, so the count is stored as a Long.
    addParameter(AnalyticsManager.Parameter.CONNECTING_TRIES, connectionTries);
  }
}
