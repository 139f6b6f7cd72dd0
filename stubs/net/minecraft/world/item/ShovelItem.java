// Host stand-in: a tool; its stats come from its stack.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(Tier tier, Properties properties) { super(properties); }
}
