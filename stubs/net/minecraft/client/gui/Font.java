// Host stand-in: the client's font.
package net.minecraft.client.gui;

public class Font {
}
