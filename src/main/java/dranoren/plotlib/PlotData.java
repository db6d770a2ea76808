package dranoren.plotlib;

import dranoren.plotlib.pixelbuffer.PixelBuffer;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

/**
 * Keeps each series twice. A list of segments holds min/max trees over the raw samples for
 * lookups. The pixel buffer holds a binary tree of int16 min/max pairs for drawing.
 */
public class PlotData {
    private static final int INT_16 = 65535;

    private int texturePrevValue;

    private int texturePointer;

    private final PixelBuffer pixelBuffer;

    private Segment head;
    private Segment tail;

    private Delegate mDelegate;

    private final PlotDataConfig config;

    private float prevValue;
    private double maxIndicator;
    /**
     * Written under the lock in addSample, but read by the getters without it.
     */
    private volatile float maxValue;
    private volatile float minValue;
    private volatile float avgSum;
    private volatile float prevIndicator;
    private boolean hasSamples;

    public interface Delegate {
        /**
         * This is a callback method: Every time the texture data was updated, this method will be called.
         * @param level indicating the level in the tree that is updated
         * @param pointer indicating the pointer that is updated
         */
        void onTextureDataUpdated(int level, int pointer);
    }

    FillPlotDataDelegate fillDelegate;

    private boolean interpolate;

    public PlotData(PixelBufferFactory factory, PlotDataConfig config) {
        int arrSize = config.textureSize * config.textureSize;
        this.pixelBuffer = factory.createPixelBuffer(arrSize);

        this.config = config;

        // Leaves fill the upper half of the buffer and index 1 is the root. With textureSize 4
        // there are 16 pixels: leaves 8..15, then 4..7, 2..3 and 1.
        this.texturePointer = arrSize / 2;

        this.interpolate = true;
    }

