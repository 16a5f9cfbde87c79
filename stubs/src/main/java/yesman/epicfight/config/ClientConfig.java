// Stand-in for Epic Fight's client config values.
package yesman.epicfight.config;

public class ClientConfig {
    public static boolean activateComputeShader = true;
}
