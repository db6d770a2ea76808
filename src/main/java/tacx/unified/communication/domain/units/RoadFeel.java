/*
 * Lists road surface simulation modes with integer codes 0 to 9 and converts to them from a code
 * or a training RoadType, and checks constant names. Unknown codes and unmapped road types fall
 * back to SIMULATION_OFF, so the converters never return null.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;

import tacx.training.RoadType;

public enum RoadFeel {
    SIMULATION_OFF(0),
    CONCRETE_PLATES(1),
    CATTLE_GRID(2),
    HARD_COBBLESTONES(3),
    SOFT_COBBLESTONES(4),
    BRICK_ROAD(5),
    OFF_ROAD(6),
    GRAVEL(7),
    ICE(8),
    WOODEN_ROAD(9);

    private final int value;

    RoadFeel(int value) {
        this.value = value;
    }

    /**
     * Matches the exact constant name as given by name(), case-sensitively; a null name returns
     * false because equals is called on the constant's name.
     */
    public static boolean contains(String name) {
        for (RoadFeel rf: RoadFeel.values()) {
            if (rf.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Nonnull
    public static RoadFeel getRoadFeelType(int type){
        for (RoadFeel rf : RoadFeel.values()) {
            if (rf.getValue() == type) {
                return rf;
            }
        }
        return SIMULATION_OFF;
    }

    @Nonnull
    public static RoadFeel getRoadFeelByRoadType(@Nonnull RoadType roadType){
        // Several names differ from the RoadType ones: DIRT becomes OFF_ROAD, CATTLE_GRATE becomes
        // CATTLE_GRID and STONES becomes BRICK_ROAD; any other road type goes to SIMULATION_OFF.
        switch (roadType) {
            case CONCRETE_PLATES:
                return RoadFeel.CONCRETE_PLATES;
            case DIRT:
                return RoadFeel.OFF_ROAD;
            case COBBLE_HARD:
                return RoadFeel.HARD_COBBLESTONES;
            case COBBLE_SOFT:
                return RoadFeel.SOFT_COBBLESTONES;
            case CATTLE_GRATE:
                return RoadFeel.CATTLE_GRID;
            case GRAVEL:
                return RoadFeel.GRAVEL;
            case STONES:
                return RoadFeel.BRICK_ROAD;
            case WOODEN_BOARDS:
                return RoadFeel.WOODEN_ROAD;
            case ICE:
                return RoadFeel.ICE;
            default:
                return RoadFeel.SIMULATION_OFF;
        }
    }

    public int getValue() {
        return value;
    }

}
