/*
 * Parses user-typed numbers into fixed-point integers: the value times 10 by default, or times 100
 * for bike and body weight units, truncated toward zero by intValue. Parse failures are rethrown
 * as TacxNumberFormatException.
 */
package tacx.android.util;

import tacx.unified.settings.UnitInfo;

public class EditTextPlusMinConverter
{
  public static final double MULTIPLIER_WEIGHT = 100.0;
  public static final double MULTIPLIER_DEFAULT = 10.0;

  public static int convertEditTextToInt(String value) throws TacxNumberFormatException
  {
    // Accepts a decimal comma, so "12,5" becomes "12.5" and then 125. A null value throws
    // NullPointerException here, outside the try, so it is not wrapped.
    value = value.replaceAll(",", "\\.");

    try
    {
      double valueDouble = Double.valueOf(value);
      return Double.valueOf(valueDouble * MULTIPLIER_DEFAULT).intValue();
    } catch (Exception e)
    {
      throw new TacxNumberFormatException("Parsing double to int failed", e);
    }
  }

  public static int convertEditTextToInt(String value, UnitInfo units) throws TacxNumberFormatException
  {
    try
    {
      double valueDouble = units.valueFromString(value);

      double multiplier;
      switch (units.getUnitType())
      {
        // Weights keep two decimals, so 72.5 becomes 7250, while other unit types keep one.
        case SETTING_BIKE_WEIGHT:
        case SETTING_BODY_WEIGHT:
          multiplier = MULTIPLIER_WEIGHT;
          break;
        default:
          multiplier = MULTIPLIER_DEFAULT;
      }

      return Double.valueOf(valueDouble * multiplier).intValue();
    } catch (Exception e)
    {
      throw new TacxNumberFormatException("Parsing double to int failed", e);
    }
  }
}
