/*
 * Pairs a plotted float value with the indicator it belongs to, as an immutable item held by
 * PlotData. Ordering uses the indicator alone, but equality and hashing use both fields, so two
 * items at one indicator with different values compare as 0 yet are not equal.
 */
package dranoren.plotlib;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * {@link Comparable} value stored by {@link PlotData}
 */
public class PlotDataValue implements Comparable{

    private final float value;
    private final float indicator;

    public PlotDataValue(float value, float indicator){
        this.value = value;
        this.indicator = indicator;
    }

    public float getValue() {
        return value;
    }

    public float getIndicator() {
        return indicator;
    }

    @Override
    public String toString() {
        return "PlotDataValue " + value + " indicator " + indicator;
    }

    /**
     * Float.compare puts NaN above every other indicator and -0.0 below 0.0; any object that is
     * not a PlotDataValue makes this one sort first.
     */
    @Override
    public int compareTo(@Nonnull Object o) {
        if (o instanceof PlotDataValue) {
            if (o == this)
                return 0;

            PlotDataValue value = (PlotDataValue) o;
            return Float.compare(indicator, value.indicator);
        } else {
            return -1;
        }
    }

    @SuppressWarnings ({"RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        PlotDataValue value = (PlotDataValue) o;

        if (Float.compare(value.value, this.value) != 0)
            return false;
        if (Float.compare(value.indicator, this.indicator) != 0)
            return false;

        return true;

    }

    @Override
    public int hashCode() {
        return Objects.hash(value, indicator);
    }
}
