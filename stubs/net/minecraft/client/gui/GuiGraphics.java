// Host stand-in: screen drawing, recorded for reading back.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    /** What was drawn, one line a call, in order. */
    public final List<String> drawn = new ArrayList<>();
    public List<Component> tooltip;
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return this.pose; }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        this.drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height);
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        this.drawn.add(String.format("fill %d,%d %d,%d %08X", x0, y0, x1, y1, color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) this.drawn.add("item " + stack + " " + x + "," + y);
    }

    /**
     * Only the last call's lines are kept and nothing is drawn; Minecraft draws the tooltip near
     * x, y.
     */
    public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) { this.tooltip = lines; }
}
