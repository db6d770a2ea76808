package tacx.android.streaming.rendering;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShaderHelper {

    // Logging
    private static final String TAG = "ShaderHelper";

    public static String loadShader(final Resources resources, final int shaderResourceId) {
        StringBuilder sb = new StringBuilder();

        // The reader chain is closed in the finally block, and an IOException during reading or
        // closing is swallowed, so the returned text may be partial or empty.
        InputStream is = resources.openRawResource(shaderResourceId);
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);

        String line;
        try {
            // readLine strips the line terminator, so a newline is put back to keep line-based
            // GLSL such as directives and line comments from running into the next line.
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
        } catch (IOException e) {
        } finally {
            try {
                br.close();
            } catch (IOException e) {
            }
        }

        return sb.toString();
    }

    public static int compileShader(final Resources resources, final int shaderType, final int shaderResourceId) {
        int shaderId = 0;
        // Create the shader object
        shaderId = GLES20.glCreateShader(shaderType);

        // glCreateShader returns 0 when it fails, which skips compiling and falls through to the
        // exception below.
        if (shaderId != 0) {
            String source = loadShader(resources, shaderResourceId);

            // load the source code
            GLES20.glShaderSource(shaderId, source);

            // Compile the shader.
            GLES20.glCompileShader(shaderId);

            // Get the flag that indicates if the shader compiled correctly
            final int[] isCompiled = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, isCompiled, 0);
            if (isCompiled[0] == 0) {
                Log.e(TAG, "Error compiling shader: " + GLES20.glGetShaderInfoLog(shaderId));
                // The failed shader is deleted before its id is cleared so the GL object is not
                // left behind.
                GLES20.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }

        if (shaderId == 0) {
            throw new RuntimeException("Error creating shader.");
        }

        return shaderId;
    }

    public static int createAndLinkProgram(final int vertexShaderId, final int fragmentShaderId, final String[] attributes) {
        int programId = 0;
        // Create the program object
        programId = GLES20.glCreateProgram();

        if (programId != 0) {
            // Bind the vertex shader to the program.
            GLES20.glAttachShader(programId, vertexShaderId);

            // Bind the fragment shader to the program.
            GLES20.glAttachShader(programId, fragmentShaderId);

            // Bind attributes
            if (attributes != null) {
                final int size = attributes.length;
                // Each attribute is bound to its array position, e.g. {"a_Position", "a_Color"}
                // puts a_Position at 0 and a_Color at 1; this must happen before glLinkProgram
                // because bindings only take effect at link time.
                for (int i = 0; i < size; i++) {
                    GLES20.glBindAttribLocation(programId, i, attributes[i]);
                }
            }

            // Link the two shaders together into a program.
            GLES20.glLinkProgram(programId);

            // Get the needed linked flag
            final int[] isLinked = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, isLinked, 0);
            if (isLinked[0] == 0) {
                Log.e(TAG, "Error compiling program: " + GLES20.glGetProgramInfoLog(programId));
                // As with shaders, the failed program is deleted before the id is zeroed and the
                // exception is thrown.
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }

        if (programId == 0) {
            throw new RuntimeException("Error creating program.");
        }

        return programId;
    }
}
