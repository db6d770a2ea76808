package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import java.util.Objects;

import tacx.unified.communication.datamessages.Sample;
import tacx.unified.communication.domain.units.RoadFeel;

/**
 * Page 252 training settings: power correction, gradient or isokinetic mode with an rpm setpoint,
 * and road surface feel.
 */
@Sample
public class NeoTraining {

    /*
     * Range of the isokinetic training setpoint in rpm.
     * Minimum training isokinetic RPM configured is 84 rpm
     * Maximum training isokinetic RPM configured is 168 rpm
     */
    static final int MIN_TRAINING_SETPOINT = 84;
    /**
     * Clamping bounds used only when isokinetic mode is set.
     */
    static final int MAX_TRAINING_SETPOINT = 168;

    @Page(252)
    @SuppressWarnings("unused")
    int page;

    // Power correction. Value 0: No correction
    @U8BIT(1)
    public int power_correction;

    /*
     * The training type mode can be either:
     *      * Iso-kinetic training (1)
     *      * Gradient training (0)
     */
    @U8BIT(2)
    public int training_type;

    // Isokinetic setpoint in rpm; 0 when not in isokinetic mode.
    @U8BIT(3)
    public int training_setpoint;

    /*
     * Set road surface type training mode.
     * One of the predefined mode RoadFeel. Value 0 means no road feel.
     */
    @U8BIT(5)
    public int roadsurface_type;

    /*
     * The road surface intensity.
     */
    @U8BIT(6)
    public int roadsurface_intensity;

    @Override
    public boolean equals(Object o) {
        if (o instanceof NeoTraining) {
            NeoTraining message = (NeoTraining) o;
            return this.page == message.page &&
                    this.power_correction == message.power_correction &&
                    this.training_type == message.training_type &&
                    this.training_setpoint == message.training_setpoint &&
                    this.roadsurface_type == message.roadsurface_type &&
                    this.roadsurface_intensity == message.roadsurface_intensity;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.power_correction,
                this.training_type,
                this.training_setpoint,
                this.roadsurface_type,
                this.roadsurface_intensity,
                this.page);
    }

    //<editor-fold desc="Private fields">
    /**
     * Future use 1.
     */
    @U8BIT(4)
    public int future_use1;

    /**
     * Future use 2.
     */
    @U8BIT(7)
    public int future_use2;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public NeoTraining() {
    }

    /**
     * Sets only the mode. training_setpoint stays 0 even when isokinetic is true.
     */
    public NeoTraining(boolean isokinetic) {
        this.setIsokinetic(isokinetic);
    }

    // The rpm is clamped to the isokinetic setpoint range.
    public NeoTraining(boolean isokinetic, int rpm) {
        // A setpoint outside 84 to 168 rpm is silently clamped into that range.
        this.setTrainingSetpoint(isokinetic, rpm);
    }

    /**
     * Leaves training_type at 0, which is gradient mode. The intensity is stored without any range
     * check.
     */
    public NeoTraining(RoadFeel type, int intensity) {
        roadsurface_type = type.getValue();
        this.roadsurface_intensity = intensity;
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">
    public int getTrainingSetpoint() {
        return training_setpoint;
    }

    public void setTrainingSetpoint(boolean isokinetic, int rpm) {
        // The mode is set first, so training_type and training_setpoint always change together
        // here.
        this.setIsokinetic(isokinetic);
        
        if (isokinetic) {
            // 60 becomes 84, 200 becomes 168, and 120 stays 120.
            this.training_setpoint = Math.max(Math.min(rpm, MAX_TRAINING_SETPOINT), MIN_TRAINING_SETPOINT);
        } else {
            // In gradient mode the setpoint is cleared whatever rpm was passed in.
            this.training_setpoint = 0;
        }
    }

    public RoadFeel getRoadFeelType() {
        return RoadFeel.getRoadFeelType(this.roadsurface_type);
    }

    public boolean hasIsokinetic() {
        // Only a raw 1 counts as isokinetic. Any other value counts as gradient.
        return this.training_type == 1;
    }

    public void setIsokinetic(boolean isokinetic) {
        if (isokinetic) {
            this.training_type = 1;
        } else {
            this.training_type = 0;
        }
    }

    public boolean hasRoadFeel() {
        // Any nonzero surface type counts as road feel, whatever the intensity.
        return this.roadsurface_type != 0;
    }
    //</editor-fold>
}
