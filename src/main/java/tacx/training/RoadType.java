package tacx.training;

/**
 * Surface factor per road type, multiplied by the tyre rolling resistance coefficient in
 * TrainingInput.
 */
public enum RoadType
{
    //@formatter:off
    /**  RoadRollingResistance */
    NONE(                    1.55       ),  // Asphalt level
    /**
     * NONE and ASPHALT share 1.55, so an unset road behaves like asphalt. With the default tyre
     * Crr 0.0027 this gives 0.004185.
     */
    ASPHALT(                 1.55       ),  // Asphalt level (pavement)
    CATTLE_GRATE(            1.4        ),  // Grates in floor to give cattle supportive but uncomfortable surface, while remaining below them in a clean passage area/feed pit, causing friction
    COBBLE_HARD(             1.75       ),  // Stoned road
    COBBLE_SOFT(             1.75       ),  // Stoned road with more sand in between
    CONCRETE_PLATES(         1.0        ),  // Coarser than asphalt but smoother than cobbles
    /**
     * Largest factor. With Crr 0.0027 this gives 0.02592, over six times asphalt.
     */
    DIRT(                    9.6        ),  // Softer surface than gravel but less loose
    GRAVEL(                  2.7        ),  // Small collections of rock fragments
    /**
     * Smallest factor, below concrete plates.
     */
    ICE(                     0.4        ),
    STONES(                  1.75       ),  // Medium-size stones
    WOODEN_BOARDS(           2.3        ),
    //@formatter:on
    ;

    // Road factor applied to the tyre rolling resistance coefficient
    private final double roadRollingResistance;

    RoadType(final double roadRollingResistance)
    {
        this.roadRollingResistance = roadRollingResistance;
    }

    public double getRoadRollingResistance()
    {
        return roadRollingResistance;
    }
}
