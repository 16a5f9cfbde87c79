// Stand-in for Rings of Ascension's ring glint colours.
package com.focamacho.ringsofascension.client;

public enum GlintRenderTypes {
    BROWN, ORANGE, PINK, YELLOW
}
