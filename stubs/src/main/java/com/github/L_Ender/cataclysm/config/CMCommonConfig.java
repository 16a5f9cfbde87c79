// Stand-in for Cataclysm's common config: the Astrape's spear damage, at its defaults.
package com.github.L_Ender.cataclysm.config;

public class CMCommonConfig {
    public static class Astrape {
        public static double damage = 10.0D;
        public static double areaDamage = 5.0D;
    }
}
