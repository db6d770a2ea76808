/*
 * Maps training type strings to constants, falling back to NONE, and marks which of them are GPS
 * based.
 */
package tacx.unified.training.data.entity;

public enum EntityTrainingType {
    NONE(""),
    CATALYST("catalyst"),
    GPS("gps"),
    VIDEO("video");

    private final String mName;

    EntityTrainingType(final String name) {
        mName = name;
    }

    public static EntityTrainingType from(final String trainingType) {
        for (EntityTrainingType type : EntityTrainingType.values()) {
            if (type.mName.equals(trainingType)) {
                return type;
            }
        }
        return NONE;
    }

    /**
     * GPS and VIDEO count as GPS based; CATALYST and NONE fall through the switch and return
     * false.
     */
    public boolean isGpsBased() {
        switch (this) {
            case GPS:
            case VIDEO:
                return true;
        }
        return false;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the same string as getName.
     */
    public String getTrainingType() {
        return mName;
    }

}
