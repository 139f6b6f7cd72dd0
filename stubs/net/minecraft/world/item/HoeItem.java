// Host stand-in.
package net.minecraft.world.item;

public class HoeItem extends Item {
    /**
     * The tier is ignored here; Minecraft keeps it and gives the item a tool component.
     */
    public HoeItem(Tier tier, Properties properties) { super(properties); }
}
