package tacx.unified.training;

public final class R {

    private R() {}
}
