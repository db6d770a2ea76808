/*
 * Renders a slope plot with OpenGL by sampling two data textures, elevation on unit 0 and slope on
 * unit 1, in a shader built from a common vertex shader and a sample-lookup plus slope fragment
 * shader. setup() must run first: it uploads both textures, builds a rounded-corner mesh, puts its
 * vertices into a static array buffer and keeps its indices in a client-side short buffer. Each
 * draw() then clears, recomputes the uniforms from the plot's current distances, scale and colors,
 * binds both textures and draws the mesh as indexed triangles. Both methods hold mLock around
 * their GL work.
 */
package dranoren.plotlib.android.adapters;

import android.graphics.Point;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.SlopePlot;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.GLRoundedGeometry;
import dranoren.plotlib.android.ShaderSources;

public class SlopeGLPlotAdapter extends AbstractGLPlotAdapter<SlopePlot> {

    private static final String VERTEX_SHADER = "common_vs";
    private static final String FRAGMENT_SHADER = "slope_plot_fs";
    private static final String GET_SAMPLE_SHADER = "get_sample_fs";

    private final GLPlotDataAdapter mElevationDataAdapter;
    private final GLPlotDataAdapter mSlopeDataAdapter;
    /**
     * Corner radius as a rectangle whose right and bottom give the x and y radius; both take the
     * constructor's radius.
     */
    private final RectF mRadii;
    /**
     * Clip-space extent of the mesh: left -1, top 1, right 1, bottom -1, so y grows upward as GL
     * expects.
     */
    private final RectF mViewPortGlBounds;

    private final GLRoundedGeometry mGLRoundedGeometry;

    /**
     * Index data for drawElements, built once in setup; its position is rewound before each draw.
     */
    private ShortBuffer mIndicesBuffer;
    /**
     * Mesh produced in setup; drawGeometry takes its index count from here.
     */
    private GLRoundedGeometry.GeometryArrays mGeometryArrays;

    /**
     * Uniform locations filled in by loadShadersUniforms; each setUniform call passes one of them.
     */
    private int uElevationData;
    private int uSlopeData;
    // shader values for calculated values on the program it self
    private int uFrom;
    private int uRange;
    private int uWindowYOffset;
    private int uTextureSize;
    private int uMipmapLevel;
    private int uMipmapFactor;
    private int uAntiAliasing;
    private int uInterpolate;
    private int uTextureScale;
    private int uWindowHeight;
    private int uTotalHeight;
    private int uCurrentDistance;
    private int uCurrentDistanceLineThickness;
    private int uCurrentDistanceLineColor;
    private int uCurrentDistanceLineIntersectColor;
    private int uColors;
    private int uColorValues;
    private int uColorsCount;

    public SlopeGLPlotAdapter(SlopePlot plot, BaseGL GL, float radius) {
        super(plot, GL, new ShaderSources(GL, VERTEX_SHADER), new ShaderSources(GL, GET_SAMPLE_SHADER, FRAGMENT_SHADER));
        // Each data set gets its own texture unit so the shader can sample both in one pass.
        mElevationDataAdapter = new GLPlotDataAdapter(GL, plot.getElevationData(), BaseGL.GLConstant.DRANOREN_GL_TEXTURE0);
        mSlopeDataAdapter = new GLPlotDataAdapter(GL, plot.getPlotData(), BaseGL.GLConstant.DRANOREN_GL_TEXTURE1);
        mGLRoundedGeometry = new GLRoundedGeometry();
        mRadii = new RectF(0, 0, radius, radius);
        mViewPortGlBounds = new RectF(-1.0f, 1.0f, 1.0f, -1.0f);
    }

