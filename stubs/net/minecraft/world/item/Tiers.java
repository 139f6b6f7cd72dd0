// Host stand-in: the vanilla tool tiers used here.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD
}
