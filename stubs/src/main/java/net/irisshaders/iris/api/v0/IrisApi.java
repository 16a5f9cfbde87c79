// Stand-in for the Iris (Oculus) API: a shader pack is in use when the run folder's config/oculus.properties
// says enableShaders=true.
package net.irisshaders.iris.api.v0;

import stubs.host.Host;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class IrisApi {
    private static final IrisApi INSTANCE = new IrisApi();

    public static IrisApi getInstance() {
        return INSTANCE;
    }

    public boolean isShaderPackInUse() {
        Path file = Host.runDir().resolve("config/oculus.properties");
        if (!Files.exists(file)) {
            return false;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            return false;
        }
        return Boolean.parseBoolean(properties.getProperty("enableShaders"));
    }
}
