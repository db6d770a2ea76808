// Vertex shader of the plots: passes the position on and hands the texture coordinate (0..1 across and up the plot) to the fragment shader.
attribute vec3 _inPosition;
attribute vec2 _inTexCoord;

varying vec2 _vTexCoord;

void main() {
    _vTexCoord = _inTexCoord;
    gl_Position = vec4(_inPosition, 1.0);
}
