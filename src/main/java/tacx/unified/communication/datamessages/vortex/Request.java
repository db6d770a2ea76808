/*
 * Builds data page 16, which carries a serial number, a calibration request flag, a coupling
 * request, a calibration value and a target power. The setters convert their input into the
 * unsigned ranges that the fields store. setCouplingRequest also rewrites the padding bits, so a
 * padding value given through setCalibrationRequestPadding survives only if it is set afterwards.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class Request {

    @Page(16)
    int page;

    @U16BIT(1)
    public int vscSerial;

    /**
     * Seven padding bits; the default of 127 sets all of them.
     */
    @UXBIT(startBit = 1, bitLength = 7, value = 4)
    int calibrationRequestPadding = 127;

    @UXBIT(4)
    int calibrationRequest;

    @U8BIT(3)
    int couplingRequest;

    @U8BIT(5)
    int calibrationValue;

    @U16BIT(6)
    int power;

    public Request() {
    }

    public void setCalibrationRequestPadding(int padding) {
        this.calibrationRequestPadding = padding;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        // Clamped to 0 to 990, so 1200 stores 990 and -5 stores 0.
        this.power = Math.max(0, Math.min(990, power));
    }

    public int getCalibrationValue() {
        // Reads the byte as signed: a stored 200 returns 200 - 256 = -56, and values from 0 to 127
        // are returned unchanged.
        return calibrationValue > 127 ? calibrationValue - 256 : calibrationValue;
    }

    public void setCalibrationValue(int calibrationValue) {
        // Inverse of the getter: -56 stores 200, so any value from -128 to 127 round-trips.
        this.calibrationValue = calibrationValue < 0 ? calibrationValue + 256 : calibrationValue;
    }

    public boolean isCalibrationRequest() {
        // Only an exact 1 counts as a request.
        return calibrationRequest == 1;
    }

    public void setCalibrationRequest(boolean calibrationRequest) {
        this.calibrationRequest = calibrationRequest ? 1 : 0;
    }

    public CouplingRequest getCouplingRequest() {
        return CouplingRequest.fromInt(couplingRequest);
    }

    public void setCouplingRequest(CouplingRequest couplingRequest) {
        this.couplingRequest = couplingRequest.intValue();
        // Padding bits are cleared for a power request and set for every other request
        if(couplingRequest.equals(CouplingRequest.POWER)) {
            this.calibrationRequestPadding = 0;
        } else {
            this.calibrationRequestPadding = 127;
        }
    }

    public enum CouplingRequest {
        NONE(0),
        COUPLING(85),
        POWER(170);

        int value;
        CouplingRequest(int value) {
            this.value = value;
        }

        static CouplingRequest fromInt(int couplingRequest) {
            for(CouplingRequest cr : values()) {
                if(cr.value == couplingRequest) {
                    return cr;
                }
            }
            // Unknown codes fall back to NONE instead of null.
            return NONE;
        }

        public int intValue() {
            return value;
        }
    }
}
