package dranoren.plotlib.android;

import android.graphics.Point;
import android.graphics.RectF;

/**
 * Builds the triangles of a rectangle with rounded corners, as a fan around its centre. Each vertex is x, y, z and the texture coordinates
 * u, v, laid out as the plot's other vertices.
 */
public class GLRoundedGeometry {

    /**
     * Floats per vertex: x, y, z, u, v.
     */
    private static final int VERTEX_SIZE = 5;

    private static final float Z = .5f;

    private static final int SEGMENTS_PER_CORNER = 8;

    /**
     * The vertices and the indices of the triangles that use them.
     */
    public static class GeometryArrays {

        public final float[] triangleVertices;

        public final short[] triangleIndices;

        GeometryArrays(float[] triangleVertices, short[] triangleIndices) {
            this.triangleVertices = triangleVertices;
            this.triangleIndices = triangleIndices;
        }

    }

    /**
     * @param radii        The corner radius in pixels, across (right) and up (bottom).
     * @param bounds       The rectangle in GL coordinates, top above bottom.
     * @param viewSize     The size of the view in pixels.
     * @param antiAliasing Pixels by which the corners are drawn smaller, so that their edge is not cut off.
     */
    public GeometryArrays generateVertexData(RectF radii, RectF bounds, Point viewSize, float antiAliasing) {
        final float width = bounds.right - bounds.left;
        final float height = bounds.top - bounds.bottom;
        // Pixels to GL units; a view without size gets square corners.
        final float radiusX = viewSize.x > 0 ? Math.max(0, radii.right - antiAliasing) * width / viewSize.x : 0;
        final float radiusY = viewSize.y > 0 ? Math.max(0, radii.bottom - antiAliasing) * height / viewSize.y : 0;

        // Corner centres counter-clockwise from the top right, each with the angle its arc starts at.
        final float[][] corners = {
                {bounds.right - radiusX, bounds.top - radiusY, 0},
                {bounds.left + radiusX, bounds.top - radiusY, 90},
                {bounds.left + radiusX, bounds.bottom + radiusY, 180},
                {bounds.right - radiusX, bounds.bottom + radiusY, 270},
        };
        final int perimeter = corners.length * (SEGMENTS_PER_CORNER + 1);
        final float[] vertices = new float[(perimeter + 1) * VERTEX_SIZE];
        putVertex(vertices, 0, (bounds.left + bounds.right) / 2, (bounds.top + bounds.bottom) / 2, bounds, width, height);
        int index = 1;
        for (final float[] corner : corners) {
            for (int i = 0; i <= SEGMENTS_PER_CORNER; i++) {
                final double angle = Math.toRadians(corner[2] + 90.0 * i / SEGMENTS_PER_CORNER);
                putVertex(vertices, index++, corner[0] + (float) Math.cos(angle) * radiusX, corner[1] + (float) Math.sin(angle) * radiusY,
                        bounds, width, height);
            }
        }

        final short[] indices = new short[perimeter * 3];
        for (int i = 0; i < perimeter; i++) {
            indices[i * 3] = 0;
            indices[i * 3 + 1] = (short) (1 + i);
            indices[i * 3 + 2] = (short) (1 + (i + 1) % perimeter);
        }
        return new GeometryArrays(vertices, indices);
    }

    private static void putVertex(float[] vertices, int index, float x, float y, RectF bounds, float width, float height) {
        final int offset = index * VERTEX_SIZE;
        vertices[offset] = x;
        vertices[offset + 1] = y;
        vertices[offset + 2] = Z;
        vertices[offset + 3] = (x - bounds.left) / width;
        vertices[offset + 4] = (y - bounds.bottom) / height;
    }

}
