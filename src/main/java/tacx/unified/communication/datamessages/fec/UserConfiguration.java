/*
 * Encodes FE-C user configuration page 0x37, which holds user weight, bicycle weight, wheel
 * diameter and gear ratio as scaled integers. Each setter takes real units and turns NaN into the
 * all-ones default. The wheel diameter is split between a whole byte for tens of millimetres and a
 * 4-bit offset for the remaining millimetres.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class UserConfiguration {

    private final static int DEFAULT_USER_WEIGHT = 0xFFFF;
    private final static int DEFAULT_BICYCLE_WEIGHT = 0xFFF;
    private final static int DEFAULT_BICYCLE_DIAMETER_OFFSET = 0b1111;
    private final static int DEFAULT_BICYCLE_DIAMETER = 0xFF;

    @Page(0x37)
    int page;

    @LSBU16BIT(1)
    public int userWeight = DEFAULT_USER_WEIGHT; // kg. resolution 0.01

    @U8BIT(3)
    public int reserved = 0xFF;

    /**
     * The offset uses bits 0 to 3 and the bicycle weight uses bits 4 to 15 of the same value slot,
     * 4.
     */
    @LSBUXBIT(startBit = 0, bitLength = 4, value = 4)
    public int bicycleWheelDiameterOffset = DEFAULT_BICYCLE_DIAMETER_OFFSET; // meters. Resolution 0.001

    @LSBUXBIT(startBit = 4, bitLength = 12, value = 4)
    public int bicycleWeight = DEFAULT_BICYCLE_WEIGHT; // kg. resolution 0.05

    @U8BIT(6)
    public int bicycleWheelDiameter = DEFAULT_BICYCLE_DIAMETER;

    @U8BIT(7)
    public int gearRatio  = 0x0;

    public double getUserWeight(){
        return (double) userWeight / 100;
    }

    public void setUserWeight(double userWeight) {
        if (!Double.isNaN(userWeight)){
            // Rounds to the nearest hundredth of a kilogram, so 75.5 kg is stored as 7550.
            this.userWeight = (int) Math.round(userWeight * 100d);
        } else {
            this.userWeight = DEFAULT_USER_WEIGHT;
        }
    }

    public double getBicycleWeight(){
        return  (double) bicycleWeight / 20;
    }

    public void setBicycleWeight(double bicycleWeight){
        if (!Double.isNaN(bicycleWeight)){
            // Each unit is 0.05 kg, so 8.5 kg is stored as 170. Values must fit in 12 bits, which
            // caps the weight at 204.75 kg.
            this.bicycleWeight = (int) Math.round(bicycleWeight * 20d);
        } else {
            this.bicycleWeight = DEFAULT_BICYCLE_WEIGHT;
        }
    }

    public double getBicycleDiameter(){
        // Rebuilds the diameter in millimetres, then converts to metres. For example, 62 and 2
        // give 0.622 m, and the defaults give 2.565.
        return (double) (bicycleWheelDiameter * 10 + bicycleWheelDiameterOffset) / 1000d;
    }

    public void setBicycleDiameter(double bicycleDiameter) {
        if (!Double.isNaN(bicycleDiameter)){
            // The cast truncates, so 0.6229 m becomes 622 mm. That splits into 62 for the byte and
            // 2 for the offset nibble.
            int diameterInMillimeter = (int) (bicycleDiameter * 1000d);
            bicycleWheelDiameter = diameterInMillimeter / 10;
            bicycleWheelDiameterOffset = diameterInMillimeter % 10;
        } else {
            // Both parts return to all-ones together, so a NaN input never leaves a half-set
            // diameter.
            bicycleWheelDiameter = DEFAULT_BICYCLE_DIAMETER;
            bicycleWheelDiameterOffset = DEFAULT_BICYCLE_DIAMETER_OFFSET;
        }
    }
}
