package com.evrevio.model.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Rewrites a stored protobuf message without the fields that its schema does not know.
 */
public interface Normalizer {

    void execute(File inputFile, File outputFile) throws IOException;

    void execute(InputStream inputStream, File outputFile) throws IOException;

    void execute(InputStream inputStream, OutputStream outputStream) throws IOException;

}
