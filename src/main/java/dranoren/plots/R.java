package dranoren.plots;

public final class R {
    private R() {
    }
}
