/*
 * Names the features a peripheral can report or accept. DynamicPeripheral builds its current set
 * by uniting the sets its services support, and FECPeripheral returns its profile's capabilities
 * converted to this type.
 */
package tacx.unified.communication.peripherals;

/**
 * This enum defines a list of capabilities that define the capabilities a peripheral has.
 */
public enum Capability {
  /**
   * Callers hold these constants in EnumSet collections, which iterate in declaration order, so
   * reordering the constants changes the order those sets list them in.
   */
  GET_WATT,
  GET_SPEED,
  GET_TICKS,
  GET_RPM,
  GET_DISTANCE,
  GET_HEART_RATE,
  SET_POWER,
  SET_SLOPE,
  SET_FORCE,
  SET_LEVER,
  GET_VIRTUAL_WATT,
  GET_VIRTUAL_SLOPE,
  CAN_BE_VIRTUAL_TRAINER,
  IS_VIRTUAL_TRAINER,
  CALIBRATE,
  ALIGN,
  UPDATABLE,
  GET_TEMPERATURE,
  REPORTS_ZERO_WATT,
  GEARS,
  DISPLAY,
  FAN,
  ANT_CONNECTION,
  BLUETOOTH_CONNECTION,
  DEFAULT_BODY_WEIGHT,
  DEFAULT_BIKE_WEIGHT,
  SETTINGS_SMART_BIKE,
  SETTINGS_SMART_SENSOR,
  FACTORY_RESET,
  RESET_ALL_DATA,
  RUNNING,
  CYCLING,
  ROAD_FEEL,
  DEBUG_DATA,
  CRANK,
  SHIFTER,
  RF_TEST,
  GENERAL_STATUS,
  BUTTON_STATUS,
  BREAKING_STATUS,
  STEERING_ANGLE,
  GEAR_STATUS,
  BODY_WEIGHT,
  BIKE_WEIGHT,
  ANT_CONFIGURATION,
}
