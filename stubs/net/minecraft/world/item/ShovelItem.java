// Host stand-in.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    /**
     * The tier is ignored here; Minecraft keeps it and gives the item a tool component.
     */
    public ShovelItem(Tier tier, Properties properties) { super(properties); }
}
