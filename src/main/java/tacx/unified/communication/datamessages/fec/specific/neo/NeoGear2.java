/*
 * Holds rear gear values 6 to 12 of page 246, continuing page 245. The seven 6-bit fields sit back
 * to back in one packed run. equals and hashCode use all of them plus page.
 */
package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;

import java.util.Objects;

import tacx.unified.communication.datamessages.Sample;

/**
 * Has no sprocket counts; those come only with page 245.
 */
@Sample
public class NeoGear2 {

    /**
     * Preset to 246 so equals matches decoded instances.
     */
    @Page(246)
    int page = 246;


    //<editor-fold desc="Rear gears">
    @LSBUXBIT(bitLength = 6, startBit = 0, value = 1)
    public int rearGear6;

    /**
     * Start bits step by 6; each field holds 0 to 63.
     */
    @LSBUXBIT(bitLength = 6, startBit = 6, value = 1)
    public int rearGear7;

    @LSBUXBIT(bitLength = 6, startBit = 12, value = 1)
    public int rearGear8;

    @LSBUXBIT(bitLength = 6, startBit = 18, value = 1)
    public int rearGear9;

    @LSBUXBIT(bitLength = 6, startBit = 24, value = 1)
    public int rearGear10;

    @LSBUXBIT(bitLength = 6, startBit = 30, value = 1)
    public int rearGear11;

    /**
     * Ends at bit 41, so the seven fields take 42 bits.
     */
    @LSBUXBIT(bitLength = 6, startBit = 36, value = 1)
    public int rearGear12;
    //</editor-fold>

    @Override
    public boolean equals(Object o) {
        // Anything else, null included, gives false.
        if (o instanceof NeoGear2) {
            NeoGear2 neoGear2 = (NeoGear2) o;
            // A mismatch in any field, page included, gives false.
            return this.page == neoGear2.page &&
                    this.rearGear6 == neoGear2.rearGear6 &&
                    this.rearGear7 == neoGear2.rearGear7 &&
                    this.rearGear8 == neoGear2.rearGear8 &&
                    this.rearGear9 == neoGear2.rearGear9 &&
                    this.rearGear10 == neoGear2.rearGear10 &&
                    this.rearGear11 == neoGear2.rearGear11 &&
                    this.rearGear12 == neoGear2.rearGear12;
        }
        // Reached for null and other types.
        return false;
    }

    /**
     * Same eight fields as equals.
     */
    @Override
    public int hashCode() {
        // The field order differs from equals, which does not affect the contract.
        return Objects.hash(
                this.rearGear6,
                this.rearGear7,
                this.rearGear8,
                this.rearGear9,
                this.rearGear10,
                this.rearGear11,
                this.rearGear12,
                this.page
        );
    }
}
