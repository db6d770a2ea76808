/*
 * Draws a unit-statistic plot as six vertices (two triangles) whose fragment shader samples one
 * data texture. setup() uploads the texture, selects the program and sets the uniforms that are
 * written once: interpolation, texture unit, indicator range, texture size, background and plot
 * colors. Each draw() clears to the plot's background color, calls update() on the data adapter
 * and resets the per-frame uniforms (line thickness, anti-aliasing, mipmap, scale and indicator
 * positions). It then draws from the inherited vertex buffer. setup and draw both hold mLock
 * around their GL work.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.UnitStatisticPlot;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.ShaderSources;

public class UnitStatisticGLPlotAdapter extends AbstractGLPlotAdapter<UnitStatisticPlot> {
    private static final String VERTEX_SHADER = "common_vs";
    private static final String FRAGMENT_SHADER = "unit_statistic_plot_fs";
    private static final String GET_SAMPLE_SHADER = "get_sample_fs";

    private final GLPlotDataAdapter mPlotDataAdapter;

    private int uAntiAliasing;
    private int uBackgroundColor;
    private int uFrom;
    private int uCurrent;
    private int uRange;
    private int uInterpolate;
    private int uLineThickness;
    private int uMipmapFactor;
    private int uMipmapLevel;
    private int uPlotColor;
    private int uPlotData;
    private int uScale;
    private int uTextureSize;

    public UnitStatisticGLPlotAdapter(UnitStatisticPlot plot, BaseGL GL) {
        super(plot, GL, new ShaderSources(GL, VERTEX_SHADER), new ShaderSources(GL, GET_SAMPLE_SHADER, FRAGMENT_SHADER));
        mPlotDataAdapter = new GLPlotDataAdapter(GL, plot.getPlotData());
    }

    @Override
    public void clear() {
        // The color is read from the plot on every clear, unlike the uBackgroundColor uniform,
        // which is set only in setup.
        float[] color = mPlot.getBackgroundColor().rgba();
        mGL.clearColor(color[0], color[1], color[2], color[3]);
        mGL.clear(BaseGL.GLConstant.DRANOREN_GL_COLOR_BUFFER_BIT_OR_GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void draw() {
        clear();

        mLock.lock();
        try {
            mPlotDataAdapter.update();
            setDynamicShaderConfig(mPlotDataAdapter.getConfig());
            mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);
            // Six vertices from the inherited vertex buffer, drawn as two triangles.
            mGL.drawArrays(BaseGL.GLConstant.DRANOREN_GL_TRIANGLES, 0, 6);
            mGL.finishIfNeeded();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void setup() throws Exception {
        mLock.lock();
        try {
            super.setup();
            mPlotDataAdapter.bind();
            mPlotDataAdapter.generateTexture();
            mPlotDataAdapter.updateTexture();
            mShaderProgram.use();
            // Runs after use(), since uniform writes go to the program in use; later changes to
            // the range or colors reach the shader only through another setup.
            setStaticShaderConfig(mPlotDataAdapter.getConfig());
            mGL.flush();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    protected void loadShadersUniforms() {
        uAntiAliasing = mShaderProgram.uniformLocationFor("_uAntiAliasing");
        uBackgroundColor = mShaderProgram.uniformLocationFor("_uBackgroundColor");
        uFrom = mShaderProgram.uniformLocationFor("_uFrom");
        uCurrent = mShaderProgram.uniformLocationFor("_uCurrent");
        uRange = mShaderProgram.uniformLocationFor("_uRange");
        uInterpolate = mShaderProgram.uniformLocationFor("_uInterpolate");
        uLineThickness = mShaderProgram.uniformLocationFor("_uLineThickness");
        uMipmapFactor = mShaderProgram.uniformLocationFor("_uMipmapFactor");
        uMipmapLevel = mShaderProgram.uniformLocationFor("_uMipmapLevel");
        uPlotColor = mShaderProgram.uniformLocationFor("_uPlotColor");
        uPlotData = mShaderProgram.uniformLocationFor("_uPlotData");
        uScale = mShaderProgram.uniformLocationFor("_uScale");
        uTextureSize = mShaderProgram.uniformLocationFor("_uTextureSize");
    }

    private void setDynamicShaderConfig(PlotDataConfig config) {

        float plot_height = mPlot.getHeight();
        // Pixel sizes become fractions of the plot height, so 2 px over 400 px gives 0.005; a zero
        // height yields 0 instead of dividing by zero.
        float anti_aliasing = plot_height != 0 ? mPlot.getAntiAliasing() / plot_height: (float) 0.0;
        float linethickness = plot_height != 0 ? mPlot.getLineThickness() / plot_height: (float) 0.0;
        mShaderProgram.setUniform(uAntiAliasing, anti_aliasing);
        mShaderProgram.setUniform(uLineThickness, linethickness);

        // current holds the from-indicator and range holds the to-indicator, both in texel units.
        float current = mPlot.getFromIndicator() / config.textureResolution;
        float range = mPlot.getToIndicator() / config.textureResolution;

        setMipmap(config, current, range);

        float y_scale = mPlot.calculateScale();
        mShaderProgram.setUniform(uScale, y_scale);

        // Normalises the from position to the texture's capacity: textureSize 256 gives 32768.
        float max_data_value = config.textureSize * config.textureSize / 2.0f;
        mShaderProgram.setUniform(uFrom, current / max_data_value);
        // Current indicator as a fraction of the to-indicator: current 50, to 200, resolution 1
        // gives 0.25.
        mShaderProgram.setUniform(uCurrent, mPlot.getCurrentIndicator() / config.textureResolution / range);
        mGL.checkGlError("glSetUniform");
    }

    /**
     * Texels per screen pixel pick the mipmap. 1000 texels over 250 px is 4 per pixel, so log2
     * gives 2, level 4 and factor 0. At 6 per pixel the mipmap is about 2.58, with level 4 and
     * factor 0.58. Below 1 per pixel the mipmap clamps to 0, and the level never exceeds
     * textureSize/4.
     */
    private void setMipmap(PlotDataConfig config, float current, float range) {
        float range_per_pixel = (range - current) / mPlot.getWidth();
        float mipmap = (float) Math.max(0, Math.log(range_per_pixel) / Math.log(2));
        float mipmap_factor = (float) (mipmap - Math.floor(mipmap));
        float mipmap_level = (float) Math.min(Math.pow(2.0, Math.floor(mipmap)), config.textureSize / 4);

        mShaderProgram.setUniform(uMipmapFactor, mipmap_factor);
        mShaderProgram.setUniform(uMipmapLevel, mipmap_level);
    }

    private void setStaticShaderConfig(PlotDataConfig config) {

        mShaderProgram.setUniform(uInterpolate, mPlot.getPlotData().getInterpolate());

        mShaderProgram.setUniform(uPlotData, mPlotDataAdapter.getTexture());
        // The indicator range is fixed at setup, in texel units.
        mShaderProgram.setUniform(uRange, mPlot.getIndicatorRange() / config.textureResolution);
        mShaderProgram.setUniform(uTextureSize, (float) config.textureSize);
        mShaderProgram.setUniform4(uBackgroundColor, mPlot.getBackgroundColor().rgba());
        mShaderProgram.setUniform4(uPlotColor, mPlot.getPlotColor().rgba());

        mGL.checkGlError("glSetUniform");
    }
}
