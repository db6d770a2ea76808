// Reads plot data from its texture, shared by the plot fragment shaders (which are appended to this source).
// The texture holds a binary tree of textureSize * textureSize pixels: the samples are the leaves from pixel N / 2 on (N the pixel
// count) and pixel i / 2 is the parent of pixel i. Each pixel holds two little-endian unsigned 16-bit values: 65535 - minimum (red,
// green) and maximum (blue, alpha) of the samples below it, relative to the value range of the plot data (0..1).
precision highp float;

uniform float _uTextureSize;

varying vec2 _vTexCoord;

vec2 getPixel(sampler2D data, float index) {
    float x = mod(index, _uTextureSize);
    float y = floor(index / _uTextureSize);
    vec4 pixel = texture2D(data, (vec2(x, y) + 0.5) / _uTextureSize);
    float minimum = 1.0 - (pixel.r * 255.0 + pixel.g * 255.0 * 256.0) / 65535.0;
    float maximum = (pixel.b * 255.0 + pixel.a * 255.0 * 256.0) / 65535.0;
    return vec2(minimum, maximum);
}

// Minimum and maximum of the samples around the given sample, over a node of level samples (a power of two).
vec2 getSample(sampler2D data, float sampleIndex, float level) {
    float leaves = _uTextureSize * _uTextureSize * 0.5;
    float node = floor((leaves + floor(max(sampleIndex, 0.0))) / max(level, 1.0));
    return getPixel(data, node);
}

// Value at a sample; between two samples interpolated when asked.
float getValue(sampler2D data, float sampleIndex, float level, bool interpolate) {
    vec2 here = getSample(data, sampleIndex, level);
    if (!interpolate) {
        return here.y;
    }
    vec2 next = getSample(data, sampleIndex + max(level, 1.0), level);
    return mix(here.y, next.y, fract(sampleIndex / max(level, 1.0)));
}

// Coverage (0..1) of a line of the given thickness at the given distance, softened over the anti-aliasing width.
float lineCoverage(float distance, float thickness, float antiAliasing) {
    return 1.0 - smoothstep(thickness * 0.5, thickness * 0.5 + antiAliasing, distance);
}