    @Override
    public void setup() throws Exception {
        mLock.lock();
        try {
            super.setup();

            mElevationDataAdapter.bind();
            mElevationDataAdapter.generateTexture();
            mElevationDataAdapter.updateTexture();

            mSlopeDataAdapter.bind();
            mSlopeDataAdapter.generateTexture();
            mSlopeDataAdapter.updateTexture();

            mShaderProgram.use();
            mGL.flush();

            // Releases the buffer currently held in mVertexBuffer; a new one holding the rounded
            // mesh replaces it below.
            mGL.deleteBuffers(1, mVertexBuffer);

            Point plotViewSize = new Point(mPlot.getWidth(), mPlot.getHeight());
            float adjustedAntiAliasing = 0.5f;

            mGeometryArrays = mGLRoundedGeometry.generateVertexData(mRadii, mViewPortGlBounds, plotViewSize, adjustedAntiAliasing);

            // The new buffer must be bound before fillVertexBuffer, because bufferData uploads
            // into whichever array buffer is bound.
            generateAndBindVertexBuffer();

            fillVertexBuffer();
            fillVertexIndices();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void draw() {
        clear();

        mLock.lock();
        try {
            // Binds the mesh buffer every frame so drawElements reads this adapter's vertices
            // whatever was bound before.
            mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);

            // The elevation adapter's config drives all the scaling; the slope adapter's config is
            // not read.
            PlotDataConfig config = mElevationDataAdapter.getConfig();

            setShaderConfig(config);

            mShaderProgram.setUniform(uElevationData, mElevationDataAdapter.getTexture());
            mShaderProgram.setUniform(uSlopeData, mSlopeDataAdapter.getTexture());
            drawGeometry();
            mGL.finishIfNeeded();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    protected void loadShadersUniforms() {
        uElevationData = mShaderProgram.uniformLocationFor("_uElevationData");
        uSlopeData = mShaderProgram.uniformLocationFor("_uSlopeData");
        uFrom = mShaderProgram.uniformLocationFor("_uFrom");
        uRange = mShaderProgram.uniformLocationFor("_uRange");
        uWindowYOffset = mShaderProgram.uniformLocationFor("_uWindowYOffset");
        uTextureSize = mShaderProgram.uniformLocationFor("_uTextureSize");
        uMipmapLevel = mShaderProgram.uniformLocationFor("_uMipmapLevel");
        uMipmapFactor = mShaderProgram.uniformLocationFor("_uMipmapFactor");
        uAntiAliasing = mShaderProgram.uniformLocationFor("_uAntiAliasing");
        uInterpolate = mShaderProgram.uniformLocationFor("_uInterpolate");
        uTextureScale = mShaderProgram.uniformLocationFor("_uTextureScale");
        uWindowHeight = mShaderProgram.uniformLocationFor("_uWindowHeight");
        uTotalHeight = mShaderProgram.uniformLocationFor("_uTotalHeight");
        uCurrentDistance = mShaderProgram.uniformLocationFor("_uCurrentDistance");
        uCurrentDistanceLineThickness = mShaderProgram.uniformLocationFor("_uCurrentDistanceLineThickness");
        uCurrentDistanceLineColor = mShaderProgram.uniformLocationFor("_uCurrentDistanceLineColor");
        uCurrentDistanceLineIntersectColor = mShaderProgram.uniformLocationFor("_uCurrentDistanceLineIntersectColor");
        uColors = mShaderProgram.uniformLocationFor("_uColors");
        uColorValues = mShaderProgram.uniformLocationFor("_uColorValues");
        uColorsCount = mShaderProgram.uniformLocationFor("_uColorsCount");
    }

    protected void drawGeometry() {
        // fillVertexIndices leaves the position at the end after put, so it is rewound here;
        // without this drawElements would start reading past the data. Indices go out as unsigned
        // shorts, so the mesh can address at most 65536 vertices.
        mIndicesBuffer.position(0);
        mGL.drawElements(
                BaseGL.GLConstant.DRANOREN_GL_TRIANGLES,
                mGeometryArrays.triangleIndices.length,
                BaseGL.GLConstant.DRANOREN_GL_UNSIGNED_SHORT,
                mIndicesBuffer);
    }

    private void setShaderConfig(PlotDataConfig config) {
        // Distances become texel units by dividing by the texture resolution.
        float range = mPlot.getToDistance() / config.textureResolution;
        float from = mPlot.getFromDistance() / config.textureResolution;
        float current = mPlot.getCurrentDistance() / config.textureResolution;

        // Texels per screen pixel pick the mipmap: from 0 to 2000 texels over 500 px is 4 per
        // pixel, log2 gives 2, so level 4 and factor 0. Below 1 texel per pixel the mipmap clamps
        // to 0 and the level to 1, and the level is capped at textureSize/4.
        float range_per_pixel = (range - from) / mPlot.getWidth();
        float mipmap = (float) Math.max(0, Math.log(range_per_pixel) / Math.log(2));
        float mipmap_factor = (float) (mipmap - Math.floor(mipmap));
        float mipmap_level = (float) Math.min(Math.pow(2.0, Math.floor(mipmap)), config.textureSize / 4);

        // Runs before getTextureScale and the window getters below are read.
        mPlot.calculateScale();

        // Two clip-space units span the plot height, so this equals one pixel in GL units; a
        // height of 400 gives 0.005.
        float anti_aliasing = 2.0f / mPlot.getHeight();
        // Headroom shrinks the scale: a headroom of 0.1 keeps 90% of it.
        mShaderProgram.setUniform(uTextureScale, (float) (mPlot.getTextureScale() * (1.0 - config.headroom)));
        mShaderProgram.setUniform(uWindowHeight, mPlot.getWindowHeight());
        mShaderProgram.setUniform(uTextureSize, (float) config.textureSize);
        mShaderProgram.setUniform(uMipmapLevel, mipmap_level);
        mShaderProgram.setUniform(uMipmapFactor, mipmap_factor);
        mShaderProgram.setUniform(uAntiAliasing, anti_aliasing);
        mShaderProgram.setUniform(uWindowYOffset, mPlot.getWindowYOffset());
        mShaderProgram.setUniform(uTotalHeight, mPlot.getTotalHeight());
        mShaderProgram.setUniform(uInterpolate, mPlot.getPlotData().getInterpolate());
        // Normalises positions to the texture's capacity: textureSize 256 gives 32768, so a
        // current distance of 16384 texels becomes 0.5.
        float max_slope_squared = config.textureSize * config.textureSize / 2.0f;
        mShaderProgram.setUniform(uCurrentDistance, current / max_slope_squared);
        // Line width in pixels becomes a fraction of the plot width.
        mShaderProgram.setUniform(uCurrentDistanceLineThickness, mPlot.getCurrentDistanceLineWidth() / mPlot.getWidth());
        mShaderProgram.setUniform4(uCurrentDistanceLineColor, mPlot.getCurrentDistanceLineColor().rgba());
        mShaderProgram.setUniform4(uCurrentDistanceLineIntersectColor, mPlot.getCurrentDistanceLineIntersectColor().rgba());

        float[] colors = mPlot.getColors();
        float[] color_values = mPlot.getColorValues();
        // The color count comes from colorValues; colors holds four floats per entry, so it needs
        // at least 4 × count of them.
        int count = color_values.length;

        mShaderProgram.setUniform4(uColors, count, colors);
        mShaderProgram.setUniform(uColorValues, count, color_values);
        mShaderProgram.setUniform(uColorsCount, count);

        mShaderProgram.setUniform(uFrom, from / max_slope_squared);
        // Unlike uFrom, the range stays in texel units and is not divided by max_slope_squared.
        mShaderProgram.setUniform(uRange, mPlot.getVisibleDistanceRange() / config.textureResolution);

        mGL.checkGlError("glSetUniform");
    }

    private void fillVertexBuffer() {
        // 4 bytes per float
        FloatBuffer vertexData = ByteBuffer.allocateDirect(
                mGeometryArrays.triangleVertices.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound so bufferData reads from the first vertex.
        vertexData.put(mGeometryArrays.triangleVertices).position(0);

        // STATIC_DRAW fits because the mesh is uploaded once in setup and only drawn afterwards.
        mGL.bufferData(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER,
                mGeometryArrays.triangleVertices.length * 4,
                vertexData,
                BaseGL.GLConstant.DRANOREN_GL_STATIC_DRAW);
    }
    /**
     * Keeps the indices on the client side; drawElements receives this buffer instead of a GL
     * element buffer.
     */
    private void fillVertexIndices() {
        // 2 bytes per short
        mIndicesBuffer = ByteBuffer.allocateDirect(
                mGeometryArrays.triangleIndices.length * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        mIndicesBuffer.put(mGeometryArrays.triangleIndices);
    }

    /**
     * Creates the GL array buffer for the mesh and calls mVertex.declare() while that buffer is
     * bound.
     */
    private void generateAndBindVertexBuffer() {
        mVertexBuffer = new int[1];
        mGL.genBuffers(1, mVertexBuffer);
        mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);
        mVertex.declare();
    }
}
