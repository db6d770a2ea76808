package tacx.unified.core;

public final class R {

    private R() {
    }
}
