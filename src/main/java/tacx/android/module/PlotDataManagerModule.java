/*
 * Assembles plot data handling as a Guice module: the cache interface is bound to its
 * implementation, a plot data factory is built over the pixel buffer factory, and the plot data
 * manager combines cache, factory and the training app state manager. The pixel buffer factory and
 * app state manager come from providers elsewhere in the injector, such as those in Essentials.
 */
package tacx.android.module;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;

import javax.inject.Singleton;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.training.plots.PlotDataCache;
import tacx.unified.training.plots.PlotDataCacheImpl;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotDataManagerImpl;
import tacx.unified.training.plots.factory.PlotDataFactory;
import tacx.unified.training.plots.factory.PlotDataFactoryImpl;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

/**
 * Module for the PlotDataManager and it's related implementations
 */
public class PlotDataManagerModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(PlotDataCache.class).to(PlotDataCacheImpl.class);
    }

    @Provides
    @Singleton
    PlotDataFactory plotDataFactory(PixelBufferFactory factory) {
        return new PlotDataFactoryImpl(factory);
    }

    @Provides
    @Singleton
    PlotDataManager plotDataManager(PlotDataCache cache, PlotDataFactory factory, TrainingAppStateManager trainingAppStateManager) {
        return new PlotDataManagerImpl(cache, factory, trainingAppStateManager);
    }

}
