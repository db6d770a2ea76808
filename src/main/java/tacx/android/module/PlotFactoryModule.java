/*
 * Sets up plot rendering as a Guice module: the plot factory times plots with the singleton
 * TrainingManager's training timer through a TimerWrapper, and the GL plot adapter factory is
 * built from Android Resources.
 */
package tacx.android.module;

import android.content.res.Resources;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;

import javax.inject.Singleton;

import dranoren.plotlib.android.adapters.AbstractGLPlotAdapterFactory;

import tacx.android.plots.AndroidGLPlotAdapterFactory;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.PlotFactoryImpl;
import tacx.unified.training.ui.training.appstate.plot.TimerWrapper;

/**
 * Module for the PlotFactory and its related implementations
 */
public class PlotFactoryModule extends AbstractModule {

    @Override
    protected void configure() {
    }

    @Provides
    @Singleton
    PlotFactory plotFactory(TrainingManager trainingManager) {
        return new PlotFactoryImpl(new TimerWrapper(trainingManager.getTrainingTimer()));
    }

    @Provides
    @Singleton
    AbstractGLPlotAdapterFactory plotAdapterFactory(Resources resources) {
        return new AndroidGLPlotAdapterFactory(resources);
    }

}
