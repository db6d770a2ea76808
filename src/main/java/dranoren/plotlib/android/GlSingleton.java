package dranoren.plotlib.android;

/**
 * Holds the one GL through which the plots are drawn.
 */
public class GlSingleton {

    private static GlSingleton sInstance;

    private BaseGL mGL;

    private GlSingleton() {
    }

    public static synchronized GlSingleton sharedInstance() {
        if (sInstance == null) {
            sInstance = new GlSingleton();
        }
        return sInstance;
    }

    public BaseGL getGL() {
        return mGL;
    }

    public void setGL(BaseGL gl) {
        mGL = gl;
    }

}
