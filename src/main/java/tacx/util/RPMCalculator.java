package tacx.util;

/**
 * Helper class for calculating RPM
 *
 */
public class RPMCalculator {

  /**
   * Milliseconds without a counted revolution before the RPM drops to 0.
   */
  public static final long TIMEOUT = 2000l;

  private long lastWheelChange = 0l;
  private long lastCrankChange = 0l;

  private final SystemClockWrapper systemClockWrapper;

  private double wheelCircumferenceMM;

  private boolean hasWheelEvt;
  private double prevWheelEventInSeconds;
  private long prevWheelCount;

  private boolean hasCrankEvt;
  private double prevCrankEventInSeconds;
  private int prevCrankCount;

  private double wheelInstantaneousRPM;
  private double crankInstantaneousRPM;
  
  private final double crankResolution;
  private final double wheelResolution;

  private final long crankRollOver;
  private final long wheelRollOver;

  /**
   * Revolution counters wrap at these fixed values. The constructor rollovers apply only to event
   * time, in seconds.
   */
  private static final long CRANK_ROLLOVER = (long) Math.pow(2, 16);
  private static final long WHEEL_ROLLOVER = (long) Math.pow(2, 32);

  /**
   * Resolution is in ticks per second. The defaults of 1024 and 64 match a 16-bit tick count,
   * which wraps after 65536 / 1024 = 64 seconds.
   */
  public RPMCalculator(double crankresolution, double wheelResolution, int crankRollover, int wheelRollover, SystemClockWrapper systemClockWrapper) {
    init();
    this.systemClockWrapper = systemClockWrapper;

    this.crankResolution = crankresolution;
    this.wheelResolution = wheelResolution;

    crankRollOver = crankRollover;
    wheelRollOver = wheelRollover;
  }

  public RPMCalculator(double crankresolution, double wheelResolution, int crankRollover, int wheelRollover) {
    this(crankresolution, wheelResolution, crankRollover, wheelRollover, new DefaultSystemClock());
  }

  public RPMCalculator() {
    this(new DefaultSystemClock());
  }

  public RPMCalculator(SystemClockWrapper systemClockWrapper) {
    this(1024, 1024, 64, 64, systemClockWrapper);
  }

  /**
   * Also resets the circumference to 2100 mm, dropping any value set before. The last-change
   * timestamps are kept.
   */
  public void init() {
    wheelCircumferenceMM = 2100;
    hasWheelEvt = false;
    prevWheelEventInSeconds = 0;
    prevWheelCount = 0;
    hasCrankEvt = false;
    prevCrankEventInSeconds = 0;
    prevCrankCount = 0;
    wheelInstantaneousRPM = 0;
    crankInstantaneousRPM = 0;
  }

  public double getWheelInstantaneousRPM() {
    return wheelInstantaneousRPM;
  }

  public double getCrankInstantaneousRPM() {
    return crankInstantaneousRPM;
  }

  public double getWheelCircumferenceMM() {
    return wheelCircumferenceMM;
  }

  public void setWheelCircumferenceMM(double mm) {
    wheelCircumferenceMM = mm;
  }

  public boolean checkCrankTimeout(){
    // Fires at most once per TIMEOUT, because lastCrankChange is reset here. Clearing hasCrankEvt
    // makes the next event count as a first one.
    if(lastCrankChange+TIMEOUT < systemClockWrapper.currentTimeMillis()){
      crankInstantaneousRPM = 0;
      hasCrankEvt = false;
      lastCrankChange = systemClockWrapper.currentTimeMillis();
      return true;
    }
    return false;
  }

  public double getCrankTime(long valueInResolutionUnits) {
    // Ticks to seconds, e.g. 2048 at 1024 gives 2.0.
    return valueInResolutionUnits  / crankResolution;
  }

  public long getCrankInEvenTime(long valueInResolutionUnits) {
    final long eventTime = (long) (valueInResolutionUnits * this.crankResolution / 1000d);
    return eventTime;
  }


