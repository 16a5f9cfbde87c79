// Stand-in for OpenGL 1.1 through LWJGL (the GPU driver, a device): the GL version comes from the run folder's
// config/gpu.properties (GL_VERSION=...), 4.6.0 when unset.
package org.lwjgl.opengl;

import stubs.host.Host;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class GL11 {
    public static final int GL_VERSION = 0x1F02;

    public static String glGetString(int name) {
        Properties gpu = new Properties();
        Path file = Host.runDir().resolve("config/gpu.properties");
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                gpu.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return name == GL_VERSION ? gpu.getProperty("GL_VERSION", "4.6.0") : null;
    }
}
