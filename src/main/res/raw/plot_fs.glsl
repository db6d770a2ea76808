// Plain plot fragment shader: fills the plot in the plot colour.
precision mediump float;

uniform vec4 _uPlotColor;

void main() {
    gl_FragColor = _uPlotColor;
}
