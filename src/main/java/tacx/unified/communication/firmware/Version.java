/*
 * Models a firmware version either as a single pack number or as mayor.minor.build with an
 * optional text remainder, parsed from strings such as 3.12.456-Technogym, and tags it with a
 * Type. Ordering and hashing use the pack number whenever it is positive and the three numbers
 * otherwise, and equality also requires the same type. Numbers left unset stay -1.
 */
package tacx.unified.communication.firmware;

import java.util.Objects;

import javax.annotation.Nonnull;

public class Version implements Comparable<Version>
{
    public int pack = -1; // For Pack files - single version number
    public int minor = -1;
    public int build = -1;
    public int mayor = -1;

    /**
     * Not used by compareTo, so two versions of different types can compare as 0 while equals is
     * false.
     */
    Type type;

    public String remainder; // other part of ANT formatted version

    public Version (int mayor, int minor, int build, Type type) {
        this.mayor = mayor;
        this.minor = minor;
        this.build = build;
        this.type = type;
    }

    // For pack files - single version number
    public Version(final int packversion, final Type type){

        this.pack = packversion;
        this.type = type;
    }

    /**
     * ANT style versions like 3.12.456-Technogym
     * @param s ANT string description
     */
    public Version(String s, Type type, int packversion) {

        this.pack = packversion;

        String pat = "[\\s-]";
        // Splits on whitespace or hyphen, so 3.12.456-Technogym gives 3.12.456 and Technogym; a
        // string made only of spaces or hyphens gives no parts, leaving all numbers at -1 and
        // remainder null.
        String[] versionParts = s.split(pat);
        if (versionParts.length > 0) {
            String[] number_parts = versionParts[0].split("\\.");
            if (number_parts.length > 2) {
                // try to parse
                try {
                    this.mayor = Integer.parseInt(number_parts[0]);
                    this.minor = Integer.parseInt(number_parts[1]);
                    this.build = Integer.parseInt(number_parts[2]);
                }catch (Exception e) {
                    this.remainder = s;
                }
            } else if (number_parts.length == 2) {
                // Two numbers are read as minor and build, so 12.456 becomes 0.12.456.
                this.mayor = 0;
                try {
                    // sometimes the major is missing
                    this.minor = Integer.parseInt(number_parts[0]);
                    this.build = Integer.parseInt(number_parts[1]);
                }catch (Exception e) {
                    this.remainder = s;
                }
            } else {
                // this is the case when only one number is given
                this.remainder = s;
            }
        }
        // Keeps a single suffix only; with three or more parts remainder stays as set above, and
        // this replaces the whole string stored after a parse failure.
        if (versionParts.length == 2) {
            this.remainder = versionParts[1];
        }

        this.type = type;
    }

    public Version(int mayor, int minor, int build, int packversion, Type type ) {
        this( mayor, minor, build, type );
        this.pack = packversion;
    }

    public Version(String s, Type type) {
        this(s, type, 0);
    }


    public static Version zero(Type type) {
        return new Version( 0,0,0, type);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public int compareTo(@Nonnull Version version) {

        // a positive pack version number takes precedence over Mayor.Minor.build
        if ( this.pack > 0 || version.pack > 0 ) {
            if( version.pack < this.pack ) return 1;
            if( version.pack > this.pack ) return -1;
            return 0;
        }

        // Compared field by field, so 3.12.456 against 3.13.0 stops at minor and returns -1.
        if ( version.mayor < this.mayor) return 1;
        if ( version.mayor > this.mayor) return -1;

        if ( version.minor < this.minor) return 1;
        if ( version.minor > this.minor) return -1;

        if ( version.build < this.build) return 1;
        if ( version.build > this.build) return -1;

        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Version) {
            Version p2 = (Version) obj;
            return this.compareTo(p2) ==0 && type==p2.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows compareTo, where a positive pack alone decides equality.
        if (pack > 0) return Objects.hash(pack, type);
        return Objects.hash(minor, build, mayor, type);
    }

    @Override
    public String toString() {
        // A null type falls through to the dotted form; unset numbers print as -1, for example
        // -1.-1.-1.
        if (type != null && type.equals(Type.PACK_FILE))
            return String.format("%d", pack);
        return String.format("%d.%d.%d",mayor,minor,build);
    }

    public enum Type {
        APPLICATION,
        DFU_NORDIC_APPLICATION,
        DFU_DSP_BOOTLOADER,
        DFU_NORDIC_BOOTLOADER,
        DFU_DSP_APPLICATION,
        MAIN_BOOTLOADER,
        MAIN_APPLICATION,
        MOTOR_BOOTLOADER,
        MOTOR_APPLICATION,
        SENSOR_BOOTLOADER,
        SENSOR_APPLICATION,
        PACK_FILE,
        PACK_ZIP,
        UI_BOOTLOADER,
        UI_APPLICATION,
        UNKNOWN;

        /**
         * Matches the constant name exactly and returns null, not UNKNOWN, for any other string,
         * including null.
         */
        public static Type getType(String type) {

            for (Type t : values()) {
                if (t.toString().equals(type)){
                    return t;
                }
            }
            return null;
        }
    }
}
