/*
 * Carries FE-C track resistance page 0x33, which holds a slope and a rolling-resistance
 * coefficient stored as scaled integers. The getters and setters convert between those integers
 * and real values.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class TrackResistance {

    @Page(0x33)
    int page;

    @U8BIT(1)
    public int reserved1 = 0xFF;

    @U8BIT(2)
    public int reserved2 = 0xFF;

    @U8BIT(3)
    public int reserved3 = 0xFF;

    @U8BIT(4)
    public int reserved4 = 0xFF;

    @LSBU16BIT(5)
    public int slope = 0xFFFF;

    @U8BIT(7)
    public int rollingResistance = 0xFF;

    public double getSlopePercentage(){
        // The raw value is the percentage plus 200, times 100. A raw 20500 reads as 5%, and the
        // default 0xFFFF reads as 455.35.
        return (double) slope / 100d - 200;
    }

    public void setSlopePercentage(double value){
        // The cast truncates toward zero, so 5.009% is stored as 20500.
        slope = (int) ((value + 200d) * 100d);
    }

    public double getRollingResistance(){
        return (double) rollingResistance * 5d / 100_000d;
    }

    public void setRollingResistance(double value){
        // One unit is 5e-5, so 0.004 is stored as 80. The cast drops any fraction.
        rollingResistance = (int) (value * 100_000d / 5d);
    }

}
