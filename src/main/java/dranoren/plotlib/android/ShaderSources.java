/*
 * Builds one shader source string by loading each named part through BaseGL with the "glsl"
 * extension. The parts are joined in the order given, with no separator between them.
 */
package dranoren.plotlib.android;

public class ShaderSources {

    private static final String SHADER_EXTENSION = "glsl";

    private final BaseGL mBaseGL;

    private final String mShaderSources[];


    public ShaderSources(BaseGL BaseGL, String... shaderSources) {
        mBaseGL = BaseGL;
        mShaderSources = shaderSources;
    }

    public String getShaderCode() {

        StringBuilder builder = new StringBuilder();
        for(String shaderName : mShaderSources){
            builder.append(mBaseGL.loadShader(shaderName, SHADER_EXTENSION));
        }

        // With no names given, the result is the empty string.
        return builder.toString();

    }
}
