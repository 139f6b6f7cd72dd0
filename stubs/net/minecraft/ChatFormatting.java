// Host stand-in.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only four of the real enum's codes.
     */
    GRAY, DARK_GRAY, DARK_AQUA, GOLD
}
