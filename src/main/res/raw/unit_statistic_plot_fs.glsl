// Unit statistic plot: the recent values of one unit as a line over a lighter fill on the background colour, up to the current
// indicator. _uFrom is in samples divided by half the texture's pixel count; _uRange is in samples; _uCurrent is the part of the width
// up to which data is drawn.
uniform sampler2D _uPlotData;
uniform float _uFrom;
uniform float _uRange;
uniform float _uCurrent;
uniform float _uMipmapLevel;
uniform float _uMipmapFactor;
uniform float _uScale;
uniform float _uLineThickness;
uniform float _uAntiAliasing;
uniform bool _uInterpolate;
uniform vec4 _uBackgroundColor;
uniform vec4 _uPlotColor;

void main() {
    float leaves = _uTextureSize * _uTextureSize * 0.5;
    vec4 color = _uBackgroundColor;
    if (_vTexCoord.x <= _uCurrent) {
        float sampleIndex = _uFrom * leaves + _vTexCoord.x * _uRange;
        float value = getValue(_uPlotData, sampleIndex, _uMipmapLevel, _uInterpolate) * _uScale;
        if (_vTexCoord.y <= value) {
            color = mix(color, _uPlotColor, 0.35 * _uPlotColor.a);
        }
        color = mix(color, _uPlotColor, lineCoverage(abs(_vTexCoord.y - value), _uLineThickness, _uAntiAliasing) * _uPlotColor.a);
    }
    gl_FragColor = color;
}
