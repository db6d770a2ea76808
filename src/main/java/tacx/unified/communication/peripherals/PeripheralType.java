/*
 * Maps trainer and sensor models to fixed metadata: a numeric model number, an ANT device type,
 * calibration support and range, and a peripheral class name. The static lookups scan values() in
 * declaration order and return the first match, falling back to UNKNOWN. Constants that share a
 * default, such as model number 0 or ANT type 0, are therefore hidden behind the first constant
 * that has it. Each lookup reads a different field or fixed table: model number, ANT type, class
 * name or DFU advertising name. getSecureDFUName gives the reverse of two getByDfuName cases.
 */
package tacx.unified.communication.peripherals;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

@SuppressWarnings({"Gxp", "Annotator"})
public enum PeripheralType {
    // Six-argument constants use the constructor that always sets supportCalibration to true. The
    // second argument is the ANT device type (0 for SATORI), and the fifth only controls
    // supportCalibrationValue.
    BUSHIDO(2780, 81, 80d, 160d, true, "BushidoSmartPeripheral"), //only for tablets "2790"
    BUSHIDO_FOR_TABLETS(1980, 80d, 160d),
    GENIUS(2080, 83, 60d, 90d, true, "GeniusPeripheral"),
    FLUX(2900, 86, true, "FluxPeripheral"),
    FLUX_2(2980, 87, true, "Flux2Peripheral"), //technically T2950
    FLOW(2240, 95, 0d, 8d, true, "FlowPeripheral"),
    VORTEX(2180, 61, -50d, 20d, true, "VortexPeripheral"),
    MAGNUM(9000, "MagnumPeripheral"),
    NEO(2800, "NeoFECPeripheral"),
    NEO_2(2850, "Neo2FECPeripheral"),
    NEO_2T(2875, "Neo2FECPeripheral"),
    NEO_SMART_BIKE(8000, "NeoBikePeripheral"),
    SATORI(2400, 0, 100d, 150d, true, "SatoriPeripheral"),

    SMART_SENSOR(2030),

    GENERIC_FEC,
    GENERIC_FTMS(true),
    GENERIC_HR,
    GENERIC_SPEED_AND_CADENCE,
    VIRTUAL_TRAINER,
    DEMO,
    UNKNOWN,
    DYNAMIC(true);

    // Stays 0 for constants built without a model number, from GENERIC_FEC through DYNAMIC.
    public final int modelNumber;
    private final boolean supportCalibration;
    private final boolean supportCalibrationValue;
    // Both range fields stay 0 unless a constructor taking min and max is used; for example GENIUS
    // gets 60 to 90 and VORTEX gets -50 to 20.
    private final double minCalibrationValue;
    private final double maxCalibrationValue;
    // Read by getByAntDeviceType. It is 0 for every constant whose constructor has no such
    // argument, so BUSHIDO_FOR_TABLETS is the first constant holding 0.
    public final int defaultAntDeviceType;
    // Null for constants built without a class name; getByLegacyClass skips these instead of
    // calling equals on them.
    @Nullable
    public final String legacyClassName;

    PeripheralType() {
        this.modelNumber = 0;
        this.supportCalibration = false;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        defaultAntDeviceType = 0;
        this.legacyClassName = null;
    }

    PeripheralType(int modelNumber) {
        this.modelNumber = modelNumber;
        this.legacyClassName = null;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        this.supportCalibration = false;
        this.supportCalibrationValue = false;
        defaultAntDeviceType = 0;
    }

    PeripheralType(int modelNumber, String legacyClassName) {
        this.modelNumber = modelNumber;
        this.legacyClassName = legacyClassName;
        this.supportCalibration = false;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        defaultAntDeviceType = 0;
    }

    PeripheralType(boolean supportCalibration) {
        this.modelNumber = 0;
        this.supportCalibration = supportCalibration;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        this.legacyClassName = null;
        defaultAntDeviceType = 0;
    }

    // Used by FLUX and FLUX_2: the calibration flag comes from the argument, but there is no range
    // and no calibration value support.
    PeripheralType(int modelNumber, int defaultAntDeviceType, boolean supportCalibration, String legacyClassName) {
        this.modelNumber = modelNumber;
        this.supportCalibration = supportCalibration;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        this.legacyClassName = legacyClassName;
        this.defaultAntDeviceType = defaultAntDeviceType;
    }

    PeripheralType(int modelNumber, boolean supportCalibration) {
        this.modelNumber = modelNumber;
        this.supportCalibration = supportCalibration;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = 0;
        this.maxCalibrationValue = 0;
        this.legacyClassName = null;
        defaultAntDeviceType = 0;
    }

    PeripheralType(int modelNumber, double minCalibrationValue, double maxCalibrationValue, String legacyClassName) {
        this(modelNumber, 0, minCalibrationValue, maxCalibrationValue, false, legacyClassName);
    }

    // Calibration is enabled whatever the arguments are; only supportCalibrationValue is taken
    // from the caller.
    PeripheralType(int modelNumber, int defaultAntDeviceType, double minCalibrationValue, double maxCalibrationValue, boolean supportCalibrationValue, String legacyClassName) {
        this.modelNumber = modelNumber;
        this.supportCalibration = true;
        this.supportCalibrationValue = supportCalibrationValue;
        this.minCalibrationValue = minCalibrationValue;
        this.maxCalibrationValue = maxCalibrationValue;
        this.legacyClassName = legacyClassName;
        this.defaultAntDeviceType = defaultAntDeviceType;
    }

