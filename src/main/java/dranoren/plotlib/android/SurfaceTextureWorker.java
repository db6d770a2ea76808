/*
 * Runs rendering for one plot on one SurfaceTexture on a dedicated thread that has its own Looper
 * and Choreographer. start() launches the thread once. run() builds the adapter and fills the data
 * if data is present, then queues setup(), which creates the EGL context and window surface and
 * then queues draw() on every frame. tearDown() may be called from any thread: once the render
 * thread has made its Handler, the clean-up is posted there, so EGL is released on the thread that
 * owns it. One ReentrantLock guards the state shared with callers.
 */
package dranoren.plotlib.android;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;

import java.util.concurrent.locks.ReentrantLock;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataInitListener;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapter;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapterFactory;

class SurfaceTextureWorker implements Runnable {
    static final String LOG_TAG = SurfaceTextureWorker.class.getSimpleName();
    private final ReentrantLock lock = new ReentrantLock();
    private final String plotName;
    private final AbstractGLPlotAdapterFactory plotAdapterFactory;
    /**
     * Volatile because draw() and tearDown() read it without holding the lock.
     */
    private volatile boolean finished = false;
    /**
     * Set when there was no plot data at start, so adapter setup is put off until draw() can run
     * it.
     */
    private boolean lateSetup = false;
    /**
     * Starts out true, so the first frame only reads the adapter's paused state and does not draw.
     */
    private boolean paused = true;
    private boolean started = false;
    private boolean cleanedUp = false;

    private AbstractPlot plot;
    private BaseGL gl;
    private SurfaceTexture surfaceTexture;
    private AbstractGLPlotAdapter<?> plotAdapter;

    private EglCore eglCore;
    private WindowSurface windowSurface;

    private PlotDataInitListener listener;

