package tacx.unified.localization.cache;

public interface LocalizationCacheProvider {
    /**
     * What an unknown key returns is left to the implementation.
     */
    String getStringByKey(String key);
    /**
     * @return true if it succeeds, else false.
     */
    boolean loadContent(String content);
}
