// Setpoint plot: the setpoints over the course as a filled step line, done in the done colours up to the current distance, which is
// marked by a vertical line. Distances are in samples divided by half the texture's pixel count.
uniform sampler2D _uPlotData;
uniform float _uFromDistance;
uniform float _uToDistance;
uniform float _uCurrentDistance;
uniform float _uCurrentDistanceLineThickness;
uniform float _uMipmapLevel;
uniform float _uMipmapFactor;
uniform float _uScale;
uniform float _uLineThickness;
uniform float _uAntiAliasing;
uniform bool _uInterpolate;
uniform vec4 _uPlotColor;
uniform vec4 _uFillColor;
uniform vec4 _uDonePlotColor;
uniform vec4 _uDoneFillColor;
uniform vec4 _uCurrentDistanceLineColor;

void main() {
    float leaves = _uTextureSize * _uTextureSize * 0.5;
    float position = mix(_uFromDistance, _uToDistance, _vTexCoord.x);
    float value = getValue(_uPlotData, position * leaves, _uMipmapLevel, _uInterpolate) * _uScale;
    bool done = position <= _uCurrentDistance;

    vec4 color = _vTexCoord.y <= value ? (done ? _uDoneFillColor : _uFillColor) : vec4(0.0);
    vec4 lineColor = done ? _uDonePlotColor : _uPlotColor;
    color = mix(color, lineColor, lineCoverage(abs(_vTexCoord.y - value), _uLineThickness, _uAntiAliasing) * lineColor.a);

    float width = max(_uToDistance - _uFromDistance, 0.000001);
    float current = (_uCurrentDistance - _uFromDistance) / width;
    color = mix(color, _uCurrentDistanceLineColor, lineCoverage(abs(_vTexCoord.x - current), _uCurrentDistanceLineThickness, 0.0));
    gl_FragColor = color;
}