    private static boolean isNormal(double val) {
        return !Double.isNaN(val) && !Double.isInfinite(val);
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * Since each sample is actually 2 trees next to each other inside the texture,
     * there can only be half/textureResolution samples
     *
     * @return the maximum number of samples you can add to this buffer
     */
    public int getMaxCapacity() {
        return (int) Math.floor((config.textureSize * config.textureSize / 2) / config.textureResolution);
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public PixelBuffer getPixelBuffer() {
        return pixelBuffer;
    }

    public int getTexturePointer() {
        return texturePointer;
    }

    /**
     * Gets the Max value in a range.
     * If range is above capacity of this instance, returns the max value of the available samples
     */
    public synchronized float getMaxValueInRange(float range) {
        // Walks back from the newest leaf until one starts at or before prevIndicator - range.
        // Returns 0 when there is no data.
        Segment iter = tail;
        if (iter == null) return 0.0f;

        float maxValue;
        int jStart = getSegmentLastIndex(iter);
        Sample sample = iter.samples.get(jStart);
        maxValue = sample.max;

        float lowerBorder = prevIndicator;
        lowerBorder -= range;
        int end = getSegmentFirstIndex() - 1;
        while (sample.from > lowerBorder) {
            jStart--;
            if (jStart < end) {
                // The first segment is linked to itself, so this marks the oldest segment.
                if (iter == iter._prev) {
                    return maxValue;
                }
                iter = iter._prev;
                jStart = getSegmentLastIndex(iter);
            }
            sample = iter.samples.get(jStart);
            if (sample.max > maxValue) {
                maxValue = sample.max;
            }
        }
        return maxValue;
    }

    public float getAvgValue() {
        // Time-weighted mean that assumes data starts at indicator 0. Value 10 over 0..2 and 20
        // over 2..5 gives 80 / 5 = 16.
        return (prevIndicator != 0.0) ? (float) (avgSum / (double) prevIndicator) : 0.0f;
    }

    public PlotDataConfig getConfig() {
        return config;
    }

    public FillPlotDataDelegate getFillDelegate() {
        return fillDelegate;
    }

    public void setFillDelegate(FillPlotDataDelegate fillDelegate) {
        this.fillDelegate = fillDelegate;
    }

    /**
     * This value is used when collecting samples, when true, (1-2)(2-3)(3-4) are all interpolated, otherwise (1-2)(3-4) are interpolated
     *
     * @return interpolate
     */
    public boolean getInterpolate() {
        return interpolate;
    }

    public void setInterpolate(boolean interpolate) {
        this.interpolate = interpolate;
    }

    public double getMaxIndicator() {
        return maxIndicator;
    }

    public void setMaxIndicator(double maxIndicator) {
        this.maxIndicator = maxIndicator;
    }

    /**
     * Add new samples
     *
     * @param samples array with new samples
     */
    public void addSamples(PlotDataValue[] samples) {
        for (int i = 0; i < samples.length; i++) {
            addSample(samples[i]);
        }
    }

    /**
     * Fix max indicator value to the end of plot if necessary
     * @param maxIndicator
     */
    public synchronized void fixTo(float maxIndicator) {
        // Repeats the last value at maxIndicator so the plot reaches the end.
        if ((prevIndicator > 0 || !this.interpolate) && prevIndicator < maxIndicator) {
            PlotDataValue sample = new PlotDataValue(prevValue, maxIndicator);
            addSample(sample);
        }
    }

    /**
     * Add new sample
     *
     * @param sample new sample
     */
    public synchronized void addSample(PlotDataValue sample) {
        // Samples going backwards are dropped. An equal indicator is still accepted.
        if (sample.getIndicator() < prevIndicator) {
            return;
        }

        float value = sample.getValue();
        if (!isNormal(value)) {
            // value is Infinite, -Infinite or NaN
            return;
        }

        if (tail == null || tail.capacity == tail.size) {
            Segment segment = new Segment(config.segmentCapacity);

            // The first segment gets head, tail, _prev and _next all pointing to itself. The walks
            // stop on that self-link.
            if (head == null) {
                head = segment;
                tail = segment;
            }

            if (tail != null) {
                segment._prev = tail;
                tail._next = segment;
                tail = segment;
            }
        }

        // The first sample seeds prevValue, so its node and the average start from its own value.
        if (!hasSamples) {
            prevValue = sample.getValue();
        }

        Segment thisSegment = tail;
        // The post-increment gives this sample's leaf slot.
        final int startIndex = thisSegment.size++;

        // Current interval
        double interval = sample.getIndicator();

        // Calculate min, max and sum
        for (int treeSize = tail.capacity, i = startIndex; treeSize > 0; treeSize = treeSize >> 1, i = i >> 1) {

            // Nodes form a 1-based heap stored at index - 1. With capacity 8, slot 5 updates
            // indexes 12, 5, 2 and 0. This holds only when capacity is a power of two.
            Sample node = thisSegment.samples.get((i + treeSize) - 1);
            // A node is unused until the first leaf below it is written.
            if (startIndex % (thisSegment.capacity / treeSize) == 0) {
                // First sample
                node.from = prevIndicator;
                node.min = interpolate ? value : prevValue;
                node.max = interpolate ? value : prevValue;
            } else { // if we're interpolating we use the new value to calculate min/max, otherwise we weren't interested in the new value yet
                float interpolationValue = interpolate ? value : prevValue;
                if (node.min > interpolationValue) {
                    node.min = interpolationValue;
                }
                if (node.max < interpolationValue) {
                    node.max = interpolationValue;
                }
            }
            // relative to the size of the segment, but not to the entire dataset
            node.to = sample.getIndicator();
        }

        // The value is clamped to the config range before the stats and the texture use it.
        float firstValue = Math.min(Math.max(value, config.minValue), config.maxValue);

        // max and min for the entire plot
        if (!hasSamples || maxValue < firstValue) {
            maxValue = firstValue;
        }

        // The first sample sets the minimum.
        if (!hasSamples || minValue > firstValue) {
            minValue = firstValue;
        }

        // value for texture
        int texValue = convertToInt16(firstValue);

        // adds a value to the texture
        addTextureSample(texValue, sample.getIndicator());

        // avgSum and prevValue updated are only used to calculate the Average, if there was a value before
        // if there was a Infinite, -Infinite or NaN, this normal value should be used to calculate the Average
        //
        // However, we still use the newly received value to interpolate, to show the infinite, NaN etc. on the plot
        if (isNormal(prevValue)) {
            // Step integral of the previous value. If prevValue is 10 and the indicator moves from
            // 2 to 5, this adds 30.
            avgSum += prevValue * (sample.getIndicator() - prevIndicator);
        }
        prevValue = firstValue;
        // This runs after addTextureSample, which reads the old prevIndicator as its start slot.
        prevIndicator = sample.getIndicator();

        // This must come last, because both addSample and addTextureSample seed from the first
        // sample while it is false.
        hasSamples = true;
    }

    float convertToRelativeFloat(float val) {
        float minVal = config.minValue;
        float maxVal = config.maxValue;
        float clampedVal = Math.min(Math.max(val, minVal), maxVal);

        // With a range of 0..200, 50 gives 0.25.
        return (clampedVal - minVal) / (maxVal - minVal);
    }

    /**
     * Returns the upper bound index in the array of a level.
     */
    int getBounds(int level) {
        // With 16 pixels, level 0 gives 16, level 1 gives 8, and level 4 gives 1.
        return (int) Math.floor((config.textureSize * config.textureSize) / Math.pow(2, level));
    }

    public void cleanUp() {
        destroyPixelBuffer();

        head = null;
        if (tail != null) {
            // Breaks the first segment's self-link.
            tail._next = null;
        }
        tail = null;
    }

    /**
     * Fill the plot data if necessary
     */
    public synchronized void fillIfNecessary() {
        // The delegate runs only while there are no segments.
        if (fillDelegate == null || head != null || tail != null) {
            return; // Data already filled
        }

        fillDelegate.fillPlotData(this);
    }

    /**
     * calculate the corresponding value for distance
     */
    public synchronized float valueAtInterval(double distance) {
        // start from the first segment
        Segment iter = head;
        if (iter == null) {
            return 0.0f;
        }

        // Returns 0 for a distance before the first sample.
        if (iter.samples.get(0).from > distance || iter.samples.size() == 0) { // if first value is later than range (return early), or the head has no samples
            return 0.0f;
        }

        // find the correct segment
        while (iter != null && iter.samples.get(0).to < distance && iter != iter._next) {
            iter = iter._next;
        }

        if (iter == null) { // are we beyond last point? return
            return 0.0f;
        }

        // 1-based heap index, starting at the root.
        int treeIter = 1;

        // interpolate over the tree
        while (true) {
            // skip range
            treeIter = treeIter << 1;
            // interpolate
            if (iter.samples.get(treeIter - 1).to < distance) {
                // Move to the right child when the left one ends before the distance.
                treeIter++;
            }

            // A node with min == max has one value for its whole span.
            if (!(iter.samples.get(treeIter - 1).max != iter.samples.get(treeIter - 1).min)) { // we can stop once min == max (no more deeper dive)
                break;
            }
        }

        float sample = iter.samples.get(treeIter - 1).max;

        // The lower clamp uses realMinValue, not minValue.
        return Math.min(Math.max(config.realMinValue, sample), config.maxValue);
    }

    @Override
    public String toString() {
        return "PlotData maxIndicator" + maxIndicator + "name: " + config.getName() + "minValue: " + minValue + "maxValue: " + maxValue;
    }

    private static class Sample {
        public float from;
        public float to;
        public float min;
        public float max;
    }

    /**
     * SamplesCollection provides the sample at the index, only when the index is first accessed, it gets created.
     * This is needed for datasets which do not have samples filled out to the maximum capacity.
     * Think for example of a dataset that has a capacity of 1M steps but which only has 1000 samples because of sampling time of 1Hz.
     */
    private static class SamplesCollection {
        private final Sample[] mSamples;

        SamplesCollection(int samplesCapacity) {
            mSamples = new Sample[samplesCapacity];
        }

        public Sample get(int index) {
            Sample sample = mSamples[index];
            if (sample == null) {
                sample = new Sample();
                mSamples[index] = sample;
            }
            return sample;
        }

        /**
         * The samples collection has the total capacity, this method does not return the number of available samples.
         *
         * @return the total capacity
         */
        public int size() {
            return mSamples.length;
        }
    }

    private static class Segment {
        public Segment _next;
        public Segment _prev;
        public SamplesCollection samples;
        public int size;
        public int capacity;

        public Segment(int samplesCapacity) {
            this.samples = new SamplesCollection(samplesCapacity);
            // The number of leaves, which is half the node array.
            this.capacity = samplesCapacity >> 1;
        }
    }

    private int getSegmentFirstIndex() {
        return config.segmentCapacity / 2;
    }

    private int getSegmentLastIndex(Segment segment) {
        // Array index of the newest leaf, capacity - 1 + (size - 1). With capacity 8 and size 3
        // this is 9.
        return getSegmentFirstIndex() + segment.size - 2;
    }

    private int convertToInt16(float val) {
        // 0.25 of the range gives 16383.
        return (int) (convertToRelativeFloat(val) * INT_16);
    }

    /**
     * Add texture data.
     *
     * @param texValue        int 16 value
     * @param sampleIndicator value of indicator (i.e. time)
     */
    private synchronized void addTextureSample(int texValue, double sampleIndicator) {
        // The first sample seeds the previous texture value, so nothing ramps in from 0.
        if (!hasSamples) {
            this.texturePrevValue = texValue;
        }

        // Indicators are rounded to slots. If no slot is gained, nothing is written and
        // texturePrevValue keeps its value.
        int pointEnd = (int) Math.round(sampleIndicator / config.textureResolution);
        int pointStart = Math.round(prevIndicator / config.textureResolution);
        if (pointEnd <= pointStart) {
            return;
        }

        int pointCount = pointEnd - pointStart;

        float diff = texValue - this.texturePrevValue;
        diff /= pointCount;
        int currTexVal;
        while (pointCount-- > 0) {
            if (interpolate) {
                // Linear ramp that ends exactly on texValue. Going from 100 to 400 over 3 slots
                // writes 200, 300 and 400.
                currTexVal = Math.round(texValue - (pointCount) * diff);
            } else {
                // Holds the old value and steps to the new one only in the last slot.
                currTexVal = pointCount != 0 ? this.texturePrevValue : texValue;
            }

            addTextureSample(currTexVal);
            this.texturePrevValue = currTexVal;
        }
    }

    /**
     * Add texture data upstream to the end.
     *
     * @param texValue int 16 value
     */
    private void addTextureSample(int texValue) {
        // Writes the leaf at the pointer, then climbs to the parents. Once the pointer reaches the
        // buffer size the loop condition fails and nothing is written.
        int arrayIter = texturePointer;
        texturePointer++;

        // Min is stored as 65535 - min, so both channels only ever grow and one "raise if larger"
        // rule serves both.
        int minInt16Val = INT_16 - Math.min(texturePrevValue, texValue);
        int maxInt16Val = Math.max(texturePrevValue, texValue);

        int treeIter = 0;
        // Keeps arrayIter within the index range of the current level.
        while (arrayIter < getBounds(treeIter) && arrayIter >= getBounds(treeIter + 1)) {
            // texture samples are int16.. 1 sample is represented by 2 numbers.
            int[] sample = pixelBuffer.getPixelAsInt16(arrayIter);

            boolean hasUpdated = false;

            if (sample[0] < minInt16Val) {
                sample[0] = minInt16Val;
                hasUpdated = true;
            }

            if (sample[1] < maxInt16Val) {
                sample[1] = maxInt16Val;
                hasUpdated = true;
            }

            if (!hasUpdated) {
                break; // no updates, we can stop, the parent nodes are correct.
            }

            pixelBuffer.setPixelAsInt16(arrayIter, sample);

            // Parent index in the texture tree.
            arrayIter = arrayIter >> 1;
            treeIter++; // skip to next range in the texture
            if (arrayIter == 0) {
                break;
            }
        }

        // Reports how many levels changed.
        notifyTextureDataUpdated(treeIter, texturePointer);
    }

    private void destroyPixelBuffer() {
        // Any exception from destroy is swallowed, so cleanUp still clears the segments.
        try {
            pixelBuffer.destroy();
        } catch (Exception e) {
        }
    }

    private void notifyTextureDataUpdated(int treeLevel, int texturePointer) {
        if (mDelegate == null) {
            return;
        }

        mDelegate.onTextureDataUpdated(treeLevel, this.texturePointer);
    }
}
