/*
 * Holds two values of independent types, fixed in the constructor; getMinMaxValue returns its
 * minimum and maximum in one.
 */
package dranoren.plotlib;

/**
 * Two results of one computation.
 */
public class ResultPair<F, S> {

    private final F mFirst;

    private final S mSecond;

    public ResultPair(final F first, final S second) {
        mFirst = first;
        mSecond = second;
    }

    public F getFirst() {
        return mFirst;
    }

    public S getSecond() {
        return mSecond;
    }

}
