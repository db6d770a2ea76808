package dranoren.plotlib;

/**
 * Plot data configuration class
 */
public class PlotDataConfig {

    /**
     * Minimum resolution; calculateResolution never returns less than this.
     */
    public static final float DEFAULT_TEXTURE_RESOLUTION_TIME = 0.1f;
    public static final int DEFAULT_TEXTURE_SIZE = 1024;

    private final String name;

    /**
     * Mutable display bounds of the y axis, kept apart from realMinValue, which is fixed at
     * construction.
     */
    public float minValue;
    public float maxValue;

    //Value in framerate independent interval which the plot gets delayed to allow time lag to be compensated
    public final double delay;

    /**
     * Fraction of plot height kept free above the data; 0.15 leaves the top 15% empty.
     */
    public final double headroom;

    public final double maxScale;

    //Minimum recorded value
    public final float realMinValue;

    //Number of values which are held at most by the plot data
    public final int segmentCapacity;

    /**
     * True if plot has to scale according to max value in the plot data
     */
    public final boolean smoothScale;

    /**
     * Range on how fast scale changes to fit with max value
     */
    public final double smoothScaleSpeed;

    /**
     * Plot resolution in framerate independent interval
     */
    public final float textureResolution;

    /**
     * Size of a single plot texture
     */
    public final int textureSize;


    /**
     * Same as the full constructor with resolution DEFAULT_TEXTURE_RESOLUTION_TIME.
     */
    public PlotDataConfig(String name, float minimumValue, float minValue, float maxValue, boolean smoothScale) {
        this(name, minimumValue, minValue, maxValue, DEFAULT_TEXTURE_RESOLUTION_TIME, smoothScale);
    }

    /**
     * minimumValue becomes realMinValue; minValue and maxValue are the initial display bounds. All
     * other settings are fixed here.
     */
    public PlotDataConfig(String name, float minimumValue, float minValue, float maxValue, float resolutionTime, boolean smoothScale) {
        this.name = name;
        delay = 1.5;
        headroom = 0.15;
        maxScale = 100;
        realMinValue = minimumValue;
        segmentCapacity = 65536;
        this.smoothScale = smoothScale;
        smoothScaleSpeed = 1f;

        this.textureResolution = resolutionTime;
        textureSize = DEFAULT_TEXTURE_SIZE;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Resolution that fits maxDataCount into 512 textures of 1024 records (524288 records). For
     * example, 1048576 gives 2.0 and 10000 gives the floor of 0.1.
     */
    public static float calculateResolution(float maxDataCount){

        int maxRecordedTextures = 512;
        int maxRecords = maxRecordedTextures * DEFAULT_TEXTURE_SIZE;
        return Math.max(DEFAULT_TEXTURE_RESOLUTION_TIME, maxDataCount / maxRecords);

    }

    public String getName() {
        return name;
    }

    public int getTextureSize() {
        return textureSize;
    }

    public float getTextureResolution() {
        return textureResolution;
    }

    public double getHeadroom() {
        return headroom;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }
}