  /**
   * Calculate crank rpm based on succeeding crank cumulative revolutions values
   *
   * @param cumulative value, not wrapped
   * @param time value in the time resolution of device advertised by device
   * @return true if a known calculated value was set, e.g. if it returns false don't trust the value of CrankRPM
   */
  public boolean processCrankEvent(int cumulative, long time) {
    // ignore first event; a repeat of the last count (a stopped crank) does not start the history
    if (!hasCrankEvt) {
      hasCrankEvt = cumulative != prevCrankCount;
      prevCrankCount = cumulative;
      prevCrankEventInSeconds = getCrankTime(time);
      return false;
    }

    final double eventTime = getCrankTime(time);
    // Widened to long, so the subtraction cannot overflow int.
    long deltaRevolutions = (long)cumulative - (long) prevCrankCount;
    double timeDiff = eventTime - prevCrankEventInSeconds;

    // The previous values stay as they are, so the next delta is measured from the last counted
    // revolution.
    if (deltaRevolutions == 0) { // if no revolutions since last time, check timeout
      return checkCrankTimeout();
    }

    // rollover
    if(deltaRevolutions < 0){
      // Example: 65535 then 1 gives -65534 + 65536 = 2 revolutions.
      deltaRevolutions += CRANK_ROLLOVER;
    }

    if(timeDiff < 0){
      // Example: 63.5 s then 0.5 s gives -63 + 64 = 1.0 s.
      timeDiff += crankRollOver;
    }

    // update prev values
    this.prevCrankEventInSeconds = eventTime;
    this.prevCrankCount = cumulative;

    // Revolutions per second times 60: 2 revolutions in 1.0 s gives 120.
    double rpm = deltaRevolutions*60.0/ timeDiff;
    this.crankInstantaneousRPM = rpm;

    // store timestamp of last change
    lastCrankChange = systemClockWrapper.currentTimeMillis();

    return true;
  }

  public boolean checkWheelTimeout(){
    // Like the crank timeout, this clears hasWheelEvt so the next event counts as a first one.
    if(lastWheelChange+TIMEOUT < systemClockWrapper.currentTimeMillis()){
      wheelInstantaneousRPM = 0;
      hasWheelEvt = false;
      lastWheelChange = systemClockWrapper.currentTimeMillis();
      return true;
    }
    return false;
  }
  
  protected double getWheelTimeInSeconds(long valueInResolutionUnits) {
    return valueInResolutionUnits  / wheelResolution;
  }
  
  public long getWheelInEvenTime(long valueInResolutionUnits) {
    final long eventTime = (long) (valueInResolutionUnits * this.wheelResolution / 1000d);
    return eventTime;
  }

  public boolean processWheelEvent(long cumulative, long time) {
    // ignore first event; a repeat of the last count (a stopped wheel) does not start the history
    if (!hasWheelEvt) {
      hasWheelEvt = cumulative != prevWheelCount;
      prevWheelCount = cumulative;
      prevWheelEventInSeconds = getWheelTimeInSeconds(time);
      return false;
    }

    long deltaRevolutions = cumulative - prevWheelCount;
    final double eventTime = getWheelTimeInSeconds(time);
    double timeDiff = eventTime - prevWheelEventInSeconds;

    if (deltaRevolutions == 0) { // if no revolutions since last time, check timeout
      return checkWheelTimeout();
    }

    // rollover
    if(deltaRevolutions<0){
      // Example: 4294967295 then 2 gives 3 revolutions.
      deltaRevolutions += WHEEL_ROLLOVER;
    }

    if(timeDiff < 0){
      timeDiff += wheelRollOver;
    }

    if (deltaRevolutions == 0) {
      // should not be reachable
      return false;
    }

    // update prev values
    prevWheelEventInSeconds = eventTime;
    prevWheelCount = cumulative;

    double rpm = deltaRevolutions*60.0/ timeDiff;
    this.wheelInstantaneousRPM = rpm;

    lastWheelChange = systemClockWrapper.currentTimeMillis();
    
    return true;
  }

  public double getInstantaneousSpeedMPS(){
    // Example: 2100 mm at 60 rpm gives 2.1 m/s.
    return (wheelCircumferenceMM / 1000.0)* (wheelInstantaneousRPM/60.0);
  }
}
