package utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the vault's stored ".bin" files.
 */
public class BinFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // Case-sensitive: a name ending in ".BIN" is not accepted.
        return file.getName().endsWith(".bin");
    }
}
