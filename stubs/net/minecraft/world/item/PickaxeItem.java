// Host stand-in: a tool; its stats come from its stack.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public PickaxeItem(Tier tier, Properties properties) { super(properties); }
}
