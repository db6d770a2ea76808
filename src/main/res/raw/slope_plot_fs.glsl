// Slope plot: the elevation profile in the visible elevation window, filled in the colour of the slope at each point (the colour of the
// largest colour value at or below the slope), with the current distance marked by a vertical line in the line colour, or in the
// intersect colour where it crosses the profile.
uniform sampler2D _uElevationData;
uniform sampler2D _uSlopeData;
uniform float _uFrom;
uniform float _uRange;
uniform float _uCurrentDistance;
uniform float _uCurrentDistanceLineThickness;
uniform vec4 _uCurrentDistanceLineColor;
uniform vec4 _uCurrentDistanceLineIntersectColor;
uniform float _uWindowYOffset;
uniform float _uWindowHeight;
uniform float _uTotalHeight;
uniform float _uTextureScale;
uniform float _uMipmapLevel;
uniform float _uMipmapFactor;
uniform float _uAntiAliasing;
uniform bool _uInterpolate;
uniform vec4 _uColors[16];
uniform float _uColorValues[16];
uniform int _uColorsCount;

void main() {
    float leaves = _uTextureSize * _uTextureSize * 0.5;
    float fromSample = _uFrom * leaves;
    float sampleIndex = fromSample + _vTexCoord.x * _uRange;
    // Heights relative to the minimum of the data range.
    float elevation = getValue(_uElevationData, sampleIndex, _uMipmapLevel, _uInterpolate) * _uTotalHeight;
    float height = _uWindowYOffset + _vTexCoord.y * _uWindowHeight;
    float slope = getValue(_uSlopeData, sampleIndex, _uMipmapLevel, _uInterpolate);

    vec4 slopeColor = _uColorsCount > 0 ? _uColors[0] : vec4(1.0);
    for (int i = 0; i < 16; i++) {
        if (i >= _uColorsCount) {
            break;
        }
        if (slope >= _uColorValues[i]) {
            slopeColor = _uColors[i];
        }
    }

    float pixelHeight = _uWindowHeight * _uAntiAliasing * 0.5;
    vec4 color = slopeColor * (1.0 - smoothstep(elevation - pixelHeight, elevation, height));

    float current = (_uCurrentDistance * leaves - fromSample) / max(_uRange, 0.000001);
    float lineCoverageX = lineCoverage(abs(_vTexCoord.x - current), _uCurrentDistanceLineThickness, 0.0);
    vec4 lineColor = height <= elevation ? _uCurrentDistanceLineIntersectColor : _uCurrentDistanceLineColor;
    gl_FragColor = mix(color, lineColor, lineCoverageX);
}
