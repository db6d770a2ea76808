/*
 * Race phases, each with a string identifier, a name key, a numeric key and a distance delta that
 * is non-zero only for WARMUP. The two from methods map either key back to a state.
 */
package tacx.unified.training.data.live.base;

public enum LiveTrainingRaceState {
  UNKOWN("", "racestate_unknown", 0, 0),
  IDLE("", "racestate,idle", 1, 0),
  WARMUP("warmup", "racestate_warmup", 2, 50),
  ACTIVE("active", "racestate_active_cycling", 3, 0),
  PAUSED("paused", "racestate_paused", 4, 0),
  COOLDOWN("cooldown", "racestate_cooldown", 5, 0);


  public final String nameKey;
  public final int photonKey;
  private final double mDistanceDeltaM;
  private final String mFirebaseIdentifierKey;

  public static LiveTrainingRaceState from(String firebaseIdentifier){
    // UNKOWN and IDLE share an empty identifier, so an empty string resolves to UNKOWN, which is
    // listed first. Any unmatched identifier falls back to WARMUP.
    for (LiveTrainingRaceState value : values()) {
      if(value.mFirebaseIdentifierKey.equals(firebaseIdentifier)) {
        return value;
      }
    }
    return WARMUP;
  }

  /**
   * Unmatched numeric keys resolve to UNKOWN.
   */
  public static LiveTrainingRaceState from(int photonKey){
    for(LiveTrainingRaceState state : values()){
      if(state.photonKey == photonKey){
        return state;
      }
    }
    return UNKOWN;
  }

  public static LiveTrainingRaceState[] warmupWorkout() {
    return new LiveTrainingRaceState[]{WARMUP};
  }

  public static LiveTrainingRaceState[] ongoingWorkout() {
    return new LiveTrainingRaceState[]{ACTIVE, PAUSED};
  }

  LiveTrainingRaceState(String identifierKey, String nameKey, int photonKey, double distanceDeltaM) {
    this.nameKey = nameKey;
    this.photonKey = photonKey;
    mDistanceDeltaM = distanceDeltaM;
    mFirebaseIdentifierKey = identifierKey;
  }

  public double getDistanceDeltaM() {
    return mDistanceDeltaM;
  }
}
