/*
 * Models a user's bike and its riding parameters, built through the nested BikeProfileBuilder,
 * whose overloads take either typed values or strings that CloudUtils converts. The system flag is
 * fixed at build time. It locks the air resistance coefficient, projected frontal surface and tyre
 * values against later setters, while weight and the active flag stay editable. For system
 * profiles, getName also rewrites "Racing" to "Road" in the returned name.
 */
package tacx.unified.training.data.user;

import java.util.Date;

import javax.annotation.Nonnull;

import tacx.unified.training.util.CloudUtils;

public class BikeProfile {

    /**
     * modificationDate, name, system and both identifiers are final, so after build only active
     * and the numeric values can change.
     */
    private boolean active;
    private double airResistanceCoefficient;
    private double bikeWeight;
    private final Date modificationDate;
    private final String name;
    private double projectedFrontalSurface;
    private final boolean system;
    private double tyreCircumference;
    private double tyreRollingResistance;
    private final String uuid;
    private final String userUuid;

    /**
     * Private, so instances come only from BikeProfileBuilder.build(). Any builder value that was
     * never set stays at its Java default of false, 0.0 or null.
     */
    private BikeProfile(BikeProfile.BikeProfileBuilder bikeProfileBuilder) {
        active = bikeProfileBuilder.active;
        airResistanceCoefficient = bikeProfileBuilder.airResistanceCoefficient;
        bikeWeight = bikeProfileBuilder.bikeWeight;
        modificationDate = bikeProfileBuilder.modificationDate;
        name = bikeProfileBuilder.name;
        projectedFrontalSurface = bikeProfileBuilder.projectedFrontalSurface;
        system = bikeProfileBuilder.system;
        tyreCircumference = bikeProfileBuilder.tyreCircumference;
        tyreRollingResistance = bikeProfileBuilder.tyreRollingResistance;
        userUuid = bikeProfileBuilder.userUuid;
        uuid = bikeProfileBuilder.uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public double getAirResistanceCoefficient() {
        return airResistanceCoefficient;
    }

    public void setAirResistanceCoefficient(double airResistanceCoefficient) {
        // For a system profile the call is silently ignored and the built value stays. The other
        // guarded setters below behave the same way.
        if (!system) {
            this.airResistanceCoefficient = airResistanceCoefficient;
        }
    }

    public double getBikeWeight() {
        return bikeWeight;
    }

    /**
     * Unlike the aerodynamic and tyre setters, weight is not guarded by system, so built-in
     * profiles can still have their weight changed.
     */
    public void setBikeWeight(double bikeWeight) {
        this.bikeWeight = bikeWeight;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    @Nonnull
    public String getName() {
        // Example: a system profile named "Racing bike" is returned as "Road bike", while a
        // non-system profile keeps "Racing". Only the returned text changes; the stored name stays
        // as given.
        return system && name.contains("Racing") ?
                name.replace("Racing", "Road") :
                name;
    }

    public double getProjectedFrontalSurface() {
        return projectedFrontalSurface;
    }

    public void setProjectedFrontalSurface(double projectedFrontalSurface) {
        if (!system) {
            this.projectedFrontalSurface = projectedFrontalSurface;
        }
    }

    public boolean isSystem() {
        return system;
    }

    public double getTyreCircumference() {
        return tyreCircumference;
    }

    public void setTyreCircumference(double tyreCircumference) {
        if (!system) {
            this.tyreCircumference = tyreCircumference;
        }
    }

    public double getTyreRollingResistance() {
        return tyreRollingResistance;
    }

    public void setTyreRollingResistance(double tyreRollingResistance) {
        if (!system) {
            this.tyreRollingResistance = tyreRollingResistance;
        }
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Both identifiers are fixed by the constructor and every other field is optional. Each setter
     * returns the builder, so calls can be chained before build().
     */
    public static class BikeProfileBuilder {
        private boolean active;
        private double airResistanceCoefficient;
        private double bikeWeight;
        private Date modificationDate;
        private String name;
        private double projectedFrontalSurface;
        private boolean system;
        private double tyreCircumference;
        private double tyreRollingResistance;
        private final String uuid;
        private final String userUuid;

        public BikeProfileBuilder(String userUuid, String uuid) {
            this.userUuid = userUuid;
            this.uuid = uuid;
        }

        /**
         * The String overloads convert through CloudUtils, so the stored value is whatever that
         * helper returns for the given text.
         */
        public BikeProfileBuilder active(String value) {
            this.active = CloudUtils.stringToBoolean(value);
            return this;
        }

        public BikeProfileBuilder active(boolean value) {
            this.active = value;
            return this;
        }

        public BikeProfileBuilder airResistanceCoefficient(String value) {
            airResistanceCoefficient = CloudUtils.stringToDouble(value);
            return this;
        }

        public BikeProfileBuilder airResistanceCoefficient(double value) {
            airResistanceCoefficient = value;
            return this;
        }

        public BikeProfileBuilder bikeWeight(String value) {
            bikeWeight = CloudUtils.stringToDouble(value);
            return this;
        }

        public BikeProfileBuilder bikeWeight(double value) {
            bikeWeight = value;
            return this;
        }

        /**
         * The String form is parsed by CloudUtils.stringToDateTime, and the Date form stores the
         * reference as given.
         */
        public BikeProfileBuilder modificationDate(String value) {
            modificationDate = CloudUtils.stringToDateTime(value);
            return this;
        }

        public BikeProfileBuilder modificationDate(Date value) {
            modificationDate = value;
            return this;
        }

        public BikeProfileBuilder name(String value) {
            name = value;
            return this;
        }

        public BikeProfileBuilder projectedFrontalSurface(String value) {
            projectedFrontalSurface = CloudUtils.stringToDouble(value);
            return this;
        }

        public BikeProfileBuilder projectedFrontalSurface(double value) {
            projectedFrontalSurface = value;
            return this;
        }

        public BikeProfileBuilder system(String value) {
            this.system = CloudUtils.stringToBoolean(value);
            return this;
        }

        public BikeProfileBuilder system(boolean value) {
            this.system = value;
            return this;
        }

        public BikeProfileBuilder tyreCircumference(String value) {
            tyreCircumference = CloudUtils.stringToDouble(value);
            return this;
        }

        public BikeProfileBuilder tyreCircumference(double value) {
            tyreCircumference = value;
            return this;
        }

        public BikeProfileBuilder tyreRollingResistance(String value) {
            tyreRollingResistance = CloudUtils.stringToDouble(value);
            return this;
        }

        public BikeProfileBuilder tyreRollingResistance(double value) {
            tyreRollingResistance = value;
            return this;
        }

        /**
         * Each call creates a new BikeProfile from the builder's current values, so one builder
         * can produce several profiles.
         */
        public BikeProfile build() {
            return new BikeProfile(this);
        }
    }
}
