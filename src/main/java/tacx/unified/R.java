package tacx.unified;

public final class R {
  private R() {
  }
}
