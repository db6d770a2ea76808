/*
 * Acts as the SurfaceTextureListener for one TextureView and keeps one SurfaceTextureWorker for
 * each SurfaceTexture it has been given. When a surface becomes available, a worker is created and
 * started. Size changes are forwarded to that worker, and destruction or scheduleTearDown() tears
 * the workers down and empties the map. All map access is guarded by one lock.
 */
package dranoren.plotlib.android;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotDataInitListener;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapterFactory;

class TextureViewManager implements TextureView.SurfaceTextureListener {
    private final Map<SurfaceTexture,SurfaceTextureWorker> workerMap = new HashMap<SurfaceTexture, SurfaceTextureWorker>();
    private final ReentrantLock lock = new ReentrantLock();
    private final AbstractPlot plot;
    private final BaseGL gl;
    private final AbstractGLPlotAdapterFactory plotAdapterFactory;
    private final PlotDataInitListener fillListener;

    TextureViewManager(AbstractPlot plot, BaseGL gl, AbstractGLPlotAdapterFactory plotAdapterFactory, TextureView plotTextureView, PlotDataInitListener fillListener)
    {
        this.plot = plot;
        this.gl = gl;
        this.plotAdapterFactory = plotAdapterFactory;
        this.fillListener = fillListener;
        plotTextureView.setSurfaceTextureListener(this);
        // Covers a view whose surface exists before the listener is attached, so rendering can
        // start without waiting for a new availability callback.
        if (plotTextureView.isAvailable())
            onSurfaceTextureAvailableImpl(plotTextureView.getSurfaceTexture(), plotTextureView.getWidth(), plotTextureView.getHeight());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        onSurfaceTextureAvailableImpl(st, width, height);
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        lock.lock();
        try
        {
            SurfaceTextureWorker worker = workerMap.get(st);
            if (worker != null) {
                worker.tearDown();
            }
        }
        finally
        {
            // The whole map is cleared, not just the entry for st, and this runs even if tearDown
            // throws.
            workerMap.clear();
            lock.unlock();
        }

        // Returning true tells the TextureView that it may release the SurfaceTexture itself,
        // since the worker no longer uses it.
        return true;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        lock.lock();
        try
        {
            SurfaceTextureWorker worker = workerMap.get(st);
            if (worker != null) {
                worker.setDimensions(width, height);
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * No per-frame work is needed here; the worker drives its own frames.
     */
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    void scheduleTearDown() {
        lock.lock();
        try
        {
            // Every worker is asked to tear down. Each call either runs its clean-up right away or
            // posts it to that worker's render thread.
            for (SurfaceTextureWorker worker : workerMap.values()) {
                if (worker != null) {
                    worker.tearDown();
                }
            }
        }
        finally
        {
            workerMap.clear();
            lock.unlock();
        }
    }

    private void onSurfaceTextureAvailableImpl(SurfaceTexture st, int width, int height){
        lock.lock();

        try {
            SurfaceTextureWorker worker = workerMap.get(st);
            // A second availability report for the same SurfaceTexture is a no-op, so no second
            // render thread is started for it.
            if (worker == null) {
                worker = new SurfaceTextureWorker(plot, gl, plotAdapterFactory,
                        st, fillListener, width, height);

                workerMap.put(st, worker);

                worker.start();
            }
        } finally {
            lock.unlock();
        }
    }
}