    private Looper looper = null;
    /**
     * Stays null until setup() runs on the render thread; until then tearDown() does the clean-up
     * on the caller's thread.
     */
    private volatile Handler tearDownHandler = null;
    private Choreographer choreographer;
    private Choreographer.FrameCallback drawCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
        draw();
    }
    };
    private Choreographer.FrameCallback setupCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
        setup();
    }
    };

    SurfaceTextureWorker(AbstractPlot plot, BaseGL gl, AbstractGLPlotAdapterFactory plotAdapterFactory, SurfaceTexture surfaceTexture, PlotDataInitListener listener, int width, int height)
    {
        // Both null checks run before any field is set, so a bad argument fails in the caller and
        // no thread is started.
        if (plot == null) {
            throw new IllegalArgumentException(AbstractPlot.class.getSimpleName()+" may not be null!");
        }
        if (surfaceTexture == null) {
            throw new IllegalArgumentException(SurfaceTexture.class.getSimpleName()+" may not be null!");
        }

        this.plotAdapterFactory = plotAdapterFactory;
        this.plot = plot;
        this.gl = gl;
        this.plotName = plot.getName();
        this.surfaceTexture = surfaceTexture;
        this.listener = listener;
        setDimensions(width, height);
    }

    void setDimensions(int width, int height) {
        lock.lock();
        try
        {
            // After clean-up, plot is null, so later size changes are dropped.
            if (cleanedUp) return;

            plot.setDimensions(width, height);
        }
        finally
        {
            lock.unlock();
        }
    }

    public void start() {
        lock.lock();
        try
        {
            // The started flag makes repeated calls harmless, so at most one render thread exists
            // per worker.
            if (started) return;
            started = true;
            new Thread(this, this.toString()).start();
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public void run(){
        lock.lock();
        try
        {
            // If tearDown ran before this thread got the lock, the thread ends without preparing a
            // Looper.
            if (finished) return;

            Log.i(LOG_TAG, "rendering thread started for " + plotName);

            PlotData plotData = plot.getPlotData();
            if (plotData != null) {
                plotAdapter = plotAdapterFactory.createPlotAdapter(plot, gl);
                plotData.fillIfNecessary();
                if (listener != null) {
                    // The listener is cleared after it fires, so it is notified at most once per
                    // worker.
                    listener.onComplete();
                    listener = null;
                }
            } else {
                lateSetup = true;
            }

            // The Looper must be prepared before Choreographer.getInstance(), because the
            // Choreographer is per-thread and bound to this thread's Looper.
            Looper.prepare();
            choreographer = Choreographer.getInstance();

            Choreographer.FrameCallback cb = setupCallback;

            if (!finished && cb != null) {
                choreographer.postFrameCallback(cb);
            }
        }
        finally
        {
            lock.unlock();
        }

         // Looper.loop() blocks until the looper quits, so it runs after the lock is released;
         // otherwise setDimensions and tearDown would wait forever.
         Looper.loop();
    }

    public void tearDown() {
        final Runnable cleanUpTask = () -> {
            lock.lock();
            try {
                // The cleanedUp check makes clean-up idempotent when tearDown is reached both from
                // a caller and from an error path.
                if (cleanedUp) {
                    return;
                }

                cleanedUp = true;
                finished = true;

                Log.i(LOG_TAG, "Tearing down " + plotName);

                // The window surface is released before the EglCore it was created from.
                if (windowSurface != null) {
                    windowSurface.release();
                    windowSurface = null;
                }

                if(eglCore != null){
                    eglCore.release();
                    eglCore = null;
                }

                tearDownHandler = null;

                if (looper != null) {
                    looper.quitSafely();
                }

                plotAdapter = null;
                plot = null;
                gl = null;
                surfaceTexture = null;

                // With finished set and the callbacks nulled, draw() and run() stop posting
                // frames.
                drawCallback = null;
                setupCallback = null;

            } finally {
                lock.unlock();
            }
        };

        // A posted task runs on the render thread, so it cannot run in the middle of a frame
        // there.
        if (tearDownHandler != null) {
            tearDownHandler.post(cleanUpTask);
        } else {
            cleanUpTask.run();
        }
    }

    @Override
    public String toString(){
        return plotName+"_render";
    }

    private void setup() {
        lock.lock();

        try
        {
            // finished can only be set here by a clean-up that ran on another thread before
            // tearDownHandler existed, so that clean-up had no looper to quit.
            if (finished) {
                // The clean-up ran before this thread's Looper was captured, so it is quit here.
                Looper.myLooper().quitSafely();
                return;
            }

            looper = Looper.myLooper();

            // From here on, tearDown posts its clean-up to this thread.
            tearDownHandler = new Handler(looper);

            // Prepare EGL on this thread before drawing starts.
            if(eglCore == null) {
                eglCore = new EglCore();
            }

            // makeCurrent binds the context to this thread; every later GL call from the adapter
            // relies on it.
            WindowSurface surface = new WindowSurface(eglCore, surfaceTexture);
            surface.makeCurrent();
            windowSurface = surface;

            Log.d(LOG_TAG, plotName + ": Got surfaceTexture=" + surfaceTexture);

            // On late setup the adapter does not exist yet; draw() creates it and calls setup()
            // once the plot is unpaused.
            if (!lateSetup) {
                plotAdapter.setup();

                Log.i(LOG_TAG, plotName + ": initialized");
            }

            choreographer.postFrameCallback(drawCallback);
        }
        catch(Exception e)
        {
            Log.e(LOG_TAG, "error in drawing thread for "+plotName, e);

            // The lock is reentrant, so clean-up can run here while it is held. If tearDownHandler
            // is already set, clean-up is only queued on this thread.
            tearDown();
        }
        finally
        {
            lock.unlock();
        }
    }
    private void draw(){
        try
        {
            // Each frame this checks whether plot data has appeared since start, and creates the
            // adapter at that point.
            if (!finished && plotAdapter == null && plot.getPlotData() != null) {
                // The plot data arrived after the render thread started.
                plotAdapter = plotAdapterFactory.createPlotAdapter(plot, gl);
            }
            if (!finished && plotAdapter != null) {
                if (paused == false) {
                    if (lateSetup) {
                        lateSetup = false;
                        plotAdapter.setup();
                        Log.i(LOG_TAG, plotName + ": initialized");
                    }
                    plotAdapter.update();

                    // Only the draw and the buffer swap run under the lock; update() runs outside
                    // it.
                    lock.lock();
                    try {
                        plotAdapter.draw();
                        swapBuffers();
                    } finally {
                        lock.unlock();
                    }

                } else if (lateSetup) {
                    plotAdapter.clear();
                    swapBuffers();
                }


                // The paused state read here decides the next frame, so a change in the adapter
                // shows up one frame later.
                paused = plotAdapter.isPaused();
            }

            Choreographer.FrameCallback cb = drawCallback;
            // A frame is re-posted only while the worker is running, so drawing ends after
            // clean-up.
            if (!finished && drawCallback != null) {
                choreographer.postFrameCallback(cb);
            }
        }

        catch(Exception e)
        {
            Log.e(LOG_TAG, "error in drawing thread for "+plotName, e);

            tearDown();
        }
    }

    private void swapBuffers()
    {
        // The swap is skipped when there is no window surface, for example after clean-up has
        // released it.
        if (windowSurface == null) return;

        windowSurface.swapBuffers();
    }
}
