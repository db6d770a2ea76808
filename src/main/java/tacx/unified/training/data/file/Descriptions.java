package tacx.unified.training.data.file;

/**
 * Per-language description texts. All behaviour, including JSON parsing, comes from Texts.
 */
public class Descriptions extends Texts {
    /**
     * Constructor.
     */
    public Descriptions(String de, String en, String fr, String nl) {
        super(de, en, fr, nl);
    }

    /**
     * Constructor for json based object generation
     */
    public Descriptions() {
        super();
    }
}
