package tacx.unified.training.data.file;

/**
 * Per-language name texts. All behaviour, including JSON parsing, comes from Texts.
 */
public class Names extends Texts {
    /**
     * Constructor.
     */
    public Names(String de, String en, String fr, String nl) {
        super(de, en, fr, nl);
    }

    /**
     * Constructor for json based object generation
     */
    public Names() {
        super();
    }
}
