/*
 * Stand-in for the maker's commons FileUtil, which no registry serves: only the members this
 * project calls, reading and writing UTF-8 (the Files default) for real.
 */
package com.jaltatia.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtil {

    private FileUtil() {
    }

    public static String readUtf8FileToString(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    public static void replaceFileContents(File file, String contents) throws IOException {
        Files.writeString(file.toPath(), contents);
    }
}