    // Used by BUSHIDO_FOR_TABLETS: calibration with an 80 to 160 range, but no calibration value
    // support, ANT type 0 and no class name.
    PeripheralType(int modelNumber, double minCalibrationValue, double maxCalibrationValue) {
        this.modelNumber = modelNumber;
        this.supportCalibration = true;
        this.supportCalibrationValue = false;
        this.minCalibrationValue = minCalibrationValue;
        this.maxCalibrationValue = maxCalibrationValue;
        this.legacyClassName = null;
        defaultAntDeviceType = 0;
    }

    /**
     * Find the correct PeripheralType by modelNumber
     *
     * @param number The modelNumber
     * @return The PeripheralType found. If none found return PeripheralType.UNKNOWN.
     */
    public static PeripheralType getByModelNumber(int number) {

        // Declaration order decides ties: getByModelNumber(0) returns GENERIC_FEC, the first
        // constant left at 0, not UNKNOWN.
        for (PeripheralType peripheralType : PeripheralType.values()) {
            if (peripheralType.modelNumber == number) {
                return peripheralType;
            }
        }
        // No constant holds 2950, so this is reached only after the loop misses, and it maps that
        // number to FLUX_2.
        if (2950 == number) {
            return FLUX_2;
        }

        return UNKNOWN;
    }

    public static PeripheralType getByAntDeviceType(int antDeviceType) {
        // Example: 86 returns FLUX, while 0 returns BUSHIDO_FOR_TABLETS because it comes before
        // every other constant with the default 0.
        for (PeripheralType peripheralType : PeripheralType.values()) {
            if (peripheralType.defaultAntDeviceType == antDeviceType) {
                return peripheralType;
            }
        }
        return UNKNOWN;
    }

    public static PeripheralType getByModelNumber(@Nullable String modelName) {

        for (PeripheralType peripheralType : PeripheralType.values()) {
            // Accepts the number with or without a leading T, so "T2400" and "2400" both give
            // SATORI. A null name fails both equals calls and falls through to UNKNOWN.
            if (("T" + peripheralType.modelNumber).equals(modelName) || String.valueOf(peripheralType.modelNumber).equals(modelName)) {
                return peripheralType;
            }
        }

        // These fixed names are checked only after the loop. "T2950" maps to FLUX_2 here, but a
        // bare "2950" matches nothing and returns UNKNOWN. "2790" returns BUSHIDO_FOR_TABLETS even
        // though that constant's model number is 1980.
        if ("Neo".equals(modelName)) {
            return NEO;
        }
        if ("T2950".equals(modelName)) {
            return FLUX_2;
        }
        if ("Magnum".equals(modelName)) {
            return MAGNUM;
        }
        if ("Satori".equals(modelName)) {
            return SATORI;
        }
        if ("2790".equals(modelName)) {
            return BUSHIDO_FOR_TABLETS;
        }

        //No known PeripheralType found.
        return UNKNOWN;
    }

    public static Set<PeripheralType> getByLegacyClass(String className) {
        // Collects every match rather than the first, so "Neo2FECPeripheral" yields both NEO_2 and
        // NEO_2T. No match gives an empty set, and each call builds a new set.
        Set<PeripheralType> set = new HashSet<>();
        for (PeripheralType peripheralType : PeripheralType.values()) {
            if (peripheralType.legacyClassName != null && peripheralType.legacyClassName.equals(className)) {
                set.add(peripheralType);
            }
        }
        return set;
    }

    public static PeripheralType getByDfuName(String dfuName) {
        // A switch on a null String throws NullPointerException, and unrecognised names return
        // UNKNOWN. Several names share one type, such as two names for FLUX and three for NEO.
        switch (dfuName) {
            case "BTL Bush":
                return BUSHIDO;
            case "BTL Flow":
                return FLOW;
            case "BTL Flux":
            case "BTL Bra3":
                return FLUX;
            case "BTL Bra2":
                return FLUX_2;
            case "BTL Geni":
                return GENIUS;
            case "BTL Vrtx":
                return VORTEX;
            case "DfuMag":
            case "DfuExt":
                return MAGNUM;
            case "DfuNrf":
            case "DfuDspB":
            case "DfuDspA":
                return NEO;
            case "TXN2_DFU":
                return NEO_2;
            case "Tacx Dfu":
                return SATORI;
            case "TXSB_DFU":
                return NEO_SMART_BIKE;
            default:
                return UNKNOWN;
        }
    }

    public boolean isSupportCalibration() {
        return supportCalibration;
    }

    public boolean isSupportCalibrationValue() {
        return supportCalibrationValue;
    }

    public double getMinCalibrationValue() {
        return minCalibrationValue;
    }

    public double getMaxCalibrationValue() {
        return maxCalibrationValue;
    }

    @Nullable
    public String getSecureDFUName() {
        // Only NEO_SMART_BIKE, NEO_2 and NEO_2T have a secure DFU name. Passing "TXN2_DFU" back to
        // getByDfuName yields NEO_2, so NEO_2T does not map back to itself.
        switch (this) {
            case NEO_SMART_BIKE:
                return "TXSB_DFU";
            case NEO_2:
            case NEO_2T:
                return "TXN2_DFU";
            default:
                return null;
        }
    }

    // Gives the bare digits with no T prefix, and "0" for constants without a model number.
    public String getModelNumber() {
        return String.valueOf(modelNumber);
    }
}
