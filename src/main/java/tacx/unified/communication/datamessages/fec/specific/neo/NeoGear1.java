/*
 * Holds the sprocket counts and the first eight gear values of page 245. The fields are packed by
 * @LSBUXBIT. equals and hashCode compare them field by field.
 */
package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;

import java.util.Objects;

import tacx.unified.communication.datamessages.Sample;

/**
 * Only three front and five rear gear values fit on this page; the gear numbering continues on
 * page 246.
 */
@Sample
public class NeoGear1 {

    /**
     * Preset to 245, so a new instance already matches a decoded one in equals.
     */
    @Page(245)
    int page = 245;

    //<editor-fold desc="Number of sprockets">

    /**
     * Number of front sprockets. Can be viewed as maximum active
     * front sprockets.
     */
    @LSBUXBIT(bitLength = 4, startBit = 0, value = 0x1)
    public int numberOfFrontSprockets;

    /**
     * Number of rear sprockets. Can be viewed as maximum active rear sprockets.
     */
    @LSBUXBIT(bitLength = 4, startBit = 4, value = 0x1)
    public int numberOfRearSprockets;
    //</editor-fold>

    //<editor-fold desc="Front gears">
    /**
     * Gear ratios of the front chainrings.
     */
    @LSBUXBIT(bitLength = 6, startBit = 0, value = 2)
    public int frontGear1;

    /**
     * Each gear field is 6 bits wide, so it holds 0 to 63; start bits step by 6.
     */
    @LSBUXBIT(bitLength = 6, startBit = 6, value = 2)
    public int frontGear2;

    /**
     * The rear gears continue the same bit run after the third front gear at bit 18.
     */
    @LSBUXBIT(bitLength = 6, startBit = 12, value = 2)
    public int frontGear3;
    //</editor-fold>

    //<editor-fold desc="Rear gears">
    @LSBUXBIT(bitLength = 6, startBit = 18, value = 2)
    public int rearGear1;

    /**
     * Back to back with the field before, sharing value 2.
     */
    @LSBUXBIT(bitLength = 6, startBit = 24, value = 2)
    public int rearGear2;

    @LSBUXBIT(bitLength = 6, startBit = 30, value = 2)
    public int rearGear3;

    @LSBUXBIT(bitLength = 6, startBit = 36, value = 2)
    public int rearGear4;

    /**
     * Ends at bit 47, so the eight gear fields fill 48 bits.
     */
    @LSBUXBIT(bitLength = 6, startBit = 42, value = 2)
    public int rearGear5;
    //</editor-fold>

    @Override
    public boolean equals(Object o) {
        // A non-matching type or null gives false at the end.
        if (o instanceof NeoGear1) {
            NeoGear1 neoGear1 = (NeoGear1) o;
            // page is compared as well, so a page-245 instance with the field still 0 is not
            // equal.
            return this.page == neoGear1.page &&
                    this.numberOfFrontSprockets == neoGear1.numberOfFrontSprockets &&
                    this.numberOfRearSprockets == neoGear1.numberOfRearSprockets &&
                    this.frontGear1 == neoGear1.frontGear1 &&
                    this.frontGear2 == neoGear1.frontGear2 &&
                    this.frontGear3 == neoGear1.frontGear3 &&
                    this.rearGear1 == neoGear1.rearGear1 &&
                    this.rearGear2 == neoGear1.rearGear2 &&
                    this.rearGear3 == neoGear1.rearGear3 &&
                    this.rearGear4 == neoGear1.rearGear4 &&
                    this.rearGear5 == neoGear1.rearGear5;
        }
        // Reached for null and for objects of other types.
        return false;
    }

    /**
     * Hashes the same eleven fields equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        // The field order differs from equals, which does not affect the contract.
        return Objects.hash(
                this.numberOfFrontSprockets,
                this.numberOfRearSprockets,
                this.frontGear1,
                this.frontGear2,
                this.frontGear3,
                this.rearGear1,
                this.rearGear2,
                this.rearGear3,
                this.rearGear4,
                this.rearGear5,
                this.page
        );
    }
}
